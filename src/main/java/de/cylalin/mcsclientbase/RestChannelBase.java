package de.cylalin.mcsclientbase;

import de.cylalin.mcsclient.ApiClient;
import de.cylalin.mcsclient.model.McsV1Collection;
import de.cylalin.mcsclient.model.McsV1Device;
import de.cylalin.mcsclient.model.McsV1Job;
import de.cylalin.mcsclient.model.McsV1NewPrintOperation;
import de.cylalin.mcsclient.model.McsV1NewPrtOpDest;
import de.cylalin.mcsclient.model.McsV1PrintOperation;
import de.cylalin.mcsclient.model.McsV1ResponseMcsStartcodeFix;
import de.cylalin.mcsclient.model.McsV1UpdateUser;
import de.cylalin.mcsclient.model.McsV1User;
import de.cylalin.mcsclientbase.auth.AuthManagerBase;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Facade over the per-area bases: every call reads the current tokens from the auth manager and
 * passes its refresh method, so a 401 can be retried after a token refresh.
 */
public class RestChannelBase
{
	/** The bytes of the fallback client name, used when the encoding of the client id fails */
	private static final byte[] CLIENT_NAME_BYTES = new byte[]{100, 101, 46, 100, 111, 99, 117, 102, 111, 114, 109, 46,
			109, 99, 115, 99, 108, 105, 101, 110, 116, 98, 97, 115, 101, 46, 82, 101, 115, 116, 67, 104, 97, 110, 110,
			101, 108, 66, 97, 115, 101};

	private final AuthManagerBase _am;
	/**
	 * Get the underlying auth manager
	 * @return the {@link AuthManagerBase}
	 */
	public AuthManagerBase getAuthManager() { return this._am; }
	
	private final UsersBase _ub;
	/**
	 * Get the underlying users base
	 * @return the {@link UsersBase}
	 */
	public UsersBase getUsersBase() { return this._ub; }
	
	private final CollectionsBase _cb;
	/**
	 * Get the underlying collections base
	 * @return the {@link CollectionsBase}
	 */
	public CollectionsBase getCollectionsBase() { return this._cb; }
	
	private final JobsBase _jb;
	/**
	 * Get the underlying jobs base
	 * @return the {@link JobsBase}
	 */
	public JobsBase getJobsBase() { return this._jb; }
	
	private final PrintOperationsBase _pb;
	/**
	 * Get the underlying print operations base
	 * @return the {@link PrintOperationsBase}
	 */
	public PrintOperationsBase getPrintOperationsBase() { return this._pb; }
	
	private final DevicesBase _db;
	/**
	 * Get the underlying devices base
	 * @return the {@link DevicesBase}
	 */
	public DevicesBase getDevicesBase() { return this._db; }
	
	private final SystemBase _sb;
	/**
	 * Get the underlying system base
	 * @return the {@link SystemBase}
	 */
	public SystemBase getSystemBase() { return this._sb; }
	
	/**
	 * Creates a new REST channel base.
	 * @param cylalinUrl The url to the login server
	 * @param collectionUuid The unique id of the collection
	 * @param trustAll Whether all server certificates are trusted
	 * @param certStream The stream for an external CA certificate
	 */
	public RestChannelBase(String cylalinUrl, String collectionUuid, boolean trustAll, InputStream certStream)
	{
		// Must be created first: the six bases below are all built on the ApiClient that this auth
		// manager's wrapper holds.
		_am = new AuthManagerBase(
				cylalinUrl,
				collectionUuid,
				trustAll,
				certStream);
		// The same ApiClient object is handed to every base, so they all start from one client
		// instance.
		ApiClient ac = _am.getWrapper().getApiClient();
		_ub = new UsersBase(ac);
		_cb = new CollectionsBase(ac);
		_jb = new JobsBase(ac);
		_pb = new PrintOperationsBase(ac);
		_db = new DevicesBase(ac);
		_sb = new SystemBase(ac);
	}

