/*
 * Routes XML-RPC calls for each server type to one of several configured hosts, logging in again
 * and moving to the next host when a call does not get through. initXmlRpcClients builds one
 * client per host into static maps that all instances share. doExecute first tries the host that
 * last answered; on a transport failure it walks the remaining hosts, replaying the stored first-
 * and second-stage login arguments before repeating the request. Every answered call records the
 * host as successful along with its session id and salt. syncParams then reuses those, swapping in
 * the host's session id and encrypting the card password with its salt.
 */
package de.cylalin.nps;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.ws.commons.util.Base64;
import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.TimingOutCallback;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;
import org.apache.xmlrpc.client.XmlRpcSun14HttpTransport;
import org.apache.xmlrpc.client.XmlRpcSun14HttpTransportFactory;
import org.apache.xmlrpc.client.XmlRpcTransport;

import de.cylalin.nps.RpcClientNps.CREADER;
import de.cylalin.nps.RpcClientNps.RPCCONNECT;
import de.cylalin.nps.RpcClientNps.ServerType;

/**
 * Instances hold only the client set up by initXmlRpcClient; all failover and session state lives
 * in the static maps, so every instance reads and writes the same hosts, sessions and salts.
 */
public class XmlRpcClientWrapper implements IXmlRpcClientWrapper {
    protected static final Log log = LogFactory.getLog(XmlRpcClientWrapper.class);

    /**
     * Keys of the argument maps: the card password sits inside the nested map stored under
     * rpcconnect, and the presence of session marks a request as session-bearing, that is a
     * second-stage login or a later call.
     */
    private final static String KEY_CARD_PASSWORD = "cardpassword";
    private final static String KEY_RPCCONNECT = "rpcconnect";
    private final static String KEY_SESSION = "session";
    /**
     * Keys read from response maps: salt and session are stored per host, and code is read by
     * getResponseCode.
     */
    private final static String KEY_SALT = "salt";
    private final static String KEY_CODE = "code";

    /**
     * Keys of the per-server-type map in previousSessionLoginDetails, holding copies of the last
     * first- and second-stage login arguments so they can be replayed on another host.
     */
    private final static String KEY_SECOND_STAGE = "second_stage";
    private final static String KEY_FIRST_STAGE = "first_stage";

    /**
     * func is compared with these names to choose login or logout handling.
     */
    private final static String FUNC_LOGIN = "server.login";
    private final static String FUNC_LOGOUT = "server.logout";

    /**
     * Shared by every instance and keyed by ServerType.toString(). currentClients maps to a List
     * of XmlRpcClient in host order, and previousSuccessfulHosts and currentHosts map to a host
     * name. hostsWithSessionIds and hostsWithSalts map to a further map from host name to value.
     */
    static private Map currentClients = null;
    static private Map previousSuccessfulHosts = null;
    static private Map currentHosts = null;
    static private Map hostsWithSessionIds = null;
    static private Map hostsWithSalts = null;
    /**
     * Maps a server type to its map of stored first_stage and second_stage login arguments; it
     * starts empty and is filled by saveSessionLoginDetails and
     * updateSessionLoginDetailsForSecondStageLogin.
     */
    static private Map previousSessionLoginDetails = null;
    /**
     * Configured only by initXmlRpcClient; doExecute and the failover path look clients up in
     * currentClients instead.
     */
    private XmlRpcClient client;

    /**
     * Creates each static map only when it is null, so state left by an earlier instance is kept.
     * Only MERCURY and FSM get preset entries, so any other server type has no client list and no
     * session or salt map.
     */
    public XmlRpcClientWrapper() {
        if (currentClients == null) {
            currentClients = new HashMap();
            currentClients.put(ServerType.MERCURY.toString(), new ArrayList<XmlRpcClient>());
            currentClients.put(ServerType.FSM.toString(), new ArrayList<XmlRpcClient>());
        }
        if (previousSuccessfulHosts == null) {
            previousSuccessfulHosts = new HashMap();
            previousSuccessfulHosts.put(ServerType.MERCURY.toString(), null);
            previousSuccessfulHosts.put(ServerType.FSM.toString(), null);
        }
        if (currentHosts == null) {
            currentHosts = new HashMap();
            currentHosts.put(ServerType.MERCURY.toString(), null);
            currentHosts.put(ServerType.FSM.toString(), null);
        }
        if (hostsWithSessionIds == null) {
            hostsWithSessionIds = new HashMap();
            Map serverMap = new HashMap();
            hostsWithSessionIds.put(ServerType.MERCURY.toString(), serverMap);
            serverMap = new HashMap();
            hostsWithSessionIds.put(ServerType.FSM.toString(), serverMap);
        }
        if (hostsWithSalts == null) {
            hostsWithSalts = new HashMap();
            Map serverMap = new HashMap();
            hostsWithSalts.put(ServerType.MERCURY.toString(), serverMap);
            serverMap = new HashMap();
            hostsWithSalts.put(ServerType.FSM.toString(), serverMap);
        }
        if (previousSessionLoginDetails == null) {
            previousSessionLoginDetails = new HashMap();
        }
    }

    /**
     * Drops all shared state at once. A new instance must be constructed before further use,
     * because the constructor is what recreates the maps that every other method reads.
     */
    public static void resetClientWrapper() {
        currentClients = null;
        previousSuccessfulHosts = null;
        currentHosts = null;
        hostsWithSessionIds = null;
        hostsWithSalts = null;
        previousSessionLoginDetails = null;
    }

