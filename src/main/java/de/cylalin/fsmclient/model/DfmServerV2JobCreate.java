/*
 * Holds the values of a job-creation request and maps them to and from JSON through Jackson.
 * Callers fill an instance with the chained methods, each of which stores one value and returns
 * the same object, or with the void setters that Jackson calls while reading JSON. Jackson reads
 * the annotated getters when writing. The paper entries are held as a list of
 * DfmServerV2JobCreatePaperInfo objects, and that class's own equals, hashCode and toString are
 * used for them here. No method checks or converts a value, so any null or number is stored
 * exactly as given.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * DfmServerV2JobCreate
 */
@JsonPropertyOrder({DfmServerV2JobCreate.JSON_PROPERTY_IP_ADDRESS, DfmServerV2JobCreate.JSON_PROPERTY_CARD_ID,
        DfmServerV2JobCreate.JSON_PROPERTY_CARD_TYPE, DfmServerV2JobCreate.JSON_PROPERTY_JOB_NAME,
        DfmServerV2JobCreate.JSON_PROPERTY_BILLING_CODE, DfmServerV2JobCreate.JSON_PROPERTY_DATA_TYPE,
        DfmServerV2JobCreate.JSON_PROPERTY_STAPLED, DfmServerV2JobCreate.JSON_PROPERTY_PUNCHED,
        DfmServerV2JobCreate.JSON_PROPERTY_PAPER_INFOS })
@JsonTypeName("DfmServer.V2.JobCreate")
public class DfmServerV2JobCreate {
    // Each JSON_PROPERTY constant is the JSON key for the field below it. The same constant feeds
    // @JsonPropertyOrder and the @JsonProperty on the getter and setter, so a key is renamed by
    // changing only this string.
    public static final String JSON_PROPERTY_IP_ADDRESS = "ipAddress";
    // The fields are public, so code can also write them directly without going through the
    // chained methods or setters.
    public String ipAddress;

    public static final String JSON_PROPERTY_CARD_ID = "cardId";
    public String cardId;

    public static final String JSON_PROPERTY_CARD_TYPE = "cardType";
    public Integer cardType;

    public static final String JSON_PROPERTY_JOB_NAME = "jobName";
    public String jobName;

    public static final String JSON_PROPERTY_BILLING_CODE = "billingCode";
    // From this field on, the getter and setter use Include.USE_DEFAULTS, so whether a null is
    // written depends on the inclusion set on the mapper or class. The four fields above use
    // Include.ALWAYS and are written even when null, for example as "jobName": null.
    public Integer billingCode;

    public static final String JSON_PROPERTY_DATA_TYPE = "dataType";
    public Integer dataType;

    public static final String JSON_PROPERTY_STAPLED = "stapled";
    public Boolean stapled;

    public static final String JSON_PROPERTY_PUNCHED = "punched";
    public Boolean punched;

    public static final String JSON_PROPERTY_PAPER_INFOS = "paperInfos";
    public List<DfmServerV2JobCreatePaperInfo> paperInfos;

    public DfmServerV2JobCreate() {
    }

    // Stores the value and returns this so calls chain, for example new
    // DfmServerV2JobCreate().cardType(1).stapled(true).punched(false). Each call overwrites any
    // earlier value of that field.
    public DfmServerV2JobCreate ipAddress(String ipAddress) {

        this.ipAddress = ipAddress;
        return this;
    }

    /**
     * Get ipAddress
     * 
     * @return ipAddress
     **/
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty(JSON_PROPERTY_IP_ADDRESS)
    public String getIpAddress() {
        // Jackson reads this getter through its @JsonProperty when serializing. The ALWAYS
        // inclusion on it keeps the key in the output even when the value is null.
        return ipAddress;
    }

    // The setter returns void and carries the same key and inclusion as the getter, so Jackson
    // binds the incoming "ipAddress" key to this method during deserialization.
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty(JSON_PROPERTY_IP_ADDRESS)
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public DfmServerV2JobCreate cardId(String cardId) {

        this.cardId = cardId;
        return this;
    }

    /**
     * Get cardId
     * 
     * @return cardId
     **/
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty(JSON_PROPERTY_CARD_ID)
    public String getCardId() {
        return cardId;
    }

    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty(JSON_PROPERTY_CARD_ID)
    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public DfmServerV2JobCreate cardType(Integer cardType) {

        this.cardType = cardType;
        return this;
    }

    /**
     * Get cardType
     * 
     * @return cardType
     **/
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty(JSON_PROPERTY_CARD_TYPE)
    public Integer getCardType() {
        return cardType;
    }

    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty(JSON_PROPERTY_CARD_TYPE)
    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public DfmServerV2JobCreate jobName(String jobName) {

        this.jobName = jobName;
        return this;
    }

    /**
     * Get jobName
     * 
     * @return jobName
     **/
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty(JSON_PROPERTY_JOB_NAME)
    public String getJobName() {
        return jobName;
    }

    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty(JSON_PROPERTY_JOB_NAME)
    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public DfmServerV2JobCreate billingCode(Integer billingCode) {

        this.billingCode = billingCode;
        return this;
    }

