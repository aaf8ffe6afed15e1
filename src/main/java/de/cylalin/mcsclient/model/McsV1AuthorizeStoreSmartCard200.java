/*
 * Wraps the reply to storing a smart card as one smart_card property holding a
 * McsV1AuthorizeSmartCard, the same payload type used by the plain authorize reply. Jackson binds
 * the property through the annotated accessors, and the fluent smartCard method returns this so
 * that calls can chain. equals, hashCode and toString each look only at that one field.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@JsonPropertyOrder({McsV1AuthorizeStoreSmartCard200.JSON_PROPERTY_SMART_CARD})
@JsonTypeName("Mcs.V1.Authorize.StoreSmartCard.200")
public class McsV1AuthorizeStoreSmartCard200 {
	// Same wire key as the plain authorize reply, which lets both reply classes carry the same
	// card payload under the same JSON name.
	public static final String JSON_PROPERTY_SMART_CARD = "smart_card";
	public McsV1AuthorizeSmartCard smartCard;

	public McsV1AuthorizeStoreSmartCard200() {
	}

	public McsV1AuthorizeStoreSmartCard200 smartCard(McsV1AuthorizeSmartCard smartCard) {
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
		// The object is stored by reference, so later changes the caller makes to the passed card
		// also show through this wrapper.
		this.smartCard = smartCard;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// A null argument or any other runtime class, including a subclass, makes the objects
		// unequal before the field is compared.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		McsV1AuthorizeStoreSmartCard200 mcsV1AuthorizeStoreSmartCard200 = (McsV1AuthorizeStoreSmartCard200) o;
		return Objects.equals(this.smartCard, mcsV1AuthorizeStoreSmartCard200.smartCard);
	}

	@Override
	public int hashCode() {
		// Kept consistent with equals: two instances whose smartCard values are equal produce the
		// same hash.
		return Objects.hash(smartCard);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class McsV1AuthorizeStoreSmartCard200 {\n");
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
		// Indents nested lines so a card's multi-line toString stays under this object's block,
		// for example "a\nb" becomes "a\n    b".
		return o.toString().replace("\n", "\n    ");
	}

}
