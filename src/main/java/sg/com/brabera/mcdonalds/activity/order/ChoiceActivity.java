/*
 * Lets the user pick the product for one choice line of the item being ordered. initContent reads
 * the choice code and row position from the intent, rejects a call missing either, and fills the
 * list from MenuHelper. It prices the rows against the choice's reference product from the active
 * catalog. A row tap sends the product code and the unchanged position back as the result, and the
 * up button cancels. ChoiceProductAdapter only shows the surcharge where a product costs more than
 * the reference.
 */
package sg.com.brabera.mcdonalds.activity.order;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.math.BigDecimal;
import java.util.List;

import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.address.MenuHelper;
import sg.com.brabera.mcdonalds.app.BaseListActivity;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.DateUtils2;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.MenuLoaderImageView;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.Choice;
import sg.com.brabera.wos.rests.v2.data.business.Product;

/**
 * Lists the products that can fill one choice of the item being ordered (a drink or side of a
 * meal). Started for a result by ChoiceItem with the choice code and the row position; picking a
 * product returns RESULT_OK with the chosen product code under CHOICE_CODE_KEY and the same
 * position under POSITION_KEY, which OrderProductDetailActivity hands to ChoiceItem.setChosen.
 */
public class ChoiceActivity extends BaseListActivity {

    /**
     * In: the code of the choice to fill. Out: the product code that was picked.
     */
    public static final String CHOICE_CODE_KEY = "CHOICE_CODE_KEY";

    /**
     * The row position of the choice in the caller's list, passed back unchanged.
     */
    public static final String POSITION_KEY = "POSITION_KEY";

    /**
     * Only read in initContent; the result carries the picked product's code, not this one.
     */
    private String choiceCode;

    /**
     * Echoed back in the result so that the caller knows which of its rows to fill.
     */
    private int position;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_choice_list);

        // The screen event is pushed only when the server config enables Tag Manager.
        if (AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled)) {
            TagManager.getInstance(this).getDataLayer().pushEvent("openScreen",
                    DataLayer.mapOf("customerType", CustomerFacade.getInstance().getCustomerType(),
                            "loginStatus", CustomerFacade.getInstance().getLoginStatus(),
                            "screenName", "OrderChoiceScreen"));
        }

        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Clearing DISPLAY_SHOW_HOME hides the app icon while the up arrow set just above stays.
        actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);

        choiceCode = getIntent().getStringExtra(CHOICE_CODE_KEY);
        // A missing extra reads as -1, which the check below treats the same as a blank code.
        position = getIntent().getIntExtra(POSITION_KEY, -1);

        // Without a choice code or a row to return it to there is nothing to choose.
        if (StringUtils.isBlankString(choiceCode) || position < 0) {
            DebugLog.logError(getClass(), "Choice screen opened without choice code or position");
            setResult(Activity.RESULT_CANCELED);
            // The return matters: without it, the list would be built for a blank code after
            // finish() was called.
            finish();
            return;
        }

        List<Product> products = MenuHelper.getInstance().getChoiceProducts(choiceCode);
        // When the reference price is null, no row shows a price difference.
        setListAdapter(new ChoiceProductAdapter(this, products, getReferencePrice(choiceCode)));
    }

    /**
     * The price of the choice's reference (or default) product, which the other products are shown
     * against; null when the catalog does not know the choice.
     */
    private BigDecimal getReferencePrice(String code) {
        Choice choice = CatalogHolder.getActiveCatalog().getChoice(code);
        if (choice == null) {
            return null;
        }
        // A blank reference code falls back to the default code. If that is null too, the product
        // lookup is skipped and the price is null.
        String referenceCode = !StringUtils.isBlankString(choice.getReferenceSolutionCode())
                ? choice.getReferenceSolutionCode() : choice.getDefaultSolutionCode();
        Product reference = referenceCode != null ? CatalogHolder.getActiveCatalog().getProduct(referenceCode) : null;
        return reference != null ? reference.getPrice() : null;
    }

    @Override
    protected void onListItemClick(ListView l, View v, int listPosition, long id) {
        Product product = (Product) l.getItemAtPosition(listPosition);
        Intent data = new Intent();
        data.putExtra(CHOICE_CODE_KEY, product.getProductCode());
        // The position from the intent is returned unchanged, whatever row of this list was
        // tapped.
        data.putExtra(POSITION_KEY, position);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up cancels explicitly, so the caller's row keeps its current product.
            setResult(Activity.RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One row per product of the choice: its image, cart name and, when it costs more than the
     * reference product, the difference.
     */
    private static class ChoiceProductAdapter extends ArrayAdapter<Product> {

        private final LayoutInflater inflater;

        private final BigDecimal referencePrice;

        ChoiceProductAdapter(Context context, List<Product> products, BigDecimal referencePrice) {
            super(context, 0, products);
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.referencePrice = referencePrice;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled; the image, name and price view are all set on every bind below,
            // so no earlier product's values remain.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.order_choice_row, parent, false);
            }
            Product product = getItem(position);

            MenuLoaderImageView image = (MenuLoaderImageView) convertView.findViewById(R.id.product_image);
            image.setImageDrawable(new MenuLoaderImageView.ProductImage(product, CommonUtil.ImageSize.THUMB));

            TextView name = (TextView) convertView.findViewById(R.id.product_name);
            // The cart name is preferred, and the menu name is used when there is no cart name.
            name.setText(product.getCartName() != null ? product.getCartName() : product.getMenuName());

            TextView price = (TextView) convertView.findViewById(R.id.product_price);
            BigDecimal difference = null;
            if (referencePrice != null && product.getPrice() != null) {
                difference = product.getPrice().subtract(referencePrice);
            }
            // Only a positive difference is shown: with a reference of 1.50, a product at 2.30
            // shows 0.80, while products at 1.50 or 1.20 (difference 0 or −0.30) show nothing. A
            // product with no price also shows nothing.
            if (difference != null && difference.signum() > 0) {
                price.setText(getContext().getString(R.string.choice_price_difference, DateUtils2.formatPrice(difference)));
                price.setVisibility(View.VISIBLE);
            } else {
                price.setText("");
                // Both the text and the visibility are reset, so a recycled row that showed a
                // surcharge does not keep it.
                price.setVisibility(View.GONE);
            }
            return convertView;
        }
    }
}
