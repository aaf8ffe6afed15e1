/*
 * Coordinates the one-time start-up of tracking, then tells the system-side limit manager by an
 * ordered broadcast once both the framework and the application side are ready. prepare() starts
 * the nested initializer at most once and marks FRAMEWORK ready. The initializer works on a
 * background thread: it registers the event handler, loads all user permissions, queries and sets
 * tracking options, optionally sends the unit count table, and finally marks APP ready.
 * notifyReady() collects both kinds in a set and sends the broadcast when the set first holds
 * both, whichever kind arrives second. All state lives in the lazily created shared instance, and
 * its public methods lock on that instance.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.tracking;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.command.GetAllUserPermissionsCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.command.GetTrackingOptionCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.command.SetTrackingOptionCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.command.SetUnitCountTableCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.TrackingOptionsGetResultEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.TrackingOptionsSetResultEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.UnitCountTableSetResultEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.UserPermissionsEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * SystemAPK とのトラッキング連携を初期化するクラスです.
 */
@SuppressWarnings("static-method")
public class SysTrackingInitializer {
    /** ログ */
    private static final Log log = LogFactory.getLog(SysTrackingInitializer.class);

    /** ExtLimitManager 向けのコマンドパーミッション */
    private static final String CMD_PERMISSION = "jp.co.velralio.isdk.sdkservice.auth.CUSTOM_TRACKING_CMD_PERMISSION";
    
    
    /**
     * ENumeration class for start to use ExtLimit
     *
     */
    public enum ReadyKind {
        /** アプリケーションが SystemAPK と連携可能になった時 */
        APP,
        
        /** フレームワークが SystemAPKと連携可能になった時 */
        FRAMEWORK
    }

    
    /**
     * インスタンスです.
     */
    private static SysTrackingInitializer mInstance = null;

    /**
     * ExtLimit を使える準備ができたトリガーのセットです.
     */
    private final Set<ReadyKind> mReadyKindList = new HashSet<ReadyKind>();

    /**
     * トラッキング準備完了フラグ
     */
    private boolean prepared = false;
    
    /**
     * トラッキング機能の初期化処理
     */
    private final TrackingInitializer mInitializer = new TrackingInitializer();

    /**
     * インスタンスを返します.
     * 
     * @return インスタンス
     */
    public static synchronized SysTrackingInitializer getInstance() {
        // Created lazily under the class lock, so concurrent first calls still get a single
        // instance.
        if (mInstance == null) {
            mInstance = new SysTrackingInitializer();
        }
        return mInstance;
    }

    /**
     * コンストラクタです.
     */
    private SysTrackingInitializer() {
    }

    /**
     * トラッキング機能を使う準備をします.
     * 
     * @param context アプリケーションコンテキスト
     */
    public synchronized void prepare(Context context) {
        // Using the application context means the background thread and command callbacks below
        // hold no reference to a shorter-lived caller such as an activity.
        context = context.getApplicationContext();

        log.error(Utils.getTagName() + ": SysTrackingInitializer: preparing system tracking");
        
        // Prevents repeating the permission load and handler registration on later calls; those
        // calls only re-notify FRAMEWORK, which notifyReady drops as a duplicate.
        if (prepared != true) {
        
            mInitializer.prepare(context);
            
            prepared = true;
        }
        
        // Runs on every call, before the background initialization has finished; APP readiness
        // arrives separately at the end of the initializer's callback chain.
        notifyReady(context, ReadyKind.FRAMEWORK);
    }


    /**
     * トラッキング機能を使う準備が済んだことを通知します.
     * 
     * @param context アプリケーションコンテキスト
     * @param trigger トリガー
     */
    public synchronized void notifyReady(Context context, ReadyKind trigger) {
        // Duplicates are logged and dropped, so neither kind can trigger the broadcast a second
        // time.
        if (mReadyKindList.contains(trigger)) {
            log.error(Utils.getTagName() + ": SysTrackingInitializer: " + trigger + " ready is already notified");
        } else {
            mReadyKindList.add(trigger); // next trigger
            log.error(Utils.getTagName() + ": SysTrackingInitializer: " + trigger + " ready");
            // With two kinds, the broadcast goes out exactly when the second distinct kind is
            // added. The set is never cleared, so this happens at most once per instance. For
            // example, FRAMEWORK then APP sends it on APP, and APP then FRAMEWORK sends it on
            // FRAMEWORK.
            if (mReadyKindList.size() == ReadyKind.values().length) {
                sendIntentTrackingReady(context.getApplicationContext()); // all
            }
        }
    }


    /***********************************************
     * Private Section
     ***********************************************/

    /**
     * SystemAPK に準備完了を通知します.
     * 
     * @param context アプリケーションコンテキスト
     */
    private static void sendIntentTrackingReady(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // The application's display label, not its package name, is sent as APP_NAME.
        String appName = context.getApplicationInfo().loadLabel(packageManager).toString();
        Intent intent = new Intent("jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.SET_PERMISSIONS_READY");
        intent.putExtra("APP_NAME", appName);
        log.error(Utils.getTagName() + ": SysTrackingInitializer: send(" + intent.getAction() + ") appName:"
                + appName);
        // Only receivers holding the command permission get this ordered broadcast.
        context.sendOrderedBroadcast(intent, CMD_PERMISSION);
    }

    
    /**
     * トラッキング機能の初期化クラス
     */
    private static class TrackingInitializer {
        
        /** トラッキング・イベントハンドラ */
        private TrackingEventHandler mTrackingEventHandler;

        /** 制限管理を行なうクラス */
        private UserPermissionManager mManager;
        
