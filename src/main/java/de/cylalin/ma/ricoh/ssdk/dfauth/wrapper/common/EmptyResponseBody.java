package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common;

import java.util.Map;

/**
 * Response body that exposes only the generic element map it was built from.
 */
public class EmptyResponseBody extends Element implements ResponseBody {

	/**
	 * constructor
	 * @param map map of element
	 */
	public EmptyResponseBody(Map<String, Object> map) {
		super(map);
	}

}
