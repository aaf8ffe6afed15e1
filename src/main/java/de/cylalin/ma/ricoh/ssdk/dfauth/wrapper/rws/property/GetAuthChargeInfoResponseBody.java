/*
 * Gives typed, read-only access to a response body that arrives as a JSON object already parsed
 * into a map of strings to objects. The outer class reads one nested object under "settings" and
 * wraps it in Settings. Settings turns a fixed list of key names into getters, each of which asks
 * the inherited Element lookups for the value on every call. Neither class keeps any state of its
 * own beyond the map handed to the Element constructor, so getters can be called in any order and
 * as often as needed.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.property;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Element;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ResponseBody;

import java.util.Map;

/**
 * Top-level wrapper for the response body. It also implements ResponseBody, so it can be passed
 * wherever that type is expected, while Element supplies the map lookups.
 */
public class GetAuthChargeInfoResponseBody extends Element implements ResponseBody {

	/**
	 * Looked up with getObjectValue, so the value under this key is expected to be a nested JSON
	 * object.
	 */
	private static final String KEY_SETTINGS = "settings";
	
	/**
	 * Hands the parsed map to Element unchanged. Every getter below reads from it lazily rather
	 * than copying fields out here.
	 */
	public GetAuthChargeInfoResponseBody(Map<String, Object> json) {
		super(json);
	}

	/**
	 * Returns null when getObjectValue gives null, so callers must null-check before reading any
	 * setting. Otherwise it builds a new Settings around the nested map on each call. Two calls
	 * yield two distinct wrappers over the same data, so compare their values, not their identity.
	 */
	public Settings getSettings() {
		Map<String, Object> json = getObjectValue(KEY_SETTINGS);
		return json == null ? null : new Settings(json);
	}

	/**
	 * Nested wrapper over the "settings" object with 39 getters. Three read general values. The
	 * other 36 fall into four restriction families (user code, counter, key counter, extension
	 * external device), each with one key for each of nine targets: Copy, DocumentBox, Fax,
	 * Scanner, Printer, Browser, Extension1, Extension2 and Extension3.
	 */
	public static class Settings extends Element {

		/**
		 * This key starts with a lowercase letter, while every other key in Settings starts with
		 * an uppercase one. Keep each string exactly as written, because the getters pass it
		 * verbatim to the Element lookups.
		 */
		private static final String KEY_USER_AUTHENTICATION_METHOD = "userAuthenticationMethod";
		private static final String KEY_OPTIONAL_COUNTER_TYPE = "OptionalCounterType";
		/**
		 * The only key in Settings read through getNumberValue rather than getStringValue.
		 */
		private static final String KEY_EXTENSION_EXTERNAL_DEVICE_SETTING = "ExtensionExternalDeviceSetting";

		/**
		 * First family of nine. The same nine targets appear in the same order in each of the four
		 * families, so a new target needs a key and a getter added to all four.
		 */
		private static final String KEY_OPTIONAL_USER_CODE_RESTRICTION_ON_COPY = "OptionalUserCodeRestrictionOnCopy";
		private static final String KEY_OPTIONAL_USER_CODE_RESTRICTION_ON_DOCUMENT_BOX = "OptionalUserCodeRestrictionOnDocumentBox";
		private static final String KEY_OPTIONAL_USER_CODE_RESTRICTION_ON_FAX = "OptionalUserCodeRestrictionOnFax";
		private static final String KEY_OPTIONAL_USER_CODE_RESTRICTION_ON_SCANNER = "OptionalUserCodeRestrictionOnScanner";
		private static final String KEY_OPTIONAL_USER_CODE_RESTRICTION_ON_PRINTER = "OptionalUserCodeRestrictionOnPrinter";
		private static final String KEY_OPTIONAL_USER_CODE_RESTRICTION_ON_BROWSER = "OptionalUserCodeRestrictionOnBrowser";
		private static final String KEY_OPTIONAL_USER_CODE_RESTRICTION_ON_EXTENSION1 = "OptionalUserCodeRestrictionOnExtension1";
		private static final String KEY_OPTIONAL_USER_CODE_RESTRICTION_ON_EXTENSION2 = "OptionalUserCodeRestrictionOnExtension2";
		private static final String KEY_OPTIONAL_USER_CODE_RESTRICTION_ON_EXTENSION3 = "OptionalUserCodeRestrictionOnExtension3";

