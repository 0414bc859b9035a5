/*
 * Abstract binding for the record detail page. Nine views with ids are public final fields, and
 * the bindable record is the data the concrete subclass turns into two texts. The subclass passes
 * its views through the protected constructor and implements setData. inflate creates the binding
 * from the layout id, and bind attaches one to a view already inflated from that layout.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.ui.widget.RecordSignInfoView;

/**
 * Binding for fragment_record_detail_info, a record's page. Its data is the record; the name with
 * gender and age, and the ID check's words, are bound.
 */
public abstract class FragmentRecordDetailInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout authLayout;

    @NonNull
    public final TextView llEditImg;

    @NonNull
    public final TextView llEditRecord;

    @NonNull
    public final LinearLayout llHistory;

    @NonNull
    public final LinearLayout llImg;

    @NonNull
    public final TextView modifyBackground;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is a custom view type, so the layout's view with this id must be a RecordSignInfoView
     * or the subclass's cast fails.
     */
    @NonNull
    public final RecordSignInfoView signInfoView;

    @NonNull
    public final TextView tvHistorySize;

    /**
     * Null until setData is called; getData returns it unchanged.
     */
    @Bindable
    protected AppointmentRecord mData;

    /**
     * The views arrive in the order of slots 3 to 11 of the subclass's binding array.
     */
    protected FragmentRecordDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout authLayout,
            TextView llEditImg,
            TextView llEditRecord,
            LinearLayout llHistory,
            LinearLayout llImg,
            TextView modifyBackground,
            RecyclerView recyclerView,
            RecordSignInfoView signInfoView,
            TextView tvHistorySize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authLayout = authLayout;
        this.llEditImg = llEditImg;
        this.llEditRecord = llEditRecord;
        this.llHistory = llHistory;
        this.llImg = llImg;
        this.modifyBackground = modifyBackground;
        this.recyclerView = recyclerView;
        this.signInfoView = signInfoView;
        this.tvHistorySize = tvHistorySize;
    }

    public abstract void setData(@Nullable AppointmentRecord data);

    @Nullable
    public AppointmentRecord getData() {
        return mData;
    }

    @NonNull
    public static FragmentRecordDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The explicit type argument types the result. With attachToRoot false, the inflated view
        // is left detached from root.
        return ViewDataBinding.<FragmentRecordDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_record_detail_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecordDetailInfoBinding bind(@NonNull View view) {
        // The view must be the root of this layout for the binding to be created.
        return (FragmentRecordDetailInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_record_detail_info);
    }
}
