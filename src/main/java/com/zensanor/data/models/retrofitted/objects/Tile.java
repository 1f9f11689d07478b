/*
 * Holds one tile's content and styling as plain fields that Gson fills from JSON, with @Expose
 * choosing which fields take part when Gson is set to require it. Getters turn the raw strings
 * into values a view can use: many text getters replace null with "", the color getters ending in
 * Value or taking a default turn color strings into Android color ints, and getTileType and
 * getContentType supply fallbacks. isWebTile and isCalloutTile build on getTileType, so a tile
 * with no type counts as "Basic Tile". getBgColor(int) can rewrite bgColor in place, and later
 * reads of the string see that change.
 */
package com.zensanor.data.models.retrofitted.objects;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

public class Tile implements Serializable {
	@Expose

	private String entityID;
	@Expose
	private int badgeText;
	@Expose
	private String iconImage;
	@Expose
	private String tileType;
	@Expose
	private String icon;
	@Expose
	private String centerimage;
	/**
	 * Gson matches field names with case by default, so JSON with "centerimage" fills one field
	 * and "CENTERIMAGE" the other; getCenterimage merges the two.
	 */
	@Expose
	private String CENTERIMAGE;
	@Expose
	private String bgColor;
	@Expose
	private String contentType;
	@Expose
	private int isExternalLink;
	@Expose
	private int hasButton;
	@Expose
	private String webLink;
	@Expose
	private String tileTitle;
	@Expose
	private String tileURL;
	@Expose
	private String header;
	/**
	 * Tile has a no-argument constructor, so Gson runs these initializers and a tile whose JSON
	 * leaves out colSpan or aspectRatio keeps the value 1.
	 */
	@Expose
	private int colSpan = 1;

	@Expose
	private double aspectRatio = 1;

	@Expose
	private int pulseItemID;


	@Expose
	private String footer;

	@Expose
	private int position;
	@Expose
	private String footerFontName;

	@Expose
	private String headerFontName;
	@Expose
	private String bodyFontName;

	@Expose
	private String footerFontColor;

	@Expose
	private String headerFontColor;
	@Expose
	private String bodyFontColor;
	private int iconSize;

	public void setIconColor(String iconColor) {
		this.iconColor = iconColor;
	}

	@Expose
	private String iconColor;


	@Expose
	private int bodyFontSize;
	@Expose
	private int footerFontSize;
	@Expose
	private int headerFontSize;

	/**
	 * Starts as "normal"; only getFooterFontWeight maps a null back to "normal", while the header
	 * and body getters return null if a setter stored one.
	 */
	@Expose
	private String footerFontWeight = "normal";

	@Expose
	private String headerFontWeight = "normal";

	@Expose
	private String bodyFontWeight = "normal";

	@Expose
	private String topBarColor;
	@Expose
	private String badgeBgColor;
	@Expose
	private String badgeFontColor;

	@Expose
	private String buttonBgColor;
	private int iconTypefaceFamily;


	@Expose
	private String bgImage;
	@Expose
	private int isStatic;
	@Expose
	private String body;
	@Expose
	private TileData tileData;

	/**
	 * Holds a nested header, footer and content block with no setters; as a non-static inner
	 * class, each instance belongs to an enclosing Tile.
	 */
	public class TileData implements Serializable {
		@Expose
		private String header;
		@Expose
		private String footer;
		@Expose
		private String content;

		public String getHeader() {
			return header;
		}

		public String getContent() {
			return content;
		}

		public String getFooter() {
			return footer;
		}

	}

	public String getIconImage() {
		return iconImage != null ? iconImage : "";
	}

	public void setIconImage(String iconImage) {
		this.iconImage = iconImage;
	}

	public String getIconColor() {
		return iconColor;
	}

	public TileData getTileData() {
		return tileData;
	}

	public int getIconColorValue() {
		// When iconColor is null the body font color is tried instead, so an icon with no color of
		// its own follows the body text; black is the fallback handed to the parser.
		return AppUtils.parseColorOrDefault(iconColor != null ? iconColor : bodyFontColor, Color.BLACK);
	}

	public void setBadgeBgColor(String badgeBgColor) {
		this.badgeBgColor = badgeBgColor;
	}

	public void setBadgeFontColor(String badgeFontColor) {
		this.badgeFontColor = badgeFontColor;
	}

	public String getBadgeBgColor() {
		return badgeBgColor;
	}

	public String getBadgeFontColor() {
		return badgeFontColor;
	}


	public int getBadgeBgColorValue() {
		// The badge background falls back to a fixed hex color, while the badge text falls back to
		// black.
		return AppUtils.parseColorOrDefault(badgeBgColor, Color.parseColor("#f9c20e"));
	}

	public int getBadgeTextColorValue() {
		return AppUtils.parseColorOrDefault(badgeFontColor, Color.BLACK);
	}

	public String getFooterFontWeight() {
		return footerFontWeight != null ? footerFontWeight
				: "normal";
	}

	public void setFooterFontWeight(String footerFontWeight) {
		this.footerFontWeight = footerFontWeight;
	}

