package sg.com.brabera.mcdonalds.activity.cartitem;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.StringIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.activity.menu.BrowseMenuProductDetailAddActivity;
import sg.com.brabera.mcdonalds.activity.order.OrderProductDetailAddActivity;
import sg.com.brabera.mcdonalds.address.MenuHelper;
import sg.com.brabera.mcdonalds.app.OptionListActivity;
import sg.com.brabera.mcdonalds.app.OptionListActivity.OptionItem;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.CommonUtil.IntentKey;
import sg.com.brabera.mcdonalds.util.MenuLoaderImageView;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.Product;

/**
 * One variation (size) of a product in the product's list of variations, with its picture and
 * name. Tapping it opens the variation's detail screen: the browse-menu one while browsing, the
 * ordering one otherwise, carrying on the category and the next screen the list was given.
 */
public class ProductItemComponent extends OptionItem {

    private final Product product;

    public ProductItemComponent(OptionListActivity activity, Product product) {
        super(activity);
        this.product = product;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        View view = inflater.inflate(LayoutIds.reusable_product_row_with_image, this, false);
        MenuLoaderImageView image = (MenuLoaderImageView) view.findViewById(ViewIds.product_list_item_entry_drawable);
        TextView title = (TextView) view.findViewById(ViewIds.product_list_item_entry_title);
        image.setImageDrawable(new MenuLoaderImageView.ProductImage(product, CommonUtil.ImageSize.THUMB));
        String name = !StringUtils.isBlankString(product.getVariationName())
                ? product.getVariationName() : product.getCartName();
        title.setText(name != null ? name.replace("\n", " ").trim() : product.getProductCode());
        return view;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onClick(View v) {
        OptionListActivity activity = getActivity();
        Intent received = activity.getIntent();
        if (MenuHelper.isBrowseMode()) {
            Intent intent = new Intent(activity, BrowseMenuProductDetailAddActivity.class);
            intent.putExtra(IntentKey.PRODUCT_CODE.name(), product.getProductCode());
            // The detail screen reopens the variation list for this product on Back, so the list
            // itself leaves the back stack.
            intent.putExtra("mainProductCode", received.getStringExtra(IntentKey.PRODUCT_CODE.name()));
            activity.startActivity(intent);
            activity.finish();
        } else if (MenuHelper.getInstance().isAvailable(product)) {
            Intent intent = new Intent(activity, OrderProductDetailAddActivity.class);
            intent.putExtra(IntentKey.PRODUCT_CODE.name(), product.getProductCode());
            intent.putExtra(IntentKey.CATEGORY_ID.name(), received.getIntExtra(IntentKey.CATEGORY_ID.name(), 0));
            intent.putExtra(IntentKey.NEXT_ACTIVITY.name(), received.getSerializableExtra(IntentKey.NEXT_ACTIVITY.name()));
            activity.startActivity(intent);
        } else {
            Toast toast = Toast.makeText(activity, activity.getString(StringIds.error_product_unavailable), Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
