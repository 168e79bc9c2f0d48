package sg.com.brabera.mcdonalds.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.widget.Toast;

import java.nio.charset.Charset;

import sg.com.brabera.mcdonalds.AppResourceIds.StringIds;
import sg.com.brabera.mcdonalds.FullSystemMaintenanceActivity;
import sg.com.brabera.mcdonalds.FullSystemMaintenanceCompleteActivity;
import sg.com.brabera.mcdonalds.activity.customer.LoginActivity;
import sg.com.brabera.mcdonalds.activity.customer.TOUAcceptanceActivity;
import sg.com.brabera.mcdonalds.activity.favouriteOrder.FavouriteOrderActivity;
import sg.com.brabera.mcdonalds.activity.home.StartupActivity;
import sg.com.brabera.mcdonalds.activity.menu.BrowseMenuActivity;
import sg.com.brabera.mcdonalds.activity.menu.BrowseMenuProductActivity;
import sg.com.brabera.mcdonalds.activity.menu.MenuActivity;
import sg.com.brabera.mcdonalds.activity.menu.MenuProductActivity;
import sg.com.brabera.mcdonalds.activity.offers.OfferWalletActivity;
import sg.com.brabera.mcdonalds.activity.order.OrderActivity;
import sg.com.brabera.mcdonalds.activity.order.SelectDeliveryDetailsActivity;
import sg.com.brabera.mcdonalds.activity.orderConfirmation.ReviewOrderActivity;
import sg.com.brabera.mcdonalds.activity.preferences.EditDetailsActivity;
import sg.com.brabera.mcdonalds.activity.privacy.ViewStaticPdpaPageActivity;
import sg.com.brabera.mcdonalds.activity.trackorder.TrackOrderActivity;
import sg.com.brabera.mcdonalds.address.CartOrderService;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.address.MenuHelper;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.activity.locator.StoreLocatorActivity;
import sg.com.brabera.mcdonalds.session.NutritionStore;
import sg.com.brabera.mcdonalds.session.StoreLocationState;
import sg.com.brabera.mcdonalds.task.BrowseMenuTask;
import sg.com.brabera.mcdonalds.task.LoadNutritionTask;
import sg.com.brabera.mcdonalds.task.LoadStoreLocationsTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.CommonUtil.IntentKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.NotificationType;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.StaticPage;
import sg.com.brabera.wos.rests.v2.data.business.CustomerInfo;

/**
 * Opens the app's screens from anywhere, each with the extras that screen reads, and ends screens
 * with a result. Screens that are reached again (home, the order) are brought back to the front
 * with the screens above them closed, rather than opened a second time.
 */
public final class ActivityNavigator {

    /**
     * Boolean extra of the home screen: open its "more" menu (HomeBaseActivity reads it).
     */
    public static final String EXTRA_OPEN_MORE_MENU = "OPEN_MORE_MENU";

    /**
     * Extras of ViewStaticPdpaPageActivity, the app's page viewer: the page's address and its
     * title.
     */
    public static final String EXTRA_PAGE_URL = "Url";
    public static final String EXTRA_PAGE_HEADER = "AuditHeader";

    /**
     * Int extra of EditDetailsActivity: the detail to edit, a CommonUtil.NotificationType code
     * (EMAIL: the e-mail address, SMS: the mobile number).
     */
    public static final String EXTRA_DETAIL_TYPE = "type";

    private ActivityNavigator() {
    }

    /**
     * The home screen, closing the screens above it when it is already open.
     */
    public static void openHome(Activity activity) {
        activity.startActivity(homeIntent(activity));
    }

    /**
     * Home's "more" menu: home is brought to the front and opens the menu.
     */
    public static void openMoreMenu(Activity activity) {
        Intent intent = homeIntent(activity);
        intent.putExtra(EXTRA_OPEN_MORE_MENU, true);
        activity.startActivity(intent);
    }

