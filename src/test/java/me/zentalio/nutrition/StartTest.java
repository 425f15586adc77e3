/*
 * Checks the start screen. The attention dialog shows, and the food types load into the list with
 * an ad row at index 2 and a one-food type hidden. The type names follow the device language. With
 * no active network nothing loads and the progress bar stays up.
 */
package me.zentalio.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    private ViewGroup startAndLoadTypes() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ViewGroup list = (ViewGroup) activity.findViewById(R.id.scroll);
        // Types arrive asynchronously, so the looper is run until rows exist, or for about five
        // seconds.
        idleUntil(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void startShowsAttentionAndFoodTypesInKeyOrder() throws Exception {
        ViewGroup list = startAndLoadTypes();
        Dialog attention = ShadowDialog.getLatestDialog();
        assertTrue(attention.isShowing());
        assertEquals(list.getContext().getString(R.string.att_popup_text_nutrition),
                ((TextView) attention.findViewById(R.id.attentionText)).getText().toString());

        // The list holds five rows in all, including the ad row at index 2.
        assertEquals(5, list.getChildCount());
        assertEquals("Fruits", polygonText(list.getChildAt(1), R.id.typeTextPlace));
        assertTrue(list.getChildAt(2) instanceof NativeExpressAdView);
        assertEquals("Vegetables", polygonText(list.getChildAt(3), R.id.typeTextPlace));
        // Nuts has a single food: hidden
        assertEquals(View.GONE, list.getChildAt(4).findViewById(R.id.typeLayout).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(3).findViewById(R.id.typeLayout).getVisibility());
        // The progress bar sits beside the list in its parent and is hidden once the types arrive.
        assertEquals(View.GONE, ((View) list.getParent()).findViewById(R.id.progressBarList).getVisibility());
    }

    @Test
    @Config(qualifiers = "ru")
    public void russianStartShowsRussianTypeNames() throws Exception {
        ViewGroup list = startAndLoadTypes();
        assertEquals("Фрукты", polygonText(list.getChildAt(1), R.id.typeTextPlace));
        assertEquals("Овощи", polygonText(list.getChildAt(3), R.id.typeTextPlace));
    }

    @Test
    public void offlineStartMakesNoRequestAndKeepsProgress() throws Exception {
        // A null active network makes isOnline false, so the app sends no request at all.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ViewGroup list = startAndLoadTypes();
        // Even after the full wait, no rows have appeared.
        assertEquals(0, list.getChildCount());
        assertEquals(View.VISIBLE, ((View) list.getParent()).findViewById(R.id.progressBarList).getVisibility());
    }
}
