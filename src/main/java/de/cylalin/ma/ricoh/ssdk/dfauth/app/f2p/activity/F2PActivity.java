package de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.activity;

import android.app.Activity;

/**
 * Base of the app's activities (non-blocking mode): login, job list and settings.
 */
public abstract class F2PActivity extends Activity {
}
