/*
 * Holds a language string and a groups object as a Jackson-mapped bean, and writes language before
 * groups in JSON. Callers fill it in either through the fluent language and groups methods, which
 * set the field and return this so calls can be chained, or through the annotated getters and
 * setters that Jackson uses to read and write the two JSON keys. The methods equals, hashCode and
 * toString all cover the same two fields, and toString hands nested output to toIndentedString.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Arrays;
import java.util.Objects;

/**
 * The constants listed here fix the key order in the written JSON; Jackson writes any property
 * missing from this list after the listed ones.
 */
@JsonPropertyOrder({
    DfmServerV2Resources.JSON_PROPERTY_LANGUAGE,
    DfmServerV2Resources.JSON_PROPERTY_GROUPS
})
@JsonTypeName("DfmServer.V2.Resources")
public class DfmServerV2Resources
{
    public static final String JSON_PROPERTY_LANGUAGE = "language";
    public String language;

    public static final String JSON_PROPERTY_GROUPS = "groups";
    public DfmServerV2ResourcesGroups groups;

    public DfmServerV2Resources()
    {
    }

    // Stores the given reference as is, including null, and returns this so a builder-style chain
    // such as new DfmServerV2Resources().language(x).groups(g) can continue.
    public DfmServerV2Resources language(String language)
    {

        this.language = language;
        return this;
    }

    /**
     * Get language
     * @return language
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_LANGUAGE)
    public String getLanguage()
    {
        return language;
    }

    // Jackson calls this setter when it reads the language key, so the annotation value must match
    // JSON_PROPERTY_LANGUAGE for the key to bind.
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_LANGUAGE)
    public void setLanguage(String language)
    {
        this.language = language;
    }

    public DfmServerV2Resources groups(DfmServerV2ResourcesGroups groups)
    {

        this.groups = groups;
        return this;
    }

    /**
     * Get groups
     * @return groups
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_GROUPS)
    public DfmServerV2ResourcesGroups getGroups()
    {
        return groups;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_GROUPS)
    public void setGroups(DfmServerV2ResourcesGroups groups)
    {
        this.groups = groups;
    }

    // Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
    // instance; a null field is equal only to a null field.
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
        DfmServerV2Resources dfmServerV2Resources = (DfmServerV2Resources) o;
        return Objects.equals(this.language, dfmServerV2Resources.language) &&
               Objects.equals(this.groups, dfmServerV2Resources.groups);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same two fields that equals compares, so equal objects get equal hash codes;
        // a field added to equals must also be added here.
        return Arrays.hashCode(new Object[]{language, groups});
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("class DfmServerV2Resources {\n");
        sb.append("    language: ").append(toIndentedString(language)).append("\n");
        sb.append("    groups: ").append(toIndentedString(groups)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public String toIndentedString(Object o)
    {
        // A null field prints as the text null rather than causing a call on a null reference.
        if (o == null)
        {
            return "null";
        }
        // Indents every line after the first by four spaces so that nested output lines up under
        // its label; for example "class G {\n    x: 1\n}" becomes "class G {\n        x: 1\n
        // }".
        return o.toString().replace("\n", "\n    ");
    }

}
