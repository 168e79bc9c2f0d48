package sg.com.brabera.mcdonalds.activity.orderConfirmation;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.activity.home.HomePagerHalfScreenActivity;
import sg.com.brabera.mcdonalds.address.AddressFormatter;
import sg.com.brabera.mcdonalds.address.CartOrderService;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.api.ServiceException;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.mcdonalds.task.CheckoutOrderTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.IntentKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.OrderTiming;
import sg.com.brabera.mcdonalds.util.CommonUtil.PaymentType;
import sg.com.brabera.mcdonalds.util.CommonUtil.PhoneCountryCode;
import sg.com.brabera.mcdonalds.util.CommonUtil.ResponseCode;
import sg.com.brabera.mcdonalds.util.DateUtils2;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.DialogUtils;
import sg.com.brabera.mcdonalds.util.LargeOrderUtils;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.OrderCalendar;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.mcdonalds.util.PrefsStore.PrefKey;
import sg.com.brabera.mcdonalds.util.ReorderDialogs;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.AddressInfo;
import sg.com.brabera.wos.rests.v2.data.business.Condiments;
import sg.com.brabera.wos.rests.v2.data.business.CustomerInfo;
import sg.com.brabera.wos.rests.v2.data.business.OrderPaymentInfo;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCart;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartCondimentInfo;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartItem;
import sg.com.brabera.wos.rests.v2.data.business.StoreInfo;
import sg.com.brabera.wos.rests.v2.data.request.order.CheckoutOrderRequest;
import sg.com.brabera.wos.rests.v2.data.response.order.CheckoutOrderResponse;

/**
 * Last step of checkout, opened by ReviewOrderActivity (and by KnetUnsuccessConfirmationActivity
 * to choose another payment), with no extras: the order comes from OrderState. The user picks how
 * to pay: cash on delivery (optionally the cash amount, for change), card, or KNET in Kuwait.
 * An order above the store's large order limit is not placed; LargeOrderConfirmationActivity
 * explains why. A non-card order that needs a one-time password first gets it through
 * GuestOrderVerificationActivity. Then the order is checked out with the WOS server.
 * <p>
 * A cash order the server accepts is placed. A card or KNET order is placed only when the payment
 * gateway approved it (the answer's payment info has an approval code); otherwise the attempt is
 * counted (PrefKey.cashlesspaymenttried, up to order.checkout.maximum.auth.tries) and the user is
 * told, for KNET with KnetUnsuccessConfirmationActivity. A placed order moves its cart to the
 * pending cart of OrderState, is remembered as the last order and is shown by
 * OrderConfirmationActivity over the home screen.
 */
public class OrderPaymentVerificationActivity extends BaseActivity {

    private static final int REQUEST_ORDER_VERIFICATION = 1;

    /**
     * The date pattern KnetUnsuccessConfirmationActivity reads its DateAndTime extra with.
     */
    private static final String KNET_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * The payment type waiting for the one-time password before checkout.
     */
    private PaymentType pendingPaymentType;

