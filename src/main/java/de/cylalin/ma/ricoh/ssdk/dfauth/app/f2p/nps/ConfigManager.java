/*
 * Keeps the app's settings as one process-wide instance that extends the NPS settings with proxy
 * and start-code values, all stored in the single map the base class serialises. Before a read or
 * write the caller hands in a named stream. getInputStream and getOutputStream then answer with
 * that stream only for that same name. On writing, writeToStream adds this class's keys to the map
 * before the base class writes it. On reading, readFromStream lets the base class load the map and
 * then copies back each of its keys that is present. The REST checks, the run-mode setters and the
 * developer token setter all pass through to base-class setters.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps;

import de.cylalin.mcsclientbase.auth.AuthManagerBase;
import de.cylalin.nps.app.ConfigManagerNps;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * The app's settings: those of ConfigManagerNps, plus proxy and start code, kept in the same
 * serialised map. The stream of a settings file is handed in before each read or write.
 */
public class ConfigManager extends ConfigManagerNps {

	/**
	 * Map keys for the extra settings. They share one map with the base class's keys, and they
	 * must stay unchanged for settings files already written to load again.
	 */
	private static final String KEY_USE_PROXY		= "PRXUSE";
	private static final String KEY_PROXY_HOST		= "PRXHN";
	private static final String KEY_PROXY_PORT		= "PRXPRT";
	private static final String KEY_PROXY_USER		= "PRXUSR";
	private static final String KEY_PROXY_PASSWORD	= "PRXPWD";
	private static final String KEY_USE_START_CODE	= "STCUSE";
	private static final String KEY_START_CODE		= "STC";

	/**
	 * Created lazily in the synchronized getInstance, so every caller shares one set of values.
	 */
	private static ConfigManager instance = null;

	private String inputName = null;
	private InputStream inputStream = null;
	private String outputName = null;
	private OutputStream outputStream = null;

	/**
	 * Defaults that hold until readFromStream finds the matching key, for example proxy port 8080
	 * when a file has no PRXPRT entry.
	 */
	private boolean useProxy = false;
	private String proxyHostname = "";
	private int proxyPort = 8080;
	private String proxyUsername = "";
	private String proxyPassword = "";
	private boolean useStartCode = false;
	private String startCode = "";
	/**
	 * Not put into the map by writeToStream, so it lives only in memory and starts false in each
	 * process.
	 */
	private boolean firstTimeAfterLogin = false;

	private ConfigManager() {
		super();
	}

	public static synchronized ConfigManager getInstance() {
		if (instance == null) {
			instance = new ConfigManager();
		}
		return instance;
	}

	@Override
	public InputStream getInputStream(String path) {
		// Hands out the stream only for the exact name given to setInputFileStream. A null path or
		// any other name gives null.
		return path != null && path.equals(inputName) ? inputStream : null;
	}

	@Override
	public OutputStream getOutputStream(String path) {
		return path != null && path.equals(outputName) ? outputStream : null;
	}

	@Override
	public boolean isConfigured() {
		// Counts as configured when either host holds text, for example a Mercury host set while
		// the auth hostname is empty.
		return !getMercuryHost().isEmpty() || !getAuthHostname().isEmpty();
	}

	public void setInputFileStream(String name, InputStream in) {
		inputName = name;
		inputStream = in;
	}

	/**
	 * Reads under the name last given to setInputFileStream, so that call has to come first.
	 */
	public boolean readConfig() {
		return readConfig(inputName);
	}

	/**
	 * The stream is only held here. writeConfig later writes under this name.
	 */
	public void setOutputFileStream(String name, OutputStream out) {
		outputName = name;
		outputStream = out;
	}

	public boolean writeConfig() {
		return writeConfig(outputName);
	}

	@Override
	@SuppressWarnings({"rawtypes", "unchecked"})
	protected void writeToStream(String name, HashMap hash) {
		// The extra values go into the map before super.writeToStream, so they land in the same
		// serialised file. The proxy password is stored encrypted with CRYPT_KEY and
		// Base64-encoded, not as plain text.
		hash.put(KEY_USE_PROXY, Boolean.valueOf(useProxy));
		hash.put(KEY_PROXY_HOST, proxyHostname);
		hash.put(KEY_PROXY_PORT, Integer.valueOf(proxyPort));
		hash.put(KEY_PROXY_USER, proxyUsername);
		hash.put(KEY_PROXY_PASSWORD, encryptToBase64(CRYPT_KEY, proxyPassword));
		hash.put(KEY_USE_START_CODE, Boolean.valueOf(useStartCode));
		hash.put(KEY_START_CODE, startCode);
		super.writeToStream(name, hash);
	}

