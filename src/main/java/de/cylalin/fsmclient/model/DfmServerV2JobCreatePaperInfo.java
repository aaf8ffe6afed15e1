/*
 * Holds one paper entry of a job-creation request, and Jackson writes it as an element of the
 * paperInfos list. Values are set through chained methods that return the same object, or through
 * void setters that Jackson calls during deserialization. Jackson reads the annotated getters when
 * writing. No method validates or converts a number, so nulls, negatives and zero are kept as
 * given.
 */
package de.cylalin.fsmclient.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Objects;

/**
 * DfmServerV2JobCreatePaperInfo
 */
@JsonPropertyOrder({ DfmServerV2JobCreatePaperInfo.JSON_PROPERTY_PAPER_TRAY,
        DfmServerV2JobCreatePaperInfo.JSON_PROPERTY_WINDOWS_PAPER_SIZE,
        DfmServerV2JobCreatePaperInfo.JSON_PROPERTY_PAPER_WIDTH,
        DfmServerV2JobCreatePaperInfo.JSON_PROPERTY_PAPER_HEIGHT,
        DfmServerV2JobCreatePaperInfo.JSON_PROPERTY_PAGES_SIMPLEX_BW,
        DfmServerV2JobCreatePaperInfo.JSON_PROPERTY_PAGES_DUPLEX_BW,
        DfmServerV2JobCreatePaperInfo.JSON_PROPERTY_PAGES_SIMPLEX_COLOR,
        DfmServerV2JobCreatePaperInfo.JSON_PROPERTY_PAGES_DUPLEX_COLOR })
@JsonTypeName("DfmServer.V2.JobCreatePaperInfo")
public class DfmServerV2JobCreatePaperInfo {
    // Each JSON_PROPERTY constant is the key used both in @JsonPropertyOrder and in the
    // @JsonProperty annotations of the matching getter and setter. Changing the string renames the
    // key in every place at once.
    public static final String JSON_PROPERTY_PAPER_TRAY = "paperTray";
    // The tray and the three size fields use Include.USE_DEFAULTS. A null among them is written or
    // dropped according to the inclusion setting of the mapper or class.
    public Integer paperTray;

    public static final String JSON_PROPERTY_WINDOWS_PAPER_SIZE = "windowsPaperSize";
    public Integer windowsPaperSize;

    public static final String JSON_PROPERTY_PAPER_WIDTH = "paperWidth";
    public Integer paperWidth;

    public static final String JSON_PROPERTY_PAPER_HEIGHT = "paperHeight";
    public Integer paperHeight;

    // The four page-count fields use Include.ALWAYS instead, so they appear in the JSON even when
    // null, for example as "pagesDuplexBw": null. Only these four differ from the fields above.
    public static final String JSON_PROPERTY_PAGES_SIMPLEX_BW = "pagesSimplexBw";
    public Integer pagesSimplexBw;

    public static final String JSON_PROPERTY_PAGES_DUPLEX_BW = "pagesDuplexBw";
    public Integer pagesDuplexBw;

    public static final String JSON_PROPERTY_PAGES_SIMPLEX_COLOR = "pagesSimplexColor";
    public Integer pagesSimplexColor;

    public static final String JSON_PROPERTY_PAGES_DUPLEX_COLOR = "pagesDuplexColor";
    public Integer pagesDuplexColor;

    public DfmServerV2JobCreatePaperInfo() {
    }

    // Stores the value and returns this, so an entry is built in one expression, for example new
    // DfmServerV2JobCreatePaperInfo().paperTray(1).pagesSimplexBw(10).pagesDuplexBw(0).
    public DfmServerV2JobCreatePaperInfo paperTray(Integer paperTray) {

        this.paperTray = paperTray;
        return this;
    }

