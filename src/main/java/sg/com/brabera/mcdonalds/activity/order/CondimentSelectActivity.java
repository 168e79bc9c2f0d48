/*
 * Gathers the condiment lines in getOrderCondiments, hands them to a CondimentAdapter and lets the
 * two button handlers drive that adapter: reset changes it in place, and apply stores it and
 * closes the screen. getOrderCondiments must run before applyCondiments, because it makes sure
 * OrderState holds a Condiments object for the applied lines to go into. Reset and Done are
 * enabled only when the adapter has rows. The screen event is sent only when the tag manager
 * setting is on.
 */
package sg.com.brabera.mcdonalds.activity.order;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.app.BaseListActivity;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.wos.rests.v2.data.business.CondimentInfo;
import sg.com.brabera.wos.rests.v2.data.business.Condiments;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartCondimentInfo;

/**
 * Lets the user set how many of each condiment comes with the order. The list is the one kept in
 * OrderState; the first time, it is built from the condiments the store offers, at their default
 * quantities. Quantities change on screen only (CondimentAdapter) until Done copies them into
 * OrderState and the screen closes with RESULT_OK; Up or Back leave OrderState unchanged and
 * return RESULT_CANCELED.
 */
public class CondimentSelectActivity extends BaseListActivity {

    /**
     * Set once in initContent; resetCondiments and applyCondiments use it, so both depend on
     * initContent having run first.
     */
    private CondimentAdapter adapter;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_condiment_list);

        if (AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled)) {
            TagManager.getInstance(this).getDataLayer().pushEvent("openScreen",
                    DataLayer.mapOf("customerType", CustomerFacade.getInstance().getCustomerType(),
                            "loginStatus", CustomerFacade.getInstance().getLoginStatus(),
                            "screenName", "CondimentSelectScreen"));
        }

        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // A mask of DISPLAY_SHOW_HOME with no options clears only the home icon, so the Up arrow
        // enabled just above still shows.
        actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);

        adapter = new CondimentAdapter(this, getOrderCondiments());
        setListAdapter(adapter);

        // Nothing to reset or apply when the store offers no condiments.
        boolean hasCondiments = !adapter.isEmpty();
        findViewById(R.id.condiment_reset_button).setEnabled(hasCondiments);
        findViewById(R.id.condiment_done_button).setEnabled(hasCondiments);
    }

    /**
     * The order's condiment lines. When the order has none yet, one line per condiment the store
     * offers is made, at its default quantity; they reach OrderState only when applied.
     */
    private List<ShoppingCartCondimentInfo> getOrderCondiments() {
        Condiments condiments = OrderState.getInstance().getCondiments();
        // A holder whose list is null or empty counts as having no lines, so the list is built
        // again from the catalog; e.g. an order with an empty Condiments list gets one line per
        // offered condiment.
        if (condiments != null && condiments.getCondiments() != null && !condiments.getCondiments().isEmpty()) {
            return condiments.getCondiments();
        }

        List<ShoppingCartCondimentInfo> lines = new ArrayList<ShoppingCartCondimentInfo>();
        // When the store offers no condiments the list stays empty, and initContent then disables
        // both buttons.
        List<CondimentInfo> offered = CatalogHolder.getActiveCatalog().getCondimentInfos();
        if (offered != null) {
            for (CondimentInfo info : offered) {
                ShoppingCartCondimentInfo line = new ShoppingCartCondimentInfo();
                line.setCondimentCode(info.getCondimentCode());
                line.setCondimentGroupId(info.getGroupId());
                // A condiment with no default quantity starts at 0.
                line.setQuantity(info.getDefaultQuantity() != null ? info.getDefaultQuantity() : Integer.valueOf(0));
                line.setComputedPrice(BigDecimal.ZERO);
                lines.add(line);
            }
        }
        // The order state needs a holder for applyQuantities to store the lines in.
        if (condiments == null) {
            // An existing holder with an empty list is kept as it is; only a missing holder is
            // replaced.
            OrderState.getInstance().setCondiments(new Condiments());
        }
        return lines;
    }

    /**
     * Handler of the reset button: sets every quantity on screen to 0.
     */
    public void resetCondiments(View view) {
        // Only the on-screen quantities change and the screen stays open, so the user can still
        // edit before Done.
        adapter.resetQuantities();
    }

    /**
     * Handler of the done button: stores the quantities (and their prices) in the order and
     * closes the screen.
     */
    public void applyCondiments(View view) {
        adapter.applyQuantities();
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the Up item as handled; any other item goes to the parent's
        // handling.
        if (item.getItemId() == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
