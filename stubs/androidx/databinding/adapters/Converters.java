// Stand-in for androidx.databinding.adapters.Converters (databinding-adapters); a is its shrunk name.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }

    public static ColorDrawable a(int color) {
        return convertColorToDrawable(color);
    }
}
