package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.logic.data;

/**
 * The SDK service's request to authenticate a user, as carried by the external auth request
 * event. The user id is the one the app sent with its login request.
 */
public class ExtLoginRequest {

    private final String mRequestId;
    private final String mUserId;
    private final String mPassword;

    public ExtLoginRequest(String requestId, String userId, String password) {
        mRequestId = requestId;
        mUserId = userId;
        mPassword = password;
    }

    public String getRequestID() {
        return mRequestId;
    }

    public String getUserID() {
        return mUserId;
    }

    public String getPassword() {
        return mPassword;
    }
}
