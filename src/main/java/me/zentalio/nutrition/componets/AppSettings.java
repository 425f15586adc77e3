/*
 * Lazily created, process-wide holder for the chosen app language and the API base URL.
 */
package me.zentalio.nutrition.componets;

public class AppSettings {

    /**
     * Null until setAppLanguage is first called.
     */
    private String appLanguage;
    private String apiEndpoint = "http://203.0.113.10/food/dashboard/index.php?r=handler";
    private static AppSettings appSetting = null;

    private AppSettings(){}

    /**
     * Returns the one shared instance, creating it on first use.
     */
    public static AppSettings getInstants(){
        if(appSetting==null){
            appSetting = new AppSettings();
        }
        return appSetting;
    }

    public String getAppLanguage() {
        return appLanguage;
    }

    public void setAppLanguage(String appLanguage) {
        this.appLanguage = appLanguage;
    }

    public String getApiEndpoint() {
        return apiEndpoint;
    }

    public void setApiEndpoint(String apiEndpoint) {
        this.apiEndpoint = apiEndpoint;
    }
}
