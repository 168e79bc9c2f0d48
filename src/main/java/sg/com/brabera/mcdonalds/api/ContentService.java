/*
 * Reads display content and settings from the WOS content endpoints, each method a single POST
 * through RestClient with an empty body. Generic lists and maps are decoded through a
 * TypeReference and plain responses through a class literal. Only two calls do more than fetch.
 * getFollowUsLinks2 goes through RestClient's cached path, and getAllActiveMaintenance also
 * refills the shared maintenanceInfos list. That public list is the one piece of state here, and
 * its writer locks on the list itself.
 */
package sg.com.brabera.mcdonalds.api;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.wos.rests.v2.data.BlockedSlot;
import sg.com.brabera.wos.rests.v2.data.FollowUsLink;
import sg.com.brabera.wos.rests.v2.data.MaintenanceInfo;
import sg.com.brabera.wos.rests.v2.data.MobileApplication;
import sg.com.brabera.wos.rests.v2.data.Setting;
import sg.com.brabera.wos.rests.v2.data.StaticPage;
import sg.com.brabera.wos.rests.v2.data.business.Advertisement;
import sg.com.brabera.wos.rests.v2.data.business.AdvertisementLeftBottom;
import sg.com.brabera.wos.rests.v2.data.business.Advertisementpromo;
import sg.com.brabera.wos.rests.v2.data.response.content.GetAllActiveMaintenanceResponse;
import sg.com.brabera.wos.rests.v2.data.response.content.GetNutritionInformationResponse;

/**
 * Content service of the WOS server: settings, pages, advertisements and maintenance notices,
 * all in the language of the Accept-Language header.
 */
public class ContentService {

    /**
     * Each endpoint path is this prefix plus the operation name, e.g. "/content/getSettings".
     */
    private static final String SERVICE = "/content/";

    /**
     * The texts of the active maintenance, as last loaded by getAllActiveMaintenance; the
     * maintenance screens show the first one and clear the list when they close.
     */
    public static final List<MaintenanceInfo> maintenanceInfos = new ArrayList<MaintenanceInfo>();

    /**
     * Private so the class is never instantiated; it only offers static calls.
     */
    private ContentService() {
    }

    /** POST /content/getSettings {} -> result: List&lt;Setting&gt; (key/value, keys as CommonUtil.ConfigKey values). */
    public static List<Setting> getSettings() throws ServiceException {
        // An anonymous TypeReference subclass keeps List<Setting> at runtime, which a class
        // literal cannot, so Jackson builds Setting elements. Unlike
        // AddressService.getAddressBook, a null result is returned as it is.
        return RestClient.post(SERVICE + "getSettings", null, new TypeReference<List<Setting>>() {
        });
    }

    /** POST /content/getStaticPages {} -> result: List&lt;StaticPage&gt; (terms, privacy, about...). */
    public static List<StaticPage> getStaticPages() throws ServiceException {
        // Same pattern as getSettings, and a null list is likewise passed through to the caller.
        return RestClient.post(SERVICE + "getStaticPages", null, new TypeReference<List<StaticPage>>() {
        });
    }

    /** POST /content/getAdvertisements {} -> result: List&lt;Advertisement&gt; (home page banners). */
    public static List<Advertisement> getAdvertisements() throws ServiceException {
        // Returns whatever RestClient decodes, with no filtering or ordering applied here.
        return RestClient.post(SERVICE + "getAdvertisements", null, new TypeReference<List<Advertisement>>() {
        });
    }

    /** POST /content/getLeftBottomAdvertisements {} -> result: List&lt;AdvertisementLeftBottom&gt;. */
    public static List<AdvertisementLeftBottom> getLeftBottomAdvertisements() throws ServiceException {
        // A separate endpoint and element type from getAdvertisements, so each banner area is
        // loaded on its own.
        return RestClient.post(SERVICE + "getLeftBottomAdvertisements", null,
                new TypeReference<List<AdvertisementLeftBottom>>() {
                });
    }

