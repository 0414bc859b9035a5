// The app's data-binding callback: forwards the event to its binding with the id of its source.
package com.elrivia.sun.generated.callback;

import android.view.View;

public final class LongClickCallback implements View.OnLongClickListener {
    final LongClickListener mListener;
    final int mSourceId;

    public LongClickCallback(LongClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View callbackArg_0) {
        return mListener._internalCallbackOnLongClick(mSourceId, callbackArg_0);
    }

    public interface LongClickListener {
        boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0);
    }
}
