/*
 * Base for tracking event receivers; it fixes the permission string they report, and subclasses
 * cannot override it.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.tracking;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEventReceiver;

public abstract class TrackingEventReceiver extends SsdkEventReceiver {

    private static final String EVENT_PERMISSION =
            "jp.co.velralio.isdk.sdkservice.auth.CUSTOM_TRACKING_EVENT_PERMISSION";

    @Override
    protected final String getEventPermission() {
        return EVENT_PERMISSION;
    }
}
