/*
 * Keeps the application's settings in memory and persists them as one Java-serialized HashMap
 * keyed by short string codes, read and written through streams that a subclass supplies for a
 * given name. readConfig loads the map via readFromStream and copies each entry that is present
 * into its field, so absent keys keep their defaults; writeConfig builds the full map from the
 * fields and passes it to writeToStream. The card reader, FSM and folder passwords are
 * AES-encrypted with a key derived from CRYPT_KEY and stored as single-line Base64, then decrypted
 * again on read. Several setters range-check their input and silently keep the old value
 * otherwise, and a successful writeConfig raises a one-shot flag that hasConfigChanged reads and
 * clears.
 */
package de.cylalin.nps.app;

import de.cylalin.nps.AesHelper;
import de.cylalin.nps.RpcClientNps;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.ws.commons.util.Base64;

/**
 * Subclasses decide where configuration lives by implementing the stream factories and
 * isConfigured; all persistence logic here works only through those two streams.
 */
public abstract class ConfigManagerNps {

	/**
	 * Opened once per readConfig call and closed by readFromStream; the name is passed through
	 * unchanged from readConfig.
	 */
	public abstract InputStream getInputStream(String path);
	/**
	 * Opened once per writeConfig call and closed by writeToStream after the serialized map is
	 * flushed.
	 */
	public abstract OutputStream getOutputStream(String path);
	
	public abstract boolean isConfigured();
	
	//Run modes (classic 'offline' as default)
	public static final int RM_CLASSIC			= 0;
	/**
	 * Accepted run mode values form the closed range RM_CLASSIC..RM_REST_API, which setRunMode
	 * enforces.
	 */
	public static final int RM_REST_API			= 1;
	//Run modes for FSM
	public static final int RM_FSM_CLASSIC		= 0;
	/**
	 * setRunModeFsm accepts only values between these two bounds.
	 */
	public static final int RM_FSM_REST_API		= 1;

	/**
	 * These indexes address activatedFunctions, whose length of 7 covers FCT_EMAIL through
	 * FCT_ONEDRIVE.
	 */
	public static final int FCT_EMAIL		= 0;
	public static final int FCT_FOLDER		= 1;
	public static final int FCT_FAXSERVER	= 2;
	public static final int FCT_COPY		= 3;
	public static final int FCT_JOBLIST		= 4;
	public static final int FCT_COMPANY		= 5;
	public static final int FCT_ONEDRIVE	= 6;
	/**
	 * Compared case-insensitively against customUIMode by isUIMode.
	 */
	public static final String UI_MODE_RESET			= "91ef0c1608b20c9c5bd9e003bbb600229c0dfeb1";
	public static final String UI_MODE_BIOSCIENTIA		= "5b5083b8ddd8e506d51a97d9a55825102d2339b2";
	public static final String UI_MODE_LVR				= "ac5337b32f1570144ee029dcf17f3df0cd072019";
	public static final String UI_MODE_LVR_EVASYS		= "a9c959f2762088d166de1ad7698542a4f155413b";

	private static final Log log	= LogFactory.getLog(ConfigManagerNps.class);