		/**
		 * Second family, with the same nine targets as the user code keys above.
		 */
		private static final String KEY_OPTIONAL_COUNTER_RESTRICTION_ON_COPY = "OptionalCounterRestrictionOnCopy";
		private static final String KEY_OPTIONAL_COUNTER_RESTRICTION_ON_DOCUMENT_BOX = "OptionalCounterRestrictionOnDocumentBox";
		private static final String KEY_OPTIONAL_COUNTER_RESTRICTION_ON_FAX = "OptionalCounterRestrictionOnFax";
		private static final String KEY_OPTIONAL_COUNTER_RESTRICTION_ON_SCANNER = "OptionalCounterRestrictionOnScanner";
		private static final String KEY_OPTIONAL_COUNTER_RESTRICTION_ON_PRINTER = "OptionalCounterRestrictionOnPrinter";
		private static final String KEY_OPTIONAL_COUNTER_RESTRICTION_ON_BROWSER = "OptionalCounterRestrictionOnBrowser";
		private static final String KEY_OPTIONAL_COUNTER_RESTRICTION_ON_EXTENSION1 = "OptionalCounterRestrictionOnExtension1";
		private static final String KEY_OPTIONAL_COUNTER_RESTRICTION_ON_EXTENSION2 = "OptionalCounterRestrictionOnExtension2";
		private static final String KEY_OPTIONAL_COUNTER_RESTRICTION_ON_EXTENSION3 = "OptionalCounterRestrictionOnExtension3";

		/**
		 * Third family. These differ from the counter keys above only by "Key" after "Optional",
		 * so check both when editing either block.
		 */
		private static final String KEY_OPTIONAL_KEY_COUNTER_RESTRICTION_ON_COPY = "OptionalKeyCounterRestrictionOnCopy";
		private static final String KEY_OPTIONAL_KEY_COUNTER_RESTRICTION_ON_DOCUMENT_BOX = "OptionalKeyCounterRestrictionOnDocumentBox";
		private static final String KEY_OPTIONAL_KEY_COUNTER_RESTRICTION_ON_FAX = "OptionalKeyCounterRestrictionOnFax";
		private static final String KEY_OPTIONAL_KEY_COUNTER_RESTRICTION_ON_SCANNER = "OptionalKeyCounterRestrictionOnScanner";
		private static final String KEY_OPTIONAL_KEY_COUNTER_RESTRICTION_ON_PRINTER = "OptionalKeyCounterRestrictionOnPrinter";
		private static final String KEY_OPTIONAL_KEY_COUNTER_RESTRICTION_ON_BROWSER = "OptionalKeyCounterRestrictionOnBrowser";
		private static final String KEY_OPTIONAL_KEY_COUNTER_RESTRICTION_ON_EXTENSION1 = "OptionalKeyCounterRestrictionOnExtension1";
		private static final String KEY_OPTIONAL_KEY_COUNTER_RESTRICTION_ON_EXTENSION2 = "OptionalKeyCounterRestrictionOnExtension2";
		private static final String KEY_OPTIONAL_KEY_COUNTER_RESTRICTION_ON_EXTENSION3 = "OptionalKeyCounterRestrictionOnExtension3";
		
		/**
		 * Fourth family, again one key for each of the nine targets.
		 */
		private static final String KEY_OPTIONAL_EXTENSION_EXTERNAL_DEVICE_RESTRICTION_ON_COPY = "OptionalExtensionExternalDeviceRestrictionOnCopy";
		private static final String KEY_OPTIONAL_EXTENSION_EXTERNAL_DEVICE_RESTRICTION_ON_DOCUMENT_BOX = "OptionalExtensionExternalDeviceRestrictionOnDocumentBox";
		private static final String KEY_OPTIONAL_EXTENSION_EXTERNAL_DEVICE_RESTRICTION_ON_FAX = "OptionalExtensionExternalDeviceRestrictionOnFax";
		private static final String KEY_OPTIONAL_EXTENSION_EXTERNAL_DEVICE_RESTRICTION_ON_SCANNER = "OptionalExtensionExternalDeviceRestrictionOnScanner";
		private static final String KEY_OPTIONAL_EXTENSION_EXTERNAL_DEVICE_RESTRICTION_ON_PRINTER = "OptionalExtensionExternalDeviceRestrictionOnPrinter";
		private static final String KEY_OPTIONAL_EXTENSION_EXTERNAL_DEVICE_RESTRICTION_ON_BROWSER = "OptionalExtensionExternalDeviceRestrictionOnBrowser";
		private static final String KEY_OPTIONAL_EXTENSION_EXTERNAL_DEVICE_RESTRICTION_ON_EXTENSION1 = "OptionalExtensionExternalDeviceRestrictionOnExtension1";
		private static final String KEY_OPTIONAL_EXTENSION_EXTERNAL_DEVICE_RESTRICTION_ON_EXTENSION2 = "OptionalExtensionExternalDeviceRestrictionOnExtension2";
		private static final String KEY_OPTIONAL_EXTENSION_EXTERNAL_DEVICE_RESTRICTION_ON_EXTENSION3 = "OptionalExtensionExternalDeviceRestrictionOnExtension3";
		
