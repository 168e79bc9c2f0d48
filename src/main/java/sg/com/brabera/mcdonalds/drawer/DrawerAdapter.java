/*
 * Supplies drawer entries to a list view, and lets each entry build its own row through one layout
 * inflater taken from the context.
 */
package sg.com.brabera.mcdonalds.drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Class provides a basic {@link ArrayAdapter} for standard drawer views and row items.
 * 
 */
public class DrawerAdapter extends ArrayAdapter<DrawerEntry> {

	private List<DrawerEntry> items;
	private LayoutInflater inflater;

	public DrawerAdapter(Context context, List<DrawerEntry> items) {
		// Resource id 0 is given because getView is overridden, so ArrayAdapter's own row
		// inflation, which would use this id, is not reached.
		super(context, 0, items);
		this.items = items;

		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The inflater and convertView are handed to the entry, so each entry type chooses its own
		// layout.
		View view = items.get(position).createView(convertView, inflater);
		return view;
	}
}
