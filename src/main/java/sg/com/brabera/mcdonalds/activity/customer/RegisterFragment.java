/*
 * Drives a multi-page customer registration form inside LoginActivity: an optional guest-choice
 * page, page 1 for personal details, page 2 (or a separate consent page for Korea) for terms and
 * opt-ins, and page 3 for captcha and notification choice. Which fields appear comes from
 * AppDataStore configuration. It is mapped to views by a resource-name convention and kept in the
 * static fieldRequirements map, which every validate step reads through isFieldMandatory. Each
 * page's button copies validated input into the shared customerInfo object before the next page
 * shows. registerCustomer then sends that object with the captcha code and hash, and many controls
 * also push Tag Manager tracking events when that is enabled.
 */
package sg.com.brabera.mcdonalds.activity.customer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.kochava.android.tracker.Feature;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.activity.address.AddressEditActivity;
import sg.com.brabera.mcdonalds.activity.preferences.HintSpinnerAdapter;
import sg.com.brabera.mcdonalds.activity.preferences.LocaleAdapter;
import sg.com.brabera.mcdonalds.activity.preferences.OptionAdapter;
import sg.com.brabera.mcdonalds.activity.privacy.PdpaBaseFragment;
import sg.com.brabera.mcdonalds.activity.privacy.ViewStaticPdpaPageActivity;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.api.ServiceException;
import sg.com.brabera.mcdonalds.api.UtilityService;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseApplication;
import sg.com.brabera.mcdonalds.app.BaseFragment;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.task.RegisterCustomerTask;
import sg.com.brabera.mcdonalds.task.SetLocaleTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.ConfigReader;
import sg.com.brabera.mcdonalds.util.DateUtils2;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.DialogUtils;
import sg.com.brabera.mcdonalds.util.EditTextCustomFont;
import sg.com.brabera.mcdonalds.util.FieldValidator;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.OrderCalendar;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.mcdonalds.util.TextViewCustomFont;
import sg.com.brabera.wos.rests.v2.data.StaticPage;
import sg.com.brabera.wos.rests.v2.data.business.ContentRevisions;
import sg.com.brabera.wos.rests.v2.data.business.CustomerInfo;
import sg.com.brabera.wos.rests.v2.data.business.CustomerOptin;
import sg.com.brabera.wos.rests.v2.data.business.PrivacyInfo;
import sg.com.brabera.wos.rests.v2.data.request.customer.RegisterCustomerRequest;

/**
 * The host activity must be a LoginActivity, because keyboard dismissal, captcha loading and the
 * login-screen flag are all reached by casting activity to it. It must also implement the date
 * picker's OnDateSetListener, because showDatePickerDialog casts it to that listener, so the
 * chosen birth date is written back by the activity rather than by this fragment.
 */
public class RegisterFragment extends BaseFragment {

    /**
     * Set once in onFragmentCreate. Many lookups below search the activity's window rather than
     * the fragment view, so the page containers and register fields must already be attached when
     * those methods run.
     */
    FragmentActivity activity;
    private Context appContext;
    /**
     * True only when the pdpa_enabled config is present and true. It controls both the
     * phone-number mirroring into the PDPA fragment in createView and the PrivacyInfo built in
     * validateStep2.
     */
    private boolean pdpaEnabled;
    /**
     * The single request object shared by every page. validateStep1, validateStep2,
     * validateKoreaStep2 and validateCaptcha each write their part into it, and registerCustomer
     * sends it. Values from an earlier attempt stay set if a later attempt skips that field.
     */
    private CustomerInfo customerInfo;
    /**
     * validateCaptcha resets both captcha values to empty strings at its start and fills them only
     * when a captcha is enabled. The callers then pass them to registerCustomer.
     */
    private String captchaCode;
    private String captchaHash;
    /**
     * Resolved from market_id in createView. It is read later by registerCustomer, validateCaptcha
     * and the page-2 button to pick the Vietnam-specific paths.
     */
    private CommonUtil.PhoneCountryCode market;
    /**
     * Also resolved from market_id. It is used only to decide whether the password policy text
     * includes the uppercase-letter minimum.
     */
    private CommonUtil.PhoneCountryCode marketRegion;
    /**
     * 0 is the guest page and 1, 2, 3 are the form pages. Each showX method sets it, and
     * returnToLastPage reads it to decide which page to step back to.
     */
    private int currentPage;
    /**
     * When true, validateStep1 neither stores the email nor shows its error, yet still marks a
     * visible email field as invalid.
     */
    private boolean emailReadOnly;
    /**
     * Static and rebuilt on every populateFormFields call. It is keyed by the view id of
     * register_edit_<key> and holds that field's configured visibility. Ids that have no entry
     * read as null, which isFieldMandatory treats as not in use.
     */
    private static SparseArray<CommonUtil.FieldVisibility> fieldRequirements;
    /**
     * Read from config in onFragmentCreate. Like notification_options_display, it adds the
     * notification choice and a third page, and it changes the page-3 button text.
     */
    boolean globalAlignmentEnabled = false;
    /**
     * Set from outside through setReturnToPage1. onReady consumes it once, only when guest
     * ordering is enabled, to reopen page 1 instead of the guest page.
     */
    private boolean returnToPage1;
    /**
     * Becomes true once onReady or onActivityResult has opened page 2. Later onReady calls then
     * skip the automatic page choice and keep the page the user is on.
     */
    private boolean page2Shown;
    /**
     * Mirrors the Korea "check all" box; toggled on each click of that box and cleared whenever
     * any individual Korea checkbox is unchecked.
     */
    protected boolean allTermsChecked;
    /**
     * Mirrors the Korea consent group box. The "check all" box, the group box itself and any of
     * the six sub-consent boxes can change it.
     */
    protected boolean consentChecked;

    /**
     * Code of the notification radio button last checked. It is set when populateFormFields checks
     * the first button and copied into customerInfo by validateCaptcha.
     */
    private int preferredNotificationType;
    /**
     * Characters that the name and email filter refuses when one is typed on its own.
     */
    private String forbiddenCharacters = ",<>\'";
    /**
     * Last position reported by the gender spinner, including the first automatic selection. In a
     * non-English device locale, validateStep1 maps it to a fixed English gender value.
     */
    private int genderIndex=0;

