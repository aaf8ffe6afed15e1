package de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps;

import de.cylalin.app.f2p.fsm.LoginManager;
import de.cylalin.app.f2p.fsm.LoginManagerBuilder;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * FSM over REST (FSM run mode 1): one login manager on the FSM host, logged in as the service
 * account with the FSM password. It is built on first use and again after a reset.
 */
public class AuthManagerRestFsm {

	private static final Log log = LogFactory.getLog(AuthManagerRestFsm.class);

	/** This app's client at the FSM authorization server. */
	public static final String CLIENT_ID		= "dfauth";
	public static final String CLIENT_SECRET	= "dfauth-secret";

	private LoginManager loginManager = null;

	public synchronized void resetLoginManager() {
		loginManager = null;
	}

	public synchronized LoginManager getLoginManager() throws Exception {
		if (loginManager == null) {
			ConfigManager cm = ConfigManager.getInstance();
			LoginManagerBuilder builder = new LoginManagerBuilder()
					.setAuthHostnamePath(cm.getFsmHost())
					.setTrustAll(cm.getTrustAll())
					.setClientId(CLIENT_ID)
					.setClientSecret(CLIENT_SECRET);
			// TLS unless the settings turn SSL off
			if (!cm.getUseSsl()) {
				builder.setSslOff();
			}
			if (cm.isUseProxy()) {
				builder.setProxyHost(cm.getProxyHostname())
						.setProxyPort(cm.getProxyPort())
						.setProxyUsername(cm.getProxyUsername())
						.setProxyPassword(cm.getProxyPassword());
			}
			LoginManager lm = builder.createLoginManager();
			log.error(Utils.getTagName() + ": AuthManagerRestFsm login " + lm.getDefaultFsmUsername() + "@" + cm.getFsmHost());
			lm.login(cm.getFsmPwd());
			loginManager = lm;
		}
		return loginManager;
	}
}
