/*
 * Builds a non-selectable section header for the drawer. Its view shows the title and an
 * underline, and the underline is hidden when the title is empty.
 */
package sg.com.brabera.mcdonalds.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;

/**
 * Drawer item for the section menu item
 * 
 */
public class DrawerSectionItem implements DrawerEntry {

	private final String title;

	public DrawerSectionItem(String name) {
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

		View v = inflater.inflate(LayoutIds.drawer_list_item_section, null);
		// Clearing the click and long-click handlers and turning off long-clickability stops the
		// header row from reacting to presses.
		v.setOnClickListener(null);
		v.setOnLongClickListener(null);
		v.setLongClickable(false);

		TextView titleView = (TextView) v.findViewById(ViewIds.list_item_section_text);
		titleView.setText(getTitle());
		// The title must be non-null here. 4 is View.INVISIBLE, which keeps the underline's space
		// in the layout, and 0 is View.VISIBLE.
		if (getTitle().equals("")) {
			v.findViewById(ViewIds.list_item_section_underline).setVisibility(4);
		} else {
			v.findViewById(ViewIds.list_item_section_underline).setVisibility(0);
		}
		return v;
	}
}
