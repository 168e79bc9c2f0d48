package sg.com.brabera.mcdonalds.drawer;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Common interface for the entries shown in the drawer list.
 * 
 */
public interface DrawerEntry {
    /**
     * False for section and footer rows.
     */
    boolean isSelectable();

    /**
     * Builds the row view; convertView may be null.
     */
    View createView(View convertView, LayoutInflater inflater);
}
