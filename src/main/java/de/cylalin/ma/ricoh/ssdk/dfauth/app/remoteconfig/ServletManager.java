/*
 * Relays the remote-configuration servlet's broadcasts to the app's configuration. ServletReceiver
 * handles four request actions: LOCK, UNLOCK, GET and POST. GET loads the settings from file
 * asynchronously. The GET callback then copies the ConfigManager values into an AppSettings JSON,
 * with passwords encoded as URL-safe Base64, and broadcasts it under a permission. POST decodes
 * that JSON and writes each field into ConfigManager. It restarts REST auth on background threads
 * when the run mode requires it, then saves to file asynchronously so the POST callback can
 * broadcast the result. LOCK runs on a worker thread that locks offline and panel sleep and
 * reports through notifyLockResult.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.remoteconfig;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.AuthManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.ConfigManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServletManager {

	private static final Log log = LogFactory.getLog(ServletManager.class);

	/**
	 * Eager singleton; the private constructor keeps it the only instance.
	 */
	private static final ServletManager instance = new ServletManager();

	/**
	 * Runs when the asynchronous settings load finishes: an empty message means success, any other
	 * text is the failure reason returned as REASON.
	 */
	private static final HddAccessCallback mSendGetResponse = new HddAccessCallback() {
		@Override
		public void hddAccessFinished(Context context, String message) {
			log.error(Utils.getTagName() + ": sendGetResponse start");
			AppSettings appSettings = new AppSettings();

			ConfigManager cm = ConfigManager.getInstance();
			appSettings.mercuryHost = cm.getMercuryHost();
			appSettings.useSSL = cm.getUseSsl();
			appSettings.allJobsPreselected = cm.getAllJobsPreselected();
			// Any start-screen index above zero counts as F2P start, and POST writes back only 1
			// or 0, so an index of 2 comes back as 1 after a GET/POST round trip.
			appSettings.useF2PStart = cm.getStartScreenIdx() > 0;
			appSettings.fsmHost = cm.getFsmHost();
			appSettings.canRestApi = cm.canDoRest();
			// The REST, start-code, proxy and card reader fields are filled only when this device
			// can do REST; otherwise they keep whatever new AppSettings() gave them.
			if (cm.canDoRest()) {
				appSettings.useRestApi = cm.getRunMode() == ConfigManager.RM_REST_API;
				appSettings.useFsmRestApi = cm.getRunModeFsm() == ConfigManager.RM_FSM_REST_API;
				appSettings.useStartCode = cm.isUseStartCode();
				appSettings.startCode = cm.getStartCode();
				appSettings.authHost = cm.getAuthHostname();
				appSettings.collectionUuid = cm.getUuid();
				appSettings.useProxy = cm.isUseProxy();
				appSettings.proxyHostname = cm.getProxyHostname();
				// The port travels as a string; POST turns it back into an int with
				// Integer.parseInt.
				appSettings.proxyPort = String.valueOf(cm.getProxyPort());
				appSettings.proxyUsername = cm.getProxyUsername();

				// cardReaderPwd
				String crPwd = cm.getGpcServicePwd();
				if (crPwd != null && !crPwd.isEmpty()) {
					// Android's encodeToString wraps lines unless NO_WRAP is set, so line breaks
					// are stripped; padding stays, e.g. "ab" becomes "YWI=", and POST decodes with
					// the same URL_SAFE flag.
					String encoded = Base64.encodeToString(crPwd.getBytes(), Base64.URL_SAFE);
					appSettings.cardReaderPwd = encoded.replace("\n", "").replace("\r", "");
				}

				// proxyPassword
				String pPwd = cm.getProxyPassword();
				if (pPwd != null && !pPwd.isEmpty()) {
					String encoded = Base64.encodeToString(pPwd.getBytes(), Base64.URL_SAFE);
					appSettings.proxyPassword = encoded.replace("\n", "").replace("\r", "");
				}
			}

			// mercuryPwd
			String mPwd = cm.getMercuryPwd();
			// The mercury and fsm passwords are encoded whether or not REST is available.
			if (mPwd != null && !mPwd.isEmpty()) {
				String encoded = Base64.encodeToString(mPwd.getBytes(), Base64.URL_SAFE);
				appSettings.mercuryPwd = encoded.replace("\n", "").replace("\r", "");
			}

			// fsmPwd
			String fPwd = cm.getFsmPwd();
			if (fPwd != null && !fPwd.isEmpty()) {
				String encoded = Base64.encodeToString(fPwd.getBytes(), Base64.URL_SAFE);
				appSettings.fsmPwd = encoded.replace("\n", "").replace("\r", "");
			}

			// The cfg password is copied as is, without Base64, matching how POST stores it at
			// setCfgPwd.
			appSettings.cfgPwd = cm.getCfgPwd();
			// If JSON encoding throws, this empty string is what gets sent as appSettings.
			String strAppSettings = "";
			try {
				strAppSettings = appSettings.toJsonString();
			} catch (Exception e) {
				log.error(Utils.getTagName() + ": exception appSettings JSON.encode=" + e);
			}

			// The settings JSON contains passwords and is therefore not logged
			log.error(Utils.getTagName() + ": message=" + message);

			Intent resultIntent = new Intent("de.cylalin.ma.ricoh.ssdk.servlet.remoteconfig.res.GET");
			// Success here depends only on the load message, not on whether the JSON encoding
			// above worked.
			if(message.isEmpty()) {
				resultIntent.putExtra("RESULT", true);
				resultIntent.putExtra("appSettings", strAppSettings);
			} else {
				resultIntent.putExtra("RESULT", false);
				resultIntent.putExtra("REASON", message);
			}

			// The settings carry the passwords: only holders of the SDK command permission (the SDK
			// service, whose web server runs the servlet) receive them.
			context.sendBroadcast(resultIntent, Constants.APP_CMD_PERMISSION);

			log.error(Utils.getTagName() + ": sendGetResponse end");
		}
	};

	/**
	 * Runs after the asynchronous save finishes, and is also called directly with "invalid
	 * appSettings" when a POST cannot be applied; an empty message means success.
	 */
	private static final HddAccessCallback mSendPostResponse = new HddAccessCallback() {
		@Override
		public void hddAccessFinished(Context context, String message) {
			log.error(Utils.getTagName() + ": sendPostResponse start");
			/*
			 * Called after the received app settings have been saved.
			 * */
			Intent resultIntent = new Intent();
			resultIntent.setAction("de.cylalin.ma.ricoh.ssdk.servlet.remoteconfig.res.POST");
			if(message.isEmpty()) {
				resultIntent.putExtra("RESULT", true);
			} else {
				resultIntent.putExtra("RESULT", false);
				resultIntent.putExtra("REASON", message);
			}

			context.sendBroadcast(resultIntent);
			log.error(Utils.getTagName() + ": sendPostResponse end");
		}
	};

	public static ServletManager getInstance() {
		return instance;
	}

	private ServletManager() {
	}

	/**
	 * The broadcast is limited to this app's own package, so only its receivers get the update
	 * notice.
	 */
	public void notifyUpdateAppSettings(Context context) {
		Intent sendIntent = new Intent("de.cylalin.ma.ricoh.ssdk.app.remoteconfig.local.action.UPDATE_APP_SETTINGS");
		sendIntent.setPackage(context.getPackageName());
		context.sendBroadcast(sendIntent);
	}

	/*
	 * Remote Configuration
	 * */

	public static class ServletReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			log.error(Utils.getTagName() + ": " + action + " broadcast received");
			// Created for each broadcast but used only by the UNLOCK branch; LOCK builds its own
			// in the worker thread.
			SdkServiceApiLogic api = new SdkServiceApiLogic();
			if("de.cylalin.ma.ricoh.ssdk.servlet.remoteconfig.req.LOCK".equals(action)) {
				/*
				 * Receives a request for LOCK.
				 * Offline and panel sleep are locked in a separate thread,
				 * which then sends the result response.
				 * */
				new SendOrderedBroadcastThread(context, "LOCK").start();
			} else if("de.cylalin.ma.ricoh.ssdk.servlet.remoteconfig.req.UNLOCK".equals(action)) {
				/*
				 * Receives a request for Unlock.
				 * Panel sleep and offline are unlocked; no result response is sent.
				 * */
				api.unlockPanelSleep(context);
				api.unlockOffline(context);
			} else if("de.cylalin.ma.ricoh.ssdk.servlet.remoteconfig.req.GET".equals(action)) {
				// GET does not reply here; mSendGetResponse sends the reply once the file load
				// completes.
				HddAccessLogic.asyncLoadSettingsFromFile(mSendGetResponse);
			} else if("de.cylalin.ma.ricoh.ssdk.servlet.remoteconfig.req.POST".equals(action)) {
				Bundle extras = intent.getExtras();
				// A POST without extras is dropped and no response broadcast is sent.
				if(extras == null) {
					return;
				}

				String strAppSettings = extras.getString("appSettings");

				log.error(Utils.getTagName() + ": receive post request");
				try {
					// Any exception from parsing or from the writes below, such as a missing
					// string field reaching trim or equals, jumps to the catch, which reports
					// "invalid appSettings" and skips saving; values already written before the
					// exception stay in ConfigManager.
					AppSettings appSettings = AppSettings.fromJsonString(strAppSettings);
					ConfigManager cm = ConfigManager.getInstance();
					final AuthManager am = AuthManager.getInstance();

					// Passwords are masked in the log
					log.error(Utils.getTagName() + ": receive post request " +
							"mercuryHost=" + appSettings.mercuryHost + " " +
							"mercuryPwd=***" + " " +
							"useSSL=" + appSettings.useSSL + " " +
							"allJobsPreselected=" + appSettings.allJobsPreselected + " " +
							"fsmHost=" + appSettings.fsmHost + " " +
							"fsmPwd=***" + " " +
							"cfgPwd=***" + " " +
							"canRestApi=" + appSettings.canRestApi + " " +
							"useRestApi=" + appSettings.useRestApi + " " +
							"useStartCode=" + appSettings.useStartCode + " " +
							"startCode=" + appSettings.startCode + " " +
							"cardReaderPwd=***" + " " +
							"authHost=" + appSettings.authHost + " " +
							"collectionUuid=" + appSettings.collectionUuid + " " +
							"useProxy=" + appSettings.useProxy + " " +
							"proxyHostname=" + appSettings.proxyHostname + " " +
							"proxyPort=" + appSettings.proxyPort + " " +
							"proxyUsername=" + appSettings.proxyUsername + " " +
							"proxyPassword=***" + " " +
							"errorMessage=" + appSettings.errorMessage + " " +
							"useF2PStart=" + appSettings.useF2PStart
					);

					// Stores the boolean back as start-screen index 1 or 0.
					cm.setStartScreenIdx(appSettings.useF2PStart ? 1 : 0);

					// Only the two hosts are trimmed; all other strings are stored exactly as
					// received.
					cm.setMercuryHost(appSettings.mercuryHost.trim());
					cm.setFsmHost(appSettings.fsmHost.trim());
					cm.setUseSsl(appSettings.useSSL);
					cm.setAllJobsPreselected(appSettings.allJobsPreselected);
					// The device's own canDoRest decides here; the posted canRestApi is only
					// logged, and REST fields are ignored when this is false.
					if (cm.canDoRest()) {
						cm.setUseFsmRestApi(appSettings.useFsmRestApi);
						cm.setUseRestApi(appSettings.useRestApi);
						cm.setUseStartCode(appSettings.useStartCode);
						// Depending on useStartCode, either the start code or the auth host and
						// UUID are written; the other set keeps its stored values.
						if (appSettings.useStartCode) {
							// Setters run only when the posted value differs from the stored one.
							if (!appSettings.startCode.equals(cm.getStartCode())) {
								cm.setStartCode(appSettings.startCode);
							}
						} else {
							if (!appSettings.authHost.equals(cm.getAuthHostname())) {
								cm.setAuthHostname(appSettings.authHost);
							}
							if (!appSettings.collectionUuid.equals(cm.getUuid())) {
								cm.setUuid(appSettings.collectionUuid);
							}
						}
						cm.setUseProxy(appSettings.useProxy);
						try {
							// A non-numeric port such as "abc" is logged and the current port is
							// kept, while the remaining fields are still applied.
							int proxyPort = Integer.parseInt(appSettings.proxyPort);
							if (proxyPort != cm.getProxyPort()) {
								cm.setProxyPort(proxyPort);
							}
						} catch (NumberFormatException e) {
							log.error(Utils.getTagName() + ": invalid proxyPort=" + appSettings.proxyPort);
						}
						if (!appSettings.proxyHostname.equals(cm.getProxyHostname())) {
							cm.setProxyHostname(appSettings.proxyHostname);
						}
						if (!appSettings.proxyUsername.equals(cm.getProxyUsername())) {
							cm.setProxyUsername(appSettings.proxyUsername);
						}
						// An empty posted proxy password clears the stored one; a non-empty one is
						// Base64-decoded, reversing the GET encoding.
						if(!appSettings.proxyPassword.isEmpty()) {
							String decoded = new String(Base64.decode(appSettings.proxyPassword, Base64.URL_SAFE));
							if (!decoded.equals(cm.getProxyPassword())) {
								cm.setProxyPassword(decoded);
							}
						} else {
							if(!cm.getProxyPassword().isEmpty()) {
								cm.setProxyPassword("");
							}
						}
					}
					// Applied whether or not REST is available; an empty value clears the stored
					// card reader password.
					if(!appSettings.cardReaderPwd.isEmpty()) {
						String decoded = new String(Base64.decode(appSettings.cardReaderPwd, Base64.URL_SAFE));
						if (!decoded.equals(cm.getGpcServicePwd())) {
							cm.setGpcServicePwd(decoded);
						}
					} else {
						cm.setGpcServicePwd("");
					}

					if(!appSettings.fsmPwd.isEmpty()) {
						String decoded = new String(Base64.decode(appSettings.fsmPwd, Base64.URL_SAFE));
						if (!decoded.equals(cm.getFsmPwd())) {
							cm.setFsmPwd(decoded);
						}
					} else {
						cm.setFsmPwd("");
					}

					if(!appSettings.mercuryPwd.isEmpty()) {
						String decoded = new String(Base64.decode(appSettings.mercuryPwd, Base64.URL_SAFE));
						if (!decoded.equals(cm.getMercuryPwd())) {
							cm.setMercuryPwd(decoded);
						}
					} else {
						cm.setMercuryPwd("");
					}

					// Stored verbatim, like the GET side sends it.
					cm.setCfgPwd(appSettings.cfgPwd);

					// The auth reset runs on its own thread so onReceive need not wait; failures
					// are only logged and do not change the POST result.
					if (cm.getRunMode() == ConfigManager.RM_REST_API) {
						new Thread(new Runnable() {
							@Override
							public void run() {
								try {
									am.resetAuthManagerRest();
									// The REST auth logs in again only if a card reader password
									// is stored.
									if (cm.getGpcServicePwd() != null && !cm.getGpcServicePwd().isEmpty())
										am.login(null, cm.getGpcServicePwd());
								} catch (Throwable t) {
									log.error(Utils.getTagName() + ": ServletManager: Failed to reset the AuthManagerRest. " + t.getLocalizedMessage());
								}
							}
						}).start();
					}

					// Same detached reset for the FSM REST auth, without a login.
					if (cm.getRunModeFsm() == ConfigManager.RM_FSM_REST_API) {
						new Thread(new Runnable() {
							@Override
							public void run() {
								try {
									am.resetAuthManagerRestFsm();
								} catch (Throwable t) {
									log.error(Utils.getTagName() + ": ServletManager: Failed to reset the AuthManagerRestFsm. " + t.getLocalizedMessage());
								}
							}
						}).start();
					}

					log.error(Utils.getTagName() + ": new remote settings received and set");
				} catch (Exception e) {
					log.error(Utils.getTagName() + ": exception appSettings JSON.decode=" + e);
					mSendPostResponse.hddAccessFinished(context, "invalid appSettings");
					return;
				}

				// Reached only when every setting was applied; the POST response comes from
				// mSendPostResponse after the save completes.
				HddAccessLogic.asyncSaveToFile(mSendPostResponse);
			}
		}
	}

	/**
	 * Worker for LOCK requests; it keeps the receiving context and a key, and any key other than
	 * "LOCK" ends without sending a response.
	 */
	private static class SendOrderedBroadcastThread extends Thread {
		Context context;
		String strKey;
		public SendOrderedBroadcastThread(Context context, String strKey) {
			this.context = context;
			this.strKey = strKey;
		}

		public void run() {
			log.error(Utils.getTagName() + ": run start");
			SdkServiceApiLogic serviceObject = new SdkServiceApiLogic();
			if("LOCK".equals(strKey)) {
				// Offline is locked first, then panel sleep; both are attempted even if the first
				// one fails.
				boolean offline = serviceObject.lockOffline(context);
				boolean panelSleep = serviceObject.lockPanelSleep(context);
				ServletManager.getInstance().notifyLockResult(context, offline, panelSleep);
			}
		}
	}

	/**
	 * RESULT is true only if both locks succeeded, e.g. offline true and panelSleep false gives
	 * false; unlike GET and POST, no REASON extra is sent.
	 */
	public void notifyLockResult(Context context, boolean offline, boolean panelSleep) {
		log.error(Utils.getTagName() + ": notifyLockResult start");
		/*
		 * Send result
		 * If either offlineLock or panelSleepLock failed, treat it as a failure
		 * */
		boolean result = false;
		if (offline && panelSleep) {
			result = true;
		}

		Intent resultIntent = new Intent();
		resultIntent.setAction("de.cylalin.ma.ricoh.ssdk.servlet.remoteconfig.res.LOCK");
		resultIntent.putExtra("RESULT", result);
		context.sendBroadcast(resultIntent);
	}

}
