/*
 * Shows the screen for an order that went over a store's large-order size, filling two text views
 * from store-specific limit and threshold values and a configured hotline number. When a config
 * flag is on, it first pushes an openScreen analytics event. It then wires a footer of five tabs;
 * each tab has an icon view and a label view with matching handlers that navigate elsewhere and
 * then call the inherited newOrder(null). The action bar's home item calls newOrderHome(null), and
 * every other item goes to the superclass.
 */
package sg.com.brabera.mcdonalds.activity.orderConfirmation;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.activity.home.HomePagerHalfScreenActivity;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.LargeOrderUtils;

public class LargeOrderConfirmationActivity extends OrderConfirmationActivity {

	
	@Override
	protected void initContent(Bundle savedInstanceState) {
		// The layout must be set before the findViewById calls below, or they return null and the
		// setText and setOnClickListener calls throw.
		setContentView(R.layout.activity_large_order_confirmation);
		// The openScreen event is gated by this config flag, but the Track_order events pushed
		// from the footer below are sent whatever the flag says.
		if (AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled)) {
			TagManager.getInstance(this).getDataLayer().pushEvent("openScreen", DataLayer.mapOf(

                    "customerType", CustomerFacade.getInstance().getCustomerType(),
                    "loginStatus", CustomerFacade.getInstance().getLoginStatus(),
        			"screenName", "LargeOrderConfirmationScreen"
        	));
		}
		// The hotline fills the first placeholder of large_order_exceeded_details and the store's
		// resolved limit fills the second, both taken from the current OrderState store info.
		String csHotline = AppDataStore.getString(CommonUtil.ConfigKey.default_cs_hotline);
		//Large Order details
        ((TextView) findViewById(R.id.order_estimate_delivery_datetime_text)).setText(getString(R.string.large_order_exceeded_details,
            		csHotline,LargeOrderUtils.resolveLargeOrderLimit(OrderState.getInstance().getStoreInfo())));
		// Large order threshold message
		int largeOrderThreshold = LargeOrderUtils.resolveLargeOrderThreshold(OrderState.getInstance().getStoreInfo());

		((TextView) findViewById(R.id.order_number_text)).setText(String.format(getString(R.string.large_order_exceeded),largeOrderThreshold));
		
		//Footer tabs
		final TextView home = (TextView) findViewById(R.id.tabHome);
	    final TextView homeText = (TextView) findViewById(R.id.tabHomeText);

