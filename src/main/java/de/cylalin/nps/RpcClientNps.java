package de.cylalin.nps;

import de.cylalin.nps.app.ConfigManagerNps;

import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Client for the NPS server over XML-RPC. A session is opened by login (stage 1 as the card
 * reader "#CREADER" with the server password; stage 2 with the card user and password, only when
 * both are set) and ends with logout. Every request method first checks isLoggedIn and, when not
 * logged in, returns null or false without contacting the server.
 *
 * Replies are structs with an int code (0 = OK, RPCCONNECT values). The card-reader calls add an
 * int creader (CREADER values); anything but OK there is thrown as CardReaderException.
 */
public class RpcClientNps
{
    /** NPS port; NetworkManager pings the same port. */
    public static final int NPS_PORT = 49111;

    private static final String CARD_READER_USER = "#CREADER";

    private static final String FUNC_LOGIN = "server.login";
    private static final String FUNC_LOGOUT = "server.logout";
    private static final String FUNC_GET_USERS = "creader.getusers";
    private static final String FUNC_GET_JOBS = "creader.getjobs";
    private static final String FUNC_PRINT_JOBS = "creader.printjobs";
    private static final String FUNC_DELETE_JOBS = "creader.deletejobs";
    private static final String FUNC_ASSIGN_CARD = "creader.assigncard";
    private static final String FUNC_GET_CONNECTOR = "connector.get";
    private static final String FUNC_SET_CONNECTOR = "connector.set";

    private static final Log log = LogFactory.getLog(RpcClientNps.class);

    protected IXmlRpcClientWrapper wrapper;
    protected String sessionId;
    protected String clientVersion = "3.00";
    protected int serverVersionMajor;
    protected int serverVersionMinor;

    private final ConfigManagerNps cm;
    private int timeout;
    private boolean useSsl;
    private boolean loggedIn;
    private String cardUser;
    private String cardDomain;
    private String cardPassword;

    public RpcClientNps(ConfigManagerNps configMgr)
    {
        this(new XmlRpcClientWrapper(), configMgr);
    }

    public RpcClientNps(IXmlRpcClientWrapper wrapper, ConfigManagerNps configMgr)
    {
        this.wrapper = wrapper;
        this.cm = configMgr;
    }

    public void setTimeout(int seconds)             { timeout = seconds; }
    public void setCardUser(String user)            { cardUser = user; }
    public void setCardDomain(String domain)        { cardDomain = domain; }
    public void setCardPassword(String password)    { cardPassword = password; }
    public void setUseSsl(boolean ssl)              { useSsl = ssl; }
    public boolean isLoggedIn()                     { return loggedIn; }

    /**
     * Logs in to the given hosts (separated by , ; or |) as the card reader.
     */
    public void loginCR(String host, String crPwd) throws Exception
    {
        login(host, crPwd);
    }

    public void login(String host) throws Exception
    {
        login(host, "");
    }

    public void login(String host, String pwd) throws Exception
    {
        login(host, ServerType.MERCURY, NPS_PORT, CARD_READER_USER, pwd);
    }

    /**
     * A refused login (a reply code other than OK) is thrown as RpcClientNpsException with the
     * RPCCONNECT code; a wrong card password in stage 2 comes from the wrapper as
     * CardReaderException(UNKNOWN_CARD).
     */
    @SuppressWarnings("unchecked")
    protected void login(String host, ServerType st, int port, String user, String pwd) throws Exception
    {
        loggedIn = false;
        wrapper.initXmlRpcClients(host, st, port, timeout, useSsl, cm.getTrustAll());

        Map map = wrapper.getMapContainer();
        map.put("user", user);
        map.put("password", pwd == null ? "" : pwd);
        map.put("version", clientVersion);

        try
        {
            Map result = (Map) wrapper.doExecute(FUNC_LOGIN, st, map);
            sessionId = (String) result.get("session");
            if (result.get("versionmajor") != null)
            {
                serverVersionMajor = (Integer) result.get("versionmajor");
                serverVersionMinor = (Integer) result.get("versionminor");
            }

            if (!isNullOrEmpty(cardUser) && !isNullOrEmpty(cardPassword))
            {
                Map rpcConnect = wrapper.getMapContainer();
                rpcConnect.put("carduser", cardUser);
                if (!isNullOrEmpty(cardDomain))
                    rpcConnect.put("carddomain", cardDomain);
                rpcConnect.put("cardpassword", cardPassword);

                Map map2 = wrapper.getMapContainer();
                map2.put("session", sessionId);
                map2.put("rpcconnect", rpcConnect);

                result = (Map) wrapper.doExecute(FUNC_LOGIN, st, map2);
                sessionId = (String) result.get("session");
            }
        }
        catch (XMLReturnException xe)
        {
            throw new RpcClientNpsException(RPCCONNECT.getObject(xe.getCode()).toString(), xe, xe.getCode());
        }

        loggedIn = true;
    }

