/*
 * Runs the client side of this service's OAuth-style login and keeps the most recent tokens. It
 * covers the password, client-credentials, refresh-token and authorization-code grants (the code
 * grant with PKCE), plus smart-card lookup and storage. The headless code flow calls authorize,
 * performs the login form itself through the wrapper, catches the 302 redirect as an exception,
 * checks the returned state and exchanges the code through GetTokens. Every successful token fetch
 * replaces the current tokens and notifies each registered listener. Some calls move the shared
 * client's base path to another host, so most calls first reset it from the configured host path.
 */
package de.cylalin.mcsclientbase.auth;

import com.sun.jersey.api.client.ClientHandlerException;

import de.cylalin.mcsclient.ApiException;
import de.cylalin.mcsclient.model.McsAuthSmartCardStore;
import de.cylalin.mcsclient.model.McsAuthTokenRequest;
import de.cylalin.mcsclient.model.McsV1AuthorizeSmartCard200;
import de.cylalin.mcsclient.model.McsV1AuthorizeStoreSmartCard200;
import de.cylalin.mcsclient.model.McsV1Token200;
import de.cylalin.mcsclientbase.ApiExceptionLocalized;
import de.cylalin.mcsclientbase.L10n;
import de.cylalin.mcsclientbase.wrap.ApiClientAuthWrapper;
import de.cylalin.mcsclientbase.wrap.ClientWrapperFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collection;
import java.util.EventListener;
import java.util.EventObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@SuppressWarnings("serial")
public class AuthManagerBase {

	private final Log log = LogFactory.getLog(AuthManagerBase.class);

	/**
	 * The constant names are sent as they stand as the authMode parameter, through name(), so
	 * renaming a constant changes what is sent to the server.
	 */
	public static enum AuthMode { password, card, card_pin, windows };


	/**
	 * Client registration values read by each request builder; scope is a space-separated list
	 * that the headless flow splits into a set.
	 */
	public static class ClientAppSecrets implements Cloneable {
		public String id;
		public String secret;
		public String scope;
		public String redirectUri;
		/**
		 * Uses Object.clone, which works because the class implements Cloneable; the copy shares
		 * the same String instances.
		 */
		public ClientAppSecrets ShallowCopy() throws CloneNotSupportedException {
			return (ClientAppSecrets) this.clone();
		}
	}


	/**
	 * Carries a reference to the token object that was just installed, not a copy.
	 */
	public static class TokensChangedEvent extends EventObject {
		private static final long serialVersionUID = 1L;
		protected CylalinTokens tokens;
		public TokensChangedEvent(Object source, CylalinTokens tokens) {
			super(source);
			this.tokens = tokens;
		}
		public CylalinTokens getTokens() {
			return tokens;
		}
	}

	public static interface AuthEventListener extends EventListener  {
		public void TokensChanged(TokensChangedEvent evt);
	}

	/**
	 * Holds one pending code flow: State must equal the state in the redirect, and CodeVerifier is
	 * sent with the code so the server can check it against the earlier challenge.
	 */
	public static class AuthVerifierCodeFlow implements Serializable {
		private static final long serialVersionUID = 1L;
		public String State;
		public URI RequestUri;
		/**
		 * Package-private, so only code in this package can read the verifier for the token
		 * exchange.
		 */
		String CodeVerifier;		//required for PKCE (Proof Key for Code Exchange)

	}

	// Mobile auth credentials for smart card/pin or only card
	public static class CardCredentials {
		/**
		 * The card modes send cardId; pin is either the card pin or, in plain card mode, sent as
		 * the password.
		 */
		public String cardId;
		public String pin;
		public String authorization;
	}

	public static class Tokens {
		public String access;
		public String refresh;
		public String collection;
	}

	/**
	 * Token set plus the API host the server returned, without a trailing slash, and the grant
	 * type that produced it.
	 */
	public static class CylalinTokens extends Tokens {
		public String apiHost;
		public String grantType;
		/**
		 * A returned collection token marks the tokens as belonging to a service client.
		 */
		public boolean isService() {
			return collection != null;
		}
	}

