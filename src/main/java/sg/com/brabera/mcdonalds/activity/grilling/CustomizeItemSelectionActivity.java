/*
 * Lets the user pick which set of a multi-set order line to customize, and returns all sets' edits
 * to the caller. The intent carries one ProductCustomizations list per set as
 * "customizations_list". With exactly one set, the editor opens at once and this screen closes as
 * soon as the editor returns. Otherwise a list of set numbers is shown. Each edit comes back
 * through onActivityResult with request code 2 and replaces the list at ITEM_INDEX. Up and the
 * back-to-order button both return the whole outer list with RESULT_OK.
 */
package sg.com.brabera.mcdonalds.activity.grilling;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.address.MenuHelper;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseListActivity;

public class CustomizeItemSelectionActivity extends BaseListActivity implements CustomizeItemSelectionAdapter.OnItemIndexClickListener {

    /**
     * The outer index is the set number and each inner list holds that set's customizations.
     * Entries are replaced in place as edits return.
     */
    private ArrayList<ArrayList<ProductCustomizations>> customizationsList;



    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentView(AppResourceIds.LayoutIds.activity_customize_item_selection);

        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);


        customizationsList = (ArrayList<ArrayList<ProductCustomizations>>) getIntent().getSerializableExtra("customizations_list");

        // A single set skips the picker. If that set's list is empty, onItemIndexClicked opens
        // nothing and no list is shown either.
        if (customizationsList.size() == 1){
            onItemIndexClicked(0);
        }else{
            showItemList();
        }
    }


    @Override
    protected void onResumeContent() {
        // Forces onPrepareOptionsMenu to run again on resume, so the cart icon reflects any cart
        // change made elsewhere.
        invalidateOptionsMenu();
    }

    private void showItemList() {
        ListView lv = getListView();
        // The row count comes from NUM_ITEM, not from customizationsList. Labels are "0" to
        // "numItem-1", so NUM_ITEM 3 gives "0", "1" and "2".
        int numItem = getIntent().getIntExtra("NUM_ITEM", 0);
        ArrayList<String> serialNoList = new ArrayList<String>();
        for (int i = 0; i < numItem; i++) {
            serialNoList.add("" + i);
        }
        CustomizeItemSelectionAdapter adapter = new CustomizeItemSelectionAdapter(this, numItem, serialNoList, this);
        lv.setAdapter(adapter);
    }


    /**
     * Resets the cart icon from MenuHelper each time the menu is prepared.
     */
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Initialize menu variables.
        MenuItem cartItem = menu.findItem(AppResourceIds.ViewIds.action_cart);

        // Set icon for cart.
        cartItem.setIcon(MenuHelper.getInstance().getCartIconResId());

        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(AppResourceIds.ScreenIds.order_menu_product_detail, menu);
        return true;
    }

    /**
     * Overflow is routed to handleAction, which does nothing for it, but it is still reported as
     * handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandled = true;
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            handleAction(itemId);
        } else if (itemId == AppResourceIds.ViewIds.action_cart) {
            handleAction(itemId);
        } else if (itemId == AppResourceIds.ViewIds.action_overflow) {
            handleAction(itemId);
        } else {
            isHandled = super.onOptionsItemSelected(item);
        }

        return isHandled;
    }

    public void handleAction(int actionViewId) {
        // Up returns the current lists with RESULT_OK, the same as backToOrderBtnClick, so edits
        // already received are kept.
        if (actionViewId == android.R.id.home) {
            Intent intent = new Intent();
            intent.putExtra("customizations_list", customizationsList);
            setResult(RESULT_OK, intent);
            finish();
        } else if (actionViewId == AppResourceIds.ViewIds.action_cart) {
            ActivityNavigator.openCheckout(this);
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 2 matches startActivityForResult in onItemIndexClicked. A missing ITEM_INDEX
        // defaults to 0 and would overwrite the first set.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                int index = data.getIntExtra("ITEM_INDEX", 0);
                customizationsList.set(index, (ArrayList<ProductCustomizations>) data.getSerializableExtra("customizations_list"));
                // With a single set there is no picker to return to, so an accepted edit is
                // returned at once and a cancelled one just closes this screen.
                if (customizationsList.size() == 1){
                    backToOrderBtnClick(null);
                }
            } else {
                if (customizationsList.size() == 1){
                    finish();                }
            }
        }
    }

    public void backToOrderBtnClick(View v){
        Intent intent = new Intent();
        intent.putExtra("customizations_list", customizationsList);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onItemIndexClicked(int index) {
        // Lists are read from the edited field, so a second edit of a set starts
        // from its saved edits.
        ArrayList<ArrayList<ProductCustomizations>> lists = customizationsList;
        // Sets with an empty list are not opened. ITEMINDEX is the 1-based label for the title and
        // ITEM_INDEX the 0-based slot, so index 1 sends "2" and 1.
        if (lists.get(index).size() > 0){
            Intent intent = new Intent(this, CustomizeAllActivity.class);
            intent.putExtra("customizations_list", lists.get(index));
            intent.putExtra("ITEMINDEX", Integer.toString(index + 1));
            intent.putExtra("ITEM_INDEX", index);
            startActivityForResult(intent, 2);
        }

    }
}