	/**
	 * Helper for <code>{@code _ub.getMe(_am.getCurrentTokens(), _am::RefreshAccessToken)}</code>
	 * @return The logged in user
	 * @throws Exception ApiExceptionLocalized Generic error when calling the server
	 */
	public McsV1User getMe() throws Exception
	{
		return _ub.getMe(_am.getCurrentTokens(), _am::RefreshAccessToken);
	}
	
	/**
	 * Helper for <code>{@code _ub.updateUser(userUuid, mcsu, _am.getCurrentTokens(), _am::RefreshAccessToken)}</code>
	 * @param userUuid The unique id of the user
	 * @param mcsu The data to update the user record with
	 * @throws Exception ApiExceptionLocalized Generic error when calling the server
	 */
	public void updateUser(UUID userUuid, McsV1UpdateUser mcsu) throws Exception
	{
		_ub.updateUser(userUuid, mcsu, _am.getCurrentTokens(), _am::RefreshAccessToken);
	}
	
	/**
	 * Returns the collection for this client from ID.
	 * @return The collection used in this client
	 * @throws Exception ApiExceptionLocalized Generic error when calling the server
	 */
	public McsV1Collection getCollection() throws Exception
	{
		McsV1Collection result = null;
			
		// The collection id from the auth manager must be a valid UUID string; UUID.fromString
		// throws IllegalArgumentException otherwise, and NullPointerException on null.
		result = _cb.getCollection(
				UUID.fromString(_am.getUuidCollection()),
				_am.getCurrentTokens(),
				_am::RefreshAccessToken);
		
		return result;
	}
	
	/**
	 * Helper for {@link #getJobsList(Long, UUID)} with the client uuid of this device
	 * @param designatedDeviceId The id of the designated device
	 * @return A list of job records
	 * @throws Exception ApiExceptionLocalized Generic error when calling the server
	 */
	public List<McsV1Job> getJobsList(Long designatedDeviceId) throws Exception
	{
		// The client UUID is derived again on each call; it stays the same as long as the device
		// id does.
		return getJobsList(designatedDeviceId, buildClientUuid());
	}
	
	/**
	 * Helper for <code>{@code getJobsList(null)}</code>
	 * @return A list of job records
	 * @throws Exception ApiExceptionLocalized Generic error when calling the server
	 */
	public List<McsV1Job> getJobsList() throws Exception
	{
		return getJobsList(null);
	}
	
	/**
	 * Helper for getting all jobs with a while loop over all pages
	 * @param designatedDeviceId The id of the designated device
	 * @param clientUuid The unique id of the client
	 * @return A list of job records
	 * @throws Exception ApiExceptionLocalized Generic error when calling the server
	 */
	public List<McsV1Job> getJobsList(Long designatedDeviceId, UUID clientUuid) throws Exception
	{
		List<McsV1Job> result = new ArrayList<McsV1Job>();
		// Paging state lives in the jobs base, not in this call, so it is reset before the loop.
		// Otherwise the flag left by an earlier listing would decide whether more pages are
		// fetched. Listings running at the same time on one channel share this state.
		_jb.resetHasMore();
		// do-while so at least one page is always fetched. The arguments are the same on every
		// pass, so moving to the next page depends on the jobs base's own state.
		do {
			List<McsV1Job> single = _jb.getJobsList(null, null,  designatedDeviceId, clientUuid, null, _am.getCurrentTokens(), _am::RefreshAccessToken);
			result.addAll(single);
		} while(_jb.hasMore());
		return result;
	}

