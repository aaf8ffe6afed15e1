package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common;

import java.io.InputStream;

/**
 * Request body sent as bytes, read through a stream of known size.
 */
public interface BinaryRequestBody extends RequestBody {

	/**
	 * get request body binary size
	 * @return request body binary size
	 */
	int getSize();

	/**
	 * get request body content as InputStream
	 * @return InputStream
	 */
	InputStream getInputStream();
}
