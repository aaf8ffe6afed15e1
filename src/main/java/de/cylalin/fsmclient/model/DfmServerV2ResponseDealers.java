/*
 * Carries a list of DfmServerV2Dealer objects under the JSON key dealers as a Jackson-mapped bean.
 * The list can be replaced whole through dealers or setDealers, or grown one item at a time
 * through addDealersItem. The methods equals, hashCode and toString each cover that single list.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * List of dealers.
 */
@JsonPropertyOrder({
    DfmServerV2ResponseDealers.JSON_PROPERTY_DEALERS
})
@JsonTypeName("DfmServer_V2_Response_Dealers")
public class DfmServerV2ResponseDealers
{
    public static final String JSON_PROPERTY_DEALERS = "dealers";
    // Starts as null, so a new instance has no list until one is set or the first dealer is added.
    public List<DfmServerV2Dealer> dealers;

    public DfmServerV2ResponseDealers()
    {
    }

    // Keeps the caller's list reference without copying it, so the caller and this object share
    // later changes to that list.
    public DfmServerV2ResponseDealers dealers(List<DfmServerV2Dealer> dealers)
    {

        this.dealers = dealers;
        return this;
    }

    public DfmServerV2ResponseDealers addDealersItem(DfmServerV2Dealer dealersItem)
    {
        // Creates an ArrayList on the first add, or after the list was set to null, so that adding
        // never meets a null list.
        if (this.dealers == null)
        {
            this.dealers = new ArrayList<>();
        }
        // Appends at the end without checking for duplicates.
        this.dealers.add(dealersItem);
        return this;
    }

    /**
     * Get dealers
     * @return dealers
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_DEALERS)
    public List<DfmServerV2Dealer> getDealers()
    {
        // Returns the live list, so changes made through it alter this object's equality and
        // serialized output.
        return dealers;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_DEALERS)
    public void setDealers(List<DfmServerV2Dealer> dealers)
    {
        this.dealers = dealers;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        DfmServerV2ResponseDealers dfmServerV2ResponseDealers = (DfmServerV2ResponseDealers) o;
        // List.equals compares element by element in order, so the same dealers in a different
        // order are unequal; a null list differs from an empty one.
        return Objects.equals(this.dealers, dfmServerV2ResponseDealers.dealers);
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode(new Object[]{dealers});
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("class DfmServerV2ResponseDealers {\n");
        sb.append("    dealers: ").append(toIndentedString(dealers)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public String toIndentedString(Object o)
    {
        // A null list prints as the text null.
        if (o == null)
        {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
