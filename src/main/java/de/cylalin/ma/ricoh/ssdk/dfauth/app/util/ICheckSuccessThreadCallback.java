package de.cylalin.ma.ricoh.ssdk.dfauth.app.util;

/**
 * Called by CheckSuccessThread when the observed thread is still running after the timeout.
 */
public interface ICheckSuccessThreadCallback {

    void onTimeout();
}
