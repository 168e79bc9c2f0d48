/*
 * Renders one choice of a cart item as a list row: the chosen product's cart name, thumbnail, a
 * second description line, an optional set header, and buttons for nutrition details, changing the
 * choice and, for grillable products, customising ingredients. Changing the choice or customising
 * opens another activity with startActivityForResult and passes the row's position so the result
 * can be matched to the row. setChosen writes a new product into the shared cart item and then
 * either repopulates the whole list or redraws only this row. refresh can be called again to
 * rebind the same inflated view.
 */
package sg.com.brabera.mcdonalds.activity.cartitem;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.activity.grilling.CustomizeProductActivity;
import sg.com.brabera.mcdonalds.activity.grilling.ProductCustomizations;
import sg.com.brabera.mcdonalds.activity.order.ChoiceActivity;
import sg.com.brabera.mcdonalds.address.CartOrderService;
import sg.com.brabera.mcdonalds.address.MenuHelper;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.OptionListActivity;
import sg.com.brabera.mcdonalds.app.OptionListActivity.OptionItem;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import sg.com.brabera.mcdonalds.session.NutritionStore;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.MenuLoaderImageView;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.ChoiceShoppingCartItem;
import sg.com.brabera.wos.rests.v2.data.business.Product;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartItemCustomization;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartItemCustomizations;

@SuppressLint("ViewConstructor")
public class ChoiceItem extends OptionItem {
  private View rootView;
  private boolean displayDivider;
  private final ChoiceShoppingCartItem choiceItem;
  private int position;
  private int setIndex;
  /**
   * Compared with setIndex; when the two are equal this row carries the set header.
   */
  private int checkSetIndex;
  private boolean displayHeader;

  private CommonUtil.PhoneCountryCode market;

  public ChoiceItem(OptionListActivity parentActivity, ChoiceShoppingCartItem choiceItem,
      int mPosition, int mSetIndex, int mCheckSameSetIndex) {
    super(parentActivity);
    this.choiceItem = choiceItem;
    this.position = mPosition;
    this.setIndex = mSetIndex;
    this.checkSetIndex = mCheckSameSetIndex;
    // displayHeader becomes true only here, and no setter changes it later.
    if (setIndex == checkSetIndex) {
      displayHeader = true;
    }
    market = CommonUtil.findEnumByCode(CommonUtil.PhoneCountryCode.class, AppDataStore.getInteger(CommonUtil.ConfigKey.market_id));
  }

  @Override
  public View createContentView(LayoutInflater inflater) {
    rootView = inflater.inflate(LayoutIds.component_choice, null);
    refresh();
    return rootView;
  }

