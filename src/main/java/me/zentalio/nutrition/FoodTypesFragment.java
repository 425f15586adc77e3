/*
 * Builds the list of food categories shown in the fragment and manages a shared interstitial ad.
 * On creation it inflates the recycler view and starts loading an interstitial that reloads itself
 * after each close. If the device is online, it also fetches the category map from the API. The
 * success callback sorts entries by key, turns each into a TypeModel, inserts an ad placeholder
 * and hands the list to TypeRecyclerAdapter with a header view. When the host activity implements
 * ObservableScrollViewCallbacks, the list reports scrolls to it and can scroll to a position
 * passed in the arguments.
 */
package me.zentalio.nutrition;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gc.materialdesign.views.ProgressBarCircularIndeterminate;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.zentalio.nutrition.apiservices.AppLanguage;
import me.zentalio.nutrition.apiservices.Services;
import me.zentalio.nutrition.componets.AppSettings;
import me.zentalio.nutrition.dataholder.TypeModel;
import me.zentalio.nutrition.utils.ApplicationLanguage;
import me.zentalio.nutrition.utils.CheckInternetConnection;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FoodTypesFragment extends BaseFragment {
    public static final String ARG_INITIAL_POSITION = "ARG_INITIAL_POSITION";
    /**
     * Static so showAd can be called without a fragment reference. Each onCreateView replaces it,
     * and showAd needs onCreateView to have run first because the field starts null.
     */
    public static InterstitialAd mInterstitialAd;
    View headerView;
    ProgressBarCircularIndeterminate progressBarList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        Activity parentActivity = getActivity();

        final ObservableRecyclerView recyclerView = (ObservableRecyclerView) view.findViewById(R.id.scroll);
        recyclerView.setLayoutManager(new LinearLayoutManager(parentActivity));

        recyclerView.setHasFixedSize(false);

        // Passed to TypeRecyclerAdapter as the list header.
        headerView = LayoutInflater.from(parentActivity).inflate(R.layout.padding, null);

        progressBarList = (ProgressBarCircularIndeterminate) view.findViewById(R.id.progressBarList);

        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Reloading on close keeps an ad ready for the next showAd call.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });


        requestNewInterstitial();

        if (CheckInternetConnection.isOnline(getActivity())) {
            AppLanguage ft = new AppLanguage(ApplicationLanguage.getLanguageCode());

            RestAdapter restAdapter = new RestAdapter.Builder()
                    .setEndpoint(AppSettings.getInstants().getApiEndpoint())
                    .build();
            Services sv = restAdapter.create(Services.class);
            sv.getFoodTypes(ft, new Callback<Map<String, Map>>() {
                @Override
                public void success(Map maps, Response response) {


                    // TreeMap orders categories by their String keys lexicographically, so "10"
                    // sorts before "2".
                    Map<String, Object> map = new TreeMap<>(maps);


                    List<TypeModel> typeModelList = new ArrayList<>();


                    for (Map.Entry<String, Object> entry : map.entrySet()) {
                        TypeModel tm = new TypeModel();
                        // Each value must be a Gson LinkedTreeMap holding count, image_url and
                        // name as strings; any other type throws ClassCastException in the
                        // callback.
                        tm.setCount((String) (((LinkedTreeMap) entry.getValue()).get("count")));
                        tm.setImageUrl((String) (((LinkedTreeMap) entry.getValue()).get("image_url")));
                        tm.setName((String) (((LinkedTreeMap) entry.getValue()).get("name")));
                        tm.setViewType(0);
                        // Keys must parse as ints, or NumberFormatException is thrown inside the
                        // callback.
                        tm.setKey(Integer.parseInt(entry.getKey()));

                        typeModelList.add(tm);

                    }

                    // Insert an ad placeholder at the second position
                    TypeModel tm = new TypeModel();
                    tm.setViewType(1);
                    // add(1, …) needs at least one category; with an empty response it throws
                    // IndexOutOfBoundsException.
                    typeModelList.add(1, tm);


                    recyclerView.setAdapter(new TypeRecyclerAdapter(getActivity(), typeModelList, headerView));
                    progressBarList.setVisibility(View.GONE);
                }

                @Override
                public void failure(RetrofitError error) {

                }
            });

        }

        // Scroll wiring only happens when the host activity can receive the scroll callbacks.
        if (parentActivity instanceof ObservableScrollViewCallbacks) {
            // Scroll to the specified offset after layout

            Bundle args = getArguments();
            if (args != null && args.containsKey(ARG_INITIAL_POSITION)) {

                final int initialPosition = args.getInt(ARG_INITIAL_POSITION, 0);

                // Scrolling waits for a global layout pass, since the recycler view has no size
                // before layout.
                ScrollUtils.addOnGlobalLayoutListener(recyclerView, new Runnable() {
                    @Override
                    public void run() {

                        recyclerView.scrollVerticallyToPosition(initialPosition);

                    }
                });
            }
            // Gives the activity's root view group to the list so touch events can be intercepted
            // there during scrolling.
            recyclerView.setTouchInterceptionViewGroup((ViewGroup) parentActivity.findViewById(R.id.root));
            recyclerView.setScrollViewCallbacks((ObservableScrollViewCallbacks) parentActivity);
        }


        return view;
    }


    /**
     * Linear scan that returns the first key whose value equals the given one, or null if none
     * does. The value must be non-null, since equals is called on it.
     */
    public static <T, E> T getKeyByValue(Map<T, E> map, E value) {
        for (Map.Entry<T, E> entry : map.entrySet()) {
            if (value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    public static void showAd() {
        // Shows only when an ad has finished loading; otherwise the call does nothing.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
