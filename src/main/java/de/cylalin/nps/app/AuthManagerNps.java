/*
 * Manages a login session against the NPS print server over XML-RPC and, when an FSM host is
 * configured, queries and charges user accounts on the FSM server. Each operation creates a
 * short-lived RPC client, logs it in with the host and password from ConfigManagerNps, makes its
 * calls, and logs it out in a finally block, so no connection outlives a call. A successful
 * doLogin builds a UserInfo holding the user's sorted job list, user entries, connector data and
 * FSM info. Later job and connector actions reuse that object's stored Credentials and its
 * back-reference to this manager. Failures become localized text from getString, stored in
 * lastErrorMsg or lastErrorMsgFsm, which clearLastError resets at the start of most operations.
 */
package de.cylalin.nps.app;

import de.cylalin.nps.CardReaderException;
import de.cylalin.nps.IXmlRpcClientWrapper;
import de.cylalin.nps.RpcClientFsm;
import de.cylalin.nps.RpcClientNps;
import de.cylalin.nps.RpcClientNpsException;
import de.cylalin.nps.XMLReturnException;
import de.cylalin.util.json.JSONBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Abstract because getPrinterAddress has to come from a subclass. The Localization base supplies
 * the getString lookup used for every user-facing message.
 */
public abstract class AuthManagerNps extends Localization {
    /**
     * Result codes of loginCard. loginCard can also return -2 when the card reader reports
     * PIN_MISSING, and that value has no named constant.
     */
    public static final int LOGIN_SUCCESS = 1;
    public static final int LOGIN_FAILED = 0;
    public static final int LOGIN_UNKNOWN_CREDENTIALS = -1;
    /**
     * Source of the NPS and FSM hosts, their passwords, the SSL flag and the FSM customer for
     * every RPC client built here and in UserInfo; set once in the constructor.
     */
    private final ConfigManagerNps cm;
    private static final Log log;
    /**
     * Set to true only after doLogin has built and stored a UserInfo, and reset by doLogout
     * together with user.
     */
    private boolean loggedIn;
    private UserInfo user;

    /**
     * Cache for the public getUserInfosFSM methods. doLogout clears it, so every new login queries
     * again. UserInfo keeps its own separate FsmInfo.
     */
    private FsmInfo fsmInfo;

    /**
     * Localized message of the last NPS-side failure, with its raw detail in the next field; the
     * two Fsm fields hold the same for FSM-server calls. An empty string means no error, and the
     * finally blocks test for that before logging.
     */
    private String lastErrorMsg;
    public String lastErrorDetail;
    private String lastErrorMsgFsm;
    public String lastErrorDetailFsm;

    /**
     * Handed to every RpcClientNps created by this class and by UserInfo, so it has to be set
     * before a login for those clients to receive it.
     */
    private IXmlRpcClientWrapper wrapper;

    static {
        log = LogFactory.getLog(AuthManagerNps.class);
    }

    protected AuthManagerNps(ConfigManagerNps cm_in) {
        // All four error fields start empty rather than null, which matches what clearLastError
        // writes.
        this.lastErrorMsg = "";
        this.lastErrorDetail = "";
        this.lastErrorMsgFsm = "";
        this.lastErrorDetailFsm = "";
        this.cm = cm_in;
    }

