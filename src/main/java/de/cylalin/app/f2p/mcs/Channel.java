package de.cylalin.app.f2p.mcs;

import de.cylalin.mcsclientbase.RestChannelBase;
import de.cylalin.mcsclientbase.auth.AuthManagerBase;

import java.io.InputStream;

/**
 * The MCS twin of de.cylalin.app.f2p.fsm.Channel: the client credentials, a fixed scope and a
 * fixed redirect URI go to the auth manager, so every channel requests the same scope.
 */
public class Channel extends RestChannelBase {

    public Channel(String authHostnamePath, String collectionUuid, boolean trustAll, InputStream caCertificateStream,
                   String clientId, String clientSecret)
    {
      // The auth host is always reached over https.
      super(authHostnamePath, collectionUuid, trustAll, caCertificateStream);

      AuthManagerBase.ClientAppSecrets secrs = new AuthManagerBase.ClientAppSecrets();
      secrs.id = clientId;
      secrs.secret = clientSecret;
      secrs.scope = "mcs_read mcs_write";
      secrs.redirectUri = "sinf://authorize";
      getAuthManager().set_cas(secrs);
    }
}
