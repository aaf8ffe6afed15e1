/*
 * Holds the app's configurable settings as public fields and converts them to and from JSON with
 * Gson. Gson maps each instance field to a JSON key of the same name. A SHA-1 helper returns a
 * lowercase hex digest of a password, optionally prefixed by a pepper.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.remoteconfig;

import com.google.gson.Gson;

import java.security.MessageDigest;

public class AppSettings {
    /**
     * Static, so Gson leaves it out of the JSON; it only names a key.
     */
    public static final String KEY_APP_SETTINGS = "appSettings";
    // Mercury Integration
        public String mercuryHost = "";
        public String mercuryPwd = "";
        public boolean canRestApi = false;
        public String fsmHost = "";
        public String fsmPwd = "";
        public boolean useFsmRestApi = false;
        public boolean useSSL = false;

    // Start Code protection
        public String cfgPwd = "";
        public String startCode = "";
        public boolean useStartCode = false;
        public String cardReaderPwd = "";

        public String authHost = "";
        public String collectionUuid = "";
        public boolean allJobsPreselected = false;
        public boolean useF2PStart = false;
        public boolean useRestApi = false;

    // Proxy
        public boolean useProxy = false;
        public String proxyHostname = "";
        public String proxyPort = "";
        public String proxyUsername = "";
        public String proxyPassword = "";

    public String errorMessage = "";

    public String toJsonString() {
        return AppSettings.toJsonString(this);
    }

    public static String toJsonString(AppSettings appSettings) {
        Gson gson = new Gson();
        return gson.toJson(appSettings);
    }

    /**
     * Gson builds the object through the implicit no-argument constructor, so keys absent from the
     * JSON keep the field defaults declared above.
     */
    public static AppSettings fromJsonString(String s) {
        Gson gson = new Gson();
        return gson.fromJson(s, AppSettings.class);
    }

    /**
     * Hashes the pepper bytes followed by the password bytes, both UTF-8, and writes each of the
     * 20 digest bytes as two lowercase hex digits. The & 0xff turns negative bytes into 0..255, so
     * -1 becomes ff. Single digits are zero-padded, so 10 becomes 0a, giving 40 characters. Any
     * exception, including one from a null argument, is caught and the method returns null.
     */
    public static String getSHA1Hash(String password, String pepper) {
        String sha1 = null;

        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(pepper.getBytes("UTF-8"));
            byte[] passBytes = password.getBytes("UTF-8");

            byte[] digest = messageDigest.digest(passBytes);
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                String hexEntry = Integer.toHexString(digest[i] & 0xff);
                if (hexEntry.length() == 1) sb.append("0");
                sb.append(hexEntry);
            }
            sha1 = sb.toString();
        } catch (Exception e) {

        }

        return sha1;
    }

    /**
     * Hashes only the bytes of s, with no pepper prefix.
     */
    public static String getSHA1Hash(String s) {
        return getSHA1Hash(s, "");
    }
}
