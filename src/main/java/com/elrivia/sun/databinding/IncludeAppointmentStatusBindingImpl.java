/*
 * Fills the appointment status layout from a JConsulting. The appointment panel's visibility
 * follows whether an appointment exists, a text view shows the handler's status when the handler
 * allows, the countdown gets the handler's finish time, and the type and visiting labels come from
 * the appointment. setData stores the value, sets dirty bit 0x1 and schedules a rebind;
 * invalidateAll sets 0x2; executeBindings clears the flags under the lock and rewrites all views
 * when either bit is set. The JConsulting is never registered as an observable, so changes inside
 * it appear only after another setData or invalidateAll.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.binding.BindingAdapters;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.JAppointment;
import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.entity.handler.ConsultingHandler;
import com.elrivia.sun.ui.widget.CountDownTextView;

public class IncludeAppointmentStatusBindingImpl extends IncludeAppointmentStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RelativeLayout mboundView1;
    private long mDirtyFlags = -1L;

    static {
        // fl_status is found by id instead of by binding tag, so mapBindings places it at index 6,
        // after the six tagged views at 0 to 5.
        sViewsWithIds.put(R.id.fl_status, 6);
    }

    public IncludeAppointmentStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers indices 0 to 6: six tagged views plus fl_status.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private IncludeAppointmentStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing is registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (CountDownTextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // flStatus is not among the tag clears below because it was located by id, not tag.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        this.tvVisiting.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass binds with null data: the visibility adapters receive
        // false, the timer gets 0 and the texts get null.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there are no field callbacks to act on.
        return false;
    }

    @Override
    public void setData(@Nullable JConsulting Data) {
        // No updateRegistration here, matching the zero slot count, so only this call or
        // invalidateAll refreshes the views.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data.getAppointment()
        JAppointment dataGetAppointment = null;
        // data.handler
        ConsultingHandler dataHandler = null;
        // data.getAppointment().getDisplay_type()
        String dataGetAppointmentDisplay_type = null;
        // handler.getFinishTime()
        long handlerGetFinishTime = 0L;
        // handler.showPatientBtn()
        boolean handlerShowPatientBtn = false;
        // handler.getAppointmentStatus()
        String handlerGetAppointmentStatus = null;
        // dataGetAppointment != null
        boolean dataGetAppointmentJavaLangObjectNull = false;
        // data.getAppointment().isVisiting()
        boolean dataGetAppointmentIsVisiting = false;
        // data
        JConsulting data = mData;

        // Example: for a JConsulting whose getAppointment() is null but whose handler is set, the
        // panel flag is false, the type stays null and visiting false, while the finish time,
        // patient-button flag and status text still come from the handler.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.getAppointment()
                    dataGetAppointment = data.getAppointment();
                    // read data.handler
                    dataHandler = data.handler;
                }
                // read dataGetAppointment != null
                dataGetAppointmentJavaLangObjectNull = (dataGetAppointment) != (null);

                if (dataGetAppointment != null) {
                    // read data.getAppointment().getDisplay_type()
                    dataGetAppointmentDisplay_type = dataGetAppointment.getDisplay_type();
                    // read data.getAppointment().isVisiting()
                    dataGetAppointmentIsVisiting = dataGetAppointment.isVisiting();
                }

                if (dataHandler != null) {
                    // read handler.getFinishTime()
                    handlerGetFinishTime = dataHandler.getFinishTime();
                    // read handler.showPatientBtn()
                    handlerShowPatientBtn = dataHandler.showPatientBtn();
                    // read handler.getAppointmentStatus()
                    handlerGetAppointmentStatus = dataHandler.getAppointmentStatus();
                }
        }
        // Both bits lead to the same updates; this layout has no listener or other work tied only
        // to 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.ViewBindingAdapters.visibility(this.mboundView1, dataGetAppointmentJavaLangObjectNull);
            BindingAdapters.ViewBindingAdapters.visibility(this.mboundView4, handlerShowPatientBtn);
            // The same view gets its visibility from showPatientBtn and its text from
            // getAppointmentStatus through the fromHtml adapter.
            BindingAdapters.ViewBindingAdapters.fromHtml(this.mboundView4, handlerGetAppointmentStatus);
            // The finish time is 0 when there is no handler.
            this.tvTime.setTime(handlerGetFinishTime);
            TextViewBindingAdapter.setText(this.tvType, dataGetAppointmentDisplay_type);
            BindingAdapters.ViewBindingAdapters.visibility(this.tvVisiting, dataGetAppointmentIsVisiting);
        }
    }

}