	/**
	 * Optional source of a per-device id; when one is set it is added to token and smart-card
	 * store requests.
	 */
	public static interface IClientDeviceId {
		public String GetUniqueClientDeviceId();
	}

	/**
	 * Shared API client; its base path is rewritten by several methods, so calls made through it
	 * depend on the last path set.
	 */
	private final ApiClientAuthWrapper<?,?> _cw;
	private final String _hostnamePath;
	private final String _uuidCollection;
	/**
	 * Starts as an empty object whose fields are all null until set_cas supplies real values.
	 */
	protected ClientAppSecrets _cas;
	protected IClientDeviceId _icdi;
	/**
	 * A HashSet, so a listener registered twice is notified once, and notification order is
	 * unspecified.
	 */
	private final Collection<AuthEventListener> _listeners = new HashSet<AuthEventListener>();
	/**
	 * Starts as an empty token object so getCurrentTokens never returns null before the first
	 * fetch.
	 */
	private CylalinTokens _currentTokens;

	protected AuthManagerBase(ApiClientAuthWrapper<?,?> cw, String hostnamePath, String uuidCollection) {
		_cw = cw;
		_hostnamePath = hostnamePath;
		// Must come after _cw and _hostnamePath are assigned, because it reads both.
		setAuthBasePath();
		_uuidCollection = uuidCollection;
		_cas = new ClientAppSecrets();
		_currentTokens = new CylalinTokens();
	}

	public void set_cas(ClientAppSecrets value) { _cas = value; }
	public void set_icdi(IClientDeviceId value) { _icdi = value; }
	public IClientDeviceId get_icdi() { return _icdi; }

	public String getUuidCollection() { return _uuidCollection; }
	public CylalinTokens getCurrentTokens() { return _currentTokens; }
	/**
	 * Listeners run synchronously on the calling thread before the fetch method returns its
	 * tokens.
	 */
	private void setCurrentTokens(CylalinTokens value) {
		_currentTokens = value;
		raiseEvents();
	}

	public ApiClientAuthWrapper<?,?> getWrapper() {
		return _cw;
	}

	/**
	 * Restores the base path to the configured auth host after a flow has pointed the client
	 * elsewhere.
	 */
	private void setAuthBasePath() {
		String apihost = "https://" + _hostnamePath;
		_cw.getApiClient().setBasePath(apihost);
	}

	/**
	 * Builds the auth-capable client wrapper from the relaxed flag and the optional PKCS#12
	 * certificate stream, then delegates to the main constructor.
	 */
	public AuthManagerBase(String hostnamePath, String uuidCollection, boolean relaxed, InputStream p12Certif) {
		this(ClientWrapperFactory.createWithAuth(relaxed, p12Certif), hostnamePath, uuidCollection);
	}

	public void register(AuthEventListener listener) {
		_listeners.add(listener);
	}

	public void unregister(AuthEventListener listener) {
		_listeners.remove(listener);
	}

	private void raiseEvents() {
		TokensChangedEvent evt = new TokensChangedEvent(this, getCurrentTokens());
		for (final AuthEventListener l : _listeners) {
			l.TokensChanged(evt);
		}
	}

