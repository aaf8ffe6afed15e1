/*
 * Holds the state shared by client wrappers: a trust-all switch, an optional CA certificate stream
 * and a set of quirk bits. The setters are package-private, so only classes in this package can
 * configure a wrapper after it is built.
 */
package de.cylalin.mcsclientbase.wrap;

import java.io.InputStream;

import javax.net.ssl.SSLSocketFactory;

/**
 * Root McsClient wrapper.
 *
 * @param <C> API Client
 */
public abstract class ApiClientWrapper<C> implements ApiClientInterface {

    /**
     * Each constant is a distinct single bit (1, 2, 4, 8), so several can be combined in one int.
     */
    public static final int Q_FLAG_1 = 1;
    public static final int Q_FLAG_2 = 1 << 1;
    public static final int Q_FLAG_4 = 1 << 2;
    public static final int Q_FLAG_8 = 1 << 3;

    protected C _client;
    private boolean _trustAll;
    private int _quirkFlags;
    private InputStream _caCertificateStream;

    public boolean getTrustAll() {
        return _trustAll;
    }

    void setTrustAll(boolean trustAll) {
        _trustAll = trustAll;
    }

    void setCaCertificateStream(InputStream caCertificateStream) {
        this._caCertificateStream = caCertificateStream;
    }

    public int getQuirkFlag() {
        return _quirkFlags;
    }

    /**
     * OR keeps bits already set: with 2 set, setQuirkFlags(1) leaves 3.
     */
    void setQuirkFlags(int flags) {
        _quirkFlags = flags | _quirkFlags;
    }

    void unsetQuirkFlags(int flags) {
        // Clears only the given bits: with 3 set, unsetQuirkFlags(1) leaves 2.
        _quirkFlags = ~flags & _quirkFlags;
    }

    void clearQuirkFlags() {
        _quirkFlags = 0;
    }

    public boolean isQuirkFlagsSet(int flags) {
        // True if any one of the given bits is set, not all: with only 1 set, isQuirkFlagsSet(3)
        // returns true.
        return (flags & _quirkFlags) != 0;
    }

    public void setProxy(String host, int port, String username, String password) {
        getApiClient().setProxy(host, port, username, password);
    }

    public abstract SSLSocketFactory getHttpClientSslSocketFactory();

}