    /**
     * Returning "" drops the inserted text and returning null keeps it. The test compares the
     * whole inserted chunk, so a single typed ',' or '<' is refused. A pasted "a<" is kept because
     * it is not a substring of forbiddenCharacters. Deletions arrive with an empty source, and
     * replacing them with "" gives the same result.
     */
    private InputFilter forbiddenCharFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            if (source != null && forbiddenCharacters.contains("" + source)) {
                return "";
            }
            return null;
        }
    };
    /**
     * Set to true just before the gender spinner's listener is attached. It absorbs the selection
     * callback that the spinner fires for its initial position, so the label and checkmark change
     * only after a real user choice.
     */
    private boolean genderSelectionIgnored;
    /**
     * First child of the activity's content frame. Its height is rewritten while the soft keyboard
     * is open.
     */
    private View contentView;
    /**
     * Content height captured on the first global layout, before any keyboard resizing. It is
     * restored whenever the keyboard takes up a quarter of the screen or less.
     */
    private int fullHeight;
    private FrameLayout.LayoutParams contentLayoutParams;
    /**
     * Visible window height seen on the last adjustment. If it has not changed, adjustForKeyboard
     * skips the relayout.
     */
    private int lastVisibleHeight;
    /**
     * Makes the first global layout callback record fullHeight exactly once.
     */
    private boolean firstLayout = true;

    /**
     * Runs before the view is created. It captures the activity, reads the PDPA and
     * global-alignment flags, and starts a fresh CustomerInfo whose user category is the empty
     * string.
     */
    @Override
    protected void onFragmentCreate(Bundle savedInstanceState) {

        activity = getActivity();
        appContext = activity;

        // getBoolean returns a Boolean that may be null, so pdpaEnabled is true only for an
        // explicit true value.
        Boolean pdpa = AppDataStore.getBoolean(CommonUtil.ConfigKey.pdpa_enabled);
        pdpaEnabled = pdpa != null && pdpa.equals(true);
        customerInfo = new CustomerInfo();
        customerInfo.setUserCategory("");
        globalAlignmentEnabled= AppDataStore.getBoolean(CommonUtil.ConfigKey.global_alignment_enabled);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching. Most views below are found through this local view, while
        // the later page methods search the activity instead.
        final View view = inflater.inflate(AppResourceIds.LayoutIds.fragment_register, container, false);


        // Dismiss keyboard when background clicked.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LoginActivity) activity).dismissKeyboard();
            }
        });


        // Tapping the highlighted box opens the configured web info page. populateFormFields hides
        // the box when mobile_register_additional_link is blank.
        LinearLayout yellowBox = (LinearLayout) view.findViewById(AppResourceIds.ViewIds.register_yellowBox);
        yellowBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage();
            }
        });

        EditText dob = (EditText) view.findViewById(AppResourceIds.ViewIds.register_edit_yearOfBirth);

        // The birth-date field is filled through a picker rather than by typing. The click closes
        // the keyboard first so the dialog is not covered.
        dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LoginActivity) activity).dismissKeyboard();
                showDatePickerDialog();
            }
        });

        final EditText editField1 = (EditText) view.findViewById(AppResourceIds.ViewIds.register_edit_password);
        final EditText editField2 = (EditText) view.findViewById(AppResourceIds.ViewIds.register_edit_password_confirmation);

        // When password_length_max is configured and positive, both password fields are capped at
        // that length. The filter array replaces any filters defined in the layout.
        Integer maxLength = AppDataStore.getInteger(CommonUtil.ConfigKey.password_length_max);

        if (maxLength != null && maxLength > 0) {
            editField1.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength),
            });
            editField2.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength),
            });
        }
        // Masks both password fields regardless of the layout's input type.
        editField1.setTransformationMethod(new PasswordTransformationMethod());
        editField2.setTransformationMethod(new PasswordTransformationMethod());

        // Loads static pages through SetLocaleTask only when none are cached yet. On success the
        // form is refilled with the loaded data.
        fetchAboutDataIfMissing();

        // The PDPA fragment is looked up in the child fragment manager first and then in the
        // parent manager. Whichever lookup returns non-null is updated in the listener and title
        // call below.
        if (pdpaEnabled) {

            final PdpaBaseFragment pdpaFrg = (PdpaBaseFragment) getChildFragmentManager().findFragmentById(AppResourceIds.ViewIds.register_pdpa_fragment);
            final EditText editText = (EditText) view
                    .findViewById(AppResourceIds.ViewIds.register_edit_defaultPhoneNumber);
            DebugLog.logDebug(this.getClass(), "frg "+ pdpaFrg);
            final PdpaBaseFragment pdpaFrgB = (PdpaBaseFragment) getFragmentManager().findFragmentById(AppResourceIds.ViewIds.register_pdpa_fragment);
            DebugLog.logDebug(this.getClass(), "frg "+ pdpaFrgB);

            // Copies every change of the phone field into the PDPA fragment's part-B detail, so
            // that section always shows the number being entered.
            editText.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (pdpaFrg == null) {
                        pdpaFrgB.setPartBDetail(s.toString());
                    } else {
                        pdpaFrg.setPartBDetail(s.toString());
                    }

                }
            });
            // Hides the PDPA fragment's own title inside this form.
            if (pdpaFrg == null) {
                pdpaFrgB.setTitleVisible(false);
            } else {
                pdpaFrg.setTitleVisible(false);
            }
        }

        // Same view as phoneNumber further below. Each later setOnFocusChangeListener call on
        // either reference replaces the listener attached here.
        final EditTextCustomFont phoneNo = (EditTextCustomFont) view.findViewById(AppResourceIds.ViewIds.register_edit_defaultPhoneNumber);

        // The m4d-specific phone length takes priority, and the generic phone length is used only
        // when the m4d value is absent.
        Integer maxPhoneLength;
        if (AppDataStore.getInteger(CommonUtil.ConfigKey.phoneNo_length_max_m4d) != null) {
            maxPhoneLength = AppDataStore.getInteger(CommonUtil.ConfigKey.phoneNo_length_max_m4d);
        } else {
            maxPhoneLength = AppDataStore.getInteger(CommonUtil.ConfigKey.phoneNo_length_max);
        }

        final int marketId=   AppDataStore.getInteger(CommonUtil.ConfigKey.market_id);

        // For Cyprus the prefix "00357" is kept out of the editable text and prepended during
        // validation. The input limit is therefore reduced by its five characters; for example, a
        // maximum of 13 leaves 8 typed digits, and 5 + 8 gives 13 again after validateStep1 adds
        // the prefix.
        if( CommonUtil.PhoneCountryCode.CYPRUS.getCode()==marketId){
            phoneNo.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxPhoneLength - 5),
            });
            phoneNo.setPrefix("00357");
        }else {
            phoneNo.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxPhoneLength),
            });
        }

        // Handles the market-specific prefix. Bahrain fills an empty field with the text "00973"
        // on focus. Cyprus shows its separate prefix while an empty field has focus and hides it
        // again when the field loses focus empty. The listener also sends the mobile_number
        // tracking event.
        phoneNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (phoneNo.getText().toString().isEmpty() && CommonUtil.PhoneCountryCode.BAHRAIN.getCode() == marketId) {
                        phoneNo.setText("00973");
                    }else if(phoneNo.getText().toString().isEmpty() && CommonUtil.PhoneCountryCode.CYPRUS.getCode()==marketId ){
                        phoneNo.setPrefixVisible(true);
                    }

                   if (AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled)) {
                       DataLayer mTagManager = TagManager.getInstance(appContext).getDataLayer();
                       mTagManager.pushEvent("trackEvent", DataLayer.mapOf("eventDetails.category", "registration_form"
                               , "eventDetails.action", "click"
                               , "eventDetails.label", "mobile_number"));
                       DebugLog.logDebug( this.getClass(),"GTM:mobile_number" );
                   }

                } else {
                    if(phoneNo.getText().toString().isEmpty() && CommonUtil.PhoneCountryCode.CYPRUS.getCode()==marketId ){
                        phoneNo.setPrefixVisible(false);
                    }

                }
            }
        });

        // Builds the password policy text from config, using "0" for any missing length or digit
        // count and "1" for a missing uppercase count. For example, min 8, max 20 and digit 1 are
        // shown as those numbers, and an absent max shows as 0.
        TextView passwordPolicy = (TextView) view.findViewById(AppResourceIds.ViewIds.register_edit_password_policy_rules);
        String min = AppDataStore.getString(CommonUtil.ConfigKey.password_length_min);
        String max = AppDataStore.getString(CommonUtil.ConfigKey.password_length_max);
        String digit = AppDataStore.getString(CommonUtil.ConfigKey.password_digit_min);
        String upperCase=AppDataStore.getString(CommonUtil.ConfigKey.password_uppercase_min) ;
        if(upperCase==null){
            upperCase="1";
        }

        min = min != null ? min : "0";
        max = max != null ? max : "0";
        digit = digit != null ? digit : "0";

        marketRegion= (CommonUtil.PhoneCountryCode) CommonUtil.findEnumByCode(CommonUtil.PhoneCountryCode.class, AppDataStore.getInteger(CommonUtil.ConfigKey.market_id));

        // Only Malaysia passes the uppercase minimum, which gives the policy string four format
        // arguments; every other market passes three.
        if (marketRegion == CommonUtil.PhoneCountryCode.MALAYSIA) {
            passwordPolicy.setText(getString(AppResourceIds.StringIds.text_password_password_policy_rules, min, max, upperCase, digit));
        } else {
            passwordPolicy.setText(getString(AppResourceIds.StringIds.text_password_password_policy_rules, min, max, digit));
        }

        EditText firstname = (EditText) view.findViewById(AppResourceIds.ViewIds.register_edit_firstName);
        // Each setFilters call replaces the field's filters with the forbidden-character filter
        // alone, so the name fields and the email field block the same characters.
        firstname.setFilters(new InputFilter[]{forbiddenCharFilter});

        EditText middleName = (EditText) view.findViewById(AppResourceIds.ViewIds.register_edit_middleName);
        middleName.setFilters(new InputFilter[]{forbiddenCharFilter});

        EditText lastName = (EditText) view.findViewById(AppResourceIds.ViewIds.register_edit_lastName);
        lastName.setFilters(new InputFilter[]{forbiddenCharFilter});

        EditText nickName = (EditText) view.findViewById(AppResourceIds.ViewIds.register_edit_nickName);
        nickName.setFilters(new InputFilter[]{forbiddenCharFilter});

        EditText phoneNumber = (EditText) view.findViewById(AppResourceIds.ViewIds.register_edit_defaultPhoneNumber);
        if (CustomerSession.getInstance().getFirstName() != null && !CustomerSession.getInstance().getFirstName().isEmpty()) {
            phoneNumber.setText(CustomerSession.getInstance().getFirstName());
        }

        EditText email = (EditText) view.findViewById(AppResourceIds.ViewIds.register_edit_emailAddress);
        if (CustomerSession.getInstance().getLastName() != null && !CustomerSession.getInstance().getLastName().isEmpty()) {
            email.setText(CustomerSession.getInstance().getLastName());
        }
        email.setFilters(new InputFilter[]{forbiddenCharFilter});

        EditText newPass1 = (EditText) view.findViewById(AppResourceIds.ViewIds.register_edit_password);
        EditText newPass2 = (EditText) view.findViewById(AppResourceIds.ViewIds.register_edit_password_confirmation);
        CheckBox receivePromotions = (CheckBox) view.findViewById(AppResourceIds.ViewIds.register_edit_receivePromotions);

        // Drives the Singapore link layout below and the Vietnam paths in later methods.
        market = (CommonUtil.PhoneCountryCode) CommonUtil.findEnumByCode(CommonUtil.PhoneCountryCode.class, AppDataStore.getInteger(CommonUtil.ConfigKey.market_id));

        CheckBox touCheck = (CheckBox) view.findViewById(AppResourceIds.ViewIds.register_edit_tou);

        final TextView sgtouLink = (TextView) view.findViewById(AppResourceIds.ViewIds.register_edit_tou_text);
        final TextView sgtncLink = (TextView) view.findViewById(AppResourceIds.ViewIds.register_edit_sgtnc_text);
        final TextView sgwtLink = (TextView) view.findViewById(AppResourceIds.ViewIds.register_edit_sgwt_text);
        final TextView sgppfosLink = (TextView) view.findViewById(AppResourceIds.ViewIds.register_edit_sgppfos_text);
        final LinearLayout touLinksContainer = (LinearLayout) view.findViewById(AppResourceIds.ViewIds.tou_link_layout);
        final LinearLayout SGtouLinks = (LinearLayout) view.findViewById(AppResourceIds.ViewIds.register_edit_tou_layout);

        final CheckBox minAgeCheck = (CheckBox) view.findViewById(AppResourceIds.ViewIds.register_edit_minAge);

        // With tracking enabled, each field sends one registration_form click event when it gains
        // focus, and each checkbox sends one when it becomes checked. Unchecking a box sends
        // nothing.
        if(AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled)) {

            firstname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
             @Override
             public void onFocusChange(View v, boolean hasFocus) {
                 if (hasFocus) {
                     DataLayer mTagManager = TagManager.getInstance(appContext).getDataLayer();
                     mTagManager.pushEvent("trackEvent", DataLayer.mapOf("eventDetails.category", "registration_form"
                             , "eventDetails.action", "click"
                             , "eventDetails.label", "first_name"));
                     DebugLog.logDebug( this.getClass(),"GTM:first_name" );

                 }
             }
             });

            middleName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        DataLayer mTagManager = TagManager.getInstance(appContext).getDataLayer();
                        mTagManager.pushEvent("trackEvent", DataLayer.mapOf("eventDetails.category", "registration_form"
                                , "eventDetails.action", "click"
                                , "eventDetails.label", "middle_name"));
                        DebugLog.logDebug( this.getClass(),"GTM:middle_name" );

                    }
                }
            });

             lastName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
             @Override
             public void onFocusChange(View v, boolean hasFocus) {
                 if (hasFocus) {
                     DataLayer mTagManager = TagManager.getInstance(appContext).getDataLayer();
                     mTagManager.pushEvent("trackEvent", DataLayer.mapOf("eventDetails.category", "registration_form"
                             , "eventDetails.action", "click"
                             , "eventDetails.label", "last_name"));
                     DebugLog.logDebug( this.getClass(),"GTM:last_Name" );
                 }
             }
             });

             nickName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
             @Override
             public void onFocusChange(View v, boolean hasFocus) {
                 if (hasFocus) {
                     DataLayer mTagManager = TagManager.getInstance(appContext).getDataLayer();
                     mTagManager.pushEvent("trackEvent", DataLayer.mapOf("eventDetails.category", "registration_form"
                             , "eventDetails.action", "click"
                             , "eventDetails.label", "nick_name"));
                     DebugLog.logDebug( this.getClass(),"GTM:nick_name" );
                 }
             }
             });

            // For Bahrain and Cyprus nothing is attached here. Attaching a listener to phoneNumber
            // would replace the prefix-handling listener set on the same view above, and that
            // listener already sends the mobile_number event.
            if( marketId==CommonUtil.PhoneCountryCode.BAHRAIN.getCode() ||CommonUtil.PhoneCountryCode.CYPRUS.getCode()==marketId){

            }else {
                phoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            DataLayer mTagManager = TagManager.getInstance(appContext).getDataLayer();
                            mTagManager.pushEvent("trackEvent", DataLayer.mapOf("eventDetails.category", "registration_form"
                                    , "eventDetails.action", "click"
                                    , "eventDetails.label", "mobile_number"));
                            DebugLog.logDebug( this.getClass(),"GTM:mobile_number" );
                        }
                    }
                });
            }

            email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    DataLayer mTagManager = TagManager.getInstance(appContext).getDataLayer();
                    mTagManager.pushEvent("trackEvent", DataLayer.mapOf("eventDetails.category", "registration_form"
                            , "eventDetails.action", "click"
                            , "eventDetails.label", "email_address"));
                    DebugLog.logDebug( this.getClass(),"GTM:email_address" );
                }
            }
            });

            newPass1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    DataLayer mTagManager = TagManager.getInstance(appContext).getDataLayer();
                    mTagManager.pushEvent("trackEvent", DataLayer.mapOf("eventDetails.category", "registration_form"
                            , "eventDetails.action", "click"
                            , "eventDetails.label", "password"));
                    DebugLog.logDebug( this.getClass(),"GTM:password" );
                }
            }
            });

            newPass2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        DataLayer mTagManager = TagManager.getInstance(appContext).getDataLayer();
                        mTagManager.pushEvent("trackEvent", DataLayer.mapOf("eventDetails.category", "registration_form"
                                , "eventDetails.action", "click"
                                , "eventDetails.label", "reenter_password"));
                        DebugLog.logDebug( this.getClass(),"GTM:reenter password" );
                    }
                }
            });

            // Sends an event only when the box becomes checked, so toggling it on twice sends two
            // events and unchecking sends none.
            touCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
             @Override
             public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                 if (isChecked) {
                     DataLayer mTagManager = TagManager.getInstance(appContext).getDataLayer();
                     mTagManager.pushEvent("trackEvent", DataLayer.mapOf("eventDetails.category", "registration_form"
                             , "eventDetails.action", "click"
                             , "eventDetails.label", "policy_checkbox"));
                     DebugLog.logDebug( this.getClass(),"GTM:policy checkbox" );
                 }
             }
             });

            receivePromotions.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    DataLayer mTagManager = TagManager.getInstance(appContext).getDataLayer();
                    mTagManager.pushEvent("trackEvent", DataLayer.mapOf("eventDetails.category", "registration_form"
                            , "eventDetails.action", "click"
                            , "eventDetails.label", "receive_promotions_checkbox"));
                    DebugLog.logDebug( this.getClass(),"GTM:receive promotions" );
                }
            }
            });

            minAgeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    DataLayer mTagManager = TagManager.getInstance(appContext).getDataLayer();
                    mTagManager.pushEvent("trackEvent", DataLayer.mapOf("eventDetails.category", "registration_form"
                            , "eventDetails.action", "click"
                            , "eventDetails.label", "above_min_age_checkbox"));
                    DebugLog.logDebug( this.getClass(),"GTM:above_min_age_checkbox" );
                }
            }
            });

            }else{
                // With tracking disabled, the email field gets a listener that does nothing. The
                // phone field keeps its prefix listener from above.
                email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {

                    }
                });
            }

            // Singapore replaces the generic terms link container with four dedicated links. The
            // checkbox text is cleared because the linked text beside it carries the wording.
            if (market == CommonUtil.PhoneCountryCode.SINGAPORE) {

            touLinksContainer.setVisibility(View.GONE);
            SGtouLinks.setVisibility(View.VISIBLE);
            touCheck.setText("");
            sgwtLink.setVisibility(View.VISIBLE);
            sgtncLink.setVisibility(View.VISIBLE);
            sgppfosLink.setVisibility(View.VISIBLE);
            sgtouLink.setVisibility(View.VISIBLE);

            String text1= getResources().getString(AppResourceIds.StringIds.text_agree_tou);
            SpannableString save_orderNo1 = new SpannableString(text1);

            // The color and underline spans cover fixed character ranges of the resource string.
            // Any change to the wording or a translation of text_agree_tou must keep these offsets
            // aligned, or the highlight covers the wrong characters. A range past the end of the
            // text fails instead.
            save_orderNo1.setSpan(new ForegroundColorSpan(getResources().getColor(AppResourceIds.Color2.text_link)), 32, 44, 32);
            save_orderNo1.setSpan(new UnderlineSpan(), 32, 44, 32);
            sgtouLink.setText(save_orderNo1);

            // Opens the PDPA consent page with an empty URL and header. Its result comes back with
            // request code 2, and onActivityResult then shows page 2 again.
            sgtouLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPdpaPage(CommonUtil.ConsentType.PDPA_CONSENT.toString(), "",  "");
                }
            });

            String text2= getResources().getString(AppResourceIds.StringIds.sgwebsitetermtext);
            SpannableString save_orderNo2 = new SpannableString(text2);

            // Highlights characters 0 to 13 of the website terms text; the same offset rule
            // applies as for the first link.
            save_orderNo2.setSpan(new ForegroundColorSpan(getResources().getColor(AppResourceIds.Color2.text_link)), 0, 13, 0);
            save_orderNo2.setSpan(new UnderlineSpan(), 0, 13, 0);
            sgwtLink.setText(save_orderNo2);

            sgwtLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    openPdpaPage(
                            "Website Terms",
                            getResources().getString(AppResourceIds.StringIds.sgwebsitetermurl),
                            "Website Terms"
                    );
                }
            });

            String text3= getResources().getString(AppResourceIds.StringIds.sgtnctext);
            SpannableString save_orderNo3 = new SpannableString(text3);

            // Highlights characters 34 to 66 of the terms-and-conditions text, so that string must
            // be at least 66 characters long.
            save_orderNo3.setSpan(new ForegroundColorSpan(getResources().getColor(AppResourceIds.Color2.text_link)), 34, 66, 34);
            save_orderNo3.setSpan(new UnderlineSpan(), 34, 66, 34);
            sgtncLink.setText(save_orderNo3);

            sgtncLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    openPdpaPage(
                            "Terms & Conditions (McDelivery)",
                            getResources().getString(AppResourceIds.StringIds.sgtncurl),
                            "Terms & Conditions (McDelivery)"
                    );
                }
            });

            String text4= getResources().getString(AppResourceIds.StringIds.sgprivacypolicyforonlineservicetext);
            SpannableString save_orderNo4 = new SpannableString(text4);

            // Highlights characters 0 to 34 of the privacy policy text.
            save_orderNo4.setSpan(new ForegroundColorSpan(getResources().getColor(AppResourceIds.Color2.text_link)), 0, 34, 0);
            save_orderNo4.setSpan(new UnderlineSpan(), 0, 34, 0);
            sgppfosLink.setText(save_orderNo4);

            sgppfosLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    openPdpaPage(
                            "Privacy Policy",
                            getResources().getString(AppResourceIds.StringIds.sgprivacypolicyforonlineserviceurl),
                            "Privacy Policy"
                    );
                }
            });
        }else {
            // Outside Singapore all four dedicated links and their container are removed, which
            // leaves the generic container filled by populateTouLinks.
            sgtouLink.setVisibility(View.GONE);
            sgwtLink.setVisibility(View.GONE);
            sgtncLink.setVisibility(View.GONE);
            sgppfosLink.setVisibility(View.GONE);
            SGtouLinks.setVisibility(View.GONE);
        }

        // When GDPR is enabled, the GDPR page-2 section is shown and the plain promotions checkbox
        // is hidden. validateStep2 then builds opt-in records from the GDPR checkboxes instead.
        if (AppDataStore.getBoolean(CommonUtil.ConfigKey.m4d_android_user_gdpr_enabled)) {

            LinearLayout registerpage2CY = (LinearLayout) view.findViewById(AppResourceIds.ViewIds.registerPage2CY);
            registerpage2CY.setVisibility(View.VISIBLE);
            receivePromotions.setVisibility(View.GONE);

        }

        // Attached once per view creation; each later layout pass of the activity content triggers
        // adjustForKeyboard.
        setupKeyboardLayoutListener();

        return view;
    }
    /**
     * Resizes the activity content by hand whenever the visible window shrinks under the soft
     * keyboard. The layout params are read right after registration, before any layout callback
     * can run, so adjustForKeyboard always finds them set.
     */
    private void setupKeyboardLayoutListener() {
        contentView= ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Only the first callback stores fullHeight, so the height recorded is the one
                // measured before any resizing by this code.
                if (firstLayout) {
                    fullHeight = contentView.getHeight();
                    firstLayout = false;
                }
                adjustForKeyboard();
            }
        });
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    // Shrinks the content while the soft keyboard covers more than a quarter of the screen.
    private void adjustForKeyboard() {
        // Example: root height 2000 and visible height 1200 give a keyboard of 800. That is more
        // than 2000 / 4 = 500, so the content is set to 1200. A visible height of 1900 gives 100,
        // which is not above 500, so fullHeight is restored.
        int visibleHeight = getVisibleDisplayHeight();
        // Skipping unchanged heights matters because requestLayout below triggers another global
        // layout callback, which would otherwise loop.
        if (visibleHeight != lastVisibleHeight) {
            int rootViewHeight = contentView.getRootView().getHeight();
            int keyboardHeight = rootViewHeight - visibleHeight;

            if (keyboardHeight > rootViewHeight /4) {
                contentLayoutParams.height = rootViewHeight - keyboardHeight;
            } else {
                contentLayoutParams.height = fullHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }

    }

    /**
     * Height of the part of the window not covered by system decorations or the soft keyboard,
     * taken from the visible display frame.
     */
    private int getVisibleDisplayHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    /**
     * Runs SetLocaleTask only when the static page cache is null or empty. On error it shows the
     * message and finishes the activity. On success it refills the form, but only while the
     * fragment is still added, because populateFormFields needs getView.
     */
    private void fetchAboutDataIfMissing() {
        AppDataStore appDataStore = AppDataStore.getInstance();
        if ((appDataStore.getStaticPages() == null || appDataStore.getStaticPages().isEmpty() )) {
            TaskCallback<Void> taskCallback = new TaskCallback<Void>(activity) {
                @Override
                protected void onResult(Throwable error, Void result) {
                    if (error != null) {
                        String message = StringUtils.getErrorMessage(error);
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        // Without static pages the terms links cannot be built, so a failed load
                        // closes the whole activity.
                        activity.finish();
                    }
                    else if (isAdded()) {
                        populateFormFields();
                    }
                }
            };
            taskCallback.setMessage(getString(AppResourceIds.StringIds.progress_load_about));

            TaskExecutor.executeAdaptiveRetry(
                    new SetLocaleTask(taskCallback),
                    new Void[0]);
        }
    }

    /**
     * Same task and callback as fetchAboutDataIfMissing, but unconditional. onReady calls it on
     * every ready event, so the form is populated once immediately and once more when the task
     * finishes.
     */
    private void fetchAboutData() {
        AppDataStore appDataStore = AppDataStore.getInstance();

        TaskCallback<Void> taskCallback = new TaskCallback<Void>(activity) {
            @Override
            protected void onResult(Throwable error, Void result) {
                if (error != null) {
                    String message = StringUtils.getErrorMessage(error);
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    activity.finish();
                }
                else if (isAdded()) {
                    populateFormFields();
                }
            }
        };
        taskCallback.setMessage(getString(AppResourceIds.StringIds.progress_load_about));

        TaskExecutor.executeAdaptiveRetry(
                new SetLocaleTask(taskCallback),
                new Void[0]);
    }

    /**
     * Chooses the first page shown. While LoginActivity.isLoginScreenOpen is set, page 2 opens
     * directly, unless guest ordering is enabled and returnToPage1 is pending, in which case page
     * 1 opens and the flag is cleared. Otherwise guest ordering decides between the guest page and
     * page 1. Once page2Shown is true, none of this runs again.
     */
    @Override
    public void onReady() {
        // Filled synchronously so the fields are usable at once; the fetch below fills them again
        // after its task returns.
        populateFormFields();
        fetchAboutData();
        if (!page2Shown) {
            if (AppDataStore.getBoolean(CommonUtil.ConfigKey.mobile_guest_order_enabled)) {
                if (!returnToPage1) {
                    if (LoginActivity.isLoginScreenOpen) {
                        showPage2();
                        page2Shown = true;
                    }
                    else {
                        showGuestPage();
                    }
                } else {
                    returnToPage1 = false;
                    showPage1();
                }
            }
            else {
                // While the login screen is open, go straight to page 2
                if (LoginActivity.isLoginScreenOpen) {
                    showPage2();
                    page2Shown = true;
                }
                else {
                    showPage1();
                }
            }
        }
        super.onReady();
    }

    /**
     * Applies the configured field visibility to the form and fills its spinners and radio buttons.
     */
    private void populateFormFields() {
        // The extra-link box is hidden when no link is configured. It is never shown again in this
        // method, so it stays visible only if it started visible.
        LinearLayout yellowBox = (LinearLayout) getActivity().findViewById(AppResourceIds.ViewIds.register_yellowBox);
        if (StringUtils.isBlankString(AppDataStore.getString(CommonUtil.ConfigKey.mobile_register_additional_link))){
            yellowBox.setVisibility(View.GONE);

        }


        // Each config key names up to three views by convention: register_edit_<key> for the
        // input, register_<key> for its label or layout, and register_section_<key> for its
        // section. Every view that exists gets the same treatment: hidden for HIDDEN, dimmed and
        // disabled for READ, enabled for OPTIONAL or REQUIRED.
        Map<String, CommonUtil.FieldVisibility> itemsByKeyMap = (AppDataStore.getInstance()).getItemsByKey();
        // A new map on every call, so keys removed from config stop counting as used fields.
        fieldRequirements = new SparseArray<CommonUtil.FieldVisibility>();
        TextView disclaimer_message =(TextView)getActivity().findViewById(AppResourceIds.ViewIds.register_disclaimer_message);
        // The disclaimer and spam-folder hints are only ever hidden here, never re-shown, and only
        // an explicit false hides them.
        if(AppDataStore.getBoolean(CommonUtil.ConfigKey.email_disclaimer_message_enable)==false) {
            disclaimer_message.setVisibility(View.GONE);
        }
        TextView spam_email =(TextView)getActivity().findViewById(AppResourceIds.ViewIds.register_spam_mail);
        if(AppDataStore.getBoolean(CommonUtil.ConfigKey.mobile_guidance_text_display)==false) {
            spam_email.setVisibility(View.GONE);
        }

        // A missing notification_options_display setting counts as false.
        boolean notificationOptionsDisplay = AppDataStore.getBooleanOrDefault(CommonUtil.ConfigKey.notification_options_display, false);



        for (String key  : itemsByKeyMap.keySet()) {

            DebugLog.logDebug(RegisterFragment.class, "Fields : "+key + "=" + itemsByKeyMap.get(key));

            CommonUtil.FieldVisibility fieldVisibility = itemsByKeyMap.get(key);
            //All view id's follow below edit text , layout and section IDs
            int editTextID = getResources().getIdentifier("register_edit_" + key, "id", activity.getPackageName());
            int registerID = getResources().getIdentifier("register_" + key, "id", activity.getPackageName());
            int registerSectionID = getResources().getIdentifier("register_section_"+key,"id",activity.getPackageName());
            View view1 = getView().findViewById(editTextID);
            View view2 = getView().findViewById(registerID);
            View view = getView().findViewById(registerSectionID);

            // Only the input view's id goes into fieldRequirements, so isFieldMandatory must
            // always be called with register_edit_ ids.
            if (view1 != null) {
                fieldRequirements.put(editTextID, fieldVisibility);
                // The notification field ignores its configured visibility. It is enabled only
                // when notification options display or global alignment is on, and hidden
                // otherwise.
                if(key.equalsIgnoreCase("preferredNotification")){
                    if(notificationOptionsDisplay || globalAlignmentEnabled){
                        view1.setEnabled(true);
                    }else {
                        hideView(view1);
                    }
                }else if (fieldVisibility == CommonUtil.FieldVisibility.READ) {
                    dimAndDisable(view1);
                } else if (fieldVisibility == CommonUtil.FieldVisibility.OPTIONAL || fieldVisibility == CommonUtil.FieldVisibility.REQUIRED) {
                    view1.setEnabled(true);
                } else if (fieldVisibility == CommonUtil.FieldVisibility.HIDDEN) {
                    hideView(view1);
                }
            }
            if (view2 != null) {

                if(key.equalsIgnoreCase("preferredNotification")){
                    if(notificationOptionsDisplay || globalAlignmentEnabled){
                        view2.setEnabled(true);
                    }else {
                        hideView(view2);
                    }
                }else if (fieldVisibility == CommonUtil.FieldVisibility.READ) {
                    dimAndDisable(view2);
                } else if (fieldVisibility == CommonUtil.FieldVisibility.OPTIONAL || fieldVisibility == CommonUtil.FieldVisibility.REQUIRED ) {
                    view2.setEnabled(true);
                } else if (fieldVisibility == CommonUtil.FieldVisibility.HIDDEN) {
                    hideView(view2);
                }

            }
            if (view != null) {

                if(key.equalsIgnoreCase("preferredNotification")){
                    if(notificationOptionsDisplay || globalAlignmentEnabled){
                        view.setEnabled(true);
                    }else {
                        hideView(view);
                    }
                }else if (fieldVisibility == CommonUtil.FieldVisibility.READ) {
                    dimAndDisable(view);
                } else if (fieldVisibility == CommonUtil.FieldVisibility.OPTIONAL || fieldVisibility == CommonUtil.FieldVisibility.REQUIRED ) {
                    view.setEnabled(true);
                } else if (fieldVisibility == CommonUtil.FieldVisibility.HIDDEN) {
                    hideView(view);
                }

            }

        }

        // Title choices come from a string array, and the first entry acts as the spinner's hint.
        String[] options = getResources().getStringArray(AppResourceIds.Array.title_options);
        List<String> optionsList = new ArrayList<String>();
        for (int i = 0; i < options.length; i++) {
            optionsList.add(options[i]);
        }
        Spinner spTitle = (Spinner) getView().findViewById(AppResourceIds.ViewIds.register_edit_title);
        // When the hint entry is blank, its dropdown row is replaced by a zero-height, hidden
        // TextView, so the list shows only real choices. A non-blank hint is shown as a normal
        // row.
        spTitle.setAdapter(new HintSpinnerAdapter(activity, optionsList) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {

                View view = null;
                if (position == 0) {

                    String value = ((TextView) super.getDropDownView(0, null, parent)).getText().toString();
                    if (StringUtils.isBlankString(value)) {

                        TextView tv = new TextView(getContext());
                        view = tv;
                        tv.setHeight(0);
                        tv.setVisibility(View.GONE);
                    } else {
                        view = super.getDropDownView(position, null, parent);
                    }
                } else {
                    view = super.getDropDownView(position, null, parent);
                }

                // Disables the dropdown's vertical scrollbar every time a row is built.
                parent.setVerticalScrollBarEnabled(false);
                return view;
            }
        });

        // The visible gender label is a separate TextView that opens the spinner when tapped. The
        // spinner's own selection only updates that label.
        final String[] genderOptions = getResources().getStringArray(AppResourceIds.Array.gender_options);
        final Spinner spGender = (Spinner) getView().findViewById(AppResourceIds.ViewIds.register_edit_gender);
        final HintSpinnerAdapter hintSpinnerAdapter = new HintSpinnerAdapter(activity, Arrays.asList(genderOptions));
        spGender.setAdapter(hintSpinnerAdapter);
        final TextView tx = (TextView) getView().findViewById(AppResourceIds.ViewIds.register_gender_value);
        tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spGender.performClick();
            }
        });

        // Must be set before the listener is attached. Setting the adapter schedules an initial
        // onItemSelected for position 0, and this flag absorbs it.
        genderSelectionIgnored = true;
        spGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Ignore the first gender selected by default
                if (genderSelectionIgnored) {
                    genderSelectionIgnored = false;
                } else {
                    // After a real choice, the checkmark mode is turned off, the label shows the
                    // localized option, and the tag stores the option at the same position from
                    // getEnglishGenderOptions.
                    hintSpinnerAdapter.setCheckmarkEnabled(false);
                    tx.setText(genderOptions[position]);
                    tx.setTag(getEnglishGenderOptions().get(position));
                }
                // Updated even for the absorbed initial callback, so genderIndex starts at 0
                // before any user choice.
                genderIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // OPTIONAL gender shows checkmarks in the dropdown. REQUIRED gender shows the first option
        // in the label straight away, which validateStep1 then sends unless the user changes it.
        CommonUtil.FieldVisibility genderVisibility = AppDataStore.getInstance().getItemByKey("gender");
        if (genderVisibility != null) {
            if (genderVisibility == CommonUtil.FieldVisibility.OPTIONAL) {
                hintSpinnerAdapter.setCheckmarkEnabled(true);
            } else if (genderVisibility == CommonUtil.FieldVisibility.REQUIRED) {
                tx.setText(genderOptions[0]);
            }
        }



        // Ethnicity choices use the same hint adapter as the title, without the blank-hint
        // override.
        String[] optionsEtnic = getResources().getStringArray(AppResourceIds.Array.ethnicity_options);
        List<String> optionsListEt = new ArrayList<String>();
        for (String option : optionsEtnic) {
            optionsListEt.add(option);
        }
        Spinner spEthnicity = (Spinner) getView().findViewById(AppResourceIds.ViewIds.register_edit_ethnicity);
        spEthnicity.setAdapter(new HintSpinnerAdapter(activity, optionsListEt));

        // languages from the supported_languages configuration
        String[] languages = AppDataStore.getString( CommonUtil.ConfigKey.supported_languages).split(";");
        //get system/device languages
        Locale deviceLocale = LocaleHelper.getDeviceLocale();
        //supported languages list
        List<Locale > localeList = new ArrayList<Locale>();
        // Each supported_languages entry is split into a language and a country code for the
        // Locale. The index of the last entry equal to the device locale becomes the selection.
        // With no match the first language is selected, for example index 0 for an entry list of
        // two locales neither matching.
        int selectedLocaleIndex = 0;
        for (int i = 0; i < languages.length; i++) {
            String[] codes = LocaleHelper.splitLocaleCode(languages[i]);
            Locale locale = new Locale(codes[0], codes[1]);
            if( locale.equals( deviceLocale )) selectedLocaleIndex = i;
            localeList.add(locale);
        }

        Spinner spLanguage = (Spinner) getView().findViewById(AppResourceIds.ViewIds.register_edit_preferredLanguage);
        CommonUtil.PhoneCountryCode market = (CommonUtil.PhoneCountryCode) CommonUtil.findEnumByCode(CommonUtil.PhoneCountryCode.class, AppDataStore.getInteger(CommonUtil.ConfigKey.market_id));
        // Singapore hides the preferred language
        if(market == CommonUtil.PhoneCountryCode.SINGAPORE) {
            // Hiding both the section and the layout removes the language picker entirely for
            // Singapore. validateStep2 still reads the spinner if the field's visibility marks it
            // as used.
            getView().findViewById(AppResourceIds.ViewIds.register_section_preferredLanguage).setVisibility(View.GONE);
            getView().findViewById(AppResourceIds.ViewIds.register_layout_preferredLanguage).setVisibility(View.GONE);
        }
        spLanguage.setAdapter( new LocaleAdapter(activity, localeList));
        spLanguage.setSelection(selectedLocaleIndex);

        // One radio button is inflated per configured notification option.
        // updateNotificationLabels later relies on the children being in this same order.
        List<OptionAdapter.Option> notifOptions = AppDataStore.getInstance().getNotificationOptions();

        RadioGroup rg = (RadioGroup) getView().findViewById(AppResourceIds.ViewIds.register_edit_preferredNotification);
        // Clears buttons from any earlier call, so repeated population does not duplicate options.
        rg.removeAllViews();
        boolean first = true;
        for (OptionAdapter.Option o : notifOptions) {

            RadioButton rdBtn = (RadioButton) activity.getLayoutInflater().inflate(AppResourceIds.LayoutIds.custom_radio_button,null);
            rg.addView(rdBtn);

            final int code = o.getCode();
            // The listener is attached before the first button is checked. Checking it therefore
            // already sets preferredNotificationType to the first option's code.
            rdBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        preferredNotificationType = code;
                    }
                }
            });

            if (first) {
                first = false;
                rdBtn.setChecked(true);
            }
        }


        // Runs after fieldRequirements is rebuilt, because the minimum-age check that follows
        // reads it.
        populateTouLinks();

        //hide the minimum age rule if the field is not configured
        if(!  isFieldMandatory(AppResourceIds.ViewIds.register_edit_minAge)){
            ((TextView)getActivity().findViewById(AppResourceIds.ViewIds.register_edit_minAge)).setVisibility(View.GONE);
        }

        // for jordan market we need to add some age guide info text
        if(market == CommonUtil.PhoneCountryCode.JORDAN){
            ((TextView)getActivity().findViewById(AppResourceIds.ViewIds.register_edit_minAge)).setText(getString(AppResourceIds.StringIds.text_oob_age_guide));
        }

    }

    /**
     * Labels each notification radio button with the customer's own contact detail: the email
     * address for the EMAIL option and the default phone number for every other option. Buttons
     * are matched to options by position, so the list must be the one used in populateFormFields.
     */
    private void updateNotificationLabels () {
        List<OptionAdapter.Option> options = AppDataStore.getInstance().getNotificationOptions();

        RadioGroup rg = (RadioGroup) getView().findViewById(AppResourceIds.ViewIds.register_edit_preferredNotification);

        for (int i = 0; i < options.size(); i++) {
            OptionAdapter.Option o = options.get(i);

            // A missing child, for example when the option list grew after the buttons were built,
            // is skipped.
            View v = rg.getChildAt(i);
            if (v != null) {

                RadioButton rb = (RadioButton) v;
                if (o.getCode() == CommonUtil.NotificationType.EMAIL.getCode()) {
                    rb.setText(customerInfo.getEmailAddress());
                } else {
                    rb.setText(customerInfo.getDefaultPhoneNumber());
                }
            }
        }
    }


    /**
     * Shows or hides the page-3 captcha group. When a captcha is enabled, the activity loads the
     * image into the page-3 image view using its current captcha.
     */
    private void setupCaptcha() {
        boolean captchaEnabled = ((LoginActivity) activity).isCaptchaEnabled();
        LinearLayout captchaGroup = (LinearLayout) getView().findViewById(AppResourceIds.ViewIds.group_captcha);

        if (!captchaEnabled) {
            captchaGroup.setVisibility(View.GONE);
        } else {
            captchaGroup.setVisibility(View.VISIBLE);
            ((LoginActivity) activity).loadCaptcha(getView().findViewById(AppResourceIds.ViewIds.captchaImg), captchaEnabled,((LoginActivity) activity).getCaptcha());
        }

    }

    /**
     * Vietnam variant that uses the captcha group and image placed on page 2.
     */
    private void setupCaptchaVn() {
        boolean captchaEnabled = ((LoginActivity) activity).isCaptchaEnabled();
        LinearLayout captchaGroup = (LinearLayout) getView().findViewById(AppResourceIds.ViewIds.group_captcha_vn);


        if (!captchaEnabled ) {
            captchaGroup.setVisibility(View.GONE);
        } else {

            captchaGroup.setVisibility(View.VISIBLE);
            ((LoginActivity) activity).loadCaptcha(getView().findViewById(AppResourceIds.ViewIds.captchaImg_vn), captchaEnabled ,((LoginActivity) activity).getCaptcha());
        }


    }

    /**
     * Rebuilds the generic terms links from the page codes in the tou integer array. A code whose
     * static page is not cached is skipped, so the links depend on the about data fetched earlier.
     */
    private void populateTouLinks() {
       int[] ccAboutPageCodes = activity.getResources().getIntArray(AppResourceIds.Array.tou);
        if (ccAboutPageCodes.length > 0) {
            LinearLayout linksContainer = (LinearLayout) getView().findViewById(AppResourceIds.ViewIds.tou_link_layout);
            linksContainer.removeAllViews();
            for (int pageCode : ccAboutPageCodes) {
                final StaticPage page = AppDataStore.getInstance().getStaticPage(pageCode);
                if (page != null) {
                    View linkLayout = View.inflate(activity, AppResourceIds.LayoutIds.fragment_register_tou_link, null);
                    TextView tvLink = (TextView) linkLayout.findViewById(AppResourceIds.ViewIds.tou_link);
                    tvLink.setText(StringUtils.underline(page.getDescription()));
                    tvLink.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled)) {
                                // The tracking label comes from the visible link text. For
                                // example, "Terms of Use" becomes "terms_of_use_link".
                                String label = ((TextView)v).getText().toString().toLowerCase().replace(" ", "_") + "_link";
                                DataLayer mTagManager = TagManager.getInstance(appContext).getDataLayer();
                                mTagManager.pushEvent("trackEvent", DataLayer.mapOf("eventDetails.category", "registration_form"
                                        , "eventDetails.action", "click"
                                        , "eventDetails.label", label));
                                DebugLog.logDebug( this.getClass(),"GTM:" + label );
                            }

                            // Opens the about screen for the captured page's code. page is final
                            // per iteration, so each link opens its own page.
                            ActivityNavigator.openAbout(activity, page.getPageCode());
                        }
                    });
                    linksContainer.addView(linkLayout);

                }
            }
        }
    }

    /**
     * Used for READ fields: shown at 60 percent opacity and not editable, but its value still
     * counts as present.
     */
    private void dimAndDisable(View view) {
        view.setAlpha(0.6f);
        view.setEnabled(false);
    }

    /**
     * Both branches use constants inherited from View.GONE, so every view is hidden the same way
     * and takes no layout space.
     */
    private void hideView(View view) {
        if (view instanceof LinearLayout) {
            view.setVisibility(LinearLayout.GONE);
        } else {
            view.setVisibility(TextView.GONE);
        }
    }


    /**
     * Fills the notification defaults, wraps the customer in a RegisterCustomerRequest with the
     * last address and captcha, and runs RegisterCustomerTask with retry. Success and the
     * not-activated error both lead to ActivateActivity. Any other error shows a toast, and a
     * ServiceException also reloads the captcha first.
     */
    private void registerCustomer(CustomerInfo customerInfo, String captchaCode, String captchaHash) {
        // Notification type 1 is used when nothing was chosen. Vietnam then overrides any choice:
        // 2 when notification options are displayed, 1 otherwise.
        if (customerInfo.getPreferredNotification() == null) {
            customerInfo.setPreferredNotification(1);
        }

        if (market == CommonUtil.PhoneCountryCode.VIETNAM) {

            if (AppDataStore.getBooleanOrDefault(CommonUtil.ConfigKey.notification_options_display,false)) {
                customerInfo.setPreferredNotification(2);
            } else{
                customerInfo.setPreferredNotification(1);
            }
        }
        RegisterCustomerRequest request = new RegisterCustomerRequest();
        request.setCustomerInfo(customerInfo);

        // An address saved earlier in the session, such as one from the guest address screen, is
        // attached to the registration.
        if (CustomerSession.getInstance().getLastAddress() != null) {
            request.setAddress(CustomerSession.getInstance().getLastAddress());
        }
        request.setCaptchaCode(captchaCode);
        request.setCaptchaHash(captchaHash);

        // All call sites pass the fragment's own customerInfo, so the parameter and
        // RegisterFragment.this.customerInfo are the same object inside this callback.
        TaskCallback<Void> taskCallback = new TaskCallback<Void>(this.activity) {
            @Override
            protected void onResult(Throwable error, Void result) {
                if (error != null) {
                    // User registered but not activated. Redirect user to the activation page
                    if (error instanceof ServiceException) {
                        ServiceException se = (ServiceException) error;
                        // Both not-activated codes mean the account was created but still needs
                        // activation, so they follow the same path as success.
                        if (se.getErrorCode() == CommonUtil.ResponseCode.CUSTOMER_NOT_ACTIVATED.getCode() ||
                            se.getErrorCode() == CommonUtil.ResponseCode.ERROR_CUSTOMER_NOT_ACTIVATED.getCode()) {
                                CustomerSession.reset();

                                // When that tracking is enabled and its helper exists, it records
                                // the registration and one opt-in or opt-out event. Singapore
                                // bases the choice on the PDPA authorization in PrivacyInfo, so
                                // that object must have been set in validateStep2. Other markets
                                // use receivePromotions.
                                if(AppDataStore.getBoolean(CommonUtil.ConfigKey.kochava_enabled)){
                                    Feature mapHelper  =  AppDataStore.getInstance().getMapHelper();

                                    if(mapHelper != null  ){
                                        mapHelper.event("registration_completed", "true");
                                        CommonUtil.PhoneCountryCode marketRegion= (CommonUtil.PhoneCountryCode) CommonUtil.findEnumByCode(CommonUtil.PhoneCountryCode.class, AppDataStore.getInteger(CommonUtil.ConfigKey.market_id));
                                        boolean optedIn = false;
                                        if (marketRegion == CommonUtil.PhoneCountryCode.SINGAPORE){
                                            optedIn = customerInfo.getPrivacyInfo().isPdpaAuthorization();
                                        } else {
                                            optedIn =  customerInfo.getReceivePromotions();
                                        }

                                        if(optedIn){
                                            mapHelper.event("opt_in_marcom", "true");
                                        }else{
                                            mapHelper.event("opt_out_marcom", "true");
                                        }
                                    }

                                }

                                // The credentials are stored encrypted, so a later sign-in after
                                // activation can reuse them.
                                PrefsStore.setEncryptedPref(PrefsStore.PrefKey.username, customerInfo.getUserName());
                                PrefsStore.setEncryptedPref(PrefsStore.PrefKey.password, customerInfo.getPassword());
                                Intent intent = new Intent(activity, ActivateActivity.class);
                                // ActivateActivity receives the notification type together with
                                // the phone number and email address that the activation code can
                                // be sent to.
                                intent.putExtra("activate_type", RegisterFragment.this.customerInfo.getPreferredNotification());
                                intent.putExtra("activate_sms", RegisterFragment.this.customerInfo.getDefaultPhoneNumber());
                                intent.putExtra("activate_email", RegisterFragment.this.customerInfo.getEmailAddress());
                                startActivity(intent);
                                activity.finish();
                                // Returns early so the captcha reload and error toast below are
                                // skipped.
                                return;
                        }

                        ((LoginActivity) activity).loadCaptcha(getView().findViewById(AppResourceIds.ViewIds.captchaImg), ((LoginActivity) activity).isCaptchaEnabled(),((LoginActivity) activity).getCaptcha());
                    }

                    // Reached for every other error. A ServiceException first gets a fresh captcha
                    // image loaded for the page-3 view, and every error then shows its message.
                    Toast.makeText(activity, StringUtils.getErrorMessage(error), Toast.LENGTH_LONG).show();
                }
                else {
                    // Success clears the session before storing credentials and switching to
                    // activation, exactly as the not-activated path does.
                    CustomerSession.reset();

                    PrefsStore.setEncryptedPref(PrefsStore.PrefKey.username, customerInfo.getUserName());
                    PrefsStore.setEncryptedPref(PrefsStore.PrefKey.password, customerInfo.getPassword());

                    Intent intent = new Intent(activity, ActivateActivity.class);
                    intent.putExtra("activate_type", RegisterFragment.this.customerInfo.getPreferredNotification());
                    intent.putExtra("activate_sms", RegisterFragment.this.customerInfo.getDefaultPhoneNumber());
                    intent.putExtra("activate_email", RegisterFragment.this.customerInfo.getEmailAddress());
                    startActivity(intent);
                    activity.finish();
                }
            }
        };

        // The request is the task's only parameter; the callback above runs with its result.
        TaskExecutor.executeAdaptiveRetry(new RegisterCustomerTask(taskCallback), request);
    }

    /**
     * True when the field's visibility is OPTIONAL or REQUIRED, in other words when the field is
     * shown and editable. HIDDEN, READ and unconfigured ids give false.
     */
    private boolean isFieldMandatory(int viewId) {
        CommonUtil.FieldVisibility fieldVisibility = fieldRequirements.get(viewId);
        return (fieldVisibility == CommonUtil.FieldVisibility.OPTIONAL || fieldVisibility == CommonUtil.FieldVisibility.REQUIRED );
    }


    /**
     * Opens a birth-date picker that allows dates from the first day of 1900 up to today minus the
     * market's minimum age. Any date already in the field is preselected. The chosen date goes to
     * the activity's OnDateSetListener.
     */
    public void showDatePickerDialog() {

        // The lower bound is built as year 1900, month index 0 and day 1 through OrderCalendar.
        Calendar minDate = OrderCalendar.createCalendarFromDisplayMonth(1900, 0, 1);
        Calendar maxDate = OrderCalendar.getCalendar();

        CommonUtil.PhoneCountryCode market = (CommonUtil.PhoneCountryCode) CommonUtil.findEnumByCode(CommonUtil.PhoneCountryCode.class, AppDataStore.getInteger(CommonUtil.ConfigKey.market_id));

        int age;
        // Each listed market takes its minimum age from the PhoneNumberLength entry of the same
        // name; any other market uses 14. The switch is on an enum, so a null market from an
        // unknown market_id fails here.
        switch (market) {
            case EGYPT:
                age = CommonUtil.PhoneNumberLength.EGYPT.getCode();
                break;
            case CYPRUS:
                age = CommonUtil.PhoneNumberLength.CYPRUS.getCode();
                break;
            case LEBANON:
                age = CommonUtil.PhoneNumberLength.LEBANON.getCode();
                break;
            case KUWAIT:
                age = CommonUtil.PhoneNumberLength.KUWAIT.getCode();
                break;
            case JORDAN:
                age = CommonUtil.PhoneNumberLength.JORDAN.getCode();
                break;
            case SINGAPORE:
                age = CommonUtil.PhoneNumberLength.SINGAPORE.getCode();
                break;
            case VIETNAM:
                age = CommonUtil.PhoneNumberLength.VIETNAM.getCode();
                break;
            case TAIWAN:
                age = CommonUtil.PhoneNumberLength.TAIWAN.getCode();
                break;
            case BAHRAIN:
                age = CommonUtil.PhoneNumberLength.BAHRAIN.getCode();
                break;
            default:
                age = 14;
                break;

        }
        // Example: with age 14, the year drops by 14 and the time goes to midnight. Month and day
        // stay the same, so the latest selectable birth date is this day, 14 years ago.
        maxDate.set(Calendar.YEAR, maxDate.get(Calendar.YEAR) - age);
        maxDate.set(Calendar.HOUR_OF_DAY, 0);
        maxDate.set(Calendar.MINUTE, 0);
        maxDate.set(Calendar.SECOND, 0);
        int year = maxDate.get(Calendar.YEAR);
        int monthOfYear = maxDate.get(Calendar.MONTH);
        int dayOfMonth = maxDate.get(Calendar.DAY_OF_MONTH);

        // The initial date is the maximum allowed date, so a first-time user starts at the
        // youngest permitted age.
        net.simonvt.datepicker.DatePickerDialog _myDatePickerDialog = new net.simonvt.datepicker.DatePickerDialog(activity, AppResourceIds.Style.Dialog_Mcd, (net.simonvt.datepicker.DatePickerDialog.OnDateSetListener)activity, year, monthOfYear, dayOfMonth);

        String curDatetToDisplay = ((EditText) getView().findViewById(AppResourceIds.ViewIds.register_edit_yearOfBirth)).getText().toString();
        // A date already entered replaces that initial position. OrderCalendar's month number is
        // 1-based and the picker's month is 0-based, hence the minus one.
        if (curDatetToDisplay.length() > 0) {
            Calendar cal = OrderCalendar.parseCalendar(curDatetToDisplay);
            int dayOfMonth2 = OrderCalendar.getDayOfMonth(cal);
            int monthOfYear2 = OrderCalendar.getMonthNumber(cal) - 1;
            int year2 = OrderCalendar.getYear(cal);
            _myDatePickerDialog.getDatePicker().updateDate(year2, monthOfYear2, dayOfMonth2);
        }
        _myDatePickerDialog.setIcon(AppResourceIds.Drawable2.ic_action_change_delivery);
        _myDatePickerDialog.setCancelable(true);
        _myDatePickerDialog.setCanceledOnTouchOutside(true);
        _myDatePickerDialog.setTitle(getString(AppResourceIds.StringIds.title_dialog_date_of_birth));
        // The bounds are applied after updateDate, and the picker keeps its date within them.
        _myDatePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        _myDatePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        DialogUtils.showStyledDialog(_myDatePickerDialog);
    }

    /**
     * Opens the about screen for the WEBPAGE info page code; the yellow box on the form uses it.
     */
    public void openWebPage(){
        ActivityNavigator.openAbout(getActivity(), CommonUtil.InfoPage.WEBPAGE.getCode());
    }

    /**
     * Validates the page-1 fields, copies valid values into customerInfo and sets an error on each
     * failing field. It does not stop at the first failure, so the user sees every error at once.
     * Fields whose visibility is neither OPTIONAL nor REQUIRED are skipped, except the password,
     * which is always checked.
     */
    private boolean validateStep1() {
        boolean valid = true;
        FieldValidator validator = FieldValidator.getInstance();

        // The selected title is checked against its visibility rule. On failure the error is shown
        // on the spinner's selected row view.
        if (isFieldMandatory(AppResourceIds.ViewIds.register_edit_title)) {
            Spinner spTitle = (Spinner) getView().findViewById(AppResourceIds.ViewIds.register_edit_title);
            String title = spTitle.getSelectedItem().toString();

            String result = validator.checkRequired(title, fieldRequirements.get(AppResourceIds.ViewIds.register_edit_title));
            if (result.equals(FieldValidator.SUCCESS)) {
                customerInfo.setTitle(title);
            } else {
                ((TextView) spTitle.getSelectedView()).setError(result);
                valid = false;
            }
        }

        // When the last-name field is not in use, the last name is cleared whenever the first-name
        // field is in use, so no value from an earlier attempt is sent.
        if (isFieldMandatory(AppResourceIds.ViewIds.register_edit_firstName)) {
            EditText et = (EditText) getView().findViewById(AppResourceIds.ViewIds.register_edit_firstName);
            String result = validator.checkRequired(et.getText().toString(),fieldRequirements.get(AppResourceIds.ViewIds.register_edit_firstName));

            if (result.equals(FieldValidator.SUCCESS)) {
                customerInfo.setFirstName(et.getText().toString());
                et.setError(null);
            } else {
                et.setError(result);
                valid = false;
            }
            // clear the last name when that field is not used
            if( !isFieldMandatory( AppResourceIds.ViewIds.register_edit_lastName ) ){
                customerInfo.setLastName("");
            }

        }
        if (isFieldMandatory(AppResourceIds.ViewIds.register_edit_middleName)) {
            EditText middleNameET = (EditText) getView().findViewById(AppResourceIds.ViewIds.register_edit_middleName);
            String result = validator.checkRequired(middleNameET.getText().toString(),fieldRequirements.get(AppResourceIds.ViewIds.register_edit_middleName));

            if (result.equals(FieldValidator.SUCCESS)) {
                customerInfo.setMiddleName(middleNameET.getText().toString());
                middleNameET.setError(null);
            } else {
                middleNameET.setError(result);
                valid = false;
            }
        }


        if (isFieldMandatory(AppResourceIds.ViewIds.register_edit_lastName)) {
            EditText et = (EditText) getView().findViewById(AppResourceIds.ViewIds.register_edit_lastName);
            String result = validator.checkRequired(et.getText().toString(),fieldRequirements.get(AppResourceIds.ViewIds.register_edit_lastName));

            if (result.equals(FieldValidator.SUCCESS)) {
                customerInfo.setLastName(et.getText().toString());
                et.setError(null);
            } else {
                et.setError(result);
                valid = false;
            }

        }

        // The temp_lastname_placeholder property set to exactly "TRUE" overrides any entered or
        // cleared last name with a single space. It is applied after the last-name check, so it
        // always wins.
        String lastnamePlaceHolderConfig = ConfigReader.getProperty("temp_lastname_placeholder");

        if (lastnamePlaceHolderConfig!= null && lastnamePlaceHolderConfig.equals("TRUE")) {
            customerInfo.setLastName(" ");
        }

        if (isFieldMandatory(AppResourceIds.ViewIds.register_edit_nickName)) {
            EditText et = (EditText) getView().findViewById(AppResourceIds.ViewIds.register_edit_nickName);
            String result = validator.checkRequired(et.getText().toString(),fieldRequirements.get(AppResourceIds.ViewIds.register_edit_nickName));

            if (result.equals(FieldValidator.SUCCESS)) {
                customerInfo.setNickName(et.getText().toString());
                et.setError(null);
            } else {
                et.setError(result);
                valid = false;
            }
        }

        // Gender only sets customerInfo and never marks the step invalid. The value comes from the
        // label text, or from genderIndex when the device language is not English.
        if (isFieldMandatory(AppResourceIds.ViewIds.register_edit_gender)) {
            TextView tv = (TextView) getView().findViewById(AppResourceIds.ViewIds.register_gender_value);

            if( tv != null  ){
                String value = (String) tv.getText().toString();
                if(value!= null){
                    // In a non-English device locale, positions 0 and 1 are sent as the fixed
                    // English values "Female" and "Male". Any other position keeps the localized
                    // label text.
                    if(! LocaleHelper.getDeviceLocale().getLanguage().toLowerCase().equals("en")){
                        // non english locale
                        switch (genderIndex){
                            case 0 :
                                value="Female";
                                break;
                            case 1 :
                                value="Male";
                                break;
                        }
                    }
                    CommonUtil.PhoneCountryCode market = (CommonUtil.PhoneCountryCode) CommonUtil.findEnumByCode(CommonUtil.PhoneCountryCode.class, AppDataStore.getInteger(CommonUtil.ConfigKey.market_id));
                    // In Korea and Vietnam, a label containing the English "Do not specify" or
                    // either of the two escaped localized strings is sent as an empty gender.
                    if((market == CommonUtil.PhoneCountryCode.KOREA) || (market == CommonUtil.PhoneCountryCode.VIETNAM)){
                        if( value.contains("Do not specify")|| value.contains("\uc120\ud0dd \uc548\ud568")
                                || value.contains("Kh\u00f4ng ch\u1ec9 \u0111\u1ecbnh"))
                            value="";
                    }
                    customerInfo.setGender(value);

                }
            }
        }

        // An empty date that passes the requirement check leaves the birth fields unchanged. A
        // non-empty date is split into 1-based day, month and year through OrderCalendar.
        if (isFieldMandatory(AppResourceIds.ViewIds.register_edit_yearOfBirth)) {
            EditText et = (EditText) getView().findViewById(AppResourceIds.ViewIds.register_edit_yearOfBirth);
            String result = validator.checkRequired(et.getText().toString(),fieldRequirements.get(AppResourceIds.ViewIds.register_edit_yearOfBirth));

            if (result.equals(FieldValidator.SUCCESS) && et.length() > 0) {
                Calendar cal = OrderCalendar.parseCalendar(et.getText().toString());
                customerInfo.setDayOfBirth(OrderCalendar.getDayOfMonth(cal));
                customerInfo.setMonthOfBirth(OrderCalendar.getMonthNumber(cal));
                customerInfo.setYearOfBirth(OrderCalendar.getYear(cal));
                et.setError(null);
            } else if (!result.equals(FieldValidator.SUCCESS)) {
                et.setError(result);
                valid = false;
            }
        }

        if (isFieldMandatory(AppResourceIds.ViewIds.register_edit_defaultPhoneNumber)) {

            EditText et = (EditText) getView().findViewById(AppResourceIds.ViewIds.register_edit_defaultPhoneNumber);
            final int market = AppDataStore.getInteger(CommonUtil.ConfigKey.market_id);

            String phoneNumber = null;

            // For Cyprus the hidden prefix is prepended before validation and storage. For
            // example, typed "99123456" is validated and stored as "0035799123456".
            if( CommonUtil.PhoneCountryCode.CYPRUS.getCode()==market){
                phoneNumber = "00357"+et.getText().toString();
            }else {
                phoneNumber = et.getText().toString();
            }

            String result = validator.validatePhoneNumber(phoneNumber,fieldRequirements.get(AppResourceIds.ViewIds.register_edit_defaultPhoneNumber));

            if (result.equals(FieldValidator.SUCCESS)) {
                customerInfo.setDefaultPhoneNumber(phoneNumber);
                et.setError(null);
            } else {
                et.setError(result);
                valid = false;
            }
        }
        // Ethnicity is copied from the selected item without any check, including the hint entry
        // when nothing was chosen.
        if (isFieldMandatory(AppResourceIds.ViewIds.register_edit_ethnicity)) {
            Spinner spEthnicity = (Spinner) getView().findViewById(AppResourceIds.ViewIds.register_edit_ethnicity);
            customerInfo.setEthnicity(spEthnicity.getSelectedItem().toString());
        }



        // A valid email also becomes the user name. validateStep2 may replace it when a separate
        // username field is in use, and showPage2 prefills that field with this email.
        if (isFieldMandatory(AppResourceIds.ViewIds.register_edit_emailAddress)) {
            EditText et = (EditText) activity.findViewById(AppResourceIds.ViewIds.register_edit_emailAddress);
            String result = validator.validateEmail(
                    et.getText().toString(),
                    fieldRequirements.get(AppResourceIds.ViewIds.register_edit_emailAddress)
            );
            if (result.equals(FieldValidator.SUCCESS) && !emailReadOnly) {
                customerInfo.setEmailAddress(et.getText().toString());
                customerInfo.setUserName(et.getText().toString());


                et.setError(null);
            } else {
                // The error message is shown only for editable email fields, but the step fails in
                // both cases.
                if (!emailReadOnly) {
                    et.setError(result);
                }
                valid = false;
            }
        }




        // The confirmation is compared first, and validatePassword runs only when both entries are
        // equal. So a mismatch shows only the confirmation error, and a policy failure marks both
        // fields.
        EditText editField1 = (EditText) getView().findViewById(AppResourceIds.ViewIds.register_edit_password);
        EditText editField2 = (EditText) getView().findViewById(AppResourceIds.ViewIds.register_edit_password_confirmation);
        String newPass = editField1.getText().toString();
        String strConfirm = editField2.getText().toString();

        if (!newPass.equals(strConfirm)) {
            editField2.setError(getString(AppResourceIds.StringIds.text_password_error_new_not_equals_confirmation));
            valid = false;
        } else {
            String result = validator.validatePassword(newPass);
            if (result.equals(FieldValidator.SUCCESS)) {
                customerInfo.setPassword(newPass);
                editField1.setError(null);
                editField2.setError(null);
            } else {
                editField1.setError(result);
                editField2.setError(result);
                valid = false;
            }
        }
        return valid;
    }

    /**
     * Validates page 2 for non-Korea markets. It fills language, user name, terms acceptance,
     * promotions and minimum age, plus the GDPR opt-ins or the PDPA PrivacyInfo when those are
     * enabled. Unlike page 1, failures on the checkboxes are reported by toasts rather than field
     * errors.
     */
    private boolean validateStep2() {
        boolean valid = true;
        FieldValidator validator = FieldValidator.getInstance();

        // A visible language picker supplies the selected locale's code, and otherwise the app's
        // current locale code is used.
        if (isFieldMandatory(AppResourceIds.ViewIds.register_edit_preferredLanguage)) {
            Spinner spinner = (Spinner) getView().findViewById(AppResourceIds.ViewIds.register_edit_preferredLanguage);
            Locale locale = (Locale) spinner.getSelectedItem();
            customerInfo.setPreferredLanguage(LocaleHelper.toLocaleCode(locale));
        } else {
            customerInfo.setPreferredLanguage(LocaleHelper.getLocaleCode());
        }


        if (isFieldMandatory(AppResourceIds.ViewIds.register_edit_username)) {
            EditText et = (EditText) activity.findViewById(AppResourceIds.ViewIds.register_edit_username);
            String result = validator.validateUsername(et.getText().toString(),
                    fieldRequirements.get(AppResourceIds.ViewIds.register_edit_username));
            if (result.equals(FieldValidator.SUCCESS)) {
                customerInfo.setUserName(et.getText().toString());
                et.setError(null);
            } else {
                et.setError(result);
                valid = false;
            }
        }

        CheckBox touCheck = (CheckBox) getView().findViewById(AppResourceIds.ViewIds.register_edit_tou);
        List<CustomerOptin> gcdOptinList = new ArrayList<CustomerOptin>();
        boolean gdpr_enabled = AppDataStore.getBoolean(CommonUtil.ConfigKey.m4d_android_user_gdpr_enabled);

        // Accepting the terms is always required. With GDPR on, acceptance becomes an opt-in
        // record using the configured terms id. Without GDPR, today's date is stored as the
        // acceptance date.
        if (touCheck.isChecked()) {
            if (gdpr_enabled) {
                CustomerOptin termsCond = new CustomerOptin();
                termsCond.setOptinId(AppDataStore.getInteger(CommonUtil.ConfigKey.gdpr_option_terms_conditions_id));
                termsCond.setIsOptedin(true);
                gcdOptinList.add(termsCond);
            } else {
                // non gdpr case
                customerInfo.setTouAcceptanceDate(DateUtils2.formatDate(OrderCalendar.getCalendar().getTime()));
            }
        } else {
            // A missing terms checkbox only shows a toast, and the other checks still run.
            Toast.makeText(activity, getString(AppResourceIds.StringIds.text_agree_tou_error_prompt), Toast.LENGTH_LONG).show();
            valid = false;
        }

        // Promotions are copied only when that field is in use, so a hidden box leaves the earlier
        // value on customerInfo.
        if (isFieldMandatory(AppResourceIds.ViewIds.register_edit_receivePromotions)) {
            CheckBox receivePromotionCheckBox = (CheckBox) getView().findViewById(AppResourceIds.ViewIds.register_edit_receivePromotions);
            customerInfo.setReceivePromotions(receivePromotionCheckBox.isChecked());
        }

        // When the field is in use, the minimum-age box must be checked. With GDPR on, a checked
        // box adds an age-limit opt-in record.
        if (isFieldMandatory(AppResourceIds.ViewIds.register_edit_minAge)) {
            CheckBox minAgeCheckBox = (CheckBox) getView().findViewById(AppResourceIds.ViewIds.register_edit_minAge);
            if (!minAgeCheckBox.isChecked()) {
                Toast.makeText(activity, getString(AppResourceIds.StringIds.text_agree_min_age_error_prompt), Toast.LENGTH_LONG).show();
                valid = false;
            }else {
                if (gdpr_enabled) {
                    CustomerOptin AgeLimit = new CustomerOptin();
                    AgeLimit.setOptinId(AppDataStore.getInteger(CommonUtil.ConfigKey.gdpr_option_age_limit_id));
                    AgeLimit.setIsOptedin(true);
                    gcdOptinList.add(AgeLimit);
                }
            }

        }

        // With GDPR on, three more opt-ins are always sent, each true or false to match its
        // checkbox. The list holds 3 to 5 records, depending on the terms and age entries added
        // above.
        if (gdpr_enabled) {

            CheckBox personal_ConstentCheckBox = (CheckBox) getView().findViewById(AppResourceIds.ViewIds.register_edit_personal);
            CustomerOptin personal = new CustomerOptin();
            personal.setOptinId(AppDataStore.getInteger(CommonUtil.ConfigKey.gdpr_option_personal_data_usage_id));

            if (personal_ConstentCheckBox.isChecked()) {
                personal.setIsOptedin(true);
            } else {
                personal.setIsOptedin(false);
            }
            gcdOptinList.add(personal);

            CheckBox receive_OffersCheckBox = (CheckBox) getView().findViewById(AppResourceIds.ViewIds.register_edit_receivePromotional);
            CustomerOptin receiveoffer = new CustomerOptin();
            receiveoffer.setOptinId(AppDataStore.getInteger(CommonUtil.ConfigKey.gdpr_option_receive_offer_id));

            if (receive_OffersCheckBox.isChecked()) {
                receiveoffer.setIsOptedin(true);
            } else {
                receiveoffer.setIsOptedin(false);
            }
            gcdOptinList.add(receiveoffer);

            CheckBox personalized_AdvCheckBox = (CheckBox) getView().findViewById(AppResourceIds.ViewIds.register_edit_personalized);
            CustomerOptin persoanlizedAdoptin = new CustomerOptin();
            persoanlizedAdoptin.setOptinId(AppDataStore.getInteger(CommonUtil.ConfigKey.gdpr_option_show_adveritisement_id));

            if (personalized_AdvCheckBox.isChecked()) {
                persoanlizedAdoptin.setIsOptedin(true);
            } else {
                persoanlizedAdoptin.setIsOptedin(false);
            }
            gcdOptinList.add(persoanlizedAdoptin);

            customerInfo.setCustomerOptin(gcdOptinList);

        }

        // Takes PDPA choices from the embedded fragment found as in createView. All three
        // authorizations share one UTC timestamp formatted as an ISO date.
        if (pdpaEnabled) {

            PdpaBaseFragment pdpaFrg = (PdpaBaseFragment) getChildFragmentManager().findFragmentById(AppResourceIds.ViewIds.register_pdpa_fragment);
            FragmentManager fm = getFragmentManager();
            pdpaFrg = (pdpaFrg == null ? (PdpaBaseFragment) fm.findFragmentById(AppResourceIds.ViewIds.register_pdpa_fragment) : pdpaFrg);

            PrivacyInfo privacyInfo = new PrivacyInfo();
            privacyInfo.setPdpaAuthorization(pdpaFrg.isMasterChecked());
            privacyInfo.setPdpaVoice(pdpaFrg.isCallChecked());
            privacyInfo.setPdpaSMS(pdpaFrg.isSmsChecked());

            String strGMTDate = DateUtils2.formatIsoDate(Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US).getTime());
            privacyInfo.setPdpaAuthLastModified(strGMTDate);
            privacyInfo.setPdpaSMSLastModified(strGMTDate);
            privacyInfo.setPdpaVoiceLastModified(strGMTDate);

            customerInfo.setPrivacyInfo(privacyInfo);
        }
        return valid;
    }

    /**
     * Korea's page-2 validation. It sets language and user name, then requires four boxes: terms,
     * personal data collection, third-party transfer and minimum age. Any missing box produces one
     * combined dialog. Only when all four are checked does it build the ContentRevisions consent
     * records.
     */
    private boolean validateKoreaStep2() {
        boolean valid = true;
        FieldValidator validator = FieldValidator.getInstance();

        // Korea has no language picker here, so the app's current locale code is always used.
        customerInfo.setPreferredLanguage(LocaleHelper.getLocaleCode());

        if (isFieldMandatory(AppResourceIds.ViewIds.register_edit_username)) {
            EditText et = (EditText) activity.findViewById(AppResourceIds.ViewIds.register_edit_username);
            String result = validator.validateUsername(et.getText().toString(),
                    fieldRequirements.get(AppResourceIds.ViewIds.register_edit_username));
            if (result.equals(FieldValidator.SUCCESS)) {
                customerInfo.setUserName(et.getText().toString());
                et.setError(null);
            } else {
                et.setError(result);
                valid = false;
            }
        }

        CheckBox agreeTncCheckBox = (CheckBox) getView().findViewById(AppResourceIds.ViewIds.register_agree_tnc);

        // The acceptance date is written before the checks, so it is set even when the step fails.
        customerInfo.setTouAcceptanceDate(DateUtils2.formatDate(OrderCalendar.getCalendar().getTime()));

        // Collects one line per unchecked required box. For example, unchecked terms and minimum
        // age produce the terms prompt, a newline, then the age prompt.
        String errorTnP = "";

        CheckBox tou_TerCheckBox = (CheckBox) getView().findViewById(AppResourceIds.ViewIds.register_agree_tnc);
        if (!tou_TerCheckBox.isChecked()) {
            errorTnP = getString(AppResourceIds.StringIds.text_agree_tou_error_prompt);
            valid = false;
        }

        CheckBox consent_PersonalCheckBox = (CheckBox) getView().findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data);
        if (!consent_PersonalCheckBox.isChecked()) {
            if (errorTnP.equals("")) {
                errorTnP = getString(AppResourceIds.StringIds.text_agree_acceptance_collection_personal_data);
                valid = false;
            } else {
                errorTnP = errorTnP + "\n" + getString(AppResourceIds.StringIds.text_agree_acceptance_collection_personal_data);
                valid = false;
            }
        }

        CheckBox csConsent_3ndPCheckBox = (CheckBox) getView().findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data_3rd_party);
        if (!csConsent_3ndPCheckBox.isChecked()) {
            if (errorTnP.equals("")) {
                errorTnP = getString(AppResourceIds.StringIds.text_agree_acceptance_transfer_personal_data_3rd_party);
                valid = false;
            } else {
                errorTnP = errorTnP + "\n" + getString(AppResourceIds.StringIds.text_agree_acceptance_transfer_personal_data_3rd_party);
                valid = false;
            }
        }

        CheckBox pdp_minCheckBox = (CheckBox) getView().findViewById(AppResourceIds.ViewIds.register_minage);
        if (!pdp_minCheckBox.isChecked()) {
            if (errorTnP.equals("")) {
                errorTnP = getString(AppResourceIds.StringIds.text_agree_min_age_error_prompt);
                valid = false;
            } else {
                errorTnP = errorTnP + "\n" + getString(AppResourceIds.StringIds.text_agree_min_age_error_prompt);
                valid = false;
            }
        }

        // A header line, a blank line and then the collected list form the dialog message. The
        // dialog has only an OK button, so the user stays on page 2.
        if (!errorTnP.equals("")) {


            String errorMessage = getString(AppResourceIds.StringIds.text_agree_acceptance_error_description) + "\n\n";
            AlertDialog.Builder dig = DialogUtils.createDialogBuilder(activity, AppResourceIds.Style.Dialog_Mcd_leftalign);
            RelativeLayout leftalignDig_layout = (RelativeLayout) View.inflate(getActivity(), AppResourceIds.LayoutIds.custom_dialog_title, null);
            TextViewCustomFont tt1 = (TextViewCustomFont) leftalignDig_layout.findViewById(AppResourceIds.ViewIds.dialog_title_text);
            tt1.setVisibility(View.GONE);
            TextViewCustomFont tt2 = (TextViewCustomFont) leftalignDig_layout.findViewById(AppResourceIds.ViewIds.dialog_title_text_left);
            tt2.setVisibility(View.VISIBLE);
            tt2.setText(getString(AppResourceIds.StringIds.text_agree_tnp_error_msg_header));
            tt2.setGravity(Gravity.LEFT);
            ImageView dialog_imageview = (ImageView) leftalignDig_layout.findViewById(AppResourceIds.ViewIds.dialog_title_icon);
            dialog_imageview.setImageResource(AppResourceIds.Drawable2.ic_dialog_alert);
            LinearLayout dialog_placeholder = (LinearLayout) leftalignDig_layout.findViewById(AppResourceIds.ViewIds.dialog_title_placeholder);
            dialog_placeholder.setVisibility(View.VISIBLE);
            dig.setCustomTitle(leftalignDig_layout);
            dig.setMessage(errorMessage + errorTnP);
            dig.setPositiveButton(AppResourceIds.StringIds.ok, null);
            DialogUtils.showDialogNoCancel(dig);


        } else {

            // The promotions state is taken from the Korea page's own checkbox, though the check
            // uses the generic field id for whether it is in use.
            if (isFieldMandatory(AppResourceIds.ViewIds.register_edit_receivePromotions)) {
                CheckBox receivePromotionCheckBox = (CheckBox) getView().findViewById(AppResourceIds.ViewIds.register_receivePromotions);
                customerInfo.setReceivePromotions(receivePromotionCheckBox.isChecked());
            }

            // One ContentRevisions record per checked box. Every record carries version "1" and
            // the same acknowledgement date. For example, checking all eight boxes produces eight
            // records, and checking only the four required ones produces four.
            List<ContentRevisions> contentReviListNew = new ArrayList<ContentRevisions>();

            //auditHeader tnc
            String auditdate = DateUtils2.formatDate(OrderCalendar.getCalendar().getTime());

            if (agreeTncCheckBox.isChecked()) {

                ContentRevisions contentRevisions = new ContentRevisions();
                contentRevisions.setAuditType(CommonUtil.ConsentType.TERMS_AND_CONDITIONS.toString());
                String vesriondis = "1";
                contentRevisions.setVersion(vesriondis);
                contentRevisions.setAckDate(auditdate);
                contentReviListNew.add(contentRevisions);

            }

            CheckBox consent_PersonalDataCheckBox = (CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data);
            if (consent_PersonalDataCheckBox.isChecked()) {

                ContentRevisions contentRevisions = new ContentRevisions();
                contentRevisions.setAuditType(CommonUtil.ConsentType.PERSONAL_DATA_USE.toString());
                String vesriondis = "1";
                contentRevisions.setVersion(vesriondis);
                contentRevisions.setAckDate(auditdate);
                contentReviListNew.add(contentRevisions);

            }


            CheckBox consent_PersonalDataAdaCheckBox = (CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data2);
            if (consent_PersonalDataAdaCheckBox.isChecked()) {

                ContentRevisions contentRevisions = new ContentRevisions();
                contentRevisions.setAuditType(CommonUtil.ConsentType.PERSONAL_DATA_USE_OPT.toString());
                String vesriondis = "1";
                contentRevisions.setVersion(vesriondis);
                contentRevisions.setAckDate(auditdate);
                contentReviListNew.add(contentRevisions);

            }

            CheckBox consent_PersonalDataHandCheckBox = (CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data_handling);
            if (consent_PersonalDataHandCheckBox.isChecked()) {

                ContentRevisions contentRevisions = new ContentRevisions();
                contentRevisions.setAuditType(CommonUtil.ConsentType.PERSONAL_DATA_OUTSOURCING.toString());
                String vesriondis = "1";
                contentRevisions.setVersion(vesriondis);
                contentRevisions.setAckDate(auditdate);
                contentReviListNew.add(contentRevisions);

            }


            CheckBox cosent_PersonalDataThirdPCheckBox = (CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data_3rd_party);
            if (cosent_PersonalDataThirdPCheckBox.isChecked()) {

                ContentRevisions contentRevisions = new ContentRevisions();
                contentRevisions.setAuditType(CommonUtil.ConsentType.PERSONAL_DATA_THIRD_PARTY.toString());
                String vesriondis = "1";
                contentRevisions.setVersion(vesriondis);
                contentRevisions.setAckDate(auditdate);
                contentReviListNew.add(contentRevisions);

            }

            CheckBox cosent_PersonalDataThirdPAdaCheckBox = (CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data_3rd_party2);
            if (cosent_PersonalDataThirdPAdaCheckBox.isChecked()) {

                ContentRevisions contentRevisions = new ContentRevisions();
                contentRevisions.setAuditType(CommonUtil.ConsentType.PERSONAL_DATA_THIRD_PARTY_OPT.toString());
                String vesriondis = "1";
                contentRevisions.setVersion(vesriondis);
                contentRevisions.setAckDate(auditdate);
                contentReviListNew.add(contentRevisions);

            }


            CheckBox consent_PersonalDatOverSCheckBox = (CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data_oversea);
            if (consent_PersonalDatOverSCheckBox.isChecked()) {

                ContentRevisions contentRevisions = new ContentRevisions();
                contentRevisions.setAuditType(CommonUtil.ConsentType.PERSONAL_DATA_OVERSEAS_OPT.toString());
                String vesriondis = "1";
                contentRevisions.setVersion(vesriondis);
                contentRevisions.setAckDate(auditdate);
                contentReviListNew.add(contentRevisions);

            }


            CheckBox off_14AboveCheckBox = (CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_minage);
            if (off_14AboveCheckBox.isChecked()) {

                ContentRevisions contentRevisions = new ContentRevisions();
                contentRevisions.setAuditType(CommonUtil.ConsentType.AGE_FOURTEEN_ABOVE.toString());
                String vesriondis = "1";
                contentRevisions.setVersion(vesriondis);
                contentRevisions.setAckDate(auditdate);
                contentReviListNew.add(contentRevisions);

            }


            CheckBox recOfferCheckBox = (CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_receivePromotions);
            if (recOfferCheckBox.isChecked()) {

                ContentRevisions contentRevisions = new ContentRevisions();
                contentRevisions.setAuditType(CommonUtil.ConsentType.RECEIVE_OFFERS.toString());
                String vesriondis = "1";
                contentRevisions.setVersion(vesriondis);
                contentRevisions.setAckDate(auditdate);
                contentReviListNew.add(contentRevisions);

            }

            if (contentReviListNew != null) {
                customerInfo.setContentRevisions(contentReviListNew);
            }
        }
        return valid;
    }


    /**
     * Copies the chosen notification type when that choice is shown, then checks the captcha entry
     * when LoginActivity reports a captcha as enabled. The hash is taken from the activity's
     * current captcha. Without a captcha it returns true and leaves both values empty.
     */
    private boolean validateCaptcha() {

        boolean valid = true;

        FieldValidator validator = FieldValidator.getInstance();

        boolean notificationOptionsDisplay = AppDataStore.getBooleanOrDefault(CommonUtil.ConfigKey.notification_options_display, false);
        // The notification choice is copied whenever it is displayed, whenever its field is in
        // use, or whenever global alignment is on. Otherwise customerInfo keeps any earlier value
        // or the default set in registerCustomer.
        if ( notificationOptionsDisplay
                || isFieldMandatory(AppResourceIds.ViewIds.register_edit_preferredNotification) || globalAlignmentEnabled) {
            customerInfo.setPreferredNotification(preferredNotificationType);
        }

        EditText et;
        // Vietnam reads the captcha field on page 2, and other markets read it on page 3.
        if ( market == CommonUtil.PhoneCountryCode.VIETNAM){
            et = (EditText) getView().findViewById(AppResourceIds.ViewIds.editText_captcha_vn);
        } else{
            et = (EditText) getView().findViewById(AppResourceIds.ViewIds.editText_captcha);

        }

        captchaCode = "";
        captchaHash = "";
        if (((LoginActivity) activity).isCaptchaEnabled() ) {
            captchaCode = et.getText().toString();
            String captchaResult = validator.checkRequired(captchaCode);

            if (!captchaResult.equals(FieldValidator.SUCCESS)) {
                et.setError(captchaResult);
                valid = false;
            }

            // A missing captcha object fails validation on the entry field even when the typed
            // code is present, because no hash could be sent with it.
            UtilityService.Captcha captcha = ((LoginActivity) activity).getCaptcha();
            if (captcha == null) {
                et.setError(getString(AppResourceIds.StringIds.text_this_field_is_required));
                valid = false;
            } else {
                captchaHash = captcha.getDigest();
            }
        }

        return valid;
    }

    /**
     * Shows only the guest page and hides the shared bottom button, so the two buttons on the page
     * decide what happens next.
     */
    private void showGuestPage() {
        DebugLog.logDebug(this.getClass(), "onActivityResult guestPage: 2");

        currentPage = 0;
        scrollToTopOnLayout();

        activity.findViewById(AppResourceIds.ViewIds.guestPage).setVisibility(View.VISIBLE);
        activity.findViewById(AppResourceIds.ViewIds.page1).setVisibility(View.GONE);
        activity.findViewById(AppResourceIds.ViewIds.page2).setVisibility(View.GONE);
        activity.findViewById(AppResourceIds.ViewIds.page2forkorea).setVisibility(View.GONE);
        activity.findViewById(AppResourceIds.ViewIds.page3).setVisibility(View.GONE);

        Button btn = (Button) activity.findViewById(AppResourceIds.ViewIds.registerButton);
        btn.setVisibility(View.GONE);


        // Register Now sends the screen and click tracking, retitles the action bar and opens page
        // 1.
        Button btnRegisterOrder = (Button) activity.findViewById(AppResourceIds.ViewIds.registerNowButton);
        btnRegisterOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((LoginActivity) activity).dismissKeyboard();

                if (AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled)) {
                    DataLayer mTagManager = TagManager.getInstance(appContext).getDataLayer();
                    mTagManager.pushEvent("openScreen", DataLayer.mapOf("customerType", CustomerFacade.getInstance().getCustomerType(),
                            "loginStatus", CustomerFacade.getInstance().getLoginStatus(),
                            "screenName", "RegistrationScreen"));

                    DebugLog.logDebug( this.getClass(),"GTM: RegistrationScreen" );

                    mTagManager.pushEvent("trackEvent", DataLayer.mapOf("eventDetails.category", "i am new"
                            , "eventDetails.action", "click"
                            , "eventDetails.label", "register now"));

                    // Pushing null values resets these data-layer keys, so the click details are
                    // not carried into later events.
                    mTagManager.push(DataLayer.mapOf("eventDetails.category", null
                            , "eventDetails.action", null
                            , "eventDetails.label", null));
                }
                activity.getActionBar().setTitle(StringUtils.getStringRes(AppResourceIds.StringIds.title_activity_registration));

                showPage1();
            }

        });

        // Guest Order opens the address editor in guest-checkout mode with request code 1.
        // onActivityResult here does nothing for that code.
        Button btnGuestOrder = (Button) activity.findViewById(AppResourceIds.ViewIds.guestOrderButton);
        btnGuestOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((LoginActivity) activity).dismissKeyboard();

                if (AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled)) {
                    DataLayer mTagManager = TagManager.getInstance(appContext).getDataLayer();
                    mTagManager.pushEvent("trackEvent", DataLayer.mapOf("eventDetails.category", "i am new"
                            , "eventDetails.action", "click"
                            , "eventDetails.label", "guest order"));

                    mTagManager.push(DataLayer.mapOf("eventDetails.category", null
                            , "eventDetails.action", null
                            , "eventDetails.label", null));
                }

                Intent intent = new Intent(getActivity(), AddressEditActivity.class);
                intent.putExtra( CommonUtil.IntentKey.GUEST_CHECKOUT.name(), true );
                startActivityForResult(intent, 1);


            }
        });

    }

    /**
     * Shows page 1 and gives the shared bottom button the Next label. The click handler is
     * replaced each time, so only the listener of the current page is active.
     */
    private void showPage1() {
        DebugLog.logDebug(this.getClass(), "onActivityResult setupPage1: 2");

        currentPage = 1;
        scrollToTopOnLayout();
        activity.findViewById(AppResourceIds.ViewIds.guestPage).setVisibility(View.GONE);
        activity.findViewById(AppResourceIds.ViewIds.page1).setVisibility(View.VISIBLE);
        activity.findViewById(AppResourceIds.ViewIds.page2).setVisibility(View.GONE);
        activity.findViewById(AppResourceIds.ViewIds.page2forkorea).setVisibility(View.GONE);
        activity.findViewById(AppResourceIds.ViewIds.page3).setVisibility(View.GONE);
        final Button btnNext = (Button) activity.findViewById(AppResourceIds.ViewIds.registerButton);
        btnNext.setVisibility(View.VISIBLE);
        btnNext.setText(AppResourceIds.StringIds.next);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 2 opens only after every page-1 field passes. Failing fields keep their
                // errors and the keyboard stays up.
                if (validateStep1()) {

                    ((LoginActivity) activity).dismissKeyboard();

                    if (AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled)) {

                        DataLayer mTagManager = TagManager.getInstance(appContext).getDataLayer();
                        mTagManager.pushEvent("trackEvent", DataLayer.mapOf("eventDetails.category", "registration_form"
                                , "eventDetails.action", "click"
                                , "eventDetails.label", "register_step1_next_button"));
                        DebugLog.logDebug( this.getClass(),"GTM: register_step1_next_button" );
                    }
                    showPage2();
                }
            }
        });

    }

    /**
     * Shows page 2 for the market: the Korea consent page, with its links and checkbox handling
     * set up, or the standard page. Only the guest page, page 1 and page 3 are hidden here. The
     * username field is prefilled with the email stored by validateStep1.
     */
    private void showPage2() {
        DebugLog.logDebug(this.getClass(), "onActivityResult setupPage2: 2");


        currentPage = 2;
        scrollToTopOnLayout();


        CommonUtil.PhoneCountryCode market = (CommonUtil.PhoneCountryCode) CommonUtil.findEnumByCode(CommonUtil.PhoneCountryCode.class, AppDataStore.getInteger(CommonUtil.ConfigKey.market_id));

        if(market == CommonUtil.PhoneCountryCode.KOREA) {
            activity.findViewById(AppResourceIds.ViewIds.page2forkorea).setVisibility(View.VISIBLE);
            populateKoreaConsentLinks();
        } else {
            activity.findViewById(AppResourceIds.ViewIds.page2).setVisibility(View.VISIBLE);
        }

        activity.findViewById(AppResourceIds.ViewIds.guestPage).setVisibility(View.GONE);
        activity.findViewById(AppResourceIds.ViewIds.page1).setVisibility(View.GONE);
        activity.findViewById(AppResourceIds.ViewIds.page3).setVisibility(View.GONE);
        TextView tv = (TextView) activity.findViewById(AppResourceIds.ViewIds.register_edit_username);
        tv.setText(customerInfo.getEmailAddress());

        // Vietnam shows its captcha on page 2
        if ( market == CommonUtil.PhoneCountryCode.VIETNAM  ){
            setupCaptchaVn();
        }
        final Button btnRegister = (Button) activity.findViewById(AppResourceIds.ViewIds.registerButton);
        // Captured when the page is shown. The click handler uses this value even if the captcha
        // setting changes later.
        boolean captchaRequired  = ( (LoginActivity) activity  ).isCaptchaEnabled() ;
        boolean notificationOptionsDisplay = AppDataStore.getBooleanOrDefault(CommonUtil.ConfigKey.notification_options_display, false);
        //modify button (Register/Next) based on captcha  or  Notification choice  condition
        if(captchaRequired || notificationOptionsDisplay || globalAlignmentEnabled  ){
            // "Next" is shown when page 3 follows, and the Register title when this click submits
            // the registration.
            btnRegister.setText(AppResourceIds.StringIds.next);
        }else{
            btnRegister.setText(AppResourceIds.StringIds.title_section_register);
        }
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CommonUtil.PhoneCountryCode market = (CommonUtil.PhoneCountryCode) CommonUtil.findEnumByCode(CommonUtil.PhoneCountryCode.class, AppDataStore.getInteger(CommonUtil.ConfigKey.market_id));

                // Korea goes to page 3 when captcha or notification options apply, and otherwise
                // registers straight away with an empty captcha.
                if(market == CommonUtil.PhoneCountryCode.KOREA) {
                    if (validateKoreaStep2()) {

                        if (AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled)) {
                            DataLayer mTagManager = TagManager.getInstance(appContext).getDataLayer();
                            // When no address was saved earlier, the click event also records a
                            // preorder signup stage.
                            if (CustomerSession.getInstance().getLastAddress() == null) {
                                mTagManager.pushEvent("trackEvent", DataLayer.mapOf("eventDetails.category", "registration_form"
                                        , "eventDetails.action", "click"
                                        , "eventDetails.label", "register_step2_next_button"
                                        , "signupStage", "preorder"));
                            } else {
                                mTagManager.pushEvent("trackEvent", DataLayer.mapOf("eventDetails.category", "registration_form"
                                        , "eventDetails.action", "click"
                                        , "eventDetails.label", "register_step2_next_button"));
                            }
                            DebugLog.logDebug( this.getClass(), "GTM: register_step2_next_button");
                        }
                        if (captchaRequired || notificationOptionsDisplay || globalAlignmentEnabled){
                            ((LoginActivity) activity).dismissKeyboard();
                            showPage3();
                        }else{

                            registerCustomer( customerInfo, "", ""  );
                        }
                    }
                } else {
                    if (validateStep2()) {

                        if (AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled)) {

                            DataLayer mTagManager = TagManager.getInstance(appContext).getDataLayer();
                            if (CustomerSession.getInstance().getLastAddress() == null) {
                                mTagManager.pushEvent("trackEvent", DataLayer.mapOf("eventDetails.category", "registration_form"
                                        , "eventDetails.action", "click"
                                        , "eventDetails.label", "register_step2_next_button"
                                        , "signupStage", "pre order"));
                            } else {
                                mTagManager.pushEvent("trackEvent", DataLayer.mapOf("eventDetails.category", "registration_form"
                                        , "eventDetails.action", "click"
                                        , "eventDetails.label", "register_step2_next_button"));

                            }
                            DebugLog.logDebug( this.getClass(),"GTM: register_step2_next_button" );
                        }
                        if (captchaRequired || notificationOptionsDisplay || globalAlignmentEnabled){

                            // Vietnam checks its page-2 captcha and registers from here, so its
                            // flow never reaches page 3. Without a captcha it registers with empty
                            // captcha values.
                            if (RegisterFragment.this.market == CommonUtil.PhoneCountryCode.VIETNAM  ){
                                if (captchaRequired){
                                    if (validateCaptcha()){

                                        registerCustomer( customerInfo, captchaCode, captchaHash );
                                    }
                                }else{
                                    registerCustomer( customerInfo, "", "" );
                                }
                            }else{
                                ((LoginActivity) activity).dismissKeyboard();
                                showPage3();
                            }

                        }else{

                            registerCustomer(customerInfo, "", "");
                        }
                    }
                }
            }
        });
    }

    /**
     * Sets up the Korea consent page. Some link labels are built from HTML with underline, link
     * color and a colored mandatory symbol. Every link opens a consent page under the KoreaConsent
     * audit type. Click listeners keep the "check all" box, the consent group box and the
     * individual boxes consistent.
     */
    private void populateKoreaConsentLinks() {
        TextView tncLink = (TextView) activity.findViewById(AppResourceIds.ViewIds.register_agree_tnc_link);
        // The color resource is inserted as a plain integer in the font tag.
        tncLink.setText(Html.fromHtml("<u><font color=" + appContext.getResources().getColor(AppResourceIds.Color2.text_link) + ">"
                + appContext.getResources().getString(AppResourceIds.StringIds.text_agree_tnp_tnc_link)
                + "</font></u>" + " <b><font color="
                + appContext.getResources().getColor(AppResourceIds.Color2.advance_order_maintainance_error_colour) + ">"
                + appContext.getResources().getString(AppResourceIds.StringIds.text_agree_tnp_mandatory_simbol) + "</font></b>"));


        // The request code 2 result of each consent page brings the user back to page 2 through
        // onActivityResult.
        tncLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPdpaPage(
                        "KoreaConsent",
                        appContext.getResources()
                                .getString(AppResourceIds.StringIds.text_agree_tnp_tnc_link_url),
                        appContext.getResources()
                                .getString(AppResourceIds.StringIds.text_agree_tnp_tnc_link));
            }
        });


        TextView cosent_PersonalDataLink = (TextView) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data_link);
        cosent_PersonalDataLink.setText(Html.fromHtml("<u><font color=" + appContext.getResources().getColor(AppResourceIds.Color2.text_link) + ">"
                + appContext.getResources().getString(AppResourceIds.StringIds.text_agree_tnp_constent_personal_data_link)
                + "</font></u>" + " <b><font color="
                + appContext.getResources().getColor(AppResourceIds.Color2.advance_order_maintainance_error_colour) + ">"
                + appContext.getResources().getString(AppResourceIds.StringIds.text_agree_tnp_mandatory_simbol) + "</font></b>"));


        cosent_PersonalDataLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPdpaPage(
                        "KoreaConsent",
                        appContext.getResources()
                                .getString(AppResourceIds.StringIds.text_agree_tnp_constent_personal_data_link_url),
                        appContext.getResources()
                                .getString(AppResourceIds.StringIds.text_agree_tnp_constent_personal_data_link));
            }
        });


        TextView cosent_PersonalData2Link = (TextView) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data_link2);
        cosent_PersonalData2Link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPdpaPage(
                        "KoreaConsent",
                        appContext.getResources()
                                .getString(AppResourceIds.StringIds.text_agree_tnp_constent_personal_data_link_url_optional),
                        appContext.getResources()
                                .getString(AppResourceIds.StringIds.text_agree_tnp_constent_personal_data_link));
            }
        });


        TextView cosent_PersonalData_HandLink = (TextView) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data_handling_link);
        cosent_PersonalData_HandLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPdpaPage(
                        "KoreaConsent",
                        appContext.getResources()
                                .getString(AppResourceIds.StringIds.text_agree_tnp_constent_personal_data_handling_link_url),
                        appContext.getResources()
                                .getString(AppResourceIds.StringIds.text_agree_tnp_constent_personal_data_handling_link));
            }
        });


        TextView cosent_ThirdPartyLink = (TextView) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data_3rd_party_link);
        cosent_ThirdPartyLink.setText(Html.fromHtml("<u><font color=" + appContext.getResources().getColor(AppResourceIds.Color2.text_link) + ">"
                + appContext.getResources().getString(AppResourceIds.StringIds.text_agree_tnp_constent_personal_data_3rd_party_link)
                + "</font> </u>"
                + "<b><font color=" + appContext.getResources().getColor(AppResourceIds.Color2.advance_order_maintainance_error_colour) + ">"
                + appContext.getResources().getString(AppResourceIds.StringIds.text_agree_tnp_mandatory_simbol) + "</font></b>"));
        cosent_ThirdPartyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPdpaPage(
                        "KoreaConsent",
                        appContext.getResources()
                                .getString(AppResourceIds.StringIds.text_agree_tnp_constent_personal_data_3rd_party_link_url),
                        appContext.getResources()
                                .getString(AppResourceIds.StringIds.text_agree_tnp_constent_personal_data_3rd_party_link));
            }
        });


        TextView cosent_ThirdParty2Link = (TextView) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data_3rd_party_link2);
        cosent_ThirdParty2Link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPdpaPage(
                        "KoreaConsent",
                        appContext.getResources()
                                .getString(AppResourceIds.StringIds.text_agree_tnp_constent_personal_data_3rd_party_link_url_optional),
                        appContext.getResources()
                                .getString(AppResourceIds.StringIds.text_agree_tnp_constent_personal_data_3rd_party_link));
            }
        });

        TextView cosent_OverSeaLink = (TextView) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data_oversea_link);
        cosent_OverSeaLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPdpaPage(
                        "KoreaConsent",
                        appContext.getResources()
                                .getString(AppResourceIds.StringIds.text_agree_tnp_constent_personal_data_oversea_link_url),
                        appContext.getResources()
                                .getString(
                                        AppResourceIds.StringIds.text_agree_tnp_constent_personal_data_oversea_link));
            }
        });


        // The minimum-age label is not a link: black text followed by the mandatory symbol.
        TextView pdp_MinAge = (TextView) activity.findViewById(AppResourceIds.ViewIds.register_minage_text);
        pdp_MinAge.setText(Html.fromHtml("<font color=" + appContext.getResources().getColor(AppResourceIds.Color2.black) + ">" +
                appContext.getResources().getString(AppResourceIds.StringIds.text_min_age)
                + "</font> <b><font color=" + appContext.getResources().getColor(AppResourceIds.Color2.advance_order_maintainance_error_colour) + ">"
                + appContext.getResources().getString(AppResourceIds.StringIds.text_agree_tnp_mandatory_simbol) + "</font></b>"));

        // Explains the mandatory symbol, with the symbol in bold and the explanation in the same
        // error color.
        TextView mandatory_text = (TextView) activity.findViewById(AppResourceIds.ViewIds.register_mandatory_text);
        mandatory_text.setText(Html.fromHtml("<b><font color=" + appContext.getResources().getColor(AppResourceIds.Color2.advance_order_maintainance_error_colour) + ">"
                + getResources().getString(AppResourceIds.StringIds.text_agree_tnp_mandatory_simbol) + " </font></b>"
                + "<font color=" + appContext.getResources().getColor(AppResourceIds.Color2.advance_order_maintainance_error_colour) + ">"
                + getResources().getString(AppResourceIds.StringIds.text_agree_tnp_mandatory_text) + "</font>"));


        // The flag is toggled instead of read from the box. Checking or unchecking everything sets
        // both flags to the same value, and setAllChecks then applies it to all eleven boxes.
        final CheckBox checkall_tnp = (CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_checkalltnp);
        checkall_tnp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (allTermsChecked) {
                    allTermsChecked = false;
                    consentChecked = false;
                } else {
                    allTermsChecked = true;
                    consentChecked = true;
                }
                setAllChecks(allTermsChecked);

            }
        });

        // Toggles the consent flag and applies it to the group box and its six personal-data
        // boxes. Unchecking the group also unchecks the "check all" box.
        final CheckBox consentCheckBox = (CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent);
        consentCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (consentChecked) {
                    consentChecked = false;
                } else {
                    consentChecked = true;
                }

                if (!consentCheckBox.isChecked()) {

                    checkall_tnp.setChecked(false);
                    allTermsChecked = false;
                }
                setConsentChecks(consentChecked);
            }
        });


        // The terms box affects only the "check all" box, because it is not part of the consent
        // group.
        final CheckBox tncCheckBox = (CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_tnc);
        tncCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tncCheckBox.isChecked()) {

                    checkall_tnp.setChecked(false);
                    allTermsChecked = false;
                }
            }
        });


        // Unchecking any of the six personal-data boxes also unchecks the group and "check all"
        // boxes and clears both flags. Checking a box never re-checks its parents.
        final CheckBox consent_PersonalDataCheckBox = (CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data);
        consent_PersonalDataCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!consent_PersonalDataCheckBox.isChecked()) {

                    checkall_tnp.setChecked(false);
                    consentCheckBox.setChecked(false);
                    allTermsChecked = false;
                    consentChecked = false;
                }
            }
        });
        final CheckBox consent_PersonalDataAdaCheckBox = (CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data2);
        consent_PersonalDataAdaCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!consent_PersonalDataAdaCheckBox.isChecked()) {

                    checkall_tnp.setChecked(false);
                    consentCheckBox.setChecked(false);
                    allTermsChecked = false;
                    consentChecked = false;
                }
            }
        });


        final CheckBox consent_PersonalDataHandCheckBox = (CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data_handling);
        consent_PersonalDataHandCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!consent_PersonalDataHandCheckBox.isChecked()) {

                    checkall_tnp.setChecked(false);
                    consentCheckBox.setChecked(false);
                    allTermsChecked = false;
                    consentChecked = false;
                }
            }
        });


        final CheckBox cosent_PersonalDataThirdPCheckBox = (CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data_3rd_party);
        cosent_PersonalDataThirdPCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!cosent_PersonalDataThirdPCheckBox.isChecked()) {

                    checkall_tnp.setChecked(false);
                    consentCheckBox.setChecked(false);
                    allTermsChecked = false;
                    consentChecked = false;
                }
            }
        });
        final CheckBox cosent_PersonalDataThirdPAdaCheckBox = (CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data_3rd_party2);
        cosent_PersonalDataThirdPAdaCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!cosent_PersonalDataThirdPAdaCheckBox.isChecked()) {

                    checkall_tnp.setChecked(false);
                    consentCheckBox.setChecked(false);
                    allTermsChecked = false;
                    consentChecked = false;
                }
            }
        });
        final CheckBox consent_PersonalDatOversea = (CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data_oversea);
        consent_PersonalDatOversea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!consent_PersonalDatOversea.isChecked()) {

                    checkall_tnp.setChecked(false);
                    consentCheckBox.setChecked(false);
                    allTermsChecked = false;
                    consentChecked = false;
                }
            }
        });

        // The minimum-age and promotions boxes sit outside the consent group, so unchecking them
        // clears only the "check all" box.
        final CheckBox minage = (CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_minage);
        minage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!minage.isChecked()) {

                    checkall_tnp.setChecked(false);
                    allTermsChecked = false;
                }

            }
        });
        final CheckBox recePromo = (CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_receivePromotions);
        recePromo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!recePromo.isChecked()) {

                    checkall_tnp.setChecked(false);
                    allTermsChecked = false;
                }

            }
        });

    }


    /**
     * Sets the consent group box and its six personal-data boxes to one value. setChecked does not
     * fire the click listeners above, so those listeners cannot reverse this bulk change.
     */
    public void setConsentChecks(boolean value) {
        ((CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent)).setChecked(value);
        ((CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data)).setChecked(value);
        ((CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data2)).setChecked(value);
        ((CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data_handling)).setChecked(value);
        ((CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data_3rd_party)).setChecked(value);
        ((CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data_3rd_party2)).setChecked(value);
        ((CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data_oversea)).setChecked(value);

    }


    /**
     * Sets all eleven Korea checkboxes, including "check all" itself, terms, minimum age and
     * promotions, to the same value. Like setConsentChecks, it triggers no click listeners.
     */
    public void setAllChecks(boolean value) {
        ((CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_checkalltnp)).setChecked(value);
        ((CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_tnc)).setChecked(value);
        ((CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent)).setChecked(value);

        ((CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data)).setChecked(value);
        ((CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data2)).setChecked(value);
        ((CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data_handling)).setChecked(value);
        ((CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data_3rd_party)).setChecked(value);
        ((CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data_3rd_party2)).setChecked(value);
        ((CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_agree_constent_personal_data_oversea)).setChecked(value);

        ((CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_minage)).setChecked(value);
        ((CheckBox) activity.findViewById(AppResourceIds.ViewIds.register_receivePromotions)).setChecked(value);

    }


    /**
     * Lets the host activity route back navigation through returnToLastPage.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Opens a static consent page and passes the audit type, URL and header as extras. The fixed
     * request code 2 makes onActivityResult show page 2 again on return, whatever the result code.
     */
    protected void openPdpaPage(String auditType, String url, String auditHeader) {

        Intent launchIntent = new Intent(getActivity(), ViewStaticPdpaPageActivity.class);
        launchIntent.putExtra("AuditType", auditType);
        launchIntent.putExtra("Url", url);
        launchIntent.putExtra("AuditHeader", auditHeader);
        startActivityForResult(launchIntent, 2);
    }


    /**
     * Shows page 3 with the captcha and the labelled notification choices. Its button validates
     * the captcha and then registers. Page 3 is shown before the others are hidden, and the guest
     * page is not hidden here because page 3 is reached only from page 2.
     */
    private void showPage3() {

        currentPage = 3;
        scrollToTopOnLayout();
        activity.findViewById(AppResourceIds.ViewIds.page3).setVisibility(View.VISIBLE);

        setupCaptcha();
        // Must run after page 2, because the labels show the email and phone number stored by
        // validateStep1.
        updateNotificationLabels();
        activity.findViewById(AppResourceIds.ViewIds.page1).setVisibility(View.GONE);
        activity.findViewById(AppResourceIds.ViewIds.page2).setVisibility(View.GONE);
        activity.findViewById(AppResourceIds.ViewIds.page2forkorea).setVisibility(View.GONE);

        TextView tv = (TextView) activity.findViewById(AppResourceIds.ViewIds.register_preferredNotification);
        TextView tv_CN = (TextView) activity.findViewById(AppResourceIds.ViewIds.register_preferredNotification_CN);
        boolean notificationOptionsDisplay = AppDataStore.getBooleanOrDefault(CommonUtil.ConfigKey.notification_options_display, false);
        // The global-alignment config is read again here, instead of using the field, to choose
        // between two variants of the notification heading. With neither option, both headings
        // stay hidden.
        if(AppDataStore.getBoolean(CommonUtil.ConfigKey.global_alignment_enabled)){
            tv.setVisibility(View.GONE);
            tv_CN.setVisibility(View.VISIBLE);
        }else if (notificationOptionsDisplay){
            tv.setVisibility(View.VISIBLE);
            tv_CN.setVisibility(View.GONE);
        }else{
            tv.setVisibility(View.GONE);
            tv_CN.setVisibility(View.GONE);
        }
        // Equivalent to globalAlignmentEnabled || notificationOptionsDisplay. When either is on,
        // the button reads as sending a verification instead of Register.
        boolean phoneAutherisation = globalAlignmentEnabled ? globalAlignmentEnabled : notificationOptionsDisplay;
        final Button btnRegister = (Button) activity.findViewById(AppResourceIds.ViewIds.registerButton);
        btnRegister.setText(phoneAutherisation ? AppResourceIds.StringIds.text_send_verification : AppResourceIds.StringIds.title_section_register);
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registration proceeds only when the captcha entry is present and a captcha hash
                // is available, or when no captcha is enabled.
                if (validateCaptcha()) {

                    if (AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled)) {

                        DataLayer mTagManager = TagManager.getInstance(appContext).getDataLayer();
                        mTagManager.pushEvent("trackEvent", DataLayer.mapOf("eventDetails.category", "registration_form"
                                , "eventDetails.action", "click"
                                , "eventDetails.label", "register_step3_finish_button"
                                , "signupStage","preorder"));
                        DebugLog.logDebug( this.getClass(),"GTM: register_step3_finish_button" );
                    }
                    registerCustomer(customerInfo, captchaCode, captchaHash);
                }
            }
        });
    }

    /**
     * Scrolls the form back to the top after the page-visibility changes have been laid out.
     * Scrolling immediately would use the old content height.
     */
    private void scrollToTopOnLayout() {
        final View root = activity.findViewById(AppResourceIds.ViewIds.register_root);

        if (root != null && root.getViewTreeObserver() != null) {
            root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing itself first makes the listener run once per page change, so later
                    // layouts caused by typing or the keyboard do not jump back to the top.
                    root.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    ScrollView sv = (ScrollView) activity.findViewById(AppResourceIds.ViewIds.register_scroll);
                    sv.scrollTo(0, 0);
                }
            });
        }
    }

    /**
     * Captures the configuration locale, calls applyLocale with an English-language locale, reads
     * the gender_options array, then calls applyLocale with the captured locale. The entries come
     * back in array order, matching the spinner positions.
     */
    private ArrayList<String> getEnglishGenderOptions(){

        Locale locale = getResources().getConfiguration().locale;


        applyLocale(new Locale("en", BaseApplication.getInstance().getServiceUrl()));
        String[] genderArrayEn=getResources().getStringArray(AppResourceIds.Array.gender_options);
        // revert the locale
        applyLocale(locale);

        ArrayList<String> genderList=new ArrayList<>();

        for(String s:genderArrayEn){
            genderList.add(s);
        }

        return  genderList;
    }

    /**
     * Does nothing in Gulf countries. Otherwise it reads the display metrics, builds a default
     * Configuration with the given locale, and constructs a Resources object from the activity's
     * assets, metrics and that configuration.
     */
    private void applyLocale(Locale locale){

        // applying locale
        if (!CommonUtil.isGulfCountry()) {

            DisplayMetrics dm = new DisplayMetrics();

            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Configuration conf = new Configuration();
            conf.setToDefaults();
            conf.locale = locale;
            Resources resources = new Resources(getActivity().getAssets(), dm, conf);
        }

    }



    /**
     * Steps back one page: 3 to 2, 2 to 1. From page 1 it goes to the guest page when guest
     * ordering is enabled, and otherwise to home. From the guest page, or any other value, it goes
     * to home.
     */
    public void returnToLastPage() {
        if (currentPage == 3) {
            showPage2();
        } else if (currentPage == 2) {
            showPage1();
        } else if (currentPage == 1) {
            if (AppDataStore.getBoolean(CommonUtil.ConfigKey.mobile_guest_order_enabled)) {
                showGuestPage();
            } else {
                ActivityNavigator.openHome( getActivity() );
            }
        } else {
            ActivityNavigator.openHome(getActivity());
        }
    }

    /**
     * Returning from a consent page (request code 2) shows page 2 again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DebugLog.logDebug(this.getClass(), "onActivityResult setupPage2 requestCode: " +requestCode);
        // Other request codes, including guest checkout's 1, are ignored. A consent page return
        // also sets page2Shown so that the next onReady keeps page 2.
        if(requestCode == 2){
            showPage2();
            page2Shown = true;
        }
    }

    /**
     * Only has an effect when guest ordering is enabled: the next onReady then opens page 1
     * instead of the guest page and clears the flag.
     */
    public void setReturnToPage1(boolean returnToPage1) {
        this.returnToPage1 = returnToPage1;
    }
}
