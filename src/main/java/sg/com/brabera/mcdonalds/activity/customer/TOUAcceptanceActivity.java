/*
 * Shows the terms-of-use acceptance screen. It gets the terms page from AppDataStore; if the page
 * is absent it runs SetLocaleTask first and reads the page again when the task succeeds. bindPage
 * then sets up the link and the submit button in one of two modes. In first-install mode a checked
 * box only records a pref and moves on. In normal mode the customer's acceptance date is saved
 * with SaveCustomerTask, and the app may restart into the customer's preferred language. The next
 * activity comes from the starting intent, and both Back and Up clear session data.
 */
package sg.com.brabera.mcdonalds.activity.customer;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ScreenIds;
import sg.com.brabera.mcdonalds.AppResourceIds.StringIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.app.BaseApplication;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.task.SaveCustomerTask;
import sg.com.brabera.mcdonalds.task.SetLocaleTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.InfoPage;
import sg.com.brabera.mcdonalds.util.CommonUtil.IntentKey;
import sg.com.brabera.mcdonalds.util.ConfigReader;
import sg.com.brabera.mcdonalds.util.DateUtils2;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.OrderCalendar;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.StaticPage;
import sg.com.brabera.wos.rests.v2.data.business.CustomerInfo;

public class TOUAcceptanceActivity extends BaseActivity{
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void initContent(Bundle savedInstanceState) {
		setContentView(LayoutIds.activity_touacceptance);
        // The openScreen event is pushed only when the config flag is true, and carries the
        // customer type, the login status and a fixed screen name.
        if (AppDataStore.getBoolean(ConfigKey.google_tag_manager_enabled)) {
        	
			TagManager.getInstance(this).getDataLayer()
					.push("openScreen",DataLayer.mapOf("customerType", CustomerFacade.getInstance().getCustomerType(), "loginStatus", CustomerFacade.getInstance().getLoginStatus(), "screenName",
							"TermsAndConditionsScreen"));
		}
		
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		StaticPage page = AppDataStore.getInstance().getStaticPage(InfoPage.TNC.getCode());
		// When the page is not cached, the callback reads it from AppDataStore again after
		// SetLocaleTask succeeds; on an error it shows the message and finishes the activity.
		if(page == null)
		{
			TaskCallback<Void> taskCallback = new TaskCallback<Void>(this) {
				@Override
				protected void onResult(Throwable error, Void pageObj) {
					if(error!=null)
					{
						String errorMsg = StringUtils.getErrorMessage(error);
						Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
						finish();
					}
					else
					{
						StaticPage page = AppDataStore.getInstance().getStaticPage(InfoPage.TNC.getCode());
						bindPage(page);
					}
				}
			};
			// The progress message is set on the callback before the task is executed.
			taskCallback.setMessage(getString(StringIds.progress_load_about));
			TaskExecutor.executeAdaptiveRetry(new SetLocaleTask(taskCallback));
		}
		else
		{
			bindPage(page);
		}
	}

