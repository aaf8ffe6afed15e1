package de.cylalin.mcsclientbase;

import de.cylalin.mcsclient.ApiClient;
import de.cylalin.mcsclient.ApiException;
import de.cylalin.mcsclient.api.JobsApi;
import de.cylalin.mcsclient.model.McsV1Job;
import de.cylalin.mcsclient.model.McsV1Jobs;
import de.cylalin.mcsclientbase.auth.AuthManagerBase;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * JobsBase class contains base functions for job API.
 *
 */
public class JobsBase
	extends ClientBasePageInfo
{
	protected final JobsApi _api;

	/**
	 * Default constructor.
	 */
	public JobsBase(ApiClient apiClient)
	{
		super();
		_api = new JobsApi(apiClient);
	}

	/**
	 * Get a list of jobs
	 * @param collectionUuid         The unique id of the collection.
	 * @param userUuid               The unique id of the user.
	 * @param designatedDeviceId     The id of the designated device.
	 * @param clientUuid             The unique id of the client.
	 * @param ifNoneMatch            The If-None-Match value passed with the request.
	 * @param tokens <code>AuthManagerBase.CylalinTokens</code>   Tokens used by the current account in
	 * JWT format including the API URL of the data center where the account lives (<code>apiHost</code>).
	 * @param refreshTokens   Interface implementation to refresh the tokens on expired tokens.
	 * @return <code>List&lt;McsV1Job></code>
	 * @throws ApiException if fails to make API call
	 */
	public List<McsV1Job> getJobsList(
			UUID collectionUuid
			, UUID userUuid
			, Long designatedDeviceId
			, UUID clientUuid
			, String ifNoneMatch
			, AuthManagerBase.CylalinTokens tokens
			, ICheckedFunction<AuthManagerBase.Tokens, AuthManagerBase.CylalinTokens> refreshTokens
	)
		throws Exception
	{
		// --tryCount runs the loop twice, with tryCount 1 then 0; a 401 on the pass with tryCount
		// 0 is rethrown instead of refreshing again.
		int tryCount = 2;
		while (--tryCount >= 0) {
			try {
				// Applied inside the loop so the retry uses the refreshed tokens, including a
				// possibly different apiHost.
				SetBearerAndApiUrl(_api.getApiClient(), tokens);
				// The page size and the stored next page from the last response are passed. The
				// stored value is null until a response with pagination arrives, and again after
				// resetHasMore.
				McsV1Jobs returnObject = _api.getJobsList(collectionUuid, userUuid, designatedDeviceId,
						clientUuid, getPageSize(), getNextPage(), ifNoneMatch);

				// A null response gives an empty list and leaves the stored pagination unchanged,
				// so hasMore keeps its previous answer.
				if(returnObject == null)
					return new ArrayList<McsV1Job>();

				// Store pagination info for possible next call
				setPagination(returnObject.getPagination());

				// Pagination is stored before returning, so hasMore already reflects this page
				// when the caller checks it.
				return returnObject.getJobs();
			} catch (ApiException ex) {
				// Checked before the 401 handling: no content means an empty list, not a failure.
				if (ex.getCode() == 204) {
					return new ArrayList<McsV1Job>();
				}

				// Any other code, or a 401 on the second pass, reaches the caller unchanged.
				if (ex.getCode() != 401 || tryCount == 0) {
					throw ex;
				}
				// refreshTokens receives the current tokens; a null result ends retrying and
				// rethrows the original exception.
				tokens = refreshTokens.apply(tokens);
				if (tokens == null) {
					throw ex;
				}
			}
		}

		return null;
	}

	/** Get a specific job
	 * @param jobId The id of the job to get.
	 * @param designatedDeviceId     The id of the designated device.
	 * @param clientUuid             The unique id of the client.
	 * @param ifNoneMatch            The If-None-Match value passed with the request.
	 * @param tokens <code>AuthManagerBase.CylalinTokens</code>   Tokens used by the current account in
	 * JWT format including the API URL of the data center where the account lives (<code>apiHost</code>).
	 * @param refreshTokens   Interface implementation to refresh the tokens on expired tokens.
	 * @return <code>McsV1Job</code>
	 * @throws ApiException if fails to make API call
	 */
	public McsV1Job getJob(
			UUID jobId
			, Long designatedDeviceId
			, UUID clientUuid
			, String ifNoneMatch
			, AuthManagerBase.CylalinTokens tokens
			, ICheckedFunction<AuthManagerBase.Tokens, AuthManagerBase.CylalinTokens> refreshTokens
	)
		throws Exception
	{
		// Same two-pass retry; getJob differs only in treating 404 as an absent job.
		int tryCount = 2;
		while (--tryCount >= 0) {
			try {
				SetBearerAndApiUrl(_api.getApiClient(), tokens);
				// ifNoneMatch goes before clientUuid and designatedDeviceId, following the generated
				// client's parameter order rather than this method's.
				return _api.getJob(jobId, ifNoneMatch, clientUuid,
						designatedDeviceId).getJob();
			} catch (ApiException ex) {
				// A missing job gives null, so callers check for null rather than catching 404.
				if(ex.getCode() == 404) {
					// 404: not found, return null
					return null;
				}

				if (ex.getCode() != 401 || tryCount == 0) {
					throw ex;
				}
				tokens = refreshTokens.apply(tokens);
				if (tokens == null) {
					throw ex;
				}
			}
		}

		return null;
	}

	/** Delete a print job from the queue
	 * <b>ATTENTION!</b>
	 * For the releasing of the correspondending production record document, 'is used' must be set 'false'.
	 * How to do that depends on the kind of job (<code>{@link #getJobsList getJobsList}</code>, part of the information
	 * is delivered the returned element named 'dsnreference' of type
	 * <code>List&lt;McsV1DsnReference></code>).<br/>
	 * If the job was generated from an existing Citadel catalogue: Download the catalogue with <code>{@link CollectionsApi #downloadCollection downloadCollection}</code>, set the
	 * attribute 'isUsed' of the production record document to 'false' and upload the catalogue with <code>{@link CollectionsApi #mergeCollection mergeCollection}</code>.<br/>
	 * If it is an <b>archive operation</b>, delete not only the job, but also the archived production record with <code>{@link ProductionRecordsApi #deleteProductionRecord deleteProductionRecord}</code>.
	 * @param jobId the id of the job to delete.
	 * @throws ApiException if fails to make API call
	 */
	public void deleteJob(
			UUID jobId
			, AuthManagerBase.CylalinTokens tokens
			, ICheckedFunction<AuthManagerBase.Tokens, AuthManagerBase.CylalinTokens> refreshTokens
	)
		throws Exception
	{
		// Same two-pass retry; the delete is repeated only when the first attempt got a 401.
		int tryCount = 2;
		while (--tryCount >= 0) {
			try {
				SetBearerAndApiUrl(_api.getApiClient(), tokens);
				// Nothing is returned; success means no exception was thrown.
				_api.deleteJob(jobId);
				return;
			} catch (ApiException ex) {
				if (ex.getCode() != 401 || tryCount == 0) {
					throw ex;
				}
				tokens = refreshTokens.apply(tokens);
				if (tokens == null) {
					throw ex;
				}
			}
		}
	}
}
