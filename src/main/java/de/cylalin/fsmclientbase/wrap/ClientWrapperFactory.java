/*
 * Creates the client wrapper by loading a nested class of ApiWrapper by name. The Jersey1 variant
 * is preferred; the default variant is used only when that class cannot be found. The new instance
 * gets the trust-all flag and then the CA certificate stream through package-private setters, so
 * callers outside this package depend on this factory to set them. Both create overloads delegate
 * to createWithAuth, and the one-argument form passes no certificate stream.
 */
package de.cylalin.fsmclientbase.wrap;

import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation factory for client wrapper.
 */
public class ClientWrapperFactory {
    private static final Log log = LogFactory.getLog(ClientWrapperFactory.class);

    public static ApiClientWrapper<?> create(boolean trustAll) {
        return createWithAuth(trustAll, null);
    }

    public static ApiClientWrapper<?> create(boolean trustAll, InputStream caCertificateStream) {
        return createWithAuth(trustAll, caCertificateStream);
    }

    public static ApiClientAuthWrapper<?, ?> createWithAuth(boolean trustAll, InputStream caCertificateStream) {
        Class<?> clsApiWrapper = null;
        try {
            clsApiWrapper = Class.forName("de.cylalin.fsmclientbase.wrap.ApiWrapper$ApiWrapperJersey1");
        } catch (ClassNotFoundException e) {
            log.error(e);
        }

        // The fallback happens only after a ClassNotFoundException for the Jersey1 class.
        if(clsApiWrapper == null) {
            try {
                clsApiWrapper = Class.forName("de.cylalin.fsmclientbase.wrap.ApiWrapper$ApiWrapperDefault");
            } catch (ClassNotFoundException e) {
                log.error(e);
            }
        }

        if (clsApiWrapper != null) {
            try {
                // newInstance uses the public no-argument constructors of both nested classes; a
                // failure is rethrown unchecked. Null is returned only when neither class could be
                // loaded.
                ApiClientAuthWrapper<?, ?> apiWrapper = (ApiClientAuthWrapper<?, ?>) clsApiWrapper.newInstance();

                apiWrapper.setTrustAll(trustAll);
                apiWrapper.setCaCertificateStream(caCertificateStream);

                return apiWrapper;
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }

        return null;
    }
}
