package de.cylalin.mcsclientbase;

import de.cylalin.mcsclient.model.McsV1Pagination;

/** ClientBasePageInfo class contains base functions if the documentation of a function contains the text:<br/>
 * "<i>Instantiate the class with the initially by the API reported 'nextPage'-value of the pagination element
 * then consecutively call hasMore() and getList() in pairs for reading the complete batch of existing elements in
 * 'pageSize'-portions.</i>"
 *
 */
public abstract class ClientBasePageInfo
	extends ClientBase
{
	private Integer _pageSize;
	private McsV1Pagination _pagination;


	/**
	 * Default constructor.
	 */
	public ClientBasePageInfo()
	{
	}

	/**
	 * Returns the configured page size.
	 * @return Returns the page size or <code>null</code> if none was set.
	 */
	Integer getPageSize()
	{
		return _pageSize;
	}

	/** Overwrites the default number of elements per page.
	 * @param pageSize Sets a new page size.
	 */
	public void setPageSize(Integer pageSize)
	{
		// A new page size drops the stored pagination, so the next list call starts again from the
		// beginning.
		_pageSize = pageSize;

		// Delete existing pagination info
		resetHasMore();
	}

	/** Storing received list info within the business class.
	 * @param pagination Either new pagination info or <code>null</code> (reset).
	 */
	void setPagination(McsV1Pagination pagination)
	{
		_pagination = pagination;
	}


	/** Check for existing pagination info or rather once more elements to get.
	 * @return <code>true</code> = pagination info exists and (probably) more elements existing
	 */
	public boolean hasMore()
	{
		// Before the first list call, or after a reset, this is false, so callers fetch once
		// before looping on it.
		return _pagination != null &&
				(_pagination.getNextPage() != null ||
				_pagination.getNextPageToken() != null);
	}

	/** Reset existing pagination info to get back to beginning of data. Call
	 * this method if any data used as filter is changed after a while.
	 */
	public void resetHasMore()
	{
		// With no pagination stored, the next list call sends neither a next page nor a token.
		setPagination(null);
	}

	/** Returns the next page value from last pagination info.
	 * @return The next page value (can be <b>null</b> if unavailable) or <code>null</code> if
	 * no pagination info exists at all.
	 */
	Integer getNextPage()
	{
		// Which value is sent depends on the subclass: devices send the token, jobs and print
		// operations the page number.
		return _pagination == null? null : _pagination.getNextPage();
	}

	/** Returns the next page token value from last pagination info (take care: next page and next page token
	 * can <b>not</b> be used simultaneously!).
	 * @return The next page token value or <code>null</code> if no token available or
	 * no pagination info exists.
	 */
	String getNextPageToken()
	{
		return _pagination == null? null : _pagination.getNextPageToken();
	}
}
