/*
 * Shows one product's details in up to two swipeable pages with matching action-bar tabs. There is
 * always a nutrition page, and a composition page is added when the product has allergen or
 * ingredient codes. The activity and both fragments each read the PRODUCT_CODE intent extra and
 * look the product up in NutritionStore themselves. NutritionFragment builds a table of nutrition
 * values whose daily-percentage column follows a gender read from configuration, and
 * CompositionFragment lists allergens and ingredients, hiding any empty section. Up navigation
 * finishes the activity.
 */
package sg.com.brabera.mcdonalds.activity.menu;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.res.Configuration;
import android.content.res.Resources;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ScreenIds;
import sg.com.brabera.mcdonalds.AppResourceIds.StringIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.app.BaseFragment;
import sg.com.brabera.mcdonalds.session.NutritionStore;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.CommonUtil.Gender;
import sg.com.brabera.mcdonalds.util.ConfigReader;
import sg.com.brabera.mcdonalds.util.CustomTypefaceSpan;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.MenuLoaderImageView;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.Allergen;
import sg.com.brabera.wos.rests.v2.data.business.Ingredient;
import sg.com.brabera.wos.rests.v2.data.business.NutritionEntry;
import sg.com.brabera.wos.rests.v2.data.business.NutritionType;
import sg.com.brabera.wos.rests.v2.data.business.ProductNutritionInfo;

public class MenuProductActivity extends BaseActivity implements ActionBar.TabListener {

    /**
     * Shared with onTabSelected, which moves the pager when a tab is picked.
     */
    ViewPager viewPager;
    ProductPagerAdapter pagerAdapter ;

    @Override
    protected void initContent(Bundle savedInstanceState) {

        setContentView(LayoutIds.activity_menu_product);

        // A product must exist in the store for this code, since its name is read without a check.
        final String productCode = getIntent().getStringExtra(CommonUtil.IntentKey.PRODUCT_CODE.name());
        ProductNutritionInfo product = NutritionStore.getInstance().getProductNutritionInfo(productCode);
        setTitle(product.getProductName());

        final ActionBar a = getActionBar();
        a.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        a.setDisplayHomeAsUpEnabled(true);

        // The pager is set up before the tabs, because adding the first tab can trigger
        // onTabSelected, which moves viewPager.
        pagerAdapter = this.new ProductPagerAdapter(this.getSupportFragmentManager());
        viewPager = (ViewPager) findViewById(ViewIds.pager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            public void onPageSelected(int position) {
                a.setSelectedNavigationItem(position);
            }
        });

        // Adds one tab per page reported by getCount, so a product with no allergen or ingredient
        // codes gets a single nutrition tab.
        for(int i = 0; i < pagerAdapter.getCount(); i++) {

            // Get the locale set in this device
            Resources sysRes = getResources();
            Configuration sysConf = sysRes.getConfiguration();
            Locale currentLoale = sysConf.locale;
            // Rebuilt on each pass although it never changes; Greek in Cyprus gives el-CY.
            String code = currentLoale.getLanguage() + "-" + currentLoale.getCountry();

            // Only the font asset differs between the two branches; the tab listener and title
            // text are the same.
            if(code.equals("vi-VN") || code.equals("el-CY")){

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
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                // Up closes this screen and returns to whatever started it, unlike the category
                // screen, which builds an explicit intent to MenuActivity.
                finish();
                break;
            default:
                retVal = super.onOptionsItemSelected(item);
        }
        return retVal;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(ScreenIds.menu_product, menu);
        return true;
    }

    public class ProductPagerAdapter extends FragmentPagerAdapter {

        public ProductPagerAdapter(FragmentManager fn) {
            super(fn);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 1 is the composition page; 0, and any other value, is the nutrition page.
            // getPageTitle keeps the same mapping.
            BaseFragment f;
            switch(position){
                case 1:
                    f = new CompositionFragment();
                    break;
                default:
                    f = new NutritionFragment();
                    break;
            }
            return f;
        }


         @Override
        public int getCount() {
            // The product is looked up again on every call. The count is 1 only when both the
            // allergen and ingredient code lists are null or empty; a product with two allergen
            // codes and no ingredients gets 2.
            String productCode = getIntent().getStringExtra(CommonUtil.IntentKey.PRODUCT_CODE.name());
            ProductNutritionInfo product = NutritionStore.getInstance().getProductNutritionInfo(productCode);
            if((product.getAllergenCodes() == null || product.getAllergenCodes().isEmpty())
               && (product.getIngredientCodes() == null || product.getIngredientCodes().isEmpty())){
                return 1;
            }else{
                return 2;
            }
        }

