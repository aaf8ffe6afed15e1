/*
 * Holds a response body with one property, smart_card, whose value is a McsV1AuthorizeSmartCard.
 * Jackson reads and writes it through the annotated getter and setter, and the fluent smartCard
 * method lets callers build an instance in a chain. Equality, hashing and the debug string are all
 * derived from that single field.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@JsonPropertyOrder({McsV1AuthorizeSmartCard200.JSON_PROPERTY_SMART_CARD})
@JsonTypeName("Mcs.V1.Authorize.SmartCard.200")
public class McsV1AuthorizeSmartCard200 {
	// JSON key shared by the property order, getter and setter annotations, so renaming the wire
	// field means changing only this constant.
	public static final String JSON_PROPERTY_SMART_CARD = "smart_card";
	public McsV1AuthorizeSmartCard smartCard;

	public McsV1AuthorizeSmartCard200() {
	}

	// Fluent variant of setSmartCard that returns this, so construction and assignment fit in one
	// expression.
	public McsV1AuthorizeSmartCard200 smartCard(McsV1AuthorizeSmartCard smartCard) {
		this.smartCard = smartCard;
		return this;
	}

	/**
	 * Information about smart card
	 * 
	 * @return smartCard
	 **/
	@javax.annotation.Nullable
	@JsonProperty(JSON_PROPERTY_SMART_CARD)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	@ApiModelProperty(value = "Information about smart card")
	public McsV1AuthorizeSmartCard getSmartCard() {
		return smartCard;
	}

	@JsonProperty(JSON_PROPERTY_SMART_CARD)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setSmartCard(McsV1AuthorizeSmartCard smartCard) {
		this.smartCard = smartCard;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Comparing getClass rather than using instanceof means a subclass instance never equals
		// this one, even when both hold an equal smartCard.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		McsV1AuthorizeSmartCard200 mcsV1AuthorizeSmartCard200 = (McsV1AuthorizeSmartCard200) o;
		return Objects.equals(this.smartCard, mcsV1AuthorizeSmartCard200.smartCard);
	}

	@Override
	public int hashCode() {
		// With smartCard null this yields 31, because Objects.hash hashes a one-element array,
		// computing 31 * 1 + 0.
		return Objects.hash(smartCard);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class McsV1AuthorizeSmartCard200 {\n");
		sb.append("    smartCard: ").append(toIndentedString(smartCard)).append("\n");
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
		return o.toString().replace("\n", "\n    ");
	}

}