	/**
	 * Fetches tokens with the authorization code contained in the given redirect uri.
	 * The returned state has to match the state of the given code flow.
	 */
	public CylalinTokens FetchAccessTokens(String redirectUrl, AuthVerifierCodeFlow acf) throws Exception {
		// Only the query of the redirect URL is used; the path and host are not checked.
		final URI uri = new URI(redirectUrl);
		final Map<String, String> getValues = QueryToMap(uri.getQuery());

		String authorizationcode = getValues.get("code");
		String stateReceived = getValues.get("state");
		// The state is checked before the code, so a redirect lacking both is reported as missing
		// state; both missing-value errors carry status 302 and the redirect URL.
		if (stateReceived == null) {
			throw new ApiExceptionLocalized(L10n.getString("ExWrongCredentials"), null, null, 302, null, redirectUrl);
		}
		if (authorizationcode == null) {
			throw new ApiExceptionLocalized(L10n.getString("ExWrongCredentials"), "AD/LDAP", null, 302, null, redirectUrl);
		}
		// A state that differs from the one generated for this flow means the redirect does not
		// belong to this request, so no token exchange is tried.
		if (!acf.State.equals(stateReceived)) {
			throw new ApiExceptionLocalized(L10n.getString("ExRespTamperingCheating"));
		}

		// The verifier is sent in plain here; the server compares its SHA-256 with the challenge
		// sent earlier to authorize.
		McsAuthTokenRequest tokenRequest = new McsAuthTokenRequest()
				.grantType("authorization_code")
				.clientId(_cas.id)
				.clientSecret(_cas.secret)
				.redirectUri(_cas.redirectUri)
				.code(authorizationcode)
				.codeVerifier(acf.CodeVerifier)
				.collection(_uuidCollection);
		return GetTokens(tokenRequest);
	}

	/**
	 * Fetches tokens with the 'Resource Owner Password Credentials Grant'.
	 */
	public CylalinTokens FetchAccessTokens(String user, String password) throws Exception {
		McsAuthTokenRequest tokenRequest = new McsAuthTokenRequest()
				.grantType("password")
				.clientId(_cas.id)
				.clientSecret(_cas.secret)
				.scope(_cas.scope)
				.username(user)
				.password(password)
				.collection(_uuidCollection);
		return GetTokens(tokenRequest);
	}

	/**
	 * Fetches tokens with the 'Client Credentials Grant'.
	 */
	public CylalinTokens FetchAccessTokens() throws Exception {
		McsAuthTokenRequest tokenRequest = new McsAuthTokenRequest()
				.grantType("client_credentials")
				.clientId(_cas.id)
				.clientSecret(_cas.secret)
				.scope(_cas.scope)
				.collection(_uuidCollection);
		return GetTokens(tokenRequest);
	}

	/**
	 * Only the refresh field of previousTokens is read; the result replaces the current tokens
	 * like any other fetch.
	 */
	public CylalinTokens RefreshAccessToken(Tokens previousTokens) throws Exception {
		McsAuthTokenRequest tokenRequest = new McsAuthTokenRequest()
				.grantType("refresh_token")
				.clientId(_cas.id)
				.clientSecret(_cas.secret)
				.scope(_cas.scope)
				.refreshToken(previousTokens.refresh)
				.collection(_uuidCollection);
		return GetTokens(tokenRequest);
	}

	/**
	 * Common exchange for every grant: adds the device id, calls the token endpoint on the auth
	 * host, converts the response and publishes it.
	 */
	protected CylalinTokens GetTokens(McsAuthTokenRequest tokenRequest) throws Exception {
		if (_icdi != null) {
			tokenRequest.setClientDeviceid(_icdi.GetUniqueClientDeviceId());
		}
		// Earlier smart-card or headless flows may have left the base path on another host, so it
		// is reset before the token call.
		setAuthBasePath();

		McsV1Token200 res;
		try {
			res = _cw.getAuthApi().token(tokenRequest);
		} catch (ApiException e) {
			// Only a 401 is mapped to a localized unauthorized message; every other API error is
			// rethrown unchanged.
			if (e.getCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
				throw new ApiExceptionLocalized(L10n.getString("ExUnauthorized"), e);
			}
			throw e;
		}

		CylalinTokens tr = new CylalinTokens();
		tr.access = res.getAccessToken();
		tr.refresh = res.getRefreshToken();
		tr.collection = res.getCollectionToken();
		tr.grantType = tokenRequest.getGrantType();
		// A trailing slash is cut once, so a returned URL ending in "/api/" is stored as ending in
		// "/api".
		String apiHost = res.getServerApiUrl();
		if (apiHost.endsWith("/"))
			tr.apiHost = apiHost.substring(0, apiHost.length() - 1);
		else
			tr.apiHost = apiHost;
		setCurrentTokens(tr);
		return tr;
	}

