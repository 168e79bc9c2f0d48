/*
 * Lists the variants of one catalog product so the user can pick one, or goes straight to the
 * add-to-order screen when the product has a single variant. initContent reads the product code
 * and category from the launching intent, resolves the product in the active catalog, and sets up
 * the action bar. getItems then supplies the list rows. The action-bar menu, the overflow popup
 * and the hardware menu key all route through handleMenuItem. The public info handlers build
 * dialogs from the product's additional-info entries, filtered by type.
 */
package sg.com.brabera.mcdonalds.activity.order;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.util.ArrayList;
import java.util.List;

import sg.com.brabera.mcdonalds.AppResourceIds.Drawable2;
import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ScreenIds;
import sg.com.brabera.mcdonalds.AppResourceIds.StringIds;
import sg.com.brabera.mcdonalds.AppResourceIds.Style;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.activity.cartitem.DividerComponent;
import sg.com.brabera.mcdonalds.activity.cartitem.ProductImageComponent;
import sg.com.brabera.mcdonalds.activity.cartitem.ProductItemComponent;
import sg.com.brabera.mcdonalds.address.CartOrderService;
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
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.AdditionalInfo;
import sg.com.brabera.wos.rests.v2.data.business.Product;

public class OrderProductActivity extends OptionListActivity {
	/**
	 * Static, so the value is shared by every instance and outlives any one of them. initContent
	 * overwrites it on each launch, defaulting to 0, and it is forwarded to the detail screen.
	 */
	private static int categoryId = 0;
	/**
	 * Set in initContent; getItems and the info dialog handlers read it afterwards.
	 */
	private Product product;