	/**
	 * Builds upon the {@link #getJobsList(Long)} and sorts by creation date
	 * @param designatedDeviceId The id of the designated device
	 * @return The list of jobs sorted by creation date, newest first
	 * @throws Exception ApiExceptionLocalized Generic error when calling the server
	 */
	public List<McsV1Job> getJobsListNewestFirst(Long designatedDeviceId) throws Exception
	{
		List<McsV1Job> jobs = getJobsList(designatedDeviceId);
		// sortItems returns null for an empty list, so the original (empty) list is returned
		// instead.
		List<McsV1Job> res = RestChannelBase.sortItems(jobs);
		if(res != null)
		{
			return res;
		}
		return jobs;
	}
	
	/**
	 * Builds upon the {@link #getJobsList()} and sorts by creation date
	 * @return The list of jobs sorted by creation date, newest first
	 * @throws Exception ApiExceptionLocalized Generic error when calling the server
	 */
	public List<McsV1Job> getJobsListNewestFirst() throws Exception
	{
		List<McsV1Job> jobs = getJobsList();
		List<McsV1Job> res = RestChannelBase.sortItems(jobs);
		if(res != null)
		{
			return res;
		}
		return jobs;
	}
	
	/**
	 * Static helper for sorting the print operations of a job by creation date
	 * @param job The job whose print operations are sorted
	 * @return The list of print operations sorted by creation date, newest first
	 */
	public static List<McsV1PrintOperation> getPrintOperationsNewestFirst(McsV1Job job) 
	{
		// The job's print operation list must not be null; sortItems calls size() on it.
		List<McsV1PrintOperation> jobs = job.getPrintOperations();
		List<McsV1PrintOperation> res = RestChannelBase.sortItems(jobs);
		if(res != null)
		{
			return res;
		}
		return jobs;
	}
	
	/**
	 * @param jd The unique job id
	 * @param clientUuid The unique id of the client
	 * @return The jobs record
	 * @throws Exception ApiExceptionLocalized Generic error when calling the server
	 */
	public McsV1Job getJob(
			UUID jd,
			UUID clientUuid) throws Exception
	{
		return _jb.getJob(jd, null, clientUuid, null, _am.getCurrentTokens(), _am::RefreshAccessToken);
	}
	
	/**
	 * Helper for <code>{@code _jb.deleteJob(jd, _am.getCurrentTokens(), _am::RefreshAccessToken)}</code>
	 * @param jd The unique id of the job
	 * @throws Exception ApiExceptionLocalized Generic error when calling the server
	 */
	public void deleteJob(UUID jd) throws Exception
	{
		_jb.deleteJob(jd, _am.getCurrentTokens(), _am::RefreshAccessToken);
	}
	
	/**
	 * Sorts jobs or print operations by creation date, newest first, using insertion sort
	 * @param list Input: Either jobs or print operations
	 * @return The sorted list, <code>null</code> if no jobs and also no print operations inside
	 */
	@SuppressWarnings("rawtypes")
	private static List sortItems(List list)
	{
		// Insertion sort into a new list; the input is not changed. An item goes before the first
		// entry it was created strictly after, so equal timestamps keep their input order. Example
		// with created times 10, 30, 20: [10], then [30, 10], then [30, 20, 10]. Runs in O(n²).
		// The element type is taken from the first item. A list with mixed types fails with
		// ClassCastException, and a null created date fails with NullPointerException. A list of
		// any other type gives null.
		List result = null;
		if(list.size() > 0)
		{
			Object first = list.get(0);
			if(first instanceof McsV1Job)
			{
				result = new ArrayList<McsV1Job>();
				for(int i = 0; i < list.size(); i++)
				{
					McsV1Job job = (McsV1Job)list.get(i);
					if(result.size() != 0)
					{
						boolean inserted = false;
						for(int r = 0; r < result.size(); r++)
						{
							if(job.getCreated().isAfter(((McsV1Job)result.get(r)).getCreated()))
							{
								result.add(r, job);
								inserted = true;
								break;
							}
						}
						if(!inserted)
						{
							result.add(job);
						}
					}
					else {
						result.add(job);
					}
				}
			}
			else if(first instanceof McsV1PrintOperation)
			{
				result = new ArrayList<McsV1PrintOperation>();
				for(int i = 0; i < list.size(); i++)
				{
					McsV1PrintOperation printOp = (McsV1PrintOperation)list.get(i);
					if(result.size() != 0)
					{
						boolean inserted = false;
						for(int r = 0; r < result.size(); r++)
						{
							if(printOp.getCreated().isAfter(((McsV1PrintOperation)result.get(r)).getCreated()))
							{
								result.add(r, printOp);
								inserted = true;
								break;
							}
						}
						if(!inserted)
						{
							result.add(printOp);
						}
					}
					else {
						result.add(printOp);
					}
				}
			}
		}
		return result;
	}

