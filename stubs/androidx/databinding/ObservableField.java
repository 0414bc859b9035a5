// Stand-in for the androidx data-binding runtime, which no registry here serves.
package androidx.databinding;

/** A value that notifies its callbacks when set to another object. */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
