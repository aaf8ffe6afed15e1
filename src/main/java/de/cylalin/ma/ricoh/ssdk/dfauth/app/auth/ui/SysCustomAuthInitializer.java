/*
 * Runs the app's custom-authentication startup and reports readiness to the system. prepare reads
 * two manifest flags and, only when both are set, prepares the UI facade, registers event handlers
 * and screen and USB receivers, and starts the keep-alive service. In every case it then starts a
 * background thread that reports APP ready, and it reports FRAMEWORK ready itself. notifyReady
 * collects these kinds in a set. Once both are present, it broadcasts the ready intent restricted
 * by the command permission, whatever order the two reports arrive in.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.logic.ExternalAuthenticationEventHandler;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen.AppScreen;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen.LoginRootScreen;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen.SecondFactorRootScreen;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.usb.UsbEventHandler;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse.DefaultSettings;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.AuthManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.ConfigManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.AppKeepAliveService;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 連携機器でカスタム認証を使用する際、本クラスはシステムからの初期化要求を受けます。
 * 本クラスの prepare メソッドが呼び出され、アプリからのイベントや Intent を待ち受ける
 * ための各種 Receiver の登録や、各種リスナの登録及びデータの初期化等を行います。
 */
public class SysCustomAuthInitializer {
    /**
     * The ready broadcast is sent with this permission, so only receivers holding it get the
     * intent.
     */
    private static final String CMD_PERMISSION = "jp.co.velralio.isdk.sdkservice.auth.CUSTOM_UI_CMD_PERMISSION";
    private static final Log log = LogFactory.getLog(SysCustomAuthInitializer.class);
    /**
     * Lazily created under the class lock in getInstance. The worker thread also uses getInstance,
     * so both ready reports reach this same instance.
     */
    private static SysCustomAuthInitializer mInstance = null;

    public enum ReadyKind {
        APP,
        FRAMEWORK
    }

    /**
     * Kinds reported so far. The set only grows, and it is accessed only inside synchronized
     * instance methods.
     */
    private final Set<ReadyKind> mReadyKindList = new HashSet<ReadyKind>();

    private final CustomAuthInitializer mInitializer = new CustomAuthInitializer();

    public static synchronized SysCustomAuthInitializer getInstance() {
        if (mInstance == null) {
            mInstance = new SysCustomAuthInitializer();
        }
        return mInstance;
    }

    private SysCustomAuthInitializer() {
        super();
    }

    public synchronized void prepare(Context context) {
        final Context app_context = context.getApplicationContext();
        boolean login_ui = false;
        boolean login_logic = false;
        try {
            PackageManager packageManager = app_context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(app_context.getPackageName(), PackageManager.GET_META_DATA);
            login_ui = applicationInfo.metaData.getBoolean("jp.co.velralio.isdk.sdkservice.auth.custom.login_ui", false);
            login_logic = applicationInfo.metaData.getBoolean("jp.co.velralio.isdk.sdkservice.auth.custom.login_logic", false);
        } catch (PackageManager.NameNotFoundException e) {
            log.error(Utils.getTagName() + ": NameNotFoundException occurred. failed to get meta-data");
        }

        // Both flags must be true. If either is false, only the readiness steps below run, so the
        // system is told the app is ready without any screens or handlers being registered.
        if (login_ui && login_logic) {
            // ユーザインターフェイス用のファサードを準備します。
            log.error(Utils.getTagName() + ": preparing auth ui facade");
            UIFacade.getInstance().prepare(app_context);

            // UIEventHandler を登録します。
            log.error(Utils.getTagName() + ": register auth ui event handler");
            UIEventHandler.getInstance().register(app_context);

            // ScreenStateListenerImpl と SystemEventHandler を登録します。
            log.error(Utils.getTagName() + ": register screen state and system event handler");
            new ScreenStateListenerImpl().register(app_context);
            new SystemEventHandler().register(app_context);

            // ExternalAuthenticationEventHandler を登録します。
            log.error(Utils.getTagName() + ": register external auth event handler");
            final ExternalAuthenticationEventHandler externalAuth = new ExternalAuthenticationEventHandler(app_context);
            externalAuth.register();
            externalAuth.registerBroadcastReceiver(app_context);

            // 各種画面で Intent を待ち受ける各種 Receiver を登録します。
            log.error(Utils.getTagName() + ": register app screen broadcast receivers");
            AppScreen.registerBroadcastReceivers(app_context);
            LoginRootScreen.registerLoginBroadcastReceivers(app_context);
            SecondFactorRootScreen.registerLoginBroadcastReceivers(app_context);

            // USB イベントを受け付ける準備をします。
            log.error(Utils.getTagName() + ": register usb event handler");
            UsbEventHandler.getInstance().registerReceiver();

            // USB 認証用の Receiver を登録します。
            log.error(Utils.getTagName() + ": register usb login receiver");
            UsbEventHandler.registerLoginBroadcastReceivers(app_context);
            UsbEventHandler.registerRegisterCardBroadcastReceiver(app_context);

            // Start the keep alive service
            log.error(Utils.getTagName() + ": starting keep alive service");
            AppKeepAliveService.start(app_context);
        }

        // The worker thread's APP report may arrive before or after the FRAMEWORK report on the
        // next line. Because notifyReady is synchronized, whichever call completes the set sends
        // the broadcast.
        mInitializer.prepare(app_context);
        notifyReady(app_context, ReadyKind.FRAMEWORK);
    }

