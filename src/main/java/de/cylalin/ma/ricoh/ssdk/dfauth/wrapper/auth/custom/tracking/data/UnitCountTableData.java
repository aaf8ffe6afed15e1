/*
 * Holds one shared table of unit counts, made of nine integers read from a "baseTable" object plus
 * a "customizeTableList" value kept as text. setUnitCountTableJson fills the table from JSON, and
 * the getters read it back. Each setter can also overwrite a single value directly. Until a parse
 * or setter stores something, the counts are 0 and the text is null.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.data;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class UnitCountTableData {
    private final static Log log = LogFactory.getLog(UnitCountTableData.class);
    private static String TAG = "UnitCountTableData";
    /**
     * Single shared instance, so every caller of getInstance sees the values stored by the most
     * recent parse.
     */
    private final static UnitCountTableData INSTANCE = new UnitCountTableData();
    private int mCopyColorLarge, mCopyColorSmall, mCopyMonoLarge, mCopyMonoSmall, mPrtColorLarge, mPrtColorSmall;
    private int mPrtMonoLarge, mPrtMonoSmall, mScan;
    /**
     * Kept as the raw string from the JSON and not split or parsed any further in this class.
     */
    private String mCustomizeTableList;

    public static UnitCountTableData getInstance() {
        return INSTANCE;
    }

    public void setUnitCountTableJson(String unitCountTable) {
        log.error(Utils.getTagName() + "mUnitCountTable:" + unitCountTable);
        // Parsing stops at the first missing or non-numeric key, and values set before that point
        // keep their new values. For example, if "prtColorSmall" is absent, the four copy values
        // and prtColorLarge are updated, while prtColorSmall, prtMonoLarge, prtMonoSmall and scan
        // keep their old values. customizeTableList is then not read at all.
        try {
            JSONObject json = new JSONObject(unitCountTable);
            JSONObject baseTable = json.getJSONObject("baseTable");
            setCopyColorLarge(baseTable.getInt("copyColorLarge"));
            setCopyColorSmall(baseTable.getInt("copyColorSmall"));
            setCopyMonoLarge(baseTable.getInt("copyMonoLarge"));
            setCopyMonoSmall(baseTable.getInt("copyMonoSmall"));
            setPrtColorLarge(baseTable.getInt("prtColorLarge"));
            setPrtColorSmall(baseTable.getInt("prtColorSmall"));
            setPrtMonoLarge(baseTable.getInt("prtMonoLarge"));
            setPrtMonoSmall(baseTable.getInt("prtMonoSmall"));
            setScan(baseTable.getInt("scan"));

            // Reached only after all nine counts have been read, so a bad base table leaves this
            // text unchanged.
            mCustomizeTableList = json.getString("customizeTableList");
        } catch (JSONException e) {
        }

    }

    public int getCopyColorLarge() {
        return mCopyColorLarge;
    }

    public void setCopyColorLarge(int _mCopyColorLarge) {
        mCopyColorLarge = _mCopyColorLarge;
    }

    public int getCopyColorSmall() {
        return mCopyColorSmall;
    }

    public void setCopyColorSmall(int _mCopyColorSmall) {
        mCopyColorSmall = _mCopyColorSmall;
    }

    public int getCopyMonoLarge() {
        return mCopyMonoLarge;
    }

    public void setCopyMonoLarge(int _mCopyMonoLarge) {
        mCopyMonoLarge = _mCopyMonoLarge;
    }

    public int getCopyMonoSmall() {
        return mCopyMonoSmall;
    }

    public void setCopyMonoSmall(int _mCopyMonoSmall) {
        mCopyMonoSmall = _mCopyMonoSmall;
    }

    public int getPrtColorLarge() {
        return mPrtColorLarge;
    }

    public void setPrtColorLarge(int _mPrtColorLarge) {
        mPrtColorLarge = _mPrtColorLarge;
    }

    public int getPrtColorSmall() {
        return mPrtColorSmall;
    }

    public void setPrtColorSmall(int _mPrtColorSmall) {
        mPrtColorSmall = _mPrtColorSmall;
    }

    public int getPrtMonoLarge() {
        return mPrtMonoLarge;
    }

    public void setPrtMonoLarge(int _mPrtMonoLarge) {
        mPrtMonoLarge = _mPrtMonoLarge;
    }

    public int getPrtMonoSmall() {
        return mPrtMonoSmall;
    }

    public void setPrtMonoSmall(int _mPrtMonoSmall) {
        mPrtMonoSmall = _mPrtMonoSmall;
    }

    public int getScan() {
        return mScan;
    }

    public void setScan(int _mScan) {
        mScan = _mScan;
    }

    /**
     * Returns null until a parse reaches the "customizeTableList" key or the setter below is
     * called.
     */
    public String getCustomizeTableList() {
        return mCustomizeTableList;
    }

    public void setCustomizeTableList(String _mCustomizeTableList) {
        mCustomizeTableList = _mCustomizeTableList;
    }
}