    /**
     * Builds a multi-line text dump of the shared maps for MERCURY and FSM; it depends on the
     * constructor's preset entries for both types being present.
     */
    public String getState() {
        String state = "Clients: \nMercury: " + ((List) currentClients.get(ServerType.MERCURY.toString())).toString();
        List fsmClients = (List) currentClients.get(ServerType.FSM.toString());
        state += ",\n FSM: ";
        state += fsmClients.toString();
        state += ",\n Mercury PSCH: " + previousSuccessfulHosts.get(ServerType.MERCURY.toString());
        state += ", FSM PSCH: " + previousSuccessfulHosts.get(ServerType.FSM.toString());
        state += ", Mercury CCH: " + currentHosts.get(ServerType.MERCURY.toString());
        state += ", FSM CCH: " + currentHosts.get(ServerType.FSM.toString());
        Map serverMap = (Map) hostsWithSessionIds.get(ServerType.MERCURY.toString());
        state += ",\n Mercury SessionIds: ";
        state += serverMap.toString();
        serverMap = (Map) hostsWithSessionIds.get(ServerType.FSM.toString());
        state += ",\n FSM SessionIds: ";
        state += serverMap.toString();
        serverMap = (Map) hostsWithSalts.get(ServerType.MERCURY.toString());
        state += ",\n Mercury Salts: ";
        state += serverMap.toString();
        serverMap = (Map) hostsWithSalts.get(ServerType.FSM.toString());
        state += ",\n FSM Salts: ";
        state += serverMap.toString();
        return state;
    }


    /**
     * Configures this instance's own client. Calling it again keeps the same XmlRpcClient but
     * replaces its transport factory and config. The URL gets the chosen protocol, the host, the
     * port and an empty file part; for example, useSsl true with port 8443 gives an https URL on
     * that port.
     */
    public void initXmlRpcClient(String host, int port, int timeoutInSeconds, boolean useSsl, boolean trustAll) throws Exception {
        if (log.isDebugEnabled()) log.debug("initXmlRpcClient: host=" + host + ", port=" + port + ", timeout=" + timeoutInSeconds + " seconds, useSsl=" + useSsl + ", trustAll=" + trustAll);
        if (client == null) {
            client = new XmlRpcClient();
        }

        XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();
        String protocol = useSsl ? "https" : "http";
        config.setServerURL(new URL(protocol, host, port, ""));

        TransportFactoryWrapper factory = new TransportFactoryWrapper(client, useSsl, trustAll);
        client.setTransportFactory(factory);

        if (log.isTraceEnabled()) log.trace("TimeZone.getDefault()=" + TimeZone.getDefault() + ", config.getTimeZone()=" + config.getTimeZone());
        // Date values are exchanged in UTC regardless of the JVM default zone logged just above.
        config.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Seconds become milliseconds, e.g. 30 gives 30000 for both the connect and the reply
        // timeout; zero or a negative value leaves the library defaults in place.
        if (timeoutInSeconds > 0) {
            int timeout = timeoutInSeconds * 1000;
            config.setConnectionTimeout(timeout);
            config.setReplyTimeout(timeout);
        }

        client.setConfig(config);
    }

    /**
     * Replaces the client list of one server type with one client per host, in the order given,
     * which fixes the failover order used by nextClient. Session ids and salts of that type are
     * cleared first, while previousSuccessfulHosts and currentHosts for the type are left as they
     * were.
     */
    public void initXmlRpcClients(String host, ServerType st, int port, int timeoutInSeconds, boolean useSsl, boolean trustAll) throws Exception {
        if (log.isDebugEnabled()) log.debug("initXmlRpcClients: host=" + host + ", st=" + st + ", port=" + port + ", timeout=" + timeoutInSeconds + " seconds, useSsl=" + useSsl + ", trustAll=" + trustAll);

        // Get servertype as string
        String servertype = st.toString();
        // Reset session related data for the given servertype
        resetAllSessionData(servertype);

        // Get list of host names
        List hosts = splitHosts(host);
        List hostClients = new ArrayList();

        // Try to initialize every host
        for (int i = 0; i < hosts.size(); i++) {

            String newHost = (String) hosts.get(i);

            XmlRpcClient client = new XmlRpcClient();
            XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();
            String protocol = useSsl ? "https" : "http";
            // Clients are later found by the host part of this URL, so getClient,
            // getClientHostname and getIndexOfClientHostname all compare against the trimmed host
            // string from splitHosts.
            config.setServerURL(new URL(protocol, newHost, port, ""));

            TransportFactoryWrapper factory = new TransportFactoryWrapper(client, useSsl, trustAll);

            client.setTransportFactory(factory);

            if (log.isTraceEnabled()) log.trace("TimeZone.getDefault()=" + TimeZone.getDefault() + ", config.getTimeZone()=" + config.getTimeZone());
            config.setTimeZone(TimeZone.getTimeZone("UTC"));
            if (timeoutInSeconds > 0) {
                config.setConnectionTimeout(timeoutInSeconds * 1000);
                config.setReplyTimeout(timeoutInSeconds * 1000);
            }

            client.setConfig(config);
            hostClients.add(client);

            // Make sure the current host names are known
            Map currentSessions = (Map) hostsWithSessionIds.get(servertype);
            // After resetAllSessionData the map is empty, so each host is registered with a null
            // session id unless it appears twice in the list. The key's presence lets syncParams
            // overwrite a caller's session value with the host's own.
            if (!currentSessions.containsKey(newHost)) {
                currentSessions.put(newHost, null);
            }
            hostsWithSessionIds.put(servertype, currentSessions);
        }
        // Installed as a whole, replacing any earlier list for the type.
        currentClients.put(servertype, hostClients);
    }

    /**
     * Cuts the host string at the delimiters handed to RpcClientNps.split and trims each piece.
     * Pieces keep their order and are not deduplicated, so a repeated host gets a second client.
     */
    private List splitHosts(String host) {
        String[] hosts = RpcClientNps.split(host, ",;|");
        List result = new ArrayList();
        for (int i = 0; i < hosts.length; i++) {
            String newHost = hosts[i];
            result.add(newHost.trim());
        }
        return result;
    }

    /**
     * Each call returns a new empty HashMap for the caller to fill; getListContainer does the same
     * with an ArrayList.
     */
    public Map getMapContainer() {
        return new HashMap();
    }

    public List getListContainer() {
        return new ArrayList();
    }

    /**
     * Transport factory that, when SSL is used, installs a TLS socket factory; when trustAll is
     * also set, it accepts any server certificate and any host name.
     */
    class TransportFactoryWrapper extends XmlRpcSun14HttpTransportFactory {
        /**
         * trustAll gates the host name verifier in newURLConnection; trustAllHosts stays null
         * unless both useSsl and trustAll were set.
         */
        private boolean trustAll;
        private HostnameVerifier trustAllHosts;

