package sg.com.brabera.mcdonalds.activity.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.List;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.activity.address.AddressBookActivity;
import sg.com.brabera.mcdonalds.activity.applications.McDonaldsAppListActivity;
import sg.com.brabera.mcdonalds.activity.card.SavedCardsActivity;
import sg.com.brabera.mcdonalds.activity.contactUs.ContactUsActivity;
import sg.com.brabera.mcdonalds.activity.offers.OffersActivity;
import sg.com.brabera.mcdonalds.activity.trackorder.RecentOrderActivity;
import sg.com.brabera.mcdonalds.activity.videos.VideoPlayPopupActivity;
import sg.com.brabera.mcdonalds.address.AppLauncher;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.app.BaseFragment;
import sg.com.brabera.mcdonalds.drawer.DrawerAdapter;
import sg.com.brabera.mcdonalds.drawer.DrawerEntry;
import sg.com.brabera.mcdonalds.drawer.DrawerItem;
import sg.com.brabera.mcdonalds.drawer.DrawerManager;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.DialogUtils;
import sg.com.brabera.mcdonalds.util.LoaderImageView;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.FollowUsLink;
import sg.com.brabera.wos.rests.v2.data.business.Advertisement;
import sg.com.brabera.wos.rests.v2.data.business.AdvertisementLeftBottom;

/**
 * Base of the home screens. It carries out what the home screen's advertisements lead to, serves
 * the pages of the promotion pager ({@link HomePagerFragment}), and shows the "more" menu (the
 * drawer entries of DrawerManager: the customer's entries once logged in, the visitor's before)
 * when opened with {@link ActivityNavigator#EXTRA_OPEN_MORE_MENU}.
 */
public abstract class HomeBaseActivity extends BaseActivity {

    /**
     * Advertisement types, the values of Advertisement.getType (compared case-insensitively).
     */
    private static final String AD_APPLICATIONS = "applications";
    private static final String AD_MENU = "menu";
    private static final String AD_ORDER = "order";
    private static final String AD_STORE_LOCATOR = "store_locator";
    private static final String AD_VIDEO = "video";

    private AlertDialog moreMenu;

    /**
     * Builds the home screen itself; called from initContent once the application is ready.
     */
    protected abstract void initContent2(Bundle savedInstanceState);

    @Override
    protected final void initContent(Bundle savedInstanceState) {
        initContent2(savedInstanceState);
        if (getIntent().getBooleanExtra(ActivityNavigator.EXTRA_OPEN_MORE_MENU, false)) {
            showMoreMenu();
        }
    }

    /**
     * Home is reused when it is already open (ActivityNavigator brings it to the front); the
     * more menu opens if asked for.
     */
    @Override
    protected void handleIntent(Intent data) {
        setIntent(data);
        if (data.getBooleanExtra(ActivityNavigator.EXTRA_OPEN_MORE_MENU, false)) {
            showMoreMenu();
        }
    }