	/**
	 * Looks up card information on the configured auth host for this client and collection.
	 */
	public McsV1AuthorizeSmartCard200 getSmartCardInfo(String authSmartCardId, String authType) throws Exception {
		setAuthBasePath();
		McsV1AuthorizeSmartCard200 res = _cw.getAuthApi().getSmartCardInfo(authSmartCardId, _cas.id, authType, getUuidCollection());
		return res;
	}
	/**
	 * Stores card credentials for a user, either at the default endpoint or at the path and host
	 * given in authHost.
	 */
	public McsV1AuthorizeStoreSmartCard200 setSmartCardInfo(String authSmartCardId, String authSmartCardPin, String authType, String loginUserName, String loginPassword, String authHost) throws Exception {
		setAuthBasePath();
		McsAuthSmartCardStore postData = new McsAuthSmartCardStore()
				.clientId(_cas.id)
				.clientSecret(_cas.secret)
				.collection(getUuidCollection())
				.authorization(authType)
				.smartCardId(authSmartCardId)
				.smartCardPin(authSmartCardPin)
				.username(loginUserName)
				.password(loginPassword);
		if (_icdi != null) {
			postData.clientDeviceid(_icdi.GetUniqueClientDeviceId());
		}
		McsV1AuthorizeStoreSmartCard200 res;
		try {
			String resourcePath = "/auth/v1/smart-card"; //default endpoint, unless an auth host is given
			String requestToken = "";
			String infoToken = "";
			// authHost may carry a path plus request-token and info-token query values; other
			// parameters and parameters without "=" are skipped.
			if (authHost != null && authHost.length() > 0) {
				URI uri = new URI(authHost);
				resourcePath = uri.getPath();
				String query = uri.getQuery();
				if (query != null) {
					String tokens[] = query.split("&");
					for (String param : tokens) {
						int cp = param.indexOf("=");
						if (cp < 0) continue;
						// Each token value is URL-decoded as UTF-8; a name that appears twice
						// keeps its last value.
						if (param.substring(0,cp).equals("request-token")) {
							requestToken = URLDecoder.decode(param.substring(cp + 1),"UTF-8");
						} else if (param.substring(0,cp).equals("info-token")) {
							infoToken = URLDecoder.decode(param.substring(cp + 1),"UTF-8");
						}
					}
				}
				// An absolute authHost moves the base path to its scheme and authority; the next
				// call that resets the path moves it back.
				if (uri.isAbsolute()) {
					_cw.getApiClient().setBasePath(uri.getScheme() + "://" + uri.getAuthority());
				}
			}
			// The generated path call takes the resource path without its leading slash, so
			// "/auth/v1/smart-card" becomes "auth/v1/smart-card".
			if (resourcePath.startsWith("/")) {
				resourcePath = resourcePath.substring(1);
			}
			res = _cw.getAuthApi().myPathSmartCard(resourcePath, postData, requestToken, infoToken);
		} catch (ApiException e) {
			// Both 400 and 401 are first shown as a wrong user or password; a 400 whose body says
			// the pin must not be empty becomes a pin-needed error instead, and 409 means the card
			// id is taken.
			if (e.getCode() == 400 || e.getCode() == 401) {
				ApiExceptionLocalized ex2 = new ApiExceptionLocalized(L10n.getString("ExWrongUserOrPassword"), e);
				if (ex2.getCode() == 400 && ex2.getResponseBody() != null && ex2.getResponseBody().contains("smart card pin must not be empty")) {
					throw new ApiExceptionLocalized(L10n.getString("ExPinNeeded"), ex2);
				}
				throw ex2;
			} else if (e.getCode() == 409) {
				throw new ApiExceptionLocalized(L10n.getString("ExCardIdConflict"), e);
			}
			throw e;
		}
		return res;
	}

