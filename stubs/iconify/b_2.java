// Stand-in for the iconify icon drawable under its obfuscated name `b_2` (same as IconDrawable).
package iconify;

import android.content.Context;

public class b_2 extends IconDrawable {
    public b_2(Context context, String name, int style) {
        super(context, name, style);
    }
}
