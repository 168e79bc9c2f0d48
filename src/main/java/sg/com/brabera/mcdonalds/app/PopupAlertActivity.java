/*
 * Shows a single dialog chosen by the TITLE intent extra: the value gdprUpdate opens a consent
 * form prefilled from the session customer's opt-ins, and any other value shows a plain alert
 * using TITLE and MESSAGE. The consent path checks the two required boxes, builds a new opt-in
 * list, sends a copy of the customer through SaveCustomerTask and finishes when the callback
 * reports back. The alert's OK button can reset order state and restart at StartupActivity when
 * GO_HOME is set. Both paths keep their dialog in one field so dismissDialog can close it from
 * onNewIntent, the callbacks and onDestroy.
 */
package sg.com.brabera.mcdonalds.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.AppResourceIds.Drawable2;
import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.StringIds;
import sg.com.brabera.mcdonalds.AppResourceIds.Style;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.activity.home.StartupActivity;
import sg.com.brabera.mcdonalds.api.ServiceException;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.session.FavouriteOrderStore;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.mcdonalds.task.SaveCustomerTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.DialogUtils;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.StaticPage;
import sg.com.brabera.wos.rests.v2.data.business.CustomerInfo;
import sg.com.brabera.wos.rests.v2.data.business.CustomerOptin;

public class PopupAlertActivity extends Activity {
    
