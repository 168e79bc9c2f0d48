/*
 * Shows the variants of one catalog product, the product named by the PRODUCT_CODE intent extra.
 * initContent leaves at once when the browse menu isn't loaded. When the product has exactly one
 * dimension product, it forwards straight to BrowseMenuProductDetailAddActivity. Otherwise it
 * fills the option list and hides the info views. getItems builds that list: a header image, four
 * dividers and one row per variant that passes the current mode's filter. Each dialog handler
 * looks the product up again from the same extra and shows its additional-info entries filtered by
 * type.
 */
package sg.com.brabera.mcdonalds.activity.menu;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.util.ArrayList;
import java.util.List;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.activity.cartitem.DividerComponent;
import sg.com.brabera.mcdonalds.activity.cartitem.ProductImageComponent;
import sg.com.brabera.mcdonalds.activity.cartitem.ProductItemComponent;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.address.MenuHelper;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.OptionListActivity;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.IntentKey;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.DialogUtils;
import sg.com.brabera.wos.rests.v2.data.business.AdditionalInfo;
import sg.com.brabera.wos.rests.v2.data.business.Product;

public class BrowseMenuProductActivity extends OptionListActivity {

    /**
     * Product whose variants are listed. It is set in initContent from the active catalog and read
     * by getItems, and stays null when the browse menu isn't loaded.
     */
    private Product product;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // This guard comes first, so without a loaded browse menu no layout is set and no tracking
        // event is pushed.
        if (!MenuHelper.getInstance().isBrowseMenuLoaded2()) {
            // Browse menu not loaded: leave this screen
            finish();
        } else {
            setContentView(AppResourceIds.LayoutIds.activity_order_menu_product);

            // The screen-view event is pushed only when Tag Manager is enabled in config. Its map
            // carries the customer type, the login status and a fixed screen name.
            if (AppDataStore.getBoolean(ConfigKey.google_tag_manager_enabled)) {
                TagManager tagManager = TagManager.getInstance(this);
                DataLayer dataLayer = tagManager.getDataLayer();
                dataLayer.push("openScreen", DataLayer.mapOf(
                        "customerType", CustomerFacade.getInstance().getCustomerType(),
                        "loginStatus", CustomerFacade.getInstance().getLoginStatus(),
                        "screenName", "BrowseMenuProductDimensionScreen"));
            }
            String productCode = this.getIntent().getStringExtra(
                    IntentKey.PRODUCT_CODE.name());
            // The product is resolved from the active catalog by code, and both the variant count
            // below and getItems work from this object.
            this.product = CatalogHolder.getActiveCatalog().getProduct(productCode);

            getActionBar().setDisplayHomeAsUpEnabled(true);
            // On API level 18 or lower a custom icon is set and the title flag is cleared.
            // setDisplayOptions(0, mask) turns off every flag in the mask and leaves the other
            // options as they were.
            if (Build.VERSION.SDK_INT <= 18)
            {
                getActionBar().setIcon(AppResourceIds.Drawable2.ab_icon_4_3);
                getActionBar().setDisplayOptions(0, ActionBar.DISPLAY_SHOW_TITLE);
            }
            else
            {
                getActionBar().setDisplayOptions(0, 10);
            }

            // The variants are fetched here only to count them. getItems fetches the same list
            // again to build its rows.
            List<Product> proList = CatalogHolder.getActiveCatalog().getDimensionProducts(this.product);

            // A single variant goes straight to its detail screen
            if(proList.size() == 1){
    	            // With one variant, the detail screen opens for it directly. finish then ends
    	            // this screen, so the single-row list is never shown.
    	            Intent intent = new Intent(this,BrowseMenuProductDetailAddActivity.class);
		            intent.putExtra(IntentKey.PRODUCT_CODE.name(), proList.get(0).getProductCode());
		            startActivity(intent);            
		            finish();
            }
            else{
            // This branch covers two or more variants, and also none, which leaves only the header
            // and dividers. The list is filled, and the nutrition, food, allergen and kcal views
            // of the layout are hidden.
            populateItems();
            
            ImageView sourceView = (ImageView) findViewById(AppResourceIds.ViewIds.order_product_nutritional_info);
            ImageView sourceView2 = (ImageView) findViewById(AppResourceIds.ViewIds.order_product_food_info);
            ImageView sourceView3 = (ImageView) findViewById(AppResourceIds.ViewIds.order_product_allergen_info);
            TextView sourceView4 =(TextView) findViewById(AppResourceIds.ViewIds.order_product_nutritional_info_kcal_text);
            sourceView.setVisibility(View.GONE);
            sourceView4.setVisibility(View.GONE);
            sourceView2.setVisibility(View.GONE);
            sourceView3.setVisibility(View.GONE);
            }

        }
    
    }

    /**
     * Builds rows in display order: the product image header, four dividers, then one
     * ProductItemComponent per variant. Each variant is read again from the catalog by its code
     * and skipped when that lookup returns null. In browse mode every resolved variant is shown;
     * otherwise it must also pass MenuHelper's isAvailable and isVisible checks. Example: for
     * variants A, B and C where B is unavailable, browse mode gives 5 + 3 = 8 rows and the other
     * mode gives 7.
     */
    @Override
    protected List<OptionItem> getItems() {
        final ProductImageComponent productImageComponent = new ProductImageComponent(this, product);

        List<OptionItem> items = new ArrayList<OptionItem>();
        items.add(productImageComponent);
        items.add(new DividerComponent(this));
        items.add(new DividerComponent(this));
        items.add(new DividerComponent(this));
        items.add(new DividerComponent(this));
        List<Product> subProducts = CatalogHolder.getActiveCatalog().getDimensionProducts(product);
        
        for(Product vProduct : subProducts){
        	// Null entries in the variant list are skipped rather than rendered.
        	if(vProduct!=null ){
        		Product vProductFromCatalog = CatalogHolder.getActiveCatalog().getProduct(vProduct.getProductCode());
        		if(MenuHelper.getInstance().isBrowseMode()){
        			if(vProductFromCatalog != null){
    					items.add(new ProductItemComponent(this, vProductFromCatalog));
        			}
        		 }else{
        		 if(vProductFromCatalog != null && MenuHelper.getInstance().isAvailable(vProductFromCatalog) && MenuHelper.getInstance().isVisible(vProductFromCatalog)){
                     items.add(new ProductItemComponent(this, vProductFromCatalog));
                 }
        		}
        	}
        	
        }
        	
        return items;
    }

    /**
     * Invalidating the options menu makes the system call onCreateOptionsMenu again, so the action
     * bar menu is rebuilt.
     */
    @Override
    protected void onResumeContent() {
        // Refresh the action bar menu
        this.invalidateOptionsMenu();
    }

    // action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(AppResourceIds.ScreenIds.browse_menu_product_detail, menu);
        return true;
    }

    /**
     * Every item is reported as handled, including ids that handleMenuItem ignores, so no item
     * reaches the superclass handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        this.handleMenuItem(item.getItemId());
        return true;
    }

    /**
     * Only the home/up id has an effect: it ends the screen through
     * ActivityNavigator.finishCancelled. Other ids fall through the switch and do nothing.
     */
    public void handleMenuItem(int itemId) {
        switch (itemId) {
        case android.R.id.home:
            ActivityNavigator.finishCancelled(this);
            break;
        }
    }

    /**
     * Shows every additional-info entry whose type isn't 0, joined in list order with no
     * separator. A null or empty info list gives an empty message. Example: entries typed 0, 2 and
     * 3 with texts X, Y and Z produce the message YZ.
     */
    public void nutritioninfoDialogBtnOnClick(final View view) {
    	String productCode = this.getIntent().getStringExtra(IntentKey.PRODUCT_CODE.name());	

 		Product product = CatalogHolder.getActiveCatalog().getProduct(productCode);
 		List<AdditionalInfo> nutritioninfo = product.getAdditionalInfos();
 		
 		StringBuilder result = new StringBuilder();
			if(nutritioninfo!= null ){
 			if(nutritioninfo.size()>0){
 				int size =nutritioninfo.size();
 				for(int i = 0; i<size; i++){
 					if(nutritioninfo.get(i).getType() !=0){
 					 result.append(nutritioninfo.get(i).getInformation().toString());
 					DebugLog.logDebug(getClass(), "[DEBUG] nutritioninfo get(i).getInformation().toString()= "+nutritioninfo.get(i).getInformation().toString());
 					}
 				}
 			}
 			DebugLog.logDebug(getClass(), "[DEBUG] nutritioninfo= "+nutritioninfo);
 		}
				
 		final String nutritionInfo = result.toString();

        android.app.AlertDialog.Builder builder = DialogUtils.createDialogBuilder(this,
                AppResourceIds.Style.Dialog_Mcd);
        builder.setIcon(AppResourceIds.Drawable2.ic_dialog_info);
        builder.setTitle(AppResourceIds.StringIds.title_item_nutrition_info);
        builder.setMessage(nutritionInfo);
        // The positive button only dismisses the dialog and changes no other state.
        builder.setPositiveButton(AppResourceIds.StringIds.text_credit_card_details_positive_btn,
                new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					}
				});

        builder.show();

    }
    /**
     * Follows the same flow as the nutrition dialog but keeps only type 2 entries, so the example
     * above shows Y. It uses the nutrition title and icon.
     */
    public void foodDialogBtnOnClick(final View view) {
    	String productCode = this.getIntent().getStringExtra(IntentKey.PRODUCT_CODE.name());
    	
    	Product product = CatalogHolder.getActiveCatalog().getProduct(productCode);
    	List<AdditionalInfo> nutritioninfo = product.getAdditionalInfos();
    	
    	StringBuilder result = new StringBuilder();
		if(nutritioninfo!= null ){
			if(nutritioninfo.size()>0){
				int size =nutritioninfo.size();
				for(int i = 0; i<size; i++){
					if(nutritioninfo.get(i).getType() ==2){
					 result.append(nutritioninfo.get(i).getInformation().toString());
					DebugLog.logDebug(getClass(), "[DEBUG] nutritioninfo get(i).getInformation().toString()= "+nutritioninfo.get(i).getInformation().toString());
					}
				}
			}
			DebugLog.logDebug(getClass(), "[DEBUG] nutritioninfo= "+nutritioninfo);
		}
				
		final String nutritionInfo = result.toString();

        android.app.AlertDialog.Builder builder = DialogUtils.createDialogBuilder(this,
                AppResourceIds.Style.Dialog_Mcd);

        builder.setIcon(AppResourceIds.Drawable2.ic_dialog_info);
        builder.setTitle(AppResourceIds.StringIds.title_item_nutrition_info);
        builder.setMessage(nutritionInfo);
        builder.setPositiveButton(AppResourceIds.StringIds.text_credit_card_details_positive_btn,
                new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					}
				});

        builder.show();

    }

    /**
     * Keeps only type 3 entries, Z in the example above, and uses the allergen icon and title.
     */
    public void allergenDialogBtnOnClick(final View view) {
    	String productCode = this.getIntent().getStringExtra(IntentKey.PRODUCT_CODE.name());

 		Product product = CatalogHolder.getActiveCatalog().getProduct(productCode);
 		List<AdditionalInfo> nutritioninfo = product.getAdditionalInfos();
 		
 		StringBuilder result = new StringBuilder();
			if(nutritioninfo!= null ){
 			if(nutritioninfo.size()>0){
 				int size =nutritioninfo.size();
 				for(int i = 0; i<size; i++){
 					if(nutritioninfo.get(i).getType() ==3){
 					 result.append(nutritioninfo.get(i).getInformation().toString());
 					DebugLog.logDebug(getClass(), "[DEBUG] nutritioninfo get(i).getInformation().toString()= "+nutritioninfo.get(i).getInformation().toString());
 					}
 				}
 			}
 			DebugLog.logDebug(getClass(), "[DEBUG] nutritioninfo= "+nutritioninfo);
 		}
				
 		final String nutritionInfo = result.toString();

        android.app.AlertDialog.Builder builder = DialogUtils.createDialogBuilder(this,
                AppResourceIds.Style.Dialog_Mcd);
        builder.setIcon(AppResourceIds.Drawable2.allergen_info_press);
        builder.setTitle(AppResourceIds.StringIds.allergen_information);
          builder.setMessage(nutritionInfo);
        builder.setPositiveButton(AppResourceIds.StringIds.text_credit_card_details_positive_btn,
                new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					}
				});

        builder.show();
    }
	/**
	 * Opens the URL stored under the nutrition_info_url config key through
	 * ActivityNavigator.openUrl, passing false as the last argument.
	 */
	public void KcalDialogBtnOnClick(final View view) {
		String productCode = this.getIntent().getStringExtra(IntentKey.PRODUCT_CODE.name());
		
		Product product = CatalogHolder.getActiveCatalog().getProduct(productCode);
		List<AdditionalInfo> nutritioninfo = product.getAdditionalInfos();
		
		StringBuilder result = new StringBuilder();
        ActivityNavigator.openUrl(this, AppDataStore.getString(ConfigKey.nutrition_info_url), false);
	}
	

}
