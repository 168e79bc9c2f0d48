/*
 * List row that opens the condiment selection screen when tapped, using plain startActivity, so no
 * result comes back to the list.
 */
package sg.com.brabera.mcdonalds.activity.cartitem;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.activity.order.CondimentSelectActivity;
import sg.com.brabera.mcdonalds.app.OptionListActivity;
import sg.com.brabera.mcdonalds.app.OptionListActivity.OptionItem;

/**
 * List item that opens the condiment selection screen.
 */
public class CondimentItem extends OptionItem {

    /**
     * Parent activity kept as a plain Activity for launching; it is set once in the constructor.
     */
    private Activity activity2;

    public CondimentItem(OptionListActivity parentActivity) {
        super(parentActivity);
        activity2 = parentActivity;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        return inflater.inflate(AppResourceIds.LayoutIds.component_condiment_selection, null);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onClick(View view) {
        // The intent carries no extras, so the condiment screen gets no cart data from this row.
        Intent intent = new Intent(activity2, CondimentSelectActivity.class);
        activity2.startActivity(intent);
    }

}
