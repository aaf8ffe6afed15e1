/*
 * Queries a user's budget and books charge jobs through the generated jobs API, flattening the
 * budget reply into a string map and building the charge request from loose parameters. Both
 * public calls first point the API client at the token's host and bearer. On an HTTP 401 they ask
 * the supplied refresh handler for new tokens and retry once. Any other error, or a null from the
 * handler, is rethrown.
 */
package de.cylalin.fsmclientbase;

import de.cylalin.fsmclient.ApiClient;
import de.cylalin.fsmclient.ApiException;
import de.cylalin.fsmclient.api.JobsApi;
import de.cylalin.fsmclient.model.DfmServerV2JobCreate;
import de.cylalin.fsmclient.model.DfmServerV2JobCreatePaperInfo;
import de.cylalin.fsmclient.model.DfmServerV2JobRead;
import de.cylalin.fsmclientbase.auth.AuthManagerBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Wrapper around the de.cylalin.fsmclient.api.JobsApi
 * Used for getUserBudget() and chargeJob()
 */
public class JobsBase extends ClientBase {
    private final Log log = LogFactory.getLog(JobsBase.class);

    /**
     * Generated jobs API bound to the client given to the constructor; its client is re-pointed
     * before every call.
     */
    protected final JobsApi _api;

    public JobsBase(ApiClient api) {
        _api = new JobsApi(api);
    }

    /**
     * Negative cardType or billingCode mean not given and are sent as null; e.g. cardType -1 with
     * billingCode 3 sends null and 3. A null result from the service maps to a null budget.
     */
    public Map<String, String> getUserBudget(String ipAddress, String cardId, int cardType, int billingCode, AuthManagerBase.CylalinTokens tokens, ICheckedFunction<AuthManagerBase.Tokens, AuthManagerBase.CylalinTokens> refreshTokensHandler) throws Exception {
        // At most two attempts: the first with the given tokens, the second with refreshed ones.
        // If the second attempt also gets a 401 and the handler again returns tokens, the loop
        // ends and null is returned.
        for (int i = 0; i < 2; i++) {
            try {
                {
                    // Runs on every attempt so a retry uses the refreshed bearer token and host.
                    SetBearerAndApiUrl(_api.getApiClient(), tokens);

                    Integer cardTypeParam = (cardType >= 0) ? cardType : null;
                    Integer billingCodeParam = (billingCode >= 0) ? billingCode : null;

                    DfmServerV2JobRead result = _api.dfmserverV2JobsGet(ipAddress, cardId, cardTypeParam, billingCodeParam);

                    Map<String, String> budget = budgetToMap(result);

                    return budget;
                }
            } catch (ApiException e) {
                // Only an unauthorized reply is retried, and the handler's non-null result
                // replaces tokens for the next pass.
                if (e.getCode() == 401) {
                    tokens = refreshTokensHandler.apply(tokens); // may inject new tokens for retry
                    if (tokens == null)
                        throw e; // no retry
                } else
                    throw e; // no retry
            }
        }

        return null;
    }


    /**
     * Data type codes that pick the default job name in createChargeJob; any other non-negative
     * code gets the print job name.
     */
    final private int dataTypeCopies = 20; // TODO could pull in generated data types?
    final private int dataTypeScans = 21;

    /**
     * Same two-attempt 401 retry as getUserBudget, with the request rebuilt on each attempt. If
     * both attempts are unauthorized and the handler keeps returning tokens, the method returns
     * normally after the loop.
     */
    public void chargeJob(String ipAddress, String cardId, int cardType, String jobName, int billingCode, int dataType, Boolean stapled, Boolean punched, List<Map<String, String>> paperInfos, AuthManagerBase.CylalinTokens tokens, ICheckedFunction<AuthManagerBase.Tokens, AuthManagerBase.CylalinTokens> refreshTokensHandler) throws Exception {
        for (int i = 0; i < 2; i++) {
            try {
                SetBearerAndApiUrl(_api.getApiClient(), tokens);

                DfmServerV2JobCreate job = createChargeJob(ipAddress, cardId, cardType, jobName, billingCode, dataType, stapled, punched, paperInfos);

                _api.newChargeJob(job);

                return;
            } catch (ApiException e) {
                if (e.getCode() == 401) {
                    tokens = refreshTokensHandler.apply(tokens); // may inject new tokens for retry
                    if (tokens == null)
                        throw e; // no retry
                } else
                    throw e; // no retry
            }
        }
    }

