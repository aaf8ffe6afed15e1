/*
 * Stands in for the printer's SDK service, which only a printer has. It lives in the app's
 * (Robolectric) process: its receivers, registered on the application context with the SDK's
 * command permissions, answer each command the app's wrapper sends (with the wrapper's own action
 * constants), and it sends the app each event it listens for, with the SDK's event permissions.
 * It holds what a printer holds, in memory, loaded at power-on from printer-data.properties beside
 * this class: its auth state, its users' permissions, tracking options, limit values, unit-count
 * table, locks, HDD state and installed web applications. Its auth state follows the app's replies:
 * a login request puts it in LOGIN_OPERATING and goes to the app's login logic as an external-auth
 * request; the app's RES_EXTERNAL_AUTH decides LOGIN (with the user id) or a failed login; cancel
 * and logout likewise. It also plays the printer's web server for the remote-configuration
 * servlet (requests to the app, replies printed).
 *
 * Start: new PrinterSdkService(applicationContext, data, out).register() before the app's
 * Application.onCreate runs, then boot(blocking) after it.
 */
package stubs.printer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.logic.event.ExtAuthReqEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.command.GetAllUserPermissionsCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.command.GetTrackingOptionCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.command.SetTrackingOptionCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.command.SetUserPermissionsCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.JobEventDetectedEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.JobEventPreDetectedEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.JobStopNotifyEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.TrackingOptionsGetResultEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.TrackingOptionsSetResultEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.UnitCountInfoNotifyEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.UsedCountFixNotifyEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.UserInfoChangedEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.UserPermissionsEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.command.GetAuthServiceStateCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.command.LoginCancelRequestCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.command.LoginRequestCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.command.LogoutRequestCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.command.NotifyAuthScreenDispStateCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.data.AuthServiceState;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.event.AuthButtonPressedEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.event.AuthServiceStateChangedEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.event.AuthStateChangedEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.panel.event.PanelStateResultEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.system.event.SystemResetEvent;

import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

import jp.co.velralio.isdk.sdkservice.auth.custom.tracking.DetectionEvent;
import jp.co.velralio.isdk.sdkservice.auth.custom.tracking.Subject;

public class PrinterSdkService {

    private static final String P = "jp.co.velralio.isdk.sdkservice.";
    static final String CUSTOM_UI_CMD = P + "auth.CUSTOM_UI_CMD_PERMISSION";
    static final String CUSTOM_UI_EVENT = P + "auth.CUSTOM_UI_EVENT_PERMISSION";
    static final String CUSTOM_LOGIC_CMD = P + "auth.CUSTOM_LOGIC_CMD_PERMISSION";
    static final String CUSTOM_LOGIC_EVENT = P + "auth.CUSTOM_LOGIC_EVENT_PERMISSION";
    static final String TRACKING_CMD = P + "auth.CUSTOM_TRACKING_CMD_PERMISSION";
    static final String TRACKING_EVENT = P + "auth.CUSTOM_TRACKING_EVENT_PERMISSION";
    static final String APP_CMD = P + "common.SdkService.APP_CMD_PERMISSION";
    static final String APP_EVENT = P + "common.SdkService.APP_EVENT_PERMISSION";

    private static final String ASK_CUSTOM_AUTH_KIND = P + "auth.custom.SYS_ASK_CUSTOM_AUTH_KIND";
    private static final String CUSTOM_AUTH_READY = P + "auth.custom.NOTIFY_CUSTOM_AUTH_READY";
    private static final String RESTRICT_DISP = P + "auth.custom.ui.SYS_NOTIFY_RESTRICT_DISP_AUTH_SCREEN";
    private static final String RES_EXTERNAL_AUTH = P + "auth.custom.logic.RES_EXTERNAL_AUTH";
    private static final String EXT = P + "auth.extlimit.ExtLimitManager.";
    private static final String PRINT_JOB_EVENT = P + "function.print.AsyncJobEvent.JOB_EVENT";
    private static final String[] SUBJECT_FLAGS = {"copyBlackLarge", "copyBlackSmall", "copyFullColorLarge", "copyFullColorSmall",
            "prtBlackLarge", "prtBlackSmall", "prtFullColorLarge", "prtFullColorSmall", "scan"};
    private static final String[] UNIT_COUNT_KEYS = {"copyColorLarge", "copyColorSmall", "copyMonoLarge", "copyMonoSmall",
            "prtColorLarge", "prtColorSmall", "prtMonoLarge", "prtMonoSmall", "scan"};
    private static final String SERVLET = "de.cylalin.ma.ricoh.ssdk.servlet.remoteconfig.";
    /** The name the app's WebAppInstallerReceiver installs its remote-configuration servlet under. */
    private static final String REMOTE_CONFIG_WEB_APP = "1664024577";

