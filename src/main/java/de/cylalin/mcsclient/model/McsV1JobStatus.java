/*
 * Lists the job status values, each paired with its exact JSON text; Jackson writes getValue and
 * reads through fromValue.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Current status of a job
 */
public enum McsV1JobStatus {
  
  CANCELING("canceling"),
  
  CONFIRMED("confirmed"),
  
  CREATED("created"),
  
  ERROR("error"),
  
  INTERVENTION("intervention"),
  
  PAPERPROBLEM("paperProblem"),
  
  PDLERROR("pdlError"),
  
  PRINTED("printed"),
  
  PRINTERSTOPPED("printerStopped"),
  
  PRINTING("printing"),
  
  CANCELED("canceled"),
  
  UNCONFIRMED("unconfirmed"),
  
  NULL("null");

  public String value;

  McsV1JobStatus(String value) {
    this.value = value;
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  @JsonCreator
  public static McsV1JobStatus fromValue(String value) {
    // Matching is case-sensitive: "paperProblem" gives PAPERPROBLEM, but "paperproblem", any
    // unknown text or a null argument returns null. The text "null" gives the NULL constant.
    for (McsV1JobStatus b : McsV1JobStatus.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    return null;
  }
}