	/**
	 * Passphrase from which encrypt and decrypt derive the 16-byte AES key for the stored
	 * passwords.
	 */
	protected static final String CRYPT_KEY			= "CRYPT_KEY_PLACEHOLDER";
	/**
	 * Map keys below are the persisted names; renaming one makes existing stored configs lose that
	 * value on the next read.
	 */
	protected static final String KEY_MERCURY_HOST	= "MHOST";
	protected static final String KEY_CARDREADER_PASSWORD = "CRPWD";
	protected static final String KEY_FSM_HOST			= "FHOST";
	protected static final String KEY_FSM_PASSWORD	= "FPWD";
	protected static final String KEY_FOLDER_USER	= "FLDUSR";
	protected static final String KEY_FOLDER_PASSWORD = "FLDPWD";
	protected static final String KEY_SERVICE_PASSWORD = "SVCPWD";
	protected static final String KEY_FAX_PREFIX	= "FAXPFX";
	protected static final String KEY_FAX_SUFFIX	= "FAXSFX";
	protected static final String KEY_LOG_DEBUG		= "LDBG";
	protected static final String KEY_USE_SSL		= "TLS";
	protected static final String KEY_USE_TRUST_ALL	= "TCALL";
	protected static final String KEY_CUSTOM_VALUES	= "CVALS";
	protected static final String KEY_CUSTOM_UI_MODE	= "CUIMDE";
	protected static final String KEY_COMPANY_KEY		= "CMPKEY";
	protected static final String KEY_COMPANY_FOLDER	= "CMPFLD";
	protected static final String KEY_UUID				= "UUID";
	protected static final String KEY_AUTH_HOST			= "AUTHHN";
	protected static final String KEY_API_HOST			= "APIHN";
	protected static final String KEY_ACCESSTOKEN		= "ACCTOK";
	protected static final String KEY_REFRESHTOKEN		= "REFTOK";
	protected static final String KEY_ONEDRIVE_CID		= "ODCID";
	protected static final String KEY_ONEDRIVE_TOKENS	= "ODTOK";
	protected static final String KEY_USERTOKENS		= "USRTOK";
	protected static final String KEY_FSM_REFRESHTOKEN	= "REFTOKF";
	protected static final String KEY_FSM_CUSTOMER			= "FCUST";
	protected static final String KEY_FSM_CUSTOMER_PASSWORD = "FCUSTPWD";
	protected static final String KEY_ACTIVATED_FCT	= "FUNCTS";
	protected static final String KEY_ALL_JOBS_PRESELECTED	= "JLAJP";
	protected static final String KEY_APP_RUN_MODE			= "APRM";
	protected static final String KEY_APP_RUN_MODE_FSM		= "APRMF";
	protected static final String KEY_CFG_PASSWORD	= "CFGPWD";
	protected static final String KEY_SEND_SMTP_PORT= "SMTPTX";
	protected static final String KEY_SCAN_DFLT_OPTIONS = "SCDOPT";
	protected static final String KEY_STARTSCR_IDX	= "SSCRIDX";
	
	private boolean logDebug;
	private boolean useSsl;
	private boolean trustAll;
	private String mercuryServer	= "";
	private String plainCrPwd		= "";
	private String fsmServer		= "";
	private String plainFsmPwd		= "";
	private String fsmCustomer			= "";  
	private String fsmCustomerPwd		= "";	
	private String folderUser		= "";
	private String folderPwd		= "";
	private String servicePwd		= "";
	private String companyKeyword	= "";
	private String companyFolder	= "";
	private String faxPrefix		= "";
	private String faxSuffix		= "";
	/**
	 * Default kept until readConfig finds KEY_CFG_PASSWORD or setCfgPwd receives a non-empty
	 * value.
	 */
	private String hashCfgPwd		= "889a3a791b3875cfae413574b53da4bb8a90d53e";
	private String scanDfltOpts		= "";
	private int     smtpPort         = 25;
	private int		startScreenIdx      = 0;

	private String customUIMode		= "";
	/**
	 * Flat array of alternating key and value entries, so key k sits at an even index and its
	 * value at the next index.
	 */
	private String customValues[]	= new String[0];
	/**
	 * One flag per FCT_ constant, all set to true by the constructor.
	 */
	private boolean activatedFunctions[] = new boolean[7];	
	private boolean allJobsPreselected = true;
	private int runMode             = RM_CLASSIC;
	private int runModeFsm          = RM_FSM_CLASSIC;
	private String collectionUuid	= "";
	private String authHost			= "";
	private String refreshToken		= "";
	private String fsmRefreshToken	= "";
	private String userTokens		= "";
	private String oneDriveClientId	= "";
	private String oneDriveTokens	= "";
	private String apiHost			= "";
	private String accessToken		= "";
	
	/**
	 * Set by writeConfig after a successful write and cleared by hasConfigChanged.
	 */
	private boolean configChanged	= false;

