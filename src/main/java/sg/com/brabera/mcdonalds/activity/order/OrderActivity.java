/*
 * Loads the delivery store for the current order, then shows the menu's category grid with a
 * delivery header, a reorder prompt and an optional third-party delivery banner. initContent
 * starts LoadDeliveryStoreTask with the timing and time taken from OrderState. DeliveryCallback
 * either sends the user to maintenance screens or back to SelectDeliveryDetailsActivity, or builds
 * the screen through setupMainScreen and onResumeContent. onResumeContent builds the screen only
 * while the cart is ready, address_timeout is set and the formatted selected address still equals
 * the stored first-selected address; otherwise it redirects and finishes. The action bar, the
 * popup menu and the hardware menu key all route through handleMenuAction.
 */
package sg.com.brabera.mcdonalds.activity.order;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.activity.home.HomePagerHalfScreenActivity;
import sg.com.brabera.mcdonalds.address.AddressFormatter;
import sg.com.brabera.mcdonalds.address.CartOrderService;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.address.MenuHelper;
import sg.com.brabera.mcdonalds.api.ServiceException;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.mcdonalds.task.LoadDeliveryStoreTask;
import sg.com.brabera.mcdonalds.task.LoadDeliveryStoreTask.DeliveryParams;
import sg.com.brabera.mcdonalds.task.LoadMenuProductsTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.IntentKey;
import sg.com.brabera.mcdonalds.util.DateUtils2;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.DialogUtils;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.OrderCalendar;
import sg.com.brabera.mcdonalds.util.PackageUtils;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.mcdonalds.util.PrefsStore.PrefKey;
import sg.com.brabera.mcdonalds.util.ReorderDialogs;
import sg.com.brabera.mcdonalds.util.ReorderDialogs.ReorderCallback;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.AddressInfo;
import sg.com.brabera.wos.rests.v2.data.business.DisplayCategory;
import sg.com.brabera.wos.rests.v2.data.business.Product;

public class OrderActivity extends BaseActivity {

