/*
 * Carries a caller-supplied input stream and its declared size as a binary request body whose
 * content type is always application/octet-stream.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.service.fax;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.BinaryRequestBody;

import java.io.InputStream;

public class CreateFaxFileRequestBody implements BinaryRequestBody
{
	/** Content-Type of binary */
	private static final String CONTENT_TYPE_STREAM = "application/octet-stream";
	
	private InputStream mInputStream;
	/**
	 * Returned by getSize exactly as passed; nothing here checks it against the bytes the stream
	 * actually yields, and as an int it cannot exceed Integer.MAX_VALUE.
	 */
	private int mFileSize;
	
	public CreateFaxFileRequestBody(InputStream pInputStream, int pSize)
	{
		mInputStream = pInputStream;
		mFileSize = pSize;
	}
	
	@Override
	public InputStream getInputStream()
	{
		return mInputStream;
	}

	@Override
	public int getSize()
	{
		return mFileSize;
	}

	@Override
	public String getContentType()
	{
		return CONTENT_TYPE_STREAM;
	}

	/**
	 * @return null as binary body is set here
	 */
	@Override
	public String toEntityString() {
		return null;
	}

}
