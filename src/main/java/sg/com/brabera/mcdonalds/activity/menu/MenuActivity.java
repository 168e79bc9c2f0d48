/*
 * Shows the nutrition classifications from NutritionStore in a grid. Tapping a cell opens
 * MenuCategoryActivity with the cell's position as CATEGORY_ID, and the action bar's up button
 * returns to the home screen.
 */
package sg.com.brabera.mcdonalds.activity.menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.List;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.session.NutritionStore;
import sg.com.brabera.mcdonalds.util.CommonUtil.IntentKey;
import sg.com.brabera.wos.rests.v2.data.business.NutritionClassification;

public class MenuActivity extends BaseActivity {

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentView(AppResourceIds.LayoutIds.activity_menu);

        // enable upward navigation from action bar icon
        getActionBar().setDisplayHomeAsUpEnabled(true);

        GridView gridview = (GridView) findViewById(AppResourceIds.ViewIds.gridview);
        final List<NutritionClassification> classes = NutritionStore.getInstance()
                .getClassifications();
        gridview.setAdapter(new CategoryGridAdapter(this, classes));

        // The activity is captured in a variable so the anonymous listener can reach it.
        final MenuActivity activity = this;

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                final Intent intent = new Intent(activity.getBaseContext(),
                        MenuCategoryActivity.class);
                // The grid position is passed, not a value taken from the classification, so
                // MenuCategoryActivity receives an index into the list shown here.
                intent.putExtra(IntentKey.CATEGORY_ID.name(), position);

                // FLAG_ACTIVITY_NO_ANIMATION suppresses the transition animation when the category
                // screen opens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            }
        });
    }

    // action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(AppResourceIds.ScreenIds.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up goes to the home screen rather than to the previous screen. Any other item is left to
        // BaseActivity.
        switch (item.getItemId()) {
        case android.R.id.home:
            ActivityNavigator.openHome(this);
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }
}
