package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.status;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Element;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ResponseBody;

import java.util.Map;

/**
 * Tray status of the printer; no member is read yet.
 */
public class GetTraysResponseBody extends Element implements ResponseBody {

    GetTraysResponseBody(Map<String, Object> map) {
        super(map);
    }
}
