/*
 * Carries the data for one login attempt: user id, password and second-factor PIN are fixed at
 * construction, the login kind can be read once, and the extension info and auth device can be set
 * later.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.data;

public class LoginRequestInput {

    public static final String CARD_USERNAME = "CarddraCCarddraCCarddraC";
    public static final String PIN_USERNAME = "PinniPPinniPPinniP";
    public static final String JOB_AUTH_USERNAME = "99999999";
    public static final String GUEST_USERNAME = "Guest";
    private final String userId;
    private final String password;
    private final String twoFactorPin;
    private String loginKind;

    private String extensionInfo;
    /**
     * Stays null until setAuthDevice is called, because the constructor does not set it.
     */
    private AUTH_DEVICE authDevice;

    public LoginRequestInput(String userId, String password, String twoFactorPin, String loginKind){
        this.userId = userId;
        this.password = password;
        this.twoFactorPin = twoFactorPin;
        this.loginKind = loginKind;
    }


    public String getUserId(){
        return this.userId;
    }
    public String getPassword(){
        return this.password;
    }
    public String getTwoFactorPin(){
        return this.twoFactorPin;
    }

    public String getLoginKind(){
        String result = this.loginKind;
        // Clears the stored kind, so a second call returns an empty string and only the first
        // caller sees the value passed to the constructor.
        this.loginKind = "";
        return result;
    }
    public String getExtInfo(){ return this.extensionInfo; }

    public void setExtInfo(String extInfo){this.extensionInfo = extInfo;}

    public AUTH_DEVICE getAuthDevice(){ return this.authDevice;}

    public void setAuthDevice(AUTH_DEVICE device){this.authDevice = device;}

    public enum AUTH_DEVICE{
        sopExtDevice,
        other
    }

}