	public String getHeaderFontWeight() {
		return headerFontWeight;
	}

	public void setHeaderFontWeight(String headerFontWeight) {
		this.headerFontWeight = headerFontWeight;
	}

	public String getBodyFontWeight() {
		return bodyFontWeight;
	}

	public void setBodyFontWeight(String bodyFontWeight) {
		this.bodyFontWeight = bodyFontWeight;
	}

	// Prefers the lower-case key and falls back to the upper-case one.
	public String getCenterimage() {
		if (centerimage != null) {
			return centerimage;
		} else {
			return CENTERIMAGE != null ? CENTERIMAGE : "";
		}

	}

	public String getCENTERIMAGE() {
		return CENTERIMAGE;
	}

	public void setCENTERIMAGE(String CENTERIMAGE) {
		this.CENTERIMAGE = CENTERIMAGE;
	}

	public void setCenterimage(String centerimage) {
		this.centerimage = centerimage;
	}

	public String getContentType() {
		// Null and empty both yield "MTPContentTypeWebView", so callers never get a blank content
		// type.
		return contentType != null && !contentType.equals("") ? contentType : "MTPContentTypeWebView";
	}

	public int getHeaderFontSize() {
		return headerFontSize;
	}

	public int getIconSize() {
		return iconSize;
	}

	public int getIconTypefaceFamily() {
		return iconTypefaceFamily;
	}

	// Maps a font family name to its typeface index; -1 when the family is unknown.
	public void setIconTypefaceFamily(String iconTypefaceFamily) {
		// Matching ignores case, so "fontawesome5prolight" gives 1; a null argument throws
		// NullPointerException at this first equalsIgnoreCase call.
		if (iconTypefaceFamily.equalsIgnoreCase("FontAwesome5ProSolid")) {
			this.iconTypefaceFamily = 0;
		} else if (iconTypefaceFamily.equalsIgnoreCase("FontAwesome5ProRegular")) {
			this.iconTypefaceFamily = 3;
		} else if (iconTypefaceFamily.equalsIgnoreCase("FontAwesome5ProBrands")) {
			this.iconTypefaceFamily = 4;
		} else if (iconTypefaceFamily.equalsIgnoreCase("FontAwesome5ProWeb")) {
			this.iconTypefaceFamily = 2;
		} else if (iconTypefaceFamily.equalsIgnoreCase("FontAwesome5ProLight")) {
			this.iconTypefaceFamily = 1;
		} else {
			this.iconTypefaceFamily = -1;
		}
	}

	public void setIconSize(int iconSize) {
		this.iconSize = iconSize;
	}

	public int getFooterFontSize() {
		return footerFontSize;
	}

	public int getBodyFontSize() {
		return bodyFontSize;
	}

	public void setBodyFontSize(int bodyFontSize) {
		this.bodyFontSize = bodyFontSize;
	}

	public void setFooterFontSize(int footerFontSize) {
		this.footerFontSize = footerFontSize;
	}

	public void setHeaderFontSize(int headerFontSize) {
		this.headerFontSize = headerFontSize;
	}

	/**
	 * The Integer argument is unboxed into an int field, so null throws NullPointerException;
	 * setIsExternalLink, setColSpan, setPulseItemID and setPosition behave the same way.
	 */
	public void setIsStatic(Integer isStatic) {
		this.isStatic = isStatic;
	}

	public void setEntityID(String entityID) {
		this.entityID = entityID;
	}

	public void setBadgeText(int badgeText) {
		this.badgeText = badgeText;
	}

	public void setTileType(String tileType) {
		this.tileType = tileType;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getBgColor() {
		return bgColor;
	}

	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}


	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public void setIsExternalLink(Integer isExternalLink) {
		this.isExternalLink = isExternalLink;
	}

	public void setHasButton(int hasButton) {
		this.hasButton = hasButton;
	}

	public void setWebLink(String webLink) {
		this.webLink = webLink;
	}

	public void setTileTitle(String tileTitle) {
		this.tileTitle = tileTitle;
	}

