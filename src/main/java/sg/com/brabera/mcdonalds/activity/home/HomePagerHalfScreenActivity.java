/*
 * Builds the home screen: a looping advertisement pager with page indicators and a five-second
 * auto-advance, an optional grid of up to four wallet offers, a promo or track-order button, and a
 * bottom menu whose height, like the pager's, is computed from the screen height after the scroll
 * view is laid out. initContent2 wires all of this and then runs a chain of account checks that
 * may send the user elsewhere: Korean consent login, a PDPA dialog or login task, the profile
 * screen for blank contact details, or a server check for mandatory fields whose outcome is cached
 * in the checkmandatoryfield preference. The advertisement count, read through handleNextActivity,
 * drives the indicator array, the adapter's page count, the page-to-ad mapping and whether the
 * shared Handler and Runnable exist at all. onPause and onResumeContent stop and restart that
 * timer.
 */
package sg.com.brabera.mcdonalds.activity.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.activity.offers.OfferWalletAdapter;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.task.LoadOfferWalletTask;
import sg.com.brabera.mcdonalds.task.LoginTask;
import sg.com.brabera.mcdonalds.task.MandatoryDetailsTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.DateUtils2;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.DialogUtils;
import sg.com.brabera.mcdonalds.util.LoaderImageView;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.mcdonalds.util.TextViewCustomFont;
import sg.com.brabera.wos.rests.v2.data.OfferWallet;
import sg.com.brabera.wos.rests.v2.data.business.AdvertisementLeftBottom;
import sg.com.brabera.wos.rests.v2.data.business.Advertisementpromo;
import sg.com.brabera.wos.rests.v2.data.business.ContentRevisions;
import sg.com.brabera.wos.rests.v2.data.business.CustomerInfo;
import sg.com.brabera.wos.rests.v2.data.business.PrivacyInfo;
import sg.com.brabera.wos.rests.v2.data.business.UnacceptedRevisions;
import sg.com.brabera.wos.rests.v2.data.response.customer.MandatoryDetailEnforcementResponse;

/**
 * Home screen variant whose advertisement pager takes part of the scroll view and shares it with
 * the offer grid and bottom menu. All setup runs from initContent2, and the timer fields below are
 * only created when there is more than one advertisement.
 */
public class HomePagerHalfScreenActivity extends HomeBaseActivity {
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    /**
     * One indicator image per advertisement, sized once in setupPromoPager; getCount multiplies by
     * this length, so the page count stays fixed for the life of the activity even if the stored
     * advertisement count changes later.
     */
    private ImageView[] indicators;
    /**
     * Created only in setupAutoScroll when there are at least two advertisements, so it stays null
     * otherwise; onPause checks for that before use.
     */
    private Handler handler;
    /**
     * Advances the pager by one page; it is posted with a 5000 ms delay and reposted on every page
     * selection and touch, which keeps the rotation going.
     */
    private Runnable autoScrollRunnable;
    /**
     * Holds the mandatory-fields dialog so dismissDialog can close it from the button handler.
     */
    private AlertDialog dialog;

    /**
     * Copy of at most the first four wallet offers, built in the loadOffers callback and handed to
     * offerAdapter.
     */
    List<OfferWallet> offerWallets;
    /**
     * Stays null until offers load successfully; onResumeContent refreshes it only once it exists.
     */
    OfferWalletAdapter offerAdapter = null;

    /**
     * Read from config at the start of initContent2; when true, a logged-in customer with a blank
     * email or default phone number is sent to the profile screen before the mandatory-fields
     * check.
     */
    boolean globalAlignmentEnabled = false;

    private Advertisementpromo mAdvertismentpromo;
    private AdvertisementLeftBottom mAdvertismentLeftBottom;

