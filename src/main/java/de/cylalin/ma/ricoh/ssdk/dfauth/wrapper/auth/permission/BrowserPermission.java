package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.permission;

/**
 * The {@link BrowserPermission} contains the names for user permissions for Browser.
 */
public enum BrowserPermission implements SsdkPermission {

    /**
     * ALL
     */
    ALL("all"),

    /**
     * NONE
     */
    NONE("none");

    private final String name;

    private BrowserPermission(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
