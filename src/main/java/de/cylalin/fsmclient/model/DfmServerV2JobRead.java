/*
 * Maps the JSON of the jobs answer onto public fields that Jackson sets directly. There are no
 * getters, so callers read the fields and can also write them. Every field uses a wrapper type, so
 * a key missing from the answer leaves null rather than zero or false. Callers must check for null
 * before unboxing.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Answer of GET /dfmserver/v2/jobs: a user's access, budget and limits. The fields are read
 * directly.
 */
public class DfmServerV2JobRead {
    /**
     * access is a Boolean, so if the key is absent, a test such as if (read.access) throws a
     * NullPointerException on unboxing.
     */
    public static final String JSON_PROPERTY_ACCESS = "access";
    @JsonProperty(JSON_PROPERTY_ACCESS)
    public Boolean access;

    public static final String JSON_PROPERTY_BALANCE = "balance";
    @JsonProperty(JSON_PROPERTY_BALANCE)
    public Double balance;

    public static final String JSON_PROPERTY_BILLING = "billing";
    @JsonProperty(JSON_PROPERTY_BILLING)
    public Boolean billing;

    public static final String JSON_PROPERTY_BILLING_ID = "billingId";
    @JsonProperty(JSON_PROPERTY_BILLING_ID)
    public Integer billingId;

    public static final String JSON_PROPERTY_BUDGET = "budget";
    @JsonProperty(JSON_PROPERTY_BUDGET)
    public Double budget;

    public static final String JSON_PROPERTY_CLICK_TIMEOUT = "clickTimeout";
    @JsonProperty(JSON_PROPERTY_CLICK_TIMEOUT)
    public Integer clickTimeout;

    public static final String JSON_PROPERTY_CURRENCY = "currency";
    @JsonProperty(JSON_PROPERTY_CURRENCY)
    public String currency;

    public static final String JSON_PROPERTY_EMAIL = "email";
    @JsonProperty(JSON_PROPERTY_EMAIL)
    public String email;

    public static final String JSON_PROPERTY_FULL_NAME = "fullName";
    @JsonProperty(JSON_PROPERTY_FULL_NAME)
    public String fullName;

    /**
     * Both limits are Integer and may be null. A caller that compares a count against them must
     * handle that case first.
     */
    public static final String JSON_PROPERTY_MAX_TOTAL_COUNT = "maxTotalCount";
    @JsonProperty(JSON_PROPERTY_MAX_TOTAL_COUNT)
    public Integer maxTotalCount;

    public static final String JSON_PROPERTY_MAX_COLOR_COUNT = "maxColorCount";
    @JsonProperty(JSON_PROPERTY_MAX_COLOR_COUNT)
    public Integer maxColorCount;

    /**
     * The JSON key private is a Java keyword, so the field is named _private and the annotation
     * maps it back to the key.
     */
    public static final String JSON_PROPERTY_PRIVATE = "private";
    @JsonProperty(JSON_PROPERTY_PRIVATE)
    public Boolean _private;

    public static final String JSON_PROPERTY_SENSE_TIMEOUT = "senseTimeout";
    @JsonProperty(JSON_PROPERTY_SENSE_TIMEOUT)
    public Integer senseTimeout;

    public static final String JSON_PROPERTY_USER_ID = "userId";
    @JsonProperty(JSON_PROPERTY_USER_ID)
    public Integer userId;

    public static final String JSON_PROPERTY_USER_NAME = "userName";
    @JsonProperty(JSON_PROPERTY_USER_NAME)
    public String userName;
}
