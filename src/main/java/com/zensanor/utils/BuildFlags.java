package com.zensanor.utils;

/**
 * Build-time container flags; this build is neither a BMS container.
 */
public final class BuildFlags {
    public static boolean isBmsContainer = false;
}
