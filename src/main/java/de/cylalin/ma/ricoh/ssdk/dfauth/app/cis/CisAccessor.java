/*
 * Sends the register and unregister requests to the card-reader service as ordered broadcasts,
 * each carrying this app's package name. Only receivers that hold CMD_PERMISSION get them. Last in
 * the order comes an anonymous result receiver, which reads the result extras the service filled
 * and hands them to the caller's handler. With no scheduler given, the handler runs on the main
 * thread, once per request. Each call sends a fresh broadcast, and the class keeps no state beyond
 * the context.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.cis;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Registers and unregisters this application at the printer's card-reader service (CIS). Both
 * requests are ordered broadcasts; the CIS answers in the result extras. When no CIS answers, the
 * handler gets result false (error code -1).
 */
public class CisAccessor {

    private static final Log log = LogFactory.getLog(CisAccessor.class);

    public static final String ACTION_REQ_REGISTER = "jp.co.velralio.isdk.sdkservice.cis.REQ_REGISTER_APPLICATION";
    public static final String ACTION_REQ_UNREGISTER = "jp.co.velralio.isdk.sdkservice.cis.REQ_UNREGISTER_APPLICATION";
    public static final String CMD_PERMISSION = "jp.co.velralio.isdk.sdkservice.common.SdkService.APP_CMD_PERMISSION";

    public static final String EXTRA_PACKAGE_NAME = "PACKAGE_NAME";
    /** ArrayList of String: the support types asked for (request) and accepted (result). */
    public static final String EXTRA_SUPPORT_TYPES = "SUPPORT_TYPES";
    public static final String EXTRA_RESULT = "RESULT";
    public static final String EXTRA_ERROR_CODE = "ERROR_CODE";

    private final Context mContext;

    public interface RegisterResultHandler {
        void handleRegisterResult(boolean result, List<String> supports, int errorCode);
    }

    public interface UnregisterResultHandler {
        void handleUnregisterResult(boolean result, int errorCode);
    }

    public CisAccessor(Context context) {
        mContext = context;
    }

    public void register(List<String> supportTypes, final RegisterResultHandler handler) {
        Intent intent = new Intent(ACTION_REQ_REGISTER);
        intent.putExtra(EXTRA_PACKAGE_NAME, mContext.getPackageName());
        // The list is copied into a new ArrayList because putStringArrayListExtra needs one; any
        // List can be passed in. A null list throws NullPointerException here, before anything is
        // sent.
        intent.putStringArrayListExtra(EXTRA_SUPPORT_TYPES, new ArrayList<String>(supportTypes));
        log.error(Utils.getTagName() + ": send CIS REQ_REGISTER_APPLICATION " + supportTypes);
        // The arguments after the receiver are a null scheduler (main thread), RESULT_OK as the
        // first code, no first data, and an empty Bundle that the service can fill.
        mContext.sendOrderedBroadcast(intent, CMD_PERMISSION, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // getResultExtras(true) creates a bundle if none exists, so extras is never null
                // here. The defaults below then apply to each key the service left out.
                Bundle extras = getResultExtras(true);
                // The supports list can be null, because getStringArrayList has no default when
                // SUPPORT_TYPES is absent.
                handler.handleRegisterResult(extras.getBoolean(EXTRA_RESULT, false),
                        extras.getStringArrayList(EXTRA_SUPPORT_TYPES),
                        extras.getInt(EXTRA_ERROR_CODE, -1));
            }
        }, null, Activity.RESULT_OK, null, new Bundle());
    }

    public void unregister(final UnregisterResultHandler handler) {
        Intent intent = new Intent(ACTION_REQ_UNREGISTER);
        intent.putExtra(EXTRA_PACKAGE_NAME, mContext.getPackageName());
        log.error(Utils.getTagName() + ": send CIS REQ_UNREGISTER_APPLICATION");
        mContext.sendOrderedBroadcast(intent, CMD_PERMISSION, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle extras = getResultExtras(true);
                // Unregister reads only RESULT and ERROR_CODE; no support types come back.
                handler.handleUnregisterResult(extras.getBoolean(EXTRA_RESULT, false),
                        extras.getInt(EXTRA_ERROR_CODE, -1));
            }
        }, null, Activity.RESULT_OK, null, new Bundle());
    }
}
