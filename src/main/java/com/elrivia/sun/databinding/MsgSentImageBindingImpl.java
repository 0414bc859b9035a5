package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of msg_sent_image (a picture in a chat): as the media history's cell, the picture, opening the preview when tapped. */
public class MsgSentImageBindingImpl extends MsgHistoryMediaBindingImpl {

    public MsgSentImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
