package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common;

import static org.junit.Assert.assertEquals;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.log.printerlog.GetConfigResponseBody;

import org.junit.Test;

public class ElementTest {

    /** Gson decodes every JSON number as Double; a body's number getter still gives an Integer. */
    @Test
    public void decodedNumberIsReadAsInteger() {
        GetConfigResponseBody body = new GetConfigResponseBody(GenericJsonDecoder.decodeToMap("{\"portNum\":8080}"));
        assertEquals(Integer.valueOf(8080), body.getPortNum());
    }
}
