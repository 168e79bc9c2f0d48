/*
 * Lists the customer's trackable orders, filters them by order number as the user types, and hands
 * a submitted query to SearchTrackOrderActivity for a server lookup. initContent highlights the
 * track order tab, logs the screen to the tag manager when enabled, and loads orders only when the
 * customer has credentials, first running BrowseMenuTask in the Middle East case without store
 * info. loadOrders writes the orders field and filterOrders reads it, so typing before the load
 * finishes yields an empty list. An ORDER_NUMBER extra is submitted into the search view at the
 * end, which sends the user straight on to the search screen.
 */
package sg.com.brabera.mcdonalds.activity.trackorder;

import android.app.ActionBar;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.SearchView;
import android.widget.SearchView.OnQueryTextListener;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseListActivity;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.address.MenuHelper;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.mcdonalds.session.StoreInfoHolder;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import sg.com.brabera.mcdonalds.task.BrowseMenuTask;
import sg.com.brabera.mcdonalds.task.LoadTrackOrdersTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.CustomTypefaceSpan;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.TrackOrderInfo;

public class TrackOrderActivity extends BaseListActivity {

	private List<TrackOrderInfo> orders = null;
	private TrackOrderListAdapter adapter = null;

	@Override
	protected void initContent(Bundle savedInstanceState) {
		setContentView(AppResourceIds.LayoutIds.activity_track_order);

		Drawable background;
		// Only the el-CY locale code gets its own tab icon; every other locale uses
		// nav_track_active.
		if (LocaleHelper.getLocaleCode().equals("el-CY")) {
			background = this.getResources().getDrawable(AppResourceIds.Drawable2.nav_cy_trackorder_red);
		}
		else {
			background = this.getResources().getDrawable(AppResourceIds.Drawable2.nav_track_active);
		}
		TextView tabTrackOrder = (TextView) findViewById(AppResourceIds.ViewIds.tabTrackOrder);
		TextView tabTrackOrderText = (TextView) findViewById(AppResourceIds.ViewIds.tabTrackOrderText);

		// The icon goes in the top slot, above the tab text, and the text turns red to mark this
		// tab as the current one.
		tabTrackOrder.setCompoundDrawablesWithIntrinsicBounds(null, background, null, null);
		tabTrackOrderText.setTextColor(this.getResources().getColor(AppResourceIds.Color2.red));

		if (AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled)) {
			com.google.android.gms.tagmanager.TagManager.getInstance(this).getDataLayer()
					.pushEvent("openScreen", com.google.android.gms.tagmanager.DataLayer.mapOf(
							"customerType", CustomerFacade.getInstance().getCustomerType(), "loginStatus",
							CustomerFacade.getInstance().getLoginStatus(), "screenName", "TrackOrderScreen"));
		}
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);

		if (CustomerFacade.getInstance().hasCredentials()) {

			// Middle East without a store: browse the menu first, then load the orders
			if (OrderState.getInstance().getStoreInfo() == null && CommonUtil.isMiddleEastCountry()) {
				MenuHelper.setBrowseMode(true);
				StoreInfoHolder storeInfoHolder = (StoreInfoHolder) CatalogHolder.getActiveCatalog();

				TaskCallback<Void> callback = new TaskCallback<Void>(this) {

					@Override
					protected void onResult(Throwable error, Void result) {
						// If the browse task fails, orders are not loaded and the list stays empty
						// until the refresh action is used.
						if (error == null) {
							loadOrders();
						}
					}
				};
				// dummy params
				BrowseMenuTask.DeliveryTimeParams params = new BrowseMenuTask.DeliveryTimeParams(null);
				// This task goes through TaskExecutor's adaptive retry, while loadOrders runs its
				// task directly with execute.
				TaskExecutor.executeAdaptiveRetry(new BrowseMenuTask(callback),
						new BrowseMenuTask.DeliveryTimeParams[] {params});
			}

			else {
				loadOrders();
			}
		}

		SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

		SearchView searchView = (SearchView) findViewById(AppResourceIds.ViewIds.track_order_search);
		searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

		// set custom font
		String hintStr = getString(AppResourceIds.StringIds.track_order_search_hint);
		SpannableString spannableHintStr = StringUtils.applySpan(hintStr, new CustomTypefaceSpan(this,
					"fonts/RobotoCondensed-Regular.ttf"));
		searchView.setQueryHint(spannableHintStr);

		searchView.setOnQueryTextListener(new OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				// Submitting does not touch this list; the server search runs in
				// SearchTrackOrderActivity, reached through an ACTION_SEARCH intent carrying the
				// query.
				Intent searchIntent = new Intent(getBaseContext(), SearchTrackOrderActivity.class);
				searchIntent.setAction(Intent.ACTION_SEARCH);
				searchIntent.putExtra(SearchManager.QUERY, query);
				startActivity(searchIntent);
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				// Each keystroke builds a new adapter over a fresh filtered copy; the orders field
				// itself is never narrowed, so deleting characters widens the list again.
				List<TrackOrderInfo> newOrders = filterOrders(newText);
				adapter = new TrackOrderListAdapter(TrackOrderActivity.this, newOrders);
				setListAdapter(adapter);

				// Re-apply the custom font to the query without re-triggering this listener
				searchView.setOnQueryTextListener(null);
				searchView.setQuery(
							StringUtils.applySpan(newText,
									new CustomTypefaceSpan(TrackOrderActivity.this, "fonts/RobotoCondensed-Regular.ttf")),
							false);
				// Must follow setQuery: with this listener attached during that call, setQuery
				// would re-enter onQueryTextChange and repeat without end.
				searchView.setOnQueryTextListener(this);
				return false;
			}
		});
		String orderNumber = getIntent().getStringExtra(CommonUtil.IntentKey.ORDER_NUMBER.name());
		// setQuery with submit true runs onQueryTextChange and then onQueryTextSubmit, so a
		// non-empty extra opens the search screen at once.
		if (orderNumber != null && !orderNumber.isEmpty()) {
			searchView.setQuery(orderNumber, true);
		}
	}

	private void loadOrders() {
		TaskCallback<List<TrackOrderInfo>> callback = new TaskCallback<List<TrackOrderInfo>>(this) {
			@Override
			protected void onResult(Throwable error, List<TrackOrderInfo> result) {
				// On error the previous orders and adapter stay; on success the list shows every
				// order, dropping any filter typed so far.
				if (error == null) {
					orders = result;
					adapter = new TrackOrderListAdapter(TrackOrderActivity.this, orders);
					setListAdapter(adapter);
				}
			}
		};
		new LoadTrackOrdersTask(callback).execute();
	}

	/**
	 * Case-insensitive substring match on the order number, upper-casing both sides with the
	 * device locale and keeping input order. Example: orders AB12 and CD34 with text b1 give B1,
	 * which only AB12 contains. Empty text matches every order, and a null orders field gives an
	 * empty list.
	 */
	private List<TrackOrderInfo> filterOrders(String newText) {
		List<TrackOrderInfo> filteredOrders = new ArrayList<TrackOrderInfo>();
		if (orders != null) {
			for (TrackOrderInfo order : orders) {
				if (order.getOrderNumber().toUpperCase(LocaleHelper.getDeviceLocale())
						.contains(newText.toUpperCase(LocaleHelper.getDeviceLocale()))) {
					filteredOrders.add(order);
				}
			}
		}
		return filteredOrders;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(AppResourceIds.ScreenIds.track_order, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;

		int itemId = item.getItemId();

		if (itemId == android.R.id.home) {
			// An absent last_order_number reads as the empty default and the screen just finishes;
			// any stored value sends the user to the home screen instead.
			if (PrefsStore.getPrefOrDefault(PrefsStore.PrefKey.last_order_number, "").isEmpty()) {
				finishWithResult(); // return an activity result if EXTRA_FAV_HAS_BEEN_ADDED is true
			}
			else {
				ActivityNavigator.openHome(this);
				finish();
			}
		}
		else if (itemId == AppResourceIds.ViewIds.action_refresh) {
			loadOrders();
		}
		else {
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	private void finishWithResult() {
		// A missing extra counts as false; then no result is set, so the caller gets the default
		// canceled result.
		if (getIntent().getBooleanExtra("EXTRA_FAV_HAS_BEEN_ADDED", false)) {
			Intent i = new Intent();
			setResult(Activity.RESULT_OK, i);
		}
		finish();
	}
}
