/*
 * Holds one paper size with color and duplex flags and a page count. The size is fixed at
 * construction, while the flags and the count can be changed through setters.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.tracking.joblog;

import de.cylalin.nps.RpcClientFsm;

public class PaperInformation {
    private final RpcClientFsm.WindowsPaperSize paperSize;
    private boolean isColor;
    private boolean isDuplex;
    /**
     * Kept as a long, so page counts beyond int range fit.
     */
    private long pages;

    public PaperInformation(RpcClientFsm.WindowsPaperSize paperSize, boolean isColor, boolean isDuplex, long pages) {
        this.paperSize = paperSize;
        this.isColor = isColor;
        this.isDuplex = isDuplex;
        this.pages = pages;
    }

    public RpcClientFsm.WindowsPaperSize getPaperSize() {
        return paperSize;
    }

    public boolean isColor() {
        return isColor;
    }

    public void setColor(boolean color) {
        isColor = color;
    }

    public boolean isDuplex() {
        return isDuplex;
    }

    public void setDuplex(boolean duplex) {
        isDuplex = duplex;
    }

    public long getPages() {
        return pages;
    }

    public void setPages(long pages) {
        this.pages = pages;
    }
}
