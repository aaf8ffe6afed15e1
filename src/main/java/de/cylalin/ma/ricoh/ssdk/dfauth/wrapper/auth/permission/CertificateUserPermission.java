package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.permission;

/**
 * The {@link CertificateUserPermission} contains the names for user permissions for Certificate.
 */
public enum CertificateUserPermission implements SsdkPermission {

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
     * The constructor of {@link CertificateUserPermission}.
     *
     * @param name The code.
     */
    private CertificateUserPermission(String name) {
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
