package de.cylalin.ma.ricoh.ssdk.dfauth.function.common;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

/**
 * The application's log tag for the helpers of this package.
 */
public final class SmartSDKApplication {

    private SmartSDKApplication() {
    }

    public static String getTagName() {
        return Utils.getTagName();
    }
}
