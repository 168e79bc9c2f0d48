package sg.com.brabera.mcdonalds.activity.orderConfirmation;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.address.AddressFormatter;
import sg.com.brabera.mcdonalds.address.CartOrderService;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.address.MenuHelper;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.session.MenuCatalog;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.mcdonalds.task.CrwEntitlementTask;
import sg.com.brabera.mcdonalds.task.DateListTask;
import sg.com.brabera.mcdonalds.task.FetchLastOrderNumberTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.task.ValidateOrderTask;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.PhoneCountryCode;
import sg.com.brabera.mcdonalds.util.DateUtils2;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.DialogUtils;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.MenuLoaderImageView;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.mcdonalds.util.PrefsStore.PrefKey;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.ChoiceShoppingCartItem;
import sg.com.brabera.wos.rests.v2.data.business.OrderPromos;
import sg.com.brabera.wos.rests.v2.data.business.Product;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCart;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartItem;
import sg.com.brabera.wos.rests.v2.data.response.order.TrackLastOrderNumberResponse;
import sg.com.brabera.wos.rests.v2.data.response.order.ValidateOrderResponse;

public class ReviewOrderActivity extends BaseActivity {

    private boolean expandGrillDetails;

    @Override
    protected void initContent(Bundle icicle) {
        setContentView(AppResourceIds.LayoutIds.activity_order_review);
        expandGrillDetails = false;

        if (AppDataStore.getBoolean(ConfigKey.google_tag_manager_enabled)) {
            TagManager.getInstance(this).getDataLayer().pushEvent("openScreen", DataLayer.mapOf("customerType", CustomerFacade.getInstance().getCustomerType(), "loginStatus", CustomerFacade.getInstance().getLoginStatus(), "screenName", "ReviewOrderScreen"));
        }

        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);

        // Suggestions are fetched only once per order. The processing flag is set after the
        // suggestions screen opens, so coming back here goes straight to the promotion check.
        if (Boolean.valueOf(AppDataStore.getBooleanOrDefault(ConfigKey.mobile_suggestion_enabled, false)) && !OrderState.getInstance().getProcessing()) {
            fetchSuggestions();
        } else {
            openClickRingWinIfEligible();
        }

