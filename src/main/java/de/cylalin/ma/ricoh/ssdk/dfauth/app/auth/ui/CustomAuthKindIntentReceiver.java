/*
 * Answers the system's query about which custom authentication parts this app provides, then
 * starts the app's initialization. When the matching action arrives, it reads three boolean flags
 * from the app's manifest meta-data and writes them into the broadcast's result extras, keyed by
 * the package name. Only after that reply is written does it call
 * SysCustomAuthInitializer.prepare.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CustomAuthKindIntentReceiver extends BroadcastReceiver {
    private static final Log log = LogFactory.getLog(CustomAuthKindIntentReceiver.class);

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        log.error(Utils.getTagName() + ": " + action + " broadcast received");
        log.error(Utils.getTagName() + ": " + "CustomAuthFramework version: 1.02.00");
        // Only this action triggers the reply and the initialization; any other action is just
        // logged.
        if ("jp.co.velralio.isdk.sdkservice.auth.custom.SYS_ASK_CUSTOM_AUTH_KIND".equals(intent.getAction())) {
            responseAuthType(context);
            log.error(Utils.getTagName() + ": " + "SysCustomAuthInitializer start prepare()");
            // The application context is passed on so that the registrations made by prepare are
            // not tied to this receiver's short-lived context.
            SysCustomAuthInitializer.getInstance().prepare(context.getApplicationContext());
        }
    }

    /**
     * Each flag starts as false. If the package lookup fails, the reply still carries all three
     * keys, each set to false.
     */
    private void responseAuthType(Context context) {
        boolean login_ui = false;
        boolean login_logic = false;
        boolean accounting = false;
        try {
            Context app_context = context.getApplicationContext();
            PackageManager packageManager = app_context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(app_context.getPackageName(), PackageManager.GET_META_DATA);
            // getBoolean returns the default false when a key is absent from the meta-data bundle.
            login_ui = applicationInfo.metaData.getBoolean("jp.co.velralio.isdk.sdkservice.auth.custom.login_ui", false);
            login_logic = applicationInfo.metaData.getBoolean("jp.co.velralio.isdk.sdkservice.auth.custom.login_logic", false);
            accounting = applicationInfo.metaData.getBoolean("jp.co.velralio.isdk.sdkservice.auth.custom.accounting", false);
        } catch (PackageManager.NameNotFoundException e) {
            log.error(Utils.getTagName() + ": NameNotFoundException occured. failed to get meta-data");
        }
        log.error(Utils.getTagName() + ": CustomAuthKind: flow:" + login_ui + " logic:" + login_logic + " tracking:" + accounting);

        // getResultExtras(true) returns the existing result bundle or creates an empty one, so
        // entries from other receivers are kept. Keying the entry by package name lets the sender
        // tell the replies apart.
        Bundle bundle = getResultExtras(true);
        HashMap<String, Boolean> loginInfo = new HashMap<String, Boolean>();
        loginInfo.put("login_ui", login_ui);
        loginInfo.put("login_logic", login_logic);
        loginInfo.put("accounting", accounting);
        bundle.putSerializable(context.getApplicationContext().getPackageName(), loginInfo);
    }
}
