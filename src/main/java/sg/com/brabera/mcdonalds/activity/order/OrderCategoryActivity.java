/*
 * Shows the menu as action-bar tabs, one per display category, each backed by a ViewPager page
 * that lists that category's products. initContent loads the categories from MenuHelper, builds
 * the pager adapter from them and adds one tab per page with a font chosen by locale. Tabs and
 * pages are kept in step: swiping moves the tab, and tab selection moves the pager. Static fields
 * hold the tab indices and the activity context, which the static fragment class reads to build
 * tracking data and the product intent. When Tag Manager is enabled in config, screen opens,
 * category impressions and product clicks are pushed to its data layer.
 */
package sg.com.brabera.mcdonalds.activity.order;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import sg.com.brabera.mcdonalds.AppResourceIds.Drawable2;
import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ScreenIds;
import sg.com.brabera.mcdonalds.AppResourceIds.StringIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.activity.favouriteOrder.FavouriteOrderActivity;
import sg.com.brabera.mcdonalds.address.CartOrderService;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.address.MenuHelper;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.app.BaseFragment;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.CustomTypefaceSpan;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.DisplayCategory;
import sg.com.brabera.wos.rests.v2.data.business.Product;

public class OrderCategoryActivity extends BaseActivity implements ActionBar.TabListener {

    /**
     * Static so the static ProductListFragment can read it. It is set from the intent extra and
     * again on every tab selection, and is used as an index into the category list.
     */
    private static int selectedCategoryIndex = 0;
    /**
     * Page that onActivityResult returns to after a product request; updated on each tab
     * selection.
     */
    private static int currentTabIndex = 0;
    private CategoryPagerAdapter categoryPagerAdapter;
    private List<DisplayCategory> categories;
    /**
     * Stays false while tabs are being added, so tab callbacks fired during setup push no tracking
     * events that use categories.
     */
    private boolean tabsReady;

    private ViewPager viewPager;

