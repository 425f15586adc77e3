package me.zentalio.nutrition.dataholder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A nutrition value: like a vitamin, a title, a short description and a link, with its amount.
 */
public class NutritionValue extends Vitamin {

    @SerializedName("amount")
    @Expose
    private String amount;

    public String getAmount() {
        return amount;
    }
}
