/*
 * Base screen for forms that carry a captcha. It keeps one lazily created captcha holder, reads
 * from the app config whether registration captcha is switched on, and reloads a captcha image on
 * request. A reload shows a loading state on the given image view and runs a task in the
 * background. On success it copies the new digest and image into the passed captcha object,
 * displays the image and clears the captcha text field; on failure it shows a toast with the error
 * message.
 */
package sg.com.brabera.mcdonalds.app;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.api.UtilityService;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.task.CatalogTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.LoaderImageView;
import sg.com.brabera.mcdonalds.util.StringUtils;

public class CaptchaActivity extends BaseActivity {

    private UtilityService.Captcha captcha;
    private boolean captchaEnabled;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // This is reached from BaseActivity.onCreate, which has already run super.onCreate; the
        // screens extending this one build their own content.
    }

    /**
     * Does nothing unless reload is true and v is a non-null LoaderImageView. The captcha
     * parameter, not the field, receives the new digest and image.
     */
    public void loadCaptcha(View v, boolean reload, final UtilityService.Captcha captcha) {
        if (reload) {
            final LoaderImageView imageView = (LoaderImageView) v;
            if (imageView != null) {
                imageView.showLoading();
                TaskCallback<UtilityService.Captcha> callback = new TaskCallback<UtilityService.Captcha>(this, false) {
                    @Override
                    protected void onResult(Throwable ex, UtilityService.Captcha result) {
                        if (ex != null) {
                            Toast.makeText(getActivity(), StringUtils.getErrorMessage(ex), Toast.LENGTH_LONG).show();
                        } else {
                            captcha.setDigest(result.getDigest());
                            captcha.setImage(result.getImage());
                            if (imageView != null) {
                                imageView.setImageBitmap(result.getImage());
                            }

                            // The captcha input is looked up by id and cleared only if the current
                            // layout contains it.
                            if (CaptchaActivity.this.findViewById(AppResourceIds.ViewIds.editText_captcha) != null) {
                                ((EditText) CaptchaActivity.this.findViewById(AppResourceIds.ViewIds.editText_captcha)).setText("");
                            }
                        }
                    }
                };
                // Runs on the high or low priority pool, chosen by whether the device is on wifi.
                TaskExecutor.executeAdaptiveRetry(new CatalogTask(callback));
            }
        }
    }

    /**
     * Created on the first call and reused afterwards, so all callers share the same instance.
     */
    public UtilityService.Captcha getCaptcha() {
        if (captcha == null) {
            captcha = new UtilityService.Captcha();
        }
        return captcha;
    }

    public boolean isCaptchaEnabled() {
        // Re-read from the config store on every call; the field only holds the last value read.
        captchaEnabled = AppDataStore.getBoolean(CommonUtil.ConfigKey.captcha_register_enabled_rest);
        return captchaEnabled;
    }

}
