/*
 * Holds one selectable drawer row with title, subtitle, action id and icon resource id, and
 * inflates a row layout that shows the icon and the title.
 */
package sg.com.brabera.mcdonalds.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;

/**
 * Drawer item class for the standard row menu item
 * 
 */
public class DrawerItem implements DrawerEntry {
	private final int iconId;
	private final String title;
	private final String subtitle;
	private final int actionId;

	/**
	 * Creates a row item with its title, subtitle, action id and icon id.
	 */
	public DrawerItem(String name, String text, int actionId, int iconId) {
		this.title = name;
		this.subtitle = text;
		this.actionId = actionId;
		this.iconId = iconId;
	}

	public String getTitle() {
		return title;
	}

	public int getActionId() {
		return actionId;
	}

	public int getIconId() {
		return iconId;
	}

	@Override
	public boolean isSelectable() {
		// Rows of this type return true, while section and footer entries return false.
		return true;
	}

	@Override
	public View createView(View convertView, LayoutInflater inflater) {

		// Inflating with a null parent gives a fresh view on each call. The layout must contain
		// both views looked up below, because a missing id makes findViewById return null and the
		// following setters throw.
		View v = inflater.inflate(LayoutIds.drawer_list_item_entry, null);
		ImageView imgView = (ImageView) v.findViewById(ViewIds.list_item_entry_drawable);
		TextView titleView = (TextView) v.findViewById(ViewIds.list_item_entry_title);

		imgView.setImageResource(getIconId());
		titleView.setText(getTitle());
		return v;
	}
}
