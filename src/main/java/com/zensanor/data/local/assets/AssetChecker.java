/*
 * Contract for asking whether an asset with a given name exists.
 */
package com.zensanor.data.local.assets;

public interface AssetChecker {
    boolean exists(String assetName);
}
