/*
 * Wraps a Channel for login, budget lookup and job charging, and keeps the latest service token
 * set. The constructor seeds that set from the given API host and tokens, builds the Channel, then
 * registers itself with the channel's auth manager, so each TokensChanged event replaces the
 * stored tokens. Other listeners can be added or removed through register and unregister. login
 * runs the auth manager's no-GUI authorization code flow with either a given username or the
 * default one.
 */
package de.cylalin.app.f2p.fsm;

import de.cylalin.fsmclientbase.auth.AuthManagerBase;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class LoginManager implements AuthManagerBase.AuthEventListener {

    public String getDefaultFsmUsername() {
        return defaultFsmUsername;
    }

    private final String defaultFsmUsername;

    public Channel getChannel() {
        return channel;
    }

    private final Channel channel;


    public void register(AuthManagerBase.AuthEventListener listener)
    {
        channel.getAuthManager().register(listener);
    }

    public void unregister(AuthManagerBase.AuthEventListener listener)
    {
        channel.getAuthManager().unregister(listener);
    }

    public void setClientDeviceId(AuthManagerBase.IClientDeviceId icdi)
    {
      channel.getAuthManager().set_icdi(icdi);
    }

    /**
     * Starts as the tokens given to the constructor and is replaced by each TokensChanged event.
     */
    private AuthManagerBase.CylalinTokens currentServiceTokens;

    /**
     * Throws IllegalArgumentException on null and keeps the previous tokens, so an event without
     * tokens fails inside the listener callback instead of clearing the stored set.
     */
    private void setCurrentServiceTokens(AuthManagerBase.CylalinTokens currentServiceTokens) {
        if(currentServiceTokens != null)
            this.currentServiceTokens = currentServiceTokens;
        else
          throw new IllegalArgumentException("service tokens should not be null");
    }

    public LoginManager(String defaultFsmUsername,
            String apiHostname,
            String serviceAccessToken,
            String serviceRefreshToken,
            String authHostnamePath,
            boolean trustAll,
            InputStream caCertificateStream,
            boolean sslOff,
            String clientId,
            String clientSecret)
    {
        this.defaultFsmUsername = defaultFsmUsername;

        currentServiceTokens = new AuthManagerBase.CylalinTokens();
        currentServiceTokens.apiHost = apiHostname;
        currentServiceTokens.access = serviceAccessToken;
        currentServiceTokens.refresh = serviceRefreshToken;

        channel = new Channel(authHostnamePath, trustAll, caCertificateStream, sslOff, clientId, clientSecret);

        // Registration comes last, once the channel exists; from then on token changes in the auth
        // manager reach TokensChanged.
        channel.getAuthManager().register(this);
    }

    @Override
    public void TokensChanged(AuthManagerBase.TokensChangedEvent e)
    {
      setCurrentServiceTokens(e.getTokens());
    }

    public Map<String, String> getUserBudget(String username, String docProfileId, int year, int month)
        throws Exception
    {
      return channel.getUserBudget(username, docProfileId, year, month);
    }

    public void chargeJob(String username,
                                 String docProfileId,
                                 int costcenterId, String jobname,
                                 int sheets,
                                 int prints,
                                 Boolean printCompleteRun,
                                 Boolean isDuplex,
                                 List<Map<String, String>> jobOptions)
        throws Exception
    {
      // docProfileId is passed first and username second, the reverse of this method's own
      // parameter order.
      channel.chargeJob(docProfileId, username, costcenterId, jobname, sheets,
                        prints, printCompleteRun, isDuplex, jobOptions);
    }



    /**
     * Uses the username given at construction, which the builder defaults to serviceaccount.
     */
    public AuthManagerBase.CylalinTokens login(String password)
        throws Exception
    {
        return login(defaultFsmUsername, password);
    }


    public AuthManagerBase.CylalinTokens login(String username, String password)
        throws Exception
    {
      return channel.getAuthManager().DoAuthorizationCodeFlowNoGui(username, password);
    }


}
