// The app's data-binding callback: forwards the event to its binding with the id of its source.
package com.elrivia.sun.generated.callback;

import android.text.Editable;

public final class AfterTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener;
    final int mSourceId;

    public AfterTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable callbackArg_0) {
        mListener._internalCallbackAfterTextChanged(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId, Editable callbackArg_0);
    }

    /** The same listener under the other name that some bindings implement. */
    public interface AfterTextChangedListener extends Listener {
    }
}
