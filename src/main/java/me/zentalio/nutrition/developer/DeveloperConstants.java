/*
 * Global flag, false by default and not final, so it can change at runtime.
 */
package me.zentalio.nutrition.developer;

public class DeveloperConstants {

  public static boolean DEVELOPER_MODE = false;
}
