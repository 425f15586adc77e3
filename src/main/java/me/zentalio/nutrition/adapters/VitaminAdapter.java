/*
 * Fills a grid of vitamin cells, each drawn as a circle with the vitamin title inside. The
 * circle's fill color is looked up by title in the static VitaminColors map. Tapping a cell opens
 * the info dialog with the title, description, link and the adapter's 700 shade. Recycled cells
 * are reused, but each bind gives them a fresh circle.
 */
package me.zentalio.nutrition.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import me.zentalio.nutrition.R;
import me.zentalio.nutrition.componets.InfoDialog;
import me.zentalio.nutrition.dataholder.CustomColor;
import me.zentalio.nutrition.dataholder.Vitamin;
import me.zentalio.nutrition.utils.VitaminColors;

public class VitaminAdapter extends BaseAdapter {
    private Context mContext;
    private List<Vitamin> vitData;
    private CustomColor colors;
    private int vitaminLetterSize;
    public VitaminAdapter(Context c,List<Vitamin> vitData,CustomColor colors){
        mContext=c;
        this.vitData=vitData;
        this.colors=colors;
    }
    @Override
    public int getCount() {
        return vitData.size();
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
        LayoutInflater inflater = (LayoutInflater) (mContext).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View vitaminGrid;
        if (convertView == null) {
            vitaminGrid = inflater.inflate(R.layout.vitamin_grid_item,null);
        } else {
            vitaminGrid = convertView;
        }
        TextView textViewVitamin = (TextView) vitaminGrid.findViewById(R.id.vitamin_text_item);
        final String name=vitData.get(position).getTitle();
        final String shortDesc = vitData.get(position).getDesc();
        final String moreInfo = vitData.get(position).getLinkUrl();
        textViewVitamin.setText(name);
        // mutate() gives this cell its own drawable state, so the setColor call below tints only
        // this circle and not other views loaded from the same resource. A new drawable on every
        // bind also drops the color a recycled cell had before.
        textViewVitamin.setBackground(mContext.getResources().getDrawable(R.drawable.vitamin_circle_fill).mutate());
        // This cast holds only while vitamin_circle_fill is a shape drawable, which Android loads
        // as a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) textViewVitamin.getBackground();
        String colorString=VitaminColors.vitaminColorMap.get(name);
        // A title missing from the map leaves the circle in the resource's own fill color. A value
        // that is present must be a format Color.parseColor accepts, such as "#RRGGBB", or it
        // throws IllegalArgumentException.
        if(colorString!=null) {
            drawable.setColor(Color.parseColor(colorString));
        }
        textViewVitamin.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Unlike the other adapters' dialogs, this call passes 0 as the second argument to
                // showInfoDialog.
                InfoDialog.showInfoDialog(mContext, 0, name, shortDesc, moreInfo,colors.get700());
            }
        });
        return vitaminGrid;
    }
}
