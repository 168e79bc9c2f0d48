/*
 * Screen that renames one favourite order. initContent looks up the order by the
 * FAVOURITE_ORDER_ID intent extra, fills the edit field and title with its name, and marks the
 * favourites tab as active. Submitting a non-empty name passes the id and the new name to a
 * RemoveEntryTask run through TaskExecutor.executeAdaptiveRetry; its callback closes the screen on
 * success or shows the error text. On every resume the screen closes itself if the cart order
 * service reports that the order is not ready.
 */
package sg.com.brabera.mcdonalds.activity.favouriteOrder;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.address.CartOrderService;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.FavouriteOrderStore;
import sg.com.brabera.mcdonalds.task.RemoveEntryTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.FavouriteOrder;

public class FavouriteRenameActivity extends sg.com.brabera.mcdonalds.app.BaseActivity {

    FavouriteOrder currentOrder;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        super.setContentView(AppResourceIds.LayoutIds.activity_favourite_add_edit);

        // The screen-view event is pushed only when the tag manager config flag is on. It carries
        // the customer type, the login status and this screen's name.
        if (AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled))
            TagManager.getInstance(this).getDataLayer().pushEvent("openScreen",
                    DataLayer.mapOf("customerType", CustomerFacade.getInstance().getCustomerType(),
                            "loginStatus", CustomerFacade.getInstance().getLoginStatus(),
                            "screenName", "RenameFavouriteOrderScreen"));

        Drawable favIcon = null;
        // The el-CY locale gets its own favourites icon. Both branches then set it as the tab's
        // top drawable and turn the tab text red to show the favourites tab as active.
        if (LocaleHelper.getLocaleCode().equals("el-CY")) {
            favIcon = getResources().getDrawable(AppResourceIds.Drawable2.nav_cy_fav_red);
        } else {
            favIcon = getResources().getDrawable(AppResourceIds.Drawable2.nav_favourites_active);
        }

        TextView favIconImageView = (TextView) findViewById(AppResourceIds.ViewIds.tabFav);
        TextView favIconTextView = (TextView) findViewById(AppResourceIds.ViewIds.tabFavText);
        favIconImageView.setCompoundDrawablesWithIntrinsicBounds(null, favIcon, null, null);
        favIconTextView.setTextColor(getResources().getColor(AppResourceIds.Color2.red));

        ActionBar bar = getActionBar();
        bar.setDisplayHomeAsUpEnabled(true);
        EditText favEditText = (EditText) findViewById(AppResourceIds.ViewIds.fav_edit_text);

        // A missing extra yields 0. If the store returns null for the id, the edit field and title
        // are left unset.
        Long itemId = getIntent().getLongExtra("FAVOURITE_ORDER_ID",0);
        currentOrder =FavouriteOrderStore.getInstance().getFavouriteOrder(itemId);
        if(currentOrder!=null){
            favEditText.setText(currentOrder.getName());
            getActionBar().setTitle(StringUtils.toDinSpannable(currentOrder.getName()));
        }
        // Tapping this layout only hides the soft keyboard.
        LinearLayout ln = (LinearLayout) findViewById(AppResourceIds.ViewIds.favourite_exceed_layout);
        ln.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissKeyboard(v);
            }
        });

    }

    @Override
    protected void onResumeContent() {
        // Checked on each resume, so the screen also closes when returning to it after the order
        // stopped being ready.
        if (!CartOrderService.getInstance().isOrderReady()) {
            finish();
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Up does not simply return to the previous screen: it opens the order flow and then
            // finishes this one.
            case android.R.id.home: {
                ActivityNavigator.openOrderFlow(this);
                finish();
                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    public void submitButtonClick(View view) {
        dismissKeyboard(view);
        EditText favEditText = (EditText) findViewById(AppResourceIds.ViewIds.fav_edit_text);
        String value = favEditText.getText().toString();
        // Only an empty string is rejected, so a name of spaces passes on to the task.
        if (value.isEmpty()) {
            Toast.makeText(this, getString(AppResourceIds.StringIds.fav_hint_name_prompt), Toast.LENGTH_SHORT).show();
        } else {

          TaskCallback callback = new TaskCallback<Void>(this) {
                @Override
                protected void onResult(Throwable exception, Void result) {
                    // A null exception means the task succeeded, so the screen closes; otherwise
                    // it stays open with a toast of the error message.
                    if (exception == null) {
                        FavouriteRenameActivity.this.finish();
                    } else {

                        Toast.makeText(FavouriteRenameActivity.this.getBaseContext(), StringUtils.getErrorMessage(exception), Toast.LENGTH_SHORT).show();
                    }
                }
            };

            // The id is re-read from the intent rather than taken from currentOrder, so the
            // request is sent even when the store lookup returned null.
            Long itemId = getIntent().getLongExtra("FAVOURITE_ORDER_ID",0);
            // The task receives the order id first and the new name second.
            TaskExecutor.executeAdaptiveRetry(new RemoveEntryTask(callback), itemId, value);

        }

    }

}
