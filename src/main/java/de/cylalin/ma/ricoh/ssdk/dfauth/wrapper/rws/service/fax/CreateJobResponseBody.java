/*
 * Wraps a response value map and exposes its jobId entry as a string; the constructor is
 * package-private, so only classes in this package create instances.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.service.fax;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Element;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ResponseBody;

import java.util.Map;

/**
 * Fax JobResponse<br>
 */
public class CreateJobResponseBody extends Element implements ResponseBody
{
	private static final String KEY_JOB_ID = "jobId";

	CreateJobResponseBody(Map<String,Object> pValues)
	{
		super(pValues);
	}
	
	/** Returns a jobId.  */
	public String getJobId()
	{
		return getStringValue(KEY_JOB_ID);
	}
	
}
