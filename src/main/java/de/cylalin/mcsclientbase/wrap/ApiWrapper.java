/*
 * Provides two concrete wrappers and two reflection helpers that turn request objects into maps.
 * Both constructors install a JVM-wide cookie manager that accepts all cookies, create the client
 * and its AuthorizationApi, and register a callback that stores each reported connection through
 * setLastConnection. The Jersey 1 variant also applies its SSL socket factory to each HTTPS
 * connection. Before serialization it turns McsAuthTokenRequest bodies into form parameters,
 * trying Jackson first and the SerializedName-based reflection second. Enabling trust-all there
 * builds a TLS context whose trust manager accepts any certificate chain.
 */
package de.cylalin.mcsclientbase.wrap;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.annotations.SerializedName;
import com.sun.jersey.api.client.ClientHandlerException;
import com.sun.jersey.api.client.ClientRequest;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.filter.ClientFilter;

import de.cylalin.mcsclient.ApiClient;
import de.cylalin.mcsclient.ApiException;
import de.cylalin.mcsclient.api.AuthorizationApi;
import de.cylalin.mcsclient.model.McsAuthTokenRequest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Client wrapper implementations for the REST client.
 */
public class ApiWrapper {

    private static final Log log = LogFactory.getLog(ApiWrapper.class);

    /**
     * Convert an object to a Map. The declared fields are read in pairs: the first
     * field holds the key name, the following field holds the value.
     */
    protected static Map<String, Object> ConvertObjectToMap(Object object)
            throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {

        Class<?> classGeneric = object.getClass();

        Map<String, Object> map = new HashMap<>();

        // The key/value pairing relies on the order in which getDeclaredFields returns the fields.
        Field[] fields = classGeneric.getDeclaredFields();

        // Each pass consumes two fields: the key at i and, through ++i, the value field at i+1.
        for (int i = 0; i < fields.length; i++) {
            // The key field is read directly, and a null key drops the pair at the check below.
            String jsonName = (String) fields[i].get(object);
            Object value = null;
            Field field = fields[++i];
            Annotation[] annotations = field.getDeclaredAnnotations();

            // An inaccessible value field is read only if it carries an annotation, through the
            // getter named "get" plus the capitalized field name, e.g. field "token" is read with
            // getToken(). An unannotated inaccessible field yields null and is dropped.
            if (!field.isAccessible()) {

                if (annotations != null && annotations.length > 0) {
                    String fieldName = field.getName();
                    fieldName = fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
                    Method method = classGeneric.getMethod("get" + fieldName);
                    value = method.invoke(object);
                }

            } else {
                value = field.get(object);
            }
            // Pairs with a null key or a null value are left out of the map.
            if (jsonName != null && value != null) {
                map.put(jsonName, value);
            }
        }

        return map;
    }

    /**
     * Convert an object to a Map, using the <code>SerializedName</code> annotations of its fields as keys.
     */
    protected static Map<String, Object> ConvertObjectToMapV2(Object object)
            throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {

        Class<?> classGeneric = object.getClass();

        Map<String, Object> map = new HashMap<>();

        Field[] fields = classGeneric.getDeclaredFields();

        for (int i = 0; i < fields.length; i++) {

            Field field = fields[i];
            Annotation[] annotations = field.getDeclaredAnnotations();

            if (annotations != null && annotations.length > 0) {
                // Only the first annotation of each field is examined.
                Annotation annotation = annotations[0];
                if (annotation != null) {
                    try {
                        // A first annotation of another type fails this cast, and a missing getter
                        // throws. Both are caught below, so that field is simply skipped.
                        SerializedName sn = (SerializedName) annotation;
                        if (sn.value() != null) {
                            // The map key is the annotation value: a field annotated with "a_b"
                            // becomes key "a_b", holding the value read from the field or its
                            // getter.
                            String jsonName = sn.value().toString();
                            String fieldName = field.getName();
                            Object value;
                            if (!field.isAccessible()) {

                                fieldName = fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
                                Method method = classGeneric.getMethod("get" + fieldName);
                                value = method.invoke(object);
                            } else {
                                value = field.get(object);
                            }

                            // fieldName is never null here, so only a null value prevents the
                            // entry.
                            if (fieldName != null && value != null) {
                                map.put(jsonName, value);
                            }
                        }
                    } catch (Exception err) {
                    }
                }
            }
        }

        return map;
    }

    /**
     * Abstract conversion interface
     */
    protected interface IConvertMap {
        /**
         * WrapApiClient implements this inline with a Jackson conversion.
         */
        Map<String, Object> ConvertToMap(Object object);
    }

    /**
     * Wrapper for the default ApiClient.
     */
    public static class ApiWrapperDefault extends ApiClientAuthWrapper<ApiClient, AuthorizationApi> {

        public ApiWrapperDefault() {
            try {
                // Set a cookie manager that accepts all cookies
                CookieManager cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
                // setDefault replaces the handler for the whole JVM, not just this client. A
                // failure is only logged and construction continues.
                CookieHandler.setDefault(cookieManager);
            } catch (Exception e) {
                log.error("Failed to set the default CookieHandler. " + e);
            }
            _client = new ApiClient();
            _auth = new AuthorizationApi(_client);

            // Every connection the client reports overwrites the stored last connection.
            _client.setHttpConnectionCallback(new ApiClient.HttpConnectionCallback() {
                @Override
                public void connectionChanged(HttpURLConnection c) {
                    setLastConnection(c);
                }
            });
        }

        @Override
        public ApiClient getApiClient() {
            return _client;
        }

