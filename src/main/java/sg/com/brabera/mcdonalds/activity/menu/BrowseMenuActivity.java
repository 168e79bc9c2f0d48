/*
 * Builds the menu-browsing screen: a grid of menu categories above a title and store-hours header,
 * whose text and visibility depend on the market id in AppDataStore and on the active store's
 * current day part. Each resume calls refreshView. It starts a background BrowseMenuTask when
 * MenuHelper reports the menu not loaded, fills the grid, may forward to a product screen, and
 * lays out the header. Grid taps open BrowseMenuCategoryActivity at once, or, while loading is
 * still under way, attach a CategoryOpenTask so the category opens when the task ends. changeMenu
 * computes a delivery time in the other day part and reloads the menu, and its callback calls
 * refreshView again.
 */
package sg.com.brabera.mcdonalds.activity.menu;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.util.Calendar;
import java.util.List;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.activity.order.CategoryAdapter;
import sg.com.brabera.mcdonalds.activity.order.OrderProductActivity;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.address.MenuHelper;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import sg.com.brabera.mcdonalds.session.StoreInfoHolder;
import sg.com.brabera.mcdonalds.task.BrowseMenuTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.OrderCalendar;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.DisplayCategory;
import sg.com.brabera.wos.rests.v2.data.business.StoreInfo;

public class BrowseMenuActivity extends BaseActivity {

    @Override
    public void initContent(Bundle savedInstanceState) {
        // The UAE market gets its own layout. refreshView looks up the same view ids without null
        // checks, so both layouts must contain every id it uses.
        if(AppDataStore.getInteger(CommonUtil.ConfigKey.market_id) == CommonUtil.PhoneCountryCode.UAE.getCode())
            setContentView(AppResourceIds.LayoutIds.activity_browse_menu_ae);
        else
            setContentView(AppResourceIds.LayoutIds.activity_browse_menu);
    }

    /**
     * Rebuilds the whole screen from current state, so it can run repeatedly: on each resume and
     * again after a successful changeMenu reload. Each call sets a new adapter and new listeners
     * rather than adding to the old ones.
     */
    public void refreshView() {
        // Tab
        Drawable menuDrawable = LocaleHelper.getLocaleCode().equals("el-CY")? getResources().getDrawable(AppResourceIds.Drawable2.nav_cy_menu_red): getResources().getDrawable(AppResourceIds.Drawable2.nav_menu_active);

        TextView tabMenu = (TextView) findViewById(AppResourceIds.ViewIds.tabMenu);
        TextView tabMenuText = (TextView) findViewById(AppResourceIds.ViewIds.tabMenuText);
        // Marks the menu tab as current by putting the chosen icon above its text and turning the
        // label red.
        tabMenu.setCompoundDrawablesWithIntrinsicBounds(null, menuDrawable, null, null);
        tabMenuText.setTextColor(getResources().getColor(AppResourceIds.Color2.red));

        // send tracking data
        if (AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled))
            TagManager.getInstance(this).getDataLayer().pushEvent("openScreen",
                    DataLayer.mapOf("customerType", CustomerFacade.getInstance().getCustomerType(), "loginStatus", CustomerFacade.getInstance().getLoginStatus(), "screenName", "BrowseMenuScreen"));