	/**
	 * Helper for getting all print operations with the client uuid of this device
	 * @param jobUuid The unique job id of the print operations list to query
	 * @return A list of print operation records
	 * @throws Exception ApiExceptionLocalized Generic error when calling the server
	 */
	public List<McsV1PrintOperation> getPrintOperations(
			UUID jobUuid) throws Exception
	{
		return getPrintOperations(jobUuid, buildClientUuid());
	}

	/**
	 * Helper for getting all print operations with a while loop over all pages
	 * @param jobUuid The unique job id of the print operations list to query
	 * @param clientUuid The unique id of the client
	 * @return A list of print operation records
	 * @throws Exception ApiExceptionLocalized Generic error when calling the server
	 */
	public List<McsV1PrintOperation> getPrintOperations(
			UUID jobUuid,
			UUID clientUuid) throws Exception
	{
		List<McsV1PrintOperation> result = new ArrayList<McsV1PrintOperation>();
		_pb.resetHasMore();
		do {
			List<McsV1PrintOperation> single = _pb.getPrintOperations(null, jobUuid, clientUuid, _am.getCurrentTokens(), _am::RefreshAccessToken);
			result.addAll(single);
		} while(_pb.hasMore());
		return result;
	}
	
	/**
	 * Requests a new Print Operation for the Job at a Device
	 * @param jobUuid The unique id of the job to print
	 * @param macAddress A MAC address or link ID of the device
	 * @param serialNumber The serial number of the device
	 * @param address A URL (lpr://{IP}/{Path} or {HTTPS|HTTP}://{IP}/{Path}) which defines the address of the device
	 * @param parameters A map of parameters
	 * @return The new print operation
	 * @throws Exception ApiExceptionLocalized Generic error when calling the server
	 */
	public McsV1PrintOperation newPrintOperation(
			UUID jobUuid,
			String macAddress,
			String serialNumber,
			String address,
			Map<String,Object> parameters) throws Exception
	{
		McsV1PrintOperation result = null;

		// Identifies this device to the server as the requester of the print operation.
		UUID clientUuid = buildClientUuid();
		McsV1NewPrintOperation mcSNewP = new McsV1NewPrintOperation()
				.clientUuid(clientUuid)
				.jobUuid(jobUuid)
				.destination(new McsV1NewPrtOpDest()
					.macAddress(macAddress)
					.serialNumber(serialNumber)
					.address(address))
				.parameters(parameters);
		
		result = _pb.newPrintOperation(mcSNewP, _am.getCurrentTokens(), _am::RefreshAccessToken);

		return result;
	}
	
	/**
	 * Helper for <code>{@code _db.getDevicesList(null, null, null, serialNumber, macAddress, address, _am.getCurrentTokens(), _am::RefreshAccessToken)}</code>
	 * with while loop over all pages
	 * @param serialNumber The serial number of the device 
	 * @param macAddress A MAC address or link ID
	 * @param address A URL (lpr://{IP}/{Path} or {HTTPS|HTTP}://{IP}/{Path}) the address of the device
	 * @return A list of matching devices
	 * @throws Exception ApiExceptionLocalized Generic error when calling the server
	 */
	public List<McsV1Device> getDevicesList(String serialNumber, String macAddress, String address) throws Exception
	{
		List<McsV1Device> result = new ArrayList<McsV1Device>();
		// Reset for the same reason as the job listing. The paging state belongs to the devices
		// base.
		_db.resetHasMore();
		do {
			List<McsV1Device> single = _db.getDevicesList(null, null, null, serialNumber, macAddress, address, _am.getCurrentTokens(), _am::RefreshAccessToken);
			result.addAll(single);
		} while(_db.hasMore());
		return result;
	}
	
