package de.cylalin.mcsclientbase;

import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/** Usage of internationalized messages.
 *
 */
public abstract class L10n
{
	private static final Log log = LogFactory.getLog(L10n.class);

	/**
	 * Public and mutable; loadResource replaces it as a side effect, so every later getString uses
	 * the last loaded locale.
	 */
	public static ResourceBundle lang;

	static {
		// Loaded once at class initialization with the JVM default locale.
		lang = loadResource(Locale.getDefault());
	}

	/** Load the localized all strings file.
	 * @param locale The locale of the designated resource bundle.
	 * @return The resource bundle with all localized strings.
	 */
	public static ResourceBundle loadResource(Locale locale)
	{

		// Lookup messages in several ways (allow different pathes)
		String strLibs[] = {"i18n" + ".strings.messages",  "messages"};
		// Base names are tried in order; the first that loads and passes the key check wins.
		int curInd = 0;
		while(curInd < strLibs.length)
		{
			try
			{
				lang = ResourceBundle.getBundle(strLibs[curInd], locale);
				// A missing ExHttpRespNotExpected key also throws, which counts as a failure and
				// moves on to the next name.
				log.debug("loadResource(" + locale.getDisplayName() +
						") SUCCESS, key ExHttpRespNotExpected=" + lang.getString("ExHttpRespNotExpected"));
				break;
			}
			catch (Exception ex)
			{
				log.warn("loadResource failed:" + ex.getMessage());
				curInd++;
			}
		}
		// If no name succeeds, the previous lang is returned, which is null on the first load.
		return lang;
	}

	/** Get a stored string by key.
	 * @param key The string id to use.
	 * @return The stored localized string or the key itself if the string
	 * is not found with the given string ID.
	 */
	public static String getString(String key)
	{
		try
		{
			return lang.getString(key);
		}
		catch (Exception ex)
		{
			log.warn("getString failed:" + ex.getMessage());
		}
		// If lang is null or the key is missing, the key itself is returned as the text.
		return key;
	}
}
