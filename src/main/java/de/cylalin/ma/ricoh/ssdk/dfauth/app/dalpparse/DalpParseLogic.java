/*
 * Reads an XML settings file from a per-package directory on the device and copies the values it
 * recognizes into the ConfigManager and DefaultSettings singletons. asyncLoadDalpSettings starts a
 * background task whose work is loadDalpFile. That method walks the document with a pull parser,
 * remembers which recognized element was just opened, and applies the first text that follows it.
 * Only elements met while inside an app-extension element count. On success it sends a
 * package-local update broadcast, and the task then passes the result string to the callback on
 * the main thread: empty on success, a message otherwise.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Xml;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.ConfigManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.nps.AesHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds only static members and a private nested task; there is no instance state.
 */
public class DalpParseLogic {

    //
    // DESCRIPTION
    //	DALP settings parser
    //
    public static final String LOCAL_ACTION_UPDATE_APP_SETTINGS = "de.cylalin.ma.ricoh.ssdk.app.remoteconfig.local.action.UPDATE_APP_SETTINGS";

    /**
     * Elements listed below are recognized only between the start and end tags of this element;
     * see bAppExtensionFound.
     */
    private static final String TAG_APP_EXTENSION = "app-extension";

    /**
     * Combined with the package name and FILE_NAME: for a package a.b, the file read is
     * /data/ricoh/extension/a.b/DfAuthF2P.dalp.
     */
    private static final String PATH = "/data/ricoh/extension/";
    private static final String FILE_NAME = "DfAuthF2P.dalp";

    private static final Log log = LogFactory.getLog(DalpParseLogic.class);

    /**
     * Element names whose text is copied into settings. Each one needs an entry both in the
     * START_TAG condition and in the TEXT branch chain, or its value is silently ignored.
     */
    private static final String TAG_MHOST = "mhost";
    private static final String TAG_FHOST = "fhost";
    private static final String TAG_ALLJOBSPRESELECTED = "alljobspreselected";
    private static final String TAG_USESSL = "usessl";
    private static final String TAG_MPASSWORD = "mpassword";
    private static final String TAG_FPASSWORD = "fpassword";
    private static final String TAG_CFGPASSWORD = "cfgpassword";

    private static final String TAG_USERESTAPI = "userestapi";
    private static final String TAG_USEFSMRESTAPI = "usefsmrestapi";
    private static final String TAG_USESTARTCODE = "usestartcode";
    private static final String TAG_STARTCODE = "startcode";
    private static final String TAG_CARDREADERPASSWORD = "servicepwd";

    private static final String TAG_AUTHHOST = "authhost";
    private static final String TAG_UUID = "uuid";
    private static final String TAG_USEPROXY = "useproxy";
    private static final String TAG_PROXYHOST = "phost";
    private static final String TAG_PROXYPORT = "pport";
    private static final String TAG_PROXYUSERNAME = "pusername";
    private static final String TAG_PROXYPASSWORD = "ppassword";

    private static final String TAG_ACCESSTOKENUSERNAME = "atusername";
    private static final String TAG_ACCESSTOKENPASSWORD = "atpassword";

    private static final String TAG_CUSTOMUIMODE = "customuimode";
    private static final String TAG_LOGOUTCONFIRM = "logoutconfirm";
    private static final String TAG_CONNECTIONTIMEOUT = "connectiontimeoutms";
    private static final String TAG_ISBLOCKING = "isblocking";
    private static final String TAG_STARTSCREENID = "startscreenid";
    private static final String TAG_USEF2PSTART = "usef2pstart";


