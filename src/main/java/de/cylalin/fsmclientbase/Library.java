/*
 * Checks at runtime whether the Java version is at least 8 and whether the REST channel class
 * loads, parsing the version string into major and minor numbers. Any failure is logged and
 * reported as false rather than thrown.
 */
package de.cylalin.fsmclientbase;

import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class Library {

    private static final Log log = LogFactory.getLog(Library.class);

    /**
     * Makes sure the Java version is sufficient and the REST channel class can be loaded
     *
     * @return false if preconditions are not fulfilled, the "fail silent" idea
     */
    public static boolean checkRuntimePreconditions() {
        return checkRuntimePreconditions(null);
    }

    /**
     * A null or empty specificationVersion falls back to the java.specification.version property.
     * Every Throwable is caught, so a missing class or an unparsable version such as the fallback
     * unknown yields false.
     */
    public static boolean checkRuntimePreconditions(String specificationVersion) {
        boolean supported = false;
        try {
            log.debug("checkRuntimePreconditions()...");

            // REST support needs Java 8 or newer
            if (isJava8orNewer(specificationVersion == null || specificationVersion.length() == 0 ? getJavaVersionStringFromProperty() : specificationVersion)) {
                // Loading by name makes a missing or unloadable RestChannelBase show up here as a
                // caught error.
                Class channel = Class.forName("de.cylalin.fsmclientbase.RestChannelBase");
                log.debug("RestChannelBase loaded: " + channel + ", classloader=" + channel.getClassLoader());

                supported = true;
            }
        } catch (Throwable e) {
            log.warn("Problem with REST Api support", e);
        }

        log.info("checkRuntimePreconditions() result=" + supported);
        return supported;
    }

    /**
     * Only the first two dot-separated parts are read, and they must be integers; e.g. 14.0.1
     * gives major 14, minor 0, and 9 gives minor 0. An empty string has no tokens and throws.
     */
    public static Version stringToVersion(String specificationVersion) {
        // specificationVersion e.g. "1.5", "1.8", "9", "14", "14.0.1"

        Version v = new Version();

        String[] tokens = split(specificationVersion, ".");
        v.major = Integer.parseInt(tokens[0]);
        if (tokens.length > 1) {
            v.minor = Integer.parseInt(tokens[1]);
        }

        return v;
    }

    public static String[] split(String toSplit, String delimiter) {
        // StringTokenizer skips empty tokens, so 1..8 splits into 1 and 8.
        StringTokenizer tok = new StringTokenizer(toSplit, delimiter);
        int nbOfTokens = tok.countTokens();
        String[] tokens = new String[nbOfTokens];

        for (int i = 0; i < nbOfTokens; i++) {
            tokens[i] = tok.nextToken();
        }
        return tokens;
    }

    /**
     * E.g. 1.7 gives false, 1.8 gives true and 11 gives true.
     */
    public static boolean isJava8orNewer(String specificationVersion) {
        boolean result;

        Version v = stringToVersion(specificationVersion);

        if (v.major > 1) {
            result = true; // Java 10, 13, 14, 20, ..
        } else if (v.major == 1 && v.minor >= 8) {
            result = true; // Java 8
        } else {
            result = false; // Java 6, 7
        }

        return result;
    }

    protected static String getJavaVersionStringFromProperty() {
        String javaVersion = System.getProperty("java.version", "unknown");
        log.debug("java.version: " + javaVersion);
        String specificationVersion = System.getProperty("java.specification.version", "unknown");
        log.debug("java.specification.version: " + specificationVersion);
        return specificationVersion;
    }

    public static class Version {
        int major = 0;
        int minor = 0;
    }
}
