package sg.com.brabera.mcdonalds.activity.customer;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import net.simonvt.datepicker.DatePicker;

import java.util.List;

import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.api.ServiceException;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseApplication;
import sg.com.brabera.mcdonalds.app.BaseFragment;
import sg.com.brabera.mcdonalds.app.CaptchaActivity;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.task.LoginTask;
import sg.com.brabera.mcdonalds.task.SetLocaleTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.IntentKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.NotificationType;
import sg.com.brabera.mcdonalds.util.CommonUtil.ResponseCode;
import sg.com.brabera.mcdonalds.util.DateUtils2;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.FieldValidator;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.OrderCalendar;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.mcdonalds.util.PrefsStore.PrefKey;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.CustomerInfo;

/**
 * Login and registration: two tabs over a pager, the login form ({@link LoginFragment}: user name
 * or e-mail and password) and the registration form ({@link RegisterFragment}). The intent extra
 * GO_IM_NEW opens the registration form directly; NEXT_ACTIVITY (a Class) is the screen to go on
 * to after the login, home otherwise.
 * <p>
 * Logging in stores the credentials, which identify the customer on every server call, and runs
 * {@link LoginTask}, which loads the customer and the address book into the session. A failed
 * login removes the credentials again. The captcha of the registration form and its date of
 * birth picker are served by this activity.
 */
