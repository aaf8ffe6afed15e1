/*
 * Holds one user's function permissions in independent mutable fields. Each field has a getter and
 * a setter that store and return the value exactly as given. Every field starts as null, and
 * setting null clears it again. No setter validates or combines values, so a caller fills in only
 * the functions it wants to grant or deny and leaves the rest untouched.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.permission;

import java.util.Map;

/**
 * The MFP function permissions of one user, sent with the external authentication response. A
 * permission left null is not sent.
 */
public class MfpFunctionPermissions {

    private CopierPermission mCopierPermission;
    private DocumentServerPermission mDocServerPermission;
    private FaxPermission mFaxPermission;
    private ScannerPermission mScannerPermission;
    private PrinterPermission mPrinterPermission;
    private BrowserPermission mBrowserPermission;
    /**
     * The map is kept by reference, not copied. Later changes that the caller makes to the map it
     * passed in, or to the map the getter returns, are seen here too.
     */
    private Map<String, SdkjApplicationPermission> mSdkjAppPermissions;

    public CopierPermission getCopierPermission() {
        return mCopierPermission;
    }

    public void setCopierPermission(CopierPermission permission) {
        mCopierPermission = permission;
    }

    public DocumentServerPermission getDocServerPermission() {
        return mDocServerPermission;
    }

    public void setDocServerPermission(DocumentServerPermission permission) {
        mDocServerPermission = permission;
    }

    public FaxPermission getFaxPermission() {
        return mFaxPermission;
    }

    public void setFaxPermission(FaxPermission permission) {
        mFaxPermission = permission;
    }

    public ScannerPermission getScannerPermission() {
        return mScannerPermission;
    }

    public void setScannerPermission(ScannerPermission permission) {
        mScannerPermission = permission;
    }

    public PrinterPermission getPrinterPermission() {
        return mPrinterPermission;
    }

    public void setPrinterPermission(PrinterPermission permission) {
        mPrinterPermission = permission;
    }

    public BrowserPermission getBrowserPermission() {
        return mBrowserPermission;
    }

    public void setBrowserPermission(BrowserPermission permission) {
        mBrowserPermission = permission;
    }

    public Map<String, SdkjApplicationPermission> getSdkjAppPermissions() {
        return mSdkjAppPermissions;
    }

    /**
     * Passing null drops all SDK/J application permissions at once, rather than removing single
     * entries.
     */
    public void setSdkjAppPermissions(Map<String, SdkjApplicationPermission> permissions) {
        mSdkjAppPermissions = permissions;
    }
}
