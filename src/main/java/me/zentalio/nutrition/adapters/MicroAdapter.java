/*
 * Fills a grid of micronutrient cells and pairs each list position with the color at the same
 * index of a parallel color list. A cell shows its title. For positions 0 through 9, the cell also
 * gets that color's 700 shade as its background. Tapping a cell opens an info dialog with the
 * title, description and link, tinted with the same position's color. Cells passed back by the
 * grid are refilled in place instead of being inflated anew.
 */
package me.zentalio.nutrition.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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
import me.zentalio.nutrition.dataholder.MicroNutrient;

public class MicroAdapter extends BaseAdapter {
    private Context mContext;
    private Typeface robotoLigth;
    List<MicroNutrient> microData;
    List<CustomColor> colors;
    /**
     * colors is indexed by the same position as microData. It needs an entry for every row drawn
     * at positions 0–9 and for every row that is tapped, or colors.get throws
     * IndexOutOfBoundsException.
     */
    public MicroAdapter(Context c,List<MicroNutrient> microData,List<CustomColor> colors){
        mContext=c;
        this.microData=microData;
        this.colors=colors;
        this.mContext=c;

    }

    @Override
    public int getCount() {
        return microData.size();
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
        View mineralGrid;
        if (convertView == null) {
            mineralGrid = inflater.inflate(R.layout.mineral_grid_item, null);
        } else {
            mineralGrid = convertView;
        }
        TextView textViewMineral = (TextView) mineralGrid.findViewById(R.id.minelar_text);
        final String name = microData.get(position).getTitle();
        final String shortDesc = microData.get(position).getDesc();
        final String moreInfo = microData.get(position).getLinkUrl();
        textViewMineral.setText(name);
        textViewMineral.setTypeface(robotoLigth);
        // Only the first ten positions get a background. For example, position 9 uses
        // colors.get(9), while position 10 skips this call entirely.
        if(position<=9) {
            textViewMineral.setBackgroundColor(Color.parseColor(colors.get(position).get700()));
        }
        // The tap handler reads colors.get(position) with no bound on position, unlike the
        // background step above. The listener is set on every bind so that recycled cells match
        // their current row.
        textViewMineral.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                InfoDialog.showInfoDialog(mContext, 1, name, shortDesc, moreInfo, colors.get(position).get700());
            }
        });
        return mineralGrid;
    }
}
