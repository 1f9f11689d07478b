/*
 * Stateless static helpers used across the app: build-flag checks read from AppFlags, URL query
 * editing and comparison, date checks and relative-time text, color parsing, dp-to-pixel
 * conversion, and drawable and badge builders. Some helpers build on one another: createBadgeView
 * uses dpToPx and createRoundedDrawable, which wraps createShapeDrawable, and parseColorOrDefault
 * passes rgb strings to parseRgba. Failures are caught inside many helpers and turned into a
 * fallback such as null, false, an empty string or a default color.
 */
package com.zensanor.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;

import android.util.TypedValue;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppUtils {
	public static boolean isRfContainer() {
		return AppFlags.rfContainer;
	}

	public static boolean isNylContainer() {
		return "rfcontainer".equalsIgnoreCase("nylcontainer") || AppFlags.nylContainer;
	}

	/**
	 * True for builds with their own theme (a build flag, like the container names).
	 */
	public static boolean isCustomTheme() {
		return AppFlags.customTheme;
	}

	/**
	 * Upper-case screen titles go with the container build, as the agenda's date titles do.
	 */
	public static boolean useUppercaseTitles() {
		return isRfContainer();
	}

	/**
	 * Attendee rows show a star instead of the heart when this build flag is set.
	 */
	public static boolean isStarFavoriteLayout() {
		return AppFlags.starFavoriteLayout;
	}

	public static boolean isClientContainer() {
		return AppFlags.clientContainer;
	}

	public static boolean isBrandContainer() {
		return AppFlags.brandContainer;
	}

	/**
	 * True for builds that show the home navigation items as tiles (a build flag).
	 */
	public static boolean usesNavigationTiles() {
		return AppFlags.navigationTiles;
	}

	/**
	 * True when the app runs as one of the container builds.
	 */
	public static boolean isContainerApp() {
		return isRfContainer() || isNylContainer();
	}

	/**
	 * Rebuilds the query without the named parameter, matching its name case-insensitively, and
	 * returns null if anything throws. Example: "?a=1&b=2&A=3" without "a" gives "?b=2".
	 */
	public static Uri removeQueryParam(String paramToRemove, String url) {
		try {
			Uri uri = Uri.parse(url);
			Uri.Builder builder = Uri.parse(url).buildUpon();
			builder.clearQuery();
			Iterator iterator = uri.getQueryParameterNames().iterator();

			while(iterator.hasNext()) {
				String params = (String)iterator.next();
				// getQueryParameter yields only the first value, so a repeated name such as
				// "b=1&b=2" keeps just "b=1".
				if (!params.equalsIgnoreCase(paramToRemove) && uri.getQueryParameter(params) != null) {
					builder.appendQueryParameter(params, uri.getQueryParameter(params));
				}
			}

			uri = builder.build();
			return uri;
		} catch (Exception e) {
			return null;
		}
	}

	// Compares two URLs, ignoring the order of their query parameters
	public static boolean isSameUrl(Uri url, Uri otherUrl) {
		try {
			// A null scheme, authority, path or host makes these calls throw, which the catch
			// below turns into false.
			if (url.getScheme().equals(otherUrl.getScheme()) && url.getAuthority().equals(otherUrl.getAuthority()) && url.getPath().equals(otherUrl.getPath()) && url.getPort() == otherUrl.getPort() && url.getHost().equals(otherUrl.getHost())) {
				String params = url.getQuery();
				String params1 = otherUrl.getQuery();
				// Equal lengths are a cheap precheck; for example, "a=1&b=2" and "b=2&a=1" then
				// sort to the same list.
				if (params != null && params1 != null && params.length() == params1.length()) {
					return sortQueryParams(params).equals(sortQueryParams(params1));
				} else {
					// Queries of different length, or a query on only one side, count as
					// different.
					return params == null && params1 == null;
				}
			} else {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Splits on "&" and sorts, so parameter order no longer matters; values are compared as raw
	 * text.
	 */
	private static List<String> sortQueryParams(String queryString) {
		List<String> theStringList = new ArrayList(Arrays.asList(queryString.split("&")));
		Collections.sort(theStringList);
		return theStringList;
	}

	public static boolean isSameDay(Date date) {
		if (date == null) {
			return false;
		} else {
			Calendar now = Calendar.getInstance();
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			// Fields 5, 2 and 1 are Calendar's DAY_OF_MONTH, MONTH and YEAR, so the date must
			// match today in all three.
			return now.get(5) == cal.get(5) && now.get(2) == cal.get(2) && now.get(1) == cal.get(1);
		}
	}

	/**
	 * Maps a style name, ignoring case, to the int code this code pairs with it, or to -1 for any
	 * other name; a null name throws.
	 */
	public static int getFontAwesomeStyle(String s) {
		return s.equalsIgnoreCase("FontAwesome5ProSolid") ? 0 : (s.equalsIgnoreCase("FontAwesome5ProRegular") ? 3 : (s.equalsIgnoreCase("FontAwesome5ProBrands") ? 4 : (s.equalsIgnoreCase("FontAwesome5ProWeb") ? 2 : (s.equalsIgnoreCase("FontAwesome5ProLight") ? 1 : -1))));
	}

	/**
	 * Accepts text that parses as either a JSON object or a JSON array.
	 */
	public static boolean isJson(String str) {
		try {
			new JSONObject(str);
		} catch (JSONException e) {
			try {
				new JSONArray(str);
			} catch (JSONException e1) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Lower-cases everything, then capitalises each word. Empty pieces from repeated spaces get no
	 * separator, so "hello  WORLD" becomes "Hello World".
	 */
	public static String toTitleCase(String str) {
		String[] words = str.toLowerCase().split(" ");
		StringBuilder sb = new StringBuilder();

		for(int i = 0; i < words.length; ++i) {
			String word = words[i];
			if (i > 0 && word.length() > 0) {
				sb.append(" ");
			}

			if (word.length() > 0) {
				String cap = word.substring(0, 1).toUpperCase() + word.substring(1);
				sb.append(cap);
			}
		}

		return sb.toString();
	}

	public static String timeAgo(Date date) {
		long milliSeconds = date.getTime();
		// Values this small are taken as seconds rather than milliseconds
		if (milliSeconds < 1000000000000L) {
			milliSeconds *= 1000L;
		}

		long now = Calendar.getInstance().getTime().getTime();
		// The char literal divides as its code value 60000, giving whole minutes. Example: 90
		// seconds ago gives "a minute ago", 5 minutes gives "5 minutes ago", and 3 days gives "3
		// days ago". Zero, negative or later times all return "in the future".
		return milliSeconds <= now && milliSeconds > 0L ? ((now - milliSeconds) < 60000L ? "moments ago" : ((now - milliSeconds) < 120000L ? "a minute ago" : ((now - milliSeconds) < 3600000L ? (now - milliSeconds) / '\uea60' + " minutes ago" : ((now - milliSeconds) < 7200000L ? "an hour ago" : ((now - milliSeconds) < 86400000L ? (now - milliSeconds) / 3600000L + " hours ago" : ((now - milliSeconds) < 172800000L ? "yesterday" : (now - milliSeconds) / 86400000L + " days ago")))))) : "in the future";
	}

	/**
	 * Scales by densityDpi over the 160 dpi baseline; 8 dp at 480 dpi gives 24 px.
	 */
	public static float dpToPx(float dp, Context context) {
		float px = dp * ((float)context.getResources().getDisplayMetrics().densityDpi / 160.0F);
		return px;
	}

	/**
	 * Null or empty input gives the default, and "clear" gives 0 (fully transparent). Text
	 * containing "rgb" goes to parseRgba, hex gets a "#" prefix if missing, and any parse failure
	 * falls back to the default.
	 */
	public static int parseColorOrDefault(String color, int defaultColor) {
		if (color != null && !color.isEmpty()) {
			if (color.equalsIgnoreCase("clear")) {
				return 0;
			} else {
				try {
					return color.contains("rgb") ? parseRgba(color) : (color.contains("#") ? Color.parseColor(color) : Color.parseColor("#" + color));
				} catch (Exception e) {
					com.crashlytics.android.a_2.a(new RuntimeException("Failed parsing color: " + color));
					return defaultColor;
				}
			}
		} else {
			return defaultColor;
		}
	}

	/**
	 * The shape code goes straight to GradientDrawable.setShape, and the stroke width is in
	 * pixels.
	 */
	public static Drawable createShapeDrawable(int strokeWidth, int strokeColor, int color, int shape) {
		GradientDrawable shapeDrawable = new GradientDrawable();
		shapeDrawable.setColor(color);
		shapeDrawable.setShape(shape);
		shapeDrawable.setStroke(strokeWidth, strokeColor);
		return shapeDrawable;
	}

	public static Drawable createRoundedDrawable(int strokeColor, int fillColor, float radius) {
		// Shape 0 is GradientDrawable's rectangle, so the corner radius is what rounds it.
		GradientDrawable drawable = (GradientDrawable)createShapeDrawable(1, strokeColor, fillColor, 0);
		drawable.setCornerRadius(radius);
		return drawable;
	}

	public static AppCompatTextView createBadgeView(Context context, String text, int color) {
		final AppCompatTextView badgeView = new AppCompatTextView(context);
		badgeView.setText(text);
		// -1 is the int for opaque white.
		badgeView.setTextColor(-1);
		badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
		badgeView.setPadding((int)AppUtils.dpToPx(8.0F, context), (int)AppUtils.dpToPx(2.0F, context), (int)AppUtils.dpToPx(8.0F, context), (int)AppUtils.dpToPx(2.0F, context));
		// Fill and stroke share one color, and a 25 dp radius rounds the short badge into a pill.
		Drawable bgDrawable = AppUtils.createRoundedDrawable(color, color, AppUtils.dpToPx(25.0F, context));
		badgeView.setBackground(bgDrawable);
		return badgeView;
	}

	/**
	 * Joins the first character of each space-separated word, keeping its case ("alpha beta" gives
	 * "ab"). An empty word from a doubled space makes charAt throw, so the whole result becomes
	 * "".
	 */
	public static String initials(String name) {
		try {
			StringBuilder sb = new StringBuilder();
			String[] words = name.split(" ");
			int count = words.length;

			for(int i = 0; i < count; ++i) {
				String word = words[i];
				sb.append(word.charAt(0));
			}

			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Expects exactly "rgba(r, g, b, a)" with opacity from 0 to 1; 0.5 becomes alpha round(127.5)
	 * = 128. A number error returns light gray, while too few parts throw to the caller.
	 */
	public static int parseRgba(String rgbaColor) {
		try {
			String[] colors = rgbaColor.replace("rgba(", "").replace(")", "").split(",");
			int red = Integer.valueOf(colors[0].trim());
			int green = Integer.valueOf(colors[1].trim());
			int blue = Integer.valueOf(colors[2].trim());
			float opacity = Float.valueOf(colors[3].trim());
			return Color.argb(Math.round(opacity * 255.0F), red, green, blue);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return Color.parseColor("#d3d3d3");
		}
	}
}
