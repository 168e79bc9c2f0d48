package sg.com.brabera.mcdonalds.activity.order;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import net.simonvt.numberpicker.NumberPicker;
import net.simonvt.timepicker.TimePicker;
import net.simonvt.timepicker.TimePickerDialog;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.AppResourceIds.Color2;
import sg.com.brabera.mcdonalds.AppResourceIds.Drawable2;
import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.StringIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.activity.address.AddressBookActivity;
import sg.com.brabera.mcdonalds.activity.address.AddressEditActivity;
import sg.com.brabera.mcdonalds.activity.favouriteOrder.FavouriteOrderActivity;
import sg.com.brabera.mcdonalds.activity.trackorder.RecentOrderDetailsActivity;
import sg.com.brabera.mcdonalds.address.AddressFormatter;
import sg.com.brabera.mcdonalds.address.CartOrderService;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.address.MenuHelper;
import sg.com.brabera.mcdonalds.api.ServiceException;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.app.BaseFragment;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.session.FavouriteOrderStore;
import sg.com.brabera.mcdonalds.session.MenuCatalog;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.mcdonalds.task.FetchCashlessDetailsTask;
import sg.com.brabera.mcdonalds.task.LoadDeliveryStoreTask;
import sg.com.brabera.mcdonalds.task.LoadMenuProductsTask;
import sg.com.brabera.mcdonalds.task.MandatoryDetailsTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.CommonUtil.AddressField2;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.IntentKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.OrderTiming;
import sg.com.brabera.mcdonalds.util.CommonUtil.PhoneCountryCode;
import sg.com.brabera.mcdonalds.util.CommonUtil.ResponseCode;
import sg.com.brabera.mcdonalds.util.CustomTypefaceSpan;
import sg.com.brabera.mcdonalds.util.DateUtils2;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.DialogUtils;
import sg.com.brabera.mcdonalds.util.DialogUtils.SelectableDateDialog;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.OrderCalendar;
import sg.com.brabera.mcdonalds.util.PackageUtils;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.mcdonalds.util.PrefsStore.PrefKey;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.BlockedSlot;
import sg.com.brabera.wos.rests.v2.data.business.AddressAlias;
import sg.com.brabera.wos.rests.v2.data.business.AddressField;
import sg.com.brabera.wos.rests.v2.data.business.AddressInfo;
import sg.com.brabera.wos.rests.v2.data.business.CashlessDetails;
import sg.com.brabera.wos.rests.v2.data.business.CustomerInfo;
import sg.com.brabera.wos.rests.v2.data.business.StoreInfo;
import sg.com.brabera.wos.rests.v2.data.response.customer.MandatoryDetailEnforcementResponse;

/**
 * Activity behind the delivery details screen; it also listens to the action-bar tabs, the time
 * picker and the selectable date dialog, so their callbacks land in onTabSelected, onTimeSet and
 * onDateSelected.
 */