public class LoginActivity extends CaptchaActivity implements ActionBar.TabListener,
        net.simonvt.datepicker.DatePickerDialog.OnDateSetListener {

    /**
     * True while the registration form is left open on its second page or later (the screen is
     * paused, e.g. for another app), so that the form comes back on its second page instead of
     * starting over. Cleared once the screen has resumed.
     */
    public static boolean isLoginScreenOpen = false;

    private static final int PAGE_LOGIN = 0;
    private static final int PAGE_REGISTER = 1;

    private ViewPager viewPager;

    /**
     * Set from the GO_IM_NEW extra; the registration form then skips the guest choice.
     */
    private boolean startWithRegistration;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // CaptchaActivity.initContent builds nothing; this screen builds its own content.
        setContentView(R.layout.account_login);
        isLoginScreenOpen = false;

        if (AppDataStore.getBoolean(ConfigKey.google_tag_manager_enabled)) {
            TagManager.getInstance(this).getDataLayer().push("openScreen",
                    DataLayer.mapOf("customerType", CustomerFacade.getInstance().getCustomerType(),
                            "loginStatus", CustomerFacade.getInstance().getLoginStatus(),
                            "screenName", "LoginScreen"));
        }

        startWithRegistration = getIntent().getBooleanExtra(IntentKey.GO_IM_NEW.name(), false);

        final LoginPagerAdapter pagerAdapter = new LoginPagerAdapter(getSupportFragmentManager());
        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(pagerAdapter);

        final ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);
            actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                actionBar.addTab(actionBar.newTab()
                        .setText(StringUtils.toDinSpannable(pagerAdapter.getPageTitle(i).toString()))
                        .setTabListener(this));
            }
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                dismissKeyboard();
                if (actionBar != null && actionBar.getSelectedNavigationIndex() != position) {
                    actionBar.setSelectedNavigationItem(position);
                }
            }
        });

        if (startWithRegistration) {
            showPage(PAGE_REGISTER);
        }
    }

    @Override
    protected void handleIntent(Intent data) {
        setIntent(data);
        if (data.getBooleanExtra(IntentKey.GO_IM_NEW.name(), false)) {
            startWithRegistration = true;
            RegisterFragment registerFragment = getRegisterFragment();
            if (registerFragment != null) {
                registerFragment.setReturnToPage1(true);
            }
            showPage(PAGE_REGISTER);
        }
    }

    private void showPage(int page) {
        viewPager.setCurrentItem(page);
        ActionBar actionBar = getActionBar();
        if (actionBar != null && actionBar.getNavigationItemCount() > page) {
            actionBar.setSelectedNavigationItem(page);
        }
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        if (viewPager != null) {
            viewPager.setCurrentItem(tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
        dismissKeyboard();
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
        // The tab's page is already showing.
        dismissKeyboard();
    }

    /**
     * The registration form of the pager, once the pager has made it.
     */
    private RegisterFragment getRegisterFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof RegisterFragment) {
                    return (RegisterFragment) fragment;
                }
            }
        }
        return null;
    }

    private boolean isRegistrationShown() {
        return viewPager != null && viewPager.getCurrentItem() == PAGE_REGISTER;
    }

    @Override
    public void onBackPressed() {
        RegisterFragment registerFragment = getRegisterFragment();
        // In the registration form back steps through its pages.
        if (isRegistrationShown() && registerFragment != null) {
            registerFragment.returnToLastPage();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            RegisterFragment registerFragment = getRegisterFragment();
            if (isRegistrationShown() && registerFragment != null) {
                registerFragment.returnToLastPage();
            } else {
                ActivityNavigator.openHome(this);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        RegisterFragment registerFragment = getRegisterFragment();
        isLoginScreenOpen = isRegistrationShown() && registerFragment != null
                && registerFragment.getCurrentPage() >= 2;
        super.onPause();
    }

    @Override
    protected void onPostResume() {
        // The fragments resume in super.onPostResume and read the flag there.
        super.onPostResume();
        isLoginScreenOpen = false;
    }

    /**
     * The date of birth picked in the registration form, written in the app's date format, which
     * the form reads back.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        EditText dateOfBirth = (EditText) findViewById(R.id.register_edit_yearOfBirth);
        if (dateOfBirth != null) {
            dateOfBirth.setText(DateUtils2.formatDate(
                    OrderCalendar.createCalendarFromDisplayMonth(year, monthOfYear, dayOfMonth).getTime()));
            dateOfBirth.setError(null);
        }
    }

    /**
     * Checks the fields and logs the customer in with them.
     */
    void login(AutoCompleteTextView usernameView, EditText passwordView) {
        dismissKeyboard();
        FieldValidator validator = FieldValidator.getInstance();
        final String username = usernameView.getText().toString().trim();
        String password = passwordView.getText().toString();

        boolean valid = true;
        String result = validator.checkRequired(username);
        if (!result.equals(FieldValidator.SUCCESS)) {
            usernameView.setError(result);
            valid = false;
        } else {
            usernameView.setError(null);
        }
        result = validator.checkRequired(password);
        if (!result.equals(FieldValidator.SUCCESS)) {
            passwordView.setError(result);
            valid = false;
        } else {
            passwordView.setError(null);
        }
        if (!valid) {
            return;
        }

        // A session of another customer or of a guest must not carry over into this one.
        CustomerSession.reset();
        // The server identifies the customer by these credentials on every call.
        PrefsStore.setEncryptedPref(PrefKey.username, username);
        PrefsStore.setEncryptedPref(PrefKey.password, password);

        TaskCallback<Void> callback = new TaskCallback<Void>(this) {
            @Override
            protected void onResult(Throwable error, Void resultObj) {
                if (error != null) {
                    onLoginFailed(error, username);
                } else {
                    onLoginSucceeded(username);
                }
            }
        };
        TaskExecutor.executeAdaptiveRetry(new LoginTask(callback, this), new Void[0]);
    }

    private void onLoginFailed(Throwable error, String username) {
        int errorCode = error instanceof ServiceException ? ((ServiceException) error).getErrorCode()
                : ResponseCode.FAILURE.getCode();
        DebugLog.logWarningWithCause(getClass(), "Login failed with " + errorCode, error);

        if (errorCode == ResponseCode.CUSTOMER_NOT_ACTIVATED.getCode()
                || errorCode == ResponseCode.ERROR_CUSTOMER_NOT_ACTIVATED.getCode()) {
            // The credentials stay stored: the activation screen resends the code to this user.
            Toast.makeText(this, getString(R.string.text_login_not_activated), Toast.LENGTH_LONG).show();
            Intent intent = new Intent(this, ActivateActivity.class);
            if (username.contains("@")) {
                intent.putExtra("activate_type", NotificationType.EMAIL.getCode());
                intent.putExtra("activate_email", username);
            } else {
                intent.putExtra("activate_type", NotificationType.SMS.getCode());
                intent.putExtra("activate_sms", username);
            }
            startActivity(intent);
            finish();
            return;
        }
        if (errorCode == ResponseCode.PASSWORD_CHANGE_REQUIRED.getCode()) {
            // A temporary password (of a reset mail) signs in only to set a new one, which the
            // next screen does with the stored credentials.
            startActivity(new Intent(this, ResetPasswordTempLoginActivity.class));
            finish();
            return;
        }

        PrefsStore.setEncryptedPref(PrefKey.username, null);
        CustomerFacade.getInstance().clearPassword();
        CustomerSession.reset();

        String message;
        if (errorCode == ResponseCode.CUSTOMER_ERROR_BLOCKED.getCode()
                || errorCode == ResponseCode.FREEZE_CUSTOMER.getCode()
                || errorCode == ResponseCode.CUSTOMER_DE_ACTIVATED.getCode()) {
            message = getString(R.string.text_login_error_blocked);
        } else if (errorCode == ResponseCode.ERROR_USER_AUTH_FAILED.getCode()
                || errorCode == ResponseCode.ERROR_PASSWORD_INVALID.getCode()
                || errorCode == ResponseCode.ERROR_CUSTOMER_UNKNOWN.getCode()
                || errorCode == ResponseCode.CODE_AUTHORIZATION_FAILED.getCode()
                || errorCode == ResponseCode.INVALID_USER_NAME.getCode()
                || errorCode == 401) {
            message = getString(R.string.text_login_fail);
        } else {
            message = StringUtils.getErrorMessage(error);
        }
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    private void onLoginSucceeded(String username) {
        PrefsStore.addUsernameToHistory(this, username);

        CustomerInfo customer = CustomerSession.getInstance().getCustomerInfo();
        // The customer's language (chosen at registration) becomes the app's, for its texts and
        // for what it asks the server for, the static pages among them.
        if (customer != null && !StringUtils.isBlankString(customer.getPreferredLanguage())
                && !LocaleHelper.getDeviceLocale().getLanguage().equals(LocaleHelper.splitLocaleCode(customer.getPreferredLanguage())[0])) {
            LocaleHelper.applyLocale(customer.getPreferredLanguage(), this);
            TaskExecutor.executeAdaptiveRetry(new SetLocaleTask(null));
        }
        String name = customer != null && !StringUtils.isBlankString(customer.getFirstName())
                ? customer.getFirstName() : username;
        Toast.makeText(this, getString(R.string.text_login_success_greeting, name), Toast.LENGTH_LONG).show();

        if (AppDataStore.getBoolean(ConfigKey.google_tag_manager_enabled)) {
            TagManager.getInstance(this).getDataLayer().push("trackEvent",
                    DataLayer.mapOf("eventDetails.category", "login", "eventDetails.action", "click",
                            "eventDetails.label", "login_success"));
        }

        // The screen to go on to after the login (NEXT_ACTIVITY), e.g. the delivery details when
        // the login was asked for on the way to an order.
        Class<?> nextActivity = (Class<?>) getIntent().getSerializableExtra(IntentKey.NEXT_ACTIVITY.name());

        if (needsTouAcceptance(customer)) {
            Intent intent = new Intent(this, TOUAcceptanceActivity.class);
            intent.putExtra(IntentKey.NEXT_ACTIVITY.name(),
                    nextActivity != null ? nextActivity : BaseApplication.getHomeActivityClass());
            startActivity(intent);
            finish();
        } else if (nextActivity != null) {
            startActivity(new Intent(this, nextActivity));
            finish();
        } else if (getCallingActivity() != null) {
            // Opened to log in on the way somewhere: the caller goes on.
            setResult(RESULT_OK);
            finish();
        } else if (AppDataStore.getInstance().getLanguage() != null
                && !AppDataStore.getInstance().getLanguage().isEmpty()) {
            // An order was being started: it goes on with the customer logged in.
            ActivityNavigator.restartToOrderOrDelivery(this);
            finish();
        } else {
            ActivityNavigator.openHome(this);
            finish();
        }
    }

    /**
     * The terms changed after the customer accepted them (tnc.change.datetime), or were never
     * accepted while such a change is configured.
     */
    private boolean needsTouAcceptance(CustomerInfo customer) {
        if (customer == null || AppDataStore.getString(ConfigKey.tnc_change_datetime) == null) {
            return false;
        }
        if (StringUtils.isBlankString(customer.getTouAcceptanceDate())) {
            return true;
        }
        return CustomerFacade.getInstance().needsTouAcceptance();
    }

    /**
     * The two pages: the login form and the registration form.
     */
    private class LoginPagerAdapter extends FragmentPagerAdapter {

        LoginPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == PAGE_REGISTER) {
                RegisterFragment registerFragment = new RegisterFragment();
                // Asked for the registration itself: the form starts at its first page.
                registerFragment.setReturnToPage1(startWithRegistration);
                return registerFragment;
            }
            return new LoginFragment();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == PAGE_REGISTER ? R.string.title_section_register
                    : R.string.title_section_login);
        }
    }

    /**
     * The login form: user name (with the names used before on this device) and password.
     */
    public static class LoginFragment extends BaseFragment {

        @Override
        protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            final View view = inflater.inflate(R.layout.account_login_form, container, false);
            final AutoCompleteTextView usernameView = (AutoCompleteTextView) view.findViewById(R.id.username);
            final EditText passwordView = (EditText) view.findViewById(R.id.password);

            ArrayAdapter<String> history = PrefsStore.createHistoryAdapter(getActivity());
            if (history != null) {
                usernameView.setAdapter(history);
            }
            String lastUsername = PrefsStore.getPref(PrefKey.username);
            if (!StringUtils.isBlankString(lastUsername)) {
                usernameView.setText(lastUsername);
            }

            passwordView.setTransformationMethod(new PasswordTransformationMethod());
            Integer maxLength = AppDataStore.getInteger(ConfigKey.password_length_max);
            if (maxLength != null && maxLength > 0) {
                passwordView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
            passwordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        ((LoginActivity) getActivity()).login(usernameView, passwordView);
                        return true;
                    }
                    return false;
                }
            });

            view.findViewById(R.id.loginButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((LoginActivity) getActivity()).login(usernameView, passwordView);
                }
            });

            // Tapping outside the fields closes the keyboard.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((LoginActivity) getActivity()).dismissKeyboard();
                }
            });
            return view;
        }
    }
}
