/*
 * Shows a read-only settings screen with the app version, machine info and the current connection,
 * run-mode and card-reader configuration, and leaves to the job list or the login screen. onCreate
 * builds the view, wires both buttons to the job list and starts an asynchronous settings load
 * from file, then drawDisplay fills the config fields from ConfigManager. drawDisplay runs again
 * when that load finishes or when an update broadcast arrives. The broadcast receivers are
 * registered in onResume and unregistered in onPause. The static mRedirected flag decides in
 * onStop whether leaving the screen also logs the user out.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.cis.CisManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.custom.view.CustomView;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse.DefaultSettings;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.AuthManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.ConfigManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.mfp.MfpInfos;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.remoteconfig.HddAccessCallback;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.remoteconfig.HddAccessLogic;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.remoteconfig.MachineState;
import de.cylalin.ma.ricoh.ssdk.dfauth.framework.type.CardReaderDeviceInfo;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SettingsActivity extends F2PActivity
{
    private static final Log log = LogFactory.getLog(SettingsActivity.class);

    private View        mSettingsView;

    /**
     * Static, so every instance shares it: set to true when the screen is left on purpose (buttons
     * or logout) so that the following onStop does not log out again, and reset to false in
     * onStart.
     */
    private static boolean mRedirected = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        log.error(Utils.getTagName() + ": onCreate()");

        // mSettingsView has to be assigned before drawDisplay runs, because drawDisplay looks up
        // all of its views inside it.
        mSettingsView = createSettingsView();
        setContentView(mSettingsView);
        drawDisplay();
    }

    // ///////////////////////////////////////////////////
    // create settings view - with infos
    private View createSettingsView() {
        LayoutInflater lf = LayoutInflater.from(this);

        // The layout resource comes from the current design, and the views found below are used
        // without null checks, so each design's settings layout must contain these ids.
        View settingsView = lf.inflate(DefaultSettings.getInstance().getCurrentDesign().getLayoutActivitySettingsRoot(), null);
        settingsView.setFocusable(true);

        TextView rhVrsnView = (TextView) CustomView.findViewById(settingsView, R.id.txt_settings_content_version);
        TextView rhMachineInfoView = (TextView) CustomView.findViewById(settingsView, R.id.txt_settings_content_machineinfo);

        // read app version and show it
        try {

            // Any failure while reading the package info or the machine info line is only logged,
            // so the version and machine fields can keep their layout defaults. For example,
            // versionName "2.1" on a beta build shows "2.1 BETA".
            String appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;

            if(DefaultSettings.isBeta()) {
                appVersion = appVersion + " BETA";
            }

            rhVrsnView.setText(appVersion);
            rhMachineInfoView.setText(MfpInfos.getMachineInfoLine());
        } catch (final Exception e) {
            log.error(Utils.getTagName() + e);
        }

        // Cancel and OK do the same thing, since the screen edits nothing: both go to the job
        // list.
        final Button button_cancel = (Button) CustomView.findViewById(settingsView, R.id.btn_settings_cancel);
        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                StartJobListActivity();
            }
        });

        final Button button_ok = (Button) CustomView.findViewById(settingsView, R.id.btn_settings_ok);
        button_ok.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v) {
                StartJobListActivity();
            }
        });
        // The settings file is not loaded while the machine is shutting down. Otherwise the
        // callback redraws the fields with the loaded values once the load has finished.
        if (!MachineState.getInstance().isShutdown()) {

            HddAccessLogic.asyncLoadSettingsFromFile(new HddAccessCallback() {
                @Override
                public void hddAccessFinished(Context context, String response) {
                    drawDisplay();
                }
            });
        }
        return settingsView;
    }

    private void StartJobListActivity()
    {
        // Set before finish() so that the onStop this triggers does not log the user out. NEW_TASK
        // together with CLEAR_TASK drops the existing task, so Back does not return to this
        // screen.
        mRedirected = true;
        Intent jobListIntent = new Intent(SettingsActivity.this, JobListActivity.class);
        jobListIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(jobListIntent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        log.error(Utils.getTagName() + ": onResume()");
        // Paired with the unregister in onPause, so the receivers only react while the screen is
        // in the foreground.
        registerBroadcastReceivers();
    }

    @Override
    public void onPause() {
        super.onPause();
        log.error(Utils.getTagName() + ": onPause()");
        unregisterBroadcastReceivers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        log.error(Utils.getTagName() + ": onDestroy()");
    }

    @Override
    public void onStart() {
        super.onStart();
        log.error(Utils.getTagName() + ": onStart()");
        // Cleared on every start, so if the screen becomes visible again and is then stopped
        // without going through a button, the session ends.
        mRedirected = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        log.error(Utils.getTagName() + ": onStop()");
        // Leaving the screen in any way other than the job-list buttons (for example when another
        // app comes to the front) logs out and returns to the login screen.
        logout();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    private void logout() {
        // The guard lets logout run at most once per start, although both onStop and the logout
        // broadcast call it. The flag is set before LoginActivity starts so that the onStop caused
        // by finish() skips it. If starting or finishing fails, the error is only logged, and the
        // AuthManager logout has still taken place.
        if (!mRedirected) {
            mRedirected = true;
            AuthManager.getInstance().logout();
            try {
                Intent loginIntent = new Intent(this, LoginActivity.class);
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(loginIntent);
                finish();
                return;
            } catch (Exception e) {
                log.error(Utils.getTagName() + ": failed to start / finish the activity. " + e.getMessage());
            }
        }
    }

    /**
     * fill the screen elements with the settings details
     */
    private void drawDisplay() {
        // ///////////////////////////////////////////////
        // general
        //////////////////////////////////////////////////
        TextView mmgrHostView = (TextView) CustomView.findViewById(mSettingsView, R.id.txt_settings_content_mercuryhost);
        CheckedTextView sslView = (CheckedTextView) CustomView.findViewById(mSettingsView, R.id.ctv_settings_usessl);
        TextView fsmHostView = (TextView) CustomView.findViewById(mSettingsView, R.id.txt_settings_content_fsmhost);
        CheckedTextView jobSelectedView = (CheckedTextView) CustomView.findViewById(mSettingsView, R.id.ctv_settings_alljobsselected);
        CheckedTextView mmgrRestView = (CheckedTextView) CustomView.findViewById(mSettingsView, R.id.txt_settings_mercury);
        CheckedTextView cloudRestView = (CheckedTextView) CustomView.findViewById(mSettingsView, R.id.txt_settings_cloud);
        TextView authNameView = (TextView) CustomView.findViewById(mSettingsView, R.id.txt_settings_content_authhost);
        CheckedTextView fsmRestView = (CheckedTextView) CustomView.findViewById(mSettingsView, R.id.ctv_settings_fsm_rest);
        TextView cardReaderConfigView = (TextView) CustomView.findViewById(mSettingsView, R.id.txt_settings_content_cardreaderconfig);

        ConfigManager config = ConfigManager.getInstance();

        // run mode 1 = REST
        if (config.getRunMode() == ConfigManager.RM_REST_API) {
            mmgrRestView.setChecked(false);
            cloudRestView.setChecked(true);
        }
        else {
            mmgrRestView.setChecked(true);
            cloudRestView.setChecked(false);
        }

        // The FSM REST box is checked only for RM_FSM_REST_API; any other FSM run mode leaves it
        // unchecked.
        if (config.getRunModeFsm() == ConfigManager.RM_FSM_REST_API) {
            fsmRestView.setChecked(true);
        }
        else {
            fsmRestView.setChecked(false);
        }

        authNameView.setText(config.getAuthHostname());

        mmgrHostView.setText(config.getMercuryHost());
        sslView.setChecked(config.getUseSsl());

        fsmHostView.setText(config.getFsmHost());

        jobSelectedView.setChecked(config.getAllJobsPreselected());

        // For a CIS reader, the supported types are added in parentheses when the device info is
        // available, e.g. "<cis label> (<types>)". Without device info only the label is shown.
        // Non-CIS setups always show the USB label.
        if (DefaultSettings.getInstance().isCis()) {
            String cisDevice = getString(R.string.card_reader_cis);

            CisManager cisManager = CisManager.getInstance();
            CardReaderDeviceInfo cri = cisManager.getCardReaderDeviceInfo();

            if (cri != null) {
                cardReaderConfigView.setText(cisDevice + " (" + cri.getSupportTypes() + ")");
            }
            else {
                cardReaderConfigView.setText(cisDevice);
            }
        } else {
            cardReaderConfigView.setText(getString(R.string.card_reader_usb));
        }
    }

    private void registerBroadcastReceivers() {
        registerSettingsUpdatedBroadcastReceiver();
        registerDoLogoutBroadcastReceiver();
    }

    private void unregisterBroadcastReceivers() {
        // unregisterReceiver throws for a receiver that is not registered, so this relies on
        // onResume having registered both receivers before each onPause.
        unregisterReceiver(settingsUpdatedBroadcastReceiver);
        unregisterReceiver(doLogoutBroadcastReceiver);
    }

    private void registerSettingsUpdatedBroadcastReceiver() {
        // This action string must stay identical to the one compared in
        // settingsUpdatedBroadcastReceiver, or updates are received but ignored.
        final IntentFilter intentFilter = new IntentFilter("de.cylalin.ma.ricoh.ssdk.app.remoteconfig.local.action.UPDATE_APP_SETTINGS");
        registerReceiver(settingsUpdatedBroadcastReceiver, intentFilter);
    }

    private void registerDoLogoutBroadcastReceiver() {
        final IntentFilter intentFilter = new IntentFilter("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REQ_APP_LOGOUT");
        registerReceiver(doLogoutBroadcastReceiver, intentFilter);
    }

    // ///////////////////////////////////////////////////
    // broadcast receivers
    // ///////////////////////////////////////////////////
    private final BroadcastReceiver settingsUpdatedBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();
            log.error(Utils.getTagName() + ": " + action + " broadcast received");
            // The action is checked again, so only the settings-update action triggers a redraw
            // with the current ConfigManager values.
            if (action != null && action.equals("de.cylalin.ma.ricoh.ssdk.app.remoteconfig.local.action.UPDATE_APP_SETTINGS")) {
                drawDisplay();
            }
        }
    };

    private final BroadcastReceiver doLogoutBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();
            log.error(Utils.getTagName() + ": " + action + " broadcast received");
            // A logout request from elsewhere ends the session just like leaving the screen.
            // Because of the mRedirected guard, it has no effect after a job-list redirect or a
            // logout already in this start.
            if(action != null && action.equals("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REQ_APP_LOGOUT"))
                logout();
        }
    };
}
