package me.zentalio.nutrition;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric, against the stand-in food API server, and prints what its first screen
 * shows: the attention text and the food types. Not part of the test run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The attention dialog opens during setup and is the latest dialog.
        System.out.println(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.attentionText)).getText());
        final ViewGroup list = (ViewGroup) activity.findViewById(R.id.scroll);
        idleUntil(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View type = list.getChildAt(i).findViewById(R.id.typeLayout);
            // This skips ad rows, which have no typeLayout, and types hidden as GONE for having a
            // single food.
            if (type != null && type.getVisibility() == View.VISIBLE) {
                System.out.println("- " + polygonText(type, R.id.typeTextPlace));
            }
        }
    }
}
