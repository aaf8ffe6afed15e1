package de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.machine;

import android.util.Base64;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse.DefaultSettings;
import de.cylalin.ma.ricoh.ssdk.dfauth.function.common.WebAPIRetry;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.BasicRestContext;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Request;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.RequestHeader;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Response;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.system.CreateSessionTokenResponseBody;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.system.SessionToken;

import java.nio.charset.StandardCharsets;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base of the calls to the device's REST API: the request headers, the cancel flag of the retry
 * loops and the session token. Requests name the app by its product id; authorized requests carry
 * the session token as bearer, or else the user's credentials (basic).
 */
public class MachineLogic {
    private final static Log log = LogFactory.getLog(MachineLogic.class);

    public static final String HEADER_PRODUCT_ID = "X-Product-Id";
    public static final String HEADER_AUTHORIZATION = "Authorization";

    private final String mProductId;
    protected volatile boolean mIsRetryCanceled = false;

    public MachineLogic(String productId) {
        mProductId = productId;
    }

    public void setRetryCancelled(boolean cancelled) {
        mIsRetryCanceled = cancelled;
    }

    protected RequestHeader getRequestHeader() {
        RequestHeader header = new RequestHeader();
        header.put(HEADER_PRODUCT_ID, mProductId);
        return header;
    }

    protected RequestHeader getAuthorizedHeader(String userName, String password, String accessToken) {
        RequestHeader header = getRequestHeader();
        if (accessToken != null && !accessToken.isEmpty()) {
            header.put(HEADER_AUTHORIZATION, "Bearer " + accessToken);
        } else if (userName != null) {
            String credentials = userName + ":" + (password != null ? password : "");
            header.put(HEADER_AUTHORIZATION, "Basic " + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        }
        return header;
    }

    protected void logErrorResponse(Exception e) {
        log.error(Utils.getTagName() + ": device REST request failed: " + e);
    }

    /**
     * Creates a session token with the device credentials of the settings (an administrator of the
     * printer). Returns null when cancelled or on an error that is not retried.
     */
    public CreateSessionTokenResponseBody createSessionToken() {
        Request request = new Request();
        request.setHeader(getAuthorizedHeader(DefaultSettings.getInstance().getAccessTokenUserName(),
                DefaultSettings.getInstance().getAccessTokenPassword(), null));

        SessionToken sessionToken = new SessionToken(new BasicRestContext());
        WebAPIRetry retry = new WebAPIRetry();
        retry.setTagName("CreateSessionToken");
        Response<CreateSessionTokenResponseBody> response;
        while (!this.mIsRetryCanceled) {
            try {
                response = sessionToken.createSessionToken(request);
            } catch (Exception e) {
                if (retry.isNeedRetry(e)) {
                    continue;
                }
                this.logErrorResponse(e);
                return null;
            }
            return response.getBody();
        }
        log.error(Utils.getTagName() + ": createSessionToken is cancelled");
        return null;
    }
}
