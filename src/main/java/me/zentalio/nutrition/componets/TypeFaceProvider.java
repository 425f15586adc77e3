/*
 * Loads font files from the app's assets and caches each Typeface by name, so a repeated name is
 * served from the cache instead of reading assets again. initialize must run with a Context before
 * getInstance, which otherwise throws IllegalStateException. Later initialize calls keep the first
 * Context. The named getters pass fixed file names to getTypeFace.
 */
package me.zentalio.nutrition.componets;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class TypeFaceProvider {

    private static TypeFaceProvider INSTANCE = null;

    public static void initialize(Context context){
        if(INSTANCE==null){
            INSTANCE= new TypeFaceProvider(context);
        }
    }

    public static TypeFaceProvider getInstance() {
        if(INSTANCE==null){
            throw new IllegalStateException("service not initialized");
        }
        return INSTANCE;
    }

    private static final String TYPEFACE_FOLDER = "fonts";
    private static final String TYPEFACE_EXTENSION = ".ttf";

    /**
     * Keys are bare file names without folder or extension; 30 is only the initial capacity.
     */
    private Map<String, Typeface> typeFaces = new HashMap<String, Typeface>(30);

    private final Context context;

    private TypeFaceProvider(final Context context) {
        this.context = context;
    }

    public Typeface getTypeFace(final String fileName) {
        Typeface typeface = typeFaces.get(fileName);
        if (typeface == null) {
            // For example, "Roboto-Thin" becomes the asset path fonts/Roboto-Thin.ttf.
            final String fontPath = new StringBuilder(TYPEFACE_FOLDER).append('/').append(fileName)
                    .append(TYPEFACE_EXTENSION).toString();
            typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
            // Caching happens only after createFromAsset returns, so a missing file fails again on
            // each request.
            typeFaces.put(fileName, typeface);
        }
        return typeface;
    }

    public Typeface getRobotoThin() {
        return getTypeFace("Roboto-Thin");
    }
    public Typeface getRobotoLight() {
        return getTypeFace("Roboto-Light");
    }
    public Typeface getNexaLight() {
        return getTypeFace("Nexa-Light");
    }
    public Typeface getRobotoRegular() {
        return getTypeFace("Roboto-Regular");
    }
    public Typeface getRobotoMedium() {
        return getTypeFace("Roboto-Medium");
    }
    public Typeface getRobotoBold() {
        return getTypeFace("Roboto-Bold");
    }
    public Typeface getNexaBold() {
        return getTypeFace("Nexa-Bold");
    }
}