	/**
	 * Starts empty and is reloaded from PrefKey.firstSelectAddress on every onResumeContent, then
	 * compared with currentAddress to decide whether the menu may be shown.
	 */
	private String firstSelectedAddress = "";
	private String currentAddress = "";
	/**
	 * Set the first time the recent-order check passes, so the reorder dialog appears at most once
	 * per activity instance even though setupMainScreen can run several times.
	 */
	private boolean lastOrderChecked;

	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.activity_order_menu);
		// The screen-open analytics event is sent only when the tag manager config flag is on.
		if (AppDataStore.getBoolean(ConfigKey.google_tag_manager_enabled)) {
			TagManager.getInstance(this)
					.getDataLayer()
					.pushEvent("openScreen",
							DataLayer.mapOf("customerType",
									CustomerFacade
											.getInstance()
											.getCustomerType(),
									"loginStatus",
									CustomerFacade.getInstance()
											.getLoginStatus(),
									"screenName", "OrderScreen"));
		}
		MenuHelper.setBrowseMode(false);

		CommonUtil.OrderTiming orderTiming = OrderState.getInstance()
				.getOrderTiming();
		// A missing order timing is treated as an immediate order, so the delivery request
		// always has a timing.
		if (orderTiming == null) {
			orderTiming = CommonUtil.OrderTiming.IMM;
		}
		// Advance orders reuse the pickup time stored in OrderState; every other timing uses the
		// current calendar from OrderCalendar.
		Calendar pickupTime = null;
		if (orderTiming == CommonUtil.OrderTiming.ADV) {
			pickupTime = OrderState.getInstance().getPickupTime();
		} else {
			pickupTime = OrderCalendar.getCalendar();
		}

		DeliveryCallback deliveryCallback = new DeliveryCallback(this, null);

		boolean isAddressTimeOut = PrefsStore
				.getBoolPref(PrefKey.address_timeout);
		DebugLog.logDebug(getClass(), "PreferenceTools address_timeout"
				+ " doOnCreate"
				+ PrefsStore.getBoolPref(PrefKey.address_timeout));
		// The third DeliveryParams argument is false when the address_timeout preference is set
		// and true otherwise; the timing and pickup time are the same in both cases.
		DeliveryParams deliverParam = null;
		if (isAddressTimeOut) {
			deliverParam = new DeliveryParams(orderTiming, pickupTime, false);
		} else {
			deliverParam = new DeliveryParams(orderTiming, pickupTime, true);

		}

		// Runs asynchronously, and the outcome arrives in DeliveryCallback.onResult on completion.
		TaskExecutor.executeAdaptiveRetry(
				new LoadDeliveryStoreTask(deliveryCallback), deliverParam);

	}

	private class DeliveryCallback extends TaskCallback<Void> {
		/**
		 * The action argument is ignored; only the activity reaches the base callback.
		 */
		public DeliveryCallback(Activity activity, String action) {
			super(activity);
		}

		@Override
		protected void onResult(Throwable error, Void result) {

			// ServiceException codes for full maintenance and maintenance complete open their own
			// screens. Any other service error returns the user to delivery details and finishes
			// this activity. A non-service error only shows a toast and leaves the activity open
			// with no grid set up.
			if (error != null) {
				if (error instanceof ServiceException) {
					ServiceException serviceException = (ServiceException) error;

					if (serviceException.getErrorCode() == CommonUtil.ResponseCode.ERROR_MAINTENANCE_FULL
							.getCode()) {
						ActivityNavigator
								.openFullSystemMaintenance(getActivity());
					} else if (serviceException.getErrorCode() == CommonUtil.ResponseCode.ERROR_MAINTENANCE_COMPLETE
							.getCode()) {
						ActivityNavigator
								.openFullSystemMaintenanceComplete(getActivity());
					} else {
						Intent pIntent = new Intent(getActivity(),
								SelectDeliveryDetailsActivity.class);
						getActivity().startActivity(pIntent);
						finish();
					}
				} else {
					Toast.makeText(getActivity(),
							StringUtils.getErrorMessage(error),
							Toast.LENGTH_LONG).show();
				}
			} else {
				// The status defaults to 0 when store info or its status is missing, and only 1
				// counts as open. For example, status 2 in the Japan market shows the max-reached
				// message, while status 2 elsewhere, or status 0, shows the generic store error.
				int storeStatus = 0;
				if (OrderState.getInstance().getStoreInfo() != null
						&& OrderState.getInstance().getStoreInfo()
								.getStoreStatus() != null)
					storeStatus = OrderState.getInstance().getStoreInfo()
							.getStoreStatus();

				String errMsg = getString(R.string.order_store_error_status);
				// Store is not open: show the error message
				if (storeStatus != 1) {
					// If Store is full, show different errMsg for Japan
					int marketId = AppDataStore
							.getInteger(ConfigKey.market_id);
					if (storeStatus == 2
							&& marketId == CommonUtil.PhoneCountryCode.JAPAN
									.getCode()) {
						errMsg = getString(R.string.order_store_reached_max_error_status);
					}

					Toast.makeText(getActivity(), errMsg, Toast.LENGTH_LONG)
							.show();
				} else {

					boolean isAddressTimeOut = PrefsStore
							.getBoolPref(PrefKey.address_timeout);
					DebugLog.logDebug(getClass(), "PreferenceTools address_timeout"
							+ PrefsStore.getBoolPref(PrefKey.address_timeout));
					// When address_timeout is not set, this success path does nothing further.
					if (isAddressTimeOut) {
						if (CartOrderService.getInstance().isOrderReady()) {
							// onResumeContent repeats the readiness check and adds the
							// first-selected-address comparison, so it may build the screen a
							// second time or redirect straight after this call.
							setupMainScreen();
							onResumeContent();
						} else {
							Intent pIntent = new Intent(getActivity(),
									SelectDeliveryDetailsActivity.class);
							getActivity().startActivity(pIntent);
							finish();
						}
					}

				}
			}
		}
	}

	public void setupMainScreen() {
		// The Cyprus Greek locale gets a different icon for the active menu tab.
		Drawable drawable = LocaleHelper.getLocaleCode().equals(
				"el-CY") ? getResources().getDrawable(
				R.drawable.nav_cy_menu_red) : getResources().getDrawable(
				R.drawable.nav_menu_active);
		TextView tabMenu = (TextView) findViewById(R.id.tabMenu);
		TextView tabMenuText = (TextView) findViewById(R.id.tabMenuText);
		tabMenu.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null,
				null);
		tabMenuText.setTextColor(getResources().getColor(R.color.red));

		final ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		// A mask of DISPLAY_SHOW_HOME with value 0 clears only that option and keeps the other
		// display options unchanged.
		actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);

		// This stored value is later passed to handleBrowsingProduct as a product code, and that
		// method clears it.
		final String uriLanguage = AppDataStore.getInstance()
				.getLanguage();

		// If the menu is not loaded, a new LoadMenuProductsTask starts unless one is already
		// running. If one is running and a pending value exists, get() blocks the calling thread
		// until that task ends, so the handleBrowsingProduct check below sees the loaded menu.
		// Failures from get() are ignored.
		if (!MenuHelper.getInstance().isBrowseMenuLoaded2()) {
			LoadMenuProductsTask currentTask = TaskExecutor.getTask(LoadMenuProductsTask.class);

			if (currentTask == null
					|| currentTask.getStatus() == AsyncTask.Status.FINISHED) {
				TaskExecutor.executeAdaptiveRetry(new LoadMenuProductsTask(null));
			}
			if (currentTask != null
					&& currentTask.getStatus() != AsyncTask.Status.FINISHED && uriLanguage != null && !uriLanguage.isEmpty()) {

				// Wait for the running menu load before handling the pending product
				try {
					currentTask.get();
				} catch (Exception e) {
				}
			}
		}

		GridView gridview = (GridView) findViewById(R.id.gridview);
		List<DisplayCategory> categories = MenuHelper.getInstance()
				.getMenuCategories();
		// The adapter receives the categories together with the cart's current day part.
		int dayParts = CartOrderService.getInstance().getDayPart();
		CategoryAdapter categoryAdapter = new CategoryAdapter(this, categories,
				dayParts);

		gridview.setAdapter(categoryAdapter);

		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View v,
					final int position, final long id) {

				// A tap that comes before the menu is loaded attaches a CategoryCallback for that
				// position, either to the running load task or to a new one, so the category opens
				// only after loading succeeds.
				if (!MenuHelper.getInstance().isBrowseMenuLoaded2()) {
					CategoryCallback callback = new CategoryCallback(
							position);
					LoadMenuProductsTask currentTask = TaskExecutor.getTask(LoadMenuProductsTask.class);

					if (currentTask == null
							|| currentTask.getStatus() == AsyncTask.Status.FINISHED) {
						TaskExecutor
								.executeAdaptiveRetry(new LoadMenuProductsTask(
										callback));
					} else {
						currentTask.setCallback(callback);
					}
				} else {
					// The bounds check stops a position beyond the loaded category list from
					// opening a category screen.
					if (position < MenuHelper.getInstance()
							.getMenuCategories().size()) {
						Intent intent = new Intent(getBaseContext(),
								OrderCategoryActivity.class);
						intent.putExtra(IntentKey.CATEGORY_ID.name(), position);
						intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
						startActivity(intent);
					}
				}
			}
		});

		// A PRODUCT_CODE extra opens that product directly. Removing the extra from this
		// activity's intent stops the product from opening again when setupMainScreen reruns.
		final Intent intent = getIntent();
		String productCode = intent.getStringExtra(IntentKey.PRODUCT_CODE
				.name());

		if (!StringUtils.isBlankString(productCode)) {
			Intent il = new Intent(this, OrderProductActivity.class);
			il.putExtra(IntentKey.PRODUCT_CODE.name(),
					productCode);
			intent.removeExtra(IntentKey.PRODUCT_CODE.name());
			startActivity(il);
		}

		// The pending value is used only once the menu is loaded. If the menu is not loaded yet,
		// the value stays stored for a later run.
		if (uriLanguage != null && MenuHelper.getInstance().isBrowseMenuLoaded2()) {
			handleBrowsingProduct(uriLanguage);
		}

		updateDeliveryHeader();

		//Handle last order
		if (!lastOrderChecked && ReorderDialogs.isRecentOrder(PrefsStore.getLongPref(PrefKey.last_order_time))){
			this.lastOrderChecked = true;
			if (!isFinishing()){
				// Only cancel, which goes home, and track, which opens tracking and finishes, do
				// anything; order-again and proceed leave the user on this screen.
				ReorderDialogs.showReorderOptionsDialog(OrderActivity.this, new ReorderCallback() {
					@Override
					public void onCancelOrder() {
						ActivityNavigator.openHome(OrderActivity.this);
					}

					@Override
					public void onTrackOrder() {
						ActivityNavigator.openTrackOrder(OrderActivity.this);
                        finish();
					}

					@Override
					public void onOrderAgain() {
					}

					@Override
					public void onProceed() {
					}
				});
			}
		}

		// The banner needs the config flag and a store third-party reason id of exactly 1. Both
		// the store info and the id are dereferenced without a null check here.
		if (AppDataStore.getBoolean(ConfigKey.android_third_party_delivery_enabled) &&
				OrderState.getInstance().getStoreInfo().getThirdPartyDeliveryReasonId().intValue() == 1){
			
			((RelativeLayout)findViewById(R.id.third_party_relayout)).setVisibility(View.VISIBLE);
			findViewById(R.id.gray_line).setVisibility(View.VISIBLE);

			TextView deliveryMethodMessage = ((TextView) findViewById(R.id.third_party_message));
			TextView deliveryMethodName = (TextView) findViewById(R.id.third_party_uber_eats);
			((TextView) findViewById(R.id.delivery_date_header)).setText(R.string.ubers_delivery_time);
			final String deliveryName = AppDataStore
					.getString(ConfigKey.third_party_delivery_name);
			final String deliveryNotice = AppDataStore
					.getString(ConfigKey.third_party_delivery_notice_1_en);
			final String deliveryNotice1 = AppDataStore
					.getString(ConfigKey.third_party_delivery_notice_1_local);
			final String urlTextEn = AppDataStore
					.getString(ConfigKey.third_party_delivery_url_text_en);
			final String urlTextLocal = AppDataStore
					.getString(ConfigKey.third_party_delivery_url_text_local);

			getString(R.string.ubers_message2, deliveryName);
			String buttonText = getString(
					R.string.ubers_button_Uber_Eats, deliveryName);

			// The button label defaults to the resource text with the delivery name inserted. It
			// is replaced by the configured English text on English devices, or by the local text
			// on other devices, whenever that configured text is not null.
			if ("en".equals(LocaleHelper.getDeviceLocale().getLanguage())) {
				if (urlTextEn != null) {
					buttonText = urlTextEn;
				}
			} else {
				if (urlTextLocal != null) {
					buttonText = urlTextLocal;
				}
			}
			
			deliveryMethodMessage.setText(getString(R.string.ubers_message2,
					deliveryName));
			deliveryMethodName.setText(buttonText);
			
			findViewById(R.id.gray_line).setVisibility(View.VISIBLE);
			
			deliveryMethodName.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {

					if (AppDataStore
							.getBoolean(ConfigKey.google_tag_manager_enabled)) {
						TagManager
								.getInstance(OrderActivity.this)
								.getDataLayer()
								.push(DataLayer
										.mapOf("event",
												"LinkoutTo"
														+ deliveryName));

					}

					String url_target = AppDataStore
							.getString(ConfigKey.android_third_party_delivery_url);
					String url = AppDataStore
							.getString(ConfigKey.android_third_party_app_store_url);

					// When an app store URL is configured, a target containing "http" opens as a
					// web link. Otherwise, a target naming an installed package launches that app,
					// and if neither applies the app store URL opens. Without an app store URL,
					// the target is opened as a link directly.
					if (url != null) {

						if (url_target != null && url_target.contains("http")) {
							ActivityNavigator.openUrl(
									OrderActivity.this,
									url_target, false);
						} else if (url_target != null
								&& PackageUtils
										.isPackageInstalled(
												OrderActivity.this,
												url_target)) {
							Intent intent = new Intent();
							intent = getPackageManager()
									.getLaunchIntentForPackage(
											url_target);
							// These flags start the other app in its own task and bring an
							// existing task to the front instead of stacking a copy.
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
									| Intent.FLAG_ACTIVITY_CLEAR_TOP
									| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
							OrderActivity.this
									.startActivity(intent);
						} else {
							ActivityNavigator.openUrl(
									OrderActivity.this, url,
									false);
						}
					} else {
						ActivityNavigator.openUrl(
								OrderActivity.this, url_target,
								false);
					}
				}
			});
		} else {
			((RelativeLayout)findViewById(R.id.third_party_relayout)).setVisibility(View.GONE);
			((TextView) findViewById(R.id.delivery_date_header)).setText(R.string.text_estimated_delivery_date_and_time);
			findViewById(R.id.gray_line).setVisibility(View.GONE);
		}
	}

	/**
	 * The stored value is cleared first, so the product is handled once even if the checks below
	 * fail. Nothing happens when no catalog is active.
	 */
	private void handleBrowsingProduct(String productCode) {
		DebugLog.logDebug(getClass(), "handleBrowsingProduct:" + productCode);
		AppDataStore.getInstance().setLanguage((String) null);

		if (CatalogHolder.getActiveCatalog() != null) {
			Product product = CatalogHolder.getActiveCatalog().getProduct(productCode);
			boolean isExist = false;
			// A product counts as available only if it is found, visible, available and has a
			// non-zero price. For example, a price of 0.00 compares equal to BigDecimal.ZERO,
			// because compareTo ignores scale, so the unavailable alert is shown.
			if (product != null
					&& MenuHelper.getInstance().isVisible(product)
					&& MenuHelper.getInstance().isAvailable(
							product)
					&& product.getPrice().compareTo(BigDecimal.ZERO) != 0) {
				isExist = true;
			}

			if (!isExist) {
				// Warn user that item is not found
				AlertDialog.Builder alert = DialogUtils
						.createDialogBuilder(this,
								R.style.Dialog_Mcd);
				alert.setIcon(R.drawable.ic_dialog_info);
				alert.setTitle(getString(R.string.fav_invalid_items_alert));
				alert.setMessage(getString(R.string.error_product_unavailable));
				alert.setPositiveButton(R.string.ok,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						});
				alert.show();

				return;
			}

			Intent intent = new Intent(this,
					OrderProductDetailAddActivity.class);

			intent.putExtra(IntentKey.PRODUCT_CODE.name(),
					product.getProductCode());
			// The class object passed as NEXT_ACTIVITY tells the detail screen where to go next.
			intent.putExtra(IntentKey.NEXT_ACTIVITY.name(),
					HomePagerHalfScreenActivity.class);
			startActivity(intent);
		}
	}

	private class CategoryCallback extends TaskCallback<Void> {
		/**
		 * The grid position that was tapped, sent as CATEGORY_ID after the deferred menu load
		 * succeeds.
		 */
		int categoryIndex;

		public CategoryCallback(int index) {
			super(OrderActivity.this);
			categoryIndex = index;
		}

		@Override
		protected void onResult(final Throwable error, final Void result) {
			// A failed load only shows a short toast, and no category screen opens.
			if (error != null) {
				Toast.makeText(getBaseContext(),
						StringUtils.getErrorMessage(error), Toast.LENGTH_SHORT)
						.show();
			} else {
				Intent intent = new Intent(getBaseContext(),
						OrderCategoryActivity.class);
				intent.putExtra(IntentKey.CATEGORY_ID.name(), categoryIndex);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivity(intent);
			}
		}
	}

	private void updateDeliveryHeader() {

		// Tapping the top bar opens delivery details, the same as the change-delivery menu action.
		findViewById(R.id.topBar).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						changeDeliveryDetails(v);
					}
				});

		TextView textView = (TextView) findViewById(R.id.address_text);
		final AddressInfo selectedAddress = CustomerSession.getInstance()
				.getSelectedAddress();
		textView.setText(AddressFormatter.getInstance().formatAddress(
				selectedAddress));

		TextView dateText = (TextView) findViewById(R.id.delivery_date_text);

		OrderState state = OrderState.getInstance();
		CommonUtil.OrderTiming orderTiming = state.getOrderTiming();

		// Display different text for immediate and advanced orders
		String dateTimeText = null;
		// Immediate orders show the store's estimated delivery time; every other timing shows the
		// stored pickup time. If that pickup time is missing, the activity finishes and the date
		// text is set to null.
		if (orderTiming == CommonUtil.OrderTiming.IMM) {
			dateTimeText = DateUtils2.formatDeliveryTime(state.getStoreInfo()
					.getEstimatedDeliveryTime());
		} else {
			if (state.getPickupTime() != null) {
				dateTimeText = DateUtils2.formatDateTime(state.getPickupTime()
						.getTime());
			} else {
				finish();
			}
		}

		dateText.setText(dateTimeText);

		findViewById(R.id.pencil_icon).setVisibility(View.VISIBLE);
	}

	@Override
	protected void onResumeContent() {
		// Invalidating the options menu makes onPrepareOptionsMenu run again, which refreshes the
		// cart icon.
		invalidateOptionsMenu();

		boolean isTimeOut = PrefsStore
				.getBoolPref(PrefKey.address_timeout);
		DebugLog.logDebug(getClass(), "PreferenceTools address_timeout"
				+ " doOnCreate"
				+ PrefsStore.getBoolPref(PrefKey.address_timeout));
		firstSelectedAddress = PrefsStore.getPref(
				PrefKey.firstSelectAddress);
		final AddressInfo selectedAddress = CustomerSession.getInstance()
				.getSelectedAddress();
		currentAddress = AddressFormatter.getInstance().formatAddress(
				selectedAddress);

		// All three conditions must hold to show the menu. For example, if the user picked address
		// A first and the session now holds B, the formatted strings differ and the user is sent
		// back to choose delivery details.
		if (CartOrderService.getInstance().isOrderReady() && isTimeOut && currentAddress
				.equals(firstSelectedAddress)) {
			setupMainScreen();
		} else {
			Intent pIntent = new Intent(this,
					SelectDeliveryDetailsActivity.class);
			startActivity(pIntent);
			finish();
		}

	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.order_menu, menu);
		// Set menu item
		boolean isShownFavourite = AppDataStore.getBoolean(ConfigKey.mobile_android_enable_favourite_order);
		int apiLevel = AppDataStore.getInteger(ConfigKey.rest_api_version);
		
		MenuItem favouritesButton = menu.findItem(R.id.action_favourites);
		// The favourites item stays hidden whatever the config values read above say.
		favouritesButton.setVisible(false);

		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Redraw the cart status icons
		menu.findItem(R.id.action_cart).setIcon(
				MenuHelper.getInstance().getCartIconResId());
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		handleMenuAction(item.getItemId());
		return true;
	}

	public void showPopup(View v) {
		PopupMenu popup = new PopupMenu(this, v);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.order_menu_child, popup.getMenu());
		// Each popup title is replaced with a Roboto-styled spannable built from its plain text.
		int menuSize = popup.getMenu().size();
        for (int i = 0; i < menuSize; i++) {
            MenuItem menuItem = popup.getMenu().getItem(i);
            menuItem.setTitle(StringUtils.toRobotoSpannable(menuItem.getTitle().toString()));
        }
		
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				handleMenuAction(item.getItemId());
				return true;
			}
		});
		popup.show();

	}

	/**
	 * Shared dispatcher for action bar items, popup items and the hardware menu key. The home
	 * action finishes this screen as cancelled, and overflow opens the popup anchored at the
	 * overflow view.
	 */
	public void handleMenuAction(int resId) {
		if (resId == android.R.id.home) {
			ActivityNavigator.finishCancelled(this);
		} else if (resId == R.id.action_cart) {
			ActivityNavigator.openCheckout(this);
		} else if (resId == R.id.action_change_delivery) {
			ActivityNavigator.openDeliveryDetails(this);
		} else if (resId == R.id.action_favourites) {
			ActivityNavigator.openFavouriteOrders(this);
		} else if (resId == R.id.action_overflow) {
			showPopup(findViewById(resId));
		}
	}

	public void changeDeliveryDetails(View v) {
		ActivityNavigator.openDeliveryDetails(this);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean handled;
		// The hardware menu key opens the same popup as the overflow action; every other key goes
		// to the default handling.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			showPopup(findViewById(R.id.action_overflow));
			handled = true;
		} else {
			handled = super.onKeyUp(keyCode, event);
		}
		return handled;
	}

}
