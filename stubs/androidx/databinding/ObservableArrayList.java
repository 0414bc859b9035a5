// Stand-in for the androidx data-binding runtime, which no registry here serves.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;

/** An ArrayList that tells its list callbacks which range each change touched. */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private static final int CHANGED = 1;
    private static final int INSERTED = 2;
    private static final int REMOVED = 3;

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]> NOTIFIER =
            new CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]>() {
                @Override
                public void onNotifyCallback(OnListChangedCallback callback, ObservableList sender, int kind, int[] range) {
                    // Every kind except CHANGED and INSERTED reaches onItemRangeRemoved in this
                    // stub; the library's ListChangeRegistry also reports moves through
                    // onItemRangeMoved and turns any other kind into onChanged for the whole list.
                    if (kind == CHANGED) {
                        callback.onItemRangeChanged(sender, range[0], range[1]);
                    } else if (kind == INSERTED) {
                        callback.onItemRangeInserted(sender, range[0], range[1]);
                    } else {
                        callback.onItemRangeRemoved(sender, range[0], range[1]);
                    }
                }
            };

    @SuppressWarnings("rawtypes")
    private transient CallbackRegistry<OnListChangedCallback, ObservableList, int[]> mListeners;

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        if (mListeners == null) {
            mListeners = new CallbackRegistry<>(NOTIFIER);
        }
        mListeners.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        if (mListeners != null) {
            mListeners.remove(listener);
        }
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        notifyRange(INSERTED, size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        notifyRange(INSERTED, index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int oldSize = size();
        boolean added = super.addAll(collection);
        if (added) {
            notifyRange(INSERTED, oldSize, size() - oldSize);
        }
        return added;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        boolean added = super.addAll(index, collection);
        if (added) {
            notifyRange(INSERTED, index, collection.size());
        }
        return added;
    }

    @Override
    public void clear() {
        int oldSize = size();
        super.clear();
        if (oldSize != 0) {
            notifyRange(REMOVED, 0, oldSize);
        }
    }

    @Override
    public T remove(int index) {
        T removed = super.remove(index);
        notifyRange(REMOVED, index, 1);
        return removed;
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public T set(int index, T object) {
        T old = super.set(index, object);
        notifyRange(CHANGED, index, 1);
        return old;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        notifyRange(REMOVED, fromIndex, toIndex - fromIndex);
    }

    private void notifyRange(int kind, int start, int count) {
        if (mListeners != null) {
            mListeners.notifyCallbacks(this, kind, new int[] {start, count});
        }
    }
}
