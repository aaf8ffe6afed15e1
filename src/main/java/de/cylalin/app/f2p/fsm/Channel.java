/*
 * Sets up the REST channel: the base class gets the connection options, then a secrets object with
 * the given client id and secret, a fixed scope and a fixed redirect URI is handed to the
 * channel's auth manager.
 */
package de.cylalin.app.f2p.fsm;

import de.cylalin.fsmclientbase.RestChannelBase;
import de.cylalin.fsmclientbase.auth.AuthManagerBase;

import java.io.InputStream;

public class Channel extends RestChannelBase {

    public Channel(String authHostnamePath, boolean trustAll, InputStream caCertificateStream, boolean sslOff,
                   String clientId, String clientSecret)
    {
      super(authHostnamePath, trustAll, caCertificateStream, sslOff);

      AuthManagerBase.ClientAppSecrets secrs = new AuthManagerBase.ClientAppSecrets();
      secrs.id = clientId;
      secrs.secret = clientSecret;
      secrs.scope = "accounting eshop server_read server_write";
      secrs.redirectUri = "sinf://authorize";
      getAuthManager().set_cas(secrs);
    }


}
