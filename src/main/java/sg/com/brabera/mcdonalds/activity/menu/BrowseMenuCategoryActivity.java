/*
 * Shows the loaded menu as action-bar tabs, one per category, bound to a ViewPager whose pages are
 * CategoryFragment product lists. Selecting a tab moves the pager, and swiping a page selects the
 * matching tab. Each selection stores its index in static fields that the fragments' click handler
 * reads. When Tag Manager tracking is enabled, the screen, each selected category's product
 * impressions and each product click are pushed to the data layer. initContent finishes at once if
 * the menu is not loaded; otherwise it opens at the page index passed in the intent.
 */
package sg.com.brabera.mcdonalds.activity.menu;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.activity.order.ProductListAdapter;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.app.BaseFragment;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.address.MenuHelper;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.CustomTypefaceSpan;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.DisplayCategory;
import sg.com.brabera.wos.rests.v2.data.business.Product;

public class BrowseMenuCategoryActivity extends BaseActivity implements ActionBar.TabListener {
    /**
     * Static, so it is shared by every instance of this activity. It holds the page that
     * onActivityResult restores.
     */
    private static int selectedPosition = 0;
    /**
     * Index into the menu category list for the last selected tab. The fragment click handler
     * reads it to name the category in tracking.
     */
    private static int selectedTabPosition = 0;
    /**
     * Set to the activity in initContent. The fragment's tracking code uses it to reach the
     * TagManager.
     */
    private static Context context;
    private ViewPager viewPager;
    private TabPagerAdapter pagerAdapter;

    /**
     * Stays false while tabs are being added, so the selection events fired during setup push no
     * tracking.
     */
    private boolean tabsReady;
    private List<DisplayCategory> categories;

    /* Category Fragment */
    public static class CategoryFragment extends BaseFragment {
        /**
         * A copy of the category's products, filled in onFragmentCreate and indexed by list
         * position on click.
         */
        private List<Product> products;

        /**
         * The category id travels in fragment arguments, so it is still there when the framework
         * re-creates the fragment.
         */
        public static CategoryFragment newInstance(int categoryId) {
            CategoryFragment f = new CategoryFragment();
            Bundle b = new Bundle();
            b.putInt(CommonUtil.IntentKey.CATEGORY_ID.name(), categoryId);
            f.setArguments(b);
            return f;
        }

        @Override
        public void onFragmentCreate(Bundle savedInstanceState) {
            // setup products of the category
            Bundle b = getArguments();
            int categoryId = b.getInt(CommonUtil.IntentKey.CATEGORY_ID.name());

            // The returned products are copied into a new list owned by this fragment.
            List<Product> fetchedProducts = MenuHelper.getInstance().getProducts(categoryId);
            products = new ArrayList<Product>();
            for (Product p : fetchedProducts) {
                products.add(p);
            }
        }

        @Override
        protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(AppResourceIds.LayoutIds.fragment_product_list, container, false);

            // Put data inside the list
            ProductListAdapter itemAdapter = new ProductListAdapter(getActivity(), products);
            ListView listView = (ListView) view.findViewById(AppResourceIds.ViewIds.listView_productList);
            listView.setAdapter(itemAdapter);

            // interact with products List
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long numId) {
                    // The list position indexes the field directly, because the adapter was built
                    // from this same list.
                    Product product = products.get(position);


                    // send tracking data
                    if (AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled)) {

                        DataLayer dataBuilder = TagManager.getInstance(context).getDataLayer();
                        // This local list shadows the products field inside the tracking block. It
                        // holds only the clicked product for the event.
                        List products = new ArrayList<>();
                        String selectedCategory = MenuHelper.getInstance().getMenuCategories().get(selectedTabPosition).getCategoryName();

                        products.add(DataLayer.mapOf("name", product.getCartName(),
                                "id", product.getProductCode(),
                                "price", product.getPrice().setScale(2, RoundingMode.HALF_UP).toString(),
                                "brand", "McD",
                                "category", selectedCategory,
                                "variant", product.getVariationName()
                        ));

                        dataBuilder.pushEvent("productClick", DataLayer.mapOf(new Object[]{"ecommerce", DataLayer.mapOf(new Object[]{"click", DataLayer.mapOf("actionField", DataLayer.mapOf("list", "Search Results"), "products", products)})}));
                        // After the event, the ecommerce value in the data layer is overwritten
                        // with the string "null".
                        dataBuilder.push("ecommerce", "null");

                        DebugLog.logDebug(getClass(), "GTM: ProductClick " + products.toString());

                    }

