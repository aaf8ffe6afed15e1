package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common;

/**
 * Helpers shared by the wrapper classes.
 */
public class Utils {

    private static final String TAG_PROPERTY = "de.cylalin.ma.ricoh.ssdk.log.TAG";
    private static String tagName = "AuthF2P";

    public static String getTagName() {
        return tagName;
    }

    /** Takes the log tag from the system property the application sets at start. */
    public static void setTagName() {
        tagName = System.getProperty(TAG_PROPERTY, tagName);
    }
}
