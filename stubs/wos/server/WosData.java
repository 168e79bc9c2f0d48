// Part of the stand-in of the WOS REST v2 server for running the app on this machine (see WosServer):
// the made-up data the server starts from, read from wos-data.json beside this file (on the class path,
// else stubs/wos/server/wos-data.json from the working directory). Sections keep the shapes of the app's
// sg.com.brabera.wos.rests.v2.data classes; the nested classes here hold what only the server knows.
package wos.server;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sg.com.brabera.wos.rests.v2.data.BlockedSlot;
import sg.com.brabera.wos.rests.v2.data.FollowUsLink;
import sg.com.brabera.wos.rests.v2.data.MobileApplication;
import sg.com.brabera.wos.rests.v2.data.OfferList;
import sg.com.brabera.wos.rests.v2.data.OfferWallet;
import sg.com.brabera.wos.rests.v2.data.StaticPage;
import sg.com.brabera.wos.rests.v2.data.business.AddressInfo;
import sg.com.brabera.wos.rests.v2.data.business.Advertisement;
import sg.com.brabera.wos.rests.v2.data.business.AdvertisementLeftBottom;
import sg.com.brabera.wos.rests.v2.data.business.Advertisementpromo;
import sg.com.brabera.wos.rests.v2.data.business.CashlessDetails;
import sg.com.brabera.wos.rests.v2.data.business.Choice;
import sg.com.brabera.wos.rests.v2.data.business.Condiment;
import sg.com.brabera.wos.rests.v2.data.business.CondimentInfo;
import sg.com.brabera.wos.rests.v2.data.business.CustomerInfo;
import sg.com.brabera.wos.rests.v2.data.business.GroupCondimentLimit;
import sg.com.brabera.wos.rests.v2.data.business.Customization;
import sg.com.brabera.wos.rests.v2.data.business.ItemValidity;
import sg.com.brabera.wos.rests.v2.data.business.OrderedCategory;
import sg.com.brabera.wos.rests.v2.data.business.Product;
import sg.com.brabera.wos.rests.v2.data.business.UnavailableProductInfo;
import sg.com.brabera.wos.rests.v2.data.response.content.GetNutritionInformationResponse;

final class WosData {

    static final String RESOURCE = "/wos/server/wos-data.json";
    static final String FILE = "stubs/wos/server/wos-data.json";

    String minimumAppVersion;
    String timeZone;
    String menuVersion;
    String cardTokenPage;
    BigDecimal clickRingWinMinimumOrder;
    Map<String, String> settings = new LinkedHashMap<>();
    Map<String, String> customerFields = new LinkedHashMap<>();
    List<StaticPage> staticPages = new ArrayList<>();
    /** Web pages served at GET {base}/pages/NAME.html: name to HTML. */
    Map<String, String> pages = new LinkedHashMap<>();
    List<Advertisement> advertisements = new ArrayList<>();
    List<AdvertisementLeftBottom> leftBottomAdvertisements = new ArrayList<>();
    List<Advertisementpromo> promotions = new ArrayList<>();
    List<MobileApplication> mobileApplications = new ArrayList<>();
    List<FollowUsLink> followUsLinks = new ArrayList<>();
    List<BlockedSlot> blockedSlots = new ArrayList<>();
    List<Maintenance> maintenance = new ArrayList<>();
    List<Daypart> dayparts = new ArrayList<>();
    List<Store> stores = new ArrayList<>();
    MenuData menu = new MenuData();
    List<OfferList> offers = new ArrayList<>();
    List<OfferWallet> walletOffers = new ArrayList<>();
    /** Sent as it stands by /content/getNutritionInformation. */
    GetNutritionInformationResponse nutrition = new GetNutritionInformationResponse();
    List<CustomerData> customers = new ArrayList<>();

    /** A maintenance notice: its CommonUtil.MaintenanceType code, whether it is on, its texts. */
    static final class Maintenance {
        int code;
        boolean active;
        String field_1;
        String field_2;
        String field_3;
    }

    /** A day part (CommonUtil.DayPart code) from start to end, local times, and its time groups. */
    static final class Daypart {
        int dayPart;
        String name;
        String start;
        String end;
        List<Integer> timeGroups = new ArrayList<>();
        boolean additional;

        LocalTime startTime() {
            return LocalTime.parse(start);
        }

        LocalTime endTime() {
            return LocalTime.parse(end);
        }
    }

    /**
     * A store: its hours (local; open equal to close is all day), the zip codes it delivers to, and
     * where it stands (coordinates, address lines, telephone, street picture) for the store locator.
     */
    static final class Store {
        String storeNumber;
        String storeName;
        Float latitude;
        Float longitude;
        List<String> addressLines = new ArrayList<>();
        String telephone;
        String imageUrl;
        String open;
        String close;
        List<String> zipPrefixes = new ArrayList<>();
        int estimatedDeliveryTime;
        BigDecimal largeOrderThreshold;
        List<UnavailableProductInfo> unavailableProducts = new ArrayList<>();
        CashlessDetails cashless;
    }

    static final class MenuData {
        List<Product> products = new ArrayList<>();
        List<Choice> choices = new ArrayList<>();
        List<Customization> customizations = new ArrayList<>();
        List<Condiment> condiments = new ArrayList<>();
        List<CondimentInfo> condimentInfos = new ArrayList<>();
        /** At most limit condiments of a group (CondimentInfo.groupId) in an order. */
        List<GroupCondimentLimit> groupCondimentLimits = new ArrayList<>();
        List<ItemValidity> itemValidities = new ArrayList<>();
        List<OrderedCategory> orderedCategories = new ArrayList<>();
        Map<String, List<String>> suggestions = new LinkedHashMap<>();
    }

    /** A customer account as the data file gives it. */
    static final class CustomerData {
        String password;
        boolean activated;
        String activationCode;
        CustomerInfo customerInfo;
        List<AddressInfo> addresses = new ArrayList<>();
    }

    /** Reads the data file, with {base} replaced by the server's base URL. */
    static WosData load(ObjectMapper mapper, String baseUrl) throws IOException {
        String text;
        try (InputStream in = WosData.class.getResourceAsStream(RESOURCE)) {
            if (in != null) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } else {
                Path file = Paths.get(FILE);
                if (!Files.isRegularFile(file)) {
                    throw new IOException("No " + RESOURCE + " on the class path and no " + file.toAbsolutePath());
                }
                text = Files.readString(file, StandardCharsets.UTF_8);
            }
        }
        return mapper.readValue(text.replace("{base}", baseUrl), WosData.class);
    }
}
