package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.permission;

/**
 * The {@link SsdkPermission} is the interface to get the name of the permission.
 */
public interface SsdkPermission {

    /**
     * Get the name.
     *
     * @return The name.
     */
    String getName();

}