	// constructor
	public ConfigManagerNps()
	{
		// activate all functions
		Arrays.fill(activatedFunctions, true);
	}

	// read config
	public boolean readConfig(String name) {
		try {
			// readFromStream returns null on any read or deserialization error, in which case no
			// field changes and the method still returns true.
			HashMap<String, Object> sets = readFromStream(name);
			if (sets != null) {
				// Each value is cast to the type writeConfig stored; a value of another type
				// throws ClassCastException, returning false while fields assigned earlier keep
				// their new values.
				String str = (String) sets.get(KEY_MERCURY_HOST);
				if (str != null) {
					mercuryServer = str;
				}
				str = (String) sets.get(KEY_CARDREADER_PASSWORD);
				// A missing encrypted password is replaced by an empty string so decryptFromBase64
				// receives a non-null argument; any decryption failure also yields an empty plain
				// password.
				if (str == null) {
					str = "";
				}
				plainCrPwd = decryptFromBase64(CRYPT_KEY, str);
				str = (String) sets.get(KEY_FSM_HOST);
				if (str != null) {
					fsmServer = str;
				}	
				str = (String) sets.get(KEY_FSM_PASSWORD);
				if (str == null) {
					str = "";
				}	    
				plainFsmPwd = decryptFromBase64(CRYPT_KEY, str);
				str = (String) sets.get(KEY_FOLDER_USER);
				if (str != null) {
					folderUser = str;
				}
				str = (String) sets.get(KEY_FOLDER_PASSWORD);
				if (str == null) {
					str = "";
				}
				folderPwd = decryptFromBase64(CRYPT_KEY, str);
				str = (String) sets.get(KEY_FAX_PREFIX);
				if (str != null) {
					faxPrefix = str;
				}
				str = (String) sets.get(KEY_FAX_SUFFIX);
				if (str != null) {
					faxSuffix = str;
				}
				// The stored array may come from a config with a different number of functions, so
				// only the overlapping indexes are copied.
				boolean[] funcs = (boolean[]) sets.get(KEY_ACTIVATED_FCT);
				if (funcs != null) {
					if (funcs.length > activatedFunctions.length) {
						// the stored array is larger -- read what matches for compatiblity
						for (int i=0; i<activatedFunctions.length; i++) {
							// Stored array longer than 7: the extra trailing entries are ignored.
							activatedFunctions[i] = funcs[i];
						}
					}
					else if (funcs.length < activatedFunctions.length) {
						// the variable array is larger -- read what matches for compatiblity
						for (int i=0; i<funcs.length; i++) {
							// Stored array shorter, e.g. 5 entries: indexes 0 to 4 are overwritten
							// and indexes 5 and 6 keep their current values.
							activatedFunctions[i] = funcs[i];
						}
					}
					else
					{
						// Equal lengths satisfy the length check in setFctActivated, which copies
						// the whole array.
						setFctActivated( funcs );
					}
				}
				Boolean bval = (Boolean) sets.get(KEY_USE_SSL);
				if (bval != null) {
					useSsl = bval.booleanValue();
				}
				bval = (Boolean) sets.get(KEY_LOG_DEBUG);
				if (bval != null) {
					logDebug = bval.booleanValue();
				}
				String[] ss = (String[]) sets.get(KEY_CUSTOM_VALUES);
				if (ss != null) {
					customValues = ss;
				}
				str = (String) sets.get(KEY_CUSTOM_UI_MODE);
				if (str != null) {
					customUIMode = str;
				}
				str = (String) sets.get(KEY_COMPANY_KEY);
				if (str != null) {
					companyKeyword = str;
				}
				str = (String) sets.get(KEY_COMPANY_FOLDER);
				if (str != null) {
					companyFolder = str;
				}
				str = (String) sets.get(KEY_UUID);
				if (str != null) {
					collectionUuid = str;
				}
				str = (String) sets.get(KEY_AUTH_HOST);
				if (str != null) {
					authHost = str;
				}
				str = (String) sets.get(KEY_API_HOST);
				if (str != null) {
					apiHost = str;
				}
				str = (String) sets.get(KEY_ACCESSTOKEN);
				if (str != null) {
					accessToken = str;
				}
				str = (String) sets.get(KEY_REFRESHTOKEN);
				if (str != null) {
					refreshToken = str;
				}
				str = (String) sets.get(KEY_FSM_REFRESHTOKEN);
				if (str != null) {
					fsmRefreshToken = str;
				}
				str = (String) sets.get(KEY_ONEDRIVE_TOKENS);
				if (str != null) {
					oneDriveTokens = str;
				}
				str = (String) sets.get(KEY_USERTOKENS);
				if (str != null) {
					userTokens = str;
				}
				str = (String) sets.get(KEY_ONEDRIVE_CID);
				if (str != null) {
					oneDriveClientId = str;
				}
				bval = (Boolean) sets.get(KEY_USE_TRUST_ALL);
				if (bval != null) {
					trustAll = bval.booleanValue();
				}
				bval = (Boolean) sets.get(KEY_ALL_JOBS_PRESELECTED);
				if (bval != null) {
					allJobsPreselected = bval.booleanValue();
				}
				str = (String) sets.get(KEY_CFG_PASSWORD);
				if (str != null) {
					hashCfgPwd = str;
				}
				str = (String) sets.get(KEY_SERVICE_PASSWORD);	    
				if (str != null) {
					servicePwd = str;
				}
				str = (String) sets.get(KEY_SCAN_DFLT_OPTIONS);
				if (str != null) {
					scanDfltOpts = str;
				}
				// Integer values are range-checked by their setters but not here, so a stored run
				// mode or port is taken as is.
				Integer port = (Integer) sets.get(KEY_APP_RUN_MODE);
				if (port != null) {
					runMode = port.intValue();
				}
				port = (Integer) sets.get(KEY_APP_RUN_MODE_FSM);
				if (port != null) {
					runModeFsm = port.intValue();
				}
				port = (Integer) sets.get(KEY_SEND_SMTP_PORT);
				if (port != null) {
					smtpPort = port.intValue();
				}
				port = (Integer) sets.get(KEY_STARTSCR_IDX);
				if (port != null) {
					startScreenIdx = port.intValue();
				}
				log.debug("config successfully read");
			}
		} catch (Exception e) {
			// Any exception during the copy, such as a cast failure, ends reading at that point
			// and reports failure.
			log.error("readConfig:" + e.getMessage());
			return false;
		}
		return true;
	}

