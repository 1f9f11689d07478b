// Stand-in for androidx.databinding.ObservableField (data-binding runtime) under its shrunk name.
package androidx.databinding;

public class j<T> extends ObservableField<T> {
    public j() {
    }

    public j(T value) {
        super(value);
    }
}
