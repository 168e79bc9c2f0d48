/*
 * Shows a consent page chosen in a fixed order: the Url extra, then the address configured for the
 * AuditType, then the app's built-in consent text. The title is the AuditHeader if one is given,
 * the PDPA title for PDPA_CONSENT, and otherwise unchanged. In the web view a progress bar tracks
 * each page load. Only the agree button returns RESULT_OK; leaving with the up button finishes
 * without setting a result, which the platform reports as RESULT_CANCELED.
 */
package sg.com.brabera.mcdonalds.activity.privacy;

import android.app.ActionBar;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConsentType;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.StringUtils;

/**
 * Shows a consent or terms page of the registration (personal data protection, terms and
 * conditions, website terms, privacy policy...). Intent extras: "AuditType", the consent the page
 * belongs to (a CommonUtil.ConsentType name or a market's own name); "Url", the page, where an
 * empty one means the page configured for that consent type; "AuditHeader", the title. Without
 * any page address the personal data protection text of the app is shown. The screen returns
 * RESULT_OK when closed with its button.
 */
public class ViewStaticPdpaPageActivity extends BaseActivity {

    /**
     * Kept in a field because the web view client's callbacks show and hide it.
     */
    private View progressBar;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.account_view_pdpa_page);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);
        }

        String auditType = getIntent().getStringExtra("AuditType");
        String url = getIntent().getStringExtra("Url");
        String auditHeader = getIntent().getStringExtra("AuditHeader");

        // A null and a blank Url are both treated as missing.
        if (StringUtils.isBlankString(url)) {
            url = getConfiguredUrl(auditType);
        }
        DebugLog.logDebug(getClass(), "Consent page " + auditType + ": " + url);

        // A given header wins; other audit types without a header keep the activity's default
        // title.
        if (!StringUtils.isBlankString(auditHeader)) {
            setTitle(StringUtils.toDinSpannable(auditHeader));
        } else if (ConsentType.PDPA_CONSENT.name().equals(auditType)) {
            setTitle(StringUtils.toDinSpannable(getString(R.string.text_pdpa_title)));
        }

        progressBar = findViewById(R.id.progressBar);
        WebView webView = (WebView) findViewById(R.id.webview);
        TextView pageText = (TextView) findViewById(R.id.details);

        // This branch also covers a consent type whose configured address is missing or blank.
        if (StringUtils.isBlankString(url)) {
            // No page is configured: the app's own text of the consent is shown.
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            pageText.setVisibility(View.VISIBLE);
            pageText.setText(R.string.text_pdpa_content);
        } else {
            pageText.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            // The progress bar shows for every page load, including links followed inside the
            // view.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                    progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPageFinished(WebView view, String pageUrl) {
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String pageUrl) {
                    // Links of the page open in the same view.
                    return false;
                }
            });
            webView.loadUrl(url);
        }

        findViewById(R.id.btnAgree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this button sets RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * The page the server configures for a consent type; null for other audit types.
     */
    private String getConfiguredUrl(String auditType) {
        ConsentType consentType = null;
        // Matches by exact enum name. A null or unknown name, such as a market's own name, yields
        // null and so the built-in text. Example: "TERMS_AND_CONDITIONS" selects
        // terms_conditions_url.
        if (auditType != null) {
            for (ConsentType type : ConsentType.values()) {
                if (type.name().equals(auditType)) {
                    consentType = type;
                    break;
                }
            }
        }
        if (consentType == null) {
            return null;
        }
        // Each known type maps to its own configuration key; the value may itself be absent.
        switch (consentType) {
            case PDPA_CONSENT:
                return AppDataStore.getString(ConfigKey.pdpa_consent_url);
            case TERMS_AND_CONDITIONS:
                return AppDataStore.getString(ConfigKey.terms_conditions_url);
            case WEBSITE_TERMS:
                return AppDataStore.getString(ConfigKey.website_terms_url);
            case PRIVACY_POLICY_FOR_ONLINE_SERVICE:
                return AppDataStore.getString(ConfigKey.privacy_policy_url);
            case MARKETING_MATERIAL_CONSENT:
                return AppDataStore.getString(ConfigKey.marketing_material_consent_url);
            default:
                return null;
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
}
