/*
 * Shows the web page named by the "waitingroomurl" intent extra and holds the user on it until a
 * broadcast with action "action_hide_waiting" arrives. On that broadcast it saves a dismissed flag
 * in preferences and asks ActivityNavigator to dismiss this activity. The receiver is registered
 * in onStart and unregistered in onStop, so a broadcast only closes the screen while the activity
 * is started. Back presses are ignored.
 */
package sg.com.brabera.mcdonalds.activity.waitingroom;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.mcdonalds.util.WaitingRoomReceiver;

public class WaitingRoomActivity extends Activity {

    private WebView webView;
    private BroadcastReceiver hideWaitingReceiver;
    private IntentFilter hideWaitingFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_waiting_room);

        String url = getIntent().getStringExtra("waitingroomurl");

        // Created once here and reused by every onStart and onStop registration pair.
        hideWaitingReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equalsIgnoreCase("action_hide_waiting")) {
                    DebugLog.logDebug(WaitingRoomReceiver.class, "finish waiting room");
                    PrefsStore.setBoolPref(PrefsStore.PrefKey.isWaitingRoomDismissed, true);
                    ActivityNavigator.dismiss(WaitingRoomActivity.this);
                }
            }
        };

        // Same action string that onReceive checks, so only this broadcast reaches the receiver.
        hideWaitingFilter = new IntentFilter("action_hide_waiting");

        webView = (WebView) findViewById(ViewIds.wv_waiting);
        configureWebView(webView);
        webView.loadUrl(url);
    }

    private void configureWebView(WebView webView) {

        WebSettings settings = webView.getSettings();
        webView.setWebViewClient(new WaitingRoomWebViewClient());
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setLoadsImagesAutomatically(true);

        // setMixedContentMode and setAcceptThirdPartyCookies exist only from API 21, so older
        // devices keep the WebView defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP content.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
    }

    /**
     * Empty body swallows the back key, so the user cannot leave the waiting room with it.
     */
    @Override
    public void onBackPressed() {
        // consume
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerReceiver(hideWaitingReceiver, hideWaitingFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the registration in onStart, because unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(hideWaitingReceiver);
    }

    /**
     * Logs each URL the page navigates to and loads it in the same WebView.
     */
    public class WaitingRoomWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            DebugLog.logDebug(WaitingRoomActivity.class, "waiting room url " + url);
            view.loadUrl(url);
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