    /** POST /content/getPromotions {} -> result: List&lt;Advertisementpromo&gt;. */
    public static List<Advertisementpromo> getPromotions() throws ServiceException {
        // Decoded into Advertisementpromo elements through the same TypeReference pattern.
        return RestClient.post(SERVICE + "getPromotions", null, new TypeReference<List<Advertisementpromo>>() {
        });
    }

    /** POST /content/getMobileApplications {} -> result: List&lt;MobileApplication&gt; (the other-apps list). */
    public static List<MobileApplication> getMobileApplications() throws ServiceException {
        // The element type is fixed by the TypeReference, so the caller receives MobileApplication
        // objects directly.
        return RestClient.post(SERVICE + "getMobileApplications", null,
                new TypeReference<List<MobileApplication>>() {
                });
    }

    /** POST /content/getBlockedSlots {} -> result: List&lt;BlockedSlot&gt; (times closed to advance orders). */
    public static List<BlockedSlot> getBlockedSlots() throws ServiceException {
        // Loaded like the other lists; no check against the current time is made here.
        return RestClient.post(SERVICE + "getBlockedSlots", null, new TypeReference<List<BlockedSlot>>() {
        });
    }

    /**
     * POST /content/getCustomerFields {} -> result: object of customer field name -&gt;
     * READ|OPTIONAL|REQUIRED|HIDDEN (how the registration form shows each field, e.g. "gender").
     */
    public static Map<String, CommonUtil.FieldVisibility> getCustomerFields() throws ServiceException {
        // Jackson turns each value string into the CommonUtil.FieldVisibility constant of the same
        // name, so the map's values are enum constants, not text.
        return RestClient.post(SERVICE + "getCustomerFields", null,
                new TypeReference<Map<String, CommonUtil.FieldVisibility>>() {
                });
    }

    /**
     * POST /content/getFollowUsLinks {} -> result: List&lt;FollowUsLink&gt;. The answer is kept in the
     * rest cache; refresh asks the server again.
     */
    public static List<FollowUsLink> getFollowUsLinks2(boolean refresh) throws ServiceException {
        // The method name differs from the endpoint name "getFollowUsLinks". The refresh flag is
        // passed straight to postCached: false may reuse a kept answer, true asks the server
        // again.
        return RestClient.postCached(SERVICE + "getFollowUsLinks", null, new TypeReference<List<FollowUsLink>>() {
        }, refresh);
    }

    /**
     * POST /content/getAllActiveMaintenance {} -> GetAllActiveMaintenanceResponse: the active
     * maintenance codes (CommonUtil.MaintenanceType) and their texts. The texts replace
     * maintenanceInfos.
     */
    public static GetAllActiveMaintenanceResponse getAllActiveMaintenance() throws ServiceException {
        // A class literal is enough because the response type is not generic.
        GetAllActiveMaintenanceResponse response = RestClient.post(SERVICE + "getAllActiveMaintenance", null,
                GetAllActiveMaintenanceResponse.class);
        // Locking on the list makes the clear and the refill one step for any reader that also
        // synchronizes on maintenanceInfos. Such a reader sees the old texts or the new ones,
        // never the list empty in between.
        synchronized (maintenanceInfos) {
            maintenanceInfos.clear();
            // A response without texts leaves the list empty, so screens find nothing to show
            // instead of stale notices.
            if (response.getMaintenanceInfo() != null) {
                maintenanceInfos.addAll(response.getMaintenanceInfo());
            }
        }
        // The full response is returned so callers also get the maintenance codes, which are not
        // stored here.
        return response;
    }

    /**
     * POST /content/getNutritionInformation {} -> GetNutritionInformationResponse: the nutrition
     * classes, nutrition types, allergens, ingredients and each product's nutrition values.
     */
    public static GetNutritionInformationResponse getNutritionInformation() throws ServiceException {
        // Everything nutrition-related arrives in one response object, so a single call loads all
        // of it.
        return RestClient.post(SERVICE + "getNutritionInformation", null, GetNutritionInformationResponse.class);
    }
}
