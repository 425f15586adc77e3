/*
 * Sets up the shared typeface provider once at process start, before any activity is created.
 */
package me.zentalio.nutrition;

import android.app.Application;

import me.zentalio.nutrition.componets.TypeFaceProvider;

public class NFPApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        TypeFaceProvider.initialize(this);
    }
}
