/*
 * Builds the app's bottom navigation bar as a fragment. onCreateView inflates the bar unless the
 * host activity is finishing. inflateBottomBar then sets which tabs are visible, how they look and
 * what they do on click. The offer_wallet_enabled config flag decides whether the track-order pair
 * or the offers pair is shown, and a guest customer sees some tabs dimmed and disabled. Each tab
 * icon and its text label get matching ActivityNavigator actions. onCreate and onResume call the
 * subclass hooks initialise and onAppReady only when BaseApplication.isReady is true.
 */
package sg.com.brabera.mcdonalds.activity.menu;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.activity.home.HomePagerHalfScreenActivity;
import sg.com.brabera.mcdonalds.activity.orderConfirmation.OrderConfirmationActivity;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseApplication;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.LocaleHelper;

/**
 * Shows the standard bottom bar navigation menu.
 */
public class BottomBarNavigation extends Fragment
{
	/**
	 * Captured once, when the bar is inflated; the menu click handlers read this snapshot, while
	 * they re-check credentials at click time.
	 */
	private boolean guest;
	/**
	 * Set during inflation and read again later by the favourites-label click handler.
	 */
	private String locale;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// onCreate is final, so subclasses hook in through initialise, which only runs once the
		// application is ready.
		if (BaseApplication.isReady())
		{
			initialise(savedInstanceState);
		}
	}

	/**
	 * Empty by default; subclasses override it to do setup that needs a ready application.
	 */
	protected void initialise(Bundle savedInstanceState)
	{
		// Nothing
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// A finishing activity gets the default Fragment view rather than a freshly wired bar.
		if (!getActivity().isFinishing())
		{
			return inflateBottomBar(inflater, container, savedInstanceState);
		}
		else
		{
			return super.onCreateView(inflater, container, savedInstanceState);
		}
	}

	protected View inflateBottomBar(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		View view = inflater.inflate(AppResourceIds.LayoutIds.bottombar, container, false);
		this.guest = CustomerFacade.getInstance().isGuestCustomer();

		final TextView favIcon = (TextView) view.findViewById(AppResourceIds.ViewIds.tabFav);
		final TextView favText = (TextView) view.findViewById(AppResourceIds.ViewIds.tabFavText);

		// This flag selects exactly one of the two tab pairs below; the pair that is not selected
		// is set GONE, so it takes no space.
		Boolean offerWalletEnabled = AppDataStore.getBoolean(CommonUtil.ConfigKey.offer_wallet_enabled);
		final TextView trackIcon = (TextView) view.findViewById(AppResourceIds.ViewIds.tabTrackOrder);
		final TextView trackText = (TextView) view.findViewById(AppResourceIds.ViewIds.tabTrackOrderText);

		final TextView offersIcon = (TextView) view.findViewById(AppResourceIds.ViewIds.tabOffers);
		final TextView offersText = (TextView) view.findViewById(AppResourceIds.ViewIds.tabOffersText);

		// For example, a true flag hides trackIcon and trackText and shows offersIcon and
		// offersText, and false does the reverse.
		if (offerWalletEnabled)
		{
			trackIcon.setVisibility(View.GONE);
			trackText.setVisibility(View.GONE);
			offersIcon.setVisibility(View.VISIBLE);
			offersText.setVisibility(View.VISIBLE);
		}
		else
		{
			trackIcon.setVisibility(View.VISIBLE);
			trackText.setVisibility(View.VISIBLE);
			offersIcon.setVisibility(View.GONE);
			offersText.setVisibility(View.GONE);
		}

		/*
		 * Below code is to remove text and display only icons if locale is cyprus
		 */
		locale = LocaleHelper.getLocaleCode();
		// Only the exact code "el-CY" takes this path; it hides the text labels, lengthens the bar
		// and swaps in alternate icons.
		if (locale.equals("el-CY"))
		{
			LinearLayout linear = (LinearLayout) view.findViewById(AppResourceIds.ViewIds.McdBotttomBarLinear);
			// The layout params are changed before the view is attached, so the first layout pass
			// already uses the longer height.
			linear.getLayoutParams().height = (int) getResources().getDimension(AppResourceIds.Dimen.bottom_nav_height_longer);

			view.findViewById(AppResourceIds.ViewIds.tabHomeText).setVisibility(View.GONE);
			view.findViewById(AppResourceIds.ViewIds.tabFavText).setVisibility(View.GONE);
			view.findViewById(AppResourceIds.ViewIds.tabTrackOrderText).setVisibility(View.GONE);
			view.findViewById(AppResourceIds.ViewIds.tabMenuText).setVisibility(View.GONE);
			view.findViewById(AppResourceIds.ViewIds.tabMoreText).setVisibility(View.GONE);

			TextView tabMenu = (TextView) view.findViewById(AppResourceIds.ViewIds.tabMenu);
			// Each remaining icon gets a one_dp top padding so it sits near the top of the taller
			// bar.
			tabMenu.setPadding(0, (int) getResources().getDimension(AppResourceIds.Dimen.one_dp), 0, 0);

			favIcon.setPadding(0, (int) getResources().getDimension(AppResourceIds.Dimen.one_dp), 0, 0);
			trackIcon.setPadding(0, (int) getResources().getDimension(AppResourceIds.Dimen.one_dp), 0, 0);

			TextView tabMore = (TextView) view.findViewById(AppResourceIds.ViewIds.tabMore);
			tabMore.setPadding(0, (int) getResources().getDimension(AppResourceIds.Dimen.one_dp), 0, 0);

			// This runs before the guest block below, so the guest alpha changes apply to these
			// replacement drawables.
			applyCyprusIcons(view);
		}

		// Index 1 of getCompoundDrawables is the top drawable. An alpha of 50 out of 255 leaves it
		// at about 20% opacity, and text colours are dimmed the same way.
		if (guest)
		{
			favIcon.setEnabled(false);
			favIcon.getCompoundDrawables()[1].setAlpha(50);
			favText.setEnabled(false);
			favText.setTextColor(favText.getTextColors().withAlpha(50));
			// This is an exact class comparison, so a subclass of OrderConfirmationActivity falls
			// into the disabled branch.
			if (getActivity().getClass() == OrderConfirmationActivity.class)
			{
				trackIcon.setEnabled(true);
				trackIcon.getCompoundDrawables()[1].setAlpha(255);
				trackText.setEnabled(true);
				trackText.setTextColor(trackText.getTextColors().withAlpha(255));
			}
			else
			{
				trackIcon.setEnabled(false);
				trackIcon.getCompoundDrawables()[1].setAlpha(50);
				trackText.setEnabled(false);
				trackText.setTextColor(trackText.getTextColors().withAlpha(50));
			}

		}
		else
		{
			// A signed-in customer gets every favourites and track view explicitly enabled at full
			// alpha 255.
			favIcon.setEnabled(true);
			favIcon.getCompoundDrawables()[1].setAlpha(255);
			favText.setEnabled(true);
			favText.setTextColor(favText.getTextColors().withAlpha(255));
			trackIcon.setEnabled(true);
			trackIcon.getCompoundDrawables()[1].setAlpha(255);
			trackText.setEnabled(true);
			trackText.setTextColor(trackText.getTextColors().withAlpha(255));
		}

		// The home icon and its label both start HomePagerHalfScreenActivity from the host
		// activity.
		view.findViewById(AppResourceIds.ViewIds.tabHome).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(getActivity(), HomePagerHalfScreenActivity.class);
				getActivity().startActivity(intent);
			}
		});
		view.findViewById(AppResourceIds.ViewIds.tabHomeText).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(getActivity(), HomePagerHalfScreenActivity.class);
				getActivity().startActivity(intent);
			}
		});

		view.findViewById(AppResourceIds.ViewIds.tabMenuText).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Only a customer with no credentials who is also not a guest goes to the plain
				// menu. For example, a guest without credentials has guest true, so the condition
				// fails and the order flow opens.
				if (!CustomerFacade.getInstance().hasCredentials() && !guest)
				{
					ActivityNavigator.openMenu(getActivity());
				}
				else
				{
					ActivityNavigator.openOrderFlow(getActivity());
				}
			}
		});

		// This repeats the routing of the menu label above, so tapping the icon and tapping the
		// label behave the same.
		view.findViewById(AppResourceIds.ViewIds.tabMenu).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (!CustomerFacade.getInstance().hasCredentials() && !guest)
				{
					ActivityNavigator.openMenu(getActivity());
				}
				else
				{
					ActivityNavigator.openOrderFlow(getActivity());
				}
			}
		});

		view.findViewById(AppResourceIds.ViewIds.tabFav).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ActivityNavigator.openFavouriteOrders(getActivity());
			}
		});

		view.findViewById(AppResourceIds.ViewIds.tabFavText).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// In the Cyprus locale the icons are reapplied, using the clicked view as the
				// lookup root, before favourites opens.
				if (locale.equals("el-CY"))
				{
					applyCyprusIcons(v);
				}
				ActivityNavigator.openFavouriteOrders(getActivity());
			}
		});

		view.findViewById(AppResourceIds.ViewIds.tabTrackOrder).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				 // -- GTM
				 DataLayer dataLayer =
				 TagManager.getInstance(getActivity()).getDataLayer();
				 // The Tag Manager event is pushed before navigation, with category, action and
				 // label keys; the label handler below pushes the same event.
				 dataLayer.pushEvent("trackEvent",
				 DataLayer.mapOf("eventDetails.category", "Track_order",
				 "eventDetails.action", "click", "eventDetails.label", "Track_order"));
				 DebugLog.logDebug(getClass(), "GTM: Track_order");
				 // -- Google Tag

				ActivityNavigator.openTrackOrder(getActivity());
			}
		});

		view.findViewById(AppResourceIds.ViewIds.tabTrackOrderText).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// -- GTM
				DataLayer dataLayer = TagManager.getInstance(getActivity()).getDataLayer();
				dataLayer.pushEvent("trackEvent", DataLayer.mapOf("eventDetails.category", "Track_order", "eventDetails.action", "click",
						"eventDetails.label", "Track_order"));
				DebugLog.logDebug(getClass(), "GTM: Track_order");
				// -- Google Tag

				ActivityNavigator.openTrackOrder(getActivity());
			}
		});

		// The offers icon and label only matter when the offer wallet is enabled, because
		// otherwise they are GONE.
		view.findViewById(AppResourceIds.ViewIds.tabOffers).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ActivityNavigator.openOfferWallet(getActivity());
			}
		});

		view.findViewById(AppResourceIds.ViewIds.tabOffersText).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ActivityNavigator.openOfferWallet(getActivity());
			}
		});

		view.findViewById(AppResourceIds.ViewIds.tabMore).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ActivityNavigator.openMoreMenu(getActivity());
			}
		});

		view.findViewById(AppResourceIds.ViewIds.tabMoreText).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ActivityNavigator.openMoreMenu(getActivity());
			}
		});

		// The returned view already has every listener attached; nothing is wired after
		// onCreateView returns.
		return view;
	}

	/**
	 * Looks up the five tab views under v and replaces each one's top drawable with its Cyprus
	 * variant. Left, right and bottom drawables are cleared to null, and sizes come from each
	 * drawable's intrinsic bounds.
	 */
	private void applyCyprusIcons(View v)
	{
		TextView tabHome = (TextView) v.findViewById(AppResourceIds.ViewIds.tabHome);
		TextView tabMenu = (TextView) v.findViewById(AppResourceIds.ViewIds.tabMenu);
		TextView tabFav = (TextView) v.findViewById(AppResourceIds.ViewIds.tabFav);
		TextView tabTrackOrder = (TextView) v.findViewById(AppResourceIds.ViewIds.tabTrackOrder);
		TextView tabMore = (TextView) v.findViewById(AppResourceIds.ViewIds.tabMore);

		tabHome.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(AppResourceIds.Drawable2.nav_cy_home), null, null);
		tabMenu.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(AppResourceIds.Drawable2.nav_cy_menu), null, null);
		tabFav.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(AppResourceIds.Drawable2.nav_cy_fav), null, null);
		tabTrackOrder.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(AppResourceIds.Drawable2.nav_cy_trackorder),
				null, null);
		tabMore.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(AppResourceIds.Drawable2.nav_cy_more), null, null);
	}

	@Override
	public final void onResume()
	{
		super.onResume();
		// When the application is not ready on resume, the app restarts to startup instead of
		// running onAppReady.
		if (BaseApplication.isReady())
		{
			onAppReady();
		}
		else
		{
			BaseApplication.restartToStartup(getActivity());
		}
	}

	/**
	 * Empty by default; subclasses override it for work on each resume while the application is
	 * ready.
	 */
	protected void onAppReady()
	{
		// Nothing
	}

}
