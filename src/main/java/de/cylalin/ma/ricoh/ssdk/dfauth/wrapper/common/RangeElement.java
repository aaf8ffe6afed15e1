package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common;

import java.util.Map;

/**
 * Element read from a map under the keys minValue, maxValue and step.
 */
public class RangeElement extends Element {

	private static final String KEY_MIN_VALUE = "minValue";
	private static final String KEY_MAX_VALUE = "maxValue";
	private static final String KEY_STEP = "step";

	/**
	 * constructor
	 * @param map map of this class
	 */
	public RangeElement(Map<String, Object> map) {
		super(map);
	}

	/**
	 * Get the min value of this element.
	 * @return the min value
	 */
	public String getMinValue() {
		// Bounds and step are returned as strings, not numbers.
		return getStringValue(KEY_MIN_VALUE);
	}

	/**
	 * Get the max value of this element.
	 * @return the max value
	 */
	public String getMaxValue() {
		return getStringValue(KEY_MAX_VALUE);
	}

	/**
	 * Get the step of this element.
	 * @return the step
	 */
	public String getStep() {
		return getStringValue(KEY_STEP);
	}

}
