// Stand-in for androidx.databinding.ObservableField (data-binding runtime); the value field and set keep their shrunk name a.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    /**
     * Public here, named a; the library keeps the value private.
     */
    public T a;

    public ObservableField() {
    }

    public ObservableField(T value) {
        a = value;
    }

    public T get() {
        return a;
    }

    public void set(T value) {
        if (value != a) {
            a = value;
            notifyChange();
        }
    }

    public void a(T value) {
        set(value);
    }
}
