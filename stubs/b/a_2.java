// Stand-in for amulyakhare TextDrawable (obfuscated `b.a_2`; not served): a rect or round drawable
// filled with a colour, with text drawn centred. Chain: a() builder, b() beginConfig,
// a(int) textColor, a() bold, c() endConfig, a(text, color) buildRect, b(text, color) buildRound.
package b;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;

public class a_2 extends ShapeDrawable {
    public final String text;
    public final int color;
    public final boolean round;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    a_2(Shape shape, String text, int color, int textColor, boolean bold) {
        super(shape);
        this.text = text;
        this.color = color;
        this.round = shape instanceof OvalShape;
        getPaint().setColor(color);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Bold here picks a bold sans-serif typeface, and plain text gets normal sans-serif; the
        // library's builder defaults to the sans-serif-light font and makes bold text with
        // fake-bold painting on that font.
        textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    public static Builder a() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        if (text == null || r.isEmpty()) {
            return;
        }
        textPaint.setTextSize(Math.min(r.width(), r.height()) / 2f);
        float y = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, r.exactCenterX(), y, textPaint);
    }

    public static class Builder {
        private int textColor = 0xffffffff;
        private boolean bold;

        /** beginConfig */
        public Builder b() {
            return this;
        }

        /** textColor */
        public Builder a(int color) {
            textColor = color;
            return this;
        }

        /** bold */
        public Builder a() {
            bold = true;
            return this;
        }

        /** endConfig */
        public Builder c() {
            return this;
        }

        /** buildRect */
        public b.a a(String text, int color) {
            return new b.a(new RectShape(), text, color, textColor, bold);
        }

        /** buildRound */
        public b.a b(String text, int color) {
            return new b.a(new OvalShape(), text, color, textColor, bold);
        }
    }
}
