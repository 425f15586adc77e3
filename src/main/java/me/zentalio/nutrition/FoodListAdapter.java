/*
 * Binds a mixed list of foods and ad placeholders to a RecyclerView. Items whose view type is 1
 * get a native ad card, and all others get a food card with an image, a polygon-outlined title and
 * a nested horizontal list of vitamins. Border colors and random padding lists are fixed when the
 * adapter is built and reused by rows cycling through positions modulo 7. Tapping a food card
 * stores that item in the static food field and opens DetailsActivity, so the field carries the
 * selection between activities.
 */
package me.zentalio.nutrition;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.zentalio.nutrition.adapters.VitaminsHRA;
import me.zentalio.nutrition.componets.TypeFaceProvider;
import me.zentalio.nutrition.dataholder.Food;
import me.zentalio.nutrition.dataholder.Vitamin;
import me.zentalio.nutrition.utils.GlideHelper;
import me.zentalio.nutrition.utils.PolygonDrawViewNew;

public class FoodListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_FOOD = 0;
    private static final int VIEW_TYPE_AD = 1;
    /**
     * Shared by every adapter instance; it holds the last tapped food and is null until a tap.
     */
    static Food food;
    private Typeface rRegular;
    private Typeface rLight;
    private Typeface nRegular;
    private Typeface rBold;
    private Typeface rMedium;
    private Typeface pacifico;
    /**
     * ARGB colors stored as signed ints; binding picks the one at index position % 7.
     */
    int[] borderColors = {-49920, -16718337, -1239973, -4520, -16718218, -2818048, -5314048,
            -65307, -1239973, -6382300, -4520};
    /**
     * Key is an item index; the value is 16 random ints handed to
     * PolygonDrawViewNew.setInitialData.
     */
    Map<Integer, List<Integer>> mPaddingMap = new HashMap<>();
    int bgColor = -1088084699;
    private LayoutInflater mInflater;
    List<Food> foodData;
    Activity activity;

    public static Food getFood() {
        return food;
    }

    public void setFood(Food food) {
        FoodListAdapter.food = food;
    }

    public FoodListAdapter(Activity activity, List<Food> items) {

        mInflater = LayoutInflater.from(activity);

        foodData = items;
        this.activity = activity;
        rRegular = TypeFaceProvider.getInstance().getRobotoRegular();
        // Must run after foodData is set, since it makes one padding entry per item.
        generatePaddings();

    }

    @Override
    public int getItemCount() {
        return foodData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only a view type of exactly 1 gives an ad row; any other value is treated as food.
        return foodData.get(position).getViewType() == 1 ? VIEW_TYPE_AD : VIEW_TYPE_FOOD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == VIEW_TYPE_AD ?
                new AdViewHolder(mInflater.inflate(R.layout.native_ad, parent, false)) : new FoodViewHolder(mInflater.inflate(R.layout.food_card, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        switch (viewHolder.getItemViewType()) {
            case VIEW_TYPE_FOOD:
                final Food food = foodData.get(position);

                String imageUrl = food.getImageUrl();

                // An empty URL skips loading and leaves the ImageView untouched.
                if (!imageUrl.isEmpty()) {
                    GlideHelper.loadImageURL(imageUrl, ((FoodViewHolder) viewHolder).foodImage, null, 0);
                }

                ((FoodViewHolder) viewHolder).foodTextPlace.setDatas(food.getTitle());
                ((FoodViewHolder) viewHolder).foodVitaminText.setTypeface(TypeFaceProvider.getInstance().getNexaLight());
                ((FoodViewHolder) viewHolder).foodTextPlace.setInitialData(bgColor, borderColors[position % 7], mPaddingMap.get(position % 7));
                // A new layout manager and adapter are made on each bind, so a recycled card shows
                // the current food's vitamins.
                setVitaminsAdapter(((FoodViewHolder) viewHolder).foodVitaminsRecycler, food.getVitamins());
                ((FoodViewHolder) viewHolder).foodLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent n = new Intent(activity, DetailsActivity.class);
                        // The final local food is captured here, not the static field it shadows,
                        // so each card stores its own item before the activity starts.
                        setFood(food);
                        activity.startActivity(n);

                    }
                });
                break;
            case VIEW_TYPE_AD:
                ((AdViewHolder) viewHolder).adView.loadAd(new AdRequest.Builder().build());
                break;
        }
    }

    private void setVitaminsAdapter(RecyclerView mRecyclerView, List<Vitamin> vitaminList) {


        LinearLayoutManager ln = new LinearLayoutManager(activity);
        ln.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(ln);
        // Vitamin lists differ in length, so the nested list's size is not treated as fixed.
        mRecyclerView.setHasFixedSize(false);
        VitaminsHRA vr = new VitaminsHRA(activity, vitaminList);
        mRecyclerView.setAdapter(vr);

    }

    static class AdViewHolder extends RecyclerView.ViewHolder {
        NativeExpressAdView adView;

        public AdViewHolder(View view) {
            super(view);
            adView = (NativeExpressAdView) view.findViewById(R.id.adView);
        }
    }

    class FoodViewHolder extends RecyclerView.ViewHolder {
        ImageView foodImage;
        CardView foodLayout;
        TextView foodVitaminText;
        PolygonDrawViewNew foodTextPlace;
        RecyclerView foodVitaminsRecycler;

        public FoodViewHolder(View foodView) {
            super(foodView);
            foodImage = (ImageView) foodView.findViewById(R.id.foodImage);
            foodLayout = (CardView) foodView.findViewById(R.id.foodLayout);
            foodVitaminText = (TextView) foodView.findViewById(R.id.foodVitaminText);
            foodTextPlace = (PolygonDrawViewNew) foodView.findViewById(R.id.foodTextPlace);
            foodVitaminsRecycler = (RecyclerView) foodView.findViewById(R.id.foodVitaminsRecycler);


        }
    }

    private void generatePaddings() {
        // Entries 0–7 draw from 7–23 and later entries from 2–20, each value drawn on its own.
        for (int i = 0; i < foodData.size(); i++) {
            List<Integer> points = new ArrayList<>();
            for (int j = 0; j < 16; j++) {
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
        // nextInt(n) returns 0..n-1, so the result spans min..max inclusive; for (7, 23),
        // nextInt(17) gives 0–16, which is shifted to 7–23.
        return new Random().nextInt((max - min) + 1) + min;
    }


}
