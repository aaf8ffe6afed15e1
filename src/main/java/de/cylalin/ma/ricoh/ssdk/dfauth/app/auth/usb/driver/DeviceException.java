package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.usb.driver;

/**
 * A failed read on a USB card reader; the driver's code of the failed step is not kept.
 */
public class DeviceException extends Exception {

    private static final long serialVersionUID = 1L;

    public DeviceException(String message, int code) {
        super(message);
    }
}
