/*
 * Holds every colour and resource id the login, job list and settings screens use for their look,
 * starting from the default design. Colours are hex strings, resources are compiled R ids, and the
 * getters only read the current values. The one mutator switches the whole instance to an
 * alternate palette and to prefixed layout and drawable variants in a single call. There is no way
 * back to the defaults, so a fresh instance is needed for the default look.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.custom;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;

/**
 * Class to collect and store all design properties to apply to a custom design.
 */
public class CustomDesign {

    /**
     * Eight hex digits put alpha first; alpha 00 makes it fully transparent. The alternate design
     * leaves this value unchanged.
     */
    private String transparent = "#00000000";

    /**
     * Login screen colours follow, in six-digit #RRGGBB form with no alpha.
     */
    private String loginBgColor = "#FFFFFF";

    private String loginBtnColor = "#57595E";
    private String loginBtnTxtColor = "#FFFFFF";
    private String loginPlainTxtColor = "#FFFFFF";
    private String loginFrameTxtColor = "#FFFFFF";

    /**
     * Job list screen colours; "F2p" marks a separate headline background from the plain headline.
     */
    private String joblistBgColor = "#FFFFFF";

    /**
     * In the default design this accent also colours the job list buttons and the settings buttons
     * and headline text.
     */
    private String joblistHeadlineF2pBgColor = "#42CBDE";
    private String joblistHeadlineBgColor = "#000000";
    private String joblistFooterTxtColor = "#FFFFFF";
    private String joblistFooterBgColor = "#000000";
    private String joblistBtnColor = "#42CBDE";
    private String joblistBtnTxtColor = "#FFFFFF";
    private String joblistPlainTxtColor = "#FFFFFF";

    /**
     * Settings screen colours, with two headline levels that each have a background and a text
     * colour.
     */
    private String settingsBgColor = "#FFFFFF";
    private String settingsPlainTxtColor = "#000000";
    private String settingsHeadlineOneBgColor = "#000000";
    private String settingsHeadlineOneTxtColor = "#42CBDE";
    private String settingsHeadlineTwoBgColor = "#57595E";
    private String settingsHeadlineTwoTxtColor = "#FFFFFF";
    private String settingsBtnColor = "#42CBDE";
    private String settingsBtnTxtColor = "#FFFFFF";

    /**
     * Root layout ids, one per screen, replaced as a set by the alternate design.
     */
    private int layoutActivityLoginRoot = R.layout.activity_login_root;
    private int layoutActivityJoblistRoot = R.layout.activity_job_list_root;
    private int layoutActivitySettingsRoot = R.layout.activity_settings_root;

    /**
     * Drawable ids for background, card prompt, logo, failure, logout, checkmark selector and
     * button background.
     */
    private int drawableBackgroundId = R.drawable.bg_mfp;
    private int drawableRfidId = R.drawable.rfid;
    private int drawableLogoId = R.drawable.logo;
    private int drawableFailId = R.drawable.fail;
    private int drawableLogoutId = R.drawable.logout;
    private int drawableCheckmarkId = R.drawable.selector_checkmark;
    private int drawableButtonBgId = R.drawable.sim_bt_button_wt;

    /**
     * Every getter returns the current value, so results depend on whether the alternate design
     * was applied before the call.
     */
    public String getTransparent() {
        return transparent;
    }

    public String getLoginBgColor() {
        return loginBgColor;
    }

    public String getLoginBtnColor() {
        return loginBtnColor;
    }

    public String getLoginBtnTxtColor() {
        return loginBtnTxtColor;
    }

    public String getLoginPlainTxtColor() {
        return loginPlainTxtColor;
    }

    public String getLoginFrameTxtColor() {
        return loginFrameTxtColor;
    }

    public String getJoblistBgColor() {
        return joblistBgColor;
    }

    public String getJoblistHeadlineF2pBgColor() {
        return joblistHeadlineF2pBgColor;
    }

    public String getJoblistHeadlineBgColor() {
        return joblistHeadlineBgColor;
    }

    public String getJoblistFooterTxtColor() {
        return joblistFooterTxtColor;
    }

    public String getJoblistFooterBgColor() {
        return joblistFooterBgColor;
    }

    public String getJoblistBtnColor() {
        return joblistBtnColor;
    }

