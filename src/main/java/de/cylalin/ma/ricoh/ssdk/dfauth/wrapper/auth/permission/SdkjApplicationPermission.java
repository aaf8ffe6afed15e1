package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.permission;

/**
 * The {@link SdkjApplicationPermission} contains the names for user permissions for SDK/J application.
 */
public enum SdkjApplicationPermission implements SsdkPermission {
    ;

    private final String name;

    private SdkjApplicationPermission(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
