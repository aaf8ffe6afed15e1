package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client;

import java.util.HashMap;
import java.util.Map;

/**
 * All settings live in one map keyed by the constants below, so subclasses can add keys through
 * the protected typed accessors.
 */
public abstract class AbstractRestContext implements RestContext {

    /**
     * The key for connect timeout.
     */
    protected static final String CONNECTION_TIMEOUT = "connectionTimeout";
    /**
     * The key for socket timeout.
     */
    protected static final String SO_TIMEOUT = "soTimeout";
    /**
     * The key for host name.
     */
    protected static final String HOST = "host";
    /**
     * The key for port number.
     */
    protected static final String PORT = "port";
    /**
     * The key for communication mode.
     */
    protected static final String COMMUNICATION_MODE = "communicationMode";
    /**
     * The key for transaction ID.
     */
    protected static final String TRANSACTION_ID = "transactionId";
    /**
     * The key for scheme.
     */
    protected static final String SCHEME = "scheme";
    /**
     * Values are stored boxed and each getter casts them, so a key must be read with the same type
     * it was set with, or a ClassCastException follows.
     */
    private final Map<String, Object> parameters = new HashMap<String, Object>();

    /**
     * Constructor of {@link AbstractRestContext}.
     */
    public AbstractRestContext() {
        
        // Because both timeouts are set here, their getters return 3000 and 60000 until changed;
        // the getters' fallback of 0 applies only if the key is missing.
        setIntParameter(CONNECTION_TIMEOUT, 3000);
        setIntParameter(SO_TIMEOUT, 60000);
        
    }

    /* (non-Javadoc)
     * @see RestContext#getHost()
     */
    @Override
    public String getHost() {
        return getStringParameter(HOST, null);
    }

    /* (non-Javadoc)
     * @see RestContext#getPort()
     */
    @Override
    public int getPort() {
        // Returns -1 when no port has been set.
        return getIntParameter(PORT, -1);
    }

    /* (non-Javadoc)
     * @see RestContext#getConnectionTimeout()
     */
    @Override
    public int getConnectionTimeout() {
        return getIntParameter(CONNECTION_TIMEOUT, 0);
    }

    /* (non-Javadoc)
     * @see RestContext#getSoTimeout()
     */
    @Override
    public int getSoTimeout() {
        return getIntParameter(SO_TIMEOUT, 0);
    }

    @Override
    public String getScheme() {
        // Falls back to "http" when no scheme has been set.
        return getStringParameter(SCHEME, "http");
    }

    /**
     * Sets the timeout when connecting the server.
     *
     * @param timeout The timeout value.
     */
    public void setConnectionTimeout(int timeout) {
        setIntParameter(CONNECTION_TIMEOUT, timeout);
    }


    /**
     * Sets the timeout when a server blocks for a receiving process.
     *
     * @param timeout The timeout value.
     */
    public void setSoTimeout(int timeout) {
        setIntParameter(SO_TIMEOUT, timeout);
    }

    /**
     * Returns a communication mode.
     *
     * @return The communication mode.
     */
    @Override
    public int getCommunicationMode() {
        // With no mode set this returns 0, which matches neither CommunicationMode constant, so
        // Common falls back to its own mode.
        return getIntParameter(COMMUNICATION_MODE, 0);
    }

    /**
     * Sets a communication mode.
     *
     * @param mode The value of a communication mode.
     */
    public void setCommunicationMode(int mode) {
        setIntParameter(COMMUNICATION_MODE, mode);
    }

    /**
     * Returns a transaction ID.
     *
     * @return The transaction ID.
     */
    @Override
    public String getTransactionId() {
        // Returns an empty string rather than null when no transaction ID has been set.
        return getStringParameter(TRANSACTION_ID, "");
    }
    
    /**
     * Return a String value of the specified key.
     *
     * @param key The key.
     * @param defValue The default value to return.
     * @return The value.
     */
    protected String getStringParameter(String key, String defValue) {
        String value = (String) parameters.get(key);
        if (value == null) {
            return defValue;
        }
        return value;
    }
    
    /**
     * Puts the parameter with the specified key.
     *
     * @param key The key.
     * @param value The value to set.
     */
    protected void setStringParameter(String key, String value) {
        parameters.put(key, value);

    }

 
    /**
     * Return a integer value of the specified key.
     *
     * @param key The key.
     * @param defValue The default value to return.
     * @return The value.
     */
    protected int getIntParameter(String key, int defValue) {
        // Null means the key is absent, because setIntParameter only stores a primitive value.
        Integer value = (Integer) parameters.get(key);
        if (value == null) {
            return defValue;
        }
        return value;
    }
    
    /**
     * Puts the parameter with the specified key.
     *
     * @param key The key.
     * @param value The value to set.
     */
    protected void setIntParameter(String key, int value) {
        parameters.put(key, value);

    }
    
    /**
     * Return a Boolean value of the specified key.
     *
     * @param key The key.
     * @param defValue The default value to return.
     * @return The value.
     */
    protected boolean getBooleanParameter(String key, boolean defValue) {
        Boolean value = (Boolean) parameters.get(key);
        if (value == null) {
            return defValue;
        }
        return value;
    }

    /**
     * Puts the parameter with the specified key.
     *
     * @param key The key.
     * @param value The value to set.
     */
    protected void setBooleanParameter(String key, boolean value) {
        parameters.put(key, value);

    }

    
}
