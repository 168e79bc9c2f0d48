/*
 * Adds the cart step to the generic product detail screen: it supplies the new item from the
 * catalog and the quantity bounds it overrides, and it handles the order button. On a tap,
 * toCartLines splits the item synced from the screen into single-unit lines, copied through a JSON
 * round trip. The lines are appended to the OrderState cart, reported to analytics through
 * productData and announced in a toast before the screen finishes. productData and categoryName
 * read the parent's product and category id, which exist only after the parent's initContent has
 * run.
 */
package sg.com.brabera.mcdonalds.activity.order;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.io.IOException;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.address.CartOrderService;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.address.MenuHelper;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.IntentKey;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.JsonUtils;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.Product;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartItem;

/**
 * Product detail screen of the order flow: the product given by the PRODUCT_CODE extra (a variant
 * code, from OrderActivity or OrderProductActivity) with its components, choices and quantity.
 * The order button puts the item into the cart in OrderState, one cart line per unit as the
 * review screen counts them, and closes the screen with RESULT_OK. CATEGORY_ID and NEXT_ACTIVITY
 * are read by OrderProductDetailActivity (the category for analytics, the screen Up opens).
 */
public class OrderProductDetailAddActivity extends OrderProductDetailActivity {

    /**
     * The quantity of one cart line, and the least quantity that can be ordered.
     */
    private static final int UNIT_QUANTITY = 1;

    /**
     * When the parent's setup has already finished the activity, no screen events are sent.
     */
    @Override
    protected void initContent(Bundle savedInstanceState) {
        // The parent builds the item and the rows; getProduct and getCategoryId depend on it.
        super.initContent(savedInstanceState);
        if (isFinishing()) {
            return;
        }

        if (AppDataStore.getBoolean(ConfigKey.google_tag_manager_enabled)) {
            DataLayer dataLayer = TagManager.getInstance(this).getDataLayer();
            dataLayer.push("openScreen", DataLayer.mapOf(
                    "customerType", CustomerFacade.getInstance().getCustomerType(),
                    "loginStatus", CustomerFacade.getInstance().getLoginStatus(),
                    "screenName", "OrderProductDetailScreen"));

            Product product = getProduct();
            List<Map<String, Object>> products = new ArrayList<Map<String, Object>>();
            // Viewing the details counts as one unit in the detail event.
            products.add(productData(product, UNIT_QUANTITY));
            dataLayer.push("ecomm", DataLayer.mapOf("detail", DataLayer.mapOf("products", products)));
            DebugLog.logDebug(getClass(), "GTM: ProductDetailTracking " + products.toString());
        }
    }

    /**
     * The new item is built from the product code of the intent.
     */
    @Override
    protected ShoppingCartItem createNewItem() {
        String productCode = getIntent().getStringExtra(IntentKey.PRODUCT_CODE.name());
        Product product = CatalogHolder.getActiveCatalog().getProduct(productCode);
        return CartOrderService.getInstance().createCartItem(product);
    }

    /**
     * The least quantity the quantity control offers (as BrowseMenuProductDetailAddActivity passes
     * it).
     */
    @Override
    protected int getMinQuantity() {
        return UNIT_QUANTITY;
    }

    /**
     * The most the quantity control offers: the configured maximum quantity of a cart item, no
     * limit when none is set.
     */
    @Override
    protected int getMaxQuantity() {
        Integer max = AppDataStore.getInteger(ConfigKey.cart_item_quantity_max);
        // E.g. a setting of 10 gives 10, while an unset, zero or negative setting gives
        // Integer.MAX_VALUE.
        return (max == null || max.intValue() <= 0) ? Integer.MAX_VALUE : max.intValue();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(AppResourceIds.ScreenIds.order_menu_product_detail, menu);
        return true;
    }

