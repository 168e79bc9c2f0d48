/*
 * Single entry point for customer account, address-book and session operations, handing remote
 * calls to CustomerApi and AddressService. Addresses and the selected address are cached in
 * CustomerSession and loaded lazily by loadAddresses, which also restores the preferred address
 * from PrefsStore. Later reads reuse that cache until clearSessionData resets it. Login state is
 * inferred only from the stored username and password preferences, which drive hasCredentials,
 * getCustomerType and getLoginStatus.
 */
package sg.com.brabera.mcdonalds.address;

import java.text.ParseException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import sg.com.brabera.mcdonalds.activity.timer.AlarmScheduler;
import sg.com.brabera.mcdonalds.api.AddressService;
import sg.com.brabera.mcdonalds.api.CustomerApi;
import sg.com.brabera.mcdonalds.api.ServiceException;
import sg.com.brabera.mcdonalds.app.BaseApplication;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.session.FavouriteOrderStore;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.DateUtils2;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.mcdonalds.util.PrefsStore.PrefKey;
import sg.com.brabera.wos.rests.v2.data.business.AddressInfo;
import sg.com.brabera.wos.rests.v2.data.business.CustomerInfo;
import sg.com.brabera.wos.rests.v2.data.response.customer.GetCustomerRecentOrdersResponse;
import sg.com.brabera.wos.rests.v2.data.response.customer.MandatoryDetailEnforcementResponse;

public class CustomerFacade {
    private static CustomerFacade instance = new CustomerFacade();

    private CustomerFacade() {

    }

    public static CustomerFacade getInstance() {
        return instance;
    }

    public CustomerInfo getCustomerInfo() throws Exception {
        return CustomerApi.fetchCustomerInfo();
    }

    /**
     * Forwards to CustomerApi.registerCustomer; a ServiceException or any other exception reaches
     * the caller unchanged.
     */
    public void updateCustomer(CustomerInfo customerInfo, String email, String password) throws Exception {
        try {
            CustomerApi.registerCustomer(customerInfo, email, password);
        } catch (ServiceException exception) {
            throw exception;
        }
    }

    public void updateCustomerWithAddress(CustomerInfo customerInfo, String email, String password,
            AddressInfo addressInfo) throws Exception {
        try {
            CustomerApi.registerCustomerWithAddress(customerInfo, email, password, addressInfo);
        } catch (ServiceException exception) {
            throw exception;
        }
    }

    public void login(String email, String password) throws Exception {
        try {
            CustomerApi.activateCustomer(email, password);
        } catch (ServiceException exception) {
            throw exception;
        }
    }
    
    /**
     * Forwards source to CustomerApi.resendActivation; no local state is touched.
     */
    public void deleteCustomer(String source) throws Exception {
        try {
            CustomerApi.resendActivation(source);
        } catch (ServiceException exception) {
            throw exception;
        }
    }

    /**
     * Forwards to CustomerApi.updateCustomerInfo; the session copy of the customer is not updated
     * here.
     */
    public void registerCustomer(CustomerInfo customerInfo) throws Exception {
        try {
            CustomerApi.updateCustomerInfo(customerInfo);
        } catch (ServiceException exception) {
            throw exception;
        }
    }

    /**
     * Passes addressType straight to CustomerApi.setSecondaryChannel.
     */
    public void clearAddressType(int addressType) throws Exception {
        try {
            CustomerApi.setSecondaryChannel(addressType);
        } catch (ServiceException exception) {
            throw exception;
        }
    }

    public void changePassword(String password) throws Exception {
        try {
            CustomerApi.changePassword(password);
        } catch (ServiceException exception) {
            throw exception;
        }
    }

    /**
     * True only when both the username and password preferences are non-null; clearUsername and
     * clearPassword set them back to null.
     */
    public boolean hasCredentials() {
        return PrefsStore.getPref(PrefKey.username) != null
                && PrefsStore.getPref(PrefKey.password) != null;
    }

    /**
     * Returns the cached list itself, so a caller that removes entries changes the session cache.
     * A null cache triggers one load from the address book service.
     */
    public List<AddressInfo> getAddressList() throws Exception {
        CustomerSession session = CustomerSession.getInstance();
        if (session.getAddresses() != null) {
            return session.getAddresses();
        } else {
            loadAddresses();
            return session.getAddresses();
        }
    }

    /**
     * The server delete runs first, so if it throws, the cached list stays untouched. Afterwards
     * only the first cached entry with a matching type is removed.
     */
    public void removeAddressType(Long addressType) throws Exception {
        AddressService.deleteAddress(addressType);
        Iterator<AddressInfo> iter = getAddressList().iterator();
        while (iter.hasNext()) {
            if (addressType.equals(iter.next().getAddressType())) {
                iter.remove();
                break;
            }
        }
    }

    /**
     * Treats address types as slots 1 to 5 and returns the lowest unused one: with types 1, 2 and
     * 4 in use it returns 3, and null means all five are taken. Every stored type must lie in 1..5
     * to index the array, and the cached list must already be loaded.
     */
    public Long findFreeAddressType() {
        List<AddressInfo> addresses = CustomerSession.getInstance().getAddresses();
        boolean[] slots = new boolean[5];
        for (AddressInfo addressInfo : addresses) {
            slots[addressInfo.getAddressType().intValue() - 1] = true;
        }

        for (int i = 0; i < slots.length; i++) {
            if (!slots[i]) {
                return (long) i + 1;
            }
        }

        return null;
    }

