/*
 * Builds and drives a job list screen whose inflated view is kept in a static field, so every
 * subclass instance shares one view tree and one list adapter. Item clicks and the select-all
 * checkbox mark printable jobs in the adapter, and each change reruns
 * updateControlsBasedOnSelection to set labels, counts and which buttons are enabled. Loading is
 * driven by local broadcasts: onStart registers the receivers and then asks for a job list and
 * budget refresh, the refresh receiver starts a single background fetch thread, and the finished
 * receiver rebuilds the list and controls. Print and delete hand the selected job ids to a worker
 * thread, and onStop unregisters the receivers, empties the list and interrupts any running fetch.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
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
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.AppScreenSwitcher;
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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Receivers are live only between onStart and onStop, so broadcasts sent while the screen is
 * stopped leave the shared view untouched.
 */
public abstract class AbstractJoblistScreen extends F2PAppScreen {
    private static final Log log = LogFactory.getLog(AbstractAuthScreen.class);

    /**
     * Static so a fetch started by any instance is seen by all; the refresh receiver checks it to
     * keep at most one live fetch thread, and onStop interrupts it.
     */
    protected static Thread mGetJobListThread;

    /**
     * Created once by the first constructed instance and reused by every later one; it stays null
     * until then, which isAccessible reports to the receivers.
     */
    protected static View mBaseView;
    /**
     * Held per instance, but every instance ends up with the same adapter, since later
     * constructors read it back from the shared list view.
     */
    protected JoblistItemAdapter mJobItemListAdapter;

    protected static void cancelGetJobListThread() {
        // Only sets the interrupt flag; it neither waits for the thread to end nor clears the
        // field, so a later refresh starts a new thread once this one is no longer alive or still
        // shows the flag.
        if (mGetJobListThread != null && !mGetJobListThread.isInterrupted())
            mGetJobListThread.interrupt();
    }

    /**
     * Checks whether the shared base view of the screen has been created.
     *
     * @return true if the base view exists, false if not.
     */
    protected boolean isAccessible() {
        return mBaseView != null;
    }

    /**
     * Constructs the class.
     *
     * @param context Application context.
     */
    public AbstractJoblistScreen(Context context) {
        super(context);

        // The first instance inflates the view and wires every listener, and those listeners
        // capture that first instance; later instances only fetch the adapter from the list view
        // so they work on the same job data.
        if (mBaseView == null) {
            mBaseView = createBaseView();
        } else {
            mJobItemListAdapter = (JoblistItemAdapter) ((ListView) CustomView.findViewById(mBaseView, R.id.listview_job_list_item_entry)).getAdapter();
        }
    }

