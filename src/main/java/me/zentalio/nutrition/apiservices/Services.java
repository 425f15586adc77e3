/*
 * Retrofit interface for two asynchronous POST endpoints; each result reaches the Callback passed
 * in, so both methods return void.
 */
package me.zentalio.nutrition.apiservices;

import java.util.List;
import java.util.Map;

import me.zentalio.nutrition.dataholder.Food;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

public interface Services {

    @POST("/getTypeJson")
    void getFood(@Body TypedFoodParams param, Callback<List<Food>> response);

    @POST("/getFoodTypes")
    public void getFoodTypes(@Body AppLanguage lang, Callback<Map<String, Map>> response);
}