    /**
     * Starts the app over in ordering: a new task with home at the bottom and above it the order
     * (when its store and delivery time are chosen) or the choice of delivery details.
     */
    public static void restartToOrderOrDelivery(Activity activity) {
        Intent home = new Intent(activity, BaseApplication.getHomeActivityClass());
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Class<? extends Activity> next = CartOrderService.getInstance().isOrderReady()
                ? OrderActivity.class : SelectDeliveryDetailsActivity.class;
        activity.startActivities(new Intent[]{home, new Intent(activity, next)});
    }

    /**
     * Starting to order: a visitor (neither logged in nor a guest) logs in or registers first,
     * with the delivery details as the next step; a customer goes on with the order when its
     * store and delivery time are chosen, otherwise chooses them.
     */
    public static void openOrderFlow(Activity activity) {
        CustomerFacade customer = CustomerFacade.getInstance();
        if (!customer.hasCredentials() && !customer.isGuestCustomer()) {
            Intent login = new Intent(activity, LoginActivity.class);
            login.putExtra(IntentKey.NEXT_ACTIVITY.name(), SelectDeliveryDetailsActivity.class);
            activity.startActivity(login);
        } else if (CartOrderService.getInstance().isOrderReady()) {
            activity.startActivity(new Intent(activity, OrderActivity.class));
        } else {
            activity.startActivity(new Intent(activity, SelectDeliveryDetailsActivity.class));
        }
    }

