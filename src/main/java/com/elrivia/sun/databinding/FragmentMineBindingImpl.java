/*
 * Binds the doctor profile screen to three inputs: a DoctorMenuActions handler, a DoctorBase
 * record and a MineViewModel. mapBindings finds the views, and this class pushes texts,
 * visibilities and click listeners into them. Each setter stores its input, sets a dirty bit and
 * requests a rebind, and changes inside observed objects come back through onFieldChange, which
 * sets the matching bit. executeBindings takes and clears the bits under the lock and refreshes
 * only the view groups whose inputs are marked; bit 0x40 forces every group. Fixed menu rows send
 * clicks through numbered callbacks into _internalCallbackOnClick, while handler-driven rows use
 * small listener classes that forward to the handler they hold.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.doctor.R;
import com.tendcloud.dot.DotOnclickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements both callback listener interfaces so the ClickCallback and LongClickCallback objects
 * built in the constructor can call back into this instance with the source id they were created
 * with.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    /**
     * No included-layout table is passed to mapBindings; only sViewsWithIds guides the view
     * lookup.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids of views that carry no binding tag to fixed slots 32 to 52 of the bindings
     * array; slots 0 to 31 are filled from the views' binding tags, as the constructor's indices
     * show.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topStatusBar, 32);
        sViewsWithIds.put(R.id.tv_review_status, 33);
        sViewsWithIds.put(R.id.data_manage_line, 34);
        sViewsWithIds.put(R.id.top_background, 35);
        sViewsWithIds.put(R.id.person_home_right_icon, 36);
        sViewsWithIds.put(R.id.data_manager_layout, 37);
        sViewsWithIds.put(R.id.my_visit_background, 38);
        sViewsWithIds.put(R.id.my_visit_text, 39);
        sViewsWithIds.put(R.id.my_visit_layout, 40);
        sViewsWithIds.put(R.id.my_service_background, 41);
        sViewsWithIds.put(R.id.my_service_text, 42);
        sViewsWithIds.put(R.id.my_service_layout, 43);
        sViewsWithIds.put(R.id.mine_my_agent_layout, 44);
        sViewsWithIds.put(R.id.my_agent_text, 45);
        sViewsWithIds.put(R.id.chattingDotView, 46);
        sViewsWithIds.put(R.id.my_selnotor_background, 47);
        sViewsWithIds.put(R.id.my_selnotor_text, 48);
        sViewsWithIds.put(R.id.my_selnotor_layout, 49);
        sViewsWithIds.put(R.id.mine_blacklist_layout, 50);
        sViewsWithIds.put(R.id.space1, 51);
        sViewsWithIds.put(R.id.space2, 52);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root at slot 0 and the text views at slots 9, 11, 13 and 15 are held here rather than in
     * the superclass; executeBindings writes the new-patient, appointment and unpaid-order texts
     * and the handler's price text into the last four.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private HandlerMineQuestionnaireConSerTemplateAndroid mHandlerSerTemplateAndroidViewViewOnClickListener;
    /**
     * Each stub here is created on first use in executeBindings and then reused; setValue swaps in
     * the current handler on every handler-driven rebind instead of allocating a new listener.
     */
    private HandlerMineItemMySignatureSignatureAndroid mHandlerMySignatureAndroidViewViewOnClickListener;
    private HandlerMineItemJcLly2TimeAndroid mHandlerTimeAndroidViewViewOnClickListener;
    private HandlerMineItemJcSwtySettingAndroid mHandlerSettingAndroidViewViewOnClickListener;
    private HandlerMineHeadHeadAndroid mHandlerHeadAndroidViewViewOnClickListener;
    private HandlerMineItemMyQrcodeMyQrCodeAndroid mHandlerMyQrCodeAndroidViewViewOnClickListener;
    private HandlerMineQuestionnaireConTemplateAndroid mHandlerTemplateAndroidViewViewOnClickListener;
    int _talking_data_codeless_plugin_modified;
    // OnClick callbacks
    private final android.view.View.OnClickListener mCallback330;
    /**
     * The field number and the callback's source id differ, for example mCallback327 carries id 1.
     * The id given in the constructor is what _internalCallbackOnClick switches on, so the two
     * must stay paired with the views they are attached to.
     */
    private final android.view.View.OnClickListener mCallback327;
    private final android.view.View.OnClickListener mCallback331;
    private final android.view.View.OnLongClickListener mCallback336;
    private final android.view.View.OnClickListener mCallback337;
    private final android.view.View.OnClickListener mCallback334;
    private final android.view.View.OnClickListener mCallback335;
    private final android.view.View.OnClickListener mCallback332;
    private final android.view.View.OnClickListener mCallback328;
    private final android.view.View.OnClickListener mCallback333;
    private final android.view.View.OnClickListener mCallback329;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mHandler once into a local, does nothing when it is null, and passes the
        // root view's Context. Id 1 comes from mCallback327 on imageIcon.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.elrivia.sun.ui.handler.DoctorMenuActions handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickImg(getRoot().getContext());
                }
                break;
            }
            // Id 2 comes from mCallback328, attached to mineBillLayout.
            case 2: {
                // localize variables for thread safety
                // handler
                com.elrivia.sun.ui.handler.DoctorMenuActions handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.doctorIncome(getRoot().getContext());
                }
                break;
            }
            // Id 3 comes from mCallback329, attached to mineWelfareLayout.
            case 3: {
                // localize variables for thread safety
                // handler
                com.elrivia.sun.ui.handler.DoctorMenuActions handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.welfareActivitiesMine(getRoot().getContext());
                }
                break;
            }
            // Id 4 comes from mCallback330, attached to mineFaceLayout.
            case 4: {
                // localize variables for thread safety
                // handler
                com.elrivia.sun.ui.handler.DoctorMenuActions handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.MyClinicalTime(getRoot().getContext());
                }
                break;
            }
            // Id 5 comes from mCallback331, attached to mineMaterialLayout.
            case 5: {
                // localize variables for thread safety
                // handler
                com.elrivia.sun.ui.handler.DoctorMenuActions handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.ApplyMaterial(getRoot().getContext());
                }
                break;
            }
            // Id 6 comes from mCallback332, attached to mineCollectLayout.
            case 6: {
                // localize variables for thread safety
                // handler
                com.elrivia.sun.ui.handler.DoctorMenuActions handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.MyCollection(getRoot().getContext());
                }
                break;
            }
            // Id 7 comes from mCallback333, attached to mineDrugLayout.
            case 7: {
                // localize variables for thread safety
                // handler
                com.elrivia.sun.ui.handler.DoctorMenuActions handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.SystemDruginfo(getRoot().getContext());
                }
                break;
            }
            // Id 8 comes from mCallback334, attached to mineMediaLayout.
            case 8: {
                // localize variables for thread safety
                // handler
                com.elrivia.sun.ui.handler.DoctorMenuActions handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.MyRecordIm(getRoot().getContext());
                }
                break;
            }
            // Id 9 comes from mCallback335, attached to mineWorkRecordLayout.
            case 9: {
                // localize variables for thread safety
                // handler
                com.elrivia.sun.ui.handler.DoctorMenuActions handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.prescriptionRecord(getRoot().getContext());
                }
                break;
            }
            // Id 11 comes from mCallback337, attached to mineAboutLayout.
            case 11: {
                // localize variables for thread safety
                // handler
                com.elrivia.sun.ui.handler.DoctorMenuActions handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.aboutMe(getRoot().getContext());
                }
                break;
            }
            // Id 10 belongs to the long-click callback and arrives through
            // _internalCallbackOnLongClick instead, so no click case exists for it; any other id
            // is ignored.
            default:
                break;
        }
    }
    /**
     * The only long-click listener set in this class is mCallback336 (id 10) on mineSettingLayout,
     * so sourceId is not checked. The returned value tells the view whether the long press was
     * consumed, which is false whenever no handler is set.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.elrivia.sun.ui.handler.DoctorMenuActions handler = mHandler;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // The long press counts as consumed only if uploadLog reports so.
            return handler.uploadLog(getRoot().getContext());
        }
        return false;
    }

    /**
     * mapBindings walks root and fills a 53-slot array (indices 0 to 52): tagged views go in by
     * their tag index and the others by the slots in sViewsWithIds.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registration slots, matching ids 0 to 3 used by
        // updateRegistration and onFieldChange. Each cast must match the view type at that slot in
        // the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[46]
            , (android.view.View) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[45]
            , (android.view.View) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.ImageView) bindings[35]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[12]
            );
        // The tags that let mapBindings locate these bound views are cleared once the views have
        // been found.
        this.doctorAuthIcon.setTag(null);
        this.doctorName.setTag(null);
        this.head.setTag(null);
        this.hospitalText.setTag(null);
        this.imageIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mineAboutLayout.setTag(null);
        this.mineBillLayout.setTag(null);
        this.mineCollectLayout.setTag(null);
        this.mineDiagnosisLayout.setTag(null);
        this.mineDrugLayout.setTag(null);
        this.mineFaceLayout.setTag(null);
        this.mineGroupingLayout.setTag(null);
        this.mineMaterialLayout.setTag(null);
        this.mineMediaLayout.setTag(null);
        this.minePersonHomeLayout.setTag(null);
        this.minePrescriptionLayout.setTag(null);
        this.mineQrcodeLayout.setTag(null);
        this.mineQuestionnaireLayout.setTag(null);
        this.mineServiceLayout.setTag(null);
        this.mineSettingLayout.setTag(null);
        this.mineSignatureLayout.setTag(null);
        this.mineWelfareLayout.setTag(null);
        this.mineWorkRecordLayout.setTag(null);
        this.newPatientLayout.setTag(null);
        this.orderLayout.setTag(null);
        this.professionalTitle.setTag(null);
        this.waitToPayLayout.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // listeners
        mCallback330 = new com.elrivia.sun.generated.callback.ClickCallback(this, 4);
        mCallback327 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback331 = new com.elrivia.sun.generated.callback.ClickCallback(this, 5);
        mCallback336 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 10);
        mCallback337 = new com.elrivia.sun.generated.callback.ClickCallback(this, 11);
        mCallback334 = new com.elrivia.sun.generated.callback.ClickCallback(this, 8);
        mCallback335 = new com.elrivia.sun.generated.callback.ClickCallback(this, 9);
        mCallback332 = new com.elrivia.sun.generated.callback.ClickCallback(this, 6);
        mCallback328 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback333 = new com.elrivia.sun.generated.callback.ClickCallback(this, 7);
        mCallback329 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        // mDirtyFlags starts with every bit set, but invalidateAll narrows it to 0x40, which
        // executeBindings treats as refresh everything.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with only 0x40. Every mask tested in executeBindings includes 0x40
     * except the 0x100 bit, which that pass derives itself, so one pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any change is waiting, including the all-ones starting value before invalidateAll
     * runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * The ids tested here are the same ones each setter passes to notifyPropertyChanged. An
     * unknown id returns false and changes nothing, while a known id with an object of the wrong
     * type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setHandler((com.elrivia.sun.ui.handler.DoctorMenuActions) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.doctor.DoctorBase) variable);
        }
        else if (75 == variableId) {
            setMineViewModel((com.selnotor.main.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is not registered as an observable, so only another setHandler call refreshes
     * the handler-driven views through bit 0x10. The numbered click callbacks read mHandler at
     * click time and pick up the new handler without a rebind.
     */
    public void setHandler(@Nullable com.elrivia.sun.ui.handler.DoctorMenuActions Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Registers Data in slot 1 before storing it, so whole-object change notifications from it
     * arrive at onFieldChange case 1 and set bit 0x2 again. Passing a different object moves that
     * registration to it.
     */
    public void setData(@Nullable com.elrivia.sun.entity.doctor.DoctorBase Data) {
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * The view model itself is not registered; its three ObservableFields are registered only
     * inside executeBindings, so their changes are observed only after the next pass with this
     * view model has run.
     */
    public void setMineViewModel(@Nullable com.selnotor.main.mine.MineViewModel MineViewModel) {
        this.mMineViewModel = MineViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, 0 to 3. A true result marks the change
     * as relevant, and ids outside 0 to 3 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMineViewModelUnPayoOrder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeData((com.elrivia.sun.entity.doctor.DoctorBase) object, fieldId);
            case 2 :
                return onChangeMineViewModelTodayAppointment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMineViewModelTodayIncrPatient((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeMineViewModelUnPayoOrder(androidx.databinding.ObservableField<java.lang.String> MineViewModelUnPayoOrder, int fieldId) {
        // A notification for a specific property id is ignored and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 0x2 with setData, so a whole-object change in the record re-reads its name,
     * avatar, bill flag and handler-derived texts.
     */
    private boolean onChangeData(com.elrivia.sun.entity.doctor.DoctorBase Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelTodayAppointment(androidx.databinding.ObservableField<java.lang.String> MineViewModelTodayAppointment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelTodayIncrPatient(androidx.databinding.ObservableField<java.lang.String> MineViewModelTodayIncrPatient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.doctor.DoctorBase data = mData;
        // mineViewModel.getTodayIncrPatient().get()
        java.lang.String mineViewModelTodayIncrPatientTextGet = null;
        // data.getName()
        java.lang.String dataGetName = null;
        // mineViewModel.getTodayAppointment()
        androidx.databinding.ObservableField<java.lang.String> mineViewModelTodayAppointment = null;
        // mineViewModel.getTodayIncrPatient()
        androidx.databinding.ObservableField<java.lang.String> mineViewModelTodayIncrPatient = null;
        // data.getAvatar()
        java.lang.String dataGetAvatar = null;
        // RoleHelper.authTagVisibility()
        int roleHelperAuthTagVisibility = 0;
        // data.handler.titleVisible()
        int dataHandlerTitleVisible = 0;
        // data.isHide_safe_setting()
        boolean dataIsHideSafeSetting = false;
        // mineViewModel.getUnPayoOrder().get()
        java.lang.String mineViewModelUnPayoOrderTextGet = null;
        // data.handler.getHospitalInfo()
        java.lang.String dataHandlerHospitalInfo = null;
        // data.handler
        com.elrivia.sun.entity.handler.DoctorBaseHandler dataHandler = null;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.handler.hospitalInfoVisible()
        int dataHandlerHospitalInfoVisible = 0;
        // mineViewModel.getTodayAppointment().get()
        java.lang.String mineViewModelTodayAppointmentTextGet = null;
        // data.handler.getProfessionalTitle()
        java.lang.String dataHandlerProfessionalTitle = null;
        // data.isBill_visual()
        boolean dataIsBillVisual = false;
        // data.isBill_visual() ? !data.isHide_safe_setting() : false
        boolean dataIsBillVisualDataIsHideSafeSettingDataIsBillVisualFalse = false;
        // mineViewModel
        com.selnotor.main.mine.MineViewModel mineViewModel = mMineViewModel;
        // handler.getSetPriceText()
        java.lang.String handlerGetSetPriceText = null;
        // handler
        com.elrivia.sun.ui.handler.DoctorMenuActions handler = mHandler;
        // mineViewModel.getDiagnosis()
        Function1<View, Unit> mineViewModelDiagnosis = null;
        // mineViewModel.getDoctorAuthIcon()
        int mineViewModelDoctorAuthIcon = 0;
        // mineViewModel.getTodayNewPatient()
        Function1<View, Unit> mineViewModelTodayNewPatient = null;
        // mineViewModel.getDrugWaitToPay()
        Function1<View, Unit> mineViewModelDrugWaitToPay = null;
        // mineViewModel.getTodayOrder()
        Function1<View, Unit> mineViewModelTodayOrder = null;
        // mineViewModel.getUnPayoOrder()
        androidx.databinding.ObservableField<java.lang.String> mineViewModelUnPayoOrder = null;
        // mineViewModel.getPersonHome()
        Function1<View, Unit> mineViewModelPersonHome = null;
        // These locals stay null unless the handler bits are dirty and a handler exists, and in
        // that case the rows get null passed where their listener would be.
        HandlerMineQuestionnaireConSerTemplateAndroid mineQuestionnaireConSerTemplateHandlerSerTemplateAndroid = null;
        // mineViewModel.getGroup()
        Function1<View, Unit> mineViewModelGroup = null;
        HandlerMineItemMySignatureSignatureAndroid mineItemMySignatureSignatureAndroidHandlerMySignatureAndroid = null;
        HandlerMineHeadHeadAndroid mineHeadHandlerHeadAndroid = null;
        HandlerMineQuestionnaireConTemplateAndroid mineQuestionnaireConTemplateHandlerTemplateAndroid = null;
        HandlerMineItemJcSwtySettingAndroid mineItemJcSwtySettingHandlerSettingAndroid = null;
        HandlerMineItemJcLly2TimeAndroid mineItemJcLly2TimeHandlerTimeAndroid = null;
        HandlerMineItemMyQrcodeMyQrCodeAndroid mineItemMyQrcodeMyQrCodeHandlerMyQrCodeAndroid = null;

        // 0x50 covers the handler bit (0x10) and full rebind (0x40). With no handler, the price
        // text stays null, so mboundView15 is cleared.
        if ((dirtyFlags & 0x50L) != 0 && handler != null) {
            // read handler.getSetPriceText()
            handlerGetSetPriceText = handler.getSetPriceText();


            // Each stub is created once here and reused on later passes; only its held handler
            // changes.
            if (mHandlerSerTemplateAndroidViewViewOnClickListener == null) {
                mHandlerSerTemplateAndroidViewViewOnClickListener = new HandlerMineQuestionnaireConSerTemplateAndroid();
            }
            mineQuestionnaireConSerTemplateHandlerSerTemplateAndroid = mHandlerSerTemplateAndroidViewViewOnClickListener.setValue(handler);
            if (mHandlerMySignatureAndroidViewViewOnClickListener == null) {
                mHandlerMySignatureAndroidViewViewOnClickListener = new HandlerMineItemMySignatureSignatureAndroid();
            }
            mineItemMySignatureSignatureAndroidHandlerMySignatureAndroid = mHandlerMySignatureAndroidViewViewOnClickListener.setValue(handler);
            if (mHandlerHeadAndroidViewViewOnClickListener == null) {
                mHandlerHeadAndroidViewViewOnClickListener = new HandlerMineHeadHeadAndroid();
            }
            mineHeadHandlerHeadAndroid = mHandlerHeadAndroidViewViewOnClickListener.setValue(handler);
            if (mHandlerTemplateAndroidViewViewOnClickListener == null) {
                mHandlerTemplateAndroidViewViewOnClickListener = new HandlerMineQuestionnaireConTemplateAndroid();
            }
            mineQuestionnaireConTemplateHandlerTemplateAndroid = mHandlerTemplateAndroidViewViewOnClickListener.setValue(handler);
            if (mHandlerSettingAndroidViewViewOnClickListener == null) {
                mHandlerSettingAndroidViewViewOnClickListener = new HandlerMineItemJcSwtySettingAndroid();
            }
            mineItemJcSwtySettingHandlerSettingAndroid = mHandlerSettingAndroidViewViewOnClickListener.setValue(handler);
            if (mHandlerTimeAndroidViewViewOnClickListener == null) {
                mHandlerTimeAndroidViewViewOnClickListener = new HandlerMineItemJcLly2TimeAndroid();
            }
            mineItemJcLly2TimeHandlerTimeAndroid = mHandlerTimeAndroidViewViewOnClickListener.setValue(handler);
            if (mHandlerMyQrCodeAndroidViewViewOnClickListener == null) {
                mHandlerMyQrCodeAndroidViewViewOnClickListener = new HandlerMineItemMyQrcodeMyQrCodeAndroid();
            }
            mineItemMyQrcodeMyQrCodeHandlerMyQrCodeAndroid = mHandlerMyQrCodeAndroidViewViewOnClickListener.setValue(handler);
        }
        // 0x42 covers the data bit (0x2) and full rebind. Every read is guarded by the null check,
        // so a null record gives null name and avatar, a false bill flag and no handler reads.
        if ((dirtyFlags & 0x42L) != 0) {
            // read data != null
                dataJavaLangObjectNull = (data) != (null);


                // read data != null ? data.isBill_visual() : false
                dataIsBillVisual = dataJavaLangObjectNull ? data.isBill_visual() : false;
                // read data != null ? data.getAvatar() : null
                dataGetAvatar = dataJavaLangObjectNull ? data.getAvatar() : null;
                // read data != null ? data.getName() : null
                dataGetName = dataJavaLangObjectNull ? data.getName() : null;
                // read data != null ? data.handler : null
                dataHandler = dataJavaLangObjectNull ? data.handler : null;
            // Records the outcome of isBill_visual in the local copy only: 0x100 when true, 0x80
            // when false. Only 0x100 is tested later, to decide whether isHide_safe_setting needs
            // reading; neither bit is stored back into mDirtyFlags.
            if((dirtyFlags & 0x42L) != 0) {
                if(dataIsBillVisual) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }



            // With no record handler, both visibility ints stay 0, which is View.VISIBLE, and the
            // hospital and title texts stay null.
            if (dataHandler != null) {
                // read data.handler.hospitalInfoVisible()
                dataHandlerHospitalInfoVisible = dataHandler.hospitalInfoVisible();
                // read data.handler.getHospitalInfo()
                dataHandlerHospitalInfo = dataHandler.getHospitalInfo();
                // read data.handler.titleVisible()
                dataHandlerTitleVisible = dataHandler.titleVisible();
                // read data.handler.getProfessionalTitle()
                dataHandlerProfessionalTitle = dataHandler.getProfessionalTitle();
            }
        }
        // Read only on a full rebind, so a later role change alone does not update doctorAuthIcon
        // until invalidateAll runs.
        if ((dirtyFlags & 0x40L) != 0) {
                // read RoleHelper.authTagVisibility()
                roleHelperAuthTagVisibility = com.elrivia.sun.RoleHelper.authTagVisibility();
        }
        // 0x6d combines the view model bit (0x20), its three field bits (0x1, 0x4, 0x8) and full
        // rebind. For example, a todayAppointment change (0x4) enters here but skips the lambda
        // reads (0x60) and the unpaid-order and new-patient blocks.
        if ((dirtyFlags & 0x6dL) != 0) {

                    // The click lambdas and the auth icon depend only on which view model is set,
                    // not on its observable fields.
                    if ((dirtyFlags & 0x60L) != 0 && mineViewModel != null) {

                        // read mineViewModel.getDiagnosis()
                        mineViewModelDiagnosis = mineViewModel.getDiagnosis();
                        // read mineViewModel.getTodayNewPatient()
                        mineViewModelTodayNewPatient = mineViewModel.getTodayNewPatient();
                        // read mineViewModel.getDrugWaitToPay()
                        mineViewModelDrugWaitToPay = mineViewModel.getDrugWaitToPay();
                        // read mineViewModel.getTodayOrder()
                        mineViewModelTodayOrder = mineViewModel.getTodayOrder();
                        // read mineViewModel.getPersonHome()
                        mineViewModelPersonHome = mineViewModel.getPersonHome();
                        // read mineViewModel.getGroup()
                        mineViewModelGroup = mineViewModel.getGroup();
                        // read mineViewModel.getDoctorAuthIcon()
                        mineViewModelDoctorAuthIcon = mineViewModel.getDoctorAuthIcon();
                    }


                // 0x61 covers unPayoOrder (0x1), the view model and full rebind. The field is
                // fetched again and registered in slot 0 on each such pass, so switching view
                // models moves the listener to the new field. With no view model, null is
                // registered and the text ends up null.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (mineViewModel != null) {
                            // read mineViewModel.getUnPayoOrder()
                            mineViewModelUnPayoOrder = mineViewModel.getUnPayoOrder();
                        }
                    updateRegistration(0, mineViewModelUnPayoOrder);


                    if (mineViewModelUnPayoOrder != null) {

                                // read mineViewModel.getUnPayoOrder().get()
                                mineViewModelUnPayoOrderTextGet = mineViewModelUnPayoOrder.get();
                    }
                }
                // Same pattern for todayAppointment in slot 2, under mask 0x64.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (mineViewModel != null) {
                            // read mineViewModel.getTodayAppointment()
                            mineViewModelTodayAppointment = mineViewModel.getTodayAppointment();
                        }
                    updateRegistration(2, mineViewModelTodayAppointment);


                    if (mineViewModelTodayAppointment != null) {

                                // read mineViewModel.getTodayAppointment().get()
                                mineViewModelTodayAppointmentTextGet = mineViewModelTodayAppointment.get();
                    }
                }
                // Same pattern for todayIncrPatient in slot 3, under mask 0x68.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (mineViewModel != null) {
                            // read mineViewModel.getTodayIncrPatient()
                            mineViewModelTodayIncrPatient = mineViewModel.getTodayIncrPatient();
                        }
                    updateRegistration(3, mineViewModelTodayIncrPatient);


                    if (mineViewModelTodayIncrPatient != null) {

                                // read mineViewModel.getTodayIncrPatient().get()
                                mineViewModelTodayIncrPatientTextGet = mineViewModelTodayIncrPatient.get();
                    }
                }
        }
        // Reached only when isBill_visual was true in this pass, so isHide_safe_setting is never
        // read for a hidden bill row.
        if ((dirtyFlags & 0x100L) != 0) {
            // read data.isHide_safe_setting()
            dataIsHideSafeSetting = data != null ? data.isHide_safe_setting() : false;
        }

        // Worked cases: bill visible and hide false gives true, bill visible and hide true gives
        // false, and bill not visible gives false without consulting hide.
        if ((dirtyFlags & 0x42L) != 0) {
            // read data.isBill_visual() ? !data.isHide_safe_setting() : false
            dataIsBillVisualDataIsHideSafeSettingDataIsBillVisualFalse = dataIsBillVisual ? !dataIsHideSafeSetting : false;
        }

        // The view model's click lambdas and its auth icon are applied whenever the view model is
        // replaced or on full rebind.
        if ((dirtyFlags & 0x60L) != 0) {
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.loadImage(this.doctorAuthIcon, mineViewModelDoctorAuthIcon);
            com.elrivia.sun.binding.ClickBindingAdapter.setClick(this.mineDiagnosisLayout, mineViewModelDiagnosis, 0L);
            com.elrivia.sun.binding.ClickBindingAdapter.setClick(this.mineGroupingLayout, mineViewModelGroup, 0L);
            com.elrivia.sun.binding.ClickBindingAdapter.setClick(this.minePersonHomeLayout, mineViewModelPersonHome, 0L);
            com.elrivia.sun.binding.ClickBindingAdapter.setClick(this.newPatientLayout, mineViewModelTodayNewPatient, 0L);
            com.elrivia.sun.binding.ClickBindingAdapter.setClick(this.orderLayout, mineViewModelTodayOrder, 0L);
            com.elrivia.sun.binding.ClickBindingAdapter.setClick(this.waitToPayLayout, mineViewModelDrugWaitToPay, 0L);
        }
        // The numbered callbacks do not depend on any variable, so they are attached only on full
        // rebind; they look up mHandler when clicked. mineMediaLayout visibility, like the auth
        // tag, is read from RoleHelper only here.
        if ((dirtyFlags & 0x40L) != 0) {
            this.doctorAuthIcon.setVisibility(roleHelperAuthTagVisibility);
            this.imageIcon.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback327));
            this.mineAboutLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback337));
            this.mineBillLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback328));
            this.mineCollectLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback332));
            this.mineDrugLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback333));
            this.mineFaceLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback330));
            this.mineMaterialLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback331));
            this.mineMediaLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback334));
            this.mineMediaLayout.setVisibility(com.elrivia.sun.RoleHelper.videoRecordingVisibility());
            // Unlike the click listeners, the long-click listener is attached without the
            // DotOnclickListener wrapper.
            this.mineSettingLayout.setOnLongClickListener(mCallback336);
            this.mineWelfareLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback329));
            this.mineWorkRecordLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback335));
        }
        // Applies the values read from the record and its handler, including the combined bill-row
        // visibility worked out above.
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorName, dataGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalText, dataHandlerHospitalInfo);
            this.hospitalText.setVisibility(dataHandlerHospitalInfoVisible);
            com.elrivia.sun.binding.ImageBinder.setImageResource(this.imageIcon, dataGetAvatar, null, 1, 0, 0);
            com.elrivia.sun.binding.BindingAdapters.ViewBindingAdapters.visibility(this.mineBillLayout, dataIsBillVisualDataIsHideSafeSettingDataIsBillVisualFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.professionalTitle, dataHandlerProfessionalTitle);
            this.professionalTitle.setVisibility(dataHandlerTitleVisible);
        }
        // The settings row gets its click listener here from the handler stub, while its
        // long-click listener comes from mCallback336 in the full-rebind block.
        if ((dirtyFlags & 0x50L) != 0) {
            this.head.setOnClickListener(DotOnclickListener.getDotOnclickListener(mineHeadHandlerHeadAndroid));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, handlerGetSetPriceText);
            this.minePrescriptionLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(mineQuestionnaireConSerTemplateHandlerSerTemplateAndroid));
            this.mineQrcodeLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(mineItemMyQrcodeMyQrCodeHandlerMyQrCodeAndroid));
            this.mineQuestionnaireLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(mineQuestionnaireConTemplateHandlerTemplateAndroid));
            this.mineServiceLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(mineItemJcLly2TimeHandlerTimeAndroid));
            this.mineSettingLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(mineItemJcSwtySettingHandlerSettingAndroid));
            this.mineSignatureLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(mineItemMySignatureSignatureAndroidHandlerMySignatureAndroid));
        }
        // Appointment text goes to slot 11 when that field, the view model or everything is dirty.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mineViewModelTodayAppointmentTextGet);
        }
        // Unpaid-order text goes to slot 13 under mask 0x61.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mineViewModelUnPayoOrderTextGet);
        }
        // New-patient text goes to slot 9 under mask 0x68.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mineViewModelTodayIncrPatientTextGet);
        }
    }
    // Listener Stub Implementations
    public static class HandlerMineItemJcSwtySettingAndroid implements android.view.View.OnClickListener{
        /**
         * Holds the handler whose Setting method receives clicks on mineSettingLayout.
         */
        private com.elrivia.sun.ui.handler.DoctorMenuActions value;
        /**
         * A null handler yields null so the caller attaches no stub; otherwise the stub itself is
         * returned with the handler stored.
         */
        public HandlerMineItemJcSwtySettingAndroid setValue(com.elrivia.sun.ui.handler.DoctorMenuActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Expects value to be set at click time; setValue only hands the stub out when it holds a
         * handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.Setting(arg0); 
        }
    }
    /**
     * Forwards clicks on minePrescriptionLayout to the handler's SerTemplate method with the
     * clicked view.
     */
    public static class HandlerMineQuestionnaireConSerTemplateAndroid implements android.view.View.OnClickListener{
        private com.elrivia.sun.ui.handler.DoctorMenuActions value;
        /**
         * A null handler yields null, otherwise this stub with the handler stored.
         */
        public HandlerMineQuestionnaireConSerTemplateAndroid setValue(com.elrivia.sun.ui.handler.DoctorMenuActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.SerTemplate(arg0); 
        }
    }
    /**
     * Forwards clicks on the head view to the handler's head method.
     */
    public static class HandlerMineHeadHeadAndroid implements android.view.View.OnClickListener{
        private com.elrivia.sun.ui.handler.DoctorMenuActions value;
        /**
         * A null handler yields null, otherwise this stub with the handler stored.
         */
        public HandlerMineHeadHeadAndroid setValue(com.elrivia.sun.ui.handler.DoctorMenuActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.head(arg0); 
        }
    }
    /**
     * Forwards clicks on mineQrcodeLayout to the handler's myQrCode method.
     */
    public static class HandlerMineItemMyQrcodeMyQrCodeAndroid implements android.view.View.OnClickListener{
        private com.elrivia.sun.ui.handler.DoctorMenuActions value;
        /**
         * A null handler yields null, otherwise this stub with the handler stored.
         */
        public HandlerMineItemMyQrcodeMyQrCodeAndroid setValue(com.elrivia.sun.ui.handler.DoctorMenuActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.myQrCode(arg0); 
        }
    }
    /**
     * Forwards clicks on mineQuestionnaireLayout to the handler's Template method.
     */
    public static class HandlerMineQuestionnaireConTemplateAndroid implements android.view.View.OnClickListener{
        private com.elrivia.sun.ui.handler.DoctorMenuActions value;
        /**
         * A null handler yields null, otherwise this stub with the handler stored.
         */
        public HandlerMineQuestionnaireConTemplateAndroid setValue(com.elrivia.sun.ui.handler.DoctorMenuActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.Template(arg0); 
        }
    }
    /**
     * Forwards clicks on mineSignatureLayout to the handler's mySignature method.
     */
    public static class HandlerMineItemMySignatureSignatureAndroid implements android.view.View.OnClickListener{
        private com.elrivia.sun.ui.handler.DoctorMenuActions value;
        /**
         * A null handler yields null, otherwise this stub with the handler stored.
         */
        public HandlerMineItemMySignatureSignatureAndroid setValue(com.elrivia.sun.ui.handler.DoctorMenuActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.mySignature(arg0); 
        }
    }
    /**
     * Forwards clicks on mineServiceLayout to the handler's Time method.
     */
    public static class HandlerMineItemJcLly2TimeAndroid implements android.view.View.OnClickListener{
        private com.elrivia.sun.ui.handler.DoctorMenuActions value;
        /**
         * A null handler yields null, otherwise this stub with the handler stored.
         */
        public HandlerMineItemJcLly2TimeAndroid setValue(com.elrivia.sun.ui.handler.DoctorMenuActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.Time(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineViewModel.getUnPayoOrder()
        flag 1 (0x2L): data
        flag 2 (0x4L): mineViewModel.getTodayAppointment()
        flag 3 (0x8L): mineViewModel.getTodayIncrPatient()
        flag 4 (0x10L): handler
        flag 5 (0x20L): mineViewModel
        flag 6 (0x40L): rebind everything
        flag 7 (0x80L): data.isBill_visual() is false
        flag 8 (0x100L): data.isBill_visual() is true
    flag mapping end*/
}