  @Override
  public void refresh() {
    // Does nothing before createContentView has inflated the view.
    if (rootView != null) {
      View divider = rootView.findViewById(ViewIds.divider);
      // The divider is only ever made visible here, never hidden, and the nutrition branch below
      // also reveals it.
      if (displayDivider) {
        divider.setVisibility(View.VISIBLE);
      }

      TextView description = (TextView) rootView.findViewById(ViewIds.dimenDesc);

      // The result is used without a null check, so the choice's product code has to exist in the
      // active catalog.
      Product product = CatalogHolder.getActiveCatalog().getProduct(choiceItem.getProductCode());
      description.setText(product.getCartName());

      MenuLoaderImageView productImage = (MenuLoaderImageView) rootView
          .findViewById(ViewIds.order_product_image);

      productImage.setImageDrawable(new MenuLoaderImageView.ProductImage(product, CommonUtil.ImageSize.THUMB));

      // The details button shows only when nutrition data exists for the product, and showing it
      // also reveals the divider.
      if(NutritionStore.getInstance().getProductNutritionInfo(product.getProductCode()) == null){
        rootView.findViewById(ViewIds.button_details).setVisibility(View.GONE);
      }
      else {
        rootView.findViewById(ViewIds.button_details).setVisibility(View.VISIBLE);
    	  rootView.findViewById(ViewIds.divider).setVisibility(View.VISIBLE);
      }
      
      Button dimenIcon = (Button) rootView.findViewById(ViewIds.dimenIcon);

      // Listeners are set again on every refresh and replace the earlier ones; this one opens the
      // choice picker with request code 3, the same intent that onClick builds.
      dimenIcon.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

      	  Intent intent = new Intent(getActivity(), ChoiceActivity.class);
    	  intent.putExtra(ChoiceActivity.CHOICE_CODE_KEY, choiceItem.getChoiceCode());
    	  intent.putExtra(ChoiceActivity.POSITION_KEY, position);
    	  getActivity().startActivityForResult(intent, 3);
        }
      });

      Button nutritionInfo = (Button) rootView.findViewById(ViewIds.button_details);

      nutritionInfo.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        	  ActivityNavigator.openMenuProductByCode(getActivity(), choiceItem.getProductCode());
        }
      });

      // The customise listener is attached only when the product is grillable and grilling is
      // enabled in config; otherwise the button keeps whatever the layout gives it.
      if (product.getGrillable() && AppDataStore.getBoolean(CommonUtil.ConfigKey.grilling_enabled)) {
		Button customize = (Button) rootView.findViewById(ViewIds.button_customize);

		customize.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
        	  // Map of code to quantity of extra ingredients.
        	  HashMap<String, Integer> extras = new HashMap<String, Integer>();
        	  // Map of code to quantity for default ingredients customization.
        	  HashMap<String, Integer> quantities = new HashMap<String, Integer>();
        	  
        	  // Copies the item's saved extras and ingredient quantities into two maps keyed by
        	  // customization code, for example an extra with quantity 2 becomes the entry code to
        	  // 2; a null customizations object or a null list leaves that map empty.
        	  if (choiceItem.getCustomizations() != null) {
  	    		if (choiceItem.getCustomizations().getExtras() != null) {
  	    			for (ShoppingCartItemCustomization customization : choiceItem.getCustomizations().getExtras()) {
  	    				extras.put(customization.getCustomizationCode(), customization.getQuantity());
  	    			}
  	    		}
  	    		if (choiceItem.getCustomizations().getIngredients() != null) {
  	    			for (ShoppingCartItemCustomization customization : choiceItem.getCustomizations().getIngredients()) {
  	    				quantities.put(customization.getCustomizationCode(), customization.getQuantity());
  	    			}
  	    		}
  	    	}
        	  
  	        ProductCustomizations customizations = new ProductCustomizations(choiceItem.getProductCode(), extras, quantities);
            // pass item
            Intent intent = new Intent(getActivity(), CustomizeProductActivity.class);
            intent.putExtra(CustomizeProductActivity.CUSTOMIZATIONS_KEY, customizations);
            intent.putExtra(CommonUtil.IntentKey.POSITION_IN_LIST.name(), position);
            // Request code 1 marks a customisation result, and the position extra tells which row
            // it belongs to.
            getActivity().startActivityForResult(intent, 1);
          }
        });
	  }
      
      // When CommonUtil.initialized is set, the second line shows the customizations text and the
      // top header is left as the layout defines it; otherwise the header is hidden in browse
      // mode, or shown as a set label only on the row whose setIndex equals checkSetIndex.
      if (CommonUtil.initialized) {
    	TextView descLine2 = (TextView) rootView.findViewById(ViewIds.dimenDescLine2);
        descLine2.setText(MenuHelper.getInstance().getCustomizationsText(choiceItem));
      } else {
    	  
    	TextView dividerTop = (TextView)rootView.findViewById(ViewIds.dividertop);
    	if (MenuHelper.getInstance().isBrowseMode()) {  
    	  dividerTop.setVisibility(View.GONE);  
    	}
    	else {
		    DebugLog.logDebug(getClass(), "mSetIndex mSetIndex = " + setIndex);
		    DebugLog.logDebug(getClass(), "mSetIndex mCheckSameSetIndex = " + checkSetIndex);
		    if (setIndex == checkSetIndex){
		      String stringSet = StringUtils.getStringRes(AppResourceIds.StringIds.text_set);
		      // The set label is 1-based: setIndex 0 gives the text_set string followed by " 1".
		      dividerTop.setText(stringSet + " " + (setIndex + 1) );
		    } else {
		      dividerTop.setVisibility(View.GONE);
		    }
    	} 
      }
      TextView dimenDescLine2 = (TextView)rootView.findViewById(ViewIds.dimenDescLine2);
      
      // Runs after the text may have been set, so an empty or whitespace-only line collapses
      // instead of leaving a gap.
      if (dimenDescLine2.getText() == null || dimenDescLine2.getText().toString().trim().length() <= 0 ) {
        dimenDescLine2.setVisibility(View.GONE);
      }
      // This class never sets grill_index text, so the view is hidden whenever the layout leaves
      // it blank.
      TextView grillIndex = (TextView) rootView.findViewById(ViewIds.grill_index);
        if (grillIndex.getText() == null || grillIndex.getText().toString().trim().length() <= 0) {
            grillIndex.setVisibility(View.GONE);
        }
    }
  }



  @Override
  public boolean isEnabled() {
	// Reports the row as not enabled; the dimenIcon button offers the same navigation that onClick
	// does.
	return false;
    }

  @Override
  public void onClick(View view) {
	Intent intent = new Intent(getActivity(), ChoiceActivity.class);
	intent.putExtra(ChoiceActivity.CHOICE_CODE_KEY, choiceItem.getChoiceCode());
	intent.putExtra(ChoiceActivity.POSITION_KEY, position);
	getActivity().startActivityForResult(intent, 3);
  }

  public ChoiceShoppingCartItem getItem() {
    return choiceItem;
  }

  /**
   * A code that is not among the products offered for this choice code leaves the item unchanged.
   */
  public void setChosen(String prodCode) {
	  MenuHelper helper = MenuHelper.getInstance();
	  List<Product> choices = helper.getChoiceProducts(choiceItem.getChoiceCode());
	  Product found = null;
	  for (Product choice : choices) {
		if (choice.getProductCode().equals(prodCode)) {
			found = choice;
			break;
		}
	  }
	  if (found != null) {
		  choiceItem.setProductCode(found.getProductCode());
		  
		  // Customizations are cleared because they belonged to the previously chosen product.
		  choiceItem.setCustomizations(new ShoppingCartItemCustomizations());
		  // Has to be read before the components are replaced below, to know whether the old
		  // product had components.
		  boolean oldHasComponents = CartOrderService.getInstance().hasComponents(choiceItem); 
		  
		  choiceItem.setComponents(CartOrderService.getInstance().createComponents(found.getComponentInfos()));
		  choiceItem.setChoiceSelections(CartOrderService.getInstance().createChoiceSelections(found.getChoiceInfos()));
		  boolean newHasComponents = CartOrderService.getInstance().hasComponents(choiceItem);
		  // If either the old or the new product has components, the set of rows may change, so
		  // the whole list is rebuilt; otherwise redrawing this row is enough.
		  if (oldHasComponents || newHasComponents) {
			  getActivity().populateItems();
		  } else {
			  refresh();
		  }
	  }
  }

  public void setDisplayDivider(boolean displayDivider) {
    this.displayDivider = displayDivider;
  }

public boolean getDisplayDivider() {
    return displayDivider;
}

public boolean getDisplayHeader() {
	  return displayHeader;
}

public int getPosition() {
	return position;
}

/**
 * The position is read each time a launch intent is built, so a new value takes effect on the next
 * click.
 */
public void setPosition(int position) {
	this.position = position;
}
}