        public TransportFactoryWrapper(XmlRpcClient pClient, boolean useSsl, boolean trustAll) throws Exception {
            super(pClient);
            this.trustAll = trustAll;
            if (useSsl) {
                // With trustAll, the single trust manager only logs and throws nothing, so every
                // chain passes. Without it the array is null, and SSLContext.init then falls back
                // to the platform's default trust managers.
                TrustManager[] trustAllCerts = trustAll ? new TrustManager[]{new X509TrustManager() {

                    public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                        if (log.isDebugEnabled())
                            log.debug("checkClientTrusted authType=" + authType + ", certs[" + certs.length + "], certs[0]=" + certs[0]);
                    }

                    public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                        if (log.isDebugEnabled())
                            log.debug("checkServerTrusted authType=" + authType + ", certs[" + certs.length + "], certs[0].subject=" + certs[0].getSubjectX500Principal());
                    }

                    public X509Certificate[] getAcceptedIssuers() {
                        return null;
                    }

                }} : null;

                if (trustAll) {
                    // Accepts every host name after logging it; installed only when trustAll is
                    // set.
                    trustAllHosts = new HostnameVerifier() {
                        public boolean verify(String hostname, SSLSession session) {
                            if (log.isDebugEnabled()) log.debug("verify hostname=" + hostname + ", session=" + session);
                            return true;
                        }
                    };
                }

