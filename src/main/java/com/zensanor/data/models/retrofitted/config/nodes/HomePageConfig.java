/*
 * Holds home page settings and hands them out with fallbacks. Text and image getters turn a
 * missing value into an empty string, and font getters build a fresh default FontLong. The layout
 * string, compared without regard to case, decides which home style is active, and every layout
 * check returns false when layout is absent. Belly height also depends on
 * AppUtils.isRfContainer(). Tile fonts live in the inner TileFontItem, whose getters fall back to
 * built-in FontShort values in the same way.
 */
package com.zensanor.data.models.retrofitted.config.nodes;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.objects.FontLong;
import com.zensanor.data.models.retrofitted.objects.FontShort;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

@SuppressWarnings("SpellCheckingInspection")
public class HomePageConfig implements Serializable {

  /**
   * Layout values compared case-insensitively by isIconEnabled and isPulseEnabled; the webView
   * layout is matched by a literal inside isWebViewEnabled instead.
   */
  public static final String LAYOUT_QUICK_LINK = "icon";
  public static final String LAYOUT_OFFSET_PULSE = "offsetPulse";
  public static final String LAYOUT_PULSE = "pulse";

  @Expose private int bellyHeight;
  @Expose private String bellyImage;
  @Expose private int bannerHeight;
  @Expose private int pulseHeight;
  @Expose private String backgroundImage;
  @Expose private String featuredImage;
  @Expose private String backgroundTexture;
  @Expose private String menuDisplayStyle;
  @Expose private boolean showBelly;
  @Expose private String rotatingBannerPosition;
  @Expose private String rotatingHeader;
  @Expose private String layout;
  @Expose private FontLong quickLinkTitleFont;
  @Expose private FontLong quickLinkIconFont;
  @Expose private FontLong badgeIndicatorFont;
  @Expose private FontLong bellyMainTitleFont;
  @Expose private FontLong bellySubtitleFont;
  @Expose private TileFontItem tileFonts;
  @Expose private FontLong nearMeAttendeeNameFont;
  @Expose private boolean pulseFullscreen;

  public HomePageConfig() {}

  /**
   * Returns a TileFontItem with no fields set, bound to this config because it is an inner class,
   * so every getter on it yields its built-in default. Unlike getTileFontItem, this never returns
   * null.
   */
  public TileFontItem getDefaultTileFonts() {
    return new TileFontItem();
  }

  /**
   * Reads pulseFullscreen, not layout, so it can be true while isWebViewEnabled is false, and the
   * reverse.
   */
  public boolean shouldLoadWebview() {
    return pulseFullscreen;
  }

  public String getBackgroundImage() {
    if (backgroundImage != null) {
      return backgroundImage;
    }
    return "";
  }

  public String getBackgroundTexture() {
    if (backgroundTexture != null) {
      return backgroundTexture;
    }
    return "";
  }

  /**
   * True for either pulse style in any letter case, e.g. "OffsetPulse" or "PULSE"; false when
   * layout is null or holds any other value.
   */
  public boolean isPulseEnabled() {
    return layout != null
        && (layout.equalsIgnoreCase(LAYOUT_PULSE) || layout.equalsIgnoreCase(LAYOUT_OFFSET_PULSE));
  }

  public boolean isIconEnabled() {
    return layout != null && layout.equalsIgnoreCase(LAYOUT_QUICK_LINK);
  }

  public boolean isWebViewEnabled() {
    return layout != null && layout.equalsIgnoreCase("webView");
  }

  public String getRotatingBannerPosition() {
    if (rotatingBannerPosition != null) {
      return rotatingBannerPosition;
    }
    return "";
  }

  public int getPulseHeight() {
    return pulseHeight;
  }

  public void setPulseHeight(int pulseHeight) {
    this.pulseHeight = pulseHeight;
  }

  public int getBannerHeight() {
    return bannerHeight;
  }

  public String getRotatingHeader() {
    if (rotatingHeader != null) {
      return rotatingHeader;
    }
    return "";
  }

  /**
   * A stored 0 becomes 80 only when AppUtils.isRfContainer() is true. For example, 0 gives 80
   * there but stays 0 otherwise, and 120 gives 120 in both cases.
   */
  public int getBellyHeight() {
    if (AppUtils.isRfContainer() && (bellyHeight == 0)) {
      return 80;
    }
    return bellyHeight;
  }

  public String getBellyImage() {
    if (bellyImage != null) {
      return bellyImage;
    }
    return "";
  }

  public String getFeaturedImage() {
    if (featuredImage != null) {
      return featuredImage;
    }
    return "";
  }

  public String getMenuDisplayStyle() {
    if (menuDisplayStyle != null) {
      return menuDisplayStyle;
    }
    return "";
  }

  /**
   * Returns the raw field, possibly null; getDefaultTileFonts gives a non-null item with defaults.
   */
  public TileFontItem getTileFontItem() {
    return tileFonts;
  }

  /**
   * Raw value, possibly null, unlike the string getters above that substitute empty strings.
   */
  public String getLayout() {
    return layout;
  }

  public boolean getShowBelly() {
    return showBelly;
  }

  /**
   * Each fallback font is a new FontLong built per call and never stored, so changing it has no
   * effect on later calls; the same holds for the font getters below.
   */
  public FontLong getQuickLinkTitleFont() {
    if (quickLinkTitleFont != null) {
        return quickLinkTitleFont;
      }
    return new FontLong("HelveticaNeue", "000000");
  }

  public FontLong getBadgeIndicatorFont() {
    if (badgeIndicatorFont != null) {
      return badgeIndicatorFont;
    }
    return new FontLong("HelveticaNeue", "ffffff");
  }

  public FontLong getQuickLinkIconFont() {
    if (quickLinkIconFont != null) {
      return quickLinkIconFont;
    }
    return new FontLong("HelveticaNeue", "000000", 55);
  }

  public FontLong getBellyMainTitleFont() {
    if (bellyMainTitleFont != null) {
      return bellyMainTitleFont;
    }
    return new FontLong("Lato-Bold", "000000", 13);
  }


  public FontLong getBellySubtitleFont() {
    if (bellySubtitleFont != null) {
      return bellySubtitleFont;
    }
    return new FontLong("Lato-Light", "000000", 11);
  }

  /**
   * No fallback here: returns null when the font was not set.
   */
  public FontLong getNearMeAttendeeNameFont() {
    return nearMeAttendeeNameFont;
  }

  /**
   * Non-static inner class, so each instance is tied to an enclosing HomePageConfig. Each getter
   * returns its stored FontShort or a new default of size 14, or 55 for the icon.
   */
  public class TileFontItem implements Serializable {
    @Expose private FontShort header;
    @Expose private FontShort body;
    @Expose private FontShort footer;
    @Expose private FontShort icon;

    public FontShort getHeader() {
      if (header != null) {
        return header;
      }

      return new FontShort("HelveticaNeue-Bold", "000000", 14);
    }

    public FontShort getBody() {
      if (body != null) {
        return body;
      }
      return new FontShort("HelveticaNeue-Italic", "000000", 14);
    }

    public FontShort getFooter() {
      if (footer != null) {
        return footer;
      }
      return new FontShort("HelveticaNeue-Bold", "000000", 14);
    }

    public FontShort getIcon() {
      if (icon != null) {
        return icon;
      }
      return new FontShort("FontAwesome5ProLight", "000000", 55);
    }
  }

  /**
   * Returns the same field as getShowBelly.
   */
  public boolean isShowBelly() {
    return showBelly;
  }
}
