/*
 * Gives typed read access to a response map holding timing, server URL, port number and
 * certificate-setting entries. The map goes to Element at construction, and each getter looks up
 * its fixed key through the inherited lookups on every call.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.log.printerlog;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Element;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ResponseBody;

import java.util.Map;

public class GetConfigResponseBody extends Element implements ResponseBody {

    private static final String KEY_TIMING = "timing";
    private static final String KEY_SVR_URL = "svrUrl";
    private static final String KEY_PORT_NUM = "portNum";
    private static final String KEY_CERT_SETTING = "certSetting";


    public GetConfigResponseBody(Map<String, Object> objects) {
        super(objects);
    }


    public String getTiming() {

        return this.getStringValue(KEY_TIMING);
    }

    public String getSvrUrl() {

        return this.getStringValue(KEY_SVR_URL);
    }

    /**
     * portNum is the only entry read through the numeric lookup rather than the string one, which
     * is why this getter returns Integer.
     */
    public Integer getPortNum() {

        return this.getNumberValue(KEY_PORT_NUM);
    }

    public String getCertSetting() {

        return this.getStringValue(KEY_CERT_SETTING);
    }
}
