package sg.com.brabera.mcdonalds.activity.address;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.address.AddressFormatter;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.api.AddressService;
import sg.com.brabera.mcdonalds.api.ServiceException;
import sg.com.brabera.mcdonalds.api.StoreService;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.task.CallbackTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.CommonUtil.AddressField2;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.FieldVisibility;
import sg.com.brabera.mcdonalds.util.CommonUtil.IntentKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.OrderTiming;
import sg.com.brabera.mcdonalds.util.CommonUtil.ResponseCode;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.FieldValidator;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.OrderCalendar;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.apa.data.ApaStore;
import sg.com.brabera.wos.rests.v2.data.business.AddressAlias;
import sg.com.brabera.wos.rests.v2.data.business.AddressField;
import sg.com.brabera.wos.rests.v2.data.business.AddressInfo;
import sg.com.brabera.wos.rests.v2.data.business.CustomerInfo;

/**
 * Adds or edits a delivery address. Intent extras: POSITION_IN_LIST, the index of the address to
 * edit in the session's address book (a new address without it); GUEST_CHECKOUT, the address of a
 * guest order.
 * <p>
 * The address is typed into the fields the server configures for the market
 * (AppDataStore.getItemsByCode: visibility by address field code), or, when the setting
 * apa.android.html.url names an address provider page, picked in that page, which talks to
 * {@link ApaBridge}. A store must deliver to the address; otherwise the out-of-area screens
 * follow. A signed-in customer's address is saved in the address book on the server; that of a
 * customer still to register stays in the session (the registration sends it). A guest also gives
 * a name, mobile number and e-mail address, and is registered on the server with the address.
 * <p>
 * Result: RESULT_OK with "KEY_ADDRESS_SELECTED", the index of the saved address in the session's
 * address book. A guest order started elsewhere (registration, activation) goes on to the
 * delivery details.
 */
public class AddressEditActivity extends BaseActivity {

    /**
     * The steps of the screen; the address provider page may ask for the address only while
     * LOADED, and UPDATE_REQUESTED tells it to hand the address over.
     */
    public enum AddressEditState {
        LOADING, LOADED, UPDATE_REQUESTED, SAVING, ERROR
    }

    private static final String KEY_ADDRESS_SELECTED = "KEY_ADDRESS_SELECTED";

    /**
     * The fields of an address typed by hand when the server configures none.
     */
    private static final AddressField2[] DEFAULT_FIELDS = {
            AddressField2.BLOCK, AddressField2.STREET, AddressField2.BUILDING, AddressField2.LEVEL,
            AddressField2.UNIT, AddressField2.ZIPCODE, AddressField2.REMARK
    };

    /**
     * Field codes the system fills in (position, zones, provider ids); they are never typed.
     */
    private static final AddressField2[] SYSTEM_FIELDS = {
            AddressField2.ADDRESSPREFERENCETYPEID, AddressField2.LATITUDE, AddressField2.LONGITUDE,
            AddressField2.ISBLACKZONE, AddressField2.ISGOLDENZONE, AddressField2.RSDSADDRESSTYPE,
            AddressField2.RSDSADDRESSPOINTID
    };

    private AddressEditState state = AddressEditState.LOADING;

    /**
     * The address being edited; null for a new one.
     */
    private AddressInfo editedAddress;

    private boolean guestCheckout;

    private boolean apaMode;

    /**
     * The typed fields by address field code.
     */
    private final SparseArray<EditText> fieldEdits = new SparseArray<EditText>();

    private final SparseArray<FieldVisibility> fieldVisibilities = new SparseArray<FieldVisibility>();