	// write config
	public boolean writeConfig(String name) {
		try {
			// Every field is written on each call, so a later read of this map restores all
			// persisted settings at once.
			HashMap<String, Object> sets = new HashMap<>();
			sets.put(KEY_MERCURY_HOST, mercuryServer);
			// Passwords are stored only in encrypted Base64 form; encryptToBase64 returns an empty
			// string on failure, which is then stored.
			String str = encryptToBase64(CRYPT_KEY, plainCrPwd);
			sets.put(KEY_CARDREADER_PASSWORD, str);
			sets.put(KEY_FSM_HOST, fsmServer);
			str = encryptToBase64(CRYPT_KEY, plainFsmPwd);
			sets.put(KEY_FSM_PASSWORD, str);
			sets.put(KEY_FOLDER_USER, folderUser);
			str = encryptToBase64(CRYPT_KEY, folderPwd);
			sets.put(KEY_FOLDER_PASSWORD, str);
			sets.put(KEY_FAX_PREFIX, faxPrefix);
			sets.put(KEY_FAX_SUFFIX, faxSuffix);	
			// The live array is put into the map and serialized immediately by writeToStream.
			sets.put(KEY_ACTIVATED_FCT, activatedFunctions);	    
			sets.put(KEY_LOG_DEBUG, new Boolean(logDebug));
			sets.put(KEY_USE_SSL, new Boolean(useSsl));
			sets.put(KEY_CUSTOM_VALUES, customValues);
			sets.put(KEY_CUSTOM_UI_MODE, customUIMode);
			sets.put(KEY_COMPANY_KEY, companyKeyword);
			sets.put(KEY_COMPANY_FOLDER, companyFolder);
			sets.put(KEY_UUID, collectionUuid);
			sets.put(KEY_AUTH_HOST, authHost);	    
			sets.put(KEY_API_HOST, apiHost);
			sets.put(KEY_ACCESSTOKEN, accessToken);
			sets.put(KEY_REFRESHTOKEN, refreshToken);
			sets.put(KEY_FSM_REFRESHTOKEN, fsmRefreshToken);
			sets.put(KEY_ONEDRIVE_TOKENS, oneDriveTokens);
			sets.put(KEY_USERTOKENS, userTokens);
			sets.put(KEY_ONEDRIVE_CID, oneDriveClientId);
			sets.put(KEY_USE_TRUST_ALL, new Boolean(trustAll));
			sets.put(KEY_ALL_JOBS_PRESELECTED, new Boolean(allJobsPreselected));
			sets.put(KEY_CFG_PASSWORD, hashCfgPwd);
			sets.put(KEY_SERVICE_PASSWORD, servicePwd);
			sets.put(KEY_SCAN_DFLT_OPTIONS, scanDfltOpts);
			sets.put(KEY_APP_RUN_MODE, new Integer(runMode));
			sets.put(KEY_APP_RUN_MODE_FSM, new Integer(runModeFsm));
			sets.put(KEY_SEND_SMTP_PORT, new Integer(smtpPort));
			sets.put(KEY_STARTSCR_IDX, new Integer(startScreenIdx));
			// writeToStream wraps any failure in a RuntimeException, which the catch below turns
			// into a false result without setting configChanged.
			writeToStream(name, sets);
			configChanged = true;
		} catch (Exception e) {
			log.error("writeConfig:" + e.getMessage());
			return false;
		}
		return true;
	}

