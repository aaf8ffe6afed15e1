/*
 * Gives string read access to a response map holding a device log's HDD path, full HDD path and
 * file name format. Each getter looks up its fixed key in the map held by Element.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.log.printerlog;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Element;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ResponseBody;

import java.util.Map;

public class GetDeviceLogDestinationResponseBody extends Element implements ResponseBody
{
    private static final String KEY_HDD_PATH = "hddPath";
    private static final String KEY_HDD_FULL_PATH = "hddFullPath";
    private static final String KEY_FILE_NAME_FORMAT = "fileNameFormat";

    /**
     * Package-private, so only code in this package can build an instance from a response map.
     */
    GetDeviceLogDestinationResponseBody(Map<String, Object> objects) {
        super(objects);
    }

    public String getHddPath()
    {
        return this.getStringValue(KEY_HDD_PATH);
    }

    public String getHddFullPath()
    {
        return this.getStringValue(KEY_HDD_FULL_PATH);
    }

    public String getFileNameFormat()
    {
        return this.getStringValue(KEY_FILE_NAME_FORMAT);
    }
}
