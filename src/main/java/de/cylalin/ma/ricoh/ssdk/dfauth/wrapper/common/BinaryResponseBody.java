package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Holds its own copy of the response bytes, so outside changes never reach it.
 */
public class BinaryResponseBody implements ResponseBody {

	private final byte[] bytes;

    /**
     * constructor
     * @param bytes byte array
     */
	public BinaryResponseBody(byte[] bytes) {
		super();
		if (bytes == null) {
			throw new NullPointerException("bytes must not be null.");
		}
		// The copy keeps later writes to the caller's array out of this body.
		this.bytes = bytes.clone();
	}

    /**
     * get response data length
     * @return response data length
     */
	public int getLength() {
		return this.bytes.length;
	}

    /**
     * get response value as byte array
     * @return response value as byte array
     */
	public byte[] toByteArray() {
		// Returns a copy so callers cannot change the stored bytes.
		return this.bytes.clone();
	}

    /**
     * get response value as InputStream
     * @return response value as InputStream
     */
	public InputStream getInputStream() {
		// Each call gives a new stream starting at the first byte.
		return new ByteArrayInputStream(this.bytes);
	}

    /**
     * write byte array to target outputStream
     * @param outputStream target outputStream
     */
	public void writeTo(OutputStream outputStream) throws IOException {
		outputStream.write(this.bytes);
	}

}
