/*
 * Mutable pair of a job action and its integer result, which starts at -1.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui;

public class JobActionResult {
    public int result = -1;
    public JobAction action;
}
