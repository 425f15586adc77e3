package me.zentalio.nutrition;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest extends AppTestBase {

    /** Opens the fruits' list, taps the apple's card and builds the started DetailsActivity. */
    private static DetailsActivity openAppleDetails() throws InterruptedException {
        Intent intent = new Intent().putExtra(FoodActivity.KEY_FOOD_TYPE, 1);
        FoodActivity foods = Robolectric.buildActivity(FoodActivity.class, intent).setup().get();
        final ViewGroup list = (ViewGroup) foods.findViewById(R.id.scrollable);
        idleUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.foodLayout).performClick();
        Intent details = shadowOf(foods).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, details).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(ViewGroup grid, int position, int id) {
        return ((TextView) grid.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void tappedFoodShowsItsDetailsAndNutrientExplanations() throws Exception {
        DetailsActivity activity = openAppleDetails();
        assertEquals("Apple", ((TextView) activity.findViewById(R.id.header_bar)).getText().toString());
        assertEquals("A crisp fruit of the apple tree.",
                ((TextView) activity.findViewById(R.id.description)).getText().toString());
        ViewGroup values = (ViewGroup) activity.findViewById(R.id.nutritionValuesGrid);
        assertEquals("Calories", text(values, 0, R.id.nurition_value_text));
        assertEquals("52 kcal", text(values, 0, R.id.nurition_value_amount));
        assertEquals("14 g", text(values, 1, R.id.nurition_value_amount));
        ViewGroup vitamins = (ViewGroup) activity.findViewById(R.id.vitaminsGrid);
        assertEquals(6, vitamins.getChildCount());
        assertEquals("Iron", text((ViewGroup) activity.findViewById(R.id.mineralsGrid), 1, R.id.minelar_text));
        assertEquals("Fibre", text((ViewGroup) activity.findViewById(R.id.macronutrientsGrid), 0, R.id.minelar_text));

        vitamins.getChildAt(3).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("Vitamin C", ((TextView) info.findViewById(R.id.infoHeader)).getText().toString());
        assertEquals("Supports the immune system.", ((TextView) info.findViewById(R.id.infoText)).getText().toString());
        info.findViewById(R.id.buttonMoreInfo).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://en.wikipedia.org/wiki/Vitamin_C", link.getDataString());

        // a mineral keeps its name and takes its own palette
        ((ViewGroup) activity.findViewById(R.id.mineralsGrid)).getChildAt(1).performClick();
        TextView header = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.infoHeader);
        assertEquals("Iron", header.getText().toString());
        assertEquals(Color.parseColor("#388e3c"), ((ColorDrawable) header.getBackground()).getColor());

        View headerBar = activity.findViewById(R.id.header_bar);
        int foot = activity.getResources().getDimensionPixelSize(R.dimen.flexible_space_image_height) - headerBar.getHeight();
        assertEquals(foot, headerBar.getTranslationY(), 0);
        ObservableScrollView scroll = (ObservableScrollView) activity.findViewById(R.id.scroll);
        scroll.scrollTo(0, 100);
        assertEquals(foot - 100, headerBar.getTranslationY(), 0);
        scroll.scrollTo(0, 400);
        assertEquals(0, headerBar.getTranslationY(), 0);
    }

    @Test
    @Config(qualifiers = "ru")
    public void russianCaloriesGetKcal() throws Exception {
        ViewGroup values = (ViewGroup) openAppleDetails().findViewById(R.id.nutritionValuesGrid);
        assertEquals("Калория", text(values, 0, R.id.nurition_value_text));
        assertEquals("52 kcal", text(values, 0, R.id.nurition_value_amount));
        assertEquals("Углеводы", text(values, 1, R.id.nurition_value_text));
        assertEquals("14 g", text(values, 1, R.id.nurition_value_amount));
    }
}
