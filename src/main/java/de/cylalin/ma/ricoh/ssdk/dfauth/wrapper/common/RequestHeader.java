package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common;

import java.util.HashMap;
import java.util.Map;

public final class RequestHeader {

	/**
	 * Each name holds one value; putting an existing name replaces its value.
	 */
	private final Map<String, String> headers = new HashMap<String, String>();

	/**
	 * Returns a copy of the headers.
	 * @return  Map of header names (String) and values (String)
	 */
	public Map<String, String> getHeaders() {
		return new HashMap<String, String>(headers);
	}

	/**
	 * Sets the name and value
	 * @param name  the name to set.
	 * @param value the value to set.
	 */
	public void put(final String name, final String value) {
		headers.put(name, value);
	}
}
