// Stand-in for SimpleRatingBar (not served): a row of five stars in fill/border colours (pressed
// colours while touched); a touch sets the rating and tells the listener it came from the user.
package rating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRatingBar extends View {
    /**
     * The listener gets only fromUser, while the library's onRatingChanged also receives the bar
     * and the new rating.
     */
    public interface c_2 {
        /** onRatingChanged */
        void a(boolean fromUser);
    }

    /**
     * The star count is fixed at five here, while the library lets an attribute set the number of
     * stars.
     */
    private static final int STARS = 5;
    private float rating;
    private c_2 listener;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int fillColor = 0xfffbc02d, borderColor = 0xfffbc02d, pressedFillColor = 0xfffbc02d, pressedBorderColor = 0xfffbc02d;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(STARS, rating));
        invalidate();
        if (listener != null) {
            listener.a(false);
        }
    }

    public void setFillColor(int color) {
        fillColor = color;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    public void setPressedFillColor(int color) {
        pressedFillColor = color;
        invalidate();
    }

    public void setPressedBorderColor(int color) {
        pressedBorderColor = color;
        invalidate();
    }

    public void setOnRatingBarChangeListener(c_2 listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STARS + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        setPressed(event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float w = getWidth() - getPaddingLeft() - getPaddingRight();
            // A touch sets whole stars only, never fewer than one, while the library rates in
            // steps of its step size, which may be fractional.
            rating = Math.max(1, Math.min(STARS, (float) Math.ceil((event.getX() - getPaddingLeft()) / w * STARS)));
            invalidate();
            if (listener != null) {
                listener.a(true);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STARS;
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float r = Math.min(w, h) * 0.45f;
        fill.setColor(isPressed() ? pressedFillColor : fillColor);
        border.setColor(isPressed() ? pressedBorderColor : borderColor);
        for (int i = 0; i < STARS; i++) {
            float cx = getPaddingLeft() + w * i + w / 2, cy = getPaddingTop() + h / 2;
            star.reset();
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float rr = p % 2 == 0 ? r : r * 0.45f;
                float x = cx + (float) (rr * Math.cos(angle)), y = cy + (float) (rr * Math.sin(angle));
                if (p == 0) star.moveTo(x, y); else star.lineTo(x, y);
            }
            star.close();
            // Each star is drawn either full or as a border, by the rounded rating, while the
            // library draws partial stars for fractional ratings.
            canvas.drawPath(star, i < Math.round(rating) ? fill : border);
        }
    }
}
