/*
 * Shows the foods of one type. It reads the type's display name and numeric key from the launching
 * Intent's extras and puts the name in the toolbar. When the device is online, it asks the API
 * service for that type's foods. The request is asynchronous: its success callback adds an ad
 * placeholder, hands the list to FoodListAdapter and hides the progress bar, while the recycler
 * view is returned at once and stays empty until the response arrives.
 */
package me.zentalio.nutrition;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.gc.materialdesign.views.ProgressBarCircularIndeterminate;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import java.util.List;

import me.zentalio.nutrition.apiservices.Services;
import me.zentalio.nutrition.apiservices.TypedFoodParams;
import me.zentalio.nutrition.componets.AppSettings;
import me.zentalio.nutrition.componets.TypeFaceProvider;
import me.zentalio.nutrition.dataholder.Food;
import me.zentalio.nutrition.utils.ApplicationLanguage;
import me.zentalio.nutrition.utils.CheckInternetConnection;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FoodActivity extends ToolbarControlBaseActivity<ObservableRecyclerView> {
    public static final String KEY_FOOD_NAME = "me.zentalio.nutrition_KEY_FOOD_NAME";
    public static final String KEY_FOOD_TYPE = "me.zentalio.nutrition_KEY_FOOD_TYPE";
    private ProgressBarCircularIndeterminate progressBarList;
    /**
     * Stays 0 when the Intent has no extras, and that 0 is then sent as the type in the request.
     */
    private int typeKey;
    private String typeName;

    @Override
    protected int getLayoutResId() {
        return R.layout.actvity_toolbarcontrolrecycleview;
    }

    @Override
    protected ObservableRecyclerView createScrollable() {
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView guideToolbarText = (TextView) findViewById(R.id.guideToolbarText);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            typeName = b.getString(KEY_FOOD_NAME);
        }
        guideToolbarText.setText(typeName);
        guideToolbarText.setTypeface(TypeFaceProvider.getInstance().getNexaLight());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            typeKey = bundle.getInt(KEY_FOOD_TYPE);
        }
        final ObservableRecyclerView recyclerView = (ObservableRecyclerView) findViewById(R.id.scrollable);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setHasFixedSize(true);

        progressBarList = (ProgressBarCircularIndeterminate) findViewById(R.id.progressBarList);


        // Offline, no request is made, so the progress bar stays visible and the list stays empty.
        if (CheckInternetConnection.isOnline(getApplicationContext())) {

            RestAdapter restAdapter = new RestAdapter.Builder()
                    .setEndpoint(AppSettings.getInstants().getApiEndpoint())
                    .build();
            Services sv = restAdapter.create(Services.class);
            // Sends the current language code and the type key, converted to a string, along with
            // the fixed "300" argument.
            sv.getFood(new TypedFoodParams(ApplicationLanguage.getLanguageCode(), String.valueOf(typeKey), "300"), new Callback<List<Food>>() {
                @Override
                public void success(List<Food> foodList, Response response) {
                    // Insert an ad placeholder at the third position, or last in a shorter list
                    Food food = new Food();
                    // View type 1 is the value FoodListAdapter.getItemViewType maps to its ad row.
                    food.setViewType(1);
                    // With 5 foods the placeholder lands at index 2. With 1 food it lands at index
                    // 1, and with an empty list it becomes the only row.
                    foodList.add(Math.min(2, foodList.size()), food);
                    recyclerView.setAdapter(new FoodListAdapter(FoodActivity.this, foodList));
                    progressBarList.setVisibility(View.GONE);
                }

                @Override
                public void failure(RetrofitError error) {
                    // On failure no adapter is set and the progress bar keeps spinning; the error
                    // is only printed.
                    System.out.println("Error" + error);
                }
            });

        }

        // Returned before the callback runs, so the adapter is attached later.
        return recyclerView;
    }

}
