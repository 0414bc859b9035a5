/*
 * Keeps the dialog_live_comment views in step with a LiveCommentDialogViewModel by recording
 * changes in a bit mask and applying only those changes in one pass. Each of the ten observables
 * on the view model owns a slot n and the dirty bit 1 << n, from 0x1 to 0x200. Replacing the view
 * model sets 0x400, and invalidateAll sets 0x800. Observable callbacks and setVm only set bits and
 * request a rebind. executeBindings later takes and clears the mask, re-reads each observable
 * whose bit or a global bit is set, re-registers listeners, and pushes the values through the
 * click, image, text and collection adapters.
 */
package com.elrivia.sun.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.binding.ClickBindingAdapter;
import com.elrivia.sun.binding.HtmlBindingAdapter;
import com.elrivia.sun.binding.ImageBinder;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.pull.vm.ExpressionListViewModel;
import com.elrivia.sun.live.pull.vm.LiveCommentDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

public class DialogLiveCommentBindingImpl extends DialogLiveCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // line, expression_layout and input_text are resolved by id into slots 13, 14 and 15 of
        // the bindings array. They are also the only child views whose tags the constructor leaves
        // uncleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.expression_layout, 14);
        sViewsWithIds.put(R.id.input_text, 15);
    }
    /**
     * One shared close action, reused across passes; setValue swaps in the view model it acts on.
     */
    private CloseFunctionImpl mVmCloseKotlinJvmFunctionsFunction0;
    /**
     * Starting at -1 marks every bit; the constructor's invalidateAll then narrows it to 0x800.
     * Any nonzero value means a pass is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogLiveCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array. Slot 0 is the root, slots 1 to 12 are the bound child
        // views, and slots 13 to 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogLiveCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 here is the observable slot count, matching cases 0 to 9 in onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 10
            , (ConstraintLayout) bindings[2]
            , (View) bindings[11]
            , (ViewPager) bindings[12]
            , (View) bindings[1]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[14]
            , (ImageView) bindings[5]
            , (EditText) bindings[15]
            , (View) bindings[13]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            );
        // Clears the tags on the root and the twelve bound child views. line, expressionLayout and
        // inputText are skipped because they were found by id.
        this.background.setTag(null);
        this.cancelQuoteView.setTag(null);
        this.emotionLayout.setTag(null);
        this.emptyBackground.setTag(null);
        this.expressionIcon.setTag(null);
        this.inputLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionSelect.setTag(null);
        this.questionText.setTag(null);
        this.quoteBackground.setTag(null);
        this.quoteCloseIcon.setTag(null);
        this.quoteText.setTag(null);
        this.send.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views get default values even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because every mask tested in executeBindings contains
                // 0x800. That bit alone therefore re-runs everything, and other bits would add
                // nothing.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, until executeBindings resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 135 is the same id setVm reports through notifyPropertyChanged. Any other id returns
        // false, meaning this layout has no such variable.
        if (135 == variableId) {
            setVm((LiveCommentDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LiveCommentDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x400 is part of every mask in executeBindings, so a new model re-registers all ten
            // observables and rebinds the click actions.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each cast
        // holds because every slot is only ever registered with that one observable type.
        switch (localFieldId) {
            case 0 :
                return onChangeVmQuestionColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmObservableList((ObservableList<ExpressionListViewModel>) object, fieldId);
            case 2 :
                return onChangeVmShowQuestion((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmShowQuote((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmInputIcon((ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmQuoteContentText((ObservableField<SpannableString>) object, fieldId);
            case 6 :
                return onChangeVmSendTextColor((ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmQuestionIcon((ObservableInt) object, fieldId);
            case 8 :
                return onChangeVmInputTextBackground((ObservableInt) object, fieldId);
            case 9 :
                return onChangeVmIsExpression((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler marks its slot's bit and returns true only when fieldId is 0. Any
     * other property id returns false and leaves the mask unchanged.
     */
    private boolean onChangeVmQuestionColor(ObservableInt Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read the list and its item binding, then reset the ViewPager
     * adapter.
     */
    private boolean onChangeVmObservableList(ObservableList<ExpressionListViewModel> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowQuestion(ObservableBoolean Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowQuote(ObservableBoolean Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputIcon(ObservableInt Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuoteContentText(ObservableField<SpannableString> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendTextColor(ObservableInt Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuestionIcon(ObservableInt Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputTextBackground(ObservableInt Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsExpression(ObservableBoolean Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step. Bits set by callbacks after this point
        // remain in mDirtyFlags for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveCommentDialogViewModel vm = this.mVm;
        // These defaults of null, false and 0 are what the views receive when vm or one of its
        // observables is null.
        Function0<Unit> vmExpression = null;
        ObservableList<ExpressionListViewModel> vmObservableList = null;
        boolean vmShowQuoteGet = false;
        int vmInputIconGet = 0;
        int vmQuestionIconGet = 0;
        Function1<View, Unit> vmSend = null;
        boolean vmIsExpressionGet = false;
        SpannableString vmQuoteContentTextGet = null;
        CloseFunctionImpl vmClose = null;
        ItemBinding vmItemBinding = null;
        boolean vmShowQuestionGet = false;
        Function0<Unit> vmQuestion = null;
        int vmSendTextColorGet = 0;
        Function0<Unit> vmCancelQuote = null;
        int vmQuestionColorGet = 0;
        int vmInputTextBackgroundGet = 0;

        // 0xfff covers all twelve bits. With an empty mask nothing is read, and every apply block
        // below is skipped too.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each read block tests its own bit plus 0xc00, which covers a new model or full
            // invalidation. For example, a questionColor change sets 0x1; since 0x1 & 0xc01 is
            // nonzero, only this block and the setTextColor call on questionText run.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableInt vmQuestionColor = null;
                if (vm != null) {
                    // read vm.questionColor
                    vmQuestionColor = vm.getQuestionColor();
                }
                // Points slot 0 at the ObservableInt the current vm returns, so after a model swap
                // the new object's changes reach onFieldChange.
                updateRegistration(0, vmQuestionColor);
                if (vmQuestionColor != null) {
                    vmQuestionColorGet = vmQuestionColor.get();
                }
            }

            // Click actions are not observable, so they are re-read only for a new model or full
            // invalidation. When vm is null they stay null, and the views receive null handlers.
            if ((dirtyFlags & 0xc00L) != 0 && vm != null) {
                // read vm.expression
                vmExpression = vm.getExpression();
                // read vm.question
                vmQuestion = vm.getQuestion();
                // read vm.send
                vmSend = vm.getSend();
                // Created once and then reused. vm is non-null here, so setValue returns this same
                // instance.
                if (mVmCloseKotlinJvmFunctionsFunction0 == null) {
                    mVmCloseKotlinJvmFunctionsFunction0 = new CloseFunctionImpl();
                }
                vmClose = mVmCloseKotlinJvmFunctionsFunction0.setValue(vm);
                // read vm.cancelQuote
                vmCancelQuote = vm.getCancelQuote();
            }

            // The list and its item binding are read together because setAdapter needs both, but
            // only the list is registered, in slot 1.
            if ((dirtyFlags & 0xc02L) != 0) {
                if (vm != null) {
                    // read vm.observableList
                    vmObservableList = vm.getObservableList();
                    // read vm.itemBinding
                    vmItemBinding = vm.getItemBinding();
                }
                updateRegistration(1, vmObservableList);
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableBoolean vmShowQuestion = null;
                if (vm != null) {
                    // read vm.showQuestion
                    vmShowQuestion = vm.getShowQuestion();
                }
                updateRegistration(2, vmShowQuestion);
                if (vmShowQuestion != null) {
                    vmShowQuestionGet = vmShowQuestion.get();
                }
            }

            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableBoolean vmShowQuote = null;
                if (vm != null) {
                    // read vm.showQuote
                    vmShowQuote = vm.getShowQuote();
                }
                updateRegistration(3, vmShowQuote);
                if (vmShowQuote != null) {
                    vmShowQuoteGet = vmShowQuote.get();
                }
            }

            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableInt vmInputIcon = null;
                if (vm != null) {
                    // read vm.inputIcon
                    vmInputIcon = vm.getInputIcon();
                }
                updateRegistration(4, vmInputIcon);
                if (vmInputIcon != null) {
                    vmInputIconGet = vmInputIcon.get();
                }
            }

            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<SpannableString> vmQuoteContentText = null;
                if (vm != null) {
                    // read vm.quoteContentText
                    vmQuoteContentText = vm.getQuoteContentText();
                }
                updateRegistration(5, vmQuoteContentText);
                if (vmQuoteContentText != null) {
                    vmQuoteContentTextGet = vmQuoteContentText.get();
                }
            }

            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableInt vmSendTextColor = null;
                if (vm != null) {
                    // read vm.sendTextColor
                    vmSendTextColor = vm.getSendTextColor();
                }
                updateRegistration(6, vmSendTextColor);
                if (vmSendTextColor != null) {
                    vmSendTextColorGet = vmSendTextColor.get();
                }
            }

            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableInt vmQuestionIcon = null;
                if (vm != null) {
                    // read vm.questionIcon
                    vmQuestionIcon = vm.getQuestionIcon();
                }
                updateRegistration(7, vmQuestionIcon);
                if (vmQuestionIcon != null) {
                    vmQuestionIconGet = vmQuestionIcon.get();
                }
            }

            // 0xd00 is this field's bit 0x100 plus the two global bits 0x400 and 0x800.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableInt vmInputTextBackground = null;
                if (vm != null) {
                    // read vm.inputTextBackground
                    vmInputTextBackground = vm.getInputTextBackground();
                }
                updateRegistration(8, vmInputTextBackground);
                if (vmInputTextBackground != null) {
                    vmInputTextBackgroundGet = vmInputTextBackground.get();
                }
            }

            // isExpression drives emotionLayout's visibility, separately from its adapter, which
            // is set under 0xc02.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableBoolean vmIsExpression = null;
                if (vm != null) {
                    // read vm.isExpression
                    vmIsExpression = vm.isExpression();
                }
                updateRegistration(9, vmIsExpression);
                if (vmIsExpression != null) {
                    vmIsExpressionGet = vmIsExpression.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc04L) != 0) {
            // The background layout is shown or hidden by showQuestion.
            ClickBindingAdapter.setShow(this.background, vmShowQuestionGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // All four quote views share showQuote, so they appear and disappear together.
            ClickBindingAdapter.setShow(this.cancelQuoteView, vmShowQuoteGet);
            ClickBindingAdapter.setShow(this.quoteBackground, vmShowQuoteGet);
            ClickBindingAdapter.setShow(this.quoteCloseIcon, vmShowQuoteGet);
            ClickBindingAdapter.setShow(this.quoteText, vmShowQuoteGet);
        }
        // Runs only on 0x400 or 0x800. questionSelect and questionText share the same question
        // action.
        if ((dirtyFlags & 0xc00L) != 0) {
            ClickBindingAdapter.setClick(this.cancelQuoteView, vmCancelQuote, 0L);
            ClickBindingAdapter.setClick(this.emptyBackground, vmClose, 0L);
            ClickBindingAdapter.setClick(this.expressionIcon, vmExpression, 0L);
            ClickBindingAdapter.setClick(this.questionSelect, vmQuestion, 0L);
            ClickBindingAdapter.setClick(this.questionText, vmQuestion, 0L);
            ClickBindingAdapter.setClick(this.send, vmSend, 0L);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            ClickBindingAdapter.setShow(this.emotionLayout, vmIsExpressionGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // Receives the list and item binding read under the same 0xc02 mask; both are null
            // when vm is null.
            BindingCollectionAdapters.setAdapter(this.emotionLayout, vmItemBinding, vmObservableList, null, null);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            ImageBinder.setImageResource(this.expressionIcon, vmInputIconGet, null, 0, 0, 0);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            ImageBinder.setImageResource(this.inputLayout, vmInputTextBackgroundGet, null, 0, 0, 0);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // questionSelect passes -1 as the last argument, while the other two image bindings
            // pass 0.
            ImageBinder.setImageResource(this.questionSelect, vmQuestionIconGet, null, 0, 0, -1);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            HtmlBindingAdapter.setTextColor(this.questionText, vmQuestionColorGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            HtmlBindingAdapter.setTextViewSpannableString(this.quoteText, vmQuoteContentTextGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            HtmlBindingAdapter.setTextColor(this.send, vmSendTextColorGet);
        }
    }

    // Click action that closes the dialog through the bound view model.
    public static class CloseFunctionImpl implements Function0<Unit> {
        /**
         * The model last handed to setValue; invoke calls close on it.
         */
        private LiveCommentDialogViewModel value;

        /**
         * Returns null for a null model, so the bound click becomes null instead of this action.
         */
        public CloseFunctionImpl setValue(LiveCommentDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            // Depends on a non-null value, which executeBindings provides by calling setValue only
            // inside its vm != null block.
            value.close();
            return null;
        }
    }
}
