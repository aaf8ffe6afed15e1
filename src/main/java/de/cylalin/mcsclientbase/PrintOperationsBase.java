package de.cylalin.mcsclientbase;

import de.cylalin.mcsclient.ApiClient;
import de.cylalin.mcsclient.ApiException;
import de.cylalin.mcsclient.api.PrintOperationsApi;
import de.cylalin.mcsclient.model.McsV1NewPrintOperation;
import de.cylalin.mcsclient.model.McsV1PrintOperation;
import de.cylalin.mcsclient.model.McsV1PrintOperations;
import de.cylalin.mcsclientbase.auth.AuthManagerBase;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Print operation calls with the shared two-pass 401 retry; list paging uses the next page number,
 * not a token.
 */
public class PrintOperationsBase
	extends ClientBasePageInfo
{
	protected final PrintOperationsApi _api;

	/**
	 * Default constructor.
	 */
	public PrintOperationsBase(ApiClient apiClient)
	{
		super();
		_api = new PrintOperationsApi(apiClient);
	}

	/**
	 * Retrieve a list of print operations
	 * @param collectionUuid The unique id of the collection.
	 * @param jobUuid        The unique id of the job.
	 * @param clientUuid     The unique id of the client.
	 * @return <code>List&lt;McsV1PrintOperation></code>
	 */
	public List<McsV1PrintOperation> getPrintOperations(
			UUID collectionUuid
			, UUID jobUuid
			, UUID clientUuid
			, AuthManagerBase.CylalinTokens tokens
			, ICheckedFunction<AuthManagerBase.Tokens, AuthManagerBase.CylalinTokens> refreshTokens
	)
		throws Exception
	{
		int tryCount = 2;
		while (--tryCount >= 0) {
			try {
				SetBearerAndApiUrl(_api.getApiClient(), tokens);
				// Paging uses the stored next page number and page size, both null until set by
				// setPageSize or a prior response.
				McsV1PrintOperations returnObject = _api.getPrintOperationsList(collectionUuid,
						jobUuid, clientUuid, getPageSize(), getNextPage());

				// A null response gives an empty list and leaves the stored pagination as it was.
				if(returnObject == null)
					return new ArrayList<McsV1PrintOperation>();

				// Store pagination info for possible next call
				setPagination(returnObject.getPagination());

				return returnObject.getPrintOperations();
			} catch (ApiException ex) {
				// Unlike devices and jobs, no content is not turned into an empty list; it reaches
				// the caller as the exception.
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


	/**
	 * Initiate a print for the given record argument.
	 * This is an async call, the operation status can be retrieved with getPrintOperations.<br/>
	 * <b>ATTENTION!</b>
	 * The corresponding production record document can be reused as of now.
	 * How to do that depends on the kind of job (<code>{@link #getJobsList getJobsList}</code>, part of the information
	 * is determined in the field 'dsnreference').<br/>
	 * Depending on whether the output first goes into an escrow on a printer and is then
	 * 					  output at a later point in time by a promotion operation, the behaviour in the following cases is no longer identical:<br/>
	 * If the job was generated from an existing Citadel catalogue: Download the catalogue with <code>{@link CollectionsApi #downloadCollection downloadCollection}</code>, set the
	 * attribute 'isUsed' of the production record document to 'false' and upload the catalogue with <code>{@link CollectionsApi #mergeCollection mergeCollection}</code>.<br/>
	 * If it is an <b>archive operation</b>, delete not only the job, but also the archived production record with <code>{@link ProductionRecordsApi #deleteProductionRecord deleteProductionRecord}</code>.
	 *
	 * @param operation The requested print.
	 * @return <code>McsV1PrintOperation</code>
	 * @throws ApiException if the MCS server doesn't exists or the params contain an invalid value.
	 */
	public McsV1PrintOperation newPrintOperation(
			McsV1NewPrintOperation operation
			, AuthManagerBase.CylalinTokens tokens
			, ICheckedFunction<AuthManagerBase.Tokens, AuthManagerBase.CylalinTokens> refreshTokens
	)
		throws Exception
	{
		// The 401 test comes first, so a refresh and retry happen before any code is mapped to a
		// localized message.
		int tryCount = 2;
		while (--tryCount >= 0) {
			try {
				SetBearerAndApiUrl(_api.getApiClient(), tokens);
				return _api.newPrintOperation(operation).getPrintOperation();
			} catch (ApiException ex) {
				// On the last pass a 401 falls through to the checks below and is rethrown
				// unchanged.
				if (ex.getCode() == 401 && tryCount != 0) {
					tokens = refreshTokens.apply(tokens);
					if (tokens == null) {
						throw ex;
					}
					// Skips the mappings; the next pass sets the new bearer and resends the same
					// operation.
					continue;
				}
				// Wrapping keeps the code, headers and body of the original exception, while
				// getLocalizedMessage returns the translated text, or the key if no text is found.
				if (ex.getCode() == 422) {
					// 422: print operation could not be created
					throw new ApiExceptionLocalized(L10n.getString("ExNewPrintOperationFailed"), ex);
				}
				if (ex.getCode() == 403) {
					// 403 forbidden
					throw new ApiExceptionLocalized(L10n.getString("ExForbiddenCommon"), ex);
				}
				// All other codes are rethrown without a localized message.
				throw ex;
			}
		}

		return null;
	}

}
