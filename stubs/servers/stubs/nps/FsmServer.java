/*
 * Stands in for the classic FSM server (the accounting server, XML-RPC), which can't be had here.
 * On top of XmlRpcStandIn's login and sessions it answers copies.query (a user's budget and
 * balance) and copies.charge (the pages' price, bwprice and colorprice per page, is taken from
 * the budget: the app reads budget - balance as what is left) on the data of nps-fsm-data.json.
 * Start: new FsmServer(port, data).start() (port 0 = any free port, see getPort()), or
 * main [port [data file]].
 */
package stubs.nps;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public class FsmServer extends XmlRpcStandIn {

    public FsmServer(int port, InputStream data) throws Exception {
        super(port, data, true);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 52004;
        new FsmServer(port, args.length > 1 ? new FileInputStream(args[1])
                : FsmServer.class.getResourceAsStream("nps-fsm-data.json")).start();
    }

    @Override
    protected boolean handles(String method) {
        return method.equals("copies.query") || method.equals("copies.charge");
    }

    @Override
    protected Map<String, Object> call(String method, Map params, Session session) throws Exception {
        User user = userByCard((String) params.get("cardid"), (Integer) params.get("cardtype"), true);
        if (method.equals("copies.query")) {
            Map<String, Object> values = new LinkedHashMap<>();
            values.put("access", user == null || user.fsm == null ? "no" : user.fsm.access);
            if (user != null && user.fsm != null) {
                values.put("username", user.name);
                values.put("fullname", user.fullname);
                values.put("email", user.email);
                values.put("userid", user.fsm.userid);
                values.put("billingid", user.fsm.billingid);
                values.put("billing", user.fsm.billing);
                values.put("private", user.fsm.privateJobs);
                values.put("budget", user.fsm.budget);
                values.put("balance", user.fsm.balance);
                values.put("maxtotalcount", user.fsm.maxtotalcount);
                values.put("maxcolorcount", user.fsm.maxcolorcount);
                values.put("clicktimeout", user.fsm.clicktimeout);
                values.put("sensetimeout", user.fsm.sensetimeout);
            }
            Map<String, Object> reply = result(OK, user == null ? "unknown user" : "ok");
            reply.put("values", values);
            return reply;
        }
        if (user == null || user.fsm == null) {
            return result(ERROR, "unknown user");
        }
        double price = 0;
        for (Object o : (Object[]) params.get("paperinfos")) {
            Map paper = (Map) o;
            price += ((Integer) paper.get("pagessimplexbw") + (Integer) paper.get("pagesduplexbw")) * data.bwprice
                    + ((Integer) paper.get("pagessimplexcolor") + (Integer) paper.get("pagesduplexcolor")) * data.colorprice;
        }
        user.fsm.budget = Math.round((user.fsm.budget - price) * 100) / 100.0;
        return result(OK, "ok");
    }

    private static Map<String, Object> result(int code, String text) {
        Map<String, Object> reply = reply(code);
        reply.put("result", text);
        return reply;
    }
}
