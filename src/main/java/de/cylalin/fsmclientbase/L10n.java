/*
 * Holds one shared resource bundle for the default locale and looks up message texts in it,
 * falling back to the key itself.
 */
package de.cylalin.fsmclientbase;

import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class L10n {
    private static final Log log = LogFactory.getLog(L10n.class);

    public static ResourceBundle lang = loadResource(Locale.getDefault());

    public static ResourceBundle loadResource(Locale lo) {
        // Tries the names in order and keeps the first that loads. The debug line looks up
        // ExHttpRespNotExpected at any log level, so a bundle lacking that key counts as a
        // failure, though lang still holds it. If none loads, lang stays as before, which is null
        // during static init.
        for (String resName : new String[]{
                // try packaged resource first ...
                "i18n.strings.messages",
                // ... and then try local non-packaged version
                "messages"}) {
            try {
                lang = ResourceBundle.getBundle(resName, lo); // loads e.g messages.properties or messages_fr.properties
                log.debug("loadResource(" + lo.getDisplayName() + ") SUCCESS, key ExHttpRespNotExpected=" + lang.getString("ExHttpRespNotExpected"));
                break;
            } catch (Exception e) {
                log.warn("loadResource failed:" + e.getMessage());
            }
        }
        return lang;
    }

    /**
     * Any lookup failure, including a null lang, returns the key; e.g. an unknown Foo yields Foo.
     */
    public static String getString(String key) {
        try {
            return lang.getString(key);
        } catch (Exception e) {
            log.warn("getString failed:" + e.getMessage());
            return key;
        }
    }
}
