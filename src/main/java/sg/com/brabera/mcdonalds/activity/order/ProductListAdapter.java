/*
 * Supplies a product list with rows from one shared layout, reusing recycled rows. Each row has a
 * thumbnail and a one-line title, and is shown at full or half opacity by the menu's availability
 * check outside browse mode.
 */
package sg.com.brabera.mcdonalds.activity.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.address.MenuHelper;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.MenuLoaderImageView;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.Product;

/**
 * Rows of the products of one menu category (ordering and browsing): thumbnail and menu name. A
 * product that cannot be ordered right now is shown dimmed; the screens decide what a tap on it
 * does.
 */
public class ProductListAdapter extends ArrayAdapter<Product> {

    private final LayoutInflater inflater;

    public ProductListAdapter(Context context, List<Product> products) {
        // Resource 0 is never used to inflate rows, because getView builds them itself.
        super(context, 0, products);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every field of a recycled row, opacity included, is set again below, so nothing carries
        // over from the product the row showed before.
        View row = convertView != null ? convertView
                : inflater.inflate(LayoutIds.reusable_product_row_with_image, parent, false);
        Product product = getItem(position);

        MenuLoaderImageView image = (MenuLoaderImageView) row.findViewById(ViewIds.product_list_item_entry_drawable);
        TextView title = (TextView) row.findViewById(ViewIds.product_list_item_entry_title);

        image.setImageDrawable(new MenuLoaderImageView.ProductImage(product, CommonUtil.ImageSize.THUMB));
        String name = !StringUtils.isBlankString(product.getMenuName()) ? product.getMenuName() : product.getCartName();
        // Line breaks become spaces, so a name written on two lines shows on one line with a space
        // between the parts; with neither a menu nor a cart name, the product code is shown.
        title.setText(name != null ? name.replace("\n", " ").trim() : product.getProductCode());

        // In browse mode every product is shown at full opacity.
        boolean orderable = MenuHelper.isBrowseMode() || MenuHelper.getInstance().isAvailable(product);
        row.setAlpha(orderable ? 1f : 0.5f);
        return row;
    }
}