    @Override
    protected void initContent(Bundle savedState) {
        // Kept in a static field so the fragment's click listener, which holds no reference to
        // this activity, can reach the Tag Manager data layer.
        currentActivity = this;
        tabsReady = false;
        // Without a loaded browse menu there are no categories to page through, so the screen
        // closes before any layout is inflated.
        if (!MenuHelper.getInstance().isBrowseMenuLoaded2()) {
            finish();
            return;
        }

        this.setContentView(LayoutIds.activity_order_menu_category);
        if(AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled)){
            TagManager.getInstance(this).getDataLayer().pushEvent("openScreen", DataLayer.mapOf("customerType", CustomerFacade.getInstance().getCustomerType(), "loginStatus", CustomerFacade.getInstance().getLoginStatus(), "screenName", "OrderCategoryScreen"));
            DebugLog.logDebug(this.getClass(), "GTM: OrderCategoryScreen");
        }

        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Tab navigation mode must be set before the addTab calls below.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        // Set up the home icon on the ActionBar
        if (android.os.Build.VERSION.SDK_INT <= 18) {
            actionBar.setIcon(Drawable2.ab_icon_4_3);
        }
        else {
            actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);
        }
        // Create the adapter that will return a fragment for each of the
        // primary sections of the activity.
        categories = MenuHelper.getInstance().getMenuCategories();

        // The adapter's getCount, getItem and getPageTitle read the categories field, so it must
        // be assigned first.
        categoryPagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        viewPager = (ViewPager) findViewById(ViewIds.pager);
        viewPager.setAdapter(categoryPagerAdapter);
        // Swiping selects the matching tab; the other direction is handled in onTabSelected, which
        // moves the pager.
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                actionBar.setSelectedNavigationItem(position);
            }
        });

        // For each of the sections in the app, add a tab to the action bar.
        for (int i = 0; i < categoryPagerAdapter.getCount(); i++) {

            // Builds a language-country tag, e.g. language "vi" and country "VN" give "vi-VN",
            // which picks the condensed OpenSans font.
            Locale locale = getResources().getConfiguration().locale;
            String name = locale.getLanguage() + "-" + locale.getCountry();
            /** Vietnamese and Cypriot Greek tab titles use a different font */
            if(name.equals("vi-VN") || name.equals("el-CY")) {
                SpannableString category_name = StringUtils.applySpan(categoryPagerAdapter.getPageTitle(i)
                        .toString(), new CustomTypefaceSpan(this, "fonts/OpenSans-CondBold.ttf"));
                actionBar.addTab(actionBar.newTab().setText(category_name).setTabListener(this));
            }
            else {
                SpannableString category_name = StringUtils.applySpan(categoryPagerAdapter.getPageTitle(i)
                        .toString(), new CustomTypefaceSpan(this, "fonts/flamacondensed-medium-webfont.ttf"));
                actionBar.addTab(actionBar.newTab().setText(category_name).setTabListener(this));
            }
        }

        // Select the category passed in the intent, else the first category
        selectedCategoryIndex = getIntent().getIntExtra(CommonUtil.IntentKey.CATEGORY_ID.name(), 0);
        // Set before moving the pager, so any tab selection caused by the next line is tracked.
        tabsReady = true;
        viewPager.setCurrentItem(selectedCategoryIndex, true);
        // Records the page actually shown, which onActivityResult later restores.
        currentTabIndex = viewPager.getCurrentItem();
    }

    @Override
    protected void onResumeContent() {
        // If the order is no longer ready when the screen returns, it closes instead of showing
        // the menu.
        if (!CartOrderService.getInstance().isOrderReady()) {
            finish();
            return;
        }
        // Makes onPrepareOptionsMenu run again so the cart icon reflects the cart's current state.
        invalidateOptionsMenu();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(ScreenIds.order_menu_category, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared, so the icon MenuHelper picks is refreshed on every
        // resume.
        menu.findItem(ViewIds.action_cart).setIcon(MenuHelper.getInstance().getCartIconResId());
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Builds the overflow popup anchored to the given view; it is reached from the overflow action
     * item and the hardware menu key.
     */
    public void showPopup(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(ScreenIds.order_menu_category_child, popup.getMenu());
        /** Getting the menu items and applying Roboto font for all the MenuItems in this Popup menu */
        int count = popup.getMenu().size();
        // Each popup title is replaced by a Roboto-styled spannable of the same text.
        for(int i=0;i<count;i++){
            MenuItem menuItem = popup.getMenu().getItem(i);
            menuItem.setTitle(StringUtils.toRobotoSpannable(menuItem.getTitle().toString()));
        }
        boolean isFavouriteOrderEnabled=false;
        boolean favouriteOrderConfigEnabled = AppDataStore.getBoolean(CommonUtil.ConfigKey.mobile_android_enable_favourite_order);
        Integer restApiVersion = AppDataStore.getInteger(CommonUtil.ConfigKey.rest_api_version);
        // Favourites shows only when the config flag is on and the REST API version is 30082 or
        // later, or below 30000; e.g. 30050 hides it, while 29000 and 30082 show it.
        if(favouriteOrderConfigEnabled){
            if(restApiVersion >= 30082 || restApiVersion < 30000){
                isFavouriteOrderEnabled=true;
            }
        }
        popup.getMenu().findItem(ViewIds.action_favourites).setVisible(isFavouriteOrderEnabled);

        // Popup items go through the same dispatcher as action bar items.
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                handleMenuItem(item.getItemId());
                return true;
            }
        });
        popup.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        handleMenuItem(item.getItemId());
        return true;
    }

    /**
     * Dispatches an item id from the action bar or popup; each matching branch returns, so the
     * first match wins.
     */
    public void handleMenuItem(int itemId) {
        // Handle item selection
        if (itemId == android.R.id.home) {
            // Up navigation opens the order screen through ActivityNavigator.
            ActivityNavigator.openOrder(this);
            return;
        }
        if (itemId == ViewIds.action_cart) {
            ActivityNavigator.openCheckout(this);
            return;
        }
        if (itemId == ViewIds.action_change_delivery) {
            Intent i = new Intent(this, SelectDeliveryDetailsActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(i);
            return;
        }
        if (itemId == ViewIds.action_favourites) {
            Intent i = new Intent(this, FavouriteOrderActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(i);
            return;
        }
        // The overflow action opens the popup, anchored to that item's own view.
        if (itemId == ViewIds.action_overflow) {
            showPopup(findViewById(itemId));
            return;
        }

        if(itemId == ViewIds.action_favourites) {
            ActivityNavigator.openFavouriteOrders(this);
        } else if (itemId == ViewIds.action_change_delivery) {
            ActivityNavigator.openDeliveryDetails(this);
        }

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled = false;
        // The hardware menu key shows the same popup as the overflow item; any other key falls
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            showPopup(findViewById(ViewIds.action_overflow));
            handled = true;
        }
        if(!handled)
            return super.onKeyUp(keyCode, event);
        return true;
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        // Moves the pager to the chosen tab and updates both static indices, which the fragment
        // and onActivityResult read.
        viewPager.setCurrentItem(tab.getPosition());
        currentTabIndex = tab.getPosition();
        selectedCategoryIndex = tab.getPosition();
        // Uses the tabsReady guard so that the screen event is pushed only after setup; the name
        // is suffixed with the category, e.g. "OrderCategoryScreen-" plus the category name.
        if(AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled) && tabsReady) {
            TagManager.getInstance(this).getDataLayer().pushEvent("openScreen", DataLayer.mapOf("customerType", CustomerFacade.getInstance().getCustomerType(), "loginStatus", CustomerFacade.getInstance().getLoginStatus(), "screenName", "OrderCategoryScreen-" +categories.get(selectedCategoryIndex).getCategoryName()));
            DebugLog.logDebug(this.getClass(), "GTM: OrderCategoryScreen - "+categories.get(selectedCategoryIndex).getCategoryName());
        }
        if(AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled) && tabsReady) {
            // Impressions use the same isVisible filter as ProductListFragment, so each position
            // matches a row of the list.
            List<Product> products = MenuHelper.getInstance().getProducts(categories.get(selectedCategoryIndex).getCategoryId());
            List<Product> visibleProducts = new ArrayList<>();
            for (Product product : products) {
                if (MenuHelper.getInstance().isVisible(product)) {
                    visibleProducts.add(product);
                }
            }
            DataLayer cTracker = TagManager.getInstance(currentActivity).getDataLayer();
            BigDecimal price;
            List<Object> cProducts = new ArrayList<>();
            String category = MenuHelper.getInstance().getMenuCategories().get(selectedCategoryIndex).getCategoryName();
            int index = 0;
            for (Product product : visibleProducts) {
                price = product.getPrice();
                // Price is rounded to two places half-up, e.g. 3.455 gives "3.46" and 3.4 gives
                // "3.40"; position counts from 0 over visible products only.
                cProducts.add(DataLayer.mapOf("name", product.getCartName(), "id", product.getProductCode(), "price", price.setScale(2, RoundingMode.HALF_UP).toString(), "brand", "Acme", "category", category, "variant", product.getVariationName(), "list", category, "position", index));
                index++;
            }
            cTracker.pushEvent("ecomm", DataLayer.mapOf(new Object[]{"ecommerce", DataLayer.mapOf(new Object[]{"impressions", cProducts})}));
            // Overwrites the ecommerce key in the data layer after the event is pushed.
            cTracker.push("ecommerce", "null");
            DebugLog.logDebug(this.getClass(), "GTM: OrderMenuCategoryTracking ----" + category);
            DebugLog.logDebug(this.getClass(), "GTM: OrderMenuCategoryTracking " + cProducts.toString());
        }
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

    }

    /**
     * One pager page: the products of a single category, kept in products and shown in a ListView.
     * Tapping a row may push a click event, then opens the product screen or shows an unavailable
     * toast.
     */
    public static class ProductListFragment extends BaseFragment {
        private List<Product> products;

        /**
         * The CATEGORY_ID argument here holds a category id, whereas the activity's intent extra
         * under the same key holds a tab index.
         */
        public static ProductListFragment newInstance(int categoryId) {
            ProductListFragment fragment = new ProductListFragment();
            Bundle args = new Bundle();
            args.putInt(CommonUtil.IntentKey.CATEGORY_ID.name(), categoryId);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onFragmentCreate(Bundle savedInstanceState) {
            int categoryId = this.getArguments().getInt(CommonUtil.IntentKey.CATEGORY_ID.name());
            // Products are filtered only when the order is ready; otherwise the host activity is
            // finished and products is left unassigned.
            if (CartOrderService.getInstance().isOrderReady()) {
                List<Product> all_products = MenuHelper.getInstance().getProducts(categoryId);
                products = new ArrayList<>();
                for (Product product : all_products) {
                    if (MenuHelper.getInstance().isVisible(product)) {
                        products.add(product);
                    }
                }
            } else {
                this.getActivity().finish();
            }
        }

        @Override
        protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(LayoutIds.fragment_product_list, container, false);

            // The adapter and the click handler share the same products list, so a row position
            // indexes it directly.
            final ProductListAdapter adapter = new ProductListAdapter(this.getActivity(), products);
            ListView listView = (ListView) rootView.findViewById(ViewIds.listView_productList);

            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Product product = products.get(position);
                    if(AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled)) {
                        DataLayer cTracker = TagManager.getInstance(currentActivity).getDataLayer();
                        BigDecimal price;
                        List<Object> cProducts = new ArrayList<>();
                        // The category name comes from the static index of the last selected tab.
                        String category = MenuHelper.getInstance().getMenuCategories().get(selectedCategoryIndex).getCategoryName();
                        price = product.getPrice();
                        cProducts.add(DataLayer.mapOf("name", product.getCartName(), "id", product.getProductCode(), "price", price.setScale(2, RoundingMode.HALF_UP).toString(), "brand", "Acme", "category", category, "variant", product.getVariationName()));
                        // Nests the data as ecommerce, then click, then an actionField holding the
                        // list name and the products list.
                        cTracker.pushEvent("productClick", DataLayer.mapOf(new Object[]{"ecommerce", DataLayer.mapOf(new Object[]{"click", DataLayer.mapOf(new Object[]{"actionField", DataLayer.mapOf(new Object[]{ "list", "Search Results"}), "products", cProducts})})}));
                        cTracker.push("ecommerce", "null");
                        DebugLog.logDebug(this.getClass(), "GTM: ProductClick " + cProducts.toString());
                    }
                    // Opens the product only if it is available, its price is zero or more and
                    // isSelectable returns false; e.g. a price of -1 shows the toast instead.
                    if (MenuHelper.getInstance().isAvailable(product) && product.getPrice().compareTo(BigDecimal.ZERO) >= 0 && !MenuHelper.getInstance().isSelectable(product)) {
                        Intent intent = new Intent(ProductListFragment.this.getActivity(), OrderProductActivity.class);
                        intent.putExtra(CommonUtil.IntentKey.PRODUCT_CODE.name(), product.getProductCode());
                        // Passes the current tab index under the CATEGORY_ID key.
                        intent.putExtra(CommonUtil.IntentKey.CATEGORY_ID.name(), selectedCategoryIndex);
                        // Started from the fragment with request code 1; the support library
                        // passes fragment requests to the activity with extra bits above the low
                        // 16, hence the mask in onActivityResult.
                        ProductListFragment.this.startActivityForResult(intent, 1);
                    } else {
                        Toast toast = Toast.makeText(ProductListFragment.this.getActivity(), getString(StringIds.error_product_unavailable), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        return;
                    }
                }
            });
            return rootView;
        }
    }

    /**
     * Inner rather than static so it can read the activity's categories; each page's fragment is
     * built from the category id at that position.
     */
    public class CategoryPagerAdapter extends FragmentPagerAdapter {
        public CategoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return ProductListFragment.newInstance(categories.get(position).getCategoryId());
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            Locale defaultLocale = LocaleHelper.getDeviceLocale();
            // A blank name gives an empty title; otherwise it is upper-cased with the device
            // locale, e.g. "Burgers" becomes "BURGERS".
            return StringUtils.isBlankString(categories.get(position).getCategoryName()) ? "" : categories.get(position).getCategoryName().toUpperCase(defaultLocale);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the low 16 bits are compared, so a product request made from the fragment matches
        // code 1. RESULT_OK restores the last tab, and any other result for it goes back to the
        // first page.
        if ((requestCode & 0xffff) == 1) {
            if (resultCode == Activity.RESULT_OK) {
                viewPager.setCurrentItem(currentTabIndex);
            } else {
                viewPager.setCurrentItem(0);
            }
        } else {
            viewPager.setCurrentItem(currentTabIndex);
        }
    }

    /**
     * Static context set in initContent; tracking code in the static fragment uses it to get the
     * Tag Manager data layer.
     */
    private static Context currentActivity;
}