    /**
     * Get paperTray
     * 
     * @return paperTray
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_PAPER_TRAY)
    public Integer getPaperTray() {
        return paperTray;
    }

    // The void setter mirrors the getter's key and inclusion, so Jackson routes the incoming
    // "paperTray" key here when reading JSON.
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_PAPER_TRAY)
    public void setPaperTray(Integer paperTray) {
        this.paperTray = paperTray;
    }

    public DfmServerV2JobCreatePaperInfo windowsPaperSize(Integer windowsPaperSize) {

        this.windowsPaperSize = windowsPaperSize;
        return this;
    }

    /**
     * Get windowsPaperSize
     * 
     * @return windowsPaperSize
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_WINDOWS_PAPER_SIZE)
    public Integer getWindowsPaperSize() {
        return windowsPaperSize;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_WINDOWS_PAPER_SIZE)
    public void setWindowsPaperSize(Integer windowsPaperSize) {
        this.windowsPaperSize = windowsPaperSize;
    }

    public DfmServerV2JobCreatePaperInfo paperWidth(Integer paperWidth) {

        this.paperWidth = paperWidth;
        return this;
    }

    /**
     * Get paperWidth
     * 
     * @return paperWidth
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_PAPER_WIDTH)
    public Integer getPaperWidth() {
        return paperWidth;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_PAPER_WIDTH)
    public void setPaperWidth(Integer paperWidth) {
        this.paperWidth = paperWidth;
    }

    public DfmServerV2JobCreatePaperInfo paperHeight(Integer paperHeight) {

        this.paperHeight = paperHeight;
        return this;
    }

    /**
     * Get paperHeight
     * 
     * @return paperHeight
     **/
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_PAPER_HEIGHT)
    public Integer getPaperHeight() {
        return paperHeight;
    }

    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    @JsonProperty(JSON_PROPERTY_PAPER_HEIGHT)
    public void setPaperHeight(Integer paperHeight) {
        this.paperHeight = paperHeight;
    }

    public DfmServerV2JobCreatePaperInfo pagesSimplexBw(Integer pagesSimplexBw) {

        this.pagesSimplexBw = pagesSimplexBw;
        return this;
    }

    /**
     * Get pagesSimplexBw
     * 
     * @return pagesSimplexBw
     **/
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty(JSON_PROPERTY_PAGES_SIMPLEX_BW)
    public Integer getPagesSimplexBw() {
        // With ALWAYS inclusion on this getter, serialization emits the key even when no count has
        // been set.
        return pagesSimplexBw;
    }

    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty(JSON_PROPERTY_PAGES_SIMPLEX_BW)
    public void setPagesSimplexBw(Integer pagesSimplexBw) {
        this.pagesSimplexBw = pagesSimplexBw;
    }

    public DfmServerV2JobCreatePaperInfo pagesDuplexBw(Integer pagesDuplexBw) {

        this.pagesDuplexBw = pagesDuplexBw;
        return this;
    }

    /**
     * Get pagesDuplexBw
     * 
     * @return pagesDuplexBw
     **/
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty(JSON_PROPERTY_PAGES_DUPLEX_BW)
    public Integer getPagesDuplexBw() {
        return pagesDuplexBw;
    }

    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty(JSON_PROPERTY_PAGES_DUPLEX_BW)
    public void setPagesDuplexBw(Integer pagesDuplexBw) {
        this.pagesDuplexBw = pagesDuplexBw;
    }

    public DfmServerV2JobCreatePaperInfo pagesSimplexColor(Integer pagesSimplexColor) {

        this.pagesSimplexColor = pagesSimplexColor;
        return this;
    }

    /**
     * Get pagesSimplexColor
     * 
     * @return pagesSimplexColor
     **/
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty(JSON_PROPERTY_PAGES_SIMPLEX_COLOR)
    public Integer getPagesSimplexColor() {
        return pagesSimplexColor;
    }

    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty(JSON_PROPERTY_PAGES_SIMPLEX_COLOR)
    public void setPagesSimplexColor(Integer pagesSimplexColor) {
        this.pagesSimplexColor = pagesSimplexColor;
    }

    public DfmServerV2JobCreatePaperInfo pagesDuplexColor(Integer pagesDuplexColor) {

        this.pagesDuplexColor = pagesDuplexColor;
        return this;
    }

    /**
     * Get pagesDuplexColor
     * 
     * @return pagesDuplexColor
     **/
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty(JSON_PROPERTY_PAGES_DUPLEX_COLOR)
    public Integer getPagesDuplexColor() {
        return pagesDuplexColor;
    }

    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty(JSON_PROPERTY_PAGES_DUPLEX_COLOR)
    public void setPagesDuplexColor(Integer pagesDuplexColor) {
        this.pagesDuplexColor = pagesDuplexColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check makes instances of a subclass unequal to this class. Containing lists
        // compare their entries through this method.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DfmServerV2JobCreatePaperInfo dfmServerV2JobCreatePaperInfo = (DfmServerV2JobCreatePaperInfo) o;
        // Compares all eight fields with Objects.equals, so null matches null but not zero. An
        // entry with pagesSimplexBw null therefore differs from one with pagesSimplexBw 0.
        return Objects.equals(this.paperTray, dfmServerV2JobCreatePaperInfo.paperTray) &&
                Objects.equals(this.windowsPaperSize, dfmServerV2JobCreatePaperInfo.windowsPaperSize) &&
                Objects.equals(this.paperWidth, dfmServerV2JobCreatePaperInfo.paperWidth) &&
                Objects.equals(this.paperHeight, dfmServerV2JobCreatePaperInfo.paperHeight) &&
                Objects.equals(this.pagesSimplexBw, dfmServerV2JobCreatePaperInfo.pagesSimplexBw) &&
                Objects.equals(this.pagesDuplexBw, dfmServerV2JobCreatePaperInfo.pagesDuplexBw) &&
                Objects.equals(this.pagesSimplexColor, dfmServerV2JobCreatePaperInfo.pagesSimplexColor) &&
                Objects.equals(this.pagesDuplexColor, dfmServerV2JobCreatePaperInfo.pagesDuplexColor);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the eight fields compared in equals, keeping equal entries at equal hash
        // codes. The hash of a containing list is built from these values.
        return Objects.hash(paperTray, windowsPaperSize, paperWidth, paperHeight, pagesSimplexBw, pagesDuplexBw,
                pagesSimplexColor, pagesDuplexColor);
    }

    @Override
    public String toString() {
        // Prints each field on its own line in declaration order, indented four spaces. When the
        // entry sits inside a parent's list, the parent's toIndentedString adds a further four
        // spaces to every line after the first.
        StringBuilder sb = new StringBuilder();
        sb.append("class DfmServerV2JobCreatePaperInfo {\n");
        sb.append("    paperTray: ").append(toIndentedString(paperTray)).append("\n");
        sb.append("    windowsPaperSize: ").append(toIndentedString(windowsPaperSize)).append("\n");
        sb.append("    paperWidth: ").append(toIndentedString(paperWidth)).append("\n");
        sb.append("    paperHeight: ").append(toIndentedString(paperHeight)).append("\n");
        sb.append("    pagesSimplexBw: ").append(toIndentedString(pagesSimplexBw)).append("\n");
        sb.append("    pagesDuplexBw: ").append(toIndentedString(pagesDuplexBw)).append("\n");
        sb.append("    pagesSimplexColor: ").append(toIndentedString(pagesSimplexColor)).append("\n");
        sb.append("    pagesDuplexColor: ").append(toIndentedString(pagesDuplexColor)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public String toIndentedString(Object o) {
        if (o == null) {
            // A null field prints as the text null instead of failing on a call to toString.
            return "null";
        }
        // Every field here is an Integer, whose text has no newline, so the replace leaves it
        // unchanged. The method only changes the output for multi-line values.
        return o.toString().replace("\n", "\n    ");
    }

}