    /**
     * setPackage limits delivery to this app's own receivers. It is called only after a whole file
     * has parsed without an exception.
     */
    static void notifyUpdateAppSettings(final Context context){
        Intent intent = new Intent(LOCAL_ACTION_UPDATE_APP_SETTINGS);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * Returns at once, and the file is read on an AsyncTask background thread. The callback
     * receives the outcome later on the main thread, so callers should not expect updated settings
     * before then.
     */
    public static void asyncLoadDalpSettings(Context context, final DalpParseCallback callback) {

        new LoadFromFileTask(context, callback).execute();
    }

    /**
     * Returns an empty string on success, "No Files" when the file is absent, or "File load
     * failed" plus the exception text on a parse or read error. Values are written into the
     * singletons as they are met, so a failure partway leaves the earlier values applied and sends
     * no broadcast.
     */
    private static String loadDalpFile(Context context) {
        XmlPullParser parser;
        FileInputStream fileInputStream = null;
        BufferedReader br = null;
        String text = "";
        int eventType;
        // Name of the recognized element whose text is awaited. It is reset to empty once a value
        // is applied, so only the first text event after the start tag is used.
        String strKey = "";
        String strValue;
        // True from a recognized start tag until the next end tag of any kind; together with
        // strKey it gates the TEXT branch.
        boolean bKeyFound = false;
        // Set on the first app-extension start tag and cleared on its end tag; recognized names
        // outside that element are skipped.
        boolean bAppExtensionFound = false;

        log.error(Utils.getTagName() + ": loadFromFile start");
            String mPackageName = context.getPackageName();

        File file = new File(PATH + mPackageName + "/" + FILE_NAME);
        if (!file.exists()) {
            log.error(Utils.getTagName() + ": loadFromFile file not found. " + (file.getPath()));
            // This return comes before the try block, so nothing is changed and no broadcast is
            // sent.
            return "No Files";
        }
        try {
            // Both are shared singletons, and their setters are called directly while parsing
            // proceeds.
            DefaultSettings settings = DefaultSettings.getInstance();
            ConfigManager configManager = ConfigManager.getInstance();
            fileInputStream = new FileInputStream(file);
            // Because the parser is given a Reader, the text is decoded as UTF-8 whatever encoding
            // the XML prolog declares.
            br = new BufferedReader(new InputStreamReader(fileInputStream, "UTF-8"));
            /* parse XML document */
            parser = Xml.newPullParser();
            parser.setInput(br);
            /* Event ascertained for extracting Type*/
            eventType = parser.getEventType();
            /* Parsing of the XML document */
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {

                    case XmlPullParser.START_DOCUMENT:
                        log.error(Utils.getTagName() + ": START_DOCUMENT");
                        break;

                    case XmlPullParser.START_TAG:
                        log.error(Utils.getTagName() + ": START_TAG");
                        strValue = parser.getName();
                        log.error(Utils.getTagName() + ": tag: <" + strValue + ">");
                        // Example: for <app-extension><mhost>h</mhost></app-extension> the flag
                        // turns true here, so the mhost tag that follows is accepted; an mhost
                        // placed before app-extension would be ignored.
                        if(strValue.equals(TAG_APP_EXTENSION) && !bAppExtensionFound){
                            bAppExtensionFound = true;
                        }
                        // A start tag missing from this list leaves strKey and bKeyFound as they
                        // were. With <mhost><x>t</x></mhost>, the text t is therefore applied to
                        // mhost.
                        if (bAppExtensionFound && (TAG_MHOST.equals(strValue) == true ||
                                TAG_ISBLOCKING.equals(strValue) == true ||
                                TAG_MPASSWORD.equals(strValue) == true ||
                                TAG_FHOST.equals(strValue) == true ||
                                TAG_FPASSWORD.equals(strValue) == true ||
                                TAG_ALLJOBSPRESELECTED.equals(strValue) == true ||
                                TAG_USESSL.equals(strValue) == true ||
                                TAG_CFGPASSWORD.equals(strValue) == true ||
                                TAG_USERESTAPI.equals(strValue) == true ||
                                TAG_USEFSMRESTAPI.equals(strValue) == true ||
                                TAG_USESTARTCODE.equals(strValue) == true ||
                                TAG_STARTCODE.equals(strValue) == true ||
                                TAG_CARDREADERPASSWORD.equals(strValue) == true ||
                                TAG_AUTHHOST.equals(strValue)  == true||
                                TAG_UUID.equals(strValue) == true ||
                                TAG_USEPROXY.equals(strValue) == true ||
                                TAG_PROXYHOST.equals(strValue) == true ||
                                TAG_PROXYPORT.equals(strValue) == true ||
                                TAG_PROXYUSERNAME.equals(strValue) == true ||
                                TAG_PROXYPASSWORD.equals(strValue) == true ||
                                TAG_ACCESSTOKENUSERNAME.equals(strValue) == true ||
                                TAG_ACCESSTOKENPASSWORD.equals(strValue) == true ||
                                TAG_CUSTOMUIMODE.equals(strValue) == true ||
                                TAG_LOGOUTCONFIRM.equals(strValue) == true ||
                                TAG_CONNECTIONTIMEOUT.equals(strValue) == true ||
                                TAG_STARTSCREENID.equals(strValue) == true ||
                                TAG_USEF2PSTART.equals(strValue) == true)) {
                            strKey = strValue;
                            bKeyFound = true;
                            log.error(Utils.getTagName() + ": strKey = " + strKey);
                        }
                        break;

                    case XmlPullParser.TEXT:
                        log.error(Utils.getTagName() + ": TEXT");
                        // Whitespace between elements also produces TEXT events. These are skipped
                        // because the previous value cleared strKey or the previous end tag
                        // cleared bKeyFound.
                        if ((strKey.equals("") == false) && (bKeyFound == true)) {
                            if (TAG_MHOST.equals(strKey) == true) {
                                log.error(Utils.getTagName() + ": " + strKey + " = " + parser.getText());
                                // Every value is trimmed before it is stored, while the log line
                                // shows the untrimmed text.
                                configManager.setMercuryHost(parser.getText().trim());
                            } else if (TAG_MPASSWORD.equals(strKey) == true) {
                                // Secret values are logged as asterisks instead of their text.
                                log.error(Utils.getTagName() + ": " + strKey + " = ******");
                                configManager.setMercuryPwd(parser.getText().trim());
                            } else if (TAG_FHOST.equals(strKey)) {
                                log.error(Utils.getTagName() + ": " + strKey + " = " + parser.getText());
                                configManager.setFsmHost(parser.getText().trim());
                            } else if (TAG_FPASSWORD.equals(strKey)) {
                                log.error(Utils.getTagName() + ": " + strKey + " = ******");
                                configManager.setFsmPwd(parser.getText().trim());
                            } else if (TAG_ALLJOBSPRESELECTED.equals(strKey)) {
                                log.error(Utils.getTagName() + ": " + strKey + " = " + parser.getText());
                                // Boolean settings are true only for "true" in any letter case
                                // after trimming; "yes", "1" or a misspelling all give false.
                                configManager.setAllJobsPreselected("true".equalsIgnoreCase(parser.getText().trim()) ? true : false);
                            } else if (TAG_USESSL.equals(strKey)) {
                                log.error(Utils.getTagName() + ": " + strKey + " = " + parser.getText());
                                configManager.setUseSsl("true".equalsIgnoreCase(parser.getText().trim()) ? true : false);
                            } else if (TAG_CFGPASSWORD.equals(strKey)) {
                                log.error(Utils.getTagName() + ": " + strKey + " = ******");
                                /* save in hashed form */
                                settings.setCfgPwd(AesHelper.getSHA1Hash(parser.getText().trim()));
                            } else if (TAG_USERESTAPI.equals(strKey)) {
                                log.error(Utils.getTagName() + ": " + strKey + " = " + parser.getText());
                                configManager.setUseRestApi("true".equalsIgnoreCase(parser.getText().trim()));
                            } else if (TAG_USEFSMRESTAPI.equals(strKey)) {
                                log.error(Utils.getTagName() + ": " + strKey + " = " + parser.getText());
                                configManager.setUseFsmRestApi("true".equalsIgnoreCase(parser.getText().trim()));
                            } else if (TAG_USESTARTCODE.equals(strKey)) {
                                log.error(Utils.getTagName() + ": " + strKey + " = " + parser.getText());
                                configManager.setUseStartCode("true".equalsIgnoreCase(parser.getText().trim()));
                            } else if (TAG_STARTCODE.equals(strKey)) {
                                log.error(Utils.getTagName() + ": " + strKey + " = " + parser.getText());
                                configManager.setStartCode(parser.getText().trim());
                            } else if (TAG_CARDREADERPASSWORD.equals(strKey)) {
                                log.error(Utils.getTagName() + ": " + strKey + " = ******");
                                configManager.setGpcServicePwd(parser.getText().trim());
                            } else if (TAG_AUTHHOST.equals(strKey)) {
                                log.error(Utils.getTagName() + ": " + strKey + " = " + parser.getText());
                                configManager.setAuthHostname(parser.getText().trim());
                            } else if (TAG_UUID.equals(strKey)) {
                                log.error(Utils.getTagName() + ": " + strKey + " = " + parser.getText());
                                configManager.setUuid(parser.getText().trim());
                            } else if (TAG_USEPROXY.equals(strKey)) {
                                log.error(Utils.getTagName() + ": " + strKey + " = " + parser.getText());
                                configManager.setUseProxy("true".equalsIgnoreCase(parser.getText().trim()));
                            } else if (TAG_PROXYHOST.equals(strKey)) {
                                log.error(Utils.getTagName() + ": " + strKey + " = " + parser.getText());
                                configManager.setProxyHostname(parser.getText().trim());
                            } else if (TAG_PROXYPORT.equals(strKey)) {
                                log.error(Utils.getTagName() + ": " + strKey + " = " + parser.getText());
                                try {
                                    // A non-numeric port such as "80a" throws, the exception is
                                    // swallowed, and the previous port stays in place.
                                    configManager.setProxyPort(Integer.parseInt(parser.getText().trim()));
                                } catch(Exception e){}
                            } else if (TAG_PROXYUSERNAME.equals(strKey)) {
                                log.error(Utils.getTagName() + ": " + strKey + " = " + parser.getText());
                                configManager.setProxyUsername(parser.getText().trim());
                            } else if (TAG_PROXYPASSWORD.equals(strKey)) {
                                log.error(Utils.getTagName() + ": " + strKey + " = ******");
                                configManager.setProxyPassword(parser.getText().trim());
                            } else if (TAG_ACCESSTOKENUSERNAME.equals(strKey)) {
                                log.error(Utils.getTagName() + ": " + strKey + " = " + parser.getText());
                                settings.setAccessTokenUserName(parser.getText().trim());
                            } else if (TAG_ACCESSTOKENPASSWORD.equals(strKey)) {
                                log.error(Utils.getTagName() + ": " + strKey + " = ******");
                                settings.setAccessTokenPassword(parser.getText().trim());
                            } else if (TAG_CUSTOMUIMODE.equals(strKey)) {
                                String code = parser.getText().trim();
                                log.error(Utils.getTagName() + ": " + strKey + " = " + code);
                                /* save in hashed form */
                                configManager.setCustomUIMode(AesHelper.getSHA1Hash(code));
                                // Called whenever this element has text, whatever the code's value
                                // is.
                                settings.setCustomDesign();
                            } else if (TAG_LOGOUTCONFIRM.equals(strKey)) {
                                log.error(Utils.getTagName() + ": " + strKey + " = " + parser.getText());
                                settings.setLogoutConfirm(parser.getText().trim());
                            } else if (TAG_CONNECTIONTIMEOUT.equals(strKey)) {
                                log.error(Utils.getTagName() + ": " + strKey + " = " + parser.getText());
                                try {
                                    // Only NumberFormatException is caught here, and an unparsable
                                    // timeout leaves the earlier value.
                                    settings.setConnectionTimeout(Integer.parseInt(parser.getText().trim()));
                                } catch(NumberFormatException e){}
                            } else if (TAG_ISBLOCKING.equals(strKey)) {
                                log.error(Utils.getTagName() + ": " + strKey + " = " + parser.getText());
                                settings.setBlocking("true".equalsIgnoreCase(parser.getText().trim()));
                            } else if (TAG_STARTSCREENID.equals(strKey)) {
                                log.error(Utils.getTagName() + ": " + strKey + " = " + parser.getText());
                                try {
                                    int idx = Integer.parseInt(parser.getText().trim());
                                    // Out-of-range values fall back to 0: "7" or "-1" stores 0,
                                    // while "3" stores 3. Non-numeric text throws, is swallowed,
                                    // and leaves the index unchanged.
                                    if( idx < 0 || idx > 4 ) idx = 0;
                                    configManager.setStartScreenIdx(idx);
                                } catch(Exception e){}
                            } else if (TAG_USEF2PSTART.equals(strKey)) {
                                log.error(Utils.getTagName() + ": " + strKey + " = " + parser.getText());
                                // Writes the same start-screen index as startscreenid, so
                                // whichever of the two elements comes later in the file wins. True
                                // gives 1 and anything else gives 0.
                                if( "true".equalsIgnoreCase(parser.getText().trim()) ) {
                                    configManager.setStartScreenIdx(1);
                                } else {
                                    configManager.setStartScreenIdx(0);
                                }
                            }
                            // Clearing the key stops a second text event for the same element from
                            // being applied again.
                            strKey = "";
                        }
                        break;

                    case XmlPullParser.END_TAG:
                        log.error(Utils.getTagName() + ": END_TAG");
                        strValue = parser.getName();
                        // Cleared on every end tag, not only recognized ones. An empty <mhost/>
                        // therefore never takes text from later content, even though strKey still
                        // holds mhost until the next recognized tag.
                        bKeyFound = false;
                        log.error(Utils.getTagName() + ": tag: </" + strValue + ">");
                        // A nested app-extension start tag does not change the flag, so the first
                        // app-extension end tag met ends the region.
                        if(strValue.equals(TAG_APP_EXTENSION) && bAppExtensionFound){
                            bAppExtensionFound = false;
                        }
                        break;

                    default:
                        break;
                }
                eventType = parser.next();
            }

            // Reached only when the loop ends at END_DOCUMENT without an exception.
            notifyUpdateAppSettings(context);

        } catch (XmlPullParserException | IOException | NumberFormatException e) {
            log.error(Utils.getTagName() + ": loadFromFile catch exeption: " + e);
            // The exception text follows a newline, and the whole message becomes the result
            // handed to the callback.
            text = "File load failed" + "\n" + e;
            return text;
        } finally {
            // br wraps fileInputStream, so closing it also closes the file. The second close
            // covers the case where the stream opened but building the reader threw.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                }
            }
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                }
            }
        }
        log.error(Utils.getTagName() + ": loadFromFile finish");
        // text is still empty here, and the empty string is the success result.
        return text;
    }

    /**
     * Holds the context only through a weak reference, so a pending task does not keep it alive;
     * the callback is held strongly.
     */
    private static class LoadFromFileTask extends AsyncTask<Void, Void, String> {
        private final WeakReference<Context> mContext;
        private final DalpParseCallback mCallback;

        LoadFromFileTask(Context context, final DalpParseCallback callback) {
            mContext = new WeakReference<>(context);
            mCallback = callback;
        }
        @Override
        protected String doInBackground(Void... voids) {
            // Runs off the main thread, so every singleton setter called from loadDalpFile runs on
            // this background thread.
            return loadDalpFile(mContext.get());
        }
        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread after doInBackground finishes; a null callback simply drops
            // the result.
            if( mCallback != null ) {
                mCallback.dalpParseFinished(result);
            }
            if( result.isEmpty() ) {
            }
        }
    }
}