    /**
     * Example: FRAMEWORK arrives first, so the set holds one kind and nothing is sent. When APP
     * arrives, the size reaches 2, which equals the number of enum constants, so the broadcast
     * goes out. Any later call returns at the contains check, so the broadcast is sent at most
     * once.
     */
    public synchronized void notifyReady(Context context, ReadyKind kind) {
        // もしも、すでに通知済みの場合はログ出力のみ行います。
        if (mReadyKindList.contains(kind)) {
            log.error(Utils.getTagName() + ": SysCustomAuthInitializer: " + kind + " ready is already notified");
            return;
        }

        mReadyKindList.add(kind);
        log.error(Utils.getTagName() + ": SysCustomAuthInitializer: " + kind + " ready");

        // すべての準備ができた場合は、システムに準備が完了したことを通知します。
        if (mReadyKindList.size() == ReadyKind.values().length) {
            sendIntentCustomAuthReady(context.getApplicationContext());
            // Only in developer mode, the scripted screen walk-through starts after readiness has
            // been announced.
            if (DefaultSettings.isDeveloper()) {
                new TestSequence(context).start();
            }
        }
    }

    /**
     * The PACKAGE_NAME extra tells receivers which app has become ready.
     */
    private void sendIntentCustomAuthReady(Context context) {
        final Intent intent = new Intent("jp.co.velralio.isdk.sdkservice.auth.custom.NOTIFY_CUSTOM_AUTH_READY");
        intent.putExtra("PACKAGE_NAME", context.getApplicationContext().getPackageName());
        log.error(Utils.getTagName() + ": SysCustomAuthInitializer: send(" + intent.getAction() + ")");
        context.sendBroadcast(intent, CMD_PERMISSION);
    }

    /**
     * CustomAuthInitializer
     */
    private static class CustomAuthInitializer {
        /**
         * Readiness is reported from a new thread, so any slow initialization added to run() stays
         * off the caller's thread. The thread holds only the application context.
         */
        public void prepare(Context context) {
            final Context appContext = context.getApplicationContext();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    log.error(Utils.getTagName() + ": Starting CustomAuthInitializer run()");
                    // TODO: 初期化に色々と時間がかかる場合はこのスレッドでのみ行うこと (メインスレッドで行うのは NG です)
                    notifyCustomAuthReady(appContext);
                }
            }).start();
        }

        private void notifyCustomAuthReady(Context context) {
            // アプリの準備が完了したことを通知します。
            getInstance().notifyReady(context, ReadyKind.APP);
        }
    }

    private static class TestSequence extends Thread {
        /**
         * A weak reference, so this thread does not keep the context alive.
         */
        private final WeakReference<Context> mContext;

        public TestSequence(Context context) {
            mContext = new WeakReference<Context>(context);
        }

        @Override
        public void run() {
            // Steps: the login root screen, a 3 second pause, the waiting screen, another 3 second
            // pause, a login whose arguments depend on the run mode, then the job list screen. Any
            // Throwable is logged and ends the sequence at that step.
            try {
                log.error(Utils.getTagName() + ": starting test sequence!");
                AppScreenSwitcher.sendSwitchScreenToLoginRootRequest(mContext.get());
                sleep(3000);
                // Switch to the waiting screen
                AppScreenSwitcher.sendSwitchScreenToWaitingScreenRequest(mContext.get());
                sleep(3000);
                // Auto login
                AuthManager authManager = AuthManager.getInstance();
                if (ConfigManager.getInstance().getRunMode() == ConfigManager.RM_CLASSIC)
                    authManager.login(null, "10"); // Login with employee number "10"
                else
                    authManager.login("test_user", "<PASSWORD>"); // Login with username and password

                // Switch to joblist screen
                AppScreenSwitcher.sendSwitchScreenToJoblistScreenRequest(mContext.get());
            } catch (Throwable ex) {
                log.error(Utils.getTagName() + ": Failed to execute screen test sequence. " + ex.getMessage());
            }
        }
    }
}