    public String getJoblistBtnTxtColor() {
        return joblistBtnTxtColor;
    }

    public String getJoblistPlainTxtColor() {
        return joblistPlainTxtColor;
    }

    public String getSettingsBgColor() {
        return settingsBgColor;
    }

    public String getSettingsPlainTxtColor() {
        return settingsPlainTxtColor;
    }

    public String getSettingsHeadlineOneBgColor() {
        return settingsHeadlineOneBgColor;
    }

    public String getSettingsHeadlineOneTxtColor() {
        return settingsHeadlineOneTxtColor;
    }

    public String getSettingsHeadlineTwoBgColor() {
        return settingsHeadlineTwoBgColor;
    }

    public String getSettingsHeadlineTwoTxtColor() {
        return settingsHeadlineTwoTxtColor;
    }

    public String getSettingsBtnColor() {
        return settingsBtnColor;
    }

    public String getSettingsBtnTxtColor() {
        return settingsBtnTxtColor;
    }

    public int getLayoutActivityLoginRoot() {
        return layoutActivityLoginRoot;
    }

    public int getLayoutActivityJoblistRoot() {
        return layoutActivityJoblistRoot;
    }

    public int getLayoutActivitySettingsRoot() {
        return layoutActivitySettingsRoot;
    }

    public int getDrawableBackgroundId() {
        return drawableBackgroundId;
    }

    public int getDrawableRfidId() {
        return drawableRfidId;
    }

    public int getDrawableLogoId() {
        return drawableLogoId;
    }

    public int getDrawableFailId() {
        return drawableFailId;
    }

    public int getDrawableLogoutId() {
        return drawableLogoutId;
    }

    public int getDrawableCheckmarkId() {
        return drawableCheckmarkId;
    }

    public int getDrawableButtonBgId() {
        return drawableButtonBgId;
    }

    /**
     * Overwrites every field except transparent. Values that match the defaults are still
     * assigned, so this method lists the complete alternate palette in one place.
     */
    public void setBioscientiaDesign() {
        loginBgColor = "#FFFFFF";
        loginBtnColor = "#5B595D";
        loginBtnTxtColor = "#FFFFFF";
        loginPlainTxtColor = "#FFFFFF";
        // The login frame text turns black here, while the default uses white.
        loginFrameTxtColor = "#000000";

        joblistBgColor = "#FFFFFF";

        // A single accent replaces the default one for the F2p headline, the job list buttons and
        // the settings buttons.
        joblistHeadlineF2pBgColor = "#004387";
        joblistHeadlineBgColor = "#000000";
        joblistFooterTxtColor = "#FFFFFF";
        joblistFooterBgColor = "#000000";
        joblistBtnColor = "#004387";
        joblistBtnTxtColor = "#FFFFFF";
        joblistPlainTxtColor = "#FFFFFF";

        settingsBgColor = "#FFFFFF";
        settingsPlainTxtColor = "#000000";
        settingsHeadlineOneBgColor = "#000000";
        // Headline one text becomes white instead of carrying the accent colour, and headline
        // two's background becomes a lighter grey.
        settingsHeadlineOneTxtColor = "#FFFFFF";
        settingsHeadlineTwoBgColor = "#888888";
        settingsHeadlineTwoTxtColor = "#FFFFFF";
        settingsBtnColor = "#004387";
        settingsBtnTxtColor = "#FFFFFF";

        // Prefixed layout variants; as R constants they must exist in the resources or the class
        // will not compile.
        layoutActivityLoginRoot = R.layout.bioscientia_activity_login_root;
        layoutActivityJoblistRoot = R.layout.bioscientia_activity_job_list_root;
        layoutActivitySettingsRoot = R.layout.bioscientia_activity_settings_root;

        // Each drawable is swapped for its prefixed variant, under the same compile-time
        // requirement as the layouts.
        drawableBackgroundId = R.drawable.bioscientia_bg_mfp;
        drawableRfidId = R.drawable.bioscientia_rfid;
        drawableLogoId = R.drawable.bioscientia_logo;
        drawableFailId = R.drawable.bioscientia_fail;
        drawableLogoutId = R.drawable.bioscientia_logout;
        drawableCheckmarkId = R.drawable.bioscientia_selector_checkmark;
        drawableButtonBgId = R.drawable.bioscientia_sim_bt_button_wt;
    }
}
