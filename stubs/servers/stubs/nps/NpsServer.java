/*
 * Stands in for the NPS server (the print server the card reader talks to over XML-RPC), which
 * can't be had here. On top of XmlRpcStandIn's login and sessions it answers the card-reader calls
 * of RpcClientNps on the data of nps-fsm-data.json: a card's users, the held jobs (a printed or
 * deleted job leaves the list), card assignment and connectors. addJob puts a new held job on a
 * user's list, as a print from the user's computer would.
 * Start: new NpsServer(port, data).start() (port 0 = any free port, see getPort()), or
 * main [port [data file]].
 */
package stubs.nps;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

public class NpsServer extends XmlRpcStandIn {
    // card-reader results (creader)
    static final int CR_OK = 0, CR_UNKNOWN_TERMINAL = 3, CR_UNKNOWN_CARD = 2, CR_ERROR = -11,
            CR_PIN_MISSING = -13, CR_NO_JOBS = -14;

    public NpsServer(int port, InputStream data) throws Exception {
        super(port, data, false);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 49111;
        new NpsServer(port, args.length > 1 ? new FileInputStream(args[1])
                : NpsServer.class.getResourceAsStream("nps-fsm-data.json")).start();
    }

    @Override
    protected boolean handles(String method) {
        return method.startsWith("creader.") || method.startsWith("connector.");
    }

    @Override
    protected Map<String, Object> call(String method, Map params, Session session) throws Exception {
        if (method.startsWith("connector.")) {
            return connector(method, params);
        }
        if (method.equals("creader.assigncard")) {
            return assignCard(params, session);
        }
        if (!data.terminals.contains((String) params.get("printerip"))) {
            return creader(CR_UNKNOWN_TERMINAL);
        }
        User user = userByCard((String) params.get("cardid"), (Integer) params.get("cardtype"), false);
        if (user == null) {
            return creader(CR_UNKNOWN_CARD);
        }
        if ((Integer) params.get("cardtype") == CARD && user.cardpin != null && !user.cardpin.equals(params.get("pin"))) {
            return creader(CR_PIN_MISSING);
        }
        switch (method) {
            case "creader.getusers":
                return values(new Object[]{userRecord(user)});
            case "creader.getjobs":
                return values(jobs(user, (String) params.get("states"), (Integer) params.get("start"), (Integer) params.get("count")));
            case "creader.printjobs":
            case "creader.deletejobs":
                return removeJobs(user, (Object[]) params.get("jobids"));
            default:
                return reply(ERROR);
        }
    }

    private static Map<String, Object> userRecord(User user) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("carduser", user.name);
        record.put("carduser_fullname", user.fullname);
        record.put("carduser_email", user.email);
        record.put("carduser_homefolder", user.homefolder);
        record.put("carduser_description", user.description);
        return record;
    }

    /** The jobs in the given states (all when null), from start, at most count (0 = all). */
    private static Object[] jobs(User user, String states, int start, int count) {
        List<Object> list = new ArrayList<>();
        for (Job job : user.jobs) {
            if (states == null || Arrays.asList(states.split(",")).contains(job.state)) {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("jobid", job.jobid);
                record.put("jobname", job.jobname);
                record.put("pages", job.pages);
                record.put("creation_time", date(job.created));
                record.put("fmjobstateflags", job.fmjobstateflags);
                list.add(record);
            }
        }
        int from = Math.min(start, list.size());
        int to = count > 0 ? Math.min(from + count, list.size()) : list.size();
        return list.subList(from, to).toArray();
    }

    /** A new held job (state waiting) of the named user, created now; its id, or null for an unknown user. */
    public String addJob(String userName, String jobName, int pages) {
        User user = userByName(userName);
        if (user == null) {
            return null;
        }
        Job job = new Job();
        job.jobid = String.valueOf(System.currentTimeMillis());
        job.jobname = jobName;
        job.pages = pages;
        job.created = java.time.Instant.now().toString();
        job.state = "waiting";
        user.jobs.add(job);
        return job.jobid;
    }

    /** Printed jobs go to the printer and deleted ones away: both leave the held list. */
    private static Map<String, Object> removeJobs(User user, Object[] jobIds) {
        List<Job> removed = new ArrayList<>();
        for (Job job : user.jobs) {
            if (jobIds == null || Arrays.asList(jobIds).contains(job.jobid)) {
                removed.add(job);
            }
        }
        if (removed.isEmpty() || (jobIds != null && removed.size() < jobIds.length)) {
            return creader(CR_NO_JOBS);
        }
        user.jobs.removeAll(removed);
        return creader(CR_OK);
    }

    /** Only the user logged in with password (second stage) may take a card nobody has. */
    private Map<String, Object> assignCard(Map params, Session session) {
        String cardId = (String) params.get("cardid");
        if (session.user == null || !session.user.name.equalsIgnoreCase((String) params.get("carduser"))) {
            return creader(CR_ERROR);
        }
        for (User u : data.users) {
            if (u.cards.contains(cardId)) {
                return creader(u == session.user ? CR_OK : CR_ERROR);
            }
        }
        session.user.cards.add(cardId);
        return creader(CR_OK);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> connector(String method, Map params) {
        User user = userByName((String) params.get("carduser"));
        String type = (String) params.get("type");
        if (method.equals("connector.get")) {
            Map<String, Object> stored = user == null ? null : user.connectors.get(type);
            Map<String, Object> reply = reply(OK);
            reply.put("values", stored == null ? new HashMap<>() : stored);
            return reply;
        }
        if (user == null || !method.equals("connector.set")) {
            return reply(ERROR);
        }
        user.connectors.put(type, new Gson().fromJson((String) params.get("data"), Map.class));
        return reply(OK);
    }

    private static Map<String, Object> creader(int result) {
        Map<String, Object> reply = reply(OK);
        reply.put("creader", result);
        return reply;
    }

    private static Map<String, Object> values(Object[] values) {
        Map<String, Object> reply = creader(CR_OK);
        reply.put("values", values);
        return reply;
    }
}