    /**
     * Copies only the parameters that are set: null or empty strings, negative numbers and null
     * flags leave the field unset. paperInfos must not be null, and an empty list leaves the paper
     * infos unset.
     */
    private DfmServerV2JobCreate createChargeJob(String ipAddress, String cardId, int cardType, String jobName, int billingCode, int dataType, Boolean stapled, Boolean punched, List<Map<String, String>> paperInfos) {
        DfmServerV2JobCreate job = new DfmServerV2JobCreate();

        if (ipAddress != null && !ipAddress.isEmpty()) {
            job.setIpAddress(ipAddress);
        }
        if (cardId != null && !cardId.isEmpty()) {
            job.setCardId(cardId);
        }

        // only card types 0..4 are passed on
        if (cardType >= 0 && cardType <= 4) {
            job.setCardType(cardType);
        }

        if (dataType >= 0) {
            job.setDataType(dataType);
        }
        // Default job name from the data type, e.g. 20 gives <Copies>, 21 gives <Scans> and 7
        // gives <PrintJob>; a non-empty jobName set afterwards overrides it.
        if (dataType >= 0) {
            if (dataType == dataTypeCopies) {
                job.setJobName("<Copies>");
            } else if (dataType == dataTypeScans) {
                job.setJobName("<Scans>");
            } else {
                job.setJobName("<PrintJob>");
            }
        }
        if (jobName != null && !jobName.isEmpty()) {
            job.setJobName(jobName);
        }

        if (billingCode >= 0) {
            job.setBillingCode(billingCode);
        }

        if (stapled != null) {
            job.setStapled(stapled);
        }
        if (punched != null) {
            job.setPunched(punched);
        }

        if (!paperInfos.isEmpty()) {
            List<DfmServerV2JobCreatePaperInfo> paperJobs = new ArrayList<>();
            // Each map becomes one paper info. Keys match case-insensitively and unknown keys are
            // ignored. Each value goes through Integer.parseInt, so a non-numeric value throws
            // NumberFormatException; e.g. {PaperTray=2} sets tray 2.
            for (Map<String, String> paperMap : paperInfos) {
                DfmServerV2JobCreatePaperInfo paperJob = new DfmServerV2JobCreatePaperInfo();

                for (String key : paperMap.keySet()) {
                    if (key.equalsIgnoreCase("paperTray")) {
                        paperJob.setPaperTray(Integer.parseInt(paperMap.get(key)));
                    } else if (key.equalsIgnoreCase("windowsPaperSize")) {
                        paperJob.setWindowsPaperSize(Integer.parseInt(paperMap.get(key)));
                    } else if (key.equalsIgnoreCase("paperWidth")) {
                        paperJob.setPaperWidth(Integer.parseInt(paperMap.get(key)));
                    } else if (key.equalsIgnoreCase("paperHeight")) {
                        paperJob.setPaperHeight(Integer.parseInt(paperMap.get(key)));
                    } else if (key.equalsIgnoreCase("pagesSimplexBw")) {
                        paperJob.setPagesSimplexBw(Integer.parseInt(paperMap.get(key)));
                    } else if (key.equalsIgnoreCase("pagesDuplexBw")) {
                        paperJob.setPagesDuplexBw(Integer.parseInt(paperMap.get(key)));
                    } else if (key.equalsIgnoreCase("pagesSimplexColor")) {
                        paperJob.setPagesSimplexColor(Integer.parseInt(paperMap.get(key)));
                    } else if (key.equalsIgnoreCase("pagesDuplexColor")) {
                        paperJob.setPagesDuplexColor(Integer.parseInt(paperMap.get(key)));
                    }
                }
                paperJobs.add(paperJob);
            }
            job.setPaperInfos(paperJobs);
        }

        return job;
    }

    /**
     * Adds only non-null fields, with numbers turned into text by String.valueOf. Locale.ROOT
     * keeps the lower-casing independent of the default locale; e.g. billingId becomes billingid
     * and clickTimeout becomes clicktimeout, while _private is stored as private. A null result
     * yields null, not an empty map.
     */
    private Map<String, String> budgetToMap(DfmServerV2JobRead result) {
        if (result == null)
            return null;

        // values are flattened to strings with lower-case keys
        Map<String, String> budget = new HashMap<>();

        if (result.access != null)
            budget.put("access".toLowerCase(Locale.ROOT), String.valueOf(result.access));

        if (result.balance != null)
            budget.put("balance".toLowerCase(Locale.ROOT), String.valueOf(result.balance));

        if (result.billing != null)
            budget.put("billing".toLowerCase(Locale.ROOT), String.valueOf(result.billing));

        if (result.billingId != null)
            budget.put("billingId".toLowerCase(Locale.ROOT), String.valueOf(result.billingId));

        if (result.budget != null)
            budget.put("budget".toLowerCase(Locale.ROOT), String.valueOf(result.budget));

        if (result.clickTimeout != null)
            budget.put("clickTimeout".toLowerCase(Locale.ROOT), String.valueOf(result.clickTimeout));

        if (result.currency != null)
            budget.put("currency".toLowerCase(Locale.ROOT), result.currency);

        if (result.email != null)
            budget.put("email".toLowerCase(Locale.ROOT), result.email);

        if (result.fullName != null)
            budget.put("fullName".toLowerCase(Locale.ROOT), result.fullName);

        if (result.maxTotalCount != null)
            budget.put("maxTotalCount".toLowerCase(Locale.ROOT), String.valueOf(result.maxTotalCount));

        if (result.maxColorCount != null)
            budget.put("maxColorCount".toLowerCase(Locale.ROOT), String.valueOf(result.maxColorCount));

        if (result._private != null)
            budget.put("private".toLowerCase(Locale.ROOT), String.valueOf(result._private));

        if (result.senseTimeout != null)
            budget.put("senseTimeout".toLowerCase(Locale.ROOT), String.valueOf(result.senseTimeout));

        if (result.userId != null)
            budget.put("userId".toLowerCase(Locale.ROOT), String.valueOf(result.userId));

        if (result.userName != null)
            budget.put("userName".toLowerCase(Locale.ROOT), result.userName);

        return budget;
    }

}
