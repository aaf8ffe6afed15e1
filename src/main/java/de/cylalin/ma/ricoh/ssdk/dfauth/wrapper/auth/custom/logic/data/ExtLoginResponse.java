/*
 * Holds the answer to one external authentication request. The request id, result, user, names,
 * password and function permissions are fixed at construction. Email and SMB folder path can be
 * added afterwards. The overwrite flags are Boolean, so each can be null, TRUE or FALSE, and only
 * setOverwriteAll assigns them.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.logic.data;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.permission.MfpFunctionPermissions;

import java.util.ArrayList;

/**
 * The app's answer to an external authentication request, sent by ExternalAuthResponseCommand.
 * Values not set stay null; an OVERWRITE flag left null is not sent.
 */
public class ExtLoginResponse {

    /**
     * Fixed in the constructor. The request id has to equal the REQUEST_ID of the ExtLoginRequest
     * being answered, so the SDK service can pair the reply with its request.
     */
    private final String mRequestId;
    private final boolean mResult;
    private final String mUserId;
    private final String mUserName;
    private final String mDisplayName;
    private final String mPassword;
    private final MfpFunctionPermissions mMfpFunctionPermissions;

    /**
     * Of these optional values, only email and SMB folder path have setters here. Error, serial
     * id, fax number, folder auth values, billing code and label, the disabled-app list and the
     * priority function id are returned as null by their getters.
     */
    private String mError;
    private String mSerialId;
    private String mEmail;
    private String mFaxNumber;
    private String mSmbFolderPath;
    private String mFolderAuthId;
    private String mFolderAuthPassword;
    private String mBillingCode;
    private String mBillingCodeLabel;
    private ArrayList<String> mDisableAppList;
    private String mPriorityFunctionId;

    /**
     * These are Boolean rather than boolean so that "not set" (null) can be told apart from FALSE.
     * They stay null until setOverwriteAll runs.
     */
    private Boolean mOverwritePassword;
    private Boolean mOverwriteUserName;
    private Boolean mOverwriteDisplayName;
    private Boolean mOverwriteSerialId;
    private Boolean mOverwriteEmail;
    private Boolean mOverwriteFaxNumber;
    private Boolean mOverwriteSmbFolderPath;
    private Boolean mOverwriteFolderAuthId;
    private Boolean mOverwriteFolderAuthPassword;

    public ExtLoginResponse(String requestId, boolean result, String userId, String userName,
            String displayName, String password, MfpFunctionPermissions mfpFunctionPermissions) {
        mRequestId = requestId;
        mResult = result;
        mUserId = userId;
        mUserName = userName;
        mDisplayName = displayName;
        mPassword = password;
        mMfpFunctionPermissions = mfpFunctionPermissions;
    }

    /**
     * Lets the values of this response overwrite every user setting held on the device.
     */
    public void setOverwriteAll() {
        // Sets all nine flags to TRUE in one step. No method sets a single flag or resets one to
        // null.
        mOverwritePassword = Boolean.TRUE;
        mOverwriteUserName = Boolean.TRUE;
        mOverwriteDisplayName = Boolean.TRUE;
        mOverwriteSerialId = Boolean.TRUE;
        mOverwriteEmail = Boolean.TRUE;
        mOverwriteFaxNumber = Boolean.TRUE;
        mOverwriteSmbFolderPath = Boolean.TRUE;
        mOverwriteFolderAuthId = Boolean.TRUE;
        mOverwriteFolderAuthPassword = Boolean.TRUE;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setSmbFolderPath(String smbFolderPath) {
        mSmbFolderPath = smbFolderPath;
    }

    public String getRequestId() {
        return mRequestId;
    }

    public boolean getResult() {
        return mResult;
    }

    public String getError() {
        return mError;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getSerialId() {
        return mSerialId;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getFaxNumber() {
        return mFaxNumber;
    }

    public String getSmbFolderPath() {
        return mSmbFolderPath;
    }

    public String getFolderAuthId() {
        return mFolderAuthId;
    }

    public String getFolderAuthPassword() {
        return mFolderAuthPassword;
    }

    public String getBillingCode() {
        return mBillingCode;
    }

    public String getBillingCodeLabel() {
        return mBillingCodeLabel;
    }

    /**
     * Returned as it was passed to the constructor, which may be null.
     */
    public MfpFunctionPermissions getMfpFunctionPermissions() {
        return mMfpFunctionPermissions;
    }

    /**
     * Returns the list field itself, which stays null because nothing here assigns it.
     */
    public ArrayList<String> getDisableAppList() {
        return mDisableAppList;
    }

    public String getPriorityFunctionId() {
        return mPriorityFunctionId;
    }

    /**
     * Each flag getter returns null before setOverwriteAll and TRUE after it.
     */
    public Boolean getOverwritePassword() {
        return mOverwritePassword;
    }

    public Boolean getOverwriteUserName() {
        return mOverwriteUserName;
    }

    public Boolean getOverwriteDisplayName() {
        return mOverwriteDisplayName;
    }

    public Boolean getOverwriteSerialId() {
        return mOverwriteSerialId;
    }

    public Boolean getOverwriteEmail() {
        return mOverwriteEmail;
    }

    public Boolean getOverwriteFaxNumber() {
        return mOverwriteFaxNumber;
    }

    public Boolean getOverwriteSmbFolderPath() {
        return mOverwriteSmbFolderPath;
    }

    public Boolean getOverwriteFolderAuthId() {
        return mOverwriteFolderAuthId;
    }

    public Boolean getOverwriteFolderAuthPassword() {
        return mOverwriteFolderAuthPassword;
    }
}
