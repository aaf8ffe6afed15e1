/*
 * Wraps one DfmServerV2Customer under the JSON key customer as a Jackson-mapped bean. The customer
 * can be set through the fluent customer method, which returns this, or through the setter that
 * Jackson calls when reading. The methods equals, hashCode and toString each cover that single
 * field.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Arrays;
import java.util.Objects;

/**
 * Single customer.
 */
@JsonPropertyOrder({
    DfmServerV2ResponseCustomer.JSON_PROPERTY_CUSTOMER
})
@JsonTypeName("DfmServer_V2_Response_Customer")
public class DfmServerV2ResponseCustomer
{
    public static final String JSON_PROPERTY_CUSTOMER = "customer";
    // Null until it is set; the JSON for a new instance therefore holds a null or missing
    // customer, depending on the mapper's inclusion settings.
    public DfmServerV2Customer customer;

    public DfmServerV2ResponseCustomer()
    {
    }

    // Stores the reference as given, without copying it, and returns this for chaining.
    public DfmServerV2ResponseCustomer customer(DfmServerV2Customer customer)
    {

        this.customer = customer;
        return this;
    }

    /**
     * Get customer
     * @return customer
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_CUSTOMER)
    public DfmServerV2Customer getCustomer()
    {
        return customer;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_CUSTOMER)
    public void setCustomer(DfmServerV2Customer customer)
    {
        this.customer = customer;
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
        DfmServerV2ResponseCustomer dfmServerV2ResponseCustomer = (DfmServerV2ResponseCustomer) o;
        // Equality rests on DfmServerV2Customer's own equals for the wrapped value; two wrappers
        // that both hold null are equal.
        return Objects.equals(this.customer, dfmServerV2ResponseCustomer.customer);
    }

    @Override
    public int hashCode()
    {
        // Wraps the single field in an array so a null customer still hashes without error.
        return Arrays.hashCode(new Object[]{customer});
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("class DfmServerV2ResponseCustomer {\n");
        sb.append("    customer: ").append(toIndentedString(customer)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public String toIndentedString(Object o)
    {
        // A null customer prints as the text null.
        if (o == null)
        {
            return "null";
        }
        // Indents the nested customer's continuation lines by four spaces so they sit under the
        // customer label.
        return o.toString().replace("\n", "\n    ");
    }

}