                    Intent intent = new Intent(getActivity(), BrowseMenuProductActivity.class);
                    intent.putExtra(CommonUtil.IntentKey.PRODUCT_CODE.name(), product.getProductCode());
                    // Started with request code 1. The activity's onActivityResult treats code 1
                    // separately.
                    startActivityForResult(intent, 1);
                }
            });

            return view;
        }

    }

    public class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Pages are built on demand from the category at that position. The categories field
            // must therefore be set before this adapter is given to the pager.
            return CategoryFragment.newInstance(categories.get(position).getCategoryId());
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            Locale l = LocaleHelper.getDeviceLocale();
            // A blank name gives an empty title. Any other name is uppercased in the device
            // locale.
            return StringUtils.isBlankString(categories.get(position).getCategoryName())?"":categories.get(position).getCategoryName().toUpperCase(l);
        }
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        context = this;
        tabsReady = false;

        // Without a loaded menu there are no categories to page through. The activity finishes
        // before setting a layout, and nothing below runs.
        if (!MenuHelper.getInstance().isBrowseMenuLoaded2()) {
            finish();
            return;
        }

        setContentView(AppResourceIds.LayoutIds.activity_browse_menu_category);

        // send tracking data
        if (AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled))
            TagManager.getInstance(this).getDataLayer().pushEvent("openScreen",
                    DataLayer.mapOf("customerType", CustomerFacade.getInstance().getCustomerType(), "loginStatus", CustomerFacade.getInstance().getLoginStatus(), "screenName", "BrowseMenuCategoryScreen"));


        //Action bar
        final ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

        // API level 18 and lower get an explicit action bar icon. Newer levels hide the home icon
        // instead.
        if (Build.VERSION.SDK_INT <= 18) {
            actionBar.setIcon(AppResourceIds.Drawable2.ab_icon_4_3);
        }
        else {
            actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);
        }

        // Prepare fragment collection
        categories = MenuHelper.getInstance().getMenuCategories();

        // ViewPager and its adapters
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        viewPager = (ViewPager) findViewById(AppResourceIds.ViewIds.pager);
        viewPager.setAdapter(pagerAdapter);

        // sync if user swipe through the page
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab in step with swipes. This triggers onTabSelected, which sets the
                // pager to the same page and pushes tracking.
                actionBar.setSelectedNavigationItem(position);
            }
        });


        // Tabs
        SpannableString spanString = null;
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            // handle font switching for localization
            Locale locale = getResources().getConfiguration().locale;
            String loc = locale.getLanguage() + "-" + locale.getCountry();
            // The locale string is built as language plus country, such as "vi-VN". These two
            // locales use a different condensed font for tab titles.
            if (loc.equals("vi-VN") || loc.equals("el-CY")) {
                spanString = StringUtils.applySpan(
                        pagerAdapter.getPageTitle(i).toString(),
                        new CustomTypefaceSpan(this, "fonts/OpenSans-CondBold.ttf"));
            }
            else {
                spanString = StringUtils.applySpan(
                        pagerAdapter.getPageTitle(i).toString(),
                        new CustomTypefaceSpan(this, "fonts/flamacondensed-medium-webfont.ttf"));
            }

            // Adding the first tab selects it, which calls onTabSelected. No tracking is pushed at
            // that point because tabsReady is still false.
            actionBar.addTab(actionBar.newTab().setText(spanString).setTabListener(this));
        }
        tabsReady = true;

        int CategoryId = getIntent().getIntExtra(CommonUtil.IntentKey.CATEGORY_ID.name(), 0);
        // The extra is a page index, normally the grid position tapped on the previous screen,
        // with 0 as the default.
        viewPager.setCurrentItem(CategoryId, true);
        // The position is read back from the pager, so the stored value is the page the pager
        // actually shows.
        selectedPosition = viewPager.getCurrentItem();
    }

    @Override
    protected void onResumeContent() {
        //Action bar
        invalidateOptionsMenu();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(AppResourceIds.ScreenIds.browse_menu_category, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        handleMenuItem(item.getItemId());
        return true;
    }

    public void handleMenuItem(int menuItemId) {
        if (menuItemId == android.R.id.home) {
            // Up goes to the order screen, not back to the previous screen.
            ActivityNavigator.openOrder(this);
        }
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        viewPager.setCurrentItem(tab.getPosition());
        selectedPosition = tab.getPosition();
        selectedTabPosition = tab.getPosition();

        // Both tracking blocks run only after tab setup has finished, and only for the tab index
        // just stored.
        if (AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled) && tabsReady) {

            TagManager.getInstance(this).getDataLayer().pushEvent("openScreen", DataLayer.mapOf("customerType", CustomerFacade.getInstance().getCustomerType(), "loginStatus", CustomerFacade.getInstance().getLoginStatus(), "screenName", "BrowseMenuCategoryScreen-" + categories.get(selectedTabPosition).getCategoryName()));

            DebugLog.logDebug(getClass(), "GTM: BrowseMenuCategoryScreen - " + categories.get(selectedTabPosition).getCategoryName());
        }

        if (AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled) && tabsReady) {
            List<Product> fetchedProducts = MenuHelper.getInstance().getProducts(categories.get(selectedTabPosition).getCategoryId());
            List<Product> products = new ArrayList<Product>();
            for (Product p : fetchedProducts) {
                products.add(p);
            }

            DataLayer dataBuilder = TagManager.getInstance(context).getDataLayer();
            List productCodes = new ArrayList<>();

            String categoryName = MenuHelper.getInstance().getMenuCategories().get(selectedTabPosition).getCategoryName();
            int productIndex = 0;

            for (Product allProduct : products) {
                // Each product becomes one impression whose position is its 0-based index in the
                // category. For example, three products get positions 0, 1 and 2.
                productCodes.add(DataLayer.mapOf(
                        "name", allProduct.getCartName(),
                        "id", allProduct.getProductCode(),
                        "price", allProduct.getPrice().setScale(2, RoundingMode.HALF_UP).toString(),
                        "brand", "McD",
                        "category", categoryName,
                        "variant", allProduct.getVariationName(),
                        "list", categoryName,
                        "position", productIndex));
                productIndex++;
            }

            dataBuilder.pushEvent("ecomm", DataLayer.mapOf(
                    "eventDetails.catgory", "Ecommerce",
                    "eventDetails.action", "Product Impressions",
                    "eventDetails.label", "null",
                    "eventDetails.value", "0",
                    "ecommerce", DataLayer.mapOf(
                    "impressions", productCodes
            )));
            dataBuilder.push("ecommerce", "null");

            DebugLog.logDebug(getClass(), "GTM: BrowseMenuCategoryTracking ----" + categoryName);
            DebugLog.logDebug(getClass(), "GTM: BrowseMenuCategoryTracking " + productCodes.toString());
        }
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            // Request 1 with RESULT_OK returns to the last selected page, and any other result for
            // request 1 goes back to the first page. Every other request code also restores the
            // last selected page.
            if (resultCode == RESULT_OK) viewPager.setCurrentItem(selectedPosition);
            else viewPager.setCurrentItem(0);
        }
        else viewPager.setCurrentItem(selectedPosition);
    }

}
