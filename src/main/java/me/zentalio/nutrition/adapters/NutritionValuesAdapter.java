/*
 * Fills a grid of nutrition values. Each cell shows a title and its amount, followed by a unit
 * suffix taken from string resources. The unit depends on the title: calories get the kcal
 * resource, and every other value gets the gram resource. Tapping the title opens an info dialog
 * with the title, description and link, tinted with the 700 shade of the one color shared by all
 * cells. Recycled cells are refilled in place rather than inflated again.
 */
package me.zentalio.nutrition.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import me.zentalio.nutrition.R;
import me.zentalio.nutrition.componets.InfoDialog;
import me.zentalio.nutrition.dataholder.CustomColor;
import me.zentalio.nutrition.dataholder.NutritionValue;

public class NutritionValuesAdapter extends BaseAdapter {
    private Context mContext;
    private Typeface robotoLigth;
    /**
     * Each entry supplies a title, description, link and amount. The amount is a String and is
     * shown exactly as given.
     */
    private List<NutritionValue> nutData;
    CustomColor colors;
    public NutritionValuesAdapter(Context c, List<NutritionValue> nutData, CustomColor colors){
        mContext=c;
        this.nutData=nutData;
        this.colors=colors;
    }

    @Override
    public int getCount() {
        return nutData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) (mContext).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View nutritionValueGrid;
        if (convertView == null) {
            nutritionValueGrid = inflater.inflate(R.layout.nutrition_value_grid_item, null);
        } else {
            nutritionValueGrid = convertView;
        }
        TextView textViewNutritionValue = (TextView) nutritionValueGrid.findViewById(R.id.nurition_value_text);
        TextView textViewAmount = (TextView) nutritionValueGrid.findViewById(R.id.nurition_value_amount);
        final String name = nutData.get(position).getTitle();
        final String shortDesc = nutData.get(position).getDesc();
        final String moreInfo = nutData.get(position).getLinkUrl();
        String amount = nutData.get(position).getAmount();
        textViewNutritionValue.setText(name);
        // The title is compared case-insensitively against both the English and the Russian word.
        // For example, "calories" with amount "250" shows 250 followed by the kcal string, while
        // "Protein" shows its amount followed by the gram string. No separator is added between
        // amount and suffix here.
        if(name.equalsIgnoreCase("Calories") || name.equalsIgnoreCase("Калория")){
            textViewAmount.setText(amount + mContext.getResources().getString(R.string.kcal));
        }else {
            textViewAmount.setText(amount + mContext.getResources().getString(R.string.gramm));
        }
        // The typeface is applied only when it is set; while it is null, both text views keep the
        // font from the layout.
        if(robotoLigth!=null) {
          textViewAmount.setTypeface(robotoLigth);
          textViewNutritionValue.setTypeface(robotoLigth);
        }

        // Only the title view handles taps; the amount text does not open the dialog. The listener
        // is replaced on each bind so a recycled cell reports its current row.
        textViewNutritionValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InfoDialog.showInfoDialog(mContext, 1, name, shortDesc, moreInfo, colors.get700());
            }
        });
        return nutritionValueGrid;
    }
}
