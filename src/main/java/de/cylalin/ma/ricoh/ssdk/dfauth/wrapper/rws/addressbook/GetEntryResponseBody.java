package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.addressbook;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ResponseBody;

import java.util.Map;

/**
 * Class to parse und retrieve data from the response body of a get entry request
 */
public class GetEntryResponseBody extends Entry implements ResponseBody {

    /**
     * Package-private, so only classes in this package can create it from a map.
     */
    GetEntryResponseBody(Map<String, Object> entry) {
        super(entry);
    }
}
