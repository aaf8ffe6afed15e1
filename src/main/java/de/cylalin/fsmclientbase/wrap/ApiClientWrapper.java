package de.cylalin.fsmclientbase.wrap;

import java.io.InputStream;

import javax.net.ssl.SSLSocketFactory;

/**
 * Client wrapper.
 */
public abstract class ApiClientWrapper<C> implements ApiClientInterface {

    //region Trust All

    private boolean _trustAll;

    public boolean getTrustAll()
    {
        return _trustAll;
    }

    void setTrustAll(boolean trustAll)
    {
        _trustAll = trustAll;
    }

    //endregion

    //region CA Certificate Stream

    private InputStream _caCertificateStream;

    void setCaCertificateStream(InputStream caCertificateStream) {
        _caCertificateStream = caCertificateStream;
    }

    //endregion

    protected C _client;

    public abstract SSLSocketFactory getHttpClientSslSocketFactory();

    public void setProxy(String host, int port, String username, String password)
    {
        // Without a proxy host the connections stay direct.
        if (host != null && !host.isEmpty())
            getApiClient().setProxy(host, port, username, password);
    }
}
