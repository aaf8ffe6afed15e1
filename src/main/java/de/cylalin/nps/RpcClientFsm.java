/*
 * Extends RpcClientNps with calls to an FSM server made through the inherited wrapper. It logs in
 * on fixed port 52004 under "#CREADER". For a card it queries, reports and charges copies, and it
 * fetches supply orders for a device. Each call first checks isLoggedIn and builds an argument map
 * from wrapper.getMapContainer, starting with sessionId. It then executes a named remote method
 * and treats a nonzero "code" in the result map as failure. When not logged in, the methods return
 * null or false without contacting the server. Nested constant classes map paper sizes and charge
 * data types to the integer ids that are sent, and PaperInfo carries the page counts for each
 * paper.
 */
package de.cylalin.nps;

import de.cylalin.nps.app.ConfigManagerNps;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RpcClientFsm extends RpcClientNps
{
    /**
     * String keys for FSM request and result maps; copiesQuery, copiesReport and copiesCharge send
     * some of them as request keys.
     */
    public static final String KEY_CLICKTIMEOUT = "clicktimeout";
    public static final String KEY_SENSETIMEOUT = "sensetimeout";
    public static final String KEY_BUDGET = "budget";
    public static final String KEY_BALANCE = "balance";

    public static final String KEY_USERNAME = "username";
    public static final String KEY_USERID = "userid";

    public static final String KEY_FULLNAME = "fullname";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_ACCESS = "access";
    public static final String KEY_PRIVATE = "private";
    public static final String KEY_BILLING = "billing";
    public static final String KEY_BILLINGID = "billingid";
    public static final String KEY_TOTALCOPYCOUNT = "totalcopycount";
    public static final String KEY_COLORCOPYCOUNT = "colorcopycount";
    public static final String KEY_MAXTOTALCOUNT = "maxtotalcount";
    public static final String KEY_MAXCOLORCOUNT = "maxcolorcount";

    private static final Log log = LogFactory.getLog(RpcClientFsm.class);

    public RpcClientFsm(ConfigManagerNps configMgr)
    {
        super(configMgr);

        // This runs after super(configMgr), so it replaces whatever value the base constructor
        // left in this inherited field.
        clientVersion = "4.00";
    }

    /**
     * Both login overloads pass the same fixed server arguments; only pwd differs.
     */
    @Override
    public final void login(String host) throws Exception
    {
        login(host, ServerType.FSM, 52004, "#CREADER", "");
    }

    /**
     * Being final, neither overload can be changed in a subclass to use another server type, port
     * or name.
     */
    @Override
    public final void login(String host, String pwd) throws Exception
    {
        login(host, ServerType.FSM, 52004, "#CREADER", pwd);
    }

    /**
     * Returns the "values" entry of the result map as the server sent it, or null when not logged
     * in.
     */
    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    public Object copiesQuery(String cardId, CardType cardType, String ipAddr, int billingCode)
            throws Exception
    {
        Object retVal = null;

        if (isLoggedIn())
        {
            if (log.isTraceEnabled())
            {
                log.trace("copiesQuery: cardId=" + cardId + ", cardType=" + cardType
                            + ", ipAddress=" + ipAddr + ", billingId=" + billingCode);
            }

            Map map = wrapper.getMapContainer();

            map.put("session", sessionId);

            map.put("cardid", cardId);
            map.put("cardtype", new Integer(cardType.getValue()));
            map.put("ipaddress", ipAddr);

            // A negative billing code means none and is left out. This call names the key
            // "billingid", while copiesCharge sends "billingcode".
            if (billingCode >= 0)
                map.put(KEY_BILLINGID, new Integer(billingCode));

            try
            {
                Map result = (Map) wrapper.doExecute("copies.query", ServerType.FSM, map);

                // A missing "code" entry unboxes null and throws NullPointerException, which the
                // generic catch wraps like any other transport failure.
                int code = (Integer) result.get("code");

                if (code != 0)
                {
                    throw new XMLReturnException("copiesQuery failed: "
                                                    + "result="+(String) result.get("result"), code);
                }

                retVal = result.get("values");
            }
            catch (XMLReturnException rex)
            {
                // Server-reported failures keep their code by passing through unwrapped; every
                // other exception is wrapped with the card id and type for context.
                throw rex;
            }
            catch (Exception ex)
            {
                StringBuffer err = new StringBuffer();
                err.append("copiesQuery failed: ");
                err.append("cardId=").append(cardId);
                err.append(", cardType=").append(cardType);

                throw new RpcClientNpsException(err.toString(), ex);
            }

        } // if (isLoggedIn))

        return retVal;
    }

    /**
     * Returns null in every case, so success is shown only by the absence of an exception.
     */
    @SuppressWarnings("unchecked")
    public final Object copiesReport(String accountID, CardType cardType, Integer ruleVersion,
                                String ipAddr, Integer totalCopyCount, Integer colorCopyCount)
            throws Exception
    {
        if (isLoggedIn())
        {
            if (log.isTraceEnabled())
            {
                log.trace("copiesReport: cardId=" + accountID + ", cardType=" + cardType
                                + ", cardVersion=" + ruleVersion + ", ipAddress=" + ipAddr
                                + ", totalCopyCount=" + totalCopyCount + ", colorCopyCount=" + colorCopyCount);
            }

            Map map = wrapper.getMapContainer();

            map.put("session", sessionId);

            if (!isNullOrEmpty(accountID))
            {
                // Unlike copiesQuery and copiesCharge, this sends the card id through md5Hash
                // rather than as given. A null or empty id is left out entirely.
                map.put("cardid", md5Hash(accountID));
            }
            map.put("cardtype", new Integer(cardType.getValue()));
            // The rule version is sent under the key "cardversion".
            map.put("cardversion", ruleVersion);

            if (!isNullOrEmpty(ipAddr))
            {
                map.put("ipaddress", ipAddr);
            }

            map.put(KEY_TOTALCOPYCOUNT, totalCopyCount);
            map.put(KEY_COLORCOPYCOUNT, colorCopyCount);

            try
            {
                Map result = (Map) wrapper.doExecute("copies.report", ServerType.FSM, map);

                int code = (Integer) result.get("code");

                if (code != 0)
                {
                    throw new RpcClientNpsException("copiesReport failed: "
                                                        + "result="+(String) result.get("result"), code);
                }
            }
            catch (RpcClientNpsException rex)
            {
                // The coded exception thrown above is caught here and rethrown as is, so it is not
                // wrapped a second time by the generic catch.
                throw rex;
            }
            catch (Exception ex)
            {
                StringBuffer err = new StringBuffer();
                err.append("copiesReport failed: ");
                err.append("cardId=").append(accountID);
                err.append(", cardType=").append(cardType);

                throw new RpcClientNpsException(err.toString(), ex);
            }

            return null;

        } // if (isLoggedIn())

        return null;
    }

    /**
     * Wraps one set of counts and paper details in a single PaperInfo. Its tray stays at -1, so no
     * paper tray is sent.
     */
    public boolean copiesCharge(String cardId, CardType cardType, String ipAddr, int billingCode,
                                    String jobName, ChargeDataType dataType,
                                    WindowsPaperSize paperSize,
                                    int width, int height,
                                    int costSimplexBW, int costDuplexBW,
                                    int costSimplexColor, int costDuplexColor)
            throws Exception
    {
        PaperInfo[] paperInfos = new PaperInfo[1];
        PaperInfo paperInfoSingle = new PaperInfo();
        {
            paperInfoSingle.simplexBW = costSimplexBW;
            paperInfoSingle.duplexBW = costDuplexBW;
            paperInfoSingle.simplexColor = costSimplexColor;
            paperInfoSingle.duplexColor = costDuplexColor;
            paperInfoSingle.paperSize = paperSize;
            paperInfoSingle.width = width;
            paperInfoSingle.height = height;
        }
        paperInfos[0] = paperInfoSingle;

        return copiesCharge(cardId, cardType, ipAddr, billingCode, jobName, dataType, paperInfos);
    }

    /**
     * Returns true once the server reports code 0. It returns false when not logged in or when the
     * name check below rejects the card id, and in both cases nothing is sent.
     */
    @SuppressWarnings("unchecked")
    public boolean copiesCharge(String cardId, CardType cardType, String ipAddr, int billingCode,
                                    String jobName, ChargeDataType dataType, PaperInfo[] paperInfos)
            throws Exception
    {
        if (isLoggedIn())
        {
            if (log.isTraceEnabled())
            {
                log.trace("copiesCharge: cardId=" + cardId + ", cardType=" + cardType
                        + ", ipAddress=" + ipAddr + ", billingCode=" + billingCode
                        + ", jobName=" + jobName + ", dataType=" + dataType
                        + ", paperInfos[" + paperInfos.length + "]");
            }

            // A name without ':' is refused only for servers older than 7.20. For example, "abc"
            // on server 7.10 returns false, while "abc" on 7.20 or "x:abc" on 7.10 continues.
            if (cardType == CardType.NAME)
            {
                if ((cardId.indexOf(':') < 0)
                        && ((serverVersionMajor < 7)
                                || ((serverVersionMajor == 7) && (serverVersionMinor < 20))))
                {
                    // Dies ist eventuell keine gültige UserID! Format nicht valid!
                    return false;
                }
            }

            Map map = wrapper.getMapContainer();

            map.put("session", sessionId);

            map.put("cardid", cardId);
            map.put("cardtype", new Integer(cardType.getValue()));
            map.put("ipaddress", ipAddr);

            // As in copiesQuery, a negative billing code is left out, but here it is sent under
            // the key "billingcode".
            if (billingCode >= 0)
                map.put("billingcode", new Integer(billingCode));

            if (!isNullOrEmpty(jobName))
                map.put("jobname", jobName);

            map.put("datatype", new Integer(dataType.getValue()));

            // For Copies and Scans the job name is overwritten after the check above. For example,
            // jobName "report" with Copies is sent as "<Copies>".
            if (dataType == ChargeDataType.Copies)
                map.put("jobname", "<Copies>");
            else if (dataType == ChargeDataType.Scans)
                map.put("jobname", "<Scans>");

            List paperInfoList = wrapper.getListContainer();

            // Each PaperInfo becomes its own map in the list, in array order. The four page counts
            // are always sent, and the other fields are sent only when they differ from their
            // PaperInfo defaults.
            for (int i = 0; i < paperInfos.length; i++)
            {
                Map paperInfoMap = wrapper.getMapContainer();
                PaperInfo pi = paperInfos[i];

                if (log.isTraceEnabled())
                {
                    StringBuffer log_sb = new StringBuffer("paperInfo[");
                    log_sb.append(i).append("]:");
                    log_sb.append(" simplexBW=").append(pi.simplexBW);
                    log_sb.append(", duplexBW=").append(pi.duplexBW);
                    log_sb.append(", simplexColor=").append(pi.simplexColor);
                    log_sb.append(", duplexColor=").append(pi.duplexColor);
                    log_sb.append(", paperSize=").append(pi.paperSize);
                    log_sb.append(", width=").append(pi.width);
                    log_sb.append(", height=").append(pi.height);
                    log_sb.append(", tray=").append(pi.tray);

                    log.trace(log_sb.toString());
                }

                paperInfoMap.put("pagessimplexbw", new Integer(pi.simplexBW));
                paperInfoMap.put("pagesduplexbw", new Integer(pi.duplexBW));
                paperInfoMap.put("pagessimplexcolor", new Integer(pi.simplexColor));
                paperInfoMap.put("pagesduplexcolor", new Integer(pi.duplexColor));

                // UNDEFINED is compared by identity; this works because WindowsPaperSize has only
                // its fixed constants.
                if (pi.paperSize != WindowsPaperSize.UNDEFINED)
                    paperInfoMap.put("windowspapersize", new Integer(pi.paperSize.getValue()));

                // Both dimensions must be nonzero. For example, width 2100 with height 0 sends
                // neither value.
                if ((pi.width != 0) && (pi.height != 0))
                {
                    paperInfoMap.put("paperwidth", new Integer(pi.width));
                    paperInfoMap.put("paperheight", new Integer(pi.height));
                }

                if (pi.tray != -1)
                    paperInfoMap.put("papertray", new Integer(pi.tray));

                paperInfoList.add(paperInfoMap);
            } // for all paperinfos

            map.put("paperinfos", paperInfoList);

            try
            {
                Map result = (Map) wrapper.doExecute("copies.charge", ServerType.FSM, map);

                int code = (Integer) result.get("code");

                if (code != 0)
                {
                    throw new XMLReturnException("copiesCharge failed: "
                                                    + "result="+(String) result.get("result"), code);
                }
            }
            catch (XMLReturnException rex)
            {
                // Coded server failures and client exceptions already built as
                // RpcClientNpsException pass through unchanged; only other exceptions are wrapped
                // at 659.
                throw rex;
            }
            catch (RpcClientNpsException rex1)
            {
                throw rex1;
            }
            catch (Exception ex)
            {
                StringBuffer err = new StringBuffer();
                err.append("copiesCharge failed: ");
                err.append("cardId=").append(cardId);
                err.append(", cardType=").append(cardType);

                throw new RpcClientNpsException(err.toString(), ex);
            }

            return true;

        } // if (isLoggedIn))

        return false;
    }

    /**
     * These three overloads pass -1 as the device id, so no deviceid is sent, and each fills
     * exactly one device locator while leaving the other two null.
     */
    public Map getSupplyOrders(String submitter, String printerip, boolean openonly) throws Exception
    {
        return getSupplyOrders(-1, submitter, printerip, null, null, openonly);
    }

    public Map getSupplyOrdersMAC(String macaddress, String submitter, boolean openonly) throws Exception
    {
        return getSupplyOrders(-1, submitter, null, macaddress, null, openonly);
    }

    public Map getSupplyOrdersSerialNumber(String serialno, String submitter, boolean openonly) throws Exception
    {
        return getSupplyOrders(-1, submitter, null, null, serialno, openonly);
    }

    @SuppressWarnings("unchecked")
    public Map getSupplyOrders(int deviceid, String submitter,
                               String printerip, String macaddress, String serialno,
                               boolean openonly)
            throws Exception
    {
        if (isLoggedIn())
        {
            if (log.isTraceEnabled())
            {
                log.trace("getSupplyOrders: submitter=" + submitter + ", printerip=" + printerip
                            + ", serialno=" + serialno + ", macaddress=" + macaddress
                            + ", openonly=" + openonly + ", deviceid=" + deviceid);
            }

            Map map = wrapper.getMapContainer();

            map.put("session", sessionId);

            // -1 is the marker for no device id; every other value, including 0 and negatives
            // other than -1, is sent.
            if (deviceid != -1)
                map.put("deviceid", new Integer(deviceid));

            if (!isNullOrEmpty(submitter))
                map.put("submitter", submitter);
            if (!isNullOrEmpty(printerip))
                map.put("printerip", printerip);
            // The pieces returned by split are joined with nothing between them, so the MAC
            // address is sent as one continuous string.
            if (!isNullOrEmpty(macaddress))
            {
                // Trennzeichen aus der MAC-Adresse entfernen
                String[] macPieces = split(macaddress, "-:");
                StringBuffer macFmt = new StringBuffer();

                for (int i = 0; i < macPieces.length; i++)
                    macFmt.append(macPieces[i]);

                map.put("macaddress", macFmt.toString());
            }
            if (!isNullOrEmpty(serialno))
                map.put("serialno", serialno);
            // Only true sends anything, as the string "yes"; false leaves the key out.
            if (openonly)
                map.put("openonly", "yes");

            try
            {
                Map result = (Map) wrapper.doExecute("fsm.server.device.getorders", ServerType.FSM, map);

                int code = (Integer) result.get("code");

                // Result code 3 is accepted like 0, and in both cases the "values" entry is
                // returned.
                if ((code != 0) && (code != 3))
                {
                    throw new XMLReturnException("getSupplyOrders failed: "
                                                    + "result="+(String) result.get("result"), code);
                }

                return  (Map) result.get("values");
            }
            catch (XMLReturnException rex)
            {
                throw rex;
            }
            catch (Exception ex)
            {
                StringBuffer err = new StringBuffer();
                err.append("getSupplyOrders failed: ");
                err.append("printerip=").append(printerip);
                err.append(", submitter=").append(submitter);

                throw new RpcClientNpsException(err.toString(), ex);
            }

        } // if (isLoggedIn))

        return null;
    }

    /**
     * A closed set of paper sizes, created only through the private constructor, so comparing
     * references with == or != is enough. getValue supplies the id sent as "windowspapersize", and
     * toString gives the label used in logs.
     */
    public static final class WindowsPaperSize
    {
        public static final WindowsPaperSize UNDEFINED = new WindowsPaperSize(-1, "Undefined");
        public static final WindowsPaperSize LETTER = new WindowsPaperSize(1, "US Letter 8.5 x 11 inch");
        public static final WindowsPaperSize LEDGER = new WindowsPaperSize(4, "US Ledger 17 x 11 inch");
        public static final WindowsPaperSize LEGAL = new WindowsPaperSize(5, "US Legal 8.5 x 14 inch");
        public static final WindowsPaperSize A3 = new WindowsPaperSize(8, "DIN A3");
        public static final WindowsPaperSize A4 = new WindowsPaperSize(9, "DIN A4");
        public static final WindowsPaperSize A5 = new WindowsPaperSize(11, "DIN A5");

        /**
         * getObject searches only this array, so a new constant must be added here as well or
         * lookups for its id return UNDEFINED.
         */
        public static final WindowsPaperSize[] STATES = new WindowsPaperSize[]
                {UNDEFINED, LETTER, LEDGER, LEGAL, A3, A4, A5};

        private final String name;
        private final int id;

        private WindowsPaperSize(int id, String name)
        {
            this.id = id;
            this.name = name;
        }

        @Override
        public String toString()
        {
            return name;
        }

        public int getValue()
        {
            return id;
        }

        /**
         * Scans STATES in order and returns the first match. An unlisted id such as 2 falls back
         * to UNDEFINED rather than null.
         */
        public static WindowsPaperSize getObject(int id)
        {
            for (int i = 0; i < STATES.length; i++)
            {
                WindowsPaperSize state = STATES[i];
                if (state.id == id)
                    return state;
            }

            return UNDEFINED;
        }
    }

    /**
     * A closed set of job data types with private construction, so copiesCharge compares them by
     * identity. getValue supplies the id sent as "datatype".
     */
    public static final class ChargeDataType
    {
        public static final ChargeDataType UNKNOWN = new ChargeDataType(0, "Unknown");
        public static final ChargeDataType Postscript = new ChargeDataType(1, "Postscript");
        public static final ChargeDataType PCL5 = new ChargeDataType(4, "PCL 5");
        public static final ChargeDataType Copies = new ChargeDataType(20, "Copies");
        public static final ChargeDataType Scans = new ChargeDataType(21, "Scans");

        public static final ChargeDataType[] STATES = new ChargeDataType[]
                {UNKNOWN, Postscript, PCL5, Copies, Scans};

        private final String name;
        private final int id;

        private ChargeDataType(int id, String name)
        {
            this.id = id;
            this.name = name;
        }

        @Override
        public String toString()
        {
            return name;
        }

        public int getValue()
        {
            return id;
        }

        /**
         * Linear lookup over STATES; an id with no constant, such as 2, returns UNKNOWN rather
         * than null.
         */
        public static ChargeDataType getObject(int id)
        {
            for (int i = 0; i < STATES.length; i++)
            {
                ChargeDataType state = STATES[i];
                if (state.id == id)
                    return state;
            }

            return UNKNOWN;
        }
    }

    /**
     * Mutable per-paper input to copiesCharge. The page counts default to 0 and are always sent,
     * while UNDEFINED, a zero width or height, and a tray of -1 each mean that value is left out
     * of the request.
     */
    public static class PaperInfo
    {
        public int simplexBW;
        public int duplexBW;
        public int simplexColor;
        public int duplexColor;
        public WindowsPaperSize paperSize = WindowsPaperSize.UNDEFINED;
        public int width = 0;
        public int height = 0;
        public int tray = -1;
    }
}
