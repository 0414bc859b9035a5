/*
 * Binds a VideoForum's name to the text view and a tap handler to the root. A single boolean
 * replaces the usual flag bits: every setter stores its value and calls invalidateAll, which sets
 * it and asks for a pass. executeBindings clears it and rewrites both views regardless of which
 * value changed.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.entity.VideoForum;
import com.elrivia.sun.ui.activity.doctor.VodActivity;

public class ItemHomeForumArticleBindingImpl extends ItemHomeForumArticleBinding {

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Starts true, so hasPendingBindings reports work before the first pass.
     */
    private boolean mDirty = true;

    public ItemHomeForumArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemHomeForumArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only data is routed by id. The two flags are set through their setters, and any other id
        // returns false.
        if (24 == variableId) {
            setData((VideoForum) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable VideoForum data) {
        this.mData = data;
        invalidateAll();
    }

    @Override
    public void setIsArticle(boolean isArticle) {
        this.mIsArticle = isArticle;
        invalidateAll();
    }

    @Override
    public void setIsCollection(boolean isCollection) {
        this.mIsCollection = isCollection;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before binding, so a setter called during the pass sets it again and gets
        // another pass.
        mDirty = false;
        VideoForum data = mData;
        // Captured into locals so the listener uses this pass's values, not the fields at tap
        // time.
        boolean article = mIsArticle;
        boolean collection = mIsCollection;
        TextViewBindingAdapter.setText(this.mboundView1, data == null ? null : data.getName());
        // An article opens its page, a video its player.
        this.mboundView0.setOnClickListener(data == null ? null : v -> {
            if (article) {
                // The fifth argument is fixed false here, where the all-videos row passes its
                // fromLive flag.
                VideoForum.toArticleDetail(v.getContext(), data.getId(), collection, data.getName(), false);
            } else {
                v.getContext().startActivity(VodActivity.makeIntent(v.getContext(), data.getId()));
            }
        });
    }
}
