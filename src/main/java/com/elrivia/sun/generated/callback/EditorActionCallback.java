// The app's data-binding callback: forwards the event to its binding with the id of its source.
package com.elrivia.sun.generated.callback;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * One instance serves one source view, while the listener can serve many and tells them apart by
 * mSourceId.
 */
public final class EditorActionCallback implements TextView.OnEditorActionListener {
    final EditorActionListener mListener;
    final int mSourceId;

    public EditorActionCallback(EditorActionListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onEditorAction(TextView callbackArg_0, int callbackArg_1, KeyEvent callbackArg_2) {
        // The listener's boolean goes back to the TextView unchanged, so true marks the editor
        // action as consumed and false lets default handling run.
        return mListener._internalCallbackOnEditorAction(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2);
    }

    public interface EditorActionListener {
        boolean _internalCallbackOnEditorAction(int sourceId, TextView callbackArg_0, int callbackArg_1,
                KeyEvent callbackArg_2);
    }
}
