/*
 * Static lookup from vitamin label to hex color string, filled by the instance initializer of an
 * anonymous HashMap subclass. An absent label such as "B2" returns null.
 */
package me.zentalio.nutrition.utils;

import java.util.HashMap;

public class VitaminColors {

    public static HashMap<String, String> vitaminColorMap = new HashMap<String, String>()
    {{
        put("A", "#eb3f79");
        put("B1","#00786a");
        put("B3", "#add480");
        put("B5", "#65ba69");
        put("B9", "#7bb241");
        put("B12","#679e37");
        put("C", "#ffc300");
        put("D","#8d23a9");
        put("E", "#f3501d");
        put("K", "#1464bf");
        put("PP", "#f40056");
    }};
}
