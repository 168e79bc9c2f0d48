/*
 * Builds an order screen for one cart item. A subclass supplies the new item and the quantity
 * bounds, and this class restores or creates the item, makes the quantity controls outside browse
 * mode and assembles the rows. getItems flattens the item's nested components and choices, depth
 * first, into itemRows. prepareDividers then sets dividers and records each grillable row's
 * customizations, with that row's position, in two parallel lists. Results from the choice and
 * customization screens come back through onActivityResult and are written into the cart items
 * behind the rows. The item is saved as JSON across recreation.
 */
package sg.com.brabera.mcdonalds.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.activity.cartitem.ButtonItem;
import sg.com.brabera.mcdonalds.activity.cartitem.CartHeaderComponent;
import sg.com.brabera.mcdonalds.activity.cartitem.ChoiceItem;
import sg.com.brabera.mcdonalds.activity.cartitem.CondimentItem;
import sg.com.brabera.mcdonalds.activity.cartitem.DividerComponent;
import sg.com.brabera.mcdonalds.activity.cartitem.ProductImageComponent;
import sg.com.brabera.mcdonalds.activity.cartitem.ProductItem;
import sg.com.brabera.mcdonalds.activity.cartitem.QuantityComponent;
import sg.com.brabera.mcdonalds.activity.cartitem.QuantityOrderButtonComponent;
import sg.com.brabera.mcdonalds.activity.grilling.CustomizeAllActivity;
import sg.com.brabera.mcdonalds.activity.grilling.CustomizeProductActivity;
import sg.com.brabera.mcdonalds.activity.grilling.ProductCustomizations;
import sg.com.brabera.mcdonalds.address.CartOrderService;
import sg.com.brabera.mcdonalds.address.MenuHelper;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.OptionListActivity;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.JsonUtils;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.ChoiceShoppingCartItem;
import sg.com.brabera.wos.rests.v2.data.business.Product;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartItem;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartItemCustomization;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartItemCustomizations;

/**
 * Base screen showing a product with its components and choices before it is ordered.
 */
public abstract class OrderProductDetailActivity extends OptionListActivity implements View.OnClickListener {
    /**
     * Flattened component and choice rows; each row receives its index here, and choice results
     * and customizationPositions refer back to rows by that index.
     */
    protected List<OptionListActivity.OptionItem> itemRows;
    private QuantityComponent quantityRow;
    private QuantityOrderButtonComponent quantityController;

    /**
     * Bundle key under which the item's JSON is saved in onSaveInstanceState and read back in
     * initContent.
     */
    private static String itemKey = "item";
    private ShoppingCartItem item;
    
    /**
     * Stays 0 when the launching intent carries no CATEGORY_ID extra.
     */
    private int categoryId = 0;
    
    /**
     * Running index shared by the recursive addItemRows and addChoiceRows; each ChoiceItem
     * receives its current value.
     */
    private int choiceCounter = 0; 
    private int selectionCount = 0;
    /**
     * customizationList and customizationPositions are parallel: entry i describes the grillable
     * row at itemRows index customizationPositions.get(i), and both are rebuilt by
     * prepareDividers.
     */
    private ArrayList<ProductCustomizations> customizationList;
    private ArrayList<Integer> customizationPositions;
    
    private Product product;

