/*
 * Binds each offer to a recycled grid cell and wires a tap to a details dialog. The dialog text is
 * assembled as HTML from pick and expiryText. Whether the order is under way, and whether the
 * offer is already in the cart, is read from CartOrderService and OrderState each time the dialog
 * opens. The neutral button sends ApplyOfferWalletPromoTask through TaskExecutor with a remove
 * flag fixed at that moment.
 */
package sg.com.brabera.mcdonalds.activity.offers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Date;
import java.util.List;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.StringIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.address.CartOrderService;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.mcdonalds.task.ApplyOfferWalletPromoTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.DateUtils2;
import sg.com.brabera.mcdonalds.util.DialogUtils;
import sg.com.brabera.mcdonalds.util.LoaderImageView;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.OfferWallet;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartItem;
import sg.com.brabera.wos.rests.v2.data.response.offer.ApplyOfferWalletPromoResponse;

/**
 * Grid cells of the customer's offer wallet (the offers screen and the home screen's first four):
 * the offer's picture, name and expiry, greyed out once redeemed. Tapping a cell shows the
 * offer's description and terms on the given screen, in the customer's language when the offer
 * has a local text, and while an order is under way, applies the offer to it or removes it.
 */
public class OfferWalletAdapter extends ArrayAdapter<OfferWallet> {

    /**
     * Kept apart from the adapter's context because dialogs, strings, the finishing check and
     * toasts all go through this activity.
     */
    private final Activity activity;

    private final LayoutInflater inflater;

