/*
 * Holds side navigation drawer settings: flags for arrows, separators and right-hand navigation,
 * plus the logo, background, divider title and menu fonts. Getters replace a missing logo or
 * background with an empty string and missing fonts with new defaults. Setters let callers
 * override the right-navigation flag and the divider title after the object is filled.
 */
package com.zensanor.data.models.retrofitted.config.nodes;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.objects.FontLong;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

@SuppressWarnings("SpellCheckingInspection")
public class NavigationDrawerConfig implements Serializable {
  @Expose private String imageLogo;
  @Expose private String background;
  @Expose private boolean rightNavigationDisabled;
  @Expose private boolean showRightArrow;
  @Expose private String navDividerTitle;
  @Expose private boolean showItemSeparator;
  @Expose private String itemSeparatorColor;
  @Expose private FontLong mainMenuTitleFont;
  @Expose private FontLong mainMenuIconFont;


  public NavigationDrawerConfig() {}

  public boolean isRightNavigationDisabled() {
    return rightNavigationDisabled;
  }

  public boolean shouldShowItemSeparator() {
    return showItemSeparator;
  }

  public boolean shouldShowRightArrow() {
    return showRightArrow;
  }

  /**
   * Hands the stored colour string to AppUtils.parseColorOrDefault with Color.TRANSPARENT as the
   * fallback.
   */
  public int getItemSeparatorColor() {
    return AppUtils.parseColorOrDefault(itemSeparatorColor, Color.TRANSPARENT);
  }

  public void setRightNavigationDisabled(boolean rightNavigationDisabled) {
    this.rightNavigationDisabled = rightNavigationDisabled;
  }

  public String getSidebarBackground() {
    if (background != null) {
      return background;
    }
    return "";
  }

  public FontLong getMainMenuTitleFont() {
    if (mainMenuTitleFont != null) {
      return mainMenuTitleFont;
    }
    // A new FontLong is built on every call when none is set, so changes to it are not kept.
    return new FontLong("HelveticaNeue", "000000", 14);
  }

  public String getSidebarLogo() {
    if (imageLogo != null) {
      return imageLogo;
    }
    return "";
  }

  /**
   * Returns the raw title, which may be null, unlike the other string getters.
   */
  public String getSidebarDividerTitle() {
    return navDividerTitle;
  }

  public void setSidebarDividerTitle(String sidebarDividerTitle) {
    this.navDividerTitle = sidebarDividerTitle;
  }

  /**
   * The default icon font is size 17, against 14 for the title font.
   */
  public FontLong getMainMenuIconFont() {
    if (mainMenuIconFont != null) {
      return mainMenuIconFont;
    }

    return new FontLong("FontAwesome5ProLight", "000000", 17);
  }

}