        // Each tab's icon and label views get listeners with the same body, so a tap on either
        // acts alike; a change to one handler has to be copied to its twin.
        home.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
            	  Intent intent = new Intent(LargeOrderConfirmationActivity.this, HomePagerHalfScreenActivity.class);
            	  startActivity(intent);
            	  // The target activity is started before newOrder(null), and every footer handler
            	  // here keeps that order.
            	  newOrder(null);
              }
        });
        
        homeText.setOnClickListener(new View.OnClickListener() {
            @Override
             public void onClick(View v) {
            	 Intent intent = new Intent(LargeOrderConfirmationActivity.this, HomePagerHalfScreenActivity.class);
             	 startActivity(intent);
             	 newOrder(null);
            }
        });
        
        final TextView menu = (TextView) findViewById(R.id.tabMenu);
	    final TextView menuText = (TextView) findViewById(R.id.tabMenuText);
	    menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// With stored credentials the tab opens the order flow; without them it opens the
            	// menu. Both branches then call newOrder(null).
            	if(CustomerFacade.getInstance().hasCredentials()){
                  	  ActivityNavigator.openOrderFlow(LargeOrderConfirmationActivity.this);
                  	  newOrder(null);
					}
					else {
						ActivityNavigator.openMenu(LargeOrderConfirmationActivity.this);
						newOrder(null);
					}
            }
      });
      
		// This is the label twin of the menu tab and branches on credentials the same way.
		menuText.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
        	  if(CustomerFacade.getInstance().hasCredentials()){
					ActivityNavigator.openOrderFlow(LargeOrderConfirmationActivity.this);
					newOrder(null);
				}
				else {
					ActivityNavigator.openMenu(LargeOrderConfirmationActivity.this);
					newOrder(null);
				}
          }
		});
		  
        final TextView favourites = (TextView) findViewById(R.id.tabFav);
	    final TextView favouritesText = (TextView) findViewById(R.id.tabFavText);
	    
	    // The favourites tab opens favourite orders whatever the login state.
	    favourites.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
        	  ActivityNavigator.openFavouriteOrders(LargeOrderConfirmationActivity.this);
        	  newOrder(null);
          }
      });
      
	    favouritesText.setOnClickListener(new View.OnClickListener() {
		  @Override
		  public void onClick(View v) {
			  ActivityNavigator.openFavouriteOrders(LargeOrderConfirmationActivity.this);
			  newOrder(null);
		  }
	    });
	    
	    final TextView trackOrder = (TextView) findViewById(R.id.tabTrackOrder);
	    final TextView trackOrderText = (TextView) findViewById(R.id.tabTrackOrderText);
	    
	    // Before navigating, the track-order tab pushes a trackEvent whose category and label are
	    // both Track_order and whose action is click.
	    trackOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
          	  	// Google Tag Manager track event.
          	
          	  	TagManager.getInstance(LargeOrderConfirmationActivity.this).getDataLayer().pushEvent("trackEvent", DataLayer.mapOf(
          			    "eventDetails.category",  
          			    "Track_order",     
          			    "eventDetails.action",    
          			   "click",
          			   "eventDetails.label",
          			   
          			   "Track_order"

          			));
          	 // Inside the anonymous listener, getClass() gives the listener's own class, so the
          	 // debug log is tagged with that class and not with the activity.
          	 DebugLog.logDebug(getClass(), "GTM: Track_order");
          	  ActivityNavigator.openTrackOrder(LargeOrderConfirmationActivity.this);
          	  newOrder(null);
          	  
            }
      });
      
	    // This is the label twin of the track-order tab; it sends the same event, writes the same
	    // log line and navigates the same way.
	    trackOrderText.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
        	  
        	// Google Tag Manager track event.
        	  TagManager.getInstance(LargeOrderConfirmationActivity.this).getDataLayer().pushEvent("trackEvent", DataLayer.mapOf(
          			    "eventDetails.category",  
          			    "Track_order",     
          			    "eventDetails.action",    
          			   "click",
          			   "eventDetails.label",
          			   
          			   "Track_order"

          			));
          	    DebugLog.logDebug(getClass(), "GTM: Track_order");

        	  ActivityNavigator.openTrackOrder(LargeOrderConfirmationActivity.this);
        	  newOrder(null);
          }
      });
      
	    final TextView more = (TextView) findViewById(R.id.tabMore);
	    final TextView moreText = (TextView) findViewById(R.id.tabMoreText);
	    
	    more.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
        	  // The more tab opens the more menu and then calls newOrder(null), like the other
        	  // tabs.
        	  ActivityNavigator.openMoreMenu(LargeOrderConfirmationActivity.this);
        	  newOrder(null);
          }
      });
      
	    moreText.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
        	  ActivityNavigator.openMoreMenu(LargeOrderConfirmationActivity.this);
        	  newOrder(null);
          }
      });
		 
		// With a value of 0 and a mask of DISPLAY_SHOW_HOME, only the show-home bit is cleared;
		// the other display options stay as they were.
		getActionBar().setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.large_order_confirmation, menu);
		// Returning true lets the inflated large_order_confirmation menu be shown.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		boolean handled = false;
		switch (item.getItemId()) {
		// This case has no break, so it falls through into default; setting handled to true is
		// what stops the superclass from also handling the home item.
		case R.id.action_home:
			newOrderHome(null);
			handled = true;
		default:if (!handled) {
			// Any item other than action_home is passed to the superclass, and its result becomes
			// the return value.
			handled = super.onOptionsItemSelected(item);
		}
	}

	 return handled;
 }
}