	// get/set Mercury Host
	public String getMercuryHost()			{ return mercuryServer; }
	public void setMercuryHost(String host)	{ mercuryServer = host; }

	// get/set custom values (stored as key/value pairs)
	public String getCustomValue(String key) {
		// Lookup scans only even indexes, so a trailing key without a value is never matched;
		// returns null when the key is absent.
		if (customValues.length <= 0)
			return null;
		for (int i=0; i+1<customValues.length; i+=2)
			if (customValues[i].equals(key))
				return customValues[i+1];
		return null;
	}
	/**
	 * Read-and-clear: true once after a successful writeConfig, then false until the next
	 * successful write.
	 */
	public boolean hasConfigChanged() {
		boolean chg = configChanged;
		configChanged = false;
		return chg;
	}
	public boolean isUIMode(String mode)	{ return customUIMode.equalsIgnoreCase(mode); }
	public String getCustomUIMode()			{ return customUIMode; }
	public String getCompanyKeyword()		{ return companyKeyword; }
	public String getCompanyFolder()		{ return companyFolder; }
	public String getUuid()					{ return collectionUuid; }
	public String getAuthHostname()			{ return authHost; }
	public String getApiHostname()			{ return apiHost; }
	public String getAccessToken()			{ return accessToken; }
	public String getRefreshToken()			{ return refreshToken; }
	public String getFsmRefreshToken()		{ return fsmRefreshToken; }
	public String getUserTokens()			{ return userTokens; }
	public String getOneDriveTokens()		{ return oneDriveTokens; }
	public String getOneDriveClientId()		{ return oneDriveClientId; }
	public boolean getTrustAll()			{ return trustAll; }
	public void clearAllCustomValues()		{ customValues = new String[0]; }
	/**
	 * Removes every key/value pair whose key starts with filter and keeps the rest in their
	 * original order.
	 */
	public void clearAllCustomValues(String filter) {
		ArrayList<String> vals = new ArrayList<>();
		for (int i=0; i<customValues.length; i++) {
			// This extra increment plus the loop's own step advances i by two per pass, so s is
			// always a key and customValues[i] its value.
			String s = customValues[i++];
			if (s.startsWith(filter))
				continue;
			vals.add(s);
			vals.add(customValues[i]);
		}
		int cnt = vals.size();
		customValues = new String[cnt];
		// Rebuilds the array at the exact size of the kept entries, e.g. 6 entries with one
		// matching key gives a 4-element array.
		for (int i=0; i<cnt; i++)
			customValues[i] = vals.get(i);
	}
	public void addCustomValue(String key, String val) {
		// An existing key has its value replaced in place and the array length stays the same.
		for (int i=0; i+1<customValues.length; i+=2)
			if (customValues[i].equals(key)) {
				customValues[i+1]= val;
				return;
			}
		// New keys are appended by copying into an array two slots longer, with the key and value
		// in the last two slots.
		String[] sz = new String[customValues.length + 2];
		for (int i=0; i<customValues.length; i++)
			sz[i] = customValues[i];
		sz[sz.length-2] = key;
		sz[sz.length-1] = val;
		customValues = sz;
	}
	public void setCustomUIMode(String mode) {
		log.debug("new custom UI mode: " + mode);
		customUIMode = mode;
	}
	public void setCompanyKeyword(String keyword) {
		companyKeyword = keyword;
	}
	public void setCompanyFolder(String folder) {
		companyFolder = folder;
	}
	public void setUuid(String uuid) {
		collectionUuid = uuid;
	}
	public void setAuthHostname(String host) {
		authHost = host;
	}
	public void setApiHostname(String host) {
		apiHost = host;
	}
	public void setAccessToken(String token) {
		accessToken = token;
	}
	public void setRefreshToken(String token) {
		refreshToken = token;
	}	
	public void setFsmRefreshToken(String token) {
		fsmRefreshToken = token;
	}
	public void setUserTokens(String tokens) {
		userTokens = tokens;
	}
	public void setOneDriveTokens(String tokens) {
		oneDriveTokens = tokens;
	}
	public void setOneDriveClientId(String id) {
		oneDriveClientId = id;
	}
	public void setTrustAll(boolean trust) {
		trustAll = trust;
	}

