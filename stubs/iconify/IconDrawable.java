// Stand-in for the app's FontAwesome-5 icon drawable library `iconify` (not served): draws the
// glyph of an "fa-*" name from the FontAwesome font in the assets, in the chosen style
// (0 solid, 1 light, 2 web, 3 regular, 4 brands). Without the font (or for an unknown name) the
// first letter of the name is drawn instead, so the icon stays visible.
package iconify;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public class IconDrawable extends Drawable {
    private static final String[] STYLES = {"FontAwesome5ProSolid", "FontAwesome5ProLight", "FontAwesome5ProWeb", "FontAwesome5ProRegular", "FontAwesome5ProBrands"};
    private static final Map<String, Integer> GLYPHS = new HashMap<>();
    private static final Map<String, Typeface> FONTS = new HashMap<>();

    static {
        String[] names = {"qrcode", "user", "times-circle", "external-link", "external-link-alt", "heart", "star",
                "map-marker", "map-marker-alt", "search", "bars", "home", "calendar", "calendar-alt", "bell",
                "comment", "comments", "thumbs-up", "times", "check", "plus", "info-circle", "envelope", "camera"};
        int[] codes = {0xf029, 0xf007, 0xf057, 0xf08e, 0xf35d, 0xf004, 0xf005, 0xf041, 0xf3c5, 0xf002, 0xf0c9,
                0xf015, 0xf133, 0xf073, 0xf0f3, 0xf075, 0xf086, 0xf164, 0xf00d, 0xf00c, 0xf067, 0xf05a, 0xf0e0, 0xf030};
        for (int i = 0; i < names.length; i++) {
            GLYPHS.put(names[i], codes[i]);
        }
    }

    public final String name;
    public final int style;
    public int sizePx = -1;
    public int color = 0xff000000;
    private final String text;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IconDrawable(Context context, String name) {
        this(context, name, 1);
    }

    public IconDrawable(Context context, String name, int style) {
        this.name = name;
        this.style = style;
        String key = name == null ? "" : name.startsWith("fa-") ? name.substring(3) : name;
        Typeface font = style >= 0 && style < STYLES.length ? font(context, STYLES[style]) : null;
        Integer code = GLYPHS.get(key);
        if (font != null && code != null) {
            paint.setTypeface(font);
            text = new String(Character.toChars(code));
        } else {
            text = key.isEmpty() ? "" : key.substring(0, 1).toUpperCase();
        }
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private static synchronized Typeface font(Context context, String name) {
        if (!FONTS.containsKey(name)) {
            Typeface tf = null;
            for (String path : new String[]{"fonts/" + name + ".otf", "fonts/" + name + ".ttf", name + ".otf", name + ".ttf"}) {
                try {
                    tf = Typeface.createFromAsset(context.getAssets(), path);
                    break;
                } catch (RuntimeException ignored) {
                }
            }
            FONTS.put(name, tf);
        }
        return FONTS.get(name);
    }

    /** sizeDp */
    public IconDrawable withSize(Context context, int sizeDp) {
        sizePx = (int) (sizeDp * context.getResources().getDisplayMetrics().density);
        setBounds(0, 0, sizePx, sizePx);
        invalidateSelf();
        return this;
    }

    public IconDrawable a(Context context, int sizeDp) {
        return withSize(context, sizeDp);
    }

    /** color */
    public IconDrawable b(int color) {
        this.color = color;
        paint.setColor(color);
        invalidateSelf();
        return this;
    }

    @Override
    public int getIntrinsicWidth() {
        return sizePx;
    }

    @Override
    public int getIntrinsicHeight() {
        return sizePx;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        if (r.isEmpty()) {
            return;
        }
        paint.setTextSize(Math.min(r.width(), r.height()));
        float y = r.exactCenterY() - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(text, r.exactCenterX(), y, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
