/*
 * The two actions that can be applied to a job: print or delete.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui;

public enum JobAction {
    Print,
    Delete
}