    /**
     * The order's categories, closing the screens above it when it is already open. Without a
     * store and time the order screen itself sends the customer to the delivery details.
     */
    public static void openOrder(Activity activity) {
        Intent intent = new Intent(activity, OrderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * The choice (or change) of delivery address and time.
     */
    public static void openDeliveryDetails(Activity activity) {
        activity.startActivity(new Intent(activity, SelectDeliveryDetailsActivity.class));
    }

    /**
     * The cart and checkout.
     */
    public static void openCheckout(Activity activity) {
        activity.startActivity(new Intent(activity, ReviewOrderActivity.class));
    }

    public static void openFavouriteOrders(Activity activity) {
        activity.startActivity(new Intent(activity, FavouriteOrderActivity.class));
    }

    public static void openTrackOrder(Activity activity) {
        activity.startActivity(new Intent(activity, TrackOrderActivity.class));
    }

    public static void openOfferWallet(Activity activity) {
        activity.startActivity(new Intent(activity, OfferWalletActivity.class));
    }

    /**
     * The menu to browse without ordering (no store needed).
     */
    public static void openMenu(Activity activity) {
        openMenu(activity, null);
    }

    /**
     * The menu to browse, with a product's page of it over it when a product code is given. The
     * screens need the browse menu's store information, so the menu is loaded first.
     */
    public static void openMenu(final Activity activity, final String productCode) {
        MenuHelper.setBrowseMode(true);
        if (MenuHelper.getInstance().isBrowseMenuLoaded2()) {
            startMenu(activity, productCode);
            return;
        }
        TaskExecutor.executeAdaptiveRetry(new BrowseMenuTask(new TaskCallback<Void>(activity) {
            @Override
            protected void onResult(Throwable error, Void result) {
                if (error == null) {
                    startMenu(activity, productCode);
                } else {
                    super.onResult(error, result);
                }
            }
        }), new BrowseMenuTask.DeliveryTimeParams(null));
    }

    private static void startMenu(Activity activity, String productCode) {
        activity.startActivity(new Intent(activity, BrowseMenuActivity.class));
        if (productCode != null) {
            Intent intent = new Intent(activity, BrowseMenuProductActivity.class);
            intent.putExtra(IntentKey.PRODUCT_CODE.name(), productCode);
            activity.startActivity(intent);
        }
    }

    /**
     * The nutrition categories. Their screens read NutritionStore, so the server's nutrition
     * information is loaded first.
     */
    public static void openNutritions(final Activity activity) {
        if (NutritionStore.getInstance().getClassifications() != null) {
            activity.startActivity(new Intent(activity, MenuActivity.class));
            return;
        }
        TaskExecutor.executeAdaptiveRetry(new LoadNutritionTask(new TaskCallback<Void>(activity) {
            @Override
            protected void onResult(Throwable error, Void result) {
                if (error == null) {
                    activity.startActivity(new Intent(activity, MenuActivity.class));
                } else {
                    super.onResult(error, result);
                }
            }
        }));
    }

    /**
     * The store locator, once the stores' locations are loaded; with a store number, that store's
     * details (null for none).
     */
    public static void openStoreLocator(final Activity activity, String storeNumber) {
        final Intent intent = new Intent(activity, StoreLocatorActivity.class);
        if (storeNumber != null) {
            intent.putExtra(IntentKey.STORE_NUMBER.name(), storeNumber);
        }
        if (StoreLocationState.getInstance().getLocations() != null) {
            activity.startActivity(intent);
            return;
        }
        TaskExecutor.executeAdaptiveRetry(new LoadStoreLocationsTask(new TaskCallback<Void>(activity) {
            @Override
            protected void onResult(Throwable error, Void result) {
                if (error == null) {
                    activity.startActivity(intent);
                } else {
                    super.onResult(error, result);
                }
            }
        }));
    }

    /**
     * The nutrition details of one product.
     */
    public static void openMenuProductByCode(Activity activity, String productCode) {
        Intent intent = new Intent(activity, MenuProductActivity.class);
        intent.putExtra(IntentKey.PRODUCT_CODE.name(), productCode);
        activity.startActivity(intent);
    }

    /**
     * Login and registration.
     */
    public static void openLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /**
     * Login in a new task over home, so that leaving it lands on home (after the customer's
     * session has been cleared, for example).
     */
    public static void openLoginToHome(Activity activity) {
        Intent home = new Intent(activity, BaseApplication.getHomeActivityClass());
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivities(new Intent[]{home, new Intent(activity, LoginActivity.class)});
    }

    /**
     * The terms the customer has to accept again (Korean consent revisions) before going on to
     * home.
     */
    public static void openKoreaConsentLogin(Activity activity) {
        openTermsAcceptance(activity);
    }

    /**
     * The personal-data terms with unaccepted revisions, to accept before going on to home.
     */
    public static void openPdpaLogin(Activity activity) {
        openTermsAcceptance(activity);
    }

    /**
     * The customer's details, on the one that is missing: the e-mail address when it is blank,
     * else the mobile number when that is blank, else the e-mail address.
     */
    public static void openProfile(Activity activity) {
        CustomerInfo customer = CustomerSession.getInstance().getCustomerInfo();
        int type = NotificationType.EMAIL.getCode();
        if (customer != null && !StringUtils.isBlankString(customer.getEmailAddress())
                && StringUtils.isBlankString(customer.getDefaultPhoneNumber())) {
            type = NotificationType.SMS.getCode();
        }
        Intent intent = new Intent(activity, EditDetailsActivity.class);
        intent.putExtra(EXTRA_DETAIL_TYPE, type);
        activity.startActivity(intent);
    }

    /**
     * The customer's details on the personal data protection consents (PDPA_FOCUS), which go with
     * the mobile number.
     */
    public static void openPdpaProfile(Activity activity) {
        Intent intent = new Intent(activity, EditDetailsActivity.class);
        intent.putExtra(EXTRA_DETAIL_TYPE, NotificationType.SMS.getCode());
        intent.putExtra(IntentKey.PDPA_FOCUS.name(), true);
        activity.startActivity(intent);
    }

    /**
     * One of the app's information pages (CommonUtil.InfoPage codes: terms, privacy, FAQ...) as
     * the server sends them: an external page by its address, the others from their text.
     */
    public static void openAbout(Activity activity, int pageCode) {
        StaticPage page = AppDataStore.getInstance().getStaticPage(pageCode);
        if (page == null || StringUtils.isBlankString(page.getPageContent())) {
            DebugLog.logWarning(ActivityNavigator.class, "No static page " + pageCode);
            Toast.makeText(activity, activity.getString(StringIds.app_not_available), Toast.LENGTH_SHORT).show();
            return;
        }
        String url;
        if (Boolean.TRUE.equals(page.getExternalPage())) {
            url = page.getPageContent().trim();
        } else {
            // The page's own HTML, handed to the page viewer as a data address.
            url = "data:text/html;charset=utf-8;base64," + Base64.encodeToString(
                    page.getPageContent().getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
        }
        Intent intent = new Intent(activity, ViewStaticPdpaPageActivity.class);
        intent.putExtra(EXTRA_PAGE_URL, url);
        intent.putExtra(EXTRA_PAGE_HEADER, page.getDescription());
        activity.startActivity(intent);
    }

    /**
     * A web address: inside the app's page viewer, or handed to the app that opens it (browser,
     * app store...).
     */
    public static void openUrl(Activity activity, String url, boolean inApp) {
        launchUrl(activity, url, null, inApp, null);
    }

    /**
     * A web or app address. Inside the app it opens in the page viewer; otherwise in the given
     * app (component) when that is installed, else in any app that opens it, with the given
     * intent flags. Nothing opens for a blank address; a toast says so when no app can open it.
     */
    public static void launchUrl(Activity activity, String url, Integer flags, boolean inApp, ComponentName component) {
        if (StringUtils.isBlankString(url)) {
            DebugLog.logWarning(ActivityNavigator.class, "No address to open");
            return;
        }
        if (inApp) {
            Intent intent = new Intent(activity, ViewStaticPdpaPageActivity.class);
            intent.putExtra(EXTRA_PAGE_URL, url.trim());
            if (flags != null) {
                intent.addFlags(flags);
            }
            activity.startActivity(intent);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
        if (flags != null) {
            intent.addFlags(flags);
        }
        if (component != null) {
            intent.setComponent(component);
            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                // The preferred app is not installed: any app that opens the address will do.
                intent.setComponent(null);
            }
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            DebugLog.logWarningWithCause(ActivityNavigator.class, "No app opens " + url, e);
            Toast.makeText(activity, activity.getString(StringIds.app_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The notice that the whole service is under maintenance. It replaces the app's screens, so
     * the customer cannot go back into ordering while it lasts.
     */
    public static void openFullSystemMaintenance(Activity activity) {
        Intent intent = new Intent(activity, FullSystemMaintenanceActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * The notice that the maintenance has ended, in place of the app's screens.
     */
    public static void openFullSystemMaintenanceComplete(Activity activity) {
        Intent intent = new Intent(activity, FullSystemMaintenanceCompleteActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * Closes the screen with RESULT_CANCELED.
     */
    public static void finishCancelled(Activity activity) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    /**
     * Closes the screen with RESULT_OK.
     */
    public static void finishWithOk(Activity activity) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * Closes a screen that stood in front of the app (the waiting room). When nothing of the app
     * is left under it, the app starts anew.
     */
    public static void dismiss(Activity activity) {
        if (activity.isTaskRoot()) {
            Intent startup = new Intent(activity, StartupActivity.class);
            startup.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(startup);
        }
        activity.finish();
    }

    private static Intent homeIntent(Activity activity) {
        Intent intent = new Intent(activity, BaseApplication.getHomeActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    private static void openTermsAcceptance(Activity activity) {
        Intent intent = new Intent(activity, TOUAcceptanceActivity.class);
        intent.putExtra(IntentKey.NEXT_ACTIVITY.name(), BaseApplication.getHomeActivityClass());
        activity.startActivity(intent);
    }
}
