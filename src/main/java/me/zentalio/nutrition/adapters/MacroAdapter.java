/*
 * Supplies a grid with one text cell per macronutrient in the given list. Each cell shows the
 * nutrient's title. Tapping a cell opens an info dialog with the title, description and link,
 * tinted with the 700 shade of the single color that every cell shares. Cells handed back by the
 * grid are refilled rather than inflated again.
 */
package me.zentalio.nutrition.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import me.zentalio.nutrition.R;
import me.zentalio.nutrition.componets.InfoDialog;
import me.zentalio.nutrition.dataholder.CustomColor;
import me.zentalio.nutrition.dataholder.MacroNutrient;

public class MacroAdapter extends BaseAdapter {
    private Context mContext;
    List<MacroNutrient> macroData;
    CustomColor colors;
    /**
     * The list is kept by reference, so getCount always reports the list's current size, not its
     * size at construction.
     */
    public MacroAdapter(Context c,List<MacroNutrient> macroData,CustomColor colors){
        mContext=c;
        this.macroData=macroData;
        this.colors=colors;
    }

    @Override
    public int getCount() {
        return macroData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater=(LayoutInflater) (mContext).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mineralGrid;
        // A null convertView means the grid has no cell to recycle, so a new one is inflated;
        // otherwise the old cell is refilled below.
        if (convertView == null) {
            mineralGrid = inflater.inflate(R.layout.mineral_grid_item,null);
        } else {
            mineralGrid = convertView;
        }
        TextView textViewMineral = (TextView) mineralGrid.findViewById(R.id.minelar_text);
        final String name = macroData.get(position).getTitle();
        final String shortDesc = macroData.get(position).getDesc();
        final String moreInfo = macroData.get(position).getLinkUrl();
        textViewMineral.setText(name);
        // The listener is replaced on every bind so that a recycled cell opens the dialog for its
        // new row instead of the one it showed before. The values are final locals so the
        // anonymous class can capture them.
        textViewMineral.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                InfoDialog.showInfoDialog(mContext, 1, name, shortDesc, moreInfo,colors.get700());
            }
        });
        return mineralGrid;
    }
}
