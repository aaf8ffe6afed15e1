package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.permission;

/**
 * The {@link CopierPermission} contains the names for user permissions for Copier.
 */
public enum CopierPermission implements SsdkPermission {

    /**
     * ALL
     */
    ALL("all"),

    /**
     * NONE
     */
    NONE("none");

    private final String name;

    private CopierPermission(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
