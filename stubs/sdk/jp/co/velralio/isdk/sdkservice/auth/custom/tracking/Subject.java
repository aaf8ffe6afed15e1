/*
 * Stand-in for the printer SDK's per-user permission record (on a printer the SDK provides this
 * class): which copy, print and scan functions a user may use. Carried as an ArrayList in a
 * Serializable extra of the SDK's user-permission broadcasts.
 */
package jp.co.velralio.isdk.sdkservice.auth.custom.tracking;

import java.io.Serializable;

public class Subject implements Serializable {

    private static final long serialVersionUID = 1L;
    private String userId;
    private boolean copyBlackLarge;
    private boolean copyBlackSmall;
    private boolean copyFullColorLarge;
    private boolean copyFullColorSmall;
    private boolean prtBlackLarge;
    private boolean prtBlackSmall;
    private boolean prtFullColorLarge;
    private boolean prtFullColorSmall;
    private boolean scan;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCopyBlackLarge(boolean allowed) {
        copyBlackLarge = allowed;
    }

    public void setCopyBlackSmall(boolean allowed) {
        copyBlackSmall = allowed;
    }

    public void setCopyFullColorLarge(boolean allowed) {
        copyFullColorLarge = allowed;
    }

    public void setCopyFullColorSmall(boolean allowed) {
        copyFullColorSmall = allowed;
    }

    public void setPrtBlackLarge(boolean allowed) {
        prtBlackLarge = allowed;
    }

    public void setPrtBlackSmall(boolean allowed) {
        prtBlackSmall = allowed;
    }

    public void setPrtFullColorLarge(boolean allowed) {
        prtFullColorLarge = allowed;
    }

    public void setPrtFullColorSmall(boolean allowed) {
        prtFullColorSmall = allowed;
    }

    public void setScan(boolean allowed) {
        scan = allowed;
    }
}
