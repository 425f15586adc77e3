/*
 * Feeds a horizontal RecyclerView with at most five vitamins from the given list, each shown as a
 * single text label. The constructor loads fonts once from the shared TypeFaceProvider.
 * onCreateViewHolder inflates a row whose holder binds its label through ButterKnife, and
 * onBindViewHolder fills that label with the title, a color looked up by that title, and the
 * regular font.
 */
package me.zentalio.nutrition.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import me.zentalio.nutrition.R;
import me.zentalio.nutrition.componets.TypeFaceProvider;
import me.zentalio.nutrition.dataholder.Vitamin;
import me.zentalio.nutrition.utils.VitaminColors;

public class VitaminsHRA extends RecyclerView.Adapter<VitaminsHRA.FavoriteHolder> {
    private LayoutInflater mInflater;
    private Context context;
    private Typeface rLight;
    private Typeface rRegular;
    private Typeface nLight;
    List<Vitamin> vitData;
    public VitaminsHRA(Context context, List<Vitamin> vitData){
        this.mInflater = LayoutInflater.from(context);
        this.context=context;
        this.vitData=vitData;
        initFonts();
    }

    @Override
    public int getItemCount() {
        // Caps the count at five, so with 8 vitamins only positions 0 to 4 are ever bound, while
        // an empty list yields no rows.
        int vitaminsSize=vitData.size();
        if(vitaminsSize>5){
            vitaminsSize=5;
        }
        return vitaminsSize;
    }

    @Override
    public FavoriteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself.
        View view = mInflater.inflate(R.layout.vitamin_horizontal_item, parent, false);
        return new FavoriteHolder(view);
    }

    @Override
    public void onBindViewHolder(final FavoriteHolder vh, int position) {
        vh.vitName.setText(vitData.get(position).getTitle());
        String colorString= VitaminColors.vitaminColorMap.get(vitData.get(position).getTitle());
        // Titles missing from the color map skip setTextColor and keep the label's current color.
        if(colorString!=null) {
            vh.vitName.setTextColor(Color.parseColor(colorString));
        }
        vh.vitName.setTypeface(rRegular);
    }
    private void initFonts() {
        rLight = TypeFaceProvider.getInstance().getRobotoLight();
        rRegular= TypeFaceProvider.getInstance().getRobotoRegular();
        nLight= TypeFaceProvider.getInstance().getNexaLight();
    }
    static class FavoriteHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.vitamin_text_item) TextView vitName;
        public FavoriteHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
