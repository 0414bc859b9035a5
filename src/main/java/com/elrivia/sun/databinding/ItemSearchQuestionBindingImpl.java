/*
 * Keeps a search field and an ItemSearch's keyword equal in both directions. Typing runs the
 * TextWatcher, which writes the keyword. A keyword change reaches onFieldChange through the
 * registration made in setData and marks a dirty bit; executeBindings then writes the text back.
 * Each direction compares before writing, which stops the two from feeding each other in a loop.
 */
package com.elrivia.sun.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.ItemSearch;

/** A search bar: the typed text is the data's keyword both ways. */
public class ItemSearchQuestionBindingImpl extends ItemSearchQuestionBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_search, 1);
        sViewsWithIds.put(R.id.iv_clear, 2);
        sViewsWithIds.put(R.id.search, 3);
    }

    public ItemSearchQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemSearchQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves registration slot 0 for the observed ItemSearch.
        super(bindingComponent, root, 1, (FrameLayout) bindings[1], (ImageView) bindings[2], (EditText) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ItemSearch data = mData;
                // The equality check skips the write when the keyword already matches, such as
                // after the setText done in executeBindings.
                if (data != null && !s.toString().equals(data.getKeyword())) {
                    data.setKeyword(s.toString());
                }
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, beside 0x1 for the data.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (24 == variableId) {
            setData((ItemSearch) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable ItemSearch data) {
        // Moves the property-change listener from any previous ItemSearch to this one; null only
        // unregisters.
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 means all properties changed, and 65 is the one other field id that counts.
        // Returning true makes the library request a rebind.
        if (localFieldId == 0 && (fieldId == 0 || fieldId == 65)) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemSearch data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            String keyword = data != null ? data.getKeyword() : null;
            // Calling setText only on a difference avoids re-running the watcher and moving the
            // cursor while the user types. A null keyword leaves the text as it is.
            if (keyword != null && !keyword.equals(search.getText().toString())) {
                search.setText(keyword);
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
