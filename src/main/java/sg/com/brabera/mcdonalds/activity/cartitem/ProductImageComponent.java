package sg.com.brabera.mcdonalds.activity.cartitem;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.app.OptionListActivity;
import sg.com.brabera.mcdonalds.app.OptionListActivity.OptionItem;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.MenuLoaderImageView;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.Product;

/**
 * The first row of a product screen: the product's large picture with its name under it and,
 * when asked for, the name of the variation (size) shown. It cannot be tapped.
 */
public class ProductImageComponent extends OptionItem {

    private final Product product;

    private boolean showVariationName;

    public ProductImageComponent(OptionListActivity activity, Product product) {
        super(activity);
        this.product = product;
    }

    /**
     * Whether the variation name ("Medium", "Large") is shown under the product name; takes
     * effect when the row's view is created.
     */
    public void setShowVariationName(boolean showVariationName) {
        this.showVariationName = showVariationName;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        View view = inflater.inflate(LayoutIds.component_image, this, false);
        MenuLoaderImageView image = (MenuLoaderImageView) view.findViewById(ViewIds.product_image);
        TextView name = (TextView) view.findViewById(ViewIds.order_product_product_name);
        TextView variation = (TextView) view.findViewById(ViewIds.order_product_product_variation_name);

        if (product == null) {
            // A product missing from the catalog leaves an empty header rather than failing.
            name.setText(null);
            variation.setVisibility(View.GONE);
            return view;
        }
        image.setImageDrawable(new MenuLoaderImageView.ProductImage(product, CommonUtil.ImageSize.LARGE));
        String menuName = StringUtils.isBlankString(product.getMenuName())
                ? product.getCartName() : product.getMenuName();
        name.setText(menuName != null ? StringUtils.toDinSpannable(menuName.replace("\n", " ").trim()) : null);
        if (showVariationName && !StringUtils.isBlankString(product.getVariationName())) {
            variation.setText(product.getVariationName());
            variation.setVisibility(View.VISIBLE);
        } else {
            variation.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
