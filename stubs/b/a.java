// Stand-in for amulyakhare TextDrawable under its second obfuscated name `b.a` (same drawable as b.a_2).
package b;

import android.graphics.drawable.shapes.Shape;

public class a extends a_2 {
    a(Shape shape, String text, int color, int textColor, boolean bold) {
        super(shape, text, color, textColor, bold);
    }
}
