/*
 * Shared base for the app's activities, with a static helper that builds a fixed list of 100
 * labels, "Item 1" through "Item 100".
 */
package me.zentalio.nutrition;

import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;

public abstract class BaseActivity extends AppCompatActivity {

    private static final int NUM_OF_ITEMS = 100;

    public static ArrayList<String> getDummyData() {
        ArrayList<String> items = new ArrayList<>();
        for (int i = 1; i <= NUM_OF_ITEMS; i++) {
            items.add("Item " + i);
        }
        return items;
    }
}
