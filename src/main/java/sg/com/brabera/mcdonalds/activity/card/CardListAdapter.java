/*
 * Shows the user's saved payment cards as list rows. Each row gets a masked card number, a
 * default-card marker and, for the Hong Kong market, a brand icon. The add-card button goes on the
 * last row and depends on the market and on config values read from AppDataStore. Tapping a row
 * opens EditCardActivity with the card's fields. Long-pressing a row starts a contextual action
 * mode: its delete item asks for confirmation, then runs RemoveCustomerTokenTask, and the activity
 * reloads through onResumeContent. The fields actionMode and selectedView carry state from the
 * long-click listener to the action-mode callback.
 */
package sg.com.brabera.mcdonalds.activity.card;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.task.RemoveCustomerTokenTask;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.DialogUtils;
import sg.com.brabera.wos.rests.v2.data.business.CustomerTokenInfo;

public class CardListAdapter extends ArrayAdapter<CustomerTokenInfo> {

    private LayoutInflater inflater;
    private List<CustomerTokenInfo> cards;
    private SavedCardsActivity activity;
    /**
     * Non-null while a contextual action mode is open; the long-click listener refuses to start a
     * second one until onDestroyActionMode clears it.
     */
    protected ActionMode actionMode;
    /**
     * Row view that was long-pressed; its tag holds the CustomerTokenInfo that the delete action
     * reads.
     */
    private View selectedView;
    /**
     * A single Toast is reused so the add-card listener can check whether it is already on screen
     * before showing it again.
     */
    private Toast maxQuantityToast;
    /**
     * Recomputed from config on every getView call, not once per adapter.
     */
    private int platformId;

    private int touchSlop;
    /**
     * Each flag turns true only inside its one-shot layout listener, so any row bound before the
     * first layout pass registers its own listener.
     */
    private boolean deleteHeightSet, deleteWidthSet;
    /**
     * Width of the delete view as measured by the first layout pass that reaches the width
     * listener.
     */
    private float deleteViewWidth;

    public CardListAdapter(SavedCardsActivity activity, List<CustomerTokenInfo> cards) {
        super(activity, 0, cards);
        this.activity = activity;
        this.maxQuantityToast = Toast.makeText(activity, activity.getString(R.string.my_card_max_quantity_alert_msg), Toast.LENGTH_LONG);
        this.cards = cards;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        touchSlop = ViewConfiguration.get(this.activity).getScaledTouchSlop();
        deleteHeightSet = false;
        deleteWidthSet = false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycles the row view when the list passes one in; inflating with a null root means the
        // XML root's layout params are not applied at inflate time.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_saved_cards_row, null);
        }
        final View row= convertView;

        // The ViewHolder is cached in the row's tag, so the findViewById lookups happen once per
        // inflated row rather than on every bind.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        if (holder == null) {
            holder = new ViewHolder();
            holder.number = (TextView) convertView
                    .findViewById(R.id.saved_cards_number);
            holder.defaultIcon = convertView
                    .findViewById(R.id.saved_cards_default);
            holder.typeIcon = (ImageView) convertView
                    .findViewById(R.id.saved_cards_type);
            holder.addButton = convertView
                    .findViewById(R.id.btn_add_new_card);
            holder.itemRow = convertView
                    .findViewById(R.id.item_row);
            holder.deleteView=convertView
                    .findViewById(R.id.delete_view);

