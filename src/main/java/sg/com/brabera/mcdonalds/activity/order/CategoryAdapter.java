/*
 * Turns a list of display categories into grid cells, each showing the category name in upper case
 * and a thumbnail built from the category id, the image width given at construction and the
 * category's image URL. The adapter keeps its own reference to the list it hands to ArrayAdapter,
 * so getView reads from the same entries the superclass counts.
 */
package sg.com.brabera.mcdonalds.activity.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.util.MenuLoaderImageView;
import sg.com.brabera.wos.rests.v2.data.business.DisplayCategory;

/**
 * Resource id 0 is passed to the superclass because getView inflates its own layout and never uses
 * ArrayAdapter's default view creation.
 */
public class CategoryAdapter extends ArrayAdapter<DisplayCategory> {

	
	private final List<DisplayCategory> categories;
	private final int imageWidth;
	private LayoutInflater inflater;
		
	public CategoryAdapter(Context context, List<DisplayCategory> categories, int imageWidth) {
		super(context, 0, categories);
		this.categories = categories;
		this.imageWidth = imageWidth;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final DisplayCategory category = categories.get(position);
		// For a null entry nothing is inflated, and the recycled view passed in is returned as it
		// came.
		if(category == null) {
			
		} else {
			// A new cell is inflated on every call, so any recycled convertView is replaced rather
			// than reused.
			convertView = inflater.inflate(AppResourceIds.LayoutIds.reusable_category_grid_item, null);

			TextView t = (TextView) convertView.findViewById(AppResourceIds.ViewIds.item_title);
			t.setText(category.getCategoryName().toUpperCase());
			
			MenuLoaderImageView itemImage = (MenuLoaderImageView) convertView.findViewById(AppResourceIds.ViewIds.item_image);
			itemImage.setImageDrawable(new MenuLoaderImageView.CategoryThumb(category.getCategoryId(), imageWidth, category.getImageUrl()));
	    	
		}
				
		return convertView;
	}

}
