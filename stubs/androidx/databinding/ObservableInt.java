// Stand-in for the androidx data-binding runtime, which no registry here serves.
package androidx.databinding;

/** An int that notifies its callbacks when it changes. */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt() {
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
}
