package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.permission;

/**
 * The {@link ScannerPermission} contains the names for user permissions for Scanner.
 */
public enum ScannerPermission implements SsdkPermission {

    /**
     * ALL
     */
    ALL("all"),

    /**
     * NONE
     */
    NONE("none");

    private final String name;

    private ScannerPermission(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
