/*
 * Fixes the permission for event intents to the SDK service's app event permission; the getter is
 * final, so subclasses cannot change it.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEventReceiver;

/**
 * This class is for using intent event.
 */
public abstract class AuthEventReceiver extends SsdkEventReceiver {
    private static final String EVENT_PERMISSION = "jp.co.velralio.isdk.sdkservice.common.SdkService.APP_EVENT_PERMISSION";

    @Override
    protected final String getEventPermission() {
        return EVENT_PERMISSION;
    }
}
