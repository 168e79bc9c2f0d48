/*
 * Shows one swipeable page per nutrition classification, each listing that classification's
 * products, with action-bar tabs kept in step with the ViewPager. CategoryPagerAdapter reads
 * classifications from NutritionStore by position and creates a CategoryProductsFragment, which
 * loads its products by class code. Tapping a product opens MenuProductActivity with that
 * product's code. The starting page comes from the CATEGORY_ID intent extra; onSaveInstanceState
 * saves it and initContent writes it back into the intent before the pager is positioned.
 */
package sg.com.brabera.mcdonalds.activity.menu;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;
import java.util.Locale;

import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ScreenIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.app.BaseFragment;
import sg.com.brabera.mcdonalds.session.NutritionStore;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.CustomTypefaceSpan;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.NutritionClassification;
import sg.com.brabera.wos.rests.v2.data.business.ProductNutritionInfo;

public class MenuCategoryActivity extends BaseActivity implements ActionBar.TabListener {

    /**
     * The pager and the tabs mirror each other: swiping a page selects its tab, and selecting a
     * tab moves the pager.
     */
    ViewPager viewPager;
    CategoryPagerAdapter pagerAdapter ;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Copies the saved value back into the intent so the setCurrentItem call at the end reads
        // it the same way as on a first launch.
        if(savedInstanceState != null){
            getIntent().putExtra(CommonUtil.IntentKey.CATEGORY_ID.name(), savedInstanceState.getInt(CommonUtil.IntentKey.CATEGORY_ID.name()));
        }
        setContentView(LayoutIds.activity_menu_category);

        final ActionBar a = getActionBar();
        a.setDisplayHomeAsUpEnabled(true);
        a.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);


        // The adapter and pager are set up before any tab is added. Adding tabs can select one,
        // and onTabSelected then uses viewPager.
        pagerAdapter = this.new CategoryPagerAdapter(this.getSupportFragmentManager());
        viewPager = (ViewPager) findViewById(ViewIds.pager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            public void onPageSelected(int position) {
                // Keeps the selected tab in line with the page reached by a swipe; a tab and its
                // page share the same index.
                a.setSelectedNavigationItem(position);
            }
        });

        // Adds one tab per adapter page, so tab index i names the same classification as page i.
        for(int i = 0; i < pagerAdapter.getCount(); i++) {

            // Get the locale set in this device
            Resources sysRes = getResources();
            Configuration sysConf = sysRes.getConfiguration();
            Locale currentLoale = sysConf.locale;
            // The language-country code does not depend on i but is rebuilt on every pass; a
            // device set to Vietnamese in Vietnam gives vi-VN.
            String code = currentLoale.getLanguage() + "-" + currentLoale.getCountry();

            // vi-VN and el-CY titles use the condensed bold font asset, and every other locale
            // uses the other asset. Apart from the font, both branches build the tab the same way.
            if(code.equals("vi-VN")||code.equals("el-CY")){

                SpannableString spannableString = StringUtils.applySpan(
                        pagerAdapter.getPageTitle(i).toString(),
                        new CustomTypefaceSpan(this, "fonts/OpenSans-CondBold.ttf"));

                a.addTab(
                        a.newTab()
                                .setText(spannableString)
                                .setTabListener(this)
                );
            }else{
                SpannableString spannableString = StringUtils.applySpan(
                        pagerAdapter.getPageTitle(i).toString(),
                        new CustomTypefaceSpan(this, "fonts/flamacondensed-medium-webfont.ttf"));
                a.addTab(
                        a.newTab()
                                .setText(spannableString)
                                .setTabListener(this)
                );
            }
        }

        // Here CATEGORY_ID is read as a page position, not a class code. With no extra, the pager
        // opens on the first page.
        viewPager.setCurrentItem(getIntent().getIntExtra(CommonUtil.IntentKey.CATEGORY_ID.name(), 0), true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(ScreenIds.menu_category, menu);
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the intent's CATEGORY_ID, or -1 if it is absent. This is the position passed at
        // launch; the page the user later swiped to is not recorded here.
        outState.putInt(CommonUtil.IntentKey.CATEGORY_ID.name(), getIntent().getIntExtra(CommonUtil.IntentKey.CATEGORY_ID.name(),-1));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = true;

        switch (item.getItemId()) {
            case android.R.id.home: {
                Intent upIntent = new Intent(this, MenuActivity.class);
                upIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // When this activity runs in another task, shouldUpRecreateTask is true and a new
                // task holding MenuActivity and its parents is built. Otherwise navigateUpTo
                // returns to the existing MenuActivity.
                if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
                    TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities();
                } else {
                    NavUtils.navigateUpTo(this, upIntent);
                }
                break;
            }
            default:
                retVal = super.onOptionsItemSelected(item);
        }
        return retVal;
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        // Moving the pager fires onPageSelected, which selects this same tab again.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

    }

    /**
     * The page count, the items and the titles are all read from NutritionStore's classification
     * list on each call. Positions stay consistent only while that list is unchanged.
     */
    public class CategoryPagerAdapter extends FragmentPagerAdapter {

        public CategoryPagerAdapter(FragmentManager fn) {
            super(fn);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only for a position whose fragment the
            // FragmentManager does not already hold. The classification's class code becomes the
            // new fragment's argument.
            return CategoryProductsFragment.newInstance(((NutritionClassification) NutritionStore.getInstance().getClassifications().get(position)).getClassCode());
        }

        @Override
        public int getCount() {
            return NutritionStore.getInstance().getClassifications().size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            Locale locale = LocaleHelper.getDeviceLocale();
            // The title is uppercased with the device locale, so a name such as Drinks becomes
            // DRINKS.
            return ((NutritionClassification) NutritionStore.getInstance().getClassifications().get(position)).getName().toUpperCase(locale);
        }
    }

    public static class CategoryProductsFragment extends BaseFragment {
        List<ProductNutritionInfo> products;
        public CategoryProductsFragment() {}

        /**
         * The class code is stored in the arguments bundle, not a field, so it can be read back
         * when the framework recreates the fragment through the empty constructor.
         */
        public static CategoryProductsFragment newInstance(int categoryId) {
            CategoryProductsFragment fragment = new CategoryProductsFragment();
            Bundle args = new Bundle();
            args.putInt(CommonUtil.IntentKey.CATEGORY_ID.name(), categoryId);
            fragment.setArguments(args);
            return fragment;
        }


        @Override
        public void onFragmentCreate(Bundle savedInstanceState) {
            // Although this uses the same CATEGORY_ID key as the activity's page position, this
            // bundle holds a classification class code.
            int categoryId = getArguments().getInt(CommonUtil.IntentKey.CATEGORY_ID.name());
            products = NutritionStore.getInstance().getProductNutritionInfosByClass(categoryId);
        }

        @Override
        protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(LayoutIds.fragment_product_list, container, false);

            // The adapter and the click handler share products, so a clicked list position indexes
            // the same product shown in that row.
            ProductListAdapter productAdapter = new ProductListAdapter(getActivity(), products);


            ListView itemList = (ListView) rootView.findViewById(ViewIds.listView_productList);
            itemList.setAdapter(productAdapter);

            itemList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(getActivity(), MenuProductActivity.class);
                    // Only the code is passed; MenuProductActivity looks the product up in
                    // NutritionStore again from it.
                    intent.putExtra(CommonUtil.IntentKey.PRODUCT_CODE.name(), products.get(position).getProductCode());
                    startActivity(intent);
                }
            });

            return rootView;
        }
    }

}
