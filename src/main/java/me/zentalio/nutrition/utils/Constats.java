/*
 * Shared key strings for passing food details between screens as extras, plus one global counter.
 */
package me.zentalio.nutrition.utils;

public class Constats {

    /**
     * Each value carries the package path as a prefix so it stays distinct. The sender and the
     * reader must use the same constant.
     */
    public static final String EXTRA_KEY_NURITION_VALUES = "me.zentalio.nutrition.utils_NURITION_VALUES";
    public static final String EXTRA_KEY_DESCRIPTION = "me.zentalio.nutrition.utils_DESCRIPTION";
    public static final String EXTRA_KEY_COLORS = "me.zentalio.nutrition.utils_COLORS";
    public static final String EXTRA_KEY_TITLE = "me.zentalio.nutrition.utils_TITLE";
    public static final String EXTRA_KEY_IMAGE_URL = "me.zentalio.nutrition.utils_IMAGE_URL";

    public static final String EXTRA_KEY_MICRONUTRIENTS = "me.zentalio.nutrition.utils_MICRONUTRIENTS";
    public static final String EXTRA_KEY_MACRONUTRIENTS = "me.zentalio.nutrition.utils_MACRONUTRIENTS";
    public static final String EXTRA_KEY_VITAMINS = "me.zentalio.nutrition.utils_VITAMINS";

    /**
     * A plain mutable static, so it starts at 0 on each process start and any code can change it.
     */
    public static int detailsOpenCounter = 0;
}
