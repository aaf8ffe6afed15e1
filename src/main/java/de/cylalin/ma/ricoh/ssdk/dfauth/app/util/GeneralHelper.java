package de.cylalin.ma.ricoh.ssdk.dfauth.app.util;

import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

/**
 * Small helpers shared by the app: request ids for SDK broadcasts, string splitting and the time
 * zone of a mail domain.
 */
public class GeneralHelper {

    private static final AtomicInteger mRequestId = new AtomicInteger(0);

    private GeneralHelper() {
    }

    /**
     * @return a new positive request id for each call
     */
    public static int getRequestIdInt() {
        return mRequestId.incrementAndGet() & Integer.MAX_VALUE;
    }

    /**
     * @return a new unique request id for each call
     */
    public static String getRequestIdString() {
        return UUID.randomUUID().toString();
    }

    /**
     * Splits at each occurrence of the delimiter, which is taken literally (not as a regex).
     */
    public static String[] splitString(String s, String delimiter) {
        return s.split(Pattern.quote(delimiter));
    }

    /**
     * Returns the time zone of the country named by a top-level domain ("de" gives Europe/Berlin).
     * The default is kept when it already lies in that country, and returned for a null or
     * generic domain ("com") as well.
     */
    public static String getTimeZoneIdFromDomain(String defaultTzId, String topLevelDomain) {
        if (topLevelDomain == null || topLevelDomain.length() != 2) {
            return defaultTzId;
        }
        String country = topLevelDomain.toUpperCase(Locale.ROOT);
        try {
            if (country.equals(android.icu.util.TimeZone.getRegion(defaultTzId))) {
                return defaultTzId;
            }
        } catch (IllegalArgumentException e) {
            // not a system zone id: compare with nothing
        }
        String[] ids = android.icu.util.TimeZone.getAvailableIDs(country);
        return ids.length > 0 ? ids[0] : defaultTzId;
    }
}
