/*
 * Shows the details of an unsuccessful payment, taken from optional string extras on the intent:
 * date and time, amount, reference, payment and track IDs. Each value is written into its own
 * field only when present. When the tag manager is enabled, an openScreen event is logged first.
 * The screen has no menu items of its own, offers a way to choose another payment, and routes the
 * home action to newOrder.
 */
package sg.com.brabera.mcdonalds.activity.orderConfirmation;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.StringIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.DateUtils2;

public class KnetUnsuccessConfirmationActivity extends OrderConfirmationActivity {

	@Override
	protected void initContent(Bundle savedInstanceState) {
		setContentView(LayoutIds.activity_knet_unsuccess_confirmation);
		boolean isGTMEnabled = AppDataStore.getBoolean(ConfigKey.google_tag_manager_enabled);
		if(isGTMEnabled) {
    		DataLayer tagMg = TagManager.getInstance(this).getDataLayer();
    		// Logs the screen with the current customer type and login status taken from
    		// CustomerFacade.
    		tagMg.pushEvent("openScreen", DataLayer.mapOf("customerType", CustomerFacade.getInstance().getCustomerType(), "loginStatus", CustomerFacade.getInstance().getLoginStatus(), "screenName", "KnetUnsuccessConfirmationScreen"));
		}
        LinearLayout view = (LinearLayout)findViewById(ViewIds.knet_confirmation_view);
        // If the layout has no such container, none of the detail fields are filled.
        if (view != null) {
        	view.setVisibility(View.VISIBLE);
	        TextView tip = (TextView)view.findViewById(ViewIds.knet_tip);
	        tip.setText(getResources().getText(StringIds.text_knet_please_check_detail));
	        
	        if (getIntent().getStringExtra("DateAndTime") != null) {
	        	TextView dtxt = (TextView)view.findViewById(ViewIds.knet_date_and_time);

				String dateCreatedStr = getIntent().getStringExtra("DateAndTime");
				
				// Input is expected as "yyyy-MM-dd HH:mm:ss" and shown as "dd-MM-yyyy, HH:mma" in
				// upper case. A parse failure is swallowed, and the field keeps its layout text.
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				try {
					Date dateCreated = formatter.parse(dateCreatedStr);
					SimpleDateFormat formatter2 = new SimpleDateFormat("dd-MM-yyyy, HH:mma");
					dtxt.setText(formatter2.format(dateCreated).toUpperCase());
				} catch (Exception e) {
					
				}
	        }
	        
	        if (getIntent().getStringExtra("Amount") != null) {
	        	TextView atxt = (TextView)view.findViewById(ViewIds.knet_amount);
	        	// The extra must be numeric; Double.parseDouble throws NumberFormatException
	        	// otherwise, and nothing here catches it.
	        	atxt.setText(DateUtils2.formatPriceValue(Double.parseDouble(getIntent().getStringExtra("Amount"))));
	        }
	        
	        if (getIntent().getStringExtra("ReferenceID") != null) {
	        	TextView rtxt = (TextView)view.findViewById(ViewIds.knet_reference_id);
	        	rtxt.setText(getIntent().getStringExtra("ReferenceID"));
	        }
	        
	        if (getIntent().getStringExtra("PaymentID") != null) {
	        	TextView ptxt = (TextView)view.findViewById(ViewIds.knet_payment_id);
	        	ptxt.setText(getIntent().getStringExtra("PaymentID"));
	        }
	        
	        if (getIntent().getStringExtra("TrackID") != null) {
	        	TextView ttxt = (TextView)view.findViewById(ViewIds.knet_track_id);
	        	ttxt.setText(getIntent().getStringExtra("TrackID"));
	        }
        }

        // Hides the app icon in the action bar; the Up arrow is not enabled on this screen.
        getActionBar().setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);
    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything means this class adds no menu items.
        return true;
    }

	public void chooseOtherPayment(View view) {
		// Sends the user back to the payment verification screen to choose another payment.
		Intent intent = new Intent(this, OrderPaymentVerificationActivity.class);
    	intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    	startActivity(intent);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == ViewIds.action_home) {
			// The home item starts a new order through the inherited newOrder.
			newOrder(null);
		} else {
			return super.onOptionsItemSelected(item);
		}

		return true;
	}

}
