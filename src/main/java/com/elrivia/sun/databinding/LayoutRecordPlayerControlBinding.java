/*
 * Keeps references to four TextViews of layout_record_player_control, handed in by a subclass at
 * construction. It has no bindable variables, so callers reach the views through these final
 * fields.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout_record_player_control: the player's extra controls (chapter, definition, collect, praise). */
public abstract class LayoutRecordPlayerControlBinding extends ViewDataBinding {

    @NonNull
    public final TextView collection;
    @NonNull
    public final TextView mediacontrollerChapter;
    @NonNull
    public final TextView mediacontrollerDefinition;
    @NonNull
    public final TextView praise;

    /**
     * The views must be passed in this order: collection, chapter, definition, praise. The
     * subclass reads them from mapped indices 1 to 4.
     */
    protected LayoutRecordPlayerControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView collection, TextView mediacontrollerChapter, TextView mediacontrollerDefinition, TextView praise) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collection = collection;
        this.mediacontrollerChapter = mediacontrollerChapter;
        this.mediacontrollerDefinition = mediacontrollerDefinition;
        this.praise = praise;
    }
}
