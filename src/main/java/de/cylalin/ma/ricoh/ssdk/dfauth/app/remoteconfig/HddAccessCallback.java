/*
 * Single-method callback that receives a Context and a message when HDD access finishes.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.remoteconfig;

import android.content.Context;

public interface HddAccessCallback {
    void hddAccessFinished(Context context, String message);
}