    @SuppressWarnings("unchecked")
    public void logout(ServerType st) throws Exception
    {
        loggedIn = false;
        Map map = wrapper.getMapContainer();
        map.put("session", sessionId == null ? "" : sessionId);
        wrapper.doExecute(FUNC_LOGOUT, st, map);
        sessionId = null;
    }

    /**
     * Users variant: the user records of the card (carduser, carduser_fullname, carduser_email,
     * carduser_homefolder, carduser_description). Jobs variant: the held jobs in the given
     * states (all when null) with jobid, jobname, pages, creation_time and fmjobstateflags.
     * start and count page the list (count 0 = all). ret and checkOnly are not sent.
     */
    public Object[] getJobList(String loginName, CardType cardType, int terminalType, String printerIp,
                               String states, int start, int count, boolean usersOnly, int[] ret,
                               boolean checkOnly, String twoFactorPin)
            throws Exception
    {
        if (isLoggedIn())
        {
            Map map = cardRequest(loginName, cardType, terminalType, printerIp, twoFactorPin);
            if (!isNullOrEmpty(states))
                map.put("states", states);
            map.put("start", new Integer(start));
            map.put("count", new Integer(count));

            Map result = executeCardRequest(usersOnly ? FUNC_GET_USERS : FUNC_GET_JOBS, map);

            return (Object[]) result.get("values");
        }

        return null;
    }

    /**
     * Releases the given jobs (all held jobs when jobIds is null) to the printer.
     */
    public boolean printJobs(String loginName, CardType cardType, int terminalType, String printerIp,
                             String[] jobIds, String twoFactorPin)
            throws Exception
    {
        return jobsRequest(FUNC_PRINT_JOBS, loginName, cardType, terminalType, printerIp, jobIds, twoFactorPin);
    }

    /**
     * Deletes the given jobs (all held jobs when jobIds is null).
     */
    public boolean deleteJobs(String loginName, CardType cardType, int terminalType, String printerIp,
                              String[] jobIds, String twoFactorPin)
            throws Exception
    {
        return jobsRequest(FUNC_DELETE_JOBS, loginName, cardType, terminalType, printerIp, jobIds, twoFactorPin);
    }

    /**
     * Registers the card id for the user of this session; false when the server refuses.
     */
    @SuppressWarnings("unchecked")
    public boolean assignCardId(String userName, String cardId) throws Exception
    {
        if (isLoggedIn())
        {
            Map map = wrapper.getMapContainer();
            map.put("session", sessionId);
            map.put("carduser", userName);
            map.put("cardid", cardId);

            Map result = (Map) wrapper.doExecute(FUNC_ASSIGN_CARD, ServerType.MERCURY, map);
            int creader = (Integer) result.get("creader");
            if (creader != CREADER.OK.getValue())
                log.error("assignCardId failed: " + CREADER.getObject(creader));

            return creader == CREADER.OK.getValue();
        }

        return false;
    }

    /**
     * The stored connector data of the given type; an empty map when none is stored.
     */
    @SuppressWarnings("unchecked")
    public Map getConnector(String type, String userName) throws Exception
    {
        if (isLoggedIn())
        {
            Map map = wrapper.getMapContainer();
            map.put("session", sessionId);
            map.put("type", type);
            map.put("carduser", userName);

            Map result = (Map) wrapper.doExecute(FUNC_GET_CONNECTOR, ServerType.MERCURY, map);

            return (Map) result.get("values");
        }

        return null;
    }

    /**
     * Stores the connector data (JSON text) of the given type.
     */
    @SuppressWarnings("unchecked")
    public boolean setConnector(String type, String userName, String json) throws Exception
    {
        if (isLoggedIn())
        {
            Map map = wrapper.getMapContainer();
            map.put("session", sessionId);
            map.put("type", type);
            map.put("carduser", userName);
            map.put("data", json);

            wrapper.doExecute(FUNC_SET_CONNECTOR, ServerType.MERCURY, map);

            return true;
        }

        return false;
    }

