/*
 * Carries a list of DfmServerV2Customer objects plus a nextPageToken string as a Jackson-mapped
 * bean, written with customers before nextPageToken. The list can be replaced whole with customers
 * or setCustomers, or grown one item at a time with addCustomersItem. The token is stored and
 * returned as is; this class does not read or change it. The methods equals, hashCode and toString
 * each cover both fields.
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
 * List of customers.
 */
@JsonPropertyOrder({
    DfmServerV2ResponseCustomers.JSON_PROPERTY_CUSTOMERS,
    DfmServerV2ResponseCustomers.JSON_PROPERTY_NEXT_PAGE_TOKEN
})
@JsonTypeName("DfmServer_V2_Response_Customers")
public class DfmServerV2ResponseCustomers
{
    public static final String JSON_PROPERTY_CUSTOMERS = "customers";
    // Starts as null, not as an empty list, so a new instance has no list until one is set or the
    // first item is added.
    public List<DfmServerV2Customer> customers;

    public static final String JSON_PROPERTY_NEXT_PAGE_TOKEN = "nextPageToken";
    public String nextPageToken;

    public DfmServerV2ResponseCustomers()
    {
    }

    // Keeps the caller's list reference without copying it, so the caller and this object share
    // later changes to that list.
    public DfmServerV2ResponseCustomers customers(List<DfmServerV2Customer> customers)
    {

        this.customers = customers;
        return this;
    }

    public DfmServerV2ResponseCustomers addCustomersItem(DfmServerV2Customer customersItem)
    {
        // Creates an ArrayList on the first add so that adding works on a new instance whose list
        // is still null.
        if (this.customers == null)
        {
            this.customers = new ArrayList<>();
        }
        // Appends at the end without checking for duplicates, so adding the same customer twice
        // leaves it in the list twice.
        this.customers.add(customersItem);
        return this;
    }

    /**
     * Get customers
     * @return customers
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_CUSTOMERS)
    public List<DfmServerV2Customer> getCustomers()
    {
        return customers;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_CUSTOMERS)
    public void setCustomers(List<DfmServerV2Customer> customers)
    {
        this.customers = customers;
    }

    // Stores the token reference as given, including null, and returns this for chaining.
    public DfmServerV2ResponseCustomers nextPageToken(String nextPageToken)
    {

        this.nextPageToken = nextPageToken;
        return this;
    }

    /**
     * Get nextPageToken
     * @return nextPageToken
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_NEXT_PAGE_TOKEN)
    public String getNextPageToken()
    {
        return nextPageToken;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_NEXT_PAGE_TOKEN)
    public void setNextPageToken(String nextPageToken)
    {
        this.nextPageToken = nextPageToken;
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
        DfmServerV2ResponseCustomers dfmServerV2ResponseCustomers = (DfmServerV2ResponseCustomers) o;
        // List.equals is order-sensitive, so the same customers in a different order make the two
        // objects unequal; a null list differs from an empty one.
        return Objects.equals(this.customers, dfmServerV2ResponseCustomers.customers) &&
               Objects.equals(this.nextPageToken, dfmServerV2ResponseCustomers.nextPageToken);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same two fields that equals compares, which keeps equal objects at equal hash
        // codes.
        return Arrays.hashCode(new Object[]{customers, nextPageToken});
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("class DfmServerV2ResponseCustomers {\n");
        // A multi-line list string is indented by toIndentedString so that it nests under the
        // customers label.
        sb.append("    customers: ").append(toIndentedString(customers)).append("\n");
        sb.append("    nextPageToken: ").append(toIndentedString(nextPageToken)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public String toIndentedString(Object o)
    {
        // A null list or token prints as the text null.
        if (o == null)
        {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
