/*
 * Renders a plain product line of the cart in the same layout that choice rows use, with the
 * choice-change icon and top header hidden. All binding happens once in createContentView: the
 * name, thumbnail, nutrition details button and, for grillable products with grilling enabled, a
 * customise button that opens the customise screen for a result. refresh only toggles the divider,
 * so any other change to the cart item needs a new view. The position field travels with the
 * customise intent so the result can be matched to this row.
 */
package sg.com.brabera.mcdonalds.activity.cartitem;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;

import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.activity.grilling.CustomizeProductActivity;
import sg.com.brabera.mcdonalds.activity.grilling.ProductCustomizations;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.OptionListActivity;
import sg.com.brabera.mcdonalds.app.OptionListActivity.OptionItem;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import sg.com.brabera.mcdonalds.session.NutritionStore;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.MenuLoaderImageView;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.Product;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartItem;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartItemCustomization;

public class ProductItem extends OptionItem { 
	  private View rootView;
	  /**
	   * Market id read from config when the view is built; it is used only to hide the extra lines
	   * for one market.
	   */
	  private int marketId;
	  private boolean displayDivider;
	  private final ShoppingCartItem cartItem;
	  private int position;

	  public ProductItem(OptionListActivity parentActivity, ShoppingCartItem cartItem, int mPosition) {
	    super(parentActivity);
	    this.cartItem = cartItem;
	    this.position = mPosition;
	  }

