/*
 * Drives the reorder flow. Dialogs let the user proceed with a new order, order a past order
 * again, track it or cancel it, and reorderItems copies the items of a past order that are still
 * available into the current cart before opening checkout. A static flag set by armReorderSkip
 * lets isRecentOrder report a recent order; it stays set until the user proceeds or orders again.
 * Choices are reported through ReorderCallback after the dialog closes.
 */
package sg.com.brabera.mcdonalds.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.AppResourceIds.Drawable2;
import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.StringIds;
import sg.com.brabera.mcdonalds.AppResourceIds.Style;
import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.address.MenuHelper;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.wos.rests.v2.data.business.Product;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartItem;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;

public class ReorderDialogs {

    public interface ReorderCallback {

        void onProceed();

        void onOrderAgain();

        void onTrackOrder();

        void onCancelOrder();
    }

    /**
     * Shared by all dialogs and activities for the life of the process. Only armReorderSkip sets
     * it, and only the proceed and order-again choices clear it.
     */
    private static boolean reorderSkipArmed;

    /**
     * Returns true only when the skip is armed, recent_order_minutes is at least 1, lastOrderTime
     * is not -1, and less than that many minutes have passed. With 15 minutes the window is
     * 15*60*1000 = 900000 ms, so an order placed 10 minutes (600000 ms) ago counts as recent.
     */
    public static boolean isRecentOrder(long lastOrderTime) {
        if (!reorderSkipArmed) {
            return false;
        }

        final Integer recentOrderMins = AppDataStore.getInteger(ConfigKey.recent_order_minutes);
        if (recentOrderMins == null || recentOrderMins < 1) {
            // Invalid/Zero value, meaning skip disabled
            return false;
        }

        // The current time comes from OrderCalendar rather than System.currentTimeMillis.
        final long instant = OrderCalendar.getCalendar().getTimeInMillis();
        return lastOrderTime != -1 && (instant - lastOrderTime) < (recentOrderMins * 60 * 1000);
    }

    public static void showReorderProceedDialog(final Activity activity,
                                                final ReorderCallback callback) {

        final Builder builder = DialogUtils.createDialogBuilder(activity, Style.Dialog_Mcd);
        builder.setIcon(Drawable2.ic_dialog_alert);
        builder.setTitle(StringIds.text_reorder_dialog_title);

        final LayoutInflater inflater = activity.getLayoutInflater();
        final View v = inflater.inflate(LayoutIds.reoder_dialog_content2, null);

        // Proceed sits on the negative button and cancel on the positive one. Cancel has no
        // listener, so it only dismisses the dialog and leaves the skip armed.
        builder.setNegativeButton(StringIds.text_reorder_dialog_proceed,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        reorderSkipArmed = false;
                        callback.onProceed();

                    }
                });

        builder.setPositiveButton(StringIds.text_reorder_dialog_cancel, null);

        final AlertDialog dialog = builder.create();
        // setView with zero spacing lets the custom content fill the dialog from edge to edge.
        dialog.setView(v, 0, 0, 0, 0);
        // The dialog is not cancelable, so the back key cannot close it and a button must be
        // pressed.
        dialog.setCancelable(false);

        DialogUtils.showStyledDialog(dialog);

    }

    public static void showReorderOptionsDialog(final Activity activity,
                                                final ReorderCallback callback) {

        final Builder builder = DialogUtils.createDialogBuilder(activity, Style.Dialog_Mcd);
        builder.setIcon(Drawable2.ic_dialog_alert);
        builder.setTitle(StringIds.text_reorder_dialog_title);

        final LayoutInflater inflater = activity.getLayoutInflater();
        final View v = inflater.inflate(LayoutIds.reoder_dialog_content, null);

        final AlertDialog dialog = builder.create();
        dialog.setView(v, 0, 0, 0, 0);
        dialog.setCancelable(false);

        // Listeners are attached after show; the view was inflated earlier, so its buttons already
        // exist.
        DialogUtils.showStyledDialog(dialog);

        // Only order again clears the skip; track and cancel leave it armed.
        v.findViewById(AppResourceIds.ViewIds.reorder_dialog_btn_order_again).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View v) {
                reorderSkipArmed = false;
                dialog.dismiss();
                callback.onOrderAgain();
            }
        });

        v.findViewById(AppResourceIds.ViewIds.reorder_dialog_btn_track_order).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View v) {
                // Each listener dismisses the dialog before calling back, because a non-cancelable
                // dialog with custom buttons would otherwise stay open.
                dialog.dismiss();
                callback.onTrackOrder();

            }
        });

        v.findViewById(AppResourceIds.ViewIds.reorder_dialog_btn_cancel).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View v) {
                dialog.dismiss();
                callback.onCancelOrder();

            }
        });

    }

    public static void armReorderSkip() {
        reorderSkipArmed = true;
    }

    /**
     * Puts the items whose products can be ordered now into the cart and opens the checkout. When
     * some are left out the user is told first; when none can be ordered nothing is opened.
     */
    public static void reorderItems(Activity activity, List<ShoppingCartItem> items) {
        // Items whose product is missing from the active catalog, or that MenuHelper reports as
        // unavailable, are counted as unavailable. The rest are copied by a JSON round trip, so
        // the cart gets its own objects instead of the caller's.
        List<ShoppingCartItem> lines = new ArrayList<ShoppingCartItem>();
        int unavailable = 0;
        try {
            for (ShoppingCartItem item : items) {
                Product product = CatalogHolder.getActiveCatalog().getProduct(item.getProductCode());
                if (product != null && MenuHelper.getInstance().isAvailable(product)) {
                    lines.add(JsonUtils.fromJson(JsonUtils.toJson(item), ShoppingCartItem.class));
                } else {
                    unavailable++;
                }
            }
        } catch (IOException e) {
            // A copy failure aborts the whole reorder before the cart is touched and shows the
            // error in a toast.
            DebugLog.logErrorWithCause(ReorderDialogs.class, "Could not copy the items", e);
            Toast.makeText(activity, StringUtils.getErrorMessage(e), Toast.LENGTH_LONG).show();
            return;
        }

        // When nothing can be ordered, only the no-valid-items alert appears and checkout is not
        // opened.
        if (lines.isEmpty()) {
            showItemsAlert(activity, activity.getString(R.string.fav_no_valid_items_message), false);
            return;
        }
        // Items are added to the cart before the partial-availability alert, so the cart is
        // already filled when the user presses OK and checkout opens.
        OrderState.getInstance().getCart().getCartItems().addAll(lines);
        if (unavailable > 0) {
            showItemsAlert(activity, activity.getString(R.string.fav_invalid_items_message), true);
        } else {
            ActivityNavigator.openCheckout(activity);
        }
    }

    /**
     * Tells the user why items of an earlier order can't all be ordered now; with openCheckout,
     * the checkout opens once the user has read it.
     */
    public static void showItemsAlert(final Activity activity, String message, final boolean openCheckout) {
        // Shown through showDialogNoCancel, so touching outside does not close it and only OK
        // leads on to checkout.
        AlertDialog.Builder builder = DialogUtils.createDialogBuilder(activity, AppResourceIds.Style.Dialog_Mcd);
        builder.setIcon(AppResourceIds.Drawable2.ic_dialog_info);
        builder.setTitle(activity.getString(R.string.fav_invalid_items_alert));
        builder.setMessage(message);
        builder.setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (openCheckout) {
                    ActivityNavigator.openCheckout(activity);
                }
            }
        });
        DialogUtils.showDialogNoCancel(builder);
    }
}
