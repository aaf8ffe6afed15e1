package de.cylalin.apps.f2p.wrap;

import java.util.List;

/**
 * The held print jobs of the logged-in user.
 */
public interface JobsInterface {

	List getJobsList() throws Exception;

	/**
	 * @param jobIds the jobs to print; null prints all jobs
	 */
	int print(String[] jobIds) throws Exception;

	int delete(String[] jobIds) throws Exception;

	/**
	 * Reloads the job list from the server.
	 */
	void refresh() throws Exception;
}