        @Override
        public SSLSocketFactory getHttpClientSslSocketFactory() {
            // This variant always throws, regardless of trust settings.
            throw new UnsupportedOperationException("TODO: getHttpClientSslSocketFactory not supported");
        }

        @Override
        public AuthorizationApi getAuthApi() {
            return _auth;
        }
    }

    /**
     * Wrapper for a Jersey 1 based ApiClient.
     */
    public static class ApiWrapperJersey1 extends ApiClientAuthWrapper<ApiWrapperJersey1.WrapApiClient, ApiWrapperJersey1.WrapAuthApi> {

        /**
         * Null unless trust-all is enabled, in which case getHttpClientSslSocketFactory returns
         * the JVM default factory.
         */
        private SSLContext _sc;

        static class WrapApiClient extends ApiClient {

            public WrapApiClient() {
                serverIndex = null;

                // The filter hands each request on to the next handler unchanged and returns its
                // response.
                getHttpClient().addFilter(new ClientFilter() {

                    @Override
                    public ClientResponse handle(ClientRequest clientRequest)
                            throws ClientHandlerException {
                        ClientResponse resp = getNext().handle(clientRequest);
                        return resp;
                    }
                });
            }

            public void addFormParams(Map<String, Object> formParams, McsAuthTokenRequest param) {

                // The map is filled only if it is empty and a request is given, so parameters the
                // caller already supplied are never merged or overwritten.
                if (formParams.isEmpty() && param != null) {
                    try {
                        Map<String, Object> convertM = null;
                        IConvertMap icm = new IConvertMap() {
                            @Override
                            public Map ConvertToMap(Object object) {
                                ObjectMapper objectMapper = new ObjectMapper();
                                // NON_NULL leaves null properties out, and the keys are Jackson
                                // property names.
                                objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
                                Map mappedObject = objectMapper.convertValue(object, Map.class);
                                return mappedObject;
                            }
                        };

                        try {
                            convertM = icm.ConvertToMap(param);

                        } catch (Exception e) {
                            log.error("addFormParams: ", e);
                        }

                        // Reached only when the Jackson conversion threw, because convertM is then
                        // still null.
                        if (convertM == null) {
                            log.info("addFormParamss: trying manual conversion..");
                            convertM = ConvertObjectToMapV2(param);
                        }

                        formParams.putAll(convertM);
                    } catch (Exception e) {
                        // Any reflection failure is logged and formParams stays empty.
                        log.error("addFormParams: ", e);
                    }
                }
            }

            @Override
            public Object serialize(Object obj, String contentType, Map<String, Object> formParams) throws ApiException {

                // Only auth token requests are turned into form parameters; super then serializes
                // using the possibly filled map.
                if (obj instanceof McsAuthTokenRequest) {
                    McsAuthTokenRequest mastr = (McsAuthTokenRequest) obj;
                    addFormParams(formParams, mastr);
                }
                return super.serialize(obj, contentType, formParams);
            }
        }

        static class WrapAuthApi extends AuthorizationApi {

            public WrapAuthApi(WrapApiClient apiClient) {
                super(apiClient);
            }
        }

        public ApiWrapperJersey1() {
            try {
                final CookieManager cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
                // Same JVM-wide cookie manager setup as in ApiWrapperDefault.
                CookieHandler.setDefault(cookieManager);
            } catch (Exception e) {
                log.error("Failed to set the default CookieHandler. " + e);
            }

            _client = new WrapApiClient();
            _auth = new WrapAuthApi(_client);

            _client.setHttpConnectionCallback(new ApiClient.HttpConnectionCallback() {
                @Override
                public void connectionChanged(HttpURLConnection c) {
                    // The socket factory is set on the connection before it is recorded, so HTTPS
                    // requests use the trust-all context whenever it exists.
                    if (c instanceof HttpsURLConnection)
                        ((HttpsURLConnection) c).setSSLSocketFactory(getHttpClientSslSocketFactory());
                    setLastConnection(c);
                }
            });
        }

        @Override
        void setTrustAll(boolean trustAll) {
            // The super call comes first so that getTrustAll reflects the new value. Each true
            // call builds a fresh context, and false discards it.
            super.setTrustAll(trustAll);
            if (getTrustAll()) {
                try {
                    _sc = SSLContext.getInstance("TLS");

                    // The accepted-issuers list is empty and both checks return without throwing,
                    // so any certificate chain passes.
                    TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
                        public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                            return new java.security.cert.X509Certificate[]{};
                        }

                        public void checkClientTrusted(X509Certificate[] chain,
                                                       String authType) {
                        }

                        public void checkServerTrusted(X509Certificate[] chain,
                                                       String authType) {
                        }
                    }};

                    // Null key managers mean no client certificate is offered, and a null
                    // SecureRandom uses the default source.
                    _sc.init(null, trustAllCerts, null);

                } catch (NoSuchAlgorithmException | KeyManagementException ex) {
                    // A missing TLS algorithm or a failed init is rethrown unchecked, so
                    // setTrustAll(true) can throw.
                    throw new RuntimeException(ex);
                }
            } else {
                _sc = null;
            }
        }

        @Override
        public SSLSocketFactory getHttpClientSslSocketFactory() {
            return _sc != null ? _sc.getSocketFactory() : HttpsURLConnection.getDefaultSSLSocketFactory();
        }

        @Override
        public ApiClient getApiClient() {
            return _client;
        }

        @Override
        public AuthorizationApi getAuthApi() {
            return _auth;
        }
    }
}
