/*
 * Base for receivers of SDK broadcasts. register puts all the given actions into one filter and
 * registers with the subclass's permission. onReceive wraps each intent in an SsdkEvent and passes
 * it to onReceiveEvent.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.framework.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Base of every receiver of SDK events. Only senders holding the event permission reach it.
 */
public abstract class SsdkEventReceiver extends BroadcastReceiver {

    protected abstract String getEventPermission();

    protected abstract void onReceiveEvent(SsdkEvent event);

    public void register(Context context, String[] actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        context.registerReceiver(this, filter, getEventPermission(), null);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        onReceiveEvent(new SsdkEvent(intent));
    }
}
