/*
 * Receives the card-reader service broadcasts for the eight actions in getFilter and turns each
 * one into one call on the listener given at construction. It unpacks the intent extras into plain
 * arguments or into CardInfo, PluginInfo and CardReaderDeviceInfo values. If it is registered with
 * the filter from getFilter, exactly the actions onReceive handles are delivered. Any other action
 * is logged and otherwise ignored. Missing boolean and int extras fall back to false or 0, missing
 * strings and byte arrays arrive as null, and a missing support-type list becomes an empty list.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.cis;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.type.CardInfo;
import de.cylalin.ma.ricoh.ssdk.dfauth.framework.type.CardReaderDeviceInfo;
import de.cylalin.ma.ricoh.ssdk.dfauth.framework.type.PluginInfo;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Turns the broadcasts of the printer's card-reader service (CIS) into {@link ICisEventListener}
 * calls.
 */
public class CisEventReceiver extends BroadcastReceiver {

    private static final Log log = LogFactory.getLog(CisEventReceiver.class);

    /**
     * All action names share this prefix; the extra keys below do not use it.
     */
    private static final String PREFIX = "jp.co.velralio.isdk.sdkservice.cis.";
    public static final String ACTION_CARD_ATTACHED = PREFIX + "CARD_ATTACHED";
    public static final String ACTION_CARD_DETACHED = PREFIX + "CARD_DETACHED";
    public static final String ACTION_PIN_REQUIRED = PREFIX + "PIN_REQUIRED";
    public static final String ACTION_PIN_VERIFIED = PREFIX + "PIN_VERIFIED";
    public static final String ACTION_EXCLUSIVE_LOCK_STATE_CHANGED = PREFIX + "EXCLUSIVE_LOCK_STATE_CHANGED";
    public static final String ACTION_CARD_INFO_RECEIVED = PREFIX + "CARD_INFO_RECEIVED";
    public static final String ACTION_PLUGIN_STATE_CHANGED = PREFIX + "PLUGIN_STATE_CHANGED";
    public static final String ACTION_DEVICE_STATE_CHANGED = PREFIX + "DEVICE_STATE_CHANGED";

    /** byte[] */
    public static final String EXTRA_CARD_ID = "CARD_ID";
    public static final String EXTRA_CARD_TYPE = "CARD_TYPE";
    public static final String EXTRA_SUPPORT_TYPE = "SUPPORT_TYPE";
    public static final String EXTRA_CARD_READER_ID = "CARD_READER_ID";
    public static final String EXTRA_REQUEST_ID = "REQUEST_ID";
    public static final String EXTRA_RESULT = "RESULT";
    public static final String EXTRA_CANCEL = "CANCEL";
    public static final String EXTRA_ERROR_CODE = "ERROR_CODE";
    public static final String EXTRA_LOCK_STATE = "LOCK_STATE";
    public static final String EXTRA_ACCESS_TOKEN = "ACCESS_TOKEN";
    public static final String EXTRA_INFO_TYPE = "INFO_TYPE";
    /** byte[] */
    public static final String EXTRA_INFO = "INFO";
    public static final String EXTRA_PACKAGE_NAME = "PACKAGE_NAME";
    /** ArrayList of String */
    public static final String EXTRA_SUPPORT_TYPES = "SUPPORT_TYPES";
    public static final String EXTRA_DEVICE_ID = "DEVICE_ID";
    public static final String EXTRA_PLUGGED = "PLUGGED";

    /**
     * Set once in the constructor, and every event goes to this one listener. A null listener
     * throws on the first matched action.
     */
    private final ICisEventListener mListener;

    public CisEventReceiver(ICisEventListener listener) {
        mListener = listener;
    }

