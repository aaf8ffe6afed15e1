/*
 * Holds the settings of a printer-log device collection update request in the key/value map kept
 * by WritableElement, and turns that map into the JSON entity of an HTTP request. Each getter,
 * setter and remover reads, writes or deletes one fixed key in that shared map. toEntityString
 * encodes the map at call time, so only changes made before that call are sent.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.log.printerlog;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.RequestBody;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.WritableElement;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.json.EncodedException;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.json.JsonUtils;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.log.Logger;

import java.util.HashMap;
import java.util.Map;

public class UpdateConfigRequestBody extends WritableElement implements RequestBody {

    /**
     * Used only to tag the warning logged when encoding fails.
     */
    private static final String PREFIX                      = "printerlog:updateDevCollReq:";

    private static final String KEY_TIMING                  = "timing";
    private static final String KEY_SVR_URL                 = "svrUrl";
    private static final String KEY_PORT_NUM                = "portNum";
    private static final String KEY_CERT_SETTING            = "certSetting";

    private static final String CONTENT_TYPE_JSON = "application/json; charset=utf-8";

    public UpdateConfigRequestBody() {
        super(new HashMap<String, Object>());
    }

    public UpdateConfigRequestBody(Map<String, Object> map) {
        super(map);
    }

    @Override
    public String toEntityString() {
        try {
            // Encodes the whole inherited values map, including any keys put in by the map
            // constructor that have no accessor here.
            return JsonUtils.getEncoder().encode(this.values);
        } catch (EncodedException e) {
            Logger.warn(Utils.getTagName(), PREFIX + e.toString());
            return "{}";
        }
    }

    public String getTiming() {
        return getStringValue(KEY_TIMING);
    }

    public void setTiming(String timing) {
        this.setStringValue(KEY_TIMING, timing);
    }

    public String removeTiming() {
        return removeStringValue(KEY_TIMING);
    }

    public String getSvrUrl() {
        return getStringValue(KEY_SVR_URL);
    }

    public void setSvrUrl(String svrUrl){
        this.setStringValue(KEY_SVR_URL, svrUrl);
    }

    public String removeSvrUrl() {
        return removeStringValue(KEY_SVR_URL);
    }

    /**
     * The port is kept through the number accessors rather than as a string, so it is typed as an
     * Integer.
     */
    public Integer getPortNum() {
        return getNumberValue(KEY_PORT_NUM);
    }

    public void setPortNum(Integer portNum) {
        this.setNumberValue(KEY_PORT_NUM, portNum);
    }

    public Integer removePortNum() {
        return removeNumberValue(KEY_PORT_NUM);
    }

    public String getCertSetting() {
        return getStringValue(KEY_CERT_SETTING);
    }

    public void setCertSetting(String certSetting) {
        this.setStringValue(KEY_CERT_SETTING, certSetting);
    }

    public String removeCertSetting() {
        return removeStringValue(KEY_CERT_SETTING);
    }

    @Override
    public String getContentType() {
        // Matches the JSON that toEntityString produces and declares it as UTF-8.
        return CONTENT_TYPE_JSON;
    }
}
