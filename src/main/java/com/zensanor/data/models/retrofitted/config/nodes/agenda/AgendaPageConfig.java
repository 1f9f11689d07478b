/*
 * Holds agenda page settings, grouping nested blocks for the date selector, section headers,
 * filter button, filter, fonts, details, session cells and the left and right accessories. Getters
 * for accessories, the section header and the date selection cell return a freshly built default
 * when the block is missing. The default's own getters then supply fallback colours and fonts.
 * Colour strings become ints through AppUtils.parseColorOrDefault with a per-field fallback.
 * Several convenience getters read straight from the section header or date selection cell, so
 * they need those blocks present.
 */
package com.zensanor.data.models.retrofitted.config.nodes.agenda;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.config.nodes.agenda.nodes.AgendaDetailConfig;
import com.zensanor.data.models.retrofitted.config.nodes.agenda.nodes.DateSelectionCell;
import com.zensanor.data.models.retrofitted.config.nodes.agenda.nodes.FilterButtonConfig;
import com.zensanor.data.models.retrofitted.config.nodes.agenda.nodes.FilterConfig;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

@SuppressWarnings({"SpellCheckingInspection"})
public class AgendaPageConfig implements Serializable {

  @Expose private String featuredImage;
  @Expose private DateSelectionCell dateSelectionCell;
  @Expose private SectionHeaderConfig sectionHeader;
  @Expose private FilterButtonConfig filterButton;
  @Expose private FilterConfig filter;
  @Expose private AgendaFonts fonts;
  @Expose private AgendaDetailConfig details;
  @Expose private SessionCell sessionCell;
  @Expose private Accessory leftAccessory;
  @Expose private Accessory rightAccessory;

  @Expose private boolean showCIPlannerComingSoon;

  // The field initialiser makes this true and agendaHeaderHeight 80 when nothing sets them; the
  // other flags start false.
  @Expose private boolean showLeftAccessory = true;
  @Expose private boolean disableLeftAccessoryAction;
  @Expose private boolean showRightAccessory;
  @Expose private String ciPlannerComingSoonText;
  @Expose private boolean useNativeDetails;

  @Expose private int agendaHeaderHeight = 80;


  public boolean isShowLeftAccessory() {
    return showLeftAccessory;
  }

  public SessionCell getSessionCell() {
    return sessionCell;
  }

  public AgendaDetailConfig getAgendaDetailConfig() {
    return details;
  }

  // A missing accessory becomes a new empty Accessory, whose getters give a transparent
  // background, gray inactive colour, red fill and an empty icon.
  public Accessory getLeftAccessory() {
    if (leftAccessory != null) {
      return leftAccessory;
    } else {
      return new Accessory();
    }
  }

  public Accessory getRightAccessory() {
    if (rightAccessory != null) {
      return rightAccessory;
    } else {
      return new Accessory();
    }
  }
  public String getFeaturedImage() {
    if (featuredImage != null) {
      return featuredImage;
    } else {
      return "";
    }
  }

  public void setFeaturedImage(String featuredImage) {
    this.featuredImage = featuredImage;
  }

  public boolean getUseNativeDetails() {
    return useNativeDetails;
  }

  // Reads disableLeftAccessoryAction, which is a separate field from showLeftAccessory.
  public boolean isLeftAccessoryDisabled() {
    return disableLeftAccessoryAction;
  }

  public boolean isRightAccessoryEnabled() {
    return showRightAccessory;
  }

  public int getAgendaHeaderHeight() {
    return agendaHeaderHeight;
  }

  public boolean getShowCIPlannerComingSoon() {
    return showCIPlannerComingSoon;
  }

  // Returns the raw block, possibly null; AgendaFonts defaults apply only once an instance exists.
  public AgendaFonts getFonts() {
    return fonts;
  }

  // Falls back to "Coming Soon!" when no text is set.
  public String getCiPlannerComingSoonText() {
    if (ciPlannerComingSoonText != null) {
      return ciPlannerComingSoonText;
    } else {
      return "Coming Soon!";
    }
  }

  // Returns the raw filter block, possibly null.
  public FilterConfig getFilterConfig() {
    return filter;
  }

  // Without a filter button block, the colour is parsed from "#00b7e1" and the text colour below
  // is white; with a block, its own getters decide.
  public int getFilterButtonColor() {
    if (filterButton != null) {
      return filterButton.getBackgroundColor();
    } else {
      return Color.parseColor("#00b7e1");
    }
  }

