/*
 * Adds a third choice to the camera and gallery picker, handed to a click listener instead of
 * starting an activity.
 */
package com.elrivia.sun.ui.widget;

import android.content.Context;
import android.view.View;

/** PickImageDialog with a third choice, picking from WeChat, handed to the listener set. */
public class PickImageAndWxDialog extends PickImageDialog {
    private View.OnClickListener selectWxListener;

    public PickImageAndWxDialog(Context context, int requestCode) {
        super(context, requestCode);
    }

    public void setSelectWxListener(View.OnClickListener listener) {
        selectWxListener = listener;
    }

    @Override
    protected String[] items() {
        return new String[]{"拍照", "从相册选择", "从微信选择"};
    }

    @Override
    protected void onItem(int which) {
        // Index 2 is the added entry; with no listener set, choosing it does nothing, while 0 and
        // 1 go to the parent.
        if (which == 2) {
            if (selectWxListener != null) {
                selectWxListener.onClick(null);
            }
        } else {
            super.onItem(which);
        }
    }
}
