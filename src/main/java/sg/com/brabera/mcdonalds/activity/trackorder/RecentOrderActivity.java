/*
 * Shows the signed-in customer's recent orders as a list and offers a button to start a new order.
 * initContent does work only when the customer has credentials: with no selected address it shows
 * a toast, otherwise it starts the background load and wires the button to the delivery details
 * screen. The load's callback builds a RecentOrderListAdapter from the response and installs it as
 * the list adapter.
 */
package sg.com.brabera.mcdonalds.activity.trackorder;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import java.util.List;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseListActivity;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.task.StoreInfoTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.ButtonCustomFont;
import sg.com.brabera.wos.rests.v2.data.business.RecentOrder;
import sg.com.brabera.wos.rests.v2.data.business.TrackOrderInfo;
import sg.com.brabera.wos.rests.v2.data.response.customer.GetCustomerRecentOrdersResponse;

public class RecentOrderActivity extends BaseListActivity {
	private List<TrackOrderInfo> trackOrders = null;
	private List<RecentOrder> recentOrders = null;
	private RecentOrderListAdapter adapter = null;

	@Override
	protected void initContent(Bundle savedInstanceState) {
		setContentView(AppResourceIds.LayoutIds.activity_recent_order);

		getActionBar().setDisplayHomeAsUpEnabled(true);
		// The first argument is the value and the second the mask, so only the show-home flag is
		// cleared, hiding the home icon while the Up arrow set just above stays.
		getActionBar().setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);

		if (CustomerFacade.getInstance().hasCredentials()) {
			if (CustomerSession.getInstance().getSelectedAddress() == null) {
				// In this branch no load starts and the new order button gets no listener, so the
				// screen stays an empty list.
				Toast.makeText(this, getString(AppResourceIds.StringIds.error_select_address), Toast.LENGTH_LONG)
						.show();
			}
			else {
				loadRecentOrders();
				ButtonCustomFont btn = (ButtonCustomFont) findViewById(AppResourceIds.ViewIds.btn_start_new_order);
				btn.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						ActivityNavigator.openDeliveryDetails(RecentOrderActivity.this);
					}
				});
			}
		}
	}

	private void loadRecentOrders() {
		TaskCallback<GetCustomerRecentOrdersResponse> callback = new TaskCallback<GetCustomerRecentOrdersResponse>(
					this) {
			@Override
			protected void onResult(Throwable error, GetCustomerRecentOrdersResponse result) {
				// On error nothing is shown to the user and any earlier adapter stays in place.
				if (error == null) {
					adapter = new RecentOrderListAdapter(RecentOrderActivity.this, result.getRecentOrders());
					setListAdapter(adapter);
				}
			}
		};
		StoreInfoTask task = new StoreInfoTask(callback);
		TaskExecutor.executeAdaptiveRetry(task, new Void[] {});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		// Up only finishes this activity; it opens no other screen.
		if (item.getItemId() == android.R.id.home) {
			finish();
			result = true;
		}
		else {
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}

}
