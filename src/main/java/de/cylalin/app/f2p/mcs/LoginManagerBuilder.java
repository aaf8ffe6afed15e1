package de.cylalin.app.f2p.mcs;

/**
 * The MCS twin of de.cylalin.app.f2p.fsm.LoginManagerBuilder. Setters return this for chaining;
 * the client id and secret are the ones this app is registered with at the MCS auth host.
 */
public class LoginManagerBuilder {

    public LoginManagerBuilder() {
    }

    private String clientId = "backend-panel";

    private String clientSecret = "backend-panel-secret";

    private String defaultServiceUsername = "serviceaccount"; // default name for service account

    private String authHostnamePath;

    private String collectionUuid;

    private boolean trustAll;

    /**
     * The port is passed to the proxy settings even when no proxy host was set.
     */
    private int proxyPort = 8080;

    private String proxyHost;

    private String proxyUsername;

    private String proxyPassword;

    /**
     * Host (and port) of the auth host, without scheme, e.g. "127.0.0.1:8443".
     */
    public LoginManagerBuilder setAuthHostnamePath(String authHostname) {
        this.authHostnamePath = authHostname;
        return this;
    }

    public LoginManagerBuilder setCollectionUuid(String collectionUuid) {
        this.collectionUuid = collectionUuid;
        return this;
    }

    public LoginManagerBuilder setTrustAll(boolean trustAll) {
        this.trustAll = trustAll;
        return this;
    }

    public LoginManagerBuilder setProxyHost(String host) {
        this.proxyHost = host;
        return this;
    }

    public LoginManagerBuilder setProxyPort(int port) {
        this.proxyPort = port;
        return this;
    }

    public LoginManagerBuilder setProxyUsername(String username) {
        this.proxyUsername = username;
        return this;
    }

    public LoginManagerBuilder setProxyPassword(String password) {
        this.proxyPassword = password;
        return this;
    }

    /**
     * Each call builds a new LoginManager and Channel.
     */
    public LoginManager createLoginManager() {
        LoginManager result = new LoginManager(defaultServiceUsername,
                authHostnamePath, collectionUuid, trustAll, null,
                clientId, clientSecret);
        result.getChannel().getAuthManager().getWrapper().setProxy(proxyHost, proxyPort, proxyUsername, proxyPassword);
        return result;
    }
}
