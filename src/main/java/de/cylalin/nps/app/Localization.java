package de.cylalin.nps.app;

import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Texts of the auth managers from the bundle i18n/strings/localization(_xx).properties.
 */
public abstract class Localization {
    private static final Log log = LogFactory.getLog(Localization.class);

    /**
     * Loaded once at class init for the default locale; loadResource replaces it.
     */
    public static ResourceBundle lang = loadResource(Locale.getDefault());

    public static ResourceBundle loadResource(Locale lo) {
        // If the bundle does not load, the previous lang is kept.
        try {
            lang = ResourceBundle.getBundle("i18n.strings.localization", lo);
        } catch (Exception e) {
            log.warn("loadResource failed:" + e.getMessage());
        }
        return lang;
    }

    public static String getString(String key) {
        try {
            return lang.getString(key);
        } catch (Exception e) {
            log.warn("getString failed:" + e.getMessage());
            // A missing key yields the key itself.
            return key;
        }
    }
}
