/*
 * Describes one onboarding screen as deserialized JSON: texts, font names, sizes, integer flags
 * and raw color strings for the header, detail area, page indicator and continue button. Each raw
 * color string has a read-only ...Value partner that runs it through getColor with its own
 * fallback. This gives views a ready Android color int even when the JSON omits a color or holds
 * unparseable text. Yes/no options such as headerIconIsAnimated, pageIndicatorVisible and canSkip
 * are plain Ints rather than Booleans.
 */
package com.zensanor.data.models.retrofitted.objects

import android.graphics.Color

import com.google.gson.annotations.Expose

import java.io.Serializable

class OnboardingPage: Serializable {

    @Expose
    var sortOrder: Int = 0
        get() = field

    @Expose
    var pageUid: String = ""
        get() = field

    @Expose
    var headerText: String = ""
        get() = field

    @Expose
    var headerFontName: String? = null
        get() = field

    @Expose
    var headerFontColor: String? = null
        get() = field

    /**
     * Has no backing field, so it is recomputed on every read and never serialized. A later change
     * to headerFontColor shows up immediately.
     */
    val headerFontColorValue: Int
        get() {
            return getColor(this.headerFontColor, Color.WHITE);
        }

    @Expose
    var headerFontSize: Int? = null
        get() = field

    @Expose
    var headerIconSource: String = ""
        get() = field

    @Expose
    var headerIconIsAnimated: Int = 0
        get() = field

    @Expose
    var headerBgImage: String? = null
        get() = field

    @Expose
    var bgColor: String? = null
        get() = field

    val bgColorValue: Int
        get() {
            return getColor(this.bgColor, Color.WHITE);
        }

    @Expose
    var headerBgColor: String? = null
        get() = field

    val headerBgColorValue: Int
        get() {
            return getColor(this.headerBgColor, Color.GRAY)
        }

    @Expose
    var detailText: String = ""
        get() = field

    @Expose
    var detailFontName: String? = null
        get() = field

    @Expose
    var detailFontColor: String? = null
        get() = field

    val detailFontColorValue: Int
        get() {
            return getColor(this.detailFontColor, Color.BLACK)
        }

    @Expose
    var detailFontSize: Int? = null
        get() = field

    @Expose
    var detailBgColor: String? = null
        get() = field

    val detailBgColorValue: Int
        get() {
            return getColor(this.detailBgColor, Color.WHITE)
        }

    @Expose
    var pageIndicatorVisible: Int = 0
        get() = field

    @Expose
    var pageIndicatorText: String? = null
        get() = field

    @Expose
    var pageIndicatorTextColor: String? = null
        get() = field

    val pageIndicatorTextColorValue: Int
        get() {
            return getColor(this.pageIndicatorTextColor, Color.WHITE)
        }

    @Expose
    var pageIndicatorBgColor: String? = null
        get() = field

    val pageIndicatorBgColorValue: Int
        get() {
            return getColor(this.pageIndicatorBgColor, Color.TRANSPARENT)
        }

    @Expose
    var pageIndicatorActiveTextColor: String? = null
        get() = field

    val pageIndicatorActiveTextColorValue: Int
        get() {
            return getColor(this.pageIndicatorActiveTextColor, Color.BLACK)
        }

    @Expose
    var pageIndicatorActiveBgColor: String? = null
        get() = field

    val pageIndicatorActiveBgColorValue: Int
        get() {
            return getColor(this.pageIndicatorActiveBgColor, Color.WHITE)
        }

    @Expose
    var pageIndicatorViewBgColor: String? = null
        get() = field

    val pageIndicatorViewBgColorValue: Int
        get() {
            // The fallback uses the 8-digit #AARRGGBB form, whose first pair is alpha, and it is
            // parsed again on each read.
            return getColor(this.pageIndicatorViewBgColor, Color.parseColor("#B3000000"))
        }

    /**
     * Defaults to 1, unlike the other Int flags, which default to 0, so this flag counts as set
     * unless the JSON says otherwise.
     */
    @Expose
    var continueButtonVisible: Int = 1
        get() = field

    @Expose
    var continueButtonText: String = ""
        get() = field

    @Expose
    var continueButtonFontName: String? = null
        get() = field

    @Expose
    var continueButtonTextSize: Int? = null
        get() = field

    @Expose
    var continueButtonTextColor: String? = null
        get() = field

    val continueButtonTextColorValue: Int
        get() {
            return getColor(this.continueButtonTextColor, Color.BLACK)
        }

    @Expose
    var continueButtonBgColor: String? = null
        get() = field

    val continueButtonBgColorValue: Int
        get() {
            return getColor(this.continueButtonBgColor, Color.LTGRAY)
        }

    @Expose
    var canSkip: Int = 0
        get() = field

    /**
     * Starts empty rather than null, so a page without toggles can be iterated without a check.
     */
    @Expose
    var toggles: ArrayList<OnboardingToggle> = ArrayList()
        get() = field

    // Parses a hex color string ("clear" means transparent); falls back to the default on failure
    fun getColor(colorString: String?, default: Int):Int {
        // Null returns the caller's fallback immediately, before any parsing.
        colorString ?: return default

        // Compared after lowercasing, so "Clear" or "CLEAR" also yield Color.TRANSPARENT instead
        // of the fallback.
        if (colorString.lowercase().equals("clear")) {
            return Color.TRANSPARENT
        }
        try {
            // Removes every '#' and prepends exactly one. For example, "FF0000" and "#FF0000" both
            // become "#FF0000", while "#12#34" becomes "#1234", which parseColor rejects for its
            // length.
            val hexText = colorString.split("#").joinToString("")
            return Color.parseColor("#".plus(hexText))
        } catch (e: Exception) { }
        // Reached whenever parseColor throws, for example on non-hex digits or a length other than
        // 6 or 8. The exception is swallowed, so callers never see a parse error.
        return default
    }
}
