/*
 * Wraps a response value map and reads its lockId entry as a string through the inherited Element
 * lookup.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.service.fax;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Element;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ResponseBody;

import java.util.Map;

/**
 * Response body for creating a fax lock.
 */
public class CreateLockResponseBody extends Element implements ResponseBody
{
	private static final String KEY_LOCK_ID = "lockId";

	/**
	 * Package-private, so only code in this package builds it from a map.
	 */
	CreateLockResponseBody(Map<String, Object> pValues)
	{
		super(pValues);
	}
	
	/**
	 *  Returns a lockId.
	 */
	public String getLockId()
	{
		return getStringValue(KEY_LOCK_ID);
	}
}