	/**
	 * Runs the headless code flow in windows mode with no card authorization value.
	 */
	public CylalinTokens DoAuthorizationCodeSSOPrtApp(String user, String password) throws Exception {
		return DoAuthorizationCodeFlowNoGui(AuthMode.windows, user, password, null);
	}

	public CylalinTokens DoAuthorizationCodeFlowNoGui(String user, String pass) throws Exception {
		String authorization = null;
		return DoAuthorizationCodeFlowNoGui(AuthMode.password, user, pass, authorization);
	}
	/**
	 * A non-null pin selects card_pin mode; otherwise the card mode is used and the pin field is
	 * passed along as the password.
	 */
	public CylalinTokens DoAuthorizationCodeFlowNoGui(CardCredentials creds) throws Exception {
		return DoAuthorizationCodeFlowNoGui(
				creds.pin != null ? AuthMode.card_pin : AuthMode.card,
				creds.cardId,
				creds.pin,
				creds.authorization);
	}
	/**
	 * Headless code flow: authorize, submit the login form, catch the 302 that carries the code,
	 * then exchange the code; the state check in FetchAccessTokens ties the redirect to this call.
	 */
	private CylalinTokens DoAuthorizationCodeFlowNoGui(AuthMode authMode, String smart_card_id, String password, String authorization) throws Exception {
		setAuthBasePath();

		String pass, user, card_id;
		// Supplies the random state and the PKCE verifier used below and again in the final token
		// exchange.
		AuthVerifierCodeFlow dfsAuthorizeCodeFlow = BuildAuthorizationCodeUri(true, authMode, smart_card_id, authorization);

		String client_id;
		HashSet<String> scopes;
		String redirect_uri;
		String state;
		String collection;
		String smart_card_pin;


		client_id = _cas.id;
		// Duplicate scope names collapse in the set, and the order they are sent in is not kept.
		scopes = new HashSet<String>(Arrays.asList(_cas.scope.split(" ")));
		redirect_uri = _cas.redirectUri;
		state = dfsAuthorizeCodeFlow.State;
		collection = getUuidCollection();
		String authModeName = authMode.name();
		String code_challenge_method = "S256";

		// The first argument is the card id or the user name, the second one the pin or the password, depending on the mode
		switch (authMode) {
			case card_pin:
				smart_card_pin = password;
				pass = null;
				user = null;
				card_id = smart_card_id;
				break;
			case card:
				pass = password;
				smart_card_pin = null;
				user = null;
				card_id = smart_card_id;
				break;
			default:
				pass = password;
				card_id = null;
				smart_card_pin = null;
				user = smart_card_id;
				break;
		}

		String codeChallengeS256 = CreateCodeChallenge(dfsAuthorizeCodeFlow.CodeVerifier);
		// Both the value sent to authorize and the gui=no in the built URI ask the server to run
		// the form without a dialog.
		String gui = "no";				//No dialog, but complete the authentication form silently.

		String redirectPage = null;
		String location = null;
		try {
			// On success the response is read as a map with a "uri" entry pointing at the login
			// form; a redirect straight away surfaces as one of the exceptions caught below.
			final Object res = _cw.getAuthApi().authorize(
					client_id,
					"code",
					scopes,
					redirect_uri,
					state,
					null,
					collection,
					authModeName,
					gui,
					card_id,
					authorization,
					code_challenge_method,
					codeChallengeS256,
					null,
					null);

			log.error("authorize result=" + res);
			@SuppressWarnings("unchecked") final Map<String, String> ts = (Map<String, String>)res;
			final URI redirectUri = new URI(ts.get("uri"));
			log.error("loginLocation=" + redirectUri);
			String redirectPath = redirectUri.getPath();
			// An absolute form URI moves the client to that host; location records the change so
			// the auth host is restored afterwards.
			if (redirectUri.isAbsolute()) {
				URI baseUri = new URI(redirectUri.getScheme(), redirectUri.getAuthority(), null, null, null);
				location = baseUri.toString();
				_cw.getApiClient().setBasePath(baseUri.toString());
			}
			Map<String, String> getValues = null;
			try {
				// A query that cannot be parsed is logged and leaves getValues null rather than
				// stopping the login.
				getValues = QueryToMap(redirectUri.getQuery());
			} catch(Exception ex) { log.error("queries parsing exception", ex); };
			final String basePath1 = _cw.getApiClient().getBasePath();

			// If the base path has its own path prefix, it is removed from the form path because
			// the wrapper adds the base path again.
			String apiBasePath = new URI(basePath1).getPath();		//may include a path with a custom login
			if (apiBasePath.length() > 0 && redirectPath.startsWith(apiBasePath)) {
				redirectPath = redirectPath.substring(apiBasePath.length());
			}
			log.error("localPath=" + redirectPath);
			// Posting the form is expected to end in a 302 to the redirect URI, which arrives here
			// as an exception rather than a return.
			_cw.doLocalPathLogin(redirectPath, user, pass, smart_card_pin, getUuidCollection(), getValues, false);
		} catch (ApiException e) {
			// The ApiException and ClientHandlerException handlers each return the Location header
			// only for a 302 and throw otherwise.
			redirectPage = checkAuthorizeRedirectException(authMode, e);
		} catch(ClientHandlerException e) {
			HttpURLConnection conn = _cw.getConnection();
			redirectPage = checkAuthorizeRedirectException(authMode, conn, e);
		} catch (Exception e) {
			throw e;
		}

		// Only needed when the form was on another host; FetchAccessTokens resets the path itself
		// through GetTokens as well.
		if (location != null) {
			setAuthBasePath();
		}
		return FetchAccessTokens(redirectPage, dfsAuthorizeCodeFlow);
	}

