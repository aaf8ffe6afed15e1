/*
 * Adds an authorization API handle and a record of the most recent HTTP connection to the root
 * wrapper. Subclasses set _auth and call setLastConnection from their connection callbacks, so
 * getConnection returns whichever connection was reported last. doLocalPathLogin strips one
 * leading slash from the path and reads optional tokens and a trust switch from its variadic
 * arguments. It then passes everything to the subclass-supplied AuthorizationApi.
 */
package de.cylalin.mcsclientbase.wrap;

import de.cylalin.mcsclient.api.AuthorizationApi;

import java.net.HttpURLConnection;
import java.util.Map;

/**
 * Base McsClient wrapper for clients that supports <code>AuthorizationApi</code>.
 *
 * @param <C> API Client
 * @param <A> AuthorizationApi
 */
public abstract class ApiClientAuthWrapper<C, A> extends ApiClientWrapper<C> {

    protected A _auth;

    /**
     * Stays null until the first connection callback fires.
     */
    private HttpURLConnection _connection = null;

    protected void setLastConnection(HttpURLConnection c) {
        _connection = c;
    }

    public HttpURLConnection getConnection() {
        return _connection;
    }

    /**
     * Arguments in trusted are scanned in order, so a later map overwrites token values taken from
     * an earlier one; tokens not found stay null.
     */
    public Object doLocalPathLogin(String localPath, String username, String password, String smartCardPin, String collection, Object... trusted) throws Exception {
        // Only one slash is removed: "/a/b" becomes "a/b", while "//a" becomes "/a".
        if (localPath.startsWith("/")) {
            localPath = localPath.substring(1);
        }
        String requestToken = null;
        String infoToken = null;
        for (Object object : trusted) {
            if (object instanceof Map<?, ?>) {
                Map<?, ?> map = (Map<?, ?>) object;
                if (!map.isEmpty()) {
                    // The values are converted with toString, and a missing key leaves the
                    // previous value untouched.
                    Object o = map.get("request-token");
                    if (o != null) {
                        requestToken = o.toString();
                    }
                    o = map.get("info-token");
                    if (o != null) {
                        infoToken = o.toString();
                    }
                }
            }
            // Boolean true ORs Q_FLAG_1 into the quirk flags and nothing here clears it, while
            // false has no effect.
            if (object instanceof Boolean) {
                Boolean isTrusted = (Boolean) object;
                if (isTrusted) {
                    setQuirkFlags(ApiClientWrapper.Q_FLAG_1);
                }
            }
        }

        return getAuthApi().localPathLogin(localPath, requestToken, infoToken, username, password, smartCardPin, collection);
    }

    public abstract AuthorizationApi getAuthApi();

}
