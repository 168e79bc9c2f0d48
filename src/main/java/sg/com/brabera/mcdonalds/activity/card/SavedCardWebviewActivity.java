/*
 * Shows the user's saved-card web page inside an activity. initialize sets up the layout and
 * action bar, configures the WebView, and then asks the backend for the cards URL through
 * CallbackTask and ApiCallback. On success the URL is loaded and a progress dialog stays up until
 * a page finishes loading. Navigating to any URL containing "home.html" closes the activity.
 */
package sg.com.brabera.mcdonalds.activity.card;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.StringIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.rest.ApiCallback;
import sg.com.brabera.mcdonalds.task.CallbackTask;
import sg.com.brabera.mcdonalds.util.ActivityHelper;
import sg.com.brabera.mcdonalds.util.DialogUtils;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.response.customer.GetMyCardsURLResponse;

public class SavedCardWebviewActivity extends BaseActivity {
	
    /**
     * Created by showProgressDialog once the cards URL arrives, and dismissed when a page finishes
     * or the activity is destroyed.
     */
    private ProgressDialog progressDialog;
    private WebView webView;
    /**
     * First set from the "extra_url" intent extra, then overwritten by the URL the backend
     * returns.
     */
    private String url;

    private void loadCardsUrl() {
        // onResponse gets either a non-null exception or a response, and the two branches below
        // split on that.
        ApiCallback<GetMyCardsURLResponse> callback = new ApiCallback<GetMyCardsURLResponse>(this,true) {
            @Override
            protected void onResponse(Throwable exception, GetMyCardsURLResponse response) {
                if (exception != null) {
                    // On failure the error is shown as a toast and the activity stays open with an
                    // empty web view.
                    Toast.makeText(getContext(), StringUtils.getErrorMessage(exception),Toast.LENGTH_LONG).show();
                } else {
                    // Loading starts before the dialog is shown; the onPageFinished callback comes
                    // later and dismisses it.
                    url = response.getMyCardsURL();
                    webView.loadUrl(url);
                    showProgressDialog();
                }
            }
        };
        TaskExecutor.execute(new CallbackTask(callback), new Void[0]);
    }

    /**
     * Only dismisses and keeps the reference; does nothing before the first dialog exists.
     */
    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void setupWebView(){
        WebSettings webSettings = webView.getSettings();
        // Scripts and DOM storage are allowed for the page, file-URL pages cannot read other file
        // URLs, and scripts cannot open new windows.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

        // From Lollipop on, mixed content is blocked, so an HTTPS page cannot pull HTTP resources,
        // and third-party cookies, off by default there, are accepted for this view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        	CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }

        webView.setWebViewClient(new WebViewClient() {
        	
            @Override
            public void onPageFinished(WebView view, String url) {
                DebugLog.logInfo(SavedCardWebviewActivity.class, "page finished : " + url);
                hideProgressDialog();
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                DebugLog.logInfo(SavedCardWebviewActivity.class, "page started : "+url);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                String erroUrl=view.getUrl();
                DebugLog.logInfo(SavedCardWebviewActivity.class, "on received error : "+erroUrl );
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            // Android N and later call this overload, older versions call the String overload
            // below. Both match "home.html" as a substring, so ".../home.html?x=1" also closes the
            // activity. Returning false lets the WebView load the URL itself.
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                String urlCurrent = String.valueOf(request.getUrl());
                DebugLog.logInfo(SavedCardWebviewActivity.class, " shouldoverride : " + urlCurrent);

                if(request.getUrl().toString().contains("home.html")){
                    hideProgressDialog();
                    finish();
                }
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                DebugLog.logInfo(SavedCardWebviewActivity.class, "deprecated shouldoverride : "+url);
                if(url.contains("home.html")){
                    hideProgressDialog();
                    finish();
                }
                return false;
            }
        });

        // Each override returns the default result, so the WebView's standard handling of
        // JavaScript alert, confirm, prompt and unload dialogs applies.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
                return super.onJsBeforeUnload(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        });
    }

    /**
     * Each call creates a new dialog and replaces the field, so only the latest dialog can be
     * dismissed later.
     */
    public void showProgressDialog() {
        progressDialog = DialogUtils.createProgressDialog(this,
                getString(StringIds.progress_load_default_title),
                getString(StringIds.progress_load_default_message),
                false, false);
        progressDialog.show();
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }
    /**
     * Dismisses any open dialog so that it is not left attached to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideProgressDialog();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's Up button closes this screen the same way as reaching "home.html".
            case android.R.id.home:
                // Respond to the action bar's Up/Home button
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void initialize(Bundle savedInstanceState) {
        // webView must be found before setupWebView and loadCardsUrl, because both use it.
        setContentView(LayoutIds.activity_view_static_page);
        url=getIntent().getStringExtra("extra_url");
        webView = (WebView) findViewById(ViewIds.webview);

        ActivityHelper.setup(this);
        setTitle(getResources().getString(StringIds.title_activity_cards));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        // A mask of DISPLAY_SHOW_HOME with value 0 clears that flag, hiding the home icon while
        // the Up arrow stays.
        getActionBar().setDisplayOptions(0,ActionBar.DISPLAY_SHOW_HOME);

        setupWebView();
        loadCardsUrl();
    }
}