    @Override
    protected void initContent(Bundle savedInstanceState) {
	    // The screen runs only in browse mode or once the browse menu is loaded; otherwise it
	    // finishes straight away.
	    if (MenuHelper.isBrowseMode() || MenuHelper.getInstance().isBrowseMenuLoaded2()) {
            setContentView(AppResourceIds.LayoutIds.activity_order_menu_product_detail);
            categoryId = getIntent().getIntExtra(CommonUtil.IntentKey.CATEGORY_ID.name(), 0);
            
            if (savedInstanceState != null && savedInstanceState.getString(itemKey) != null) {
                try {
                    // A saved item is restored from JSON; a parse failure is logged, and the code
                    // falls through to creating a new item.
                    item = JsonUtils.fromJson(savedInstanceState.getString(itemKey), ShoppingCartItem.class);
                } catch (Exception e) {
                    DebugLog.logErrorWithCause(getClass(), "Error occured", e);
                }
            }
            if (item == null) {
                item = createNewItem();
            }

            // In browse mode quantityController and quantityRow stay null, and getItems adds the
            // quantity row only outside browse mode.
            if(!MenuHelper.isBrowseMode()) {
            	// The controller starts at the item's own quantity, so a restored item keeps the
            	// quantity picked before recreation.
            	quantityController = new QuantityOrderButtonComponent(this, getMinQuantity(), getMaxQuantity(), item.getQuantity().intValue());
            	quantityRow = new QuantityComponent(this, quantityController);
            }
            
            // The product is resolved from the item's code once here, cached for getProduct and
            // used for the action bar title.
            product = CatalogHolder.getActiveCatalog().getProduct(item.getProductCode());
			getActionBar().setDisplayHomeAsUpEnabled(true);
			getActionBar().setTitle(StringUtils.toDinSpannable(product.getMenuName()));
			populateItems();
        	
			
        } else {
        	finish();
        }
    }
    

