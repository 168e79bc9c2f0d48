/*
 * Drives an expandable list in which each group is one product and each child row is one of that
 * product's customizations, showing its name, optional price and a quantity with minus and plus
 * buttons. Edits never touch the list passed in; they go into workingCopy, whose quantity maps the
 * buttons reach through a CustomizationTag and change in place before asking the list to redraw. A
 * missing map entry means the customization sits at its default quantity. Reset rebuilds
 * workingCopy from the original list, and Save checks the per-product add-on limit through
 * getRemainingAddOn before it hands workingCopy back to the calling Activity as its result and
 * finishes it.
 */
package sg.com.brabera.mcdonalds.activity.grilling;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.address.MenuHelper;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.DateUtils2;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.Customization;
import sg.com.brabera.wos.rests.v2.data.business.CustomizationInfo;
import sg.com.brabera.wos.rests.v2.data.business.CustomizationsInfo;
import sg.com.brabera.wos.rests.v2.data.business.Product;

/**
 * The adapter for the listing the products that have customizations.
 *
 */
public class GrillingCustomizationAdapter extends BaseExpandableListAdapter {
	
	/**
	 * Used for resources and colours, and cast to Activity by the save listener, so the adapter
	 * must be built with an Activity context for Save to work.
	 */
	private Context context;
	/**
	 * The committed quantities as passed in. The group count, getChildrenCount and the group rows
	 * read this list, while child rows read workingCopy; both hold the same products in the same
	 * order, so a group index means the same product in either.
	 */
	private ArrayList<ProductCustomizations> productCustomizations;
	private LayoutInflater inflater;

	/**
	 * Set to true by either quantity button and back to false by reset.
	 */
	boolean hasUserChanges;
	
	// The working copy stores uncommitted (not yet saved) edits to the customization quantities
	private ArrayList<ProductCustomizations> workingCopy;

	/** Holds data associated with a child product item */
	private static class ChildRowHolder
	{
		public TextView nameView;
		public TextView priceView;
		
		public LinearLayout headerLayout;
		public LinearLayout tipsLayout;
		
		public View childSpacer;
		public View buttonLayout;
		
		public Button saveButton;
		public Button resetButton;
		
		public TextView quantityText;
		public ImageButton subtractButton;
		public ImageButton addButton;
		
		public View dividerView;
		/**
		 * Both config values are read once, when a row's holder is first built, and then reused
		 * every time that recycled row is bound again.
		 */
		public String optionsEnabledSetting;
		public int marketId;
	}
	
	/** Holds data associated with a parent active grill group */
	private static class GroupRowHolder
	{
		public View groupSpacer;
		public TextView nameView;
		public TextView maxQuantityView;
		public TextView quantityTipView;
		public ImageView expandIcon;
		public View groupSpacer2;
		public View buttonLayout;
		public View saveButton;
		public View resetButton;
		public View noItemMessageView;
		
		public View dividerView;
	}
	
	/**
	 * Attached to each minus and plus button so that the shared click listeners know which row was
	 * pressed. quantities is the working-copy map itself, so writing to it edits workingCopy
	 * directly.
	 */
	private static class CustomizationTag
	{
		public HashMap<String, Integer> quantities;
		public CustomizationInfo info;
		public Integer groupIndex;
		public Integer childIndex;
		public String productCode;
	}
	
	/**
	 * Becomes true once any group with children has been bound, and nothing here sets it back to
	 * false; the last group row reads it to decide whether to show the no-item message.
	 */
	private Boolean hasVisibleChildren = false;
	private final int MODE_NONE = 0;
	private final int MODE_SINGLE = 1;
	private final int MODE_MULTIPLE = 2;
	/**
	 * Together with selectedChildIndex, records the row last pressed with plus, or the product and
	 * extra that pushed a product over its add-on limit on Save.
	 */
	private int selectedGroupIndex = 0;
	private int selectedChildIndex = 0;

