/*
 * Implements the live-finish binding. It locates the layout's views, watches the view model's
 * observable fields, and copies their values and click handlers onto the views. Changes arrive
 * through setVm or onFieldChange and are recorded as bits in mDirtyFlags under this object's lock.
 * The base class then runs executeBindings, which takes and clears those bits, re-reads only the
 * affected observables, re-registers listeners on them and writes only the affected views. The
 * replay text's visibility combines two observables, showPlayBack and isFinish, through two extra
 * per-pass branch bits.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.binding.ClickBindingAdapter;
import com.elrivia.sun.binding.HtmlBindingAdapter;
import com.elrivia.sun.binding.ImageBinder;
import com.elrivia.sun.doctor.R;

public class ActivityLiveFinishBindingImpl extends ActivityLiveFinishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 12–21 of the bindings array for views that have an id but no
        // binding expression; views with expressions take slots 0–11 instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gray_background, 12);
        sViewsWithIds.put(R.id.switch_camera_icon, 13);
        sViewsWithIds.put(R.id.live_transcoding_text, 14);
        sViewsWithIds.put(R.id.tag_background, 15);
        sViewsWithIds.put(R.id.tag_line, 16);
        sViewsWithIds.put(R.id.live_time_text, 17);
        sViewsWithIds.put(R.id.live_see_count_text, 18);
        sViewsWithIds.put(R.id.live_comment_count_text, 19);
        sViewsWithIds.put(R.id.frame_line, 20);
        sViewsWithIds.put(R.id.frame_layout, 21);
    }
    /**
     * These four views carry bindings but have no public field, so this class is the only holder
     * of a reference to them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backIcon;
    @NonNull
    private final android.widget.ImageView tagLeftBackgroundIcon;
    @NonNull
    private final android.widget.ImageView tagRightBackgroundIcon;

    // cached listener that forwards clicks on the back icon to vm.back()
    private BackAction mBackAction;
    /**
     * Bit layout: 0x1–0x400 are one bit per observable slot (slot n is bit 1<<n), 0x800 means the
     * view model itself changed, and 0x1000 forces a full rebind. 0x2000 and 0x4000 appear only in
     * a pass's local copy, as the showPlayBack false and true branches. Starting at -1 sets every
     * bit before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityLiveFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, covering slots 0 through 21 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityLiveFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 matches the observable slots 0–10 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 11
                , (android.widget.FrameLayout) bindings[21]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[13]
                , (android.view.View) bindings[15]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[16]
                , (android.widget.TextView) bindings[11]
        );
        // Clearing the tags removes the markers used to find bound views, so the views' tags are
        // free for other use once mapping is done.
        this.liveCommentCount.setTag(null);
        this.liveFinishText.setTag(null);
        this.liveReplayText.setTag(null);
        this.liveSeeCount.setTag(null);
        this.liveTime.setTag(null);
        this.liveTitleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.tagLeftBackgroundIcon = (android.widget.ImageView) bindings[8];
        this.tagLeftBackgroundIcon.setTag(null);
        this.tagRightBackgroundIcon = (android.widget.ImageView) bindings[9];
        this.tagRightBackgroundIcon.setTag(null);
        this.tagLeft.setTag(null);
        this.tagRight.setTag(null);
        // Links the root view to this binding, which is how a later bind on the same view returns
        // this instance.
        setRootTag(root);
        // Schedules the first full pass, so every view is filled once even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 is included in every section mask (for example 0x1801 and 0x1c00), so the
            // next pass runs every section; the assignment replaces any pending bits rather than
            // adding to them.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a pass is still owed, including bits set by observable changes
            // since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration, so
        // each case matches one observable; the cast is correct only while that numbering is kept
        // in step. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmLiveTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmIsFinish((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmTagRightColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeVmShowPlayBack((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeVmTagLeftBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeVmTagLeftColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6:
                return onChangeVmLiveSeeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeVmLiveTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeVmTagRightBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 9:
                return onChangeVmFinishText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeVmLiveCommentCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmLiveTime(androidx.databinding.ObservableField<java.lang.String> VmLiveTime, int fieldId) {
        // Field id 0 is the whole-value change that the observable types report from set();
        // returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsFinish(androidx.databinding.ObservableBoolean VmIsFinish, int fieldId) {
        // isFinish is read only in passes where showPlayBack was true, so this bit matters only
        // while that observable is registered.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTagRightColor(androidx.databinding.ObservableInt VmTagRightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmShowPlayBack(androidx.databinding.ObservableBoolean VmShowPlayBack, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTagLeftBackground(androidx.databinding.ObservableInt VmTagLeftBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTagLeftColor(androidx.databinding.ObservableInt VmTagLeftColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLiveSeeCount(androidx.databinding.ObservableField<java.lang.String> VmLiveSeeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLiveTitle(androidx.databinding.ObservableField<java.lang.String> VmLiveTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTagRightBackground(androidx.databinding.ObservableInt VmTagRightBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFinishText(androidx.databinding.ObservableField<java.lang.String> VmFinishText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLiveCommentCount(androidx.databinding.ObservableField<java.lang.String> VmLiveCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 135 is the variable id that setVm also reports through notifyPropertyChanged; any other
        // id returns false so the caller knows this layout has no such variable.
        if (135 == variableId) {
            setVm((com.elrivia.sun.live.finish.vm.LiveFinishViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.finish.vm.LiveFinishViewModel Vm) {
        // Bit 0x800 is in every section mask, so the next pass re-reads every observable from the
        // new model and moves every listener slot onto it. A null model clears the values and
        // handlers.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners on this binding that the vm property changed, before the rebind runs.
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change that lands while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsFinish = false;
        java.lang.String vmLiveTime = null;
        com.elrivia.sun.live.finish.vm.LiveFinishViewModel vm = mVm;
        boolean vmShowPlayBack = false;
        // Defaults apply whenever vm or one of its observables is null: null text, 0 for ints and
        // colors, false for flags, null click actions.
        kotlin.jvm.functions.Function0<kotlin.Unit> vmLeft = null;
        int vmTagRightColor = 0;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmPlayBack = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmRight = null;
        int vmTagLeftBackground = 0;
        java.lang.String vmLiveSeeCount = null;
        java.lang.String vmLiveTitle = null;
        boolean showRepay = false;
        int vmTagLeftColor = 0;
        int vmTagRightBackground = 0;
        java.lang.String vmFinishText = null;
        java.lang.String vmLiveCommentCount = null;
        BackAction vmBackAction = null;

        // 0x1fff covers every real dirty bit, 0x1 through 0x1000, so a pass with none set skips
        // all the reads.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 combines full rebind, new view model and the liveTime slot; the same mask
            // guards writing liveTime below.
            if ((dirtyFlags & 0x1801L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmLiveTime1 = null;

                if (vm != null) {
                    // read vm.liveTime
                    vmLiveTime1 = vm.getLiveTime();
                }
                // Points slot 0 at the current observable so later set() calls reach
                // onChangeVmLiveTime; passing null drops any earlier listener in that slot.
                updateRegistration(0, vmLiveTime1);


                if (vmLiveTime1 != null) {
                    // read vm.liveTime.get()
                    vmLiveTime = vmLiveTime1.get();
                }
            }
            // The click handlers are plain values, not observables, so they are refreshed only on
            // a new view model or a full rebind (0x1800).
            if (((dirtyFlags & 0x1800L)) != 0) {

                if (vm != null) {
                    // read vm.right
                    vmRight = vm.getRight();
                    // One BackAction is created lazily and reused; setValue returns null for a
                    // null model, so the back icon then gets no action.
                    if (mBackAction == null) {
                        mBackAction = new BackAction();
                    }
                    vmBackAction = mBackAction.setValue(vm);
                    // read vm.playBack
                    vmPlayBack = vm.getPlayBack();
                    // read vm.left
                    vmLeft = vm.getLeft();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                androidx.databinding.ObservableInt vmTagRightColor1 = null;

                if (vm != null) {
                    // read vm.tagRightColor
                    vmTagRightColor1 = vm.getTagRightColor();
                }
                updateRegistration(2, vmTagRightColor1);


                if (vmTagRightColor1 != null) {
                    // read vm.tagRightColor.get()
                    vmTagRightColor = vmTagRightColor1.get();
                }
            }

            // 0x180a adds the showPlayBack bit 0x8 and the isFinish bit 0x2, because showRepay
            // depends on both. For example, if only isFinish changes, this mask still matches, so
            // showPlayBack is re-read first.
            if ((dirtyFlags & 0x180aL) != 0) {
                androidx.databinding.ObservableBoolean vmShowPlayBack1 = null;

                if (vm != null) {
                    // read vm.showPlayBack
                    vmShowPlayBack1 = vm.getShowPlayBack();
                }
                updateRegistration(3, vmShowPlayBack1);


                if (vmShowPlayBack1 != null) {
                    // read vm.showPlayBack.get()
                    vmShowPlayBack = vmShowPlayBack1.get();
                }
                // Records which branch of the showPlayBack condition applies in this pass: true
                // adds 0x4000, so isFinish is read below; false adds 0x2000, and isFinish is
                // skipped.
                if ((dirtyFlags & 0x180aL) != 0) {
                    if (vmShowPlayBack) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                androidx.databinding.ObservableInt vmTagLeftBackground1 = null;

                if (vm != null) {
                    // read vm.tagLeftBackground
                    vmTagLeftBackground1 = vm.getTagLeftBackground();
                }
                updateRegistration(4, vmTagLeftBackground1);


                if (vmTagLeftBackground1 != null) {
                    // read vm.tagLeftBackground.get()
                    vmTagLeftBackground = vmTagLeftBackground1.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                androidx.databinding.ObservableInt vmTagLeftColor1 = null;

                if (vm != null) {
                    // read vm.tagLeftColor
                    vmTagLeftColor1 = vm.getTagLeftColor();
                }
                updateRegistration(5, vmTagLeftColor1);


                if (vmTagLeftColor1 != null) {
                    // read vm.tagLeftColor.get()
                    vmTagLeftColor = vmTagLeftColor1.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmLiveSeeCount1 = null;

                if (vm != null) {
                    // read vm.liveSeeCount
                    vmLiveSeeCount1 = vm.getLiveSeeCount();
                }
                updateRegistration(6, vmLiveSeeCount1);


                if (vmLiveSeeCount1 != null) {
                    // read vm.liveSeeCount.get()
                    vmLiveSeeCount = vmLiveSeeCount1.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmLiveTitle1 = null;

                if (vm != null) {
                    // read vm.liveTitle
                    vmLiveTitle1 = vm.getLiveTitle();
                }
                updateRegistration(7, vmLiveTitle1);


                if (vmLiveTitle1 != null) {
                    // read vm.liveTitle.get()
                    vmLiveTitle = vmLiveTitle1.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                androidx.databinding.ObservableInt vmTagRightBackground1 = null;

                if (vm != null) {
                    // read vm.tagRightBackground
                    vmTagRightBackground1 = vm.getTagRightBackground();
                }
                updateRegistration(8, vmTagRightBackground1);


                if (vmTagRightBackground1 != null) {
                    // read vm.tagRightBackground.get()
                    vmTagRightBackground = vmTagRightBackground1.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmFinishText1 = null;

                if (vm != null) {
                    // read vm.finishText
                    vmFinishText1 = vm.getFinishText();
                }
                updateRegistration(9, vmFinishText1);


                if (vmFinishText1 != null) {
                    // read vm.finishText.get()
                    vmFinishText = vmFinishText1.get();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmLiveCommentCount1 = null;

                if (vm != null) {
                    // read vm.liveCommentCount
                    vmLiveCommentCount1 = vm.getLiveCommentCount();
                }
                updateRegistration(10, vmLiveCommentCount1);


                if (vmLiveCommentCount1 != null) {
                    // read vm.liveCommentCount.get()
                    vmLiveCommentCount = vmLiveCommentCount1.get();
                }
            }
        }
        // Reached only through the 0x4000 branch. When showPlayBack is false, isFinish is neither
        // read nor re-registered in this pass, and vmIsFinish keeps its default false.
        if ((dirtyFlags & 0x4000L) != 0) {
            androidx.databinding.ObservableBoolean vmIsFinish1 = null;

            if (vm != null) {
                // read vm.isFinish
                vmIsFinish1 = vm.isFinish();
            }
            updateRegistration(1, vmIsFinish1);


            if (vmIsFinish1 != null) {
                // read vm.isFinish.get()
                vmIsFinish = vmIsFinish1.get();
            }
        }
        if ((dirtyFlags & 0x180aL) != 0) {
            // read vm.showPlayBack ? vm.isFinish : false
            showRepay = ((vmShowPlayBack) ? (vmIsFinish) : (false));
        }
        // Each view write below is guarded by the same mask used to read its value, so a view is
        // touched only when its source or the model changed.
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveCommentCount, vmLiveCommentCount);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveFinishText, vmFinishText);
        }
        if ((dirtyFlags & 0x180aL) != 0) {

            ClickBindingAdapter.setShow(this.liveReplayText, showRepay);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // All four click handlers are rebound together, since they share the 0x1800 condition
            // and come from the same model read.
            ClickBindingAdapter.setClick(this.liveReplayText, vmPlayBack, 0L);
            ClickBindingAdapter.setClick(this.backIcon, vmBackAction, 0L);
            ClickBindingAdapter.setClick(this.tagLeft, vmLeft, 0L);
            ClickBindingAdapter.setClick(this.tagRight, vmRight, 0L);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveSeeCount, vmLiveSeeCount);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTime, vmLiveTime);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTitleText, vmLiveTitle);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // The left and right tag images are set from int values read from the view model,
            // defaulting to 0 when vm or the observable is null.
            ImageBinder.setImageResource(this.tagLeftBackgroundIcon, vmTagLeftBackground, null, 0, 0, 0);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            ImageBinder.setImageResource(this.tagRightBackgroundIcon, vmTagRightBackground, null, 0, 0, 0);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // The tag text colors come from separate observables (slots 5 and 2), so each color
            // updates independently of its tag's image.
            HtmlBindingAdapter.setTextColor(this.tagLeft, vmTagLeftColor);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            HtmlBindingAdapter.setTextColor(this.tagRight, vmTagRightColor);
        }
    }

    /**
     * Lets the back icon's click call vm.back() through the same Function0 type used for the other
     * click handlers.
     */
    public static class BackAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.elrivia.sun.live.finish.vm.LiveFinishViewModel value;

        /**
         * Returns this only when a model is present, so a handler is handed out only while value
         * is non-null.
         */
        public BackAction setValue(com.elrivia.sun.live.finish.vm.LiveFinishViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public kotlin.Unit invoke() {
            // Relies on value being non-null; setValue never hands out an instance with a null
            // model.
            this.value.back();
            return null;
        }
    }
}
