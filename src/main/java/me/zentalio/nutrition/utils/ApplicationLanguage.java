/*
 * Maps the device's default locale to one of three supported language codes.
 */
package me.zentalio.nutrition.utils;

import java.util.Locale;

public class ApplicationLanguage {

    private static final String LANG_ENGLISH = "en";
    private static final String LANG_RUSSIAN = "ru";
    private static final String LANG_SPAIN = "es";

    public static String getLanguageCode(){
        Locale locale = Locale.getDefault();
        String lang = locale.getLanguage();
        // Russian and Spanish pass through unchanged; any other language falls back to English, so
        // "fr" gives "en".
        return LANG_RUSSIAN.equals(lang) ? LANG_RUSSIAN : LANG_SPAIN.equals(lang) ? LANG_SPAIN : LANG_ENGLISH;
    }
}