        /**
         * Titles follow the same positions as getItem(): 1 is composition, anything else is nutrition.
         */
        @Override
        public CharSequence getPageTitle(int position) {

            String title = "";
            switch(position){
                case 1:
                    // Both titles come from string resources and are uppercased with the device
                    // locale, the same way category titles are.
                    title = getString(StringIds.title_section_composition).toUpperCase(LocaleHelper.getDeviceLocale());
                    break;
                default:
                    title = getString(StringIds.title_section_nutritions).toUpperCase(LocaleHelper.getDeviceLocale());
                    break;
            }

            return title;
        }
    }

    /**
     * The product code is read from the host activity's intent, so this fragment works only inside
     * an activity started with PRODUCT_CODE.
     */
    public static class NutritionFragment extends BaseFragment {
        public NutritionFragment() {}

        @Override
        public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(LayoutIds.fragment_menu_product_nutritions, container, false);
            final String productCode = getActivity().getIntent().getStringExtra(CommonUtil.IntentKey.PRODUCT_CODE.name());
            ProductNutritionInfo product = NutritionStore.getInstance().getProductNutritionInfo(productCode);
            MenuLoaderImageView productImage = (MenuLoaderImageView) rootView.findViewById(ViewIds.product_image);
            // The LARGE size is requested for the detail page, whereas product list rows use
            // THUMB.
            MenuLoaderImageView.ProductImage image = new MenuLoaderImageView.ProductImage(product, CommonUtil.ImageSize.LARGE);
            productImage.setImageDrawable(image);

            // When getEntries returns null or an empty list, addNutritionRows adds nothing, not
            // even the header.
            addNutritionRows(inflater, rootView, product.getEntries());

            return rootView;
        }

        /**
         * Appends a header row and one row per entry to the nutrition_info layout. The header and
         * every row follow the same gender rule, so the percentage column is either shown on all
         * of them or removed from all of them.
         */
        public void addNutritionRows(LayoutInflater inflater, View rootView, List<NutritionEntry> entries){

            LinearLayout nutritionInformationLayout = (LinearLayout) rootView.findViewById(ViewIds.nutrition_info);

            if(entries == null || entries.isEmpty()) {
                return;
            }

            // The configured text must match a Gender constant name exactly. Enum.valueOf throws
            // IllegalArgumentException for any other text and NullPointerException for null.
            String gender = ConfigReader.getProperty("display_daily_perentage");
            CommonUtil.Gender genderType = Gender.valueOf(Gender.class, gender);

            // Inflated without a parent so its percentage column can be adjusted before it is
            // added below.
            View header = inflater.inflate(LayoutIds.fragment_menu_product_nutritions_cells_header, null, false);

 			// Hide a column if no gender is specified.
            if(genderType != null && !(genderType.equals(Gender.NONE))) {
                // FEMALE keeps the heading text from the layout, while CHILD and MALE replace it
                // with their own string.
                if (!genderType.equals(Gender.FEMALE)) {
                    TextView percentageLabel = (TextView) header.findViewById(ViewIds.nutrition_percentage);
                    if(genderType.equals(Gender.CHILD)) {
                        percentageLabel.setText(getResources().getString(StringIds.nutrition_percentage_child));
                    } else if(genderType.equals(Gender.MALE)) {
                        percentageLabel.setText(getResources().getString(StringIds.nutrition_percentage_men));
                    }

                }
            }else{
                // With NONE, the header loses its percentage column, matching the rows below.
                header = removeDailyPercent(header);
            }

            nutritionInformationLayout.addView(header);

            for(NutritionEntry entry : entries) {

                // A row is added for every entry, including a null entry or one whose nutrition
                // type is unknown. Such rows keep the layout's default texts and their percentage
                // column.
                View tempNutritionView = inflater.inflate(LayoutIds.fragment_menu_product_nutritions_cells, null, false);
                TextView nutritionType = (TextView) tempNutritionView.findViewById(ViewIds.nutrition_name);
                TextView nutritionTypeValueInGram = (TextView) tempNutritionView.findViewById(ViewIds.nutrition_portion);
                TextView nutritionTypePercentageInDailyLife = (TextView) tempNutritionView.findViewById(ViewIds.nutrition_percentage);

                if(entry != null) {

                    NutritionType type = NutritionStore.getInstance().getNutritionType(entry.getNutritionTypeCode());
                    if(type != null) {

                        // Combines the name and unit: name Energy with unit kcal gives "Energy
                        // (kcal)".
                        nutritionType.setText(type.getName() + " (" + type.getUnit() + ")");

                        if(genderType == null || (genderType.equals(Gender.NONE))) {
                            tempNutritionView = removeDailyPercent(tempNutritionView);
                        }else {

                            Integer percentage = null;
                            String percentageText = null;

                            // Pick the daily percentage matching the configured gender
                            if(genderType.equals(Gender.MALE)) {
                                percentage = entry.getMaleDailyPercent();

                            } else if(genderType.equals(Gender.FEMALE)) {
                                percentage = entry.getFemaleDailyPercent();

                            } else  {
                                // Any gender other than MALE or FEMALE reaching this point, which
                                // is CHILD, uses the child percentage.
                                percentage = entry.getChildDailyPercent();
                            }

                            if(percentage != null) {
                                // The Integer is shown as plain digits, so 15 becomes "15"; no
                                // percent sign is added here.
                                percentageText = percentage + "";
                                nutritionTypePercentageInDailyLife.setText("" + percentageText);
                            } else {
                                // No value: show the 'Not Set' text.
                                nutritionTypePercentageInDailyLife.setText(getString(StringIds.not_set));
                            }
                        }

                        // A non-null value is shown through string concatenation exactly as it
                        // prints, while a null value shows the not_set text.
                        if(entry.getValue() != null) {
                            nutritionTypeValueInGram.setText("" + entry.getValue() + "");
                        }else {
                            nutritionTypeValueInGram.setText(getString(StringIds.not_set));
                        }
                    }
                }

                nutritionInformationLayout.addView(tempNutritionView);
            }
        }

