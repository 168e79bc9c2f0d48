/*
 * Shows the result of a server search for orders by number. It acts only on an ACTION_SEARCH
 * intent carrying SearchManager.QUERY, as TrackOrderActivity sends on submit; the query goes to
 * LoadTrackOrdersByIdTask, and the callback either toasts the error message or fills the list with
 * a TrackOrderListAdapter. When the tag manager flag is set, opening the screen also pushes an
 * openScreen event with customer type and login status.
 */
package sg.com.brabera.mcdonalds.activity.trackorder;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import java.util.List;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseListActivity;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.task.LoadTrackOrdersByIdTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.TrackOrderInfo;

public class SearchTrackOrderActivity extends BaseListActivity {

	@Override
	protected void initContent(Bundle savedInstanceState) {
		getActionBar().setDisplayHomeAsUpEnabled(true);

		setContentView(AppResourceIds.LayoutIds.activity_search_track_order);

		if (AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled)) {
			com.google.android.gms.tagmanager.TagManager.getInstance(this).getDataLayer()
					.pushEvent("openScreen", com.google.android.gms.tagmanager.DataLayer.mapOf(
							"customerType", CustomerFacade.getInstance().getCustomerType(), "loginStatus",
							CustomerFacade.getInstance().getLoginStatus(), "screenName", "SearchTrackOrderScreen"));
		}
		handleIntent2(getIntent());

	}

	private void handleIntent2(Intent intent) {
		// Any other action, such as a plain launch, starts no task and leaves the list empty.
		if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
			String query = intent.getStringExtra(SearchManager.QUERY);
			searchOrders(query);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(AppResourceIds.ScreenIds.search_track_order, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		if (item.getItemId() == android.R.id.home) {
			ActivityNavigator.finishWithOk(this);
			result = true;
		}
		else {
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	private void searchOrders(String query) {
		TaskCallback<List<TrackOrderInfo>> callback = new TaskCallback<List<TrackOrderInfo>>(this) {
			@Override
			protected void onResult(Throwable error, List<TrackOrderInfo> result) {
				// On error the list keeps whatever adapter it had, which on the first search is
				// none.
				if (error != null) {
					Toast.makeText(SearchTrackOrderActivity.this, StringUtils.getErrorMessage(error),
							Toast.LENGTH_LONG).show();
				}
				else {
					TrackOrderListAdapter adapter = new TrackOrderListAdapter(SearchTrackOrderActivity.this, result);
					setListAdapter(adapter);
				}
			}
		};
		// The query is the task's single String parameter; it is null if the intent lacked the
		// extra.
		TaskExecutor.executeAdaptiveRetry(new LoadTrackOrdersByIdTask(callback), new String[] {query});
	}
}