    @Override
    protected void initContent2(Bundle savedInstanceState) {
        // The layout has to be set first, because every findViewById below, and in the helper
        // methods called later, depends on it.
        setContentView(AppResourceIds.LayoutIds.activity_home_pager_half_screen);

        globalAlignmentEnabled = AppDataStore.getBoolean(CommonUtil.ConfigKey.global_alignment_enabled);


        getActionBar().setTitle(StringUtils.getDinSpannable(AppResourceIds.StringIds.home));

        /* initialize the advertisement / track order button */
        LoaderImageView mGoToAdvertBtn = (LoaderImageView) findViewById(AppResourceIds.ViewIds.home_track_order_btn);
        // Index 0 means only the first stored promotion is used for the button image.
        mAdvertismentpromo = AppDataStore.getInstance().getPromotion(0);
        DebugLog.logDebug(getClass(), "mAdvertismentpromo = " + mAdvertismentpromo);
        if (mAdvertismentpromo != null) {
            DebugLog.logDebug(getClass(),
                    "mAdvertismentpromo mAdvertismentpromo.getImageUrl()= " + mAdvertismentpromo.getImageUrl());
            mGoToAdvertBtn.setImageDrawable(mAdvertismentpromo.getImageUrl());
        }

        // Checked after the promotion, so when a left-bottom advertisement exists its image
        // replaces the promotion's and its own click binding is used; otherwise the button keeps
        // any promotion image but opens order tracking.
        mAdvertismentLeftBottom = AppDataStore.getInstance().getLeftBottomAdvertisement(0);
        DebugLog.logDebug(getClass(), "mAdvertismentLeftBottom = " + mAdvertismentLeftBottom);
        if (mAdvertismentLeftBottom != null) {
            DebugLog.logDebug(getClass(),
                    "mAdvertismentLeftBottom mAdvertismentLeftBottom.getImageUrl()= " + mAdvertismentLeftBottom.getImageUrl());
            // Clears the button's background so only the advertisement image shows.
            mGoToAdvertBtn.setBackgroundResource(0);
            mGoToAdvertBtn.setImageDrawable(mAdvertismentLeftBottom.getImageUrl());
            super.bindLeftBottomClick(mGoToAdvertBtn, mAdvertismentLeftBottom);
        } else {
            mGoToAdvertBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickTrackOrder(v);
                }
            });
        }


        /**
         * Customer hotline is stored in the preferences
         */

        String customer_hotline = AppDataStore.getString(CommonUtil.ConfigKey.default_cs_hotline);
        // The configured hotline is copied into encrypted preferences on every home screen start,
        // so later readers of the preference see the latest config value.
        PrefsStore.setEncryptedPref(PrefsStore.PrefKey.customer_hotline, customer_hotline);

        // The screen-view event is pushed only when tag manager is enabled in config; customer
        // type and login status come from CustomerFacade at this moment.
        if (AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled)) {
            TagManager.getInstance(this).getDataLayer().pushEvent("openScreen",
                    DataLayer.mapOf("customerType", CustomerFacade.getInstance().getCustomerType(),
                            "loginStatus", CustomerFacade.getInstance().getLoginStatus(), "screenName", "HomeScreen"));
            DebugLog.logDebug(getClass(), "GTM: HomeScreen");
        }

        // The Cyprus Greek locale uses its own red home icon; every other locale uses the standard
        // active icon. Either way the home tab text is coloured red to mark it as the current tab.
        Drawable tabIcon = LocaleHelper.getLocaleCode().equals("el-CY")
                ? getResources().getDrawable(AppResourceIds.Drawable2.nav_cy_home_red)
                : getResources().getDrawable(AppResourceIds.Drawable2.nav_home_active);
        TextView tab_home = (TextView) findViewById(AppResourceIds.ViewIds.tabHome);
        TextView tab_home_textview = (TextView) findViewById(AppResourceIds.ViewIds.tabHomeText);
        tab_home.setCompoundDrawablesWithIntrinsicBounds(null, tabIcon, null, null);
        tab_home_textview.setTextColor(getResources().getColor(AppResourceIds.Color2.red));

        // The pager must be set up before setupAutoScroll runs; its listeners only look up handler
        // and autoScrollRunnable when they fire, so creating them afterwards is enough.
        setupPromoPager(savedInstanceState);
        Boolean isOfferWalletEnabled = Boolean
                .valueOf(AppDataStore.getBoolean(CommonUtil.ConfigKey.offer_wallet_enabled));
        // The offer container is made visible before loading, and the load callback hides it again
        // if no offers come back or the request fails.
        if (isOfferWalletEnabled) {
            RelativeLayout offerContainer = (RelativeLayout) findViewById(AppResourceIds.ViewIds.offer_container);
            offerContainer.setVisibility(View.VISIBLE);
            loadOffers();
        }

        // Must run before onResumeContent, which posts autoScrollRunnable through handler whenever
        // there are two or more advertisements.
        setupAutoScroll();
        Boolean pdpaEnabled;
        pdpaEnabled = AppDataStore.getBoolean(CommonUtil.ConfigKey.pdpa_enabled);

        // The configured market id is mapped to a country enum; only KOREA opens the consent
        // branch below.
        CommonUtil.PhoneCountryCode marketCountry = CommonUtil.findEnumByCode(CommonUtil.PhoneCountryCode.class,
                AppDataStore.getInteger(CommonUtil.ConfigKey.market_id));
        // Cached outcome of the last mandatory-fields check: blank or "true" means the check runs
        // again, "false" means it is skipped.
        String checkErrorImmediateOrder = PrefsStore.getPrefOrDefault(PrefsStore.PrefKey.checkmandatoryfield, "");
        DebugLog.logDebug(getClass(), "checkErrorImmediateOrder: " + checkErrorImmediateOrder);
        // The Korean consent flow only applies when the market is Korea, the user has credentials
        // and a PDPA change date is configured; anything else falls through to the generic PDPA
        // and mandatory-fields flow at the outer else.
        if (marketCountry == CommonUtil.PhoneCountryCode.KOREA && CustomerFacade.getInstance().hasCredentials()
                && AppDataStore.getDate(CommonUtil.ConfigKey.kr_pdpa_change_date) != null) {
            CustomerInfo customerInfo = CustomerSession.getInstance().getCustomerInfo();
            if (customerInfo != null) {
                if (customerInfo.getContentRevisions() != null) {
                    // A customer with no content revisions at all is sent straight to the Korean
                    // consent login.
                    if (customerInfo.getContentRevisions().isEmpty()) {
                        ActivityNavigator.openKoreaConsentLogin(this);
                    } else {
                        List<ContentRevisions> contentRevisions = customerInfo.getContentRevisions();

                        Date changeDate = AppDataStore.getDate(CommonUtil.ConfigKey.kr_pdpa_change_date);
                        // Configured change date that the acknowledgement dates are compared
                        // against.
                        Calendar changeDateUTC = Calendar.getInstance();
                        changeDateUTC.setTime(changeDate);

                        Calendar now = Calendar.getInstance();
                        Boolean acceptedRevisionsBeforeCurrentDate = false;
                        Calendar ackDateUTC;

                        // Each revision is checked, and the flag becomes true if any one of them
                        // was acknowledged before the change date while the current time is at or
                        // after it. For example, with an acknowledgement ten days before the
                        // change date and now one day after it, the flag is true and consent login
                        // opens.
                        for (ContentRevisions revisions : contentRevisions) {
                            ackDateUTC = Calendar.getInstance();

                            try {
                                // If parsing fails, ackDateUTC keeps the time it was created with,
                                // which is no earlier than now. That revision can then only count
                                // if now is before the change date, which the second condition
                                // rules out, so an unparseable date never sets the flag.
                                ackDateUTC.setTime(DateUtils2.parseIsoDate(revisions.getAckDate()));
                            } catch (ParseException e) {
                            }

                            acceptedRevisionsBeforeCurrentDate = acceptedRevisionsBeforeCurrentDate
                                    || (ackDateUTC.before(changeDateUTC) && (now.after(changeDateUTC)
                                    || now.equals(changeDateUTC)));
                        }

                        // Outdated consent takes priority; only when no revision predates the
                        // change do the PDPA and mandatory-fields checks run.
                        if (acceptedRevisionsBeforeCurrentDate) {
                            ActivityNavigator.openKoreaConsentLogin(this);
                        } else if (pdpaEnabled != null && pdpaEnabled.equals(Boolean.TRUE)
                                && CustomerFacade.getInstance().hasCredentials()) {
                            // Used only if a LoginTask is started; once the login succeeds, any
                            // unaccepted revisions on the refreshed customer info send the user to
                            // the PDPA login screen. Errors are ignored here.
                            TaskCallback<Void> pdpaCallback = new TaskCallback<Void>(this) {
                                @Override
                                protected void onResult(Throwable error, Void result) {
                                    if (error == null) {

                                        List<UnacceptedRevisions> unacceptedRevision = CustomerSession.getInstance()
                                                .getCustomerInfo().getUnacceptedRevisions();
                                        if (unacceptedRevision != null && unacceptedRevision.size() > 0) {
                                            ActivityNavigator.openPdpaLogin(getActivity());
                                        }

                                    }
                                }
                            };
                            CustomerSession session = CustomerSession.getInstance();
                            if (session != null) {
                                if (customerInfo != null) {
                                    PrivacyInfo pdpaInfo = customerInfo.getPrivacyInfo();
                                    // The dialog is shown when privacy info or its last-modified
                                    // value is missing, or when consent was given before the
                                    // configured PDPA change time.
                                    if (pdpaInfo == null || pdpaInfo.getPdpaAuthLastModified() == null
                                            || isPdpaExpired()) {
                                        showPdpaDialog();
                                    }
                                } else {
                                    TaskExecutor.executeAdaptiveRetry(new LoginTask(pdpaCallback));
                                }
                            } else {
                                TaskExecutor.executeAdaptiveRetry(new LoginTask(pdpaCallback));
                            }
                        } else {
                            // Without credentials no profile or mandatory-field checks run.
                            if (CustomerFacade.getInstance().hasCredentials()) {
                                String mandatory_field = AppDataStore.getStringOrDefault(CommonUtil.ConfigKey.mandatory_fields, "");

                                if (globalAlignmentEnabled) {
                                    // Both returns leave initContent2 early, so adjustScrollLayout
                                    // is not called and the pager and menu keep their layout
                                    // heights.
                                    if (StringUtils.isBlankString(customerInfo.getEmailAddress())) {
                                        ActivityNavigator.openProfile(this);
                                        return;
                                    }
                                    if (StringUtils.isBlankString(customerInfo.getDefaultPhoneNumber())) {
                                        ActivityNavigator.openProfile(this);
                                        return;
                                    }
                                }

                                // The server check runs only when no result is cached or the last
                                // result found missing fields.
                                if (StringUtils.isBlankString(checkErrorImmediateOrder) ||
                                        checkErrorImmediateOrder.equals("true")) {
                                    // A blank mandatory_fields config skips the server call and
                                    // caches "false", so the check is not repeated on later
                                    // launches.
                                    if (!StringUtils.isBlankString(mandatory_field)) {
                                        TaskCallback<MandatoryDetailEnforcementResponse> mandatoryDetailsTaskTaskCallback = new TaskCallback<MandatoryDetailEnforcementResponse>(this) {

                                            @Override
                                            protected void onResult(Throwable error,
                                                                    MandatoryDetailEnforcementResponse response) {

                                                if (error != null) {
                                                    Toast.makeText(HomePagerHalfScreenActivity.this,
                                                            StringUtils.getErrorMessage(error),
                                                            Toast.LENGTH_LONG).show();
                                                } else {
                                                    // Missing fields cache "true", so the check repeats
                                                    // on the next launch, and the blocking dialog is
                                                    // shown; otherwise "false" stops later checks.
                                                    if (response.getIsMandatoryFieldsMissing()) {
                                                        PrefsStore.setEncryptedPref(PrefsStore.PrefKey.checkmandatoryfield, "true");
                                                        launchLinkedApp();
                                                    } else {
                                                        PrefsStore.setEncryptedPref(PrefsStore.PrefKey.checkmandatoryfield, "false");
                                                    }
                                                }
                                            }
                                        };
                                        MandatoryDetailsTask mandatoryDetailsTask = new MandatoryDetailsTask(mandatoryDetailsTaskTaskCallback);
                                        // The callback runs when the task finishes, after
                                        // initContent2 has returned, so the dialog can appear once
                                        // the home screen is already showing.
                                        mandatoryDetailsTask.execute(customerInfo);
                                    } else {
                                        PrefsStore.setEncryptedPref(PrefsStore.PrefKey.checkmandatoryfield, "false");
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Reached when the Korean preconditions hold but the session has no customer info,
                // so the generic PDPA and mandatory-fields flow runs instead.
                if (pdpaEnabled != null && pdpaEnabled.equals(Boolean.TRUE)
                        && CustomerFacade.getInstance().hasCredentials()) {
                    TaskCallback<Void> pdpaCallback = new TaskCallback<Void>(this) {
                        @Override
                        protected void onResult(Throwable error, Void result) {
                            if (error == null) {

                                List<UnacceptedRevisions> unacceptedRevision = CustomerSession.getInstance()
                                        .getCustomerInfo().getUnacceptedRevisions();
                                if (unacceptedRevision != null && unacceptedRevision.size() > 0) {
                                    ActivityNavigator.openPdpaLogin(getActivity());
                                }

                            }
                        }
                    };
                    CustomerSession session = CustomerSession.getInstance();
                    if (session != null) {
                        // customerInfo is null on this branch, so whenever a session exists the
                        // login task is started to fetch the customer info before the PDPA check.
                        if (customerInfo != null) {
                            PrivacyInfo pdpaInfo = customerInfo.getPrivacyInfo();
                            if (pdpaInfo == null || pdpaInfo.getPdpaAuthLastModified() == null
                                    || isPdpaExpired()) {
                                showPdpaDialog();
                            }
                        } else {
                            TaskExecutor.executeAdaptiveRetry(new LoginTask(pdpaCallback));
                        }
                    } else {
                        TaskExecutor.executeAdaptiveRetry(new LoginTask(pdpaCallback));
                    }
                } else {
                    if (CustomerFacade.getInstance().hasCredentials()) {
                        // customerInfo is null on this path, so the contact checks are skipped.
                        if (globalAlignmentEnabled && customerInfo != null) {
                            if (StringUtils.isBlankString(customerInfo.getEmailAddress())) {
                                ActivityNavigator.openProfile(this);
                                return;
                            }
                            if (StringUtils.isBlankString(customerInfo.getDefaultPhoneNumber())) {
                                ActivityNavigator.openProfile(this);
                                return;
                            }
                        }
                        // On this branch the task is given a null customerInfo.
                        if (StringUtils.isBlankString(checkErrorImmediateOrder) ||
                                checkErrorImmediateOrder.equals("true")) {
                            String mandatory_field = AppDataStore.getStringOrDefault(CommonUtil.ConfigKey.mandatory_fields, "");
                            if (!StringUtils.isBlankString(mandatory_field)) {
                                TaskCallback<MandatoryDetailEnforcementResponse> mandatoryDetailsTaskTaskCallback = new TaskCallback<MandatoryDetailEnforcementResponse>(this) {

                                    @Override
                                    protected void onResult(Throwable error,
                                                            MandatoryDetailEnforcementResponse response) {

                                        if (error != null) {
                                            Toast.makeText(HomePagerHalfScreenActivity.this,
                                                    StringUtils.getErrorMessage(error),
                                                    Toast.LENGTH_LONG).show();
                                        } else {
                                            if (response.getIsMandatoryFieldsMissing()) {
                                                PrefsStore.setEncryptedPref(PrefsStore.PrefKey.checkmandatoryfield, "true");
                                                launchLinkedApp();
                                            } else {
                                                PrefsStore.setEncryptedPref(PrefsStore.PrefKey.checkmandatoryfield, "false");
                                            }
                                        }
                                    }
                                };
                                MandatoryDetailsTask mandatoryDetailsTask = new MandatoryDetailsTask(mandatoryDetailsTaskTaskCallback);
                                mandatoryDetailsTask.execute(customerInfo);
                            } else {
                                PrefsStore.setEncryptedPref(PrefsStore.PrefKey.checkmandatoryfield, "false");
                            }
                        }
                    }
                }
            }
        } else {
            // Market is not Korea, the user has no credentials, or no Korean change date is
            // configured: PDPA is checked only for logged-in users when it is enabled.
            if (pdpaEnabled != null && pdpaEnabled.equals(Boolean.TRUE)
                    && CustomerFacade.getInstance().hasCredentials()) {
                TaskCallback<Void> pdpaCallback = new TaskCallback<Void>(this) {
                    @Override
                    protected void onResult(Throwable error, Void result) {
                        if (error == null) {

                            List<UnacceptedRevisions> unacceptedRevision = CustomerSession.getInstance()
                                    .getCustomerInfo().getUnacceptedRevisions();
                            if (unacceptedRevision != null && unacceptedRevision.size() > 0) {
                                ActivityNavigator.openPdpaLogin(getActivity());
                            }

                        }
                    }
                };
                CustomerSession session = CustomerSession.getInstance();
                if (session != null) {
                    // Customer info is read fresh from the session here; if it is missing, a login
                    // is run first and its callback does the unaccepted-revision check instead of
                    // the dialog.
                    CustomerInfo info = session.getCustomerInfo();
                    if (info != null) {
                        PrivacyInfo pdpaInfo = info.getPrivacyInfo();
                        if (pdpaInfo == null || pdpaInfo.getPdpaAuthLastModified() == null
                                || isPdpaExpired()) {
                            showPdpaDialog();
                        }
                    } else {
                        TaskExecutor.executeAdaptiveRetry(new LoginTask(pdpaCallback));
                    }
                } else {
                    TaskExecutor.executeAdaptiveRetry(new LoginTask(pdpaCallback));
                }
            } else {
                // Without PDPA enabled, a logged-in user still goes through the contact-detail and
                // mandatory-field checks, using the session's current customer info.
                if (CustomerFacade.getInstance().hasCredentials()) {
                    CustomerInfo customerInfo = CustomerSession.getInstance().getCustomerInfo();

                    if (globalAlignmentEnabled && customerInfo != null) {
                        if (StringUtils.isBlankString(customerInfo.getEmailAddress())) {
                            ActivityNavigator.openProfile(this);
                            return;
                        }
                        if (StringUtils.isBlankString(customerInfo.getDefaultPhoneNumber())) {
                            ActivityNavigator.openProfile(this);
                            return;
                        }
                    }

                    if (StringUtils.isBlankString(checkErrorImmediateOrder) ||
                            checkErrorImmediateOrder.equals("true")) {
                        String mandatory_field = AppDataStore.getStringOrDefault(CommonUtil.ConfigKey.mandatory_fields, "");
                        if (!StringUtils.isBlankString(mandatory_field)) {
                            TaskCallback<MandatoryDetailEnforcementResponse> mandatoryDetailsTaskTaskCallback = new TaskCallback<MandatoryDetailEnforcementResponse>(this) {

                                @Override
                                protected void onResult(Throwable error,
                                                        MandatoryDetailEnforcementResponse response) {

                                    if (error != null) {
                                        Toast.makeText(HomePagerHalfScreenActivity.this,
                                                StringUtils.getErrorMessage(error),
                                                Toast.LENGTH_LONG).show();
                                    } else {
                                        if (response.getIsMandatoryFieldsMissing()) {
                                            PrefsStore.setEncryptedPref(PrefsStore.PrefKey.checkmandatoryfield, "true");
                                            launchLinkedApp();
                                        } else {
                                            PrefsStore.setEncryptedPref(PrefsStore.PrefKey.checkmandatoryfield, "false");
                                        }
                                    }
                                }
                            };
                            MandatoryDetailsTask mandatoryDetailsTask = new MandatoryDetailsTask(mandatoryDetailsTaskTaskCallback);
                            mandatoryDetailsTask.execute(customerInfo);
                        } else {
                            PrefsStore.setEncryptedPref(PrefsStore.PrefKey.checkmandatoryfield, "false");
                        }
                    }
                }
            }
        }

        // Runs only when none of the early returns above was taken.
        adjustScrollLayout();

    }

    /**
     * Shows a modal dialog telling the user mandatory details are missing. Back and outside
     * touches are disabled, so the only way out is OK, which dismisses the dialog and opens the
     * profile screen.
     */
    private void launchLinkedApp() {
        AlertDialog.Builder dialogBuilder = DialogUtils.createDialogBuilder(this, AppResourceIds.Style.Dialog_Mcd);
        dialogBuilder.setIcon(AppResourceIds.Drawable2.ic_dialog_alert);
        dialogBuilder.setTitle(getString(AppResourceIds.StringIds.text_mandatory_missing_title));
        dialogBuilder.setMessage(getString(AppResourceIds.StringIds.text_mandatory_missing_details)).setCancelable(false);

        dialogBuilder.setPositiveButton(getString(AppResourceIds.StringIds.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismissDialog();
                ActivityNavigator.openProfile(HomePagerHalfScreenActivity.this);
            }
        });
        // Stored in the dialog field so dismissDialog can reach it from the click handler.
        dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setIcon(AppResourceIds.Drawable2.ic_dialog_alert);
        DialogUtils.showStyledDialog(dialog);
    }

    /**
     * Does nothing if no mandatory-fields dialog has been created.
     */
    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // After the base teardown, the order-now button's image is cleared so the view no longer
        // holds its drawable; a layout without that view is skipped.
        ImageView imgOrderNow = (ImageView) findViewById(AppResourceIds.ViewIds.home_order_now_btn);
        if (imgOrderNow != null) {
            imgOrderNow.setImageResource(0);
            imgOrderNow.setImageDrawable(null);
        }
    }

    /**
     * Builds the indicator row and the pager. Indicators are only added when there are at least
     * two advertisements, the current page gets the normal drawable and every other page the
     * focused one, and page changes and touches restart the 5000 ms auto-advance.
     */
    private void setupPromoPager(Bundle savedInstanceState) {
        final int iNormal = AppResourceIds.Drawable2.scrubber_control_normal_holo;
        final int iFocused = AppResourceIds.Drawable2.scrubber_control_focused_holo;

        LinearLayout linIndicators = (LinearLayout) findViewById(AppResourceIds.ViewIds.promoIndicators);
        // The array always has one slot per advertisement, but with one advertisement its single
        // slot stays null and nothing is added to the layout; getCount still uses the length.
        indicators = new ImageView[handleNextActivity()];
        if (handleNextActivity() > 1) {
            for (int i = 0; i < handleNextActivity(); i++) {
                indicators[i] = new ImageView(this);
                // Each indicator is 60 pixels wide, whatever the screen density.
                indicators[i].setLayoutParams(new LinearLayout.LayoutParams(60, LinearLayout.LayoutParams.WRAP_CONTENT));
                indicators[i].setImageResource(iFocused);
                linIndicators.addView(indicators[i]);
            }
            // Page 0 starts as the current page.
            indicators[0].setImageResource(iNormal);
        }

        viewPager = (ViewPager) findViewById(AppResourceIds.ViewIds.pager);
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions run far past the number of advertisements, so repeated subtraction
                // reduces the position to an advertisement index; with 3 advertisements, position
                // 7 gives 4 and then 1.
                int page = position;
                if (handleNextActivity() > 1) {
                    while ((page - handleNextActivity()) >= 0) {
                        page -= handleNextActivity();
                    }
                    for (int i = 0; i < handleNextActivity(); i++) {
                        indicators[i].setImageResource(iFocused);
                    }
                    indicators[page].setImageResource(iNormal);

                    // Removing the pending callback before posting keeps at most one advance
                    // scheduled, so the next page comes 5000 ms after the last change.
                    handler.removeCallbacks(autoScrollRunnable);
                    handler.postDelayed(autoScrollRunnable, 5000);
                }
            }
        });

        // Any touch on the pager postpones auto-advance by a full 5000 ms.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (handleNextActivity() > 1) {

                    handler.removeCallbacks(autoScrollRunnable);
                    handler.postDelayed(autoScrollRunnable, 5000);
                }
                // false ensures that all the events are forwarded to the
                // ViewPager
                return false;
            }
        });

        // replace the ViewPager's scroller through reflection
        try {
            // Any of the three exceptions is swallowed, and the pager keeps the scroller it
            // already had, since set is the last step.
            Field viewPagerField = ViewPager.class.getDeclaredField("m");
            viewPagerField.setAccessible(true);
            FixedDurationScroller scrollerFix = new FixedDurationScroller(viewPager.getContext(),
                    new DecelerateInterpolator());
            viewPagerField.set(viewPager, scrollerFix);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * Sizes the bottom menu and pager container from the scroll view's measured height, which is
     * only known after layout, and then scrolls back to the top.
     */
    private void adjustScrollLayout() {

        final ScrollView scrollView = (ScrollView) findViewById(
                AppResourceIds.ViewIds.home_vertical_scrollview);

        // size the pager and the bottom menu once the scroll view has been laid out
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {

                // The listener removes itself on its first call, so the sizing runs once; the
                // method name changed at Jelly Bean, hence the version check.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    // before Jelly Bean
                    scrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                }

                RelativeLayout pagerContainer = (RelativeLayout) findViewById(
                        AppResourceIds.ViewIds.pager_slider_container);
                LinearLayout bottomMenu = (LinearLayout) findViewById(AppResourceIds.ViewIds.home_bottom_menu_container);
                RelativeLayout offerContainer = (RelativeLayout) findViewById(AppResourceIds.ViewIds.offer_container);

                WindowManager windowManager = (WindowManager) HomePagerHalfScreenActivity.this.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics outMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(outMetrics);

                // The space the offer container's layout height takes is subtracted first; the
                // menu gets 45% of what is left minus a band-dependent offset, and the pager gets
                // the remainder minus a larger offset.
                int globalScrollViewHeight = scrollView.getHeight()
                        - offerContainer.getLayoutParams().height;

                // Three bands of physical screen height in pixels. For a screen 1920 pixels tall
                // with a global height of 1200, the menu gets 1200 × 0.45 − 300 = 240 and the
                // pager 1200 − 240 − 520 = 440.
                if (outMetrics.heightPixels <= 1280) {
                    bottomMenu.getLayoutParams().height = (int) (globalScrollViewHeight * 0.45f - 100);
                    pagerContainer.getLayoutParams().height = (int) (globalScrollViewHeight
                            - bottomMenu.getLayoutParams().height - 300);
                } else if (outMetrics.heightPixels > 1280 && outMetrics.heightPixels <= 1920) {
                    bottomMenu.getLayoutParams().height = (int) (globalScrollViewHeight * 0.45f - 300);
                    pagerContainer.getLayoutParams().height = (int) (globalScrollViewHeight
                            - bottomMenu.getLayoutParams().height - 520);
                } else if (outMetrics.heightPixels > 1920) {
                    bottomMenu.getLayoutParams().height = (int) (globalScrollViewHeight * 0.45f - 380);
                    pagerContainer.getLayoutParams().height = (int) (globalScrollViewHeight
                            - bottomMenu.getLayoutParams().height - 620);
                }

                // Setting the same params object again makes the views apply the new heights.
                bottomMenu.setLayoutParams(bottomMenu.getLayoutParams());
                pagerContainer.setLayoutParams(pagerContainer.getLayoutParams());

                // Both calls move to the top right away; the delayed call repeats this after 600
                // ms, once the resized views have been laid out again.
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                scrollView.pageScroll(ScrollView.FOCUS_UP);

                scrollView.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        scrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                }, 600);
            }
        });

    }

    /**
     * Makes the offer title open the full wallet, then loads the wallet in the background and
     * shows up to four offers in the grid. An empty result or any error hides the whole container,
     * and an error also shows a short toast.
     */
    private void loadOffers() {

        TextViewCustomFont tv = (TextViewCustomFont) findViewById(AppResourceIds.ViewIds.offer_title);
        tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ActivityNavigator.openOfferWallet(HomePagerHalfScreenActivity.this);
            }
        });

        TaskCallback<Void> callback = new TaskCallback<Void>(this) {

            @Override
            protected void onResult(Throwable error, Void result) {
                if (error == null) {

                    List<OfferWallet> offerWalletList = AppDataStore.getInstance().getOfferWallets();
                    int validOffers = 0;
                    if (offerWalletList != null && offerWalletList.size() != 0) {

                        // Caps the grid at four: a list of 6 offers shows the first 4, a list of 2
                        // shows both.
                        validOffers = offerWalletList.size() < 4 ? offerWalletList.size() : 4;
                        offerWallets = new ArrayList<OfferWallet>();
                        for (int i = 0; i < validOffers; i++) {
                            OfferWallet ow = offerWalletList.get(i);
                            offerWallets.add(ow);
                        }

                        ExpandableHeightGridView gridview = (ExpandableHeightGridView) findViewById(
                                AppResourceIds.ViewIds.home_offer_grid);
                        // The grid is expanded to show every offer inside the scroll view.
                        gridview.setExpanded(true);
                        offerAdapter = new OfferWalletAdapter(HomePagerHalfScreenActivity.this,
                                offerWallets, HomePagerHalfScreenActivity.this);
                        gridview.setAdapter(offerAdapter);
                    } else {
                        RelativeLayout offerContainer = (RelativeLayout) findViewById(AppResourceIds.ViewIds.offer_container);
                        offerContainer.setVisibility(View.GONE);
                    }

                } else {
                    RelativeLayout offerContainer = (RelativeLayout) findViewById(AppResourceIds.ViewIds.offer_container);
                    offerContainer.setVisibility(View.GONE);
                    Toast.makeText(HomePagerHalfScreenActivity.this, StringUtils.getErrorMessage(error),
                            Toast.LENGTH_SHORT).show();
                }
            }
        };

        // Runs through the executor's adaptive retry; the callback above only sees the final
        // outcome.
        TaskExecutor.executeAdaptiveRetry(new LoadOfferWalletTask(callback));
    }


    /**
     * The timer objects exist only when there are two or more advertisements; with one or none the
     * pager never advances by itself.
     */
    private void setupAutoScroll() {
        if (handleNextActivity() > 1) {
            handler = new Handler();
            autoScrollRunnable = new Runnable() {
                @Override
                public void run() {
                    // Moving to the next position triggers onPageSelected, which reposts this
                    // runnable, so the rotation continues.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }
            };
        }
    }

    /**
     * Fragment state adapter that fakes an endless loop: the page count is a large multiple of the
     * advertisement count, and each position maps back to an advertisement index.
     */
    private class HomePagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {
        public HomePagerAdapter(android.support.v4.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Same reduction as onPageSelected: with 4 advertisements, position 10 becomes 6 and
            // then 2.
            int pageNo = position;
            while ((pageNo - handleNextActivity()) >= 0) {
                pageNo -= handleNextActivity();
            }
            return HomePagerFragment.newInstance(pageNo);
        }

        @Override
        public int getCount() {
            // With 3 advertisements this is 29,999,997 pages, so the user can swipe forward almost
            // without end; with no advertisements the count is 0.
            int cnt = 9999999 * indicators.length;
            return cnt;

        }
    }

    /**
     * Reads the stored advertisement count on every call, so callers always see the current store
     * value rather than a cached one.
     */
    public static int handleNextActivity() {
        return AppDataStore.getInstance().getAdvertisementCount();
    }


    @Override
    public void onPause() {
        super.onPause();
        // handler is null when there are fewer than two advertisements.
        if (handler != null) {
            handler.removeCallbacks(autoScrollRunnable);
        }
    }

    @Override
    public void onResumeContent() {
        // Restarts the rotation 5000 ms after resume; it relies on setupAutoScroll having created
        // handler.
        if (handleNextActivity() > 1) {
            handler.postDelayed(autoScrollRunnable, 5000);
        }

        super.onResumeContent();

        // Redraws the offer grid on resume once offers have loaded and the store still holds a
        // wallet list.
        if (offerAdapter != null
                && AppDataStore.getInstance().getOfferWallets() != null) {
            offerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows a non-cancelable PDPA consent dialog whose single button opens the PDPA profile
     * screen; no reference to it is kept.
     */
    private void showPdpaDialog() {
        AlertDialog.Builder alertDialogBuilder = DialogUtils.createDialogBuilder(this,
                AppResourceIds.Style.Dialog_Mcd);

        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle(AppResourceIds.StringIds.text_pdpa_dialog_title);
        alertDialogBuilder.setMessage(AppResourceIds.StringIds.text_pdpa_dialog_msg);
        alertDialogBuilder.setPositiveButton(AppResourceIds.StringIds.text_pdpa_dialog_positive_btn,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        ActivityNavigator.openPdpaProfile(HomePagerHalfScreenActivity.this);
                    }
                });
        alertDialogBuilder.show();
    }

    /**
     * Pushes a registration event for guests or an order event for logged-in users, then opens the
     * order flow in both cases. Unlike the screen-view event, these events are pushed without
     * checking the tag manager config flag.
     */
    public void clickOrderNow(View v) {
        if (!CustomerFacade.getInstance().hasCredentials()) {
            TagManager.getInstance(this).getDataLayer()
                    .pushEvent("trackEvent",
                            DataLayer.mapOf("eventDetails.category", "registration",
                                    "eventDetails.action", "click",
                                    "eventDetails.label", "register_bottom_button"));
            DebugLog.logDebug(getClass(), "GTM: register_bottom_button");

        } else {
            TagManager.getInstance(this).getDataLayer()
                    .pushEvent("trackEvent",
                            DataLayer.mapOf("eventDetails.category", "order",
                                    "eventDetails.action", "click",
                                    "eventDetails.label", "order_now_bottom_button"));
            DebugLog.logDebug(getClass(), "GTM: order_now_bottom_button");

        }

        ActivityNavigator.openOrderFlow(this);
    }

    /**
     * Pushes the track-order event and opens order tracking; initContent2 also uses it as the
     * promo button's click handler when there is no left-bottom advertisement.
     */
    public void clickTrackOrder(View v) {
        TagManager.getInstance(this).getDataLayer()
                .pushEvent("trackEvent",
                        DataLayer.mapOf("eventDetails.category", "Track_order",
                                "eventDetails.action", "click",
                                "eventDetails.label", "Track_order"));

        DebugLog.logDebug(getClass(), "GTM: Track_order");

        ActivityNavigator.openTrackOrder(this);
    }

    /**
     * Returns true when consent info is missing, or when the last consent time parses to a moment
     * before the configured PDPA change time. A missing change time or any parse failure leaves
     * the result false.
     */
    private boolean isPdpaExpired() {
        boolean isPdpaExpired = false;
        CustomerInfo customerInfo = CustomerSession.getInstance().getCustomerInfo();
        PrivacyInfo pdpaInfo = customerInfo.getPrivacyInfo();

        if (pdpaInfo == null || pdpaInfo.getPdpaAuthLastModified() == null) {
            isPdpaExpired = true;
        } else {
            String pdpaChangeDate = AppDataStore
                    .getString(CommonUtil.ConfigKey.pdpa_change_datetime);
            if (pdpaChangeDate != null) {
                // The Z in this pattern is a literal, so both this value and the change time are
                // read in the device's default time zone.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        Locale.US);
                SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                try {
                    Date pdpaLastModified = inputFormat.parse(pdpaInfo.getPdpaAuthLastModified());
                    Date pdpaChangeDateTime = outputFormat.parse(pdpaChangeDate);
                    // For example, consent last given one hour before the configured change time
                    // counts as expired, while consent given after it does not.
                    if (pdpaLastModified.before(pdpaChangeDateTime)) {
                        isPdpaExpired = true;
                    }
                } catch (ParseException e) {
                }
            }
        }
        return isPdpaExpired;
    }

}
