/*
 * Gson model of one nutrient, read from the title, desc and link keys. Its fields have only
 * getters, and NutritionValue extends it with an amount.
 */
package me.zentalio.nutrition.dataholder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vitamin {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("link")
    @Expose
    private String linkUrl;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