	// get/set plain password
	public String getCrPwd()						{ return plainCrPwd; }
	public void setCrPwd(String crPwd)				{ plainCrPwd = crPwd; }
	public String getFsmHost()						{ return fsmServer; }
	public void setFsmHost(String fsmHost)			{ fsmServer = fsmHost; }
	public String getFsmCustomer()					{ return fsmCustomer; }
	public void setFsmCustomer(String fsmCustomer)	{ this.fsmCustomer = fsmCustomer; }
	public String getFsmCustomerPwd()				{ return fsmCustomerPwd; }
	public void setFsmCustomerPwd(String fsmCustomerPwd)	{ this.fsmCustomerPwd = fsmCustomerPwd; }
	public String getFsmPwd()						{ return plainFsmPwd; }
	public void setFsmPwd(String fsmPwd)			{ plainFsmPwd = fsmPwd; }
	public String getFolderUser()					{ return folderUser; }
	public void setFolderUser(String user)			{ folderUser = user; }
	public String getFolderPwd()					{ return folderPwd; }
	public void setFolderPwd(String pwd)			{ folderPwd = pwd; }
	public String getFaxPrefix()					{ return faxPrefix; }
	public void setFaxPrefix(String prefix)			{ faxPrefix = prefix; }
	public String getFaxSuffix()					{ return faxSuffix; }
	public void setFaxSuffix(String suffix)			{ faxSuffix = suffix; }

	// set the cfg password
	public void setCfgPwd(String pwd) {
		// Null or empty input leaves the current value unchanged; the string is stored exactly as
		// given.
		if (pwd != null && pwd.length() > 0)
			hashCfgPwd = pwd;
	}
	public String getCfgPwd() {
		return hashCfgPwd;
	}

