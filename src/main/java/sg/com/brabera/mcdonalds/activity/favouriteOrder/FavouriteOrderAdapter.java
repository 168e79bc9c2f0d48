/*
 * Backs a list view of favourite orders, one row per order showing its name, and tracks which rows
 * the user has selected by row position. Selection lives in a position-to-flag map that every
 * mutator changes and then calls notifyDataSetChanged, so rows are redrawn. getView reads that map
 * to paint selected rows yellow and others transparent.
 */
package sg.com.brabera.mcdonalds.activity.favouriteOrder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.wos.rests.v2.data.business.FavouriteOrder;

public class FavouriteOrderAdapter extends ArrayAdapter<FavouriteOrder> {

    LayoutInflater inflater;
    private  List<FavouriteOrder> orders = new ArrayList<FavouriteOrder>();

    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, Boolean> selectedPositions = new HashMap<>();
    private Context context;
    boolean selectionMode;

    public FavouriteOrderAdapter(Context context, int resourceId, List<FavouriteOrder> objects) {
        super(context, resourceId, objects);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.orders = objects;
        this.context= context;
    }

    public List<FavouriteOrder> getOrders() {
        return orders;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }
    public void select(int pos) {
        setSelected(pos, true);
    }
    public void setSelected(int pos, boolean selected) {
        selectedPositions.put(pos, selected);
        notifyDataSetChanged();
    }
    public boolean isSelected(int pos) {
        Boolean selected = selectedPositions.get(pos);
        return selected != null ? selected : false;
    }
    /**
     * Returns the key set of the current map, which includes positions stored as false.
     * clearSelection swaps in a new map, so a set taken before that stays tied to the old map.
     */
    public Set<Integer> getSelectedPositions(){
        return this.selectedPositions.keySet();
    }
    @SuppressLint("UseSparseArrays")
    public void clearSelection() {
        selectedPositions = new HashMap<Integer, Boolean>();
        notifyDataSetChanged();
    }
    public void deselect(int pos) {
        selectedPositions.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * Tests only whether the map is empty, so after setSelected(3, false) this returns false even
     * though nothing reads as selected.
     */
    public boolean isNoneSelected(){
        return selectedPositions.isEmpty();
    }

    /**
     * Counts only entries holding true; for {1:true, 4:false} the result is 1.
     */
    public int getSelectedCount() {
        int count = 0;
        for (Integer pos: selectedPositions.keySet()){
            count += isSelected(pos) ? 1 : 0;
        }
        return count;
    }

    @Override
    public int getCount() {
        // super.getCount reads the same list given to the constructor, so a null list yields 0
        // here instead.
        if(this.orders != null)
            return super.getCount();
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Every call inflates a fresh row; the passed-in convertView is not reused.
        convertView = inflater.inflate(AppResourceIds.LayoutIds.activity_favourite_order_cell, parent, false);
        TextView textView = (TextView)(convertView.findViewById(AppResourceIds.ViewIds.favourite_title));
        textView.setText(orders.get(position).getName());

        if (isSelected(position)) {
            convertView.setBackgroundColor(context.getResources().getColor(AppResourceIds.Color2.yellow_selection));
        } else {
            convertView.setBackgroundColor(Color.TRANSPARENT);
        }

        return convertView;
    }
}