		/**
		 * Receives the nested map taken from "settings" in getSettings; Element holds it for the
		 * lookups below.
		 */
		public Settings(Map<String, Object> json) {
			super(json);
		}

		/**
		 * Returns the raw string from the map. No parsing or validation of its value happens here.
		 */
		public String getUserAuthenticationMethod() {
			return getStringValue(KEY_USER_AUTHENTICATION_METHOD);
		}

		/**
		 * Read as a string like the restriction values, not as a number.
		 */
		public String getOptionalCounterType() {
			return getStringValue(KEY_OPTIONAL_COUNTER_TYPE);
		}

		/**
		 * Returns a boxed Integer. Unboxing it to int throws NullPointerException if it is null,
		 * so check it before doing arithmetic with it.
		 */
		public Integer getExtensionExternalDeviceSetting() {
			return getNumberValue(KEY_EXTENSION_EXTERNAL_DEVICE_SETTING);
		}

		/**
		 * Start of the user code getters. Each one reads a single key with getStringValue and
		 * returns that string as is.
		 */
		public String getOptionalUserCodeRestrictionOnCopy() {
			return getStringValue(KEY_OPTIONAL_USER_CODE_RESTRICTION_ON_COPY);
		}

		public String getOptionalUserCodeRestrictionOnDocumentBox() {
			return getStringValue(KEY_OPTIONAL_USER_CODE_RESTRICTION_ON_DOCUMENT_BOX);
		}

		public String getOptionalUserCodeRestrictionOnFax() {
			return getStringValue(KEY_OPTIONAL_USER_CODE_RESTRICTION_ON_FAX);
		}

		public String getOptionalUserCodeRestrictionOnScanner() {
			return getStringValue(KEY_OPTIONAL_USER_CODE_RESTRICTION_ON_SCANNER);
		}

		public String getOptionalUserCodeRestrictionOnPrinter() {
			return getStringValue(KEY_OPTIONAL_USER_CODE_RESTRICTION_ON_PRINTER);
		}

		public String getOptionalUserCodeRestrictionOnBrowser() {
			return getStringValue(KEY_OPTIONAL_USER_CODE_RESTRICTION_ON_BROWSER);
		}

		/**
		 * The three Extension getters follow the same pattern as the named targets, with only the
		 * trailing digit changed in the key.
		 */
		public String getOptionalUserCodeRestrictionOnExtension1() {
			return getStringValue(KEY_OPTIONAL_USER_CODE_RESTRICTION_ON_EXTENSION1);
		}

		public String getOptionalUserCodeRestrictionOnExtension2() {
			return getStringValue(KEY_OPTIONAL_USER_CODE_RESTRICTION_ON_EXTENSION2);
		}

		public String getOptionalUserCodeRestrictionOnExtension3() {
			return getStringValue(KEY_OPTIONAL_USER_CODE_RESTRICTION_ON_EXTENSION3);
		}

		/**
		 * Start of the counter getters, parallel to the user code getters above but reading the
		 * counter keys.
		 */
		public String getOptionalCounterRestrictionOnCopy() {
			return getStringValue(KEY_OPTIONAL_COUNTER_RESTRICTION_ON_COPY);
		}

		public String getOptionalCounterRestrictionOnDocumentBox() {
			return getStringValue(KEY_OPTIONAL_COUNTER_RESTRICTION_ON_DOCUMENT_BOX);
		}

		public String getOptionalCounterRestrictionOnFax() {
			return getStringValue(KEY_OPTIONAL_COUNTER_RESTRICTION_ON_FAX);
		}

		public String getOptionalCounterRestrictionOnScanner() {
			return getStringValue(KEY_OPTIONAL_COUNTER_RESTRICTION_ON_SCANNER);
		}

		public String getOptionalCounterRestrictionOnPrinter() {
			return getStringValue(KEY_OPTIONAL_COUNTER_RESTRICTION_ON_PRINTER);
		}

		public String getOptionalCounterRestrictionOnBrowser() {
			return getStringValue(KEY_OPTIONAL_COUNTER_RESTRICTION_ON_BROWSER);
		}

		/**
		 * Extension1 to Extension3 of the counter family.
		 */
		public String getOptionalCounterRestrictionOnExtension1() {
			return getStringValue(KEY_OPTIONAL_COUNTER_RESTRICTION_ON_EXTENSION1);
		}

		public String getOptionalCounterRestrictionOnExtension2() {
			return getStringValue(KEY_OPTIONAL_COUNTER_RESTRICTION_ON_EXTENSION2);
		}

