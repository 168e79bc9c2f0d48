package sg.com.brabera.mcdonalds.activity.grilling;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import sg.com.brabera.mcdonalds.AppResourceIds;

/**
 * The adapter for the listing of grill items.
 *
 */
public class CustomizeItemSelectionAdapter extends ArrayAdapter<String> {

    private LayoutInflater inflater;
    public interface OnItemIndexClickListener {
        public void onItemIndexClicked(int index);
    }

    private int layoutResource;



    private OnItemIndexClickListener itemIndexListener;

    /**
     * Constructor for the class.
     *
     * @param context the application context
     * @param layoutResource the row layout id
     * @param itemIndexList the list of grill items
     */
    public CustomizeItemSelectionAdapter(Context context, int layoutResource, List<String> itemIndexList, OnItemIndexClickListener itemIndexListener) {
        // Passes 0 as layout; rows are inflated here from a fixed layout, and layoutResource is
        // stored but not used.
        super(context, 0, itemIndexList);
        this.layoutResource = layoutResource;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.itemIndexListener = itemIndexListener;
    }

    /**
     * Inflates and fills in the data of the list item view.
     *
     */
    @Override
    public View getView(final int position, View view, ViewGroup parent)
    {
        View v = view;

        if(v == null)
        {
            // Inflate the grill item layout
            v = inflater.inflate(AppResourceIds.LayoutIds.customize_item_selection_row, null);
        }

        // Display the item index
        TextView text_item_index = (TextView)v.findViewById(AppResourceIds.ViewIds.item_index);
        // Positions are shown 1-based with a leading space, e.g. position 0 shows " 1".
        text_item_index.setText(" " + (position+1));

        View text_group = v.findViewById(AppResourceIds.ViewIds.text_group);

        // A new listener each bind captures this row's position, so recycled views report the
        // right index.
        text_group.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener may be null, in which case taps do nothing.
                if (itemIndexListener != null) {
                    itemIndexListener.onItemIndexClicked(position);
                }
            }
        });

        return v;
    }
}
