package sg.com.brabera.mcdonalds.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;

/**
 * Drawer item class for the footer menu item
 * 
 */
public class DrawerFooterItem implements DrawerEntry {

	private final String title;

	/**
	 * Creates the footer item.
	 * @param name Menu item name
	 */
	public DrawerFooterItem(String name) {
		this.title = name;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public boolean isSelectable() {
		return false;
	}

	@Override
	public View createView(View convertView, LayoutInflater inflater) {

		// Inflated with no parent, so layout params from the list are not applied.
		View v = inflater.inflate(LayoutIds.drawer_list_footer_item, null);
		TextView titleView = (TextView) v.findViewById(ViewIds.list_item_entry_title);

		titleView.setText(getTitle());
		return v;
	}

}
