/*
 * Gson model of one food. Each field is read from the JSON key named in its annotation: the title,
 * image URL, description, and lists of vitamins, nutrition values, minerals, macronutrients and
 * colours. These fields have only getters, so only deserialisation fills them, and a missing key
 * leaves its field null.
 */
package me.zentalio.nutrition.dataholder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Food {

    /**
     * This is the only field without JSON annotations and the only one with a setter, so its value
     * comes from code rather than from the data.
     */
    private int viewType;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image")
    @Expose
    private String imageUrl;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("vitamins")
    @Expose
    private List<Vitamin> vitamins;
    @SerializedName("nutrition_values")
    @Expose
    private List<NutritionValue> nutritionValues;
    @SerializedName("minerals")
    @Expose
    private List<MicroNutrient> minerals;
    @SerializedName("macronutrients")
    @Expose
    private List<MacroNutrient> macronutrients;
    /**
     * DetailsActivity reads the first entry of this list, so a food shown there needs at least one
     * colour.
     */
    @SerializedName("colors")
    @Expose
    private List<CustomColor> colors;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public List<Vitamin> getVitamins() {
        return vitamins;
    }

    public List<NutritionValue> getNutritionValues() {
        return nutritionValues;
    }

    public List<MicroNutrient> getMinerals() {
        return minerals;
    }

    public List<MacroNutrient> getMacronutrients() {
        return macronutrients;
    }

    public List<CustomColor> getColors() {
        return colors;
    }
}
