package me.zentalio.nutrition;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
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
        // Type key 1 is the fruits type, whose first food is the apple.
        Intent intent = new Intent().putExtra(FoodActivity.KEY_FOOD_TYPE, 1);
        FoodActivity foods = Robolectric.buildActivity(FoodActivity.class, intent).setup().get();
        final ViewGroup list = (ViewGroup) foods.findViewById(R.id.scrollable);
        // Foods arrive from the server asynchronously, so the main looper is run until the list
        // has rows.
        idleUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.foodLayout).performClick();
        // Robolectric records the started intent instead of launching it, so the details activity
        // is built by hand from that intent.
        Intent details = shadowOf(foods).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, details).setup().get();
        // This flushes posted work, such as grid layout, before the assertions.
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
        // Each grid cell is read by position, so these checks depend on the order of items in the
        // data file.
        assertEquals("Calories", text(values, 0, R.id.nurition_value_text));
        assertEquals("52 kcal", text(values, 0, R.id.nurition_value_amount));
        assertEquals("14 g", text(values, 1, R.id.nurition_value_amount));
        ViewGroup vitamins = (ViewGroup) activity.findViewById(R.id.vitaminsGrid);
        assertEquals(7, vitamins.getChildCount());
        assertEquals("Iron", text((ViewGroup) activity.findViewById(R.id.mineralsGrid), 1, R.id.minelar_text));
        assertEquals("Fibre", text((ViewGroup) activity.findViewById(R.id.macronutrientsGrid), 0, R.id.minelar_text));

        // The fourth vitamin cell is C. The dialog is opened with type 0, so the letter is wrapped
        // by the vitamin_name string to give "Vitamin C".
        vitamins.getChildAt(3).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("Vitamin C", ((TextView) info.findViewById(R.id.infoHeader)).getText().toString());
        assertEquals("Supports the immune system.", ((TextView) info.findViewById(R.id.infoText)).getText().toString());
        // "More info" starts an ACTION_VIEW intent whose data is the item's link.
        info.findViewById(R.id.buttonMoreInfo).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://en.wikipedia.org/wiki/Vitamin_C", link.getDataString());

        // a mineral keeps its name and takes its own palette
        ((ViewGroup) activity.findViewById(R.id.mineralsGrid)).getChildAt(1).performClick();
        // A mineral is not type 0, so its header is the bare name. Its background is a
        // ColorDrawable because the dialog uses setBackgroundColor.
        TextView header = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.infoHeader);
        assertEquals("Iron", header.getText().toString());
        assertEquals(Color.parseColor("#388e3c"), ((ColorDrawable) header.getBackground()).getColor());

        View headerBar = activity.findViewById(R.id.header_bar);
        // At rest the bar sits at the foot of the flexible space: the image height minus the bar's
        // own height.
        int foot = activity.getResources().getDimensionPixelSize(R.dimen.flexible_space_image_height) - headerBar.getHeight();
        assertEquals(foot, headerBar.getTranslationY(), 0);
        ObservableScrollView scroll = (ObservableScrollView) activity.findViewById(R.id.scroll);
        scroll.scrollTo(0, 100);
        // The bar moves up one pixel for each pixel scrolled, so at a scroll of 100 it is 100
        // above the foot.
        assertEquals(foot - 100, headerBar.getTranslationY(), 0);
        scroll.scrollTo(0, 400);
        // By a scroll of 400 the bar has reached the top, at 0, and stays there.
        assertEquals(0, headerBar.getTranslationY(), 0);
    }

    /** Binds a grid's second item into the cell that its adapter made for the first, as a scrolling grid does. */
    private static View reusedCell(DetailsActivity activity, int gridId) {
        GridView grid = (GridView) activity.findViewById(gridId);
        // getView(0, null) makes a fresh cell. Passing that cell back as convertView for position
        // 1 rebinds the second item into it, so anything left over from item 0 would show here.
        return grid.getAdapter().getView(1, grid.getAdapter().getView(0, null, grid), grid);
    }

    private static String clickedHeader(View view) {
        view.performClick();
        // The check reads whichever dialog opened last, so it has to run right after the click.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.infoHeader)).getText().toString();
    }

    private static int circleColor(View vitamin) {
        // A vitamin's circle is a GradientDrawable, and its colour is the default of the
        // drawable's colour state list.
        return ((GradientDrawable) vitamin.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void reusedGridCellsShowAndOpenTheirOwnItem() throws Exception {
        DetailsActivity activity = openAppleDetails();
        View value = reusedCell(activity, R.id.nutritionValuesGrid);
        assertEquals("14 g", ((TextView) value.findViewById(R.id.nurition_value_amount)).getText().toString());
        // The second nutrition value is carbohydrates, and its text view is the view that opens
        // the dialog.
        assertEquals("Carbohydrates", clickedHeader(value.findViewById(R.id.nurition_value_text)));
        View vitamin = reusedCell(activity, R.id.vitaminsGrid);
        assertEquals(Color.parseColor("#00786a"), circleColor(vitamin));
        // B1, the second vitamin, takes its own colour and opens its own header, not A's.
        assertEquals("Vitamin B1", clickedHeader(vitamin));
        View mineral = reusedCell(activity, R.id.mineralsGrid);
        assertEquals(Color.parseColor("#388e3c"), ((ColorDrawable) mineral.getBackground()).getColor());
        assertEquals("Iron", clickedHeader(mineral));
        // Protein is the second macronutrient and must open its own dialog from the reused cell.
        assertEquals("Protein", clickedHeader(reusedCell(activity, R.id.macronutrientsGrid)));
        // B2 has no colour of its own and keeps the plain circle, not the colour last given to another vitamin
        assertEquals(Color.parseColor("#9e9e9e"), circleColor(((ViewGroup) activity.findViewById(R.id.vitaminsGrid)).getChildAt(6)));
    }

    /**
     * The ru qualifier switches resources, and with them the language the app asks the server for.
     */
    @Test
    @Config(qualifiers = "ru")
    public void russianCaloriesGetKcal() throws Exception {
        ViewGroup values = (ViewGroup) openAppleDetails().findViewById(R.id.nutritionValuesGrid);
        assertEquals("Калория", text(values, 0, R.id.nurition_value_text));
        // The names are translated, but the units stay as "kcal" and "g".
        assertEquals("52 kcal", text(values, 0, R.id.nurition_value_amount));
        assertEquals("Углеводы", text(values, 1, R.id.nurition_value_text));
        assertEquals("14 g", text(values, 1, R.id.nurition_value_amount));
    }
}
