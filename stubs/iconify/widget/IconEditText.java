// Stand-in for iconify's IconEditText: an EditText that can carry icon drawables.
package iconify.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class IconEditText extends AppCompatEditText {
    public IconEditText(Context context) {
        super(context);
    }

    public IconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
