/*
 * Obtains access and refresh tokens from an auth server through a wrapped API client, using
 * authorization code with PKCE, password, client credentials or refresh token grants. Each grant
 * fills an AuthV2TokenFlows request from the client app secrets in _cas and passes it to
 * GetTokens, which resets the base path, calls the token endpoint, stores the result as the
 * current tokens and notifies registered listeners. The no-GUI code flow first calls authorize,
 * logs in at the returned local path, and takes the redirect URL only from a caught ApiException
 * or ClientHandlerException carrying status 302. It then checks state and exchanges the code. The
 * constructor leaves every _cas field null, so set_cas must supply them before any grant is
 * requested.
 */
package de.cylalin.fsmclientbase.auth;

import com.sun.jersey.api.client.ClientHandlerException;

import de.cylalin.fsmclient.ApiException;
import de.cylalin.fsmclient.model.AuthV2Authorize200;
import de.cylalin.fsmclient.model.AuthV2Token;
import de.cylalin.fsmclient.model.AuthV2TokenFlows;
import de.cylalin.fsmclientbase.ApiExceptionLocalized;
import de.cylalin.fsmclientbase.L10n;
import de.cylalin.fsmclientbase.wrap.ApiClientAuthWrapper;
import de.cylalin.fsmclientbase.wrap.ClientWrapperFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URI;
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

public class AuthManagerBase {

	private final Log log = LogFactory.getLog(AuthManagerBase.class);
	/**
	 * A HashSet, so registering the same listener twice has no effect, and listeners are notified
	 * in no fixed order.
	 */
	private final Collection<AuthEventListener> _listeners = new HashSet<AuthEventListener>();
	/**
	 * Chooses http or https in setAuthBasePath; BuildAuthorizationCodeUri always uses https
	 * regardless.
	 */
	private final boolean _sslOff;
	private final ApiClientAuthWrapper<?, ?> _cw;
	/**
	 * Host and optional path without a scheme; both setAuthBasePath and BuildAuthorizationCodeUri
	 * prefix it themselves.
	 */
	private final String _hostnamePath;
	protected IClientDeviceId _icdi;
	
	protected ClientAppSecrets _cas;
	/**
	 * Starts as an empty CylalinTokens and is replaced only by GetTokens through setCurrentTokens,
	 * so getCurrentTokens never returns null.
	 */
	private CylalinTokens _currentTokens;
	
	public static interface IClientDeviceId {
		String GetUniqueClientDeviceId();
	}
	
	public static class Tokens {
		public String access, refresh;
	}
	
	public static class ClientAppSecrets implements Cloneable {
		public String redirectUri, id, secret, scope;
		/**
		 * The String fields are shared with the copy, which is harmless since strings are
		 * immutable; the class implements Cloneable, so clone succeeds.
		 */
		public ClientAppSecrets ShallowCopy() throws CloneNotSupportedException{
			return (ClientAppSecrets) this.clone();
		}
	}
	
	public void set_cas(ClientAppSecrets _cas) {
		this._cas = _cas;
	}

	public void set_icdi(IClientDeviceId _icdi) {
		this._icdi = _icdi;
	}

	public IClientDeviceId get_icdi() {
		return _icdi;
	}

	public CylalinTokens getCurrentTokens() {
		return _currentTokens;
	}

	private void setCurrentTokens(CylalinTokens currentTokens) {
		this._currentTokens = currentTokens;
		// Listeners run synchronously after the field is assigned, so a listener calling
		// getCurrentTokens already sees the new tokens.
		raiseEvents();
	}

	public static class CylalinTokens extends Tokens{
		public String apiHost, grantType;


	}
	
	public ApiClientAuthWrapper<?, ?> getWrapper() {
		return _cw;
	}

	private void setAuthBasePath() {
		String protocol = (_sslOff ? "http://" : "https://");
		this.getWrapper().getApiClient().setBasePath(protocol + _hostnamePath);
	}
	
	public static class AuthVerifierCodeFlow implements Serializable {
		private static final long serialVersionUID = 1L;
		public URI RequestUri;
		public String State;
		/**
		 * Package-private, so only code in this package can read or set the verifier that
		 * FetchAccessTokens sends.
		 */
		String CodeVerifier;
	}
	
	public static class TokensChangedEvent extends EventObject{
		
		private static final long serialVersionUID = 1L;
		protected CylalinTokens tokens;
		
		public TokensChangedEvent(Object source, CylalinTokens  tokens) {
			super(source);
			this.tokens  = tokens;
		}