    /**
     * The dialog currently on screen; each show method replaces it with the one it creates.
     */
    private AlertDialog dialog;
    /**
     * Set from CustomerSession when the consent form opens; saveGdprOptions writes the new opt-ins
     * into it and the save callback reads its notification type and language.
     */
    private CustomerInfo customerInfo;
    /**
     * Holds the TITLE extra of the latest intent and decides which dialog is shown.
     */
    private String title = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_alert_popup);  
        title = getIntent().getStringExtra("TITLE");
        // Only the exact value gdprUpdate selects the consent form; every other title is shown as
        // the alert's own title.
        if(title.equals("gdprUpdate")) {
        	showGdprDialog();
        } else {
        	// The openScreen analytics event is pushed only for the alert path, only when tag
        	// manager is enabled in app config, and only on creation, not from onNewIntent.
        	if(AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled)) {
				TagManager.getInstance(this).getDataLayer()
				.pushEvent("openScreen", DataLayer.mapOf(
						   "customerType",CustomerFacade.getInstance().getCustomerType(),
						   "loginStatus",CustomerFacade.getInstance().getLoginStatus(),
						   "screenName","SessionTimeoutAlertScreen")
						   );   

        	}
        	showAlertDialog();
        }
    }
    
    @Override
    protected void onNewIntent (Intent intent) {
        super.onNewIntent(intent);
        // The new intent's title, message and go-home flag replace the old ones. Any open dialog
        // is closed first so a new intent never stacks a second one.
        setIntent(intent);
        title = intent.getStringExtra("TITLE");
        dismissDialog();
        if(title.equals("gdprUpdate")) {
        	showGdprDialog();
        } else {
        	showAlertDialog();
        }
    }
    
    /**
     * Left empty without calling super, so the back key neither closes the dialog nor finishes the
     * activity; the dialog buttons and save callback are what end it.
     */
    @Override
    public void onBackPressed() {
    }
    
    /**
     * Builds and shows the consent form, prefilling its five check boxes from the customer's saved
     * opt-ins and keeping it open until the two required boxes are ticked.
     */
    private void showGdprDialog() {
    	customerInfo = CustomerSession.getInstance().getCustomerInfo();
    	AlertDialog.Builder builder = DialogUtils.createDialogBuilder(this, Style.Dialog_Mcd);
        builder.setTitle(getString(StringIds.terms_and_condition_update));
        final View view = getLayoutInflater().inflate(LayoutIds.dialog_login_gdpr, null);
        final CheckBox touCheckBox = (CheckBox) view
				.findViewById(ViewIds.register_edit_tou);
        final CheckBox minAgeCheckBox = (CheckBox) view
				.findViewById(ViewIds.register_edit_minAge);
        final CheckBox personalCheckBox = (CheckBox) view
				.findViewById(ViewIds.register_edit_personal);
        final CheckBox promoCheckBox = (CheckBox) view
				.findViewById(ViewIds.register_edit_receivePromotional);
        final CheckBox personalizedCheckBox = (CheckBox) view
				.findViewById(ViewIds.register_edit_personalized);
        
        // Opt-in ids come from app config, so saved entries are matched to boxes by these values,
        // not by their positions in the list.
        final int TOU_OPTIN_ID = AppDataStore.getInteger(CommonUtil.ConfigKey.gdpr_option_terms_conditions_id);
        final int MIN_AGE_OPTIN_ID = AppDataStore.getInteger(CommonUtil.ConfigKey.gdpr_option_age_limit_id);
        final int PERSONAL_OPTIN_ID = AppDataStore.getInteger(CommonUtil.ConfigKey.gdpr_option_personal_data_usage_id);
        final int PROMO_OPTIN_ID = AppDataStore.getInteger(CommonUtil.ConfigKey.gdpr_option_receive_offer_id);
        final int PERSONALIZED_OPTIN_ID = AppDataStore.getInteger(CommonUtil.ConfigKey.gdpr_option_show_adveritisement_id);
        
        
  		// Each saved opt-in is compared with the ids in this order and updates only the first box
  		// whose id matches; entries with no matching id are ignored, boxes with no saved entry
  		// keep their layout state, and if one id appears twice the later entry wins. For example,
  		// a saved entry whose id equals PROMO_OPTIN_ID with isOptedin false unchecks
  		// promoCheckBox.
  		if (customerInfo.getCustomerOptin() != null) {
  			for (int j = 0; j < customerInfo.getCustomerOptin().size(); j++) {
  				if(customerInfo.getCustomerOptin().get(j).getOptinId() == TOU_OPTIN_ID) {
  					if (customerInfo.getCustomerOptin().get(j).getIsOptedin()) {
  						touCheckBox.setChecked(true);
  					} else {
  						touCheckBox.setChecked(false);
  					}
  				} else if (customerInfo.getCustomerOptin().get(j).getOptinId() == MIN_AGE_OPTIN_ID) {
  					if (customerInfo.getCustomerOptin().get(j).getIsOptedin()) {
  						minAgeCheckBox.setChecked(true);
  					} else {
  						minAgeCheckBox.setChecked(false);
  					}
  				} else if (customerInfo.getCustomerOptin().get(j).getOptinId() == PERSONAL_OPTIN_ID) {
  					if (customerInfo.getCustomerOptin().get(j).getIsOptedin()) {
  						personalCheckBox.setChecked(true);
  					} else {
  						personalCheckBox.setChecked(false);
  					}
  				} else if (customerInfo.getCustomerOptin().get(j).getOptinId() == PROMO_OPTIN_ID) {
  					if (customerInfo.getCustomerOptin().get(j).getIsOptedin()) {
  						promoCheckBox.setChecked(true);
  					} else {
  						promoCheckBox.setChecked(false);
  					}
  				} else if (customerInfo.getCustomerOptin().get(j).getOptinId() == PERSONALIZED_OPTIN_ID) {
  					if (customerInfo.getCustomerOptin().get(j).getIsOptedin()) {
  						personalizedCheckBox.setChecked(true);
  					} else {
  						personalizedCheckBox.setChecked(false);
  					}
  				}
  	        }
  		}
  		
		LinearLayout registerPage2CY = (LinearLayout) view
				.findViewById(ViewIds.registerPage2CY);
		// The section is forced visible here whatever its state in the inflated layout.
		registerPage2CY.setVisibility(View.VISIBLE);
        

        // A null listener still creates the button; the real handler is attached after showing so
        // a click can fail the checks without the dialog closing itself.
        builder.setPositiveButton(StringIds.delete_account_proceed, null);
            
        dialog = builder.create();
        // Zero spacing on every side, so the custom view gets no extra padding from the dialog.
        dialog.setView(view, 0, 0, 0, 0);
        dialog.setCanceledOnTouchOutside(false);
        // Neither the back key nor a touch outside closes the form.
        dialog.setCancelable(false);
        // Showing a dialog for an activity that is finishing can fail for lack of a valid window,
        // so it is skipped then.
        if (!isFinishing()) {
			DialogUtils.showStyledDialog(dialog);
		}
        // getButton gives null until the dialog has been shown, as when the activity was finishing
        // above, and this check avoids using it then.
        if(dialog.getButton(AlertDialog.BUTTON_POSITIVE) != null) {
	        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	
	            	// Terms are checked before minimum age, so with both unticked only the terms
	            	// prompt appears; the three optional boxes are never required.
	            	if (!touCheckBox.isChecked()) {
	    				Toast.makeText(PopupAlertActivity.this,
	    						getString(StringIds.text_agree_tou_error_prompt),
	    						Toast.LENGTH_LONG).show();
	    			} else if (!minAgeCheckBox.isChecked()) {
	    				Toast.makeText(PopupAlertActivity.this,
	    						getString(StringIds.text_agree_min_age_error_prompt),
	    						Toast.LENGTH_LONG).show();
	    			} else {

	    				// The dialog closes here, but the activity finishes later from the save
	    				// callback, not in this handler.
	    				saveGdprOptions(view);

	    				dialog.dismiss();

	    			}
	            
	            }
	        });
        }
        // Link rows are added after showing; they go into the same view that was set on the
        // dialog, so they appear inside it.
        populateTouLinks(view);
    }
    
    /**
     * Turns the form into a list of five opt-ins, stores it on customerInfo and submits the
     * profile.
     */
    private void saveGdprOptions(View view) {
		final CheckBox touCheckBox = (CheckBox) view
				.findViewById(ViewIds.register_edit_tou);
		final CheckBox minAgeCheckBox = (CheckBox) view
				.findViewById(ViewIds.register_edit_minAge);
		final CheckBox personalCheckBox = (CheckBox) view
				.findViewById(ViewIds.register_edit_personal);
		final CheckBox promoCheckBox = (CheckBox) view
				.findViewById(ViewIds.register_edit_receivePromotional);
		final CheckBox personalizedCheckBox = (CheckBox) view
				.findViewById(ViewIds.register_edit_personalized);

		List<CustomerOptin> customerOptinList = new ArrayList<CustomerOptin>();
		
		// Terms and minimum age are always recorded as opted in with the current time, because the
		// click handler calls this method only after both boxes are checked.
		CustomerOptin customerOptinTOU = new CustomerOptin();
		customerOptinTOU.setOptinId(AppDataStore.getInteger(CommonUtil.ConfigKey.gdpr_option_terms_conditions_id));
		customerOptinTOU.setIsOptedin(true);
		customerOptinTOU.setOptinAt(new Date());
		
		customerOptinList.add(customerOptinTOU);

		CustomerOptin customerOptinMinAge = new CustomerOptin();
		customerOptinMinAge.setOptinId(AppDataStore.getInteger(CommonUtil.ConfigKey.gdpr_option_age_limit_id));
		customerOptinMinAge.setIsOptedin(true);
		customerOptinMinAge.setOptinAt(new Date());
		
		customerOptinList.add(customerOptinMinAge);

		CustomerOptin customerOptinpersonal = new CustomerOptin();
		customerOptinpersonal.setOptinId(AppDataStore.getInteger(CommonUtil.ConfigKey.gdpr_option_personal_data_usage_id));

		// Optional consents get an opt-in time when checked and an opt-out time when not; this
		// method sets only one of the two timestamps per entry.
		if (personalCheckBox.isChecked()) {
			customerOptinpersonal.setIsOptedin(true);
			customerOptinpersonal.setOptinAt(new Date());
		} else {
			customerOptinpersonal.setIsOptedin(false);
			customerOptinpersonal.setOptoutAt(new Date());
		}
		customerOptinList.add(customerOptinpersonal);

		CustomerOptin customerOptinpromo = new CustomerOptin();
		customerOptinpromo.setOptinId(AppDataStore.getInteger(CommonUtil.ConfigKey.gdpr_option_receive_offer_id));

		if (promoCheckBox.isChecked()) {
			customerOptinpromo.setIsOptedin(true);
			customerOptinpromo.setOptinAt(new Date());
		} else {
			customerOptinpromo.setIsOptedin(false);
			customerOptinpromo.setOptoutAt(new Date());
		}

		customerOptinList.add(customerOptinpromo);

		CustomerOptin customerOptinPersonaliz = new CustomerOptin();
		customerOptinPersonaliz.setOptinId(AppDataStore.getInteger(CommonUtil.ConfigKey.gdpr_option_show_adveritisement_id));

		if (personalizedCheckBox.isChecked()) {
			customerOptinPersonaliz.setIsOptedin(true);
			customerOptinPersonaliz.setOptinAt(new Date());
		} else {
			customerOptinPersonaliz.setIsOptedin(false);
			customerOptinPersonaliz.setOptoutAt(new Date());
		}
		customerOptinList.add(customerOptinPersonaliz);
		// The list of these five entries is set as the customer's opt-ins before the profile is
		// submitted.
		customerInfo.setCustomerOptin(customerOptinList);

		submitProfile();	

	}
    
    /**
     * Sends a copy of customerInfo through SaveCustomerTask; the callback reports the outcome with
     * toasts and closes the dialog and the activity on both failure and success.
     */
    private void submitProfile() {
		
		TaskCallback<Void> callback = new TaskCallback<Void>(this) {

			@Override
			protected void onResult(Throwable th, Void result) {
				if (th != null) {
					// The error is read as a ServiceException; for the
					// CUSTOMER_CANNOT_BE_IDENTIFIED code an extra message is picked by preferred
					// notification type, email or SMS, or the generic error text for any other
					// type.
					if (((ServiceException) th).getErrorCode() == CommonUtil.ResponseCode.CUSTOMER_CANNOT_BE_IDENTIFIED
							.getCode()) {
						int type = customerInfo.getPreferredNotification();
						if (type == CommonUtil.NotificationType.EMAIL.getCode()) {
							Toast.makeText(
									PopupAlertActivity.this,
									PopupAlertActivity.this.getResources()
											.getString(
													StringIds.error_email_inuse),
									Toast.LENGTH_LONG).show();
						} else if (type == CommonUtil.NotificationType.SMS.getCode()) {
							Toast.makeText(
									PopupAlertActivity.this,
									PopupAlertActivity.this.getResources()
											.getString(
													StringIds.error_mobile_inuse),
									Toast.LENGTH_LONG).show();
						} else {
							Toast.makeText(PopupAlertActivity.this,
									StringUtils.getErrorMessage(th),
									Toast.LENGTH_LONG).show();
						}
						Toast.makeText(
								PopupAlertActivity.this,
								PopupAlertActivity.this.getString(StringIds.text_profile_update_fail),
								Toast.LENGTH_LONG).show();
					}

					// Every failure ends with the update-failed and error-message toasts, then
					// closes the dialog and the activity.
					Toast.makeText(PopupAlertActivity.this,
							PopupAlertActivity.this.getString(StringIds.text_profile_update_fail),
							Toast.LENGTH_LONG).show();
					Toast.makeText(PopupAlertActivity.this,
							StringUtils.getErrorMessage(th), Toast.LENGTH_LONG)
							.show();
					PopupAlertActivity.this.dismissDialog();
					PopupAlertActivity.this.finish();
				} else {
					String oldLang = PrefsStore
							.getPlainPref(PrefsStore.PrefKey.preferredLocale);
					// The language is switched only when CommonUtil.isAddressCountry() is false
					// and the saved locale differs from the customer's preferred language; a saved
					// locale equal to the preferred one leaves it unchanged.
					if (CommonUtil.isAddressCountry()
							|| oldLang
									.equals(customerInfo.getPreferredLanguage())) {
						// Do not change language
					} else {
						LocaleHelper.changeLanguage(
								customerInfo.getPreferredLanguage(),
								PopupAlertActivity.this);
					}
					String success = PopupAlertActivity.this.getString(StringIds.text_profile_update_successful);
					Toast toast = Toast.makeText(PopupAlertActivity.this,
							success, Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					PopupAlertActivity.this.dismissDialog();
					PopupAlertActivity.this.finish();

				}
			}
			
		};
		// The task receives a field-by-field copy built by copyCustomerInfo rather than the
		// customerInfo instance itself.
		CustomerInfo info = copyCustomerInfo(customerInfo);
		new SaveCustomerTask(callback).execute(info);
		// This preference is set to an empty string right after the task is started, without
		// waiting for the callback.
		PrefsStore.setEncryptedPref(PrefsStore.PrefKey.pdpamobilenumberchange,
				"");
	}
    
    /**
     * Builds a new CustomerInfo and sets each listed field from src; any field not listed keeps
     * whatever new CustomerInfo() gives it.
     */
    private CustomerInfo copyCustomerInfo(CustomerInfo src) {
		CustomerInfo dst = new CustomerInfo();
		dst.setUserName(src.getUserName());
		dst.setPassword(src.getPassword());
		dst.setTitle(src.getTitle());
		dst.setFirstName(src.getFirstName());
		dst.setLastName(src.getLastName());
		dst.setMiddleName(src.getMiddleName());
		dst.setNickName(src.getNickName());
		dst.setDefaultPhoneNumber(src.getDefaultPhoneNumber());
		dst.setEmailAddress(src.getEmailAddress());
		dst.setGender(src.getGender());
		dst.setEthnicity(src.getEthnicity());
		dst.setPreferredNotification(src.getPreferredNotification());
		dst.setReceivePromotions(src.getReceivePromotions());
		dst.setYearOfBirth(src.getYearOfBirth());
		dst.setMonthOfBirth(src.getMonthOfBirth());
		dst.setDayOfBirth(src.getDayOfBirth());
		dst.setUserCategory(src.getUserCategory());
		dst.setPreferredLanguage(src.getPreferredLanguage());
		dst.setTimeOfLastAuthentication(src.getTimeOfLastAuthentication());
		dst.setTouAcceptanceDate(src.getTouAcceptanceDate());
		dst.setTimeOfLastPasswordChange(src.getTimeOfLastPasswordChange());
		dst.setPrivacyInfo(src.getPrivacyInfo());
		dst.setNotificationChannelList(src.getNotificationChannelList());

		dst.setIsDefaultPhoneNumberVerified(src
				.getIsDefaultPhoneNumberVerified());
		dst.setIsEmailAddressVerified(src.getIsEmailAddressVerified());
		dst.setContentRevisions(src.getContentRevisions());
		dst.setInvoiceInformation(src.getInvoiceInformation());
		dst.setCustomerOptin(src.getCustomerOptin());
		return dst;
	}
    
    /**
     * Adds one underlined link row per code in the tou array resource that has a static page in
     * AppDataStore; codes without a page are skipped, and an empty array leaves the link layout
     * untouched.
     */
    private void populateTouLinks(View view) {

		final int[] touCodes = getResources().getIntArray(
				AppResourceIds.Array.tou);

		if (touCodes.length > 0) {
			LinearLayout tLayout = (LinearLayout) view
					.findViewById(ViewIds.tou_link_layout);
			// Existing rows are removed first so repeated calls do not duplicate links.
			tLayout.removeAllViews();

			for (int code : touCodes) {
				final StaticPage sPage = AppDataStore
						.getInstance().getStaticPage(code);
				if (sPage != null) {
					View view1 = View.inflate(this,
							LayoutIds.fragment_register_tou_link, null);

					TextView tCaption = (TextView) view1
							.findViewById(ViewIds.tou_link);
					tCaption.setText(StringUtils.underline(sPage
							.getDescription()));
					tCaption.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							if (AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled)) {
								// The analytics label is the lowercased caption with spaces turned
								// into underscores plus _link; a caption of Terms of Use gives
								// terms_of_use_link.
								String eventLabel = ((TextView) v).getText()
										.toString().toLowerCase()
										.replace(" ", "_")
										+ "_link";
								TagManager.getInstance(PopupAlertActivity.this)
										.getDataLayer().pushEvent(
												"trackEvent",
												DataLayer
														.mapOf(
																"eventDetails.category", "registration_form",
																"eventDetails.action", "click",
																"eventDetails.label",
																eventLabel));
								// getClass here is the anonymous listener's class, not the
								// activity.
								DebugLog.logDebug(getClass(), "GTM:"
										+ eventLabel);
							}
							// The About screen for this page code opens whether or not analytics
							// is enabled.
							ActivityNavigator.openAbout(
									PopupAlertActivity.this,sPage.getPageCode());
						}
					});
					tLayout.addView(view1);

				}
			}
		}

	}
    
    
    /**
     * Shows the plain alert from the TITLE and MESSAGE extras of the current intent; its OK button
     * always dismisses it and finishes the activity.
     */
    private void showAlertDialog() {
        AlertDialog.Builder builder = DialogUtils.createDialogBuilder(this, Style.Dialog_Mcd);
        builder.setTitle(getIntent().getStringExtra("TITLE"));
        // This setCancelable(true) is overridden by the setCancelable(false) on the created dialog
        // below.
        builder.setMessage(getIntent().getStringExtra("MESSAGE"))
        	   .setCancelable(true);
        builder.setPositiveButton(getString(StringIds.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick (DialogInterface dialog, int which) {
            	
                // GO_HOME defaults to false, so without the extra OK only closes the alert.
                if (getIntent().getBooleanExtra("GO_HOME", false)) {

                    // The cart-clearance analytics event is sent only for guest customers with tag
                    // manager enabled.
                    if (AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled)
                            && CustomerFacade.getInstance().isGuestCustomer()) {
                        TagManager.getInstance(
                                PopupAlertActivity.this).getDataLayer()
                                .pushEvent(
                                        "trackEvent",
                                        DataLayer
                                                .mapOf("vpv",
                                                   "vpv_order_verification/unable_to_save_order_otp_session_ended",
                                                   "eventDetails.category", "cart clearance",
                                                   "eventDetails.action", "cart is cleared",
                                                   "eventDetails.label", "unable to save order as verification code timeout"));
                        // Clear the pushed values again
                        TagManager.getInstance(
                                PopupAlertActivity.this).getDataLayer()
                                .push(
                                        DataLayer
                                                .mapOf(
                                                        "vpv", null,
                                                        "eventDetails.category", null,
                                                        "eventDetails.action", null,
                                                        "eventDetails.label", null));
                    }


                    // Order state is reset and the favourite-order store recreated before
                    // StartupActivity is launched; NEW_TASK lets this activity start it as a fresh
                    // task and CLEAR_TOP closes activities above an existing StartupActivity
                    // instance.
                    OrderState.resetInstance();
                    FavouriteOrderStore.createInstance();
                    Intent intent = new Intent(PopupAlertActivity.this, StartupActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                // Runs on every OK press, with or without GO_HOME.
                dismissDialog();
                finish();
            }
        });
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setIcon(Drawable2.ic_dialog_alert);
        if (!isFinishing()) {
			DialogUtils.showStyledDialog(dialog);
		}
    }
    
    /**
     * Has the signature of a layout onClick handler and ignores the view it receives.
     */
    public void dismissKeyboard(View view) {
        dismissKeyboard();
    }
    
    public void dismissKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any dialog still showing so it does not outlive the activity's window.
        dismissDialog();
    }
    
    private void dismissDialog() {
        // Tests for a null or already hidden dialog so callers may use it before any dialog exists
        // or after it was closed.
        if ((this.dialog != null) && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
    
    
}
