/*
 * Plays one of nine buzzer tones, chosen by index, through a singleton whose class initializer
 * picks a tone table by comparing `Build.HARDWARE` with "goldfish". `play` checks the index and
 * starts a short helper thread. That helper thread holds `lockObj` while it interrupts and waits
 * out any running `ToneThread`, then starts a new one. Each `ToneThread` creates a `ToneGenerator`
 * and asks it, by reflection, for a release delay that overrides the table's sleep time. It then
 * plays the tone, sleeps, releases the generator and signals waiters through `isFinished`.
 */
package jp.co.velralio.isdk.sdkservice.panel;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The Class Buzzer.
 */
public class Buzzer {

    /** The Constant TAG. */
    private static final String TAG = Buzzer.class.getSimpleName();

    /** The sound definition of machine. */
    private static final int[] MACHINE_TONE_TYPES = new int[] {
        107, 108, 109, 110, 111, 112, 113, 114, 115,
    };

    /** The sound definition of emulator. */
    private static final int[] EMULATOR_TONE_TYPES = new int[] {
        88, 95, 25, 42, 27, 22, 18, 21, 53,
    };

    /** The milliseconds for max sleep time. */
    private static final int[] MAX_SLEEP_TIME = new int[] {
        200, 800, 250, 1100, 1350, 3600, 10100, 20100, 11100,
    };

    /**
     * The Class ToneThread.
     */
    private static class ToneThread extends Thread {

        /** The m tone. */
        private final int mTone;

        /** The m sleep time. */
        private final int mSleepTime;

        /** The is finished. */
        private boolean isFinished = false;

        /** The s is get release delay first. */
        private static boolean sIsGetReleaseDelayFirst = true;

        /** The method of android.media.ToneGenerator#getReleaseDelay. */
        private static Method sGetReleaseDelayMethod;

        /**
         * Instantiates a new tone thread.
         *
         * @param tone the tone
         * @param sleepTime the sleep time
         */
        ToneThread(final int tone, final int sleepTime) {
            mTone = tone;
            mSleepTime = sleepTime;
        }

        /**
         * Gets the release delay.
         *
         * @param toneGenerator the tone generator
         * @param tone the tone
         * @return the release delay
         */
        private static synchronized int getReleaseDelay(
                final ToneGenerator toneGenerator, final int tone) {
            // The reflective lookup runs once per process; the method is synchronized so
            // concurrent tone threads read and set the flag and cached `Method` together. If the
            // lookup fails, the cache stays null and every later call returns -1.
            if (sIsGetReleaseDelayFirst) {
                try {
                    sGetReleaseDelayMethod = toneGenerator.getClass().getMethod(
                            "getReleaseDelay", int.class);
                    Log.i(TAG, "getReleaseDelay supported version");
                } catch (NoSuchMethodException e) {
                    sGetReleaseDelayMethod = null;
                    Log.i(TAG, "getReleaseDelay unsupport version");
                }
                sIsGetReleaseDelayFirst = false;
            }

            // A result of -1 means no delay is known, and `run` then keeps its table sleep time
            // for any negative value.
            int delay = -1;
            if (sGetReleaseDelayMethod != null) {
                sGetReleaseDelayMethod.setAccessible(true);
                try {
                    Object result = sGetReleaseDelayMethod.invoke(toneGenerator, tone);
                    // A result that is not an `Integer` leaves the delay at -1.
                    if (result instanceof Integer) {
                        delay = (Integer) result;
                        Log.d(TAG, "tone " + tone + ",delay " + delay);
                    }
                } catch (IllegalArgumentException e) {
                    Log.e(TAG, "get delay failed " + e.getMessage());
                } catch (IllegalAccessException e) {
                    Log.e(TAG, "get delay failed " + e.getMessage());
                } catch (InvocationTargetException e) {
                    Log.e(TAG, "get delay failed " + e.getMessage());
                }
            }

            return delay;
        }