    private final Context mContext;
    private final Properties mData;
    private final PrintStream mOut;
    private final ObjectMapper mMapper = new ObjectMapper();
    private PrinterRestServer mRest;
    private Handler mHandler;

    private AuthServiceState.STATE mState = AuthServiceState.STATE.INITIAL_WAIT;
    private AuthServiceState.TRIGGER mTrigger;
    private String mLoginUser;
    private String mPendingRequestId;
    private String mPendingUser;
    private Map<String, Boolean> mAuthKinds = new HashMap<>();
    private boolean mBlocking;

    private final Map<String, Subject> mSubjects = new LinkedHashMap<>();
    private final Map<String, Boolean> mTrackingOptions = new LinkedHashMap<>();
    private final Map<String, Integer> mLimits = new LinkedHashMap<>();
    private Map<String, Object> mUnitCountTable = new LinkedHashMap<>();
    private Object mCustomizeTable;
    private final Set<String> mLocks = new LinkedHashSet<>();
    private boolean mHddAvailable;
    private int mPanelState = 0;
    private final Map<String, List<String>> mWebApps = new HashMap<>();
    private int mInstallBusy;
    private int mLastJobId;

    public PrinterSdkService(Context applicationContext, Properties data, PrintStream out) {
        mContext = applicationContext;
        mData = data;
        mOut = out;
        for (String user : data.getProperty("users", "").split(",")) {
            if (!user.trim().isEmpty()) {
                mSubjects.put(user.trim(), subject(user.trim(), data.getProperty("user." + user.trim() + ".permissions", "")));
            }
        }
        for (String option : new String[] {"paperLengthMode", "preDetectionEvent", "unitCountMode"}) {
            mTrackingOptions.put(option, Boolean.parseBoolean(data.getProperty("tracking." + option)));
        }
        for (String key : data.stringPropertyNames()) {
            if (key.startsWith("limit.")) {
                mLimits.put(key.substring("limit.".length()), Integer.parseInt(data.getProperty(key).trim()));
            } else if (key.startsWith("webapps.")) {
                List<String> names = new ArrayList<>();
                for (String name : data.getProperty(key).split(",")) {
                    if (!name.trim().isEmpty()) {
                        names.add(name.trim());
                    }
                }
                mWebApps.put(key.substring("webapps.".length()), names);
            }
        }
        for (String key : UNIT_COUNT_KEYS) {
            mUnitCountTable.put(key, Integer.parseInt(data.getProperty("unitcount." + key, "1")));
        }
        mHddAvailable = Boolean.parseBoolean(data.getProperty("hdd.available", "true"));
        mInstallBusy = Integer.parseInt(data.getProperty("webapp.install.busy", "0"));
    }

    public static Properties loadData() throws java.io.IOException {
        Properties p = new Properties();
        try (InputStream in = PrinterSdkService.class.getResourceAsStream("printer-data.properties")) {
            p.load(in);
        }
        return p;
    }

    /** The printer's REST API, which records the prints this service makes. */
    public void setRestServer(PrinterRestServer rest) {
        mRest = rest;
    }

    private void say(String text) {
        mOut.println("printer: " + text);
    }

    // ---------------------------------------------------------------------------------------
    // commands from the app

    /**
     * Registers the command receivers. They run on the stand-in's own thread, as the SDK service
     * runs in its own process on a printer: an app thread that waits for an answer does not stop it.
     */
    public void register() {
        HandlerThread thread = new HandlerThread("printer-sdk-service");
        thread.start();
        mHandler = new Handler(thread.getLooper());
        listen(CUSTOM_UI_CMD, LoginRequestCommand.ACTION, LoginCancelRequestCommand.ACTION, LogoutRequestCommand.ACTION,
                GetAuthServiceStateCommand.ACTION, NotifyAuthScreenDispStateCommand.ACTION, CUSTOM_AUTH_READY);
        listen(CUSTOM_LOGIC_CMD, RES_EXTERNAL_AUTH);
        listen(TRACKING_CMD, EXT + "REQ_GET_LIMIT_VALUE", EXT + "REQ_SET_LIMIT_VALUE", EXT + "REQ_GET_UNIT_COUNT_TABLE",
                EXT + "REQ_SET_UNIT_COUNT_TABLE", GetAllUserPermissionsCommand.ACTION, SetUserPermissionsCommand.ACTION,
                GetTrackingOptionCommand.ACTION, SetTrackingOptionCommand.ACTION, EXT + "SET_PERMISSIONS_READY");
        listen(APP_CMD, P + "panel.Language.OPEN_SELECT_WINDOW", P + "panel.REQ_PANEL_STATE_REQUEST",
                P + "panel.LOCK_PANEL_STATE", P + "panel.UNLOCK_PANEL_STATE", P + "system.PowerMode.LOCK_POWER_MODE",
                P + "system.PowerMode.UNLOCK_POWER_MODE", P + "system.OfflineManager.LOCK_OFFLINE",
                P + "system.OfflineManager.UNLOCK_OFFLINE", P + "system.SystemManager.GET_SHUTDOWN_READY",
                P + "system.Hdd.GET_CTL_HDD_AVAILABILITY");
        listen(null, P + "server.REQ_WEB_APPLICATION_INFO", P + "server.REQ_INSTALL_WEB_APPLICATION",
                SERVLET + "res.GET", SERVLET + "res.POST", SERVLET + "res.LOCK");
    }

