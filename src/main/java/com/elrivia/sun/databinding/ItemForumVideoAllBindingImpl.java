/*
 * Binds a VideoForum to a row: the name goes to the text view and a click listener to the root.
 * All four setters (data and three flags) go through rebind, which sets bit 0x1 and asks for a
 * pass. executeBindings clears the flags without reading them and rewrites both views on every
 * pass. The listener captures the flag values of that pass, so a flag changed later takes effect
 * only after the next pass.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.VideoForum;
import com.elrivia.sun.ui.activity.doctor.VodActivity;

public class ItemForumVideoAllBindingImpl extends ItemForumVideoAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemForumVideoAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, root and title, matched by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemForumVideoAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the same bit as rebind; only whether the flags are nonzero matters here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only data is routed by id. The three flags can be set only through their own setters,
        // and any other id returns false.
        if (24 == variableId) {
            setData((VideoForum) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable VideoForum data) {
        this.mData = data;
        rebind();
    }

    @Override
    public void setIsFromLive(boolean isFromLive) {
        this.mIsFromLive = isFromLive;
        rebind();
    }

    @Override
    public void setIsArticle(boolean isArticle) {
        this.mIsArticle = isArticle;
        rebind();
    }

    @Override
    public void setIsCollection(boolean isCollection) {
        this.mIsCollection = isCollection;
        rebind();
    }

    private void rebind() {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroed without being read, so nothing is skipped and both views are rewritten whatever
        // changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        VideoForum data = mData;
        // Copied into locals so the listener below captures this pass's values rather than reading
        // the fields at tap time.
        boolean article = mIsArticle;
        boolean collection = mIsCollection;
        boolean fromLive = mIsFromLive;
        // Null data clears the name and removes the listener.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data == null ? null : data.getName());
        // An article opens its page, a video its player.
        this.mboundView0.setOnClickListener(data == null ? null : v -> {
            if (article) {
                // fromLive is handed on as the last argument, and collection only matters on this
                // branch.
                VideoForum.toArticleDetail(v.getContext(), data.getId(), collection, data.getName(), fromLive);
            } else {
                v.getContext().startActivity(VodActivity.makeIntent(v.getContext(), data.getId()));
            }
        });
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
