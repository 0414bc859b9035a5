/*
 * Holds final references to the fast scroller and the RecyclerView of activity_country_phone, each
 * set once by the constructor; no variables are declared.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.ui.widget.LetterFastScroller;

/** Binding of activity_country_phone: the phone-code list and its letter scroller. */
public abstract class ActivityCountryPhoneBinding extends ViewDataBinding {
    @NonNull
    public final LetterFastScroller fastScroller;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameter order is scroller then list, the reverse of their slot order in the concrete
     * binding.
     */
    protected ActivityCountryPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LetterFastScroller fastScroller, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fastScroller = fastScroller;
        this.recyclerView = recyclerView;
    }
}
