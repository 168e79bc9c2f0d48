package sg.com.brabera.mcdonalds.activity.orderConfirmation;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.address.CartOrderService;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.DateUtils2;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.MenuLoaderImageView;
import sg.com.brabera.wos.rests.v2.data.business.Product;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartItem;

/**
 * Shown by ReviewOrderActivity before checkout with the product codes the server suggests for the
 * cart (string array list extra "SUGGESTED_ITEMS"). Each product that can be ordered now is listed
 * with a button that adds it to the cart in OrderState. The screen closes with RESULT_OK when
 * something was added and RESULT_CANCELED otherwise; ReviewOrderActivity redraws the summary
 * when it resumes.
 */
public class SuggestedItemsActivity extends BaseActivity {

    /**
     * The product codes to suggest.
     */
    public static final String SUGGESTED_ITEMS_KEY = "SUGGESTED_ITEMS";

    private int addedCount = 0;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_suggested_items_list);

        if (AppDataStore.getBoolean(ConfigKey.google_tag_manager_enabled)) {
            TagManager.getInstance(this).getDataLayer().pushEvent("openScreen", DataLayer.mapOf(
                    "customerType", CustomerFacade.getInstance().getCustomerType(),
                    "loginStatus", CustomerFacade.getInstance().getLoginStatus(),
                    "screenName", "SuggestedItemsScreen"));
        }

        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);

        ArrayList<String> codes = getIntent().getStringArrayListExtra(SUGGESTED_ITEMS_KEY);
        List<Product> products = codes != null
                ? CatalogHolder.getActiveCatalog().getAvailableProducts(codes)
                : new ArrayList<Product>();

        if (products.isEmpty()) {
            ((TextView) findViewById(R.id.suggested_items_message)).setText(R.string.suggested_items_none_available);
        }

        ListView list = (ListView) findViewById(R.id.suggested_items_list);
        list.setAdapter(new SuggestedProductAdapter(this, products));
    }

    /**
     * Adds one default item of the product to the cart.
     */
    private void addToCart(Product product) {
        ShoppingCartItem item = CartOrderService.getInstance().createCartItem(product);
        OrderState.getInstance().getCart().getCartItems().add(item);
        addedCount++;
        setResult(Activity.RESULT_OK);

        if (AppDataStore.getBoolean(ConfigKey.google_tag_manager_enabled)) {
            List<Object> products = new ArrayList<Object>();
            products.add(DataLayer.mapOf(
                    "name", product.getCartName(),
                    "id", product.getProductCode(),
                    "price", product.getPrice() != null ? product.getPrice().setScale(2, RoundingMode.HALF_UP).toString() : "",
                    "brand", "McD",
                    "variant", product.getVariationName(),
                    "quantity", String.valueOf(item.getQuantity())));
            TagManager.getInstance(this).getDataLayer().pushEvent("addToCart",
                    DataLayer.mapOf("ecommerce", DataLayer.mapOf("add", DataLayer.mapOf("products", products))));
            DebugLog.logDebug(getClass(), "GTM: suggested item added " + product.getProductCode());
        }

        Toast.makeText(this, getString(R.string.order_item_added, product.getCartName()), Toast.LENGTH_SHORT).show();
    }

    /**
     * Handler of the continue button: back to the order review.
     */
    public void continueToCart(View view) {
        finishWithResult();
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishWithResult();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void finishWithResult() {
        setResult(addedCount > 0 ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * One row per suggested product: image, name, price and the add button.
     */
    private class SuggestedProductAdapter extends ArrayAdapter<Product> {

        private final LayoutInflater inflater;

        SuggestedProductAdapter(Context context, List<Product> products) {
            super(context, 0, products);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.order_suggested_item_row, parent, false);
            }
            final Product product = getItem(position);

            MenuLoaderImageView image = (MenuLoaderImageView) convertView.findViewById(R.id.product_image);
            image.setImageDrawable(new MenuLoaderImageView.ProductImage(product, CommonUtil.ImageSize.THUMB));
            ((TextView) convertView.findViewById(R.id.product_name)).setText(product.getCartName());
            ((TextView) convertView.findViewById(R.id.product_price)).setText(
                    product.getPrice() != null ? DateUtils2.formatPrice(product.getPrice()) : "");

            convertView.findViewById(R.id.btnAddToCart).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addToCart(product);
                }
            });
            return convertView;
        }
    }
}