    /**
     * Inflates the layout chosen by the current design settings, attaches a new adapter to the
     * list in multiple-choice mode and registers the control handlers; the constructor calls it
     * only while mBaseView is null.
     */
    private View createBaseView() {
        log.error(Utils.getTagName() + ": createBaseView() current screen");

        // Inflate the base view out of the layout.
        View baseView = LayoutInflater.from(mContext).inflate(
                DefaultSettings.getInstance().getCurrentDesign().getLayoutActivityJoblistRoot(), null
        );
        baseView.setFocusable(true);
        // Assigned before the listeners are created, since every listener below reads the adapter
        // through this field.
        mJobItemListAdapter = new JoblistItemAdapter(mContext);

        // Set adapter for job item list.
        final ListView joblist = (ListView) CustomView.findViewById(baseView, R.id.listview_job_list_item_entry);
        joblist.setAdapter(mJobItemListAdapter);

        // Set multi select for job item list.
        joblist.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        // Register a callback to be invoked when an item in job item list has been clicked.
        joblist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Toggles only the clicked job and only when it is printable, where a null isPrintable
            // counts as printable. Example: clicking a printable, unselected job calls
            // addSelectedJob with its id and true and flips selected to true; clicking a job whose
            // isPrintable is false changes no selection at all.
            @SuppressWarnings("unchecked")
			public void onItemClick(AdapterView<?> parent, View clickedView, final int position, long id) {
                log.error(Utils.getTagName() + ": itemClicked()");

                // Add or remove model to/from selected job list.
                int jobsCount = mJobItemListAdapter.getCount();
                // Walks every job rather than just the clicked one, so that each visible
                // non-printable row has its selected state cleared after any click.
                for (int i = 0; i < jobsCount; i++) {
                    final F2PJobFile file = (F2PJobFile) mJobItemListAdapter.getItem(i);
                    if (i == position) {
                        if (file.isPrintable() == null || (file.isPrintable() != null && file.isPrintable() == true)) {
                            mJobItemListAdapter.addSelectedJob(file.getJobId(), !file.selected);
                            file.selected = !file.selected;
                            joblist.invalidateViews();
                        }
                    }
                    // An exception while adjusting one row is logged and the loop carries on with
                    // the next job.
                    try {
                        // Maps an adapter position to a child index, since the list holds only
                        // visible rows; with the first visible position at 5, job 7 is child 2,
                        // and positions outside the visible range give null and are skipped.
                        View v = joblist.getChildAt(i - joblist.getFirstVisiblePosition());
                        if (v != null) {
                            if (file.isPrintable() != null && file.isPrintable() == false) {
                                v.setSelected(false);
                            }
                        }
                    } catch (Exception e) {
                        log.error(Utils.getTagName() + ": itemClicked() set selected didn't work out");
                    }
                }
                // Runs after the loop so the select-all count and the print and delete buttons
                // reflect the new selection.
                updateControlsBasedOnSelection();
            }
        });

        // Register a listener to be invoked when the "Select All" checkbox is checked.
        final CheckBox mChbox_select_all = (CheckBox) CustomView.findViewById(baseView, R.id.cb_job_list_select_all);
        // Also fires when code calls setChecked with a changed state, as updateControls does with
        // the preselect setting, so preselection takes the same path as a tap.
        mChbox_select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // Select or deselect all printable jobs.
                for (int i = 0; i < mJobItemListAdapter.getCount(); i++) {
                    final F2PJobFile file = (F2PJobFile) mJobItemListAdapter.getItem(i);
                    // Non-printable jobs keep their current state, so select-all never adds them
                    // to the selected list.
                    if (file.isPrintable() == null || (file.isPrintable() != null && file.isPrintable() == true)) {
                        file.selected = isChecked;
                        // Keeps the ListView's own checked positions in step with each job's
                        // selected flag; clearJobListView clears those positions again.
                        joblist.setItemChecked(i, isChecked);
                        // Add / remove selected job item to / from selected job list.
                        mJobItemListAdapter.addSelectedJob(file.getJobId(), isChecked);
                    }
                }
                joblist.invalidateViews();
                updateControlsBasedOnSelection();
            }
        });

        final Button print = (Button) CustomView.findViewById(baseView, R.id.btn_job_list_print);
        print.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                log.error(Utils.getTagName() + ": mBtn_print onClick()");
                // Controls are greyed out before the worker starts, so the same selection cannot
                // be sent again by a second tap; they come back only when
                // updateControlsBasedOnSelection next runs.
                disableJobList();
                doPrintDeleteJob(JobAction.Print);
            }
        });

        final Button delete = (Button) CustomView.findViewById(baseView, R.id.btn_job_list_delete);
        delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                log.error(Utils.getTagName() + ": mBtn_delete onClick()");
                disableJobList();
                doPrintDeleteJob(JobAction.Delete);
            }
        });

        final Button mBtn_refresh = (Button) CustomView.findViewById(baseView, R.id.btn_job_list_refresh);
        mBtn_refresh.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                log.error(Utils.getTagName() + ": mBtn_refresh onClick()");
                // Only sends the broadcast with false, where onStart sends true; the refresh
                // receiver does the actual fetch.
                BroadcastManager.sendRefreshJobListBroadcast(mContext, false);
            }
        });

        Button mBtn_cfg = (Button) CustomView.findViewById(baseView, R.id.btn_job_list_cfg);
        mBtn_cfg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                log.error(Utils.getTagName() + ": mBtn_cfg onClick()");
                // Screen changes go through a request to the switcher rather than being made here.
                AppScreenSwitcher.sendSwitchScreenToSettingsScreenRequest(mContext);
            }
        });

        // The logout button is hidden in this layout, though onLocaleChanged still sets its label.
        CustomView.findViewById(baseView, R.id.btn_job_list_logout).setVisibility(View.GONE);

        final TextView mTxt_job_list_footer = (TextView) CustomView.findViewById(baseView, R.id.txt_job_list_footer);
        // Computed once, when the shared view is built, and not updated afterwards.
        mTxt_job_list_footer.setText(buildFooterString());

        return baseView;

    }

    // ============================================================================
    // Overridden methods of the base class: F2PAppScreen
    // ============================================================================

    @Override
    public void onStart() {
        super.onStart();
        // Receivers are registered before the refresh broadcasts below are sent, so this screen's
        // own receivers handle those requests.
        registerBroadcastReceivers();
        showProgressBar(false);
        // Clears any budget text from a previous start; the new value arrives later through the
        // budget receiver.
        resetBudgetBalance();
        // An admin login gets an empty list and no fetch; on the first start after login the
        // screen also asks to be closed.
        if (AuthManager.getInstance().isAdminLogin()) {
            clearJobListView();
            final ConfigManager config = ConfigManager.getInstance();
            if (config.isFirstTimeAfterLogin()) {
                config.setFirstTimeAfterLogin(false);
                AppScreenSwitcher.sendCloseScreenRequest(mContext);
            }
        } else {
            final ConfigManager config = ConfigManager.getInstance();
            if (config.isFirstTimeAfterLogin()) {
                config.setFirstTimeAfterLogin(false);
                // With start screen index 0 on the first start after login, the screen closes at
                // once and skips both refresh requests; any other index, or any later start,
                // refreshes the job list and the budget.
                if (config.getStartScreenIdx() == 0) {
                    AppScreenSwitcher.sendCloseScreenRequest(mContext);
                    return;
                }
            }
            BroadcastManager.sendRefreshJobListBroadcast(mContext, true);
            BroadcastManager.sendRefreshBudgetBalanceBroadcast(mContext);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Receivers are removed first so a finished broadcast arriving during teardown no longer
        // updates the view; then the list is emptied, the progress bar hidden and the fetch
        // interrupted.
        unregisterBroadcastReceivers();
        clearJobListView();
        showProgressBar(false);
        cancelGetJobListThread();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onHide() {
        super.onHide();
    }

    /**
     * Does nothing; the job list is emptied by onStop and by the finished receiver instead.
     */
    @Override
    public synchronized void clear() {
    }

    /**
     * Re-reads the labels from resources for the new locale. The select-all label is set without
     * the selected count, which updateControlsBasedOnSelection appends again the next time it
     * runs.
     */
    @Override
    public void onLocaleChanged() {
        final TextView job_list_title = (TextView) CustomView.findViewById(mBaseView, R.id.txt_job_list_headline);
        job_list_title.setText(mContext.getString(R.string.txid_f2p_t_my_jobs));

        final Button logout_btn = (Button) CustomView.findViewById(mBaseView, R.id.btn_job_list_logout);
        logout_btn.setText(mContext.getString(R.string.txid_f2p_b_logout));

        final CheckBox select_all_checkbox = (CheckBox) CustomView.findViewById(mBaseView, R.id.cb_job_list_select_all);
        select_all_checkbox.setText(mContext.getString(R.string.txid_f2p_cb_all_select));

        final Button delete_button = (Button) CustomView.findViewById(mBaseView, R.id.btn_job_list_delete);
        delete_button.setText(mContext.getString(R.string.txid_f2p_b_delete));

        final Button refresh_button = (Button) CustomView.findViewById(mBaseView, R.id.btn_job_list_refresh);
        refresh_button.setText(mContext.getString(R.string.txid_f2p_b_refresh));

        final Button print_button = (Button) CustomView.findViewById(mBaseView, R.id.btn_job_list_print);
        print_button.setText(mContext.getString(R.string.txid_f2p_b_print));
    }

    /**
     * Empties the adapter's jobs and selected ids, then resets the list's checked positions and
     * child views so no stale row or check mark remains.
     */
    private void clearJobListView() {
        mJobItemListAdapter.clear();
        mJobItemListAdapter.clearSelectedJobs();

        final ListView joblist = (ListView) CustomView.findViewById(mBaseView, R.id.listview_job_list_item_entry);
        joblist.getCheckedItemPositions().clear();
        joblist.removeAllViewsInLayout();

        final CheckBox select_all = (CheckBox) CustomView.findViewById(mBaseView, R.id.cb_job_list_select_all);
        // If the box was checked, unchecking it runs the select-all listener, which finds no jobs
        // to change now that the adapter is empty.
        select_all.setChecked(false);

        final Button refresh = (Button) CustomView.findViewById(mBaseView, R.id.btn_job_list_refresh);
        // Refresh stays disabled only until updateControlsBasedOnSelection below, which enables it
        // again for a logged-in non-admin user.
        refresh.setEnabled(false);

        final TextView mTxt_job_list_user_name = (TextView) CustomView.findViewById(mBaseView, R.id.txt_job_list_user_name);
        mTxt_job_list_user_name.setText("");

        updateControlsBasedOnSelection();
    }

    /**
     * Greys out the four controls with alpha 0.5 as well as disabling them; the list rows are not
     * touched.
     */
    private void disableJobList() {
        final CheckBox select_all = (CheckBox) CustomView.findViewById(mBaseView, R.id.cb_job_list_select_all);
        final Button print_button = (Button) CustomView.findViewById(mBaseView, R.id.btn_job_list_print);
        final Button refresh = (Button) CustomView.findViewById(mBaseView, R.id.btn_job_list_refresh);
        final Button delete = (Button) CustomView.findViewById(mBaseView, R.id.btn_job_list_delete);
        print_button.setEnabled(false);
        delete.setEnabled(false);
        refresh.setEnabled(false);
        select_all.setEnabled(false);
        print_button.setAlpha(0.5f);
        delete.setAlpha(0.5f);
        refresh.setAlpha(0.5f);
        select_all.setAlpha(0.5f);
    }

    private void resetBudgetBalance() {
        ((TextView) CustomView.findViewById(mBaseView, R.id.txt_job_list_budget_balance)).setText("");
    }

    /**
     * Shows the logged-in name, falling back to a resource string if getName throws, then sets
     * select-all to the configured preselect value; with preselect on, this check selects every
     * printable job through the select-all listener.
     */
    private void updateControls() {
        try {
            final TextView mTxt_job_list_user_name = (TextView) CustomView.findViewById(mBaseView, R.id.txt_job_list_user_name);
            mTxt_job_list_user_name.setText(AuthManager.getInstance().getName());
        } catch (Exception e) {
            final TextView mTxt_job_list_user_name = (TextView) CustomView.findViewById(mBaseView, R.id.txt_job_list_user_name);
            mTxt_job_list_user_name.setText(mContext.getString(R.string.edit_userid));
        }
        final boolean allJobsPreselected = ConfigManager.getInstance().getAllJobsPreselected();
        final CheckBox select_all = (CheckBox) CustomView.findViewById(mBaseView, R.id.cb_job_list_select_all);
        select_all.setChecked(allJobsPreselected);
    }

    /**
     * INVISIBLE rather than GONE keeps the progress layout's space, so the surrounding layout does
     * not shift when it toggles.
     */
    private void showProgressBar(boolean show) {
        final ViewGroup mLayout_JobListProgress = (ViewGroup) CustomView.findViewById(mBaseView, R.id.layout_job_list_progress);
        if (show)
            mLayout_JobListProgress.setVisibility(View.VISIBLE);
        else
            mLayout_JobListProgress.setVisibility(View.INVISIBLE);
    }

    /**
     * Copies the selected ids into an array for the worker thread and shows the toast only for
     * print. Print and delete are enabled only while at least one job is selected, as set in
     * updateControlsBasedOnSelection.
     */
    private void doPrintDeleteJob(JobAction action) {
        final List<String> job_ids = mJobItemListAdapter.getSelectedJobIds();
        final String[] jobs = new String[job_ids.size()];
        job_ids.toArray(jobs);
        if (action == JobAction.Print) {
            Toast.makeText(mContext, mContext.getString(R.string.txid_f2p_t_jobs_will_send), Toast.LENGTH_LONG).show();
        }
        new JobPrintDeleteThread(mContext, action, jobs).start();
    }

    /**
     * Recomputes every label and enabled state from the adapter and the login state alone, so it
     * can be called after any change to selection, list content or login.
     */
    private void updateControlsBasedOnSelection() {
        final CheckBox select_all = (CheckBox) CustomView.findViewById(mBaseView, R.id.cb_job_list_select_all);
        final Button print_button = (Button) CustomView.findViewById(mBaseView, R.id.btn_job_list_print);
        final Button refresh_button = (Button) CustomView.findViewById(mBaseView, R.id.btn_job_list_refresh);
        final Button delete_button = (Button) CustomView.findViewById(mBaseView, R.id.btn_job_list_delete);
        final TextView headline = (TextView) CustomView.findViewById(mBaseView, R.id.txt_job_list_headline);
        final TextView num_jobs = (TextView) CustomView.findViewById(mBaseView, R.id.txt_job_list_num_jobs);

        String select_all_txt;
        // Example: with two selected jobs the select-all label becomes its resource text followed
        // by " (2)".
        String selected_jobs_txt = String.format(" (%d)", mJobItemListAdapter.getSelectedJobCount());
        select_all_txt = mContext.getText(R.string.txid_f2p_cb_all_select) + selected_jobs_txt;
        select_all.setText(select_all_txt);

        boolean login = AuthManager.getInstance().isLogin();
        boolean admin = AuthManager.getInstance().isAdminLogin();
        // Only a logged-in non-admin user gets a working list; admins and logged-out users take
        // the else branch, where every control is disabled and the headline asks for login.
        if (login && !admin) {
            headline.setText(mContext.getString(R.string.txid_f2p_t_my_jobs));
            num_jobs.setText(String.format("(%d)", mJobItemListAdapter.getCount()));
            num_jobs.setVisibility(View.VISIBLE);
            if (mJobItemListAdapter.getCount() > 0) {
                select_all.setAlpha(1.0f);
            } else {
                select_all.setAlpha(0.5f);
            }
            select_all.setEnabled(mJobItemListAdapter.getCount() > 0);
            // login is reused here to mean at least one job is selected. Example: 4 jobs with none
            // selected shows "(4)", enables select-all, but leaves print and delete disabled at
            // alpha 0.5.
            login = mJobItemListAdapter.getSelectedJobCount() > 0;
            if (login) {
                print_button.setAlpha(1.0f);
                delete_button.setAlpha(1.0f);
            } else {
                print_button.setAlpha(0.5f);
                delete_button.setAlpha(0.5f);
            }

            print_button.setEnabled(login);
            delete_button.setEnabled(login);
            refresh_button.setAlpha(1.0f);
            refresh_button.setEnabled(true);
        } else {
            headline.setText(mContext.getString(R.string.msg_login_request));
            num_jobs.setText("");
            num_jobs.setVisibility(View.INVISIBLE);
            select_all.setAlpha(0.5f);
            select_all.setEnabled(false);
            print_button.setAlpha(0.5f);
            print_button.setEnabled(false);
            delete_button.setAlpha(0.5f);
            delete_button.setEnabled(false);
            refresh_button.setAlpha(0.5f);
            refresh_button.setEnabled(false);
        }
    }

    /**
     * Appends a dash and the current year when it differs from the fixed start year; if reading
     * the calendar throws, the error is logged and a fixed fallback string is returned.
     */
    private String buildFooterString() {
        try {
            String footer = "© 2021";
            Calendar now = Calendar.getInstance();
            int year = now.get(Calendar.YEAR);
            if (year != 2021)
                footer += "-" + year;
            return footer + " Example Corp";
        } catch (Exception e) {
            log.error(Utils.getTagName() + e);
        }
        return "© 2021-2024 Example Corp";
    }

    /**
     * The same four receiver fields are registered here and removed in
     * unregisterBroadcastReceivers, keeping onStart and onStop symmetric.
     */
    private void registerBroadcastReceivers() {
        registerRefreshJobListBroadcastReceiver();
        registerRefreshJobListFinishedBroadcastReceiver();
        registerHomeKeyPressedBroadcast();
        registerRefreshBudgetBalanceBroadcastReceiver();
    }

    private void unregisterBroadcastReceivers() {
        BroadcastManager.unregisterBroadcastReceiver(mContext, refreshJobListBroadcastReceiver);
        BroadcastManager.unregisterBroadcastReceiver(mContext, refreshJobListFinishedBroadcastReceiver);
        BroadcastManager.unregisterBroadcastReceiver(mContext, homeKeyPressedBroadcastReceiver);
        BroadcastManager.unregisterBroadcastReceiver(mContext, budgetBalanceBroadcastReceiver);
    }

    private void registerHomeKeyPressedBroadcast() {
        BroadcastManager.registerHomeKeyPressedBroadcast(mContext, homeKeyPressedBroadcastReceiver);
    }

    private void registerRefreshBudgetBalanceBroadcastReceiver() {
        BroadcastManager.registerRefreshBudgetBalanceBroadcastReceiver(mContext, budgetBalanceBroadcastReceiver);
    }

    private void registerRefreshJobListBroadcastReceiver() {
        BroadcastManager.registerRefreshJobListBroadcastReceiver(mContext, refreshJobListBroadcastReceiver);
    }

    private void registerRefreshJobListFinishedBroadcastReceiver() {
        BroadcastManager.registerRefreshJobListFinishedBroadcastReceiver(mContext, refreshJobListFinishedBroadcastReceiver);
    }

    /**
     * Starts a fetch only when no fetch thread exists, the last one has ended or it was
     * interrupted; a request arriving while a fetch runs is dropped. A missing extra counts as
     * true.
     */
    private final BroadcastReceiver refreshJobListBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            log.error(Utils.getTagName() + ": " + action + " broadcast received");
            if (action != null && action.equals("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REFRESH_JOB_LIST")) {
                final boolean internal = intent.getBooleanExtra("JOB_LIST_INTERNAL", true);
                if (!isAccessible()) {
                    return;
                }
                if (mGetJobListThread == null || !mGetJobListThread.isAlive() || mGetJobListThread.isInterrupted()) {
                    disableJobList();
                    showProgressBar(true);
                    // The field is static, so the guard above applies across all instances of the
                    // screen.
                    mGetJobListThread = new GetJobListThread(mContext, internal);
                    mGetJobListThread.start();
                }
            }
        }
    };

    /**
     * With the refresh extra true (it defaults to false) the list is rebuilt in order: clear, load
     * the new job files, set name and preselect, then recount; running updateControls after
     * loading lets preselect select the fresh jobs. The progress bar is hidden either way, while
     * controls greyed out by disableJobList stay as they are when no rebuild happens.
     */
    private final BroadcastReceiver refreshJobListFinishedBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            log.error(Utils.getTagName() + ": " + action + " broadcast received");
            if (action != null && action.equals("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REFRESH_JOB_LIST_FINISHED")) {
                final boolean refresh = intent.getBooleanExtra("JOB_LIST_REFRESH_LIST", false);
                if (!isAccessible()) {
                    return;
                }
                if (refresh) {
                    clearJobListView();
                    mJobItemListAdapter.refreshNewJobFiles();
                    updateControls();
                    updateControlsBasedOnSelection();
                }
                showProgressBar(false);
            }
        }
    };

    /**
     * Fetches the user's budget off the UI thread on a refresh request, and shows the text that
     * the finished broadcast carries in the budget line.
     */
    private final BroadcastReceiver budgetBalanceBroadcastReceiver = new BroadcastReceiver() {
        // The request action fetches the budget on a new thread and broadcasts the resulting
        // string; every other action, including a null one, is treated as the finished broadcast,
        // and its extra is written into the budget line only once the view exists.
        @Override
        public void onReceive(final Context context, Intent intent) {
            final String action = intent.getAction();
            log.error(Utils.getTagName() + ": " + action + " broadcast received");
            if (AppLocalIntent.ACTION_REFRESH_BUDGET_BALANCE.equals(action)) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        AuthManager.getInstance().refreshUserBudget();
                        BroadcastManager.sendRefreshBudgetBalanceFinishedBroadcast(context, AuthManager.getBudgetBalanceString());
                    }
                }).start();
            } else if (isAccessible()) {
                ((TextView) CustomView.findViewById(mBaseView, R.id.txt_job_list_budget_balance)).setText(intent.getStringExtra(AppLocalIntent.EXTRA_BUDGET_BALANCE));
            }
        }
    };

    /**
     * Asks for the screen to close when the home key broadcast arrives, using the context handed
     * to onReceive for the request.
     */
    private final BroadcastReceiver homeKeyPressedBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            log.error(Utils.getTagName() + ": " + action + " broadcast received");
            if (action != null && action.equals("jp.co.velralio.isdk.sdkservice.system.PRESS_HOME_KEY")) {
                AppScreenSwitcher.sendCloseScreenRequest(context);
            }
        }
    };
}
