package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common;

import java.util.Map;

/**
 * Element read from a map under the keys maxLength and availableCharacterType.
 */
public class MaxLengthElement extends Element {

	private static final String KEY_MAX_LENGTH = "maxLength";
	private static final String KEY_AVAILABLE_CHARACTER_TYPE = "availableCharacterType";

	/**
	 * constructor
	 * @param map map of this class
	 */
	public MaxLengthElement(Map<String, Object> map) {
		super(map);
	}

    /**
     * Get the max length of this element.
     * @return the max length
     */
	public Integer getMaxLength() {
		return getNumberValue(KEY_MAX_LENGTH);
	}

    /**
     * Get availableCharacterType of this elemement.
     * @return the availableCharacterType.
     */
	public String getAvailableCharacterType() {
		// The character type is returned as the raw string from the map.
		return getStringValue(KEY_AVAILABLE_CHARACTER_TYPE);
	}

}
