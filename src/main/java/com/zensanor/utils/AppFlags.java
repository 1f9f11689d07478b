package com.zensanor.utils;

/**
 * Build-time container flags checked next to the container name in AppUtils.
 */
public final class AppFlags {
    public static boolean rfContainer = false;
    public static boolean nylContainer = false;
    public static boolean customTheme = false;
    public static boolean clientContainer = false;
    public static boolean brandContainer = false;
    public static boolean navigationTiles = false;
    public static boolean starFavoriteLayout = false;
}
