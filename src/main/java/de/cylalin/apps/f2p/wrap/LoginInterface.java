package de.cylalin.apps.f2p.wrap;

/**
 * Login and logout of a user at the print server, by name and password or by card.
 */
public interface LoginInterface {

	/**
	 * @return true when the user is logged in
	 */
	boolean login(String user, String password) throws Exception;

	/**
	 * @return greater than 0 when logged in; else a failure code of the implementation
	 */
	int loginCard(String cardId, String pin) throws Exception;

	/**
	 * Assigns a card (and its PIN) to the user who logs in with the given name and password.
	 * @return true when the card was assigned
	 */
	boolean registerCard(String user, String password, String cardId, String pin);

	void logout();

	boolean isLogin();
}