	/**
	 * Gets the status and Location from the underlying connection, because the
	 * ClientHandlerException does not carry the response.
	 */
	private String checkAuthorizeRedirectException(AuthMode am, HttpURLConnection conn, ClientHandlerException e) throws ApiException, IOException {
		HttpURLConnection httpUrlConnection3 = extractHttpConnectionDelegate(conn);
		int respCode = httpUrlConnection3.getResponseCode();
		String loco = extractLocationHeader(httpUrlConnection3);
		return checkAuthorizeRedirectException(am, respCode, loco, e);
	}

	private String checkAuthorizeRedirectException(AuthMode am, int respCode, String location2, ClientHandlerException e) throws ApiException {
		log.error("Authorize response code " + respCode);
		// Status 0 means no HTTP response was read, so the original transport error is rethrown.
		if (respCode == 0) {
			throw e;
		}
		else if (respCode != 302) {
			ApiExceptionLocalized ex2 = new ApiExceptionLocalized(respCode + ": " + L10n.getString("ExHttpRespNotExpected"), e);
			// A 200 means the login form was shown again instead of redirecting, which is reported
			// as rejected credentials: a wrong user or password in password mode, wrong
			// credentials otherwise.
			if (respCode == 200) {
				if (am == AuthMode.password) {
					throw new ApiExceptionLocalized(L10n.getString("ExWrongUserOrPassword"), ex2);
				} else {
					throw new ApiExceptionLocalized(L10n.getString("ExWrongCredentials"), ex2);
				}
			} else {
				throw ex2;
			}
		}
		return location2;
	}

	/**
	 * The connection passed in wraps the real one in a field named "delegate"; any failure to read
	 * it becomes a not-processable error.
	 */
	private HttpURLConnection extractHttpConnectionDelegate(HttpURLConnection conn) throws ApiException {
		// Reads the wrapped connection from the non-public 'delegate' field
		try {
			Field f = findField(conn.getClass(), "delegate");
			f.setAccessible(true);
			conn = (HttpURLConnection)f.get(conn);
			return conn;
		} catch (Exception e) {
			log.error("Failed to access delegate of http connection!");
			throw new ApiExceptionLocalized(L10n.getString("ExRespNotProcessable"), e);
		}
	}