	public void setTileURL(String tileURL) {
		this.tileURL = tileURL;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	public void setColSpan(Integer colSpan) {
		this.colSpan = colSpan;
	}

	public void setAspectRatio(double aspectRatio) {
		this.aspectRatio = aspectRatio;
	}


	public void setPulseItemID(Integer pulseItemID) {
		this.pulseItemID = pulseItemID;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}

	public void setBgImage(String bgImage) {
		this.bgImage = bgImage;
	}


	public String getButtonBgColor() {
		return buttonBgColor;
	}

	public void setButtonBgColor(String buttonBgColor) {
		this.buttonBgColor = buttonBgColor;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getBody() {
		return body != null ? body : "";
	}

	public String getHeaderFontName() {
		return headerFontName != null ? headerFontName : "";
	}

	public String getBodyFontName() {
		return bodyFontName != null ? bodyFontName : "";
	}

	public String getFooterFontName() {
		return footerFontName != null ? footerFontName : "";
	}

	public void setHeaderFontName(String headerFontName) {
		this.headerFontName = headerFontName;
	}

	public void setBodyFontName(String bodyFontName) {
		this.bodyFontName = bodyFontName;
	}

	public void setFooterFontName(String footerFontName) {
		this.footerFontName = footerFontName;
	}

	public String getHeaderFontColor() {
		return headerFontColor != null ? headerFontColor : "";
	}

	public int getHeaderFontColorValue() {
		return AppUtils.parseColorOrDefault(headerFontColor, Color.BLACK);
	}

	public double getAspectRatio() {
		return aspectRatio;
	}

	public void setHeaderFontColor(String headerFontColor) {
		this.headerFontColor = headerFontColor;
	}

	public String getBodyFontColor() {
		return bodyFontColor != null ? bodyFontColor : "";
	}

	public int getBodyFontColorValue() {
		return AppUtils.parseColorOrDefault(bodyFontColor, Color.BLACK);
	}

	public void setBodyFontColor(String bodyFontColor) {
		this.bodyFontColor = bodyFontColor;
	}

	public String getFooterFontColor() {
		return footerFontColor != null ? footerFontColor : "";
	}

	public int getFooterFontColorValue() {
		return AppUtils.parseColorOrDefault(footerFontColor, Color.BLACK);
	}

	public void setFooterFontColor(String footerFontColor) {
		this.footerFontColor = footerFontColor;
	}

	public String getButtonBgColorString() {
		return buttonBgColor != null ? buttonBgColor : "";
	}

	public int getButtonBgColor(int defaultColor) {
		// Null and empty short-circuit to defaultColor without calling the parser; any other value
		// still passes defaultColor on as the parser's own fallback.
		if (buttonBgColor != null && !buttonBgColor.isEmpty()) {
			return AppUtils.parseColorOrDefault(buttonBgColor, defaultColor);
		} else return defaultColor;
	}

	public String getTopBarColor() {
		return topBarColor;
	}

	public void setTopBarColor(String topBarColor) {
		this.topBarColor = topBarColor;
	}

	/**
	 * Boxes the int field, so the result is never null and is 0 when the field is unset;
	 * getPulseItemID works the same way.
	 */
	public Integer getIsStatic() {
		return isStatic;
	}

	public String getEntityID() {
		return entityID;
	}

	public int getBadgeText() {
		return badgeText;
	}

	public String getIcon() {
		return icon != null ? icon : "";
	}

	public String getTileType() {
		// Defaults to "Basic Tile" when the type is missing. The is-tile checks below use this
		// default too.
		return tileType != null ? tileType : "Basic Tile";
	}

	/**
	 * Compares the defaulted type ignoring case, so "web tile" and "AGENDA GLANCE" both count,
	 * while a missing type becomes "Basic Tile" and gives false.
	 */
	public boolean isWebTile() {
		return getTileType().equalsIgnoreCase("Web Tile") || getTileType().equalsIgnoreCase("Agenda Glance");
	}

	public boolean isCalloutTile() {
		return getTileType().equalsIgnoreCase("Callout");
	}

	public String getBgColorString() {
		return bgColor != null ? bgColor : "";
	}

	/**
	 * Checks run in order: null or empty gives defaultColor; text containing "clear" in any case
	 * gives 0, a fully transparent color int; text containing "rgb" goes to AppUtils.parseRgba;
	 * anything else is parsed as hex after a leading '#' is added if it is missing. For example,
	 * "ff8800" becomes "#ff8800" and parses, while "blue" becomes "#blue", which Color.parseColor
	 * rejects, so defaultColor is returned.
	 */
	public int getBgColor(int defaultColor) {
		if (bgColor != null) {
			if (bgColor.length() > 0) {
				if (bgColor.toLowerCase().contains("clear"))
					return 0;
				if (bgColor.toLowerCase().contains("rgb"))
					return AppUtils.parseRgba(bgColor);
				if (bgColor.charAt(0) != '#') {
					// The prefixed value is written back to bgColor, so later getBgColorString
					// calls return it with the '#'.
					bgColor = "#" + bgColor;
				}
				// Color.parseColor throws IllegalArgumentException on a malformed hex string, and
				// catching Exception turns any such failure into defaultColor.
				try {
					return Color.parseColor(bgColor);
				} catch (Exception e) {
					return defaultColor;
				}
			}
		}
		return defaultColor;
	}

	public String getHeader() {
		return header != null ? header : "";
	}

	public int getColSpan() {
		return colSpan;
	}

	public String getFooter() {
		return footer != null ? footer : "";
	}

	public void setFooter(String footer) {
		this.footer = footer;
	}

	public String getTileURL() {
		return tileURL;
	}

	public int getIsExternalLink() {
		return isExternalLink;
	}

	public int getHasButton() {
		return hasButton;
	}

	public String getWebLink() {
		return webLink;
	}

	public String getTileTitle() {
		return tileTitle != null ? tileTitle : "";
	}


	public Integer getPulseItemID() {
		return pulseItemID;
	}


	public int getPosition() {
		return position;
	}

	public String getBgImage() {
		return bgImage != null ? bgImage : "";
	}

}
