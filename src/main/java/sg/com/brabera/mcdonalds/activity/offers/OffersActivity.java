/*
 * Lists offers as expandable rows, one per offer in the shared data store, fetching them when the
 * store holds none. A null list means the offers have not been loaded, while an empty list means
 * there are none and shows a placeholder. The fetch callback repopulates the list on success, or
 * shows a toast and closes the screen on error. When tag manager is enabled in config, opening the
 * screen also pushes an analytics event.
 */
package sg.com.brabera.mcdonalds.activity.offers;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.util.ArrayList;
import java.util.List;

import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.OptionListActivity;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.task.LoadOffersTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.OfferList;

/**
 * Lists the available offers, fetching them when they are not loaded yet.
 */
public class OffersActivity extends OptionListActivity {

	@Override
	protected void initContent(Bundle savedInstanceState) {
		// Tag manager		
		if(AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled)){
			// The event carries the customer type, login status and a fixed screen name.
			TagManager.getInstance(this).getDataLayer().push("openScreen",
					DataLayer.mapOf("customerType", CustomerFacade.getInstance().getCustomerType(),
							"loginStatus", CustomerFacade.getInstance().getLoginStatus(),
							"screenName", "OffersScreen"));
		}
		
		// Show the Up button in the action bar.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);

	}

	@Override
	protected List<OptionListActivity.OptionItem> getItems() {
		List<OfferList> offers;
		List<OptionListActivity.OptionItem> items = new ArrayList<OptionListActivity.OptionItem>();
		if (AppDataStore.getInstance().getOffers()==null) {
			fetchOffers();
		}
		offers=AppDataStore.getInstance().getOffers();
		if (offers == null || offers.isEmpty()) {

			findViewById(R.id.linear_layout_empty).setVisibility(View.VISIBLE);

		} else {
			findViewById(R.id.linear_layout_empty).setVisibility(View.GONE);

			for (OfferList offer : offers) {
				items.add(new OfferCell(this, offer));
			}
		}
		return items;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// Up goes to the order screen and finishes this one, just as in the offer wallet
			// screen.
			ActivityNavigator.openOrder(this);
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onResumeContent() {
		// The layout is re-inflated on every resume, so the placeholder looked up below belongs to
		// the fresh layout.
		setContentView(R.layout.activity_offers);

		AppDataStore.getInstance().getOffers();
		// All three cases call populateItems, and only the null case also starts a fetch. That
		// fetch's callback populates the list a second time once data arrives.
		if (AppDataStore.getInstance().getOffers()==null) {
			fetchOffers();
			findViewById(R.id.linear_layout_empty).setVisibility(View.GONE);
			populateItems();
		} else if (AppDataStore.getInstance().getOffers().isEmpty()) {
			findViewById(R.id.linear_layout_empty).setVisibility(View.VISIBLE);
			populateItems();
		}
		
		else {
			populateItems();
		}
	}

	private void fetchOffers() {
		TaskCallback<Void> callback = new TaskCallback<Void>(this) {

			@Override
			protected void onResult(Throwable error, Void result) {
				if (error == null) {
					// The task has filled the store by now, so rebuilding the items turns the
					// offers into rows.
					populateItems();
				} else {
					Toast.makeText(OffersActivity.this,
							StringUtils.getErrorMessage(error),
							Toast.LENGTH_SHORT).show();
					finish(); // back to previous screen
				}
			}

		};
		// The fetch runs through the adaptive-retry executor, and its outcome reaches the screen
		// only through onResult.
		TaskExecutor.executeAdaptiveRetry(new LoadOffersTask(callback));
	}
}