		public CylalinTokens getTokens() {
			return tokens;
		}
	}
	
	public static interface AuthEventListener extends EventListener {
		void TokensChanged(TokensChangedEvent e);
	}
	
	/**
	 * Sets the base path at once, so the wrapper and its ApiClient must already be usable here.
	 */
	protected AuthManagerBase(ApiClientAuthWrapper<?, ?> cw, String hostnamePath, boolean sslOff) {
		this._sslOff = sslOff;
		this._cw = cw; 
		this._hostnamePath = hostnamePath;
		setAuthBasePath();
		this._cas = new ClientAppSecrets();
		this._currentTokens = new CylalinTokens();
	}

	public AuthManagerBase(String hostnamePath, boolean trustAll, InputStream instreamJks,boolean sslOff) {
		this(ClientWrapperFactory.createWithAuth(trustAll, instreamJks), hostnamePath, sslOff);
	}
	
	public void register(AuthEventListener l){
		_listeners.add(l);
	}
	
	public void unregister(AuthEventListener l){
		_listeners.remove(l);
	}
	
	/**
	 * One event object is shared by all listeners; a listener that throws stops the rest and
	 * propagates out of GetTokens even though the tokens are already stored.
	 */
	private void raiseEvents(){
		final TokensChangedEvent e = new TokensChangedEvent(this, getCurrentTokens());
		for (AuthEventListener l : _listeners) {
			l.TokensChanged(e);
		}
	}
	
	
	/**
	 * 
	 * @param redirectUrl URL with query-parameter String after login in browser
	 * @return new and set current tokens
	 * @throws Exception
	 */
	public CylalinTokens FetchAccessTokens(String redirectUrl, AuthVerifierCodeFlow l) throws Exception {

		String code = null, stateTest = null;
		// QueryToMap never returns null, so a redirect URL without a query yields an empty map and
		// ends in the missing-state exception below.
		Map<String, String> paramsMap = QueryToMap(new URI(redirectUrl).getQuery());
		
		if (paramsMap != null) {
			code = paramsMap.get("code");
			stateTest = paramsMap.get("state");
		}

		// A missing state or code is reported as wrong credentials, with status 302 and the
		// redirect URL attached.
		if (stateTest == null) {
			throw new ApiExceptionLocalized(L10n
					.getString("ExWrongCredentials"), null, null,
					HttpURLConnection.HTTP_MOVED_TEMP, null, redirectUrl);
		}
		
		if(code == null){
			throw new ApiExceptionLocalized(L10n
					.getString("ExWrongCredentials"), null, null,
					HttpURLConnection.HTTP_MOVED_TEMP, null, redirectUrl);
		}

		// The state must equal the one generated for this flow, so l must come from the same
		// BuildAuthorizationCodeUri call that started the login.
		if (!l.State.equals(stateTest)) {
			throw new ApiExceptionLocalized(
					L10n.getString("ExRespTamperingCheating"));
		} else {
			log.info("getting access token");
			AuthV2TokenFlows e = new AuthV2TokenFlows(); 
			e.grantType("authorization_code");
			e.clientId(_cas.id);
			e.clientSecret(_cas.secret);
			e.redirectUri(_cas.redirectUri);
			e.code(code);
			// The server can check that this verifier hashes to the code_challenge sent with the
			// authorize request.
			e.codeVerifier(l.CodeVerifier);
			return GetTokens(e);
		}
	}

	/**
	 * Password grant: sends the user's credentials directly and no redirect URI.
	 */
	public CylalinTokens FetchAccessTokens(String username, String pwd) throws Exception {
		AuthV2TokenFlows e = new AuthV2TokenFlows(); 
		e.grantType("password");
		e.clientId(_cas.id);
		e.clientSecret(_cas.secret);
		e.scope(_cas.scope);
		e.username(username);
		e.password(pwd);
		
		return GetTokens(e);
	}
	
	public CylalinTokens FetchAccessTokens() throws Exception {
		AuthV2TokenFlows e = new AuthV2TokenFlows(); 
		e.grantType("client_credentials");
		e.clientId(_cas.id);
		e.clientSecret(_cas.secret);
		e.scope(_cas.scope);
		
		return GetTokens(e);
	}
	
	/**
	 * Only curTokens.refresh is used; the resulting tokens replace the current ones and fire
	 * TokensChanged.
	 */
	public CylalinTokens RefreshAccessToken(Tokens curTokens) throws Exception {
		log.info("refreshing access token");
		AuthV2TokenFlows e = new AuthV2TokenFlows(); 
		e.grantType("refresh_token");
		e.clientId(_cas.id);
		e.clientSecret(_cas.secret);
		e.scope(_cas.scope);
		e.refreshToken(curTokens.refresh);
		return GetTokens(e);
	}
	
