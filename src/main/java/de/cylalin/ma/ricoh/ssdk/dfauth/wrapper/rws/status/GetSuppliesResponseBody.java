package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.status;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Element;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ResponseBody;

import java.util.Map;

/**
 * Supply status of the printer; no member is read yet.
 */
public class GetSuppliesResponseBody extends Element implements ResponseBody {

    GetSuppliesResponseBody(Map<String, Object> map) {
        super(map);
    }
}
