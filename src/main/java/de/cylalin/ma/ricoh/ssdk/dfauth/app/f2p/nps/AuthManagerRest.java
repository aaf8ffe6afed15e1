package de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps;

import de.cylalin.app.f2p.mcs.LoginManager;
import de.cylalin.app.f2p.mcs.LoginManagerBuilder;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * MCS over REST (run mode 1): one login manager on the auth host and collection of the settings.
 * It is built on first use and again after a reset; the logins go through it.
 */
public class AuthManagerRest {

	private static final Log log = LogFactory.getLog(AuthManagerRest.class);

	private LoginManager loginManager = null;

	public synchronized void resetLoginManager() {
		loginManager = null;
	}

	public synchronized LoginManager getLoginManager() throws Exception {
		if (loginManager == null) {
			ConfigManager cm = ConfigManager.getInstance();
			LoginManagerBuilder builder = new LoginManagerBuilder()
					.setAuthHostnamePath(cm.getAuthHostname())
					.setCollectionUuid(cm.getUuid())
					.setTrustAll(cm.getTrustAll());
			if (cm.isUseProxy()) {
				builder.setProxyHost(cm.getProxyHostname())
						.setProxyPort(cm.getProxyPort())
						.setProxyUsername(cm.getProxyUsername())
						.setProxyPassword(cm.getProxyPassword());
			}
			log.error(Utils.getTagName() + ": AuthManagerRest login manager for " + cm.getAuthHostname() + ", collection " + cm.getUuid());
			loginManager = builder.createLoginManager();
		}
		return loginManager;
	}

	/**
	 * Logs a failed request as a warning with its stack trace.
	 */
	public static void logWarnException(String msg, Log log, Throwable t) {
		log.warn(Utils.getTagName() + ": " + msg + " " + t.getLocalizedMessage(), t);
	}
}