    public OfferWalletAdapter(Context context, List<OfferWallet> offers, Activity activity) {
        // Layout resource 0 is passed because getView inflates its own cell layout.
        super(context, 0, offers);
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Cells are recycled, so every view state set below is written on each bind: expiry text,
        // title colour and alpha all have a value in both the redeemed and unredeemed cases.
        View cell = convertView != null ? convertView
                : inflater.inflate(LayoutIds.reusable_offer_grid_item, parent, false);
        final OfferWallet offer = getItem(position);

        LoaderImageView image = (LoaderImageView) cell.findViewById(ViewIds.offer_image);
        TextView title = (TextView) cell.findViewById(ViewIds.offer_title);
        TextView expiry = (TextView) cell.findViewById(ViewIds.offer_expiry_date);

        image.setImageDrawable(offer.getImage());
        title.setText(offer.getPromoName());
        if (offer.isRedeemed()) {
            expiry.setText(getContext().getString(StringIds.text_redeemed));
        } else {
            String expiryText = expiryText(offer);
            // A null expiry clears any text left from a recycled cell; otherwise the label and
            // date are joined with a space.
            expiry.setText(expiryText == null ? null
                    : getContext().getString(StringIds.offer_text_expiry_date) + " " + expiryText);
        }
        // A redeemed offer stays in the wallet but reads as used.
        int textColour = offer.isRedeemed()
                ? getContext().getResources().getColor(AppResourceIds.Color2.offer_grey_out_text)
                : getContext().getResources().getColor(AppResourceIds.Color2.text_link);
        title.setTextColor(textColour);
        cell.setAlpha(offer.isRedeemed() ? 0.5f : 1f);

        // The listener is replaced on every bind so that it captures the offer now at this
        // position, not the one a recycled cell showed before.
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDetails(offer);
            }
        });
        return cell;
    }

    private void showDetails(OfferWallet offer) {
        // A tap arriving while the screen closes shows nothing, since a dialog cannot be attached
        // to a finishing activity.
        if (activity.isFinishing()) {
            return;
        }
        // Any device language other than English counts as local, so "zh" gives true and "EN"
        // gives false.
        boolean local = !"en".equalsIgnoreCase(LocaleHelper.getDeviceLocale().getLanguage());
        // For example, with local false, a blank English description and a local one present, pick
        // returns the local one; only when both are blank does the plain description serve.
        String description = pick(local, offer.getLocalDescription(), offer.getEnglishDescription(), offer.getDescription());
        // Terms have no third fallback, so when both texts are blank the terms section below is
        // left out.
        String terms = pick(local, offer.getLocalTnC(), offer.getEnTnC(), null);

        StringBuilder message = new StringBuilder();
        if (!StringUtils.isBlankString(description)) {
            message.append(description);
        }
        String expiryText = expiryText(offer);
        if (expiryText != null) {
            // Breaks and bold are written as HTML because the whole message goes through
            // Html.fromHtml before it is shown.
            message.append("<br/><br/>").append(activity.getString(StringIds.offer_text_expiry_date))
                    .append(' ').append(expiryText);
        }
        if (!StringUtils.isBlankString(terms)) {
            message.append("<br/><br/><b>").append(activity.getString(StringIds.offer_text_terms_and_conditions))
                    .append("</b><br/>").append(terms);
        }

        // While an order with items is under way, the offer can be applied to it, or removed once
        // its reward line is in the cart.
        boolean ordering = CartOrderService.getInstance().isOrderReady() && !CartOrderService.getInstance().isCartEmpty();
        // The cart is scanned only while ordering, so outside an order applied is always false and
        // the dialog offers no action.
        final boolean applied = ordering && isApplied(offer);
        if (applied) {
            message.append("<br/><br/>").append(activity.getString(StringIds.text_offer_wallet_applied));
        }

        AlertDialog.Builder builder = DialogUtils.createDialogBuilder(activity, AppResourceIds.Style.Dialog_Mcd);
        builder.setTitle(offer.getPromoName());
        builder.setMessage(Html.fromHtml(message.toString()));
        // A null listener means OK only dismisses the dialog.
        builder.setPositiveButton(activity.getString(StringIds.ok), null);
        if (ordering) {
            // The label and the remove flag both come from the applied value captured when the
            // dialog was built, not from the cart at tap time.
            builder.setNeutralButton(activity.getString(applied ? StringIds.action_remove : StringIds.action_apply_offer),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            applyOffer(offer, applied);
                        }
                    });
        }
        DialogUtils.showStyledDialog(builder.create());
    }

    /** Whether the cart of the order holds the offer's reward line. */
    private static boolean isApplied(OfferWallet offer) {
        // A linear scan; an item matches when its promo reward id is present and equals the
        // offer's promo id.
        for (ShoppingCartItem item : OrderState.getInstance().getCart().getCartItems()) {
            if (item.getPromoRewardId() != null && item.getPromoRewardId() == offer.getPromoId()) {
                return true;
            }
        }
        return false;
    }

    /** Applies the offer to the order's cart, or removes it, and says so; a refusal shows the app's message. */
    private void applyOffer(OfferWallet offer, final boolean remove) {
        TaskCallback<ApplyOfferWalletPromoResponse> callback = new TaskCallback<ApplyOfferWalletPromoResponse>(activity) {
            @Override
            protected void onResult(Throwable error, ApplyOfferWalletPromoResponse result) {
                // The base callback runs first for every outcome; the toast follows only on
                // success, choosing the removed or applied text by the same remove flag.
                super.onResult(error, result);
                if (error == null) {
                    Toast.makeText(activity, remove ? R.string.text_offer_wallet_removed : StringIds.text_offer_wallet_applied,
                            Toast.LENGTH_SHORT).show();
                }
            }
        };
        // The remove flag goes to the task's constructor and the promo id is passed as the task
        // argument.
        TaskExecutor.executeAdaptive(new ApplyOfferWalletPromoTask(callback, remove), offer.getPromoId());
    }

    /**
     * The expiry as the app shows dates: from the expiry time when the server sent one, else the
     * expiry text as sent; null when there is neither.
     */
    private static String expiryText(OfferWallet offer) {
        if (offer.getExpiryDateTime() != null) {
            // The expiry time is read as milliseconds since the epoch, as Date(long) takes it, and
            // formatted the way the app shows dates.
            return DateUtils2.formatDate(new Date(offer.getExpiryDateTime()));
        }
        // A blank expiry text becomes null, so getView clears the line and showDetails leaves out
        // the expiry paragraph.
        return StringUtils.isBlankString(offer.getExpiryDate()) ? null : offer.getExpiryDate();
    }

    /**
     * Order of preference: the local text when local is set, then the English text, then the local
     * text even when not local, and finally the fallback. For local false with English "A" and
     * local "B", it returns "A"; with English blank, it returns "B".
     */
    private static String pick(boolean local, String localText, String englishText, String fallback) {
        if (local && !StringUtils.isBlankString(localText)) {
            return localText;
        }
        if (!StringUtils.isBlankString(englishText)) {
            return englishText;
        }
        return !StringUtils.isBlankString(localText) ? localText : fallback;
    }
}