        /**
         * トラッキング機能を使う準備をします.
         * 
         * @param context アプリケーションコンテキスト
         */
        public synchronized void prepare(Context context) {
            // Each call builds a fresh permission manager; the outer prepared flag keeps this from
            // happening more than once.
            final Context appContext = context.getApplicationContext();
            mManager = new UserPermissionManager(appContext);
            // The work runs on a new thread, so prepare returns without waiting for handler
            // registration or the command exchange.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    log.error(Utils.getTagName() + ": Starting TrackingInitializer run()");

                    // Registered before any command is sent; the handler shares mManager with the
                    // permission callback below.
                    mTrackingEventHandler = new TrackingEventHandler(appContext, mManager);
                    mTrackingEventHandler.register();

                    // Its callback can fire several times, once per batch of subjects.
                    new GetAllUserPermissionsCommand(new GetAllUserPermissionsCommand.UserPermissionReceiver() {
                        @Override
                        public void onReceive(final UserPermissionsEvent event) {
                            log.error(Utils.getTagName() + ": SysTrackingInitializer: received "
                                    + event.getSubjects().size() + "/" + event.getSubjectCount() + " subjects");
                            // 取得したユーザを格納
                            mManager.setUserPermissionsEvent(event);
                            // Called for each received event, so permissions that arrive across
                            // several events are stored batch by batch.
                            mManager.initUserPermissions(event.getSubjects());

                            // Option setup starts only after the event flagged as last. If that
                            // event never arrives, APP readiness is never signaled and the
                            // broadcast is not sent.
                            if (event.isLast()) {
                                enablePreTracking(appContext); // トラッキング設定へ
                            }
                        }
                    }).execute(appContext);
                }
            }).start();
        }

        /**
         * トラッキング機能を使える状態にします
         */
        private void enablePreTracking(final Context appContext) {
            new GetTrackingOptionCommand(appContext.getPackageName(),
                    new GetTrackingOptionCommand.TrackingOptionReceiver() {

                        @Override
                        public void onReceive(TrackingOptionsGetResultEvent event) {
                            // Each flag is read once into a final local, so the nested set
                            // callback records the same values it requested.
                            final boolean isPreDetectionSupported = event.isPreDetectionSupported();
                            log.error(Utils.getTagName() + ": isPredetectionSupported : "
                                    + event.isPreDetectionSupported());
                            final boolean isUnitCountModeSupported = event.isUnitCountModeSupported();
                            log.error(Utils.getTagName() + ": isUnitCountModeSupported : "
                                    + event.isUnitCountModeSupported());

                            // If either feature is supported, both flags go out in one set
                            // command; otherwise no command is sent and both options are stored as
                            // off.
                            if (isPreDetectionSupported || isUnitCountModeSupported) {
                                new SetTrackingOptionCommand(appContext.getPackageName(), false,
                                        isPreDetectionSupported, isUnitCountModeSupported,
                                        new SetTrackingOptionCommand.TrackingOptionReceiver() {
                                            @Override
                                            public void onReceive(TrackingOptionsSetResultEvent setEvent) {
                                                // 設定の結果を保存
                                                if (setEvent.isSuccess()) {
                                                    // Options are stored only when the set reports
                                                    // success; on failure, the check below reads
                                                    // whatever TrackingOption already holds.
                                                    TrackingOption.getInstance().setPreDetectionEventEnabled(
                                                            isPreDetectionSupported);
                                                    TrackingOption.getInstance().setUnitCountTableEnabled(
                                                            isUnitCountModeSupported);
                                                }

                                                // 課金テーブルが有効なら送信、そうでなければ準備完了
                                                if (TrackingOption.getInstance().isUnitCountTableEnabled()) {
                                                    // The table is sent only when unit counting ended up
                                                    // enabled, and readiness then waits for that
                                                    // command's result callback.
                                                    setUnitCountTable(appContext);
                                                } else {
                                                    // Without the table step, APP readiness is signaled
                                                    // as soon as the set result arrives.
                                                    notifyTrackingReady(appContext);
                                                }
                                            }
                                        }).execute(appContext);
                            } else {
                                // Neither feature is supported, so both are recorded as disabled
                                // and APP readiness is signaled at once.
                                TrackingOption.getInstance().setPreDetectionEventEnabled(false);
                                TrackingOption.getInstance().setUnitCountTableEnabled(false);
                                // 両方未対応の場合準備完了
                                notifyTrackingReady(appContext);
                            }
                        }

                    }).execute(appContext);
        }

        /**
         * 課金テーブルを送信します.
         * 
         * @param appContext アプリケーションコンテキスト
         */
        private void setUnitCountTable(final Context appContext) {
            // Sends the base table built by UnitCountTable, passing null as the second argument.
            new SetUnitCountTableCommand(UnitCountTable.createBaseTable(), null,
                    new SetUnitCountTableCommand.UnitCountTableEventReceiver() {
                        @Override
                        public void onReceive(UnitCountTableSetResultEvent event) {
                            log.error(Utils.getTagName() + ": received. " + event.getClass().getSimpleName()
                                    + " packagename: " + event.getPackageName() + ", result:" + event.getResult()
                                    + ", error code: " + event.getErrorCode());
                            // Readiness is signaled whatever the result; the result and error code
                            // are only logged.
                            notifyTrackingReady(appContext);
                        }
                    }).execute(appContext);
        }

        /**
         * アプリケーション側の準備完了を通知します
         */
        public void notifyTrackingReady(Context context) {
            // Goes through the shared outer instance, because this nested class is static and
            // keeps no reference to it.
            SysTrackingInitializer.getInstance().notifyReady(context, ReadyKind.APP);
        }
    }    
}
