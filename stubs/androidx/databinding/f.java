// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime) under its shrunk name.
package androidx.databinding;

public interface f {
}