        /* (non-Javadoc)
         * @see java.lang.Thread#run()
         */
        @Override
        public void run() {
            // For example, index 1 gives a table value of 800 ms, but if `getReleaseDelay` returns
            // 0 the sleep time becomes 0 and the tone is never started.
            int sleepTime = mSleepTime;

            try {
                ToneGenerator tg = new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME);
                final int delay = getReleaseDelay(tg, mTone);
                if (delay >= 0) {
                    sleepTime = delay;
                }
                Log.d(TAG, "start tone " + mTone + ", " + sleepTime);
                // A zero sleep time skips `startTone` entirely.
                if (sleepTime > 0) {
                    boolean success = tg.startTone(mTone);
                    Log.d(TAG, "start tone " + mTone + ", " + success);
                    if (success) {
                        try {
                            // An interrupt from a newer `play` request ends this sleep early, so
                            // the tone is cut short by the `release` that follows.
                            Thread.sleep(sleepTime);
                        } catch (InterruptedException e) {
                            Log.i(TAG, "tone abort");
                        }
                    }
                }
                tg.release();
            } finally {
                // Doing this in `finally` sets the flag and wakes waiters even if creating the
                // generator throws, so a helper waiting in `waitForFinished` is not left blocked.
                synchronized (this) {
                    isFinished = true;
                    notifyAll();
                }
            }

            Log.d(TAG, "tone finished");
        }

        /**
         * Wait for finished
         */
        void waitForFinished() {
            synchronized (this) {
                // The loop re-checks the flag after each wakeup. An interrupt ends the wait early,
                // so the caller may go on before this thread has finished.
                while(!isFinished) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        // stop waiting when interrupted
                        break;
                    }
                }
            }
        }
    }

    /** The instance. */
    private static Buzzer instance;

    /** The tone thread. */
    private static ToneThread toneThread;

    /** The Constant lockObj. */
    private static final Object lockObj = new Object();

    /** The Constant EMULATOR_HARDWARE. */
    private static final String EMULATOR_HARDWARE = "goldfish";

    /** The sound definition. */
    private static int[] toneTypes;

    static {
        Log.d(TAG, "Build.HARDWARE=" + Build.HARDWARE);
        // The table is chosen once, at class load, and is used by every later `play` call.
        if (EMULATOR_HARDWARE.equals(Build.HARDWARE)) {
            toneTypes = EMULATOR_TONE_TYPES; // for emulator
        } else {
            toneTypes = MACHINE_TONE_TYPES; // for machine
        }

        instance = new Buzzer();
        toneThread = null;
    }

    /**
     * Instantiates a new buzzer.
     */
    private Buzzer() {
    }

    /**
     * Gets the single instance of Buzzer.
     *
     * @return single instance of Buzzer
     */
    public static Buzzer getInstance() {
        return instance;
    }

    /**
     * Play.
     *
     * @param toneType the tone type
     */
    public void play(final int toneType) {
        // The valid range is 0 to 8, the length of both tone tables, and the same index is used to
        // read `MAX_SLEEP_TIME`, which has the same length.
        if ((toneType < 0) || (toneType >= toneTypes.length)) {
            Log.d(TAG, "toneType is invalid. toneType[" + toneType + "]");
            throw new IllegalArgumentException("toneType is invalid. toneType[" + toneType + "]");
        }

        final int tone     = toneTypes[toneType];
        final int sleepTime = MAX_SLEEP_TIME[toneType];

        // `play` returns at once; the helper thread does the blocking interrupt-and-wait, so the
        // caller never waits for an earlier tone.
        Thread th = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The lock serializes the helper threads, so only one `ToneThread` is
                    // referenced at a time and each request stops the previous tone before
                    // starting its own. Concurrent requests are served in whatever order they
                    // acquire the lock.
                    synchronized (lockObj) {
                        if (toneThread != null) {
                            toneThread.interrupt();
                            toneThread.waitForFinished();
                        }

                        toneThread = new ToneThread(tone, sleepTime);
                        toneThread.start();
                    }
                }
            });
        th.start();
    }
}