	/**
	 * Get all devices
	 * @return The list of all devices
	 */
	public List<McsV1Device> getDevicesList() throws Exception 
	{
		return getDevicesList(null, null, null);
	}
	
	/**
	 * Returns a device by serial number, mac address or address
	 * @param serialNumber SerialNumber
	 * @param macAddress MAC Address xx:xx:xx:xx:xx:xx
	 * @param address Address (URL)
	 * @return The device record, or <code>null</code> if no single device matches
	 * @throws Exception ApiExceptionLocalized Generic error when calling the server
	 */
	public McsV1Device getDevice(
			String serialNumber,
			String macAddress,
			String address) throws Exception
	{
		McsV1Device result = null;
		// At least one criterion must be non-empty. Otherwise no server call is made and null is
		// returned.
		if((serialNumber != null && !serialNumber.isEmpty()) ||
				(macAddress != null && !macAddress.isEmpty()) ||
				(address != null && !address.isEmpty()))
		{
			// Here the criteria go in the first three arguments, and only one page is requested,
			// with no paging loop.
			List<McsV1Device> found = _db.getDevicesList(serialNumber, macAddress, address, null, null, null, _am.getCurrentTokens(), _am::RefreshAccessToken);
			// Exactly one match is required; zero or several matches both give null.
			if(found.size() == 1)
			{
				result = found.get(0);
			}
		}
		return result;
	}
	
	/**
	 * Resolves the system info for a start code, following the redirection url if one is returned
	 * @param startcode The start code in format ########
	 * @return The system info record
	 * @throws Exception ApiExceptionLocalized Generic error when calling the server
	 */
	public McsV1ResponseMcsStartcodeFix getSystemInfoWithStartcode(
			String startcode) throws Exception
	{
		McsV1ResponseMcsStartcodeFix result = null;
			
		// First query goes to the fixed redirect endpoint with the start code. If it names an MCS
		// url, that url is queried without a start code; otherwise the first answer is the result.
		McsV1ResponseMcsStartcodeFix check = _sb.getStartcodeFix("https://redirect.service.example/v1/startcode", startcode);
		String url = check.getMcsUrl();
		if(url != null)
		{
			result = _sb.getStartcodeFix(url, null);
		}
		else {
			result = check;
		}
		
		return result;
	}
	
	/**
	 * Generate a unique client device Id
	 * @return The UUID from the client device id, or from the class name if there is none
	 */
	public UUID buildClientUuid()
	{
		byte[] bytes = null;
		UUID clientUuid = null;

		// Without a client device id provider, every installation hashes the same class name and
		// so gets the same UUID.
		AuthManagerBase.IClientDeviceId icdi = _am.get_icdi();
		if(icdi != null)
		{
			// The provider must not return null; getBytes would throw NullPointerException.
			String id = icdi.GetUniqueClientDeviceId();
			try {
				bytes = id.getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				bytes = CLIENT_NAME_BYTES;
			}
		}
		else {
			String guid = "de.cylalin.mcsclientbase.RestChannelBase";
			try {
				bytes = guid.getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				bytes = CLIENT_NAME_BYTES;
			}
		}
		// Name-based (type 3, MD5) UUID, so the same id string always maps to the same UUID across
		// runs.
		clientUuid = UUID.nameUUIDFromBytes(bytes);

		return clientUuid;
	}
}
