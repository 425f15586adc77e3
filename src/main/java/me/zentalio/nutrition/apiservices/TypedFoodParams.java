/*
 * Request body for getFood carrying language, food type and count, with count sent as text.
 */
package me.zentalio.nutrition.apiservices;

public class TypedFoodParams {

    String type;
    String lang;
    String count;

    public TypedFoodParams(String lang, String type, String count) {
        this.lang = lang;
        this.type = type;
        this.count = count;
    }
}
