/*
 * Lists the current customer's saved cards and controls access to adding a new one. Each resume
 * runs loadCards, whose callback stores the fetched list and shows at most the configured maximum
 * through CardListAdapter. It then sets the add button, the no-card message and the list's
 * visibility from the result and the market. addNewCard compares the last fetched list with the
 * same maximum before opening AddNewCardActivity.
 */
package sg.com.brabera.mcdonalds.activity.card;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.util.List;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.app.BaseListActivity;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.task.FetchCustomerTokensTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.PhoneCountryCode;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.CustomerTokenInfo;

/**
 * An activity used to display the saved cards for the logged in user.
 */
public class SavedCardsActivity extends BaseListActivity {

    /**
     * Rebuilt on every successful fetch from the possibly shortened list.
     */
    CardListAdapter adapter;
    /**
     * The full fetched list, kept even when only part of it is shown; it stays null until the
     * first fetch succeeds, which addNewCard checks.
     */
    List<CustomerTokenInfo> cards;
    /**
     * Made once so addNewCard can test whether this same toast is already on screen instead of
     * stacking new ones.
     */
    private Toast maxCardsToast;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(AppResourceIds.LayoutIds.activity_saved_cards);

        if (AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled)) {
            //Track user reached my cards screen
            TagManager.getInstance(this).getDataLayer().pushEvent("openScreen",
                    DataLayer.mapOf(
                            "customerType", CustomerFacade.getInstance().getCustomerType(),
                            "loginStatus", CustomerFacade.getInstance().getLoginStatus(),
                            "screenName", "MyCardsScreen")
            );
        }

        maxCardsToast = Toast.makeText(SavedCardsActivity.this, getString(AppResourceIds.StringIds.my_card_max_quantity_alert_msg),
                Toast.LENGTH_LONG);

        // Enable up navigation
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);

        PhoneCountryCode marketId = CommonUtil.findEnumByCode(PhoneCountryCode.class, AppDataStore.getInteger(ConfigKey.market_id));
        // The add button starts hidden for these four markets; loadCards applies the wider market
        // rules again after each fetch.
        if (marketId == PhoneCountryCode.BAHRAIN ||
                marketId == PhoneCountryCode.UAE ||
                marketId == PhoneCountryCode.LEBANON ||
                marketId == PhoneCountryCode.VIETNAM) {
            findViewById(AppResourceIds.ViewIds.add).setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResumeContent() {
        // Refetching on every resume keeps the list current after returning from another screen.
        loadCards();
    }

    private void showCards(List<CustomerTokenInfo> cards) {
        this.cards = cards;

        int maxcards = getMaxCardCount();
        // Only the first maxcards entries are shown when more arrive: with a maximum of 3 and 5
        // cards, subList(0, 3) goes to the adapter while cards still holds all five.
        if (maxcards < cards.size()) {
            adapter = new CardListAdapter(this, cards.subList(0, maxcards));
        } else {
            adapter = new CardListAdapter(this, cards);
        }

        getListView().setAdapter(adapter);
    }

    private void loadCards() {
        TaskCallback<List<CustomerTokenInfo>> callback = new TaskCallback<List<CustomerTokenInfo>>(this, true) {
            @Override
            protected void onResult(Throwable error, List<CustomerTokenInfo> result) {
                // On failure only a toast appears; the previous list and button states are left as
                // they were.
                if (error != null) {
                    // Show error message
                    Toast.makeText(getActivity(), StringUtils.getErrorMessage(error), Toast.LENGTH_LONG).show();
                } else {
                    showCards(result);
                    PhoneCountryCode marketId = CommonUtil.findEnumByCode(PhoneCountryCode.class, AppDataStore.getInteger(ConfigKey.market_id));
                    // An empty list hides the list view; Vietnam shows the no-card message without
                    // the add button, Japan shows both, and other markets show the add button
                    // only.
                    if (result.isEmpty()) {
                        if (marketId == PhoneCountryCode.VIETNAM) {
                            findViewById(AppResourceIds.ViewIds.add).setVisibility(View.GONE);
                            findViewById(AppResourceIds.ViewIds.NoCardMessage).setVisibility(View.VISIBLE);
                        } else if (marketId == CommonUtil.PhoneCountryCode.JAPAN) {
                            // Keep the add button visible even without saved cards
                            findViewById(AppResourceIds.ViewIds.add).setVisibility(View.VISIBLE);
                            findViewById(AppResourceIds.ViewIds.NoCardMessage).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(AppResourceIds.ViewIds.add).setVisibility(View.VISIBLE);
                            findViewById(AppResourceIds.ViewIds.NoCardMessage).setVisibility(View.GONE);
                        }
                        getListView().setVisibility(View.GONE);
                    } else {
                        // Hide add button, show the card list
                        findViewById(AppResourceIds.ViewIds.add).setVisibility(View.GONE);
                        findViewById(AppResourceIds.ViewIds.NoCardMessage).setVisibility(View.GONE);
                        getListView().setVisibility(View.VISIBLE);
                    }

                    //Hide add button for these markets
                    if (marketId == PhoneCountryCode.BAHRAIN ||
                            marketId == PhoneCountryCode.UAE ||
                            marketId == PhoneCountryCode.KUWAIT ||
                            marketId == PhoneCountryCode.RIYADH
                            ||
                            marketId == PhoneCountryCode.JEDDAH
                            ||
                            marketId == PhoneCountryCode.HONGKONG
                            || marketId == PhoneCountryCode.SOUTH_AFRICA
                            || marketId == PhoneCountryCode.JORDAN
                            || marketId == PhoneCountryCode.QATAR
                            || marketId==PhoneCountryCode.PAKISTAN
                            || marketId==PhoneCountryCode.SRI_LANKA
                            || marketId==PhoneCountryCode.LEBANON
                            || marketId==PhoneCountryCode.EGYPT
                            || marketId==PhoneCountryCode.VIETNAM) {
                        // These markets never get the add button after a fetch, whatever the list
                        // holds; this check runs last, so it overrides the choices above.
                        findViewById(AppResourceIds.ViewIds.add).setVisibility(View.GONE);
                    } else if (!AppDataStore.getBooleanOrDefault(ConfigKey.cashless_mycard_mobile_add_button_enabled, true)) {
                        // For other markets the add button is hidden when the config flag turns it
                        // off, with true assumed when unset; Japan then shows the no-card message
                        // even when cards exist.
                        findViewById(AppResourceIds.ViewIds.add).setVisibility(View.GONE);
                        if (marketId == CommonUtil.PhoneCountryCode.JAPAN) {
                            findViewById(AppResourceIds.ViewIds.NoCardMessage).setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
        };

        // The fetch runs on the default task pool with "SOP" as its one argument, and the callback
        // above handles the outcome.
        TaskExecutor.executeOnDefaultPool(new FetchCustomerTokensTask(callback), new String[]{"SOP"});
    }

    /**
     * Validate the maximum number of cards for the user.
     * Add new card only if the card count is below the configured maximum.
     */
    public void addNewCard(View view) {
        Integer maxcards = getMaxCardCount();

        if (maxcards != null) {
            System.out.println("MAXQUANTITY:" + maxcards.toString());
            // Opening is allowed while the fetched list is below the maximum, or, before any fetch
            // has succeeded, when the maximum is above zero. With a maximum of 2, one saved card
            // passes and two show the limit toast.
            if ((cards != null && cards.size() < maxcards) || (cards == null && maxcards > 0)) {
                Intent intent = new Intent(SavedCardsActivity.this, AddNewCardActivity.class);
                startActivity(intent);
            } else {
                // The toast is shown only when it is not already visible, so repeated taps do not
                // queue copies.
                if (!maxCardsToast.getView().isShown()) {
                    maxCardsToast.show();
                }
            }
        } else {
            Intent intent = new Intent(SavedCardsActivity.this, AddNewCardActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private Integer getMaxCardCount() {
        // A missing setting is read as 0, so callers always get a number to compare with the list
        // size.
        Integer maxcards = AppDataStore.getInteger(ConfigKey.cashless_max_quantity_my_cards);
        if (maxcards == null) {
            maxcards = 0;
        }
        return maxcards;
    }
}
