/*
 * Backs a list of print jobs for an Android list view and keeps a record of which jobs are
 * selected. New jobs are handed over through a static slot: setNewJobFiles stores a list, and
 * refreshNewJobFiles appends it to the adapter's own list, empties the slot and redraws. getView
 * draws each row with its printable state, lock icon, name, details, coloured status badge and
 * selection background. It also records the job's selected flag in a map keyed by job id, which
 * getSelectedJobIds and getSelectedJobCount read against the current list.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.F2PJobFile;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse.DefaultSettings;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.mcsclient.model.McsV1JobStatus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JoblistItemAdapter extends BaseAdapter {
	private static final Log				log				= LogFactory.getLog(JoblistItemAdapter.class);
	/**
	 * Holds the joblist elements of the model
	 */
	private final List<F2PJobFile>			mJobFileList	= new ArrayList<F2PJobFile>();
	/**
	 * Inflates the job entry views
	 */
	private final LayoutInflater			mInflater;

	/**
	 * The context is held weakly and fetched again through get() each time a status colour or
	 * label is resolved.
	 */
	private final WeakReference<Context>	mContext;
	/**
	 * Maps job id to its last recorded selection flag. Entries stay until clearSelectedJobs, so
	 * ids of jobs that have left the list remain, but getSelectedJobIds ignores them because it
	 * walks mJobFileList.
	 */
	private final HashMap<String, Boolean>	mJobIdSelectedItems	= new HashMap<String, Boolean>();
	/**
	 * Static, so one pending list is shared by every adapter instance. It is non-null from
	 * setNewJobFiles until some adapter's refreshNewJobFiles consumes it.
	 */
	private static List<F2PJobFile>			mNewFileList		= null;

	/**
	 * Caches a row's child views in the row's tag, so recycled rows skip findViewById.
	 */
	private static class ViewHolder {
		TextView	display;
		TextView	details;
		TextView	status;
		ImageView	lock;
		ViewGroup	container;
	}

	public JoblistItemAdapter(Context context) {
		mContext = new WeakReference<Context>(context);
		mInflater = (LayoutInflater) mContext.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Text colours are set only when a row is first inflated. A recycled row keeps the design
		// colour that was current when it was created.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.job_entry, null);
			TextView display = (TextView) convertView.findViewById(R.id.txt_job_entry_display);
			TextView details = (TextView) convertView.findViewById(R.id.txt_job_entry_details);
			TextView status = (TextView) convertView.findViewById(R.id.txt_job_status);
			display.setTextColor(Color.parseColor(DefaultSettings.getInstance().getCurrentDesign().getJoblistHeadlineBgColor()));
			details.setTextColor(Color.parseColor(DefaultSettings.getInstance().getCurrentDesign().getJoblistHeadlineBgColor()));
			status.setTextColor(Color.parseColor(DefaultSettings.getInstance().getCurrentDesign().getJoblistHeadlineBgColor()));
			holder.container = (ViewGroup) convertView.findViewById(R.id.item_container);
			holder.lock = (ImageView) convertView.findViewById(R.id.img_job_entry_lock);
			holder.display = display;
			holder.details = details;
			holder.status = status;
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		F2PJobFile t = (F2PJobFile) getItem(position);
		if (t != null) {
			try {
				// isPrintable is a Boolean, and null counts as printable. Both views get an
				// explicit alpha because a recycled row may still carry 0.5 from an earlier job.
				if (t.isPrintable() != null) {
					if (t.isPrintable()) {
						convertView.setAlpha(1.0f);
						holder.container.setAlpha(1.0f);
					} else {
						convertView.setAlpha(0.5f);
						holder.container.setAlpha(0.5f);
					}
				} else {
					convertView.setAlpha(1.0f);
					holder.container.setAlpha(1.0f);
				}
				holder.lock.setVisibility(t.isSecure() ? View.VISIBLE : View.INVISIBLE);
				holder.display.setText(t.getJobName());
				holder.details.setText(t.getDetails());
				String status = t.getStatus();
				// A null status leaves the badge as the recycled row last had it. PRINTED shows
				// green. CREATED, PRINTING and CONFIRMED share the yellow printing label.
				// UNCONFIRMED and any other string show red, with different labels.
				if (status != null) {
					if (status.equals(McsV1JobStatus.PRINTED.toString())) {
						holder.status.setBackgroundColor(mContext.get().getResources().getColor(R.color.green));
						holder.status.setText(mContext.get().getString(R.string.label_job_printed));
					} else if (status.equals(McsV1JobStatus.CREATED.toString()) || status.equals(McsV1JobStatus.PRINTING.toString()) || status.equals(McsV1JobStatus.CONFIRMED.toString())) {
						holder.status.setBackgroundColor(mContext.get().getResources().getColor(R.color.yellow));
						holder.status.setText(mContext.get().getString(R.string.label_job_printing));
					} else if (status.equals(McsV1JobStatus.UNCONFIRMED.toString())) {
						holder.status.setBackgroundColor(mContext.get().getResources().getColor(R.color.red));
						holder.status.setText(mContext.get().getString(R.string.label_job_unconfirmed));
					} else {
						holder.status.setBackgroundColor(mContext.get().getResources().getColor(R.color.red));
						holder.status.setText(mContext.get().getString(R.string.label_job_error));
					}
				}
				if (t.selected) {
					holder.container.setBackgroundResource(DefaultSettings.getInstance().getCurrentDesign().getDrawableButtonBgId());
				} else {
					holder.container.setBackgroundResource(R.drawable.sim_bt_button_n);
				}
			} catch (Throwable exception) {
				log.error(Utils.getTagName() + "failed to adjust joblist items. " + exception.getMessage());
			}
			// Runs on every draw, so the map mirrors t.selected as of the row's last render.
			addSelectedJob(t.getJobId(), t.selected);
		}
		return convertView;
	}

	public static void setNewJobFiles(final List<F2PJobFile> newFileList) {
		JoblistItemAdapter.mNewFileList = newFileList;
	}

	public boolean isNewJobFilesAvailable() {
		return mNewFileList != null;
	}

	/**
	 * Appends rather than replaces. With 3 rows and 2 pending jobs, the list becomes 5 rows. A
	 * second call without a new setNewJobFiles does nothing, because the slot was nulled.
	 */
	public void refreshNewJobFiles() {
		List<F2PJobFile> tempFileList = JoblistItemAdapter.mNewFileList;
		if (tempFileList != null) {
			// Set Job List
			mJobFileList.addAll(tempFileList);
			JoblistItemAdapter.mNewFileList = null;
			notifyDataSetChanged();
		}
	}

	public void addSelectedJob(final String jobId, final boolean isSelected) {
		mJobIdSelectedItems.put(jobId, isSelected);
	}

	/**
	 * An id never recorded counts as not selected.
	 */
	public boolean isSelectedJob(final String jobId) {
		if (!mJobIdSelectedItems.containsKey(jobId)) {
			return false;
		}
		return mJobIdSelectedItems.get(jobId);
	}

	public void clearSelectedJobs() {
		mJobIdSelectedItems.clear();
	}

	public int getSelectedJobCount() {
		return getSelectedJobIds().size();
	}

	/**
	 * Ids come out in list order, after a full scan on each call. getSelectedJobCount repeats that
	 * scan.
	 */
	public List<String> getSelectedJobIds() {
		List<String> selectedJobIds = new ArrayList<String>();
		for (int i = 0; i < mJobFileList.size(); i++) {
			F2PJobFile item = mJobFileList.get(i);
			Boolean isSelected = mJobIdSelectedItems.get(item.getJobId());
			if (isSelected != null && isSelected) {
				selectedJobIds.add(item.getJobId());
			}
		}
		return selectedJobIds;
	}

	@Override
	public int getCount() {
		return mJobFileList.size();
	}

	@Override
	public Object getItem(int position) {
		return mJobFileList.get(position);
	}

	/**
	 * Removes the jobs but keeps the selection map.
	 */
	public void clear() {
		mJobFileList.clear();
		notifyDataSetChanged();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
