/*
 * Fills one food's detail screen. It loads the food's image, puts its title on the header bar and
 * shows its description. It then gives four grids an adapter each, for nutrition values, vitamins,
 * minerals and macronutrients. Once the content is filled, it returns the scroll view as the
 * screen's scrollable.
 */
package me.zentalio.nutrition;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

import me.zentalio.nutrition.adapters.MacroAdapter;
import me.zentalio.nutrition.adapters.MicroAdapter;
import me.zentalio.nutrition.adapters.NutritionValuesAdapter;
import me.zentalio.nutrition.adapters.VitaminAdapter;
import me.zentalio.nutrition.dataholder.CustomColor;
import me.zentalio.nutrition.dataholder.Food;
import me.zentalio.nutrition.utils.GlideHelper;

public class DetailsActivity extends FillGap2BaseActivity<ObservableScrollView> {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_details;
    }

    @Override
    protected ObservableScrollView createScrollable() {
        // The food is read from a static getter on FoodListAdapter, not from the launching intent.
        Food food = FoodListAdapter.getFood();
        // Only the first colour styles the nutrition-value, vitamin and macronutrient grids, while
        // the mineral grid gets the whole list. An empty colours list fails here with an
        // IndexOutOfBoundsException.
        CustomColor colors = food.getColors().get(0);

        // With no progress view and placeholder 0, the image area stays empty until the image
        // arrives.
        GlideHelper.loadImageURL(food.getImageUrl(), (ImageView) findViewById(R.id.image), null, 0);
        ((TextView) mHeaderBar).setText(food.getTitle());
        ((TextView) findViewById(R.id.description)).setText(food.getDescription());
        ((GridView) findViewById(R.id.nutritionValuesGrid)).setAdapter(new NutritionValuesAdapter(this, food.getNutritionValues(), colors));
        ((GridView) findViewById(R.id.vitaminsGrid)).setAdapter(new VitaminAdapter(this, food.getVitamins(), colors));
        ((GridView) findViewById(R.id.mineralsGrid)).setAdapter(new MicroAdapter(this, food.getMinerals(), food.getColors()));
        ((GridView) findViewById(R.id.macronutrientsGrid)).setAdapter(new MacroAdapter(this, food.getMacronutrients(), colors));

        return (ObservableScrollView) findViewById(R.id.scroll);
    }
}
