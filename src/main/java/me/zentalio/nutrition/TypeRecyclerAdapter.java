/*
 * Feeds a RecyclerView with an optional header row followed by one row per TypeModel: a model
 * whose view type is 1 becomes a native ad row, and any other model becomes a food-type card.
 * Adapter positions are shifted by one for the header, so the list index is position - 1. Cards
 * draw their name in a polygon view with a per-position border color and a random padding list
 * precomputed in the constructor. A card is hidden when its food count is 2 or less, and a tap
 * opens FoodActivity.
 */
package me.zentalio.nutrition;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.zentalio.nutrition.dataholder.TypeModel;
import me.zentalio.nutrition.utils.GlideHelper;
import me.zentalio.nutrition.utils.PolygonDrawViewNew;

public class TypeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_FOOD = 1;
    private static final int VIEW_TYPE_AD = 2;
    /**
     * Overwritten on every food bind, so it only holds the last bound name.
     */
    String name = "";
    int[] borderColors = {-49920, -16718337, -1239973, -4520, -16718218, -2818048, -5314048,
            -65307, -1239973, -6382300, -4520};
    /**
     * Maps an item index to its 16 random padding values, filled once by generatePaddings.
     */
    Map<Integer, List<Integer>> mPaddingMap = new HashMap<>();
    int bgColor = -1088084699;
    private LayoutInflater mInflater;
    List<TypeModel> mItems;
    private Context mContext;
    private View mHeaderView;
    /**
     * One request built in the constructor and reused for every ad row load.
     */
    AdRequest build;

    public TypeRecyclerAdapter(final Context context, List<TypeModel> typeModelList, View headerView) {
        mInflater = LayoutInflater.from(context);
        mItems = typeModelList;
        mContext = context;
        mHeaderView = headerView;
        // Must run after mItems is assigned because it iterates over the list's size.
        generatePaddings();
        build = new AdRequest.Builder().build();

    }

    @Override
    public int getItemCount() {
        // One extra slot for the header row when one is supplied.
        return (null != mHeaderView) ? mItems.size() + 1 : mItems.size();
    }

    @Override
    public int getItemViewType(int position) {

        int realPosition = 0;

        if (position > 0) {
            realPosition = position - 1;
        } else
            realPosition = position;

        // Position 0 is always the header. Otherwise the model at position - 1 decides: view type
        // 1 gives an ad row and any other value a food card, so position 3 reads mItems.get(2).
        return mItems.get(realPosition).getViewType() == 0 ? (position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_FOOD) :
                (mItems.get(realPosition).getViewType() == 1 ?
                        (position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_AD) : (position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_FOOD));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_HEADER) {
            return new HeaderViewHolder(mHeaderView);
        }
        // Unknown view types fall back to the food card layout.
        return viewType == VIEW_TYPE_FOOD ?
                new ItemViewHolder(mInflater.inflate(R.layout.squar_card_type, parent, false)) :
                viewType == VIEW_TYPE_AD ?
                        new AdViewHolder(mInflater.inflate(R.layout.native_ad, parent, false)) :
                        new ItemViewHolder(mInflater.inflate(R.layout.squar_card_type, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        switch (viewHolder.getItemViewType()) {
            case VIEW_TYPE_FOOD:

                int realPos = 0;

                // Undo the header offset so the position maps to a list index.
                if (position > 0)
                    realPos = position - 1;

                name = mItems.get(realPos).getName();
                final int key = mItems.get(realPos).getKey();
                // Types with too few foods are hidden
                if (Integer.parseInt(mItems.get(realPos).getCount()) <= 2) {
                    ((ItemViewHolder) viewHolder).typeLayout.setVisibility(View.GONE);
                } else {

                    ((ItemViewHolder) viewHolder).typeLayout.setVisibility(View.VISIBLE);

                    ((ItemViewHolder) viewHolder).typeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Calls FoodTypesFragment.showAd() for list indices 0, 4, 8 and so on;
                            // e.g. position 5 gives (5 - 1) % 4 == 0.
                            if ((position - 1) % 4 == 0) {
                                FoodTypesFragment.showAd();
                            }


                            Intent f = new Intent(mContext, FoodActivity.class);
                            f.putExtra(FoodActivity.KEY_FOOD_TYPE, key);
                            // The name is read from the list at click time rather than from the
                            // shared name field, which later binds overwrite.
                            f.putExtra(FoodActivity.KEY_FOOD_NAME, String.valueOf(mItems.get(position - 1).getName()));
                            mContext.startActivity(f);
                        }
                    });
                }

                String imageUrl = mItems.get(realPos).getImageUrl();
                ((ItemViewHolder) viewHolder).typeTextPlace.setDatas(name);
                ((ItemViewHolder) viewHolder).typeTextPlace.setInitialData(bgColor, borderColors[position % 7], mPaddingMap.get(position % 7));

                // An empty URL skips loading and leaves the image view unchanged.
                if (!imageUrl.isEmpty()) {
                    GlideHelper.loadImageURL(imageUrl, ((ItemViewHolder) viewHolder).typeImage, null, 0);
                }


                break;
            case VIEW_TYPE_AD:

                ((AdViewHolder) viewHolder).adView.loadAd(build);
                break;
        }
    }

    static class AdViewHolder extends RecyclerView.ViewHolder {
        NativeExpressAdView adView;

        public AdViewHolder(View view) {
            super(view);
            adView = (NativeExpressAdView) view.findViewById(R.id.adView);
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        PolygonDrawViewNew typeTextPlace;
        ImageView typeImage;
        CardView typeLayout;

        /**
         * Looks up the polygon text view, image and card once, so binds avoid repeated
         * findViewById calls.
         */
        public ItemViewHolder(View view) {
            super(view);
            typeTextPlace = (PolygonDrawViewNew) view.findViewById(R.id.typeTextPlace);
            typeImage = (ImageView) view.findViewById(R.id.typeImage);
            typeLayout = (CardView) view.findViewById(R.id.typeLayout);
        }
    }

    /**
     * Wraps the caller-supplied header view as is; nothing is bound to it.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void generatePaddings() {
        for (int i = 0; i < mItems.size(); i++) {
            List<Integer> points = new ArrayList<>();
            for (int j = 0; j < 16; j++) {
                // Item indices above 7 get values from 2 to 20; the first eight indices get values
                // from 7 to 23.
                if (i > 7) {
                    points.add(getRandomNumber(2, 20));
                } else {
                    points.add(getRandomNumber(7, 23));
                }
            }
            mPaddingMap.put(i, points);
        }


    }

    private int getRandomNumber(int min, int max) {
        // Both bounds are inclusive: for (2, 20), nextInt(19) yields 0 to 18, and adding 2 gives 2
        // to 20.
        return new Random().nextInt((max - min) + 1) + min;
    }


}
