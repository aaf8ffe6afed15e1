/*
 * Models the JSON body for updating a GPC storage: a name, a network address and a password. Each
 * is optional and stays null until set. Values go in through chained fluent methods or through
 * setters, which Jackson also uses when reading JSON. They come out through the annotated getters,
 * in the key order fixed by @JsonPropertyOrder. equals, hashCode and toString cover the same three
 * fields.
 */
package de.cylalin.mcsclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;
import java.util.Objects;

import javax.annotation.Nullable;

@JsonPropertyOrder({
        McsV1UpdateGpcStorage.JSON_PROPERTY_NAME,
        McsV1UpdateGpcStorage.JSON_PROPERTY_NETWORK_ADDRESS,
        McsV1UpdateGpcStorage.JSON_PROPERTY_PASSWORD
})
@JsonTypeName("Mcs.V1.UpdateGpcStorage")
public class McsV1UpdateGpcStorage {
    public static final String JSON_PROPERTY_NAME = "name";
    // Null means the name was never given. With USE_DEFAULTS, the mapper's own inclusion setting
    // decides whether a null is written or left out.
    @Nullable public String name;

    // Returns this, so name(...).networkAddress(...).password(...) fills the whole request in one
    // expression.
    public McsV1UpdateGpcStorage name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Name of the GPC storage.
     *
     * @return name
     */
    @JsonProperty(JSON_PROPERTY_NAME)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @ApiModelProperty(example = "Storage 2", value = "Name of the GPC storage.")
    @Nullable
    public String getName() {
        return name;
    }

    @JsonProperty(JSON_PROPERTY_NAME)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setName(String name) {
        this.name = name;
    }


    public static final String JSON_PROPERTY_NETWORK_ADDRESS = "networkAddress";
    // Accepts either an IP address or a host name as free text. This class does no format check.
    @Nullable public String networkAddress;

    public McsV1UpdateGpcStorage networkAddress(String networkAddress) {
        this.networkAddress = networkAddress;
        return this;
    }

    /**
     * The IP address or the host name of the GPC storage.
     *
     * @return networkAddress
     */
    @JsonProperty(JSON_PROPERTY_NETWORK_ADDRESS)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @ApiModelProperty(
            example = "10.10.10.5",
            value = "The IP address or the host name of the GPC storage.")
    @Nullable
    public String getNetworkAddress() {
        return networkAddress;
    }

    @JsonProperty(JSON_PROPERTY_NETWORK_ADDRESS)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setNetworkAddress(String networkAddress) {
        this.networkAddress = networkAddress;
    }

    public static final String JSON_PROPERTY_PASSWORD = "password";
    @Nullable public String password;

    public McsV1UpdateGpcStorage password(String password) {
        this.password = password;
        return this;
    }

    /**
     * Passord of GPC storage account.
     *
     * @return password
     */
    @JsonProperty(JSON_PROPERTY_PASSWORD)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @ApiModelProperty(example = "fU8zi4maG", value = "Passord of GPC storage account.")
    @Nullable
    public String getPassword() {
        return password;
    }

    @JsonProperty(JSON_PROPERTY_PASSWORD)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail because getClass matched exactly. The fields are then compared with
        // null-safe Objects.equals.
        McsV1UpdateGpcStorage updateGpcStorage = (McsV1UpdateGpcStorage) o;
        return Objects.equals(this.name, updateGpcStorage.name)
                && Objects.equals(this.networkAddress, updateGpcStorage.networkAddress)
                && Objects.equals(this.password, updateGpcStorage.password);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields in the same order as equals, so equal instances always get
        // equal hash codes.
        return Arrays.hashCode(new Object[] {
                name, networkAddress, password
        });
    }

    @Override
    public String toString() {

        // Prints each field on its own indented line between the class header and a closing brace.
        // A null field shows as null.
        String sb = "class McsV1UpdateGpcStorage {\n"
                + "    name: " + toIndentedString(name) + "\n"
                + "    networkAddress: " + toIndentedString(networkAddress) + "\n"
                + "    password: " + toIndentedString(password) + "\n"
                + "}";
        return sb;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    public String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents each continuation line of a multi-line value by four spaces. A single-line
        // string passes through unchanged.
        return o.toString().replace("\n", "\n    ");
    }
}