    /**
     * As in getAddressList, a missing selection triggers loadAddresses, which still leaves it null
     * when the address book is empty.
     */
    public AddressInfo getPreferredAddress() throws Exception {
        CustomerSession session = CustomerSession.getInstance();
        if (session.getSelectedAddress() != null) {
            return session.getSelectedAddress();
        } else {
            loadAddresses();
            return session.getSelectedAddress();
        }
    }

    /**
     * Keeps the session selection and the stored preference in step, so a later reload in
     * loadAddresses picks the same address by its type.
     */
    public void setPreferredAddress(AddressInfo addressInfo) {
        CustomerSession.getInstance().setSelectedAddress(addressInfo);
        PrefsStore.setLongPref(PrefKey.preferredDeliveryAddress, addressInfo.getAddressType());
    }

    /**
     * Replaces the cached list with a fresh address book, then selects the entry whose type
     * matches the stored preference.
     */
    private void loadAddresses() throws Exception {
        CustomerSession session = CustomerSession.getInstance();
        session.setAddresses(AddressService.getAddressBook());
        // attempt to look up the preference from store
        Long preferred = PrefsStore.getLongPref(PrefKey.preferredDeliveryAddress);
        for (AddressInfo addressInfo : session.getAddresses()) {
            if (preferred.equals(addressInfo.getAddressType())) {
                session.setSelectedAddress(addressInfo);
                break;
            }
        }
        // if still not set, revert to the first address in book
        if (session.getSelectedAddress() == null && !session.getAddresses().isEmpty()) {
            session.setSelectedAddress(session.getAddresses().get(0));
            preferred = session.getSelectedAddress().getAddressType();
            PrefsStore.setLongPref(PrefKey.preferredDeliveryAddress, preferred);
        }
    }

    /**
     * Resets the in-memory customer, order, favourite and catalog holders, cancels scheduled
     * alarms and clears the REST cache. It then wipes the stored credentials and the per-session
     * address and mandatory-field preferences.
     */
    public void clearSessionData() {
        CustomerSession.reset();
        OrderState.resetInstance();
        FavouriteOrderStore.createInstance();
        CatalogHolder.reset();
        AlarmScheduler.getInstance().cancelAlarms();
        BaseApplication.cleanupRestCache();
        clearUsername();
        clearPassword();
        PrefsStore.setBoolPref(PrefKey.address_timeout, false);
        PrefsStore.setEncryptedPref(PrefKey.reorder_prod_address_timeout, "");
        PrefsStore.setEncryptedPref(PrefKey.fav_prod_address_timeout, "");
        PrefsStore.setEncryptedPref(PrefKey.checkmandatoryfield, "");
        DebugLog.logDebug(getClass(), "PreferenceTools address_timeout"
                + PrefsStore.getBoolPref(PrefKey.address_timeout));
    }

    public void clearUsername() {
        PrefsStore.setEncryptedPref(PrefKey.username, null);
        PrefsStore.setEncryptedPref(PrefKey.usernames_history, null);
    }

    public void clearPassword() {
        PrefsStore.setEncryptedPref(PrefKey.password, null);
    }

    /**
     * True only when a TOU change time is configured and the customer accepted strictly before it.
     * The acceptance date is parsed as ISO and the config value as "yyyy-MM-dd HH:mm:ss".
     */
    public boolean needsTouAcceptance() {
        CustomerInfo info = CustomerSession.getInstance().getCustomerInfo();
        String tncChangeDateTime = AppDataStore.getString(ConfigKey.tnc_change_datetime);

        if (tncChangeDateTime != null) {
            try {
                Date acceptanceDate = DateUtils2.parseIsoDate(info.getTouAcceptanceDate());
                Date tncChangeDate = DateUtils2.parseDate(tncChangeDateTime, "yyyy-MM-dd HH:mm:ss");
                DebugLog.logDebug(getClass(), "CUSTOMER TOU ACCEPTANCE DATE " + info.getTouAcceptanceDate());
                // if TOU changed date is later than customer's acceptance date
                if (acceptanceDate.before(tncChangeDate)) {
                    return true;
                }
            } catch (ParseException e) {
                // An unparseable date is logged and treated as not needing acceptance.
                DebugLog.logErrorWithCause(getClass(), "Exception", e);
            }
        }
        return false;
    }

    public GetCustomerRecentOrdersResponse getRecentOrders() throws ServiceException {
        return CustomerApi.getRecentOrders();
    }

    public MandatoryDetailEnforcementResponse getMandatoryDetails(CustomerInfo customerInfo) throws ServiceException {
        try {
            return CustomerApi.getMandatoryFields(customerInfo);
        } catch (ServiceException exception) {
            throw exception;
        }
    }

    public CustomerInfo getCurrentCustomer() {
        return CustomerSession.getInstance().getCustomerInfo();
    }

    /**
     * Needs guest ordering enabled in app data and a loaded customer flagged as guest; a null
     * customer counts as not a guest.
     */
    public boolean isGuestCustomer() {
        return AppDataStore.getBoolean(ConfigKey.mobile_guest_order_enabled)
                && CustomerSession.getInstance().getCustomerInfo() != null
                && CustomerSession.getInstance().getCustomerInfo().getIsGuest();
    }

    /**
     * Guest takes precedence over stored credentials, so a guest with saved credentials still
     * reports "guest"; a customer who is neither guest nor stored reports "others".
     */
    public String getCustomerType() {
        String customerType = "others";

        if (isGuestCustomer()) {
            customerType = "guest";
        } else if (hasCredentials()) {
            customerType = "existing customer";
        }

        return customerType;
    }

    public String getLoginStatus() {
        return hasCredentials() ? "logged in" : "not logged in";
    }
}
