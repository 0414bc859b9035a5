/*
 * Shows either one drug order or one doctor's prescription, loaded from the server by the id in
 * the DATA extra, and keeps it current through broadcasts and an ID-card auth event. The TYPE
 * extra picks the mode: "UN_PASS" loads a prescription detail and builds prescription cards, and
 * any other value loads an order detail with drug rows, charge and discount lines, refund tabs and
 * a delayed-shipping tip. Moving to a refund order or to the original order rewrites DATA on the
 * intent and calls initData again in the same activity, so each render path clears or hides its
 * containers before filling them. The detail field holds the last order shown; the click handler
 * and the prescription-watermark flow read it at tap time, and a successful watermark choice marks
 * it locally before the web dialog opens.
 */
package com.elrivia.sun.ui.activity.patient;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.base.ui.dialog.CommonDialog;
import com.bumptech.glide.Glide;
import com.elrivia.sun.databinding.ActivityCheckPrescriptionBinding;
import com.elrivia.sun.databinding.ItemRPrescriptionRecordBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.JDrugDetailEntity;
import com.elrivia.sun.entity.JDrugDetailEntityNotes;
import com.elrivia.sun.entity.JDrugOrderDetail;
import com.elrivia.sun.entity.JDrugPrescriptionDetail;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.entity.handler.JDrugOrderListHandler;
import com.elrivia.sun.entity.prescription.PrescriptionDrugDelaySendModel;
import com.elrivia.sun.event.PatientIdCardAuthEvent;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.immutables.PatientIdCardComplete;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.live.helper.PrescriptionDialogHelper;
import com.elrivia.sun.module.DrugModule;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.RdDialogHelper;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.widget.PatientIdCardAuthDialog;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.PayEventHandler;
import com.elrivia.sun.util.RichTextUtil;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.web.CommonWebActivity;
import com.elrivia.sun.web.CommonWebView;
import com.elrivia.sun.web.WebTitleDialog;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.base.KotlinExtendKt;
import com.selnotor.main.MainActivity;
import com.selnotor.prescription.order.PrescriptionOrderDetailActivity;
import com.selnotor.util.GeneUrls;