	  @Override
	  public View createContentView(LayoutInflater inflater) {
	    // contentView and rootView refer to the same inflated view.
	    View contentView = rootView = inflater.inflate(LayoutIds.component_choice, null);

	    TextView description = (TextView) rootView.findViewById(ViewIds.dimenDesc);

	    final Product product = CatalogHolder.getActiveCatalog().getProduct(cartItem.getProductCode());
	    // An unknown product code hides the row and returns before any text or listener is set.
	    if (product == null) {
	      rootView.setVisibility(View.GONE);
	      return rootView;
	    }

        String name = product.getMenuName();
        if (!StringUtils.isBlankString(name))
        {
            name = product.getCartName().replace("\n", "").trim();
        }
        description.setText(name);
	    MenuLoaderImageView productImage = (MenuLoaderImageView) rootView.findViewById(ViewIds.order_product_image);

	    productImage.setImageDrawable(new MenuLoaderImageView.ProductImage(product, CommonUtil.ImageSize.THUMB));
	      
	    // The details button shows only when nutrition data exists for the product, and showing it
	    // also reveals the divider.
	    if(NutritionStore.getInstance().getProductNutritionInfo(product.getProductCode()) == null){
	        rootView.findViewById(ViewIds.button_details).setVisibility(View.GONE);
	      }
	      else{
	        rootView.findViewById(ViewIds.button_details).setVisibility(View.VISIBLE);
	    	  rootView.findViewById(ViewIds.divider).setVisibility(View.VISIBLE);
	      }
	      
	      // Hidden because a plain product has no choice to change and no set header.
	      rootView.findViewById(ViewIds.dimenIcon).setVisibility(View.GONE);
	      rootView.findViewById(ViewIds.dividertop).setVisibility(View.GONE);
	      
	      Button nutritionInfo = (Button) rootView.findViewById(ViewIds.button_details);
	      nutritionInfo.setOnClickListener(new View.OnClickListener() {
	        @Override
	      public void onClick(View view) {
	    	  // Uses the product captured when the view was built, so the details screen matches
	    	  // the product shown.
	    	  ActivityNavigator.openMenuProductByCode(getActivity(), product.getProductCode());
	      }
	      });	      

	      if (product.getGrillable() && AppDataStore.getBoolean(CommonUtil.ConfigKey.grilling_enabled)) {
	  		Button customize = (Button) rootView.findViewById(ViewIds.button_customize);
	  		customize.setOnClickListener(new View.OnClickListener() {
	          @Override
	          public void onClick(View view) {
	        	  // Map of code to quantity of extra ingredients.
	        	  HashMap<String, Integer> extras = new HashMap<String, Integer>();
	        	  // Map of code to quantity for default ingredients customization.
	        	  HashMap<String, Integer> quantities = new HashMap<String, Integer>();
	        	  
	        	  // Copies saved ingredient quantities and extras into maps keyed by customization
	        	  // code; a null customizations object or list leaves that map empty.
	        	  if (cartItem.getCustomizations() != null) {
	  	    		if (cartItem.getCustomizations().getIngredients() != null) {
	  	    			for (ShoppingCartItemCustomization customization : cartItem.getCustomizations().getIngredients()) {
	  	    				quantities.put(customization.getCustomizationCode(), customization.getQuantity());
	  	    			}
	  	    		}
	  	    		if (cartItem.getCustomizations().getExtras() != null) {
	  	    			for (ShoppingCartItemCustomization customization : cartItem.getCustomizations().getExtras()) {
	  	    				extras.put(customization.getCustomizationCode(), customization.getQuantity());
	  	    			}
	  	    		}
	  	    	}
	        	  
	  	        ProductCustomizations customizations = new ProductCustomizations(product.getProductCode(), extras, quantities);
	            // pass item
	            Intent intent = new Intent(getActivity(), CustomizeProductActivity.class);
	            intent.putExtra(CustomizeProductActivity.CUSTOMIZATIONS_KEY, customizations);
	            intent.putExtra(CommonUtil.IntentKey.POSITION_IN_LIST.name(), position);
	            // Uses the same request code 1 as the choice rows' customise button; the position
	            // extra tells which row the result is for.
	            getActivity().startActivityForResult(intent, 1);
	          }
	        });
		  }
	      
	      // Runs refresh here so the divider flag is applied before the view is returned.
	      refresh();

	    TextView dimenDescLine2 = (TextView)rootView.findViewById(ViewIds.dimenDescLine2);
	      
	      // This class sets no text on this line or on grill_index, so both stay hidden unless the
	      // layout gives them text.
	      if (dimenDescLine2.getText() == null || dimenDescLine2.getText().toString().trim().length() <= 0 ) {
	    	  dimenDescLine2.setVisibility(View.GONE);
	      }
	      TextView grillIndex = (TextView)rootView.findViewById(ViewIds.grill_index);
	      if(grillIndex.getText() == null || grillIndex.getText().toString().trim().length() <= 0){
	          grillIndex.setVisibility(View.GONE);
	      }
	      marketId = AppDataStore.getInteger(CommonUtil.ConfigKey.market_id);
	      // In the Japan market both extra lines are hidden even when they have text.
	      if (marketId ==  CommonUtil.PhoneCountryCode.JAPAN.getCode()){
		      dimenDescLine2.setVisibility(View.GONE);
		      grillIndex.setVisibility(View.GONE);
	      }
	      
	    return contentView;
	  }

	  @Override
	  public void refresh() {
	    if (rootView != null) {
	      View divider = rootView.findViewById(ViewIds.divider);
	      // The divider is only ever shown here, never hidden again.
	      if (displayDivider) {
	        divider.setVisibility(View.VISIBLE);
	      }
	    }
	  }

	  public void setDisplayDivider(boolean displayDivider) {
	    this.displayDivider = displayDivider;
	  }

	  public boolean getDisplayDivider() {
	    return displayDivider;
	}

	  @Override
	  public boolean isEnabled() {
	    // Reports the row as not enabled; interaction goes through its buttons.
	    return false;
	  }

	  public ShoppingCartItem getItem() {
	    return cartItem;
	  }

		public int getPosition() {
			return position;
		}

		/**
		 * The customise listener reads this field at click time, so a new position applies to the
		 * next tap.
		 */
		public void setPosition(int position) {
			this.position = position;
		}

}