	protected CylalinTokens GetTokens(AuthV2TokenFlows e) throws Exception {
		// The device id is attached only when a provider was set through set_icdi.
		if(_icdi != null){
			e.setClientDeviceid(_icdi.GetUniqueClientDeviceId());
		}
		
		setAuthBasePath();
		AuthV2Token tk;
		try {
			tk = this.getWrapper().getAuthApi().token(
					e.getGrantType(),
					e.getClientId(),
					e.getClientSecret(),
					e.getUsername(),
					e.getRefreshToken(),
					e.getPassword(),
					e.getScope(),
					e.getRedirectUri(),
					e.getCode(),
					e.getCodeVerifier(),
					e.getClientDeviceid());
		} catch (ApiException ae){
			// Only 401 becomes the localized unauthorized message; other ApiExceptions are
			// rethrown unchanged, and other exceptions pass through untouched.
			if (ae.getCode() == HttpURLConnection.HTTP_UNAUTHORIZED)
				throw new ApiExceptionLocalized(
						L10n.getString("ExUnauthorized"), ae);
			throw ae;
		}
		final CylalinTokens newTokens = new CylalinTokens();
		newTokens.access = tk.getAccessToken();
		newTokens.refresh = tk.getRefreshToken();
		// Records which grant produced these tokens.
		newTokens.grantType = e.getGrantType();
		final String apiUrl = tk.getServerApiUrl();

		if (apiUrl.endsWith("/")) {
			newTokens.apiHost = apiUrl.substring(0, apiUrl.length() - 1);
		} else {
			newTokens.apiHost = apiUrl;
		}

		setCurrentTokens(newTokens);
		return newTokens;
	}

	/**
	 * Runs the PKCE authorization code flow without a GUI, logging in with the given credentials.
	 */
	public CylalinTokens DoAuthorizationCodeFlowNoGui(String userName, String password) throws Exception {
		    this.setAuthBasePath();

		    final AuthVerifierCodeFlow mapObjectToAuthCodeFlow = BuildAuthorizationCodeUri(userName);
		    
		    // uri2 is passed as null to its authorize parameter.
		    final String cid = _cas.id,
		    		responseType = "code", scope = _cas.scope,redirectUri = _cas.redirectUri, state = mapObjectToAuthCodeFlow.State,
		    		codeChallenge = CreateCodeChallenge(mapObjectToAuthCodeFlow.CodeVerifier),
		    		uri2 = null; 
		    
		    String redirectUrl = null;
		    try {
		    	/**
		    	 * /auth/v2/authorize?
						response_type=code
						scope={{ scope }}
						client_id={{ client_id }}
						redirect_uri={{ redirect_uri }}
						code_challenge_method=S256
						code_challenge={{ code_challenge }}
						username={{ username }}
		    	 */
		        log.error("trying to authorize");
		        // Scope is split on single spaces, so "read write" becomes ["read", "write"];
		        // "nogui" and "S256" select headless login and the SHA-256 challenge method.
		        final AuthV2Authorize200 authRet = this.getWrapper().getAuthApi().authorize(cid, responseType, Arrays.asList(scope.split(" ")), redirectUri, state , "nogui", "S256", codeChallenge, uri2, userName );
		        log.error("authorize result=" + authRet);
		        if (authRet == null) throw new NullPointerException();
		        if (authRet.getUri() == null) throw new NullPointerException();
		        URI loginLocation = new URI(authRet.getUri());
		        log.error("loginLocation=" + loginLocation);
		        String path = loginLocation.getPath();
		        // Removes the client's own base path so the login path is relative to it: base
		        // "/api" and path "/api/login" give "/login". An empty base path leaves the path
		        // as is.
		        String basePath = new URI(this.getWrapper().getApiClient().getBasePath()).getPath();
		        if (!basePath.isEmpty())
		        	if (path.startsWith(basePath))
		        		path = path.substring(basePath.length());
		        log.error("localPath=" + path);
		        
		        // The login is expected to end in a 302 to the redirect URI, which reaches the
		        // catch branches below.
		        this.getWrapper().doLocalPathLogin(path, userName, password, cid , responseType, _cas.scope, state, "nogui");
		    } catch (ApiException ae) {
		        log.error("Api Exception: " + ae.getCode());
		        // Reads the status and Location header straight from the ApiException.
		        redirectUrl = checkAuthorizeRedirectException(ae);
		      } catch (ClientHandlerException e) {
			        // This exception carries no status, so it is read from the wrapper's
			        // underlying connection via reflection.
			        redirectUrl = checkAuthorizeRedirectException(this.getWrapper().getConnection(), e);
		      } catch (Exception e) {
		        log.error("error while trying to authorize: " + e);
		        throw e;
		      }
		    return FetchAccessTokens(redirectUrl, mapObjectToAuthCodeFlow);
	}

