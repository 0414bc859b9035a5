/*
 * Declares the typed view fields and variable slots shared by a concrete binding for the
 * msg_receive_scale_question layout, and the static calls that create one. inflate and bind go
 * through ViewDataBinding, which builds the binding for that layout id and returns it cast to this
 * type. The subclass's constructor hands the mapped views and includes to the constructor here,
 * which registers the three includes as contained bindings of this row. Callers then read views
 * through the public fields and push state through setAdapter, setData and setVh, whose bodies
 * live in the subclass.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;



import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

/**
 * Base for the received scale or questionnaire row: its views and included bindings, and the adapter, data and vh variables, which a subclass applies.
 */
public abstract class MsgReceiveScaleQuestionBinding extends ViewDataBinding {
    /**
     * Each view field is final, set once by the constructor from the mapped layout and marked
     * NonNull, so callers use it without a null check.
     */
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView contentMsg;
    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;
    @NonNull
    public final ImageView ivRecord;
    @NonNull
    public final LinearLayout msgContentView;
    @NonNull
    public final TextView tvClick;
    @NonNull
    public final TextView tvMsg2;
    @NonNull
    public final IncludeMsgTimeBinding tvMsgTime;
    @NonNull
    public final IncludeYourNameBinding tvName;
    @NonNull
    public final TextView tvTitle;
    /**
     * Backing fields for the three variables, written by the subclass's setters; the getters below
     * return them as last set, which is null until a setter runs.
     */
    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected BaseViewHolder mVh;
    protected MsgReceiveScaleQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkbox
        , TextView contentMsg
        , IncludeYourAvatarBinding ivAvatar
        , ImageView ivRecord
        , LinearLayout msgContentView
        , TextView tvClick
        , TextView tvMsg2
        , IncludeMsgTimeBinding tvMsgTime
        , IncludeYourNameBinding tvName
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.contentMsg = contentMsg;
        this.ivAvatar = ivAvatar;
        // The avatar include is registered as a contained binding right after its field is
        // assigned, and the time and name includes below are handled the same way.
        setContainedBinding(this.ivAvatar);
        this.ivRecord = ivRecord;
        this.msgContentView = msgContentView;
        this.tvClick = tvClick;
        this.tvMsg2 = tvMsg2;
        this.tvMsgTime = tvMsgTime;
        setContainedBinding(this.tvMsgTime);
        this.tvName = tvName;
        setContainedBinding(this.tvName);
        this.tvTitle = tvTitle;
    }
    /**
     * Abstract, so the subclass decides how a new adapter reaches the views; getAdapter only
     * returns the stored field.
     */
    public abstract void setAdapter(@Nullable MessageAdapter Adapter);
    @Nullable
    public MessageAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setData(@Nullable TextMsg Data);
    @Nullable
    public TextMsg getData() {
        return mData;
    }
    public abstract void setVh(@Nullable BaseViewHolder Vh);
    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }
    @NonNull
    public static MsgReceiveScaleQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgReceiveScaleQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates msg_receive_scale_question and returns the binding created for
        // it; the cast holds as long as that binding extends this class.
        return (MsgReceiveScaleQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_scale_question, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MsgReceiveScaleQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgReceiveScaleQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MsgReceiveScaleQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_scale_question, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated; bind looks the binding up by the
     * msg_receive_scale_question layout id, so the view has to come from that layout.
     */
    public static MsgReceiveScaleQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgReceiveScaleQuestionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MsgReceiveScaleQuestionBinding)bind(bindingComponent, view, R.layout.msg_receive_scale_question);
    }
}
