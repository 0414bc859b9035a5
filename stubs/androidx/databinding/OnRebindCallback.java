// Stand-in for the androidx data-binding runtime, which no registry here serves.
package androidx.databinding;

/**
 * Told before a binding runs its pending bindings: onPreBind answering false holds them back and
 * onCanceled follows; onBound follows a run.
 */
public abstract class OnRebindCallback<T extends ViewDataBinding> {

    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