import io.ganguo.library.PreferenceUtils;
import io.ganguo.library.dialog.LoadingDialogUtils;
import io.ganguo.library.util.NumberUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class CheckPrescriptionActivity extends BaseFragmentActivity2 implements View.OnClickListener {
    /**
     * Screen binding, created in onCreate by setContentView; every render step writes through it,
     * so nothing may use it before onCreate runs.
     */
    private ActivityCheckPrescriptionBinding binding;
    /**
     * Drug service proxy used for the prescription and order requests, the ID-card completeness
     * check and the watermark choice.
     */
    private DrugModule api = ServiceFactory.of(DrugModule.class);
    /**
     * Starts as an empty order so the layout binding has data before the first response; the order
     * path replaces it only with a non-null response, so it never becomes null.
     */
    private JDrugOrderDetail detail = new JDrugOrderDetail();
    private int id = 1;
    /**
     * Created in onCreate and released in onDestroy; nothing else in this class reads it.
     */
    private PayEventHandler payEventHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_prescription);
        payEventHandler = PayEventHandler.register(this);
        // Binding the empty detail first lets the layout's expressions run before any request
        // returns; initData then loads whatever DATA and TYPE point at.
        binding.setData(detail);
        initData();

        // The receiver is registered once per onCreate and unregistered in onDestroy, so it stays
        // active for the activity's whole life, including while it is in the background.
        IntentFilter filter = new IntentFilter();
        filter.addAction("drug_order");
        filter.addAction("UPDATE_APPOINTMENT_LIST");
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onCreate; the receiver below is released right after
        // it, mirroring the order in which both were set up.
        PayEventHandler.unregister(payEventHandler);

        unregisterReceiver(receiver);
    }

    /**
     * Handles two broadcasts. "drug_order" reloads whatever the DATA and TYPE extras currently
     * point at, so a switched order is the one refreshed. An appointment-list update finishes this
     * screen only when its CANCEL extra is true; a missing extra counts as false, so such
     * broadcasts are ignored and the screen stays.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("drug_order")) {
                initData();
            } else if (intent.getAction().equals("UPDATE_APPOINTMENT_LIST")) {
                boolean isCancel = intent.getBooleanExtra("CANCEL", false);
                if (isCancel) {
                    MainActivity.start(mContext, 11, 0);
                    finish();
                }
            }
        }
    };

    /**
     * True only for the exact TYPE "UN_PASS"; a missing extra gives null, which fails the equals
     * check, so intents built by the one-argument makeIntent open the order view.
     */
    private boolean isPrescription() {
        String stringExtra = getIntent().getStringExtra("TYPE");
        return "UN_PASS".equals(stringExtra);
    }

    /**
     * The id is stored as a long under DATA. getDrugId reads it with getLongExtra, so every writer
     * of DATA, including the order-switching handlers, must store a long or the lookup falls back
     * to 0.
     */
    public static Intent makeIntent(Context context, long drugId) {
        Intent intent = new Intent();
        intent.setClass(context, CheckPrescriptionActivity.class);
        intent.putExtra("DATA", drugId);
        return intent;
    }

    /**
     * Adds TYPE on top of the plain intent; passing "UN_PASS" selects the prescription view, any
     * other value the order view.
     */
    public static Intent makeIntent(Context context, long drugId, String type) {
        Intent intent = CheckPrescriptionActivity.makeIntent(context, drugId);
        intent.putExtra("TYPE", type);
        return intent;
    }

    /**
     * Read anew on every load, so rewriting DATA on this activity's intent and calling initData
     * switches orders without starting a new activity; an absent extra gives 0.
     */
    public long getDrugId() {
        return getIntent().getLongExtra("DATA", 0);
    }

    /**
     * Loads and renders according to isPrescription. Both requests are asynchronous, so the four
     * click listeners at the end are set before any response arrives; in prescription mode the
     * response later replaces the auth-layout listener with its own. The loading dialog is shown
     * on every call and hidden in the callbacks.
     */
    public void initData() {
        LoadingDialogUtils.showSunLoading(mContext);
        // Prescription view: the order sections and the buttons are hidden, and the cancel button
        // stays hidden until the response says whether cancelling is allowed.
        if (isPrescription()) {
            binding.checkPrescription.setVisibility(View.GONE);
            binding.llBtn.setVisibility(View.GONE);
            binding.llTipPrescription.setVisibility(View.VISIBLE);
            binding.llPrescriptions.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.GONE);
            api.get_prescription_detail(getDrugId()).enqueue(new ApiCallback<JDrugPrescriptionDetail>() {
                @Override
                public void onFailureCode(int serverCode, String message) {
                    super.onFailureCode(serverCode, message);

                    LoadingDialogUtils.hideMaterLoading();
                    // One specific server code sends the user to the main screen and closes this
                    // one; any other code only hides the loading dialog after the base handling.
                    if (1601013 == serverCode) {
                        MainActivity.start(mContext, 11, 0);
                        finish();
                    }
                }

                @Override
                protected void handleResponse(JDrugPrescriptionDetail response) {
                    LoadingDialogUtils.hideMaterLoading();
                    if (response != null) {
                        // The verified badge and the go-verify prompt never show together: the
                        // prompt needs an unverified patient and non-empty prompt text from the
                        // server, while the badge needs a verified patient.
                        binding.authLayout.setVisibility(response.isIs_vertified() ? View.VISIBLE : View.GONE);
                        binding.toAuthLayout.setVisibility(StringUtil.isNoEmpty(response.getPatient_bottom_content()) && !response.isIs_vertified() ? View.VISIBLE : View.GONE);
                        binding.toAuthTipText.setText(response.getPatient_bottom_content());
                        // Any gender other than "MALE", including null, takes the second marker;
                        // the age and its unit follow inside the same brackets.
                        binding.recordInfo.setText("病历信息："
                                + response.getRecord_name()
                                + "（"
                                + ("MALE".equals(response.getGender()) ? "男/" : "女/")
                                + response.getAge()
                                + "岁）");
                        // This callback runs after initData has already pointed the layout at
                        // onClick, so this listener wins; the dialog takes the record name and id
                        // from this response, not from detail.
                        binding.toAuthLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> new PatientIdCardAuthDialog().setUserName(response.getRecord_name()).setId(response.getRecord_id()).show()));
                        binding.tvPrescriptionTop.setText(response.getDr_prescription_top_content());
                        binding.tvContentPrescription.setText(response.getDr_prescription_status());
                        binding.tvTipPrescription.setText(response.getDr_prescription_tip());
                        // Cleared before rebuilding so a reload does not stack a second set of
                        // cards; removing the views also detaches any earlier tip layout, which
                        // removes that tip's layout listener.
                        binding.llAddPrescriptions.removeAllViews();
                        binding.tvTitle.setText(response.getRecord_name() + "的用药建议");
                        // Cancelling first fetches the full appointment, because cancel takes the
                        // appointment and not its id.
                        if (response.isShow_cancel_button()) {
                            binding.btnCancel.setVisibility(View.VISIBLE);
                            binding.btnCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                                LoadingDialogUtils.showSunLoading(mContext);
                                AppointmentHandler.getAppointmentDetail(response.getAppointment_id(), new ApiCallback<AppointmentOrderDetail>() {
                                    @Override
                                    protected void handleResponse(AppointmentOrderDetail appointment) {
                                        LoadingDialogUtils.hideMaterLoading();
                                        AppointmentHandler.cancel(mContext, appointment);
                                    }
                                });
                            }));
                        } else {
                            binding.btnCancel.setVisibility(View.GONE);
                        }
                        // Prescriptions are split in one pass: list1 starts as a full copy and
                        // each item whose isRecord is true moves to list2, so list1 keeps the
                        // other items in their order. For example items A, B (record) and C give
                        // list1 [A, C] and list2 [B]. A null list builds no cards at all.
                        if (response.getDr_prescription_bos() != null) {
                            ArrayList<Prescription> list1 = new ArrayList<>();
                            ArrayList<Prescription> list2 = new ArrayList<>();
                            list1.addAll(response.getDr_prescription_bos());
                            for (Prescription prescription : response.getDr_prescription_bos()) {
                                // Every item is tagged with index -1 and the doctor-prescription
                                // question type before any of them is bound.
                                prescription.number_index = -1;
                                prescription.question_type = "DOCTOR_PRESCRIPTION";

                                if (prescription.isRecord()) {
                                    list1.remove(prescription);
                                    list2.add(prescription);
                                }
                            }

                            // For this appointment type every item's speLy section is hidden,
                            // whichever card it lands in.
                            boolean isPurchaseMedicineInquiry = "PURCHASE_MEDICINE_INQUIRY".equals(response.getAppointmentType());

                            // With no record items, a single white card holds all prescriptions in
                            // server order, with a 15dp spacer between items but none before the
                            // first. Only this branch also sets mIsPurchaseMedicineInquiry on the
                            // items.
                            if (list2.isEmpty()) {
                                LinearLayout addDrugBGLineraLayout = addDrugBGLineraLayout();
                                for (Prescription prescription : response.getDr_prescription_bos()) {
                                    ItemRPrescriptionRecordBinding itemRPrescriptionRecordBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_r_prescription_record, null,false);
                                    if (isPurchaseMedicineInquiry) {
                                        itemRPrescriptionRecordBinding.speLy.setVisibility(View.GONE);
                                        prescription.mIsPurchaseMedicineInquiry = true;
                                    }
                                    // medication is the inverse of the doctor role, set on each
                                    // item before it is bound.
                                    prescription.medication = !RoleHelper.isDoctor();
                                    itemRPrescriptionRecordBinding.setData(prescription);
                                    View childView = itemRPrescriptionRecordBinding.getRoot();
                                    if (addDrugBGLineraLayout.getChildCount() > 0) {
                                        addDrugBGLineraLayout.addView(addSpaceView());
                                    }
                                    addDrugBGLineraLayout.addView(childView);
                                }

                                // The card is added to the container only after all its items are
                                // in it.
                                binding.llAddPrescriptions.addView(addDrugBGLineraLayout);
                            } else {
                                // The non-record prescriptions keep their own card above the tip
                                // block; the card is skipped when every item is a record.
                                if (!list1.isEmpty()) {
                                    LinearLayout addDrugBGLineraLayout = addDrugBGLineraLayout();
                                    for (Prescription prescription : list1) {
                                        ItemRPrescriptionRecordBinding itemRPrescriptionRecordBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_r_prescription_record, null,false);
                                        if (isPurchaseMedicineInquiry) {
                                            itemRPrescriptionRecordBinding.speLy.setVisibility(View.GONE);
                                        }
                                        prescription.medication = !RoleHelper.isDoctor();
                                        itemRPrescriptionRecordBinding.setData(prescription);
                                        View childView = itemRPrescriptionRecordBinding.getRoot();
                                        if (addDrugBGLineraLayout.getChildCount() > 0) {
                                            addDrugBGLineraLayout.addView(addSpaceView());
                                        }
                                        addDrugBGLineraLayout.addView(childView);
                                    }
                                    binding.llAddPrescriptions.addView(addDrugBGLineraLayout);
                                }

                                // A spacer separates the tip block from the card above it, only
                                // when something is already in the container.
                                if (binding.llAddPrescriptions.getChildCount() > 0) {
                                    binding.llAddPrescriptions.addView(addSpaceView());
                                }

                                // Tip text comes from preferences by role, one key for doctors and
                                // one for everyone else; createDelaySendTipLayout parses it as
                                // rich text.
                                String unPostTip = RoleHelper.isDoctor() ? PreferenceUtils.getString("COPYWRITERstint_un_post_doctor") : PreferenceUtils.getString("COPYWRITERstint_un_post_patient");
                                ConstraintLayout createConstraintLayoutLayout = createConstraintLayoutLayout(mContext);
                                LinearLayout unPostDrugLayout = addDrugBGLineraLayout();
                                // ConstraintSet addresses views by id, so the record card needs a
                                // generated id; the tip layout already carries a fixed resource
                                // id.
                                unPostDrugLayout.setId(View.generateViewId());
                                LinearLayout delaySendTipLayout = createDelaySendTipLayout(mContext, unPostTip);
                                createConstraintLayoutLayout.addView(delaySendTipLayout);
                                createConstraintLayoutLayout.addView(unPostDrugLayout);

                                // Both sets are cloned from the container before either is
                                // applied, then applied in order, tip constraints first and the
                                // card's second.
                                ConstraintSet tipSet = new ConstraintSet();
                                tipSet.clone(createConstraintLayoutLayout);
                                tipSet.connect(delaySendTipLayout.getId(), ConstraintSet.TOP, createConstraintLayoutLayout.getId(), ConstraintSet.TOP, 0);
                                tipSet.connect(delaySendTipLayout.getId(), ConstraintSet.START, createConstraintLayoutLayout.getId(), ConstraintSet.START, 0);
                                tipSet.connect(delaySendTipLayout.getId(), ConstraintSet.END, createConstraintLayoutLayout.getId(), ConstraintSet.END, 0);

                                ConstraintSet layoutSet = new ConstraintSet();
                                layoutSet.clone(createConstraintLayoutLayout);
                                layoutSet.connect(unPostDrugLayout.getId(), ConstraintSet.TOP, delaySendTipLayout.getId(), ConstraintSet.TOP, 0);
                                layoutSet.connect(unPostDrugLayout.getId(), ConstraintSet.START, createConstraintLayoutLayout.getId(), ConstraintSet.START, 0);
                                layoutSet.connect(unPostDrugLayout.getId(), ConstraintSet.END, createConstraintLayoutLayout.getId(), ConstraintSet.END, 0);

                                tipSet.applyTo(createConstraintLayoutLayout);
                                layoutSet.applyTo(createConstraintLayoutLayout);

                                // The record card's top is tied to the tip's top, so the two would
                                // overlap completely. Once the tip has a real height, this pushes
                                // the card down to 20dp above the tip's bottom, leaving the card
                                // over the tip's 29dp bottom padding rather than its text. For
                                // example, a 120px tip with dp_20 at 40px gives a 80px top margin.
                                // The height check skips layout passes before the tip is measured.
                                // The listener stays attached while the tip is in the window and
                                // recomputes on every later layout pass; it sets the margin only
                                // when it changes, since setting it asks for another layout pass.
                                ViewTreeObserver.OnGlobalLayoutListener tipLayoutListener = () -> {
                                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) unPostDrugLayout.getLayoutParams();
                                    int topMargin = delaySendTipLayout.getHeight() - getResources().getDimensionPixelSize(R.dimen.dp_20);
                                    if (delaySendTipLayout.getHeight() > 0 && layoutParams.topMargin != topMargin) {
                                        layoutParams.topMargin = topMargin;
                                        unPostDrugLayout.setLayoutParams(layoutParams);
                                    }
                                };
                                // Registered on the tip's own observer; the detach listener
                                // removes it when the tip leaves the window, which happens when a
                                // reload clears llAddPrescriptions.
                                delaySendTipLayout.getViewTreeObserver().addOnGlobalLayoutListener(tipLayoutListener);
                                delaySendTipLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                                    @Override
                                    public void onViewAttachedToWindow(View v) {
                                    }

                                    @Override
                                    public void onViewDetachedFromWindow(View v) {
                                        v.getViewTreeObserver().removeOnGlobalLayoutListener(tipLayoutListener);
                                    }
                                });

                                // Record prescriptions fill the card that overlaps the tip, with
                                // the same 15dp spacing rule and the same purchase-inquiry and
                                // role settings as the other cards.
                                for (Prescription prescription : list2) {
                                    ItemRPrescriptionRecordBinding itemRPrescriptionRecordBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_r_prescription_record, null, false);
                                    if (isPurchaseMedicineInquiry) {
                                        itemRPrescriptionRecordBinding.speLy.setVisibility(View.GONE);
                                    }
                                    prescription.medication = !RoleHelper.isDoctor();
                                    itemRPrescriptionRecordBinding.setData(prescription);
                                    View childView = itemRPrescriptionRecordBinding.getRoot();
                                    if (unPostDrugLayout.getChildCount() > 0) {
                                        unPostDrugLayout.addView(addSpaceView());
                                    }
                                    unPostDrugLayout.addView(childView);
                                }
                                // The block joins the container last, below the non-record card
                                // and its spacer.
                                binding.llAddPrescriptions.addView(createConstraintLayoutLayout);
                            }
                        }

                        // Patients only: a positive source order id means the prescription came
                        // from an earlier order, and the reminder dialog can open that order's
                        // detail; zero or below shows nothing.
                        if (!RoleHelper.isDoctor() && response.getSourceOrderId() > 0) {
                            PrescriptionDialogHelper.showHaveSourceOrderRemindDialog(mContext, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    PrescriptionOrderDetailActivity.startToPrescriptionOrderDetailActivity((Activity) mContext, response.getSourceOrderId());
                                    return null;
                                }
                            });
                        }
                    }
                }
            });
        } else {
            // Order view. Only transport failures are overridden here to hide the loading dialog;
            // every other result is handled by the base callback.
            api.order_detail(getDrugId()).enqueue(new ApiCallback<JDrugOrderDetail>() {
                @Override
                public void onFailure(Call<ApiDTO<JDrugOrderDetail>> call, Throwable t) {
                    super.onFailure(call, t);
                    LoadingDialogUtils.hideMaterLoading();
                }

                @Override
                protected void handleResponse(JDrugOrderDetail response) {
                    LoadingDialogUtils.hideMaterLoading();
                    // Scrolls back to the top so that moving between original and refund orders
                    // starts at the header.
                    binding.scrollView.scrollTo(0, 0);
                    // A null response keeps the previously shown order and still rebinds it.
                    if (response != null) detail = response;
                    binding.setData(detail);
                    binding.tvTitle.setText(detail.getPatient().getRecord_name() + "的寄药单");
                    // Cleared before adding rows, since the same activity re-renders when
                    // switching orders.
                    binding.llDrug.removeAllViews();

                    // The confirm area shows when the server answered and either the order ships
                    // by logistics and is WAIT_RECEIVED, or it is self-pickup in any status but
                    // RECEIVED. For example a self-pickup order in WAIT_RECEIVED shows it; once
                    // RECEIVED it is hidden.
                    if (response != null && (detail.isLogistics_send() && TextUtils.equals("WAIT_RECEIVED", detail.getOrder_status()) ||
                            (!TextUtils.equals("RECEIVED", detail.getOrder_status()) && TextUtils.equals(detail.getLogistics_pay_way(), "SELF_PICKUP")))) {
                        binding.llCheck.setVisibility(View.VISIBLE);
                    } else {
                        binding.llCheck.setVisibility(View.GONE);
                    }
                    // Reattached on every load; the order id is read from detail at click time,
                    // while the self-pickup flag comes from this response.
                    KotlinExtendKt.onClick(binding.btnCheck, view -> {
                        JDrugOrderListHandler.DetailshowPayMethod(mContext, detail.getId(),
                                TextUtils.equals(response.getLogistics_pay_way(), "SELF_PICKUP"));
                        return null;
                    });
                    // Long fee strings shrink the amount to 14sp: a 12-character value such as
                    // "123456789.00" keeps the layout size, while 13 or more characters shrink it.
                    if (response != null && response.getConsultation_fee_for_yuan() != null) {
                        if (response.getConsultation_fee_for_yuan().length() > 12) {
                            binding.tvYuan.setTextSize(14);
                        }
                    }

                    // One row per drug in server order; each row is inflated fresh without a
                    // parent, so its views start from the layout defaults.
                    if (!detail.getDrug_detail().isEmpty()) {
                        View view;
                        TextView tv_drugName;
                        TextView orig_price;
                        TextView spec;
                        TextView num;
                        ImageView img;
                        FrameLayout notesLayout;
                        TextView notesTextView;
                        for (int i = 0; i < detail.getDrug_detail().size(); i++) {
                            JDrugDetailEntity drugDetailEntity = detail.getDrug_detail().get(i);
                            view = LayoutInflater.from(mContext).inflate(R.layout.item_drugdetail, null);
                            tv_drugName = (TextView) view.findViewById(R.id.tv_drugName);
                            num = (TextView) view.findViewById(R.id.tv_num);
                            img = (ImageView) view.findViewById(R.id.iv_img);
                            orig_price = (TextView) view.findViewById(R.id.tv_price);
                            spec = (TextView) view.findViewById(R.id.tv_spec);
                            notesLayout = view.findViewById(R.id.fl_drug_tip);
                            notesTextView = view.findViewById(R.id.tv_drug_tip);

                            tv_drugName.setText(drugDetailEntity.getDrug());
                            spec.setText(drugDetailEntity.getSpecification());
                            num.setText("X " + drugDetailEntity.getDrug_num());
                            orig_price.setText("￥" + drugDetailEntity.getMoney());

                            // The image box is sized to 60% of the small drug drawable's intrinsic
                            // size, whatever the loaded picture is; a 100x80px drawable gives
                            // 60x48px. The cast truncates, so 101px gives 60px.
                            Drawable d = getResources().getDrawable(R.drawable.ic_drugimg_min);
                            ViewGroup.LayoutParams lp = img.getLayoutParams();
                            lp.height = (int) (d.getIntrinsicHeight() * 0.6);
                            lp.width = (int) (d.getIntrinsicWidth() * 0.6);
                            img.setLayoutParams(lp);

                            // An empty or null URL shows the no-image drawable directly; otherwise
                            // Glide loads with that drawable as placeholder, and an exception is
                            // only printed so the row is still added.
                            if (TextUtils.isEmpty(drugDetailEntity.getImg())) {
                                img.setImageResource(R.drawable.ic_drugimg_null);
                            } else {
                                try {
                                    Glide.with(mContext)
                                            .load(drugDetailEntity.getImg())
                                            .placeholder(R.drawable.ic_drugimg_null)
                                            .into(img);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Notes stay hidden unless a notes object exists and its text is
                            // non-empty; their colors come from the two static helpers below,
                            // which fall back to fixed colors on bad codes.
                            notesLayout.setVisibility(View.GONE);
                            if (drugDetailEntity.getNotes() != null) {
                                JDrugDetailEntityNotes notesData = drugDetailEntity.getNotes();
                                notesLayout.setVisibility(StringUtil.isNoEmpty(notesData.getNotesText()) ? View.VISIBLE : View.GONE);
                                notesTextView.setText(notesData.getNotesText());
                                notesTextView.setBackground(drugActivityTextBackgroundColor(notesTextView.getContext(), notesData));
                                notesTextView.setTextColor(drugActivityTextColor(notesTextView.getContext(), notesData));
                            }
                            binding.llDrug.addView(view);
                        }

                    }
                    //判断是否有收费项
                    if (detail.getCharge_list() != null && !detail.getCharge_list().isEmpty()) {
                        View view;
                        TextView charge;
                        TextView money;
                        // Charge rows are rebuilt on each load when the list has items; a null or
                        // empty list hides the section instead of clearing it.
                        binding.llChargesList.removeAllViews();
                        for (int i = 0; i < detail.getCharge_list().size(); i++) {
                            view = LayoutInflater.from(mContext).inflate(R.layout.item_drugorder_charge, null);
                            charge = (TextView) view.findViewById(R.id.tv_charge_content);
                            money = (TextView) view.findViewById(R.id.tv_charge_money);
                            // Each line is formatted by its type: FAVOURABLE shows a minus amount,
                            // red unless the order is a refund; CHARGE shows the plain amount;
                            // IGNORE shows it struck through. Any other type leaves the amount
                            // text as the layout defines it.
                            switch (detail.getCharge_list().get(i).getCharge_type()) {
                                case "FAVOURABLE":
                                    money.setText("-￥" + detail.getCharge_list().get(i).getPrice());
                                    if (!detail.isDrawback()) {
                                        money.setTextColor(getResources().getColor(R.color.red_f7));
                                    }
                                    break;
                                case "CHARGE":
                                    money.setText("￥" + detail.getCharge_list().get(i).getPrice());
                                    break;
                                case "IGNORE":
                                    money.setText("￥" + detail.getCharge_list().get(i).getPrice());
                                    money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                    break;
                            }
                            charge.setText(detail.getCharge_list().get(i).getItem() + "");
                            binding.llChargesList.addView(view);
                        }
                        binding.llChargesList.setVisibility(View.VISIBLE);
                    } else {
                        binding.llChargesList.setVisibility(View.GONE);
                    }
                    //判断是否有优惠项
                    if (detail.getFavourable_list() != null && !detail.getFavourable_list().isEmpty()) {
                        View view;
                        TextView yhx;
                        TextView yhje;
                        // Discount lines use the same item layout and the same type rules as the
                        // charge lines, but fill llDiscount.
                        binding.llDiscount.removeAllViews();
                        for (int i = 0; i < detail.getFavourable_list().size(); i++) {
                            view = LayoutInflater.from(mContext).inflate(R.layout.item_drugorder_charge, null);
                            yhx = (TextView) view.findViewById(R.id.tv_charge_content);
                            yhje = (TextView) view.findViewById(R.id.tv_charge_money);
                            switch (detail.getFavourable_list().get(i).getCharge_type()) {
                                case "FAVOURABLE":
                                    yhje.setText("-￥" + detail.getFavourable_list().get(i).getPrice());
                                    if (!detail.isDrawback()) {
                                        yhje.setTextColor(getResources().getColor(R.color.red_f7));
                                    }
                                    break;
                                case "CHARGE":
                                    yhje.setText("￥" + detail.getFavourable_list().get(i).getPrice());
                                    break;
                                case "IGNORE":
                                    yhje.setText("￥" + detail.getFavourable_list().get(i).getPrice());
                                    yhje.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                    break;
                            }
                            yhx.setText(detail.getFavourable_list().get(i).getItem() + "");
                            binding.llDiscount.addView(view);
                        }
                        binding.llDiscount.setVisibility(View.VISIBLE);
                    } else {
                        binding.llDiscount.setVisibility(View.GONE);
                    }
                    //判断是否有退款单
                    if (detail.isDrawback() && detail.getDrawback_order_list() != null && detail.getDrawback_order_list().size() > 1) {
                        View view;
                        binding.llImg.removeAllViews();
                        for (int i = 0; i < detail.getDrawback_order_list().size(); i++) {
                            view = LayoutInflater.from(mContext).inflate(R.layout.item_drugorder_drawback, null);
                            TextView drug_order_drawback = (TextView) view.findViewById(R.id.drug_order_drawback);
                            drug_order_drawback.setText("退款单" + (i + 1));
                            // The tab whose id matches the order on screen is marked selected; the
                            // click handler checks that state, so tapping the current tab does
                            // nothing.
                            if (detail.getDrawback_order_list().get(i) == detail.getId()) {
                                drug_order_drawback.setSelected(true);
                            } else {
                                drug_order_drawback.setSelected(false);
                            }
                            final int finalI = i;
                            drug_order_drawback.setOnClickListener(DotOnclickListener.getDotOnclickListener(
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (!drug_order_drawback.isSelected()) {
                                                // Switches orders by rewriting DATA and reloading;
                                                // the cast keeps the extra a long so getDrugId can
                                                // read it.
                                                CheckPrescriptionActivity.this.getIntent().putExtra("DATA", (long) detail.getDrawback_order_list().get(finalI));
                                                initData();
                                            }
                                        }
                                    }));
                            binding.llImg.addView(view);
                        }
                        binding.llImg.setVisibility(View.VISIBLE);
                    } else {
                        binding.llImg.setVisibility(View.GONE);
                    }

                    //原始单
                    binding.originalOrder.setOnClickListener(DotOnclickListener.getDotOnclickListener(CheckPrescriptionActivity.this));
                    // These views, like the original and refund links, route to onClick, which
                    // reads detail when tapped.
                    binding.llPatientApplyMedicalRecord.setOnClickListener(DotOnclickListener.getDotOnclickListener(CheckPrescriptionActivity.this));
                    //退款单
                    binding.drawbackOrder.setOnClickListener(DotOnclickListener.getDotOnclickListener(CheckPrescriptionActivity.this));
                    // The blank page covers the order when its pay type is "FACE", its status is
                    // "CANCEL", or it is flagged as not shown to patients.
                    if ("FACE".equals(detail.getPay_type()) || "CANCEL".equals(detail.getOrder_status()) || !detail.isPatient_display()) {
                        binding.llBlankpage.setVisibility(View.VISIBLE);
                    } else {
                        binding.llBlankpage.setVisibility(View.GONE);
                    }
                    // The special-drug notice needs both the order's verify requirement and a
                    // verified patient; a missing patient hides it.
                    if (detail.isNeed_verify() && detail.getPatient() != null && detail.getPatient().isVerify()) {
                        binding.specialDrug.setVisibility(View.VISIBLE);
                    } else {
                        binding.specialDrug.setVisibility(View.GONE);
                    }

                    if (binding.llChargesList.getVisibility() != View.VISIBLE) {
                        binding.llLogistics.getVisibility();
                    }

                    // A second request, started after rendering, fetches the delay-sending
                    // setting. The tip shows only when its status is 1 and the order is still
                    // WAIT_DISPENSING or WAIT_POST, reading detail when the reply arrives; empty
                    // tag content gives empty text, and a null reply leaves the tip as it was.
                    ServiceFactory.of(ProfileModule.class).toSetDoctorVisitPhoneSetting().enqueue(new ApiCallback<PrescriptionDrugDelaySendModel>() {
                        @Override
                        protected void handleResponse(PrescriptionDrugDelaySendModel response) {
                            if (response != null) {
                                if (response.getStatus() == 1
                                        && detail.getOrder_status() != null
                                        && (detail.getOrder_status().equals("WAIT_DISPENSING") || detail.getOrder_status().equals("WAIT_POST"))
                                ) {
                                    binding.tvDelaySendTip.setVisibility(View.VISIBLE);
                                    binding.tvDelaySendTip.setText(StringUtil.isNoEmpty(response.getTag_content()) ? response.getTag_content() : "");
                                } else {
                                    binding.tvDelaySendTip.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                }
            });
        }
        // Set synchronously on each call, before either response arrives; the prescription
        // response later overrides the auth-layout one.
        binding.ivBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.llDrugHelper.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.llLogistics.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.toAuthLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
    }

    /**
     * A blank gap 15dp high at full width; the dp value is converted with the display density, so
     * density 3 gives 45px.
     */
    Space addSpaceView() {
        Space space = new Space(mContext);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, getResources().getDisplayMetrics()));
        space.setLayoutParams(layoutParams);
        return space;
    }

    /**
     * Builds a fresh vertical white rounded card with 14dp top and bottom padding and no side
     * padding or top margin; callers add items and spacers to it.
     */
    private LinearLayout addDrugBGLineraLayout() {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_0);
        linearLayout.setLayoutParams(linearLayoutParams);
        linearLayout.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_0), getResources().getDimensionPixelSize(R.dimen.dp_14), getResources().getDimensionPixelSize(R.dimen.dp_0), getResources().getDimensionPixelSize(R.dimen.dp_14));
        linearLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_white_r8,null));
        return linearLayout;
    }
    
    /**
     * Builds the tip banner with a fixed resource id so ConstraintSet can address it. Its 29dp
     * bottom padding is the band that the record card is placed over. Only one banner is built per
     * load and the container is cleared first, so the fixed id is not repeated there.
     */
    private LinearLayout createDelaySendTipLayout(Context context,String tipText) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setId(R.id.ll_delay_send_tip);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        ConstraintLayout.LayoutParams linearLayoutParams = new ConstraintLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(linearLayoutParams);
        linearLayout.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_15), getResources().getDimensionPixelSize(R.dimen.dp_10), getResources().getDimensionPixelSize(R.dimen.dp_15), getResources().getDimensionPixelSize(R.dimen.dp_29));
        linearLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_ffebe5_r8,null));
        linearLayout.setVisibility(View.VISIBLE);

        ImageView imageView = new ImageView(context);
        LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(imageViewLayoutParams);
        imageView.setImageResource(R.drawable.ic_drug_delay_remind);
        imageView.setContentDescription(getString(R.string.picture));
        imageViewLayoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        imageViewLayoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_2);
        imageViewLayoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.dp_4);
        imageView.setLayoutParams(imageViewLayoutParams);
        linearLayout.addView(imageView);
        // The icon is added but set GONE, so the text alone fills the row.
        imageView.setVisibility(View.GONE);

        TextView tipTextView = new TextView(context);
        tipTextView.setId(R.id.tv_delay_send_tip);
        tipTextView.setTextAppearance(context,R.style.Text_color_FA4614_13);
        // Zero width with weight 1 lets the text take all width left inside the padding.
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,1.0f);
        tipTextView.setLayoutParams(textViewParams);
        // Adds 6dp between lines while keeping the normal line height multiplier.
        tipTextView.setLineSpacing(getResources().getDimensionPixelSize(R.dimen.dp_6), 1.0f);
        tipTextView.setGravity(Gravity.START);
        tipTextView.setText(RichTextUtil.parse(tipText));
        linearLayout.addView(tipTextView);

        return linearLayout;
    }

    /**
     * A full-width, wrap-content ConstraintLayout that holds the tip banner and the record card;
     * it is given LinearLayout params.
     */
    private ConstraintLayout createConstraintLayoutLayout(Context context) {
        ConstraintLayout constraintLayout = new ConstraintLayout(context);
        ViewGroup.LayoutParams layoutParams= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        constraintLayout.setLayoutParams(layoutParams);
        return constraintLayout;
    }

    /**
     * Shared handler for the views wired in initData; the order-switching cases rewrite DATA and
     * reload in place.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.drawback_order://退款单
                // Jumps to the first refund order in the list; nothing happens when the list is
                // null or empty.
                if (detail.getDrawback_order_list() != null && detail.getDrawback_order_list().size() > 0) {
                    CheckPrescriptionActivity.this.getIntent().putExtra("DATA", (long) detail.getDrawback_order_list().get(0));
                    initData();
                }
                break;
            case R.id.original_order: //原始单
                // Loads the order this one relates to; getDrugId reads it back with getLongExtra,
                // so the value must be a long.
                getIntent().putExtra("DATA", detail.getRelation_order_id());
                initData();
                break;
            case R.id.ll_patient_apply_medical_record: //申请病历
                checkShowPrescriptionWatermarWeb();
                break;
            case R.id.ll_drug_helper:
                startActivity(MedicineStoreActivity.intentForCustomerService(mContext));
                break;
            case R.id.to_auth_layout:
                // detail is never null here, since it starts non-null and is only replaced by
                // non-null responses; the patient comes from the last order shown.
                if (detail != null) {
                    new PatientIdCardAuthDialog().setId(detail.getPatient().getRecord_id()).setUserName(detail.getPatient().getRecord_name()).show();
                }
                break;
            default:
                break;
        }

    }


    /**
     * 检查是否展示处方图watermark页面
     * */
    private void checkShowPrescriptionWatermarWeb() {

        // Needs a patient with a positive record id, otherwise a generic error toast. The ID-card
        // status then decides: complete goes to the watermark page, asking for the use first if
        // none was chosen; incomplete or rejected offers to open the record page to finish it;
        // pending shows an info dialog; any other status toasts the server message or the generic
        // text.
        if (detail.getPatient() != null && NumberUtils.toLong(detail.getPatient().getRecord_id(), 0) > 0) {
            long recordId = detail.getPatient().getRecord_id();
            api.getPatientIdCardComplete(recordId).enqueue(
                    new ApiCallback<PatientIdCardComplete>() {
                        @Override
                        protected void handleResponse(PatientIdCardComplete response) {
                            String msg = "信息查询错误，请稍后再试";
                            if (response != null) {
                                if (response.isCompleted()) {
                                    // Once a use is chosen the page opens directly;
                                    // selectPrescriptionWatermark sets this flag after a
                                    // successful choice.
                                    if (detail.isPrescription_watermark()){
                                        showPrescriptionWatermarkWebTitleDialog();
                                    } else {
                                        askPatientPrescriptionWatermarkInfo();
                                    }
                                } else if (TextUtils.equals("UN_COMPLETE", response.getStatus())
                                        || TextUtils.equals("REJECTED", response.getStatus())) {
                                    CommonDialog commonDialog = new CommonDialog(mContext,null);
                                    String errorMSg = response.getMessage() != null ? response.getMessage():"信息有误，请上传处理";
                                    // Only the confirm button has an action: it dismisses the
                                    // dialog and opens the record detail page for this record id
                                    // with an empty title.
                                    DialogHelper.showCommonBaseDialog(commonDialog, mContext, "", errorMSg, "取消", "去完善", null, () -> {
                                        commonDialog.dismiss();
                                        CommonWebActivity.start(mContext, GeneUrls.patientRecordDetail(recordId), "", false, false);
                                        return null;
                                    });
                                } else if (TextUtils.equals("PENDING", response.getStatus())) {
                                    String errorMsgss = response.getMessage() != null ? response.getMessage() : "审核中，请稍候";
                                    DialogHelper.showCommonBaseSingleButtonDialog(mContext,"",errorMsgss,"我知道了",null);
                                } else {
                                    ToastUtils.showMessageWithCenter(response.getMessage() != null ? response.getMessage() : msg);
                                }
                            } else {
                                ToastUtils.showMessageWithCenter(msg);
                            }
                        }
                    }
            );
        } else {
            ToastUtils.showMessageWithCenter("信息查询错误，请稍后再试");
        }

    }

    /**
     * Opens the prescription page for the current order id in a dialog 80% of the screen height,
     * e.g. 1920px on a 2400px screen; the id goes through NumberUtils.toLong with 0 as fallback.
     */
    private void showPrescriptionWatermarkWebTitleDialog() {
        String url = GeneUrls.patientMedicalRecordDetail(NumberUtils.toLong(detail.getId(), 0));
        WebTitleDialog.Builder builder = new WebTitleDialog.Builder(this);
        builder.setUrl(url);
        builder.setTitle("处方详情");
        builder.setRightButtonText("下载");
        builder.setHeight((int) (cn.qqtheme.framework.util.ScreenUtils.heightPixels(this) * 0.8));
        // The right button asks the loaded page to run its downloadPrescriptionImg function; the
        // script's return value is ignored, and a null web view does nothing.
        builder.setOnRightButtonClick(new Function1<CommonWebView, Unit>() {
            @Override
            public Unit invoke(CommonWebView webView) {
                if (webView != null) {
                    webView.evaluateJavascript("downloadPrescriptionImg ()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {

                        }
                    });
                }
                return null;
            }
        });
        WebTitleDialog presciptionWatermarkWebTitleDialog = builder.build();
        presciptionWatermarkWebTitleDialog.show(getSupportFragmentManager());
    }

    private void askPatientPrescriptionWatermarkInfo() {
        boolean isInject;
        // The scan stops at the first injectable drug; a null drug list counts as having none.
        if (detail.getDrug_detail() != null) {
            int result = 0;
            int size = detail.getDrug_detail().size();

            for(int i = 0; i < size; i++) {
                JDrugDetailEntity entity = detail.getDrug_detail().get(i);
                if (entity.isInj()) {
                    result = 1;
                    break;
                }
            }

            isInject = result == 1;
        } else {
            isInject = false;
        }

        // With an injectable drug the dialog offers three uses, including "ZHU_SHE"; otherwise
        // only "BAO_XIAO" and "YONG_YAO". Each choice sends its code to
        // selectPrescriptionWatermark.
        if (isInject){
            RdDialogHelper.showBackThreeBtnSaveHaveButtonColorDialog(
                    this,
                    "您好，请选择处方单使用方式",
                    "报销使用",
                    "注射参考",
                    "用药证明",
                    Color.parseColor("#323233"),
                    Color.parseColor("#323233"),
                    Color.parseColor("#323233"),
                    new Function1<View, Unit>() {
                        @Override
                        public Unit invoke(View v) {
                            selectPrescriptionWatermark("BAO_XIAO");
                            return null;
                        }
                    },
                    new Function1<View, Unit>() {
                        @Override
                        public Unit invoke(View v) {
                            selectPrescriptionWatermark("ZHU_SHE");
                            return null;
                        }
                    },
                    new Function1<View, Unit>() {
                        @Override
                        public Unit invoke(View v) {
                            selectPrescriptionWatermark("YONG_YAO");
                            return null;
                        }
                    }
            );
        } else {
            CommonDialog commonDialog = new CommonDialog(mContext,null);
            // The two-button variant dismisses its dialog itself before sending the choice.
            DialogHelper.showCommonBaseDialog(commonDialog, mContext, "", "您好，请选择处方单使用方式", "报销使用", "用药证明", () -> {
                commonDialog.dismiss();
                selectPrescriptionWatermark("BAO_XIAO");
                return null;
            }, () -> {
                commonDialog.dismiss();
                selectPrescriptionWatermark("YONG_YAO");
                return null;
            });
        }
    }

    /**
     * Posts the chosen use for the current order. On success the local detail is marked so later
     * taps skip the question, then the web dialog opens; no failure handling is overridden here.
     */
    private void selectPrescriptionWatermark(String yaoyang_hu_li) {
        api.selectPrescriptionWatermark(NumberUtils.toLong(detail.getId(), 0), yaoyang_hu_li).enqueue(new ApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                detail.setPrescription_watermark(true);
                showPrescriptionWatermarkWebTitleDialog();
            }
        });
    }


    /**
     * Accepts codes with or without a leading '#', so "1A2B3C" is parsed as "#1A2B3C". A null or
     * unparseable code falls back to the color_0aa5a8 resource.
     */
    public static int drugActivityTextColor(Context context, JDrugDetailEntityNotes notesData) {
        if (notesData.getNotesColorCode() != null){
            Integer color = null;
            try {
                color = Color.parseColor(notesData.getNotesColorCode().startsWith("#") ? notesData.getNotesColorCode() : "#" + notesData.getNotesColorCode());
            }
            catch (Exception ignored) {}

            if (color != null) {
                return color;
            }
        }

        return ContextCompat.getColor(context,R.color.color_0aa5a8);
    }

    /**
     * Same code parsing as the text color, with color_E8FFFB as fallback. The result is the
     * bg_white_round_4r drawable filled with that color; the cast requires it to be a
     * GradientDrawable, and a null drawable is returned as null.
     */
    public static Drawable drugActivityTextBackgroundColor(Context context, JDrugDetailEntityNotes notesData) {

        Integer color = null;
        if (notesData.getNotesBackgroundColorCode() != null){
            try {
                color = Color.parseColor(notesData.getNotesBackgroundColorCode().startsWith("#") ? notesData.getNotesBackgroundColorCode() : "#" + notesData.getNotesBackgroundColorCode());
            }
            catch (Exception ignored) {}

        }

        if (color == null) {
            color = ContextCompat.getColor(context,R.color.color_E8FFFB);
        }

        GradientDrawable notesTextBackground = (GradientDrawable) ContextCompat.getDrawable(context,R.drawable.bg_white_round_4r);
        if (notesTextBackground != null) {
            notesTextBackground.setColor(color);
        }
        return notesTextBackground;
    }

    /**
     * Reloads after an ID-card auth event unless the event reports auth as false; a null event
     * also reloads. Exceptions thrown while starting the reload are logged and not rethrown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void patientUploadIdCardEvent(PatientIdCardAuthEvent event) {
        try {
            if (event != null && !event.getAuth()) {
                return;
            }
            initData();
        } catch (Exception e) {
            KLog.w(e);
        }
    }
}
