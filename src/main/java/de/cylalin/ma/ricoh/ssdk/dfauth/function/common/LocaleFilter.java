/*
 * Input filter that blocks typed text while the active input method subtype's locale is Thai or
 * Arabic. It returns an empty replacement in that case and passes the source through unchanged for
 * any other locale.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.function.common;

import android.text.InputFilter;
import android.text.Spanned;
import android.view.inputmethod.InputMethodManager;

public class LocaleFilter implements InputFilter {

    private static final String LOCAL_ARABIC = "ar";
    private static final String LOCAL_THAI = "th";
    private InputMethodManager mInputMethodManager = null;

    public LocaleFilter(InputMethodManager inputMethodManager) {
        mInputMethodManager = inputMethodManager;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        final String locale = mInputMethodManager.getCurrentInputMethodSubtype().getLocale();
        // This is an exact string match, so a locale with a region suffix such as "ar_EG" does not
        // match and its input is let through.
        if (LOCAL_THAI.equals(locale) || LOCAL_ARABIC.equals(locale)) {
            return "";
        }
        return source;
    }
}
