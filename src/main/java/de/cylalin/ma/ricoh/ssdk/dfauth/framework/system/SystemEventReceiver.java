/*
 * Base receiver for system events; it supplies SsdkEventReceiver with a fixed permission string,
 * the same one PanelEventReceiver uses, and subclasses cannot override it.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.framework.system;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEventReceiver;

/**
 * This receiver can get system events.
 */
public abstract class SystemEventReceiver extends SsdkEventReceiver {

    private static final String EVENT_PERMISSION = "jp.co.velralio.isdk.sdkservice.common.SdkService.APP_EVENT_PERMISSION";

    @Override
    protected final String getEventPermission() {
        return EVENT_PERMISSION;
    }

}