    /**
     * Get billingCode
     * 
     * @return billingCode
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_BILLING_CODE)
    public Integer getBillingCode() {
        return billingCode;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_BILLING_CODE)
    public void setBillingCode(Integer billingCode) {
        this.billingCode = billingCode;
    }

    public DfmServerV2JobCreate dataType(Integer dataType) {

        this.dataType = dataType;
        return this;
    }

    /**
     * Get dataType
     * 
     * @return dataType
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_DATA_TYPE)
    public Integer getDataType() {
        return dataType;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_DATA_TYPE)
    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public DfmServerV2JobCreate stapled(Boolean stapled) {

        this.stapled = stapled;
        return this;
    }

    /**
     * Get stapled
     * 
     * @return stapled
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_STAPLED)
    public Boolean getStapled() {
        return stapled;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_STAPLED)
    public void setStapled(Boolean stapled) {
        this.stapled = stapled;
    }

    public DfmServerV2JobCreate punched(Boolean punched) {

        this.punched = punched;
        return this;
    }

    /**
     * Get punched
     * 
     * @return punched
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_PUNCHED)
    public Boolean getPunched() {
        return punched;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_PUNCHED)
    public void setPunched(Boolean punched) {
        this.punched = punched;
    }

    public DfmServerV2JobCreate paperInfos(List<DfmServerV2JobCreatePaperInfo> paperInfos) {

        // Replaces the whole list with the given reference rather than a copy, so later changes
        // the caller makes to that list show up here. Passing null clears the entries.
        this.paperInfos = paperInfos;
        return this;
    }

    // Appends one entry. It creates an ArrayList first when the field is null, so the first call
    // works on a fresh object. If a list was set earlier through paperInfos or setPaperInfos, the
    // item goes into that same list, which must then accept add. A null item is appended as is.
    public DfmServerV2JobCreate addPaperInfosItem(DfmServerV2JobCreatePaperInfo paperInfosItem) {
        if (this.paperInfos == null) {
            this.paperInfos = new ArrayList<>();
        }
        this.paperInfos.add(paperInfosItem);
        return this;
    }

    /**
     * Get paperInfos
     * 
     * @return paperInfos
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_PAPER_INFOS)
    public List<DfmServerV2JobCreatePaperInfo> getPaperInfos() {
        return paperInfos;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_PAPER_INFOS)
    public void setPaperInfos(List<DfmServerV2JobCreatePaperInfo> paperInfos) {
        this.paperInfos = paperInfos;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means an instance of a subclass never equals an instance of this
        // class, even with identical field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DfmServerV2JobCreate dfmServerV2JobCreate = (DfmServerV2JobCreate) o;
        // Compares all nine fields with Objects.equals, so two nulls match. paperInfos is compared
        // through List.equals: both lists must have the same length and order, with each pair of
        // entries equal under DfmServerV2JobCreatePaperInfo.equals.
        return Objects.equals(this.ipAddress, dfmServerV2JobCreate.ipAddress)
                && Objects.equals(this.cardId, dfmServerV2JobCreate.cardId)
                && Objects.equals(this.cardType, dfmServerV2JobCreate.cardType)
                && Objects.equals(this.jobName, dfmServerV2JobCreate.jobName)
                && Objects.equals(this.billingCode, dfmServerV2JobCreate.billingCode)
                && Objects.equals(this.dataType, dfmServerV2JobCreate.dataType)
                && Objects.equals(this.stapled, dfmServerV2JobCreate.stapled)
                && Objects.equals(this.punched, dfmServerV2JobCreate.punched)
                && Objects.equals(this.paperInfos, dfmServerV2JobCreate.paperInfos);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal objects get equal hash codes.
        // Changing a field after the object is stored in a HashSet, or used as a HashMap key,
        // changes its hash.
        return Objects.hash(ipAddress, cardId, cardType, jobName, billingCode, dataType, stapled, punched, paperInfos);
    }

    @Override
    public String toString() {
        // Builds one line per field in declaration order. Each value goes through toIndentedString
        // so that multi-line output from nested paper entries stays indented under its key.
        StringBuilder sb = new StringBuilder();
        sb.append("class DfmServerV2JobCreate {\n");
        sb.append("    ipAddress: ").append(toIndentedString(ipAddress)).append("\n");
        sb.append("    cardId: ").append(toIndentedString(cardId)).append("\n");
        sb.append("    cardType: ").append(toIndentedString(cardType)).append("\n");
        sb.append("    jobName: ").append(toIndentedString(jobName)).append("\n");
        sb.append("    billingCode: ").append(toIndentedString(billingCode)).append("\n");
        sb.append("    dataType: ").append(toIndentedString(dataType)).append("\n");
        sb.append("    stapled: ").append(toIndentedString(stapled)).append("\n");
        sb.append("    punched: ").append(toIndentedString(punched)).append("\n");
        sb.append("    paperInfos: ").append(toIndentedString(paperInfos)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public String toIndentedString(Object o) {
        if (o == null) {
            // A null value prints as the text null instead of throwing on a call to toString.
            return "null";
        }
        // Indents every line after the first by four spaces. For example, "class X {\n    a: 1\n}"
        // becomes "class X {\n        a: 1\n    }", so the nested fields sit one level deeper and
        // the closing brace lines up with the parent's key.
        return o.toString().replace("\n", "\n    ");
    }

}
