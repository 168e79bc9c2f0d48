/*
 * Shows the customer's offer wallet in a grid. A background task loads the wallet into the shared
 * data store, and the callback then builds the grid adapter from the stored list. On resume the
 * stored list is reused if an adapter already exists; otherwise the wallet is fetched again. A
 * load failure shows a toast and closes the screen.
 */
package sg.com.brabera.mcdonalds.activity.offers;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.task.LoadOfferWalletTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.OfferWallet;

public class OfferWalletActivity extends BaseActivity {
	/**
	 * Holds the last list read from the data store. It is reassigned on each resume and on each
	 * successful load.
	 */
	List<OfferWallet> offers;
	/**
	 * Stays null until the first successful load. onResumeContent uses it to choose between a
	 * redraw and a reload.
	 */
	OfferWalletAdapter adapter = null;

	@Override
	protected void initContent(Bundle savedInstanceState) {
		setTitle(this.getString(R.string.action_offers));
		setContentView(R.layout.activity_offer_wallet);

		// Show the Up button in the action bar.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		// Clearing the show-home flag hides the home icon while leaving the Up arrow enabled.
		getActionBar().setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);

		LocaleHelper.getLocaleCode();
		// The offers tab is drawn in its active state, with the active icon above the label and
		// red text.
		Drawable offer = getResources().getDrawable(R.drawable.nav_offer_wallet_active);
		TextView offerTabText = (TextView)findViewById(R.id.tabOffers);
		final TextView offerTextView = (TextView)findViewById(R.id.tabOffersText);
		offerTabText.setCompoundDrawablesWithIntrinsicBounds(null, offer, null, null);
		offerTextView.setTextColor(getResources().getColor(R.color.red));

		loadOffers();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// Up goes to the order screen and closes this one, rather than returning to whatever
			// screen came before.
			ActivityNavigator.openOrder(this);
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onResumeContent() {
		offers = AppDataStore.getInstance().getOfferWallets();
		// Both a stored list and an existing adapter are needed for a redraw; if either is
		// missing, the whole wallet is fetched again.
		if(offers != null && adapter != null)
			adapter.notifyDataSetChanged();
		else
			loadOffers();
	}
	
	private void loadOffers() {
		TaskCallback<Void> callback = new TaskCallback<Void>(this){
			@Override
			protected void onResult(Throwable error, Void result) {
				if (error == null) {
					// On success the list is read back from the store, where the task left it, and
					// a new adapter replaces any previous one.
					offers = AppDataStore.getInstance().getOfferWallets();
					GridView offerview = (GridView)findViewById(R.id.offer_grid);
					adapter = new OfferWalletAdapter(OfferWalletActivity.this, offers, OfferWalletActivity.this);
					offerview.setAdapter(adapter);
				}else {
					Toast.makeText(OfferWalletActivity.this, StringUtils.getErrorMessage(error), Toast.LENGTH_SHORT).show();
					finish(); // back to previous screen
				}
			}
		};
		// The load runs through the executor's adaptive-retry path, and its result comes back only
		// through the callback above.
		TaskExecutor.executeAdaptiveRetry(new LoadOfferWalletTask(callback));
	}
}
