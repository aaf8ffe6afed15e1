/*
 * Keeps one shared list of per-user limit entries parsed from a JSON string and looks entries up
 * by user id. setLimitValueJson has to run before lookups can return anything other than null.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.data;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LimitValueData {
    private static final Log log = LogFactory.getLog(LimitValueData.class);
    private static final LimitValueData INSTANCE = new LimitValueData();
    private static String TAG = "LimitValueData";
    /**
     * Stays null until a JSON object with a "limitValueInfoList" array is parsed; a later parse
     * failure leaves the earlier list in place.
     */
    private JSONArray limitValueInfoList;

    public static LimitValueData getInstance() {
        return INSTANCE;
    }

    public void setLimitValueJson(String limitValue) {
        log.error(Utils.getTagName() + "limitValue :" + limitValue);
        try {
            JSONObject json = new JSONObject(limitValue);
            limitValueInfoList = json.getJSONArray("limitValueInfoList");
        } catch (JSONException e) {
        }

    }

    public Map<String, Object> getLimitValueInfoList(String _userId){
        Map<String, Object> map = null;
        if (limitValueInfoList == null) {
            return null;
        }
        for (int i = 0; i<limitValueInfoList.length(); i++){
            try {
                JSONObject json = (JSONObject) limitValueInfoList.get(i);
                String userId = json.getString("userId");
                // _userId must not be null; the first entry whose "userId" matches ends the scan,
                // and entries lacking "userId" are skipped.
                if (_userId.equals(userId)) {
                    map = new HashMap<String, Object>();
                    map.put("userId", userId);
                    // If "limitValue" is missing or not numeric, getInt throws before the break,
                    // so the map holds only userId and the loop keeps looking for a later match.
                    map.put("limitValue", json.getInt("limitValue"));
                    break;
                }
            } catch (JSONException e) {
            }
        }
        return map;
    }
}
