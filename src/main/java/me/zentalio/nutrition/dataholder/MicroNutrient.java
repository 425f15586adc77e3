package me.zentalio.nutrition.dataholder;

/**
 * A mineral: like a vitamin, a title, a short description and a link.
 */
public class MicroNutrient extends Vitamin {
}
