/*
 * Collects shared constants: action strings under the SDK service prefix and under this app's own
 * namespaces, extra keys, permission names, and integer codes for panel states, power modes and
 * application kinds. Every member is a static final literal, so javac copies the values into the
 * classes that use them. Those classes must be recompiled after any value here changes.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.remoteconfig;

public class Constants {
    /**
     * The private constructor means the class serves only as a holder of static constants and is
     * never instantiated.
     */
    private Constants() {}

    /**
     * Unlike the system actions that follow, this action lives under the app's own package
     * namespace.
     */
    public static final String LOCAL_ACTION_UPDATE_APP_SETTINGS                = "de.cylalin.ma.ricoh.ssdk.app.remoteconfig.local.action.UPDATE_APP_SETTINGS";

    /**
     * Actions are grouped by the component their prefix names: SystemManager, panel, PowerMode and
     * Hdd. Several come as sets of a lock action, an unlock action and one result action, such as
     * LOCK_PANEL_STATE and UNLOCK_PANEL_STATE with PANEL_STATE_RESULT.
     */
    public static final String ACTION_NOTIFY_PANEL_BOOTED                      = "jp.co.velralio.isdk.sdkservice.system.SystemManager.NOTIFY_PANEL_BOOTED";
    public static final String ACTION_NETWORK_CONNECTED                        = "jp.co.velralio.isdk.sdkservice.system.SystemManager.NETWORK_CONNECTED";
    public static final String ACTION_SHUTDOWN_READY                           = "jp.co.velralio.isdk.sdkservice.system.SystemManager.SHUTDOWN_READY";
    public static final String ACTION_GET_SHUTDOWN_READY                       = "jp.co.velralio.isdk.sdkservice.system.SystemManager.GET_SHUTDOWN_READY";
    public static final String ACTION_LOCK_PANEL_STATE                         = "jp.co.velralio.isdk.sdkservice.panel.LOCK_PANEL_STATE";
    public static final String ACTION_UNLOCK_PANEL_STATE                       = "jp.co.velralio.isdk.sdkservice.panel.UNLOCK_PANEL_STATE";
    public static final String ACTION_PANEL_STATE_RESULT                       = "jp.co.velralio.isdk.sdkservice.panel.PANEL_STATE_RESULT";
    /**
     * Power mode lock and unlock share the single POWER_MODE_RESULT action, just as the panel pair
     * shares PANEL_STATE_RESULT.
     */
    public static final String ACTION_LOCK_POWER_MODE                          = "jp.co.velralio.isdk.sdkservice.system.PowerMode.LOCK_POWER_MODE";
    public static final String ACTION_UNLOCK_POWER_MODE                        = "jp.co.velralio.isdk.sdkservice.system.PowerMode.UNLOCK_POWER_MODE";
    public static final String ACTION_POWER_MODE_RESULT                         = "jp.co.velralio.isdk.sdkservice.system.PowerMode.POWER_MODE_RESULT";
    public static final String ACTION_LOCK_POWER_OFF                           = "jp.co.velralio.isdk.sdkservice.system.PowerMode.LOCK_POWER_OFF";
    public static final String ACTION_UNLOCK_POWER_OFF                         = "jp.co.velralio.isdk.sdkservice.system.PowerMode.UNLOCK_POWER_OFF";
    public static final String ACTION_UNLOCK_PANEL_OFF                         = "jp.co.velralio.isdk.sdkservice.system.PowerMode.UNLOCK_PANEL_OFF";
    /**
     * The GET_ prefix marks the query action and the bare name marks its answer.
     */
    public static final String ACTION_GET_CTL_HDD_AVAILABILITY                 = "jp.co.velralio.isdk.sdkservice.system.Hdd.GET_CTL_HDD_AVAILABILITY";
    public static final String ACTION_CTL_HDD_AVAILABILITY                     = "jp.co.velralio.isdk.sdkservice.system.Hdd.CTL_HDD_AVAILABILITY";
    public static final String ACTION_PRESS_HOME_KEY                           = "jp.co.velralio.isdk.sdkservice.system.PRESS_HOME_KEY";

    /**
     * REQ_ and RES_ pair a request with its response: one pair for the gateway app intent and one
     * for starting the link activity.
     */
    public static final String ACTION_REQ_GET_GW_APP_INTENT                   = "jp.co.velralio.isdk.sdkservice.system.REQ_GET_GW_APP_INTENT";
    public static final String ACTION_RES_GET_GW_APP_INTENT                   = "jp.co.velralio.isdk.sdkservice.system.RES_GET_GW_APP_INTENT";
    public static final String ACTION_RES_START_LINK_ACTIVITY                 = "jp.co.velralio.isdk.sdkservice.system.RES_START_LINK_ACTIVITY";
    public static final String ACTION_REQ_START_LINK_ACTIVITY                 = "jp.co.velralio.isdk.sdkservice.system.REQ_START_LINK_ACTIVITY";

    /**
     * Panel state codes cover 0 to 2.
     */
    public static final int PANEL_STATE_ON = 0;
    public static final int PANEL_STATE_OFF = 1;
    public static final int PANEL_STATE_SLEEP = 2;

    /**
     * Power modes use 0 to 5 in the listed order. The unknown code -1 lies outside that range, so
     * a 0..5 range check separates known modes from it.
     */
    public static final int POWER_MODE_NORMAL_STANDBY = 0;
    public static final int POWER_MODE_LOW_POWER = 1;
    public static final int POWER_MODE_FUSING_UNIT_OFF = 2;
    public static final int POWER_MODE_SILENT = 3;
    public static final int POWER_MODE_ENGINE_OFF = 4;
    public static final int POWER_MODE_OFF_MODE = 5;
    public static final int POWER_MODE_UNKNOWN = -1;

    /**
     * Install, uninstall and info requests use REQ_ while their replies use SYS_RES_;
     * SYS_NOTIFY_INSTALL has no request partner.
     */
    public static final String ACTION_REQ_INSTALL_WEB_APPLICATION = "jp.co.velralio.isdk.sdkservice.server.REQ_INSTALL_WEB_APPLICATION";
    public static final String ACTION_SYS_RES_INSTALL_WEB_APPLICATION = "jp.co.velralio.isdk.sdkservice.server.SYS_RES_INSTALL_WEB_APPLICATION";
    public static final String ACTION_REQ_UNINSTALL_WEB_APPLICATION = "jp.co.velralio.isdk.sdkservice.server.REQ_UNINSTALL_WEB_APPLICATION";
    public static final String ACTION_SYS_RES_UNINSTALL_WEB_APPLICATION = "jp.co.velralio.isdk.sdkservice.server.SYS_RES_UNINSTALL_WEB_APPLICATION";
    public static final String ACTION_REQ_WEB_APPLICATION_INFO = "jp.co.velralio.isdk.sdkservice.server.REQ_WEB_APPLICATION_INFO";
    public static final String ACTION_SYS_RES_WEB_APPLICATION_INFO = "jp.co.velralio.isdk.sdkservice.server.SYS_RES_WEB_APPLICATION_INFO";
    public static final String ACTION_SYS_NOTIFY_INSTALL = "jp.co.velralio.isdk.sdkservice.install.SYS_NOTIFY_INSTALL";

    /**
     * Extra keys are bare upper-case words, unlike the fully qualified action strings.
     */
    public static final String EXTRA_KEY_ID = "ID";
    public static final String EXTRA_KEY_REQUEST_ID = "REQUEST_ID";
    public static final String EXTRA_KEY_RESULT = "RESULT";
    public static final String EXTRA_KEY_REASON = "REASON";
    public static final String EXTRA_KEY_WEB_APP_NAME = "WEB_APP_NAME";
    public static final String EXTRA_KEY_INTENT = "INTENT";
    public static final String EXTRA_KEY_SOURCE_INTENT = "SOURCE_INTENT";
    public static final String EXTRA_KEY_PANEL_STATE = "PANEL_STATE";
    public static final String EXTRA_KEY_POWER_MODE = "POWER_MODE";
    public static final String EXTRA_KEY_ERROR_CODE = "ERROR_CODE";
    public static final String EXTRA_KEY_HDD_AVAILABLE = "HDD_AVAILABLE";
    public static final String EXTRA_KEY_WEB_APP_NAMES = "WEB_APP_NAMES";
    /**
     * Actions of the app's remoteconfig servlet exist for GET, POST, LOCK and UNLOCK, and a
     * request and its reply differ only in req versus res in the path.
     */
    public static final String ACTION_WEBAPP_REQ_GET             = "de.cylalin.ma.ricoh.ssdk.servlet.remoteconfig.req.GET";
    public static final String ACTION_WEBAPP_RES_GET             = "de.cylalin.ma.ricoh.ssdk.servlet.remoteconfig.res.GET";

    public static final String ACTION_WEBAPP_REQ_POST      = "de.cylalin.ma.ricoh.ssdk.servlet.remoteconfig.req.POST";
    public static final String ACTION_WEBAPP_RES_POST      = "de.cylalin.ma.ricoh.ssdk.servlet.remoteconfig.res.POST";

    /**
     * LOCK and UNLOCK requests share one reply action, RES_LOCK; there is no separate unlock reply
     * constant.
     */
    public static final String ACTION_WEBAPP_REQ_LOCK      = "de.cylalin.ma.ricoh.ssdk.servlet.remoteconfig.req.LOCK";
    public static final String ACTION_WEBAPP_REQ_UNLOCK    = "de.cylalin.ma.ricoh.ssdk.servlet.remoteconfig.req.UNLOCK";
    public static final String ACTION_WEBAPP_RES_LOCK      = "de.cylalin.ma.ricoh.ssdk.servlet.remoteconfig.res.LOCK";


    /**
     * Further bare-word extra keys, declared apart from the first group.
     */
    public static final String EXTRA_KEY_RESOURCE_ID = "RESOURCE_ID";
    public static final String EXTRA_KEY_PACKAGE_NAME = "PACKAGE_NAME";
    public static final String EXTRA_KEY_REQUEST_APP = "REQUEST_APP";
    public static final String EXTRA_KEY_OFFLINE_MODE = "OFFLINE_MODE";

    /**
     * OfflineManager lock and unlock share OFFLINE_RESULT, following the same lock, unlock and
     * result pattern as the panel and power mode actions.
     */
    public static final String ACTION_LOCK_OFFLINE = "jp.co.velralio.isdk.sdkservice.system.OfflineManager.LOCK_OFFLINE";
    public static final String ACTION_UNLOCK_OFFLINE = "jp.co.velralio.isdk.sdkservice.system.OfflineManager.UNLOCK_OFFLINE";
    public static final String ACTION_OFFLINE_RESULT = "jp.co.velralio.isdk.sdkservice.system.OfflineManager.OFFLINE_RESULT";

    /**
     * Permission names rather than actions: one named for events, one for commands.
     */
    public static final String APP_EVENT_PERMISSION = "jp.co.velralio.isdk.sdkservice.common.SdkService.APP_EVENT_PERMISSION";
    public static final String APP_CMD_PERMISSION = "jp.co.velralio.isdk.sdkservice.common.SdkService.APP_CMD_PERMISSION";

    /**
     * Application kind codes: APP_SDKJ_APP takes 0, and the copier, document server, printer, fax
     * and scanner take 1 to 5.
     */
    public static final int APP_SDKJ_APP = 0;
    public static final int APP_COPIER = 1;
    public static final int APP_DOCUMENT_SERVER = 2;
    public static final int APP_PRINTER = 3;
    public static final int APP_FAX = 4;
    public static final int APP_SCANNER = 5;
}
