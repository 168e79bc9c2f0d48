package sg.com.brabera.mcdonalds.activity.cartitem;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.app.OptionListActivity;
import sg.com.brabera.mcdonalds.app.OptionListActivity.OptionItem;

/**
 * The quantity row of a product screen: minus and plus buttons around the quantity held by a
 * QuantityOrderButtonComponent. A button is disabled when its limit is reached.
 */
public class QuantityComponent extends OptionItem implements QuantityOrderButtonComponent.OnQuantityChangedListener {

    private final QuantityOrderButtonComponent controller;

    private View view;

    public QuantityComponent(OptionListActivity activity, QuantityOrderButtonComponent controller) {
        super(activity);
        this.controller = controller;
        controller.addListener(this);
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        view = inflater.inflate(LayoutIds.component_quantity, this, false);
        view.findViewById(ViewIds.left_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.decrease();
            }
        });
        view.findViewById(ViewIds.right_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.increase();
            }
        });
        refresh();
        return view;
    }

    @Override
    public void refresh() {
        if (view != null) {
            ((TextView) view.findViewById(ViewIds.quantity_text)).setText(String.valueOf(controller.getCurrentQuantity()));
            view.findViewById(ViewIds.left_button).setEnabled(controller.canDecrease());
            view.findViewById(ViewIds.right_button).setEnabled(controller.canIncrease());
        }
    }

    @Override
    public void onQuantityChanged(QuantityOrderButtonComponent component) {
        refresh();
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