        RelativeLayout layout = (RelativeLayout) findViewById(AppResourceIds.ViewIds.summary_deliveryInfo_layout);
        layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissKeyboard(v);
            }
        });

        if (AppDataStore.getBoolean(ConfigKey.google_tag_manager_enabled)) {
            ShoppingCart shoppingCart = OrderState.getInstance().getCart();
            List<Map<String, Object>> ecommProducts = new ArrayList<>();
            for (ShoppingCartItem item : shoppingCart.getCartItems()) {
                MenuCatalog catalog = CatalogHolder.getActiveCatalog();
                Product product;
                product = catalog.getProduct(item.getProductCode());
                Map<String, Object> productProp = DataLayer.mapOf(
                        "name", product.getCartName(),
                        "id", product.getProductCode(),
                        "price", product.getPrice().setScale(2, RoundingMode.HALF_UP).toString(),
                        "brand", "McD",
                        "category", "",
                        "variant", product.getVariationName(),
                        "quantity", item.getQuantity().toString());
                ecommProducts.add(productProp);
            }
            final DataLayer container = TagManager.getInstance(this).getDataLayer();
            // Pushes checkout step 2 with one product map per cart line. The price is rounded
            // half-up to 2 decimals, so 3.456 becomes "3.46".
            container.pushEvent("checkout", DataLayer.mapOf(new Object[]{"ecommerce",
                    DataLayer.mapOf(
                            new Object[]{"checkout", DataLayer.mapOf("actionField", DataLayer.mapOf("step", 2), "products", ecommProducts)})}));
            // Clears the ecommerce key right after the push, so this payload does not carry over
            // into later data-layer events.
            container.push("ecommerce", "null");
            DebugLog.logDebug(getClass(), "GTM: ShoppingCartTracking" + ecommProducts.toString());
        }
    }

    @Override
    protected void onResumeContent() {
        populateSummary();
        validateOrder();

        TextView remarksText = (TextView) findViewById(AppResourceIds.ViewIds.edit_text_remarks);
        remarksText.setText(OrderState.getInstance().getQueueLabel());
    }

    @Override
    protected void onPause() {
        // Saves the remarks text before leaving, so onResumeContent can restore it.
        TextView remarksText = (TextView) findViewById(AppResourceIds.ViewIds.edit_text_remarks);
        OrderState.getInstance().setQueueLabel(remarksText.getText().toString());
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(AppResourceIds.ScreenIds.order_review, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean retValue;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                retValue = true;
                break;
            default:
                retValue = super.onOptionsItemSelected(item);
                break;
        }
        return retValue;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is ignored. A negative balance after returning closes this screen, and
        // otherwise the promotion check runs.
        if (OrderState.getInstance().isBalanceNegative()) {
            finish();
        } else {
            openClickRingWinIfEligible();
        }
    }

    /*
     * ===========================================================================
     */
    // PRIVATE ACTION METHOD
    /*
     * ===========================================================================
     */
    private void fetchSuggestions() {
        // call service to fetch suggestions
        DebugLog.logDebug(ReviewOrderActivity.class, "Getting suggestions ..");
        List<String> productCodes = new ArrayList<>();
        productCodes.addAll(CartOrderService.getInstance().getCartProductCodes());

        Calendar time = OrderState.getInstance().getPickupTime();
        DateListTask.DateListParams params = new DateListTask.DateListParams(productCodes, time);

        TaskCallback<List<String>> cb = new TaskCallback<List<String>>(this) {

            @Override
            protected void onResult(Throwable error, List<String> result) {
                if (error == null) {
                    DebugLog.logDebug(ReviewOrderActivity.class, "Suggestions returned : " + result.size());
                    if (result.size() > 0) {
                        Intent intent = new Intent(ReviewOrderActivity.this, SuggestedItemsActivity.class);
                        intent.putStringArrayListExtra("SUGGESTED_ITEMS", new ArrayList<>(result));
                        startActivityForResult(intent, 0);
                        // prevent getting the suggestion again
                        OrderState.getInstance().setProcessing(true);
                    } else {
                        openClickRingWinIfEligible();
                    }
                } else {
                    DebugLog.logError(getClass(), error.getMessage());
                    // On error, the summary is redrawn and the flow continues without suggestions.
                    populateSummary();
                    openClickRingWinIfEligible();
                }
            }
        };

        TaskExecutor.executeAdaptiveRetry(new DateListTask(cb), params);
    }

    /**
     * Has the server check and price the order (when the review opens and when it returns to the
     * review, after the cart may have changed) and shows its amounts; a refusal clears them and is
     * shown as the app's message.
     */
    private void validateOrder() {
        TaskCallback<ValidateOrderResponse> cb = new TaskCallback<ValidateOrderResponse>(this) {

            @Override
            protected void onResult(Throwable error, ValidateOrderResponse result) {
                fillAmounts(error == null ? result : null);
                populateSummary();
                if (error != null) {
                    AlertDialog.Builder builder = DialogUtils.createDialogBuilder(ReviewOrderActivity.this,
                            AppResourceIds.Style.Dialog_Mcd);
                    builder.setIcon(AppResourceIds.Drawable2.ic_dialog_alert);
                    builder.setMessage(StringUtils.getErrorMessage(error));
                    builder.setPositiveButton(getString(AppResourceIds.StringIds.ok), null);
                    DialogUtils.showDialogNoCancel(builder);
                }
            }
        };
        TaskExecutor.executeAdaptiveRetry(new ValidateOrderTask(cb), CartOrderService.getInstance().createValidateOrderRequest());
    }

    /**
     * Puts the validated order's amounts where populateSummary reads each view's value: the tax
     * view reads the subtotal field, order value the delivery fee (the discount on older APIs),
     * delivery charge the tax, total the service charge and rounding the total. The payment
     * screen takes the amount due. Without an answer they are cleared.
     */
    private void fillAmounts(ValidateOrderResponse result) {
        OrderState state = OrderState.getInstance();
        boolean valid = result != null;
        BigDecimal deliveryCharge = valid && result.getDeliveryItem() != null ? result.getDeliveryItem().getComputedPrice() : null;
        state.setSubtotal(valid ? result.getTotalTax() : null);
        state.setDeliveryFee(valid ? result.getSubTotal() : null);
        state.setDiscount(valid ? result.getSubTotal() : null);
        state.setTax(valid ? deliveryCharge : null);
        state.setServiceCharge(valid ? result.getTotalOrder() : null);
        state.setTotal(valid ? result.getTotalRoundingAdjustment() : null);
        state.setAmountDue(valid ? result.getTotalOrder() : null);
        state.setPromotionNotices(valid ? result.getPromotionNotices() : null);
        state.setOrderPromos(valid ? result.getOrderPromos() : null);
        state.setGroupCondimentLimits(valid ? result.getGroupCondimentLimits() : null);
        state.setIndividualCondimentLimits(valid ? result.getIndividualCondimentLimits() : null);
    }

    private void populateSummary() {

        final OrderState orderState = OrderState.getInstance();

        ShoppingCart cart = orderState.getCart();

        boolean isDisplayTax = AppDataStore.getBoolean(CommonUtil.ConfigKey.display_tax);

        BigDecimal price = orderState.getSubtotal();

        TextView priceTextView = (TextView) findViewById(AppResourceIds.ViewIds.tax);
        TextView includeTaxTextView = (TextView) findViewById(AppResourceIds.ViewIds.includes_tax);
        TextView taxTitle = (TextView) findViewById(AppResourceIds.ViewIds.tax_title);
        TextView vatPriceTextView = (TextView) findViewById(AppResourceIds.ViewIds.vat_tax);
        LinearLayout vat_view = (LinearLayout) findViewById(AppResourceIds.ViewIds.linear_vat);

        priceTextView.setText(DateUtils2.formatPrice(price));
        vatPriceTextView.setText(DateUtils2.formatPrice(price));

        if (isDisplayTax) {
            priceTextView.setVisibility(View.VISIBLE);
            taxTitle.setVisibility(View.VISIBLE);
            vat_view.setVisibility(View.GONE);
        }

        // VAT support
        if (AppDataStore.getBoolean(CommonUtil.ConfigKey.vat_display_enabled)) {
            includeTaxTextView.setVisibility(View.VISIBLE);

            String total_display_type = AppDataStore.getString(ConfigKey.vat_order_display_mode);
            // A missing mode is treated as 0. A value that is not numeric throws
            // NumberFormatException.
            if ((total_display_type != null ? Integer.parseInt(total_display_type) : 0) == 1) {
                vat_view.setVisibility(View.VISIBLE);
                taxTitle.setVisibility(View.GONE);
                priceTextView.setVisibility(View.GONE);
            } else {
                taxTitle.setVisibility(View.VISIBLE);
                priceTextView.setVisibility(View.VISIBLE);
                vat_view.setVisibility(View.GONE);
            }
        }

        final int marketId = AppDataStore.getInteger(CommonUtil.ConfigKey.market_id);

        ////////////////////////////////////
        // Order value
        ////////////////////////////////////

        TextView discountView = (TextView) findViewById(AppResourceIds.ViewIds.discount_text);
        TextView discountValueView = (TextView) findViewById(AppResourceIds.ViewIds.discount_value_text);
        TextView orderPromosDisCount = (TextView) findViewById(AppResourceIds.ViewIds.order_promos_discount);

        // Apply order based promotion
        if (AppDataStore.getBooleanOrDefault(ConfigKey.m4d_order_based_discount_promp_enabled, false)) {
            if ((orderState.getOrderPromos() != null) && (orderState.getOrderPromos().size() > 0)) {

                discountView.setVisibility(View.VISIBLE);
                discountValueView.setVisibility(View.VISIBLE);
                orderPromosDisCount.setVisibility(View.VISIBLE);

                /*
                 * Calculate discount amount from oldPrice & newPrice
                 */
                if(!orderState.getOrderPromos().get(0).getPromotionDiscountType().toLowerCase().equals("discountamount"))
                {
                    orderPromosDisCount.setText("("+orderState.getOrderPromos().get(0).getDiscountAmount() + "%)" );
                }
                // The discount shown is the new value minus the old one, from the first promo
                // only. With an old value of 20.00 and a new value of 15.00, it shows -5.00.
                discountValueView.setText("" + DateUtils2.formatPrice(orderState.getOrderPromos().get(0).getActionNewValue().subtract(orderState.getOrderPromos().get(0).getActionOldValue())));
            }
        }

        TextView orderValueView = (TextView) findViewById(AppResourceIds.ViewIds.summary_order_value_text);

        BigDecimal serviceCharges = orderState.getTax();
        String convertServiceCharges = DateUtils2.formatPrice(serviceCharges);
        TextView servicePriceTextView = (TextView) findViewById(AppResourceIds.ViewIds.summary_delivery_charge_text);
        servicePriceTextView.setText(convertServiceCharges);

        // enable Delivery Fee Display
        boolean displayDeliveryFee = StringUtils.isBlankString(AppDataStore.getString(ConfigKey.delivery_charge_display))
                ? true
                : AppDataStore.getBoolean(ConfigKey.delivery_charge_display);

        TextView serviceTextView = (TextView) findViewById(AppResourceIds.ViewIds.delivery_charge_text);

        if (displayDeliveryFee) {
            serviceTextView.setVisibility(View.VISIBLE);
            servicePriceTextView.setVisibility(View.VISIBLE);
        } else {
            serviceTextView.setVisibility(View.GONE);
            servicePriceTextView.setVisibility(View.GONE);
        }
        if (marketId == PhoneCountryCode.JORDAN.getCode()) {
            findViewById(AppResourceIds.ViewIds.delivery_charge_for_third_party).setVisibility(View.GONE);
        }

        TextView totalPriceTextView = (TextView) findViewById(AppResourceIds.ViewIds.summary_total_price_text);
        TextView rounding_adjustments = (TextView) findViewById(AppResourceIds.ViewIds.rounding_adjustments);
        if (AppDataStore.getBoolean(ConfigKey.roundoff_adjustment_required)) {
            findViewById(AppResourceIds.ViewIds.rounding_adjustments_text).setVisibility(View.VISIBLE);
            rounding_adjustments.setVisibility(View.VISIBLE);
        }

        final Integer restApiVersion =AppDataStore.getInteger(ConfigKey.rest_api_version);
        // A null or older REST API version means the total is computed locally as discounted
        // amount plus tax. Newer versions read the rounding, order-value and total fields straight
        // from the order state.
        if (restApiVersion == null || restApiVersion < 30001) {
            BigDecimal baseAmount = orderState.getDiscount();
            if (PhoneCountryCode.DELHI.getCode() == marketId) {
                // This market shows the base amount rounded to whole units, for example 12.50
                // becomes 13.
                baseAmount = baseAmount.setScale(0, BigDecimal.ROUND_HALF_UP);
            }
            orderValueView.setText(DateUtils2.formatPrice(baseAmount));
            // Set to zero here so the add below works. The SST block later relies on this only for
            // the older API path.
            if (serviceCharges == null)
                serviceCharges = BigDecimal.ZERO;
            totalPriceTextView.setText(DateUtils2.formatPrice(baseAmount.add(serviceCharges)));
        } else {
            rounding_adjustments.setText(DateUtils2.formatPrice(orderState.getTotal()));
            orderValueView.setText(DateUtils2.formatPrice(orderState.getDeliveryFee()));
            totalPriceTextView.setText(DateUtils2.formatPrice(orderState.getServiceCharge()));
        }



        TextView addressTextView = (TextView) findViewById(AppResourceIds.ViewIds.address_text);
        TextView dateTextView = (TextView) findViewById(AppResourceIds.ViewIds.delivery_date_text);
        addressTextView
                .setText(AddressFormatter.getInstance().formatAddress(CustomerSession.getInstance().getSelectedAddress()));
        OrderState state = OrderState.getInstance();
        // Cloned so that adding the estimated delivery time does not change the stored pickup
        // time.
        Calendar pickupTime = (Calendar) state.getPickupTime().clone();
        if (CommonUtil.OrderTiming.IMM == state.getOrderTiming()) {
            pickupTime.add(Calendar.MINUTE, OrderState.getInstance().getStoreInfo().getEstimatedDeliveryTime());
        }

        // SST

        String strPromoDisplayMode = AppDataStore.getString(ConfigKey.consumption_tax_mode);

        // toLowerCase is called on the config value, so a missing consumption_tax_mode throws
        // here.
        if (marketId == PhoneCountryCode.MALAYSIA.getCode() && "sst".equals(strPromoDisplayMode.toLowerCase())) {
            TextView sstTotalTitle = (TextView) findViewById(AppResourceIds.ViewIds.sst_total_title_text);
            TextView sstInclude = (TextView) findViewById(AppResourceIds.ViewIds.sst_inclue_text);

            TextView sstSubtoalValue = (TextView) findViewById(AppResourceIds.ViewIds.sst_subtoal_value_text);
            TextView sstIncludeValue = (TextView) findViewById(AppResourceIds.ViewIds.sst_inclue_value_text);

            TextView taxTitleSst = (TextView) findViewById(AppResourceIds.ViewIds.tax_title);

            taxTitleSst.setText(AppResourceIds.StringIds.sst_service_tax);

            sstTotalTitle.setVisibility(View.VISIBLE);
            sstInclude.setVisibility(View.VISIBLE);
            sstSubtoalValue.setVisibility(View.VISIBLE);
            sstIncludeValue.setVisibility(View.VISIBLE);
            if (restApiVersion ==null || restApiVersion < 30001) {
                BigDecimal baseAmount = orderState.getDiscount();
                if (PhoneCountryCode.DELHI.getCode() == marketId) {
                    baseAmount = baseAmount.setScale(0, BigDecimal.ROUND_HALF_UP);
                }

                String discount_text = DateUtils2.formatPrice(baseAmount);

                sstSubtoalValue.setText(DateUtils2.formatPrice(baseAmount.add(serviceCharges)));
            } else if (orderState.getDeliveryFee() != null) {
                sstSubtoalValue.setText(DateUtils2.formatPrice(orderState.getDeliveryFee().add(serviceCharges != null ? serviceCharges : BigDecimal.ZERO)));
            }

            TextView sst_delivery_info_text = (TextView) findViewById(AppResourceIds.ViewIds.summary_total_title_text);

            TextView delivery_charge_text_sst = (TextView) findViewById(AppResourceIds.ViewIds.delivery_charge_text);


            sst_delivery_info_text.setPadding(40, 10, 0, 0);
            delivery_charge_text_sst.setPadding(40, 0, 0, 10);
            orderValueView.setPadding(0, 10, 0, 0);
            servicePriceTextView.setPadding(0, 0, 0, 10);

        }

        boolean is30MinEnabled = AppDataStore.getBoolean(ConfigKey.mobile_30_min_guarantee);
        String currentDeliveryTime = getString(AppResourceIds.StringIds.current_delivery_time,
                OrderState.getInstance().getStoreInfo().getEstimatedDeliveryTime());

        if (is30MinEnabled && state.getOrderTiming() != CommonUtil.OrderTiming.ADV)
            dateTextView.setText(DateUtils2.formatDate(pickupTime.getTime()) + " (" + currentDeliveryTime + ")");
        else
            dateTextView.setText(DateUtils2.formatDate(pickupTime.getTime()));

        LinearLayout layout = (LinearLayout) findViewById(AppResourceIds.ViewIds.item_list);
        layout.removeAllViews();

        // Could contain multiple items of the same product with different
        // options
        // We iterate through all and create unique separate entries for them
        List<String> seenProductList = new ArrayList<>();
        // Builds one row per group of identical lines of a product. No-choice lines are grouped
        // together first, then each distinct choice combination forms its own group, and each
        // group is split into rows of at most maxQuantity lines.
        for (ShoppingCartItem item : cart.getCartItems()) {

            if (!seenProductList.contains(item.getProductCode())) {
                int quantityGroupCount = 1;

                String productCode = item.getProductCode();
                ArrayList<ShoppingCartItem> getGroupItems = new ArrayList<>();
                ArrayList<ShoppingCartItem> getProductCodeItems = new ArrayList<>();
                ArrayList<ShoppingCartItem> getNoChoiceItems = new ArrayList<>();
                ArrayList<ShoppingCartItem> getChoiceItems = new ArrayList<>();
                ArrayList<Integer> getNoChoiceProductIndexes = new ArrayList<>();
                ArrayList<Integer> getProductIndexes = new ArrayList<>();
                ArrayList<Integer> groupindex = new ArrayList<>();

                // Collects every cart line sharing this product code, in cart order. Positions in
                // getProductCodeItems, not in the cart, are what the index lists below refer to.
                for (int master = 0; master < cart.getCartItems().size(); ++master) {
                    ShoppingCartItem item2 = cart.getCartItems().get(master);
                    if (item2.getProductCode().equals(productCode)) {
                        getProductCodeItems.add(item2);
                    }
                }

                // check for choice items
                for (int master = 0; master < getProductCodeItems.size(); ++master) {
                    ShoppingCartItem item2 = getProductCodeItems.get(master);
                    if (item2.getProductCode().equals(item.getProductCode())) {
                        // if choice selection found
                        if (item2.getChoiceSelections() != null && !item2.getChoiceSelections().isEmpty()) {
                            if (getChoiceItems.size() > 0) {
                                Boolean isMatch = false;
                                for (int masterChoice = 0; masterChoice < getChoiceItems.size(); ++masterChoice) {
                                    int noOfMatches = 0;
                                    ShoppingCartItem individualChoiceItem = getChoiceItems.get(masterChoice);
                                    int totalItems = 0;
                                    // check for all choices and compare with
                                    // all choices
                                    for (int individualChoiceMaster = 0; individualChoiceMaster < individualChoiceItem
                                            .getChoiceSelections().size(); ++individualChoiceMaster) {
                                        totalItems++;
                                        ChoiceShoppingCartItem individualChoiceSelection = individualChoiceItem
                                                .getChoiceSelections().get(individualChoiceMaster);

                                        for (int selectedChoiceMaster = 0; selectedChoiceMaster < item2
                                                .getChoiceSelections().size(); ++selectedChoiceMaster) {
                                            ChoiceShoppingCartItem selectedChoiceSelection = item2
                                                    .getChoiceSelections().get(selectedChoiceMaster);
                                            // count choices that are the same
                                            // at the same position
                                            if (individualChoiceMaster == selectedChoiceMaster) {
                                                if (selectedChoiceSelection.getProductCode()
                                                        .equals(individualChoiceSelection.getProductCode())) {
                                                    noOfMatches++;
                                                }
                                            }
                                        }

                                    }
                                    // Two choice lines match only when every choice at the same
                                    // position has the same product code. Extra trailing choices
                                    // on item2 are not compared, so item2 still matches if its
                                    // list starts with all of the other line's choices.
                                    isMatch = totalItems == noOfMatches ? true : isMatch;
                                }
                                // if same choice product found, not adding again
                                if (!isMatch) {
                                    getChoiceItems.add(item2);
                                }
                            } else {
                                getChoiceItems.add(item2);
                            }

                            // if no choice found
                        } else {
                            getNoChoiceProductIndexes.add(master);
                            getNoChoiceItems.add(item2);
                        }
                    }
                }

                int maxQuantity;
                // A missing or zero config value means no practical limit, so it falls back to 999
                // lines per row.
                if (AppDataStore.getInteger(ConfigKey.cart_item_quantity_max) == null || AppDataStore.getInteger(ConfigKey.cart_item_quantity_max) == 0) {
                    maxQuantity = 999;
                } else {
                    maxQuantity = AppDataStore.getInteger(ConfigKey.cart_item_quantity_max);
                }

                // process no choice items
                int m1=0;
                // Puts no-choice lines into rows of at most maxQuantity lines. With maxQuantity 3
                // and five lines, the count goes 1→2→3, the third line closes a row of three, and
                // the last two form a trailing row.
                for (int j = 0; j < getNoChoiceItems.size(); ++j) {

                    ShoppingCartItem m2 = getNoChoiceItems.get(j);
                    if (quantityGroupCount < maxQuantity) {
                        getGroupItems.add(m2);
                        getProductIndexes.add(getNoChoiceProductIndexes.get(j));
                        groupindex.add(m1);
                        ++m1;
                        quantityGroupCount++;
                    } else if (quantityGroupCount >= maxQuantity) {
                        getGroupItems.add(m2);
                        getProductIndexes.add(getNoChoiceProductIndexes.get(j));
                        groupindex.add(m1);
                        ++m1;
                        // getGroupItems is not reset here, unlike the index lists. Later rows
                        // therefore receive a longer item list, and the groupindex offsets (m1
                        // keeps rising) pick out only the lines that belong to each row.
                        layout.addView(createItemView(getGroupItems, getProductIndexes, groupindex));
                        // re initialize variables
                        getProductIndexes = new ArrayList<>();
                        groupindex = new ArrayList<>();
                        quantityGroupCount = 1;
                    }
                }//for loop (j)

                // quantityGroupCount is still 1 only when nothing was added since the last flush.
                // Otherwise the partial row is emitted.
                if (quantityGroupCount != 1) {
                    layout.addView(createItemView(getGroupItems, getProductIndexes, groupindex));
                    // re initialize variables
                    getProductIndexes = new ArrayList<>();
                    groupindex = new ArrayList<>();
                    seenProductList.add(productCode);
                    quantityGroupCount=1;
                }

                for (int m = 0; m < getChoiceItems.size(); ++m) {

                    ShoppingCartItem temp = getChoiceItems.get(m);
                    // Select only individual items
                    for (int j = 0; j < getProductCodeItems.size(); ++j) {

                        ShoppingCartItem m2 = getProductCodeItems.get(j);
                        int noOfChoiceMatches = 0;
                        int totalChoicesCount = 0;
                        for (int individualChoiceMaster = 0; individualChoiceMaster < temp.getChoiceSelections()
                                .size(); ++individualChoiceMaster) {
                            totalChoicesCount++;
                            ChoiceShoppingCartItem mChoiceInner = temp.getChoiceSelections().get(individualChoiceMaster);

                            for (int innerInner = 0; m2.getChoiceSelections() != null && innerInner < m2.getChoiceSelections().size(); ++innerInner) {
                                ChoiceShoppingCartItem m3 = m2.getChoiceSelections().get(innerInner);
                                if (individualChoiceMaster == innerInner) {
                                    if (mChoiceInner.getProductCode().equals(m3.getProductCode())) {
                                        noOfChoiceMatches++;

                                    }
                                }
                            }
                        }
                        // A line matches when each of the representative's choices appears at the
                        // same position in this line with an equal product code.
                        if (noOfChoiceMatches == totalChoicesCount) {

                            if (quantityGroupCount < maxQuantity) {
                                getGroupItems.add(m2);
                                DebugLog.logError(getClass(),"getchoicegroupitems   index among the same-code lines: "+j);
                                getProductIndexes.add(j);
                                groupindex.add(m1);
                                ++m1;
                                quantityGroupCount++;
                            } else if (quantityGroupCount >= maxQuantity) {
                                getGroupItems.add(m2);
                                getProductIndexes.add(j);

                                // Post-increment, so this is the same as the add-then-increment
                                // steps in the branch above.
                                groupindex.add(m1++);
                                layout.addView(createItemView(getGroupItems, getProductIndexes, groupindex));
                                // re initialize variables
                                getProductIndexes = new ArrayList<>();
                                groupindex = new ArrayList<>();
                                quantityGroupCount = 1;

                            }
                        }
                    }// for loop (j)

                    if (quantityGroupCount != 1) {
                        layout.addView(createItemView(getGroupItems, getProductIndexes, groupindex));
                        // re initialize variables
                        getProductIndexes = new ArrayList<>();
                        groupindex = new ArrayList<>();
                        quantityGroupCount=1;
                    }

                }// for loop (m)

                // Marks the product as handled, so later cart lines with the same code are skipped
                // by the outer loop.
                seenProductList.add(productCode);

            }
        }
    }

    /**
     * Builds one summary row. Only the entries of mItems whose positions appear in groupindex
     * belong to this row, and mItems may hold earlier rows' items as well. The count in the title
     * is the size of mGroupIndex.
     */
    public View createItemView(ArrayList<ShoppingCartItem> mItems, ArrayList<Integer> mGroupIndex,
                               ArrayList<Integer> groupindex) {

        View itemView = getLayoutInflater().inflate(AppResourceIds.LayoutIds.review_order_item_view, null);

        TextView titleText = (TextView) itemView.findViewById(AppResourceIds.ViewIds.title_text_view);
        TextView detailText = (TextView) itemView.findViewById(AppResourceIds.ViewIds.detail_text_view);
        TextView priceText = (TextView) itemView.findViewById(AppResourceIds.ViewIds.price_text_view);
        MenuLoaderImageView image = (MenuLoaderImageView) itemView.findViewById(AppResourceIds.ViewIds.product_image_view);
        // The tag, title and image all come from the first item. That is valid only because all
        // items in a group share one product code.
        itemView.setTag(mItems.get(0).getProductCode());
        Product product = CatalogHolder.getActiveCatalog().getProduct(mItems.get(0).getProductCode());
        int size = mGroupIndex.size();

        titleText.setText(StringUtils.getFormattedString(AppResourceIds.StringIds.shopping_cart_item_display, new Object[]{product.getCartName(), size}));
        image.setImageDrawable(new MenuLoaderImageView.ProductImage(product, CommonUtil.ImageSize.THUMB));

        for (int j = 0; j < mItems.size(); ++j) {
            boolean valid = false;
            for (Integer i : groupindex) {
                if (j == i)
                    valid = true;
            }

            if (valid) {
                // Each matching item overwrites the text, so the last item in the group decides
                // the description shown.
                detailText.setText(getItemDescription(mItems.get(j)));
            }

        }
        BigDecimal computedPrice = BigDecimal.ZERO;
        for (int j = 0; j < mItems.size(); ++j) {
            for (Integer i : groupindex) {
                if (j == i)
                    if (mItems.get(j).getComputedPrice() != null) {
                        computedPrice = computedPrice.add(mItems.get(j).getComputedPrice());
                    }
            }
        }

        // A zero total, for example when every line has a null computed price, is shown as the
        // free-item label.
        if (computedPrice != null && computedPrice.compareTo(BigDecimal.ZERO) != 0) {
            priceText.setText(DateUtils2.formatPrice(computedPrice));
        } else {
            priceText.setText(getString(AppResourceIds.StringIds.free_item));
        }

        // Promo type is read only from the row's first item; the shared item list may start with
        // an earlier row's items.
        if (mItems.get(groupindex.get(0)).getPromoType() != null) {
            int discountType = mItems.get(groupindex.get(0)).getPromoType();
            if (discountType == CommonUtil.DiscountType.FREE.getCode() || discountType == CommonUtil.DiscountType.AUTO_INSERT_FREE.getCode()) {

                priceText.setText(getString(AppResourceIds.StringIds.free_item));
                titleText.setText(StringUtils.getFormattedString(AppResourceIds.StringIds.shopping_cart_item_display, new Object[]{product.getCartName(), size}));

            }
        }
        /*
         * Grill feature: show the grill customizations of the items
         */
        MenuCatalog mCatalog = CatalogHolder.getActiveCatalog();
        if (AppDataStore.getBoolean(ConfigKey.grilling_enabled)) {
            int matchedCount = 0;
            boolean displayGrillInfo = false;
            // The grill section is shown if at least one item in the group has customization text
            // somewhere in its flattened tree.
            for (int j = 0; j < mItems.size(); ++j) {
                boolean valid = false;
                for (Integer i : groupindex) {
                    if (j == i) {
                        valid = true;
                        ++matchedCount;
                    }
                }

                if (valid) {
                    ShoppingCartItem mShopItems = mItems.get(j);
                    StringBuilder sb = new StringBuilder();
                    for (ShoppingCartItem item : flattenItem(mShopItems)) {
                        String options = MenuHelper.getInstance().getCustomizationsText(item);
                        if (options.length() > 0) {
                            if (sb.length() > 0) {
                                sb.append("\n");
                            }
                            sb.append(mCatalog.getProduct(item.getProductCode()).getCartName() + ": ");
                            sb.append(options.replace("\n", ", "));
                        }
                    }

                    if (sb.length() > 0) {
                        displayGrillInfo = true;
                    }
                    DebugLog.logError(ReviewOrderActivity.class,
                            "revieworderactivity sb " + sb.toString());
                }
                DebugLog.logError(ReviewOrderActivity.class,
                        "revieworderactivity displayGrillInfo " + displayGrillInfo);

            }

            if (displayGrillInfo) {

                itemView.findViewById(AppResourceIds.ViewIds.shopping_cart_item_group_2).setVisibility(View.VISIBLE);
                final ImageView grillHeaderIcon = (ImageView) itemView.findViewById(AppResourceIds.ViewIds.grill_header_icon);
                // Copies the item list for the click handler, because the caller keeps adding to
                // the same list for later rows.
                final ArrayList<ShoppingCartItem> mItems2 = new ArrayList<>();
                mItems2.clear();
                mItems2.addAll(mItems);

                grillHeaderIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // expandGrillDetails is a single activity field shared by every row's
                        // listener. Toggling one row therefore flips the state seen by the others.
                        if (expandGrillDetails) {
                            grillHeaderIcon.setImageResource(AppResourceIds.Drawable2.ic_navigation_next_item);
                        } else {
                            grillHeaderIcon.setImageResource(AppResourceIds.Drawable2.ic_action_navigation_expand);
                        }
                        expandGrillDetails = !expandGrillDetails;
                        DebugLog.logError(ReviewOrderActivity.class,
                                "revieworderactivity mExpandGrillDetails  out : " + expandGrillDetails);
                        if (expandGrillDetails) {

                            LinearLayout grillDetailsLayout = (LinearLayout) itemView.findViewById(AppResourceIds.ViewIds.grill_details);
                            grillDetailsLayout.removeAllViews();

                            View grillDetailsView = itemView;
                            grillDetailsLayout.setVisibility(View.VISIBLE);
                            DebugLog.logError(ReviewOrderActivity.class,
                                    "revieworderactivity mExpandGrillDetails  in: " + expandGrillDetails);
                            DebugLog.logError(ReviewOrderActivity.class,
                                    "revieworderactivity mItems2.size()  in: " + mItems2.size());
                            // grillNo counts the group positions passed so far. A row's grill
                            // label is its position within the group, including items that have no
                            // customizations.
                            int grillNo = 0;
                            for (int j = 0; j < mItems2.size(); ++j) {
                                boolean valid = false;
                                for (Integer i : groupindex) {
                                    if (j == i) {
                                        valid = true;
                                        ++grillNo;
                                    }
                                }

                                if (valid) {
                                    ShoppingCartItem mShopItems = mItems2.get(j);
                                    StringBuilder sb = new StringBuilder();
                                    for (ShoppingCartItem item : flattenItem(mShopItems)) {
                                        String options = MenuHelper.getInstance().getCustomizationsText(item);
                                        if (options.length() > 0) {
                                            if (sb.length() > 0) {
                                                sb.append("\n");
                                            }
                                            sb.append(mCatalog.getProduct(item.getProductCode()).getCartName() + ": ");
                                            sb.append(options.replace("\n", ", "));
                                        }
                                    }

                                    DebugLog.logError(ReviewOrderActivity.class,
                                            "revieworderactivity sb.length())  in: " + sb.length());

                                    if (sb.length() > 0) {

                                        View grillDetailsView1 = getLayoutInflater().inflate(
                                                AppResourceIds.LayoutIds.component_grill_details, null);

                                        TextView grillNoTextView = (TextView) grillDetailsView1
                                                .findViewById(AppResourceIds.ViewIds.text_grill_index);
                                        grillNoTextView.setText(" " + grillNo);
                                        TextView grillDetails = (TextView) grillDetailsView1
                                                .findViewById(AppResourceIds.ViewIds.text_grill_details);

                                        grillDetails.setText(sb.toString());
                                        // A freshly inflated view with a null root has no parent.
                                        // The check keeps addView from failing if it ever does.
                                        if (grillDetailsView1.getParent() != null) {
                                            ((ViewGroup) grillDetailsView1.getParent()).removeView(grillDetailsView1);
                                        }

                                        DebugLog.logError(ReviewOrderActivity.class,
                                                "revieworderactivity grilldetailsView)  in: " + grillDetailsView1);
                                        grillDetailsLayout.addView(grillDetailsView1);

                                    }

                                }

                            }

                        } else {
                            View grillDetailsView = itemView.findViewById(AppResourceIds.ViewIds.grill_details);
                            View grillDetailsHeader = itemView;
                            grillDetailsView.setVisibility(View.GONE);
                        }

                    }
                });
            } else {
                itemView.findViewById(AppResourceIds.ViewIds.shopping_cart_item_group_2).setVisibility(View.GONE);
            }

        }

        return itemView;
    }


    /**
     * Returns description of the customizations for this item
     * @return Description of customizations, empty string if no customizations
     */
    public String getItemDescription(ShoppingCartItem shoppingCartItem) {

        // Recursive walk. Each component's or choice's cart name is followed by its own nested
        // description. Entries whose product has no cart name are skipped together with everything
        // beneath them.
        StringBuffer buffer = new StringBuffer();

        MenuCatalog catalog = CatalogHolder.getActiveCatalog();

        List<ShoppingCartItem> components =shoppingCartItem.getComponents();

        if (components != null) {
            for (ShoppingCartItem component : components) {
                Product product = catalog.getProduct(component.getProductCode());
                if (product.getCartName() != null) {
                    buffer.append(product.getCartName()).append("\n");
                    buffer.append(getItemDescription(component));
                }
            }
        }

        List<ChoiceShoppingCartItem> choices = shoppingCartItem.getChoiceSelections();

        if (choices != null) {
            for (ChoiceShoppingCartItem choice : choices) {
                Product product = catalog.getProduct(choice.getProductCode());
                if (product.getCartName() != null) {
                    buffer.append(product.getCartName()).append("\n");
                    buffer.append(getItemDescription(choice));
                }
            }
        }

        return buffer.toString();
    }

    /**
     * Flattens the item with its nested components and choice selections.
     * @return list of structure
     */
    private ArrayList<ShoppingCartItem> flattenItem(ShoppingCartItem mShopItems) {
        ArrayList<ShoppingCartItem> flatten = new ArrayList<ShoppingCartItem>();

        // An item without components is returned as itself, even when it has choices. Otherwise
        // the item itself is left out, and its components and choices are listed depth-first with
        // their own nested parts.
        if (mShopItems.getComponents() == null || mShopItems.getComponents().isEmpty()) {
            flatten.add(mShopItems);
        } else {
            collectComponents(mShopItems.getComponents(), flatten);
            collectChoices(mShopItems.getChoiceSelections(), flatten);
        }
        return flatten;
    }


    private void collectComponents(List<ShoppingCartItem> components,
                                   List<ShoppingCartItem> flatten) {
        if (components != null) {
            for (ShoppingCartItem component : components) {
                flatten.add(component);
                collectComponents(component.getComponents(), flatten);
                collectChoices(component.getChoiceSelections(), flatten);
            }
        }
    }

    private void collectChoices(List<ChoiceShoppingCartItem> choices,
                                List<ShoppingCartItem> flatten) {
        if (choices != null) {
            for (ChoiceShoppingCartItem choice : choices) {
                flatten.add(choice);
                collectComponents(choice.getComponents(), flatten);
                collectChoices(choice.getChoiceSelections(), flatten);
            }
        }
    }

    private void confirmOrder() {
        TextView remarksText = (TextView) findViewById(AppResourceIds.ViewIds.edit_text_remarks);
        // The remarks are stored even when validation fails, so the text survives a retry.
        OrderState.getInstance().setQueueLabel(remarksText.getText().toString());

        if (isValidRemarks(remarksText.getText().toString())) {

            // Duplicate order check
            boolean isDuplicateOrderCheckEnabled = AppDataStore.getBooleanOrDefault(ConfigKey.duplicate_order_check_enabled,
                    false);

            // The last order number is fetched only when none is stored yet. The fetch runs
            // asynchronously and does not hold up the move to payment verification below.
            if (isDuplicateOrderCheckEnabled && StringUtils.isBlankString(PrefsStore.getPrefOrDefault(
                    PrefKey.last_order_number, ""))) {

                TaskCallback<TrackLastOrderNumberResponse> cb = new TaskCallback<TrackLastOrderNumberResponse>(
                        this) {

                    @Override
                    protected void onResult(Throwable error, TrackLastOrderNumberResponse result) {
                        if (error != null) {
                            Toast.makeText(ReviewOrderActivity.this, StringUtils.getErrorMessage(error),
                                    Toast.LENGTH_LONG).show();

                        } else {
                            PrefsStore.setEncryptedPref(
                                    PrefKey.last_order_number,
                                    result.getOrderNumber());
                            DebugLog.logDebug(getClass(),
                                    "mItem - PreferenceTools.Pref.last_order_number in:"
                                            + PrefKey.last_order_number);

                        }
                    }
                };

                FetchLastOrderNumberTask task = new FetchLastOrderNumberTask(cb);
                TaskExecutor.executeAdaptiveRetry(task, new String[]{});
            }

            Intent paymentVerificationIntent = new Intent(this, OrderPaymentVerificationActivity.class);
            startActivity(paymentVerificationIntent);
        } else {
            AlertDialog.Builder builder = DialogUtils.createDialogBuilder(this,
                    AppResourceIds.Style.Dialog_Mcd);
            builder.setIcon(AppResourceIds.Drawable2.ic_dialog_alert);
            builder.setTitle(AppResourceIds.StringIds.remarks_dialog_title);
            builder.setMessage(AppResourceIds.StringIds.remarks_dialog_text);
            builder.setPositiveButton(getString(AppResourceIds.StringIds.ok), null);
            DialogUtils.showDialogNoCancel(builder);
        }
    }

    public void confirmOrder(View v) {
        dismissKeyboard(v);
        confirmOrder();
    }

    /**
     * Returns false when the text contains a suspicious pattern or any of the listed characters.
     * Empty remarks pass.
     */
    private boolean isValidRemarks(String remarks) {
        boolean mReturnBoolean = false;
        String[] specialCharaters = {"@", "$", "%", "^", "&", "_", "'"};
        String[] specialCharatersApost = { "~", "`", "\\", ";", "|", "=", "<", ">", "{", "}", ","};
        // check for suspicious text and special characters
        if (!containsSuspiciousText(remarks)) {

            for (String specialSelected : specialCharatersApost) {
                if (remarks.contains(specialSelected)) {
                    return mReturnBoolean;
                }

            }

            for (String specialSelected : specialCharaters) {
                if (remarks.contains(specialSelected)) {
                    return mReturnBoolean;
                }

            }
            mReturnBoolean = true;
        }
        return mReturnBoolean;
    }

    private boolean containsSuspiciousText(String text) {

        List<String> patterns = new ArrayList<String>();
        patterns.add("--");
        patterns.add(";");
        patterns.add("/*");
        patterns.add("//");
        patterns.add("http:");
        patterns.add("https:");
        patterns.add("onload=");
        patterns.add("onclick=");
        patterns.add("onkeyup=");
        patterns.add("onkeydown=");
        patterns.add("onkeypress=");
        patterns.add("onfocus=");
        patterns.add("script");
        patterns.add("</");
        patterns.add(">");
        patterns.add("\"-");
        patterns.add("-\"");
        patterns.add("alert(");
        patterns.add("confirm(");
        patterns.add("prompt(");
        patterns.add("console");
        patterns.add("cdata");
        patterns.add("' or '");
        patterns.add("' and '");
        patterns.add("'='");
        patterns.add("' = '");

        // Preliminary cleanup
        if (text.length() == 0) return false;
        // Lower-cases the text and squeezes runs of whitespace to one space, so patterns such as
        // "' or '" still match with extra spaces.
        String cleansed = text.toLowerCase(LocaleHelper.getDeviceLocale()).replaceAll("\\s{2,}", " ");

        // First check to see if any bad input patterns are contained.
        for (String expr : patterns) {
            if (cleansed.indexOf(expr) != -1) return true;
        }

        // Text ending with '%' is not decoded
        if (cleansed.endsWith("%")) return false;

        // Don't bother with short strings
        if (cleansed.length() <= 8) return false;

        String decoded;
        try {
            // Decodes percent-escapes and '+' so that encoded forms of the patterns are caught by
            // the second scan. Malformed escapes count as not suspicious.
            decoded = java.net.URLDecoder.decode(cleansed, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return false;
        }

        // Check the patterns again.
        for (String expr : patterns) {
            if (decoded.indexOf(expr) != -1) return true;
        }

        return false;
    }

    /**
     * Launch McD click ring win promotion if this order is eligible
     */
    private void openClickRingWinIfEligible() {
        // A false result or any error clears the order comment. Eligible orders open the promotion
        // screen and leave the comment unchanged.
        if (AppDataStore.getBooleanOrDefault(ConfigKey.apply_promo_clickringwin, false)) {
            TaskCallback<Boolean> cb = new TaskCallback<Boolean>(this) {

                @Override
                protected void onResult(Throwable error, Boolean result) {
                    if (error == null) {
                        if (result) {
                            Intent intent = new Intent(ReviewOrderActivity.this, ClickRingWinActivity.class);
                            startActivity(intent);
                        } else {
                            OrderState.getInstance().setComment("");
                        }
                    } else {
                        OrderState.getInstance().setComment("");
                    }
                }
            };
            TaskExecutor.executeAdaptiveRetry(new CrwEntitlementTask(cb), new Void[]{});
        }
    }
}