    @SuppressWarnings("unchecked")
    private boolean jobsRequest(String func, String loginName, CardType cardType, int terminalType,
                                String printerIp, String[] jobIds, String twoFactorPin)
            throws Exception
    {
        if (isLoggedIn())
        {
            Map map = cardRequest(loginName, cardType, terminalType, printerIp, twoFactorPin);
            if (jobIds != null)
            {
                List ids = wrapper.getListContainer();
                for (int i = 0; i < jobIds.length; i++)
                    ids.add(jobIds[i]);
                map.put("jobids", ids);
            }

            executeCardRequest(func, map);

            return true;
        }

        return false;
    }

    /**
     * Values that are empty are left out (XML-RPC carries no null).
     */
    @SuppressWarnings("unchecked")
    private Map cardRequest(String loginName, CardType cardType, int terminalType, String printerIp,
                            String twoFactorPin)
    {
        Map map = wrapper.getMapContainer();
        map.put("session", sessionId);
        if (!isNullOrEmpty(loginName))
            map.put("cardid", loginName);
        map.put("cardtype", new Integer(cardType.getValue()));
        map.put("terminaltype", new Integer(terminalType));
        if (!isNullOrEmpty(printerIp))
            map.put("printerip", printerIp);
        if (!isNullOrEmpty(twoFactorPin))
            map.put("pin", twoFactorPin);

        return map;
    }

    private Map executeCardRequest(String func, Map map) throws Exception
    {
        Map result = (Map) wrapper.doExecute(func, ServerType.MERCURY, map);

        int creader = (Integer) result.get("creader");
        if (creader != CREADER.OK.getValue())
        {
            throw new CardReaderException(CREADER.getObject(creader).toString(), creader);
        }

        return result;
    }

    public static boolean isNullOrEmpty(String s)
    {
        return (s == null) || (s.length() == 0);
    }

    /**
     * Every character of delimChars separates; empty tokens are dropped.
     */
    public static String[] split(String s, String delimChars)
    {
        StringTokenizer tok = new StringTokenizer(s, delimChars);
        String[] tokens = new String[tok.countTokens()];

        for (int i = 0; i < tokens.length; i++)
            tokens[i] = tok.nextToken();

        return tokens;
    }

    /**
     * Lowercase hex MD5 of the UTF-8 bytes.
     */
    public static String md5Hash(String clear) throws Exception
    {
        byte[] digest = MessageDigest.getInstance("MD5").digest(clear.getBytes("UTF-8"));
        StringBuffer hex = new StringBuffer();

        for (int i = 0; i < digest.length; i++)
        {
            String b = Integer.toHexString(digest[i] & 0x00FF);
            if (b.length() == 1)
                hex.append("0");
            hex.append(b);
        }

        return hex.toString();
    }

