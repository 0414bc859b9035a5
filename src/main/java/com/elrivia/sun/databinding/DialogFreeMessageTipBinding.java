/*
 * Declares the holder for the free-message tip dialog: two buttons, the no-more label and its
 * select icon, each stored once in a final field by the constructor. There are no variables, so
 * any reaction to a tap has to be attached from outside through these fields.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_free_message_tip: the tip's two buttons and its "don't show again" icon and
 * text. It binds no variables.
 */
public abstract class DialogFreeMessageTipBinding extends ViewDataBinding {

    @NonNull
    public final TextView leftButton;
    @NonNull
    public final TextView noMoreText;
    @NonNull
    public final TextView rightButton;
    @NonNull
    public final ImageView selectIcon;

    protected DialogFreeMessageTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView leftButton, TextView noMoreText, TextView rightButton, ImageView selectIcon) {
        // The base constructor runs first, and the Impl passes zero local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.noMoreText = noMoreText;
        this.rightButton = rightButton;
        this.selectIcon = selectIcon;
    }
}
