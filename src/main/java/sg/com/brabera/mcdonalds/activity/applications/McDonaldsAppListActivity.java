/*
 * Lists the mobile applications held in AppDataStore in a ListView. Each row gets a sticker when
 * the app counts as new and an action button that is filled in asynchronously. initContent reads
 * the age cutoff from config, builds the adapter, loads the saved view history into viewTracker,
 * and only then records the current list through PrefsStore. For every row, getView starts an
 * AppStatusTask that checks installation off the UI thread, then reveals the button labelled for
 * opening or getting the app. A click on that button hands the package name to AppLauncher.
 */
package sg.com.brabera.mcdonalds.activity.applications;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ScreenIds;
import sg.com.brabera.mcdonalds.AppResourceIds.StringIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.address.AppLauncher;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.util.ConfigReader;
import sg.com.brabera.mcdonalds.util.LoaderImageView;
import sg.com.brabera.mcdonalds.util.OrderCalendar;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.mcdonalds.util.PrefsStore.AppViewHistory;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.MobileApplication;

public class McDonaldsAppListActivity
        extends BaseActivity {

    /**
     * Kept as a field so onResumeContent can redraw the rows, which recomputes the sticker and
     * install state for each one.
     */
    private AppListAdapter adapter;

    // days before view history set new image label
    public static int oldAppCutoffDays = -3;

    /**
     * The same list object that AppDataStore returned; it is handed to the adapter and to
     * recordAppViews without being rebuilt.
     */
    List<MobileApplication> applications;
    /**
     * Loaded in initContent before recordAppViews runs. isNewApp reads view times only from this
     * object.
     */
    private AppViewHistory viewTracker;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(ScreenIds.mcdonalds_app_list, menu);
        return true;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(LayoutIds.activity_mcdonalds_app_list);

        getActionBar().setDisplayHomeAsUpEnabled(true);

        // The config value is in days and is negated before storing, so "5" becomes -5. A blank
        // value keeps the current cutoff. A non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        String oldAppCutoffStr = ConfigReader.getProperty("days_difference_before_app_is_old");
        if (!StringUtils.isBlankString(oldAppCutoffStr)) {
            oldAppCutoffDays = Integer.valueOf(Integer.parseInt(oldAppCutoffStr)).intValue() * -1;
        }

        applications = AppDataStore.getInstance().getMobileApplications();

        adapter = new AppListAdapter(this, applications);

        ListView listView = (ListView) findViewById(ViewIds.listView);
        listView.setAdapter(adapter);

        // Loaded before the current list is recorded on the next step; the adapter's sticker
        // decisions come from this object.
        viewTracker = PrefsStore.loadAppViewHistory(this);

        PrefsStore.recordAppViews(this, applications);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                consumed = true;
                break;

            default:
                consumed = super.onOptionsItemSelected(item);
        }
        return consumed;
    }

    @Override
    protected void onResumeContent() {
        // Redraws every visible row, so getView runs again and starts fresh install checks.
        adapter.notifyDataSetChanged();
    }

    public class AppListAdapter
            extends ArrayAdapter<MobileApplication> {

        private List<MobileApplication> apps;
        private LayoutInflater inflater;


        public AppListAdapter(Context context, List<MobileApplication> apps) {
            super(context, 0, apps);
            this.apps = apps;

            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * A package with no saved view time is new. Otherwise the cutoff (negative) is added to
         * the current calendar, and the app is new only if that moved-back time is still before
         * the saved view. With cutoff -3, a view 2 days ago is after now-minus-3-days, so the app
         * is new; a view 5 days ago makes it old.
         */
        private boolean isNewApp(String packageName) {
            Calendar testTime = OrderCalendar.getCalendar();

            Map<String, Calendar> savedViewTimes = viewTracker.getViewTimes();
            boolean isNewApp = true;

            if (savedViewTimes.get(packageName) != null) {
                Calendar appViewed = savedViewTimes.get(packageName);
                testTime.add(Calendar.DAY_OF_YEAR, oldAppCutoffDays);

                isNewApp = testTime.before(appViewed);
            }

            return isNewApp;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is not reused: a new row is inflated for every non-null app. A null app
            // returns convertView unchanged.
            View itemView = convertView;
            final MobileApplication app = apps.get(position);

            if (app != null) {
                itemView = inflater.inflate(
                        LayoutIds.fragment_application_row,
                        null);
                LoaderImageView image = (LoaderImageView) itemView
                        .findViewById(ViewIds.app_drawable);
                TextView name = (TextView) itemView
                        .findViewById(ViewIds.app_name);
                TextView type = (TextView) itemView
                        .findViewById(ViewIds.app_type);

                name.setText(app.getAppName());
                type.setText(app.getAppType());

                image.setImageDrawable(app.getImage());

                if (isNewApp(app.getPackageName())) {
                    itemView.findViewById(ViewIds.app_sticker).setVisibility(View.VISIBLE);
                } else {
                    itemView.findViewById(ViewIds.app_sticker).setVisibility(View.GONE);
                }

                Button button = (Button) itemView
                        .findViewById(ViewIds.button_action);
                // Hidden until AppStatusTask learns whether the app is installed.
                button.setVisibility(View.GONE);

                // Each call to getView, including repeated calls for the same position, starts its
                // own task bound to this row's view.
                TaskExecutor.executeOnDefaultPool(new AppStatusTask(itemView),
                        new MobileApplication[]{app});

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppLauncher.launchApp(McDonaldsAppListActivity.this, app.getPackageName());
                    }
                });
            }

            return itemView;
        }
    }

    /**
     * Checks installation in doInBackground and updates the bound row in onPostExecute, which
     * AsyncTask runs on the UI thread.
     */
    private class AppStatusTask
            extends AsyncTask<MobileApplication, Void, Boolean> {

        final private View view;

        public AppStatusTask(View view) {
            this.view = view;
        }

        @Override
        protected Boolean doInBackground(MobileApplication... params) {
            return isInstalled(params);
        }

        protected Boolean isInstalled(MobileApplication... params) {
            // Only the first application passed to execute is checked.
            return AppLauncher.isInstalled(params[0]);
        }

        @Override
        protected void onPostExecute(Boolean installed) {
            updateButton(installed);
        }

        /**
         * Sets the button label from the install result, shows the button and hides the row's
         * progress view.
         */
        protected void updateButton(Boolean installed) {
            Button button = (Button) view.findViewById(ViewIds.button_action);
            if (installed) {
                button.setText(StringIds.button_open);
            } else {
                button.setText(StringIds.button_get_it);
            }
            button.setVisibility(View.VISIBLE);
            view.findViewById(ViewIds.button_progress).setVisibility(
                    View.GONE);
            super.onPostExecute(installed);
        }
    }

}
