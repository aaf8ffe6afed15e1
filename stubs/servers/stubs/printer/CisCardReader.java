/*
 * Stands in for the printer's card-reader service (CIS) with its built-in reader: it answers an
 * app's register and unregister requests (ordered, with the SDK's command permission; the
 * support types asked for that the reader has are accepted), reports the reader plugged in to a
 * registered app, and a swiped card reaches the registered app as card attached, then detached,
 * with the card id as bytes. The action and extra names are the app's CisAccessor and
 * CisEventReceiver constants.
 */
package stubs.printer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.cis.CisAccessor;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.cis.CisEventReceiver;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CisCardReader {

    private static final List<String> READER_TYPES = Arrays.asList("NfcA", "MifareClassic", "IsoDep");
    private static final String READER_ID = "panel-reader-0";

    private final Context mContext;
    private final PrintStream mOut;
    private final List<String> mRegistered = new ArrayList<>();

    public CisCardReader(Context context, PrintStream out) {
        mContext = context;
        mOut = out;
    }

    private void say(String text) {
        mOut.println("CIS: " + text);
    }

    /** Registers the service's receiver, on its own thread as the service runs in its own process. */
    public void register() {
        HandlerThread thread = new HandlerThread("printer-cis");
        thread.start();
        IntentFilter filter = new IntentFilter(CisAccessor.ACTION_REQ_REGISTER);
        filter.addAction(CisAccessor.ACTION_REQ_UNREGISTER);
        mContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                synchronized (CisCardReader.this) {
                    answer(this, intent);
                }
            }
        }, filter, CisAccessor.CMD_PERMISSION, new Handler(thread.getLooper()));
    }

    private void answer(BroadcastReceiver receiver, Intent intent) {
        String pkg = intent.getStringExtra(CisAccessor.EXTRA_PACKAGE_NAME);
        Bundle result = receiver.getResultExtras(true);
        if (CisAccessor.ACTION_REQ_REGISTER.equals(intent.getAction())) {
            ArrayList<String> accepted = new ArrayList<>();
            for (String type : intent.getStringArrayListExtra(CisAccessor.EXTRA_SUPPORT_TYPES)) {
                if (READER_TYPES.contains(type)) {
                    accepted.add(type);
                }
            }
            boolean ok = !accepted.isEmpty();
            if (ok && !mRegistered.contains(pkg)) {
                mRegistered.add(pkg);
            }
            result.putBoolean(CisAccessor.EXTRA_RESULT, ok);
            result.putStringArrayList(CisAccessor.EXTRA_SUPPORT_TYPES, accepted);
            result.putInt(CisAccessor.EXTRA_ERROR_CODE, ok ? 0 : 1);
            say(pkg + " registered for " + accepted);
            if (ok) {
                Intent plugged = new Intent(CisEventReceiver.ACTION_DEVICE_STATE_CHANGED);
                plugged.putExtra(CisEventReceiver.EXTRA_DEVICE_ID, READER_ID);
                plugged.putStringArrayListExtra(CisEventReceiver.EXTRA_SUPPORT_TYPES, new ArrayList<>(READER_TYPES));
                plugged.putExtra(CisEventReceiver.EXTRA_PLUGGED, true);
                send(plugged, "reader " + READER_ID + " plugged in");
            }
        } else {
            boolean ok = mRegistered.remove(pkg);
            result.putBoolean(CisAccessor.EXTRA_RESULT, ok);
            result.putInt(CisAccessor.EXTRA_ERROR_CODE, ok ? 0 : 1);
            say(pkg + " unregistered: " + ok);
        }
    }

    private void send(Intent intent, String what) {
        say("-> " + intent.getAction().substring(intent.getAction().lastIndexOf('.') + 1) + ": " + what);
        mContext.sendBroadcast(intent);
    }

    /** A card laid on the reader and taken off again. */
    public synchronized void swipe(String cardId) {
        if (mRegistered.isEmpty()) {
            say("no app registered: card " + cardId + " goes nowhere");
            return;
        }
        for (String action : new String[] {CisEventReceiver.ACTION_CARD_ATTACHED, CisEventReceiver.ACTION_CARD_DETACHED}) {
            Intent intent = new Intent(action);
            intent.putExtra(CisEventReceiver.EXTRA_CARD_ID, cardId.getBytes(StandardCharsets.US_ASCII));
            intent.putExtra(CisEventReceiver.EXTRA_CARD_TYPE, "MifareClassic");
            intent.putExtra(CisEventReceiver.EXTRA_SUPPORT_TYPE, "NfcA");
            intent.putExtra(CisEventReceiver.EXTRA_CARD_READER_ID, READER_ID);
            send(intent, "card " + cardId);
        }
    }
}