  public int getFilterButtonTextColor() {
    if (filterButton != null) {
      return filterButton.getTextColor();
    } else {
      return Color.WHITE;
    }
  }

  // Dereferences sectionHeader directly, so it throws NullPointerException when the block was not
  // set, while getSectionHeader substitutes a default. The same holds for
  // getSectionBackgroundColor and getSectionTextColor.
  public String getSectionHeaderFont() {
    return sectionHeader.getSectionFont();
  }

  public SectionHeaderConfig getSectionHeader() {
    if (sectionHeader != null) {
      return sectionHeader;
    } else {
      return new SectionHeaderConfig();
    }
  }

  // Like the date getters below, this calls dateSelectionCell directly and throws
  // NullPointerException when it is null; getDateSelectionCell returns a new default instead.
  public String getDayFont() {
    return dateSelectionCell.getDayFont();
  }

  public String getNumberFont() {
    return dateSelectionCell.getNumberFont();
  }

  public int getBackgroundColor() {
    return dateSelectionCell.getBackgroundColor();
  }

  public int getSelectedBackgroundColor() {
    return dateSelectionCell.getSelectedBackgroundColor();
  }

  public int getNumberColor() {
    return dateSelectionCell.getNumberColor();
  }

  public int getNumberSelectedColor() {
    return dateSelectionCell.getNumberSelectedColor();
  }

  public int getDayColor() {
    return dateSelectionCell.getDayColor();
  }

  // Calls getSize on the result of getDay(), so the cell must be present and that result non-null.
  public int getDaySize() {
    return dateSelectionCell.getDay().getSize();
  }

  // A new DateSelectionCell is built on each call when none is set, so its values come from that
  // class's own defaults.
  public DateSelectionCell getDateSelectionCell() {
    if (dateSelectionCell != null) {
      return dateSelectionCell;
    } else {
      return new DateSelectionCell();
    }
  }

  public int getSectionBackgroundColor() {
    return sectionHeader.getSectionBackgroundColor();
  }

  public int getSectionTextColor() {
    return sectionHeader.getSectionTextColor();
  }

  // Non-static inner class. Each colour getter parses its stored string with its own fallback
  // colour, and getIcon turns null or empty into "".
  public class Accessory implements Serializable {
    @Expose private String backgroundColor;
    @Expose private String fillColor;
    @Expose private String inactiveColor;
    @Expose private String icon;

    public Accessory() {}

    public int getBackgroundColor() {
      return AppUtils.parseColorOrDefault(backgroundColor, Color.TRANSPARENT);
    }

    public int getInactiveColor() {
      return AppUtils.parseColorOrDefault(inactiveColor, Color.GRAY);
    }

    public String getIcon() {
      if (icon != null && !icon.isEmpty()) {
        return icon;
      } else {
        return "";
      }
    }

    public int getFillColor() {
      return AppUtils.parseColorOrDefault(fillColor, Color.RED);
    }
  }

  // Session row colours. Setters store raw strings that the getters parse on each call, falling
  // back to #cccccc for time, white for the background and #d7e0f1 for followed rows.
  public class SessionCell implements Serializable {

    @Expose private String followedBackgroundColor;
    @Expose private String timeBackgroundColor;
    @Expose private String backgroundColor;

    public SessionCell() {}

    public int getTimeBackgroundColor() {
      return AppUtils.parseColorOrDefault(timeBackgroundColor, Color.parseColor("#cccccc"));
    }

    public void setTimeBackgroundColor(String timeBackgroundColor) {
      this.timeBackgroundColor = timeBackgroundColor;
    }

    public int getBackgroundColor() {
      return AppUtils.parseColorOrDefault(backgroundColor, Color.WHITE);
    }

    public void setBackgroundColor(String backgroundColor) {
      this.backgroundColor = backgroundColor;
    }

    public int getFollowedBackgroundColor() {
      return AppUtils.parseColorOrDefault(followedBackgroundColor, Color.parseColor("#d7e0f1"));
    }

    public void setFollowedBackgroundColor(String followedBackgroundColor) {
      this.followedBackgroundColor = followedBackgroundColor;
    }
  }