	/**
	 * The constructor for the list adapter.
	 *
	 */
	public GrillingCustomizationAdapter(Context context, ArrayList<ProductCustomizations> products) {
		super();
		this.productCustomizations = products;
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		// The copy is taken now so that button presses change only these cloned maps, leaving the
		// caller's list untouched until Save returns the copy.
		this.workingCopy = copyCustomizations(this.productCustomizations);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Child data is looked up directly in getChildView, so no child object is exposed here.
		return null;
	}



	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// The position doubles as the id; hasStableIds returns false, so the list does not rely on
		// ids staying the same across changes.
		return childPosition;
	}



	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
	{
		// For the count of "child" views for the specified group, add the
		// views showing item quantities
		View childRowView = convertView;
		ChildRowHolder childRowData;

		if(childRowView == null) {
			childRowView = inflater.inflate(AppResourceIds.LayoutIds.customization_row_child, null);
		}

		// A recycled row already carries its holder, so the findViewById lookups below run only
		// once per inflated row.
		childRowData = (ChildRowHolder) childRowView.getTag();

		if(childRowData == null)
		{
			// Secret to ListViews are ViewHolders here
			childRowData = new ChildRowHolder();

			// Populate child items
			childRowData.nameView = (TextView) childRowView.findViewById(AppResourceIds.ViewIds.customization_name);
			childRowData.priceView = (TextView) childRowView.findViewById(AppResourceIds.ViewIds.customization_item_price);

			// Get the product customization tips
			childRowData.tipsLayout = (LinearLayout) childRowView.findViewById(AppResourceIds.ViewIds.customization_tips);

			// Populate item header
			childRowData.headerLayout = (LinearLayout) childRowView.findViewById(AppResourceIds.ViewIds.customization_header);
			childRowData.childSpacer = childRowView.findViewById(AppResourceIds.ViewIds.customization_child_spacer);

			// Populate save/reset items
			childRowData.buttonLayout = childRowView.findViewById(AppResourceIds.ViewIds.customization_child_btn_layout);
			
			childRowData.saveButton = (Button) childRowView.findViewById(AppResourceIds.ViewIds.customization_child_btnSave);
			childRowData.resetButton = (Button) childRowView.findViewById(AppResourceIds.ViewIds.customization_child_btnReset);
			
			// Get the quantity value
			childRowData.quantityText = (TextView) childRowView.findViewById(AppResourceIds.ViewIds.quantity_text);
			
			// Get the subtraction and addition buttons
			childRowData.subtractButton = (ImageButton) childRowView.findViewById(AppResourceIds.ViewIds.ivSubtract);
			childRowData.addButton = (ImageButton) childRowView.findViewById(AppResourceIds.ViewIds.ivAdd);
			
			childRowData.dividerView = childRowView.findViewById(AppResourceIds.ViewIds.child_divider);
			childRowData.optionsEnabledSetting = AppDataStore.getString(CommonUtil.ConfigKey.m4d_option_items_enabled);
			childRowData.marketId = AppDataStore.getInteger(CommonUtil.ConfigKey.market_id);
			// Keep a reference to this row data to make things faster
			childRowView.setTag(childRowData);
		}
		
		// HIDE tips layout at start
		childRowData.tipsLayout.setVisibility(View.GONE);
		// Reset on every bind because a recycled row may still carry a colour set while it showed
		// another item.
		childRowData.quantityText.setTextColor(context.getResources().getColor(AppResourceIds.Color2.default_text_colour));
		

		// Get the customizations information
		ProductCustomizations productCustomization = workingCopy.get(groupPosition);
		// The product is looked up again in the active catalog on each bind, so the rows always
		// follow the catalog that is current at draw time.
		CustomizationsInfo customizationsInfo = CatalogHolder.getActiveCatalog().getProduct(productCustomization.getProductCode()).getCustomizationsInfo();
		
		HashMap<String, Integer> itemQuantities;
		// Get the customization info specific to this view
		CustomizationInfo info;

		// Maps the child position to one customization. With the included flag off, rows are
		// extras only; with it on and the add-on flag off, rows are ingredients only; with both
		// on, ingredients come first and extras follow. For example, with 3 ingredients and 2
		// extras, positions 0 to 2 are ingredients 0 to 2 and positions 3 and 4 are extras 0 and
		// 1. This must match the counts in getChildrenCount.
		if(!AppDataStore.getBooleanOrDefault(CommonUtil.ConfigKey.grill_included_enabled,true)) {
			info = customizationsInfo.getExtras().get(childPosition);
			itemQuantities = productCustomization.getExtraQuantities();
		}
		else if(!AppDataStore.getBooleanOrDefault(CommonUtil.ConfigKey.grill_addon_enabled,true)) {
			info = customizationsInfo.getIngredients().get(childPosition);
			itemQuantities = productCustomization.getIngredientQuantities();
		}
		else {
			// Unlike getChildrenCount, no null check on the extras list is made here.
			int ingredientsSize = customizationsInfo.getIngredients() == null ? 0 : customizationsInfo.getIngredients().size();
			if(childPosition >= ingredientsSize) {
				info = customizationsInfo.getExtras().get(childPosition - ingredientsSize);
				itemQuantities = productCustomization.getExtraQuantities();
			}
			else {
				info = customizationsInfo.getIngredients().get(childPosition);
				itemQuantities = productCustomization.getIngredientQuantities();
			}
		}
		
		Customization customization = CatalogHolder.getActiveCatalog().getCustomization(info.getCustomizationCode());
		childRowData.nameView.setText(customization.getName());
		
		// Get the quantity
		Integer quantity = itemQuantities.get(info.getCustomizationCode());
		
		// No entry means the user has not changed this item, so the shown quantity falls back to
		// the default; when the option-items setting is "true" and the customization is not
		// countable, it shows 1 instead. The two button listeners repeat the same fallback, so all
		// three must be kept in step.
		if(quantity == null)
		{
		    if(childRowData.optionsEnabledSetting == null || "".equals(childRowData.optionsEnabledSetting)) {
		        quantity = (info.getDefaultQuantity());
		    }
		    else if(childRowData.optionsEnabledSetting.equals("true")) {
		        if(customization.getCountable() == false) {
		            quantity = (1);
		        }
		        else {
		            quantity = (info.getDefaultQuantity());
		        }
		    }
		    else {
		        quantity = (info.getDefaultQuantity());
		    }
		}


		//Check if price is enabled in configuration
		if(AppDataStore.getBooleanOrDefault(CommonUtil.ConfigKey.grilling_price_enabled, false)){
			childRowData.priceView.setVisibility(View.VISIBLE);
			//Check item is free or not and then calculate the price for that item
			int chargeThreshold = info.getChargeThreshold();
			String itemPrice = "";
			if(quantity > chargeThreshold) {
				double price = (quantity - chargeThreshold) * info.getUnitPrice().doubleValue();
				itemPrice = "+ "+DateUtils2.formatPriceValue(price);
			}else{
				itemPrice = "+ "+DateUtils2.formatPriceValue(0.00);
			}
			//set the item price text.
			childRowData.priceView.setText(itemPrice);
		}else {
			childRowData.priceView.setVisibility(View.GONE);
		}
		

		// Configure the item header
		if(groupPosition == (productCustomizations.size() - 1) &&
				childPosition == (getChildrenCount(groupPosition) -1))
		{
			childRowData.childSpacer.setVisibility(View.VISIBLE);

			childRowData.buttonLayout.setVisibility(View.VISIBLE);
		}
		else
		{
			childRowData.childSpacer.setVisibility(View.GONE);
			childRowData.buttonLayout.setVisibility(View.GONE);
		}

		// List items will hold these listeners for the save/reset actions
		childRowData.saveButton.setOnClickListener(saveClickListener);
		childRowData.resetButton.setOnClickListener(resetClickListener);
		
		// Set the quantity value
		String quantityDescription = MenuHelper.getInstance().getCustomizationLabel(productCustomization.getProductCode(),info.getCustomizationCode(), quantity);
		// Egypt market: show "Regular" when DefaultQuantity == 0, Quantity == 2 and MaxQuantity > 2
		if(childRowData.marketId ==(CommonUtil.PhoneCountryCode.EGYPT).getCode() && ((info.getDefaultQuantity() ==0 ))&& (quantity == 2) && (info.getMaxQuantity() > 2))
			quantityDescription =StringUtils.getStringRes(AppResourceIds.StringIds.customization_regular);
		
		childRowData.quantityText.setText(quantityDescription);
		
		// Set the tags and data associated with the subtraction / addition buttons
		childRowData.subtractButton.setOnClickListener(decrementClickListener);
		// Tags are created once per button and then refilled on every bind; without the refill, a
		// recycled row would go on editing the map and customization of the item it showed before.
		CustomizationTag subtractTag = (CustomizationTag) childRowData.subtractButton.getTag();
		
		if(subtractTag == null)
		{
			subtractTag = new CustomizationTag();
			childRowData.subtractButton.setTag(subtractTag);
		}
		
		subtractTag.quantities = itemQuantities;
		subtractTag.info = info;
		subtractTag.groupIndex = groupPosition;
		subtractTag.childIndex = childPosition;
		subtractTag.productCode = productCustomization.getProductCode();
		
		childRowData.addButton.setOnClickListener(incrementClickListener);
		
		CustomizationTag addButtonTag = (CustomizationTag) childRowData.addButton.getTag();
		
		if(addButtonTag == null)
		{
			addButtonTag = new CustomizationTag();
			childRowData.addButton.setTag(addButtonTag);
		}
		
		addButtonTag.quantities = itemQuantities;
		addButtonTag.info = info;
		addButtonTag.groupIndex = groupPosition;
		addButtonTag.childIndex = childPosition;
		addButtonTag.productCode = productCustomization.getProductCode();
		
		childRowData.dividerView.setVisibility(View.VISIBLE);

		return childRowView;
	}



	@Override
	public int getChildrenCount(int groupPosition)
	{
		// Uses the same two config flags as getChildView: included on and add-on off gives the
		// ingredient count, both on gives ingredients plus extras, and included off gives the
		// extras count. A null list counts as zero here.
		int count = 0;

		// Get the number of customization items
		ProductCustomizations productCustomizations = this.productCustomizations.get(groupPosition);
		CustomizationsInfo info = CatalogHolder.getActiveCatalog().getProduct(productCustomizations.getProductCode()).getCustomizationsInfo();
		int extrasCount = 0;
		int ingredientsCount = 0;
		if (info.getExtras() != null) {
			extrasCount = info.getExtras().size();
		}
		if (info.getIngredients() != null) {
			ingredientsCount = info.getIngredients().size();
		}
		if(AppDataStore.getBooleanOrDefault(CommonUtil.ConfigKey.grill_included_enabled,true)) {    //all items
			if(!AppDataStore.getBooleanOrDefault(CommonUtil.ConfigKey.grill_addon_enabled,true)) {   //always just free items
				count = ingredientsCount;
			}else {
				DebugLog.logDebug(getClass(),"[DEBUG] getChildrenCount ProductCustomizations info.getExtras()= "+info.getExtras()+ "info.getIngredients()= "+info.getIngredients());
				count = ingredientsCount +extrasCount;     //free items and paid add ons together
			}
		}
		else {       //Just add on
		    count = extrasCount;
		}
		return count;
	}



	@Override
	public Object getGroup(int groupPosition) {
		return productCustomizations.get(groupPosition);
	}



	@Override
	public int getGroupCount() {
		return productCustomizations.size();
	}



	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}



	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
	{
		// The customization group row shows the product name and, for the last group,
		// the save/reset buttons
		View groupView = convertView;
		
		GroupRowHolder holder;
		
		// Create the group row if necessary
		if(groupView == null) {
			groupView = inflater.inflate(AppResourceIds.LayoutIds.customization_row_group, null);
		}
		
		holder = (GroupRowHolder) groupView.getTag();
		
		// Populate the group row if necessary
		if(holder == null)
		{
			holder = new GroupRowHolder();
			holder.groupSpacer = groupView.findViewById(AppResourceIds.ViewIds.customization_group_spacer1);
			holder.nameView = (TextView) groupView.findViewById(AppResourceIds.ViewIds.product_name);
			holder.maxQuantityView = (TextView) groupView.findViewById(AppResourceIds.ViewIds.customization_max_quantity);
			holder.quantityTipView = (TextView) groupView.findViewById(AppResourceIds.ViewIds.customization_quantity_tip);
			holder.expandIcon = (ImageView) groupView.findViewById(AppResourceIds.ViewIds.ivExpand);
			holder.groupSpacer2 = groupView.findViewById(AppResourceIds.ViewIds.customization_group_spacer);
			holder.buttonLayout = groupView.findViewById(AppResourceIds.ViewIds.customization_group_btn_layout);
			holder.saveButton = (Button) groupView.findViewById(AppResourceIds.ViewIds.customization_group_btnSave);
			holder.resetButton = (Button) groupView.findViewById(AppResourceIds.ViewIds.customization_group_btnReset);
			holder.noItemMessageView = (TextView) groupView.findViewById(AppResourceIds.ViewIds.No_Grill_Item_Message);
			holder.dividerView = groupView.findViewById(AppResourceIds.ViewIds.divider);
				
			groupView.setTag(holder);
		}
		
		// Populate group items
		ProductCustomizations productCustomization = productCustomizations.get(groupPosition);
		Product product = CatalogHolder.getActiveCatalog().getProduct(productCustomization.getProductCode());
		DebugLog.logDebug(getClass(),"[DEBUG] getGroupView ProductCustomizations = "+productCustomization.getProductCode());
		
		// Only the first group gets the top spacer.
		if (groupPosition == 0)
		{
		    holder.groupSpacer.setVisibility(View.VISIBLE);
		}
		else
		{
		    holder.groupSpacer.setVisibility(View.GONE);
		}

		holder.nameView.setText(product.getCartName());
		// A null or -1 limit means the product has no add-on cap, so the cap text and the tip are
		// hidden.
		if(AppDataStore.getBoolean(CommonUtil.ConfigKey.max_can_add_quantity_enabled)) {
			Integer maxAdd = product.getMaxAddOn();
			if(maxAdd != null && maxAdd != -1) {
				String maxAddTxt = context.getResources().getString(AppResourceIds.StringIds.customize_canadd_text, maxAdd);
				holder.maxQuantityView.setText(maxAddTxt);
				// Only the first group gets the extra top margin above the cap text.
				if (groupPosition == 0) {
					final ViewGroup.MarginLayoutParams parms = (ViewGroup.MarginLayoutParams) holder.maxQuantityView.getLayoutParams();
					int margin = (int) context.getResources().getDimension(AppResourceIds.Dimen.activity_vertical_margin);
					parms.topMargin = margin;
					holder.maxQuantityView.setLayoutParams(parms);
				}
				holder.maxQuantityView.setVisibility(View.VISIBLE);
				// The limit has just been confirmed as set and the product exists, so a negative
				// result here means the countable extras in workingCopy add up to more than the
				// cap.
				if(getRemainingAddOn(groupPosition, null) < 0) {
					holder.quantityTipView.setText(context.getResources().getText((AppResourceIds.StringIds.customize_maximum)));
					holder.quantityTipView.setVisibility(View.VISIBLE);
				}else {
					holder.quantityTipView.setVisibility(View.GONE);
				}
			}else {
				holder.maxQuantityView.setVisibility(View.GONE);
				holder.quantityTipView.setVisibility(View.GONE);
			}
		}
		// A group without children hides the expand icon and is treated as collapsed, so if it is
		// the last group the save and reset buttons still appear in its row.
		if (getChildrenCount(groupPosition) == 0) {
			holder.expandIcon.setVisibility(View.INVISIBLE);
			isExpanded = false;
		}else if (getChildrenCount(groupPosition) != 0) {
			holder.expandIcon.setVisibility(View.VISIBLE);
			holder.expandIcon.setImageResource(isExpanded ? AppResourceIds.Drawable2.ic_navigation_down : AppResourceIds.Drawable2.ic_navigation_next_item);
			hasVisibleChildren = true;
		}
		
		// Create save/reset item
		if (groupPosition == (productCustomizations.size() - 1) && !isExpanded)
		{
			holder.groupSpacer2.setVisibility(View.VISIBLE);
			holder.buttonLayout.setVisibility(View.VISIBLE);
		}
		else
		{
		    holder.groupSpacer2.setVisibility(View.GONE);
			holder.buttonLayout.setVisibility(View.GONE);
		}

		holder.saveButton.setOnClickListener(saveClickListener);
		holder.resetButton.setOnClickListener(resetClickListener);
		// If no group bound so far has had any children, the last group hides its buttons and
		// shows the no-item message instead. This depends on the earlier groups being bound before
		// the last one.
		if (groupPosition == (getGroupCount() -1) && !hasVisibleChildren){
			holder.saveButton.setVisibility(View.GONE);
			holder.resetButton.setVisibility(View.GONE);
			holder.noItemMessageView.setVisibility(View.VISIBLE);
		}
		
		
		holder.dividerView.setVisibility(View.VISIBLE);
	
		return groupView;
	}



	@Override
	public boolean hasStableIds() {
		return false;
	}



	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Rows do not respond to selection; all interaction goes through the buttons inside them.
		return false;
	}
	
	/**
	 * Creates a copy of the quantity values used to represent editing status.
	 *
	 * @param input the customization quantities to be replicated
	 * @return the copy of the customization quantities
	 */
	private ArrayList<ProductCustomizations> copyCustomizations(ArrayList<ProductCustomizations> input)
	{
		// Builds a new ProductCustomizations for each entry, with clones of both HashMaps and in
		// the same order, so indexes match the input. The clone is shallow, but String keys and
		// Integer values cannot be changed in place, so edits to the copy never show up in the
		// input. A null map would make the clone call throw NullPointerException.
		ArrayList<ProductCustomizations> copy;
		
		copy = new ArrayList<ProductCustomizations>();
		
		for(ProductCustomizations customization: input)
		{
			HashMap<String, Integer> extraQuantityCopy = (HashMap<String, Integer>) customization.getExtraQuantities().clone();
			HashMap<String, Integer> ingredientQuantityCopy = (HashMap<String, Integer>) customization.getIngredientQuantities().clone();
			
			copy.add(new ProductCustomizations(customization.getProductCode(), extraQuantityCopy, ingredientQuantityCopy));
		}
		
		return copy;
	}

	/** Restores the uncommitted customization values to their original unedited state. */
	View.OnClickListener resetClickListener =
			new View.OnClickListener()
			{
		@Override
		public void onClick(View v)
		{
			// Restore all customization values to their uncommitted state
			workingCopy = copyCustomizations(productCustomizations);

			hasUserChanges = false;
			// Notify the list to update
			notifyDataSetChanged();
		}
			};

			/** Returns the edited customization values to the calling activity, unless an add-on limit is exceeded. */
			View.OnClickListener saveClickListener =
					new View.OnClickListener()
					{
				@Override
				public void onClick(View v)
				{
				    // Walks the products in order and stops at the first one whose countable
				    // extras go over its cap, recording that group and the child position of the
				    // extra that crossed the limit, then redraws instead of saving.
				    boolean isMaxAddExceeded = false;
                    if(AppDataStore.getBoolean(CommonUtil.ConfigKey.max_can_add_quantity_enabled)) {
                        for(int i = 0; i < workingCopy.size(); i++) {
                            ProductCustomizations customizations = workingCopy.get(i);
                            Product product = CatalogHolder.getActiveCatalog().getProduct(customizations.getProductCode());
                            // Products with no limit (-1) or a null limit are skipped.
                            if(product != null && product.getMaxAddOn() != null && product.getMaxAddOn() != -1) {
                                // A one-element array used as an out parameter; getRemainingAddOn
                                // writes the child position of the extra that crossed the limit
                                // into it.
                                int[] failedIndex = new int[1];
                                int remaining = getRemainingAddOn(i,failedIndex);
                                if(remaining < 0) {
                                    isMaxAddExceeded = true;
                                    if(failedIndex[0] != -1) {
                                        selectedChildIndex = failedIndex[0];
                                    }
                                    selectedGroupIndex = i;
                                    notifyDataSetInvalidated();
                                    break;
                                }
                            }
                        }
                    }
                    if(!isMaxAddExceeded) {
                        // workingCopy can travel as an extra because ArrayList and
                        // ProductCustomizations are both Serializable. ITEM_INDEX is copied from
                        // the intent that started the Activity, falling back to 0, so the caller
                        // can tell which item the result belongs to.
                        Intent i = new Intent();
                        i.putExtra("customizations_list", workingCopy);
                        i.putExtra("ITEM_INDEX", ((Activity) context).getIntent().getIntExtra("ITEM_INDEX", 0));
                        ((Activity) context).setResult(Activity.RESULT_OK, i);
                        ((Activity) context).finish();
                    }
				}
					};
	
					/**
					 * Lowers the quantity by one if that does not go below the minimum, using the
					 * same fallback as the row when there is no entry. If the new value equals the
					 * default, the entry is removed, so the map only ever holds values that differ
					 * from the default. For example, with default 1 and minimum 0: no entry gives
					 * 1, which drops to 0 and is stored; the next press would give -1, which is
					 * below 0, so nothing changes.
					 */
					View.OnClickListener decrementClickListener = new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							hasUserChanges = true;
							CustomizationTag subtractTag = (CustomizationTag) v.getTag();
							HashMap<String, Integer> itemQuantities = subtractTag.quantities;
							CustomizationInfo info = subtractTag.info;
							
							// Decrement this item quantity
							Customization customization = CatalogHolder.getActiveCatalog().getCustomization(info.getCustomizationCode());
							Integer quantity = itemQuantities.get(info.getCustomizationCode());

							if(quantity == null)
							{
							    String optionsEnabledSetting = AppDataStore.getString(CommonUtil.ConfigKey.m4d_option_items_enabled);
							    if(optionsEnabledSetting == null || "".equals(optionsEnabledSetting)) {
							        quantity = (info.getDefaultQuantity());
							    }
							    else if(optionsEnabledSetting.equals("true")) {
							        if(customization.getCountable() == false) {
							            quantity = (1);
							        }
							        else {
                                        quantity = (info.getDefaultQuantity());
                                    }
                                }
                                else {
                                    quantity = (info.getDefaultQuantity());
                                }
                            }
							
							int minQuantity = info.getMinQuantity();
							int decremented = quantity - 1;
							
							if(decremented >= minQuantity)
							{
								if(decremented == (info.getDefaultQuantity().intValue()))
								{
									// If the user has set the item to the default quantity,
									// we no longer need a quantity value for this customization
									itemQuantities.remove(info.getCustomizationCode());
								}
								
								else
								{
									// The value should be set
									itemQuantities.put(info.getCustomizationCode(), decremented);
								}
								
								// Update the UI with the change in customization quantity
								notifyDataSetChanged();
							}
						}
					};
	
	/**
	 * Records the pressed row, then raises its quantity by one up to maxQuantity. When the product
	 * has a cap, the add-on check here only forces a full redraw so that the group tip reflects
	 * the cap; the increment below is governed by maxQuantity alone.
	 */
	View.OnClickListener incrementClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			hasUserChanges = true;
			CustomizationTag addTag = (CustomizationTag) v.getTag();
			selectedGroupIndex = addTag.groupIndex;
			selectedChildIndex = addTag.childIndex;
			Product product = CatalogHolder.getActiveCatalog().getProduct(addTag.productCode);

			if(AppDataStore.getBoolean(CommonUtil.ConfigKey.max_can_add_quantity_enabled) && product != null && product.getMaxAddOn() != null && product.getMaxAddOn() != -1) {
				int reMaining = getRemainingAddOn(addTag.groupIndex, null);
				if(reMaining < 0) {
					notifyDataSetInvalidated();
				}
			}
			
			HashMap<String, Integer> itemQuantities = addTag.quantities;
			CustomizationInfo info = addTag.info;
			
			// Increment this item quantity
			Customization customization = CatalogHolder.getActiveCatalog().getCustomization(info.getCustomizationCode());
			Integer quantity = itemQuantities.get(info.getCustomizationCode());
			String optionsEnabledSetting = AppDataStore.getString(CommonUtil.ConfigKey.m4d_option_items_enabled);
			// Non-countable items in option mode are limited to a quantity of 1
			int maxQuantity = 1;
			if(quantity == null)
			{
			    if(optionsEnabledSetting == null || "".equals(optionsEnabledSetting)) {
                    quantity = (info.getDefaultQuantity());
                    maxQuantity = info.getMaxQuantity();
                }
			    else if(optionsEnabledSetting.equals("true")){
				    if(customization.getCountable() == false){
						quantity = (1);
					}else{
						quantity = (info.getDefaultQuantity());
						maxQuantity = info.getMaxQuantity();
					}
				}else{
					quantity = (info.getDefaultQuantity());
					maxQuantity = info.getMaxQuantity();
				}
			}else{
                if(optionsEnabledSetting == null || "".equals(optionsEnabledSetting)) {
                    maxQuantity = info.getMaxQuantity();
                }
                else if(optionsEnabledSetting.equals("true")){
                    if(customization.getCountable()== true){
                        maxQuantity = info.getMaxQuantity();
                    }
                }else{
                    maxQuantity = info.getMaxQuantity();
                }
            }
			// For example, with default 1 and maximum 3: no entry gives 1, so the press stores 2,
			// and the next stores 3; after that, 4 is over 3 and nothing changes. A non-countable
			// option item starts at 1 with a cap of 1, so 2 is rejected.
			int incremented = quantity + 1;
			
			if (incremented <= maxQuantity) {
				if (incremented == (info.getDefaultQuantity().intValue())) {
					// If the user has set the item to the default quantity,
					// we no longer need a quantity value for this customization
					itemQuantities.remove(info.getCustomizationCode());
				}

				else {
					// The value should be set
					itemQuantities.put(info.getCustomizationCode(), incremented);
				}

				// Update the UI with the change in customization quantity
				notifyDataSetChanged();
			}
		}
	};

	/**
	 * Sums the current quantities of the product's countable extras, using the stored value or
	 * else the default and ignoring ingredients, and returns the cap minus that sum. It returns -1
	 * when the product is missing or has no cap, and also as soon as the running sum passes the
	 * cap. For example, with a cap of 3 and two countable extras of default 1, one stored at 2 and
	 * one with no entry, the sum is 3 and the result is 0. If the first extra were stored at 3,
	 * the sum would reach 4 at the second extra, which returns -1 and marks child 1.
	 */
	private int getRemainingAddOn(int groupIndex, int[] failedIndex) {
		int canAdd;
		ProductCustomizations customizations = workingCopy.get(groupIndex);
		String productCode = customizations.getProductCode();
		if(customizations == null){
			return -1;
		}
		Product product = CatalogHolder.getActiveCatalog().getProduct(productCode);
		if(product==null){
			return -1;
		}
		Integer maxProductAdd = product.getMaxAddOn();
		if(maxProductAdd == null || maxProductAdd == -1) {
			return -1;
		}
		int quantity = 0;
		HashMap<String, Integer> itemQuantities = customizations.getExtraQuantities();
		for(int i = 0; product.getCustomizationsInfo().getExtras() != null && i < product.getCustomizationsInfo().getExtras().size(); i++) {
			CustomizationInfo info = product.getCustomizationsInfo().getExtras().get(i);
			Customization customization = CatalogHolder.getActiveCatalog().getCustomization(info.getCustomizationCode());
			if(customization.getCountable()) {
				Integer itemQuantity = info.getDefaultQuantity();
                // Finds the stored entry for this code; it has the same effect as looking the code
                // up in the map directly.
                for(Map.Entry<String, Integer> entry : itemQuantities.entrySet()) {
                    if (entry.getKey().equals(info.getCustomizationCode())) {
                        itemQuantity= entry.getValue();
                        break;
                    }
                }
				if(itemQuantity != null) {
					quantity += itemQuantity;
				}
				if(quantity > maxProductAdd) {
					if(failedIndex != null) {
						failedIndex[0] = i;
						// When the included flag is on, ingredient rows come before extras in the
						// child list, so the ingredient count is added to turn the extra's index
						// into its child position.
						if(AppDataStore.getBooleanOrDefault(CommonUtil.ConfigKey.grill_included_enabled,true)) {
							failedIndex[0] += product.getCustomizationsInfo().getIngredients().size();
						}
					}
					return -1;
				}
			}
		}
		canAdd = maxProductAdd - quantity;
		return canAdd;
	}

}