		public String getOptionalCounterRestrictionOnExtension3() {
			return getStringValue(KEY_OPTIONAL_COUNTER_RESTRICTION_ON_EXTENSION3);
		}

		/**
		 * Start of the key counter getters. Each reads a key beginning "OptionalKeyCounter" and
		 * must not be mixed up with the counter getter for the same target above.
		 */
		public String getOptionalKeyCounterRestrictionOnCopy() {
			return getStringValue(KEY_OPTIONAL_KEY_COUNTER_RESTRICTION_ON_COPY);
		}
		
		public String getOptionalKeyCounterRestrictionOnDocumentBox() {
			return getStringValue(KEY_OPTIONAL_KEY_COUNTER_RESTRICTION_ON_DOCUMENT_BOX);
		}
		
		public String getOptionalKeyCounterRestrictionOnFax() {
			return getStringValue(KEY_OPTIONAL_KEY_COUNTER_RESTRICTION_ON_FAX);
		}
		
		public String getOptionalKeyCounterRestrictionOnScanner() {
			return getStringValue(KEY_OPTIONAL_KEY_COUNTER_RESTRICTION_ON_SCANNER);
		}
		
		public String getOptionalKeyCounterRestrictionOnPrinter() {
			return getStringValue(KEY_OPTIONAL_KEY_COUNTER_RESTRICTION_ON_PRINTER);
		}
		
		public String getOptionalKeyCounterRestrictionOnBrowser() {
			return getStringValue(KEY_OPTIONAL_KEY_COUNTER_RESTRICTION_ON_BROWSER);
		}
		
		/**
		 * Extension1 to Extension3 of the key counter family.
		 */
		public String getOptionalKeyCounterRestrictionOnExtension1() {
			return getStringValue(KEY_OPTIONAL_KEY_COUNTER_RESTRICTION_ON_EXTENSION1);
		}
		
		public String getOptionalKeyCounterRestrictionOnExtension2() {
			return getStringValue(KEY_OPTIONAL_KEY_COUNTER_RESTRICTION_ON_EXTENSION2);
		}
		
		public String getOptionalKeyCounterRestrictionOnExtension3() {
			return getStringValue(KEY_OPTIONAL_KEY_COUNTER_RESTRICTION_ON_EXTENSION3);
		}
		
		/**
		 * Start of the extension external device getters, each returning the string stored for one
		 * target.
		 */
		public String getOptionalExtensionExternalDeviceRestrictionOnCopy() {
			return getStringValue(KEY_OPTIONAL_EXTENSION_EXTERNAL_DEVICE_RESTRICTION_ON_COPY);
		}
		
		public String getOptionalExtensionExternalDeviceRestrictionOnDocumentBox() {
			return getStringValue(KEY_OPTIONAL_EXTENSION_EXTERNAL_DEVICE_RESTRICTION_ON_DOCUMENT_BOX);
		}
		
		public String getOptionalExtensionExternalDeviceRestrictionOnFax() {
			return getStringValue(KEY_OPTIONAL_EXTENSION_EXTERNAL_DEVICE_RESTRICTION_ON_FAX);
		}
		
		public String getOptionalExtensionExternalDeviceRestrictionOnScanner() {
			return getStringValue(KEY_OPTIONAL_EXTENSION_EXTERNAL_DEVICE_RESTRICTION_ON_SCANNER);
		}
		
		public String getOptionalExtensionExternalDeviceRestrictionOnPrinter() {
			return getStringValue(KEY_OPTIONAL_EXTENSION_EXTERNAL_DEVICE_RESTRICTION_ON_PRINTER);
		}
		
		public String getOptionalExtensionExternalDeviceRestrictionOnBrowser() {
			return getStringValue(KEY_OPTIONAL_EXTENSION_EXTERNAL_DEVICE_RESTRICTION_ON_BROWSER);
		}
		
		/**
		 * Extension1 to Extension3 of the extension external device family.
		 */
		public String getOptionalExtensionExternalDeviceRestrictionOnExtension1() {
			return getStringValue(KEY_OPTIONAL_EXTENSION_EXTERNAL_DEVICE_RESTRICTION_ON_EXTENSION1);
		}
		
		public String getOptionalExtensionExternalDeviceRestrictionOnExtension2() {
			return getStringValue(KEY_OPTIONAL_EXTENSION_EXTERNAL_DEVICE_RESTRICTION_ON_EXTENSION2);
		}
		
		/**
		 * Last of the 36 restriction getters; it completes the nine targets of the fourth family.
		 */
		public String getOptionalExtensionExternalDeviceRestrictionOnExtension3() {
			return getStringValue(KEY_OPTIONAL_EXTENSION_EXTERNAL_DEVICE_RESTRICTION_ON_EXTENSION3);
		}
	}
}
