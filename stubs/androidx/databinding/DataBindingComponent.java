// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime); no adapter instances are needed.
package androidx.databinding;

public interface DataBindingComponent {
}
