package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Job specific settings.
 */
@JsonPropertyOrder({ McsV1CollectionJobs.JSON_PROPERTY_PRINTED_TTL,
		McsV1CollectionJobs.JSON_PROPERTY_UNPRINTED_TTL })
@JsonTypeName("Mcs_V1_Collection_jobs")
@ApiModel(description = "Job specific settings.")
public class McsV1CollectionJobs {
	public static final String JSON_PROPERTY_PRINTED_TTL = "printedTtl";
	public static final String JSON_PROPERTY_UNPRINTED_TTL = "unprintedTtl";
	// Both TTLs are plain Strings with no default, so they stay null when absent from JSON. As
	// with jobDeletedTtl, Duration.parse handles "PT72H0M" (72 hours) but rejects 'PT9999Y', so
	// the marker must be checked before parsing.
	public String printedTtl;

	public String unprintedTtl;

	public McsV1CollectionJobs() {
	}

	/**
	 * Time interval (ISO 8601) after which printed jobs should be deleted.<br>
	 * <b>A value of 'PT9999Y' (9999 years) should be interpreted as
	 * 'infinite'</b>.
	 * 
	 * @return printedTtl Time interval (ISO 8601) after which printed jobs should be
	 * deleted.<br>
	 * <b>A value of 'PT9999Y' (9999 years) should be interpreted as
	 * 'infinite'</b>.
	 */
	@JsonProperty(JSON_PROPERTY_PRINTED_TTL)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	@Nullable
	@ApiModelProperty(example = "PT48H0M", value = "Time interval (ISO 8601) after which printed jobs should be deleted.<br> <b>A value of 'PT9999Y' (9999 years) should be interpreted as 'infinite'</b>.")
	public String getPrintedTtl() {
		return printedTtl;
	}

	/**
	 * Time interval (ISO 8601) after which unprinted jobs should be deleted.<br>
	 * <b>A value of 'PT9999Y' (9999 years) should be interpreted as
	 * 'infinite'</b>.
	 * 
	 * @return unprintedTtl Time interval (ISO 8601) after which unprinted jobs
	 * should be deleted.<br>
	 * <b>A value of 'PT9999Y' (9999 years) should be interpreted as
	 * 'infinite'</b>.
	 */
	@JsonProperty(JSON_PROPERTY_UNPRINTED_TTL)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	@Nullable
	@ApiModelProperty(example = "PT72H0M", value = "Time interval (ISO 8601) after which unprinted jobs should be deleted.<br> <b>A value of 'PT9999Y' (9999 years) should be interpreted as 'infinite'</b>.")
	public String getUnprintedTtl() {
		return unprintedTtl;
	}

	public McsV1CollectionJobs printedTtl(String printedTtl) {
		this.printedTtl = printedTtl;
		return this;
	}

	public McsV1CollectionJobs unprintedTtl(String unprintedTtl) {
		this.unprintedTtl = unprintedTtl;
		return this;
	}

	/**
	 * Return true if this object is equal to o.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Only an instance of exactly this class can compare equal, and null is rejected first.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		McsV1CollectionJobs mcsV1CollectionJobs = (McsV1CollectionJobs) o;
		// Uses the same two fields as hashCode. Adding a field to only one of the two breaks the
		// rule that equal objects share a hash.
		return Objects.equals(this.printedTtl, mcsV1CollectionJobs.printedTtl)
				&& Objects.equals(this.unprintedTtl, mcsV1CollectionJobs.unprintedTtl);
	}

	@Override
	public int hashCode() {
		return Objects.hash(printedTtl, unprintedTtl);
	}

	@JsonProperty(JSON_PROPERTY_PRINTED_TTL)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setPrintedTtl(String printedTtl) {
		this.printedTtl = printedTtl;
	}

	@JsonProperty(JSON_PROPERTY_UNPRINTED_TTL)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setUnprintedTtl(String unprintedTtl) {
		this.unprintedTtl = unprintedTtl;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class McsV1CollectionJobs {\n");
		sb.append("    printedTtl: ").append(toIndentedString(printedTtl)).append("\n");
		sb.append("    unprintedTtl: ").append(toIndentedString(unprintedTtl)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	public String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		// Indents every line after the first by four spaces so nested output lines up under its
		// label.
		return o.toString().replace("\n", "\n    ");
	}

}