	// set/get the service password
	public void setServicePwd(String pwd)			{ servicePwd = pwd; }
	public String getServicePwd()					{ return servicePwd; }
	// set/get the scan dialog default options
	public void setScanDfltOpts(String opts)		{ scanDfltOpts = opts; }
	public String getScanDfltOpts()					{ return scanDfltOpts; }

	// get/set activated functions
	public boolean isFctActivated(int fct)					{ return fct >= 0 && fct < activatedFunctions.length ? activatedFunctions[fct] : false; }
	/**
	 * Returns a copy, so callers changing the result do not alter the stored flags.
	 */
	public boolean[] getFctActivated()						{ return activatedFunctions.clone(); }
	/**
	 * Indexes outside the array are ignored silently.
	 */
	public void setFctActivated(int fct, boolean activated) { if (fct >= 0 && fct < activatedFunctions.length) activatedFunctions[fct] = activated; }
	public void setFctActivated(boolean[] activated) {
		// Copies only the first 7 entries; a shorter array leaves all flags unchanged.
		if (activated.length >= activatedFunctions.length) {
			System.arraycopy(activated, 0, activatedFunctions, 0, activatedFunctions.length);		
		}
	}

	// get/set log-debug
	public boolean getLogDebug()		{ return logDebug; }
	public void setLogDebug(boolean b)	{ logDebug = b; }

	// get/set SSL
	public boolean getUseSsl()			{ return useSsl; }
	public void setUseSsl(boolean b)	{ useSsl = b; }

	// get/set
	public boolean getAllJobsPreselected()	{ return allJobsPreselected; }
	public void setAllJobsPreselected( boolean allPreselected ) { allJobsPreselected = allPreselected; }

	//get/set RunMode
	public int getRunMode()			{ return runMode; }
	public void setRunMode(int mode)	{
		// Values outside RM_CLASSIC..RM_REST_API are ignored and the previous mode is kept.
		if (mode >= RM_CLASSIC && mode <= RM_REST_API) {
			runMode = mode;
		}
	}
	
	//get/set RunModeFSM
	public int getRunModeFsm()		{ return runModeFsm; }
	public void setRunModeFsm(int mode)	{
		if (mode >= RM_FSM_CLASSIC && mode <= RM_FSM_REST_API) {
			runModeFsm = mode;
		}
	}		

	// get/set smtp port
	public int getSmtpPort()		{ return smtpPort; }
	public void setSmtpPort(int sp)	{
		// Only valid TCP port numbers are accepted, e.g. 70000 or 0 leaves the port unchanged.
		if (sp >= 1 && sp <= 65535) {
			smtpPort = sp;
		}
	}
	/**
	 * Text that does not parse as an integer, or a parsed value outside 1..65535, leaves the port
	 * unchanged.
	 */
	public void setSmtpPort(String sp) {
		try {
			setSmtpPort( Integer.parseInt(sp) );
		}
		catch (Exception e) {}
	}

	// get/set start screen index
	public int getStartScreenIdx()		 { return startScreenIdx; }
	public void setStartScreenIdx(int si){
		// Negative indexes are ignored; there is no upper bound check here.
		if (si >= 0) {
			startScreenIdx = si;
		}
	}
	/**
	 * Non-numeric text is ignored, keeping the current start screen index.
	 */
	public void setStartScreenIdx(String si) {
		try {
			setStartScreenIdx( Integer.parseInt(si) );
		}
		catch (Exception e) {}
	}	


	// write hash map to stream
	protected void writeToStream(String name, HashMap hash) {
		// Any failure is logged and rethrown as a RuntimeException so writeConfig can report
		// false.
		OutputStream os = null;
		try {
			os = getOutputStream(name);
			// The object stream wraps the subclass stream; closing os directly relies on the
			// explicit flush below to push buffered data.
			ObjectOutputStream oos = new ObjectOutputStream(os);
			log.debug("writeToStream:" + name);
			oos.writeObject(hash);
			os.flush();
			os.close();
		} catch (Throwable e) {
			log.error("writeToStream:", e);
			throw new RuntimeException(e);
		} finally {
			// Guarantees the stream is closed on both success and failure; a second close after
			// success has its exception swallowed.
			if (os != null) {
				try { os.close(); } catch (Exception e) {}
			}
		}
	}