	private String extractLocationHeader(HttpURLConnection conn) throws ApiException {

		// Reads the 'Location' header through the getHeaderField of the connection's second superclass
		try {
			// The Location header is read through getHeaderField looked up on the grandparent
			// class of the connection's runtime class and invoked by reflection.
			Method m = conn.getClass().getSuperclass().getSuperclass().getMethod("getHeaderField", String.class);
			return (String) m.invoke(conn, "Location");
		} catch (Exception e) {
			log.error("Failed to access http connection class!");
			throw new ApiExceptionLocalized(L10n.getString("ExRespNotProcessable"), e);
		}
	}

	/**
	 * getDeclaredField only sees fields declared by the class itself, so the search climbs
	 * superclasses until it finds the field or runs out.
	 */
	private Field findField(Class<?> needle, String fieldName) throws NoSuchFieldException {
		Class<?> haystackNeedle = needle;
		while (haystackNeedle != null) {
			try {
				Field field = haystackNeedle.getDeclaredField(fieldName);
				return field;
			} catch (NoSuchFieldException e) {
				haystackNeedle = haystackNeedle.getSuperclass();
			}
		}
		throw new NoSuchFieldException(fieldName);
	}

	/**
	 * Same status rules as the overload above, plus an unknown host cause is wrapped in a
	 * host-specific message; for a 302 the first Location header value is returned.
	 */
	private String checkAuthorizeRedirectException(AuthMode am, ApiException e) throws ApiException {
		int scode = e.getCode();
		log.error("Authorize response code " + scode);
		if (scode == 0) {
			throw e;
		} else if (scode != 302) {
			ApiExceptionLocalized ex2 = new ApiExceptionLocalized(scode + ": " + L10n.getString("ExHttpRespNotExpected"), e);
			if (scode == 200) {
				if (am == AuthMode.password) {
					ex2 = new ApiExceptionLocalized(L10n.getString("ExWrongUserOrPassword"), ex2);
				} else {
					ex2 = new ApiExceptionLocalized(L10n.getString("ExWrongCredentials"), ex2);
				}
			}
			if (e.getCause() instanceof UnknownHostException) {
				ex2 = new ApiExceptionLocalized(L10n.getString("ExUnknownHostException"), ex2);
			}
			throw ex2;
		}
		List<String> locationHeader = e.getResponseHeaders().get("Location");
		return locationHeader.get(0);
	}

	/**
	 * Returns a unique state value for the authorization request.
	 */
	protected String getUniqueState() {
		// 32 random bytes encode to 44 Base64 characters including one "=", leaving 43 URL-safe
		// characters after the replacements.
		SecureRandom random = new SecureRandom();
		byte[] data = new byte[32];
		random.nextBytes(data);
		return new String(Base64.encodeBase64(data))
			.replace('+', '-')
			.replace('/', '_')
			.replace("=", "");
	}

	/**
	 * Builds a browser-facing request with the dialog on, in password mode.
	 */
	public AuthVerifierCodeFlow BuildAuthorizationCodeUri() throws Exception {
		return BuildAuthorizationCodeUri(false, AuthMode.password, null, null);
	}

