/*
 * Base receiver for panel events; it hands SsdkEventReceiver a fixed permission string through a
 * final override, so subclasses cannot change which permission is used.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.framework.panel;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEventReceiver;

/**
 * This receiver can get panel events.
 */
public abstract class PanelEventReceiver extends SsdkEventReceiver {

    private static final String EVENT_PERMISSION = "jp.co.velralio.isdk.sdkservice.common.SdkService.APP_EVENT_PERMISSION";

    @Override
    protected final String getEventPermission() {
        return EVENT_PERMISSION;
    }

}
