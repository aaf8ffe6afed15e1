package de.cylalin.ma.ricoh.ssdk.dfauth.framework.common;

import android.content.Intent;
import android.os.Bundle;

/**
 * One broadcast received from the SDK service. A missing extra reads as its default value.
 */
public class SsdkEvent {

    private final Intent mIntent;

    public SsdkEvent(Intent intent) {
        mIntent = intent;
    }

    public Intent getIntent() {
        return mIntent;
    }

    public String getAction() {
        return mIntent == null ? null : mIntent.getAction();
    }

    public Bundle getExtras() {
        Bundle extras = mIntent == null ? null : mIntent.getExtras();
        return extras == null ? new Bundle() : extras;
    }
}
