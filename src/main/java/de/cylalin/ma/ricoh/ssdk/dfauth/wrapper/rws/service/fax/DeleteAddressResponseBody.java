/*
 * Wraps a response value map and exposes its addressCount entry as an Integer.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.service.fax;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Element;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ResponseBody;

import java.util.Map;

public class DeleteAddressResponseBody extends Element implements ResponseBody
{
    private static final String KEY_ADDRESS_COUNT = "addressCount";

    DeleteAddressResponseBody(Map<String,Object> pValues)
    {
        super(pValues);
    }

    /**
     * @return The addressCount.
     */
    public Integer getAddressCount()
    {
        // The lookup is delegated to Element, so the result for a missing or non-numeric entry is
        // decided there.
        return getNumberValue(KEY_ADDRESS_COUNT);
    }
}
