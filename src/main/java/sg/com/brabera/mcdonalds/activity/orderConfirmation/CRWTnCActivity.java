/*
 * Loads a web page into a WebView with JavaScript enabled and shows a progress view while each
 * page loads. With no URL it logs the problem, shows the default error toast and closes.
 */
package sg.com.brabera.mcdonalds.activity.orderConfirmation;

import android.app.ActionBar;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.StringUtils;

/**
 * The terms and conditions of the Click Ring Win promotion, shown from the page at the intent
 * extra "URL" (the crw.tnc.url setting).
 */
public class CRWTnCActivity extends BaseActivity {

    private View progressBar;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.account_crw_tnc);

        ActionBar actionBar = getActionBar();
        // When the window has no action bar, both the Up arrow and the hiding of the home icon are
        // skipped.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);
        }

        String url = getIntent().getStringExtra("URL");
        if (StringUtils.isBlankString(url)) {
            DebugLog.logError(getClass(), "No terms page given");
            Toast.makeText(this, getString(R.string.error_default), Toast.LENGTH_LONG).show();
            // Returning here leaves the views untouched and loads no page.
            finish();
            return;
        }

        // Assigned before the client is set, because the client's callbacks use it.
        progressBar = findViewById(R.id.progressBar);
        WebView webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links tapped on the page open inside this WebView rather than
        // in a browser, and each new page shows the progress view again.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up only closes the screen; no result is set.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
