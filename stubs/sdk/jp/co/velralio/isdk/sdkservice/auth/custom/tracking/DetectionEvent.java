/*
 * Stand-in for the printer SDK's detection record (on a printer the SDK provides this class): one
 * copy, scan or print detection, carried as a Serializable extra of the SDK's detection
 * broadcasts. It is built from name/value pairs whose names are the getters' names without "get"
 * (jobHistoryId, userId, countType, count, colorMode, ...); a missing value reads as null, and a
 * missing countType or count as 0.
 */
package jp.co.velralio.isdk.sdkservice.auth.custom.tracking;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DetectionEvent implements Serializable {

    private static final long serialVersionUID = 1L;
    private final HashMap<String, String> mValues;

    public DetectionEvent(Map<String, String> values) {
        mValues = new HashMap<String, String>(values);
    }

    private int getInt(String name) {
        String value = mValues.get(name);
        return value == null ? 0 : Integer.parseInt(value.trim());
    }

    public String getJobHistoryId() {
        return mValues.get("jobHistoryId");
    }

    public String getUserId() {
        return mValues.get("userId");
    }

    /** 0 copy, 1 scan, 2 print. */
    public int getCountType() {
        return getInt("countType");
    }

    public int getCount() {
        return getInt("count");
    }

    public String getColorMode() {
        return mValues.get("colorMode");
    }

    public String getDuplexMode() {
        return mValues.get("duplexMode");
    }

    public String getPaperSize() {
        return mValues.get("paperSize");
    }

    public String getScanSize() {
        return mValues.get("scanSize");
    }

    public String getPaperKind() {
        return mValues.get("paperKind");
    }

    public String getLineType() {
        return mValues.get("lineType");
    }

    public String getSendTime() {
        return mValues.get("sendTime");
    }

    public String getSendCount() {
        return mValues.get("sendCount");
    }

    public String getBillingCode() {
        return mValues.get("billingCode");
    }

    public String getBillingCodeLabel() {
        return mValues.get("billingCodeLabel");
    }

    public String getPaperWidth() {
        return mValues.get("paperWidth");
    }

    public String getBothSides() {
        return mValues.get("bothSides");
    }

    public String getPaperLength() {
        return mValues.get("paperLength");
    }

    public String getProductId() {
        return mValues.get("productId");
    }
}