	protected AuthVerifierCodeFlow BuildAuthorizationCodeUri(boolean headless, AuthMode am, String smart_card_id, String authorization) throws Exception {
		return BuildAuthorizationCodeUri(headless, am, smart_card_id, authorization, "/auth/v1/authorize");
	}
	protected AuthVerifierCodeFlow BuildAuthorizationCodeUri(boolean headless, AuthMode am, String smart_card_id, String authorization, String api) throws Exception {
		AuthVerifierCodeFlow acf = new AuthVerifierCodeFlow();
		acf.State = getUniqueState();
		acf.CodeVerifier = CreateCodeVerifier();
		// CreateCodeVerifier always returns a value, so the challenge parameters are always
		// appended.
		String S256 = acf.CodeVerifier != null ? String.format("&code_challenge_method=S256&code_challenge=%s", CreateCodeChallenge(acf.CodeVerifier)) : null;
		String host = "//" + _hostnamePath;
		// Dropping a trailing slash keeps a single "/" between the host path and api.
		if (host.endsWith("/")) host = host.substring(0, host.length() - 1);
		String authPath = host + api;
		String gui = headless ? "no" : "yes";
		String authMode = am.name();
		StringBuilder sb = new StringBuilder(authPath);
		sb.append('?');
		sb.append("gui=" + gui + "&");
		sb.append("authMode=" + authMode + "&");
		// Only the card modes add the card id and authorization parameters; password and windows
		// add none.
		switch(am) {
			case card_pin:
			case card:
				sb.append("smart_card_id=" + smart_card_id + "&");
				sb.append("authorization=" + authorization + "&");
				break;
			case password:
				break;
			case windows:
				break;
		}
		sb.append("response_type=code&");
		sb.append("scope=" + _cas.scope + "&");
		sb.append("client_id=" + _cas.id + "&");
		sb.append("collection=" + _uuidCollection + "&");
		sb.append("redirect_uri=" + _cas.redirectUri + "&");
		sb.append("state=" + acf.State);
		if (S256 != null) {
			sb.append(S256);
		}
		String urir = sb.toString();
		// The scheme/ssp/fragment URI constructor quotes characters that are illegal in a URI, so
		// a space in the scope is sent as %20.
		acf.RequestUri = new URI("https", urir, null);
		return acf;
	}

	/**
	 * Creates a PKCE code verifier.
	 * @return A random base64url string of at most 128 characters.
	 */
	protected static String CreateCodeVerifier() {
		SecureRandom crypt = new SecureRandom();
		// 43 bytes encode to 60 Base64 characters with two "=" padding characters, so the verifier
		// is 58 URL-safe characters.
		byte[] data = new byte[43];
		crypt.nextBytes(data);
		String codeVerifier = new String(Base64.encodeBase64(data))
			.replace('+', '-')
			.replace('/', '_')
			.replace("=", "");
		if (codeVerifier.length() > 128) codeVerifier = codeVerifier.substring(0, 128); //truncate
		return codeVerifier;
	}

	/**
	 * PKCE S256 challenge: SHA-256 of the verifier's UTF-8 bytes, Base64url-encoded without
	 * padding, which is 43 characters for the 32-byte digest.
	 */
	protected static String CreateCodeChallenge(String codeVerifier) throws Exception {
		byte[] bytes = codeVerifier.getBytes("UTF-8");
		MessageDigest digest = MessageDigest.getInstance("SHA-256");
		digest.update(bytes, 0, bytes.length);
		byte[] dataS256 = digest.digest();
		String codeChallengeS256 = new String(Base64.encodeBase64(dataS256))
			.replace('+', '-')
			.replace('/', '_')
			.replace("=", "");
		return codeChallengeS256;
	}

	/**
	 * Returns an empty map for a null or empty query; values are not URL-decoded.
	 */
	public static Map<String, String> QueryToMap(String query) {
		Map<String, String> map = new HashMap<>();
		if (query != null && query.length() > 0) {
			String tokens[] = query.split("&");
			if (tokens != null && tokens.length > 0) {
				for (String param : tokens) {
					// Splitting at every "=" keeps only the text between the first and second one,
					// so "a=b=c" maps a to b, a bare name maps to "", and a repeated name keeps
					// its last value.
					String pair[] = param.split("=");
					map.put(pair[0], pair.length > 1 ? pair[1] : "");
				}
			}
		}
		return map;
	}
}
