/*
 * Holds one printer job event parsed from a JSON object and exposes its job identity, status,
 * reason lists, printing progress and per-reason details through getters. The constructor turns
 * the object into text and hands it to decode. decode keeps the raw text and fills only the fields
 * whose keys are present, so absent keys leave null, false or 0. Java serialization writes just
 * that raw text and rebuilds every field on read by decoding it again, so the parsed fields and
 * nested detail objects never travel in the stream themselves.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrinterJobEvent implements Serializable {

    private static final long serialVersionUID = -2335740958781564318L;
    private static final Log log = LogFactory.getLog(PrinterJobEvent.class);
    private String eventDetail = null;
    private String jobId = null;
    private String jobStatus = null;
    private String[] jobStatusReason = null;
    private String[] jobStatusReasons = null;
    /**
     * Raw JSON text of the event and the only state written by serialization, so it must be set
     * whenever the object can be serialized.
     */
    private String json = null;
    private boolean fileReadCompleted = false;
    private int printedCount = 0;
    private String pullStatus = null;
    private String pullResult = null;
    private int pullTotalSize = 0;
    private int pullCurrentSize = 0;

    private JobStatusReasonsDetails[] jobStatusReasonsDetails = null;

    public PrinterJobEvent(JSONObject o) {
        // Going through text lets the constructor and readObject share one parsing path.
        decode(o.toString());
    }

    private void decode(String json) {
        // Stored before parsing, so text that fails to parse is still kept and serialized
        // unchanged.
        this.json = json;

        // A JSONException stops decoding at the failing key and is only logged, so construction
        // never fails on bad JSON. Fields filled before the failure keep their values and later
        // ones keep their defaults. For example, {"jobId":"7","printingInfo":"x"} sets jobId to 7,
        // then getJSONObject fails on the string, and printedCount stays 0.
        try {
            JSONObject o = new JSONObject(json);
            JSONArray arr;
            JSONObject p;
            JobStatusReasonsDetails details;
            if (o.has("eventDetail")) {
                this.eventDetail = o.getString("eventDetail");
            }
            if (o.has("jobId")) {
                this.jobId = o.getString("jobId");
            }
            if (o.has("jobStatus")) {
                this.jobStatus = o.getString("jobStatus");
            }
            // jobStatusReason and jobStatusReasons are read from two separate keys into two
            // separate arrays; neither is derived from the other.
            if (o.has("jobStatusReason")) {
                arr = o.getJSONArray("jobStatusReason");
                this.jobStatusReason = new String[arr.length()];
                for (int i = 0; i < arr.length(); i++) {
                    this.jobStatusReason[i] = arr.getString(i);
                }
            }
            if (o.has("jobStatusReasons")) {
                arr = o.getJSONArray("jobStatusReasons");
                this.jobStatusReasons = new String[arr.length()];
                for (int i = 0; i < arr.length(); i++) {
                    this.jobStatusReasons[i] = arr.getString(i);
                }
            }
            // Progress values sit in a nested printingInfo object and each is read only if
            // present. For example, {"printingInfo":{"printedCount":3}} gives printedCount 3,
            // leaves pullTotalSize and pullCurrentSize at 0, and leaves pullStatus null.
            if (o.has("printingInfo")) {
                p = o.getJSONObject("printingInfo");
                if (p.has("fileReadCompleted")) {
                    this.fileReadCompleted = p.getBoolean("fileReadCompleted");
                }
                if (p.has("printedCount")) {
                    this.printedCount = p.getInt("printedCount");
                }
                if (p.has("pullStatus")) {
                    this.pullStatus = p.getString("pullStatus");
                }
                if (p.has("pullResult")) {
                    this.pullResult = p.getString("pullResult");
                }
                if (p.has("pullTotalSize")) {
                    this.pullTotalSize = p.getInt("pullTotalSize");
                }
                if (p.has("pullCurrentSize")) {
                    this.pullCurrentSize = p.getInt("pullCurrentSize");
                }
            }
            if (o.has("jobStatusReasonsDetails")) {
                arr = o.getJSONArray("jobStatusReasonsDetails");
                this.jobStatusReasonsDetails = new JobStatusReasonsDetails[arr.length()];
                for (int i = 0; i < arr.length(); i++) {
                    // A fresh details object is made for each array element; its two strings stay
                    // null when their keys are missing.
                    details = new JobStatusReasonsDetails();
                    p = arr.getJSONObject(i);
                    if (p.has("jobStatusReason")) {
                        details.jobStatusReason = p.getString("jobStatusReason");
                    }
                    if (p.has("messageId")) {
                        details.messageId = p.getString("messageId");
                    }
                    this.jobStatusReasonsDetails[i] = details;
                }
            }

            // Reached only after every present key parsed without error.
            log.error("DfAuthPJE:DTC:" + "json: " + o.toString());

        } catch (JSONException e) {
            log.error("DfAuthPJE:DTC:" + e.toString());
        }
    }

    /**
     * Writes no default field data, only the raw text through writeUTF, which throws
     * UTFDataFormatException if the modified UTF-8 form exceeds 65535 bytes.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeUTF(this.json);
    }

    /**
     * Field initializers do not run during deserialization, but the JVM defaults (null, false, 0)
     * match them, so decode starts from the same state as in the constructor.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        decode(in.readUTF());
    }

    public String getEventDetail() {
        return eventDetail;
    }

    public String getJobId() {
        return jobId;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    /**
     * Returns the internal array itself, or null when the key was absent.
     */
    public String[] getJobStatusReason() {
        return jobStatusReason;
    }

    public String[] getJobStatusReasons() {
        return jobStatusReasons;
    }

    public boolean isFileReadCompleted() {
        return fileReadCompleted;
    }

    public int getPrintedCount() {
        return printedCount;
    }

    public String getPullStatus() {
        return pullStatus;
    }

    public String getPullResult() {
        return pullResult;
    }

    public int getPullTotalSize() {
        return pullTotalSize;
    }

    public int getPullCurrentSize() {
        return pullCurrentSize;
    }

    public JobStatusReasonsDetails[] getJobStatusReasonsDetails() {
        return jobStatusReasonsDetails;
    }

    /**
     * Pairs a status reason with its message id, both taken from one element of
     * jobStatusReasonsDetails.
     */
    private static class JobStatusReasonsDetails {
        public String jobStatusReason = null;
        public String messageId = null;
    }
}
