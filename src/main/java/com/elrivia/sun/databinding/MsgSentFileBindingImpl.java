package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of msg_sent_file (a video or file the doctor sent): as a sent text row, its time, its text ([视频], [文件]) and the doctor's avatar. */
public class MsgSentFileBindingImpl extends MsgSentTextBindingImpl {

    public MsgSentFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
