/*
 * Shows a doctor's view of one patient for the appointment passed in the launching intent, filling
 * a data-bound layout from two parallel requests: one for the patient profile with tags, record
 * list and photos, and one for the current medical record. Both responses write the current
 * record's name and relation line, so whichever arrives last wins. A local "REMARK" broadcast
 * patches the bound patient data in place, rebuilds the photo strip and relays a "PatientRemark"
 * broadcast with the appointment's tid. Bus events can close the page or reload both requests.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.config.env.HostConfig;

import com.bumptech.glide.Glide;
import com.elrivia.sun.databinding.ActivityPatientinfo2Binding;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.doctor.DPatientInfo;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.activity.NoticeOfReservationActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.fragment.HistoryMsgFragment;
import com.elrivia.sun.ui.fragment.ImageListPreviewFragment;
import com.elrivia.sun.ui.fragment.doctor.MedicalRecordPhotosFragment;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.ui.activity.doctor.serPrescription.action.FinishPageEvent;
import com.squareup.otto.Subscribe;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.base.KotlinExtendKt;
import com.selnotor.common.util.ToastUtilsKt;

import io.ganguo.library.dialog.LoadingDialogUtils;
import io.ganguo.library.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Field setup happens in onCreate, which must bind the layout before initData runs, since every
 * handler reads binding.
 */
public class PatientInfoActivity extends BaseFragmentActivity2 {
    private ActivityPatientinfo2Binding binding;
    private ProfileModule api = ServiceFactory.of(ProfileModule.class);
    private SimpleAdapter mAdapter;


    /**
     * Reads the extra that makeIntent stores under the same "DATA" key; getParcelableExtra returns
     * null when the extra is absent, which loadData and the photo handler check for.
     */
    private AppointmentOrderDetail getData() {
        return getIntent().getParcelableExtra("DATA");
    }


