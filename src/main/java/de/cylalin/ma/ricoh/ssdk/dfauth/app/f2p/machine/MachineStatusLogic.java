/*
 * Wraps the device's REST calls for device info, network settings, tray and supply status and job
 * logs, each returning the response body or null. Every public method builds a Request with a
 * header from the inherited helpers, creates a fresh BasicRestContext and API wrapper, and loops
 * under a WebAPIRetry until the call succeeds, the retry object declines, or the inherited
 * mIsRetryCanceled flag is set. The two job-log reads use an authorized header built from
 * credentials and an access token, and the other calls use the plain header. getJobLog adds a
 * search query, while getContinuationJobLog follows a continuation path instead.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.machine;

import de.cylalin.ma.ricoh.ssdk.dfauth.function.common.WebAPIRetry;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.BasicRestContext;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.InvalidResponseException;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Request;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.RequestHeader;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.RequestQuery;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Response;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.log.printerlog.DeviceLog;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.log.printerlog.GetDeviceLogResponseBody;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.property.DeviceProperty;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.property.GetDeviceInfoResponseBody;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.property.GetNetworkResponseBody;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.status.GetSuppliesResponseBody;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.status.GetTraysResponseBody;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.status.SystemStatus;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MachineStatusLogic extends MachineLogic {
    private final static Log log = LogFactory.getLog(MachineStatusLogic.class);
    /**
     * Query parameter names understood by the job log endpoint: start time, sort order and maximum
     * entry count.
     */
    private final static String QUERY_SEARCH_DATE = "date";
    private final static String QUERY_SEARCH_ORDER = "order";
    private final static String QUERY_SEARCH_NUM = "num";

    public MachineStatusLogic(String productId) {
        super(productId);
    }

    /**
     * Returns null both on a failure that WebAPIRetry does not retry and on cancellation, so
     * callers cannot tell the two apart from the result.
     */
    public GetDeviceInfoResponseBody getMachineInfo() {
        RequestHeader header = getRequestHeader();
        Request request = new Request();
        request.setHeader(header);

        BasicRestContext context = new BasicRestContext();
        DeviceProperty devProperty = new DeviceProperty(context);
        WebAPIRetry retry = new WebAPIRetry();
        retry.setTagName("GetDeviceInfoResponseBody");
        Response<GetDeviceInfoResponseBody> response;

        // mIsRetryCanceled is checked only before each attempt, so setting it stops further
        // retries but not a request already in flight.
        while (!this.mIsRetryCanceled) {
            try {
                // Any Exception is caught here, unlike the status and log methods, so unchecked
                // errors also go through the retry decision.
                response = devProperty.getDeviceInfo(request);
            } catch (Exception e) {
                // WebAPIRetry decides whether this error is worth another attempt; the loop itself
                // has no attempt limit.
                if (retry.isNeedRetry(e)) {
                    continue;
                }
                this.logErrorResponse(e);
                return null;
            }
            return response.getBody();
        }
        log.error(Utils.getTagName() + ": getMachineInfo is cancelled");
        return null;
    }

    public GetTraysResponseBody getTrayStatus() {
        RequestHeader header = getRequestHeader();
        Request request = new Request();
        request.setHeader(header);

        BasicRestContext context = new BasicRestContext();
        SystemStatus systemStatus = new SystemStatus(context);
        WebAPIRetry retry = new WebAPIRetry();
        retry.setTagName("GetTraysResponseBody");
        Response<GetTraysResponseBody> response;
        // Only InvalidResponseException and IOException are caught, so any unchecked exception
        // from getTrays propagates to the caller instead of producing null.
        while (!this.mIsRetryCanceled) {
            try {
                response = systemStatus.getTrays(request);
            } catch (InvalidResponseException ire) {
                if (retry.isNeedRetry(ire)) {
                    continue;
                }
                this.logErrorResponse(ire);
                return null;
            } catch (IOException e) {
                if (retry.isNeedRetry(e)) {
                    continue;
                }
                this.logErrorResponse(e);
                return null;
            }
            return response.getBody();
        }
        log.error(Utils.getTagName() + ": getTrayStatus is cancelled");
        return null;
    }

    /**
     * Same retry and null rules as getTrayStatus, applied to the supply status endpoint.
     */
    public GetSuppliesResponseBody getSuppliesStatus() {
        RequestHeader header = getRequestHeader();
        Request request = new Request();
        request.setHeader(header);

        BasicRestContext context = new BasicRestContext();
        SystemStatus systemStatus = new SystemStatus(context);
        WebAPIRetry retry = new WebAPIRetry();
        retry.setTagName("GetSuppliesResponseBody");
        Response<GetSuppliesResponseBody> response;
        while (!this.mIsRetryCanceled) {
            try {
                response = systemStatus.getSupplies(request);
            } catch (InvalidResponseException ire) {
                if (retry.isNeedRetry(ire)) {
                    continue;
                }
                this.logErrorResponse(ire);
                return null;
            } catch (IOException e) {
                if (retry.isNeedRetry(e)) {
                    continue;
                }
                this.logErrorResponse(e);
                return null;
            }
            return response.getBody();
        }
        log.error(Utils.getTagName() + ": getSuppliesStatus is cancelled");
        return null;
    }

    /**
     * maxNum is passed to the search query, where a value of 0 or less leaves the number of
     * entries unlimited.
     */
    public GetDeviceLogResponseBody getJobLog(final String userName, final String password, final String accessToken, final int maxNum) {
        // Job logs need an authorized header built from the caller's credentials and token, not
        // the plain header used for device properties and status.
        RequestHeader header = getAuthorizedHeader(userName, password, accessToken);
        Request request = new Request();
        request.setHeader(header);
        // Without the query the request would carry no start date, order or limit.
        request.setQuery(getJobLogSearchCondition(maxNum));

        BasicRestContext context = new BasicRestContext();
        DeviceLog deviceLog = new DeviceLog(context);
        WebAPIRetry retry = new WebAPIRetry();
        retry.setTagName("GetJobLog");
        Response<GetDeviceLogResponseBody> response;
        while (!this.mIsRetryCanceled) {
            try {
                response = deviceLog.getJobLog(request);
            } catch (InvalidResponseException ire) {
                if (retry.isNeedRetry(ire)) {
                    continue;
                }
                this.logErrorResponse(ire);
                return null;
            } catch (IOException e) {
                if (retry.isNeedRetry(e)) {
                    continue;
                }
                this.logErrorResponse(e);
                return null;
            }
            return response.getBody();
        }
        log.error(Utils.getTagName() + ": getJobLog is cancelled");
        return null;
    }

    /**
     * Builds a RequestQuery with search conditions for reading job logs
     *
     * @return RequestQuery
     */
    private RequestQuery getJobLogSearchCondition(final int maxNum) {
        RequestQuery query = new RequestQuery();

        // search job logs starting with two days previous to now
        Calendar twoDaysPrevious = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        // Calendar.add rolls over month and year boundaries, so two days before the first of
        // January lands in the previous December.
        twoDaysPrevious.add(Calendar.DAY_OF_YEAR, -2);
        // Gives twelve digits, year, month, day, hour and minute, in GMT; Locale.ENGLISH keeps the
        // digits ASCII regardless of the device's locale.
        SimpleDateFormat searchDateFormat = new SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH);
        log.error(Utils.getTagName() + ": Getting all logs from: " + searchDateFormat.format(twoDaysPrevious.getTime()));

        query.put(QUERY_SEARCH_DATE, searchDateFormat.format(twoDaysPrevious.getTime()));
        // Descending order returns the newest entries first, so a limit set by maxNum keeps the
        // most recent jobs.
        query.put(QUERY_SEARCH_ORDER, "descending");

        /*
          The result set is only limited if maxNum is greater than 0
         */
        if (maxNum > 0) {
            // For example, maxNum 50 adds num=50, while 0 or -1 adds no num parameter at all.
            query.put(QUERY_SEARCH_NUM, String.valueOf(maxNum));
        }

        return query;
    }

    /**
     * This method reads the (additional) entries of a job log from a continuation
     * resource, which is identified by the continuationPath.
     *
     * @param continuationPath A path to the continuation resource
     */
    public GetDeviceLogResponseBody getContinuationJobLog(final String continuationPath,
                                                          final String userName,
                                                          final String password,
                                                          final String at) {
        RequestHeader header = getAuthorizedHeader(userName, password, at);
        Request request = new Request();
        // No search query is set here; the continuation path alone identifies the next batch of
        // entries.
        request.setHeader(header);

        BasicRestContext context = new BasicRestContext();
        DeviceLog deviceLog = new DeviceLog(context);
        WebAPIRetry retry = new WebAPIRetry();
        retry.setTagName("GetContinuationJobLog");
        Response<GetDeviceLogResponseBody> response;
        while (!this.mIsRetryCanceled) {
            try {
                // The path is passed with the request, so the entries come from the resource it
                // names rather than from the standard job log endpoint.
                response = deviceLog.getContinuationResponse(request, continuationPath);
            } catch (InvalidResponseException ire) {
                if (retry.isNeedRetry(ire)) {
                    continue;
                }
                this.logErrorResponse(ire);
                return null;
            } catch (IOException e) {
                if (retry.isNeedRetry(e)) {
                    continue;
                }
                this.logErrorResponse(e);
                return null;
            }
            return response.getBody();
        }
        log.error(Utils.getTagName() + ": getContinuationJobLog is cancelled");
        return null;
    }

    /**
     * Mirrors getMachineInfo: catches every Exception, returns null on failure or cancellation,
     * and differs only in calling the network endpoint.
     */
    public GetNetworkResponseBody getNetworkInfo() {
        RequestHeader header = getRequestHeader();
        Request request = new Request();
        request.setHeader(header);

        BasicRestContext context = new BasicRestContext();
        DeviceProperty devProperty = new DeviceProperty(context);
        WebAPIRetry retry = new WebAPIRetry();
        retry.setTagName("GetNetworkResponseBody");
        Response<GetNetworkResponseBody> response;

        while (!this.mIsRetryCanceled) {
            try {
                response = devProperty.getNetwork(request);
            } catch (Exception e) {
                if (retry.isNeedRetry(e)) {
                    continue;
                }
                this.logErrorResponse(e);
                return null;
            }
            return response.getBody();
        }
        log.error(Utils.getTagName() + ": getNetworkInfo is cancelled");
        return null;
    }
}
