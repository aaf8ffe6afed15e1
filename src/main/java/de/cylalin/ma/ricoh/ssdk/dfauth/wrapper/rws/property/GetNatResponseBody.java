/*
 * Wraps a NAT response map and exposes twenty port values as Integers through Element's number
 * lookup. The values form ten numbered pairs, a controller port and a multi-link panel port for
 * each N from 1 to 10, and each value has its own key constant. Every getter reads exactly one key
 * and the class holds no fields besides the constants. The getters can therefore be called in any
 * order, and a repeated call simply repeats the lookup.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.property;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Element;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ResponseBody;

import java.util.Map;

public class GetNatResponseBody extends Element implements ResponseBody {

    /**
     * Keys come in pairs that share a suffix from 1 to 10. Each must match the response map's
     * spelling exactly, or its getter looks up a key that is never present.
     */
    private static final String KEY_CONTROLLER_PORT_1 = "controllerPort1";
    private static final String KEY_MULTI_LINK_PANEL_PORT_1 = "multiLinkPanelPort1";
    private static final String KEY_CONTROLLER_PORT_2 = "controllerPort2";
    private static final String KEY_MULTI_LINK_PANEL_PORT_2 = "multiLinkPanelPort2";
    private static final String KEY_CONTROLLER_PORT_3 = "controllerPort3";
    private static final String KEY_MULTI_LINK_PANEL_PORT_3 = "multiLinkPanelPort3";
    private static final String KEY_CONTROLLER_PORT_4 = "controllerPort4";
    private static final String KEY_MULTI_LINK_PANEL_PORT_4 = "multiLinkPanelPort4";
    private static final String KEY_CONTROLLER_PORT_5 = "controllerPort5";
    private static final String KEY_MULTI_LINK_PANEL_PORT_5 = "multiLinkPanelPort5";
    private static final String KEY_CONTROLLER_PORT_6 = "controllerPort6";
    private static final String KEY_MULTI_LINK_PANEL_PORT_6 = "multiLinkPanelPort6";
    private static final String KEY_CONTROLLER_PORT_7 = "controllerPort7";
    private static final String KEY_MULTI_LINK_PANEL_PORT_7 = "multiLinkPanelPort7";
    private static final String KEY_CONTROLLER_PORT_8 = "controllerPort8";
    private static final String KEY_MULTI_LINK_PANEL_PORT_8 = "multiLinkPanelPort8";
    private static final String KEY_CONTROLLER_PORT_9 = "controllerPort9";
    private static final String KEY_MULTI_LINK_PANEL_PORT_9 = "multiLinkPanelPort9";
    private static final String KEY_CONTROLLER_PORT_10 = "controllerPort10";
    private static final String KEY_MULTI_LINK_PANEL_PORT_10 = "multiLinkPanelPort10";

    /**
     * Package-private, so only classes in this package can turn a parsed property map into this
     * body.
     */
    GetNatResponseBody(Map<String, Object> properties) {
        super(properties);
    }

    /**
     * Returns getNumberValue's result as a boxed Integer; assigning it straight to an int would
     * throw a NullPointerException whenever the lookup yields null.
     */
    public Integer getControllerPort1() {
        return getNumberValue(KEY_CONTROLLER_PORT_1);
    }

    /**
     * Read separately from getControllerPort1, so a value for one half of pair 1 says nothing
     * about the other half.
     */
    public Integer getMultiLinkPanelPort1() {
        return getNumberValue(KEY_MULTI_LINK_PANEL_PORT_1);
    }

    public Integer getControllerPort2() {
        return getNumberValue(KEY_CONTROLLER_PORT_2);
    }

    public Integer getMultiLinkPanelPort2() {
        return getNumberValue(KEY_MULTI_LINK_PANEL_PORT_2);
    }

    public Integer getControllerPort3() {
        return getNumberValue(KEY_CONTROLLER_PORT_3);

    }

    public Integer getMultiLinkPanelPort3() {
        return getNumberValue(KEY_MULTI_LINK_PANEL_PORT_3);
    }

    public Integer getControllerPort4() {
        return getNumberValue(KEY_CONTROLLER_PORT_4);
    }

    public Integer getMultiLinkPanelPort4() {
        return getNumberValue(KEY_MULTI_LINK_PANEL_PORT_4);
    }

    public Integer getControllerPort5() {
        return getNumberValue(KEY_CONTROLLER_PORT_5);
    }

    public Integer getMultiLinkPanelPort5() {
        return getNumberValue(KEY_MULTI_LINK_PANEL_PORT_5);
    }

    public Integer getControllerPort6() {
        return getNumberValue(KEY_CONTROLLER_PORT_6);
    }

    public Integer getMultiLinkPanelPort6() {
        return getNumberValue(KEY_MULTI_LINK_PANEL_PORT_6);
    }

    public Integer getControllerPort7() {
        return getNumberValue(KEY_CONTROLLER_PORT_7);
    }

    public Integer getMultiLinkPanelPort7() {
        return getNumberValue(KEY_MULTI_LINK_PANEL_PORT_7);
    }

    public Integer getControllerPort8() {
        return getNumberValue(KEY_CONTROLLER_PORT_8);
    }

    public Integer getMultiLinkPanelPort8() {
        return getNumberValue(KEY_MULTI_LINK_PANEL_PORT_8);
    }

    public Integer getControllerPort9() {
        return getNumberValue(KEY_CONTROLLER_PORT_9);
    }

    public Integer getMultiLinkPanelPort9() {
        return getNumberValue(KEY_MULTI_LINK_PANEL_PORT_9);
    }

    /**
     * Pair 10 is the highest pair the class reads; a key with a larger suffix in the map has no
     * getter and is ignored here.
     */
    public Integer getControllerPort10() {
        return getNumberValue(KEY_CONTROLLER_PORT_10);
    }

    /**
     * Last accessor: an eleventh pair would need two new key constants and two getters that follow
     * the same pattern.
     */
    public Integer getMultiLinkPanelPort10() {
        return getNumberValue(KEY_MULTI_LINK_PANEL_PORT_10);
    }
}
