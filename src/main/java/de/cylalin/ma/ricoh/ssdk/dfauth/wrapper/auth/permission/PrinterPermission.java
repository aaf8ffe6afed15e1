package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.permission;

/**
 * The {@link PrinterPermission} contains the names for user permissions for Printer.
 */
public enum PrinterPermission implements SsdkPermission {

    /**
     * ALL
     */
    ALL("all"),

    /**
     * NONE
     */
    NONE("none");

    private final String name;

    private PrinterPermission(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
