package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common;

/**
 * Body of an outgoing request, given as a content type and entity text.
 */
public interface RequestBody {

	/**
	 * get content type
	 * @return content type
	 */
	String getContentType();

	/**
	 * get request body entity string
	 * @return request body entity string
	 */
	String toEntityString();
}