            convertView.setTag(holder);
        }
        // Japan only: the add button stays enabled while the card count is below the configured
        // maximum, otherwise it is grayed and disabled. For example, max 3 with 3 cards disables
        // it. Visibility set here can still be overridden by the checks further down.
        CommonUtil.PhoneCountryCode phoneCountryCode=CommonUtil.findEnumByCode(CommonUtil.PhoneCountryCode.class, AppDataStore.getInteger(CommonUtil.ConfigKey.market_id));
        if (phoneCountryCode == CommonUtil.PhoneCountryCode.JAPAN) {
            Integer maxQuantity = AppDataStore.getInteger(CommonUtil.ConfigKey.cashless_max_quantity_my_cards);
            if (maxQuantity != null) {
                if (cards != null && cards.size() < maxQuantity || cards == null && maxQuantity > 0) {
                    holder.addButton.setVisibility(View.VISIBLE);
                    holder.addButton.setEnabled(true);
                } else {
                    holder.addButton.setVisibility(View.VISIBLE);
                    holder.addButton.setBackgroundColor(activity.getColor(R.color.light_gray));
                    holder.addButton.setEnabled(false);
                }
            }
        }
        // Reset on every bind because a recycled row may carry the delete view or the highlight
        // from an earlier card.
        holder.deleteView.setVisibility(View.GONE);
        convertView.bringToFront();
        convertView.setBackgroundColor(convertView.getResources().getColor(R.color.bgColor));

        CustomerTokenInfo customerTokenInfo = cards.get(position);
        // maskCardNumber builds a new string from the already-masked PAN, so its argument must be
        // non-null.
        holder.number.setText(maskCardNumber(customerTokenInfo.getMaskedPan()));

        // Card brand icon, shown for the Hong Kong market only
        CommonUtil.PhoneCountryCode marketId=CommonUtil.findEnumByCode(CommonUtil.PhoneCountryCode.class, AppDataStore.getInteger(CommonUtil.ConfigKey.market_id));
        // The brand icon is set only for visa, mastercard and jcb (compared ignoring case); other
        // non-empty types still get the compound drawable padding but no icon change.
        if (marketId.equals(CommonUtil.PhoneCountryCode.HONGKONG)) {
            String cardType = customerTokenInfo.getCardType();
            if (cardType != null && !cardType.isEmpty()) {
                if (cardType.equalsIgnoreCase("visa")) {
                    holder.typeIcon.setImageDrawable(convertView.getResources().getDrawable(R.drawable.ic_visa));
                    holder.typeIcon.setPadding(0, (int) convertView.getResources().getDimension(R.dimen.activity_vertical_padding), 0, 0);
                    holder.typeIcon.setVisibility(View.VISIBLE);
                } else if (cardType.equalsIgnoreCase("mastercard")) {
                    holder.typeIcon.setImageDrawable(convertView.getResources().getDrawable(R.drawable.ic_mastercard));
                    holder.typeIcon.setPadding(0, (int) convertView.getResources().getDimension(R.dimen.activity_vertical_padding), 0, 0);
                    holder.typeIcon.setVisibility(View.VISIBLE);
                } else if (cardType.equalsIgnoreCase("jcb")) {
                    holder.typeIcon.setImageDrawable(convertView.getResources().getDrawable(R.drawable.ic_jcb));
                    holder.typeIcon.setPadding(0, (int) convertView.getResources().getDimension(R.dimen.activity_vertical_padding), 0, 0);
                    holder.typeIcon.setVisibility(View.VISIBLE);
                }
                holder.number.setCompoundDrawablePadding((int) convertView.getResources().getDimension(R.dimen.activity_horizontal_padding));
            }
        }

        // INVISIBLE rather than GONE keeps the icon's space, so numbers stay aligned across
        // default and non-default rows.
        holder.defaultIcon.setVisibility(customerTokenInfo.getCardDefault() ? View.VISIBLE
                : View.INVISIBLE);

        platformId= CommonUtil.PaymentGateway.idForName(AppDataStore.getString(CommonUtil.ConfigKey.cashless_external_platform));
        // This tag is the data source for both the edit click and the long-press delete, since
        // both listeners are attached to itemRow.
        holder.itemRow.setTag(customerTokenInfo);
        // Rows open the edit screen only when an external payment platform is configured.
        if (AppDataStore.getString(CommonUtil.ConfigKey.cashless_external_platform) != null) {
            holder.itemRow.setOnClickListener(editCardClickListener);
        }


        // Only the last row shows the add button. For 3 cards, position 2 shows it and positions 0
        // and 1 hide it. The config flag and the gateway check below run afterwards and can still
        // hide it.
        if (position == cards.size()-1) {
            holder.addButton.setVisibility(View.VISIBLE);
            holder.addButton.setOnClickListener(addCardClickListener);
        }
        else {
            holder.addButton.setVisibility(View.GONE);
        }

        // A missing flag counts as true, so the button is hidden only when the config explicitly
        // disables it.
        if (!AppDataStore.getBooleanOrDefault(CommonUtil.ConfigKey.cashless_mycard_mobile_add_button_enabled, true))
        {
            holder.addButton.setVisibility(View.GONE);
        }

        // After layout, the delete view's height is matched to the row's height. The listener
        // removes itself, so each registration runs once.
        if (!deleteHeightSet) {
            final ViewHolder finalHolder = holder;

            holder.itemRow.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    finalHolder.itemRow.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    deleteHeightSet = true;
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) row.findViewById(R.id.delete_view).getLayoutParams();
                    params.height = finalHolder.itemRow.getHeight();
                    row.findViewById(R.id.delete_view).setLayoutParams(params);
                }
            });
        }
        // Records the delete view's measured width once layout has produced it; before that
        // getWidth would report 0.
        if (!deleteWidthSet) {

            row.findViewById(R.id.delete_view).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    row.findViewById(R.id.delete_view).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    deleteWidthSet = true;
                    deleteViewWidth = row.findViewById(R.id.delete_view).getWidth();
                }
            });
        }

        holder.itemRow.setOnLongClickListener(longClickListener);

        // The delete view's tag is filled from the card at this position only when it is still
        // empty.
        CustomerTokenInfo card = (CustomerTokenInfo) holder.deleteView.getTag();
        if (card == null) {
            card = cards.get(position);
            holder.deleteView.setTag(card);
        }

        // Because && binds tighter than ||, CYBERSOURCE hides the add button only in the South
        // Africa market, while MIGS2, MPGS and ONEPAY hide it in every market.
        if (AppDataStore.getString(CommonUtil.ConfigKey.cashless_external_platform) != null) {
            if (platformId == CommonUtil.PaymentGatewayId.MIGS2.getCode()
                    ||platformId == CommonUtil.PaymentGatewayId.CYBERSOURCE.getCode() && marketId == CommonUtil.PhoneCountryCode.SOUTH_AFRICA
                    ||platformId == CommonUtil.PaymentGatewayId.MPGS.getCode()
                    ||platformId == CommonUtil.PaymentGatewayId.ONEPAY.getCode()) {
                holder.addButton.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * A null maximum means no limit, so the add screen opens directly. Otherwise it opens only
     * below the limit: with max 5 and 5 cards, the toast shows instead.
     */
    View.OnClickListener addCardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Integer maxQuantity = AppDataStore.getInteger(CommonUtil.ConfigKey.cashless_max_quantity_my_cards);
            if (maxQuantity != null) {
                System.out.println("MAXQUANTITY:" + maxQuantity.toString());
                if (cards != null && cards.size() < maxQuantity || cards == null && maxQuantity > 0) {
                    Intent intent = new Intent(activity, AddNewCardActivity.class);
                    activity.startActivity(intent);
                } else {
                    // Skips show() while the same toast is still visible, so repeated taps don't
                    // queue copies.
                    if (!maxQuantityToast.getView().isShown()) {
                        maxQuantityToast.show();
                    }
                }
            } else {
                Intent intent = new Intent(activity, AddNewCardActivity.class);
                activity.startActivity(intent);
            }
        }
    };

    /**
     * Passes each card field as a separate extra, keyed by these string names, so EditCardActivity
     * must read the same keys.
     */
    View.OnClickListener editCardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CustomerTokenInfo customerTokenInfo = (CustomerTokenInfo) v.getTag();
            Intent intent = new Intent(activity, EditCardActivity.class);
            intent.putExtra("PLATFORM_ID",customerTokenInfo.getPlatformId());
            intent.putExtra("CUSTOMER_TOKEN",customerTokenInfo.getCustomerToken());
            intent.putExtra("MASKED_PAN",customerTokenInfo.getMaskedPan());
            intent.putExtra("OWNER_NAME",customerTokenInfo.getCardOwnerName());
            intent.putExtra("EXPIRY_MONTH",customerTokenInfo.getCardExpiryMonth());
            intent.putExtra("EXPIRY_YEAR",customerTokenInfo.getCardExpiryYear());
            intent.putExtra("IS_DEFAULT",customerTokenInfo.getCardDefault());
            activity.startActivity(intent);
        }
    };

    /**
     * Returning false when a mode is already open leaves the long click unconsumed. The highlight
     * set here is cleared in onDestroyActionMode.
     */
    View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (actionMode != null) {
                return false;
            }
            selectedView = v;
            v.setBackgroundColor(v.getResources().getColor(R.color.yellow_selection));
            actionMode = v.startActionMode(actionModeCallback);
            return true;
        }
    };

    private ActionMode.Callback actionModeCallback = new ActionMode.Callback() {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.address_book_contextual, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // False tells the framework the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // The card is read from selectedView before mode.finish(), because finishing triggers
            // onDestroyActionMode, which nulls selectedView.
            if (item.getItemId() == R.id.action_delete_address) {
                if (selectedView != null) {
                    CustomerTokenInfo customerTokenInfo = (CustomerTokenInfo) selectedView.getTag();
                    showDeleteConfirmation(customerTokenInfo);
                    mode.finish();
                    selectedView = null;
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Restores the normal background on the highlighted row, whether the mode ended
            // through delete or was dismissed.
            if (selectedView != null) {
                selectedView.setBackgroundColor(selectedView.getResources().getColor(R.color.bgColor));
            }
            actionMode = null;
            selectedView = null;

        }
    };

    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    v.setBackgroundColor(v.getResources().getColor(R.color.yellow_selection));
                    break;
                }
                case MotionEvent.ACTION_OUTSIDE: {
                    v.setBackgroundColor(v.getResources().getColor(R.color.bgColor));
                }
            }
            return false;
        }
    };


    /**
     * Replaces every character except the last 4 with '*', then splits the result into groups of
     * 4. For "1234567890123456" this gives "**** **** **** 3456". A 15-character input gives "****
     * **** ***2 345" because grouping counts from the left.
     */
    private String maskCardNumber(String cardNumber) {
        StringBuilder maskedNumber = new StringBuilder(cardNumber);
        for (int i = 0; i < maskedNumber.length(); i++) {
            if (i < maskedNumber.length() - 4) {
                maskedNumber.setCharAt(i, '*');
            }
        }
        String maskedText = maskedNumber.toString();
        String maskedCardNumber="";
        // A 19-character result is returned without grouping. Input of 4 characters or fewer is
        // not masked at all: "123" comes back as "123".
        if (maskedNumber.length() == 19) {
            maskedCardNumber = maskedText;
        } else {

            for (int i = 0; i < maskedText.length(); i += 4) {
                if (i != 0) {
                    maskedCardNumber += " ";
                }
                String group = maskedText.substring(i, Math.min(i + 4, maskedText.length()));
                maskedCardNumber += group;
            }
        }
        return maskedCardNumber;
    }

    /**
     * Holds the row's child views so a recycled row does not repeat its lookups.
     */
    private static class ViewHolder {
        TextView number;
        View defaultIcon;
        ImageView typeIcon;
        Button addButton;
        View itemRow;
        View deleteView;
    }

    /**
     * The callback ignores the throwable it is given and always calls onResumeContent, so the list
     * reloads whatever the outcome passed in.
     */
    private void deleteCard(CustomerTokenInfo selectedCard) {
        TaskCallback<Void> taskCallback = new TaskCallback<Void>(activity) {
            @Override
            protected void onResult(Throwable throwable, Void aVoid) {
                activity.onResumeContent();
            }
        };
        RemoveCustomerTokenTask removeTokenTask = new RemoveCustomerTokenTask(taskCallback, selectedCard);
        removeTokenTask.execute();
    }

    /**
     * The button roles are swapped: the positive button is labelled cancel and just dismisses,
     * while the negative button, labelled OK, is the one that deletes the card.
     */
    public void showDeleteConfirmation(final CustomerTokenInfo info) {
        AlertDialog.Builder builder = DialogUtils.createDialogBuilder(this.activity, R.style.Dialog_Mcd);

        final View view = inflater.inflate(R.layout.custom_dialog_title, null);
        builder.setCustomTitle(view);

        builder.setMessage(R.string.credit_card_delete_msg);
        builder.setPositiveButton(R.string.cancel, null);
        builder.setNegativeButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface,
                                        int which) {
                        deleteCard(info);
                    }
                });

        builder.show();
    }

}