    /**
     * Handler of the order button.
     */
    @Override
    public void onClick(View v) {
        // toCartLines changes the synced item, and the item itself becomes the first cart line.
        ShoppingCartItem item = syncItem();
        List<ShoppingCartItem> lines;
        try {
            lines = toCartLines(item);
        } catch (IOException e) {
            DebugLog.logErrorWithCause(getClass(), "Could not copy the item for the cart", e);
            Toast.makeText(this, StringUtils.getErrorMessage(e), Toast.LENGTH_LONG).show();
            // On failure nothing is added to the cart and the screen stays open.
            return;
        }
        // Lines are appended after the existing items and never merged, so ordering 3 of a product
        // already in the cart adds 3 more lines.
        OrderState.getInstance().getCart().getCartItems().addAll(lines);

        Product product = getProduct();
        if (AppDataStore.getBoolean(ConfigKey.google_tag_manager_enabled)) {
            List<Map<String, Object>> products = new ArrayList<Map<String, Object>>();
            // The reported quantity is the number of lines added: the ordered quantity, or 1 when
            // that was null or below 1.
            products.add(productData(product, lines.size()));
            TagManager.getInstance(this).getDataLayer().pushEvent("addToCart",
                    DataLayer.mapOf("ecommerce", DataLayer.mapOf("add", DataLayer.mapOf("products", products))));
            DebugLog.logDebug(getClass(), "GTM: AddToCart " + products.toString());
        }

        Toast.makeText(this, getString(R.string.order_item_added, product.getCartName()), Toast.LENGTH_SHORT).show();
        ActivityNavigator.finishWithOk(this);
    }

    /**
     * Splits the item into cart lines of one unit each, each line its own copy of the item with
     * its components, choices and customizations.
     */
    private List<ShoppingCartItem> toCartLines(ShoppingCartItem item) throws IOException {
        // E.g. with quantity 3 the item itself gets quantity 1 and is copied twice, giving 3
        // lines. A null quantity counts as 1, and 0 or a negative quantity still gives one line
        // because the loop does not run.
        int quantity = item.getQuantity() != null ? item.getQuantity().intValue() : UNIT_QUANTITY;
        item.setQuantity(UNIT_QUANTITY);
        // Priced with the choices and customisations made on this screen.
        item.setComputedPrice(CartOrderService.getInstance().getItemPrice(item));
        // Serialised after the quantity and price are set, so every copy has quantity 1 and the
        // same price. Each fromJson call builds new objects, so no two lines share nested
        // components or choices.
        String json = JsonUtils.toJson(item);

        List<ShoppingCartItem> lines = new ArrayList<ShoppingCartItem>();
        // The synced item itself is the first line; only the extra units are copies.
        lines.add(item);
        for (int i = 1; i < quantity; i++) {
            lines.add(JsonUtils.fromJson(json, ShoppingCartItem.class));
        }
        return lines;
    }

    /**
     * The name of the category the product was opened from; empty when the id is no category
     * position.
     */
    private String categoryName() {
        List<?> categories = MenuHelper.getInstance().getMenuCategories();
        int categoryId = getCategoryId();
        // E.g. with 5 categories an id of 5 or -1 gives an empty name, and a null category list
        // also gives an empty name.
        return (categories != null && categoryId >= 0 && categoryId < categories.size()) ? getCategoryName2(categoryId) : "";
    }

    private Map<String, Object> productData(Product product, int quantity) {
        // Two decimals, rounded half up: a price of 4.955 is sent as "4.96", and a missing price
        // as an empty string.
        String price = product.getPrice() != null ? product.getPrice().setScale(2, RoundingMode.HALF_UP).toString() : "";
        // Every value is passed as text, the quantity too, and the category name is looked up
        // again on each call.
        return DataLayer.mapOf("name", product.getCartName(),
                "id", product.getProductCode(),
                "price", price,
                "brand", "McD",
                "category", categoryName(),
                "variant", product.getVariationName(),
                "quantity", String.valueOf(quantity));
    }
}
