/*
 * Shows every customization of one set of an order line in an expandable list. The caller passes
 * the set's ProductCustomizations list as "customizations_list" and a set label as "ITEMINDEX",
 * which is shown in the title. Action bar items and the overflow popup both route their item ids
 * through onMenuAction, which maps each id to a navigation call. The favourites entry in the popup
 * is shown only when a config flag and the REST API version both allow it.
 */
package sg.com.brabera.mcdonalds.activity.grilling;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.PopupMenu;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.util.ArrayList;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.StringUtils;

public class CustomizeAllActivity extends BaseActivity {

    /**
     * Deserialized from the intent in initContent. The adapter gets this same list reference.
     */
    private ArrayList<ProductCustomizations> customizations;
    private GrillingCustomizationAdapter adapter;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(AppResourceIds.LayoutIds.activity_customize_all);
        if (AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled))
            TagManager.getInstance(this).getDataLayer().pushEvent("openScreen",
                    DataLayer.mapOf("customerType", CustomerFacade.getInstance().getCustomerType(),
                            "loginStatus", CustomerFacade.getInstance().getLoginStatus(),
                            "screenName", "OrderCustomizeScreen"));

        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // With mask DISPLAY_SHOW_HOME and value 0, only the show-home flag is cleared, so the app
        // icon is hidden while the up arrow set just above stays.
        actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);
        String sno = getIntent().getStringExtra("ITEMINDEX");
        // The label comes from the caller as text. CustomizeItemSelectionActivity sends index + 1,
        // so the first set reads as "<title> <set> 1".
        String title = getString(AppResourceIds.StringIds.title_activity_grill_all) + " " + getString(AppResourceIds.StringIds.text_set) + " " + sno;
        actionBar.setTitle(StringUtils.toDinSpannable(title));
        customizations = (ArrayList<ProductCustomizations>) getIntent().getSerializableExtra("customizations_list");
        setupList();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, handled or not, is passed to onMenuAction and reported as consumed.
        onMenuAction(item.getItemId());
        return true;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Custom action bar menu
        getMenuInflater().inflate(AppResourceIds.ScreenIds.customize_all_menu, menu);
        return true;
    }

    /**
     * Shared by the action bar and the overflow popup, so both map the same ids to the same
     * targets. Ids not listed here do nothing.
     */
    public void onMenuAction(int menuItemId) {
        if (menuItemId == android.R.id.home) {
            ActivityNavigator.finishCancelled(this);
        } else if (menuItemId == AppResourceIds.ViewIds.action_overflow) {
            // The popup is anchored on the overflow item's own view.
            showPopup(findViewById(menuItemId));
        } else if (menuItemId == AppResourceIds.ViewIds.action_cart) {
            ActivityNavigator.openCheckout(this);
        } else if (menuItemId == AppResourceIds.ViewIds.action_change_delivery) {
            ActivityNavigator.openDeliveryDetails(this);
        } else if (menuItemId == AppResourceIds.ViewIds.action_favourites) {
            ActivityNavigator.openFavouriteOrders(this);
        }
    }

    public void showPopup(View view) {

        PopupMenu popup = new PopupMenu(this, view);

        popup.getMenuInflater().inflate(AppResourceIds.ScreenIds.order_menu_product_detail_child, popup.getMenu());
        int menuSize = popup.getMenu().size();
        // Each popup title is rewrapped as a Roboto spannable before the menu is shown.
        for (int i = 0; i < menuSize; i++) {
            MenuItem item = popup.getMenu().getItem(i);
            item.setTitle(StringUtils.toRobotoSpannable(item.getTitle().toString()));
        }

        boolean hidenFavourite = true;
        boolean isFavouriteOrderFeatureEnabled = AppDataStore.getBoolean(CommonUtil.ConfigKey.mobile_android_enable_favourite_order);
        // The version test passes below 30000 or at 30082 and above. For example, 29999 and 30082
        // show favourites, while 30050 hides them.
        Integer restApiVersion = AppDataStore.getInteger(CommonUtil.ConfigKey.rest_api_version);
        // Favourites are offered only on supported REST API versions
        if (isFavouriteOrderFeatureEnabled && (restApiVersion >= 30082 || restApiVersion < 30000)) {
            hidenFavourite = false;
        }
        MenuItem favouriteMenuItem = popup.getMenu().findItem(AppResourceIds.ViewIds.action_favourites);
        // hidenFavourite stays true, and the item stays hidden, unless the feature flag and the
        // version test both pass.
        favouriteMenuItem.setVisible(!hidenFavourite);

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                onMenuAction(item.getItemId());
                return true;
            }
        });
        popup.show();
    }

    private void setupList() {
        ExpandableListView lv = (ExpandableListView) findViewById(AppResourceIds.ViewIds.grill_all_list);
        // The adapter builds its groups from the list received in initContent.
        adapter = new GrillingCustomizationAdapter(this, customizations);
        lv.setAdapter(adapter);
    }
}
