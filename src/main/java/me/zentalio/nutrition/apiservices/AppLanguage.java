/*
 * Request body holding one language code in its lang field.
 */
package me.zentalio.nutrition.apiservices;

public class AppLanguage {

    private String lang;

    public AppLanguage(String lang) {
        this.lang = lang;
    }
}