    private void listen(String permission, String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        mContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    onCommand(this, intent);
                } catch (Exception e) {
                    say("cannot answer " + intent.getAction() + ": " + e);
                }
            }
        }, filter, permission, mHandler);
    }

    private static String shortName(String action) {
        return action.substring(action.lastIndexOf('.') + 1);
    }

    private synchronized void onCommand(BroadcastReceiver receiver, Intent intent) throws Exception {
        String action = intent.getAction();
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        String pkg = extras.getString("PACKAGE_NAME", mContext.getPackageName());
        say("<- " + shortName(action));
        if (LoginRequestCommand.ACTION.equals(action)) {
            boolean ok = mState == AuthServiceState.STATE.LOGOUT;
            answer(receiver, ok);
            if (!ok) {
                say("login refused in state " + mState);
                return;
            }
            mPendingUser = extras.getString("USER_ID");
            setState(AuthServiceState.STATE.LOGIN_OPERATING, null);
            if (Boolean.TRUE.equals(mAuthKinds.get("login_logic"))) {
                mPendingRequestId = UUID.randomUUID().toString();
                Intent req = new Intent(ExtAuthReqEvent.ACTION);
                req.putExtra("REQUEST_ID", mPendingRequestId);
                req.putExtra("USER_ID", mPendingUser);
                req.putExtra("PASSWORD", extras.getString("PASSWORD"));
                send(req, CUSTOM_LOGIC_EVENT, "external auth request for " + mPendingUser);
            } else {
                say("no app gives the login logic: login of " + mPendingUser + " fails");
                setState(AuthServiceState.STATE.LOGOUT, AuthServiceState.TRIGGER.LOGIN_FAILED);
            }
        } else if (RES_EXTERNAL_AUTH.equals(action)) {
            String requestId = extras.getString("REQUEST_ID");
            if (mState != AuthServiceState.STATE.LOGIN_OPERATING || requestId == null || !requestId.equals(mPendingRequestId)) {
                say("external auth response " + requestId + " matches no running login: ignored");
                return;
            }
            mPendingRequestId = null;
            if (extras.getBoolean("RESULT")) {
                mLoginUser = extras.getString("USER_ID");
                say("login of " + mLoginUser + " (" + extras.getString("DISPLAY_NAME") + ") accepted");
                setState(AuthServiceState.STATE.LOGIN, AuthServiceState.TRIGGER.USER_LOGIN);
                authStateChanged("LOGIN", mLoginUser);
            } else {
                say("login of " + mPendingUser + " failed: " + extras.getString("ERROR"));
                setState(AuthServiceState.STATE.LOGOUT, AuthServiceState.TRIGGER.LOGIN_FAILED);
            }
        } else if (LoginCancelRequestCommand.ACTION.equals(action)) {
            boolean ok = mState == AuthServiceState.STATE.LOGIN_OPERATING;
            answer(receiver, ok);
            if (ok) {
                mPendingRequestId = null;
                setState(AuthServiceState.STATE.LOGIN_CANCEL, null);
                setState(AuthServiceState.STATE.LOGOUT, AuthServiceState.TRIGGER.LOGIN_CANCELLED);
            }
        } else if (LogoutRequestCommand.ACTION.equals(action)) {
            boolean ok = mState == AuthServiceState.STATE.LOGIN;
            answer(receiver, ok);
            if (ok) {
                logout();
            }
        } else if (GetAuthServiceStateCommand.ACTION.equals(action)) {
            Bundle result = receiver.getResultExtras(true);
            result.putBoolean("RESULT", true);
            result.putString("STATE", mState.name());
            if (mTrigger != null) {
                result.putString("TRIGGER", mTrigger.name());
            }
            say("-> state " + mState + (mTrigger == null ? "" : " (" + mTrigger + ")"));
        } else if (NotifyAuthScreenDispStateCommand.ACTION.equals(action)) {
            say("auth screen displayed: " + extras.getBoolean("DISPLAYED"));
        } else if (CUSTOM_AUTH_READY.equals(action)) {
            say("custom auth of " + pkg + " ready");
            if (mBlocking) {
                restrict(false);
                setState(AuthServiceState.STATE.LOGOUT, AuthServiceState.TRIGGER.SYSTEM_STARTED);
            }
        } else if ((EXT + "REQ_GET_LIMIT_VALUE").equals(action)) {
            Intent res = reply(EXT + "RES_GET_LIMIT_VALUE", pkg, true, 0);
            res.putExtra("LIMIT_VALUE", mMapper.writeValueAsString(limitValueJson()));
            send(res, TRACKING_EVENT, "limit values " + mLimits);
        } else if ((EXT + "REQ_SET_LIMIT_VALUE").equals(action)) {
            Map<?, ?> json = mMapper.readValue(extras.getString("LIMIT_VALUE"), Map.class);
            for (Object o : (List<?>) json.get("limitValueInfoList")) {
                Map<?, ?> info = (Map<?, ?>) o;
                mLimits.put((String) info.get("userId"), ((Number) info.get("limitValue")).intValue());
            }
            send(reply(EXT + "RES_SET_LIMIT_VALUE", pkg, true, 0), TRACKING_EVENT, "limit values now " + mLimits);
            answer(receiver, true);
        } else if ((EXT + "REQ_GET_UNIT_COUNT_TABLE").equals(action)) {
            Map<String, Object> table = new LinkedHashMap<>();
            table.put("baseTable", mUnitCountTable);
            table.put("customizeTableList", mCustomizeTable);
            Intent res = reply(EXT + "RES_GET_UNIT_COUNT_TABLE", pkg, true, 0);
            res.putExtra("UNIT_COUNT_TABLE", mMapper.writeValueAsString(table));
            send(res, TRACKING_EVENT, "unit-count table " + mUnitCountTable);
        } else if ((EXT + "REQ_SET_UNIT_COUNT_TABLE").equals(action)) {
            Map<?, ?> json = mMapper.readValue(extras.getString("UNIT_COUNT_TABLE"), Map.class);
            Map<?, ?> base = (Map<?, ?>) json.get("baseTable");
            boolean ok = base != null && base.keySet().containsAll(Arrays.asList(UNIT_COUNT_KEYS));
            if (ok) {
                mUnitCountTable = new LinkedHashMap<>();
                for (String key : UNIT_COUNT_KEYS) {
                    mUnitCountTable.put(key, ((Number) base.get(key)).intValue());
                }
                mCustomizeTable = json.get("customizeTableList");
            }
            send(reply(EXT + "RES_SET_UNIT_COUNT_TABLE", pkg, ok, ok ? 0 : 1), TRACKING_EVENT,
                    ok ? "unit-count table now " + mUnitCountTable : "unit-count table refused: " + base);
            answer(receiver, true);
        } else if (GetAllUserPermissionsCommand.ACTION.equals(action)) {
            int batch = Integer.parseInt(mData.getProperty("permissions.batch", "10"));
            List<Subject> all = new ArrayList<>(mSubjects.values());
            for (int i = 0; i == 0 || i < all.size(); i += batch) {
                Intent ev = new Intent(UserPermissionsEvent.ACTION);
                ev.putExtra("SUBJECTS", new ArrayList<>(all.subList(i, Math.min(i + batch, all.size()))));
                ev.putExtra("SUBJECT_COUNT", all.size());
                ev.putExtra("IS_LAST", i + batch >= all.size());
                ev.putExtra("SCAN_PERMISSION_AVAILABLE", Boolean.parseBoolean(mData.getProperty("permissions.scanAvailable")));
                send(ev, TRACKING_EVENT, "user permissions " + (i + 1) + ".." + Math.min(i + batch, all.size()) + " of " + all.size());
            }
        } else if (SetUserPermissionsCommand.ACTION.equals(action)) {
            @SuppressWarnings("unchecked")
            ArrayList<Subject> subjects = (ArrayList<Subject>) extras.getSerializable("SUBJECTS");
            for (Subject s : subjects) {
                mSubjects.put(s.getUserId(), s);
                say("permissions of " + s.getUserId() + " now " + describe(s));
            }
            answer(receiver, true);
        } else if (GetTrackingOptionCommand.ACTION.equals(action)) {
            Intent res = reply(TrackingOptionsGetResultEvent.ACTION, pkg, true, 0);
            res.putExtra("PAPER_LENGTH_MODE_AVAILABLE", available("paperLengthMode"));
            res.putExtra("PAPER_LENGTH_MODE", mTrackingOptions.get("paperLengthMode"));
            res.putExtra("PRE_DETECTION_EVENT_AVAILABLE", available("preDetectionEvent"));
            res.putExtra("PRE_DETECTION_EVENT", mTrackingOptions.get("preDetectionEvent"));
            res.putExtra("UNIT_COUNT_MODE_AVAILABLE", available("unitCountMode"));
            res.putExtra("UNIT_COUNT_MODE", mTrackingOptions.get("unitCountMode"));
            send(res, TRACKING_EVENT, "tracking options " + mTrackingOptions);
        } else if (SetTrackingOptionCommand.ACTION.equals(action)) {
            boolean ok = true;
            for (String[] o : new String[][] {{"paperLengthMode", "PAPER_LENGTH_MODE"}, {"preDetectionEvent", "PRE_DETECTION_EVENT"},
                    {"unitCountMode", "UNIT_COUNT_MODE"}}) {
                boolean on = extras.getBoolean(o[1]);
                if (on && !available(o[0])) {
                    ok = false;
                } else {
                    mTrackingOptions.put(o[0], on);
                }
            }
            send(reply(TrackingOptionsSetResultEvent.ACTION, pkg, ok, ok ? 0 : 1), TRACKING_EVENT, "tracking options now " + mTrackingOptions);
        } else if ((EXT + "SET_PERMISSIONS_READY").equals(action)) {
            say("permissions of app \"" + extras.getString("APP_NAME") + "\" ready");
        } else if ((P + "panel.Language.OPEN_SELECT_WINDOW").equals(action)) {
            say("language selection window opened");
        } else if ((P + "panel.REQ_PANEL_STATE_REQUEST").equals(action)) {
            panelState(extras.getInt("PANEL_STATE", 0));
        } else if (action.contains(".LOCK_") || action.contains(".UNLOCK_")) {
            String lock = action.substring(action.indexOf("LOCK_") + 5);
            if (action.contains(".LOCK_")) {
                mLocks.add(lock);
            } else {
                mLocks.remove(lock);
            }
            if (receiver.isOrderedBroadcast()) {
                answer(receiver, true);
            }
            say("locks held: " + mLocks);
        } else if ((P + "system.SystemManager.GET_SHUTDOWN_READY").equals(action)) {
            answer(receiver, false);
        } else if ((P + "system.Hdd.GET_CTL_HDD_AVAILABILITY").equals(action)) {
            hdd(mHddAvailable);
        } else if ((P + "server.REQ_WEB_APPLICATION_INFO").equals(action)) {
            Intent res = new Intent(P + "server.SYS_RES_WEB_APPLICATION_INFO");
            res.putExtra("PACKAGE_NAME", pkg);
            res.putExtra("REQUEST_ID", extras.getString("REQUEST_ID"));
            res.putExtra("WEB_APP_NAMES", new ArrayList<>(webApps(pkg)));
            send(res, null, "web applications of " + pkg + ": " + webApps(pkg));
        } else if ((P + "server.REQ_INSTALL_WEB_APPLICATION").equals(action)) {
            installWebApp(extras, pkg);
        } else if (action.startsWith(SERVLET + "res.")) {
            StringBuilder sb = new StringBuilder("servlet got " + shortName(action) + ":");
            for (String key : extras.keySet()) {
                sb.append(' ').append(key).append('=').append(extras.get(key));
            }
            say(sb.toString());
        }
    }

    private void installWebApp(Bundle extras, String pkg) {
        String name = extras.getString("WEB_APP_NAME");
        int error;
        if (mInstallBusy > 0) {
            mInstallBusy--;
            error = 3;
        } else if (webApps(pkg).contains(name)) {
            error = 2;
        } else {
            error = 1;
            try (InputStream in = mContext.getResources().openRawResource(extras.getInt("RESOURCE_ID"))) {
                long size = 0;
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    size += n;
                }
                webApps(pkg).add(name);
                say("web application " + name + " installed (" + size + " bytes)");
                error = 0;
            } catch (Exception e) {
                say("web application " + name + " not installed: " + e);
            }
        }
        Intent res = new Intent(P + "server.SYS_RES_INSTALL_WEB_APPLICATION");
        res.putExtra("PACKAGE_NAME", pkg);
        res.putExtra("REQUEST_ID", extras.getString("REQUEST_ID"));
        res.putExtra("RESULT", error == 0);
        res.putExtra("ERROR_CODE", error);
        send(res, null, "install of " + name + ": error code " + error);
    }

    private List<String> webApps(String pkg) {
        return mWebApps.computeIfAbsent(pkg, k -> new ArrayList<>());
    }

    private boolean available(String option) {
        return Boolean.parseBoolean(mData.getProperty("tracking." + option + ".available"));
    }

    private Map<String, Object> limitValueJson() {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : mLimits.entrySet()) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("userId", e.getKey());
            info.put("limitValue", e.getValue());
            list.add(info);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("limitValueInfoList", list);
        return json;
    }

    private static Intent reply(String action, String pkg, boolean result, int errorCode) {
        Intent res = new Intent(action);
        res.putExtra("PACKAGE_NAME", pkg);
        res.putExtra("RESULT", result);
        res.putExtra("ERROR_CODE", errorCode);
        return res;
    }

    private void answer(BroadcastReceiver receiver, boolean result) {
        receiver.getResultExtras(true).putBoolean("RESULT", result);
        say("-> RESULT " + result);
    }

    private static Subject subject(String userId, String flags) {
        Subject s = new Subject();
        s.setUserId(userId);
        List<String> on = Arrays.asList(flags.split("\\s*,\\s*"));
        try {
            for (String flag : SUBJECT_FLAGS) {
                Subject.class.getMethod("set" + Character.toUpperCase(flag.charAt(0)) + flag.substring(1), boolean.class)
                        .invoke(s, on.contains(flag));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return s;
    }

    private static String describe(Subject s) {
        List<String> on = new ArrayList<>();
        try {
            for (String flag : SUBJECT_FLAGS) {
                Field f = Subject.class.getDeclaredField(flag);
                f.setAccessible(true);
                if (f.getBoolean(s)) {
                    on.add(flag);
                }
            }
        } catch (ReflectiveOperationException e) {
            return "?";
        }
        return on.toString();
    }

    // ---------------------------------------------------------------------------------------
    // events to the app

    private void send(Intent intent, String permission, String what) {
        say("-> " + shortName(intent.getAction()) + (what == null ? "" : ": " + what));
        mContext.sendBroadcast(intent, permission);
    }

    private void setState(AuthServiceState.STATE state, AuthServiceState.TRIGGER trigger) {
        mState = state;
        mTrigger = trigger;
        Intent intent = new Intent(AuthServiceStateChangedEvent.ACTION);
        intent.putExtra("STATE", state.name());
        if (trigger != null) {
            intent.putExtra("TRIGGER", trigger.name());
        }
        send(intent, CUSTOM_UI_EVENT, state + (trigger == null ? "" : " (" + trigger + ")"));
    }

    private void authStateChanged(String status, String userId) {
        Intent intent = new Intent(AuthStateChangedEvent.ACTION);
        intent.putExtra("LOGIN_STATUS", status);
        intent.putExtra("USER_ID", userId);
        send(intent, APP_EVENT, status + " " + userId);
    }

    private void logout() {
        String user = mLoginUser;
        setState(AuthServiceState.STATE.LOGOUT_OPERATING, null);
        mLoginUser = null;
        setState(AuthServiceState.STATE.LOGOUT, AuthServiceState.TRIGGER.USER_LOGOUT);
        authStateChanged("LOGOUT", user);
    }

    private void restrict(boolean restricted) {
        Intent intent = new Intent(RESTRICT_DISP);
        intent.putExtra("RESTRICT", restricted);
        send(intent, CUSTOM_UI_EVENT, "restricted " + restricted);
    }

    private void hdd(boolean available) {
        mHddAvailable = available;
        Intent intent = new Intent(P + "system.Hdd.CTL_HDD_AVAILABILITY");
        intent.putExtra("HDD_AVAILABLE", available);
        send(intent, null, "HDD available " + available);
    }

    private void panelState(int state) {
        mPanelState = state;
        Intent intent = new Intent(PanelStateResultEvent.ACTION);
        intent.putExtra("PANEL_STATE", state);
        send(intent, null, "panel " + new String[] {"on", "off", "sleep"}[state]);
        mContext.sendBroadcast(new Intent(intent), APP_EVENT);
    }

    /** Power-on: the HDD, the panel, and in blocking mode the question which custom auth the app gives. */
    public synchronized void boot(boolean blocking) {
        mBlocking = blocking;
        hdd(mHddAvailable);
        panelState(0);
        send(new Intent(P + "system.SystemManager.NOTIFY_PANEL_BOOTED"), null, null);
        if (blocking) {
            ask();
        }
    }

    /** SYS_ASK_CUSTOM_AUTH_KIND, ordered: the app answers in the result extras under its package name. */
    public synchronized void ask() {
        say("-> ASK_CUSTOM_AUTH_KIND");
        mContext.sendOrderedBroadcast(new Intent(ASK_CUSTOM_AUTH_KIND), null, new BroadcastReceiver() {
            @SuppressWarnings("unchecked")
            @Override
            public void onReceive(Context context, Intent intent) {
                Object kinds = getResultExtras(true).getSerializable(mContext.getPackageName());
                mAuthKinds = kinds instanceof Map ? (Map<String, Boolean>) kinds : new HashMap<>();
                say("custom auth kinds of " + mContext.getPackageName() + ": " + mAuthKinds);
                if (Boolean.TRUE.equals(mAuthKinds.get("accounting"))) {
                    send(new Intent(EXT + "SET_PERMISSIONS_REQUEST"), null, null);
                }
            }
        }, mHandler, 0, null, null);
    }

    /** The printer's state, for the start's "printer" command. */
    public synchronized void describeState() {
        say("auth state " + mState + (mTrigger == null ? "" : " (" + mTrigger + ")") + ", user " + mLoginUser
                + ", panel " + mPanelState + ", HDD " + mHddAvailable + ", locks " + mLocks);
        say("limits " + mLimits + ", tracking options " + mTrackingOptions + ", unit-count table " + mUnitCountTable);
        for (Subject s : mSubjects.values()) {
            say("permissions of " + s.getUserId() + ": " + describe(s));
        }
        say("web applications " + mWebApps);
    }

    /**
     * A printer event, named as in the start's help: sends the broadcast the SDK sends on it.
     * Returns false for an unknown name.
     */
    public synchronized boolean event(String name, List<String> args) throws Exception {
        String a0 = args.isEmpty() ? null : args.get(0);
        switch (name) {
            case "ask":
                ask();
                break;
            case "login-button":
            case "logout-button": {
                Intent intent = new Intent(AuthButtonPressedEvent.ACTION);
                intent.putExtra("BUTTON_TYPE", name.startsWith("login") ? "LOGIN" : "LOGOUT");
                intent.putExtra("LOGOUT_CONFIRM", "confirm".equals(a0));
                send(intent, CUSTOM_UI_EVENT, name + ("confirm".equals(a0) ? " (confirm)" : ""));
                break;
            }
            case "job-auth":
                // a job to be authenticated (e.g. a guest's): the printer asks the login logic for user 99999999
                if (Boolean.TRUE.equals(mAuthKinds.get("login_logic")) && mState == AuthServiceState.STATE.LOGOUT) {
                    mPendingUser = "99999999";
                    setState(AuthServiceState.STATE.LOGIN_OPERATING, null);
                    mPendingRequestId = UUID.randomUUID().toString();
                    Intent req = new Intent(ExtAuthReqEvent.ACTION);
                    req.putExtra("REQUEST_ID", mPendingRequestId);
                    req.putExtra("USER_ID", mPendingUser);
                    req.putExtra("PASSWORD", "");
                    send(req, CUSTOM_LOGIC_EVENT, "external auth request for a job (" + mPendingUser + ")");
                } else {
                    say("no job authentication in state " + mState);
                }
                break;
            case "restrict":
                restrict(Boolean.parseBoolean(a0));
                break;
            case "reset":
                send(new Intent(SystemResetEvent.ACTION), APP_EVENT, null);
                break;
            case "logout":
                if (mState == AuthServiceState.STATE.LOGIN) {
                    logout();
                } else {
                    say("nobody is logged in");
                }
                break;
            case "detect":
            case "predetect": {
                Map<String, String> values = new LinkedHashMap<>();
                values.put("userId", mLoginUser);
                values.put("jobHistoryId", Long.toString(System.currentTimeMillis()));
                for (String kv : args) {
                    values.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
                }
                Intent intent = new Intent(name.equals("detect") ? JobEventDetectedEvent.ACTION : JobEventPreDetectedEvent.ACTION);
                intent.putExtra("DETECTION_EVENT", new DetectionEvent(values));
                send(intent, TRACKING_EVENT, values.toString());
                break;
            }
            case "unit-count":
            case "used-count": {
                Intent intent = new Intent(name.equals("unit-count") ? UnitCountInfoNotifyEvent.ACTION : UsedCountFixNotifyEvent.ACTION);
                intent.putExtra("TARGET_USER_ID", a0);
                intent.putExtra("USED_SCAN_UNIT_COUNT", Integer.parseInt(args.get(1)));
                intent.putExtra("USED_PRINT_UNIT_COUNT", Integer.parseInt(args.get(2)));
                intent.putExtra("LIMIT_VALUE", Integer.parseInt(args.get(3)));
                send(intent, TRACKING_EVENT, args.toString());
                break;
            }
            case "job-stop": {
                Intent intent = new Intent(JobStopNotifyEvent.ACTION);
                intent.putExtra("TYPE", a0);
                send(intent, TRACKING_EVENT, a0);
                break;
            }
            case "user-added":
            case "user-deleted":
            case "user-changed": {
                String kind = name.substring(5).toUpperCase();
                if ("ADDED".equals(kind)) {
                    mSubjects.put(a0, subject(a0, ""));
                } else if ("DELETED".equals(kind)) {
                    mSubjects.remove(a0);
                }
                Intent intent = new Intent(UserInfoChangedEvent.ACTION);
                intent.putExtra("KIND", kind);
                intent.putExtra("TARGET_USER_ID", a0);
                send(intent, TRACKING_EVENT, kind + " " + a0);
                break;
            }
            case "print": {
                // print <user> <document> [pages [colour pages [duplex [paper]]]]
                int pages = args.size() > 2 ? Integer.parseInt(args.get(2)) : 1;
                int color = args.size() > 3 ? Integer.parseInt(args.get(3)) : 0;
                boolean duplex = args.size() > 4 && Boolean.parseBoolean(args.get(4));
                String paper = args.size() > 5 ? args.get(5) : "a4";
                print(a0, args.size() > 1 ? args.get(1) : "document.pdf", pages, color, duplex, paper);
                break;
            }
            case "permissions-request":
                send(new Intent(EXT + "SET_PERMISSIONS_REQUEST"), null, null);
                break;
            case "hdd":
                hdd(Boolean.parseBoolean(a0));
                break;
            case "panel":
                panelState(Arrays.asList("on", "off", "sleep").indexOf(a0));
                break;
            case "panel-booted":
                send(new Intent(P + "system.SystemManager.NOTIFY_PANEL_BOOTED"), null, null);
                break;
            case "installed":
                send(new Intent(P + "install.SYS_NOTIFY_INSTALL"), null, null);
                break;
            case "network": {
                Intent intent = new Intent(P + "system.SystemManager.NETWORK_CONNECTED");
                intent.putExtra("CONNECTED", Boolean.parseBoolean(a0));
                send(intent, null, a0);
                break;
            }
            case "shutdown":
                send(new Intent(P + "system.SystemManager.SHUTDOWN_READY"), null, null);
                break;
            case "home":
                send(new Intent(P + "system.PRESS_HOME_KEY"), null, null);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * The printer prints a job: the print job event to the app when the job starts, and two
     * seconds later (the time the printing takes) its entry in the job log and the event of the
     * completed job. A user "-" prints the job without a user name (as the print server sends it).
     */
    public void print(String user, String document, int pages, int colorPages, boolean duplex, String paper) throws Exception {
        String owner = "-".equals(user) ? "" : user;
        String jobId = String.valueOf(++mLastJobId);
        sendJobEvent(jobId, "processing", 0, "job " + jobId + " of " + user + " started: " + document);
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
            try {
                String logId = mRest.addJobLogEntry(owner, document, pages, colorPages, duplex, paper, System.currentTimeMillis());
                sendJobEvent(jobId, "completed", pages, "job " + jobId + " of " + user + " printed (log " + logId + "): "
                        + document + ", " + pages + " pages");
            } catch (Exception e) {
                say("cannot print " + document + ": " + e);
            }
        }, 2000);
    }

    private void sendJobEvent(String jobId, String status, int printed, String what) throws Exception {
        Map<String, Object> printingInfo = new LinkedHashMap<>();
        printingInfo.put("fileReadCompleted", true);
        printingInfo.put("printedCount", printed);
        Map<String, Object> job = new LinkedHashMap<>();
        job.put("eventDetail", "jobStatusChanged");
        job.put("jobId", jobId);
        job.put("jobStatus", status);
        job.put("jobStatusReasons", new ArrayList<>());
        job.put("printingInfo", printingInfo);
        Intent intent = new Intent(PRINT_JOB_EVENT);
        intent.putExtra("JOB_EVENT", mMapper.writeValueAsString(job));
        send(intent, TRACKING_EVENT, what);
    }

    /** The printer's web server hands a request to the app's remote-configuration servlet. */
    public synchronized void servlet(String request, String appSettingsJson) {
        if (!webApps(mContext.getPackageName()).contains(REMOTE_CONFIG_WEB_APP)) {
            say("the remote-configuration servlet is not installed in the web server");
            return;
        }
        Intent intent = new Intent(SERVLET + "req." + request.toUpperCase());
        intent.setPackage(mContext.getPackageName());
        if (appSettingsJson != null) {
            intent.putExtra("appSettings", appSettingsJson);
        }
        send(intent, null, appSettingsJson);
    }
}
