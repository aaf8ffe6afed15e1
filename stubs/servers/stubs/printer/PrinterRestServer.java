/*
 * Stands in for the printer's own REST API (/rws), which only a printer has. It serves the device
 * info, the network settings, session tokens, the job log (newest first, in pages that name their
 * continuation in nextLink) and the deletion of address-book entries, from the printer's data it
 * loads from a file (printer-data.properties beside this class); a print the stand-in makes adds a
 * job-log entry. Plain HTTP on 127.0.0.1, at the port the app's BasicRestContext takes from the
 * system property de.cylalin.ma.ricoh.ssdk.rws.port.
 *
 *   GET    /rws/property/deviceInfo       deviceDescription, plotter, scanner
 *   GET    /rws/property/network          macAddress, hostName, domainName, ipv4
 *   POST   /rws/system/sessionToken       201 {"sessionToken"}
 *   GET    /rws/log/printerlog/jobLog     query date=yyyyMMddHHmm (entries from then on), order,
 *                                        num (at most that many), page -> machineLog, nextLink
 *   DELETE /rws/addressbook/entries/{id}  200 once, then 404
 *
 * Start: new PrinterRestServer(data).start(port) (port 0 = ephemeral, see getPort()).
 */
package stubs.printer;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class PrinterRestServer {

    /** One job-log entry: a print the printer made. */
    private static class JobLogEntry {
        long id;
        long time;
        String user, document, paper;
        int pages, colorPages;
        boolean duplex;
    }

    private final Properties mData;
    private final PrintStream mOut;
    private final ObjectMapper mMapper = new ObjectMapper();
    private final SecureRandom mRandom = new SecureRandom();
    private final List<JobLogEntry> mJobLog = new ArrayList<>();
    private final Map<String, String> mAddressBook = new LinkedHashMap<>();
    private final List<String> mSessionTokens = new ArrayList<>();
    private long mNextLogId = 0x100;
    private HttpServer mServer;

    public PrinterRestServer(Properties data, PrintStream out) {
        mData = data;
        mOut = out;
        for (String key : data.stringPropertyNames()) {
            if (key.startsWith("addressbook.")) {
                mAddressBook.put(key.substring("addressbook.".length()), data.getProperty(key));
            }
        }
        long now = System.currentTimeMillis();
        for (int n = 1; data.getProperty("joblog." + n + ".user") != null; n++) {
            String p = "joblog." + n + ".";
            addJobLogEntry(data.getProperty(p + "user"), data.getProperty(p + "document"),
                    Integer.parseInt(data.getProperty(p + "pages", "1")), Integer.parseInt(data.getProperty(p + "color", "0")),
                    Boolean.parseBoolean(data.getProperty(p + "duplex")), data.getProperty(p + "paper", "a4"),
                    now - Long.parseLong(data.getProperty(p + "minutesAgo", "0")) * 60000L);
        }
    }

    public void start(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/rws/", this::handle);
        mServer.start();
    }

    public void stop() {
        mServer.stop(0);
    }

    public int getPort() {
        return mServer.getAddress().getPort();
    }

    /** The printer printed a job: it enters the job log. Returns the entry's log id (hex). */
    public synchronized String addJobLogEntry(String user, String document, int pages, int colorPages, boolean duplex, String paper, long time) {
        JobLogEntry e = new JobLogEntry();
        e.id = mNextLogId++;
        e.time = time;
        e.user = user;
        e.document = document;
        e.pages = pages;
        e.colorPages = Math.min(colorPages, pages);
        e.duplex = duplex;
        e.paper = paper;
        mJobLog.add(e);
        return Long.toHexString(e.id).toUpperCase();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        int status;
        Object body;
        synchronized (this) {
            if ("GET".equals(method) && "/rws/property/deviceInfo".equals(path)) {
                status = 200;
                body = deviceInfo();
            } else if ("GET".equals(method) && "/rws/property/network".equals(path)) {
                status = 200;
                body = network();
            } else if ("POST".equals(method) && "/rws/system/sessionToken".equals(path)) {
                String token = Long.toHexString(mRandom.nextLong());
                mSessionTokens.add(token);
                status = 201;
                body = map("sessionToken", token);
            } else if ("GET".equals(method) && "/rws/log/printerlog/jobLog".equals(path)) {
                status = 200;
                body = jobLog(query);
            } else if ("DELETE".equals(method) && path.startsWith("/rws/addressbook/entries/")) {
                String id = path.substring("/rws/addressbook/entries/".length());
                if (mAddressBook.remove(id) != null) {
                    status = 200;
                    body = new LinkedHashMap<String, Object>();
                } else {
                    status = 404;
                    body = map("errors", Arrays.asList(map("message", "no address-book entry " + id)));
                }
            } else {
                status = 404;
                body = map("errors", Arrays.asList(map("message", "no resource " + method + " " + path)));
            }
        }
        mOut.println("printer REST: " + method + " " + exchange.getRequestURI() + " -> " + status);
        byte[] bytes = mMapper.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Map<String, Object> deviceInfo() {
        Map<String, Object> description = new LinkedHashMap<>();
        for (String key : new String[] {"serialNumber", "destination", "location", "description", "modelName",
                "vendorName", "machineName", "deviceUUID", "paperSizeType"}) {
            description.put(key, mData.getProperty("device." + key));
        }
        return map("deviceDescription", description,
                "plotter", map("colorSupported", mData.getProperty("device.colorPrinter")),
                "scanner", map("colorSupported", mData.getProperty("device.colorScanner")));
    }

    private Map<String, Object> network() {
        return map("macAddress", mData.getProperty("network.macAddress"),
                "hostName", mData.getProperty("network.hostName"),
                "domainName", mData.getProperty("network.domainName"),
                "ipv4", map("address", mData.getProperty("network.ipv4.address"),
                        "subnetmask", mData.getProperty("network.ipv4.subnetmask"),
                        "gatewayAddress", mData.getProperty("network.ipv4.gatewayAddress")));
    }

    /** The entries from the query's date on, newest first (order=ascending turns it), cut at num, one page of them. */
    private Map<String, Object> jobLog(Map<String, String> query) {
        long from = 0;
        if (query.containsKey("date")) {
            try {
                from = new SimpleDateFormat("yyyyMMddHHmm").parse(query.get("date")).getTime();
            } catch (Exception e) {
                from = 0;
            }
        }
        List<JobLogEntry> selected = new ArrayList<>();
        for (JobLogEntry e : mJobLog) {
            if (e.time >= from) {
                selected.add(e);
            }
        }
        selected.sort((a, b) -> Long.compare(b.id, a.id));
        if ("ascending".equals(query.get("order"))) {
            java.util.Collections.reverse(selected);
        }
        int num = query.containsKey("num") ? Integer.parseInt(query.get("num")) : 0;
        if (num > 0 && selected.size() > num) {
            selected = selected.subList(0, num);
        }
        int pageSize = Integer.parseInt(mData.getProperty("joblog.pageSize", "10"));
        int page = query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1;
        int start = Math.min((page - 1) * pageSize, selected.size());
        int end = Math.min(start + pageSize, selected.size());

        List<Object> logs = new ArrayList<>();
        for (JobLogEntry e : selected.subList(start, end)) {
            logs.add(machineLog(e));
        }
        Map<String, Object> body = map("machineLog", logs);
        if (end < selected.size()) {
            StringBuilder link = new StringBuilder("/rws/log/printerlog/jobLog?page=" + (page + 1));
            for (Map.Entry<String, String> q : query.entrySet()) {
                if (!"page".equals(q.getKey())) {
                    link.append('&').append(q.getKey()).append('=').append(q.getValue());
                }
            }
            body.put("nextLink", link.toString());
        }
        return body;
    }

    private Map<String, Object> machineLog(JobLogEntry e) {
        String date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date(e.time));
        List<Object> general = Arrays.asList(item("entryDate", date), item("finishDate", date), item("finishState", "completed"),
                item("hostAddress", mData.getProperty("network.ipv4.address")), item("displayName", e.document),
                item("clientName", e.user), item("originalType", "printer"));
        List<Object> pdl = Arrays.asList(item("pdlJobDocumentName", e.document), item("pdlName", "PDF"),
                item("pdlCreatePages", String.valueOf(e.pages)), item("pdlClientUserName", e.user), item("pdlUserId", e.user));
        int papers = e.duplex ? (e.pages + 1) / 2 : e.pages;
        List<Object> plot = new ArrayList<>(Arrays.asList(item("plotPrintPapers", String.valueOf(papers)),
                item("plotPrintPages", String.valueOf(e.pages)), item("plotPaperSize", e.paper),
                item("plotOutMode", e.duplex ? "duplex" : "simplex"),
                item("plotColorMode", e.colorPages > 0 ? "color" : "black")));
        if (e.pages - e.colorPages > 0) {
            plot.add(item("plotColorModeCount", "black:" + (e.pages - e.colorPages)));
        }
        if (e.colorPages > 0) {
            plot.add(item("plotColorModeCount", "color:" + e.colorPages));
        }
        return map("logProperty", map("logId", Long.toHexString(e.id).toUpperCase(), "generalLogItem", general),
                "subLogProperty", Arrays.asList(map("subLogType", "source.pdl", "logItem", pdl),
                        map("subLogType", "destination.plot", "logItem", plot)));
    }

    private static Map<String, Object> item(String name, String value) {
        return map("logName", name, "logValue", value);
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return query;
    }
}
