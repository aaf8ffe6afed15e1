/*
 * Routes login, card registration, job listing/printing/deletion and user lookups either to a
 * classic XML-RPC manager or to a REST manager, and budget/charging calls to a classic or REST FSM
 * manager, choosing each time from the run modes held by ConfigManager. One lazily built singleton
 * owns the delegates and keeps the REST-side session state itself: logged-in flag, user record,
 * designated device id, last job list and last error texts. Login-style calls retry up to three
 * more times after a pause when the failure looks like a network or expired-token problem, using
 * handleSocketException to decide. Budget data fetched from FSM is cached in a static UserBudget
 * that logout clears and the budget checks read.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps;

import de.cylalin.apps.f2p.wrap.JobsInterface;
import de.cylalin.apps.f2p.wrap.LoginInterface;
import de.cylalin.apps.f2p.wrap.UsersInterface;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.mfp.MfpInfos;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.mcsclient.ApiException;
import de.cylalin.mcsclient.model.McsV1Device;
import de.cylalin.mcsclient.model.McsV1Job;
import de.cylalin.mcsclient.model.McsV1PrintOperation;
import de.cylalin.mcsclient.model.McsV1UpdateUser;
import de.cylalin.mcsclient.model.McsV1User;
import de.cylalin.mcsclientbase.CardIdNoPinException;
import de.cylalin.mcsclientbase.CardIdUnknownException;
import de.cylalin.mcsclientbase.L10n;
import de.cylalin.nps.RpcClientFsm;
import de.cylalin.nps.RpcClientNps;
import de.cylalin.nps.app.AuthManagerNps;
import de.cylalin.nps.app.Localization;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AuthManager extends Localization implements LoginInterface, UsersInterface, JobsInterface{

	/*
	 * Delegates login, user and job operations to the XML-RPC (classic) or REST auth managers,
	 * depending on the configured run mode.
	 */

	private static final Log log							= LogFactory.getLog(AuthManager.class);
	/**
	 * Pause between login retries in milliseconds; with maxLoginRetries at 3 a failing login makes
	 * at most four attempts and sleeps for up to 3 × 4000 ms = 12 seconds before the last error is
	 * thrown.
	 */
	private final static int loginRetryTimeout				= 4000;
	private final static int maxLoginRetries				= 3;

	/**
	 * The singleton and its delegates are static and set once in getInstance; the two REST
	 * delegates stay null unless canDoRest() was true at that first call, so every REST-mode path
	 * relies on that having held.
	 */
	private static AuthManager 		instance 				= null;
	private static AuthManagerClassic _amc 					= null;
	private static AuthManagerRest _amr 					= null;
	private static AuthManagerRestFsm _amrf 	 			= null;
	/**
	 * One-shot error text: getLastError returns it once and then empties it, falling back to the
	 * mode-specific error afterwards.
	 */
	private String manualError 								= "";
	/**
	 * Id of this device as returned by the REST getDevice lookup; it filters the REST job list and
	 * keeps its old value when a later lookup fails.
	 */
	private Long  designatedDeviceId						= null;

	/* for REST LoginManager */
	private List lastJobs									= null;
	/**
	 * Set only by getUserInfoRest after a successful user or card login in REST mode, and cleared
	 * by logout; isLogin reports it outside classic mode.
	 */
	private boolean restLoggedIn 							= false;
	private boolean restShowCardIdPinField 					= false;
	private String restLastError 							= null;
	private String restLastErrorDetail 						= null;
	private String restLastErrorFsm 						= null;
	private String restLastErrorDetailFsm 					= null;
	private McsV1User restUserInfo 							= null;
	/**
	 * Static so the static getBudgetBalanceString can read it; null means no budget has been
	 * fetched since the last logout or the last fetch returned nothing.
	 */
	private static UserBudget userBudget					= null;
	private boolean adminLoggedIn 							= false;
	/**
	 * Guards handleSocketException against starting a second service-user re-login while one is
	 * already running, since that login's own failures come back through handleSocketException.
	 */
	private boolean serviceReloginRunning 					= false;

	private AuthManager(){}

	/**
	 * Synchronized so concurrent first calls build one instance; any Throwable during construction
	 * is only logged, so the returned instance may lack delegates that failed to build.
	 */
	public static synchronized AuthManager getInstance() {
		if( instance == null  ) {
			try {
				instance = new AuthManager();

				_amc = new AuthManagerClassic();

				if(ConfigManager.getInstance().canDoRest()){
					log.error (Utils.getTagName() + ": AuthManagerRest() initializing...");
					_amr = new AuthManagerRest();

					log.error(Utils.getTagName() + ": AuthManagerRestFsm() initializing...");
					_amrf = new AuthManagerRestFsm();
				}
			}
			catch (Throwable t) {
				log.warn (Utils.getTagName() + ": AuthManager ctor:", t);
			}
		}
		return instance;
	}

	/**
	 * Resets the REST login manager and fetches it again right away, then clears the stored
	 * errors; a failure is stored as the REST last error and rethrown to the caller.
	 */
	public void resetAuthManagerRest() throws Exception{
		try
		{
			if(_amr != null) {
				log.error(Utils.getTagName() + ": resetAuthManagerRest()");
				_amr.resetLoginManager();
				_amr.getLoginManager();
				clearLastError();
			}
		}
		catch (Exception e)
		{
			log.error(Utils.getTagName() + ": Error resetting AuthManagerRest:" + e.getLocalizedMessage());
			setLastErrorRest(e.getLocalizedMessage());
			throw e;
		}

	}

	public void resetAuthManagerRestFsm(){
		if(_amrf != null) {
			log.error(Utils.getTagName() + ": resetAuthManagerRestFsm()");
			_amrf.resetLoginManager();
		}
	}

	public static String getString(String key) {
		return AuthManagerClassic.getString(key);
	}

	/**
	 * Loads the bundles of both client base libraries for the locale before returning the classic
	 * manager's bundle, so their messages share the chosen language.
	 */
	public static ResourceBundle loadResource(Locale locale) {

		/* load resources for the client base libraries and the auth manager */
		L10n.loadResource(locale);
		de.cylalin.fsmclientbase.L10n.loadResource(locale);
		return AuthManagerClassic.loadResource(locale);
	}

	public static void testResource(){
		if(lang == null || lang.getLocale() == null)
		{
			log.error(Utils.getTagName() + ": testResource() FAILURE language is null");
		}
		else{
			log.error(Utils.getTagName() + ": testResource() " + lang.getLocale().getDisplayName() + " SUCCESS key.bChangeLanguage=" + getString("bChangeLanguage"));
		}
	}

	public synchronized void setLastError(String msg) {
		manualError = msg;
	}

	/**
	 * A manual error set by setLastError wins and is consumed by this call; otherwise the classic
	 * or REST error is returned, and null becomes an empty string, so callers never get null.
	 */
	public synchronized String getLastError() {
		String ret, err = manualError;
		if (err != null && !err.isEmpty()) {
			ret = manualError;
			manualError = "";
		} else {
			ret = getLastErrorNonManual();
		}
		return (ret == null) ? "" : ret;
	}

	private String getLastErrorNonManual() {
		if(ConfigManager.getInstance().getRunMode() == ConfigManager.RM_CLASSIC)
			return _amc.getLastError();
		else
			return restLastError;
	}

	/**
	 * Uses the FSM run mode, a setting separate from the main run mode, so FSM errors can come
	 * from the classic manager while user errors come from REST or the other way round.
	 */
	public String getLastErrorFsm(){
		if(ConfigManager.getInstance().getRunModeFsm() == ConfigManager.RM_FSM_CLASSIC)
			return _amc.getLastErrorFsm();
		else
			return restLastErrorFsm;
	}

	/**
	 * In REST mode both the main and the FSM error texts and details are cleared together; in
	 * classic mode only the classic manager's error is cleared.
	 */
	public void clearLastError() {
		if(ConfigManager.getInstance().getRunMode() == ConfigManager.RM_CLASSIC)
			_amc.clearLastError();
		else{
			restLastErrorDetail = null;
			restLastError = null;
			restLastErrorDetailFsm = null;
			restLastErrorFsm = null;
		}
	}

	public void setLastErrorRest(String msg){
		restLastError = msg;
	}

	public void setLastErrorDetailRest(String msg){
		restLastErrorDetail = msg;
	}

	public String getLastErrorDetail() {
		if(ConfigManager.getInstance().getRunMode() == ConfigManager.RM_CLASSIC)
			return _amc.lastErrorDetail;
		else
			return restLastErrorDetail;
	}

	/**
	 * Returns an AuthManagerNps.UserInfo in classic mode or the McsV1User from getMe in REST mode;
	 * callers must check the type, as getOneDriveRefreshToken(Object) does.
	 */
	public Object getUserInfo() {
		if(ConfigManager.getInstance().getRunMode() == ConfigManager.RM_CLASSIC)
			return _amc.getUser();
		else
			return restUserInfo;
	}

	public String getOneDriveRefreshToken() {
		if(ConfigManager.getInstance().getRunMode() == ConfigManager.RM_CLASSIC)
			return getOneDriveRefreshToken(_amc.getUser());
		else
			return getOneDriveRefreshToken(restUserInfo);
	}

	/*
	 * look up the OneDrive refreshToken of a UserInfo (Classic) or McsV1User
	 */
	@SuppressWarnings("unchecked")
	public String getOneDriveRefreshToken(Object userObject) {

		// Stays null for any object that is neither type, for a user without connectors, or for
		// one without a refreshToken entry.
		String refreshToken = null;

		// Classic
		if(userObject instanceof AuthManagerNps.UserInfo) {
			Map oneDriveConnector = ((AuthManagerNps.UserInfo) userObject).getOneDriveConnector();
			if(oneDriveConnector != null){
				refreshToken = (String) oneDriveConnector.get("refreshToken");
			}
		}
		else {
			// REST
			if(userObject instanceof McsV1User) {
				if(((McsV1User)userObject).getConnectors() != null) {

					// The REST user's connectors are read as a map of connector name to a settings
					// map; only the "oneDrive" entry is looked at.
					Map oneDriveConnector = ((Map<String,Map>)((McsV1User)userObject).getConnectors()).get("oneDrive");

					if(oneDriveConnector != null){
						refreshToken = (String) oneDriveConnector.get("refreshToken");
					}
				}
			}
		}

		// Only whether a token was found is logged; the literal SECRET stands in for a present
		// token so its value never reaches the log.
		log.error("fetching OneDrive tokens=" + (refreshToken != null ? "SECRET" : refreshToken));
		return refreshToken;
	}

	/*
	 * store OneDrive refresh token in a UserInfo (Classic) or McsV1User
	 */
	public boolean setOneDriveRefreshToken(String value) throws Exception {
		if(ConfigManager.getInstance().getRunMode() == ConfigManager.RM_CLASSIC)
			return setOneDriveRefreshToken(_amc.getUser(), value);
		else
			return setOneDriveRefreshToken(restUserInfo, value);
	}

	/**
	 * Updates the OneDrive connector of the given user with a new refresh token.
	 *
	 * @param user a UserInfo (Classic) or McsV1User (REST)
	 * @param value the new refresh token
	 * @return the result of the XML-RPC update; false on errors and for REST users
	 */
	@SuppressWarnings("unchecked")
	public synchronized boolean setOneDriveRefreshToken(Object user, String value) throws Exception {

		// A null or empty token returns false before anything is sent, whatever the user type.
		boolean ok = false;
		Map oneDriveConnector;

		if (value == null || value.isEmpty()) {
			return ok;
		}

		// Classic
		if (user instanceof AuthManagerNps.UserInfo) {

			oneDriveConnector = ((AuthManagerNps.UserInfo) user).getOneDriveConnector();

			if (oneDriveConnector != null) {

				// The classic user's existing connector map is changed in place and then written
				// back; a classic user without a connector map gets no update and the result stays
				// false.
				oneDriveConnector.put("refreshToken", value);

				try {

					ok = ((AuthManagerNps.UserInfo) user).setOneDriveConnector(oneDriveConnector);
				} catch (Exception e) {
					AuthManagerRest.logWarnException("setOneDriveRefreshToken XML-RPC:", log, e);
				}
			}
		}
		// REST
		else if (user instanceof McsV1User) {

			UUID uuid = ((McsV1User) user).getUuid();
			Map connectors = (Map) ((McsV1User) user).getConnectors();

			if (connectors == null)
				connectors = new HashMap();

			// For REST a fresh connector map holding only the refresh token replaces any existing
			// "oneDrive" entry, and the user's own connectors map is updated before being sent
			// with the user's UUID.
			oneDriveConnector = new HashMap();
			oneDriveConnector.put("refreshToken", value);
			connectors.put("oneDrive", oneDriveConnector);

			McsV1UpdateUser updateUser = new McsV1UpdateUser();
			updateUser.setConnectors(connectors);

			// A failed REST update is only logged; the method still returns and the caller sees
			// the same false result as on success.
			try {
				_amr.getLoginManager().getChannel().updateUser(uuid, updateUser);

			} catch (Exception e) {
				AuthManagerRest.logWarnException("setOneDriveRefreshToken REST:", log, e);
			}
		}

		return ok;
	}

	@Override
	public boolean login(String u, String p) throws Exception {

		log.error(Utils.getTagName() + ": AuthManager login(" + u + ")");

		// Counts retries across loop passes; each pass re-reads the run mode, so a mode change
		// between attempts takes effect on the next try.
		int more = 0;
		while (true)
		{
			if(ConfigManager.getInstance().getRunMode() == ConfigManager.RM_CLASSIC)
			{

				try
				{
					return _amc.login(u, p);
				}
				catch (Throwable t)
				{
					AuthManagerRest.logWarnException("AuthManager XML-RPC request failed - login: ", log, t);
					String errorMessage = t.getLocalizedMessage();
					log.error (Utils.getTagName() + ": AuthManager login error message: " + errorMessage);
					log.error (Utils.getTagName() + ": AuthManager login last error: " + getLastError());

					// Classic login is retried only when the last error equals the localized
					// server-communication message and fewer than three retries were made; any
					// other failure is rethrown as an Exception.
					if(getLastError().equals(getString("sEServerCommunication")) && (more < maxLoginRetries)){
						//error with communicating with server. Try to login again.
						more++;
						log.error(Utils.getTagName() + ": AuthManager XML-RPC login: Couldn't reach server. Trying again. Try number: " + more);
						try
						{
							Thread.sleep(loginRetryTimeout);
						}
						catch (Exception e)
						{
							// a cancelled or timed-out login (interrupted) ends here and keeps its interrupt, so it reports nothing
							Thread.currentThread().interrupt();
							throw new Exception(t);
						}
					}else {
						//Login cannot be performed. Throw exception
						if (t instanceof Exception)
							throw (Exception) t;
						else
							throw new Exception (t);
					}
				}
			}
			else
			{

				try
				{
					// A null user name means a service-user login with only the password; this
					// path does not fetch user info, so restLoggedIn is not set by it.
					if (u == null)
					{
						log.error(Utils.getTagName() + ": AuthManager login serviceuser");
						_amr.getLoginManager().login(p);
					}
					else
					{
						log.error(Utils.getTagName() + ": AuthManager login username/password");
						_amr.getLoginManager().login(u, p);
						// Fetching the user record after the password login is what marks the REST
						// session as logged in and resolves the designated device.
						getUserInfoRest();
					}

					return true;
				}
				catch (Throwable t){
					AuthManagerRest.logWarnException("AuthManager REST request failed - login: ", log, t);

					String errorMessage = t.getLocalizedMessage();
					if(handleSocketException(t) && more < maxLoginRetries){

						more++;
						log.error(Utils.getTagName() + ": AuthManager REST login: Couldn't reach server. Trying again. Try number: " + more);
						try
						{
							Thread.sleep(loginRetryTimeout);
						}
						catch (Exception e)
						{
							Thread.currentThread().interrupt();
							throw new Exception(t);
						}
					}else {
						setLastErrorRest(errorMessage);


						// For API errors the full stack trace is kept as the error detail so
						// getLastErrorDetail can show more than the short message.
						if(t instanceof ApiException  && ((ApiException)t).getCode() != HttpURLConnection.HTTP_OK)
						{
							StringWriter sw = new StringWriter();
							t.printStackTrace(new PrintWriter(sw));
							setLastErrorDetailRest(sw.toString());
						}

						if (t instanceof Exception)
							throw (Exception) t;
						else
							throw new Exception (t);
					}
				}
			}
		}
	}

	@Override
	public int loginCard(String cardId, String pin) throws Exception {

		log.error(Utils.getTagName() + ": AuthManager loginCard(" + cardId + ", " + (pin != null ? "SECRET" : pin) + ")");

		int more = 0;
		while (true)
		{

			// Reset on every attempt so the PIN-field flag only reflects the final failed attempt,
			// never a stale earlier one.
			restShowCardIdPinField = false;

			if (ConfigManager.getInstance().getRunMode() == ConfigManager.RM_CLASSIC)
			{
				try
				{
					return _amc.loginCard(cardId, pin);
				}
				catch (Throwable t)
				{
					AuthManagerRest.logWarnException("AuthManager XML-RPC request failed - loginCard: ", log, t);
					String errorMessage = t.getLocalizedMessage();
					log.error (Utils.getTagName() + ": AuthManager loginCard error message: " + errorMessage);
					log.error (Utils.getTagName() + ": AuthManager loginCard last error: " + getLastError());

					if(getLastError().equals(getString("sEServerCommunication")) && (more < maxLoginRetries)){
						//error with communicating with server. Try to login again.
						more++;
						log.error(Utils.getTagName() + ": AuthManager XML-RPC loginCard: Couldn't reach server. Trying again. Try number: " + more);
						try
						{
							Thread.sleep(loginRetryTimeout);
						}
						catch (Exception e)
						{
							Thread.currentThread().interrupt();
							throw new Exception(t);
						}
					}else {
						//Login cannot be performed. Throw exception
						if (t instanceof Exception)
							throw (Exception) t;
						else
							throw new Exception (t);
					}
				}
			}
			else
			{
				try
				{
					// On success the REST card login always reports 1, after the user record and
					// device have been fetched.
					_amr.getLoginManager().loginCard(cardId, pin);
					getUserInfoRest();
					return 1;
				}
				catch (Throwable t)
				{
					AuthManagerRest.logWarnException("AuthManager REST request failed - loginCard: ", log, t);
					if(handleSocketException(t) && more < maxLoginRetries){

						more++;
						log.error(Utils.getTagName() + ": AuthManager REST loginCard: Couldn't reach server. Trying again. Try number: " + more);
						try
						{
							Thread.sleep(loginRetryTimeout);
						}
						catch (Exception e)
						{
							Thread.currentThread().interrupt();
							throw new Exception(t);
						}
					}else {
						// The flag is read after a final failure so the caller knows whether to
						// show a PIN field next to the card id.
						restShowCardIdPinField = _amr.getLoginManager().isCardPinAuthMode();  //ask SSDK to know if auth mode is CARD or CARD_PIN
						/*
						 * 1 = ok, -1 = unknown card, -2 = no pin, 0 = error
						 */
						setLastErrorRest( t.getLocalizedMessage()); // get details about the error
						// Example: a CardIdNoPinException gives -2, a CardIdUnknownException gives
						// -1, and any other final failure such as a 500 API error gives 0; REST
						// card login never throws after the retries.
						return t instanceof CardIdNoPinException ? -2 : t instanceof CardIdUnknownException ? -1 : 0;
					}
				}
			}
		}
	}

	/*
	 * Check if the given Exception is a network exception like the server is not found or similar.
	 * On an unauthorized request the AuthManagerRest is reset. Returns true, so a retry can be made.
	 * @param t The thrown exception
	 * @return	True, when a retry should be made, false otherwise.
	 */
	private boolean handleSocketException(Throwable t){

		//There are SocketExceptions were a new try will help
		StringWriter sww = new StringWriter();
		// The whole stack trace is rendered into a string only so it can be logged in one entry;
		// both writers are closed afterwards with their errors ignored.
		PrintWriter pw = new PrintWriter(sww);
		t.printStackTrace(pw);
		String st = sww.toString();
		log.error("Server communication failed. " + st);
		try {
			pw.close();
		}
		catch (Exception e){}
		try {
			sww.close();
		}
		catch (Exception e){}

		/*
		 * Unauthorized. Token has most probably expired. Reset and try again!
		 *
		 * When a 401 error occurs during an mcs rest request, the AuthmanagerRest is reset,
		 * so a new token is requested, and the service user logs in again.
		 */
		if(t instanceof ApiException){
			int errorCode = ((ApiException) t).getCode();

			if(errorCode == HttpURLConnection.HTTP_UNAUTHORIZED){

				log.error(Utils.getTagName() +  ": Unauthorized. Token revoked or expired. Reset and try to login again.");
				try
				{
					// A 401 resets the REST login manager first; if the reset throws, the catch
					// below only logs it and the method falls through to the message and type
					// checks.
					resetAuthManagerRest();

					String reversePwd = ConfigManager.getInstance().getGpcServicePwd();
					// The service-user re-login runs only with a configured service password and
					// when no re-login is already in progress; it goes through login(null, pwd),
					// which has its own retry loop.
					if(reversePwd!=null && !reversePwd.isEmpty() && !serviceReloginRunning) {

						// login as service user
						serviceReloginRunning = true;
						try {
							this.login(null, reversePwd);
						} finally {
							serviceReloginRunning = false;
						}
					}

					// True is returned after the reset even when no service re-login was
					// attempted, so the caller retries with a fresh login manager.
					return true;
				}
				catch (Throwable e)
				{
					log.debug(Utils.getTagName() +  ": Failed to reset the authmanager rest after an unauthorized request. " + e.getLocalizedMessage());
				}
			}

			else if (errorCode == HttpURLConnection.HTTP_NOT_FOUND){
				// A 404 is treated as a connectivity problem and retried without resetting
				// anything.
				log.error(Utils.getTagName() +  ": Resource not found. Maybe no internet or server connection - retry without reset.");
				return true;
			}
		}

		// Otherwise a retry is allowed for the localized server-communication message, messages
		// naming host-lookup, socket-timeout or SSL peer failures, or an UnknownHostException or
		// SocketTimeoutException as the throwable or its direct cause.
		String errorMessage = t.getLocalizedMessage();
		//Check for some special Exceptions where a new try be nice
		if((errorMessage != null && (errorMessage.equals(getString("sEServerCommunication")) ||
				errorMessage.contains("UnknownHostException") ||
				errorMessage.contains("SocketTimeoutException") ||
				errorMessage.contains("SSLPeerUnverifiedException"))) ||
				t instanceof UnknownHostException  || t instanceof SocketTimeoutException ||
				(t.getCause() != null && (t.getCause() instanceof UnknownHostException)) ||
				t.getCause() instanceof SocketTimeoutException){
			return true;
		}
		else
			return false;
	}

	@Override
	public boolean registerCard(String user, String password,
			String cardId, String pin) {

		log.error(Utils.getTagName() + ": registerCard(" + user + ", " + cardId + ",...)");

		// In classic mode the card is assigned by logging in with the given credentials, assigning
		// the card to that user, then logging out; the PIN is not used on this path.
		boolean ok = true;
		if(ConfigManager.getInstance().getRunMode() == ConfigManager.RM_CLASSIC)
		{
			try
			{
				// A failed login or any exception returns false before the logout step, so the
				// session from a thrown assignment is not closed here.
				if (!login(user, password))
					return false;

				AuthManagerNps.UserInfo userInfo = _amc.getUser();
				if (userInfo == null || !userInfo.assignCardId(cardId))
					ok = false;
			}
			catch (Throwable t)
			{
				return false;
			}

			try
			{
				// Logout always follows a completed assignment attempt, so registration never
				// leaves the registering user logged in on the device.
				logout();
			}
			catch (Throwable th)
			{
				// ignore
			}

			return ok;
		}
		else
		{
			try
			{
				// In REST mode the card, PIN and credentials go to the server in one call without
				// opening a session here; errors are stored as the REST last error and reported as
				// false.
				_amr.getLoginManager().assignSmartCardInfo(cardId, pin, user, password);
				return ok;
			}
			catch (Exception e)
			{
				AuthManagerRest.logWarnException("REST request failed - registerCard: ", log, e);
				setLastErrorRest(e.getLocalizedMessage());
			}

			return false;
		}
	}

	@Override
	public void logout() {

		try
		{
			log.error(Utils.getTagName() + ": AuthManager: logout()");
			// REST session state, admin flag and cached budget are cleared whatever the run mode,
			// and the classic manager is logged out as well; the device id and last job list are
			// kept.
			restLoggedIn = false;
			adminLoggedIn = false;
			restUserInfo = null;
			userBudget = null;
			_amc.logout();
		}
		catch (Throwable t)
		{
			log.error(Utils.getTagName() + ": logout:", t);
		}
	}

	@Override
	public boolean isLogin() {
		if(ConfigManager.getInstance().getRunMode() == ConfigManager.RM_CLASSIC)
			return _amc.isLogin();
		else
			return restLoggedIn;
	}

	public void setAdminLogin(){adminLoggedIn = true;}

	public boolean isAdminLogin(){return adminLoggedIn;}

	public boolean getShowCardIdPinField(){
		return restShowCardIdPinField;
	}
	/*
	 * helper functions for REST mode
	 */
	private void getUserInfoRest() throws Exception
	{
		// Does nothing outside the REST API run mode, so restLoggedIn stays false there.
		if(ConfigManager.getInstance().getRunMode() == ConfigManager.RM_REST_API)
		{
			try
			{
				restUserInfo = _amr.getLoginManager().getChannel().getMe();
				log.error("user getMe()=" + restUserInfo);
			}
			catch (Exception e)
			{
				//error
				AuthManagerRest.logWarnException("getUserInfoRest():", log, e);
				throw e;
			}

			/* fetch designated device (printer) here */
			try
			{

				log.error("trying getDevice");
				// The device is looked up by serial, MAC address and host name; a failure here is
				// only logged and does not fail the login.
				Object devObj = _amr.getLoginManager().getChannel().getDevice(MfpInfos.getDeviceSerial(), MfpInfos.getDeviceMacAddress(), MfpInfos.getDeviceHostName());
				if (devObj instanceof McsV1Device){
					McsV1Device designatedDevice = (McsV1Device)devObj;
					log.error("getDevice=" + devObj);
					if (designatedDevice!=null) {
						designatedDeviceId = designatedDevice.getId();
					}
				}
			}
			catch (Throwable t)
			{
				AuthManagerRest.logWarnException("getDevice:", log, t);
				log.error("getDevice", t);
			}
			// Reached only after getMe succeeded, because a getMe failure is rethrown above this
			// point.
			restLoggedIn = true;
		}
	}


	@Override
	public String getName() throws Exception
	{
		if(ConfigManager.getInstance().getRunMode() == ConfigManager.RM_CLASSIC)
		{
			try
			{
				// In classic mode a missing user or any error gives null rather than an exception;
				// the REST branch needs restUserInfo to be set by a prior login.
				return _amc.getUser().getNameFirst();
			}
			catch (Exception e)
			{
				return null;
			}
		}
		else
			return restUserInfo.getName();
	}

	@Override
	public String getFullName() throws Exception
	{
		if(ConfigManager.getInstance().getRunMode() == ConfigManager.RM_CLASSIC)
			return _amc.getUser().getFullNameFirst();
		else
			return restUserInfo.getFirstName() + " " + restUserInfo.getLastName();
	}

	@Override
	public String getEmail() throws Exception
	{
		if(ConfigManager.getInstance().getRunMode() == ConfigManager.RM_CLASSIC)
			return _amc.getUser().getEmail();
		else
			return restUserInfo.getEmail();
	}

	@Override
	public String getHomeFolder() throws Exception
	{
		if(ConfigManager.getInstance().getRunMode() == ConfigManager.RM_CLASSIC)
			return _amc.getUser().getHomefolder();
		else
			return "";
	}


	@Override
	public List getJobsList() throws Exception
	{
		List jobs = null;

		if(ConfigManager.getInstance().getRunMode() == ConfigManager.RM_CLASSIC)
		{
			AuthManagerNps.UserInfo userInfo = _amc.getUser();
			if (userInfo != null)
				jobs = userInfo.getJobs();
		}
		else //REST
		{
			try
			{
				if(isLogin())
				{
					// Jobs are fetched newest first for the designated device only after a REST
					// login; errors are stored as the REST last error and not thrown, leaving an
					// empty list.
					jobs = _amr.getLoginManager().getChannel().getJobsListNewestFirst(designatedDeviceId);
					log.error(Utils.getTagName() + ": getJobsList(), count=" + jobs.size());

					if(log.isTraceEnabled())
					{
						for(int i=0; i < jobs.size(); i++)
						{
							log.error(Utils.getTagName() + ": job(" + i + ")=" + jobs.get(i));
						}
					}

				}
			}
			catch (Exception e)
			{
				setLastErrorRest(e.getLocalizedMessage());
				AuthManagerRest.logWarnException("REST request failed - getJobsList: ", log, e);
			}
		}

		// Callers always get a list, never null, even when there is no user, no login or a failed
		// request.
		if (jobs == null)
		{
			jobs = new ArrayList();
		}
		// Kept for print(null), which in REST mode prints from this list rather than fetching a
		// new one, so getJobsList must run before printing all.
		lastJobs = jobs;

		return jobs;
	}

	@Override
	public int print(String[] jobid) throws Exception
	{
		if(ConfigManager.getInstance().getRunMode() == ConfigManager.RM_CLASSIC)
		{
			AuthManagerNps.UserInfo userInfo = _amc.getUser();
			if (userInfo != null)
			{
				if (jobid == null)
					userInfo.printAllJobs();
				else
					userInfo.printJobs(jobid);
			}
		}
		else // REST
		{
			try
			{
				if(jobid == null)
				{
					//print all jobs
					log.error(Utils.getTagName() + ": print all");
					//The job list is sorted by newest first
					//But we want to print the oldest first
					for(int i = lastJobs.size()-1; i >= 0; i--)
					{
						// The walk goes from the last index down to 0, turning the newest-first
						// list into oldest-first printing; for three jobs the order is index 2, 1,
						// 0.
						McsV1Job job = (McsV1Job) lastJobs.get(i);

						//Check if the job is printable on this device
	            		Boolean isPrintable = job.getIsPrintable();
	            		// Only an explicit false skips a job; a null printable flag is treated as
	            		// printable.
	            		if(isPrintable != null && !isPrintable){
	            			//this job can't be printed on this device. Skip it
	            			log.error(Utils.getTagName() + ": job print skipped, this job can not be printed on this device, name=" + job.getName() + ", uuid=" + job.getUuid());
	            			job = null;
	            		}
	            		
	            		if(job != null)
	            		{
	            			McsV1PrintOperation po = _amr.getLoginManager().getChannel().newPrintOperation(	job.getUuid(),
	            					MfpInfos.getDeviceMacAddress(),
	            					MfpInfos.getDeviceSerial(),
	            					MfpInfos.getDeviceIp(),
	            					null);

	            			log.error(Utils.getTagName() + ": new print operation created po=" + po);
	            		}
					}
				}
				else
				{
					/*
					 * print the jobs in reverse order of the jobid array
					 */
					for(int i = jobid.length-1; i >= 0; i--)
					{
						// Ids are printed from last to first; a malformed id makes UUID.fromString
						// throw, which is stored and rethrown, leaving earlier print operations
						// already created.
						McsV1PrintOperation po = _amr.getLoginManager().getChannel().newPrintOperation(	UUID.fromString(jobid[i]),
								MfpInfos.getDeviceMacAddress(),
								MfpInfos.getDeviceSerial(),
								MfpInfos.getDeviceIp(),
								null);
						log.error(Utils.getTagName() + ": new print operation created po=" + po);
					}
				}
			}
			catch (Exception e)
			{
				setLastErrorRest(e.getLocalizedMessage());
				AuthManagerRest.logWarnException("REST request failed - print: ", log, e);
				throw e;
			}
		}

		return 0;
	}

	@Override
	public int delete(String[] jobid) throws Exception
	{
		if(ConfigManager.getInstance().getRunMode() == ConfigManager.RM_CLASSIC)
		{
			AuthManagerNps.UserInfo userInfo = _amc.getUser();
			if (userInfo != null)
				userInfo.deleteJobs(jobid);
		}
		else //REST
		{
			try
			{
				// Jobs are deleted in array order and the first failure stops the loop, so earlier
				// deletions stay done while the error is stored and rethrown.
				for(int i = 0; i < jobid.length; i++)
				{
					_amr.getLoginManager().getChannel().deleteJob(UUID.fromString(jobid[i]));
					log.error(Utils.getTagName() + ": deleted jobUuid=" + jobid[i]);
				}
			}
			catch (Exception e)
			{
				setLastErrorRest(e.getLocalizedMessage());
				AuthManagerRest.logWarnException("REST request failed - delete: ", log, e);
				throw e;
			}
		}

		return 0;
	}

	@Override
	public void refresh() throws Exception {

		// Only classic mode refreshes anything; in REST mode this is a no-op because getJobsList
		// always fetches fresh data.
		if(ConfigManager.getInstance().getRunMode() == ConfigManager.RM_CLASSIC)
		{
			AuthManagerNps.UserInfo userInfo = _amc.getUser();
			if (userInfo != null)
			{
				if (!userInfo.refreshJobs())
					throw new Exception("refreshJobs");
			}
		}
	}

	//////////////// Budget methods ////////////////
	public UserBudget getUserBudget(){
		// Never returns null: with no cached budget an empty UserBudget is returned instead.
		return userBudget == null ? new UserBudget() : userBudget;
	}

	public static String getBudgetBalanceString(){

		String budgetBalanceString = "";
		UserBudget budget = AuthManager.getInstance().getUserBudget();
		// A string is built only when all four budget fields are set; a total and colour count
		// both of 0xFFFF (65535) mark an unrestricted user and leave the string empty.
		if(userBudget != null && userBudget.getMaxTotalCount() != null && userBudget.getMaxColorCount() != null && userBudget.getBudget() != null && userBudget.getBalance() != null){
			//test if maxpagecount is really restricted
			if(userBudget.getMaxTotalCount() == 0xFFFF && userBudget.getMaxColorCount() == 0xFFFF){
				//no restriction, nothing to show
			}
			else
			{

				// Example: budget 20.0, balance 5.5 and currency EUR give the sBudget text,
				// 20.0EUR, the sBalance text and 5.5EUR; both values within ±0.0099 give an empty
				// string.
				double budgetToShow = budget.getBudget();
				double balanceToShow = budget.getBalance();
				//Check for "small" numbers to avoid strange display (i.e. 2.2999999999999998). To avoid this "small" number, we use 0.99 cents as limits for allow displaying the budget balance string.
				if(!(budgetToShow > -0.0099 && budgetToShow < 0.0099 &&  balanceToShow > -0.0099 && balanceToShow < 0.0099))
				{
					String budgetString = String.valueOf(budgetToShow);
					String balanceString = String.valueOf(balanceToShow);
					String budgetLoc = getString("sBudget");
					String balanceLoc = getString("sBalance");
					String currency = budget.getCurrency() != null ?  budget.getCurrency() : "";
					budgetBalanceString = budgetLoc + " " + budgetString + currency + " " + balanceLoc + " " + balanceString + currency;
				}
			}
		}

		return budgetBalanceString;
	}

	public boolean hasBudgetLeft(){

		// Missing budget data or any null field falls through to the final return true, so
		// printing is not blocked by an incomplete budget.
		if(userBudget != null && userBudget.getMaxTotalCount() != null && userBudget.getMaxColorCount() != null && userBudget.getBudget() != null && userBudget.getBalance() != null){

			//no restriction
			if(userBudget.getMaxTotalCount() == 0xFFFF && userBudget.getMaxColorCount() == 0xFFFF) {
				log.error(Utils.getTagName() + ": No budget restriction");
				return true;
			}
			double budget = userBudget.getBudget();
			double balance = userBudget.getBalance();
			// Example: budget 10.0 and balance 7.5 leave 2.5, so the user has budget left; a
			// balance of 10.0 leaves 0 and returns false.
			double budgetLeft = budget - balance;

			// When budget and balance are both within ±0.0099, a restricted total or colour page
			// count above 0 still counts as budget left; otherwise the remaining-budget test below
			// decides.
			log.error(Utils.getTagName() + ": Budget left: " + budgetLeft + ", MaxTotalPageCount: " + userBudget.getMaxTotalCount() + ", MaxColorPageCount: " + userBudget.getMaxColorCount());

			//Check for "small" numbers to avoid strange display (i.e. 2.2999999999999998). To avoid this "small" number, we use 0.99 cents as limits for allow displaying the budget balance string.
			if(budget > -0.0099 && budget < 0.0099 &&  balance > -0.0099 && balance < 0.0099){
				//Problem. Budget and balance are near "zero" (+-0.99 cents). To avoid strange representation we'll check for maxpages
				if((userBudget.getMaxTotalCount() != 0xFFFF && (userBudget.getMaxTotalCount() > 0)))
					return true;
				else if ((userBudget.getMaxColorCount() != 0xFFFF && (userBudget.getMaxColorCount() > 0)))
					return true;
			}

			if(budgetLeft > 0){
				//We have budget left
				return true;
			}
			else
			{
				log.error(Utils.getTagName() + ": No budget left or pages to print.");
				return false;
			}
		}

		log.error(Utils.getTagName() + ": Null values in user budget.");
		return true;
	}

	//////////////// FSM client methods ////////////////
	/*
	 * Refresh the userBudget from FSM for the user of the current budget.
	 */
	public void refreshUserBudget(){
		// With no budget yet (the first refresh after a login), the logged-in user's budget is
		// fetched by name; later ones re-fetch by the user name stored in the current budget.
		try{
			// With no cached budget (first refresh after a login) the logged-in name is used and a
			// fresh fetch is forced; later calls pass no identifier and re-fetch by the name
			// stored in the cached budget.
			refreshUserBudget(userBudget == null ? getName() : null, RpcClientNps.CardType.NAME.getValue(), -1, userBudget == null);
		}catch (Exception e){
			log.error(Utils.getTagName() + ": refresh user budget error: " + e.getMessage());
		}
	}

	private void refreshUserBudget(String userIdentifier, int cardType, int billingId, boolean refresh){

		try{
			log.error(Utils.getTagName() + ": refreshing user budget cardId: " + userIdentifier + " cardType: " + RpcClientNps.CardType.NAME.getValue() + " billingCode: " + billingId + " reset: " + refresh);
			Map resultMap = null;
			// A forced fetch replaces the cache and clears it when nothing is returned; an update
			// fetch keeps the old budget when the result is null.
			if(refresh){
				resultMap = getUserBudget(userIdentifier, cardType, billingId);
				if(resultMap != null){
					userBudget = new UserBudget(resultMap);
				}
				else {
					userBudget = null;
				}
			}
			else if(userBudget != null)
			{
				// Example: billing true with billing id 7 re-fetches with 7; billing false, null
				// or a null id all send -1.
				int currentBillingId = (userBudget.getBilling() != null && userBudget.getBilling()) ? (userBudget.getBillingId() != null ? userBudget.getBillingId() : -1) : -1;
				if(userBudget.getUserName() != null)
				{
					resultMap = getUserBudget(userBudget.getUserName(), RpcClientNps.CardType.NAME.getValue(), currentBillingId);
					if(resultMap != null){
						userBudget = new UserBudget(resultMap);
					}
				}
			}
		}
		catch(Exception e){
			log.error(Utils.getTagName() + ": refresh user budget error: " + e.getMessage());
		}

		if(userBudget == null){
			log.error(Utils.getTagName() + ": User budget couldn't be fetched.");
		}
		else {
			log.error(Utils.getTagName() + ": User budget data=" + userBudget);
			// Called for its log output only; the result is not used here.
			hasBudgetLeft();
		}
	}


	/**
	 * Get userBudget from fsm if client for fsm is configured
	 */
	@SuppressWarnings("rawtypes")
	private Map getUserBudget(String userIdentifier, int cardType, int billingId) throws Exception {

		AuthManagerNps.FsmInfo fsmInfo = null;

		// Without a configured FSM host no request is made and null is returned, which on a forced
		// refresh clears the cached budget.
		if(ConfigManager.getInstance().getFsmHost() == null || ConfigManager.getInstance().getFsmHost().isEmpty()){
			log.error(Utils.getTagName() + ": no fsm host - do not refresh user budget");
			return null;
		}

		// Classic
		if(ConfigManager.getInstance().getRunModeFsm() == ConfigManager.RM_FSM_CLASSIC)
		{
			log.error(Utils.getTagName() + ": refreshing user budget XML-RPC");
			// In classic run mode the FSM info comes from the logged-in classic user, so the given
			// identifier and card type are not used.
			if(ConfigManager.getInstance().getRunMode() == ConfigManager.RM_CLASSIC)
			{
				AuthManagerNps.UserInfo userInfo = _amc.getUser();
				if (userInfo != null)
					fsmInfo = userInfo.getFsmInfo();
				else
				{
					fsmInfo = null;
					log.error (Utils.getTagName() + ": no user available fsm info couldnt be fetched");
				}
			}
			else
			{

				//Get fsmInfo by supplied user name or card information
				if(cardType == RpcClientNps.CardType.NAME.getValue())
				{
					// Lookup by user name; with any card type other than NAME or CARD fsmInfo
					// stays null and null is returned.
					fsmInfo = _amc.getUserInfosFSM(userIdentifier);
				}
				else if(cardType == RpcClientNps.CardType.CARD.getValue())
				{
					String[] cardInfos = new String[1];
					cardInfos[0] = userIdentifier;
					fsmInfo = _amc.getUserInfosFSM(cardInfos);
				}
			}
			if(fsmInfo != null){
				log.error(Utils.getTagName() + ": fsm info fetched");
				return fsmInfoToMap(fsmInfo);
			}
			else
			{
				log.error(Utils.getTagName() + ": no fsm info available " + getLastErrorFsm());
				return null;
			}
		}
		else
		{
			// The REST FSM path needs a configured FSM password; null stops the request and
			// returns null.
			log.error(Utils.getTagName() + ": refreshing user budget REST");
			//REST
			if(ConfigManager.getInstance().getFsmPwd() == null) {
				log.error(Utils.getTagName() + ": fsm password null - do not refresh user budget");
				return null;
			}

			try{
				return _amrf.getLoginManager().getUserBudget(MfpInfos.getDeviceIp(), userIdentifier, cardType, billingId);
			}catch (Exception e){
				// One retry after resetting the FSM login manager; a second failure propagates to
				// refreshUserBudget, which logs it.
				log.error(Utils.getTagName() + ": Error while fetching user budget. Resetting auth manager and trying again.");
				resetAuthManagerRestFsm();
				return _amrf.getLoginManager().getUserBudget(MfpInfos.getDeviceIp(), userIdentifier, cardType, billingId);
			}
		}
	}

	private Map<String, String> fsmInfoToMap(AuthManagerNps.FsmInfo fsmInfo){

		Map<String, String> resultMap = new HashMap<String, String>();
		// Returns an empty map when the info or its access value is null, and only the access
		// entry unless access equals yes.
		if(fsmInfo != null && fsmInfo.getAccess() != null){

			resultMap.put("access", fsmInfo.getAccess());
			if(fsmInfo.getAccess().equals("yes")){

				if(fsmInfo.getUserName() != null){
					resultMap.put("username", fsmInfo.getUserName());
				}
				if(fsmInfo.getFullName() != null){
					resultMap.put("fullname", fsmInfo.getFullName());
				}
				// Negative numbers mean a value is absent, so only zero or positive ids, amounts,
				// counts and timeouts are copied, each as a string.
				if(fsmInfo.getUserId() >= 0){
					resultMap.put("userid",  String.valueOf(fsmInfo.getUserId()));
				}
				if(fsmInfo.getEmail() != null){
					resultMap.put("email", fsmInfo.getEmail());
				}
				if(fsmInfo.getBillingId() >= 0){
					resultMap.put("billingid", String.valueOf(fsmInfo.getBillingId()));
				}
				if(fsmInfo.getBilling() != null){
					resultMap.put("billing", fsmInfo.getBilling());
				}

				if(fsmInfo.get_private() != null){
					resultMap.put("private", fsmInfo.get_private());
				}
				if(fsmInfo.getBudget() >= 0){
					resultMap.put("budget", String.valueOf(fsmInfo.getBudget()));
				}
				if(fsmInfo.getBalance() >= 0){
					resultMap.put("balance", String.valueOf(fsmInfo.getBalance()));
				}
				if(fsmInfo.getMaxTotalCount() >= 0){
					resultMap.put("maxtotalcount", String.valueOf(fsmInfo.getMaxTotalCount()));
				}
				if(fsmInfo.getMaxColorCount() >= 0){
					resultMap.put("maxcolorcount", String.valueOf(fsmInfo.getMaxColorCount()));
				}
				if(fsmInfo.getClickTimeout() >= 0){
					resultMap.put("clicktimeout", String.valueOf(fsmInfo.getClickTimeout()));
				}
				if(fsmInfo.getSenseTimeout() >= 0){
					resultMap.put("sensetimeout", String.valueOf(fsmInfo.getSenseTimeout()));
				}
			}
		}

		return resultMap;
	}
	/*
	 * Perform chargeJob request on FSM depending on which run mode is configured
	 *
	 * @param cardId				CardId, or UserName, depending on which cardType is selected.
	 * @param	info				ChargeJobInfo class
	 */
	public boolean chargeJob(String cardId, AuthManagerNps.ChargeJobInfo info) throws Exception{

		boolean success = false;
		// Classic FSM mode returns the classic manager's own result; the REST branch reports true
		// once a charge call has completed.
		if(ConfigManager.getInstance().getRunModeFsm() == ConfigManager.RM_FSM_CLASSIC)
		{
			return _amc.ChargeJob(cardId, info);
		}
		else
		{
			// Papers are converted before the request so the same list serves both the first call
			// and the retry.
			List papersList = papersToListMap(info.papers);
			/*
			 * Example for getChargeJob parameter list:
			 *  <value>userName</value>
			 *  <value>ip</value>
			 *  <value>cardType</value>
			 *  <value>jobName</value>
			 *  <value>billingCode</value>
			 *  <value>jobType</value>
			 *  <value>lastPageBufferId</value> //Always null
			 *  <value>lastPageFileId</value>  // Always null
			 *  <value>papers</value>
			 */

			try{
				// The REST charge always sends the NAME card type with the given id; the two
				// trailing nulls are the last page buffer and file ids.
				_amrf.getLoginManager().chargeJob(cardId, MfpInfos.getDeviceIp(), RpcClientNps.CardType.NAME.getValue(), info.jobName, info.billingCode, info.dataType.getValue(), null, null, papersList);
			}catch (Exception e){
				log.error(Utils.getTagName() + ": Error while charging job. Resetting auth manager and trying again. " + e.getMessage());
				resetAuthManagerRestFsm();
				_amrf.getLoginManager().chargeJob(cardId, MfpInfos.getDeviceIp(), RpcClientNps.CardType.NAME.getValue(), info.jobName, info.billingCode, info.dataType.getValue(), null, null, papersList);
			}

			// Reached only if the first call or the retry after the reset succeeded; a failed
			// retry throws past this point.
			success = true;
		}

		return success;
	}

	/*
	 * Convert the papers list into a list of maps to perform an rpc request
	 */
	private List papersToListMap(List papers){

		// Each PaperInfo becomes one map of string values; the four page counts are always present
		// and the other keys only when they carry a value.
		List papersListMap = new ArrayList();
		for(int i = 0; i < papers.size(); i++){
			RpcClientFsm.PaperInfo paper = (RpcClientFsm.PaperInfo) papers.get(i);

			Map<String, String> paperMap = new HashMap<String, String>();
			paperMap.put("pagesSimplexBw", String.valueOf(paper.simplexBW));
			paperMap.put("pagesDuplexBw", String.valueOf(paper.duplexBW));
			paperMap.put("pagesSimplexColor", String.valueOf(paper.simplexColor));
			paperMap.put("pagesDuplexColor", String.valueOf(paper.duplexColor));
			// The paper size is sent only when it is defined, as its Windows paper size number.
			if(paper.paperSize != (RpcClientFsm.WindowsPaperSize.UNDEFINED))
			{
				int paperSize = paper.paperSize.getValue();
				/*
				 * The paper size is sent as standard Windows paper size value.
				 */
				paperMap.put("windowsPaperSize", String.valueOf(paperSize));
			}
			// Width and height are sent together and only when both are non-zero; one zero drops
			// both.
			if(paper.width != 0 && paper.height != 0)
			{
				paperMap.put("paperWidth", String.valueOf(paper.width));
				paperMap.put("paperHeight", String.valueOf(paper.height));
			}
			// A tray of -1 means no tray, so the key is left out; example: a paper with 3 simplex
			// black-and-white pages, no size, no dimensions and tray -1 yields only the four
			// page-count entries.
			if(paper.tray != -1)
			{
				paperMap.put("paperTray", String.valueOf(paper.tray));
			}
			papersListMap.add(paperMap);
		}
		return papersListMap;
	}
}
