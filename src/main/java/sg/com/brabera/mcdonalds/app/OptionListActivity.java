/*
 * Builds a vertical list of option rows: populateItems clears the linear_layout container, then
 * initializes and adds each OptionItem from getItems. Each item inflates its own content,
 * registers itself as click listener only when enabled, and records its on-screen Y after layout
 * passes.
 */
package sg.com.brabera.mcdonalds.app;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.List;

import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;

public abstract class OptionListActivity extends BaseActivity {

	protected abstract List<OptionItem> getItems();

	public void populateItems() {
		LinearLayout layout = (LinearLayout) findViewById(ViewIds.linear_layout);
		layout.removeAllViews();
		for (final OptionItem item : getItems()) {
			item.init();
			layout.addView(item);
			
			// Each item adds its own listener to the shared observer, so every global layout pass
			// refreshes the stored Y of every added item.
			layout.getViewTreeObserver().addOnGlobalLayoutListener(
					new ViewTreeObserver.OnGlobalLayoutListener() {
						@Override
						public void onGlobalLayout() {							
							item.setLayoutY( (int) item.getY());
							
						}
					});

			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) item.getLayoutParams();
			// Only the top margin is set; getTopMargin converts 0 dp to pixels, which is 0 at any
			// density.
			params.setMargins(0, item.getTopMargin(), 0, 0);
		}
	}

	public static abstract class OptionItem extends RelativeLayout implements
			View.OnClickListener {

		
		private int layoutY;
		
		public OptionItem(OptionListActivity activity) {
			super(activity);
			this.activity = activity;
		}

		final OptionListActivity activity;

		@Override
		public abstract boolean isEnabled();

		public void init() {
			View view = createContentView(activity.getLayoutInflater());
			addView(view);
			// Disabled items get no click listener, so onClick runs only for enabled ones.
			if (isEnabled()) {
				setOnClickListener(this);
			}

		}

		public abstract View createContentView(LayoutInflater inflater);

		@Override
		public void onClick(View v) {
			// Do nothing by default
		}

		public OptionListActivity getActivity() {
			return activity;
		}

		public void refresh() {
			// do nothing by default
		}
		
		public void setLayoutY(int layoutY) {
			this.layoutY = layoutY;
		}
		
		public int getLayoutY() {
			return this.layoutY;
		}
		public int getTopMargin() {
			return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
					0, getResources().getDisplayMetrics());
		}

	}

}
