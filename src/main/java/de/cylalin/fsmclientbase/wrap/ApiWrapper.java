/*
 * Builds the REST client wrappers that the factory creates by class name. ApiWrapperDefault pairs
 * a plain ApiClient with an AuthorizationApi bound to it. ApiWrapperJersey1 uses subclasses of
 * both and hooks every new HTTP connection: it applies its SSL socket factory to HTTPS connections
 * and records each connection as the last one. It also turns an AuthV2TokenFlows body into form
 * parameters before serialization. That conversion goes through Jackson first and falls back to
 * the reflection helpers at the top, which map form-field names to values.
 */
package de.cylalin.fsmclientbase.wrap;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.annotations.SerializedName;
import com.sun.jersey.api.client.ClientHandlerException;
import com.sun.jersey.api.client.ClientRequest;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.filter.ClientFilter;

import de.cylalin.fsmclient.ApiClient;
import de.cylalin.fsmclient.ApiException;
import de.cylalin.fsmclient.api.AuthorizationApi;
import de.cylalin.fsmclient.model.AuthV2TokenFlows;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.security.AccessControlException;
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
 * API wrapper.
 */
public class ApiWrapper {
    /**
     * Shared by the nested classes; addFormPara logs conversion errors and the start of its
     * fallback through it.
     */
    private static final Log log = LogFactory.getLog(ApiWrapper.class);

    // region map convertion (Jersey1)

    /**
     * Expects java object with even number of fields.
     * One has to be the value of the form field (of type string).
     * The other must get a field representation and therefore needs at least one annotation.
     */
    protected static Map<String, Object> ConvertObjectToMap(Object obj) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // Only fields declared by the object's own class are read; inherited fields are never
        // looked at.
        Class<?> classObj = obj.getClass();
        Map<String, Object> ret = new HashMap<>();

        Field[] fields = classObj.getDeclaredFields();
        // Fields are taken in pairs: the field at an even index holds the form-field name and the
        // next field supplies its value. So fields [name0, value0, name1, value1] give {name0:
        // value0, name1: value1} when all four are non-null.
        for (int i = 0; i < fields.length; i = i + 2) {
            String name = (String) fields[i].get(obj);
            Field field = fields[i + 1];
            Object value = null;

            Annotation[] annotations = field.getDeclaredAnnotations();

            // A value field that is not accessible is read through its public getter, and only if
            // it carries at least one annotation; an unannotated one is skipped.
            if (!field.isAccessible()) {
                if (annotations == null || annotations.length <= 0)
                    continue;

                String fieldName = field.getName();
                // The getter name is "get" plus the field name with its first letter upper-cased,
                // e.g. clientId -> getClientId. If no such public method exists, getMethod throws
                // NoSuchMethodException and the whole conversion ends.
                String methodName = "get" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
                Method method = classObj.getMethod(methodName);

                value = method.invoke(obj);
            } else {
                value = field.get(obj);
            }

            // Add only if both are "there"
            if (name == null || value == null)
                continue;

            ret.put(name, value);
        }