    @Override
    protected void onResumeContent() {
        // Outside browse mode the screen closes if the order is no longer ready; otherwise the
        // options menu is invalidated so onPrepareOptionsMenu reads the cart icon again.
        if (!MenuHelper.isBrowseMode()) {
            if (!CartOrderService.getInstance().isOrderReady()) {
                finish();
            } else {
                invalidateOptionsMenu();
            }
        } else {
            invalidateOptionsMenu();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (!MenuHelper.isBrowseMode()) {
        	// The cart icon resource is taken from MenuHelper each time the menu is prepared.
        	menu.findItem(AppResourceIds.ViewIds.action_cart).setIcon(MenuHelper.getInstance().getCartIconResId());
		}
        return super.onPrepareOptionsMenu(menu);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	
    	// Action bar items, popup items and the menu key all go through handleMenuAction, and each
    	// is reported as handled.
    	handleMenuAction(item.getItemId());
    	return true;
    }
    

	public void showPopup(View v) {
    	
        PopupMenu popup = new PopupMenu(this, v);
        popup.getMenuInflater().inflate(AppResourceIds.ScreenIds.order_menu_product_detail_child, popup.getMenu());

        int size = popup.getMenu().size();
		for(int x = 0; x < size; x++) {
			MenuItem item = popup.getMenu().getItem(x);
			// Each popup title is replaced by a Roboto spannable of the same text.
			item.setTitle(StringUtils.toRobotoSpannable(item.getTitle().toString()));
		}
		
		
		
		boolean isShowFave = AppDataStore.getBoolean(CommonUtil.ConfigKey.mobile_android_enable_favourite_order);
		Integer ver = AppDataStore.getInteger(CommonUtil.ConfigKey.rest_api_version);
		// Favourites show only when the flag is on and the API version is at least 30082 or below
		// 30000; for example, 30050 hides the item, while 29999 and 30100 show it.
		if (isShowFave && (ver.intValue() >= 30082 || ver.intValue() < 30000)) {
			popup.getMenu().findItem(AppResourceIds.ViewIds.action_favourites).setVisible(true);
		} else {
			popup.getMenu().findItem(AppResourceIds.ViewIds.action_favourites).setVisible(false);
		}
		
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
	        	handleMenuAction(item.getItemId());
	        	return true;
			}
		});

        popup.show();
    }
    
	public String getCategoryName2(int position) {
		return MenuHelper.getInstance().getMenuCategories().get(position).getCategoryName();
	}
	
	public void handleMenuAction(int item) {
		// Home goes to the activity class in the NEXT_ACTIVITY extra when there is one; otherwise
		// the screen finishes as cancelled.
		if (item == android.R.id.home) {
			if(getIntent().getSerializableExtra(CommonUtil.IntentKey.NEXT_ACTIVITY.name()) != null) {
				openNextActivity();
			} else {
				ActivityNavigator.finishCancelled(this);
			}
		} else if (item == AppResourceIds.ViewIds.action_cart) {
			ActivityNavigator.openCheckout(this);
		} else if (item == AppResourceIds.ViewIds.action_change_delivery) {
			ActivityNavigator.openDeliveryDetails(this);
		} else if (item == AppResourceIds.ViewIds.action_favourites) {
			ActivityNavigator.openFavouriteOrders(this);
		} else if (item == AppResourceIds.ViewIds.action_overflow) {
        	// The popup is anchored to the view that has the overflow action's id.
        	showPopup(findViewById(item));
        }
	}
	
	private void openNextActivity() {
		try {
			// The extra is cast to a Class; if the cast or the start throws, the exception is
			// dropped before finish, so the screen stays open.
			Class<?> clz = (Class<?>) getIntent().getSerializableExtra(CommonUtil.IntentKey.NEXT_ACTIVITY.name());
			if(clz != null) {
				Intent intent = new Intent(this, clz);
				startActivity(intent);
			}
			finish();
		} catch (Exception e) {
			//ignore
		}
	}
	
	
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
    	if(keyCode == KeyEvent.KEYCODE_MENU) {
    		// The hardware menu key opens the same popup as the overflow action.
    		showPopup(findViewById(AppResourceIds.ViewIds.action_overflow));
    		return true;
    	} else {
    		return super.onKeyUp(keyCode, event);
    	}
    }
    	
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // the item is only saved when not browsing the menu
        if (!MenuHelper.isBrowseMode()) {
            // The controller's current quantity is copied into the item first, so the saved JSON
            // carries what the user picked; a serialization error is logged and the bundle is
            // saved without the item.
            if (quantityController != null) {
                item.setQuantity(quantityController.getCurrentQuantity());
            }

            try {
                String json = JsonUtils.toJson(item);
                savedInstanceState.putString(itemKey, json);
            } catch (Exception e) {
                DebugLog.logErrorWithCause(getClass(), "onSaveInstanceState - Error", e);
            }
        }
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected List<OptionItem> getItems() {
    	// itemRows is rebuilt from scratch on every call, so row indices always reflect the item's
    	// current tree.
    	Product product = CatalogHolder.getActiveCatalog().getProduct(item.getProductCode());
		ProductImageComponent productImageRow = new ProductImageComponent(this, product);
		productImageRow.setShowVariationName(true);

		itemRows = new ArrayList<OptionListActivity.OptionItem>();
       	// Components come first; an item without components gets a single ProductItem row for
       	// itself.
       	addItemRows(item.getComponents(), 0, 0);    	
        if(item.getComponents() == null || item.getComponents().isEmpty()) {
        	itemRows.add(new ProductItem(this, item, itemRows.size()));
    	}

		// Top-level choices follow all component rows.
		addChoiceRows(item.getChoiceSelections(), 0, 0);
	
		
		// This runs after itemRows is complete, because each row's divider depends on the row
		// after it and the recorded positions must match the final list.
		prepareDividers();
			
    
	
     	ButtonItem specialRequestRow = null;
    	// The special request button is offered only outside browse mode, with grilling enabled,
    	// and for an item that has no promo type.
    	if (!MenuHelper.isBrowseMode() && AppDataStore.getBoolean(CommonUtil.ConfigKey.grilling_enabled)) {
    		if (item.getPromoType() == null) {
            	specialRequestRow = new ButtonItem(this, AppResourceIds.StringIds.button_special_request, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    	openSpecialRequest();
                    } 
                });
            	specialRequestRow.setTextColour(getResources().getColor(AppResourceIds.Color2.secondary_btn_text));
			specialRequestRow.setBackgroundRes(AppResourceIds.Drawable2.button_secondary_rounded_corner);
        	}
		}

    
     	
    	// The label comes from the subclass hook, and browse mode always overrides it with the
    	// place-order text.
    	int textRes = getAddToCartTextRes();
    	if(MenuHelper.isBrowseMode()) {
    		textRes = AppResourceIds.StringIds.tab_place_order;
    	}
     	
        // Fixed layout: the image, spacer dividers, the optional quantity header and row, optional
        // condiments, the main button, the optional special request button, more dividers, and
        // itemRows last; itemRows indices count within itemRows, not within this list.
        List<OptionItem> rows = new ArrayList<OptionItem>();
        rows.add(productImageRow);
        rows.add(new DividerComponent(this));

        rows.add(new DividerComponent(this));
        rows.add(new DividerComponent(this));
        
        rows.add(new DividerComponent(this)); // top padding for order buttons
                
        // Only items that CartOrderService treats as plain get a quantity selector here.
        if (CartOrderService.getInstance().isPlainItem(item) && !MenuHelper.isBrowseMode()) {
            rows.add(new CartHeaderComponent(this, AppResourceIds.StringIds.quantity));
            rows.add(quantityRow);
        }
        // A product that comes with condiments offers them for the order.
        if (!MenuHelper.isBrowseMode() && CatalogHolder.getActiveCatalog().hasCondiments(item.getProductCode())) {
            rows.add(new CondimentItem(this));
        }
        rows.add(new DividerComponent(this));

        // The activity itself handles the main button; because this abstract class declares
        // View.OnClickListener without defining onClick, each concrete subclass must supply it.
        rows.add(new ButtonItem(this, textRes, this));
        rows.add(new DividerComponent(this)); // bottom padding for order buttons
        if(!MenuHelper.isBrowseMode() && specialRequestRow != null) {
            rows.add(specialRequestRow);
    	}

        rows.add(new DividerComponent(this));
        rows.add(new DividerComponent(this));
        rows.addAll(itemRows);
        return rows;
    }
    
    /**
     * Depth first: each component row is followed by its own choices, then its own components,
     * with choiceCounter carried into both recursive calls.
     */
    protected void addItemRows(List<ShoppingCartItem> items, int secondLevel, int counter) {
        if (items != null) {
        	for (ShoppingCartItem i : items) {
        		itemRows.add(new ProductItem(this, i, itemRows.size()));
        		addChoiceRows(i.getChoiceSelections(), secondLevel, choiceCounter);
        		addItemRows(i.getComponents(), secondLevel, choiceCounter);
        	}
        }
	}

    /**
     * choiceCounter is set to the counter passed in and incremented per choice, with nested calls
     * continuing from it; for example, choice A gets 0, its nested choice A1 gets 1, and the next
     * sibling B gets 2.
     */
    protected void addChoiceRows(List<ChoiceShoppingCartItem> items, int secondLevel, int counter) {
    	choiceCounter = counter;
    	if (items != null) {
    		for (ChoiceShoppingCartItem i : items) {
    			itemRows.add(new ChoiceItem(this, i, itemRows.size(), secondLevel, choiceCounter));
    			choiceCounter++;
    		
    			addChoiceRows(i.getChoiceSelections(), secondLevel, choiceCounter);
    			addItemRows(i.getComponents(), secondLevel, choiceCounter);
    		}
		}
	}
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// Only RESULT_OK is handled, so a cancelled screen leaves the rows and item unchanged.
    	if (resultCode == RESULT_OK) {
    		// 3: a choice was picked, 2: customizations of all items, otherwise a single item's customization
        	if (requestCode == 3) {
        		
        		String choice = data.getStringExtra(ChoiceActivity.CHOICE_CODE_KEY);
        		int position = data.getIntExtra(ChoiceActivity.POSITION_KEY, -1);
        		
        		// The returned position is an itemRows index, and the row there is treated as a
        		// ChoiceItem.
        		ChoiceItem choiceItem = (ChoiceItem) itemRows.get(position);
        		choiceItem.setChosen(choice);
        		
        		// Choosing may change the items under the row, so dividers and the grillable lists
        		// are rebuilt before the subclass hook runs.
        		prepareDividers();
        		
            	onChoiceChosen(choice, position);
        	} else if (requestCode == 2) {
        		// Result i is matched to the row at customizationPositions.get(i), the same order
        		// in which customizationList was sent out.
        		ArrayList<ProductCustomizations> results = (ArrayList<ProductCustomizations>) data.getSerializableExtra("customizations_list");
        		for(int i = 0; i < results.size(); i++) {
			    	
					ShoppingCartItemCustomizations customizations = toCustomizations(results.get(i));

					OptionItem oi = itemRows.get(customizationPositions.get(i));
					if(oi != null) {
						ShoppingCartItem si;
						if(oi instanceof ChoiceItem) {
							si = ((ChoiceItem) oi).getItem();
						} else {
							si = ((ProductItem) oi).getItem();
						}
						
						if(si != null) {
							si.setCustomizations(customizations);
						 	oi.refresh();
						}
					 }
				    
				}
        		// The returned list replaces customizationList, so reopening special requests
        		// starts from the latest edits.
        		customizationList = results;

        	} else {

				ProductCustomizations customization = (ProductCustomizations) data.getSerializableExtra(CustomizeProductActivity.CUSTOMIZATIONS_KEY);
	        	ShoppingCartItemCustomizations customizations = toCustomizations(customization);
	        	
	            int idx = data.getIntExtra(CommonUtil.IntentKey.POSITION_IN_LIST.name(), -1);
	            // A position of -1 applies the customization to the top-level item; any other
	            // value applies it to the item behind that row, which is then refreshed.
	            if (idx == -1) {
	            	item.setCustomizations(customizations);
            	} else {
        			OptionItem oi = itemRows.get(idx);
        			
        			ShoppingCartItem si;
        			if(oi instanceof ChoiceItem) {
        				si = ((ChoiceItem) oi).getItem();
        			} else {
        				si = ((ProductItem) oi).getItem();
        			}
        			
        			si.setCustomizations(customizations);
	            	oi.refresh();
        			
        		}
        	}
        	
        }
    }
    

	/**
	 * Copies the controller's quantity into the item and returns the same instance, not a copy.
	 */
	protected ShoppingCartItem syncItem() {
    	item.setQuantity(quantityController.getCurrentQuantity());
    	
        return item;
    }
	
	protected void openSpecialRequest() {
		// The screen opens only if at least one grillable row was recorded; request code 2 matches
		// the all-items branch of onActivityResult.
		if(customizationList.size() > 0) {
	        Intent i = new Intent(this, CustomizeAllActivity.class);
	        i.putExtra("customizations_list", customizationList);
	        // The screen customises the one set being ordered here.
	        i.putExtra("ITEMINDEX", "1");
	        startActivityForResult(i, 2);
		}
    }
	
	protected void prepareDividers() {
		// Both lists are recreated, so recorded positions always match the current itemRows.
		customizationList = new ArrayList<ProductCustomizations>();
		customizationPositions = new ArrayList<Integer>();
		
		for (int j = 0; j < itemRows.size(); j++) {
			OptionItem optionItem = itemRows.get(j);
			
			if (optionItem instanceof ChoiceItem) {
	    		ChoiceItem oi = (ChoiceItem) optionItem;
	    		// The last row never gets a divider; any other row gets one when the next row is a
	    		// ProductItem or a ChoiceItem without its own header. For example, in [choice,
	    		// choice with header, product] only the middle row gets a divider.
	    		if(j < itemRows.size()-1) {
	    			OptionItem ci = itemRows.get(j+1);
	    			if(ci instanceof ChoiceItem) {
	    				// a following choice row with its own header needs no divider
	    				if(!((ChoiceItem) ci).getDisplayHeader()) {

	    					oi.setDisplayDivider(true);
	    				}
	    			} else {
	    				oi.setDisplayDivider(true);
	    			}
	    		}	    		
	    		
	    		addGrillableCustomization(oi.getItem(), j);
	    		
			} else {
				// Every row that is not a ChoiceItem is cast to ProductItem.
				ProductItem oi = (ProductItem) optionItem;
	    		if(j < itemRows.size()-1) {
	    			OptionItem ci = itemRows.get(j+1);
	    			if(ci instanceof ChoiceItem) {
	    				// a following choice row with its own header needs no divider
	    				if(!((ChoiceItem) ci).getDisplayHeader()) {

	    					oi.setDisplayDivider(true);
	    				}
	    			} else {
	    				oi.setDisplayDivider(true);
	    			}
	    		}	    		
	    		
	    		addGrillableCustomization(oi.getItem(), j);
			}
		}
    }
	
	/**
	 * Records a customization only for rows whose catalog product is grillable, with its current
	 * extras and removed ingredients as maps from code to quantity.
	 */
	private void addGrillableCustomization(ShoppingCartItem i, int position) {
		boolean isGrillable = CatalogHolder.getActiveCatalog().getProduct(i.getProductCode()).getGrillable();
		
		if(isGrillable) {
			
			HashMap<String,Integer> removedIngredients = new HashMap<String, Integer>();	//ingredients
			HashMap<String,Integer> addedExtras = new HashMap<String, Integer>();	// extras
			
			if(i.getCustomizations() != null) {	
				if(i.getCustomizations().getIngredients() != null) {
					for(ShoppingCartItemCustomization sc : i.getCustomizations().getIngredients()) {
						// Because these are HashMaps, a repeated code keeps the quantity of its
						// last occurrence.
						removedIngredients.put(sc.getCustomizationCode(), sc.getQuantity());
					}
				}
				if(i.getCustomizations().getExtras() != null) {
					for(ShoppingCartItemCustomization sc : i.getCustomizations().getExtras()) {
						addedExtras.put(sc.getCustomizationCode(), sc.getQuantity());
					}
				}
			}

			// The constructor takes the extras map before the ingredients map.
			ProductCustomizations customization = new ProductCustomizations(i.getProductCode(), addedExtras, removedIngredients);
			customizationList.add(customization);
			customizationPositions.add(position);
		
		}
	}
	
	
	/**
	 * Reverses addGrillableCustomization, turning the code-to-quantity maps back into lists, in
	 * the order the maps yield their keys.
	 */
	protected ShoppingCartItemCustomizations toCustomizations(ProductCustomizations customization) {
		ArrayList<ShoppingCartItemCustomization> extras = new ArrayList<ShoppingCartItemCustomization>();
		for(String key : customization.getExtraQuantities().keySet()) {
			ShoppingCartItemCustomization sc = new ShoppingCartItemCustomization();
			sc.setCustomizationCode(key);
			sc.setQuantity(customization.getExtraQuantities().get(key));
			extras.add(sc);
		}
		
		ArrayList<ShoppingCartItemCustomization> ingredients = new ArrayList<ShoppingCartItemCustomization>();
		for(String key : customization.getIngredientQuantities().keySet()) {
			ShoppingCartItemCustomization sc = new ShoppingCartItemCustomization();
			sc.setCustomizationCode(key);
			sc.setQuantity(customization.getIngredientQuantities().get(key));
			ingredients.add(sc);
		}
		
		ShoppingCartItemCustomizations customizations = new ShoppingCartItemCustomizations();
		customizations.setExtras(extras);
		customizations.setIngredients(ingredients);
		return customizations;
	}

	/**
	 * Default label for the main button; subclasses may override it.
	 */
	protected int getAddToCartTextRes() {
		return AppResourceIds.StringIds.text_add_to_cart;
	}
	
    /**
     * Called only when no saved item was restored.
     */
    protected abstract ShoppingCartItem createNewItem();

    /**
     * The minimum and maximum given to the quantity controller.
     */
    protected abstract int getMinQuantity();

    protected abstract int getMaxQuantity();

    /**
     * No-op hook, called after a choice is set and the dividers are rebuilt.
     */
    protected void onChoiceChosen(String productCode, int position) {}
    
    protected Product getProduct() {
    	return product;
	}
    
    protected int getCategoryId() {
    	return categoryId;
	}
    
}
