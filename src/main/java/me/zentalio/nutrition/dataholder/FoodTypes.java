/*
 * Holds a raw Map, which is a key-sorted TreeMap until setFoodTypes replaces it with any other
 * Map.
 */
package me.zentalio.nutrition.dataholder;

import java.util.Map;
import java.util.TreeMap;

public class FoodTypes{

  Map foodTypes = new TreeMap();

  public Map getFoodTypes() {
      return foodTypes;
  }

  public void setFoodTypes(Map foodTypes) {
      this.foodTypes = foodTypes;
  }
}
