// Stand-in for BadgeBuilder: draws a coloured pill with text over a target view (in the target's
// overlay), placed by gravity inside the target. Binding a target again replaces its old badge.
package badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class BadgeBuilder {
    private static final Map<View, BadgeBuilder> BADGES = new WeakHashMap<>();

    private final Context context;
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Badge badge = new Badge();
    private final View.OnLayoutChangeListener relayout = (v, l, t, r, b, ol, ot, or, ob) -> place();
    private View target;
    private int gravity = Gravity.END | Gravity.TOP;
    public String text = "";

    public BadgeBuilder(Context context) {
        this.context = context;
        background.setColor(0xffe53935);
        textPaint.setColor(0xffffffff);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(11f);
    }

    public BadgeBuilder bindTarget(View view) {
        BadgeBuilder old = BADGES.remove(view);
        if (old != null) {
            view.getOverlay().remove(old.badge);
            view.removeOnLayoutChangeListener(old.relayout);
        }
        target = view;
        BADGES.put(view, this);
        view.getOverlay().add(badge);
        view.addOnLayoutChangeListener(relayout);
        place();
        return this;
    }

    public BadgeBuilder attachTo(View view) {
        return bindTarget(view);
    }

    public BadgeBuilder setGravity(int gravity) {
        this.gravity = gravity;
        place();
        return this;
    }

    public BadgeBuilder setBadgeGravity(int gravity) {
        return setGravity(gravity);
    }

    public BadgeBuilder setBackgroundColor(int color) {
        background.setColor(color);
        badge.invalidateSelf();
        return this;
    }

    public BadgeBuilder setBadgeColor(int color) {
        return setBackgroundColor(color);
    }

    public BadgeBuilder setBadgeBackgroundColor(int color) {
        return setBackgroundColor(color);
    }

    public BadgeBuilder setTextColor(int color) {
        textPaint.setColor(color);
        badge.invalidateSelf();
        return this;
    }

    public BadgeBuilder setBadgeTextColor(int color) {
        return setTextColor(color);
    }

    /** size in sp */
    public BadgeBuilder setTextSize(float sp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
        place();
        return this;
    }

    public BadgeBuilder setBadgeTextSize(float sp) {
        return setTextSize(sp);
    }

    public BadgeBuilder applyStyle() {
        place();
        return this;
    }

    public BadgeBuilder setText(String text) {
        this.text = text == null ? "" : text;
        place();
        return this;
    }

    public BadgeBuilder setBadgeText(String text) {
        return setText(text);
    }

    private void place() {
        if (target == null) {
            return;
        }
        float pad = textPaint.getTextSize() / 3f;
        int h = (int) (textPaint.getTextSize() + 2 * pad);
        int w = Math.max(h, (int) (textPaint.measureText(text) + 2 * pad));
        Rect container = new Rect(0, 0, target.getWidth(), target.getHeight());
        Rect out = new Rect();
        Gravity.apply(gravity, w, h, container, out, target.getLayoutDirection());
        badge.setBounds(out);
        badge.invalidateSelf();
    }

    private final class Badge extends Drawable {
        @Override
        public void draw(Canvas canvas) {
            if (text.isEmpty()) {
                return;
            }
            RectF r = new RectF(getBounds());
            canvas.drawRoundRect(r, r.height() / 2, r.height() / 2, background);
            canvas.drawText(text, r.centerX(), r.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
