/*
 * Gson-annotated data holder for one bar entry that can be passed whole because it is
 * Serializable. bannerSortOrder and homepageSortOrder have no @SerializedName, so their JSON keys
 * are their own property names.
 */
package com.zensanor.data.models.navigation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BellyBarItem : Serializable {

    companion object {
        var CLASS_NAME = BellyBarItem::class.java.simpleName
    }

    /**
     * Any non-empty text, e.g. "0", passes through unchanged. The backing field itself can still
     * hold null.
     */
    @Expose
    @SerializedName("isActive")
    var active: String? = null
        get() {
            // Missing or empty values count as active
            if (field.isNullOrEmpty()) {
               return "1"
            }
            else {
                return field
            }
        }

    @Expose
    @SerializedName("contentID")
    var contentID: String? = null
        get() = field

    @Expose
    var bannerSortOrder: Int = 0
        get() = field

    @Expose
    var homepageSortOrder: Int = 0
        get() = field

    /**
     * Keeps this default when the JSON lacks the key, because every property has a default and so
     * the class has a no-arg constructor for Gson to use.
     */
    @Expose
    @SerializedName("contentType")
    var contentType: String = "MTPContentTypeWebView"
        get() = field

    @Expose
    @SerializedName("badgeText")
    var badgeText: String = ""
        get() = field

    @Expose
    @SerializedName("linkText")
    var linkText: String = ""
        get() = field

    @Expose
    @SerializedName("webViewURL")
    var webviewURL: String = ""
        get() = field

    @Expose
    @SerializedName("iosbannerIconClass")
    var iosBannerIconClass: String = ""
        get() = field
}
