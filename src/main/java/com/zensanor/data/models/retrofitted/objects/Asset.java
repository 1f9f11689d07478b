/*
 * Holds an asset record read from JSON through Gson's @Expose fields, whose identity is taken from
 * one of two id fields and drives equality.
 */
package com.zensanor.data.models.retrofitted.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Objects;

public class Asset implements Serializable {
    @Expose
    private String assetName;
    @Expose
    private String description;
    @Expose
    private String publishDate;
    @Expose
    private String assetFile;
    @Expose
    private String assetExtension;
    @Expose
    private String assetUrl;
    @Expose
    private Integer assetID;
    @Expose
    private Integer asset_id;

    /**
     * Sets only the name and extension; every other field, both ids included, starts null.
     */
    public Asset(String assetName, String assetExtension) {
        this.assetName = assetName;
        this.assetExtension = assetExtension;
    }

    public String getAssetUrl() {
        return assetUrl;
    }

    public void setAssetUrl(String assetUrl) {
        this.assetUrl = assetUrl;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getAssetFile() {
        return assetFile;
    }

    public void setAssetFile(String assetFile) {
        this.assetFile = assetFile;
    }

    public String getAssetExtension() {
        return assetExtension;
    }

    public void setAssetExtension(String assetExtension) {
        this.assetExtension = assetExtension;
    }

    // Falls back to asset_id when assetID is missing or zero.
    public Integer getAssetID() {
        // For example, assetID 0 with asset_id 42 gives 42, assetID 7 gives 7 whatever asset_id
        // holds, and assetID null with asset_id null gives null; the null check runs first so
        // unboxing in assetID != 0 cannot throw.
        return assetID != null && assetID != 0 ? assetID : asset_id;
    }

    public void setAssetID(Integer assetID) {
        this.assetID = assetID;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the ids from getAssetID, so an asset with assetID 42 equals one with assetID 0
        // and asset_id 42, and two assets with no id at all compare equal.
        return obj instanceof Asset && Objects.equals(((Asset)obj).getAssetID(), getAssetID());
    }
}
