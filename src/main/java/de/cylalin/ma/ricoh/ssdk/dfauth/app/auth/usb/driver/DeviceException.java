package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.usb.driver;

/**
 * A failed read on a USB card reader; the code tells which step failed.
 */
public class DeviceException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int mCode;

    public DeviceException(String message, int code) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
