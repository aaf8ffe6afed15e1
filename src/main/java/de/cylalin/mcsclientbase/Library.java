package de.cylalin.mcsclientbase;

import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

abstract public class Library
{
	private static final Log log = LogFactory.getLog(Library.class);


	/** Simple helper class to support version checks.
	 */
	public static class Version
	{
		/**
		 * Parts that are absent stay 0, so "9" parses as major 9, minor 0.
		 */
		int major = 0;
		int minor = 0;
	}

	/**
	 * Check environment requirements on instantiation.
	 *
	 * @return Returns <code>true</code> if all preconditions are fulfilled.
	 */
	@SuppressWarnings("WeakerAccess")
	public static boolean checkRuntimePreconditions()
	{
		return checkRuntimePreconditions(null);
	}


	/**
	 * Check environment requirements on instantiation by using a given java version string.
	 * @param javaVersionString The java version to check against; if <code>null</code> or empty the method
	 *                          looks it up by itself (<code>System.getProperty("java.specification.version")</code>).
	 * @return Returns <code>true</code> if all preconditions are fulfilled.
	 */
	@SuppressWarnings({"WeakerAccess"})
	public static boolean checkRuntimePreconditions(String javaVersionString)
	{
		boolean result = false;
		try
		{
			log.debug("checkRuntimePreconditions()...");
			// Null or empty means the running JVM's own specification version is read.
			if (javaVersionString == null || javaVersionString.length() == 0)
				javaVersionString = getJavaVersionStringFromProperty();

			// We need java 8 or newer...
			//
			if (isJava8orNewer(javaVersionString))
			{
				// Check cross package references
				Class libCheckClass = Class.forName("de.cylalin.mcsclientbase.RestChannelBase");
				log.debug("RestChannelBase loaded: " + libCheckClass +
						", classloader=" + libCheckClass.getClassLoader());
				// Reached only if RestChannelBase loaded; a ClassNotFoundException goes to the
				// catch and leaves result false.
				result = true;
			}
		}
		catch (Throwable ex)
		{
			// Throwable is caught, so a parse or linkage error also yields false instead of
			// escaping; "unknown" fails parsing this way.
			log.warn("Problem with REST Api support", ex);
		}
		log.info("checkRuntimePreconditions() result=" + result);
		return result;
	}

	/** Convert and preparse a string into a data structure for eval (currently taking only two
	 * level numbers).
	 *
	 * @param strVersion The version string to parse.
	 * @return The <code>Version</code> object with the information taken out of the string.
	 */
	@SuppressWarnings({"unused"})
	public static Version stringToVersion(final String strVersion)
	{
		Version oRet = new Version();
		String strTokens[] = split(strVersion, ".");
		// Non-numeric text throws NumberFormatException and an empty string an index error. "1.8"
		// gives 1 and 8, "17" gives 17 and 0.
		oRet.major = Integer.parseInt(strTokens[0]);
		if (strTokens.length > 1)
		{
			oRet.minor = Integer.parseInt(strTokens[1]);
		}
		return oRet;
	}

	public static String[] split(String str, String delims)
	{
		// Each character of delims is a separator and empty tokens are dropped, so "1..8" yields
		// two tokens.
		StringTokenizer st = new StringTokenizer(str, delims);
		int count = st.countTokens();
		String[] array = new String[count];
		for (int i = 0; i < count; i++)
		{
			array[i] = st.nextToken();
		}
		return array;
	}


	/** Check if a version string is greater or equal to service standard-version 8
	 * (better known as JDK1.8).
	 *
	 * @param strVersion The actual byte code version (string type) used by "java.specification.version".
	 * @return <code>true</code>: matches the condition to be service standard-version or newer
	 */
	@SuppressWarnings("WeakerAccess")
	public static boolean isJava8orNewer(final String strVersion)
	{
		// Check if a version string is greater or equal to JDK8
		Version oActVer = stringToVersion(strVersion);
		// Covers both numbering schemes: "1.8" passes on minor 8, while "11" and "17" pass on
		// major > 1; "1.7" gives false.
		return oActVer.major > 1 || (oActVer.major == 1 && oActVer.minor >= 8);
	}


	/**
	 * Return the java version information out of the system properties (java.specification.version).
	 *
	 * @return The java version as text.
	 */
	protected static String getJavaVersionStringFromProperty()
	{
		// java.version is only logged; the check uses java.specification.version, where a missing
		// property gives "unknown".
		String version = System.getProperty("java.version", "unknown");
		log.debug("java.version: " + version);
		version = System.getProperty("java.specification.version", "unknown");
		log.debug("java.specification.version: " + version);
		return version;
	}
}
