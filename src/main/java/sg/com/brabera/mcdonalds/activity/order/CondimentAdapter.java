/*
 * Lists the condiments of a cart item with an add-on price and a quantity per row, and keeps a
 * working copy of the quantities so that edits stay separate from the condiment objects. The add
 * and subtract buttons change only that copy, which stays between zero and the configured
 * cart_item_quantity_max. resetQuantities sets every working quantity to zero. applyQuantities
 * writes the working values back into the condiment objects, prices them from the active catalog
 * and hands the list to OrderState. A caller must invoke applyQuantities for any edit to reach the
 * order.
 */
package sg.com.brabera.mcdonalds.activity.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.DateUtils2;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.wos.rests.v2.data.business.Product;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartCondimentInfo;

public class CondimentAdapter extends ArrayAdapter<ShoppingCartCondimentInfo> {

	private Context context;
	private final List<ShoppingCartCondimentInfo> condiments;
	private LayoutInflater inflater;
	/**
	 * Parallel to condiments by index: entry i is the pending quantity for condiment i, shown in
	 * its row and written back only by applyQuantities.
	 */
	private ArrayList<Integer> quantities;

	public CondimentAdapter(Context context, List<ShoppingCartCondimentInfo> condiments) {
		super(context, 0, condiments);
		this.context = context;
		this.condiments = condiments;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// Seeded in list order from each condiment's stored quantity, so the rows open showing
		// what the cart already holds.
		quantities = new ArrayList<Integer>(condiments.size());
		
		for(ShoppingCartCondimentInfo info : this.condiments) {
			quantities.add(info.getQuantity());
		}
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ShoppingCartCondimentInfo info = condiments.get(position);
		if (info == null) {
			// A null entry still gets an inflated row, hidden with GONE, so the list has a view
			// for that position.
			convertView = inflater.inflate(AppResourceIds.LayoutIds.condiment_row, null);
			convertView.setVisibility(View.GONE);
		} else {
			if (convertView == null) {

				convertView = inflater.inflate(AppResourceIds.LayoutIds.condiment_row, null);
			}
			String condimentCode = info.getCondimentCode();
			// The row is filled only if the condiment code resolves to a product in the active
			// catalog; otherwise the row is hidden.
			Product product = CatalogHolder.getActiveCatalog().getProduct(info.getCondimentCode());

			// orphaned condiment item
			if(product == null) {
				convertView.setVisibility(View.GONE);
			} else {
				
				TextView name = (TextView) convertView.findViewById(AppResourceIds.ViewIds.name);
				name.setText(product.getMenuName());
				TextView priceText = (TextView) convertView.findViewById(AppResourceIds.ViewIds.price);
				// The price is shown as an increment, a plus sign followed by the formatted unit
				// price of one condiment.
				priceText.setText("+" + DateUtils2.formatPriceValue(DateUtils2.toDoubleOrZero(product.getPrice()).doubleValue()));
				TextView quantity = (TextView) convertView.findViewById(AppResourceIds.ViewIds.quantity);
				// Shows the working quantity, not the one stored on the condiment object, so
				// unapplied edits are visible.
				quantity.setText(String.valueOf(quantities.get(position)));
	
				// INVISIBLE rather than GONE, so the limit view is hidden but still keeps its
				// space in the row layout.
				convertView.findViewById(AppResourceIds.ViewIds.limit).setVisibility(View.INVISIBLE);
	
				// The listeners capture this row's final position, so a click on a recycled view
				// changes the slot it was last bound to.
				convertView.findViewById(AppResourceIds.ViewIds.ivAdd).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						changeQuantity(position, true); // true here for increase quantity
					}
				});
	
				convertView.findViewById(AppResourceIds.ViewIds.ivSubtract).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						changeQuantity(position, false); // false here for decrease quantity
					}
				});
	
				// The buttons group appears only on the last row; with three condiments only
				// position 2 shows it.
				if (position == (condiments.size() - 1)) {
					convertView.findViewById(AppResourceIds.ViewIds.buttons).setVisibility(View.VISIBLE);
				} else {
					convertView.findViewById(AppResourceIds.ViewIds.buttons).setVisibility(View.GONE);
				}
			}
		}
		return convertView;
	}

	/**
	 * Changes one working quantity by one and redraws the list; a step that would pass a bound is
	 * dropped silently.
	 */
	private void changeQuantity(int position, boolean add) {
		int quantity = quantities.get(position);	
		
		if (add) {
			// check against the limit
			if(quantity+1 <= AppDataStore.getInteger(CommonUtil.ConfigKey.cart_item_quantity_max).intValue()) {
				quantities.set(position, quantity+1);
				DebugLog.logError(getClass(), "add "+quantity);
				notifyDataSetChanged();
			}
		} else {
			// Decrements stop at zero: at 0 the check -1 >= 0 fails, so quantities never go
			// negative.
			if(quantity-1 >= 0) {
				quantities.set(position, quantity-1);
				DebugLog.logError(getClass(), "remove "+quantity);
				notifyDataSetChanged();
			}
		}
	}
	
	/**
	 * Only the working copy is zeroed; the condiment objects keep their quantities until
	 * applyQuantities runs.
	 */
	public void resetQuantities() {
		for(int x = 0; x < condiments.size(); x++) {
			quantities.set(x, 0);
			notifyDataSetChanged();
		}
	}
	
	/**
	 * Commits the working quantities and prices each condiment as quantity times the catalog
	 * price.
	 */
	public void applyQuantities() {
		for(int x = 0; x < condiments.size(); x++) {
			
			ShoppingCartCondimentInfo info = condiments.get(x);
			info.setQuantity(quantities.get(x));
			
			Product product = CatalogHolder.getActiveCatalog().getProduct(condiments.get(x).getCondimentCode());
			
			// orphaned condiment item
			if(product == null) {
				// A condiment whose product is missing from the catalog has the quantity just set
				// overwritten with zero, so it never counts in the order.
				condiments.get(x).setQuantity(0);

				
			} else {
				double price = DateUtils2.toDoubleOrZero(product.getPrice());
				// The product is taken as a double and wrapped; for example, 3 at a price of 0.5
				// gives a computed price of 1.5.
				BigDecimal computedPrice = BigDecimal.valueOf(quantities.get(x).intValue() * price);
				condiments.get(x).setComputedPrice(computedPrice);
				DebugLog.logError(getClass(), "ii:"+condiments.get(x).getComputedPrice());
				
			}
		}
		
		// update the condiment items accordingly..
		OrderState state = OrderState.getInstance();
		// The whole list, including zero-quantity and orphaned entries, is handed to the order's
		// condiment holder.
		state.getCondiments().setCondiments(condiments);
	}

}
