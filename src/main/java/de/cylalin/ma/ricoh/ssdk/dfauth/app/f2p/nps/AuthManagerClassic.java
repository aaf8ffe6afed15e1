package de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.mfp.MfpInfos;
import de.cylalin.nps.XmlRpcClientWrapper;
import de.cylalin.nps.app.AuthManagerNps;

/**
 * The classic (XML-RPC) auth manager of this app: AuthManagerNps on the app's settings, with this
 * printer's address. AuthManager builds the one instance.
 */
public class AuthManagerClassic extends AuthManagerNps {

	private static AuthManagerClassic instance = null;

	public AuthManagerClassic() {
		super(ConfigManager.getInstance());
		setXmlRpcClientWrapper(new XmlRpcClientWrapper());
		instance = this;
	}

	public static synchronized AuthManagerClassic getInstance() {
		if (instance == null) {
			AuthManager.getInstance();
		}
		return instance;
	}

	@Override
	public String getPrinterAddress() {
		return MfpInfos.getDeviceIp();
	}
}