	private String checkAuthorizeRedirectException(HttpURLConnection conn, ClientHandlerException che) throws ApiException, IOException {
		HttpURLConnection dconn = extractHttpConnectionDelegate(conn);
		int code = dconn.getResponseCode();
		return checkAuthorizeRedirectException(code, extractLocationHeader(dconn), che);
	}
	
	private String checkAuthorizeRedirectException(int code, String location, ClientHandlerException che) throws ApiException {
	    // Code 0 means no HTTP status was obtained, so the original exception is rethrown.
	    if (code == 0) throw che;
	    
	    // A 302 yields the redirect location. A 200 means the login page came back instead,
	    // reported as wrong user or password wrapping the generic not-expected error; any other
	    // code gets only the generic error.
	    if (code == HttpURLConnection.HTTP_MOVED_TEMP) return location;
	    ApiExceptionLocalized ex = new ApiExceptionLocalized(
	        L10n.getString("ExHttpRespNotExpected"), che);
		if (code == HttpURLConnection.HTTP_OK) {
	        ex = new ApiExceptionLocalized(
	          L10n.getString("ExWrongUserOrPassword"), ex);
		}
	    throw ex;
	}

	/**
	 * Reads a field named "delegate", searched up the class hierarchy and made accessible; any
	 * failure becomes a localized not-processable error.
	 */
	private HttpURLConnection extractHttpConnectionDelegate(HttpURLConnection conn) throws ApiException {
		Class conClz = conn.getClass();
		try {
			Field delegateField = findField(conClz, "delegate");
			delegateField.setAccessible(true);
			return (HttpURLConnection) delegateField.get(conn);
		} catch (Exception e) {
			log.error("Failed to access delegate of http connection!");
			throw new ApiExceptionLocalized(L10n.getString("ExRespNotProcessable"), e);
		}
	}
	private String extractLocationHeader(HttpURLConnection conn) throws ApiException {
		try {
			// getMethod looks up the public getHeaderField from the grandparent class, but invoke
			// still dispatches to the connection's own override.
			Method me = conn.getClass().getSuperclass().getSuperclass().getMethod("getHeaderField", String.class);
			return (String) me.invoke(conn, "Location");
		} catch (Exception e) {
			log.error("Failed to access http connection class!");
			throw new ApiExceptionLocalized(L10n.getString("ExRespNotProcessable"), e);
		}
	}
	/**
	 * Walks the superclass chain and returns the first declared match, private ones included; it
	 * throws only after Object has been checked.
	 */
	private Field findField(Class clz, String fieldName) throws NoSuchFieldException {
		while (clz != null) {
			try {
				return clz.getDeclaredField(fieldName);
			} catch (NoSuchFieldException nsfe) {
				clz = clz.getSuperclass();
			}

		}
		throw new NoSuchFieldException(fieldName);
	}

	private static String checkAuthorizeRedirectException(ApiException ae) throws ApiException {
		int code = ae.getCode();
		if (code == 0) {
			throw ae;
		} else {
			if (code == HttpURLConnection.HTTP_MOVED_TEMP) {
				// Returns only the first Location value.
				List<String> locations = ae.getResponseHeaders().get("Location");
				return locations.get(0);
			} else {
				ApiExceptionLocalized ex = new ApiExceptionLocalized(
						L10n.getString("ExHttpRespNotExpected"), ae);
				if(code == HttpURLConnection.HTTP_OK)
					ex = new ApiExceptionLocalized(L10n.getString("ExWrongUserOrPassword"), ex);
				// Wrappers nest outward: a 200 caused by UnknownHostException ends as unknown-host
				// wrapping wrong-user wrapping not-expected.
				if(ae.getCause() instanceof UnknownHostException)
					ex = new ApiExceptionLocalized(L10n.getString("ExUnknownHostException"), ex);

				throw ex;
			}

		}
	}

	protected String getUniqueState(){
		SecureRandom r = new SecureRandom();
		byte[] rand = new byte[32];
		r.nextBytes(rand);
		// 32 bytes encode to 44 Base64 characters with one '='; the URL-safe substitutions and
		// stripped padding leave 43 characters that need no escaping in a query.
		return new String(Base64.encodeBase64(rand)).replace('+', '-').replace('/', '_').replace("=", "");
	}
	