    /**
     * Builds a new filter on each call, with the same eight actions that onReceive checks. An
     * action added here without a branch in onReceive would be delivered, logged and then dropped.
     */
    public IntentFilter getFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_CARD_ATTACHED);
        filter.addAction(ACTION_CARD_DETACHED);
        filter.addAction(ACTION_PIN_REQUIRED);
        filter.addAction(ACTION_PIN_VERIFIED);
        filter.addAction(ACTION_EXCLUSIVE_LOCK_STATE_CHANGED);
        filter.addAction(ACTION_CARD_INFO_RECEIVED);
        filter.addAction(ACTION_PLUGIN_STATE_CHANGED);
        filter.addAction(ACTION_DEVICE_STATE_CHANGED);
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // getAction may return null. Each test calls equals on the constant, so a null action
        // matches nothing instead of throwing.
        String action = intent.getAction();
        log.error(Utils.getTagName() + ": CIS event " + action);
        // Attach and detach carry the same extras, so one CardInfo is built for both and only the
        // listener method differs.
        if (ACTION_CARD_ATTACHED.equals(action) || ACTION_CARD_DETACHED.equals(action)) {
            CardInfo cardInfo = new CardInfo(intent.getByteArrayExtra(EXTRA_CARD_ID),
                    intent.getStringExtra(EXTRA_CARD_TYPE), intent.getStringExtra(EXTRA_SUPPORT_TYPE));
            String readerId = intent.getStringExtra(EXTRA_CARD_READER_ID);
            if (ACTION_CARD_ATTACHED.equals(action)) {
                mListener.onCardAttached(cardInfo, readerId);
            } else {
                mListener.onCardDetached(cardInfo, readerId);
            }
        } else if (ACTION_PIN_REQUIRED.equals(action)) {
            mListener.onPinRequired(intent.getStringExtra(EXTRA_REQUEST_ID));
        } else if (ACTION_PIN_VERIFIED.equals(action)) {
            // A missing RESULT or CANCEL reads as false and a missing ERROR_CODE as 0. CisAccessor
            // instead defaults its error code to -1.
            mListener.onPinVerified(intent.getBooleanExtra(EXTRA_RESULT, false), intent.getBooleanExtra(EXTRA_CANCEL, false),
                    intent.getStringExtra(EXTRA_REQUEST_ID), intent.getIntExtra(EXTRA_ERROR_CODE, 0));
        } else if (ACTION_EXCLUSIVE_LOCK_STATE_CHANGED.equals(action)) {
            // The lock state defaults to 0 when absent, and the listener cannot tell that apart
            // from a 0 that was actually sent.
            mListener.onExclusiveLockStateChanged(intent.getIntExtra(EXTRA_LOCK_STATE, 0),
                    intent.getStringExtra(EXTRA_ACCESS_TOKEN), intent.getIntExtra(EXTRA_ERROR_CODE, 0));
        } else if (ACTION_CARD_INFO_RECEIVED.equals(action)) {
            // INFO is a byte array that is null when the extra is absent; the listener gets it
            // exactly as it came.
            mListener.onCardInfoReceived(intent.getBooleanExtra(EXTRA_RESULT, false), intent.getStringExtra(EXTRA_ACCESS_TOKEN),
                    intent.getStringExtra(EXTRA_INFO_TYPE), intent.getByteArrayExtra(EXTRA_INFO), intent.getIntExtra(EXTRA_ERROR_CODE, 0));
        } else if (ACTION_PLUGIN_STATE_CHANGED.equals(action)) {
            // Plugin and device events share the SUPPORT_TYPES and PLUGGED keys. Only the id key
            // differs: PACKAGE_NAME here, DEVICE_ID below.
            mListener.onPluginStateChanged(new PluginInfo(intent.getStringExtra(EXTRA_PACKAGE_NAME), supportTypes(intent)),
                    intent.getBooleanExtra(EXTRA_PLUGGED, false));
        } else if (ACTION_DEVICE_STATE_CHANGED.equals(action)) {
            mListener.onDeviceStateChanged(new CardReaderDeviceInfo(intent.getStringExtra(EXTRA_DEVICE_ID), supportTypes(intent)),
                    intent.getBooleanExtra(EXTRA_PLUGGED, false));
        }
    }

    /**
     * Returns the list from the intent, or a new empty list when SUPPORT_TYPES is missing.
     * PluginInfo and CardReaderDeviceInfo therefore never get null types from this receiver.
     */
    private static ArrayList<String> supportTypes(Intent intent) {
        ArrayList<String> types = intent.getStringArrayListExtra(EXTRA_SUPPORT_TYPES);
        return types != null ? types : new ArrayList<String>();
    }
}
