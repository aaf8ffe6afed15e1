package de.cylalin.mcsclientbase.wrap;

import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * McsClient and AuthorizationApi wrapper factory.
 */
public class ClientWrapperFactory {

    private static final Log log = LogFactory.getLog(ClientWrapperFactory.class);

    public static ApiClientWrapper<?> create(boolean trustAllCertificates) {
        return createWithAuth(trustAllCertificates, null);
    }

    public static ApiClientWrapper<?> create(boolean trustAllCertificates, InputStream caStream) {
        return createWithAuth(trustAllCertificates, caStream);
    }

    /**
     * Create a new McsClient wrapper
     *
     * @param trustAllCertificates if true, all server certificates will be trusted
     * @param caCertificateStream  an input stream from a CA certificate or <code>null</code> to use system defaults
     * @return the wrapper, or <code>null</code> if no wrapper class could be loaded
     */
    public static ApiClientAuthWrapper<?, ?> createWithAuth(boolean trustAllCertificates, InputStream caCertificateStream) {
        Class<?> clazz = null;

        // try the Jersey 1 wrapper first
        String classNameWrapperJersey = "de.cylalin.mcsclientbase.wrap.ApiWrapper$ApiWrapperJersey1";

        try {
            clazz = Class.forName(classNameWrapperJersey);
        } catch (ClassNotFoundException e) {
            log.error(e);
        }

        if (clazz == null) {
            // fall back to the default wrapper
            String classNameWrapperDefault = "de.cylalin.mcsclientbase.wrap.ApiWrapper$ApiWrapperDefault";

            try {
                clazz = Class.forName(classNameWrapperDefault);
            } catch (ClassNotFoundException e) {
                log.error(e);
            }
        }

        if (clazz != null) {
            try {
                ApiClientAuthWrapper<?, ?> wrapper = (ApiClientAuthWrapper<?, ?>) clazz.newInstance();
                wrapper.setTrustAll(trustAllCertificates);
                wrapper.setCaCertificateStream(caCertificateStream);
                return wrapper;
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }
}
