/*
 * Reads the network reply. The MAC address, host name and domain name come straight from the
 * top-level map as strings. The IPv4 address comes from a nested object that is wrapped in its own
 * view on each call.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.property;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Element;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ResponseBody;

import java.util.Map;

/**
 * Network settings of the printer.
 */
public class GetNetworkResponseBody extends Element implements ResponseBody {

    /**
     * Top-level keys; "ipv4" names a nested object, and the others hold plain strings.
     */
    private static final String KEY_MAC_ADDRESS = "macAddress";
    private static final String KEY_HOST_NAME = "hostName";
    private static final String KEY_DOMAIN_NAME = "domainName";
    private static final String KEY_IPV4 = "ipv4";

    /**
     * Public, as the developer mode builds one from its own sample map.
     */
    public GetNetworkResponseBody(Map<String, Object> map) {
        super(map);
    }

    public String getMacAddress() {
        return getStringValue(KEY_MAC_ADDRESS);
    }

    public String getHostName() {
        return getStringValue(KEY_HOST_NAME);
    }

    public String getDomainName() {
        return getStringValue(KEY_DOMAIN_NAME);
    }

    /**
     * Null when the "ipv4" object is absent.
     */
    public Ipv4 getIpv4() {
        Map<String, Object> map = getObjectValue(KEY_IPV4);
        return (map == null) ? null : new Ipv4(map);
    }

    /**
     * View of the "ipv4" object; only its address is read.
     */
    public static class Ipv4 extends Element {
        private static final String KEY_ADDRESS = "address";

        Ipv4(Map<String, Object> map) {
            super(map);
        }

        public String getAddress() {
            return getStringValue(KEY_ADDRESS);
        }
    }
}