	protected AuthVerifierCodeFlow BuildAuthorizationCodeUri(String userName) throws Exception{
		    // Generate code verifier
		    AuthVerifierCodeFlow mapObjectToAuthCodeFlow = new AuthVerifierCodeFlow();
		    mapObjectToAuthCodeFlow.State = getUniqueState();
		    mapObjectToAuthCodeFlow.CodeVerifier = CreateCodeVerifier();

		    // Only the verifier is stored; DoAuthorizationCodeFlowNoGui recomputes the same
		    // challenge from it because SHA-256 is deterministic.
		    String codeChallengeParams= String.format("&code_challenge_method=S256&code_challenge=%s", CreateCodeChallenge(mapObjectToAuthCodeFlow.CodeVerifier));
		    
		    String fullyQualifiedAPIHostURL = "//" + _hostnamePath;
		    
		    String apiHostUrl = (fullyQualifiedAPIHostURL.endsWith("/") ? fullyQualifiedAPIHostURL.substring(0, fullyQualifiedAPIHostURL.length() -1) : fullyQualifiedAPIHostURL );
		    StringBuilder completeAPIURL = new StringBuilder(apiHostUrl);
		    completeAPIURL.append("/auth/v2/authorize?response_type=code");
		    completeAPIURL.append("&scope=");
		    completeAPIURL.append(_cas.scope);
		    completeAPIURL.append("&client_id=");
		    completeAPIURL.append(_cas.id);
		    completeAPIURL.append("&redirect_uri=");
		    completeAPIURL.append(_cas.redirectUri);
		    completeAPIURL.append("&state=");
		    completeAPIURL.append(mapObjectToAuthCodeFlow.State);
		    completeAPIURL.append("&authMode=nogui"); // for no gui
		    if (userName != null  && !userName.isEmpty()) {
		      // for no gui only
		    	completeAPIURL.append("&username=");
		    	completeAPIURL.append(userName);
		    }

		    if (codeChallengeParams!=null) {
		    	completeAPIURL.append(codeChallengeParams);
		    }
		    
		    String uriString = completeAPIURL.toString();
		    // This URI constructor percent-encodes characters illegal in a URI, such as spaces in
		    // the scope.
		    mapObjectToAuthCodeFlow.RequestUri = new URI("https", uriString, null);
		    return mapObjectToAuthCodeFlow;
		  }

	protected static String CreateCodeVerifier(){
		    SecureRandom r = new SecureRandom();
		    // 43 random bytes encode to 58 URL-safe characters, within the verifier length range
		    // of 43 to 128 allowed by the PKCE standard, so the 128 cap does not cut anything at
		    // this size.
		    byte[] rand = new byte[43];
		    r.nextBytes(rand);
		    String ret = new String(Base64.encodeBase64(rand)).replace('+', '-').replace('/', '_').replace("=", "");
		    if(ret.length() > 128)
		    	ret = ret.substring(0, 128);
		    return ret;
		}

	protected static String CreateCodeChallenge(String code) throws Exception{
			// The challenge is the unpadded Base64url SHA-256 of the verifier's UTF-8 bytes; the
			// 32-byte digest always gives 43 characters.
			byte[] mb = code.getBytes("UTF-8");
			MessageDigest md =MessageDigest.getInstance( "SHA-256" );
			md.update(mb, 0, mb.length);
			byte[] buf = md.digest();
			
		    return new String(Base64.encodeBase64(buf)).replace('+', '-').replace('/', '_').replace("=", "");
		}
	
	/**
	 * 
	 * @param query query String without the starting '?'-character, if that should be present
	 * @return map
	 */
	public static Map<String, String> QueryToMap(String query) {
		Map<String, String> result = new HashMap<String, String>();
		if ((query != null) && (query.length() > 0)) {
			// "code=abc&state=x" gives {code=abc, state=x}. "a=b=c" keeps only "b" for key "a",
			// and "=v" is stored under the empty key.
			String[] sparams = query.split("&");
			if ((sparams != null) && (sparams.length > 0)) {
				for (String p : sparams) {
					// A pair without '=' or with an empty value yields a one-element array and is
					// stored with an empty value. Values are not URL-decoded, and for a
					// repeated key the last one wins.
					String[] val = p.split("=");
					result.put(val[0], val.length > 1 ? val[1] : "");
				}
			}
		}
		return result;
	}
}
