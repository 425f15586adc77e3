/*
 * Checks the food list. Tapping a type on the start screen starts the list with that type's key
 * and name, and the list shows the type's foods with an ad row among them. A type with one food
 * still gets its ad row after that food. An upward drag hides the toolbar and a downward one shows
 * it again, and a failed request leaves the progress bar up with no rows.
 */
package me.zentalio.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.zentalio.nutrition.componets.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class FoodListTest extends AppTestBase {

    /**
     * Sends a whole gesture: a down event, four evenly spaced moves 10 ms apart, and an up event
     * at 50 ms. For example, dragging from 380 to 80 moves through 305, 230, 155 and 80.
     */
    private static void drag(View view, int fromY, int toY) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int step = 1; step <= 4; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE,
                    100, fromY + (toY - fromY) * step / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void tappedTypeShowsItsFoodsAndToolbarHidesOnScrollUp() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ViewGroup types = (ViewGroup) main.findViewById(R.id.scroll);
        idleUntil(() -> types.getChildCount() > 0);
        // Row 3 is Vegetables because row 2 is an ad, and its tap sends type key 2 along with the
        // name.
        types.getChildAt(3).findViewById(R.id.typeLayout).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FoodActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra(FoodActivity.KEY_FOOD_TYPE, 0));
        assertEquals("Vegetables", intent.getStringExtra(FoodActivity.KEY_FOOD_NAME));

        types.getChildAt(1).findViewById(R.id.typeLayout).performClick();
        FoodActivity activity = Robolectric.buildActivity(FoodActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The toolbar title comes from the type name in the intent.
        assertEquals("Fruits", ((TextView) activity.findViewById(R.id.guideToolbarText)).getText().toString());
        final ViewGroup foods = (ViewGroup) activity.findViewById(R.id.scrollable);
        idleUntil(() -> foods.getChildCount() > 0);
        // Fruits has three foods, and the ad row takes index 2, giving four rows.
        assertEquals(4, foods.getChildCount());
        assertEquals("Apple", polygonText(foods.getChildAt(0), R.id.foodTextPlace));
        assertEquals("Orange", polygonText(foods.getChildAt(1), R.id.foodTextPlace));
        assertTrue(foods.getChildAt(2) instanceof NativeExpressAdView);
        assertEquals("Banana", polygonText(foods.getChildAt(3), R.id.foodTextPlace));
        // Apple has six vitamins; its card shows five
        ViewGroup vitamins = (ViewGroup) foods.getChildAt(0).findViewById(R.id.foodVitaminsRecycler);
        assertEquals(5, vitamins.getChildCount());
        assertEquals("A", ((TextView) vitamins.getChildAt(0)).getText().toString());

        View toolbar = activity.findViewById(R.id.toolbar);
        // The finger moves up, so the list scrolls up and the gesture ends in ScrollState.UP,
        // which hides the action bar and leaves the toolbar GONE.
        drag(foods, 380, 80);
        assertEquals(View.GONE, toolbar.getVisibility());
        // Pending layout and animation work is flushed before the reverse drag.
        shadowOf(Looper.getMainLooper()).idle();
        drag(foods, 80, 380);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
    }

    @Test
    public void typeWithOneFoodListsItBeforeTheAdRow() throws Exception {
        // Type key 3 has only one food.
        Intent intent = new Intent().putExtra(FoodActivity.KEY_FOOD_TYPE, 3);
        FoodActivity activity = Robolectric.buildActivity(FoodActivity.class, intent).setup().get();
        final ViewGroup foods = (ViewGroup) activity.findViewById(R.id.scrollable);
        idleUntil(() -> foods.getChildCount() > 0);
        // The ad row still follows the food, even though fewer foods come before it than in the
        // fruit list.
        assertEquals(2, foods.getChildCount());
        assertEquals("Almond", polygonText(foods.getChildAt(0), R.id.foodTextPlace));
        assertTrue(foods.getChildAt(1) instanceof NativeExpressAdView);
    }

    @Test
    public void serverErrorKeepsProgressAndDoesNotCrash() throws Exception {
        // With the query no longer starting with r=handler/, the server answers 404 to every call.
        AppSettings.getInstants().setApiEndpoint(server.endpoint().replace("r=handler", "r=missing"));
        Intent intent = new Intent().putExtra(FoodActivity.KEY_FOOD_TYPE, 1);
        FoodActivity activity = Robolectric.buildActivity(FoodActivity.class, intent).setup().get();
        // The condition never holds, so this waits the full five seconds to give any late rows
        // time to appear.
        idleUntil(() -> false);
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.scrollable)).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBarList).getVisibility());
    }
}
