package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.permission;

/**
 * The {@link PermissionConstants} contains the constants for user permissions.
 */
public class PermissionConstants {

    /**
     * ALL
     */
    public static final String ALL = "all";
    /**
     * NONE
     */
    public static final String NONE = "none";
    /**
     * MONOCHRO
     */
    public static final String MONOCHRO = "monochro";
    /**
     * TWO_COLOR
     */
    public static final String TWO_COLOR = "twocolor";
    /**
     * SINGLE_COLOR
     */
    public static final String SINGLE_COLOR = "singlecolor";
    /**
     * FULL_COLOR
     */
    public static final String FULL_COLOR = "fullcolor";
    /**
     * AUTO_COLOR
     */
    public static final String AUTO_COLOR = "autocolor";
}
