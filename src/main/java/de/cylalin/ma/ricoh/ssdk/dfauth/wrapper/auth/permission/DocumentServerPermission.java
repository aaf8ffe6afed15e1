package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.permission;

/**
 * The {@link DocumentServerPermission} contains the names for user permissions for Document Server.
 */
public enum DocumentServerPermission implements SsdkPermission {

    /**
     * ALL
     */
    ALL("all"),

    /**
     * NONE
     */
    NONE("none"),

    /**
     * The lone semicolon ends the constant list; add new constants above it, each with the
     * lowercase code that getName returns.
     */
    ;

    private final String name;

    /**
     * The constructor of {@link DocumentServerPermission}.
     *
     * @param name The code.
     */
    private DocumentServerPermission(String name) {
        this.name = name;
    }

    /* (non Javadoc)
     * @see SsdkPermission.getName()
     */
    @Override
    public String getName() {
        return name;
    }
}