                // A TLS context is built for every SSL factory, whether or not trustAll is set;
                // null key managers and a null random source leave those to the defaults.
                SSLContext sc = SSLContext.getInstance("TLS");
                sc.init(null, trustAllCerts, null);
                setSSLSocketFactory(new SSLSocketFactoryEx(sc));

            }
        }

        /**
         * Creates a new transport for each call, carrying the factory's socket factory so each
         * request uses the TLS context built in the constructor.
         */
        @Override
        public XmlRpcTransport getTransport() {
            XmlRpcSun14HttpTransport transport = new XmlRpcSun14HttpTransportWrapper(getClient());
            transport.setSSLSocketFactory(getSSLSocketFactory());
            return transport;
        }

        class XmlRpcSun14HttpTransportWrapper extends XmlRpcSun14HttpTransport {
            public XmlRpcSun14HttpTransportWrapper(XmlRpcClient pClient) {
                super(pClient);
            }

            /**
             * setHostnameVerifier acts on this one connection rather than on the static default,
             * so other HttpsURLConnections in the JVM keep their own verifier.
             */
            protected URLConnection newURLConnection(URL pURL) throws IOException {
                // Skip hostname verification when all hosts are trusted
                URLConnection conn = super.newURLConnection(pURL);
                if (conn instanceof HttpsURLConnection && trustAll) {
                    ((HttpsURLConnection) conn).setHostnameVerifier(trustAllHosts);
                }
                return conn;
            }
        }


    }


    /**
     * Entry point for every call. It fails over only when the first attempt produced a Throwable
     * or null result and more than one client exists for the type. Error codes from a host that
     * answered are thrown inside doExecuteWithPreviousSuccessfulHost and are not retried on other
     * hosts. Logout is never failed over. Being synchronized, calls on one instance run one at a
     * time.
     */
    public synchronized Object doExecute(String func, ServerType st, Map args) throws Exception {
        Object result = null;
        try {
            String serverType = st.toString();
            // Attempt to execute the request with the previous successful host
            result = doExecuteWithPreviousSuccessfulHost(func, args, serverType);

            // If there is no response, the previous successful host does not work anymore. Try to connect to another host
            if (result == null || result instanceof Throwable) {
                // If there is only one client, there is no use in doing failover
                if (getClientAmount(serverType) <= 1 || func.equals(FUNC_LOGOUT)) {
                    if (result != null) {
                        throw (Exception) result;
                    } else {
                        // A null result with no failover possible becomes the generic connection
                        // ERROR code.
                        throw new RpcClientNpsException(RPCCONNECT.ERROR.toString(), RPCCONNECT.ERROR.getValue());
                    }
                }
                result = doExecuteFailover(func, args, serverType);
            }
        } catch (Exception e) {
            // Exceptions other than RpcClientNpsException and XmlRpcException are wrapped with the
            // UNDEFINED code, keeping the cause; those two types pass through unchanged.
            if (!(e instanceof RpcClientNpsException) && !(e instanceof XmlRpcException)) {
                throw new RpcClientNpsException(e.getMessage(), e, RPCCONNECT.UNDEFINED.getValue());
            } else {
                throw e;
            }
        } catch (Throwable e) {
            throw e;
        }
        return result;
    }

    /*
     * Attempt to execute the request with the previous successful host
     */
    private Object doExecuteWithPreviousSuccessfulHost(String func, Map args, String serverType) throws Exception {
        // Execute on previous successful host
        Object result;
        log.error("EXECUTE PREVIOUS SUCCESSFUL HOST");
        // With no successful host recorded yet, this falls back to the first configured client.
        // executeRequest also makes it the current host, which is where the failover loops start.
        String currentHost = getPreviousSuccessfulHost(serverType, false);
        result = executeRequest(func, args, serverType, currentHost);
        // Save any possible session login details
        saveSessionLoginDetails(func, args, serverType);

        // Error handling
        if (!(result instanceof Throwable)) {
            int code = getResponseCode(result);
            // Only non-Throwable results are classified. ALREADY_CONNECTED is accepted and the
            // stored session only logged. WRONG_PASSWORD on a session-bearing login becomes a
            // CardReaderException with UNKNOWN_CARD. Any code above OK, or UNDEFINED for a reply
            // without a readable code, becomes an XMLReturnException. Throwable results are
            // returned so doExecute can decide on failover.
            if (code == RPCCONNECT.ALREADY_CONNECTED.getValue()) {
                // Already connected exception
                String sessionId = getSessionId(serverType, currentHost);
                log.error("Already connected with host. Got existing sessionId: " + sessionId);
            } else if (func.equals(FUNC_LOGIN) && code == RPCCONNECT.WRONG_PASSWORD.getValue() && args.containsKey(KEY_SESSION)) {
                // Wrong password exception
                throw new CardReaderException("Error connecting to server.", CREADER.UNKNOWN_CARD.getValue());
            } else if (code > RPCCONNECT.OK.getValue() || code == RPCCONNECT.UNDEFINED.getValue()) {
                // Other code than OK or AlreadyConnected
                throw new XMLReturnException("Error while communicating with host." + currentHost, code);
            }
        }
        return result;
    }

    /*
     * Failover handling. Try to connect to all the available hosts or execute the request
     */
    private Object doExecuteFailover(String func, Map args, String serverType) throws Exception {
        Object result;
        try {
            // Chooses the login stage by whether the session key is present, the same test
            // saveSessionLoginDetails uses.
            if (func.equals(FUNC_LOGIN)) {
                // If it is a login request
                if (!args.containsKey(KEY_SESSION)) {
                    // If it is the first stage login request
                    result = executeFirstStageLogin(args, serverType);
                } else {
                    // If it is the second stage login request
                    result = executeSecondStageLogin(args, serverType);
                }
            } else {
                // If it is just any other request function
                result = executeFunction(func, args, serverType);
            }
        } finally {
            // Runs even when the login throws and records the caller's args; for a second-stage
            // login these now carry the session id written by
            // updateSessionLoginDetailsForSecondStageLogin.
            saveSessionLoginDetails(func, args, serverType);
        }
        return result;
    }

    /*
     * Login with first stage parameters
     */
    private Object executeFirstStageLogin(Map args, String serverType) throws Exception {
        log.error("EXECUTE FIRST STAGE LOGIN");
        String currentHost;
        Object result;
        RpcClientNpsException cardReaderException = new RpcClientNpsException(RPCCONNECT.UNDEFINED.toString(), RPCCONNECT.UNDEFINED.getValue());
        // Select another client host and continue with login mechanism
        while (true) {
            // The first pass uses the host executeRequest last set, which is the host
            // doExecuteWithPreviousSuccessfulHost just tried; each later pass uses the host
            // nextClient chose.
            currentHost = (String) currentHosts.get(serverType);
            result = executeRequest(FUNC_LOGIN, args, serverType, currentHost);
            // A Throwable result yields UNDEFINED, skips the checks below and goes straight to
            // nextClient. A host that answers with an error code ends the loop by throwing instead
            // of trying further hosts.
            int code = getResponseCode(result);

            // Error handling
            if (!(result instanceof Throwable)) {
                // Return if AlreadyConnectedException
                if (code == RPCCONNECT.ALREADY_CONNECTED.getValue()) {
                    // Already connected exception
                    String sessionId = getSessionId(serverType, currentHost);
                    log.error("Already connected with host. Got existing sessionId: " + sessionId);
                    break;
                } else if (code > RPCCONNECT.OK.getValue() || code == RPCCONNECT.UNDEFINED.getValue()) {
                    // Other code than OK or AlreadyConnected
                    throw new RpcClientNpsException("Error while communicating with host " + currentHost, code);
                } else {
                    // Return if Ok
                    break;
                }
            }

            // When no host is left, the last transport failure returned by executeRequest is
            // thrown.
            if (!nextClient(serverType)) {
                // No more client hosts to try
                throw (Exception) result;
            }
        }
        return result;
    }

    /*
     * Login with second stage parameters
     */
    private Object executeSecondStageLogin(Map args, String serverType) throws Exception {
        log.error("EXECUTE SECOND STAGE LOGIN");
        String currentHost;
        Object result;
        int code;

        // Log out from the current FSM host before logging in again
        if (serverType.equals(ServerType.FSM.toString())) {
            // Logs out of the FSM host currently selected, using its stored session, before the
            // fresh first-stage login; executeLogout logs and drops any failure.
            executeLogout(serverType, (String) currentHosts.get(serverType));
        }

        RpcClientNpsException serverException = new RpcClientNpsException(RPCCONNECT.UNDEFINED.toString(), RPCCONNECT.UNDEFINED.getValue());
        RpcClientNpsException cardReaderException = new RpcClientNpsException(RPCCONNECT.UNDEFINED.toString(), RPCCONNECT.UNDEFINED.getValue());
        // The replay needs a stored first-stage login to obtain a new session; if it is missing,
        // the UNDEFINED exception is thrown before any host is contacted.
        Map previousSessionLoginDetailsForServer = (Map) previousSessionLoginDetails.get(serverType);
        // Check if we even have enough previously stored data to execute first and second stage logins
        if (previousSessionLoginDetailsForServer == null) {
            throw serverException;
        }
        if (previousSessionLoginDetailsForServer.get(KEY_FIRST_STAGE) == null) {
            throw serverException;
        }

        // Select another client host and continue with login mechanism
        while (true) {
            // Each pass replays the stored first-stage arguments on the current host and then
            // sends the caller's second-stage args to that same host.
            currentHost = (String) currentHosts.get(serverType);
            // First stage login execution
            result = executeRequest(FUNC_LOGIN, (Map) previousSessionLoginDetailsForServer.get(KEY_FIRST_STAGE), serverType, currentHost);

            // Handle errors for fist stage login
            if (!(result instanceof Throwable)) {
                code = getResponseCode(result);
                if (code == RPCCONNECT.ALREADY_CONNECTED.getValue()) {
                    // Already connected exception
                    String sessionId = getSessionId(serverType, currentHost);
                    log.error("Already connected with host. Got existing sessionId: " + sessionId);
                } else if (code > RPCCONNECT.OK.getValue() || code == RPCCONNECT.UNDEFINED.getValue()) {
                    // Other code than OK or AlreadyConnected
                    throw new RpcClientNpsException("Error while communicating with host " + currentHost, code);
                }
            }
            // Runs only after a usable first-stage reply. Its session id is written into args,
            // changing the caller's map, and stored as the new second-stage details. syncParams
            // then supplies the session and salt just saved for this host.
            if (!(result instanceof Throwable)) {
                // Update sessionLoginDetails using new response including the new sessionId
                updateSessionLoginDetailsForSecondStageLogin(args, result, serverType);
                // Second stage login execution
                result = executeRequest(FUNC_LOGIN, args, serverType, currentHost);
            }

            // Handle errors for second stage login
            if (!(result instanceof Throwable)) {
                // ALREADY_CONNECTED and codes up to OK end the loop with this host kept as
                // current; larger codes or UNDEFINED throw without trying other hosts.
                code = getResponseCode(result);
                // Return if AlreadyConnectedException
                if (code == RPCCONNECT.ALREADY_CONNECTED.getValue()) {
                    // Already connected exception
                    String sessionId = getSessionId(serverType, currentHost);
                    log.error("Already connected with host. Got existing sessionId: " + sessionId);
                    break;
                } else if (code > RPCCONNECT.OK.getValue() || code == RPCCONNECT.UNDEFINED.getValue()) {
                    // Other code than OK or AlreadyConnected
                    throw new RpcClientNpsException("Error while communicating with host " + currentHost, code);
                } else {
                    // Selected client host works, keep using it
                    break;
                }
            }
            // Our execution did not succeed, select another available client host
            if (!nextClient(serverType)) {
                // Thrown when nextClient has no host left; result is the last Throwable from this
                // pass.
                throw (Exception) result;
            }
        }
        return result;
    }

    /*
     * Execute a non-login function
     */
    private Object executeFunction(String func, Map args, String serverType) throws Exception {
        log.error("EXECUTE FUNCTION");
        Object result;
        String currentHost;
        int code = RPCCONNECT.UNDEFINED.getValue();
        RpcClientNpsException serverException = new RpcClientNpsException(RPCCONNECT.UNDEFINED.toString(), RPCCONNECT.UNDEFINED.getValue());
        RpcClientNpsException npsException = new RpcClientNpsException(RPCCONNECT.UNDEFINED.toString(), RPCCONNECT.UNDEFINED.getValue());
        RpcClientNpsException clientException = new RpcClientNpsException(RPCCONNECT.UNDEFINED.toString(), RPCCONNECT.UNDEFINED.getValue());
        // A stored first-stage login is required because every failover host is logged in again
        // before the request is sent.
        Map previousSessionLoginDetailsForServer = (Map) previousSessionLoginDetails.get(serverType);
        // Check if we even have enough previously stored data to execute first and second stage logins
        if (previousSessionLoginDetailsForServer == null) {
            throw serverException;
        }
        if (previousSessionLoginDetailsForServer.get(KEY_FIRST_STAGE) == null) {
            throw serverException;
        }

        // Select another client host and continue with login and request mechanism
        while (true) {
            // Per host, the first stage is replayed, then the second stage if one was stored, and
            // then the request itself. All three go to the same current host, and executeRequest
            // updates that host's session id after each login.
            currentHost = (String) currentHosts.get(serverType);
            // First stage login execution
            result = executeRequest(FUNC_LOGIN, (Map) previousSessionLoginDetailsForServer.get(KEY_FIRST_STAGE), serverType, currentHost);

            // Handle errors for fist stage login
            if (!(result instanceof Throwable)) {
                code = getResponseCode(result);
                if (code == RPCCONNECT.ALREADY_CONNECTED.getValue()) {
                    // Already connected exception
                    String sessionId = getSessionId(serverType, currentHost);
                    log.error("Already connected with host. Got existing sessionId: " + sessionId);
                } else if (code > RPCCONNECT.OK.getValue() || code == RPCCONNECT.UNDEFINED.getValue()) {
                    // Other code than OK or AlreadyConnected
                    throw new RpcClientNpsException("Error while communicating with host " + currentHost, code);
                }
            }
            // If we have previously executed second stage login on this server execute it again
            if (previousSessionLoginDetailsForServer.containsKey(KEY_SECOND_STAGE) && previousSessionLoginDetailsForServer.get(KEY_SECOND_STAGE) != null) {
                // Second stage login execution (its session is replaced by the new one)
                result = executeRequest(FUNC_LOGIN, (Map) previousSessionLoginDetailsForServer.get(KEY_SECOND_STAGE), serverType, currentHost);

                // Handle errors for second stage login
                if (!(result instanceof Throwable)) {
                    code = getResponseCode(result);
                    if (code == RPCCONNECT.ALREADY_CONNECTED.getValue()) {
                        // Already connected exception
                        String sessionId = getSessionId(serverType, currentHost);
                        log.error("Already connected with host. Got existing sessionId: " + sessionId);
                    } else if (code > RPCCONNECT.OK.getValue() || code == RPCCONNECT.UNDEFINED.getValue()) {
                        // Other code than OK or AlreadyConnected
                        throw new RpcClientNpsException("Error while communicating with host " + currentHost, code);
                    }
                }
            }

            // Execute original request
            result = executeRequest(func, args, serverType, currentHost);
            // Handle errors for original request
            if (!(result instanceof Throwable)) {
                // Only this last result decides the outcome. A login step that returned a
                // Throwable skips its code checks, but the request still runs, and if it then
                // succeeds the loop ends on this host.
                code = getResponseCode(result);
                if (code > RPCCONNECT.OK.getValue() || code == RPCCONNECT.UNDEFINED.getValue()) {
                    // Other code than OK
                    throw new XMLReturnException("Error while communicating with host " + currentHost, code);
                } else {
                    // Selected client works, keep using it
                    break;
                }
            }

            // Moves to the next host only when the request itself came back as a Throwable.
            if (!nextClient(serverType)) {
                throw (Exception) result;
            }

        }
        return result;
    }


    /**
     * Skips the logout when the caller had no session id. Otherwise the two-argument form re-reads
     * the stored id, which at the FSM login call site is still the old session.
     */
    private void executeLogout(String serverType, String host, String sessionId) {
        if (sessionId == null) return;
        executeLogout(serverType, host);
    }

    /**
     * Sends a map holding only the session id. Any exception is logged and dropped so the calling
     * login flow continues, and executeRequest also sets host as the current host.
     */
    private void executeLogout(String serverType, String host) {
        log.error("EXECUTE LOGOUT");
        try {
            String sessionId = getSessionId(serverType, host);
            if (sessionId != null) {
                log.error("trying logout with sessionId " + sessionId);
                Map logoutParams = new HashMap();
                logoutParams.put(KEY_SESSION, sessionId);
                executeRequest(FUNC_LOGOUT, logoutParams, serverType, host);
            }
        } catch (Exception e) {
            log.error("logout failed with host " + host);
        }

    }

    /**
     * Runs one call against one host and returns either the response map or the failure as a
     * value, so callers test instanceof Throwable rather than catching. The host is recorded as
     * current before anything else, so even a failed call moves currentHosts.
     */
    private Object executeRequest(String func, Map args, String serverType, String host) {
        setCurrentHost(serverType, host);
        Object result;
        String sessionId = getSessionId(serverType, host);
        // A logout without a sessionId has nothing left to do
        if (func.equals(FUNC_LOGOUT) && sessionId == null) {
            log.error("server.logout already done. Returning OK");
            // Builds a reply with code OK, so callers treat a repeated logout as already done.
            result = new HashMap();
            ((Map) result).put(KEY_CODE, new Integer(RPCCONNECT.OK.getValue()));
            return result;
        }
        log.info("EXECUTE request: " + func + ", with servertype: " + serverType + ", on host: " + host + ", with sessionId: " + sessionId);
        XmlRpcClient client = getClient(host, serverType);
        // An unknown host yields an UNDEFINED exception object, which the loops handle like a
        // transport failure.
        if (client == null) {
            return new RpcClientNpsException(RPCCONNECT.UNDEFINED.toString(), RPCCONNECT.UNDEFINED.getValue());
        }
        // The connection timeout in milliseconds is also used as the wait limit for the
        // asynchronous reply.
        int timeout = ((XmlRpcClientConfigImpl) client.getConfig()).getConnectionTimeout();
        TimingOutCallback callback = new TimingOutCallback(timeout);
        // Sends a copy that carries the host's own session id and salted password, leaving args
        // untouched.
        Map params = syncParams(args, serverType, host);
        try {
            List paramList = new ArrayList();
            paramList.add(params);
            // The params map goes out as the single positional XML-RPC parameter.
            client.executeAsync(func, paramList, callback);
            result = callback.waitForResponse();

            int code = getResponseCode(result);
            log.error("Got response code " + code);

            // A failure delivered through the callback is rethrown here, so the catch block below
            // turns it into a return value.
            if (result instanceof Throwable) {
                log.error(func + " failed with host: " + host);
                throw (Exception) result;
            }

            log.error(func + " successful with host: " + host);
            // A successful logout nulls this host's session id and salt; every other call keeps
            // them and may replace them.
            if (func.equals(FUNC_LOGOUT)) {
                // Reset salt and sessionId of host
                resetCurrentSessionData(serverType, host);
            } else {
                // For an FSM login while a session is stored for this host, the old session is
                // logged out first. saveCurrentSessionData then stores the new one, which is why
                // that save comes last.
                if (func.equals(FUNC_LOGIN) && serverType.equals(ServerType.FSM.toString())) {
                    // If we are logging into the FSM but already have a sessionId we need to logout with it
                    if (sessionId != null) {
                        log.error("server.login with FSM already done. Logging out with first session.");
                        executeLogout(serverType, host, sessionId);
                    }
                }
                // Evaluates as (code is not ALREADY_CONNECTED and is above OK) or code is
                // UNDEFINED, e.g. a reply without a code. The logout then uses the session stored
                // before this call.
                boolean call_logout_for_errors = !(code == RPCCONNECT.ALREADY_CONNECTED.getValue());
                call_logout_for_errors = call_logout_for_errors && code > RPCCONNECT.OK.getValue() || code == RPCCONNECT.UNDEFINED.getValue();
                if (call_logout_for_errors) {
                    // Error occurred so close the connection
                    executeLogout(serverType, host);
                }
                // Save salt and sessionId from succeeding host
                saveCurrentSessionData(result, serverType, host);
            }
        } catch (Throwable e) {
            String err = e.getMessage();
            // TimeoutException is a subclass of XmlRpcException, so it is tested first. It becomes
            // an RpcClientNpsException with the TIMEOUT code, and the linked cause's text is
            // preferred as the message.
            if (e instanceof TimingOutCallback.TimeoutException) {
                if (((XmlRpcException) e).linkedException != null) {
                    err = ((XmlRpcException) e).linkedException.toString();
                }
                log.error("Connected with host: " + host + "; exception: " + err);
                return new RpcClientNpsException(err, e, RPCCONNECT.TIMEOUT.getValue());
            } else if (e instanceof XmlRpcException) {
                if (((XmlRpcException) e).linkedException != null) {
                    err = ((XmlRpcException) e).linkedException.toString();
                }
                log.error("client with host: " + host + "; exception code: " + ((XmlRpcException) e).code + "; message:" + err);
                // Other XML-RPC faults are returned unchanged after logging their code; any other
                // Throwable is returned as it is.
                return (XmlRpcException) e;
            }
            log.error("client with host: " + host + "; message: " + err);
            return e;

        }
        return result;
    }

    /*
     * Prepare function arguments
     * 1. Set server salt for encrypting client card password parameter
     * 2. Replace the sessionId with the one stored for the host
     */
    private Map syncParams(Map params, String serverType, String host) {
        // Shallow copy. The nested rpcconnect map is copied again before its password is replaced,
        // so the caller's maps and the stored login details keep the plain value and can be
        // re-encrypted with another host's salt.
        Map newParams = new HashMap(params);
        // Only session-bearing requests are changed; a first-stage login goes out as given. If the
        // host is registered, its stored id replaces the caller's session value, even when that
        // stored id is null.
        if (newParams.containsKey(KEY_SESSION)) {
            String session = null;
            if (hostsWithSessionIds.containsKey(serverType)) {
                Map sessionIds = (Map) hostsWithSessionIds.get(serverType);
                if (sessionIds.containsKey(host)) {
                    session = (String) sessionIds.get(host);
                    newParams.put(KEY_SESSION, session);
                }
            }
            // Encrypt password using previously obtained salt-value
            if (newParams.containsKey(KEY_RPCCONNECT)) {
                Map rpcConnectParams = (Map) newParams.get(KEY_RPCCONNECT);
                if (rpcConnectParams.containsKey(KEY_CARD_PASSWORD)) {
                    Map newRpcConnectParams = new HashMap(rpcConnectParams);
                    String cardPassword = (String) newRpcConnectParams.get(KEY_CARD_PASSWORD);
                    String salt = null;
                    if (hostsWithSalts.containsKey(serverType)) {
                        Map saltMap = (Map) hostsWithSalts.get(serverType);
                        if (saltMap.containsKey(host)) {
                            salt = (String) saltMap.get(host);
                            // Encrypt only if a salt is known for the host
                            if (salt != null) {
                                try {
                                    // Example flow: a first-stage reply stores salt S for host h,
                                    // and the second-stage login to h then sends the password as
                                    // encryptCardId(password, S).
                                    cardPassword = encryptCardId(cardPassword, salt);
                                } catch (Exception e) {
                                }
                                newRpcConnectParams.put(KEY_CARD_PASSWORD, cardPassword);
                                newParams.put(KEY_RPCCONNECT, newRpcConnectParams);
                            }
                        }
                    }
                }
            }
        }
        return newParams;
    }

    /*
     * Change current client host
     */
    private boolean nextClient(String serverType) {
        // Previous successful host, which has already been tried
        String newHost = getPreviousSuccessfulHost(serverType, true);
        // If there is no current host set, start counting from the first client host
        String currentHost = (String) currentHosts.get(serverType);
        // With no current host yet, the search starts as if sitting on the first client.
        if (currentHost == null) {
            currentHost = getClientHostname(0, serverType);
        }
        // Advances to the client after the current one, skipping it once if it is the previous
        // successful host. With clients A, B, C and previous successful A: from current A, i is 1
        // and B is chosen; from B, C is chosen; from C, i is 3 and false is returned. With
        // previous successful B and current A, i steps from 1 to 2 and C is chosen. An unknown
        // current host counts as index 0.
        int i = getIndexOfClientHostname(currentHost, serverType) + 1;
        String clientHost = getClientHostname(i, serverType);
        if (newHost != null && clientHost != null && newHost.equals(clientHost)) {
            log.error("next client has already been tried. skipping");
            i++;
        }

        // Returns false once the list is exhausted, leaving currentHosts unchanged.
        if (i >= ((List) currentClients.get(serverType)).size()) return false;
        currentHosts.put(serverType, getClientHostname(i, serverType));
        return true;
    }

    /*
     * Save any possible login parameters
     */
    private void saveSessionLoginDetails(String func, Map params, String serverType) {
        // Save login parameters for relogin
        if (func.equals(FUNC_LOGIN)) {
            // Keeps one first_stage and one second_stage entry per server type, each a shallow
            // copy of the args, so a newer login of the same stage replaces the older one. Calls
            // other than login store nothing.
            Map currentDetails = new HashMap();
            if (previousSessionLoginDetails.containsKey(serverType)) {
                currentDetails = (Map) previousSessionLoginDetails.get(serverType);
            }
            if (!params.containsKey(KEY_SESSION)) {
                // First stage login (with no sessionId)
                currentDetails.put(KEY_FIRST_STAGE, new HashMap(params));
                previousSessionLoginDetails.put(serverType, currentDetails);
            } else {
                // Second stage login
                currentDetails.put(KEY_SECOND_STAGE, new HashMap(params));
                previousSessionLoginDetails.put(serverType, currentDetails);
            }
        }
    }

    /*
     * Set new sessionId to params and store them as second stage login details
     */
    private void updateSessionLoginDetailsForSecondStageLogin(Map params, Object result, String serverType) {
        // Writes the new session into the caller's params map, then stores a copy as the
        // second-stage details. The result must be a Map and previousSessionLoginDetails must
        // already hold this type, both of which executeSecondStageLogin ensured beforehand.
        params.put(KEY_SESSION, (String) ((Map) result).get(KEY_SESSION));
        Map currentDetails = (Map) previousSessionLoginDetails.get(serverType);
        currentDetails.put(KEY_SECOND_STAGE, new HashMap(params));
        previousSessionLoginDetails.put(serverType, currentDetails);
    }

    /*
     * Save response details of the host that was callable (from which new session and salt was obtained)
     * This means that the host does not necessarily need to have successfully fulfilled the requested function
     */
    private void saveCurrentSessionData(Object result, String serverType, String host) {
        // The host counts as successful as soon as it answered, whatever its code, so doExecute
        // tries it first next time.
        previousSuccessfulHosts.put(serverType, host);
        Map previousSessions;
        String sessionId;
        String clientSalt;
        // Save current session data
        try {
            // A result that is not a Map, or values that are not Strings, make the casts fail and
            // the save is skipped; absent keys leave the stored id or salt unchanged.
            Map response = (Map) result;
            try {
                // Try to save possible new sessionId
                sessionId = (String) response.get(KEY_SESSION);
                if (sessionId != null) {
                    log.error("connection with: " + host + ", has new sessionId: " + sessionId);
                    previousSessions = new HashMap();
                    if (hostsWithSessionIds.get(serverType) != null) {
                        previousSessions = (Map) hostsWithSessionIds.get(serverType);
                    }
                    previousSessions.put(host, sessionId);
                    hostsWithSessionIds.put(serverType, previousSessions);
                }
            } catch (Exception e) {
            }
            clientSalt = (String) response.get(KEY_SALT);
            // Try to save the salt
            if (clientSalt != null) {
                Map previousSalts = new HashMap();
                if (hostsWithSalts.get(serverType) != null) {
                    previousSalts = (Map) hostsWithSalts.get(serverType);
                }
                previousSalts.put(host, clientSalt);
                hostsWithSalts.put(serverType, previousSalts);
                log.error("saved current salt " + clientSalt);
            }
        } catch (Exception e) {
        }
    }

    /*
     * Delete sessionId and salt of the given host
     */
    private void resetCurrentSessionData(String serverType, String host) {
        // Sets the entries to null rather than removing them, so the host stays registered and
        // syncParams still overwrites a caller's session with null for it.
        try {
            if ((Map) hostsWithSessionIds.get(serverType) != null) {
                ((Map) hostsWithSessionIds.get(serverType)).put(host, null);
            }
        } catch (Exception e) {
        }
        try {
            if ((Map) hostsWithSalts.get(serverType) != null) {
                ((Map) hostsWithSalts.get(serverType)).put(host, null);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Clears every host of the type, unlike resetCurrentSessionData; initXmlRpcClients calls it
     * before rebuilding the client list.
     */
    private void resetAllSessionData(String serverType) {
        try {
            if ((Map) hostsWithSessionIds.get(serverType) != null) {
                ((Map) hostsWithSessionIds.get(serverType)).clear();
            }
        } catch (Exception e) {
        }
        try {
            if ((Map) hostsWithSalts.get(serverType) != null) {
                ((Map) hostsWithSalts.get(serverType)).clear();
            }
        } catch (Exception e) {
        }
    }

    /*
     * Set the given host as current
     */
    private void setCurrentHost(String serverType, String host) {
        // Called by executeRequest for each call, so nextClient always counts from the last host
        // actually contacted.
        currentHosts.put(serverType, host);
    }

    /*
     * Retrieve sessionId for the given host
     */
    private String getSessionId(String serverType, String host) {
        // Returns null for unknown hosts and after a logout; the type's map must exist, which the
        // constructor ensures for MERCURY and FSM.
        return (String) ((Map) hostsWithSessionIds.get(serverType)).get(host);
    }

    /*
     * Get the previous successful host or, if it does not exist, the first client host
     * given to the initXmlRpcClients method
     */
    private String getPreviousSuccessfulHost(String serverType, boolean returnNullIfEmpty) {
        // nextClient passes true to learn only of a real earlier success.
        // doExecuteWithPreviousSuccessfulHost passes false to fall back to the first client, or to
        // null when the list is empty.
        String previousSuccessfulHost = (String) previousSuccessfulHosts.get(serverType);
        if (previousSuccessfulHost == null) {
            if (returnNullIfEmpty) {
                return null;
            } else {
                previousSuccessfulHost = getClientHostname(0, serverType);
            }
        }
        return previousSuccessfulHost;
    }

    /*
     * Retrieve response code from a successful response
     */
    private int getResponseCode(Object result) {
        // UNDEFINED also covers a Throwable result, a non-Map result, and a missing or non-Integer
        // code, and every caller's checks treat UNDEFINED as an error.
        int code = RPCCONNECT.UNDEFINED.getValue();
        if (result instanceof Throwable) return code;
        try {
            code = ((Integer) ((Map) result).get(KEY_CODE)).intValue();
        } catch (Exception e) {
        }
        return code;
    }

    /*
     * Get the number of configured clients
     */
    private int getClientAmount(String serverType) {
        // A type without a list counts as zero clients, which makes doExecute skip failover.
        List clients = (List) currentClients.get(serverType);
        if (clients == null) {
            return 0;
        }
        return clients.size();
    }

    /*
     * Get the XmlRpcClient that has the given hostname
     */
    private XmlRpcClient getClient(String hostname, String serverType) {
        // Returns the first client whose URL host equals hostname, or null if none matches or the
        // lookup throws.
        try {
            List clients = (List) currentClients.get(serverType);
            for (int i = 0; i < clients.size(); i++) {
                XmlRpcClient client = (XmlRpcClient) clients.get(i);
                XmlRpcClientConfigImpl config = (XmlRpcClientConfigImpl) client.getConfig();
                String currentHostname = config.getServerURL().getHost();
                if (currentHostname.equals(hostname)) {
                    return client;
                }
            }
        } catch (Exception e) {
            log.error("Failed to get the hostname of the last client");
        }
        return null;
    }

    /*
     * Get the hostname of the client in the given index
     */
    private String getClientHostname(int index, String serverType) {
        // An index past the end returns null; nextClient relies on this when it reaches the end of
        // the list.
        List clients = (List) currentClients.get(serverType);
        if (index < clients.size()) {
            XmlRpcClient client = (XmlRpcClient) clients.get(index);
            XmlRpcClientConfigImpl config = (XmlRpcClientConfigImpl) client.getConfig();
            return config.getServerURL().getHost();
        }
        return null;
    }

    /*
     * Get the index of the client with the given hostname
     */
    private int getIndexOfClientHostname(String hostName, String serverType) {
        // A host that matches no client falls back to index 0 after logging, so nextClient then
        // proceeds from the second client.
        try {
            List clients = (List) currentClients.get(serverType);
            for (int i = 0; i < clients.size(); i++) {
                XmlRpcClient client = (XmlRpcClient) clients.get(i);
                XmlRpcClientConfigImpl config = (XmlRpcClientConfigImpl) client.getConfig();
                String currentHostname = config.getServerURL().getHost();
                if (currentHostname.equals(hostName)) {
                    return i;
                }
            }
            // No hostname matched in any of the clients
            log.error("Didn't find host " + hostName);
        } catch (Exception e) {
            log.error("Failed to get the index of host " + hostName);
        }
        return 0;
    }

    /**
     * The key is a fixed string joined with the host's salt. The encrypted bytes are
     * Base64-encoded, prefixed with b64: and trimmed. Any failure is logged and reported as a
     * CardReaderException with the JCA_PROBLEM code.
     */
    private String encryptCardId(String cardId, String salt) throws Exception {
        try {
            return ("b64:" + Base64.encode(RpcClientNps.encrypt("SECRET_KEY_PLACEHOLDER" + salt, cardId))).trim();
        } catch (Exception e) {
            log.error("encryptCardId:" + e.getMessage());
            throw new CardReaderException(CREADER.JCA_PROBLEM.toString(), CREADER.JCA_PROBLEM.getValue());
        }
    }


}