    @Override
    protected void onDestroy() {
        if (moreMenu != null && moreMenu.isShowing()) {
            moreMenu.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Makes the image lead where the left-bottom advertisement points.
     */
    protected void bindLeftBottomClick(LoaderImageView view, final AdvertisementLeftBottom advertisement) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAdvertisement(advertisement.getType(), advertisement.getExtraId());
            }
        });
    }

    /**
     * Carries out an advertisement: the app list or one app (extra: its package), the menu or
     * one of its products (extra: product code), the order flow, the store locator (extra: a
     * store number to show), a video (extra: its id); any other type opens the extra as a web
     * address.
     */
    protected void openAdvertisement(String type, String extraId) {
        String kind = type == null ? "" : type.trim().toLowerCase(java.util.Locale.ENGLISH);
        boolean hasExtra = !StringUtils.isBlankString(extraId);
        DebugLog.logDebug(HomeBaseActivity.class, "advertisement " + kind + " " + extraId);
        if (AD_APPLICATIONS.equals(kind)) {
            if (hasExtra) {
                AppLauncher.launchApp(this, extraId);
            } else {
                startActivity(new Intent(this, McDonaldsAppListActivity.class));
            }
        } else if (AD_MENU.equals(kind)) {
            // The product's page of the browse menu, over the browse menu.
            ActivityNavigator.openMenu(this, hasExtra ? extraId : null);
        } else if (AD_ORDER.equals(kind)) {
            ActivityNavigator.openOrderFlow(this);
        } else if (AD_STORE_LOCATOR.equals(kind)) {
            ActivityNavigator.openStoreLocator(this, hasExtra ? extraId : null);
        } else if (AD_VIDEO.equals(kind) && hasExtra) {
            Intent intent = new Intent(this, VideoPlayPopupActivity.class);
            intent.putExtra(VideoPlayPopupActivity.videoExtra, extraId);
            startActivity(intent);
        } else if (hasExtra) {
            ActivityNavigator.openUrl(this, extraId, true);
        }
    }

    /**
     * The "more" menu: the drawer's entries for the customer (alternate entries) or the visitor.
     */
    protected void showMoreMenu() {
        if (isFinishing()) {
            return;
        }
        DrawerManager drawer = DrawerManager.getInstance();
        drawer.loadEntries(this);
        final DrawerAdapter adapter = drawer.createAdapter(this, CustomerFacade.getInstance().hasCredentials());
        AlertDialog.Builder builder = DialogUtils.createDialogBuilder(this, AppResourceIds.Style.Dialog_Mcd);
        builder.setTitle(StringUtils.toDinSpannable(getString(AppResourceIds.StringIds.text_nav_more)));
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DrawerEntry entry = adapter.getItem(which);
                if (entry instanceof DrawerItem) {
                    dialog.dismiss();
                    onMoreMenuAction(((DrawerItem) entry).getActionId());
                }
            }
        });
        moreMenu = builder.create();
        DialogUtils.showStyledDialog(moreMenu);
    }

    /**
     * Opens what a "more" menu entry stands for, by the entry's action id.
     */
    protected void onMoreMenuAction(int actionId) {
        if (actionId == ViewIds.action_order) {
            ActivityNavigator.openOrderFlow(this);
        } else if (actionId == ViewIds.action_menu) {
            ActivityNavigator.openMenu(this);
        } else if (actionId == ViewIds.action_nutritions) {
            ActivityNavigator.openNutritions(this);
        } else if (actionId == ViewIds.action_offers) {
            startActivity(new Intent(this, OffersActivity.class));
        } else if (actionId == ViewIds.action_favourite_order) {
            ActivityNavigator.openFavouriteOrders(this);
        } else if (actionId == ViewIds.action_recent_order) {
            startActivity(new Intent(this, RecentOrderActivity.class));
        } else if (actionId == ViewIds.action_track_order) {
            ActivityNavigator.openTrackOrder(this);
        } else if (actionId == ViewIds.action_profile) {
            ActivityNavigator.openProfile(this);
        } else if (actionId == ViewIds.action_address_book) {
            startActivity(new Intent(this, AddressBookActivity.class));
        } else if (actionId == ViewIds.action_cards) {
            startActivity(new Intent(this, SavedCardsActivity.class));
        } else if (actionId == ViewIds.action_contact_us) {
            startActivity(new Intent(this, ContactUsActivity.class));
        } else if (actionId == ViewIds.action_store_locator) {
            ActivityNavigator.openStoreLocator(this, null);
        } else if (actionId == ViewIds.action_applications) {
            startActivity(new Intent(this, McDonaldsAppListActivity.class));
        } else if (actionId == ViewIds.action_webpage) {
            ActivityNavigator.openAbout(this, CommonUtil.InfoPage.WEBPAGE.getCode());
        } else if (actionId == ViewIds.action_about) {
            ActivityNavigator.openAbout(this, CommonUtil.InfoPage.ABOUT_BACKUP_PAGE.getCode());
        } else if (actionId == ViewIds.action_follow_us) {
            showFollowUsLinks();
        } else if (actionId == ViewIds.action_region1) {
            AppLauncher.launchApp(this, AppDataStore.getString(ConfigKey.app_id_to_launch));
        } else if (actionId == ViewIds.action_login) {
            ActivityNavigator.openLogin(this);
        } else if (actionId == ViewIds.action_logout) {
            CustomerFacade.getInstance().clearSessionData();
            ActivityNavigator.openHome(this);
        } else {
            DebugLog.logWarning(HomeBaseActivity.class, "No screen for more-menu action " + actionId);
        }
    }

    /**
     * The server's follow-us links by name; the one picked opens its address.
     */
    private void showFollowUsLinks() {
        final List<FollowUsLink> links = AppDataStore.getInstance().getFollowUsLinks();
        String[] names = new String[links.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = links.get(i).getName();
        }
        AlertDialog.Builder builder = DialogUtils.createDialogBuilder(this, AppResourceIds.Style.Dialog_Mcd);
        builder.setTitle(StringUtils.toDinSpannable(getString(AppResourceIds.StringIds.title_activity_follow_us)));
        builder.setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityNavigator.openUrl(HomeBaseActivity.this, links.get(which).getUrl(), false);
            }
        });
        DialogUtils.showStyledDialog(builder.create());
    }

    /**
     * One page of the home promotion pager: the advertisement at the page's index, with a button
     * naming what it leads to; a tap on either carries it out.
     */
    public static class HomePagerFragment extends BaseFragment {

        private static final String ARG_INDEX = "index";

        public static HomePagerFragment newInstance(int index) {
            HomePagerFragment fragment = new HomePagerFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_INDEX, index);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(LayoutIds.activity_home_pager_half_screen_page, container, false);
            final Advertisement advertisement = AppDataStore.getInstance()
                    .getAdvertisement(getArguments().getInt(ARG_INDEX));
            LoaderImageView image = (LoaderImageView) view.findViewById(ViewIds.imageView1);
            Button action = (Button) view.findViewById(ViewIds.btnAdvertisementAction);
            if (advertisement == null) {
                // No advertisements are loaded: the page keeps its layout's picture.
                action.setVisibility(View.GONE);
                return view;
            }
            image.setImageDrawable(advertisement.getImageUrl());
            action.setText(StringUtils.getAdvertisementActionText(advertisement));
            View.OnClickListener open = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() instanceof HomeBaseActivity) {
                        ((HomeBaseActivity) getActivity()).openAdvertisement(advertisement.getType(),
                                advertisement.getExtraId());
                    }
                }
            };
            image.setOnClickListener(open);
            action.setOnClickListener(open);
            return view;
        }
    }
}