    /**
     * The link button shows the page description and opens the About screen for the same page
     * code.
     */
    private void bindPage(final StaticPage page){
        Button touLink = (Button)findViewById(ViewIds.tou_link);
        touLink.setText(page.getDescription());
        touLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.openAbout(TOUAcceptanceActivity.this, page.getPageCode());
            }
        });
        
        Button submitButton = (Button)findViewById(ViewIds.tou_submit_button);
                
        // The config value must be exactly "TRUE", so "true" selects normal mode. The shown pref
        // counts as unseen when it is null, absent (which defaults to "FALSE") or "FALSE".
        String showTnc = ConfigReader.getProperty(ConfigReader.ApplicationConstants.show_t_and_c_on_app_first_install);
        String shownTnc = PrefsStore.getPrefOrDefault(PrefsStore.PrefKey.shown_t_and_c_on_app_first_install, "FALSE"); //default to unseen
                
        if( showTnc != null && showTnc.equals("TRUE") && (shownTnc == null ||  shownTnc.equals("FALSE"))) {	
	            
				submitButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
		                CheckBox touCheckBox = (CheckBox)findViewById(ViewIds.tou_checkBox);
		                if(touCheckBox!=null)
		                {   
			                if(touCheckBox.isChecked()){                

				                	// The pref is written before navigating, so later launches
				                	// take normal mode; no server call is made in this mode.
				                	PrefsStore.setEncryptedPref(PrefsStore.PrefKey.shown_t_and_c_on_app_first_install, "TRUE" );
				            		navigateToNextActivity();
				                       		
							}
		                    else
			            		Toast.makeText(getBaseContext(), StringIds.text_agree_tou_error_prompt, Toast.LENGTH_SHORT).show();			                    
		                }                	
		            }
		        });	
				
				//hide the action bar
		        ActionBar actionbar=null;
		        // Hiding the action bar removes the Up button in first-install mode, so only Back
		        // can leave without accepting.
		        actionbar=getActionBar(); 
		        if(actionbar!=null)
				    actionbar.hide();	

				} else
					
		
			        submitButton.setOnClickListener(new View.OnClickListener() {
			            @Override
			            public void onClick(View view) {
			                // Normal mode: a checked box submits the acceptance to the server, an
			                // unchecked box shows the prompt toast, and a missing checkbox makes
			                // the click do nothing.
			                CheckBox touCheckBox = (CheckBox)findViewById(ViewIds.tou_checkBox);
			                if(touCheckBox!=null)
			                {
			                    if(touCheckBox.isChecked()){
			                        submitTouAcceptance();
			                    }
			                    else
			                        Toast.makeText(getBaseContext(), StringIds.text_agree_tou_error_prompt, Toast.LENGTH_SHORT).show();
			                }
			            }
			        });	
		    }	
    
	
	@Override
	public void onBackPressed() {
		// Session data is cleared before the default back handling, so backing out without
		// accepting signs the customer out.
		clearSession();
		super.onBackPressed();
	}
	
	private void clearSession()
	{
		CustomerFacade.getInstance().clearSessionData();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(ScreenIds.touacceptance, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()){
			// Up clears the session the same way as Back, then opens the home screen.
			case android.R.id.home:
				clearSession();
				ActivityNavigator.openHome(this);
				break;
			default:
				result = super.onOptionsItemSelected(item);
				break;
		}
		return result;  
	}
	
	private void submitTouAcceptance()
    {
    	// The current locale code is captured before saving so it can be compared with the
    	// customer's preferred language after the save returns.
    	final String appLanguage = LocaleHelper.getLocaleCode();
    	CustomerInfo customer = CustomerSession.getInstance().getCustomerInfo();
        // The acceptance date is set on the session's CustomerInfo object before that object is
        // passed to SaveCustomerTask, using the OrderCalendar time formatted by
        // DateUtils2.formatDate.
        customer.setTouAcceptanceDate(DateUtils2.formatDate(OrderCalendar.getCalendar().getTime()));

        TaskCallback<Void> taskCallback =
                new TaskCallback<Void>(this) {
                    @Override
                    protected void onResult(Throwable error, Void resultObj) {
                        if(error != null){
                            // A failure shows two long toasts, a generic update-failed message
                            // followed by the error's own text, and the screen stays open.
                            Toast.makeText(getActivity(), getString(StringIds.text_profile_update_fail), Toast.LENGTH_LONG).show();
                            Toast.makeText(getActivity(), StringUtils.getErrorMessage(error), Toast.LENGTH_LONG).show();
                        }
                        else{
                        	CustomerInfo customer = CustomerSession.getInstance().getCustomerInfo();
                    		
                            // The comparison ignores case. A null preferred language never equals
                            // the captured code, so the app restarts without applying a locale.
                            if(!appLanguage.equalsIgnoreCase(customer.getPreferredLanguage()))
                            {
                            	// The app starts again in the customer's language.
                            	if (customer.getPreferredLanguage() != null)
                            		LocaleHelper.applyLocale(customer.getPreferredLanguage(), getActivity());
                            	BaseApplication.restartToStartup(getActivity());
                            }
                            else{
                            	navigateToNextActivity();
                            }
                            
                          // The success toast is shown on both paths, after the restart or
                          // navigation has been started.
                          Toast.makeText(getActivity(), getString(StringIds.text_agree_tnc_success_message), Toast.LENGTH_LONG).show();
                        }
                    }
                };
        SaveCustomerTask task = new SaveCustomerTask(taskCallback);
        TaskExecutor.executeAdaptiveRetry(task, customer);
    }
	
	private void navigateToNextActivity()
	{
        // The next activity class is read from the extra keyed by the NEXT_ACTIVITY name; without
        // it the activity just finishes and returns to the screen below.
        Class nextActivity = (Class)getIntent().getSerializableExtra(IntentKey.NEXT_ACTIVITY.name());
        if(nextActivity != null)
        	startActivity(new Intent(this, nextActivity));
		finish();
	}
}
