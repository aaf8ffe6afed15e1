package de.cylalin.app.f2p.mcs;

import de.cylalin.mcsclient.ApiException;
import de.cylalin.mcsclient.model.McsV1AuthorizeSmartCard;
import de.cylalin.mcsclient.model.McsV1CollectionAuthenticationModes;
import de.cylalin.mcsclientbase.CardIdNoPinException;
import de.cylalin.mcsclientbase.CardIdUnknownException;
import de.cylalin.mcsclientbase.L10n;
import de.cylalin.mcsclientbase.auth.AuthManagerBase;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.io.InputStream;
import java.net.HttpURLConnection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The MCS twin of de.cylalin.app.f2p.fsm.LoginManager: wraps one Channel and logs in through its
 * auth manager, by service password, by user and password, or by card. The channel's calls then
 * run with the tokens of the last login.
 */
public class LoginManager {

    private static final Log log = LogFactory.getLog(LoginManager.class);

    /**
     * The authorization under which cards are stored and looked up at the auth host.
     */
    public static final String CARD_AUTHORIZATION = "printer";

    private final String defaultServiceUsername;

    public Channel getChannel() {
        return channel;
    }

    private final Channel channel;

    public LoginManager(String defaultServiceUsername,
            String authHostnamePath,
            String collectionUuid,
            boolean trustAll,
            InputStream caCertificateStream,
            String clientId,
            String clientSecret)
    {
        this.defaultServiceUsername = defaultServiceUsername;
        channel = new Channel(authHostnamePath, collectionUuid, trustAll, caCertificateStream, clientId, clientSecret);
    }

    /**
     * Logs the service user in with its password; through the builder its name defaults to
     * "serviceaccount".
     */
    public AuthManagerBase.CylalinTokens login(String servicePassword)
        throws Exception
    {
        return login(defaultServiceUsername, servicePassword);
    }

    public AuthManagerBase.CylalinTokens login(String username, String password)
        throws Exception
    {
      return channel.getAuthManager().DoAuthorizationCodeFlowNoGui(username, password);
    }

    /**
     * Logs in with a card. The auth host is asked first whether it knows the card and whether the
     * card needs its PIN; only then does the login run (card_pin with the PIN, else card alone).
     * @throws CardIdUnknownException the card is assigned to nobody
     * @throws CardIdNoPinException the card needs its PIN and none was given
     */
    public AuthManagerBase.CylalinTokens loginCard(String cardId, String pin)
        throws Exception
    {
        AuthManagerBase am = channel.getAuthManager();
        McsV1AuthorizeSmartCard card;
        try {
            card = am.getSmartCardInfo(cardId, CARD_AUTHORIZATION).getSmartCard();
        } catch (ApiException e) {
            // Told by the body, as the auth manager tells a missing PIN: a 404 would make the app
            // retry as if the server could not be reached.
            if (e.getCode() == HttpURLConnection.HTTP_BAD_REQUEST && e.getResponseBody() != null
                    && e.getResponseBody().contains("unknown smart card")) {
                throw new CardIdUnknownException(L10n.getString("ExWrongCredentials"), e);
            }
            throw e;
        }

        AuthManagerBase.CardCredentials creds = new AuthManagerBase.CardCredentials();
        creds.cardId = cardId;
        creds.authorization = CARD_AUTHORIZATION;
        if (card != null && Boolean.TRUE.equals(card.getPinRequired())) {
            if (pin == null || pin.isEmpty()) {
                throw new CardIdNoPinException(L10n.getString("ExPinNeeded"));
            }
            creds.pin = pin;
        }
        return am.DoAuthorizationCodeFlowNoGui(creds);
    }

    /**
     * Whether the collection wants printers to log cards in with their PIN. Before any login the
     * client's own credentials fetch the token to read the collection with. Any failure reads as
     * false.
     */
    public boolean isCardPinAuthMode()
    {
        try {
            AuthManagerBase am = channel.getAuthManager();
            if (am.getCurrentTokens().access == null) {
                am.FetchAccessTokens();
            }
            McsV1CollectionAuthenticationModes modes = channel.getCollection().getAuthenticationModes();
            return modes != null
                    && modes.getPreferredPrinterAuthMode() == McsV1CollectionAuthenticationModes.PreferredPrinterAuthModeEnum.CARD_PIN;
        } catch (Exception e) {
            log.warn(Utils.getTagName() + ": isCardPinAuthMode: " + e.getLocalizedMessage(), e);
            return false;
        }
    }

    /**
     * Assigns the card (with its PIN, when the collection asks for one) to the user who is named
     * by the user name and password.
     */
    public void assignSmartCardInfo(String cardId, String pin, String username, String password)
        throws Exception
    {
        channel.getAuthManager().setSmartCardInfo(cardId, pin, CARD_AUTHORIZATION, username, password, null);
    }
}