    public void setXmlRpcClientWrapper(final IXmlRpcClientWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public boolean isLogin() {
        return this.loggedIn;
    }

    public String getLastError() {
        return this.lastErrorMsg;
    }

    public String getLastErrorFsm() {
        return this.lastErrorMsgFsm;
    }

    /**
     * Clears both the NPS and the FSM error pairs at once, so an FSM call that starts with this
     * also wipes an earlier NPS login error.
     */
    public void clearLastError() {
        this.lastErrorMsg = "";
        this.lastErrorDetail = "";
        this.lastErrorMsgFsm = "";
        this.lastErrorDetailFsm = "";
    }



    public UserInfo getUser() {
        return this.user;
    }

    /**
     * Card login: cardId becomes the card credential and pin the optional second-factor PIN. A
     * reader error of UNKNOWN_CARD returns LOGIN_UNKNOWN_CREDENTIALS and PIN_MISSING returns -2.
     * Any other CardReaderException, and every other exception type, reaches the caller.
     */
    public int loginCard(final String cardId, final String pin) throws Exception {
        try {
            return this.login(new String[] { cardId, pin }) ? LOGIN_SUCCESS : LOGIN_FAILED;
        }
        catch (CardReaderException cde) {
            final RpcClientNps.CREADER val = RpcClientNps.CREADER.getObject(cde.getCode());
            int ret;
            if (val == RpcClientNps.CREADER.UNKNOWN_CARD) {
                ret = LOGIN_UNKNOWN_CREDENTIALS;
            }
            else if (val == RpcClientNps.CREADER.PIN_MISSING) {
                ret = -2;
            }
            else {
                throw cde;
            }
            return ret;
        }
    }

    /**
     * The array is read as card credentials: element 0 is the card ID and element 1, if present,
     * the second-factor PIN.
     */
    private boolean login(final String[] credentials) throws Exception {
        return this.login(new Credentials(credentials));
    }

    /**
     * user may carry a domain as DOMAIN\name or name@domain. An empty or null user makes this a
     * PIN login, with password used as the PIN.
     */
    public boolean login(final String user, final String password) throws Exception {
        return this.login(new Credentials(user, password));
    }

    public boolean login(final Credentials credentials) throws Exception {
        return this.doLogin(credentials, null);
    }

    public void logout() {
        this.doLogout();
    }

    /**
     * Drops the cached FSM info even when nobody is logged in. The user and the flag are only
     * reset, and logged, while a login is active. No server call is needed because every RPC
     * session is already closed when its operation ends.
     */
    private void doLogout() {
        this.fsmInfo = null;
        if (this.isLogin()) {
            if (this.user != null) {
                AuthManagerNps.log.debug("logout(" + this.user.toString() + ")");
            }
            else {
                AuthManagerNps.log.debug("logout()");
            }
            this.loggedIn = false;
            this.user = null;
        }
    }

    /**
     * Performs a full login and, when associateCardId is non-empty, also binds that card to the
     * user. On success it replaces user with a freshly built UserInfo and returns true. A failed
     * card assignment returns false without throwing. Every other failure stores a localized
     * message in lastErrorMsg and rethrows the exception.
     */
    private boolean doLogin(final Credentials credentials, final String associateCardId) throws Exception {
        // Card IDs are never written to the log; only the login type is, plus the user name for
        // other types.
        if (credentials.cardType == RpcClientNps.CardType.CARD) {
            AuthManagerNps.log.debug("login(type=" + credentials.cardType + ", CARDID=SECRET)");
        }
        else {
            AuthManagerNps.log.debug("login(type=" + credentials.cardType + ", user=" + credentials.loginName + ")");
        }
        if (!RpcClientNps.isNullOrEmpty(associateCardId)) {
            AuthManagerNps.log.debug("login(With assign card ID)");
        }
        // Clearing the errors and dropping any previous session first means a failed attempt
        // always leaves the manager logged out rather than still holding the old user.
        this.clearLastError();
        this.doLogout();
        // An empty secret is rejected before any network call with an UNKNOWN_CARD code, so
        // loginCard turns it into LOGIN_UNKNOWN_CREDENTIALS. It is thrown outside the try, so the
        // error logging and RPC logout in the finally block below do not run for it.
        if (RpcClientNps.isNullOrEmpty(credentials.loginPwdPinCardId)) {
            final CardReaderException cde = new CardReaderException("no credentials given", RpcClientNps.CREADER.UNKNOWN_CARD.getValue());
            this.lastErrorMsg = this.getLastCreaderReturnFailure(cde, credentials.cardType);
            throw cde;
        }
        RpcClientNps xmlClient = null;
        try {
            xmlClient = new RpcClientNps(this.wrapper, this.cm);
            this.doLoginRPC(xmlClient, credentials);
            // The printer address from the subclass is sent as the host on both list queries and
            // is later stored in UserInfo for print and delete calls.
            final String pvHost = this.getPrinterAddress();
            final String loginName = plainToHashed(credentials);
            final int[] ret = new int[3];
            // The first query passes true where the second passes false, plus the ret array, and
            // its result is used as the user list. The second query is limited to the waiting,
            // printed and error states and becomes the job list.
            final Object[] userList = xmlClient.getJobList(loginName, credentials.cardType, 101, pvHost, null, 0, 0, true, ret, true, credentials.twoFactorPin);
            final Object[] jobList = xmlClient.getJobList(loginName, credentials.cardType, 101, pvHost, "waiting,printed,error", 0, 0, false, null, false, credentials.twoFactorPin);
            final int jobCount = (jobList != null) ? jobList.length : 0;
            String localUsername;
            // Card and PIN logins have no login name, so the name is taken from the carduser field
            // of the first user entry. If that list is null or empty, localUsername stays null.
            if (RpcClientNps.isNullOrEmpty(credentials.loginName) && userList != null && userList.length > 0) {
                localUsername = (String) ((Map) userList[0]).get("carduser");
            }
            else {
                localUsername = credentials.loginName;
            }
            final UserInfo newUser = new UserInfo(credentials, localUsername);
            // setUserInfos still uses xmlClient to fetch connector data, so it has to run here,
            // before the finally block logs the client out.
            newUser.setUserInfos(this, this.cm, xmlClient, this.wrapper, jobList, pvHost, userList);
            this.user = newUser;
            // The flag is set before the card assignment, so a failed assignment has a session for
            // doLogout to tear down, leaving the method to return false.
            this.loggedIn = true;
            if (!RpcClientNps.isNullOrEmpty(associateCardId) && !xmlClient.assignCardId(localUsername, associateCardId)) {
                this.doLogout();
                this.lastErrorMsg = getString("sECardRegFail");
            }
            if (this.isLogin()) {
                AuthManagerNps.log.info(this.getUser().toString() + " logged in, jobs=" + jobCount);
            }
        }
        catch (CardReaderException cde2) {
            this.lastErrorMsg = this.getLastCreaderReturnFailure(cde2, credentials.cardType);
            throw cde2;
        }
        catch (XMLReturnException xe) {
            this.lastErrorMsg = this.getLastXmlReturnFailure(xe);
            throw xe;
        }
        catch (RpcClientNpsException ce) {
            this.lastErrorMsg = this.getLastErrorLoginFailure(ce);
            throw ce;
        }
        catch (Exception e) {
            this.lastErrorMsg = getString("sEServerCommunication");
            throw e;
        }
        finally {
            // Runs on success and on failure. It logs any stored error and closes the NPS session;
            // doLogoutRPC ignores a null client, which happens when the RpcClientNps constructor
            // threw.
            if (!RpcClientNps.isNullOrEmpty(this.lastErrorMsg)) {
                AuthManagerNps.log.error("login:" + this.lastErrorMsg);
            }
            this.doLogoutRPC(xmlClient);
        }
        return this.loggedIn;
    }

    /**
     * Builds the identity string the NPS and FSM servers expect. A card sends its ID unchanged. A
     * PIN sends RpcClientNps.md5Hash of the PIN. A name login sends the name, a colon and the hash
     * of the password, so user anna gives "anna:" followed by the password's hash. UNKNOWN type
     * returns null.
     */
    private static String plainToHashed(final Credentials credentials) {
        String loginName = null;
        try {
            if (credentials.cardType == RpcClientNps.CardType.CARD) {
                loginName = credentials.loginPwdPinCardId;
            }
            else if (credentials.cardType == RpcClientNps.CardType.PIN) {
                loginName = RpcClientNps.md5Hash(credentials.loginPwdPinCardId);
            }
            else if (credentials.cardType == RpcClientNps.CardType.NAME) {
                loginName = credentials.loginName + ":" + RpcClientNps.md5Hash(credentials.loginPwdPinCardId);
            }
        }
        catch (Exception e) {
            AuthManagerNps.log.error("plainToHashed:" + e.getMessage());
        }
        return loginName;
    }

    /**
     * Name logins hand user, domain and password to the client before loginCR. Card and PIN logins
     * only authenticate the application with the configured password and pass their secret later
     * inside each query.
     */
    private void doLoginRPC(final RpcClientNps xmlClient, final Credentials credentials) throws Exception {
        xmlClient.setTimeout(15);
        if (credentials.cardType == RpcClientNps.CardType.NAME) {
            xmlClient.setCardUser(credentials.loginName);
            xmlClient.setCardDomain(credentials.domain);
            xmlClient.setCardPassword(credentials.loginPwdPinCardId);
        }
        // SSL has to be chosen before loginCR, since loginCR is what contacts the host.
        xmlClient.setUseSsl(this.cm.getUseSsl());
        xmlClient.loginCR(this.cm.getMercuryHost(), this.cm.getCrPwd());
    }

    /**
     * Closes the NPS session. Errors during logout are ignored so they cannot hide the outcome of
     * the operation that used the session.
     */
    private void doLogoutRPC(final RpcClientNps xmlClient) {
        if (xmlClient != null) {
            try {
                xmlClient.logout(RpcClientNps.ServerType.MERCURY);
            }
            catch (Exception ex) {}
        }
    }

    /**
     * Card variant: builds CARD credentials from the array and queries the FSM server only when
     * nothing is cached. A null result is not cached, so the next call tries again.
     */
    public FsmInfo getUserInfosFSM(final String[] credentials) {
        if (this.fsmInfo == null) {
            final Credentials betterCredentials = new Credentials(credentials);
            this.fsmInfo = getUserInfosFSM(this, this.cm, betterCredentials);
            if (this.fsmInfo != null) {
                AuthManagerNps.log.debug("fsm info successfully aquired");
            }
        }
        return this.fsmInfo;
    }

    /**
     * Queries FSM data by user name only. A non-empty name gives NAME credentials with no
     * password, and an empty name gives PIN credentials with no PIN. The result is cached like the
     * card variant's.
     */
    public FsmInfo getUserInfosFSM(final String userName) {
        if (this.fsmInfo == null) {
            final Credentials betterCredentials = new Credentials(userName, null);
            this.fsmInfo = getUserInfosFSM(this, this.cm, betterCredentials);
            if (this.fsmInfo != null) {
                AuthManagerNps.log.debug("fsm info successfully aquired");
            }
        }
        return this.fsmInfo;
    }

    /**
     * Static so UserInfo.setUserInfos can fill its own copy without touching the caller's cache;
     * tempAM supplies the FSM login, the printer address and the error fields. Returns null when
     * the server sends nothing or any call fails. Otherwise it returns an FsmInfo whose access is
     * set and whose other fields are filled only when access is yes.
     */
    private static FsmInfo getUserInfosFSM(final AuthManagerNps tempAM, final ConfigManagerNps cm, final Credentials credentials) {
        if (credentials.cardType == RpcClientNps.CardType.CARD) {
            AuthManagerNps.log.debug("getFSMUserInfosFSM(type=" + credentials.cardType + ", CARDID=SECRET)");
        }
        else {
            AuthManagerNps.log.debug("getFSMUserInfosFSM(type=" + credentials.cardType + ", user=" + credentials.loginName + ")");
        }
        FsmInfo ret = null;
        RpcClientFsm xmlClient = null;
        try {
            xmlClient = new RpcClientFsm(cm);
            tempAM.doLoginRPCFSM(xmlClient, credentials);
            final String pvHost = tempAM.getPrinterAddress();
            final String loginName = plainToHashed(credentials);
            // A name login without a password sends the bare login name. Every other case sends
            // the value from plainToHashed.
            final Object retObj = xmlClient.copiesQuery((credentials.cardType == RpcClientNps.CardType.NAME && RpcClientNps.isNullOrEmpty(credentials.loginPwdPinCardId)) ? credentials.loginName : loginName, credentials.cardType, pvHost, -1);
            if (retObj != null) {
                final Map info = (Map)retObj;
                // A response that lacks the access key is treated as denied.
                String access = "no";
                if (info.containsKey("access")) {
                    access = (String)info.get("access");
                }
                AuthManagerNps.log.debug("copiesQuery access=" + access);
                ret = new FsmInfo();
                ret.access = access;
                if (access.equals("yes")) {
                    if (info.containsKey("username")) {
                        ret.userName = (String)info.get("username");
                    }
                    if (info.containsKey("fullname")) {
                        ret.fullName = (String)info.get("fullname");
                    }
                    // Negative ids, counts and timeouts, and null values, are skipped, so such
                    // fields keep their default of 0 in the FsmInfo.
                    if (info.containsKey("userid")) {
                        final Integer val = (Integer)info.get("userid");
                        if (val != null && val >= 0) {
                            ret.userId = val;
                        }
                    }
                    if (info.containsKey("email")) {
                        ret.email = (String)info.get("email");
                    }
                    if (info.containsKey("billingid")) {
                        final Integer val = (Integer)info.get("billingid");
                        if (val != null && val >= 0) {
                            ret.billingId = val;
                        }
                    }
                    if (info.containsKey("billing")) {
                        ret.billing = (String)info.get("billing");
                    }
                    if (info.containsKey("private")) {
                        ret._private = (String)info.get("private");
                    }
                    if (info.containsKey("budget")) {
                        // The budget and balance arrive as Double and are narrowed to float.
                        // Negative values keep the default of 0.0.
                        final Double val2 = (Double)info.get("budget");
                        if (val2 != null && val2.floatValue() >= 0.0f) {
                            ret.budget = val2.floatValue();
                        }
                    }
                    if (info.containsKey("balance")) {
                        final Double val2 = (Double)info.get("balance");
                        if (val2 != null && val2.floatValue() >= 0.0f) {
                            ret.balance = val2.floatValue();
                        }
                    }
                    if (info.containsKey("maxtotalcount")) {
                        final Integer val = (Integer)info.get("maxtotalcount");
                        if (val != null && val >= 0) {
                            ret.maxTotalCount = val;
                        }
                    }
                    if (info.containsKey("maxcolorcount")) {
                        final Integer val = (Integer)info.get("maxcolorcount");
                        if (val != null && val >= 0) {
                            ret.maxColorCount = val;
                        }
                    }
                    if (info.containsKey("clicktimeout")) {
                        final Integer val = (Integer)info.get("clicktimeout");
                        if (val != null && val >= 0) {
                            ret.clickTimeout = val;
                        }
                    }
                    if (info.containsKey("sensetimeout")) {
                        final Integer val = (Integer)info.get("sensetimeout");
                        if (val != null && val >= 0) {
                            ret.senseTimeout = val;
                        }
                    }
                }
            }
        }
        catch (XMLReturnException xe) {
            tempAM.lastErrorMsgFsm = tempAM.getLastXmlReturnFailure(xe);
        }
        catch (RpcClientNpsException ce) {
            // the error detail stays as it was before this query
            final String detail = tempAM.lastErrorDetailFsm;
            // getLastErrorLoginFailureFsm may overwrite lastErrorDetailFsm with the cause's
            // message when the code is UNDEFINED; the next line undoes that.
            tempAM.lastErrorMsgFsm = tempAM.getLastErrorLoginFailureFsm(ce);
            tempAM.lastErrorDetailFsm = detail;
        }
        catch (ClassCastException ce2) {
            tempAM.lastErrorMsgFsm = "Failed to cast a value. Server changed a datatype.";
        }
        catch (Exception e) {
            tempAM.lastErrorMsgFsm = getString("sEServerCommunication");
        }
        finally {
            // lastErrorMsgFsm is not cleared on entry to this method, so any message already
            // stored, including one from an earlier call, is logged here.
            if (!RpcClientNps.isNullOrEmpty(tempAM.lastErrorMsgFsm)) {
                AuthManagerNps.log.error("getFSMUserInfosFSM:" + tempAM.lastErrorMsgFsm);
            }
            tempAM.doLogoutRPCFSM(xmlClient);
        }
        return ret;
    }

    /**
     * Wraps one set of page counts for a single paper size into a ChargeJobInfo and charges it
     * through tempAM, not through this instance. The job name stays null and the billing code
     * stays -1.
     */
    public boolean setFSMCopiesCharge(final AuthManagerNps tempAM, final String loginName, final RpcClientFsm.ChargeDataType dataType, final RpcClientFsm.WindowsPaperSize paperSize, final int amountSimplexBW, final int amountDuplexBW, final int amountSimplexColor, final int amountDuplexColor) {
        final ChargeJobInfo chargeInfo = new ChargeJobInfo();
        chargeInfo.dataType = dataType;
        final RpcClientFsm.PaperInfo paperInfo = new RpcClientFsm.PaperInfo();
        paperInfo.paperSize = paperSize;
        paperInfo.simplexBW = amountSimplexBW;
        paperInfo.duplexBW = amountDuplexBW;
        paperInfo.simplexColor = amountSimplexColor;
        paperInfo.duplexColor = amountDuplexColor;
        chargeInfo.papers.add(paperInfo);
        return tempAM.ChargeJob(loginName, chargeInfo);
    }

    /**
     * credentials may be null, as in getSupplyOrders. User, domain and password go to the FSM
     * client only for a name login with a non-empty name. No SSL flag is set here.
     */
    private void doLoginRPCFSM(final RpcClientFsm xmlClient, final Credentials credentials) throws Exception {
        xmlClient.setTimeout(15);
        if (credentials != null && credentials.cardType == RpcClientNps.CardType.NAME && !RpcClientNps.isNullOrEmpty(credentials.loginName)) {
            xmlClient.setCardUser(credentials.loginName);
            xmlClient.setCardDomain(credentials.domain);
            xmlClient.setCardPassword(credentials.loginPwdPinCardId);
        }
        xmlClient.login(this.cm.getFsmHost(), this.cm.getFsmPwd());
    }

    /**
     * Same pattern as doLogoutRPC, but closes the FSM session; errors during logout are swallowed.
     */
    private void doLogoutRPCFSM(final RpcClientFsm xmlClient) {
        if (xmlClient != null) {
            try {
                xmlClient.logout(RpcClientNps.ServerType.FSM);
            }
            catch (Exception ex) {}
        }
    }

    /**
     * Charges by name alone with no password, so copiesCharge receives the plain name. The
     * constructor splits off any domain, but loginName is then reset to the full string: DOM\anna
     * keeps loginName DOM\anna with domain DOM. An empty name would have produced PIN type, which
     * the next lines override to NAME.
     */
    public boolean ChargeJob(final String loginName, final ChargeJobInfo chargeInfo) {
        final Credentials credentials = new Credentials(loginName, null);
        credentials.cardType = RpcClientNps.CardType.NAME;
        credentials.loginName = loginName;
        return this.ChargeJob(credentials, chargeInfo);
    }

    public boolean ChargeJob(final UserInfo user, final ChargeJobInfo chargeInfo) {
        // Reuses the credentials stored at login, so a card or PIN user is charged under the
        // hashed identity from plainToHashed.
        return this.ChargeJob(user.creds, chargeInfo);
    }

    /**
     * Returns false at once when no FSM host is configured, and in that case leaves the error
     * fields untouched. Failures are recorded in lastErrorMsgFsm and not rethrown, so a false
     * result is the caller's only signal.
     */
    private boolean ChargeJob(final Credentials credentials, final ChargeJobInfo chargeInfo) {
        if (RpcClientNps.isNullOrEmpty(this.cm.getFsmHost())) {
            return false;
        }
        this.clearLastError();
        boolean success = false;
        RpcClientFsm xmlClient = null;
        try {
            xmlClient = new RpcClientFsm(this.cm);
            this.doLoginRPCFSM(xmlClient, credentials);
            final String pvHost = this.getPrinterAddress();
            final String loginName = plainToHashed(credentials);
            // The papers list is copied into a PaperInfo array. An element of any other type would
            // throw ArrayStoreException here and end up in the generic handler.
            success = xmlClient.copiesCharge((credentials.cardType == RpcClientNps.CardType.NAME && RpcClientNps.isNullOrEmpty(credentials.loginPwdPinCardId)) ? credentials.loginName : loginName, credentials.cardType, pvHost, chargeInfo.billingCode, chargeInfo.jobName, chargeInfo.dataType, (RpcClientFsm.PaperInfo[]) chargeInfo.papers.toArray(new RpcClientFsm.PaperInfo[chargeInfo.papers.size()]));
        }
        catch (XMLReturnException xe) {
            this.lastErrorMsgFsm = this.getLastXmlReturnFailure(xe);
        }
        catch (RpcClientNpsException ce) {
            this.lastErrorMsgFsm = this.getLastErrorLoginFailureFsm(ce);
        }
        catch (Exception e) {
            this.lastErrorMsgFsm = getString("sEServerCommunication");
        }
        finally {
            if (!RpcClientNps.isNullOrEmpty(this.lastErrorMsgFsm)) {
                AuthManagerNps.log.error("ChargeJob:" + this.lastErrorMsgFsm);
            }
            this.doLogoutRPCFSM(xmlClient);
        }
        return success;
    }

    /**
     * Always returns the generic server-communication text. Only an UNDEFINED code also stores the
     * cause's message as FSM detail.
     */
    protected String getLastErrorLoginFailureFsm(final RpcClientNpsException ce) {
        String cp = getString("sEServerCommunication");
        final RpcClientNps.RPCCONNECT val = RpcClientNps.RPCCONNECT.getObject(ce.getCode());
        if (val == RpcClientNps.RPCCONNECT.UNDEFINED) {
            final Throwable te = ce.getCause();
            if (te != null) {
                this.lastErrorDetailFsm = te.getMessage();
            }
        }
        return cp;
    }

    /**
     * Maps an RPC connect code to a localized message. UNDEFINED keeps the generic text and stores
     * the cause's message in lastErrorDetail. Codes without a branch here return the enum
     * constant's name.
     */
    protected String getLastErrorLoginFailure(final RpcClientNpsException ce) {
        String cp = getString("sEServerCommunication");
        final RpcClientNps.RPCCONNECT val = RpcClientNps.RPCCONNECT.getObject(ce.getCode());
        if (val == RpcClientNps.RPCCONNECT.UNDEFINED) {
            final Throwable te = ce.getCause();
            if (te != null) {
                this.lastErrorDetail = te.getMessage();
            }
        }
        else if (val == RpcClientNps.RPCCONNECT.ERROR) {
            cp = getString("sEError");
        }
        else if (val == RpcClientNps.RPCCONNECT.WRONG_PASSWORD) {
            cp = getString("sEWrongCRPwd");
        }
        else if (val == RpcClientNps.RPCCONNECT.LOW_VERSION) {
            cp = getString("sELowVersion");
        }
        else if (val == RpcClientNps.RPCCONNECT.NOT_LICENSED) {
            cp = getString("sELicense");
        }
        else if (val == RpcClientNps.RPCCONNECT.USER_NOT_MEMBER) {
            cp = getString("sEPrintGroup");
        }
        else if (val == RpcClientNps.RPCCONNECT.WRONG_APP_TYPE) {
            cp = getString("sEWrongAppType");
        }
        else if (val == RpcClientNps.RPCCONNECT.MAX_CONNECTIONS) {
            cp = getString("sEMaxConnections");
        }
        else if (val == RpcClientNps.RPCCONNECT.ADMIN_REFUSED) {
            cp = getString("sEAdminRefused");
        }
        else if (val == RpcClientNps.RPCCONNECT.REQUEST_DENIED) {
            cp = getString("sEPermission");
        }
        else if (val == RpcClientNps.RPCCONNECT.TIMEOUT) {
            cp = getString("sETimeout");
        }
        else {
            cp = val.toString();
        }
        return cp;
    }

    /**
     * Codes -1 and 1 to 9 each have their own message key. Any other code, 0 included, gives the
     * generic error text.
     */
    protected String getLastXmlReturnFailure(final XMLReturnException xe) {
        String cp = getString("sEError");
        switch (xe.getCode()) {
            case -1: {
                cp = getString("sEXmlRet");
                break;
            }
            case 1: {
                cp = getString("sEXmlRet1");
                break;
            }
            case 2: {
                cp = getString("sEXmlRet2");
                break;
            }
            case 3: {
                cp = getString("sEXmlRet3");
                break;
            }
            case 4: {
                cp = getString("sEXmlRet4");
                break;
            }
            case 5: {
                cp = getString("sEXmlRet5");
                break;
            }
            case 6: {
                cp = getString("sEXmlRet6");
                break;
            }
            case 7: {
                cp = getString("sEXmlRet7");
                break;
            }
            case 8: {
                cp = getString("sEXmlRet8");
                break;
            }
            case 9: {
                cp = getString("sEXmlRet9");
                break;
            }
            default: {
                cp = getString("sEError");
                break;
            }
        }
        return cp;
    }

    /**
     * Maps a card-reader code to a localized message. Several codes, among them OK, PRINTING and
     * the two device codes, fall back to the generic error text.
     */
    protected String getLastCreaderReturnFailure(final CardReaderException cde, final RpcClientNps.CardType loginType) {
        String cp = getString("sEError");
        final RpcClientNps.CREADER val = RpcClientNps.CREADER.getObject(cde.getCode());
        if (val == RpcClientNps.CREADER.UNDEFINED) {
            cp = getString("sEError");
        }
        else if (val == RpcClientNps.CREADER.JCA_PROBLEM) {
            cp = getString("sEJCAProblem");
        }
        else if (val == RpcClientNps.CREADER.OK || val == RpcClientNps.CREADER.PRINTING || val == RpcClientNps.CREADER.ERROR) {
            cp = getString("sEError");
        }
        else if (val == RpcClientNps.CREADER.UNKNOWN_TERMINAL) {
            cp = getString("sEUnknownTerminal");
        }
        else if (val == RpcClientNps.CREADER.UNKNOWN_CARD) {
            // The same UNKNOWN_CARD code reads as a wrong password for name logins, a wrong PIN
            // for PIN logins and an unknown card otherwise.
            if (loginType == RpcClientNps.CardType.NAME) {
                cp = getString("sEWrongPwd");
            }
            else if (loginType == RpcClientNps.CardType.PIN) {
                cp = getString("sEWrongPin");
            }
            else {
                cp = getString("sEUnknownCard");
            }
        }
        else if (val == RpcClientNps.CREADER.PIN_MISSING) {
            cp = getString("sEPinRequired");
        }
        else if (val == RpcClientNps.CREADER.NO_JOBS) {
            cp = getString("sEJobsNowMissing");
        }
        else if (val == RpcClientNps.CREADER.DEVICE_NOT_ACTIVE) {
            cp = getString("sEError");
        }
        else if (val == RpcClientNps.CREADER.DEVICE_NOT_ACCESSIBLE) {
            cp = getString("sEError");
        }
        else {
            cp = getString("sEError");
        }
        return cp;
    }

    /**
     * Fetches supply-order data for this printer from the FSM server without user credentials.
     * Returns the first device's map, or null when nothing is found or any call fails. Errors go
     * into the NPS lastErrorMsg through the NPS mapping methods, even though the FSM server is
     * called, and are not rethrown.
     */
    public Map getSupplyOrders() {
        this.clearLastError();
        Map ret = null;
        RpcClientFsm xmlClient = null;
        try {
            xmlClient = new RpcClientFsm(this.cm);
            this.doLoginRPCFSM(xmlClient, null);
            final String fsmCust = this.cm.getFsmCustomer();
            final String serialNumber = this.getPrinterSerialNumber();
            Map info;
            // The device is looked up by serial number first, then by MAC address, then by printer
            // address. The base class returns null for the first two, so without subclass
            // overrides the printer address is always used.
            if (!RpcClientNps.isNullOrEmpty(serialNumber)) {
                info = xmlClient.getSupplyOrdersSerialNumber(serialNumber, fsmCust, true);
            }
            else {
                final String macAddress = this.getPrinterMACAddress();
                if (!RpcClientNps.isNullOrEmpty(macAddress)) {
                    info = xmlClient.getSupplyOrdersMAC(macAddress, fsmCust, true);
                }
                else {
                    final String host = this.getPrinterAddress();
                    info = xmlClient.getSupplyOrders(fsmCust, host, true);
                }
            }
            if (info != null) {
                // The response is expected to hold a devices array. More than one device only
                // causes a warning, and the first one is used.
                final Object[] devices = (Object[]) info.get("devices");
                if (devices != null && devices.length > 0) {
                    if (devices.length > 1) {
                        AuthManagerNps.log.warn("getSupplyOrders() returned more devices than expected, count=" + devices.length);
                    }
                    ret = (Map) devices[0];
                }
            }
        }
        catch (XMLReturnException xe) {
            this.lastErrorMsg = this.getLastXmlReturnFailure(xe);
        }
        catch (RpcClientNpsException ce) {
            this.lastErrorMsg = this.getLastErrorLoginFailure(ce);
        }
        catch (Exception e) {
            this.lastErrorMsg = getString("sEServerCommunication");
        }
        finally {
            if (!RpcClientNps.isNullOrEmpty(this.lastErrorMsg)) {
                AuthManagerNps.log.error("getSupplyOrders:" + this.lastErrorMsg);
            }
            this.doLogoutRPCFSM(xmlClient);
        }
        return ret;
    }

    /**
     * Turns an order state into display text. States 0 and 1 both read as pending, and an unlisted
     * state is returned as its decimal string, so 7 gives "7".
     */
    public static String getSupplyOrderStateText(final int orderState) {
        String ret;
        switch (orderState) {
            case -1: {
                ret = getString("sOstNotDeliverable");
                break;
            }
            case 0:
            case 1: {
                ret = getString("sOstPending");
                break;
            }
            case 2: {
                ret = getString("sOstConfirmed");
                break;
            }
            case 3: {
                ret = getString("sOstShipping");
                break;
            }
            case 4: {
                ret = getString("sOstDelivered");
                break;
            }
            case 5: {
                ret = getString("sOstClosed");
                break;
            }
            default: {
                ret = "" + orderState;
                break;
            }
        }
        return ret;
    }

    /**
     * Host sent with every job, charge and FSM query; the subclass decides where it comes from.
     */
    public abstract String getPrinterAddress();

    /**
     * Optional device identifiers for getSupplyOrders. Returning null here makes that method fall
     * through to the next lookup.
     */
    protected String getPrinterMACAddress() {
        return null;
    }

    protected String getPrinterSerialNumber() {
        return null;
    }

    /**
     * Holds the connector type key used both as the key of UserInfo.connectors and as the type
     * sent to the NPS server.
     */
    private static class Connectors
    {
        public static final String ONEDRIVE = "oneDrive";
    }

    /**
     * Login data in the form plainToHashed and the RPC helpers read. loginPwdPinCardId holds the
     * password, PIN or card ID depending on cardType, and twoFactorPin is only set for card
     * logins.
     */
    public static class Credentials
    {
        RpcClientNps.CardType cardType;
        String loginName;
        String domain;
        String loginPwdPinCardId;
        String twoFactorPin;

        public Credentials(final String user, final String password) {
            this.cardType = RpcClientNps.CardType.UNKNOWN;
            if (RpcClientNps.isNullOrEmpty(user)) {
                this.cardType = RpcClientNps.CardType.PIN;
            }
            else {
                // A backslash takes element 1 of RpcClientNps.split as the login name and element
                // 0 as the domain. An at sign takes them the other way round, element 0 as the
                // name and element 1 as the domain. A user without either separator keeps the
                // whole string as the name.
                if (user.indexOf("\\") != -1) {
                    final String[] values = RpcClientNps.split(user, "\\");
                    this.loginName = values[1];
                    this.domain = values[0];
                }
                else if (user.indexOf("@") != -1) {
                    final String[] values = RpcClientNps.split(user, "@");
                    this.loginName = values[0];
                    this.domain = values[1];
                }
                else {
                    this.loginName = user;
                }
                this.cardType = RpcClientNps.CardType.NAME;
            }
            this.loginPwdPinCardId = password;
        }

        /**
         * Always builds CARD credentials. A null or empty array throws inside the try and is
         * swallowed, leaving the card ID null; doLogin then rejects it as no credentials given.
         */
        private Credentials(final String[] credentials) {
            this.cardType = RpcClientNps.CardType.UNKNOWN;
            this.cardType = RpcClientNps.CardType.CARD;
            try {
                this.loginPwdPinCardId = credentials[0];
                if (credentials.length > 1) {
                    this.twoFactorPin = credentials[1];
                }
            }
            catch (Exception ex) {}
        }

        public RpcClientNps.CardType getLoginType() {
            return this.cardType;
        }
    }

    /**
     * Snapshot of one logged-in user, built by doLogin. Its job, user and connector data are only
     * refreshed by its own calls or by a new login. am, cm and wrapper are set in setUserInfos,
     * not in the constructor, so an instance built only through the constructor cannot run any
     * server action.
     */
    public static class UserInfo
    {
        private AuthManagerNps am;
        private ConfigManagerNps cm;
        private static final Log log;
        private final Credentials creds;
        /**
         * Job maps from the server, sorted newest first by creation_time. Stays null when the
         * server returned no job list.
         */
        private Vector jobs;
        private Map connectors;
        private String printer;
        /**
         * User entries from the server. The name, email, description and home-folder getters read
         * the carduser fields from these maps.
         */
        private ArrayList users;
        private IXmlRpcClientWrapper wrapper;

        private final String userName;

        private FsmInfo fsmInfo;

        public FsmInfo getFsmInfo() {
            return this.fsmInfo;
        }

        /**
         * Joins the carduser values of all user entries with commas, so entries a and b give
         * "a,b". If the result is empty, or a cast or lookup throws, it falls back to the login
         * name, or an empty string when that is null.
         */
        public String getName() {
            String ret = "";
            try {
                if (this.getUsersCount() > 0) {
                    final StringBuffer buf = new StringBuffer();
                    for (int ii = 0; ii < this.users.size(); ++ii) {
                        if (ii > 0 && buf.length() > 0) {
                            buf.append(",");
                        }
                        buf.append((String)((Map)this.users.get(ii)).get("carduser"));
                    }
                    ret = buf.toString();
                    if (ret.length() > 0) {
                        return ret;
                    }
                }
            }
            catch (Exception ex) {}
            if (this.userName != null) {
                ret = this.userName;
            }
            return ret;
        }

        /**
         * Like getName, but each entry prefers its carduser_fullname and falls back to carduser.
         * When the whole result is empty or an exception occurs, it falls back to getName.
         */
        public String getFullName() {
            String ret = "";
            try {
                if (this.getUsersCount() > 0) {
                    final StringBuffer buf = new StringBuffer();
                    for (int ii = 0; ii < this.users.size(); ++ii) {
                        if (ii > 0 && buf.length() > 0) {
                            buf.append(",");
                        }
                        final Map entry = (Map)this.users.get(ii);
                        final String fullName = (String)entry.get("carduser_fullname");
                        buf.append((fullName != null) ? fullName : (String)entry.get("carduser"));
                    }
                    ret = buf.toString();
                    if (ret.length() > 0) {
                        return ret;
                    }
                }
            }
            catch (Exception ex) {}
            return this.getName();
        }

        /**
         * Only the first entry's carduser is used. A missing value throws inside the try and leads
         * to the login name as fallback.
         */
        public String getNameFirst() {
            String ret = "";
            try {
                if (this.getUsersCount() > 0) {
                    final String first = (String)((Map)this.users.get(0)).get("carduser");
                    if (first.length() > 0) {
                        return first;
                    }
                }
            }
            catch (Exception ex) {}
            if (this.userName != null) {
                ret = this.userName;
            }
            return ret;
        }

        /**
         * A missing carduser_fullname on the first entry throws on the length check and is caught,
         * so the result becomes getNameFirst.
         */
        public String getFullNameFirst() {
            String ret = "";
            try {
                if (this.getUsersCount() > 0) {
                    ret = (String)((Map)this.users.get(0)).get("carduser_fullname");
                    if (ret.length() > 0) {
                        return ret;
                    }
                }
            }
            catch (Exception ex) {}
            return this.getNameFirst();
        }

        /**
         * Read from the first user entry only, and returns an empty string, never null, when there
         * is no entry or no value; getEmail and getHomefolder follow the same pattern.
         */
        public String getDescription() {
            String ret = "";
            if (this.getUsersCount() > 0) {
                ret = (String)((Map)this.users.get(0)).get("carduser_description");
                if (ret != null) {
                    return ret;
                }
            }
            return "";
        }

        public String getEmail() {
            String ret = "";
            if (this.getUsersCount() > 0) {
                ret = (String)((Map)this.users.get(0)).get("carduser_email");
                if (ret != null) {
                    return ret;
                }
            }
            return "";
        }

        public String getHomefolder() {
            String ret = "";
            if (this.getUsersCount() > 0) {
                ret = (String)((Map)this.users.get(0)).get("carduser_homefolder");
                if (ret != null) {
                    return ret;
                }
            }
            return "";
        }

        public int getJobCount() {
            return (this.jobs != null) ? this.jobs.size() : 0;
        }

        /**
         * Returns the live vector rather than a copy; printJobs and deleteJobs remove entries from
         * this same object.
         */
        public Vector getJobs() {
            return this.jobs;
        }

        public int getUsersCount() {
            return (this.users != null) ? this.users.size() : 0;
        }

        public ArrayList getUsers() {
            return this.users;
        }

        public Map getOneDriveConnector() {
            return this.getConnector(Connectors.ONEDRIVE);
        }

        /**
         * Returns the map stored under Connectors.ONEDRIVE, or a new empty map when connectors is
         * null or lacks that key. If the server returned null for the connector, the stored null
         * is returned.
         */
        private Map getConnector(final String type) {
            if (this.connectors != null && this.connectors.containsKey(Connectors.ONEDRIVE)) {
                return (Map)this.connectors.get(Connectors.ONEDRIVE);
            }
            return new HashMap();
        }

        public boolean setOneDriveConnector(final Map data) throws Exception {
            return this.setConnector(Connectors.ONEDRIVE, data);
        }

        /**
         * Sends data to the NPS server as one JSON object under the user's name, on a fresh NPS
         * session opened with the stored credentials. Only on success is the local connectors map
         * updated. Failures set am.lastErrorMsg and are rethrown, and the session is always
         * closed.
         */
        private boolean setConnector(final String type, final Map data) throws Exception {
            boolean success = false;
            this.am.clearLastError();
            RpcClientNps xmlClient = null;
            try {
                final JSONBuilder jb = new JSONBuilder();
                jb.startObject();
                // Each key is cast to String, so a map with non-string keys fails here and ends in
                // the generic handler.
                for (final Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
                    jb.addKeyValue((String)entry.getKey(), entry.getValue());
                }
                jb.endObject();
                xmlClient = new RpcClientNps(this.wrapper, this.cm);
                this.am.doLoginRPC(xmlClient, this.creds);
                if (xmlClient.setConnector(type, this.userName, jb.toString())) {
                    success = true;
                    this.connectors.put(type, data);
                }
            }
            catch (CardReaderException cde) {
                this.am.lastErrorMsg = this.am.getLastCreaderReturnFailure(cde, this.creds.cardType);
                throw cde;
            }
            catch (XMLReturnException xe) {
                this.am.lastErrorMsg = this.am.getLastXmlReturnFailure(xe);
                throw xe;
            }
            catch (RpcClientNpsException ce) {
                this.am.lastErrorMsg = this.am.getLastErrorLoginFailure(ce);
                throw ce;
            }
            catch (Exception e) {
                this.am.lastErrorMsg = getString("sEServerCommunication");
                throw e;
            }
            finally {
                this.am.doLogoutRPC(xmlClient);
            }
            return success;
        }

        public UserInfo(final Credentials credentials, final String userName) {
            this.creds = credentials;
            this.userName = userName;
        }

        /**
         * Completes a UserInfo built by doLogin and uses xmlClient while its session is still
         * open. FSM info is fetched only when an FSM host is configured, and any failure there is
         * recorded in am.lastErrorMsgFsm instead of breaking the login.
         */
        private void setUserInfos(final AuthManagerNps tempAM, final ConfigManagerNps cm, final RpcClientNps xmlClient, final IXmlRpcClientWrapper wrapper, final Object[] jobs, final String printer, final Object[] users) throws Exception {
            this.am = tempAM;
            this.cm = cm;
            this.wrapper = wrapper;
            if (jobs != null) {
                // The comparator swaps t1 and t2 to sort newest first. If either entry lacks a
                // Date creation_time, the comparison returns 0 and the pair counts as equal.
                Collections.sort(this.jobs = new Vector(Arrays.asList(jobs)), new Comparator() {
                    @Override
                    public int compare(final Object o1, final Object o2) {
                        try {
                            final Map m1 = (Map)o1;
                            final Date t1 = (Date)m1.get("creation_time");
                            final Map m2 = (Map)o2;
                            final Date t2 = (Date)m2.get("creation_time");
                            return t2.compareTo(t1);
                        }
                        catch (Exception e) {
                            return 0;
                        }
                    }
                });
            }
            this.printer = printer;
            if (users != null) {
                this.users = new ArrayList(Arrays.asList(users));
            }
            // Only the one connector type is fetched. The connectors map is created here, so after
            // this call setConnector always has a map to write into.
            final Map conn = xmlClient.getConnector(Connectors.ONEDRIVE, this.userName);
            (this.connectors = new HashMap()).put(Connectors.ONEDRIVE, conn);
            if (!RpcClientNps.isNullOrEmpty(this.cm.getFsmHost())) {
                this.fsmInfo = AuthManagerNps.getUserInfosFSM(tempAM, cm, this.creds);
            }
        }

        @Override
        public String toString() {
            final StringBuffer response = new StringBuffer();
            if (this.userName != null) {
                response.append("User=").append(this.userName).append(" | ");
            }
            if (this.creds.cardType == RpcClientNps.CardType.CARD) {
                response.append("CARDID=SECRET");
            }
            else if (this.creds.cardType == RpcClientNps.CardType.PIN) {
                response.append("PIN=SECRET");
            }
            else if (this.creds.cardType == RpcClientNps.CardType.NAME) {
                response.append("PWD=SECRET");
            }
            response.append(" | JOBS=");
            if (this.jobs != null) {
                response.append(this.jobs.size());
            }
            else {
                response.append("0");
            }
            if (this.printer != null) {
                response.append(" | PRINTER=");
                response.append(this.printer);
            }
            if (this.connectors != null) {
                response.append(" | CONNECTORS=");
                final Iterator iter = this.connectors.entrySet().iterator();
                while (iter.hasNext()) {
                    final Map.Entry entry = (Map.Entry) iter.next();
                    response.append((String)entry.getKey()).append("=").append(entry.getValue());
                    if (iter.hasNext()) {
                        response.append(",");
                    }
                }
            }
            return response.toString();
        }

        /**
         * Skips the server call when no jobs are known and ignores printJobs' result; success or
         * failure is only seen through the manager's error fields or an exception.
         */
        public void printAllJobs() throws Exception {
            this.am.clearLastError();
            if (this.jobs != null && !this.jobs.isEmpty()) {
                this.printJobs(null);
            }
        }

        /**
         * Releases the given jobs to the stored printer, or all jobs when jobIds is null, on a
         * fresh NPS session opened with the stored credentials. On success the released jobs are
         * removed from the local list. Failures set am.lastErrorMsg and are rethrown.
         */
        public boolean printJobs(final String[] jobIds) throws Exception {
            this.am.clearLastError();
            RpcClientNps xmlClient = null;
            boolean success = false;
            try {
                xmlClient = new RpcClientNps(this.wrapper, this.cm);
                this.am.doLoginRPC(xmlClient, this.creds);
                if (jobIds != null) {
                    final StringBuffer response = new StringBuffer();
                    response.append("printJobs:");
                    for (int ii = 0; ii < jobIds.length; ++ii) {
                        if (ii > 0) {
                            response.append(", ");
                        }
                        response.append(jobIds[ii]);
                    }
                    UserInfo.log.info(response.toString());
                }
                else {
                    UserInfo.log.info("printJobs:all");
                }
                // The login identity is recomputed from the stored credentials for each call, with
                // the same fixed arguments doLogin uses for its job queries.
                success = xmlClient.printJobs(AuthManagerNps.plainToHashed(this.creds), this.creds.cardType, 101, this.printer, jobIds, this.creds.twoFactorPin);
                // Each requested id is compared with the jobid of every local job, and matching
                // maps are removed from the shared jobs vector.
                if (success && jobIds != null) {
                    for (int ii = 0; ii < jobIds.length; ++ii) {
                        for (int i = 0; i < this.getJobCount(); ++i) {
                            final Map matchingJob = (Map) this.jobs.get(i);
                            if (!((String)matchingJob.get("jobid")).equals(jobIds[ii])) {
                                continue;
                            }
                            this.jobs.remove(matchingJob);
                        }
                    }
                }
                else if (success) {
                    this.jobs.removeAllElements();
                }
            }
            catch (CardReaderException cde) {
                this.am.lastErrorMsg = this.am.getLastCreaderReturnFailure(cde, this.creds.cardType);
                throw cde;
            }
            catch (XMLReturnException xe) {
                this.am.lastErrorMsg = this.am.getLastXmlReturnFailure(xe);
                throw xe;
            }
            catch (RpcClientNpsException ce) {
                this.am.lastErrorMsg = this.am.getLastErrorLoginFailure(ce);
                throw ce;
            }
            catch (Exception e) {
                this.am.lastErrorMsg = getString("sEServerCommunication");
                throw e;
            }
            finally {
                this.am.doLogoutRPC(xmlClient);
            }
            return success;
        }

        /**
         * Same flow as printJobs, but deletes on the server. A null jobIds is passed through to
         * deleteJobs unchanged, and the local list is only trimmed when ids were given.
         */
        public boolean deleteJobs(final String[] jobIds) throws Exception {
            this.am.clearLastError();
            RpcClientNps xmlClient = null;
            boolean success = false;
            try {
                xmlClient = new RpcClientNps(this.wrapper, this.cm);
                this.am.doLoginRPC(xmlClient, this.creds);
                if (jobIds != null) {
                    final StringBuffer response = new StringBuffer();
                    response.append("deleteJobs:");
                    for (int ii = 0; ii < jobIds.length; ++ii) {
                        if (ii > 0) {
                            response.append(", ");
                        }
                        response.append(jobIds[ii]);
                    }
                    UserInfo.log.info(response.toString());
                }
                success = xmlClient.deleteJobs(AuthManagerNps.plainToHashed(this.creds), this.creds.cardType, 101, this.printer, jobIds, this.creds.twoFactorPin);
                if (success && jobIds != null) {
                    for (int ii = 0; ii < jobIds.length; ++ii) {
                        for (int i = 0; i < this.getJobCount(); ++i) {
                            final Map matchingJob = (Map) this.jobs.get(i);
                            if (!((String)matchingJob.get("jobid")).equals(jobIds[ii])) {
                                continue;
                            }
                            this.jobs.remove(matchingJob);
                        }
                    }
                }
            }
            catch (CardReaderException cde) {
                this.am.lastErrorMsg = this.am.getLastCreaderReturnFailure(cde, this.creds.cardType);
                throw cde;
            }
            catch (XMLReturnException xe) {
                this.am.lastErrorMsg = this.am.getLastXmlReturnFailure(xe);
                throw xe;
            }
            catch (RpcClientNpsException ce) {
                this.am.lastErrorMsg = this.am.getLastErrorLoginFailure(ce);
                throw ce;
            }
            catch (Exception e) {
                this.am.lastErrorMsg = getString("sEServerCommunication");
                throw e;
            }
            finally {
                this.am.doLogoutRPC(xmlClient);
            }
            return success;
        }

        /**
         * Runs a full new login with the stored credentials. That replaces the manager's user with
         * a new UserInfo, so this instance keeps its old jobs and callers have to read getUser()
         * again. Exceptions are only logged, and the method returns false.
         */
        public boolean refreshJobs() {
            this.am.clearLastError();
            boolean success = false;
            try {
                success = this.am.doLogin(this.creds, null);
            }
            catch (Exception e) {
                UserInfo.log.error("refreshJobs:" + e.getMessage());
            }
            return success;
        }

        /**
         * Binds cardId to this user through a fresh login, which replaces the manager's user in
         * the same way as refreshJobs. A false result covers both a failed login and a rejected
         * assignment.
         */
        public boolean assignCardId(final String cardId) {
            this.am.clearLastError();
            boolean ret = false;
            try {
                ret = this.am.doLogin(this.creds, cardId);
            }
            catch (Exception e) {
                UserInfo.log.error("assignCardId:" + e.getMessage());
            }
            return ret;
        }

        static {
            log = LogFactory.getLog(UserInfo.class);
        }
    }

    /**
     * Account data from the FSM copiesQuery response, filled only by the static getUserInfosFSM.
     * Numeric fields the server omitted or sent as negative stay at 0, and access holds the
     * server's value or "no" when the key was missing.
     */
    public static class FsmInfo
    {
        private String userName;
        private String fullName;
        private int userId ;
        private String email;
        private int billingId;
        private String billing;
        private String _private;
        private float budget;
        private float balance;
        private String access;
        private int maxTotalCount;
        private int maxColorCount;
        private int clickTimeout;
        private int senseTimeout;

        public FsmInfo() {
            this.budget = 0.0f;
            this.balance = 0.0f;
        }

        public String getUserName() {
            return this.userName;
        }

        public String getFullName() {
            return this.fullName;
        }

        public int getUserId() {
            return this.userId;
        }

        public String getEmail() {
            return this.email;
        }

        public int getBillingId() {
            return this.billingId;
        }

        public String getBilling() {
            return this.billing;
        }

        public String get_private() {
            return this._private;
        }

        public float getBudget() {
            return this.budget;
        }

        public float getBalance() {
            return this.balance;
        }

        public String getAccess() {
            return this.access;
        }

        public int getMaxTotalCount() {
            return this.maxTotalCount;
        }

        public int getMaxColorCount() {
            return this.maxColorCount;
        }

        public int getClickTimeout() {
            return this.clickTimeout;
        }

        public int getSenseTimeout() {
            return this.senseTimeout;
        }
    }

    /**
     * Input to ChargeJob. papers has to hold only RpcClientFsm.PaperInfo objects because it is
     * copied into a typed array. A billingCode of -1 and a dataType of UNKNOWN are the defaults
     * when the caller sets nothing else.
     */
    public static class ChargeJobInfo
    {
        public String jobName;
        public List papers ;
        public RpcClientFsm.ChargeDataType dataType;
        public boolean punched;
        public boolean stapled;
        public int billingCode;

        public ChargeJobInfo() {
            this.papers = new ArrayList();
            this.dataType = RpcClientFsm.ChargeDataType.UNKNOWN;
            this.billingCode = -1;
        }
    }
}
