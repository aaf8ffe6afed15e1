/*
 * Wraps one DfmServerV2Dealer under the JSON key dealer as a Jackson-mapped bean. The dealer can
 * be set through the fluent dealer method, which returns this, or through the setter that Jackson
 * calls when reading. The methods equals, hashCode and toString each cover that single field.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Arrays;
import java.util.Objects;

/**
 * Single dealer.
 */
@JsonPropertyOrder({
    DfmServerV2ResponseDealer.JSON_PROPERTY_DEALER
})
@JsonTypeName("DfmServer_V2_Response_Dealer")
public class DfmServerV2ResponseDealer
{
    public static final String JSON_PROPERTY_DEALER = "dealer";
    // Null until it is set; no default dealer object is created.
    public DfmServerV2Dealer dealer;

    public DfmServerV2ResponseDealer()
    {
    }

    // Stores the reference as given, without copying it, and returns this for chaining.
    public DfmServerV2ResponseDealer dealer(DfmServerV2Dealer dealer)
    {

        this.dealer = dealer;
        return this;
    }

    /**
     * Get dealer
     * @return dealer
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_DEALER)
    public DfmServerV2Dealer getDealer()
    {
        return dealer;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_DEALER)
    public void setDealer(DfmServerV2Dealer dealer)
    {
        this.dealer = dealer;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Requires the exact same class, so subclasses never compare equal to this type.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        DfmServerV2ResponseDealer dfmServerV2ResponseDealer = (DfmServerV2ResponseDealer) o;
        // Rests on DfmServerV2Dealer's own equals; two wrappers that both hold null are equal.
        return Objects.equals(this.dealer, dfmServerV2ResponseDealer.dealer);
    }

    @Override
    public int hashCode()
    {
        // Wraps the field in an array so a null dealer hashes without error and stays consistent
        // with equals.
        return Arrays.hashCode(new Object[]{dealer});
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("class DfmServerV2ResponseDealer {\n");
        sb.append("    dealer: ").append(toIndentedString(dealer)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public String toIndentedString(Object o)
    {
        // A null dealer prints as the text null.
        if (o == null)
        {
            return "null";
        }
        // Adds four spaces after each newline so that the dealer's nested lines sit under its
        // label.
        return o.toString().replace("\n", "\n    ");
    }

}