    /**
     * The address being saved, for the out-of-area screens.
     */
    private AddressInfo pendingAddress;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.account_address_edit);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);
        }

        guestCheckout = getIntent().getBooleanExtra(IntentKey.GUEST_CHECKOUT.name(), false);
        if (guestCheckout) {
            findViewById(R.id.group_guest_verification).setVisibility(View.VISIBLE);
            CustomerInfo guest = CustomerSession.getInstance().getCustomerInfo();
            if (guest != null) {
                ((EditText) findViewById(R.id.edit_guest_verification_first_name)).setText(guest.getFirstName());
                ((EditText) findViewById(R.id.edit_guest_verification_last_name)).setText(guest.getLastName());
                ((EditText) findViewById(R.id.edit_guest_verification_mobile)).setText(guest.getDefaultPhoneNumber());
                ((EditText) findViewById(R.id.edit_guest_verification_email)).setText(guest.getEmailAddress());
            }
        }
        int positionInList = getIntent().getIntExtra(IntentKey.POSITION_IN_LIST.name(), -1);
        List<AddressInfo> addresses = CustomerSession.getInstance().getAddresses();
        if (addresses != null && positionInList >= 0 && positionInList < addresses.size()) {
            editedAddress = addresses.get(positionInList);
        }
        setTitle(StringUtils.toDinSpannable(getString(editedAddress != null
                ? R.string.title_activity_address_edit : R.string.address_add)));

        String apaPageUrl = AppDataStore.getString(ConfigKey.apa_android_html_url);
        apaMode = !StringUtils.isBlankString(apaPageUrl);
        if (apaMode) {
            setupApaPage(apaPageUrl);
        } else {
            setupForm();
        }

        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBtnClick(v);
            }
        });
    }

    public synchronized AddressEditState getState() {
        return state;
    }

    public synchronized void setState(AddressEditState state) {
        DebugLog.logDebug(getClass(), "Address edit state " + this.state + " -> " + state);
        this.state = state;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The address provider page; it asks {@link ApaBridge} for its address and hands the picked
     * one back through it.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void setupApaPage(String pageUrl) {
        findViewById(R.id.address_edit_form).setVisibility(View.GONE);
        WebView webView = (WebView) findViewById(R.id.address_webview);
        webView.setVisibility(View.VISIBLE);
        findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        if (AppDataStore.getBoolean(ConfigKey.apa_button_in_frame)) {
            // The page has its own submit button.
            findViewById(R.id.submit).setVisibility(View.GONE);
        }

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new ApaBridge(this, editedAddress), "ApaBridge");
        setState(AddressEditState.LOADING);
        webView.loadUrl(pageUrl.replaceAll("<LANG>", LocaleHelper.getDeviceLocale().getLanguage()));
    }

    /**
     * One labelled field per address field of the market, filled from the edited address.
     */
    private void setupForm() {
        findViewById(R.id.address_webview).setVisibility(View.GONE);
        findViewById(R.id.progressBar).setVisibility(View.GONE);
        findViewById(R.id.address_edit_form).setVisibility(View.VISIBLE);

        LinearLayout lines = (LinearLayout) findViewById(R.id.listAddressLines);
        lines.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();
        AddressFormatter formatter = AddressFormatter.getInstance();

        for (AddressField2 field : getFormFields()) {
            FieldVisibility visibility = fieldVisibilities.get(field.getCode());
            View line = inflater.inflate(R.layout.account_address_edit_field, lines, false);
            TextView label = (TextView) line.findViewById(R.id.address_field_label);
            EditText edit = (EditText) line.findViewById(R.id.address_field_value);

            String labelText = getFieldLabel(field);
            label.setText(visibility == FieldVisibility.REQUIRED ? labelText + " *" : labelText);
            edit.setHint(labelText);
            if (field == AddressField2.ZIPCODE || field == AddressField2.PHONENUMBER
                    || field == AddressField2.PHONEEXTENSION) {
                edit.setInputType(InputType.TYPE_CLASS_PHONE);
            } else {
                edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS
                        | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
            }
            String value = formatter.getAddressValue(editedAddress, field);
            if (value != null) {
                edit.setText(value);
            }
            if (visibility == FieldVisibility.READ) {
                edit.setEnabled(false);
                line.setAlpha(0.6f);
            }
            fieldEdits.put(field.getCode(), edit);
            lines.addView(line);
        }
        setState(AddressEditState.LOADED);
    }

    /**
     * The fields the server configures for the market (visibility by field code, hidden ones
     * left out), in code order; the default fields when it configures none.
     */
    private List<AddressField2> getFormFields() {
        List<AddressField2> fields = new ArrayList<AddressField2>();
        Map<String, FieldVisibility> configured = AppDataStore.getInstance().getItemsByCode();
        if (configured != null) {
            for (AddressField2 field : AddressField2.values()) {
                FieldVisibility visibility = configured.get(String.valueOf(field.getCode()));
                if (visibility != null && visibility != FieldVisibility.HIDDEN && !isSystemField(field)) {
                    fields.add(field);
                    fieldVisibilities.put(field.getCode(), visibility);
                }
            }
        }
        if (fields.isEmpty()) {
            for (AddressField2 field : DEFAULT_FIELDS) {
                fields.add(field);
                fieldVisibilities.put(field.getCode(), field == AddressField2.STREET || field == AddressField2.ZIPCODE
                        ? FieldVisibility.REQUIRED : FieldVisibility.OPTIONAL);
            }
        }
        return fields;
    }

    private static boolean isSystemField(AddressField2 field) {
        for (AddressField2 systemField : SYSTEM_FIELDS) {
            if (systemField == field) {
                return true;
            }
        }
        return false;
    }

    private String getFieldLabel(AddressField2 field) {
        switch (field) {
            case AREA:
                return getString(R.string.text_address_area);
            case BLOCK:
                return getString(R.string.text_address_block);
            case BUILDING:
                return getString(R.string.text_address_building);
            case CITY:
                return getString(R.string.text_address_city);
            case DISTRICT:
                return getString(R.string.text_address_district);
            case HOUSENUMBER:
                return getString(R.string.text_address_house_no);
            case LANDMARK:
                return getString(R.string.text_address_landmark);
            case LEVEL:
                return getString(R.string.text_address_level);
            case NEARESTRESTAURANT:
                return getString(R.string.text_address_nearest_restaurant);
            case STREET:
                return getString(R.string.text_address_street);
            case UNIT:
                return getString(R.string.text_address_unit_no);
            case VILLA:
                return getString(R.string.text_address_villa);
            case ZIPCODE:
                return getString(R.string.text_address_zipcode);
            case REMARK:
                return getString(R.string.text_address_remarks);
            default:
                String label = StringUtils.getStringByName("address_field_" + field.name().toLowerCase(Locale.US));
                return label != null ? label : field.name();
        }
    }

    /**
     * Saves the typed address, or asks the address provider page for its address.
     */
    public void submitBtnClick(View view) {
        dismissKeyboard();
        if (apaMode) {
            if (getState() == AddressEditState.LOADED && checkGuestFields()) {
                // The page polls ApaBridge.shouldSaveAddress and then pushes the address.
                setState(AddressEditState.UPDATE_REQUESTED);
            }
            return;
        }
        if (getState() != AddressEditState.LOADED) {
            return;
        }

        boolean valid = true;
        boolean anyValue = false;
        FieldValidator validator = FieldValidator.getInstance();
        for (int i = 0; i < fieldEdits.size(); i++) {
            int code = fieldEdits.keyAt(i);
            EditText edit = fieldEdits.valueAt(i);
            String value = edit.getText().toString().trim();
            if (!value.isEmpty()) {
                anyValue = true;
            }
            if (fieldVisibilities.get(code) == FieldVisibility.REQUIRED) {
                String result = validator.checkRequired(value);
                if (!result.equals(FieldValidator.SUCCESS)) {
                    edit.setError(result);
                    valid = false;
                    continue;
                }
            }
            edit.setError(null);
        }
        valid &= checkGuestFields();
        if (!anyValue) {
            Toast.makeText(this, getString(R.string.your_address_is_required), Toast.LENGTH_LONG).show();
            return;
        }
        if (!valid) {
            return;
        }

        List<AddressField> fields = new ArrayList<AddressField>();
        // Fields the form does not show (position, zones...) stay as they were.
        if (editedAddress != null && editedAddress.getAddressFields() != null) {
            for (AddressField field : editedAddress.getAddressFields()) {
                if (field.getAddressFieldCode() == null || fieldEdits.get(field.getAddressFieldCode()) == null) {
                    fields.add(field);
                }
            }
        }
        for (int i = 0; i < fieldEdits.size(); i++) {
            String value = fieldEdits.valueAt(i).getText().toString().trim();
            if (!value.isEmpty()) {
                fields.add(toAddressField(fieldEdits.keyAt(i), value));
            }
        }
        save(fields);
    }

    /**
     * Checks a guest's name, the mobile number the order's verification code goes to, and e-mail
     * address; true when not a guest checkout.
     */
    private boolean checkGuestFields() {
        if (!guestCheckout) {
            return true;
        }
        FieldValidator validator = FieldValidator.getInstance();
        boolean valid = checkGuestField(R.id.edit_guest_verification_first_name,
                validator.checkRequired(guestText(R.id.edit_guest_verification_first_name)));
        valid &= checkGuestField(R.id.edit_guest_verification_mobile,
                validator.validatePhoneNumber(guestText(R.id.edit_guest_verification_mobile), FieldVisibility.REQUIRED));
        valid &= checkGuestField(R.id.edit_guest_verification_email,
                validator.validateEmailAddress(guestText(R.id.edit_guest_verification_email)));
        return valid;
    }

    /**
     * Shows the check's result on the guest's field; whether it passed.
     */
    private boolean checkGuestField(int editId, String result) {
        boolean passed = result.equals(FieldValidator.SUCCESS);
        ((EditText) findViewById(editId)).setError(passed ? null : result);
        return passed;
    }

    private String guestText(int editId) {
        return ((EditText) findViewById(editId)).getText().toString().trim();
    }

    /**
     * The field with the typed value. An edited field keeps its aliases (the other languages),
     * the value shown being replaced.
     */
    private AddressField toAddressField(int code, String value) {
        AddressField field = new AddressField();
        field.setAddressFieldCode(code);
        List<AddressAlias> aliases = new ArrayList<AddressAlias>();

        AddressField2 fieldType = null;
        for (AddressField2 type : AddressField2.values()) {
            if (type.getCode() == code) {
                fieldType = type;
                break;
            }
        }
        String shownValue = fieldType != null ? AddressFormatter.getInstance().getAddressValue(editedAddress, fieldType) : null;
        boolean replaced = false;
        if (shownValue != null && editedAddress.getAddressFields() != null) {
            for (AddressField oldField : editedAddress.getAddressFields()) {
                if (oldField.getAddressFieldCode() != null && oldField.getAddressFieldCode() == code
                        && oldField.getAliases() != null) {
                    for (AddressAlias oldAlias : oldField.getAliases()) {
                        AddressAlias alias = new AddressAlias();
                        alias.setAliasCode(oldAlias.getAliasCode());
                        if (!replaced && shownValue.equals(oldAlias.getValue())) {
                            alias.setValue(value);
                            replaced = true;
                        } else {
                            alias.setValue(oldAlias.getValue());
                        }
                        aliases.add(alias);
                    }
                    break;
                }
            }
        }
        if (!replaced) {
            aliases.clear();
            AddressAlias alias = new AddressAlias();
            Integer aliasType = AppDataStore.getInteger(ConfigKey.default_alias_type);
            alias.setAliasCode(aliasType != null ? aliasType : 0);
            alias.setValue(value);
            aliases.add(alias);
        }
        field.setAliases(aliases);
        return field;
    }

    /**
     * Called by {@link ApaBridge} (on the page's thread) with the address picked in the provider
     * page and the stores that deliver to it.
     */
    void saveAddress(final List<AddressField> addressFields, final List<ApaStore> stores) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (stores == null || stores.isEmpty()) {
                    // No store delivers there.
                    onOutOfBound(buildAddress(addressFields));
                    setState(AddressEditState.LOADED);
                } else {
                    save(addressFields);
                }
            }
        });
    }

    private AddressInfo buildAddress(List<AddressField> fields) {
        AddressInfo address = new AddressInfo();
        address.setAddressFields(fields);
        if (editedAddress != null) {
            address.setAddressType(editedAddress.getAddressType());
        } else if (keepsAddressInSession() || CustomerSession.getInstance().getAddresses() == null
                || CustomerSession.getInstance().getAddresses().isEmpty()) {
            address.setAddressType(1L);
        } else {
            address.setAddressType(CustomerFacade.getInstance().findFreeAddressType());
        }
        return address;
    }

    /**
     * A guest's address, or one typed before signing in (for the registration), stays in the
     * session instead of the server's address book.
     */
    private boolean keepsAddressInSession() {
        return guestCheckout || !CustomerFacade.getInstance().hasCredentials();
    }

    private void save(List<AddressField> fields) {
        final AddressInfo address = buildAddress(fields);
        if (address.getAddressType() == null) {
            // All five entries of the book are taken.
            Toast.makeText(this, getString(R.string.text_addressbook_max), Toast.LENGTH_LONG).show();
            setState(AddressEditState.LOADED);
            return;
        }
        pendingAddress = address;
        setState(AddressEditState.SAVING);

        TaskCallback<Integer> callback = new TaskCallback<Integer>(this) {
            @Override
            protected void onResult(Throwable error, Integer index) {
                setState(AddressEditState.LOADED);
                if (error != null) {
                    onSaveFailed(error);
                } else {
                    onSaved(index != null ? index : 0);
                }
            }
        };
        boolean inSession = keepsAddressInSession();
        if (guestCheckout) {
            // The order goes on as a guest's, with the details its checkout and verification read.
            CustomerInfo guest = new CustomerInfo();
            guest.setIsGuest(true);
            guest.setFirstName(guestText(R.id.edit_guest_verification_first_name));
            guest.setLastName(guestText(R.id.edit_guest_verification_last_name));
            guest.setDefaultPhoneNumber(guestText(R.id.edit_guest_verification_mobile));
            guest.setEmailAddress(guestText(R.id.edit_guest_verification_email));
            CustomerSession.getInstance().setCustomerInfo(guest);
        }
        TaskExecutor.executeAdaptiveRetry(new SaveAddressTask(callback, inSession), address);
    }

    private void onSaved(int index) {
        CustomerSession session = CustomerSession.getInstance();
        List<AddressInfo> addresses = session.getAddresses();
        if (addresses != null && index < addresses.size()) {
            AddressInfo saved = addresses.get(index);
            AddressInfo selected = session.getSelectedAddress();
            // The first address, a guest's and a changed preferred address become the delivery address.
            if (selected == null || guestCheckout
                    || (selected.getAddressType() != null && selected.getAddressType().equals(saved.getAddressType()))) {
                CustomerFacade.getInstance().setPreferredAddress(saved);
            }
        }
        Toast.makeText(this, getString(R.string.text_addressbook_successful), Toast.LENGTH_SHORT).show();

        Intent data = new Intent();
        data.putExtra(KEY_ADDRESS_SELECTED, index);
        setResult(RESULT_OK, data);
        if (guestCheckout && !getIntent().hasExtra(IntentKey.POSITION_IN_LIST.name())) {
            // A guest order started from the registration or activation goes on to its delivery.
            ActivityNavigator.openDeliveryDetails(this);
        }
        finish();
    }

    private void onSaveFailed(Throwable error) {
        if (error instanceof ServiceException
                && ((ServiceException) error).getErrorCode() == ResponseCode.ADDRESS_OUT_OF_BOUND.getCode()) {
            onOutOfBound(pendingAddress);
        } else {
            Toast.makeText(this, StringUtils.getErrorMessage(error), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * No store delivers to the address: the customer may leave an e-mail address to hear when
     * delivery reaches it, or is told so.
     */
    private void onOutOfBound(AddressInfo address) {
        CustomerSession.getInstance().setBillingAddress(address);
        if (AppDataStore.getBoolean(ConfigKey.oob_popup_enabled)) {
            startActivity(new Intent(this, OobSaveEmail.class));
        } else {
            startActivity(new Intent(this, OobNotice.class));
        }
    }

    /**
     * Checks that a store delivers to the address and saves it. Parameter: the address. Result:
     * its index in the session's address book.
     */
    private static class SaveAddressTask extends CallbackTask<AddressInfo, Void, Integer> {

        private final boolean inSession;

        SaveAddressTask(TaskCallback<Integer> callback, boolean inSession) {
            super(callback);
            this.inSession = inSession;
        }

        @Override
        protected Integer runTask(AddressInfo... params) throws Exception {
            AddressInfo address = params[0];
            // An address no store serves answers ADDRESS_OUT_OF_BOUND.
            StoreService.getDeliveryStores(address, OrderCalendar.getCalendar().getTime(), OrderTiming.IMM.getCode());

            CustomerSession session = CustomerSession.getInstance();
            if (inSession) {
                if (CustomerFacade.getInstance().isGuestCustomer()) {
                    // The server knows the guest from then on by the session token it answers with.
                    CustomerFacade.getInstance().updateCustomerWithAddress(session.getCustomerInfo(), null, null, address);
                }
                List<AddressInfo> addresses = new ArrayList<AddressInfo>();
                addresses.add(address);
                session.setAddresses(addresses);
                session.setLastAddress(address);
                return 0;
            }

            AddressService.saveAddress(address);
            List<AddressInfo> addresses = AddressService.getAddressBook();
            session.setAddresses(addresses);
            for (int i = 0; i < addresses.size(); i++) {
                if (address.getAddressType().equals(addresses.get(i).getAddressType())) {
                    return i;
                }
            }
            throw new ServiceException(ResponseCode.INVALID_ADDRESS.getCode(), "Saved address not in the address book");
        }
    }
}
