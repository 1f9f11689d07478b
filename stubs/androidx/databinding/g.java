// Stand-in for androidx.databinding.DataBindingUtil (data-binding runtime) under its shrunk name.
package androidx.databinding;

public final class g extends DataBindingUtil {
    private g() {
    }
}
