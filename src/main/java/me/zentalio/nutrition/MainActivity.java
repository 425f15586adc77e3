/*
 * Home screen. It adds FoodTypesFragment to the root container only on a fresh start, because on a
 * restore the fragment manager brings the fragment back itself. The attention dialog is shown on
 * every create.
 */
package me.zentalio.nutrition;

import android.os.Bundle;

import me.zentalio.nutrition.componets.AttentionDialog;

public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.root, new FoodTypesFragment()).commit();
        }
        new AttentionDialog().showAttention(this);
    }
}
