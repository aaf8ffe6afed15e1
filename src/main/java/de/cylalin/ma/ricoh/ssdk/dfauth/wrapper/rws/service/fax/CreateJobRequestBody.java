package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.service.fax;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.RequestBody;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.WritableElement;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.json.EncodedException;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.json.JsonUtils;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.log.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Fax JobRequest<br>
 */
public class CreateJobRequestBody extends WritableElement implements RequestBody
{
	private static final String KEY_VALIDATE_ONLY = "validateOnly";
	private static final String KEY_JOB_SETTING = "jobSetting";
	private static final String CONTENT_TYPE_JSON = "application/json; charset=utf-8";
	private static final String PREFIX = "fax:CreateJobReq:";
	
	public CreateJobRequestBody()
	{
		// Starts from an empty map, so no parameter is present until a setter or getJobSetting
		// adds it.
		super(new HashMap<String,Object>());
	}
	
	@Override
	public String getContentType()
	{
		return CONTENT_TYPE_JSON;
	}

	@Override
	public String toEntityString()
	{
		try {
    		// On encoding failure the error is logged as a warning and the empty JSON object "{}"
    		// is sent instead, so callers never see an exception here.
    		return JsonUtils.getEncoder().encode(values);
		} catch (EncodedException e) {
			Logger.warn(Utils.getTagName(), PREFIX + e.toString());
			return "{}";
		}
	}
	
	/**
	 * <p>HTTP Request parameter "validateOnly"</p>
	 * Checks whether a job can be executed.
	 */
	public Boolean getValidateOnly()
	{
		return getBooleanValue(KEY_VALIDATE_ONLY);
	}
	
	/**
	 * <p>HTTP Request parameter "validateOnly"</p>
	 * Checks whether a job can be executed.
	 * 
	 * @param pValue Boolean value of Request parameter "validateOnly"
	 */
	public void setValidateOnly(Boolean pValue)
	{
		setBooleanValue(KEY_VALIDATE_ONLY, pValue);
	}

	/**
	 * <p>HTTP Request parameter "validateOnly"</p>
	 * Removes a parameter "validateOnly".
	 * 
	 * @return [Boolean value] released parameter value.<br>
	 *         [null] no parameter value is set.
	 */
	public Boolean removeValidateOnly()
	{
		return removeBooleanValue(KEY_VALIDATE_ONLY);
	}
	
	/** Returns an object of parameter {@code jobSetting}.
	 * <p> If a parameter {@code jobSetting} is missing, an empty one is created and set.</p>
	 */
	public JobSetting getJobSetting()
	{
		Map<String,Object> jobSetting = getObjectValue(KEY_JOB_SETTING);
		// The empty map is stored before wrapping, so a second call finds it instead of creating
		// another, and the request then carries an empty jobSetting object.
		if(jobSetting == null) {
			jobSetting = Utils.createElementMap();
			setObjectValue(KEY_JOB_SETTING, jobSetting);
		}
		return new JobSetting(jobSetting);
	}

	/**
	 * <p>Removes a parameter {@code jobSetting}.</p>
	 *
	 * @return The removed {@link JobSetting} instance.<br>
	 *         null none is set.
	 */
	public JobSetting removeJobSetting()
	{
		Map<String,Object> jobSetting = removeObjectValue(KEY_JOB_SETTING);
		// Null means no jobSetting was set; otherwise the removed map is wrapped and the key is
		// gone from this request.
		if(jobSetting == null) {
			return null;
		} else {
			return new JobSetting(jobSetting);
		}
	}
}
