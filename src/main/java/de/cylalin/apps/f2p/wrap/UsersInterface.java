package de.cylalin.apps.f2p.wrap;

/**
 * Data of the logged-in user.
 */
public interface UsersInterface {

	String getName() throws Exception;

	String getFullName() throws Exception;

	String getEmail() throws Exception;

	String getHomeFolder() throws Exception;
}
