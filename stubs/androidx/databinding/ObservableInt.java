// Stand-in for androidx.databinding.ObservableInt (data-binding runtime); a is the shrunk name of set.
package androidx.databinding;

public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }

    public void a(int value) {
        set(value);
    }
}
