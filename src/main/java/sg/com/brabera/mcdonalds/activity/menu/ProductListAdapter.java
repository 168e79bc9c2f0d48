/*
 * Backs a product list with one row per ProductNutritionInfo, showing the product name beside a
 * thumbnail-size image. CategoryProductsFragment builds it from the products of one classification
 * and relies on row positions matching its own list.
 */
package sg.com.brabera.mcdonalds.activity.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.MenuLoaderImageView;
import sg.com.brabera.wos.rests.v2.data.business.ProductNutritionInfo;

public class ProductListAdapter extends ArrayAdapter<ProductNutritionInfo> {

    private List<ProductNutritionInfo> products;
    private LayoutInflater inflater;
    public ProductListAdapter(Context context, List<ProductNutritionInfo> objects) {
        // Resource id 0 is passed because rows are inflated in getView, not by ArrayAdapter.
        super(context, 0, objects);
        products = objects;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row instead of reusing convertView. A null product returns the
        // convertView that was passed in, which may be null or a recycled row.
        ProductNutritionInfo product = products.get(position);
        if(product != null) {
            convertView = inflater.inflate(LayoutIds.reusable_product_row_with_image, null);
            MenuLoaderImageView itemImageView = (MenuLoaderImageView)convertView.findViewById(ViewIds.product_list_item_entry_drawable);
            TextView textView = (TextView) convertView.findViewById(ViewIds.product_list_item_entry_title);
            textView.setText(product.getProductName());
            // The THUMB size keeps list rows small; the product detail page requests LARGE for the
            // same product.
            MenuLoaderImageView.ProductImage image = new MenuLoaderImageView.ProductImage(product, CommonUtil.ImageSize.THUMB);
            itemImageView.setImageDrawable(image);
        }
        return convertView;
    }
}