        /**
         * Used for both the header and the data rows, so both layouts need nutrition_portion
         * inside a RelativeLayout or the LayoutParams cast fails. The portion column gets a
         * 40-pixel right margin where the hidden column was.
         */
        private View removeDailyPercent(View returnView) {
            TextView nutritionTypeValueInGram = (TextView) returnView.findViewById(ViewIds.nutrition_portion);
            TextView nutritionTypePercentageInDailyLife = (TextView) returnView.findViewById(ViewIds.nutrition_percentage);
            nutritionTypePercentageInDailyLife.setVisibility(View.GONE);
            RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) nutritionTypeValueInGram.getLayoutParams();
            rp.setMargins(0, 0, 40, 0);
            nutritionTypeValueInGram.setLayoutParams(rp);
            return returnView;
        }
    }


    /**
     * Lists the allergens and ingredients for the intent's product code. Both lists from the store
     * must be non-null, because their size is read without a check.
     */
    public static class CompositionFragment extends BaseFragment {
        public CompositionFragment() {}

        @Override
        protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(LayoutIds.fragment_menu_product_composition, container, false);
            NutritionStore nutritionStore = NutritionStore.getInstance();

            String productCode = getActivity().getIntent().getStringExtra(CommonUtil.IntentKey.PRODUCT_CODE.name());

            // Allergens and ingredients fill separate sections, and each is hidden on its own when
            // its list is empty. The tab count comes from the product's code lists, so this page
            // can appear with both sections hidden when the store returns empty lists.
            addAllergens(inflater, rootView, nutritionStore.getAllergensForProduct(productCode));
            addIngredients(inflater, rootView, nutritionStore.getIngredientsForProduct(productCode));

            return rootView;
        }

        public void addAllergens(LayoutInflater inflater, View rootView, List<Allergen> allergens) {
            LinearLayout allergenLayout = (LinearLayout) rootView.findViewById(ViewIds.nutrition_allergen);
            if(allergens.size() > 0) {
                for (Allergen allergen : allergens) {
                    View tempAllergenView = inflater.inflate(LayoutIds.fragment_menu_product_composition_cells, null, false);
                    TextView allergenName = (TextView) tempAllergenView.findViewById(ViewIds.nutrition_name);
                    allergenName.setText(allergen.getName());
                    allergenLayout.addView(tempAllergenView);
                }
            }else{
                // Hides the allergen section instead of leaving an empty block on the page.
                allergenLayout.setVisibility(View.GONE);
            }
        }

        public void addIngredients(LayoutInflater inflater, View rootView, List<Ingredient> ingredients) {
            LinearLayout ingredientLayout = (LinearLayout) rootView.findViewById(ViewIds.nutrition_ingredient);
            if(ingredients.size() > 0) {
                for (Ingredient ingredient : ingredients) {
                    View tempIngredientView = inflater.inflate(LayoutIds.fragment_menu_product_composition_cells, null, false);
                    TextView ingredientName = (TextView) tempIngredientView.findViewById(ViewIds.nutrition_name);
                    ingredientName.setText(ingredient.getName());
                    // getComposition must be non-null. The detail line is made visible only for a
                    // non-empty composition, so other rows keep the layout's default visibility
                    // for it.
                    if(ingredient.getComposition().length() > 0) {
                        TextView ingredientDetail = (TextView) tempIngredientView.findViewById(ViewIds.nutrition_detail);
                        ingredientDetail.setText(ingredient.getComposition());
                        ingredientDetail.setVisibility(View.VISIBLE);
                    }
                    ingredientLayout.addView(tempIngredientView);
                }
            }else{
                // As with allergens, an empty ingredient list hides its whole section.
                ingredientLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction)
    {
        // A tab index equals its page index; moving the pager triggers onPageSelected, which
        // reselects this tab.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

    }
}
