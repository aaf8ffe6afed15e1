/*
 * Android screen that lists the logged-in user's print jobs, lets the user select printable jobs,
 * and prints or deletes them, refreshes the list, opens settings or logs out. Work is driven by
 * broadcasts: onResume and the refresh button send a refresh request, a receiver starts a
 * GetJobListThread, and a "finished" broadcast reloads the adapter and recomputes the controls.
 * The five receivers are registered in onResume and unregistered in onPause, so broadcasts are
 * handled only while the screen is in the foreground. The static thread reference and the static
 * mRedirected flag are shared across instances; the flag makes sure only one redirect, to login or
 * settings, happens per visit. When the screen stops, the list is cleared and the user is logged
 * out unless a redirect already happened.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.AppLocalIntent;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.logic.BroadcastManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.F2PJobFile;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.JobAction;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.adapter.JoblistItemAdapter;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.custom.view.CustomView;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse.DefaultSettings;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.activity.threads.GetJobListThread;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.activity.threads.JobPrintDeleteThread;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.AuthManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.ConfigManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.util.Calendar;
import java.util.List;

import jp.co.velralio.isdk.sdkservice.panel.Buzzer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JobListActivity extends F2PActivity
{
	/**
	 * Holds the job items and the set of selected job ids; created in createJobListView and read
	 * by every handler, so no handler may run before onCreate.
	 */
	private JoblistItemAdapter mJobItemListAdapter;
	/**
	 * Root of the inflated layout; every view lookup below goes through it.
	 */
	private View mJobListView;
	private final static Log log = LogFactory.getLog(JobListActivity.class);
	/**
	 * Set just before leaving for settings or login so that a later logout() call, such as the one
	 * from onStop, neither repeats the auth logout nor starts login again; onStart resets it.
	 */
	private static boolean mRedirected = false;
	/**
	 * The job-list thread most recently started; the refresh receiver checks it to avoid running
	 * two at once, and onPause interrupts it.
	 */
	private static Thread mGetJobListThread;
	
	/**
	 * Only raises the interrupt flag and does not wait, so the thread may still finish and
	 * broadcast afterwards.
	 */
	private static void cancelGetJobListThread()
	{
		if(mGetJobListThread != null && !mGetJobListThread.isInterrupted())
		{
			mGetJobListThread.interrupt();
		}
	}
	
	/**
	 * Receivers call this so they don't touch the views of an activity that is already going away.
	 */
	private boolean isAccessible()
	{
		return !this.isFinishing() && !this.isDestroyed();
	}
	
	private final BroadcastReceiver refreshJobListBroadcastReceiver = new BroadcastReceiver()
	{
		@Override
        public void onReceive(Context context, Intent intent)
		{
        	String action = intent.getAction();
			JobListActivity.log.error(Utils.getTagName()  + ": " + action + " broadcast received");
			
        	if(action != null)
        	{
        		if(action.equals("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REFRESH_JOB_LIST"))
        		{
        			// Defaults to true when the extra is absent; onResume sends true and the
        			// refresh button sends false, and the value is handed unchanged to the thread.
        			boolean jobListInternal = intent.getBooleanExtra("JOB_LIST_INTERNAL", true);
        			
        			if(!isAccessible())
        			{
        				return;
        			}
        			
        			// A second request while a thread is alive and not interrupted is dropped, not
        			// queued; an interrupted thread that is still alive does not block a new one.
        			if(mGetJobListThread != null && mGetJobListThread.isAlive() && !mGetJobListThread.isInterrupted())
        			{
        				// There is already a job list thread running
        				return;
        			}
        			
        			// Controls are disabled and the spinner shown before the thread starts; the
        			// finished broadcast hides the spinner again.
        			disableJobList(false);
        			showProgressBar(true);
        			
        			mGetJobListThread = new GetJobListThread(context, jobListInternal);
        			mGetJobListThread.start();
        		}
        	}
        }
    };
    
    private final BroadcastReceiver refreshJobListFinishedBroadcastReceiver = new BroadcastReceiver()
    {
		@Override
        public void onReceive(Context context, Intent intent)
		{
        	String action = intent.getAction();
			JobListActivity.log.error(Utils.getTagName()  + ": " + action + " broadcast received");
			
        	if(action != null)
        	{
        		if(action.equals("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REFRESH_JOB_LIST_FINISHED"))
        		{
        			// Defaults to false, so a finished broadcast without this extra only hides the
        			// spinner and leaves the list as it is.
        			boolean refreshList = intent.getBooleanExtra("JOB_LIST_REFRESH_LIST", false);
        			
        			if(!isAccessible())
        			{
        				return;
        			}
        			
        			if(refreshList)
        			{
        				// The order matters: the list and selection are emptied first, then the
        				// adapter reloads, then updateControls checks select-all from the config,
        				// which through its listener may select all printable jobs, and only then
        				// are the counts and buttons recomputed.
        				clearJobListView();
            			mJobItemListAdapter.refreshNewJobFiles();
        				updateControls();
        				updateControlsBasedOnSelection();
        			}
        			
        			showProgressBar(false);
        		}
        	}
        }
    };
    
    private final BroadcastReceiver showErrorMessageBroadcastReceiver = new BroadcastReceiver()
    {
		@Override
        public void onReceive(Context context, Intent intent)
		{
        	String action = intent.getAction();
			JobListActivity.log.error(Utils.getTagName()  + ": " + action + " broadcast received");
			
        	if(action != null)
        	{
        		if(action.equals("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_SHOW_ERROR_MESSAGE"))
        		{
        			String msg = intent.getStringExtra("MESSAGE");
        			// An empty or missing message makes showErrorDialog fall back to the last
        			// error stored by AuthManager.
        			showErrorDialog(msg);
        		}
        	}
        }
    };

    /**
     * One receiver serves two actions: the request action fetches the budget off the UI thread and
     * answers with the finished action, and any other action received writes the balance extra
     * into the text view.
     */
    private final BroadcastReceiver budgetBalanceBroadcastReceiver = new BroadcastReceiver()
    {
    	@Override
        public void onReceive(final Context context, Intent intent)
    	{
            String action = intent.getAction();
			JobListActivity.log.error(Utils.getTagName()  + ": " + action + " broadcast received");
			
            if(AppLocalIntent.ACTION_REFRESH_BUDGET_BALANCE.equals(action))
            {
            	// The budget refresh runs on its own thread, and its result comes back as a
            	// broadcast that this same receiver picks up.
            	new Thread(new Runnable()
            	{
            		@Override
            		public void run()
            		{
            			AuthManager.getInstance().refreshUserBudget();
            			BroadcastManager.sendRefreshBudgetBalanceFinishedBroadcast(context, AuthManager.getBudgetBalanceString());
            		}
            	}).start();
            }
            else if(isAccessible())
            {
            	TextView mTxt_budget = (TextView) CustomView.findViewById(mJobListView, R.id.txt_job_list_budget_balance);
            	mTxt_budget.setText(intent.getStringExtra(AppLocalIntent.EXTRA_BUDGET_BALANCE));
            }
        }
    };

    private final BroadcastReceiver doLogoutBroadcastReceiver = new BroadcastReceiver()
    {
    	@Override
        public void onReceive(Context context, Intent intent)
    	{
            String action = intent.getAction();
			JobListActivity.log.error(Utils.getTagName()  + ": " + action + " broadcast received");
			
            if(action != null)
            {
                if(action.equals("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REQ_APP_LOGOUT"))
                {
                    logout();
                }
            }
        }
    };
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);
		JobListActivity.log.error(Utils.getTagName()  + ": onCreate()");

		// Clears any earlier auth error so the error dialog does not show a stale message later.
		AuthManager.getInstance().clearLastError();

        mJobListView = createJobListView();
        setContentView(mJobListView);
	}
	
	private View createJobListView()
	{
		LayoutInflater layoutInflater = LayoutInflater.from(this);
		// The root layout depends on the design currently chosen in the default settings, but it
		// must still contain every id looked up here.
		View mainForm = layoutInflater.inflate(DefaultSettings.getInstance().getCurrentDesign().getLayoutActivityJoblistRoot(), null);
		
		mJobItemListAdapter = new JoblistItemAdapter(this);
		
		final ListView mItemListView = (ListView) CustomView.findViewById(mainForm, R.id.listview_job_list_item_entry);
		
		mItemListView.setAdapter(mJobItemListAdapter);
		
		// Multiple choice mode lets the ListView keep its own checked positions alongside the
		// adapter's selected-job set.
		mItemListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		
		mItemListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
            	JobListActivity.log.error(Utils.getTagName()  + ": itemClicked()");
            	
            	// Walks every item, not just the clicked one: it toggles the clicked job and also
            	// clears the highlight on any row marked not printable.
            	int cnt = mJobItemListAdapter.getCount();
            	
            	for(int i = 0; i < cnt; i++)
            	{
            		F2PJobFile job = (F2PJobFile)mJobItemListAdapter.getItem(i);
            		
            		// A job is selectable when its printability is unknown (null) or true;
            		// clicking a job marked not printable changes nothing.
            		if(i == position &&
            			(job.isPrintable() == null
            			|| (job.isPrintable() != null
            			&& job.isPrintable())))
            		{
            			// The new state is passed before the flag is flipped, which keeps both in
            			// step; for example, an unselected job gets addSelectedJob(id, true) and
            			// then selected = true.
            			mJobItemListAdapter.addSelectedJob(job.getJobId(), !job.selected);
            			job.selected = !job.selected;
            			mItemListView.invalidateViews();
            		}
            		
            		try
            		{
            			// Child views exist only for visible rows, so the index is shifted by the
            			// first visible position; for example, with first visible 5, item 7 maps
            			// to child 2, while off-screen items give null and are skipped.
            			View v = mItemListView.getChildAt(i - mItemListView.getFirstVisiblePosition());
            			
            			if(v != null && job.isPrintable() != null && !job.isPrintable())
            			{
            				v.setSelected(false);
            			}
            		}
            		catch(Exception ex)
            		{
            			JobListActivity.log.error(Utils.getTagName()  + ": itemClicked() set selected didn't work out");
            		}
            	}
            	
            	// Refreshes the count labels and the enabled state of print, delete and
            	// select-all.
            	updateControlsBasedOnSelection();
            }
        });
		
		CheckBox mCb_selectAll = (CheckBox) CustomView.findViewById(mainForm, R.id.cb_job_list_select_all);
		// Also fires when the checkbox is set from code, in updateControls and in
		// clearJobListView, but only when the checked state actually changes.
		mCb_selectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
            	int cnt = mJobItemListAdapter.getCount();
            	
            	for(int i = 0; i < cnt; i++)
            	{
            		F2PJobFile job = (F2PJobFile)mJobItemListAdapter.getItem(i);
            		
            		// Applies the same rule as a click: jobs marked not printable keep their
            		// state, so "all" means all selectable jobs.
            		if(job.isPrintable() == null
            			|| (job.isPrintable() != null
            			&& job.isPrintable()))
            		{
	            		job.selected = isChecked;
	            		mItemListView.setItemChecked(i, isChecked);
	            		mJobItemListAdapter.addSelectedJob(job.getJobId(), isChecked);
            		}
            	}
            	
            	mItemListView.invalidateViews();
            	
            	updateControlsBasedOnSelection();
            }
        });
		
		Button mBtn_print = (Button) CustomView.findViewById(mainForm, R.id.btn_job_list_print);
		mBtn_print.setOnClickListener(new View.OnClickListener()
		{
            @Override
            public void onClick(View v)
            {
            	JobListActivity.log.error(Utils.getTagName()  + ": mBtn_print onClick()");
				
				// Controls stay disabled while the thread runs, so the same selection cannot be
				// sent twice; they are enabled again only when enableDisableControls next runs.
				disableJobList(false);
            	doPrintDeleteJob(JobAction.Print);
            }
        });
		
		Button mBtn_delete = (Button) CustomView.findViewById(mainForm, R.id.btn_job_list_delete);
		mBtn_delete.setOnClickListener(new View.OnClickListener()
		{
            @Override
            public void onClick(View v)
            {
            	JobListActivity.log.error(Utils.getTagName()  + ": mBtn_delete onClick()");
				
				disableJobList(false);
            	doPrintDeleteJob(JobAction.Delete);
            }
        });
		
		Button mBtn_refresh = (Button) CustomView.findViewById(mainForm, R.id.btn_job_list_refresh);
		mBtn_refresh.setOnClickListener(new View.OnClickListener()
		{
            @Override
            public void onClick(View v)
            {
            	JobListActivity.log.error(Utils.getTagName()  + ": mBtn_refresh onClick()");
            	
            	// Goes through the broadcast rather than starting a thread directly, so the
            	// receiver's one-thread check applies; passing false marks this as a refresh
            	// requested by the user.
            	BroadcastManager.sendRefreshJobListBroadcast(JobListActivity.this, false);
            }
        });

		Button mBtn_cfg = (Button) CustomView.findViewById(mainForm, R.id.btn_job_list_cfg);
		mBtn_cfg.setOnClickListener(new View.OnClickListener()
		{
            @Override
            public void onClick(View v)
            {
            	JobListActivity.log.error(Utils.getTagName()  + ": mBtn_cfg onClick()");
				
				// Setting the flag before finish() makes the following onStop skip logout(), so
				// opening settings keeps the session.
				mRedirected = true;

				Intent intent = new Intent(JobListActivity.this, SettingsActivity.class);	// open settings screen
				// The clear-task flags leave the settings screen as the only activity in a fresh
				// task.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				finish();
            }
        });
	
		Button mBtn_logout = (Button) CustomView.findViewById(mainForm, R.id.btn_job_list_logout);
		mBtn_logout.setOnClickListener(new View.OnClickListener()
		{
            @Override
            public void onClick(View v)
            {
            	JobListActivity.log.error(Utils.getTagName()  + ": mBtn_logout onClick()");
				
				// Plays the buzzer on the explicit logout button only, not when logout comes from
				// a broadcast or onStop.
				Buzzer.getInstance().play(0);
				
				logout();
            }
        });
		mBtn_logout.setVisibility(View.VISIBLE);
		
		// set footer
		String strFooter = buildFooterString();
		
		TextView mTxt_footer = (TextView) CustomView.findViewById(mainForm, R.id.txt_job_list_footer);
		mTxt_footer.setText(strFooter);
		
        return mainForm;
	}
	
	@Override
	public void onStart()
	{
        super.onStart();
		JobListActivity.log.error(Utils.getTagName()  + ": onStart()");
		
		// Resets the redirect guard so that leaving this visit logs the user out again.
		mRedirected = false;
    }

    @Override
    public void onResume()
    {
        super.onResume();
		JobListActivity.log.error(Utils.getTagName()  + ": onResume()");
        
		// Registered here and unregistered in onPause, so the receivers stay in step with the
		// foreground state.
		registerBroadcastReceivers();
		showProgressBar(false);
		
		ConfigManager config = ConfigManager.getInstance();
		
		// The first-after-login flag is consumed exactly once; with start screen index 0 the
		// screen closes at once and no job list or budget is requested.
		if(config.isFirstTimeAfterLogin())
		{
			config.setFirstTimeAfterLogin(false);
			
			if(config.getStartScreenIdx() == 0)
			{
				finish();
				return;
			}
		}
		
		// Passes true, unlike the refresh button, and then requests the budget balance for the
		// header.
		BroadcastManager.sendRefreshJobListBroadcast(this, true);
		
		BroadcastManager.sendRefreshBudgetBalanceBroadcast(this);        
    }
    
    @Override
    public void onPause()
    {
        super.onPause();
        
		JobListActivity.log.error(Utils.getTagName()  + ": onPause()");
		
		// After this, a finished broadcast from an earlier thread is not received by this activity
		// until it resumes again.
		unregisterBroadcastReceivers();
		showProgressBar(false);
		
		cancelGetJobListThread();
    }
    
    @Override
    public void onStop()
    {
		super.onStop();
		JobListActivity.log.error(Utils.getTagName()  + ": onStop()");
		
		// Leaving the screen by any path that did not set mRedirected ends the session and returns
		// to login.
		clearJobListView();
    	
    	logout();
    }

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		JobListActivity.log.error(Utils.getTagName()  + ": onDestroy()");

		// Empties the adapter again so that no job data outlives the activity.
		mJobItemListAdapter.clear();
		mJobItemListAdapter.clearSelectedJobs();
	}
	
	private void logout()
	{
		// The flag is set before any work, so button, broadcast and onStop triggers together cause
		// at most one logout per visit.
		if(!mRedirected)
		{
			mRedirected = true;
			
			// The auth logout happens before navigation, so it has already taken effect even if
			// starting the login screen fails below.
			AuthManager.getInstance().logout();
			
			try
			{
				Intent intent = new Intent(this, LoginActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);	
				startActivity(intent);
				finish();
			}
			catch(Exception ex)
			{
				JobListActivity.log.error(Utils.getTagName()  + ": failed to start / finish the activity. " + ex.getMessage());
			}
		}
	}
	
	/**
	 * Empties adapter items, selection and the ListView's own checked positions, removes the row
	 * views, and unchecks select-all, whose listener then finds no items to change.
	 */
	public void clearJobListView()
	{
		mJobItemListAdapter.clear();
    	mJobItemListAdapter.clearSelectedJobs();
    	
    	ListView mItemListView = (ListView) CustomView.findViewById(mJobListView, R.id.listview_job_list_item_entry);
    	mItemListView.getCheckedItemPositions().clear();
		mItemListView.removeAllViewsInLayout();
		
		CheckBox mCb_selectAll = (CheckBox) CustomView.findViewById(mJobListView, R.id.cb_job_list_select_all);
        mCb_selectAll.setChecked(false);
		
		Button mBtn_refresh = (Button) CustomView.findViewById(mJobListView, R.id.btn_job_list_refresh);
        mBtn_refresh.setEnabled(false);
		
		TextView txtUserName = (TextView) CustomView.findViewById(mJobListView, R.id.txt_job_list_user_name);
		txtUserName.setText("");

		// Recomputes the labels, showing "(0)" for an empty list, and resets the button states
		// through enableDisableControls.
		updateControlsBasedOnSelection();
	}
	
	/**
	 * Restores the headline and job count that disableJobList(true) replaces or hides. Select-all
	 * is enabled only when there are items, print and delete only when something is selected, and
	 * refresh is always enabled; disabled controls are dimmed to half alpha.
	 */
	public void enableDisableControls()
	{
		CheckBox mCb_selectAll = (CheckBox) CustomView.findViewById(mJobListView, R.id.cb_job_list_select_all);
		Button mBtn_print = (Button) CustomView.findViewById(mJobListView, R.id.btn_job_list_print);
		Button mBtn_refresh = (Button) CustomView.findViewById(mJobListView, R.id.btn_job_list_refresh);
		Button mBtn_delete = (Button) CustomView.findViewById(mJobListView, R.id.btn_job_list_delete);
		
		TextView mTxt_headline = (TextView) CustomView.findViewById(mJobListView, R.id.txt_job_list_headline);
		View mTxt_numjobs = CustomView.findViewById(mJobListView, R.id.txt_job_list_num_jobs);
		
		boolean jobSelectionExists = false;

		mTxt_headline.setText(getString(R.string.txid_f2p_t_my_jobs));

		mTxt_numjobs.setVisibility(View.VISIBLE);
		
		if(mJobItemListAdapter.getCount() > 0)
		{
			mCb_selectAll.setAlpha(1.0f);
		}
		else
		{
			mCb_selectAll.setAlpha(0.5f);
		}
		
		mCb_selectAll.setEnabled(mJobItemListAdapter.getCount() > 0);
		
		jobSelectionExists = (mJobItemListAdapter.getSelectedJobCount() > 0);
		
		if(jobSelectionExists)
		{
			mBtn_print.setAlpha(1.0f);
			mBtn_delete.setAlpha(1.0f);
		}
		else
		{
			mBtn_print.setAlpha(0.5f);
			mBtn_delete.setAlpha(0.5f);
		}
		
		mBtn_print.setEnabled(jobSelectionExists);
		mBtn_delete.setEnabled(jobSelectionExists);

		mBtn_refresh.setAlpha(1.0f);
		mBtn_refresh.setEnabled(true);
	}
	
	/**
	 * Disables and dims all four controls; with true it also swaps the headline for the login
	 * request text and hides the job count. The callers shown here pass false.
	 */
	public void disableJobList(boolean disableClear)
	{
		CheckBox mCb_selectAll = (CheckBox) CustomView.findViewById(mJobListView, R.id.cb_job_list_select_all);
		Button mBtn_print = (Button) CustomView.findViewById(mJobListView, R.id.btn_job_list_print);
		Button mBtn_refresh = (Button) CustomView.findViewById(mJobListView, R.id.btn_job_list_refresh);
		Button mBtn_delete = (Button) CustomView.findViewById(mJobListView, R.id.btn_job_list_delete);

		mBtn_print.setEnabled(false);
		mBtn_delete.setEnabled(false);
		mBtn_refresh.setEnabled(false);
		mCb_selectAll.setEnabled(false);

		mBtn_print.setAlpha(0.5f);
		mBtn_delete.setAlpha(0.5f);
		mBtn_refresh.setAlpha(0.5f);
		mCb_selectAll.setAlpha(0.5f);
		
		if(disableClear)
		{
			TextView mTxt_headline = (TextView) CustomView.findViewById(mJobListView, R.id.txt_job_list_headline);
			View mTxt_numjobs = CustomView.findViewById(mJobListView, R.id.txt_job_list_num_jobs);
			mTxt_headline.setText(getString(R.string.msg_login_request));
			mTxt_numjobs.setVisibility(View.INVISIBLE);
		}
	}
	
	public void updateControls()
	{
		try
		{
			// Any exception while reading the user name, not only a missing one, shows the
			// placeholder text instead.
			TextView txtUserName = (TextView) CustomView.findViewById(mJobListView, R.id.txt_job_list_user_name);
			txtUserName.setText(AuthManager.getInstance().getName());
		}
		catch(Exception ex)
		{
			TextView txtUserName = (TextView) CustomView.findViewById(mJobListView, R.id.txt_job_list_user_name);
			txtUserName.setText(getString(R.string.edit_userid));
		}
		
		CheckBox mCb_selectAll = (CheckBox) CustomView.findViewById(mJobListView, R.id.cb_job_list_select_all);
		boolean preselect_all = ConfigManager.getInstance().getAllJobsPreselected();
		// Preselection follows the config; setting it to true after a clear triggers the
		// select-all listener, which selects every selectable job.
		mCb_selectAll.setChecked(preselect_all);
	}
	
	public void showProgressBar(boolean show)
	{
		// INVISIBLE rather than GONE keeps the layout space reserved, so the list does not shift
		// when the spinner toggles.
		ViewGroup progressbarLayout = (ViewGroup) CustomView.findViewById(mJobListView, R.id.layout_job_list_progress);
		
		if(show)
		{
			progressbarLayout.setVisibility(View.VISIBLE);
		}
		else
		{
			progressbarLayout.setVisibility(View.INVISIBLE);
		}
	}
	
	private void doPrintDeleteJob(JobAction jobAction)
	{
		// Copies the selected ids into an array for the worker thread; the print and delete
		// buttons are enabled only when at least one job is selected.
		List<String> jobids = mJobItemListAdapter.getSelectedJobIds();
		String[] strjobids = new String[jobids.size()];
		jobids.toArray(strjobids);
		
		if(jobAction == JobAction.Print)
		{
			// Only printing shows a toast; deleting runs without one.
			Toast.makeText(this, getString(R.string.txid_f2p_t_jobs_will_send), Toast.LENGTH_LONG).show();
		}
		
		new JobPrintDeleteThread(this, jobAction, strjobids).start();
	}
	
	/**
	 * For example, with 4 jobs of which 2 are selected, the count shows "(4)" and the select-all
	 * label ends in " (2)"; the button states are then recomputed.
	 */
	public void updateControlsBasedOnSelection()
	{
		// build the job count string
		String job_count = String.format("(%d)", mJobItemListAdapter.getCount());
		TextView mTxt_numjobs = (TextView) CustomView.findViewById(mJobListView, R.id.txt_job_list_num_jobs);
		mTxt_numjobs.setText(job_count);

		String job_count_select = String.format(" (%d)", mJobItemListAdapter.getSelectedJobCount());
		String txt_all_select =  getText(R.string.txid_f2p_cb_all_select) + job_count_select;
		CheckBox mCb_selectAll = (CheckBox) CustomView.findViewById(mJobListView, R.id.cb_job_list_select_all);
		mCb_selectAll.setText(txt_all_select);
		
		enableDisableControls();
	}
	
	private String buildFooterString()
	{
		try
		{
			// When the current year equals the fixed start year, only that year is shown;
			// otherwise a dash and the current year are appended.
			int current_year = Calendar.getInstance().get(Calendar.YEAR);
			
			return "\u00A9 2021" + ((current_year == 2021) ? "" : "-" + current_year) + " Sample Corp";
		}
		catch(Exception e)
		{
			JobListActivity.log.error(Utils.getTagName()  + ": " + e);
			// If reading the calendar throws, a fixed year range is returned instead.
			return "\u00A9 2021-2023 Sample Corp";
		}
	}
	
	private void showErrorDialog(String msg)
	{
		String title = getString(R.string.txid_f2p_t_error);
		
		// An explicit message is shown without auto-dismiss; without one, the stored auth error is
		// used and the dialog closes itself.
		if(msg != null && !msg.isEmpty())
		{
			showErrorDialog(title, msg, false);
		}
		else
		{
			AuthManager auth = AuthManager.getInstance();
			String err = auth.getLastError();
			// Clearing right after reading ensures the same stored error is shown only once.
			auth.clearLastError();
			
			if(err != null && !err.isEmpty())
			{
				// "Forbidden" must match exactly, but any error containing "Not found" is mapped,
				// and both are replaced by localized text; nothing is shown when there is no
				// stored error either.
				if(err.equals("Forbidden"))
				{
					err = getString(R.string.txid_f2p_t_forbidden);
				}
				else if(err.contains("Not found"))
				{
					err = getString(R.string.msg_job_not_found);
				}
				
				showErrorDialog(title, err, true);
			}
		}
	}
	
	private void showErrorDialog(String title, String msg, boolean autoDismiss)
	{
		// Nothing is shown if the title or message is null.
		if(title != null && msg != null)
		{
			log.error(Utils.getTagName() + ": an error occured. " + msg);
			
			final AlertDialog alertDialog = new AlertDialog.Builder(this)
		        .setTitle(title)
		        .setMessage(msg)
		        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
		        {
		            // The OK button has no action of its own; tapping it just closes the dialog.
		            public void onClick(DialogInterface arg0, int arg1)
		            {
		            }
		         })
		         .setIcon(android.R.drawable.ic_dialog_alert)
		         .show();
			
			if(autoDismiss)
			{
				// dismiss the dialog automatically after ten seconds
				Handler handler = new Handler(Looper.getMainLooper());
				Runnable runnable = new Runnable()
				{
					@Override
					public void run()
					{
						try
						{
							// The showing check skips dialogs the user already closed, and
							// exceptions, for example when the window is gone, are only logged.
							if(alertDialog != null && alertDialog.isShowing())
							{
								alertDialog.dismiss();
							}
						}
						catch(Exception ex)
						{
							log.error(Utils.getTagName() + ": showErrorDialog:run:dismiss() failed");
						}
					}
				};
				// Posted on the main looper with a delay of 10 * 1000 ms, which is ten seconds.
				handler.postDelayed(runnable, 10*1000);
			}
		}
	}
	
	private void registerBroadcastReceivers()
	{
	   registerRefreshJobListBroadcastReceiver();
	   registerRefreshJobListFinishedBroadcastReceiver();
	   registerShowErrorMessageBroadcastReceiver();
	   registerDoLogoutBroadcastReceiver();
	   registerRefreshBudgetBalanceBroadcastReceiver();
	}
	
	/**
	 * Mirrors registerBroadcastReceivers receiver for receiver; the platform throws for a receiver
	 * that is not registered, so this must run only after onResume.
	 */
	private void unregisterBroadcastReceivers()
	{
	   unregisterReceiver(refreshJobListBroadcastReceiver);
	   unregisterReceiver(refreshJobListFinishedBroadcastReceiver);
	   unregisterReceiver(showErrorMessageBroadcastReceiver);
	   unregisterReceiver(doLogoutBroadcastReceiver);
	   unregisterReceiver(budgetBalanceBroadcastReceiver);
	}
	
	private void registerRefreshBudgetBalanceBroadcastReceiver()
	{
		// Both actions go into one filter so that one receiver sees the request and the result.
		IntentFilter intentFilter = new IntentFilter(AppLocalIntent.ACTION_REFRESH_BUDGET_BALANCE);
		intentFilter.addAction(AppLocalIntent.ACTION_REFRESH_BUDGET_BALANCE_FINISHED);
		registerReceiver(budgetBalanceBroadcastReceiver, intentFilter);
	}
	
	private void registerRefreshJobListBroadcastReceiver()
	{
		IntentFilter intentFilter = new IntentFilter("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REFRESH_JOB_LIST");
		registerReceiver(refreshJobListBroadcastReceiver, intentFilter);
	}
	
	private void registerRefreshJobListFinishedBroadcastReceiver()
	{
		IntentFilter intentFilter = new IntentFilter("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REFRESH_JOB_LIST_FINISHED");
		registerReceiver(refreshJobListFinishedBroadcastReceiver, intentFilter);
	}
	
	public void registerShowErrorMessageBroadcastReceiver()
	{
		IntentFilter intentFilter = new IntentFilter("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_SHOW_ERROR_MESSAGE");
		registerReceiver(showErrorMessageBroadcastReceiver, intentFilter);
	}

	private void registerDoLogoutBroadcastReceiver()
	{
		IntentFilter intentFilter = new IntentFilter("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REQ_APP_LOGOUT");
		registerReceiver(doLogoutBroadcastReceiver, intentFilter);
	}
}
