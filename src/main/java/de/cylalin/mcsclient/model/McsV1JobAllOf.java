/*
 * Holds only a job's printOperations list as its own Jackson bean. It uses the same pattern as the
 * full job class: a fluent setter, a list created on first add, an annotated getter and setter,
 * and equals, hashCode and toString built from the field.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@JsonPropertyOrder({
        McsV1JobAllOf.JSON_PROPERTY_PRINT_OPERATIONS
})
@JsonTypeName("Mcs_V1_Job_allOf")
public class McsV1JobAllOf {

    public static final String JSON_PROPERTY_PRINT_OPERATIONS = "printOperations";
    // Null until set or until the first addPrintOperationsItem call, which creates an ArrayList
    // and appends in call order. Both setters keep the caller's list itself, so adding afterwards
    // also changes that list.
    public List<McsV1PrintOperation> printOperations = null;

    public McsV1JobAllOf printOperations(List<McsV1PrintOperation> printOperations) {
        this.printOperations = printOperations;
        return this;
    }

    public McsV1JobAllOf addPrintOperationsItem(McsV1PrintOperation printOperationsItem) {
        if (this.printOperations == null) {
            this.printOperations = new ArrayList<>();
        }
        this.printOperations.add(printOperationsItem);
        return this;
    }

    /**
     * Array of print operations
     *
     * @return printOperations
     **/
    @javax.annotation.Nullable
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_PRINT_OPERATIONS)

    @ApiModelProperty(value = "Array of print operations")

    public List<McsV1PrintOperation> getPrintOperations() {
        return printOperations;
    }


    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_PRINT_OPERATIONS)
    public void setPrintOperations(List<McsV1PrintOperation> printOperations) {
        this.printOperations = printOperations;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof keeps subclasses unequal; the single field is compared
        // null-safely with the list's elements checked by position, which matches hashCode below.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        McsV1JobAllOf mcsV1JobAllOf = (McsV1JobAllOf) o;
        return Objects.equals(this.printOperations, mcsV1JobAllOf.printOperations);
    }


    @Override
    public int hashCode() {
        return Objects.hash(printOperations);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class McsV1JobAllOf {\n");
        sb.append("    printOperations: ").append(toIndentedString(printOperations)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    // Adds four spaces after each newline in nested text, so the list's multi-line text indents
    // under the printOperations label; null prints as null.
    public String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
