package me.zentalio.nutrition.dataholder;

/**
 * A macronutrient: like a vitamin, a title, a short description and a link.
 */
public class MacroNutrient extends Vitamin {
}
