package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEventReceiver;

/**
 * Event receiver special for the UI process related events
 */
public abstract class UIEventReceiver extends SsdkEventReceiver {
    
    /**
     * Permission for interprocess intents for custom ui requests/events
     */
    private static final String EVENT_PERMISSION = "jp.co.velralio.isdk.sdkservice.auth.CUSTOM_UI_EVENT_PERMISSION";

    /**
     * Final, so every UI receiver uses the auth service's custom UI permission for its
     * inter-process intents.
     */
    @Override
    protected final String getEventPermission() {
        return EVENT_PERMISSION;
    }
}