  // Font settings for session rows: name getters fall back to Helvetica Neue variants and colour
  // getters to black. Sizes are Integer, so an unset size stays null and gets the default, while
  // an explicit 0 is returned as 0.
  public class AgendaFonts implements Serializable {
    @Expose private String sessionTimeHeaderFont;
    @Expose private String sessionTimeHeaderFontColor;
    @Expose private Integer sessionTimeHeaderFontSize;
    @Expose private String sessionTitleFont;
    @Expose private String sessionTitleFontColor;
    @Expose private Integer sessionTitleFontSize;
    @Expose private String sessionDescriptionFont;
    @Expose private String sessionDescriptionFontColor;
    @Expose private Integer sessionDescriptionFontSize;
    @Expose private String sessionTimeFont;
    @Expose private String sessionTimeFontColor;
    @Expose private String sessionLocationFont;
    @Expose private String sessionLocationFontColor;
    @Expose private Integer sessionLocationFontSize;
    @Expose private String sessionTrackFont;
    @Expose private String sessionTrackFontColor;
    @Expose private Integer sessionTrackFontSize;

    public AgendaFonts() {}

    public Integer getSessionTrackFontSize() {
      // Unset gives 12 and a stored 10 gives 10; title defaults to 16, description to 14, and
      // location and time header to 12.
      return sessionTrackFontSize != null ? sessionTrackFontSize : 12;
    }

    public Integer getSessionTitleFontSize() {
      return sessionTitleFontSize != null ? sessionTitleFontSize : 16;
    }

    public Integer getSessionDescriptionFontSize() {
      return sessionDescriptionFontSize != null ? sessionDescriptionFontSize : 14;
    }

    public Integer getSessionLocationFontSize() {
      return sessionLocationFontSize != null ? sessionLocationFontSize : 12;
    }

    public Integer getSessionTimeHeaderFontSize() {
      return sessionTimeHeaderFontSize != null ? sessionTimeHeaderFontSize : 12;
    }

    public String getSessionTimeHeaderFont() {
      if (sessionTimeHeaderFont != null) {
        return sessionTimeHeaderFont;
      }
      return "HelveticaNeue-Italic";
    }

    public int getSessionTimeHeaderFontColor() {
      return AppUtils.parseColorOrDefault(sessionTimeHeaderFontColor, Color.BLACK);
    }

    public String getSessionTitleFont() {
      if (sessionTitleFont != null) {
        return sessionTitleFont;
      }
      return "HelveticaNeue-Bold";
    }

    public int getSessionTitleFontColor() {
      return AppUtils.parseColorOrDefault(sessionTitleFontColor, Color.BLACK);
    }

    public String getSessionDescriptionFont() {
      if (sessionDescriptionFont != null) {
        return sessionDescriptionFont;
      }
      return "HelveticaNeue";
    }

    public int getSessionDescriptionFontColor() {
      return AppUtils.parseColorOrDefault(sessionDescriptionFontColor, Color.BLACK);
    }

    public String getSessionTimeFont() {
      if (sessionTimeFont != null) {
        return sessionTimeFont;
      }
      return "HelveticaNeue-Italic";
    }

    public int getSessionTimeFontColor() {
      return AppUtils.parseColorOrDefault(sessionTimeFontColor, Color.BLACK);
    }

    public String getSessionLocationFont() {
      if (sessionLocationFont != null) {
        return sessionLocationFont;
      }
      return "HelveticaNeue-Italic";
    }

    public int getSessionLocationFontColor() {
      return AppUtils.parseColorOrDefault(sessionLocationFontColor, Color.BLACK);
    }

    public String getSessionTrackFont() {
      if (sessionTrackFont != null) {
        return sessionTrackFont;
      }
      return "HelveticaNeue-Italic";
    }
    public int getSessionTrackFontColor() {
      return AppUtils.parseColorOrDefault(sessionTrackFontColor, Color.BLACK);
    }

  }

  // Section header styling: font size defaults to 20, background to #eeeeee and text to black,
  // while getSectionFont returns the raw name, possibly null.
  public class SectionHeaderConfig implements Serializable {
    @Expose private String sectionFont;
    @Expose private Integer sectionFontSize;
    @Expose private String sectionBackgroundColor;
    @Expose private String sectionTextColor;

    public SectionHeaderConfig() {}

    public Integer getSectionFontSize() {
      return sectionFontSize != null ? sectionFontSize : 20;
    }

    public String getSectionFont() {
      return sectionFont;
    }

    public int getSectionBackgroundColor() {
      return AppUtils.parseColorOrDefault(
          sectionBackgroundColor, Color.parseColor("#eeeeee"));
    }

    public int getSectionTextColor() {
      return AppUtils.parseColorOrDefault(sectionTextColor, Color.BLACK);
    }
  }
}
