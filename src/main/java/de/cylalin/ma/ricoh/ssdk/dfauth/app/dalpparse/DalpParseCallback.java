/*
 * Callback interface that receives a parse's result string once parsing finishes.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse;

public interface DalpParseCallback {
	void dalpParseFinished(String result);
}
