// Stand-in for the PhotoView fork with map pins (not served): an ImageView that zooms (pinch,
// double tap through the minimum/medium/maximum scales) and pans its image, draws map pins at
// image coordinates, and reports a tap on a pin to the pin-tapped listener.
package photoview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

import iconify.IconDrawable;

public class PhotoView extends AppCompatImageView {
    private final Matrix base = new Matrix();
    private final Matrix zoom = new Matrix();
    private final Matrix draw = new Matrix();
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaler;
    private float minScale = 1f, mediumScale = 1.75f, maxScale = 3f;
    private ArrayList<MapPin> pins = new ArrayList<>();
    private OnPinTappedListener pinTappedListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float target = Math.max(minScale, Math.min(maxScale, getScale() * d.getScaleFactor()));
                zoomTo(target, d.getFocusX(), d.getFocusY());
                return true;
            }
        });
        // Only drag, double tap and single tap are handled here, while PhotoView also flings after
        // a drag.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                zoom.postTranslate(-dx, -dy);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float s = getScale();
                zoomTo(s < mediumScale - 0.01f ? mediumScale : s < maxScale - 0.01f ? maxScale : minScale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                MapPin pin = pinAt(e.getX(), e.getY());
                if (pin != null && pinTappedListener != null) {
                    pinTappedListener.onMapPinTapped(pin);
                }
                return pin != null || performClick();
            }
        });
    }

    public void setPins(ArrayList<MapPin> pins) {
        this.pins = pins == null ? new ArrayList<>() : pins;
        invalidate();
    }

    public void refreshPins() {
        invalidate();
    }

    /**
     * These setters do not check the order of the scales, while PhotoView throws
     * IllegalArgumentException unless minimum < medium < maximum.
     */
    public void setMaximumScale(float scale) {
        maxScale = scale;
    }

    public void setMediumScale(float scale) {
        mediumScale = scale;
    }

    public void setMinimumScale(float scale) {
        minScale = scale;
    }

    public void setPinTappedListener(OnPinTappedListener listener) {
        pinTappedListener = listener;
    }

    /** Flips the highlight of this location's pins, leaving the others, and centres the first newly highlighted one. */
    public void selectLocation(int locationId) {
        MapPin selected = null;
        for (MapPin pin : pins) {
            if (pin.id != locationId) {
                continue;
            }
            pin.highlighted = !pin.highlighted;
            if (pin.highlighted && selected == null) {
                selected = pin;
            }
        }
        if (selected != null) {
            float[] p = {selected.x, selected.y};
            draw.mapPoints(p);
            zoom.postTranslate(getWidth() / 2f - p[0], getHeight() / 2f - p[1]);
            apply();
        }
        invalidate();
    }

    private float getScale() {
        float[] v = new float[9];
        zoom.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        if (changed) {
            fit();
        }
        return changed;
    }

    private void fit() {
        if (base == null) {
            return; // called from the ImageView constructor, before the fields are set
        }
        Drawable d = getDrawable();
        base.reset();
        zoom.reset();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && getWidth() > 0) {
            base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    private void zoomTo(float scale, float fx, float fy) {
        float factor = scale / getScale();
        // The view jumps straight to the new scale, while PhotoView animates a double-tap zoom.
        zoom.postScale(factor, factor, fx, fy);
        apply();
    }

    private void apply() {
        Drawable d = getDrawable();
        draw.set(base);
        draw.postConcat(zoom);
        if (d != null) {
            RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            draw.mapRect(r);
            int w = getWidth(), h = getHeight();
            float dx = r.width() <= w ? (w - r.width()) / 2 - r.left : r.left > 0 ? -r.left : r.right < w ? w - r.right : 0;
            float dy = r.height() <= h ? (h - r.height()) / 2 - r.top : r.top > 0 ? -r.top : r.bottom < h ? h - r.bottom : 0;
            zoom.postTranslate(dx, dy);
            draw.postTranslate(dx, dy);
        }
        setImageMatrix(draw);
        invalidate();
    }

    private int pinSizePx(MapPin pin) {
        float dp = (pin.size > 0 ? pin.size : 20) * (pin.highlighted ? 1.5f : 1f);
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    private MapPin pinAt(float x, float y) {
        MapPin hit = null;
        float best = Float.MAX_VALUE;
        for (MapPin pin : pins) {
            float[] p = {pin.x, pin.y};
            draw.mapPoints(p);
            float half = pinSizePx(pin) / 2f + 8 * getResources().getDisplayMetrics().density;
            float dx = x - p[0], dy = y - (p[1] - pinSizePx(pin) / 2f);
            float dist = dx * dx + dy * dy;
            if (Math.abs(dx) <= half && Math.abs(dy) <= half && dist < best) {
                best = dist;
                hit = pin;
            }
        }
        return hit;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (MapPin pin : pins) {
            float[] p = {pin.x, pin.y};
            draw.mapPoints(p);
            int size = pinSizePx(pin);
            IconDrawable icon = new IconDrawable(getContext(), pin.icon, pin.faStyle);
            icon.setColorFilter(new PorterDuffColorFilter(pin.color, PorterDuff.Mode.SRC_ATOP));
            icon.setBounds((int) p[0] - size / 2, (int) p[1] - size, (int) p[0] + size / 2, (int) p[1]);
            icon.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaler.onTouchEvent(event);
        handled = gestures.onTouchEvent(event) || handled;
        if (getScale() > minScale + 0.01f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }
}