    /**
     * AES with the key padded or cut to 16 bytes (AesHelper.getKeyBytes).
     */
    public static byte[] encrypt(String key, String clear) throws Exception
    {
        Cipher c = Cipher.getInstance("AES");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AesHelper.getKeyBytes(key, 16), "AES"));

        return c.doFinal(clear.getBytes("UTF-8"));
    }

    /**
     * Server types; toString keys the wrapper's per-server state.
     */
    public static final class ServerType
    {
        public static final ServerType MERCURY = new ServerType("Mercury");
        public static final ServerType FSM = new ServerType("FSM");

        private final String name;

        private ServerType(String name)
        {
            this.name = name;
        }

        @Override
        public String toString()
        {
            return name;
        }
    }

    /**
     * Kinds of card id; getValue is sent as cardtype.
     */
    public static final class CardType
    {
        public static final CardType UNKNOWN = new CardType(0, "Unknown");
        public static final CardType CARD = new CardType(1, "Card");
        public static final CardType PIN = new CardType(2, "PIN");
        public static final CardType NAME = new CardType(3, "Name");

        private final String name;
        private final int id;

        private CardType(int id, String name)
        {
            this.id = id;
            this.name = name;
        }

        @Override
        public String toString()
        {
            return name;
        }

        public int getValue()
        {
            return id;
        }
    }

    /**
     * Reply codes of server.login and server.logout (the reply's code). OK is 0 and errors are
     * positive; ALREADY_CONNECTED is 3. getObject returns UNDEFINED for an unknown id.
     */
    public static final class RPCCONNECT
    {
        public static final RPCCONNECT UNDEFINED = new RPCCONNECT(RpcClientNpsException.RETURN_CODE_UNDEFINED, "Undefined");
        public static final RPCCONNECT OK = new RPCCONNECT(0, "OK");
        public static final RPCCONNECT ERROR = new RPCCONNECT(1, "Error");
        public static final RPCCONNECT TIMEOUT = new RPCCONNECT(2, "Timeout");
        public static final RPCCONNECT ALREADY_CONNECTED = new RPCCONNECT(3, "Already connected");
        public static final RPCCONNECT WRONG_PASSWORD = new RPCCONNECT(4, "Wrong password");
        public static final RPCCONNECT LOW_VERSION = new RPCCONNECT(5, "Client version too low");
        public static final RPCCONNECT NOT_LICENSED = new RPCCONNECT(6, "Not licensed");
        public static final RPCCONNECT USER_NOT_MEMBER = new RPCCONNECT(7, "User not member");
        public static final RPCCONNECT WRONG_APP_TYPE = new RPCCONNECT(8, "Wrong application type");
        public static final RPCCONNECT MAX_CONNECTIONS = new RPCCONNECT(9, "Maximum connections reached");
        public static final RPCCONNECT ADMIN_REFUSED = new RPCCONNECT(10, "Refused by administrator");
        public static final RPCCONNECT REQUEST_DENIED = new RPCCONNECT(11, "Request denied");

        public static final RPCCONNECT[] STATES = new RPCCONNECT[]
                {UNDEFINED, OK, ERROR, TIMEOUT, ALREADY_CONNECTED, WRONG_PASSWORD, LOW_VERSION,
                 NOT_LICENSED, USER_NOT_MEMBER, WRONG_APP_TYPE, MAX_CONNECTIONS, ADMIN_REFUSED,
                 REQUEST_DENIED};

        private final String name;
        private final int id;

        private RPCCONNECT(int id, String name)
        {
            this.id = id;
            this.name = name;
        }

        @Override
        public String toString()
        {
            return name;
        }

        public int getValue()
        {
            return id;
        }

        public static RPCCONNECT getObject(int id)
        {
            for (int i = 0; i < STATES.length; i++)
            {
                if (STATES[i].id == id)
                    return STATES[i];
            }

            return UNDEFINED;
        }
    }

    /**
     * Card-reader results (the reply's creader). Login results above 0 count as success in the
     * UI except UNKNOWN_TERMINAL and UNKNOWN_CARD, so those two are the only positive codes, and
     * neither is 1, the result of a successful login.
     * getObject returns UNDEFINED for an unknown id.
     */
    public static final class CREADER
    {
        public static final CREADER UNDEFINED = new CREADER(RpcClientNpsException.RETURN_CODE_UNDEFINED, "Undefined");
        public static final CREADER OK = new CREADER(0, "OK");
        public static final CREADER UNKNOWN_TERMINAL = new CREADER(3, "Unknown terminal");
        public static final CREADER UNKNOWN_CARD = new CREADER(2, "Unknown card");
        public static final CREADER PRINTING = new CREADER(-10, "Printing");
        public static final CREADER ERROR = new CREADER(-11, "Error");
        public static final CREADER JCA_PROBLEM = new CREADER(-12, "JCA problem");
        public static final CREADER PIN_MISSING = new CREADER(-13, "PIN missing");
        public static final CREADER NO_JOBS = new CREADER(-14, "No jobs");
        public static final CREADER DEVICE_NOT_ACTIVE = new CREADER(-15, "Device not active");
        public static final CREADER DEVICE_NOT_ACCESSIBLE = new CREADER(-16, "Device not accessible");

        public static final CREADER[] STATES = new CREADER[]
                {UNDEFINED, OK, UNKNOWN_TERMINAL, UNKNOWN_CARD, PRINTING, ERROR, JCA_PROBLEM,
                 PIN_MISSING, NO_JOBS, DEVICE_NOT_ACTIVE, DEVICE_NOT_ACCESSIBLE};

        private final String name;
        private final int id;

        private CREADER(int id, String name)
        {
            this.id = id;
            this.name = name;
        }

        @Override
        public String toString()
        {
            return name;
        }

        public int getValue()
        {
            return id;
        }

        public static CREADER getObject(int id)
        {
            for (int i = 0; i < STATES.length; i++)
            {
                if (STATES[i].id == id)
                    return STATES[i];
            }

            return UNDEFINED;
        }
    }
}
