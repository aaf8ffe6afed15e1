/*
 * Pairs a login status with the user it concerns; the constructor takes both as given, so either
 * may be null.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.data;

/**
 * Login status of the device and the user it concerns.
 */
public class AuthState {

    public enum LOGIN_STATUS {
        LOGIN,
        LOGOUT
    }

    private final LOGIN_STATUS mLoginStatus;
    private final String mUserId;

    public AuthState(LOGIN_STATUS loginStatus, String userId) {
        mLoginStatus = loginStatus;
        mUserId = userId;
    }

    public LOGIN_STATUS getLoginStatus() {
        return mLoginStatus;
    }

    public String getUserId() {
        return mUserId;
    }
}
