package jp.ralnotra.delivery;

import sg.com.brabera.mcdonalds.app.BaseApplication;

public class McDApplication extends BaseApplication {

    @Override
    protected Class<?> getResourceClass() {
        return sg.com.brabera.mcdonalds.AppResourceIds.Drawable.class;
    }
        

    @Override
    public String getBaseUrl() {
        // Every REST call for this build is resolved against this base URL. The setting
        // wos.baseUrl points the app at another server (the stand-in server on this machine).
        return System.getProperty("wos.baseUrl", "https://api.example/jp400REST/WOS-RESTS/v2");
    }

    @Override
    public String getServiceUrl() {
        return "JP";
    }

    @Override
    public String[] getSupportedLanguages() {
        // Language codes this build supports, in the order listed.
        return new String[]{"ja", "en"};
    }

}
