/*
 * Shows the detail screen for the product named by the PRODUCT_CODE intent extra, built on
 * OrderProductDetailActivity. After the superclass sets up the screen, initContent pushes two Tag
 * Manager events when tracking is enabled: a screen view and an ecommerce detail view. The
 * quantity range runs from 1 to a configured maximum, and createNewItem builds the cart item from
 * the catalog product. The info dialogs use the same type filters as the variant list screen. Back
 * can reopen the parent variant list, and onClick hands control to the order or delivery flow.
 */
package sg.com.brabera.mcdonalds.activity.menu;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.activity.order.OrderProductDetailActivity;
import sg.com.brabera.mcdonalds.address.CartOrderService;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.IntentKey;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.DialogUtils;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.AdditionalInfo;
import sg.com.brabera.wos.rests.v2.data.business.Product;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartItem;

public class BrowseMenuProductDetailAddActivity extends OrderProductDetailActivity {
	
	 @Override
	    protected void initContent(Bundle savedInstanceState) {
	        // The superclass runs first, and the tracking block below reads getProduct and
	        // getCategoryId from it.
	        super.initContent(savedInstanceState);
	        
	        if (AppDataStore.getBoolean(ConfigKey.google_tag_manager_enabled)) {
	            TagManager tagManager = TagManager.getInstance(this);
	            DataLayer dataLayer = tagManager.getDataLayer();
	            dataLayer.push("openScreen", DataLayer.mapOf(
	                    "customerType", CustomerFacade.getInstance().getCustomerType(),
	                    "loginStatus", CustomerFacade.getInstance().getLoginStatus(),
	                    "screenName", "BrowseMenuProductDetailScreen"));
	        }
	        
	        // This is a second event under the same flag: an ecommerce detail push. Its payload
	        // nests as detail, then actionField with the category name as list, then a products
	        // list with one element.
	        if (AppDataStore.getBoolean(ConfigKey.google_tag_manager_enabled)) {
	            Product item = super.getProduct(); 
	            int categoryId = super.getCategoryId();
		        TagManager tagManager = TagManager.getInstance(this);
		        DataLayer dataLayer = tagManager.getDataLayer();
		        // The price is rounded half-up to two decimals before it becomes a string, so
		        // 4.455 becomes 4.46 and 3.5 becomes 3.50.
		        String price = String.valueOf(item.getPrice().setScale(2, RoundingMode.HALF_UP).toString());
		        List<Map<String, Object>> products= new ArrayList<Map<String, Object>>();
		        products.add(DataLayer.mapOf("name", item.getCartName(),
		    			"id", item.getProductCode(),
		    			"price", price,
		    			"brand", "Acme",
		    			"category", getCategoryName2(categoryId),
		    			"variant", item.getVariationName()));
        

		        // getCategoryName2 is called with the same id here and in the product map, so list
		        // and category carry the same name.
		        dataLayer.push("ecomm", DataLayer.mapOf("detail",DataLayer.mapOf("actionField",DataLayer.mapOf("list",getCategoryName2(categoryId)),"products",products)));
				DebugLog.logDebug(getClass(), "GTM: ProductDetailTracking " + products.toString());
	        }
	    }
	 
	/**
	 * The quantity can't go below one.
	 */
	@Override
	protected int getMinQuantity() {
		return 1;
	}
	
	

	/**
	 * The upper bound is read from AppDataStore each time this is called rather than kept in a
	 * field.
	 */
	@Override
	protected int getMaxQuantity() {
	 // The configured maximum quantity of a cart item.
		return AppDataStore.getInteger(ConfigKey.cart_item_quantity_max);
	}
	/**
	 * Builds the cart item from a fresh catalog lookup of the intent's product code, not from
	 * getProduct. CartOrderService.createCartItem does the building.
	 */
	@Override
	protected ShoppingCartItem createNewItem() {
		String productCode = getIntent().getStringExtra(IntentKey.PRODUCT_CODE.name());
		Product product = CatalogHolder.getActiveCatalog().getProduct(productCode);
		return CartOrderService.getInstance().createCartItem(product);
	}

    /**
     * Both steps run on every resume. Passing 0 with DISPLAY_SHOW_HOME as the mask turns off only
     * that flag and leaves the other display options as they were.
     */
    @Override
    protected void onResumeContent() {        
        // Refresh the action bar menu
        this.invalidateOptionsMenu();
        // Hide the home icon in the action bar
        getActionBar().setDisplayOptions(0,
                ActionBar.DISPLAY_SHOW_HOME);        
    }
    
    // option menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(AppResourceIds.ScreenIds.browse_menu_product_detail, menu);
        return true;
    }
    
    /**
     * Gathers entries of any type other than 0 and joins them without separators. A null or empty
     * list gives an empty message.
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
     * Keeps only type 2 entries but shows them under the nutrition title and icon.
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
     * Keeps only type 3 entries and shows them with the allergen icon and title.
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
	 * Opens the nutrition_info_url config value with openUrl, passing false.
	 */
	public void KcalDialogBtnOnClick(final View view) {
		String productCode = this.getIntent().getStringExtra(IntentKey.PRODUCT_CODE.name());
		
		Product product = CatalogHolder.getActiveCatalog().getProduct(productCode);
		List<AdditionalInfo> nutritioninfo = product.getAdditionalInfos();
		
		StringBuilder result = new StringBuilder();
        ActivityNavigator.openUrl(this, AppDataStore.getString(ConfigKey.nutrition_info_url), false);
	}
	 /**
	  * When the intent carries a non-blank mainProductCode, the parent variant list is started for
	  * that code before the superclass back handling runs. Without that extra, only the superclass
	  * handling runs.
	  */
	 @Override
	    public void onBackPressed() {
	    	String mainProductCode = this.getIntent().getStringExtra("mainProductCode");
	    	// Return to the parent product screen when there is one
	    	if(!StringUtils.isBlankString(mainProductCode)){
		    	Intent intent = new Intent(getBaseContext(),BrowseMenuProductActivity.class);
			    intent.putExtra(IntentKey.PRODUCT_CODE.name(), mainProductCode);        
			    startActivity(intent);
	    	}
	    	super.onBackPressed(); 
	    }
	 
	 /**
	  * Navigation runs whether or not the customer has credentials. The credentials check only
	  * decides whether the product code is first passed to AppDataStore.
	  */
	 @Override
	    public void onClick(View v) {
	        String proCode = super.getProduct().getProductCode();
	        if (!CustomerFacade.getInstance().hasCredentials()) {
	              AppDataStore.getInstance().setLanguage(proCode);             
	        }     

	        openNextActivity();
	    }

	    /**
	     * The order of the two calls matters: the order or delivery flow is started first, then
	     * finishWithOk ends this screen.
	     */
	    private void openNextActivity() {
	        ActivityNavigator.restartToOrderOrDelivery(this);
	        ActivityNavigator.finishWithOk(this);
	    }

	
	

}
