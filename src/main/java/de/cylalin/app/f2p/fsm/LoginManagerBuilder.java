/*
 * Gathers LoginManager settings through chained setters that each return this builder, then builds
 * the manager in createLoginManager. Unset fields stay null or false, except the default service
 * username, which starts as serviceaccount, and the proxy port, which starts as 8080. The proxy
 * settings are not constructor arguments of LoginManager; they are applied afterwards to the
 * wrapper of the new manager's auth manager.
 */
package de.cylalin.app.f2p.fsm;

import java.io.InputStream;

public class LoginManagerBuilder {

    public LoginManagerBuilder() {
    }

    private String clientId;

    private String clientSecret;

    private String defaultServiceUsername = "serviceaccount"; // default name for service account

    private String apiHost;

    private String serviceRefreshToken;

    private String serviceAccessToken;

    private String authHostnamePath;

    private boolean trustAll;

    private InputStream caCertificateStream;

    private boolean sslOff = false;

    /**
     * Kept at 8080 unless setProxyPort is called, and passed along with proxyHost on every build.
     */
    private int proxyPort = 8080;

    private String proxyHost;

    private String proxyUsername;

    private String proxyPassword;

    public LoginManagerBuilder setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public LoginManagerBuilder setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
        return this;
    }

    public LoginManagerBuilder setDefaultServiceUsername(String defaultServiceUsername) {
        this.defaultServiceUsername = defaultServiceUsername;
        return this;
    }

    public LoginManagerBuilder setApiHostname(String apiHostname) {
        this.apiHost = apiHostname;
        return this;
    }

    public LoginManagerBuilder setServiceRefreshToken(String serviceRefreshToken) {
        this.serviceRefreshToken = serviceRefreshToken;
        return this;
    }

    public LoginManagerBuilder setServiceAccessToken(String serviceAccessToken) {
        this.serviceAccessToken = serviceAccessToken;
        return this;
    }

    public LoginManagerBuilder setAuthHostnamePath(String authHostname) {
        this.authHostnamePath = authHostname;
        return this;
    }
    public String getAuthHostnamePath() {
        return this.authHostnamePath;
    }

    public LoginManagerBuilder setTrustAll(boolean trustAll) {
        this.trustAll = trustAll;
        return this;
    }

    public LoginManagerBuilder setCACertificateStream(InputStream caCertificateStream) {
        this.caCertificateStream = caCertificateStream;
        return this;
    }

    /**
     * Takes no argument and only ever sets the flag to true, so once called, SSL cannot be
     * switched back on through this builder.
     */
    public LoginManagerBuilder setSslOff() {
        this.sslOff = true;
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
     * Each call builds a new LoginManager, and with it a new Channel, from the current field
     * values, so the builder can be changed and reused.
     */
    public LoginManager createLoginManager() {
        LoginManager result = new LoginManager(defaultServiceUsername,
                apiHost, serviceAccessToken, serviceRefreshToken,
                authHostnamePath, trustAll, caCertificateStream,
                sslOff,
                clientId, clientSecret);
        // Runs on every build, even if no proxy setter was called, in which case it gets a null
        // host, port 8080 and null credentials.
        result.getChannel().getAuthManager().getWrapper().setProxy(proxyHost, proxyPort, proxyUsername, proxyPassword);
        return result;
    }
}
