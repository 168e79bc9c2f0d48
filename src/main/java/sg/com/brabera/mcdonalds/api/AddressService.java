/*
 * Wraps the WOS address endpoints as static calls. Each method posts to "/address/" plus an
 * operation name through RestClient. Only getAddressBook returns data, decoded into AddressInfo
 * objects. The class holds no state, so the calls can be made in any order.
 */
package sg.com.brabera.mcdonalds.api;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

import sg.com.brabera.wos.rests.v2.data.business.AddressInfo;

/**
 * Address service of the WOS server: the customer's address book (up to five addresses, each
 * identified by its addressType 1..5).
 */
public class AddressService {

    /**
     * Every endpoint path is this prefix plus the operation name, e.g. "/address/" +
     * "getAddressBook" gives "/address/getAddressBook".
     */
    private static final String SERVICE = "/address/";

    /**
     * Private so the class is never instantiated; everything is reached through its static
     * methods.
     */
    private AddressService() {
    }

    /** POST /address/getAddressBook {} -> result: List&lt;AddressInfo&gt; of the customer. */
    public static List<AddressInfo> getAddressBook() throws ServiceException {
        // The anonymous TypeReference keeps the generic element type at runtime, so the list holds
        // AddressInfo objects and not maps.
        List<AddressInfo> addresses = RestClient.post(SERVICE + "getAddressBook", null,
                new TypeReference<List<AddressInfo>>() {
                });
        // A null from RestClient becomes an empty, modifiable ArrayList, so callers can loop over
        // or add to the result without a null check.
        return addresses != null ? addresses : new ArrayList<AddressInfo>();
    }

    /**
     * POST /address/saveAddress {address} -> stores the address in the customer's book under its
     * addressType, replacing the address of that type.
     */
    public static void saveAddress(AddressInfo address) throws ServiceException {
        // The whole AddressInfo goes under the single key "address"; its own addressType picks the
        // slot it replaces.
        RestClient.post(SERVICE + "saveAddress", RestClient.params("address", address));
    }

    /** POST /address/deleteAddress {addressType} -> removes that address from the customer's book. */
    public static void deleteAddress(Long addressType) throws ServiceException {
        // Only the type number is sent, so a value outside the book's types names no stored
        // address.
        RestClient.post(SERVICE + "deleteAddress", RestClient.params("addressType", addressType));
    }

    /**
     * POST /address/saveOutOfBoundEmail {email, address} -> records the email to notify when
     * delivery reaches that address (an address no store delivers to yet).
     */
    public static void saveOutOfBoundEmail(String email, AddressInfo address) throws ServiceException {
        RestClient.post(SERVICE + "saveOutOfBoundEmail", RestClient.params("email", email, "address", address));
    }
}
