package sg.com.brabera.mcdonalds.activity.cartitem;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.app.OptionListActivity;
import sg.com.brabera.mcdonalds.app.OptionListActivity.OptionItem;
import sg.com.brabera.mcdonalds.util.StringUtils;

/**
 * A section heading in a product's list of rows ("Quantity", "Customize"). It cannot be tapped.
 */
public class CartHeaderComponent extends OptionItem {

    private final int textResId;

    public CartHeaderComponent(OptionListActivity activity, int textResId) {
        super(activity);
        this.textResId = textResId;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        View view = inflater.inflate(LayoutIds.component_section_header, this, false);
        TextView header = (TextView) view.findViewById(ViewIds.list_header);
        header.setText(StringUtils.toDinSpannable(getActivity().getString(textResId)));
        return view;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