public class SelectDeliveryDetailsActivity extends BaseActivity implements
        ActionBar.TabListener, TimePickerDialog.OnTimeSetListener,
        SelectableDateDialog.OnDateSelectedListener {

    /**
     * Static so the static nested fragments can read and write it; it outlives any one instance of
     * this activity and is reset by clearSelection whenever either page creates its view. Null
     * means no address has been chosen yet.
     */
    private static AddressInfo selectedAddress;
    /**
     * Replaced by whichever NowOrderFragment instance builds its view, so showThirdPartyNotice
     * redraws the instance whose views are really on screen rather than only the one created in
     * initContent.
     */
    private NowOrderFragment nowFragment;
    private AdvanceOrderFragment advanceFragment;

    DeliveryPagerAdapter pagerAdapter;
    ViewPager viewPager;
    /**
     * Set from the tapped button's tag in proceedToOrder; IMM or ADV decides which page
     * showThirdPartyNotice redraws and whether continueWithAddress uses the advance calendar and
     * its time checks.
     */
    private OrderTiming orderMode;

    /**
     * The store-closing window and day-part transition are re-read from config each time
     * showTimeLimits runs; the closing values are expected as HH:mm text and are split on the
     * colon.
     */
    private String storeCloseFrom = "";

    private String storeCloseTo = "";

    private String daypartTransitionFrom = "";
    private String daypartTransitionTo = "";
    /**
     * Market code read from config in initContent, compared with PhoneCountryCode values to pick
     * market-specific messages and the landmark cashless check.
     */
    private int marketId = 0;
    // time picker dialog
    private TimePickerDialog timePickerDialog;
    /**
     * Static so AdvanceOrderFragment can assign them in createView while the activity's onTimeSet
     * and continueWithAddress recolour them; they always point at the views of the last advance
     * page built.
     */
    private static TextView deliveryTimeText;
    private static TextView maintenanceTimeText;

    // advance order gap
    private int advanceOrderGap;

    // selected advance order date
    private Calendar advanceCalendar;
    // time restricted in gap
    private boolean timeRestricted;
    /**
     * Set by onTimeSet when the picked time falls in a blocked slot with reason 1;
     * continueWithAddress then greys the time and shows the maintenance note instead of ordering.
     * timeRestricted, declared above, covers every other blocked reason and also starts true on
     * the advance page until a time is picked.
     */
    private boolean timeUnavailable;

    // blocked slots
    private List<BlockedSlot> blockedSlots;

    /**
     * One toast instance is kept so that getView().isShown() can tell whether it is already on
     * screen, which stops repeated taps from queueing more copies.
     */
    private Toast blockedSlotToast;

    // third-party delivery messages
    private static String uberMessage1 = "";
    /**
     * Together with uberMessage1 above, holds the two notice lines stored by showThirdPartyNotice;
     * a non-blank uberMessage1 is what makes either page show its third-party block.
     */
    private static String uberMessage2 = "";
    /**
     * Order number of the order being reordered; it is mirrored in the recent_order_number
     * preference, and the Up, back and reorder paths read the preference back before opening
     * RecentOrderDetailsActivity.
     */
    private static String orderNumber = "";

    /**
     * Third-party notice texts, link texts and URLs, refreshed from config each time a store
     * lookup succeeds; the second notice in the device language, English or local, becomes the
     * second line of the notice.
     */
    private String thirdPartyNotice1En = "";
    private String thirdPartyNotice1Local = "";
    private String thirdPartyNotice2En = "";
    private String thirdPartyNotice2Local = "";
    private String thirdPartyUrlTextEn = "";
    private String thirdPartyUrlTextLocal = "";
    private String appStoreUrl = "";
    private String thirdPartyUrl = "";
    /**
     * Action tag of the current notice: goOrder when the store is open and its third-party reason
     * id is 1, unableAcceptOrder for paused stores with on-hold reasons 1 to 6, storeClosed for
     * other paused, closed, full or unknown-status stores, and empty when no notice applies.
     * proceedToOrder and both pages branch on goOrder.
     */
    private static String nextAction = "";

    // mandatory dialog
    private AlertDialog mandatoryDialog;

    /**
     * Read from config each time the time picker opens; when true, showTimeLimits applies the
     * store-closing and day-part limits in place of the plain earliest-time bound.
     */
    private boolean advanceFilterEnabled = false;

    /**
     * Sets up the screen. For a customer with credentials it first enforces profile data: with
     * global alignment on, a blank email or phone opens the profile screen and skips all setup
     * below. Otherwise, unless the checkmandatoryfield preference already holds false, or holds
     * true for a guest while guest ordering is enabled, it asks MandatoryDetailsTask whether
     * required profile fields are unfilled and caches the answer in that preference. It then
     * builds the tabs and pager and selects the starting page.
     */
    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(LayoutIds.activity_select_delivery_details);
        marketId = AppDataStore.getInteger(ConfigKey.market_id);

        CustomerInfo customerInfo = null;
        String checkMandatoryField = "";
        // Empty on the first visit, so the server check runs; afterwards it holds true or false
        // from the last completed check.
        checkMandatoryField = PrefsStore.getPrefOrDefault(PrefKey.checkmandatoryfield,
                "");
        customerInfo = CustomerSession.getInstance().getCustomerInfo();
        if (CustomerFacade.getInstance().hasCredentials()) {
            String mandatoryFields = AppDataStore.getStringOrDefault(
                    ConfigKey.mandatory_fields, "");
            if (AppDataStore.getBoolean(ConfigKey.global_alignment_enabled)) {

                if (StringUtils.isBlankString(customerInfo.getEmailAddress())) {
                    ActivityNavigator.openProfile(this);
                    return;
                }
                if (StringUtils.isBlankString(customerInfo
                        .getDefaultPhoneNumber())) {
                    ActivityNavigator.openProfile(this);
                    return;
                }
            }
            // Runs the check when nothing is cached, or when the last check found unfilled fields
            // and the customer is not a guest using enabled guest ordering.
            if (StringUtils.isBlankString(checkMandatoryField)
                    || (checkMandatoryField.equals("true") && (!(AppDataStore
                    .getBoolean(ConfigKey.mobile_guest_order_enabled)) || !CustomerSession
                    .getInstance().getCustomerInfo().getIsGuest()))) {

                // With no mandatory fields configured there is nothing to enforce, so the else
                // branch caches false and later visits skip the check.
                if (!StringUtils.isBlankString(mandatoryFields)) {
                    TaskCallback<MandatoryDetailEnforcementResponse> mandatoryFieldEnforcementCallBack = new TaskCallback<MandatoryDetailEnforcementResponse>(
                            this) {

                        @Override
                        protected void onResult(
                                Throwable error,
                                MandatoryDetailEnforcementResponse mandatoryDetailEnforcementResponse) {
                            // A failed check only shows the error and leaves the preference as it
                            // was, so a blank preference makes the check run again on the next
                            // visit.
                            if (error != null) {
                                // show error msg
                                Toast toast = Toast.makeText(
                                        SelectDeliveryDetailsActivity.this,
                                        StringUtils.getErrorMessage(error),
                                        Toast.LENGTH_LONG);
                                toast.show();
                            } else {

                                // When the server reports unfilled fields the answer is cached as
                                // true and a dialog that cannot be cancelled is shown, leading to
                                // the profile screen.
                                if (mandatoryDetailEnforcementResponse
                                        .getIsMandatoryFieldsMissing()) {
                                    PrefsStore.setEncryptedPref(
                                            PrefKey.checkmandatoryfield, "true");
                                    showMandatoryDialog();

                                } else {
                                    PrefsStore.setEncryptedPref(
                                            PrefKey.checkmandatoryfield, "false");

                                }

                            }
                        }
                    };
                    new MandatoryDetailsTask(mandatoryFieldEnforcementCallBack)
                            .execute(customerInfo);
                } else {
                    PrefsStore.setEncryptedPref(PrefKey.checkmandatoryfield, "false");
                }

            }

        }
        // Set up the action bar.
        final ActionBar actionBar = getActionBar();
        // Tab mode must be set before tabs are added below; tab and page selection are kept in
        // step both ways, through onPageSelected here and onTabSelected on the activity.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        // Enable the Up button
        actionBar.setDisplayHomeAsUpEnabled(true);

        // API level 18 and below show a dedicated icon; higher levels clear the DISPLAY_SHOW_HOME
        // bit so no home icon is drawn.
        if (Build.VERSION.SDK_INT <= 18)
            actionBar.setIcon(AppResourceIds.Drawable2.ab_icon_4_3);
        else
            actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);

        // These instances feed the adapter at first, but each fragment writes itself back into
        // these fields when it creates its view.
        nowFragment = new NowOrderFragment();
        advanceFragment = new AdvanceOrderFragment();

        pagerAdapter = new DeliveryPagerAdapter(getSupportFragmentManager());

        viewPager = (ViewPager) findViewById(ViewIds.pager);
        viewPager.setAdapter(pagerAdapter);
        // Swiping selects the matching tab, which triggers onTabSelected; that callback then sets
        // the pager to the same position.
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                actionBar.setSelectedNavigationItem(position);
            }

        });
        // Add a tab for each page, specifying the tab's text and TabListener
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            // One tab is added per page, and the page count comes from getCount, one or two
            // depending on advance-order config. Tab titles for the vi-VN and el-CY locales get
            // one condensed font from the assets folder, every other locale another.
            Locale current = getResources().getConfiguration().locale;
            String localeString = current.getLanguage() + "-"
                    + current.getCountry();
            if (localeString.equals("vi-VN")
                    || localeString.equals("el-CY")) {
                SpannableString s = StringUtils.applySpan(pagerAdapter
                                .getPageTitle(i).toString(), new CustomTypefaceSpan(
                                this, "fonts/OpenSans-CondBold.ttf")
                );

                actionBar.addTab(actionBar.newTab().setText(s)
                        .setTabListener(this)
                );
            } else {
                SpannableString s = StringUtils.applySpan(pagerAdapter
                        .getPageTitle(i).toString(), new CustomTypefaceSpan(
                        this, "fonts/flamacondensed-medium-webfont.ttf"));
                actionBar.addTab(actionBar.newTab().setText(s)
                        .setTabListener(this));

            }
        }

        // to store for blocked slot reason
        blockedSlots = AppDataStore.getInstance().getBlockedSlots();

        blockedSlotToast = Toast.makeText(this,
                getString(StringIds.text_blocked_slots),
                Toast.LENGTH_LONG);

        // KEY_ORDER_MODE picks the starting page, 0 for order now and 1 for advance; changeAddress
        // sends the same key to AddressBookActivity with the current page.
        int position = getIntent().getIntExtra("KEY_ORDER_MODE", 0);
        viewPager.setCurrentItem(position);
        Intent intent = getIntent();
        // A non-blank order number from the caller is saved to the recent_order_number preference
        // so the reorder paths can read it back later.
        if (!StringUtils.isBlankString(intent.getStringExtra(IntentKey.ORDER_NUMBER.name()))) {
            orderNumber = intent.getStringExtra(IntentKey.ORDER_NUMBER.name());
            PrefsStore.setEncryptedPref(PrefKey.recent_order_number,
                    orderNumber);
        }
    }

    /**
     * Shows a dialog that neither back nor an outside tap can dismiss; the only way out is its OK
     * button, which closes it and opens the profile screen.
     */
    private void showMandatoryDialog() {
        AlertDialog.Builder builder = DialogUtils.createDialogBuilder(this,
                AppResourceIds.Style.Dialog_Mcd);
        builder.setIcon(Drawable2.ic_dialog_alert);
        builder.setTitle(getString(StringIds.text_mandatory_missing_title));
        builder.setMessage(
                getString(StringIds.text_mandatory_missing_details)).setCancelable(
                false);
        builder.setPositiveButton(getString(StringIds.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        dismissMandatoryDialog();
                        ActivityNavigator.openProfile(SelectDeliveryDetailsActivity.this);
                    }

                });

        // Cancel settings are applied again on the created dialog, which is where the outside-tap
        // setting lives, since the builder only offers setCancelable.
        mandatoryDialog = builder.create();
        mandatoryDialog.setCanceledOnTouchOutside(false);
        mandatoryDialog.setCancelable(false);
        mandatoryDialog.setIcon(Drawable2.ic_dialog_alert);
        DialogUtils.showStyledDialog(mandatoryDialog);
    }

    /**
     * The null check covers a dismiss request made before the dialog was ever built.
     */
    private void dismissMandatoryDialog() {
        if (mandatoryDialog != null) {
            mandatoryDialog.dismiss();
        }
    }

    /**
     * Returns the reason code of the first blocked slot that contains the given moment, or -1.
     * Both ends count as inside, so for a slot from 10:00:00Z to 11:00:00Z a moment of exactly
     * 10:00:00 UTC or 11:00:00 UTC matches. Slots with a null start or end are skipped. If a
     * slot's time fails to parse, the search stops at that slot and returns -1 without looking at
     * later slots.
     */
    private int findBlockedSlotReason(Date originalDate) {
        DebugLog.logDebug(getClass(), " checkTimeInTransitionGaps blockedSlots : "
                + (blockedSlots == null ? 0 : blockedSlots.size()));
        if (blockedSlots != null && blockedSlots.size() > 0) {

            for (BlockedSlot slot : blockedSlots) {
                Date start;
                Date end;
                // The pattern carries no milliseconds, so parsed bounds are whole seconds;
                // onDateSelected zeroes seconds and milliseconds so that a picked time can equal a
                // boundary exactly.
                SimpleDateFormat sdf = new SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss'Z'");
                // The quoted Z in the pattern is literal text rather than a zone field, so the
                // zone must be set to GMT here for the times to be read as UTC.
                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                int reason = -1;
                try {
                    start = sdf.parse(slot.getStartTime());
                    end = sdf.parse(slot.getEndTime());
                    reason = slot.getReason();
                } catch (Exception e) {
                    // reason is still -1 here, because it is only assigned after both parses
                    // succeed.
                    return reason;
                }

                // if time is start or end for any blockslot, or in between then
                // dont allow
                if (start == null || end == null) {
                    continue;
                }
                DebugLog.logDebug(getClass(), "st:" + start.toString()
                        + " et:" + end.toString() + " ori:" + originalDate.toString());
                if (originalDate.equals(start) || originalDate.equals(end)
                        || (originalDate.after(start) && originalDate.before(end))) {
                    return reason;
                }

            }
        }
        return -1;
    }

    /**
     * Handles the Up button. It clears the browsing language, then routes by preference flags: a
     * pending reorder returns to RecentOrderDetailsActivity for the saved order, a pending
     * favourite returns to the favourites screen, and anything else goes home. Both flags are then
     * reset so the next visit starts without them. Other menu items go to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:

                AppDataStore.getInstance().setLanguage(null);

                int storeStatus = 0;
                if (OrderState.getInstance().getStoreInfo() != null)
                    storeStatus = OrderState.getInstance()
                            .getStoreInfo().getStoreStatus();

                String reorderTriggered = PrefsStore.getPrefOrDefault(
                        PrefKey.reorder_prod_address_timeout, "");
                String favTriggered = PrefsStore.getPrefOrDefault(
                        PrefKey.fav_prod_address_timeout, "");

                // Only the exact text true counts as a set flag; any other stored value falls
                // through to the later branches.
                if (reorderTriggered.equals("true")) {

                    // The order number is read back from the preference, where initContent stored
                    // it, rather than trusting the shared static field.
                    orderNumber = PrefsStore.getPrefOrDefault(PrefKey.recent_order_number,
                            "");

                    Intent in = getIntent();
                    String ordNo = orderNumber;
                    String date = in
                            .getStringExtra(IntentKey.ESTIMATED_DELIVERY_DATETIME.name());
                    // The estimated delivery time and address extras are passed on unchanged from
                    // this activity's own intent.
                    String addr = in.getStringExtra("ORDER_ADDR");
                    Intent intent_NewActivity = new Intent(this,
                            RecentOrderDetailsActivity.class);
                    intent_NewActivity.putExtra(IntentKey.ORDER_NUMBER.name(), ordNo);
                    intent_NewActivity.putExtra(IntentKey.ESTIMATED_DELIVERY_DATETIME.name(),
                            date);
                    intent_NewActivity.putExtra("ORDER_ADDR", addr);
                    startActivity(intent_NewActivity);
                    // finish does not end this method, so the preference reset below still runs.
                    finish();
                    PrefsStore.setEncryptedPref(PrefKey.recent_order_number, "");


                } else if (favTriggered.equals("true")) {
                    ActivityNavigator.openFavouriteOrders(this);
                } else {
                    ActivityNavigator.openHome(this);
                }
                PrefsStore.setEncryptedPref(PrefKey.reorder_prod_address_timeout,
                        "");
                PrefsStore.setEncryptedPref(PrefKey.fav_prod_address_timeout, "");
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Back follows the same reorder and favourite routing as Up and also clears the browsing_prod
     * preference. Without either flag it goes home when the browse menu is not loaded or the store
     * status is anything but 1; with status 1 and a loaded menu it opens nothing. In every case
     * super.onBackPressed runs afterwards, so this screen closes even when another screen was just
     * started.
     */
    @Override
    public void onBackPressed() {
        AppDataStore.getInstance().setLanguage(null);
        PrefsStore.setEncryptedPref(PrefKey.browsing_prod, (String) null);
        int storeStatus = 0;
        // With no store loaded the status stays 0, which leads home below.
        if (OrderState.getInstance().getStoreInfo() == null) {
            storeStatus = 0;
        } else {
            storeStatus = OrderState.getInstance().getStoreInfo()
                    .getStoreStatus();
        }
        String reorderTriggered = PrefsStore.getPrefOrDefault(
                PrefKey.reorder_prod_address_timeout, "");
        String favTriggered = PrefsStore.getPrefOrDefault(
                PrefKey.fav_prod_address_timeout, "");
        if (reorderTriggered.equals("true")) {
            orderNumber = PrefsStore.getPrefOrDefault(PrefKey.recent_order_number, "");

            Intent in = getIntent();
            String ordNo = orderNumber;
            String date = in.getStringExtra(IntentKey.ESTIMATED_DELIVERY_DATETIME
                    .name());
            String addr = in.getStringExtra("ORDER_ADDR");
            Intent intent_NewActivity = new Intent(this,
                    RecentOrderDetailsActivity.class);
            intent_NewActivity.putExtra(IntentKey.ORDER_NUMBER.name(), ordNo);
            intent_NewActivity.putExtra(IntentKey.ESTIMATED_DELIVERY_DATETIME.name(), date);
            intent_NewActivity.putExtra("ORDER_ADDR", addr);
            startActivity(intent_NewActivity);
            finish();
            PrefsStore.setEncryptedPref(PrefKey.recent_order_number, "");


        } else if (favTriggered.equals("true")) {
            ActivityNavigator.openFavouriteOrders(this);
        } else if (!(MenuHelper.getInstance().isBrowseMenuLoaded2())) {
            ActivityNavigator.openHome(this);
        } else if (storeStatus == 1) { // for store open
            // Do nothing
        } else {
            ActivityNavigator.openHome(this);
        }
        PrefsStore.setEncryptedPref(PrefKey.reorder_prod_address_timeout, "");
        PrefsStore.setEncryptedPref(PrefKey.fav_prod_address_timeout, "");
        super.onBackPressed();
    }

    /**
     * Order-now page. It keeps no state of its own: onReady fills its views from the activity's
     * static address and notice fields, and showThirdPartyNotice calls onReady again to redraw it.
     */
    public static class NowOrderFragment extends BaseFragment {
        @Override
        protected View createView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {

            // Each new view starts with no address and no notice; onReady picks the address again
            // from the intent or the session.
            clearSelection();
            ((SelectDeliveryDetailsActivity) getActivity()).nowFragment = this;
            View rootView = inflater.inflate(
                    LayoutIds.fragment_select_delivery_details_now, container,
                    false);
            // When a language has been set in AppDataStore the browsing hint is shown; both the Up
            // and back handlers set that language back to null.
            if (AppDataStore.getInstance().getLanguage() != null) {
                TextView text_browsing_proceed = (TextView) rootView
                        .findViewById(ViewIds.text_browsing_proceed);
                if (text_browsing_proceed != null)
                    text_browsing_proceed.setVisibility(View.VISIBLE);
            }
            return rootView;
        }

        /**
         * Fills the page's address, remarks, guidance labels and third-party block from shared
         * state. It looks views up through the activity rather than its own root view, so the page
         * must be attached to the activity's window when this runs.
         */
        @Override
        public void onReady() {
            if (getActivity().getIntent().getExtras() != null) {
                // KEY_ADDRESS_SELECTED is an index into the session's address list and must lie
                // inside it; -1 or an absent extra leaves the current selection alone.
                int addressIndex = getActivity().getIntent().getExtras()
                        .getInt("KEY_ADDRESS_SELECTED", -1);
                if (addressIndex != -1) {
                    selectedAddress = CustomerSession.getInstance()
                            .getAddresses().get(addressIndex);

                }
            }

            final TextView textView = (TextView) getActivity().findViewById(
                    ViewIds.text_address_order_now);

            // The session's selected address is only a fallback; an address already chosen in this
            // activity takes precedence.
            if (selectedAddress == null) {
                selectedAddress = CustomerSession.getInstance()
                        .getSelectedAddress();
            }
            // With an address the text is black with an edit icon and both buttons show; without
            // one the text turns red, a second hint line appears and both buttons are hidden so no
            // order can start from this page.
            if (selectedAddress != null) {
                final Activity activity = getActivity();
                textView.setText(AddressFormatter.getInstance().formatAddress(
                        selectedAddress));
                textView.setTextColor(activity.getResources().getColor(
                        Color2.black));
                activity.findViewById(ViewIds.text_address_order_now_line2)
                        .setVisibility(View.GONE);
                ((ImageView) activity.findViewById(ViewIds.dimenIcon))
                        .setImageBitmap(BitmapFactory.decodeResource(
                                activity.getResources(),
                                Drawable2.ic_action_edit_light_grey));
                activity.findViewById(ViewIds.btnGo).setVisibility(View.VISIBLE);
                activity.findViewById(ViewIds.btnChangeAddress).setVisibility(
                        View.VISIBLE);
            } else {
                // Set order button to disabled state
                final Activity activity = getActivity();
                textView.setTextColor(activity.getResources().getColor(
                        Color2.red));
                activity.findViewById(ViewIds.text_address_order_now_line2)
                        .setVisibility(View.VISIBLE);
                ((ImageView) activity.findViewById(ViewIds.dimenIcon))
                        .setImageBitmap(BitmapFactory.decodeResource(
                                activity.getResources(),
                                Drawable2.ic_navigation_next_item));
                activity.findViewById(ViewIds.btnGo).setVisibility(View.GONE);
                activity.findViewById(ViewIds.btnChangeAddress).setVisibility(
                        View.GONE);
            }
            TextView textViewRemarks = (TextView) getActivity().findViewById(
                    ViewIds.text_address_remarks);
            String remarkVal = AddressFormatter.getInstance().getAddressValue(
                    selectedAddress, AddressField2.REMARK);
            if (!StringUtils.isBlankString(remarkVal)) {
                textViewRemarks.setText(remarkVal);
                textViewRemarks.setVisibility(View.VISIBLE);
            } else {
                textViewRemarks.setVisibility(View.GONE);
            }
            TextView text_large_orders_label = (TextView) getActivity().findViewById(
                    ViewIds.text_large_orders_label);
            TextView text_weather_conditions_label = (TextView) getActivity().findViewById(
                    ViewIds.text_weather_conditions_label);
            TextView text_advanced_orders_label = (TextView) getActivity().findViewById(
                    ViewIds.text_advanced_orders_label);
            // The three guidance labels are only hidden here and never shown again by this code,
            // so once the config flag is off they stay hidden for the life of the view.
            if (!AppDataStore.getBoolean(ConfigKey.mobile_guidance_text_display)) {
                text_large_orders_label.setVisibility(View.GONE);
                text_weather_conditions_label.setVisibility(View.GONE);
                text_advanced_orders_label.setVisibility(View.GONE);

            }
            final int mId = AppDataStore.getInteger(ConfigKey.market_id);
            // A non-blank uberMessage1 means showThirdPartyNotice has stored a notice; the
            // third-party block then replaces the browsing hint.
            if (!StringUtils.isBlankString(uberMessage1)) {
                getActivity().findViewById(ViewIds.jp_uberEats_layout).setVisibility(
                        View.VISIBLE);
                getActivity().findViewById(ViewIds.text_browsing_proceed)
                        .setVisibility(View.GONE);
                Button goButton = (Button) getActivity().findViewById(ViewIds.btnGo);
                Button changeButton = (Button) getActivity().findViewById(
                        ViewIds.btnChangeAddress);
                View btnLine = getActivity().findViewById(ViewIds.text_BtnLine);
                // For goOrder the Go button stays visible in a secondary style and change address
                // becomes plain grey text, except in the Japan market where the styling is left
                // alone. Any other action hides Go, leaving change address and the third-party
                // link.
                if (nextAction.equals("goOrder")) {
                    if (mId != PhoneCountryCode.JAPAN.getCode()) {
                        goButton.setBackgroundResource(Drawable2.button_secondary_rounded_corner);
                        goButton.setTextColor(Color.parseColor("#FFEAAF11"));

                        changeButton.setBackground(null);
                        btnLine.setVisibility(View.GONE);
                        changeButton.setTextColor(Color.GRAY);
                        changeButton.setText(getString(StringIds.uber_lower_change_address));
                    }
                } else {
                    goButton.setVisibility(View.GONE);
                }
                TextView message1 = (TextView) getActivity()
                        .findViewById(ViewIds.uber_dialog_message1);
                TextView message2 = (TextView) getActivity()
                        .findViewById(ViewIds.uber_dialog_message2);
                Button thirdParty = (Button) getActivity().findViewById(ViewIds.btnUberEats);

                // The button label prefers the configured link text for the device language, the
                // _en text for English and the _local text for every other language, and falls
                // back to the string resource formatted with the third-party name when that config
                // is null.
                final String thirdPartyName = AppDataStore.getString(
                        ConfigKey.third_party_delivery_name);

                String defaultText = getString(
                        StringIds.ubers_button_Uber_Eats,thirdPartyName);
                if ("en".equals(LocaleHelper.getDeviceLocale()
                        .getLanguage())) {
                    defaultText = AppDataStore.getString(
                            ConfigKey.third_party_delivery_url_text_en
                    );
                    if (defaultText == null) {
                        defaultText = getString(
                                StringIds.ubers_button_Uber_Eats,thirdPartyName);
                    }

                } else {
                    defaultText = AppDataStore.getString(
                            ConfigKey.third_party_delivery_url_text_local
                    );
                    if (defaultText == null) {
                        defaultText = getString(
                                StringIds.ubers_button_Uber_Eats,thirdPartyName);
                    }
                }
                thirdParty.setText(defaultText);
                message1.setText(uberMessage1);
                message2.setText(uberMessage2);
                // On tap, an event named LinkoutTo plus the third-party name is pushed when tag
                // manager is on. With no app store URL configured, the delivery URL is opened with
                // openUrl. Otherwise a delivery URL containing http is opened; any other value is
                // treated as a package name and launched when installed, and when it is not
                // installed the app store URL opens instead.
                thirdParty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (AppDataStore.getBoolean(
                                ConfigKey.google_tag_manager_enabled
                        )) {
                            DataLayer googleTagManager = TagManager.getInstance(
                                    getActivity()).getDataLayer();
                            Map<String, Object> dataMap = DataLayer.mapOf(
                                    "event", "LinkoutTo"
                                            + thirdPartyName);
                            googleTagManager.push(
                                    dataMap);

                        }
                        String url = AppDataStore.getString(
                                ConfigKey.android_third_party_delivery_url
                        );
                        String appStoreUrl = AppDataStore.getString(
                                ConfigKey.android_third_party_app_store_url
                        );

                        if (appStoreUrl != null) {

                            if (url != null && url.contains("http")) {

                                ActivityNavigator.openUrl(
                                        getActivity(), url, false);
                            } else {
                                if (url != null
                                        && PackageUtils.isPackageInstalled(
                                        getActivity(),
                                        url)) {
                                    Intent launchIntent = new Intent();
                                    PackageManager manager = getActivity().getPackageManager();
                                    launchIntent = manager
                                            .getLaunchIntentForPackage(url);
                                    launchIntent
                                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                    getActivity().startActivity(launchIntent);

                                } else {
                                    ActivityNavigator.openUrl(
                                            getActivity(), appStoreUrl,
                                            false);
                                }
                            }
                        } else {
                            ActivityNavigator.openUrl(
                                    getActivity(), url, false);
                        }
                    }
                });
            } else {
                // With no notice the third-party block hides, and the browsing hint and button
                // divider come back.
                getActivity().findViewById(ViewIds.jp_uberEats_layout).setVisibility(
                        View.GONE);
                getActivity().findViewById(ViewIds.text_browsing_proceed)
                        .setVisibility(View.VISIBLE);
                getActivity().findViewById(ViewIds.text_BtnLine).setVisibility(
                        View.VISIBLE);
            }
        }
    }

    /**
     * Advance-order page. Like the order-now page it redraws from shared static state in onReady;
     * in addition it publishes its time views to static fields and replays a date and time passed
     * in the intent.
     */
    public static class AdvanceOrderFragment extends BaseFragment {
        @Override
        protected View createView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {

            // Same reset as the order-now page; whichever page creates its view last resets the
            // shared selectedAddress for both.
            clearSelection();
            ((SelectDeliveryDetailsActivity) getActivity()).advanceFragment = this;
            View rootView = inflater.inflate(
                    LayoutIds.fragment_select_delivery_details_advance,
                    container, false);

            TextView minimumTimeText = (TextView) rootView
                    .findViewById(ViewIds.text_advanced_minimum_time);
            // The activity's onTimeSet and continueWithAddress recolour these two views, so they
            // must be assigned before any time is set.
            deliveryTimeText = (TextView) rootView
                    .findViewById(ViewIds.text_delivery_time);
            maintenanceTimeText = (TextView) rootView
                    .findViewById(ViewIds.text_advanced_maintainance_time);

            final int minute = AppDataStore.getInteger(
                    ConfigKey.advance_order_start_buffer_minute);
            minimumTimeText.setText(getString(
                    StringIds.text_advanced_minimum_time, minute));

            if (AppDataStore.getInstance().getLanguage() != null) {
                TextView text_browsing_proceedAdv = (TextView) rootView
                        .findViewById(ViewIds.text_browsing_proceedAdv);
                if (text_browsing_proceedAdv != null)
                    text_browsing_proceedAdv.setVisibility(View.VISIBLE);

            }
            return rootView;
        }

        /**
         * Redraws the advance page and replays any date and time passed in the intent. Unlike the
         * order-now page, a null address only recolours the text and does not hide the order
         * button; onDateSelected hides that button and onTimeSet shows it.
         */
        @Override
        public void onReady() {
            if (getActivity().getIntent().getExtras() != null) {
                int addressIndex = getActivity().getIntent().getExtras()
                        .getInt("KEY_ADDRESS_SELECTED", -1);
                if (addressIndex != -1) {
                    selectedAddress = CustomerSession.getInstance()
                            .getAddresses().get(addressIndex);

                }
            }

            final TextView textView = (TextView) getActivity().findViewById(
                    ViewIds.text_address_order_advance);

            if (selectedAddress == null) {
                selectedAddress = CustomerSession.getInstance()
                        .getSelectedAddress();
            }

            if (selectedAddress != null) {
                // set address
                textView.setText(AddressFormatter.getInstance().formatAddress(
                        selectedAddress));
                getActivity().findViewById(ViewIds.btnChangeAddressAdv).setVisibility(
                        View.VISIBLE);

            } else {
                // Set order button to disabled state
                final Activity activity = getActivity();
                textView.setTextColor(Color.RED);
                activity.findViewById(ViewIds.text_address_order_adv_line2)
                        .setVisibility(View.VISIBLE);
                ((ImageView) activity.findViewById(ViewIds.dimenIconAdv))
                        .setImageBitmap(BitmapFactory.decodeResource(
                                activity.getResources(),
                                Drawable2.ic_navigation_next_item));

            }
            TextView textViewRemarks = (TextView) getActivity().findViewById(
                    ViewIds.text_address_order_advance_remarks);
            String remarkVal = AddressFormatter.getInstance().getAddressValue(
                    selectedAddress, AddressField2.REMARK);
            if (!StringUtils.isBlankString(remarkVal)) {
                textViewRemarks.setText(remarkVal);
                textViewRemarks.setVisibility(View.VISIBLE);
            } else {
                textViewRemarks.setVisibility(View.GONE);
            }

            // show information detail
            TextView text_adv_large_orders_label = (TextView) getActivity().findViewById(
                    ViewIds.text_adv_large_orders_label);
            TextView text_adv_weather_conditions_label = (TextView) getActivity().findViewById(
                    ViewIds.text_adv_weather_conditions_label);
            TextView text_adv_advanced_orders_label = (TextView) getActivity().findViewById(
                    ViewIds.text_adv_advanced_orders_label);
            if (!AppDataStore.getBoolean(ConfigKey.mobile_guidance_text_display)) {
                text_adv_large_orders_label.setVisibility(View.GONE);
                text_adv_weather_conditions_label.setVisibility(View.GONE);
                text_adv_advanced_orders_label.setVisibility(View.GONE);

            }
            // show last order date if there
            ((SelectDeliveryDetailsActivity) getActivity()).timeRestricted = true;
            // timeRestricted was just set to true so an advance order cannot proceed until a valid
            // time is chosen. ADV_ORDER_CAL, when present, is replayed through onDateSelected,
            // which empties the time field; the time is replayed through onTimeSet only when
            // ADV_ORDER_TIME_VALID is true, which changeAddress sends when no blocked slot
            // restricted the time.
            Serializable advanceCal = getActivity().getIntent()
                    .getSerializableExtra("ADV_ORDER_CAL");
            if (advanceCal != null) {
                Calendar cal = (Calendar) advanceCal;
                ((SelectDeliveryDetailsActivity) getActivity())
                        .onDateSelected(null, cal);
                if (getActivity().getIntent().getBooleanExtra(
                        "ADV_ORDER_TIME_VALID", false)) {
                    ((SelectDeliveryDetailsActivity) getActivity())
                            .onTimeSet(null, cal.get(Calendar.HOUR_OF_DAY),
                                    cal.get(Calendar.MINUTE)
                            );
                }
            }
            // uber eats
            final int mId = AppDataStore.getInteger(ConfigKey.market_id);

            // Same third-party block as the order-now page but with the advance page's own view
            // ids; here the change-address label uses the lower-cased text_change_address string.
            if (!StringUtils.isBlankString(uberMessage1)) {
                getActivity().findViewById(ViewIds.jp_uberEats_layoutADV)
                        .setVisibility(View.VISIBLE);
                getActivity().findViewById(ViewIds.text_browsing_proceedAdv)
                        .setVisibility(View.GONE);
                Button goButton = (Button) getActivity().findViewById(ViewIds.btnOrderAdv);
                Button changeButton = (Button) getActivity().findViewById(
                        ViewIds.btnChangeAddressAdv);
                View btnLine = getActivity().findViewById(ViewIds.text_BtnLineADV);
                if (nextAction.equals("goOrder")) {
                    if (mId != PhoneCountryCode.JAPAN.getCode()) {
                        goButton.setBackgroundResource(Drawable2.button_secondary_rounded_corner);
                        goButton.setTextColor(Color.parseColor("#FFEAAF11"));

                        changeButton.setBackground(null);
                        btnLine.setVisibility(View.GONE);
                        changeButton.setTextColor(Color.GRAY);
                        changeButton.setText(getString(StringIds.text_change_address)
                                .toLowerCase());
                    }
                } else {
                    goButton.setVisibility(View.GONE);
                }
                TextView message1 = (TextView) getActivity().findViewById(
                        ViewIds.uber_dialog_message1ADV);
                TextView message2 = (TextView) getActivity().findViewById(
                        ViewIds.uber_dialog_message2ADV);
                Button thirdParty = (Button) getActivity().findViewById(ViewIds.btnUberEatsADV);

                final String thirdPartyName = AppDataStore.getString(
                        ConfigKey.third_party_delivery_name);

                String defaultText = getString(
                        StringIds.ubers_button_Uber_Eats,thirdPartyName);
                if ("en".equals(LocaleHelper.getDeviceLocale()
                        .getLanguage())) {
                    defaultText = AppDataStore.getString(
                            ConfigKey.third_party_delivery_url_text_en
                    );
                    if (defaultText == null) {
                        defaultText = getString(
                                StringIds.ubers_button_Uber_Eats,thirdPartyName);
                    }

                } else {
                    defaultText = AppDataStore.getString(
                            ConfigKey.third_party_delivery_url_text_local
                    );
                    if (defaultText == null) {
                        defaultText = getString(
                                StringIds.ubers_button_Uber_Eats,thirdPartyName);
                    }
                }
                thirdParty.setText(defaultText);
                message1.setText(uberMessage1);
                message2.setText(uberMessage2);
                // Same link-out rules as the order-now page: without an app store URL the delivery
                // URL opens; otherwise http URLs open, other values launch an installed package,
                // and the app store URL is the last resort.
                thirdParty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (AppDataStore.getBoolean(
                                ConfigKey.google_tag_manager_enabled
                        )) {
                            DataLayer googleTagManager = TagManager.getInstance(
                                    getActivity()).getDataLayer();
                            Map<String, Object> dataMap = DataLayer.mapOf(
                                    "event", "LinkoutTo"
                                            + thirdPartyName);
                            googleTagManager.push(
                                    dataMap);

                        }
                        String url = AppDataStore.getString(
                                ConfigKey.android_third_party_delivery_url
                        );
                        String appStoreUrl = AppDataStore.getString(
                                ConfigKey.android_third_party_app_store_url
                        );

                        if (appStoreUrl != null) {

                            if (url != null && url.contains("http")) {

                                ActivityNavigator.openUrl(
                                        getActivity(), url, false);
                            } else {
                                if (url != null
                                        && PackageUtils.isPackageInstalled(
                                        getActivity(),
                                        url)) {
                                    Intent launchIntent = new Intent();
                                    PackageManager manager = getActivity().getPackageManager();
                                    launchIntent = manager
                                            .getLaunchIntentForPackage(url);
                                    launchIntent
                                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                    getActivity().startActivity(launchIntent);

                                } else {
                                    ActivityNavigator.openUrl(
                                            getActivity(), appStoreUrl,
                                            false);
                                }
                            }
                        } else {
                            ActivityNavigator.openUrl(
                                    getActivity(), url, false);
                        }
                    }
                });
            } else {
                getActivity().findViewById(ViewIds.jp_uberEats_layoutADV)
                        .setVisibility(View.GONE);
                getActivity().findViewById(ViewIds.text_browsing_proceedAdv)
                        .setVisibility(View.VISIBLE);
                getActivity().findViewById(ViewIds.text_BtnLineADV).setVisibility(
                        View.VISIBLE);
            }
        }

    }

    /**
     * Non-static so it can hand out the activity's current fragment fields and read its string
     * resources; position 1 is the advance page and every other position the order-now page.
     */
    public class DeliveryPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
        public DeliveryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            BaseFragment result;
            switch (i) {
                case 1:
                    result = advanceFragment;
                    break;
                default:
                    result = nowFragment;
            }
            return result;
        }

        /**
         * Two pages when advance ordering is enabled, defaulting to true, and the advance window
         * is not empty; otherwise one. start is the base order calendar moved to
         * advance_order_start_datetime when set, and end is the base calendar plus
         * advance_order_days days. With a start three days ahead and advance_order_days of 2, end
         * falls before start and only the order-now page exists; with 5 days both pages exist.
         */
        @Override
        public int getCount() {
            int result = 1;
            if (AppDataStore.getBooleanOrDefault(ConfigKey.advance_order_enabled, true)) {
                Calendar start = OrderCalendar.getCalendar();

                Date startDate = AppDataStore
                        .getDate(ConfigKey.advance_order_start_datetime
                        );
                if (startDate != null) {
                    start.setTime(startDate);
                }

                Calendar end = OrderCalendar.getCalendar();
                end.add(Calendar.DATE,
                        AppDataStore.getInteger(ConfigKey.advance_order_days
                        )
                );

                // Equal start and end still give two pages, since the test is not-before.
                if (!end.before(start)) {
                    result = 2;
                }
            }
            return result;
        }

        /**
         * Titles are upper-cased with the device locale; positions past 1 get null, which getCount
         * never allows to be asked for.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            CharSequence result;
            Locale locale = LocaleHelper.getDeviceLocale();
            switch (position) {
                case 0:
                    result = getString(StringIds.title_orderNow)
                            .toUpperCase(locale);
                    break;
                case 1:
                    result = getString(StringIds.title_orderAdv)
                            .toUpperCase(locale);
                    break;
                default:
                    result = null;
            }
            return result;
        }
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    /**
     * Moves the pager to the tapped tab's page after optional analytics. With tag manager on it
     * pushes an openScreen event whose screen name ends with the tab text, and for guests a
     * trackEvent labelled order_now for position 0 and order in advance for any other position.
     */
    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        // When the given tab is selected, switch to the corresponding page in
        // the ViewPager.

        if (AppDataStore.getBoolean(
                ConfigKey.google_tag_manager_enabled)) {
            DataLayer googleTagManager = TagManager.getInstance(this).getDataLayer();
            String tabName = tab.getText().toString();
            DebugLog.logDebug(getClass(), "GTM: SelectDeliveryDetailScreen-" + tabName);
            Map<String, Object> dataMap1 = DataLayer.mapOf(
                    "customerType", CustomerFacade.getInstance().getCustomerType(),
                    "loginStatus", CustomerFacade.getInstance().getLoginStatus(),
                    "screenName", "SelectDeliveryDetailScreen-" + tabName);
            googleTagManager.push("openScreen", dataMap1);
            if (CustomerFacade.getInstance().isGuestCustomer()) {
                Map<String, Object> dataMap = DataLayer.mapOf(
                        "eventDetails.category",
                        "register_address",
                        "eventDetails.action",
                        "click",
                        "eventDetails.label",
                        tab.getPosition() == 0 ? "order_now" : "order in advance");
                googleTagManager.push("trackEvent", dataMap);

                // Pushing nulls for the same keys clears them from the data layer, so these values
                // do not carry into later events.
                dataMap = DataLayer.mapOf("eventDetails.category", null,
                        "eventDetails.action", null, "eventDetails.label",
                        null);
                googleTagManager.push(dataMap);

            }

        }

        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    /**
     * Opens the time picker for the chosen advance date; before a date is picked advanceCalendar
     * is null and nothing happens. The lower bound is the earliest order time rounded up by
     * OrderCalendar.roundUpToGap, and it is also the picker's initial time. The picker steps in
     * advance_order_gap minutes, stored in advanceOrderGap before showTimeLimits, which divides by
     * it, can run.
     */
    public void showTimePickerDialog(View v) {
        if (advanceCalendar != null) {
            Calendar lowerBoundCalendar = OrderCalendar
                    .roundUpToGap(OrderCalendar.getEarliestOrderCalendar());
            // earliest selectable time
            final int hour = lowerBoundCalendar.get(Calendar.HOUR_OF_DAY);
            final int minute = lowerBoundCalendar.get(Calendar.MINUTE);

            // show time picker dialog
            timePickerDialog = new TimePickerDialog(this,
                    AppResourceIds.Style.Dialog_Mcd, this, hour, minute,
                    true);
            timePickerDialog.setIcon(Drawable2.ic_action_change_delivery);
            advanceOrderGap = AppDataStore.getInteger(
                    ConfigKey.advance_order_gap);
            timePickerDialog.setMinuteInterval(advanceOrderGap);

            final EditText editTextTime = (EditText) findViewById(ViewIds.edit_time);

            advanceFilterEnabled = AppDataStore.getBooleanOrDefault(ConfigKey.adv_order_filter_enabled, false);
            // A date that is today or before the lower bound gets an earliest time: the lower
            // bound itself, or the store-closing limits when the filter is on. A later date has no
            // earliest bound unless the filter is on, in which case showTimeLimits is told it is
            // not the same day.
            if (advanceCalendar.before(lowerBoundCalendar) || DateUtils.isToday(
                    advanceCalendar.getTimeInMillis())) {
                if (advanceFilterEnabled) {
                    showTimeLimits(true, lowerBoundCalendar);
                } else {
                    timePickerDialog.setEarliestTime(
                            lowerBoundCalendar.get(Calendar.HOUR_OF_DAY),
                            lowerBoundCalendar.get(Calendar.MINUTE)
                    );
                }
            } else if (advanceFilterEnabled) {
                showTimeLimits(false, lowerBoundCalendar);
            } else {
                timePickerDialog.setEarliestTime(0, 0);
            }
            // Moves the picker to the hour and minute held in advanceCalendar, which after a
            // replayed or picked time is that time.
            if ((!editTextTime.getText().equals(""))
                    || (editTextTime.getText() != null))
                timePickerDialog.updateTime(
                        advanceCalendar.get(Calendar.HOUR_OF_DAY),
                        advanceCalendar.get(Calendar.MINUTE)
                );

            timePickerDialog.setCancelable(true);
            timePickerDialog.setCanceledOnTouchOutside(true);
            String title = getString(
                    AppResourceIds.StringIds.title_dialog_select_delivery_time);
            timePickerDialog.setTitle(StringUtils.toRobotoSpannable(title));
            // The isFinishing check avoids showing a dialog on a window that is going away, which
            // the platform rejects.
            if (!isFinishing()) {
                DialogUtils.showStyledDialog(timePickerDialog);
            }

        }
    }

    /**
     * Narrows the time picker around a store-closing window given as HH:mm config strings and
     * blocks the day-part transition range. The earliest time is the first gap step strictly after
     * storeCloseTo, or the lower bound when isSameDay and the current time is at or past
     * storeCloseTo. The latest time is the last gap step strictly before storeCloseFrom.
     * advanceOrderGap must be non-zero; if either closing value is null nothing changes.
     */
    public void showTimeLimits(boolean isSameDay, Calendar lowerBoundCalendar) {
        storeCloseFrom = AppDataStore.getString(ConfigKey.adv_order_filter_storeclose_from);
        storeCloseTo = AppDataStore.getString(ConfigKey.adv_order_filter_storeclose_to);
        daypartTransitionFrom = AppDataStore.getString(ConfigKey.adv_order_filter_daypart_transition_from);
        daypartTransitionTo = AppDataStore.getString(ConfigKey.adv_order_filter_daypart_transition_to);
        if (storeCloseFrom != null && storeCloseTo != null) {

            String[] storeCloseFromArray = storeCloseFrom.split(":");
            String[] storeCloseToArray = storeCloseTo.split(":");
            String currentTime = currentTimeText();

            if (isSameDay) {
                if (isTimeAfter(currentTime, storeCloseTo)) {
                    timePickerDialog.setEarliestTime(
                            lowerBoundCalendar.get(Calendar.HOUR_OF_DAY),
                            lowerBoundCalendar.get(Calendar.MINUTE)
                    );
                } else {
                    // With a 15-minute gap: storeCloseTo 10:20 gives 20 / 15 * 15 = 15, plus 15 is
                    // 30, so the earliest time is 10:30; 10:30 gives 30, then 45, so 10:45; 10:50
                    // gives 45, then 60, which passes 59, so the hour moves up and the earliest
                    // time is 11:00.
                    int thisTime = Integer.valueOf(storeCloseToArray[1]);
                    int afterTime = thisTime / advanceOrderGap * advanceOrderGap;
                    if (thisTime >= afterTime) {
                        afterTime = afterTime + advanceOrderGap;
                        if (afterTime > 59) {
                            int storecloseHour = Integer
                                    .valueOf(storeCloseToArray[0]) + 1;
                            timePickerDialog.setEarliestTime(storecloseHour, 0);
                        } else {
                            timePickerDialog.setEarliestTime(
                                    Integer.valueOf(storeCloseToArray[0]),
                                    afterTime);
                        }
                    }
                }
            } else {
                // Other days use the same rounding as above without comparing against the current
                // time.
                int beforeTimeReverse = Integer.valueOf(storeCloseToArray[1]);
                int afterTimeReverse = beforeTimeReverse / advanceOrderGap
                        * advanceOrderGap;
                if (beforeTimeReverse >= afterTimeReverse) {
                    afterTimeReverse = afterTimeReverse + advanceOrderGap;
                    if (afterTimeReverse > 59) {
                        int storecloseHour = Integer
                                .valueOf(storeCloseToArray[0]) + 1;
                        timePickerDialog.setEarliestTime(storecloseHour, 0);
                    } else {
                        timePickerDialog.setEarliestTime(
                                Integer.valueOf(storeCloseToArray[0]),
                                afterTimeReverse);
                    }
                }
            }
            // Latest time with a 15-minute gap: storeCloseFrom 22:10 rounds down to 22:00, which
            // is used as is; 22:00 already sits on a step, so one step is taken back, and since 0
            // - 15 is negative the minute becomes 60 - 15 = 45 in the previous hour, giving 21:45.
            int beforeTime = Integer.valueOf(storeCloseFromArray[1]);
            int time = beforeTime / advanceOrderGap * advanceOrderGap;
            if (time == Integer.valueOf(storeCloseFromArray[1])) {
                time = time - advanceOrderGap;
                if (time < 0) {
                    time = 60 - advanceOrderGap;
                    int hour = Integer.valueOf(storeCloseFromArray[0]) - 1;
                    timePickerDialog.setLatestTime(hour, time);
                } else {
                    timePickerDialog
                            .setLatestTime(Integer.valueOf(storeCloseFromArray[0]),
                                    time
                            );
                }
            } else {
                timePickerDialog
                        .setLatestTime(Integer.valueOf(storeCloseFromArray[0]),
                                time
                        );
            }
            // The day-part transition range goes to the picker as the raw config strings; no
            // parsing happens here.
            timePickerDialog.setBlockedRange(daypartTransitionFrom, daypartTransitionTo);

        }
    }

    /**
     * Current wall-clock time as HH:mm in the device's default zone, for example 14:05;
     * isTimeAfter compares it with the configured close time.
     */
    public String currentTimeText() {
        String timenow = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        Date date = new Date(System.currentTimeMillis());
        timenow = simpleDateFormat.format(date);
        return timenow;
    }

    /**
     * True when the first HH:mm time is at or after the second; both parse onto the same base day,
     * so only hours and minutes count. For 14:05 against 14:00 the difference is 300000 ms, giving
     * true, and equal times give 0 and true. Unparseable input prints the stack trace and returns
     * false.
     */
    public boolean isTimeAfter(String currenTime, String storeCloseTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        try {
            Date dateCurrent = simpleDateFormat.parse(currenTime);
            Date dateClose = simpleDateFormat.parse(storeCloseTime);
            long difference = dateCurrent.getTime() - dateClose.getTime();
            if (difference >= 0)
                return true;
            else
                return false;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * Offers one entry per day from the earliest order day, for the number of days
     * OrderCalendar.daysBetween reports up to the latest order time. Each entry is its own
     * Calendar and keeps the earliest calendar's time of day, so the entry later handed to
     * onDateSelected and changed there does not alter the others. The labels come from
     * getDateStrings for the same start and day count.
     */
    public void showDatePickerDialog(View v) {
        // Earliest Order DATETIME
        Calendar earliestOrderCalendar = OrderCalendar
                .getEarliestOrderCalendar();

        // Latest Order DATETIME
        Calendar latestOrderCalendar = OrderCalendar.getLatestOrderCalendar();

        int days = OrderCalendar.daysBetween(earliestOrderCalendar,
                latestOrderCalendar
        );
        List<Calendar> calendars = new ArrayList<Calendar>();

        Calendar cal = (Calendar) earliestOrderCalendar.clone();

        // With days = 3 the list holds the earliest day and the two following days; with days = 0
        // it is empty.
        for (int i = 0; i < days; i++) {
            calendars.add(cal);
            cal = (Calendar) cal.clone();
            cal.add(Calendar.DATE, 1);
        }

        SelectableDateDialog pickerDialog = new SelectableDateDialog(this,
                AppResourceIds.Style.Dialog_Mcd, this, calendars,
                OrderCalendar.getDateStrings(
                this, earliestOrderCalendar, days));
        pickerDialog.setIcon(Drawable2.ic_action_change_delivery);
        pickerDialog.setCancelable(true);
        pickerDialog.setCanceledOnTouchOutside(true);
        pickerDialog
                .setTitle(StringUtils
                        .toRobotoSpannable(
                                getString(
                                        AppResourceIds.StringIds.title_dialog_select_delivery_date)
                        ));

        if (!isFinishing()) {
            DialogUtils.showStyledDialog(pickerDialog);
        }
    }

    /**
     * Lets the customer change the delivery address. A guest with items in the cart must first
     * confirm that the cart is cleared. Otherwise, no saved addresses opens the add-address screen
     * with request code 2, a guest edits the address at position 0 in guest checkout with request
     * code 1, and a registered customer goes to the address book carrying the current page and any
     * chosen date and time.
     */
    public void changeAddress(View v) {
        if ((CustomerFacade.getInstance().isGuestCustomer())
                && (!CartOrderService.getInstance().isCartEmpty())) {
            AlertDialog.Builder builder = DialogUtils.createDialogBuilder(
                    this, AppResourceIds.Style.Dialog_Mcd);
            builder.setIcon(Drawable2.ic_dialog_alert);
            builder.setTitle(getString(StringIds.guest_clear_cart));
            builder.setMessage(getString(StringIds.guest_clear_cart_message));

            final SelectDeliveryDetailsActivity activity = this;

            // Yes sits on the negative button and No on the positive one. Yes resets the menu
            // catalog, order state and favourites, then opens the first address for editing with
            // request code 1, which onActivityResult reads.
            builder.setNegativeButton(getString(StringIds.yes),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            if (AppDataStore.getBoolean(
                                    ConfigKey.google_tag_manager_enabled)) {
                                // GTM tag for guest address change
                                if (CustomerFacade.getInstance()
                                        .isGuestCustomer()) {
                                    DataLayer googleTagManager = TagManager
                                            .getInstance(SelectDeliveryDetailsActivity.this).getDataLayer();

                                    Map<String, Object> dataMap = DataLayer.mapOf(
                                            "eventDetails.category",
                                            "cart clearance",
                                            "eventDetails.action",
                                            "cart is cleared",
                                            "eventDetails.label", "change address");
                                    googleTagManager.push("trackEvent", dataMap);

                                    dataMap = DataLayer.mapOf(
                                            "eventDetails.category", null,
                                            "eventDetails.action", null, "eventDetails.label",
                                            null
                                    );
                                    googleTagManager.push(dataMap);
                                }
                            }
                            MenuCatalog.reset();
                            OrderState.resetInstance();
                            FavouriteOrderStore.createInstance();
                            Intent intent = new Intent(activity,
                                    AddressEditActivity.class
                            );
                            intent.putExtra(
                                    IntentKey.POSITION_IN_LIST.name(), 0);
                            SelectDeliveryDetailsActivity.this.startActivityForResult(
                                    intent, 1);
                        }

                    }
            );

            builder.setPositiveButton(getString(StringIds.no), null);

            AlertDialog alert = builder.create();
            if (!isFinishing()) {
                DialogUtils.showStyledDialog(alert);
            }
        } else {
            List<AddressInfo> allAddress = CustomerSession.getInstance()
                    .getAddresses();

            if (allAddress == null || allAddress.size() == 0) {
                // Go to the add address page if there is no addresses
                Intent intent = new Intent(this, AddressEditActivity.class);
                startActivityForResult(intent, 2);
            } else {
                if (CustomerFacade.getInstance().isGuestCustomer()) {
                    Intent intent = new Intent(this, AddressEditActivity.class);
                    intent.putExtra(IntentKey.POSITION_IN_LIST.name(), 0);
                    intent.putExtra(
                            IntentKey.GUEST_CHECKOUT.name(), true);
                    startActivityForResult(intent, 1);
                } else {
                    // Go to the address book if there are addresses.

                    Intent intent = new Intent(this, AddressBookActivity.class);
                    // These extras use the names this activity reads from its own intent:
                    // KEY_ORDER_MODE in initContent, ADV_ORDER_CAL and ADV_ORDER_TIME_VALID in the
                    // advance page. The time is flagged valid only when timeRestricted is false.
                    intent.putExtra("KEY_ORDER_MODE",
                            viewPager.getCurrentItem()
                    );
                    if (advanceCalendar != null) {
                        intent.putExtra("ADV_ORDER_CAL", advanceCalendar);
                        intent.putExtra("ADV_ORDER_TIME_VALID",
                                timeRestricted ? false : true);
                    }

                    startActivity(intent);
                }

            }
        }
    }

    /**
     * Handles the order button on either page. With a goOrder notice showing, the store lookup has
     * already returned open, so it goes straight to navigateToOrder. Otherwise it logs which page
     * was used, takes the order mode from the button's tag and continues with the address, asking
     * first when the cart is not empty.
     */
    public void proceedToOrder(View v) {
        if (!StringUtils.isBlankString(uberMessage1)
                && nextAction.equals("goOrder")) {
            navigateToOrder();
        } else {

            if (AppDataStore.getBoolean(
                    ConfigKey.google_tag_manager_enabled)) {
                if (viewPager.getCurrentItem() == 0) {
                    DataLayer googleTagManager = TagManager.getInstance(
                            this).getDataLayer();
                    Map<String, Object> dataMap = DataLayer.mapOf(
                            "eventDetails.category", "address",
                            "eventDetails.action", "click",
                            "eventDetails.label", "register_address"
                    );
                    googleTagManager.push("trackEvent", dataMap);
                    DebugLog.logDebug(getClass(), "GTM:" + "register_address");
                } else if (viewPager.getCurrentItem() == 1) {
                    DataLayer googleTagManager = TagManager.getInstance(
                            this).getDataLayer();
                    Map<String, Object> dataMap = DataLayer.mapOf(
                            "eventDetails.category", "address",
                            "eventDetails.action", "click",
                            "eventDetails.label",
                            "register_address_order_in_advance"
                    );
                    googleTagManager.push("trackEvent", dataMap);
                    DebugLog.logDebug(getClass(), "GTM:" + "register_address_order_in_advance");
                }
            }
            // The tag must be the exact name of an OrderTiming value such as IMM or ADV; valueOf
            // throws IllegalArgumentException for any other text.
            orderMode = OrderTiming.valueOf(v.getTag().toString());
            if (!CartOrderService.getInstance().isCartEmpty()) {
                AlertDialog.Builder builder = DialogUtils.createDialogBuilder(
                        this, AppResourceIds.Style.Dialog_Mcd);
                builder.setIcon(Drawable2.ic_dialog_alert);
                builder.setTitle(getString(StringIds.action_change_delivery));
                builder.setMessage(getString(StringIds.text_shopping_cart_will_be_lost));

                // As in changeAddress, Yes is the negative button; continueWithAddress runs only
                // on Yes, and No just closes the dialog.
                builder.setNegativeButton(getString(StringIds.yes),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // User clicked Yes button
                                continueWithAddress();
                            }

                        }
                );

                builder.setPositiveButton(getString(StringIds.no), null);

                if (!isFinishing()) {
                    DialogUtils.showDialogNoCancel(builder);
                }
            } else {
                continueWithAddress();
            }
        }
    }

    /**
     * Validates the choice, resets the order session and asks LoadDeliveryStoreTask for the store
     * that serves the address at the chosen time; the callback then routes on the result. Checks
     * run in order: an address, then for advance orders no restricted or unavailable time, then
     * after the reset a filled time field and a session-selected address.
     */
    public void continueWithAddress() {
        if (selectedAddress == null) {
            Toast.makeText(this, getString(StringIds.error_select_address),
                    Toast.LENGTH_LONG
            ).show();
            return;
        }
        // notify user if time is restricted in advance order
        if (orderMode == OrderTiming.ADV && timeRestricted) {
            // Either way the method stops, since an advance order needs an unrestricted time
            // first.
            if (!blockedSlotToast.getView().isShown()) {
                blockedSlotToast.show();
                return;
            }
            return;
        }

        // A reason-1 slot greys the time and shows the maintenance note instead of ordering; a
        // clear time restores red and hides the note.
        if (orderMode == OrderTiming.ADV) {
            if (timeUnavailable) {
                deliveryTimeText.setTextColor(Color.GRAY);
                maintenanceTimeText.setVisibility(View.VISIBLE);
                return;
            } else {
                deliveryTimeText.setTextColor(Color.RED);
                maintenanceTimeText.setVisibility(View.GONE);
            }
        }

        CustomerFacade.getInstance().setPreferredAddress(selectedAddress);

        // save original store info
        final StoreInfo oldStoreInfo = OrderState.getInstance().getStoreInfo();
        // The previous store, held just above, lets the callback put it back when the lookup fails
        // or finds the store closed, full or in an unknown state. From here on a fresh order
        // starts: menu, order state, favourites and the cashless retry count are reset.
        MenuCatalog.reset();
        OrderState.resetInstance();
        FavouriteOrderStore.createInstance();
        PrefsStore.setIntPref(PrefKey.cashlesspaymenttried, 0);
        // Fetched after resetInstance so the timing and pickup time go to whatever instance
        // getInstance now returns.
        OrderState orderState = OrderState.getInstance();

        orderState.setOrderTiming(orderMode);

        // Advance orders need the time field filled; the reset above has already run when this
        // returns. Order-now uses the base OrderCalendar calendar as its pickup time.
        if (orderMode == OrderTiming.ADV) {
            String date = ((EditText) findViewById(ViewIds.edit_time)).getText().toString();
            if (date.isEmpty()) {
                Toast.makeText(this, getString(StringIds.error_select_date),
                        Toast.LENGTH_LONG
                ).show();
                return;
            }
            orderState.setPickupTime(advanceCalendar);
        } else {
            orderState.setPickupTime(OrderCalendar.getCalendar());
        }

        if (CustomerSession.getInstance().getSelectedAddress() == null) {
            Toast.makeText(this, getString(StringIds.error_select_address),
                    Toast.LENGTH_LONG
            ).show();
            return;
        }

        final String thirdPartyName = AppDataStore.getString(
                ConfigKey.third_party_delivery_name);

        // Receives the store lookup result. Maintenance codes open the maintenance screens, an
        // out-of-bound address restores the old store and shows a market-specific message, and any
        // other error restores the old store and shows the error text. On success it branches on
        // store status: 3 paused, 0 closed, 2 full, 1 open, anything else unknown.
        TaskCallback<Void> callback = new TaskCallback<Void>(this) {
            @Override
            protected void onResult(Throwable error, Void none) {
                if (error != null) {
                    if (error instanceof ServiceException) {
                        ServiceException serviceException = (ServiceException) error;
                        if (serviceException.getErrorCode() == ResponseCode.ERROR_MAINTENANCE_FULL
                                .getCode()) {
                            ActivityNavigator
                                    .openFullSystemMaintenance(getActivity());
                        } else if (serviceException.getErrorCode() == ResponseCode.ERROR_MAINTENANCE_COMPLETE
                                .getCode()) {
                            ActivityNavigator
                                    .openFullSystemMaintenanceComplete(getActivity());
                        } else if (serviceException.getErrorCode() == ResponseCode.ADDRESS_OUT_OF_BOUND.getCode()) {
                            // Reset to old store
                            OrderState.getInstance().setStoreInfo(oldStoreInfo);
                            // Singapore shows the error_4005 text with the configured hotline,
                            // Indonesia the address_without_latlong text, and every other market
                            // the error's own message.
                            if (marketId == PhoneCountryCode.SINGAPORE.getCode()) {
                                Toast.makeText(SelectDeliveryDetailsActivity.this, getString(StringIds.error_4005,
                                        AppDataStore.getString(ConfigKey.default_cs_hotline)),
                                        Toast.LENGTH_LONG
                                ).show();
                            } else if (marketId == PhoneCountryCode.INDONESIA.getCode()) {
                                Toast.makeText(SelectDeliveryDetailsActivity.this, getString(StringIds.address_without_latlong),
                                        Toast.LENGTH_LONG
                                ).show();
                            } else {
                                Toast.makeText(SelectDeliveryDetailsActivity.this,
                                        StringUtils.getErrorMessage(error),
                                        Toast.LENGTH_LONG
                                ).show();
                            }
                        } else {
                            // Reset to old store
                            OrderState.getInstance().setStoreInfo(oldStoreInfo);
                            Toast toast = Toast.makeText(SelectDeliveryDetailsActivity.this,
                                    StringUtils.getErrorMessage(error),
                                    Toast.LENGTH_LONG
                            );
                            toast.show();
                        }
                    } else {
                        // Reset to old store
                        OrderState.getInstance().setStoreInfo(oldStoreInfo);
                        Toast toast = Toast.makeText(SelectDeliveryDetailsActivity.this,
                                StringUtils.getErrorMessage(error),
                                Toast.LENGTH_LONG
                        );
                        toast.show();
                    }
                } else {
                    // A successful lookup that left no store falls back to the old one; if there
                    // was none either, nothing is shown at all.
                    if (OrderState.getInstance().getStoreInfo() == null) {
                        if (oldStoreInfo == null) {
                            return;
                        }
                        OrderState.getInstance().setStoreInfo(oldStoreInfo);
                    }

                    // navigate to order page for store state store open
                    int storeStatus = OrderState.getInstance().getStoreInfo()
                            .getStoreStatus();
                    // -1 stands for no third-party reason; any other value lets a paused, closed,
                    // full or unknown store offer the notice when third-party delivery is enabled,
                    // while an open store needs exactly 1.
                    int thirdPartyDeliveryReasonId = -1;

                    if (OrderState.getInstance().getStoreInfo()
                            .getThirdPartyDeliveryReasonId() != null) {
                        thirdPartyDeliveryReasonId = OrderState
                                .getInstance().getStoreInfo()
                                .getThirdPartyDeliveryReasonId();
                    }

                    String message = getString(StringIds.order_store_error_status);
                    thirdPartyNotice1En = AppDataStore.getString(
                            ConfigKey.third_party_delivery_notice_1_en
                    );
                    thirdPartyNotice1Local = AppDataStore.getString(
                            ConfigKey.third_party_delivery_notice_1_local
                    );
                    thirdPartyNotice2En = AppDataStore.getString(
                            ConfigKey.third_party_delivery_notice_2_en
                    );
                    thirdPartyNotice2Local = AppDataStore.getString(
                            ConfigKey.third_party_delivery_notice_2_local
                    );
                    thirdPartyUrlTextEn = AppDataStore.getString(
                            ConfigKey.third_party_delivery_url_text_en
                    );
                    thirdPartyUrlTextLocal = AppDataStore.getString(
                            ConfigKey.third_party_delivery_url_text_local
                    );
                    thirdPartyUrl = AppDataStore.getString(
                            ConfigKey.android_third_party_delivery_url
                    );
                    appStoreUrl = AppDataStore.getString(
                            ConfigKey.android_third_party_app_store_url
                    );

                    switch (storeStatus) {
                        // Paused stores keep the newly loaded store in OrderState, unlike the
                        // closed, full and unknown cases. On-hold reasons 1 to 6 each pick their
                        // own message, with the formatted hold end time inserted for reasons 1 and
                        // 4; other reasons keep the generic status message and tag the notice
                        // storeClosed rather than unableAcceptOrder.
                        case /* store Pause */3:
                            int reason = OrderState
                                    .getInstance().getStoreInfo()
                                    .getstoreOnHoldReasonID();

                            // A blank end time leaves the date empty; an unparseable one is logged
                            // and the raw server text is used instead.
                            String date = "";
                            if (StringUtils.isBlankString(OrderState
                                    .getInstance().getStoreInfo()
                                    .getstoreOnHoldEndTime())) {
                                date = "";
                            } else {
                                date = OrderState
                                        .getInstance().getStoreInfo()
                                        .getstoreOnHoldEndTime();
                                try {
                                    date = DateUtils2
                                            .formatDateTime(DateUtils2.parseIsoDate(date));
                                } catch (ParseException e) {
                                    DebugLog.logErrorWithCause(getClass(), "Exception",
                                            e
                                    );
                                }
                            }
                            if (reason == 1) {
                                message = getString(
                                        StringIds.store_on_hold_reason_1,
                                        date);
                                if (AppDataStore
                                        .getBoolean(
                                                ConfigKey.android_third_party_delivery_enabled
                                        )) {
                                    // With third-party delivery enabled and a reason id present,
                                    // the notice pairs the hold message with the configured second
                                    // notice in the device language, or with the fallback string
                                    // naming the third party; otherwise a plain toast shows the
                                    // message. Every status branch below repeats this pattern.
                                    if (thirdPartyDeliveryReasonId != -1) {
                                        String uber = "";
                                        uber = getString(
                                                StringIds.ubers_message2_other,
                                                thirdPartyName);
                                        if ("en".equals(LocaleHelper
                                                .getDeviceLocale()
                                                .getLanguage()
                                        )) {
                                            if (thirdPartyNotice2En != null)
                                                uber = thirdPartyNotice2En;
                                        } else {
                                            if (thirdPartyNotice2Local != null)
                                                uber = thirdPartyNotice2Local;
                                        }
                                        showThirdPartyNotice(message,
                                                uber,
                                                "unableAcceptOrder"
                                        );
                                    } else {
                                        Toast toast = Toast.makeText(
                                                SelectDeliveryDetailsActivity.this,
                                                message,
                                                Toast.LENGTH_LONG
                                        );
                                        toast.show();
                                    }
                                } else {
                                    Toast toast = Toast.makeText(
                                            SelectDeliveryDetailsActivity.this,
                                            message,
                                            Toast.LENGTH_LONG
                                    );
                                    toast.show();

                                }
                            } else if (reason == 2) {
                                message = getString(StringIds.store_on_hold_reason_2);
                                if (AppDataStore
                                        .getBoolean(
                                                ConfigKey.android_third_party_delivery_enabled
                                        )) {
                                    if (thirdPartyDeliveryReasonId != -1) {
                                        String uber = "";
                                        uber = getString(
                                                StringIds.ubers_message2_other,
                                                thirdPartyName);
                                        if ("en".equals(LocaleHelper
                                                .getDeviceLocale()
                                                .getLanguage()
                                        )) {
                                            if (thirdPartyNotice2En != null)
                                                uber = thirdPartyNotice2En;
                                        } else {
                                            if (thirdPartyNotice2Local != null)
                                                uber = thirdPartyNotice2Local;
                                        }
                                        showThirdPartyNotice(message,
                                                uber,
                                                "unableAcceptOrder"
                                        );
                                    } else {
                                        Toast toast = Toast.makeText(
                                                SelectDeliveryDetailsActivity.this,
                                                message,
                                                Toast.LENGTH_LONG
                                        );
                                        toast.show();
                                    }
                                } else {
                                    Toast toast = Toast.makeText(
                                            SelectDeliveryDetailsActivity.this,
                                            message,
                                            Toast.LENGTH_LONG
                                    );
                                    toast.show();
                                }
                            } else if (reason == 3) {
                                message = getString(StringIds.store_on_hold_reason_3);
                                if (AppDataStore
                                        .getBoolean(
                                                ConfigKey.android_third_party_delivery_enabled
                                        )) {
                                    if (thirdPartyDeliveryReasonId != -1) {
                                        String uber = "";
                                        uber = getString(
                                                StringIds.ubers_message2_other,
                                                thirdPartyName);
                                        if ("en".equals(LocaleHelper
                                                .getDeviceLocale()
                                                .getLanguage()
                                        )) {
                                            if (thirdPartyNotice2En != null)
                                                uber = thirdPartyNotice2En;
                                        } else {
                                            if (thirdPartyNotice2Local != null)
                                                uber = thirdPartyNotice2Local;
                                        }
                                        showThirdPartyNotice(message,
                                                uber,
                                                "unableAcceptOrder"
                                        );
                                    } else {
                                        Toast toast = Toast.makeText(
                                                SelectDeliveryDetailsActivity.this,
                                                message,
                                                Toast.LENGTH_LONG
                                        );
                                        toast.show();
                                    }
                                } else {
                                    Toast toast = Toast.makeText(
                                            SelectDeliveryDetailsActivity.this,
                                            message,
                                            Toast.LENGTH_LONG
                                    );
                                    toast.show();
                                }
                            } else if (reason == 4) {
                                message = getString(
                                        StringIds.store_on_hold_reason_4,
                                        date);
                                if (AppDataStore
                                        .getBoolean(
                                                ConfigKey.android_third_party_delivery_enabled
                                        )) {
                                    if (thirdPartyDeliveryReasonId != -1) {
                                        String uber = "";
                                        uber = getString(
                                                StringIds.ubers_message2_other,
                                                thirdPartyName);
                                        if ("en".equals(LocaleHelper
                                                .getDeviceLocale()
                                                .getLanguage()
                                        )) {
                                            if (thirdPartyNotice2En != null)
                                                uber = thirdPartyNotice2En;
                                        } else {
                                            if (thirdPartyNotice2Local != null)
                                                uber = thirdPartyNotice2Local;
                                        }
                                        showThirdPartyNotice(message,
                                                uber,
                                                "unableAcceptOrder"
                                        );
                                    } else {
                                        Toast toast = Toast.makeText(
                                                SelectDeliveryDetailsActivity.this,
                                                message,
                                                Toast.LENGTH_LONG
                                        );
                                        toast.show();
                                    }
                                } else {
                                    Toast toast = Toast.makeText(
                                            SelectDeliveryDetailsActivity.this,
                                            message,
                                            Toast.LENGTH_LONG
                                    );
                                    toast.show();
                                }
                            } else if (reason == 5) {
                                message = getString(StringIds.store_on_hold_reason_5);
                                if (AppDataStore
                                        .getBoolean(
                                                ConfigKey.android_third_party_delivery_enabled
                                        )) {
                                    if (thirdPartyDeliveryReasonId != -1) {
                                        String uber = "";
                                        uber = getString(
                                                StringIds.ubers_message2_other,
                                                thirdPartyName);
                                        if ("en".equals(LocaleHelper
                                                .getDeviceLocale()
                                                .getLanguage()
                                        )) {
                                            if (thirdPartyNotice2En != null)
                                                uber = thirdPartyNotice2En;
                                        } else {
                                            if (thirdPartyNotice2Local != null)
                                                uber = thirdPartyNotice2Local;
                                        }
                                        showThirdPartyNotice(message,
                                                uber,
                                                "unableAcceptOrder"
                                        );
                                    } else {
                                        Toast toast = Toast.makeText(
                                                SelectDeliveryDetailsActivity.this,
                                                message,
                                                Toast.LENGTH_LONG
                                        );
                                        toast.show();
                                    }
                                } else {
                                    Toast toast = Toast.makeText(
                                            SelectDeliveryDetailsActivity.this,
                                            message,
                                            Toast.LENGTH_LONG
                                    );
                                    toast.show();
                                }
                            } else if (reason == 6) {
                                message = getString(StringIds.store_on_hold_reason_6);
                                if (AppDataStore
                                        .getBoolean(
                                                ConfigKey.android_third_party_delivery_enabled
                                        )) {
                                    if (thirdPartyDeliveryReasonId != -1) {
                                        String uber = "";
                                        uber = getString(
                                                StringIds.ubers_message2_other,
                                                thirdPartyName);
                                        if ("en".equals(LocaleHelper
                                                .getDeviceLocale()
                                                .getLanguage()
                                        )) {
                                            if (thirdPartyNotice2En != null)
                                                uber = thirdPartyNotice2En;
                                        } else {
                                            if (thirdPartyNotice2Local != null)
                                                uber = thirdPartyNotice2Local;
                                        }
                                        showThirdPartyNotice(message,
                                                uber,
                                                "unableAcceptOrder"
                                        );
                                    } else {
                                        Toast toast = Toast.makeText(
                                                SelectDeliveryDetailsActivity.this,
                                                message,
                                                Toast.LENGTH_LONG
                                        );
                                        toast.show();
                                    }
                                } else {
                                    Toast toast = Toast.makeText(
                                            SelectDeliveryDetailsActivity.this,
                                            message,
                                            Toast.LENGTH_LONG
                                    );
                                    toast.show();
                                }
                            } else {
                                if (AppDataStore
                                        .getBoolean(
                                                ConfigKey.android_third_party_delivery_enabled
                                        )) {
                                    if (thirdPartyDeliveryReasonId != -1) {
                                        String uber = "";
                                        uber = getString(
                                                StringIds.ubers_message2_other,
                                                thirdPartyName);
                                        if ("en".equals(LocaleHelper
                                                .getDeviceLocale()
                                                .getLanguage()
                                        )) {
                                            if (thirdPartyNotice2En != null)
                                                uber = thirdPartyNotice2En;
                                        } else {
                                            if (thirdPartyNotice2Local != null)
                                                uber = thirdPartyNotice2Local;
                                        }
                                        showThirdPartyNotice(message,
                                                uber, "storeClosed"
                                        );
                                    } else {
                                        Toast toast = Toast.makeText(
                                                SelectDeliveryDetailsActivity.this,
                                                message,
                                                Toast.LENGTH_LONG
                                        );
                                        toast.show();
                                    }
                                } else {
                                    Toast toast = Toast.makeText(
                                            SelectDeliveryDetailsActivity.this,
                                            message,
                                            Toast.LENGTH_LONG
                                    );
                                    toast.show();
                                }
                            }

                            break;
                        case /* store Close */0:

                            // Reset to old store
                            OrderState.getInstance().setStoreInfo(oldStoreInfo);
                            message = getString(StringIds.order_store_error_status);
                            if (AppDataStore
                                    .getBoolean(
                                            ConfigKey.android_third_party_delivery_enabled
                                    )) {
                                if (thirdPartyDeliveryReasonId != -1) {
                                    String uber = "";
                                    uber = getString(
                                            StringIds.ubers_message2_other,
                                            thirdPartyName);
                                    if ("en".equals(LocaleHelper
                                            .getDeviceLocale()
                                            .getLanguage()
                                    )) {
                                        if (thirdPartyNotice2En != null)
                                            uber = thirdPartyNotice2En;
                                    } else {
                                        if (thirdPartyNotice2Local != null)
                                            uber = thirdPartyNotice2Local;
                                    }
                                    showThirdPartyNotice(message, uber,
                                            "storeClosed");
                                } else {
                                    Toast toast = Toast.makeText(
                                            SelectDeliveryDetailsActivity.this,
                                            message,
                                            Toast.LENGTH_LONG
                                    );
                                    toast.show();
                                }
                            } else {
                                Toast toast = Toast.makeText(
                                        SelectDeliveryDetailsActivity.this,
                                        message,
                                        Toast.LENGTH_LONG
                                );
                                toast.show();
                            }

                            break;
                        // When falling back to a toast, the Japan market gets the dedicated
                        // reached-max message; the notice path uses the generic status message in
                        // every market.
                        case /* reached max */2:

                            // Reset to old store
                            OrderState.getInstance().setStoreInfo(oldStoreInfo);
                            message = getString(StringIds.order_store_error_status);
                            if (AppDataStore
                                    .getBoolean(
                                            ConfigKey.android_third_party_delivery_enabled
                                    )) {
                                if (thirdPartyDeliveryReasonId != -1) {
                                    String uber = "";
                                    uber = getString(
                                            StringIds.ubers_message2_other,
                                            thirdPartyName);
                                    if ("en".equals(LocaleHelper
                                            .getDeviceLocale()
                                            .getLanguage()
                                    )) {
                                        if (thirdPartyNotice2En != null)
                                            uber = thirdPartyNotice2En;
                                    } else {
                                        if (thirdPartyNotice2Local != null)
                                            uber = thirdPartyNotice2Local;
                                    }
                                    showThirdPartyNotice(message, uber,
                                            "storeClosed");
                                } else {
                                    Toast toast = Toast
                                            .makeText(
                                                    SelectDeliveryDetailsActivity.this,
                                                    marketId == PhoneCountryCode.JAPAN
                                                            .getCode() ? getString(
                                                            StringIds.order_store_reached_max_error_status)
                                                            : message,
                                                    Toast.LENGTH_LONG
                                            );
                                    toast.show();
                                }
                            } else {
                                Toast toast = Toast
                                        .makeText(
                                                SelectDeliveryDetailsActivity.this,
                                                marketId == PhoneCountryCode.JAPAN
                                                        .getCode() ? getString(
                                                        StringIds.order_store_reached_max_error_status)
                                                        : message,
                                                Toast.LENGTH_LONG
                                        );
                                toast.show();
                            }

                            break;

                        // An open store normally goes straight to the order screen after clearing
                        // any notice. Only when third-party delivery is enabled and the reason id
                        // is exactly 1 does it instead show the estimated time with a goOrder
                        // notice; the order button then reaches navigateToOrder through
                        // proceedToOrder.
                        case /* store is open */1:

                            if (AppDataStore
                                    .getBoolean(
                                            ConfigKey.android_third_party_delivery_enabled
                                    )
                                    && thirdPartyDeliveryReasonId == 1) {
                                OrderState orderState = OrderState
                                        .getInstance();
                                OrderTiming orderTiming = orderState
                                        .getOrderTiming();
                                String time = null;
                                // Order-now shows the store's estimated delivery time; advance
                                // orders show the pickup slot when a pickup time is set.
                                if (orderTiming == OrderTiming.IMM) {
                                    time = DateUtils2
                                            .formatDeliveryTime(orderState
                                                    .getStoreInfo()
                                                    .getEstimatedDeliveryTime()
                                            );
                                } else {
                                    // advance order
                                    if (null != orderState.getPickupTime())
                                        time = DateUtils2
                                                .formatTimeSlot(orderState
                                                        .getPickupTime()
                                                        .getTime()
                                                );
                                }

                                showThirdPartyNotice(
                                        getString(
                                                StringIds.ubers_message1,
                                                time),
                                        getString(
                                                StringIds.ubers_message2,
                                                thirdPartyName),
                                        "goOrder"
                                );
                            } else {
                                // Empty strings clear uberMessage1 so the redrawn page hides its
                                // notice block before the next screen opens.
                                showThirdPartyNotice("", "", "");
                                navigateToOrder();
                            }

                            break;
                        // Unknown statuses restore the old store and use the generic status
                        // message set before the switch.
                        default:
                            // Reset to old store
                            OrderState.getInstance().setStoreInfo(oldStoreInfo);
                            if (AppDataStore
                                    .getBoolean(
                                            ConfigKey.android_third_party_delivery_enabled
                                    )) {
                                if (thirdPartyDeliveryReasonId != -1) {
                                    String uber = "";
                                    uber = getString(
                                            StringIds.ubers_message2_other,
                                            thirdPartyName);
                                    if ("en".equals(LocaleHelper
                                            .getDeviceLocale()
                                            .getLanguage()
                                    )) {
                                        if (thirdPartyNotice2En != null)
                                            uber = thirdPartyNotice2En;
                                    } else {
                                        if (thirdPartyNotice2Local != null)
                                            uber = thirdPartyNotice2Local;
                                    }
                                    showThirdPartyNotice(message, uber,
                                            "storeClosed");
                                } else {
                                    Toast toast = Toast.makeText(
                                            SelectDeliveryDetailsActivity.this,
                                            message,
                                            Toast.LENGTH_LONG
                                    );
                                    toast.show();
                                }
                            } else {
                                Toast toast = Toast.makeText(
                                        SelectDeliveryDetailsActivity.this,
                                        message,
                                        Toast.LENGTH_LONG
                                );
                                toast.show();
                            }

                            break;

                    }

                }
            }
        };

        // Cancel any running menu product load
        TaskExecutor.cancelTask(LoadMenuProductsTask.class);

        // The lookup uses the timing and pickup time just written to the fresh OrderState;
        // TaskExecutor.executeAdaptiveRetry runs it and reports to the callback above.
        LoadDeliveryStoreTask task = new LoadDeliveryStoreTask(callback);
        LoadDeliveryStoreTask.DeliveryParams deliveryParams = new LoadDeliveryStoreTask.DeliveryParams(orderState
                .getOrderTiming(), orderState.getPickupTime(), false);
        TaskExecutor.executeAdaptiveRetry(task, deliveryParams);
    }

    /**
     * Leaves for the next screen after a successful store check. Reorder and favourite flags come
     * first, then a WITH_PLU extra, then the normal order screen; in the Taiwan market an address
     * whose landmark field is flagged Y goes through checkCashless instead, which opens the order
     * screen itself. Afterwards it records address_timeout and the formatted address as
     * firstSelectAddress and clears the favourite flag, even when finish has already been called.
     */
    public void navigateToOrder() {
        String reorderTriggered = PrefsStore.getPrefOrDefault(
                PrefKey.reorder_prod_address_timeout, "");
        String favTriggered = PrefsStore.getPrefOrDefault(
                PrefKey.fav_prod_address_timeout, "");
        StoreInfo storeInfo = OrderState.getInstance().getStoreInfo();
        String withPlu = getIntent().getStringExtra("WITH_PLU");
        if (reorderTriggered.equals("true")) {
            if (marketId == PhoneCountryCode.TAIWAN.getCode()
                    && hasLandmarkField() && storeInfo != null) {
                checkCashless(storeInfo.getStoreNumber());
            } else {
                orderNumber = PrefsStore.getPrefOrDefault(
                        PrefKey.recent_order_number, "");

                Intent in = getIntent();
                String ordNo = orderNumber;
                String date = in
                        .getStringExtra(IntentKey.ESTIMATED_DELIVERY_DATETIME
                                .name()
                        );
                String addr = in.getStringExtra("ORDER_ADDR");
                Intent intent_NewActivity = new Intent(this,
                        RecentOrderDetailsActivity.class
                );
                intent_NewActivity.putExtra(IntentKey.ORDER_NUMBER.name(), ordNo);
                intent_NewActivity.putExtra(
                        IntentKey.ESTIMATED_DELIVERY_DATETIME.name(), date);
                intent_NewActivity.putExtra("ORDER_ADDR", addr);
                startActivity(intent_NewActivity);
                finish();
                // Here the reorder flag becomes false, while the Up and back handlers reset it to
                // empty; both read as not set.
                PrefsStore.setEncryptedPref(PrefKey.reorder_prod_address_timeout, "false");
                PrefsStore.setEncryptedPref(PrefKey.recent_order_number, "");

            }
        } else if (favTriggered.equals("true")) {
            // to show landmark and cashless id
            if (marketId == PhoneCountryCode.TAIWAN.getCode()
                    && hasLandmarkField() && storeInfo != null) {
                checkCashless(storeInfo.getStoreNumber());
            } else {
                Intent intent = new Intent(this, FavouriteOrderActivity.class);
                startActivity(intent);
                finish();
            }
        } else if (withPlu != null) {
            // A WITH_PLU extra skips the order screen in favour of the class passed as
            // NEXT_ACTIVITY.
            launchNextActivity();
        } else {
            if (AppDataStore.getBoolean(ConfigKey.google_tag_manager_enabled)) {

                if (CustomerFacade.getInstance().isGuestCustomer()) {
                    DataLayer googleTagManager1 = TagManager.getInstance(this).getDataLayer();
                    Map<String, Object> dataMap1 = DataLayer.mapOf("eventDetails.category",
                            "guest login", "eventDetails.action", "address",
                            "eventDetails.label", "inbound");

                    googleTagManager1.push("trackEvent", dataMap1);

                    dataMap1 = DataLayer.mapOf("eventDetails.category", null,
                            "eventDetails.action", null, "eventDetails.label", null
                    );
                    googleTagManager1.push(dataMap1);
                }

            }
            /* to show landmark and cashless id*/
            if (marketId == PhoneCountryCode.TAIWAN.getCode()
                    && hasLandmarkField() && storeInfo != null) {
                checkCashless(storeInfo.getStoreNumber());
            } else {
                Intent intent = new Intent(this, OrderActivity.class);
                startActivity(intent);
                finish();
            }
        }
        PrefsStore.setBoolPref(PrefKey.address_timeout, true);
        PrefsStore.setEncryptedPref(PrefKey.firstSelectAddress, AddressFormatter
                .getInstance().formatAddress(selectedAddress));
        PrefsStore.setEncryptedPref(PrefKey.fav_prod_address_timeout, "");

    }

    /**
     * Stores the notice lines and action in static fields, then redraws the page for the current
     * order mode so its onReady reads them; empty lines hide the notice block. The target fragment
     * must exist with its views attached, since onReady looks them up through the activity.
     */
    public void showThirdPartyNotice(String deliveryMessage,
                                     String pickupMessage, String action) {
        nextAction = action;
        uberMessage1 = deliveryMessage;
        uberMessage2 = pickupMessage;
        if (orderMode == OrderTiming.IMM)
            nowFragment.onReady();
        else
            advanceFragment.onReady();
    }

    /**
     * True when the session's selected address has a LANDMARK field with any alias whose value
     * upper-cases to Y, so y counts too. A selected address must exist; a null field list gives
     * false.
     */
    private boolean hasLandmarkField() {
        List<AddressField> fields = CustomerSession.getInstance()
                .getSelectedAddress().getAddressFields();
        if (fields != null) {
            for (AddressField f : fields) {
                if (f.getAddressFieldCode() == AddressField2.LANDMARK
                        .getCode()) {
                    for (AddressAlias alias : f.getAliases()) {
                        String value = alias.getValue().toUpperCase();
                        if ("Y".equals(value)) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Fetches cashless details for the store and only then opens the order screen. An error or a
     * null result clears the store, sets address_timeout to false and shows the no-cashless
     * message, so the customer stays on this screen.
     */
    private void checkCashless(String storeNumber) {
        TaskCallback<CashlessDetails> callBack = new TaskCallback<CashlessDetails>(
                this) {

            @Override
            protected void onResult(Throwable error,

                                    CashlessDetails cashlessDetails) {

                if (error != null) {
                    // show error
                    OrderState.getInstance().setStoreInfo(null);
                    PrefsStore
                            .setBoolPref(PrefKey.address_timeout, false);
                    Toast.makeText(
                            SelectDeliveryDetailsActivity.this,
                            getString(StringIds.landmark_no_cashless_message2),
                            Toast.LENGTH_LONG).show();
                    return;

                } else if (cashlessDetails != null) {
                    OrderState.getInstance().setCashlessDetails(cashlessDetails);
                    Intent intent = new Intent(SelectDeliveryDetailsActivity.this, OrderActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // cashlessDetails is null in this branch, so the stored cashless details are
                    // cleared as well.
                    OrderState.getInstance().setCashlessDetails(cashlessDetails);
                    OrderState.getInstance().setStoreInfo(null);
                    PrefsStore
                            .setBoolPref(PrefKey.address_timeout, false);
                    DebugLog.logDebug(getClass(), "Cashless hide because cashlessDetails is null");
                    Toast.makeText(
                            SelectDeliveryDetailsActivity.this,
                            getString(StringIds.landmark_no_cashless_message2),
                            Toast.LENGTH_LONG).show();
                    return;

                }

            }
        };
        TaskExecutor.executeAdaptiveRetry(
                new FetchCashlessDetailsTask(callBack),
                storeNumber
        );

    }

    /**
     * Opens the screen class passed as NEXT_ACTIVITY, if any, then closes this one; with no class
     * it just closes.
     */
    private void launchNextActivity() {
        Class<?> nextScreen = (Class<?>) getIntent().getSerializableExtra(
                IntentKey.NEXT_ACTIVITY.name());
        if (nextScreen != null) {
            Intent intent = new Intent(this, nextScreen);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Applies a picked time to the chosen advance date and is ignored before a date exists. It
     * clears both restriction flags, shows the time and the order button, then checks blocked
     * slots: reason 1 marks the time unavailable, any other reason marks it restricted and shows
     * the toast, and no match restores the normal colours. The advance page also calls it with a
     * null picker to replay a saved time.
     */
    @Override
    public void onTimeSet(
            TimePicker view,
            int hourOfDay, int minute) {

        if (advanceCalendar != null) {
            timeRestricted = false;
            timeUnavailable = false;
            advanceCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            advanceCalendar.set(Calendar.MINUTE, minute);
            ((EditText) findViewById(ViewIds.edit_time))
                    .setText(DateUtils2.formatTime(advanceCalendar.getTime()));
            findViewById(ViewIds.btnOrderAdv).setVisibility(View.VISIBLE);
            // Clearing uberMessage1 for a goOrder notice makes the next proceedToOrder run the
            // store lookup again with the new time instead of going straight to the order screen.
            if (nextAction.equals("goOrder"))
                uberMessage1 = "";
            // check if the selected time falls in a blocked slot
            int reason = findBlockedSlotReason(advanceCalendar.getTime());
            DebugLog.logDebug(getClass(), "checkTimeInTransitionGapsReason : " + reason);

            if (reason != -1) {

                if (reason == 1) {
                    deliveryTimeText.setTextColor(Color.GRAY);
                    maintenanceTimeText.setVisibility(View.VISIBLE);
                    timeUnavailable = true;

                } else {
                    // The restricted flag is always set; the toast is shown only when it is not
                    // already showing.
                    timeRestricted = true;
                    if (!blockedSlotToast.getView().isShown()) {
                        blockedSlotToast.show();
                    }
                }
            } else {
                deliveryTimeText.setTextColor(Color.RED);
                maintenanceTimeText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Keeps the picked Calendar object itself as advanceCalendar, so onTimeSet later sets hour and
     * minute on that same object. Seconds and milliseconds are zeroed so findBlockedSlotReason can
     * match a slot boundary exactly. The time field is emptied and the order button hidden until a
     * time is picked again; the restriction flags keep their values.
     */
    @Override
    public void onDateSelected(NumberPicker view, Calendar selectedDate) {
        advanceCalendar = selectedDate;
        // seconds are ignored
        advanceCalendar.set(Calendar.SECOND, 0);
        advanceCalendar.set(Calendar.MILLISECOND, 0);

        final EditText editTextDate = (EditText) findViewById(ViewIds.edit_date);
        editTextDate.setText(DateUtils2.formatDate(advanceCalendar
                .getTime()));
        editTextDate.setError(null);
        final EditText editTextTime = (EditText) findViewById(ViewIds.edit_time);
        editTextTime.setText(null);
        editTextTime.setError(null);
        findViewById(ViewIds.btnOrderAdv)
                .setVisibility(View.GONE);

    }

    /**
     * Only request code 1 with data is read: on RESULT_OK the KEY_ADDRESS_SELECTED index,
     * defaulting to 0, picks the new address from the session list. The pages show it the next
     * time their onReady runs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        Bundle bundle = null;
        if (requestCode == 1) {
            if (data != null) {
                bundle = data.getExtras();
                int index = bundle.getInt("KEY_ADDRESS_SELECTED", 0);
                if (resultCode == Activity.RESULT_OK) {
                    selectedAddress = CustomerSession.getInstance()
                            .getAddresses().get(index);

                }
            }
        }
    }

    /**
     * Resets the shared address and the first notice line; uberMessage2 and nextAction keep their
     * values, but a blank uberMessage1 alone hides the notice block on both pages.
     */
    private static void clearSelection() {
        selectedAddress = null;
        uberMessage1 = "";

    }
}
