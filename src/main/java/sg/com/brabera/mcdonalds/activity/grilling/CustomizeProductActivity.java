/*
 * Edits the ingredient and extra quantities of one product. initContent reads the
 * ProductCustomizations extra, looks up the product by its code in the active catalog and then
 * builds the rows. getItems creates one row per catalog ingredient and extra, each seeded with the
 * quantity stored for its code, and lays them out between an image, a header and a Done button.
 * Pressing Done runs onClick, which keeps only quantities that differ from each default. It
 * returns them as a new ProductCustomizations together with the caller's list position.
 */
package sg.com.brabera.mcdonalds.activity.grilling;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.activity.cartitem.ButtonItem;
import sg.com.brabera.mcdonalds.activity.cartitem.CartHeaderComponent;
import sg.com.brabera.mcdonalds.activity.cartitem.CustomizationItem;
import sg.com.brabera.mcdonalds.activity.cartitem.DividerComponent;
import sg.com.brabera.mcdonalds.activity.cartitem.ProductImageComponent;
import sg.com.brabera.mcdonalds.app.OptionListActivity;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.CustomizationInfo;
import sg.com.brabera.wos.rests.v2.data.business.CustomizationsInfo;
import sg.com.brabera.wos.rests.v2.data.business.Product;

public class CustomizeProductActivity extends OptionListActivity implements View.OnClickListener {
    /**
     * The same key names the incoming customization extra and the one returned in the result.
     */
    public static String CUSTOMIZATIONS_KEY = "customizations";
    private Product product;
    /**
     * Echoed back unchanged in the result, and -1 when the caller sent none.
     */
    private int positionInList;

    /**
     * Kept as fields because onClick reads the rows that getItems built, so onClick needs getItems
     * to have run first.
     */
    private List<CustomizationItem> ingredientRows;
    private List<CustomizationItem> extraRows;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(AppResourceIds.LayoutIds.activity_order_menu_product);

        ProductCustomizations c = (ProductCustomizations) getIntent().getSerializableExtra(CUSTOMIZATIONS_KEY);
        String defaultProductCode = c.getProductCode();
        // product must be set before populateItems, because getItems reads it.
        product = CatalogHolder.getActiveCatalog().getProduct(defaultProductCode);
		positionInList = getIntent().getIntExtra(CommonUtil.IntentKey.POSITION_IN_LIST.name(), -1);

        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(StringUtils.toDinSpannable(product.getCartName()));
        populateItems();
    }

    @Override
    protected List<OptionItem> getItems() {
        // Re-read from the intent, so rows always start from the values the caller passed, not
        // from earlier edits on this screen.
        ProductCustomizations c = (ProductCustomizations) getIntent().getSerializableExtra(CUSTOMIZATIONS_KEY);
        DebugLog.logDebug(CustomizeProductActivity.class,"Customizing product :"+product.getProductCode());

        CustomizationsInfo infos = product.getCustomizationsInfo();
        ingredientRows = new ArrayList<>();
        if (infos != null && infos.getIngredients() != null) {
            for (CustomizationInfo info : infos.getIngredients()) {
                // qty is null when the code is absent from the stored map, and is passed to the
                // row as is.
                Integer qty = c.getIngredientQuantities().get(info.getCustomizationCode());
                DebugLog.logDebug(CustomizeProductActivity.class,"Customization Inredient :"+info.getCustomizationCode()+" - Default:"+info.getDefaultQuantity()+" - Min:"+info.getMinQuantity()+" - Max:"+info.getMaxQuantity());
                ingredientRows.add(new CustomizationItem(this,product.getProductCode(), info, qty));
            }
        }

        extraRows = new ArrayList<>();
        if (infos != null && infos.getExtras() != null) {
            for (CustomizationInfo info : infos.getExtras()) {
                Integer qty = c.getExtraQuantities().get(info.getCustomizationCode());
                DebugLog.logDebug(CustomizeProductActivity.class,"Customization :"+info.getCustomizationCode()+" - Default:"+info.getDefaultQuantity()+" - Min:"+info.getMinQuantity()+" - Max:"+info.getMaxQuantity());
                extraRows.add(new CustomizationItem(this,product.getProductCode(), info, qty));
            }
        }
        // With no ingredient or extra rows, the user is told and the screen is closed. The list
        // below is still built and returned, because finish does not end this method.
        if(ingredientRows.isEmpty()&&extraRows.isEmpty()){
            Toast.makeText(this, getString(AppResourceIds.StringIds.error_no_grilling_options), Toast.LENGTH_SHORT).show();
            finish();
        }
        // Row order is the image, four dividers, the header, the ingredients, the extras, a
        // divider, the Done button and a final divider.
        List<OptionItem> items = new ArrayList<>();
        items.add(new ProductImageComponent(this, product));
        items.add(new DividerComponent(this));
        items.add(new DividerComponent(this));
        items.add(new DividerComponent(this));
        items.add(new DividerComponent(this));
        items.add(new CartHeaderComponent(this, AppResourceIds.StringIds.customize));
        items.addAll(ingredientRows);
        items.addAll(extraRows);
        items.add(new DividerComponent(this));
        // This activity is the button's listener, so onClick is the Done action.
        items.add(new ButtonItem(this, AppResourceIds.StringIds.done, this));
        items.add(new DividerComponent(this));
        return items;
    }

    @Override
    public void onClick(View v) {
        // Only quantities that differ from the catalog default are stored. With default 1,
        // choosing 0 stores code to 0, while leaving it at 1 stores nothing.
        HashMap<String, Integer> ingredientQuantityByCode = new HashMap<>();
        for (CustomizationItem ingredient : ingredientRows) {
             //TODO we now filter . filter should be  based on updating quantity by +/- not default quantity
            if(ingredient.getCustomization().getDefaultQuantity().intValue() != ingredient.getQuantity()){
                    ingredientQuantityByCode.put(ingredient.getCustomization().getCustomizationCode(), ingredient.getQuantity());

            }

        }

        HashMap<String, Integer> extraQuantityByCode = new HashMap<>();
        for (CustomizationItem extra : extraRows) {
            //TODO we now filter . filter should be  based on updating quantity by +/- not default quantity
            if(extra.getCustomization().getDefaultQuantity().intValue() != extra.getQuantity()){
                extraQuantityByCode.put(extra.getCustomization().getCustomizationCode(), extra.getQuantity());
            }

        }

        // The constructor takes the code, then the extras map, then the ingredients map.
        ProductCustomizations c = new ProductCustomizations(product.getProductCode(), extraQuantityByCode, ingredientQuantityByCode);
        Intent intent = new Intent();
        intent.putExtra(CUSTOMIZATIONS_KEY, c);
		// Lets the caller put the result back at the row it came from.
		intent.putExtra(CommonUtil.IntentKey.POSITION_IN_LIST.name(), positionInList);

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandled = true;
        int itemId = item.getItemId();
        // Up finishes without setting a result, so the caller gets the default RESULT_CANCELED and
        // the edits are dropped.
        if (itemId == android.R.id.home) {
            finish();
        }else {
            isHandled = super.onOptionsItemSelected(item);
        }

        return isHandled;
    }
}