        return ret;
    }

    /**
     * Unlike ConvertObjectToMap, each annotated field is mapped on its own: the key is its
     * SerializedName value and the value comes from the field or its getter.
     */
    protected static Map<String, Object> ConvertObjectToMapV2(Object obj)
            throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Class<?> classObj = obj.getClass();
        Map<String, Object> ret = new HashMap<>();

        Field[] fields = classObj.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];

            Annotation[] annotations = field.getDeclaredAnnotations();
            // A field without annotations adds nothing to the map.
            if (annotations == null || annotations.length <= 0)
                continue;

            // Only the first annotation is used. If it is of another type, the cast below throws
            // ClassCastException, which the catch swallows, so that field is skipped.
            Annotation annotation = annotations[0];
            if (annotation == null)
                continue;

            // fields whose first annotation is not a SerializedName, or whose getter fails, are skipped
            try {
                SerializedName serializedName = (SerializedName) annotation;

                if (serializedName.value() == null)
                    continue;

                String name = serializedName.value().toString();

                String fieldName = field.getName();
                Object value;

                // Example: @SerializedName("grant_type") on a field grantType yields key
                // grant_type with the result of getGrantType().
                if (!field.isAccessible()) {
                    String methodName = "get" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
                    Method method = classObj.getMethod(methodName);

                    value = method.invoke(obj);
                } else {
                    value = field.get(obj);
                }

                // Add only if both are "there"
                if (fieldName == null || value == null)
                    continue;

                // Null values are left out, so the map holds only set fields. An exception on one
                // field skips just that field and the loop goes on.
                ret.put(name, value);
            } catch (Exception ignored) {
            }
        }

        return ret;
    }

    // endregion

    protected static interface IConvertMap {
        /**
         * Strategy for turning an object into a map; addFormPara implements it inline with
         * Jackson.
         */
        Map<String, Object> ConvertToMap(Object obj);
    }

    //region Default

    public static class ApiWrapperDefault extends ApiClientAuthWrapper<ApiClient, AuthorizationApi> {
        /**
         * The auth API is built on this same client, so its requests use the client's settings.
         */
        public ApiWrapperDefault() {
            _client = new ApiClient();
            _auth = new AuthorizationApi(_client);
        }

        @Override
        public ApiClient getApiClient() {
            return _client;
        }

        @Override
        public SSLSocketFactory getHttpClientSslSocketFactory() {
            throw new UnsupportedOperationException("TODO: getHttpClientSslSocketFactory not supported");
        }

        @Override
        public AuthorizationApi getAuthApi() {
            return _auth;
        }
    }

    //endregion

    //region Jersey1

    public static class ApiWrapperJersey1 extends ApiClientAuthWrapper<ApiWrapperJersey1.WrapApiClient, ApiWrapperJersey1.WrapAuthApi> {
        /**
         * Only setTrustAll assigns this field; while it is null, the platform default SSL socket
         * factory is used.
         */
        private SSLContext _sc;

        public ApiWrapperJersey1() {
            _client = new WrapApiClient();
            _auth = new WrapAuthApi(_client);

            // Runs whenever the client reports a new connection. An HTTPS connection first gets
            // the socket factory from getHttpClientSslSocketFactory, then every connection is
            // stored, so getConnection returns the most recent one after an API call.
            _client.setHttpConnectionCallback(new ApiClient.HttpConnectionCallback() {
                @Override
                public void connectionChanged(HttpURLConnection connection) {
                    if (connection instanceof HttpsURLConnection)
                        ((HttpsURLConnection) connection).setSSLSocketFactory(ApiWrapperJersey1.this.getHttpClientSslSocketFactory());
                    ApiWrapperJersey1.this.setLastConnection(connection);
                }
            });
        }

        @Override
        void setTrustAll(boolean value) {
            super.setTrustAll(value);
            if (getTrustAll()) {
                try {
                    _sc = SSLContext.getInstance("TLS");
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }

                TrustManager[] trustManagers = new TrustManager[]{new X509TrustManager() {

                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType) {
                        // trust everyone
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType) {
                        // trust everyone
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }

                }};
                try {
                    _sc.init(null, trustManagers, null);
                } catch (KeyManagementException e) {
                    throw new RuntimeException(e);
                }
            } else {
                _sc = null;
            }
        }

        @Override
        public SSLSocketFactory getHttpClientSslSocketFactory() {
            // The callback calls this for each new connection, so a later setTrustAll change
            // applies to the connections that follow.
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

        /**
         * Subclassed so the auth API can be built directly on a WrapApiClient.
         */
        static class WrapAuthApi extends AuthorizationApi {
            public WrapAuthApi(WrapApiClient client) {
                super(client);
            }
        }

        static class WrapApiClient extends ApiClient {
            public WrapApiClient() {
                serverIndex = null;
                getHttpClient().addFilter(new ClientFilter() {
                    @Override
                    public ClientResponse handle(ClientRequest request) throws ClientHandlerException {
                        return getNext().handle(request);
                    }
                });
            }

            /**
             * A token-flow body is turned into form parameters before the parent serializes, so
             * the parent finds them already in formParams.
             */
            @Override
            public Object serialize(Object obj, String contentType, Map<String, Object> formParams) throws ApiException {
                if (obj instanceof AuthV2TokenFlows) {
                    addFormPara(formParams, (AuthV2TokenFlows) obj);
                }

                return super.serialize(obj, contentType, formParams);
            }

            //region extensions

            public void addFormPara(Map<String, Object> formParams, AuthV2TokenFlows flow) {
                // Runs only when no form parameters exist yet and a flow is given, so parameters
                // the caller added are never overwritten or merged.
                if (formParams.isEmpty() && flow != null) {
                    try {
                        IConvertMap convert = new IConvertMap() {
                            @Override
                            public Map ConvertToMap(Object obj) {
                                // NON_NULL drops unset properties, so a flow with just two
                                // properties set gives a two-entry map.
                                ObjectMapper objMapper1 = new ObjectMapper();
                                objMapper1.setSerializationInclusion(JsonInclude.Include.NON_NULL);
                                return objMapper1.convertValue(obj, Map.class);
                            }
                        };
                        Map<String, Object> objMap = null;

                        // An AccessControlException is logged and leaves objMap null, which starts
                        // the reflection fallback. Any other exception goes to the outer catch,
                        // and no parameters are added.
                        try {
                            objMap = convert.ConvertToMap(flow);
                        } catch (AccessControlException e) {
                            log.error("addFormPara: ", e);
                        }

                        // fall back to reflection-based conversion
                        if (objMap == null) {
                            log.info("addFormPara: trying manual conversion..");
                            objMap = ConvertObjectToMapV2(flow);
                        }

                        // If ConvertObjectToMapV2 throws, this step is skipped and formParams
                        // stays empty.
                        formParams.putAll(objMap);
                    } catch (Exception ex) {
                        // If this fails you clearly need to add your formparams manually.
                        log.error("addFormPara: ", ex);
                    }
                }
            }

            //endregion
        }
    }
    //endregion
}
