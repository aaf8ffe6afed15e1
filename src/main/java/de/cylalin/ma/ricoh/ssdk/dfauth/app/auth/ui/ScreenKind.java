/*
 * Identifies the app's screens: waiting, login, logout, card registration, second factor, job list
 * and settings.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui;

public enum ScreenKind {
    WAITING,
    LOGIN_ROOT,
    LOGIN_PROCESSING,
    LOGOUT_CONFIRM,
    LOGIN_FAILED,
    LOGOUT_FAILED,
    CARD_REGISTER_ROOT,
    CARD_REGISTER_COMPLETED,
    SECOND_FACTOR_ROOT,
    JOBLIST_ROOT,
    SETTINGS_ROOT
}