        getActionBar().setDisplayHomeAsUpEnabled(true);
        // The mask limits this change to DISPLAY_SHOW_HOME, so the home icon is hidden while the
        // up arrow enabled on the line before stays on.
        getActionBar().setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);

        // The cast requires the active catalog to be a StoreInfoHolder. Its store info supplies
        // the day part used by the grid adapter, the title and the hours header below.
        StoreInfoHolder storeInfoHolder = (StoreInfoHolder) CatalogHolder.getActiveCatalog();

        // load the menu in the background if it is not loaded yet
        if (!MenuHelper.getInstance().isBrowseMenuLoaded2()) {
            final BrowseMenuTask browseMenuTask = TaskExecutor.getTask(BrowseMenuTask.class);
            // A new load starts only when no task is registered or the last one has finished, so
            // repeated resumes during a load do not start a second one. This task has no callback,
            // so the grid is not redrawn when it finishes; a tap can attach a callback later.
            if (browseMenuTask == null || browseMenuTask.getStatus() == AsyncTask.Status.FINISHED) {
                // A null calendar requests the default delivery time, unlike changeMenu, which
                // passes a computed one.
                BrowseMenuTask.DeliveryTimeParams params = new BrowseMenuTask.DeliveryTimeParams(null);
                TaskExecutor.executeAdaptiveRetry(new BrowseMenuTask(null), params);
            }
        }

        // GridView
        final GridView gridview = (GridView) findViewById(AppResourceIds.ViewIds.gridview);
        StoreInfo storeInfo = storeInfoHolder.getStoreInfo();
        // The grid shows whatever MenuHelper holds at this moment, which may come before the load
        // started above has finished.
        final List<DisplayCategory> categories = MenuHelper.getInstance().getMenuCategories();

        gridview.setAdapter(new CategoryAdapter(this, categories, storeInfo.getBasicDayPart()));
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // navigate to category screen
                if (!MenuHelper.getInstance().isBrowseMenuLoaded2()) {
                    // open the category once the menu has been loaded
                    CategoryOpenTask callback = new CategoryOpenTask(position);
                    final BrowseMenuTask browseMenuTask = TaskExecutor.getTask(BrowseMenuTask.class);
                    // While a load is running, the tap's callback goes onto that task instead of
                    // starting another. Otherwise a fresh task is started that carries the
                    // callback.
                    if (browseMenuTask != null && browseMenuTask.getStatus() != AsyncTask.Status.FINISHED) {
                        browseMenuTask.setCallback(callback);
                    }
                    else {
                        BrowseMenuTask.DeliveryTimeParams params = new BrowseMenuTask.DeliveryTimeParams(null);
                        TaskExecutor.executeAdaptiveRetry(new BrowseMenuTask(callback), params);
                    }
                }
                else {
                    //Open category page only if the index is available.
                    if (position < MenuHelper.getInstance().getMenuCategories().size()) {
                        // we select category - so open up the screen
                        Intent intent = new Intent(getBaseContext(), BrowseMenuCategoryActivity.class);
                        // The extra holds the grid position, not a category id.
                        // BrowseMenuCategoryActivity uses it as its pager page index.
                        intent.putExtra(CommonUtil.IntentKey.CATEGORY_ID.name(), position);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                }
            }
        });

        // A product code in the launching intent skips straight to that product. The extra is
        // removed once used, so a re-created screen does not open the product again.
        String productCode = getIntent().getStringExtra(CommonUtil.IntentKey.PRODUCT_CODE.name());
        if (!StringUtils.isBlankString(productCode)) {
            getIntent().removeExtra(CommonUtil.IntentKey.PRODUCT_CODE.name());
            Intent intent = new Intent(this, OrderProductActivity.class);
            intent.putExtra(CommonUtil.IntentKey.PRODUCT_CODE.name(), productCode);
            startActivity(intent);
        }

        // The app bar title
        String sTabTitle = getString(AppResourceIds.StringIds.tab_browse_menu);
        String sBreakfastTitle = getString(AppResourceIds.StringIds.browse_title_breakfast);
        String sRegularTitle = getString(AppResourceIds.StringIds.browse_title_regular);
        String sBrowseTitle = sTabTitle;
        TextView timeGroupNameLabel = (TextView) findViewById(AppResourceIds.ViewIds.time_group_name_label);

		//UAE
        if(AppDataStore.getInteger(CommonUtil.ConfigKey.market_id) == CommonUtil.PhoneCountryCode.UAE.getCode()) {
            // UAE uses the top titles for the action bar. The label names the other day part:
            // during breakfast it reads the regular title, otherwise the breakfast title.
            if (storeInfo.getBasicDayPart() == CommonUtil.DayPart.BREAKFAST.getCode()) {
                sTabTitle = getString(AppResourceIds.StringIds.browse_title_top_breakfast);
                sBrowseTitle = sTabTitle;
                sBreakfastTitle = getString(AppResourceIds.StringIds.browse_title_breakfast);
                sRegularTitle = getString(AppResourceIds.StringIds.browse_title_regular);
                timeGroupNameLabel.setText(sRegularTitle);
            } else {
                sTabTitle = getString(AppResourceIds.StringIds.browse_title_top_regular);
                sBrowseTitle = sTabTitle;
                sRegularTitle = getString(AppResourceIds.StringIds.browse_title_regular);
                sBreakfastTitle = getString(AppResourceIds.StringIds.browse_title_breakfast);
                timeGroupNameLabel.setText(sBreakfastTitle);
            }
        }
        else {
            // For example, during breakfast the bar shows the breakfast title and the label offers
            // regular. At any other day part, the bar shows the regular title and the label offers
            // breakfast, which is the part changeMenu would switch to.
            if (storeInfo.getBasicDayPart() == CommonUtil.DayPart.BREAKFAST.getCode()) {
                sBreakfastTitle = getString(AppResourceIds.StringIds.browse_title_breakfast);
                sBrowseTitle = sBreakfastTitle;
                sRegularTitle = getString(AppResourceIds.StringIds.browse_title_regular);
                timeGroupNameLabel.setText(sRegularTitle);
            } else {
                sTabTitle = getString(AppResourceIds.StringIds.browse_title_regular);
                sBrowseTitle = sTabTitle;
                sRegularTitle = getString(AppResourceIds.StringIds.browse_title_regular);
                sBreakfastTitle = getString(AppResourceIds.StringIds.browse_title_breakfast);
                timeGroupNameLabel.setText(sBreakfastTitle);
            }
        }

        // Only sBrowseTitle reaches the action bar. The other title strings feed the label alone.
        getActionBar().setTitle(StringUtils.toDinSpannable(sBrowseTitle));

        //Store hours
        String sStoreHoursBreakfast = MenuHelper.getInstance().getStoreHoursText(this, CommonUtil.DayPart.BREAKFAST.getCode());
        ((TextView)findViewById(AppResourceIds.ViewIds.time_group_hours_label_breakfast)).setText(sStoreHoursBreakfast);

        // Regular hours are looked up with the LUNCH day part code.
        String sStoreHoursRegular = MenuHelper.getInstance().getStoreHoursText(this, CommonUtil.DayPart.LUNCH.getCode());

        // When both day parts give the same hours text, only UAE still shows the separate regular
        // row. Other markets collapse it so the same hours do not appear twice.
        if (sStoreHoursBreakfast.equals(sStoreHoursRegular)){
            //UAE - breakfast hours and regular hours same, still show the regular hours
            if (AppDataStore.getInteger(CommonUtil.ConfigKey.market_id) == CommonUtil.PhoneCountryCode.UAE.getCode())
            {
                findViewById(AppResourceIds.ViewIds.time_group_name_hours_label_regular).setVisibility(View.VISIBLE);
                TextView regularHours = ((TextView)findViewById(AppResourceIds.ViewIds.time_group_hours_label_regular));
                regularHours.setVisibility(View.VISIBLE);
                regularHours.setText(sStoreHoursRegular);
            }
            else
            {/* Other countries - breakfast hours and regular hours same, collapse the layout */
                findViewById(AppResourceIds.ViewIds.time_group_name_hours_label_regular).setVisibility(View.GONE);
                findViewById(AppResourceIds.ViewIds.time_group_hours_label_regular).setVisibility(View.GONE);
            }
        }
        else
        {//breakfast hours and regular hours not same
            findViewById(AppResourceIds.ViewIds.time_group_name_hours_label_regular).setVisibility(View.VISIBLE);
            TextView regularHours = ((TextView)findViewById(AppResourceIds.ViewIds.time_group_hours_label_regular));
            regularHours.setVisibility(View.VISIBLE);
            regularHours.setText(sStoreHoursRegular);
        }

        // For these markets only the regular menu is shown. The breakfast hours rows and the next
        // arrow are hidden, the label is fixed to the regular title, and the regular row is forced
        // visible. This block must stay after the branches above, since it overrides what they
        // set.
        if(AppDataStore.getInteger(CommonUtil.ConfigKey.market_id) == CommonUtil.PhoneCountryCode.RIYADH.getCode() ||
                AppDataStore.getInteger(CommonUtil.ConfigKey.market_id) == CommonUtil.PhoneCountryCode.JEDDAH.getCode() ||
                AppDataStore.getInteger(CommonUtil.ConfigKey.market_id) == CommonUtil.PhoneCountryCode.QATAR.getCode()
                || AppDataStore.getInteger(CommonUtil.ConfigKey.market_id) == CommonUtil.PhoneCountryCode.LEBANON.getCode()
                || AppDataStore.getInteger(CommonUtil.ConfigKey.market_id) == CommonUtil.PhoneCountryCode.CYPRUS.getCode()
                || AppDataStore.getInteger(CommonUtil.ConfigKey.market_id) == CommonUtil.PhoneCountryCode.DELHI.getCode()){
            // A do-nothing click listener replaces any click handling the layout gave the top bar,
            // so tapping it does nothing in these markets.
            findViewById(AppResourceIds.ViewIds.topBar).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                }
            });
            findViewById(AppResourceIds.ViewIds.browse_nav_next).setVisibility(View.GONE);
            timeGroupNameLabel.setText(AppResourceIds.StringIds.browse_title_regular);
            RelativeLayout.LayoutParams laparams =(RelativeLayout.LayoutParams)timeGroupNameLabel.getLayoutParams();
            // The margin is changed in place on the label's existing layout params.
            laparams.rightMargin = (int) getResources().getDimension(AppResourceIds.Dimen.activity_horizontal_margin);;

            findViewById(AppResourceIds.ViewIds.time_group_name_hours_label_breakfast).setVisibility(View.GONE);
            findViewById(AppResourceIds.ViewIds.time_group_hours_label_breakfast).setVisibility(View.GONE);
            findViewById(AppResourceIds.ViewIds.time_group_name_hours_label_regular).setVisibility(View.VISIBLE);
            TextView regularHours = ((TextView)findViewById(AppResourceIds.ViewIds.time_group_hours_label_regular));
            regularHours.setVisibility(View.VISIBLE);
            regularHours.setText(sStoreHoursRegular);
        }
    }

    @Override
    protected void onResumeContent() {
        //Action bar
        invalidateOptionsMenu();

        // Running the full rebuild on every resume lets a menu loaded or changed while another
        // screen was open show up on return.
        refreshView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(AppResourceIds.ScreenIds.browse_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled, but only the home (up) item does anything.
        handleMenuItem(item.getItemId());
        return true;
    }

    public void handleMenuItem(int menuItemId)
    {
        if(menuItemId == android.R.id.home){
            // Up closes this screen by way of ActivityNavigator's cancelled finish.
            ActivityNavigator.finishCancelled(this);
        }
    }

    /**
     * Switches between the breakfast and the regular menu
     */
    public void changeMenu (View view){
        // The calendar starts at OrderCalendar's current time. The code below shifts its date and
        // replaces only its hour, so the current minutes carry into the requested time.
        Calendar curdate = OrderCalendar.getCalendar();

        StoreInfoHolder storeInfoHolder = (StoreInfoHolder) CatalogHolder.getActiveCatalog();
        StoreInfo storeInfo = storeInfoHolder.getStoreInfo();

        // The weekend check uses today's day of week; the regular branch rechecks it after
        // curdate is moved forward.
        boolean isWeekend = OrderCalendar.isWeekend(curdate.get(Calendar.DAY_OF_WEEK));
        String sTime = "";

        // During breakfast the target stays today, at the regular start hour. The weekend start
        // hour is used when today is a weekend.
        if (storeInfo.getBasicDayPart() == CommonUtil.DayPart.BREAKFAST.getCode())
        {
            //Breakfast now - switch to the regular menu start hour
            sTime = AppDataStore.getString(CommonUtil.ConfigKey.store_regular_startHour);
            sTime = isWeekend?AppDataStore.getString(CommonUtil.ConfigKey.store_regular_startHour_weekend):sTime;
        }
        else
        {
            //Regular now - move to the next breakfast day
            if (AppDataStore.getInteger(CommonUtil.ConfigKey.market_id) == CommonUtil.PhoneCountryCode.VIETNAM.getCode()) {
                // Vietnam always moves to the next calendar day, whatever today is.
                curdate.add(Calendar.DATE, 1);
            }
            else {
                // Other markets skip ahead by day of week. For example, Friday plus 3 lands on
                // Monday, and Saturday plus 1 lands on Sunday. The weekend start hour is chosen by
                // the shifted day.
                switch (curdate.get(Calendar.DAY_OF_WEEK)) {
                    //Today is Sunday - Add 6 days
                    case Calendar.SUNDAY:
                        // Sunday plus 6 lands on the following Saturday.
                        curdate.add(Calendar.DATE, 6);
                        break;

                    //Today is Saturday - Add 1 day
                    case Calendar.SATURDAY:
                        curdate.add(Calendar.DATE, 1);
                        break;

                    //Today is Friday - Add 3 days
                    case Calendar.FRIDAY:
                        curdate.add(Calendar.DATE, 3);
                        break;

                    default:
                        // Monday through Thursday move to the next day.
                        curdate.add(Calendar.DATE, 1);
                        break;
                }
            }
            isWeekend = OrderCalendar.isWeekend(curdate.get(Calendar.DAY_OF_WEEK));
            sTime = AppDataStore.getString(CommonUtil.ConfigKey.store_breakfast_startHour);
            // The weekend breakfast start hour is picked by the shifted day. For example, moving
            // from Saturday to Sunday uses the weekend key when Sunday counts as a weekend.
            sTime = isWeekend?AppDataStore.getString(CommonUtil.ConfigKey.store_breakfast_startHour_weekend):sTime;
        }

        Integer hourValue = StringUtils.parseLeadingInt(sTime);

        // A negative value marks an hour that could not be read. In that case no reload runs and a
        // generic error toast appears instead.
        if(hourValue.intValue()> -1)
        {
            // For example, a start hour of 7 with a 15-minute buffer turns 14:40 on the target day
            // into 07:55. The hour is replaced, then the buffer is added to the minutes already
            // there.
            curdate.set(Calendar.HOUR_OF_DAY, hourValue);
            curdate.add(Calendar.MINUTE, AppDataStore.getInteger(CommonUtil.ConfigKey.advance_order_start_buffer_minute));

            //reload the menu for the new delivery time
            TaskCallback callback = new TaskCallback<Void>(BrowseMenuActivity.this) {
                @Override
                protected void onResult(Throwable throwable, Void returnValue) {
                    // On success the screen is rebuilt from the state the reload left. On failure
                    // only a toast appears and the screen keeps its previous content.
                    if (throwable == null) {
                        refreshView();
                    }
                    else {
                        Toast.makeText(BrowseMenuActivity.this, StringUtils.getErrorMessage(throwable), Toast.LENGTH_SHORT).show();
                    }
                }
            };

            BrowseMenuTask.DeliveryTimeParams params = new BrowseMenuTask.DeliveryTimeParams(curdate);
            TaskExecutor.executeAdaptiveRetry(new BrowseMenuTask(callback), params);
        }
        else {
            DebugLog.logError(this.getClass(), "Unable to parse and get a valid hourValue");
            Toast.makeText(BrowseMenuActivity.this.getBaseContext(), getString(AppResourceIds.StringIds.error_default), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Carries the tapped grid position across a background menu load. When the task reports no
     * error it opens the category at that position. Otherwise it shows the error message as a
     * toast.
     */
    private class CategoryOpenTask extends TaskCallback<Void> {
        int categoryIndex;

        public CategoryOpenTask(int categoryIndex) {
            super(BrowseMenuActivity.this);
            this.categoryIndex = categoryIndex;
        }

        @Override
        protected void onResult(Throwable error, Void result) {
            if (error != null) {
                Toast.makeText(BrowseMenuActivity.this.getBaseContext(), StringUtils.getErrorMessage(error), Toast.LENGTH_SHORT).show();
            }
            else {
                // we select category - so open up the screen
                Intent intent = new Intent(BrowseMenuActivity.this.getBaseContext(), BrowseMenuCategoryActivity.class);
                intent.putExtra(CommonUtil.IntentKey.CATEGORY_ID.name(), categoryIndex);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
        }
    }
}
