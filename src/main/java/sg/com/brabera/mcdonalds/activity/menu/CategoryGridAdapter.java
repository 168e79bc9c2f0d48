/*
 * Shows nutrition classifications in a grid, one cell per classification with its name and a large
 * image. The image URL comes from NutritionStore and is loaded into a MenuLoaderImageView through
 * a source keyed by the classification's class code. The list passed to the constructor is both
 * the adapter's backing data and the list getView reads by position.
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
import sg.com.brabera.mcdonalds.session.NutritionStore;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.MenuLoaderImageView;
import sg.com.brabera.wos.rests.v2.data.business.Image;
import sg.com.brabera.wos.rests.v2.data.business.NutritionClassification;

public class CategoryGridAdapter extends ArrayAdapter<NutritionClassification> {

    /**
     * The list given to the constructor, indexed by the position that getView receives.
     */
    private List<NutritionClassification> classifications;
    private LayoutInflater inflater;

    public CategoryGridAdapter(Context context, List<NutritionClassification> objects) {
        // Resource id 0 is passed because getView inflates its own cell layout and never relies on
        // ArrayAdapter's default view creation.
        super(context, 0, objects);
        classifications = objects;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh cell, replacing convertView instead of reusing it. When the
        // item at this position is null, the incoming convertView is returned unchanged and may be
        // null.
        NutritionClassification classification = classifications.get(position);
        if(classification != null) {
            convertView = inflater.inflate(LayoutIds.reusable_category_grid_item, null);

            TextView itemTitle = (TextView) convertView.findViewById(ViewIds.item_title);
            itemTitle.setText(classification.getName());

            // getImageUrl is called on the result without a check, so the store must return an
            // image for every classification shown here.
            Image img = NutritionStore.getInstance().getClassificationImage(classification, CommonUtil.ImageSize.LARGE);

            MenuLoaderImageView itemImage = (MenuLoaderImageView) convertView.findViewById(ViewIds.item_image);

            // The class code is the key for the thumbnail source and is paired with the URL the
            // view loads from.
            MenuLoaderImageView.NcategoryThumbByKey thumbSrc = new MenuLoaderImageView.NcategoryThumbByKey(classification.getClassCode(), img.getImageUrl());
            itemImage.setImageDrawable(thumbSrc);
        }
        return convertView;
    }
}
