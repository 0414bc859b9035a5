// The app's data-binding callback: forwards the event to its binding with the id of its source.
package com.elrivia.sun.generated.callback;

import android.view.MotionEvent;
import android.view.View;

public final class OnTouchCallback implements View.OnTouchListener {
    final OnTouchCallbackListener mListener;
    final int mSourceId;

    public OnTouchCallback(OnTouchCallbackListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onTouch(View callbackArg_0, MotionEvent callbackArg_1) {
        return mListener._internalCallbackOnTouch(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface OnTouchCallbackListener {
        boolean _internalCallbackOnTouch(int sourceId, View callbackArg_0, MotionEvent callbackArg_1);
    }
}