    @SuppressLint("SetTextI18n")
    private void initData() {
        loadData();
        // The listener disables the button and re-enables it 1000 ms later on the UI thread, so a
        // quick double tap opens only one notice page.
        binding.ivInstruction.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            binding.ivInstruction.setEnabled(false);
            startActivity(NoticeOfReservationActivity.intentFor(
                    mContext, HostConfig.INSTANCE.getBaseHost() + "tool/blacklist-policy", "屏蔽说明"));
            ThreadUtils.runOnUiThread(() -> binding.ivInstruction.setEnabled(true), 1000);
        }));


        binding.tvHistory.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
            Bundle args = HistoryMsgFragment.getArgs(getData(), getData().getTid(), true);
            Intent intent = SingleFragmentActivity.intentFor(view.getContext(), "", args);
            view.getContext().startActivity(intent);
        }));

        binding.tvEditRecordInfo.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
            LoadingDialogUtils.showSunLoading(mContext);
            api.getRecordInfoByDoctor(getData().getRecord_id()).enqueue(new RecordInfoCallback(this));
        }));

        /**
         *
         * 图片
         *
         */
        binding.llEditImg.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
            // Nothing opens unless there is an appointment and the bound patient has at least one
            // record photo, because the photos page is keyed by the record id.
            if (getData() == null) return;
            DPatientInfo patientInfo = binding.getData();
            if (patientInfo == null || patientInfo.getRecord_pic_list() == null || patientInfo.getRecord_pic_list().size() <= 0)
                return;
            Bundle args = MedicalRecordPhotosFragment.getArgs(getData().getRecord_id());
            startActivity(SingleFragmentActivity.intentFor(mContext, "病历照片", args));
        }));
    }

    /**
     * Issues both requests without waiting for either; it is also the refresh path for the
     * REFRESH_PATIENT_INFO event, so it must tolerate repeated calls.
     */
    final void loadData() {
        if (getData() == null) return;
        api.patient(getData().getPatient_id(), getData().getRecord_id())
                .enqueue(new ApiCallback<DPatientInfo>() {
                    @Override
                    protected void handleResponse(DPatientInfo response) {

                        // The view is updated only when the response is non-null and the activity
                        // check passes, so a late reply does not touch the binding when the check
                        // fails.
                        if (response != null && KotlinExtendKt.isActivityInActive(PatientInfoActivity.this)) {
                            binding.setData(response);

                            updateCurrentRecordMarks(response);

                            // When the record list is null or empty, the title stays in its layout
                            // state and the adapter set in onCreate is left as is.
                            if (!(response.getRecords() == null || response.getRecords().isEmpty())) {
                                binding.tvRecordListTitle.setVisibility(View.VISIBLE);
                                for (AppointmentRecord record : response.getRecords()) {
                                    // The appointment's own record loses its red marker and drives
                                    // the header text; every record also gets the patient's name
                                    // for its row.
                                    if (record.getId() == getData().getRecord_id()) {
                                        record.setShowred(false);
                                        updateCurrentRecordInfoView(record);
                                    }
                                    record.setPatient_name(response.getName());
                                }
                                // A fresh adapter replaces the old one on each load, so insertAll
                                // does not append a second copy of the records on refresh.
                                mAdapter = createAdapter();
                                binding.recyclerview.setAdapter(mAdapter);
                                mAdapter.insertAll(response.getRecords());
                                mAdapter.notifyDataSetChanged();
                            }
                            // Runs after setData, because it reads the photo list from the bound
                            // data.
                            _initImgList();
                        }
                    }
                });

        // The record response is passed to signInfoView even when null; only a non-null one
        // updates the header.
        api.getMedicalRecordInfo(getData().getRecord_id()).enqueue(new ApiCallback<AppointmentRecord>() {
            @Override
            protected void handleResponse(AppointmentRecord response) {
                if (KotlinExtendKt.isActivityInActive(PatientInfoActivity.this)) {
                    binding.signInfoView.bindData(response);
                    if (response != null) {
                        updateCurrentRecordInfoView(response);
                    }
                }
            }
        });

    }

    public static Intent makeIntent(Context context, AppointmentOrderDetail data) {
        Intent i = new Intent(context, PatientInfoActivity.class);
        // The cast relies on AppointmentOrderDetail being Parcelable so getData can read it back.
        i.putExtra("DATA", (Parcelable) data);
        return i;
    }


    @SuppressLint("SetTextI18n")
    private void updateCurrentRecordInfoView(AppointmentRecord response) {
        binding.tvRecordInfo.setText(response.getRecord_name());
        // With an empty or null relation the text still keeps its fixed parts, giving "由 患者的 咨询".
        binding.tvRecordInfoRelation.setText("由 患者的" + (TextUtils.isEmpty(response.getRelation_cn()) ? "" : response.getRelation_cn()) + " 咨询");

    }

    private void updateCurrentRecordMarks(DPatientInfo response) {
        // Old tag chips are cleared first, so a null or empty tag list leaves the row empty
        // instead of showing stale tags.
        binding.llUserMask.removeAllViews();
        if (response == null || response.medicalRecordTags == null || response.medicalRecordTags.isEmpty()) {
            return;
        }

        for (int i = 0; i < response.medicalRecordTags.size(); i++) {
            String tagName = response.medicalRecordTags.get(i).getTagName();

            // Tags that fail StringUtil.isNoEmpty get no chip, so the chip count can be less than
            // the tag count.
            if (!StringUtil.isNoEmpty(tagName)) {
                continue;
            }

            View itemView = LayoutInflater.from(binding.llUserMask.getContext()).
                    inflate(com.elrivia.sun.doctor.R.layout.item_patient_bg_mask2, binding.llUserMask, false);
            TextView tvTitle = itemView.findViewById(com.elrivia.sun.doctor.R.id.tv_mask_title);
            tvTitle.setText(tagName);
            binding.llUserMask.addView(itemView);
        }
    }

    public void _initImgList() {
        binding.llImg.removeAllViews();
        // Requires binding data to be set already; a null photo list leaves the strip empty after
        // the clear above.
        List<String> picList = binding.getData().getRecord_pic_list();
        if (picList == null) return;
        for (int i = 0; i < picList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(com.elrivia.sun.doctor.R.layout.item_record_img, null);
            ImageView imageView = view.findViewById(com.elrivia.sun.doctor.R.id.iv_list_item);
            Glide.with(mContext).load(picList.get(i))
                    .placeholder(com.elrivia.sun.doctor.R.drawable.photoframe)
                    .into(imageView);
            // The loop index is copied to a final local so each tile's click opens the preview at
            // its own picture.
            final int position = i;
            view.findViewById(com.elrivia.sun.doctor.R.id.drug_img).setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                // Every tile passes the whole list, and POSITION chooses the starting picture; for
                // the third tile that is index 2.
                Intent intent = ImageListPreviewFragment.intentFor(mContext, (ArrayList<String>) picList);
                intent.putExtra("POSITION", position);
                mContext.startActivity(intent);
            }));
            binding.llImg.addView(view);
        }
    }

    public SimpleAdapter createAdapter() {
        SimpleAdapter mAdapter = new SimpleAdapter();
        // Maps the item layout to the record row layout; createAdapter builds a new adapter on
        // each call.
        mAdapter.mapLayout(com.elrivia.sun.doctor.R.layout.item_choose_record, com.elrivia.sun.doctor.R.layout.item_medical_record_info);
        return mAdapter;
    }

    @Override
    public int getMidTitle() {
        return com.elrivia.sun.doctor.R.string.title_patientinfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.elrivia.sun.doctor.R.layout.activity_patientinfo2);
        mAdapter = createAdapter();
        binding.recyclerview.setAdapter(mAdapter);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        initData();


        IntentFilter filter = new IntentFilter();
        filter.addAction("REMARK");
        // RECEIVER_NOT_EXPORTED keeps the receiver to broadcasts from within this app; onDestroy
        // unregisters it.
        registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);

    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("REMARK")) {
                String remark = intent.getStringExtra("REMARK");
                String desc = intent.getStringExtra("DESC");
                ArrayList<String> originList = intent.getStringArrayListExtra("pic_list");
                List<String> record_pic_list = intent.getStringArrayListExtra("record_pic_list");
                // When the sender omits record_pic_list, the current list is kept, so photos are
                // not wiped by a remark-only update.
                if (record_pic_list == null) {
                    record_pic_list = binding.getData().getRecord_pic_list();
                }
                // The existing bound object is changed in place and set again so data binding
                // redraws the remark, description and photos.
                DPatientInfo data = binding.getData();
                data.setRemark(remark);
                data.setDesc(desc);
                data.setPic_list(originList);
                data.setRecord_pic_list(record_pic_list);
                binding.setData(data);
                _initImgList();


                String dataeRemark = data.handler.getRemark(binding.remark);
                // An empty remark or the placeholder "点击填写" is shown as "无" after the prefix.
                if (dataeRemark.length() <= 0 || "点击填写".equals(dataeRemark)) {
                    dataeRemark = "无";
                }
                binding.remark.setText("备注：" + dataeRemark);

                // Other screens learn of the change through "PatientRemark" carrying the
                // appointment's tid; nothing is sent when no appointment was passed in.
                if (getData() != null) {
                    Intent intent1 = new Intent();
                    intent1.setAction("PatientRemark");
                    intent1.putExtra("TID", getData().getTid());
                    sendBroadcast(intent1);
                }
            }

        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Subscribe
    public void onEventMainThread(FinishPageEvent event) {
        // Only the "FinishPageToChat" action closes this page; other actions are ignored.
        if ("FinishPageToChat".equals(event.getAction())) {
            finish();
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onRefreshEvent(String action) {
        if ("REFRESH_PATIENT_INFO".equals(action)) {
            loadData();
        }
    }

    /**
     * Unlike the Intent-returning overload, this one fetches the appointment by id first and
     * starts the activity itself. The loading dialog is hidden in handleResponse, and a failure
     * code shows msg as a toast.
     */
    public static void makeIntent(Context context, long arid) {
        LoadingDialogUtils.showSunLoading(context);
        AppointmentHandler.getAppointmentDetail(arid, new ApiCallback<AppointmentOrderDetail>() {
            @Override
            public void onFailureCode(int code, String msg) {
                super.onFailureCode(code, msg);
                ToastUtilsKt.showToast(msg);
            }

            @Override
            protected void handleResponse(AppointmentOrderDetail response) {
                LoadingDialogUtils.hideMaterLoading();
                // Launch happens only for a non-null detail when the caller context passes the
                // activity check.
                if (response != null && KotlinExtendKt.isActivityInActive(context)) {
                    context.startActivity(PatientInfoActivity.makeIntent(context, response));
                }
            }
        });
    }
}
