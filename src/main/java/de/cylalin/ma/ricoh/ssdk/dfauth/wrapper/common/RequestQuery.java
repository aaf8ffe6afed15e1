package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common;

import java.util.HashMap;
import java.util.Map;

public final class RequestQuery {

	/**
	 * Each name holds one value; putting an existing name replaces its value.
	 */
	private final Map<String, String> queries = new HashMap<String, String>();

	/**
	 * Returns a copy of the queries.
	 * @return  Map of query names (String) and values (String)
	 */
	public Map<String, String> getQueries() {
		// Changes to the returned map never reach this query.
		final Map<String, String> copy = new HashMap<String, String>();
		copy.putAll(queries);
		return copy;
	}

	/**
	 * get value from queries map
	 * @param name query name
	 * @return the value
	 */
	public String get(final String name) {
	       return queries.get(name);
	}

	/**
	 * Sets the name and value
	 * @param name  the name to set.
	 * @param value the value to set.
	 */
	public void put(final String name, final String value) {
	    queries.put(name, value);
	}


	/**
	 * Adds all the entries of a Map with String keys.
	 * @param attrs a Map.
	 */
	public void putAll(final Map<String, String> attrs) {
		// Entries in attrs overwrite existing values with the same name.
		queries.putAll(attrs);
	}

	/**
	 * Removes a query.
	 * @param name the name to remove.
	 */
	public String remove(final String name) {
		// Returns the removed value, or null when the name was not present.
		return queries.remove(name);
	}

	/**
	 * Removes all queries.
	 */
	public void clear() {
		queries.clear();
	}
}
