package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.permission;

/**
 * The {@link FaxPermission} contains the names for user permissions for Fax.
 */
public enum FaxPermission implements SsdkPermission {

    /**
     * ALL
     */
    ALL("all"),

    /**
     * NONE
     */
    NONE("none");

    private final String name;

    private FaxPermission(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
