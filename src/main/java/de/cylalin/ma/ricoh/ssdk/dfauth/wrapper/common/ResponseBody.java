/*
 * Marker type with no methods; binary and empty response bodies implement it.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common;

public interface ResponseBody {

}