	@Override
	protected void initContent(Bundle savedInstanceState) {
		// Closes before any layout or catalog lookup when the browse menu has not been loaded.
		if(!MenuHelper.getInstance().isBrowseMenuLoaded2()) {
			finish();
			return;
		}
		setContentView(LayoutIds.activity_order_menu_product);
		categoryId = getIntent().getIntExtra(IntentKey.CATEGORY_ID.name(),
				0);
		// The screen-open analytics event is pushed only when this config flag is on.
		if (AppDataStore.getBoolean(ConfigKey.google_tag_manager_enabled)) {
			TagManager.getInstance(this).getDataLayer()
					.pushEvent("openScreen",
					DataLayer.mapOf("customerType", CustomerFacade.getInstance().getCustomerType(), "loginStatus",
					CustomerFacade.getInstance().getLoginStatus(), "screenName", "OrderProductDimensionScreen"));
		}
		String productCode = getIntent().getStringExtra(IntentKey.PRODUCT_CODE.name());
		product = CatalogHolder.getActiveCatalog().getProduct(
				productCode);
		final ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		// setDisplayOptions(0, mask) clears the masked bits. On API 18 and below a custom icon is
		// set and only the title is hidden; newer versions hide both the home icon and the title.
		if (android.os.Build.VERSION.SDK_INT <= 18) {
			actionBar.setIcon(Drawable2.ab_icon_4_3);
			actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_TITLE);
		} else {
			actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME
				| ActionBar.DISPLAY_SHOW_TITLE);
		}
		
	    // The same variant list is fetched again in getItems to build the rows.
	    List<Product> getproduct =CatalogHolder.getActiveCatalog().getDimensionProducts(product);
	    // a product with a single variant goes straight to the detail screen
		if(getproduct.size()==1){
			Intent intent = new Intent(this, OrderProductDetailAddActivity.class);
			intent.putExtra(IntentKey.PRODUCT_CODE.name(), getproduct.get(0).getProductCode());
			intent.putExtra(IntentKey.CATEGORY_ID.name(), categoryId);
			// The next-activity extra is passed through unchanged so the detail screen continues
			// the caller's flow.
			intent.putExtra(IntentKey.NEXT_ACTIVITY.name(), getIntent().getSerializableExtra(IntentKey.NEXT_ACTIVITY.name()));
			startActivity(intent);
			// Finishing after the forward keeps this screen off the back stack, so Back from the
			// detail screen skips it.
			finish();
		} else {
			// populateItems is inherited; the rows it shows come from the getItems override below.
			populateItems();		
			ImageView nutritioninfoDialogBtn = (ImageView) this.findViewById(ViewIds.order_product_nutritional_info);
			ImageView foodDialogBtn = (ImageView) this.findViewById(ViewIds.order_product_food_info);
			ImageView allergenDialogBtn = (ImageView) this.findViewById(ViewIds.order_product_allergen_info);
			TextView kcalDialogBtn = (TextView) this.findViewById(ViewIds.order_product_nutritional_info_kcal_text);
			
			// The four nutrition, food, allergen and kcal controls from the shared layout are
			// hidden on this variant list.
			nutritioninfoDialogBtn.setVisibility(View.GONE);
			kcalDialogBtn.setVisibility(View.GONE);
			foodDialogBtn.setVisibility(View.GONE);
			allergenDialogBtn.setVisibility(View.GONE);
		}
		
	}

	@Override
	protected List<OptionItem> getItems() {
		// Rows are ordered as the product image, then four dividers, then one row per variant. For
		// example, three variants give eight entries.
		ProductImageComponent imageItem = new ProductImageComponent(this, product);
		List<OptionItem> list = new ArrayList<OptionItem>();
		list.add(imageItem);
		list.add(new DividerComponent(this));
		list.add(new DividerComponent(this));
		list.add(new DividerComponent(this));
		list.add(new DividerComponent(this));
		for (Product productVariant : CatalogHolder.getActiveCatalog().getDimensionProducts(product)) {
			// Null entries in the variant list are skipped rather than producing a row.
			if (productVariant != null) {
				list.add(new ProductItemComponent(this, productVariant));
			}
		}
		return list;
	}

	@Override
	protected void onResumeContent() {
		// Closes the screen when the order is no longer ready. Otherwise invalidateOptionsMenu
		// makes onPrepareOptionsMenu run again, so the cart icon reflects the current cart state.
		if (!CartOrderService.getInstance().isOrderReady()) {
			finish();
		} else {
			invalidateOptionsMenu();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(ScreenIds.order_menu_product_detail, menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem actionCartItem = menu.findItem(ViewIds.action_cart);
		// The cart icon resource is chosen by MenuHelper on every menu preparation.
		actionCartItem.setIcon(MenuHelper.getInstance().getCartIconResId());

		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every selection is reported as handled, even ids that handleMenuItem ignores.
		handleMenuItem(item.getItemId());
		return true;
	}

	public void showPopup(View v) {
		PopupMenu popup = new PopupMenu(this, v);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(ScreenIds.order_menu_product_detail_child, popup.getMenu());

		// Each popup title is re-set as a Roboto spannable before the popup is shown.
		final int size = popup.getMenu().size();
		for (int i = 0; i < size; i++) {
			final MenuItem item = popup.getMenu().getItem(i);
			item.setTitle(StringUtils.toRobotoSpannable(item.getTitle()
					.toString()));
		}

		boolean isFavouriteSupport = AppDataStore.getBoolean(ConfigKey.mobile_android_enable_favourite_order);
		Integer mobileAPIVersion = AppDataStore.getInteger(ConfigKey.rest_api_version);	
		// Favourites appear only when the config flag is set and the API version is at least 30082
		// or below 30000. For example, 30050 hides the item, while 30082 and 29999 show it.
		isFavouriteSupport = isFavouriteSupport && (mobileAPIVersion >= 30082 || mobileAPIVersion < 30000);
		
		MenuItem actionFavouriteItem = popup.getMenu().findItem(ViewIds.action_favourites);
		actionFavouriteItem.setVisible(isFavouriteSupport);
		
		// Popup selections go through the same handler as action-bar items.
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				handleMenuItem(item.getItemId());
				return true;
			}
		});

		popup.show();
	}
	
	/**
	 * Re-resolves the product by code in the active catalog and joins the text of every entry of
	 * type 1, with no separator. When the list is null or has no matching entries, the dialog
	 * shows an empty message.
	 */
	public void nutritioninfoDialogBtnOnClick(View view){
	    	List<AdditionalInfo> infos = CatalogHolder.getActiveCatalog().getProduct(
	    			product.getProductCode()).getAdditionalInfos();
	    	StringBuilder sb = new StringBuilder();
	    	if (infos != null){
	    		if (infos.size() > 0)
	    		{
	    			int length =infos.size();
	    			for (int i=0; i< length; i++){
	    				if (infos.get(i).getType() == 1){
	    					sb.append(infos.get(i).getInformation().toString());
	    					DebugLog.logDebug(getClass(),"[DEBUG] nutritioninfo get(i).getInformation().toString()= " + infos.get(i).getInformation().toString());
	    				}
	    			}
	    		}
	    		DebugLog.logDebug(getClass(),"[DEBUG] nutritioninfo= " + infos);
	    	}
	    	String msg = sb.toString();
	    	
			AlertDialog.Builder builder = DialogUtils.createDialogBuilder(this, Style.Dialog_Mcd);
			builder.setIcon(Drawable2.ic_dialog_info);
			builder.setTitle(StringIds.title_item_nutrition_info);
			
			builder.setMessage(msg);
	    	
			builder.setPositiveButton(StringIds.text_credit_card_details_positive_btn, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			builder.show();
	    }

	/**
	 * Same gathering as the nutrition dialog, but for entries of type 2; it reuses the nutrition
	 * title and icon.
	 */
	public void foodDialogBtnOnClick(View view){
    	List<AdditionalInfo> infos = CatalogHolder.getActiveCatalog().getProduct(
    			product.getProductCode()).getAdditionalInfos();
    	StringBuilder sb = new StringBuilder();
    	if (infos != null){
    		if (infos.size() > 0)
    		{
    			int length =infos.size();
    			for (int i=0; i< length; i++){
    				if (infos.get(i).getType() == 2){
    					sb.append(infos.get(i).getInformation().toString());
    					DebugLog.logDebug(getClass(),"[DEBUG] nutritioninfo get(i).getInformation().toString()= " + infos.get(i).getInformation().toString());
    				}
    			}
    		}
    		DebugLog.logDebug(getClass(),"[DEBUG] nutritioninfo= " + infos);
    	}
    	String msg = sb.toString();
    	
		AlertDialog.Builder builder = DialogUtils.createDialogBuilder(this, Style.Dialog_Mcd);
		builder.setIcon(Drawable2.ic_dialog_info);
		builder.setTitle(StringIds.title_item_nutrition_info);
		
		builder.setMessage(msg);
    	
		builder.setPositiveButton(StringIds.text_credit_card_details_positive_btn, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();
    }
	
	/**
	 * Same gathering for entries of type 3, shown with the allergen title and icon.
	 */
	public void allergenDialogBtnOnClick(View view){
    	List<AdditionalInfo> infos = CatalogHolder.getActiveCatalog().getProduct(
    			product.getProductCode()).getAdditionalInfos();
    	StringBuilder sb = new StringBuilder();
    	if (infos != null){
    		if (infos.size() > 0)
    		{
    			int length =infos.size();
    			for (int i=0; i< length; i++){
    				if (infos.get(i).getType() == 3){
    					sb.append(infos.get(i).getInformation().toString());
    					DebugLog.logDebug(getClass(),"[DEBUG] nutritioninfo get(i).getInformation().toString()= " + infos.get(i).getInformation().toString());
    				}
    			}
    		}
    		DebugLog.logDebug(getClass(),"[DEBUG] nutritioninfo= " + infos);
    	}
    	String msg = sb.toString();
    	
		AlertDialog.Builder builder = DialogUtils.createDialogBuilder(this, Style.Dialog_Mcd);
		builder.setIcon(Drawable2.allergen_info_press);
		builder.setTitle(StringIds.allergen_information);
		
		builder.setMessage(msg);
    	
		builder.setPositiveButton(StringIds.text_credit_card_details_positive_btn, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();
    }
	
	/**
	 * Opens the nutrition URL taken from config; the locally looked-up info list plays no part in
	 * the result.
	 */
	public void KcalDialogBtnOnClick(View view){
    	String productCode =getIntent().getStringExtra(IntentKey.PRODUCT_CODE.name());
    	List<AdditionalInfo> infos = CatalogHolder.getActiveCatalog().getProduct(
    			productCode).getAdditionalInfos();
    	StringBuilder sb = new StringBuilder();
			
		ActivityNavigator.openUrl(this, AppDataStore.getString(ConfigKey.nutrition_info_url), false);
    }

	/**
	 * Dispatches a menu id to navigation, and ids not listed here are ignored. Home finishes the
	 * activity as cancelled, while the overflow action opens the popup anchored on the view with
	 * that id.
	 */
	public void handleMenuItem(int itemId) {
		if (itemId == android.R.id.home) {
			ActivityNavigator.finishCancelled(this);
		} else if (itemId == ViewIds.action_cart) {
			ActivityNavigator.openCheckout(this);
		} else if (itemId == ViewIds.action_change_delivery) {
			ActivityNavigator.openDeliveryDetails(this);
		} else if (itemId == ViewIds.action_favourites) {
			ActivityNavigator.openFavouriteOrders(this);
		} else if (itemId == ViewIds.action_overflow) {
			showPopup(findViewById(itemId));
		}
	}

	@Override
	public boolean onKeyUp(int keyCode,KeyEvent event) {
		boolean result;
		
		switch (keyCode)
		{
			// The hardware menu key opens the same overflow popup, anchored on the overflow action
			// view. All other keys fall back to default handling.
			case KeyEvent.KEYCODE_MENU:
				showPopup(findViewById(ViewIds.action_overflow));
				result = true;
				break;
			default:
				result = super.onKeyUp(keyCode, event);
			break;
		}
		return result;
	}
}
