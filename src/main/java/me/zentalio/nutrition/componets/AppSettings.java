package me.zentalio.nutrition.componets;

public class AppSettings {

    private String appLanguage;
    private static AppSettings appSetting = null;

    private AppSettings(){}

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
}
