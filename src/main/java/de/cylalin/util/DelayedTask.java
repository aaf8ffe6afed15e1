package de.cylalin.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks after a delay on the main thread.
 */
public class DelayedTask {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public void schedule(Runnable task, long delayMs) {
        mHandler.postDelayed(task, delayMs);
    }

    /**
     * Drops the tasks that have not run yet.
     */
    public void dispose() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
