package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui;

/**
 * Marker interface for all screen requests.
 */
public interface ScreenRequest {
}