	@Override
	@SuppressWarnings("rawtypes")
	protected HashMap readFromStream(String name) {
		// When the base class returns null, no field changes. A key that is missing keeps the
		// current value, so a file written before these keys existed leaves the defaults in place.
		HashMap sets = super.readFromStream(name);
		if (sets != null) {
			Boolean bval = (Boolean) sets.get(KEY_USE_PROXY);
			if (bval != null) {
				useProxy = bval.booleanValue();
			}
			String str = (String) sets.get(KEY_PROXY_HOST);
			if (str != null) {
				proxyHostname = str;
			}
			Integer port = (Integer) sets.get(KEY_PROXY_PORT);
			if (port != null) {
				proxyPort = port.intValue();
			}
			str = (String) sets.get(KEY_PROXY_USER);
			if (str != null) {
				proxyUsername = str;
			}
			str = (String) sets.get(KEY_PROXY_PASSWORD);
			if (str != null) {
				// Decrypted with the same CRYPT_KEY that writeToStream used to encrypt it.
				proxyPassword = decryptFromBase64(CRYPT_KEY, str);
			}
			bval = (Boolean) sets.get(KEY_USE_START_CODE);
			if (bval != null) {
				useStartCode = bval.booleanValue();
			}
			str = (String) sets.get(KEY_START_CODE);
			if (str != null) {
				startCode = str;
			}
		}
		return sets;
	}

	/** Whether the REST client libraries (MCS and FSM) can run here. */
	public boolean canDoRest() {
		// REST needs both the MCS and the FSM client library to pass their runtime checks. If
		// either fails, the result is false.
		return de.cylalin.mcsclientbase.Library.checkRuntimePreconditions()
				&& de.cylalin.fsmclientbase.Library.checkRuntimePreconditions();
	}

	/** The NPS password: the one the classic login sends as the card-reader password. */
	public String getMercuryPwd()				{ return getCrPwd(); }
	public void setMercuryPwd(String pwd)		{ setCrPwd(pwd); }

	/** The MCS service user's password. */
	public String getGpcServicePwd()			{ return getServicePwd(); }
	public void setGpcServicePwd(String pwd)	{ setServicePwd(pwd); }

	/**
	 * True selects RM_REST_API and false selects RM_CLASSIC. The FSM setter below works the same
	 * way with its own pair of modes.
	 */
	public void setUseRestApi(boolean b)		{ setRunMode(b ? RM_REST_API : RM_CLASSIC); }
	public void setUseFsmRestApi(boolean b)		{ setRunModeFsm(b ? RM_FSM_REST_API : RM_FSM_CLASSIC); }

	public boolean isUseStartCode()				{ return useStartCode; }
	public void setUseStartCode(boolean b)		{ useStartCode = b; }
	public String getStartCode()				{ return startCode; }
	public void setStartCode(String code)		{ startCode = code; }

	public boolean isUseProxy()					{ return useProxy; }
	public void setUseProxy(boolean b)			{ useProxy = b; }
	public String getProxyHostname()			{ return proxyHostname; }
	public void setProxyHostname(String host)	{ proxyHostname = host; }
	public int getProxyPort()					{ return proxyPort; }
	public void setProxyPort(int port)			{ proxyPort = port; }
	public String getProxyUsername()			{ return proxyUsername; }
	public void setProxyUsername(String user)	{ proxyUsername = user; }
	public String getProxyPassword()			{ return proxyPassword; }
	/**
	 * A null from the caller is stored as an empty string, so writeToStream encrypts text rather
	 * than null.
	 */
	public void setProxyPassword(String pwd)	{ proxyPassword = pwd != null ? pwd : ""; }

	public boolean isUIModeBioscientia()		{ return isUIMode(UI_MODE_BIOSCIENTIA); }

	public boolean isFirstTimeAfterLogin()		{ return firstTimeAfterLogin; }
	public void setFirstTimeAfterLogin(boolean b) { firstTimeAfterLogin = b; }

	/** Developer mode: take the stored tokens instead of a login. */
	public void setDeveloperSettings(AuthManagerBase.CylalinTokens tokens) {
		// Null tokens change nothing. The API host is replaced only when the tokens carry one, and
		// the current host stays otherwise.
		if (tokens != null) {
			setAccessToken(tokens.access);
			setRefreshToken(tokens.refresh);
			if (tokens.apiHost != null) {
				setApiHostname(tokens.apiHost);
			}
		}
	}
}