    private BigDecimal pendingTenderAmount;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_payment_selection);

        if (AppDataStore.getBoolean(ConfigKey.google_tag_manager_enabled)) {
            TagManager.getInstance(this).getDataLayer().pushEvent("openScreen", DataLayer.mapOf(
                    "customerType", CustomerFacade.getInstance().getCustomerType(),
                    "loginStatus", CustomerFacade.getInstance().getLoginStatus(),
                    "screenName", "OrderPaymentScreen"));
        }

        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);

        RadioGroup paymentTypes = (RadioGroup) findViewById(R.id.payment_type_radio_group);
        paymentTypes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The cash amount is asked only for cash, to work out the change.
                findViewById(R.id.cash_amount_layout).setVisibility(checkedId == R.id.radio_cash ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void onResumeContent() {
        OrderState state = OrderState.getInstance();
        // The order may have timed out or been placed meanwhile; then there is nothing to pay.
        if (!CartOrderService.getInstance().isOrderReady() || state.getCart() == null
                || state.getCart().getCartItems().isEmpty()) {
            ActivityNavigator.openHome(this);
            finish();
            return;
        }
        populateSummary();
        updatePaymentTypes();
    }

    private void populateSummary() {
        OrderState state = OrderState.getInstance();

        ((TextView) findViewById(R.id.summary_total_price_text)).setText(DateUtils2.formatPrice(getAmountDue()));

        AddressInfo address = CustomerSession.getInstance().getSelectedAddress();
        ((TextView) findViewById(R.id.address_text)).setText(
                address != null ? AddressFormatter.getInstance().formatAddress(address) : "");

        TextView dateText = (TextView) findViewById(R.id.delivery_date_text);
        if (state.getPickupTime() != null) {
            // Cloned so that adding the delivery estimate leaves the stored pickup time alone.
            Calendar deliveryTime = (Calendar) state.getPickupTime().clone();
            if (OrderTiming.IMM == state.getOrderTiming() && state.getStoreInfo() != null
                    && state.getStoreInfo().getEstimatedDeliveryTime() != null) {
                deliveryTime.add(Calendar.MINUTE, state.getStoreInfo().getEstimatedDeliveryTime());
            }
            dateText.setText(DateUtils2.formatDateTime(deliveryTime.getTime()));
        } else {
            dateText.setText("");
        }
    }

    /**
     * Shows the payment types this order can use. Card payment needs cashless payment enabled and
     * card attempts left; KNET is card payment in Kuwait.
     */
    private void updatePaymentTypes() {
        boolean cashless = AppDataStore.getBoolean(ConfigKey.mobile_cashless_external_enabled) && hasCardAttemptsLeft();
        Integer marketId = AppDataStore.getInteger(ConfigKey.market_id);
        boolean knetMarket = marketId != null && marketId.intValue() == PhoneCountryCode.KUWAIT.getCode();

        findViewById(R.id.radio_cash).setVisibility(View.VISIBLE);
        findViewById(R.id.radio_cashless).setVisibility(cashless && !knetMarket ? View.VISIBLE : View.GONE);
        findViewById(R.id.radio_knet).setVisibility(cashless && knetMarket ? View.VISIBLE : View.GONE);

        RadioGroup paymentTypes = (RadioGroup) findViewById(R.id.payment_type_radio_group);
        int checkedId = paymentTypes.getCheckedRadioButtonId();
        if (checkedId != -1 && findViewById(checkedId).getVisibility() != View.VISIBLE) {
            paymentTypes.clearCheck();
        }
    }

    private boolean hasCardAttemptsLeft() {
        Integer maxTries = AppDataStore.getInteger(ConfigKey.order_checkout_maximum_auth_tries);
        return maxTries == null || maxTries.intValue() <= 0
                || PrefsStore.getIntPref(PrefKey.cashlesspaymenttried) < maxTries.intValue();
    }

    /**
     * What the order costs: the amount due the server priced, else its total, else the sum of the
     * priced cart lines and condiments.
     */
    private BigDecimal getAmountDue() {
        OrderState state = OrderState.getInstance();
        if (state.getAmountDue() != null) {
            return state.getAmountDue();
        }
        if (state.getTotal() != null) {
            return state.getTotal();
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (ShoppingCartItem item : state.getCart().getCartItems()) {
            if (item.getComputedPrice() != null) {
                sum = sum.add(item.getComputedPrice());
            }
        }
        if (state.getCondiments() != null && state.getCondiments().getCondiments() != null) {
            for (ShoppingCartCondimentInfo condiment : state.getCondiments().getCondiments()) {
                if (condiment.getComputedPrice() != null) {
                    sum = sum.add(condiment.getComputedPrice());
                }
            }
        }
        return sum;
    }

    /**
     * Handler of the confirm button.
     */
    public void confirmPayment(View view) {
        dismissKeyboard(view);

        PaymentType paymentType = getSelectedPaymentType();
        if (paymentType == null) {
            Toast.makeText(this, getString(R.string.payment_choose_method), Toast.LENGTH_LONG).show();
            return;
        }

        BigDecimal amountDue = getAmountDue();
        if (isAboveLargeOrderLimit(amountDue, OrderState.getInstance().getStoreInfo())) {
            // Above the large order limit the order cannot be placed here.
            showOverHome(new Intent(this, LargeOrderConfirmationActivity.class));
            return;
        }

        BigDecimal tenderAmount = null;
        if (paymentType == PaymentType.CASH) {
            String cashText = ((EditText) findViewById(R.id.cash_amount)).getText().toString().trim();
            if (!cashText.isEmpty()) {
                try {
                    tenderAmount = new BigDecimal(cashText);
                } catch (NumberFormatException e) {
                    tenderAmount = null;
                }
                if (tenderAmount == null || tenderAmount.compareTo(amountDue) < 0) {
                    ((EditText) findViewById(R.id.cash_amount)).setError(getString(R.string.payment_cash_amount_too_low));
                    return;
                }
            }
        }

        if (!isCardPayment(paymentType) && isVerificationRequired()
                && StringUtils.isBlankString(OrderState.getInstance().getToken())) {
            String mobileNumber = getMobileNumber();
            if (StringUtils.isBlankString(mobileNumber)) {
                showError(getString(R.string.payment_verification_required));
                return;
            }
            pendingPaymentType = paymentType;
            pendingTenderAmount = tenderAmount;
            Intent intent = new Intent(this, GuestOrderVerificationActivity.class);
            intent.putExtra(IntentKey.MOBILE_NUMBER.name(), mobileNumber);
            startActivityForResult(intent, REQUEST_ORDER_VERIFICATION);
            return;
        }

        checkout(paymentType, tenderAmount);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ORDER_VERIFICATION) {
            // GuestOrderVerificationActivity stores the entered password as the order token.
            if (resultCode == Activity.RESULT_OK && pendingPaymentType != null) {
                checkout(pendingPaymentType, pendingTenderAmount);
            }
            pendingPaymentType = null;
            pendingTenderAmount = null;
        }
    }

    /**
     * Whether the amount passes the large order limit of the store (LargeOrderUtils). Without a
     * configured limit or threshold, or with one of 0, there is no limit.
     */
    private boolean isAboveLargeOrderLimit(BigDecimal amountDue, StoreInfo storeInfo) {
        Integer configuredLimit = AppDataStore.getInteger(ConfigKey.large_order_limit);
        boolean limitKnown;
        if (AppDataStore.getBoolean(ConfigKey.accept_large_order)) {
            limitKnown = configuredLimit != null;
        } else {
            limitKnown = (storeInfo != null && storeInfo.getLargeOrderThreshold() != null)
                    || AppDataStore.getInteger(ConfigKey.default_large_order_cash_threshold) != null
                    || configuredLimit != null;
        }
        if (!limitKnown) {
            return false;
        }
        int limit = LargeOrderUtils.resolveLargeOrderLimit(storeInfo);
        return limit > 0 && amountDue.compareTo(BigDecimal.valueOf(limit)) > 0;
    }

    private PaymentType getSelectedPaymentType() {
        int checkedId = ((RadioGroup) findViewById(R.id.payment_type_radio_group)).getCheckedRadioButtonId();
        if (checkedId == R.id.radio_cash) {
            return PaymentType.CASH;
        } else if (checkedId == R.id.radio_cashless) {
            return PaymentType.CREDIT_CARD;
        } else if (checkedId == R.id.radio_knet) {
            return PaymentType.KNET;
        }
        return null;
    }

    private static boolean isCardPayment(PaymentType paymentType) {
        return paymentType == PaymentType.CREDIT_CARD || paymentType == PaymentType.KNET;
    }

    /**
     * Whether an order paid without card needs a one-time password: for every customer, or for
     * guests only, as configured.
     */
    private boolean isVerificationRequired() {
        return AppDataStore.getBooleanOrDefault(ConfigKey.checkout_noncc_otp_required, false)
                || (CustomerFacade.getInstance().isGuestCustomer()
                && AppDataStore.getBooleanOrDefault(ConfigKey.guest_checkout_noncc_otp_required, false));
    }

    private String getMobileNumber() {
        String phoneNumber = OrderState.getInstance().getPhoneNumber();
        if (StringUtils.isBlankString(phoneNumber)) {
            CustomerInfo customer = CustomerSession.getInstance().getCustomerInfo();
            phoneNumber = customer != null ? customer.getDefaultPhoneNumber() : null;
        }
        return phoneNumber;
    }

    private String getNotificationEmail() {
        String email = OrderState.getInstance().getEmail();
        if (StringUtils.isBlankString(email)) {
            CustomerInfo customer = CustomerSession.getInstance().getCustomerInfo();
            email = customer != null ? customer.getEmailAddress() : null;
        }
        return email;
    }

    private void checkout(final PaymentType paymentType, BigDecimal tenderAmount) {
        final BigDecimal amountDue = getAmountDue();
        CheckoutOrderRequest request = buildCheckoutRequest(paymentType, tenderAmount);

        TaskCallback<CheckoutOrderResponse> callback = new TaskCallback<CheckoutOrderResponse>(this) {
            @Override
            protected void onResult(Throwable error, CheckoutOrderResponse result) {
                if (error != null) {
                    onCheckoutFailed(error);
                } else if (isCardPayment(paymentType) && !isPaymentApproved(result)) {
                    onCardPaymentDeclined(paymentType, result, amountDue);
                } else {
                    onOrderPlaced(paymentType, result, amountDue);
                }
            }
        };
        TaskExecutor.executeAdaptiveRetry(new CheckoutOrderTask(callback), request);
    }

    private CheckoutOrderRequest buildCheckoutRequest(PaymentType paymentType, BigDecimal tenderAmount) {
        OrderState state = OrderState.getInstance();
        StoreInfo storeInfo = state.getStoreInfo();
        AddressInfo address = CustomerSession.getInstance().getSelectedAddress();

        CheckoutOrderRequest request = new CheckoutOrderRequest();
        request.setStoreId(storeInfo.getStoreNumber());
        request.setMenuVersions(storeInfo.getMenuVersions());
        request.setShoppingCart(CartOrderService.getInstance().getOrderCart());
        request.setDeliveryDateTime(DateUtils2.formatIsoDate(state.getPickupTime().getTime()));
        request.setOrderType((state.getOrderTiming() != null ? state.getOrderTiming() : OrderTiming.IMM).getCode());
        request.setDayPart(CartOrderService.getInstance().getDayPart());
        request.setAddressTypeId(address != null ? address.getAddressType() : null);
        request.setAddressPointId(state.getAddressPointId());
        request.setTenderTypeCode(paymentType.getCode());
        request.setPayType(paymentType.name());
        request.setTenderAmount(tenderAmount);
        request.setCouponCode(state.getPromoCode());
        request.setOrderPromos(state.getOrderPromos());
        request.setInvoiceInFormation(state.getInvoiceInfo());
        request.setDigitalInvoiceAsked(state.getInvoiceRequired());
        request.setOrderRemarks(state.getQueueLabel());
        // The identification number a Click Ring Win order was entered with.
        request.setCustomerIdentification(state.getComment());
        request.setToken(state.getToken());
        request.setLanguageName(LocaleHelper.getLocaleCode());
        request.setNotificationEmail(getNotificationEmail());
        request.setNotificationPhoneNumber(getMobileNumber());
        if (isCardPayment(paymentType)) {
            String platform = AppDataStore.getString(ConfigKey.cashless_external_platform);
            if (!StringUtils.isBlankString(platform)) {
                request.setPlatformId(CommonUtil.PaymentGateway.idForName(platform));
            }
            request.setPaymentChannel(paymentType.name());
        }
        return request;
    }

    /**
     * A card payment counts as made only when the gateway gave an approval code.
     */
    private static boolean isPaymentApproved(CheckoutOrderResponse response) {
        OrderPaymentInfo paymentInfo = response != null ? response.getOrderPaymentInfo() : null;
        return paymentInfo != null && !StringUtils.isBlankString(paymentInfo.getApprovalCode());
    }

    private void onCheckoutFailed(Throwable error) {
        DebugLog.logWarningWithCause(getClass(), "Checkout failed", error);
        if (error instanceof ServiceException
                && ((ServiceException) error).getErrorCode() == ResponseCode.OTP_AUTHENTICATION_FAIL.getCode()) {
            // A wrong or expired password is asked for again on the next confirm.
            OrderState.getInstance().setToken(null);
        }
        showError(StringUtils.getErrorMessage(error));
    }

    private void onCardPaymentDeclined(PaymentType paymentType, CheckoutOrderResponse response, BigDecimal amountDue) {
        PrefsStore.setIntPref(PrefKey.cashlesspaymenttried, PrefsStore.getIntPref(PrefKey.cashlesspaymenttried) + 1);
        DebugLog.logDebug(getClass(), "Card payment not approved for order " + (response != null ? response.getOrderNumber() : null));

        if (paymentType == PaymentType.KNET) {
            showOverHome(createKnetFailureIntent(response, amountDue));
            return;
        }
        updatePaymentTypes();
        showError(getString(hasCardAttemptsLeft() ? R.string.payment_card_declined : R.string.payment_card_tries_exceeded));
    }

    /**
     * The payment details KnetUnsuccessConfirmationActivity shows, each one only when known.
     */
    private Intent createKnetFailureIntent(CheckoutOrderResponse response, BigDecimal amountDue) {
        Intent intent = new Intent(this, KnetUnsuccessConfirmationActivity.class);
        OrderPaymentInfo paymentInfo = response != null ? response.getOrderPaymentInfo() : null;
        String timestamp = paymentInfo != null ? paymentInfo.getTimestamp() : null;
        Date paid = OrderCalendar.getCalendar().getTime();
        if (!StringUtils.isBlankString(timestamp)) {
            try {
                // The gateway's time comes as ISO text.
                paid = DateUtils2.parseIsoDate(timestamp);
            } catch (ParseException e) {
                DebugLog.logWarning(getClass(), "Unreadable payment time " + timestamp);
            }
        }
        SimpleDateFormat format = new SimpleDateFormat(KNET_DATE_PATTERN, Locale.ENGLISH);
        format.setTimeZone(OrderCalendar.getOrderTimeZone());
        intent.putExtra("DateAndTime", format.format(paid));
        intent.putExtra("Amount", amountDue.toPlainString());
        if (paymentInfo != null && !StringUtils.isBlankString(paymentInfo.getMerchTxnRef())) {
            intent.putExtra("ReferenceID", paymentInfo.getMerchTxnRef());
        }
        if (paymentInfo != null && !StringUtils.isBlankString(paymentInfo.getPartnerOrderId())) {
            intent.putExtra("PaymentID", paymentInfo.getPartnerOrderId());
        }
        if (response != null && !StringUtils.isBlankString(response.getOrderNumber())) {
            intent.putExtra("TrackID", response.getOrderNumber());
        }
        return intent;
    }

    /**
     * The order is placed: its cart becomes the pending cart (kept for saving it as a favourite),
     * the order is remembered as the last one and the confirmation is shown.
     */
    private void onOrderPlaced(PaymentType paymentType, CheckoutOrderResponse response, BigDecimal amountDue) {
        OrderState state = OrderState.getInstance();
        String orderNumber = response.getOrderNumber();
        BigDecimal total = response.getTotalOrder() != null ? response.getTotalOrder() : amountDue;
        String storeName = state.getStoreInfo() != null ? state.getStoreInfo().getStoreName() : null;

        state.setOrderReference(orderNumber);
        state.setPaymentMethod(paymentType.name());
        state.setPendingCart(state.getCart());
        state.setCart(new ShoppingCart());
        state.setCondiments(new Condiments());
        state.setToken(null);

        PrefsStore.setEncryptedPref(PrefKey.last_order_number, orderNumber);
        PrefsStore.setLongPref(PrefKey.last_order_time, OrderCalendar.getCalendar().getTimeInMillis());
        PrefsStore.setIntPref(PrefKey.cashlesspaymenttried, 0);
        ReorderDialogs.armReorderSkip();

        boolean favouritesEnabled = AppDataStore.getBoolean(ConfigKey.mobile_android_enable_favourite_order);
        boolean allowFavourite = favouritesEnabled && CustomerFacade.getInstance().hasCredentials()
                && !CustomerFacade.getInstance().isGuestCustomer();

        Intent intent = new Intent(this, OrderConfirmationActivity.class);
        intent.putExtra(IntentKey.ORDER_NUMBER.name(), orderNumber);
        intent.putExtra(IntentKey.ESTIMATED_DELIVERY_DATETIME.name(), response.getEstimatedDeliveryTime());
        intent.putExtra(IntentKey.PAYMENT_TYPE.name(), paymentType.getCode());
        intent.putExtra(IntentKey.ALLOW_ADD_TO_FAVORITE.name(), allowFavourite);
        intent.putExtra(OrderConfirmationActivity.EXTRA_STORE_NAME, storeName);
        intent.putExtra(OrderConfirmationActivity.EXTRA_ORDER_TOTAL, total.toPlainString());
        showOverHome(intent);
    }

    /**
     * Opens the screen with only the home screen beneath it, so the finished checkout is no
     * longer in the back stack, and closes this one.
     */
    private void showOverHome(Intent intent) {
        Intent home = new Intent(this, HomePagerHalfScreenActivity.class);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivities(new Intent[]{home, intent});
        finish();
    }

    private void showError(String message) {
        AlertDialog.Builder builder = DialogUtils.createDialogBuilder(this, AppResourceIds.Style.Dialog_Mcd);
        builder.setIcon(AppResourceIds.Drawable2.ic_dialog_alert);
        builder.setTitle(R.string.order_was_not_completed);
        builder.setMessage(message);
        builder.setPositiveButton(getString(R.string.ok), null);
        DialogUtils.showDialogNoCancel(builder);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
