package sg.com.brabera.mcdonalds.activity.cartitem;

import android.view.LayoutInflater;
import android.view.View;

import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.app.OptionListActivity;
import sg.com.brabera.mcdonalds.app.OptionListActivity.OptionItem;

/**
 * A list row that only separates the rows around it (the product screens stack several for
 * spacing). It cannot be tapped.
 */
public class DividerComponent extends OptionItem {

    public DividerComponent(OptionListActivity activity) {
        super(activity);
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        return inflater.inflate(LayoutIds.component_divider, this, false);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
