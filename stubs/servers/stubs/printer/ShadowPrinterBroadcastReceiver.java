/*
 * Stands in for the printer Android's delivery of broadcasts to one receiver: each delivery comes
 * with its own pending result (result code, data and extras of its ordered broadcast). Robolectric
 * hands an ordered broadcast's pending result to the receiver when the broadcast is sent, not when
 * it is delivered, so two ordered broadcasts queued for one receiver (e.g. two quick commands to
 * the printer's SDK service) would share the second's and finish it twice. Here the pending results
 * wait in a queue and each delivery takes the next. A Robolectric shadow of BroadcastReceiver,
 * named in the start's @Config.
 */
package stubs.printer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBroadcastReceiver;
import org.robolectric.util.ReflectionHelpers;

@Implements(BroadcastReceiver.class)
public class ShadowPrinterBroadcastReceiver extends ShadowBroadcastReceiver {

    @RealObject
    private BroadcastReceiver mReceiver;
    private final Deque<BroadcastReceiver.PendingResult> mPending = new ArrayDeque<>();

    @Implementation
    protected void setPendingResult(BroadcastReceiver.PendingResult result) {
        synchronized (mPending) {
            mPending.add(result);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent, AtomicBoolean abort) {
        BroadcastReceiver.PendingResult result;
        synchronized (mPending) {
            result = mPending.poll();
        }
        ReflectionHelpers.setField(BroadcastReceiver.class, mReceiver, "mPendingResult", result);
        super.onReceive(context, intent, abort);
    }
}
