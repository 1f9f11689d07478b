/*
 * Holds notification page settings, with the three fonts nested in a Fonts block. Each public
 * getter forwards to that block and returns null when the block is absent.
 */
package com.zensanor.data.models.retrofitted.config.nodes;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.objects.FontShort;

import java.io.Serializable;

@SuppressWarnings("SpellCheckingInspection")
public class NotificationPageConfig implements Serializable {
  @Expose private String headerBackground;
  @Expose private Fonts fonts;

  /**
   * Package-private inner class whose getters return stored values without defaults, so a font
   * missing inside a present block also comes back null.
   */
  class Fonts implements Serializable {
    @Expose private FontShort headerTitleFont;
    @Expose private FontShort mainTextFont;
    @Expose private FontShort detailsTextFont;

    FontShort getHeaderTitleFont() {
      return headerTitleFont;
    }

    FontShort getMainTextFont() {
      return mainTextFont;
    }

    FontShort getDetailsTextFont() {
      return detailsTextFont;
    }
  }

  public NotificationPageConfig() {}

  public FontShort getHeaderTitleFont() {
    if (fonts != null) {
      return fonts.getHeaderTitleFont();
    }
    return null;
  }

  public FontShort getMainTextFont() {
    if (fonts != null) {
      return fonts.getMainTextFont();
    }
    return null;
  }

  public FontShort getDetailsTextFont() {
    if (fonts != null) {
      return fonts.getDetailsTextFont();
    }
    return null;
  }

}