	// read hash map from stream
	protected HashMap readFromStream(String name) {
		// Stays null when opening or deserializing fails, and readConfig treats null as nothing to
		// apply.
		HashMap hash = null;
		InputStream is = null;
		try {
			is = getInputStream(name);
			ObjectInputStream ois = new ObjectInputStream(is);
			log.debug("readFromStream:" + name);
			// The whole map is read back as a single object, matching the single writeObject in
			// writeToStream.
			hash = (HashMap) ois.readObject();
			is.close();
		} catch (Throwable e) {
			// Errors are logged but not rethrown, unlike writeToStream.
			log.error("readFromStream:", e);
		} finally {
			if (is != null) {
				try { is.close(); } catch (Exception e) {}
			}
		}
		return hash;
	}

	// encrypt a string
	protected byte[] encrypt(String password, String clear) {
		byte[] ba;
		try {
			// The plain "AES" transformation leaves mode and padding to the provider default, and
			// decrypt must use the same string to read values back.
			Cipher c = Cipher.getInstance("AES");
			// A 16-byte key from AesHelper gives AES-128; the same derivation in decrypt is
			// required for round-tripping.
			byte[] b = AesHelper.getKeyBytes(password, 16);
			SecretKeySpec k = new SecretKeySpec(b, "AES");
			c.init(Cipher.ENCRYPT_MODE, k);
			// UTF-8 is used here and in decrypt, so non-ASCII passwords survive a round trip.
			byte[] ba2 = clear.getBytes("UTF-8");
			ba = c.doFinal(ba2);
		} catch (Exception e) {
			log.warn("encrypt:" + e.getMessage());
			// Null signals failure to encryptToBase64.
			ba = null;
		}
		return ba;
	}


	// decrypt an array of bytes to a string
	protected String decrypt(String password, byte[] crypt) {
		String clear;
		try {
			Cipher c = Cipher.getInstance("AES");
			byte[] b = AesHelper.getKeyBytes(password, 16);
			SecretKeySpec k = new SecretKeySpec(b, "AES");
			c.init(Cipher.DECRYPT_MODE, k);
			byte[] ba2 = c.doFinal(crypt);
			// Null signals failure, which decryptFromBase64 turns into an empty string.
			clear = new String(ba2, "UTF-8");
		} catch (Exception e) {
			log.warn("decrypt:" + e.getMessage());
			clear = null;
		}
		return clear;
	}


	// encrypt a string to Base64
	protected String encryptToBase64(String password, String clear) {
		// Stays empty if encryption or encoding throws, so callers always get a non-null string.
		String b64 = "";
		try {
			byte[] enc = encrypt(password, clear);
			String b64a = Base64.encode(enc);
			if (b64a != null) {
				// Any CRLF line breaks the encoder inserted are removed so the stored value is one
				// continuous Base64 line.
				String[] sz = RpcClientNps.split(b64a, "\r\n");
				StringBuffer sb = new StringBuffer();
				for (int i=0; i<sz.length; i++) {
					sb.append( sz[i] );
				}
				b64 = sb.toString();
			}
		} catch (Exception e) {
			log.error("encryptToBase64:" + e.getMessage());
		}
		return b64;
	}


	// decrypt a Base64 string
	protected String decryptFromBase64(String password, String b64) {
		// Empty is returned when Base64 decoding throws or decrypt returns null, so readConfig
		// never stores a null password.
		String clr = "";
		try {
			byte[] dec = Base64.decode(b64);
			String str = decrypt(password, dec);
			if (str != null) {
				clr = str;
			}
		} catch (Exception e) {
			log.error("decryptFromBase64:" + e.getMessage());
		}
		return clr;
	}
}
