/*
 * Holds application-wide settings in one eagerly built instance reached through getInstance, plus
 * static build flags and the version string. Some getters substitute defaults for unset values: an
 * empty logout-confirm string becomes "printer", and a timeout of -1 becomes 61000.
 * setCustomDesign reads the UI mode from ConfigManager and either switches the shared design to
 * its Bioscientia variant or replaces it with a fresh CustomDesign, so getCurrentDesign reflects
 * the most recent call. Credentials, the config key and the blocking and cis flags are stored
 * exactly as given, with no validation.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.custom.CustomDesign;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.ConfigManager;

public class DefaultSettings {

    /**
     * Built when the class loads, so getInstance never returns null.
     */
    private final static DefaultSettings instance = new DefaultSettings();
    private final static boolean isDeveloper = false;
    private final static boolean isBeta = false;//Fuer offizielle Beta
    /**
     * Static and shared by every caller. resetDesign swaps in a new object, while
     * setBioscientiaDesign changes the existing one in place, so a reference fetched earlier
     * becomes stale only after a reset.
     */
    private static CustomDesign currentDesign = new CustomDesign();

    private String _Version = "2.8.0";

    private String _ConfigKey = "CONFIG_PASSWORD_PLACEHOLDER";

    private String accessTokenUserName = "";
    private String accessTokenPassword = "";

    private String logoutConfirm = "printer";

    private boolean mBlocking = false;
    private boolean mCis = true;

    /**
     * -1 marks the timeout as unset; any other value, including 0, is returned unchanged.
     */
    private int connectionTimeout = -1;

    //region Singleton get
    public static synchronized DefaultSettings getInstance() {
        return instance;
    }
    //endregion Singleton get

    /*
     * TEMPLETE DESIGN
     */
    public void setCustomDesign() {
        if (ConfigManager.getInstance().isUIModeBioscientia()) {
            currentDesign.setBioscientiaDesign();
        } else {
            resetDesign();
        }
    }

    private void resetDesign() {
        currentDesign = new CustomDesign();
    }

    public CustomDesign getCurrentDesign() {
        return currentDesign;
    }


    /*
     * Config Values
     */
    public String getCfgPwd() {
        return _ConfigKey;
    }

    public void setCfgPwd(String pwd) {
        _ConfigKey = pwd;
    }


    /*
    * AccessToken  Credentials
    */
    public String getAccessTokenUserName() {
        return accessTokenUserName;
    }

    public void setAccessTokenUserName(String accessTokenUserName) {
        this.accessTokenUserName = accessTokenUserName;
    }

    public String getAccessTokenPassword() {
        return accessTokenPassword;
    }

    public void setAccessTokenPassword(String accessTokenPassword) {
        this.accessTokenPassword = accessTokenPassword;
    }

    /* Logout
        An empty logoutConfirm falls back to LogoutConfirm.Printer
    */
    public static final class LogoutConfirm {
        private LogoutConfirm(){};

        public static final String Active = "true";
        public static final String Inactive = "false";
        public static final String Printer = "printer";
    }

    public String getLogoutConfirmString() {
        // Only the empty string falls back to the default; any other value, including an
        // unrecognised one, passes through unchanged.
        if(this.logoutConfirm.isEmpty())
            return LogoutConfirm.Printer;
        else
            return this.logoutConfirm;
    }

    public void setLogoutConfirm(String logoutConfirm) {
        this.logoutConfirm = logoutConfirm;
    }

    /* Allgemein
        On -1, the default-connection-timeout wil be used
    */

    public int getConnectionTimeout() {
        // For example, after setConnectionTimeout(-1) this returns 61000, and after
        // setConnectionTimeout(5000) it returns 5000.
        if (connectionTimeout == -1)
            return getDefault_ConnectionTimeout();
        else
            return connectionTimeout;
    }

    /**
     * Unboxing a null argument throws NullPointerException.
     */
    public void setConnectionTimeout(Integer connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    /* Blocking (=des)
    */
    public boolean isBlocking() {
        return mBlocking;
    }

    public void setBlocking(Boolean des) {
        mBlocking = des;
    }

    public boolean isCis() {
        return mCis;
    }
    public void setCis(Boolean cis) {
        mCis = cis;
    }


    // Application
    public static String getVersion() {
        // Static, but reads the field through the singleton instance.
        return instance._Version;
    }

    public static boolean isBeta() {
        return isBeta;
    }

    public static boolean isDeveloper() {
        return isDeveloper;
    }

    // Main Defaults
    public int getDefault_ConnectionTimeout() {
        return 61 * 1000;
    }
}
