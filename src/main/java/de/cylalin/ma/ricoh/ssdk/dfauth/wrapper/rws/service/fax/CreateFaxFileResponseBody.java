/*
 * Read-only view over a response value map that exposes its fileId entry as a string; the
 * constructor is package-private, so instances are built within this package.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.service.fax;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Element;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ResponseBody;

import java.util.Map;

public class CreateFaxFileResponseBody extends Element implements ResponseBody
{
	private static final String KEY_FILE_ID = "fileId";

	CreateFaxFileResponseBody(Map<String, Object> pValues)
	{
		super(pValues);
	}

	/** Returns a file ID. */
	public String getFileId()
	{
		return getStringValue(KEY_FILE_ID);
	}
}
