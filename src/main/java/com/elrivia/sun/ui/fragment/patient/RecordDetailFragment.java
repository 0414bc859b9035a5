/*
 * Shows one medical record by id. It fetches the record from the profile service, binds it into
 * the layout and builds a row of image thumbnails; for doctors it also loads an online history
 * list into a RecyclerView. The record id travels in the fragment arguments built by getArgs, and
 * onActivityCreated starts loading only when that id is positive. EventBus registration in
 * onCreate and the broadcast receiver registered in onActivityCreated are both undone in
 * onDestroy. Two broadcast actions and an id-card auth event each re-run initView, and the fetched
 * record is kept in a field that ImgList and onClick read afterwards.
 */
package com.elrivia.sun.ui.fragment.patient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.elrivia.auto.Factory;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.databinding.FragmentRecordDetailInfoBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.JHistoryAppointment;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.event.PatientIdCardAuthEvent;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.DiagnosisModule;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.serPrescription.action.TempleteFinishEvent;
import com.elrivia.sun.ui.activity.patient.EditRecordActivity;
import com.elrivia.sun.ui.activity.patient.HistoryActivity;
import com.elrivia.sun.ui.activity.patient.PatientReportActivity;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.ui.fragment.ImageListPreviewFragment;
import com.elrivia.sun.ui.fragment.doctor.MedicalRecordPhotosFragment;
import com.elrivia.sun.ui.widget.PatientIdCardAuthDialog;
import com.elrivia.sun.util.KLog;
import com.tendcloud.dot.DotOnclickListener;
import io.ganguo.library.dialog.LoadingDialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
@Factory(id = "RecordDetailFragment", type = BaseFragment.class)
public class RecordDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The same value is written into the FRAGMENT_NAME argument by getArgs.
     */
    public static final String TAG = RecordDetailFragment.class.getSimpleName();
    private FragmentRecordDetailInfoBinding binding;
    /**
     * Null until the first record request succeeds, and replaced on every reload.
     */
    private AppointmentRecord record;
    /**
     * For doctors, initView swaps in a fresh adapter on each call, so a reload starts from an
     * empty history list instead of appending to the old one.
     */
    private SimpleAdapter mAdapter = new SimpleAdapter();


    /**
     * Packs the fragment name and the record id under DATA_ID, which getRecordId reads back.
     */
    public static Bundle getArgs(long recordId) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putLong("DATA_ID", recordId);
        return args;
    }

    /**
     * Bundle.getLong yields 0 when DATA_ID is absent, and onActivityCreated treats that as no
     * record to load.
     */
    private long getRecordId() {
        return getArguments().getLong("DATA_ID");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRecordDetailInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void initView() {

        ProfileModule module = ServiceFactory.of(ProfileModule.class);
        // The loading dialog shown here is hidden in handleResponse once the record reply arrives.
        LoadingDialogUtils.showSunLoading(getActivity());
        module.getMedicalRecordInfo(getRecordId()).enqueue(new ApiCallback<AppointmentRecord>() {

            @Override
            protected void handleResponse(AppointmentRecord response) {
                LoadingDialogUtils.hideMaterLoading();
                // Skipping work after the fragment is finishing avoids touching views that are
                // gone; a null reply keeps whatever was bound before.
                if (isFinish() || response == null) return;
                binding.setData(response);
                // The record must be stored before ImgList runs, because ImgList reads its picture
                // list from this field.
                record = response;

                binding.signInfoView.bindData(response, 1, false);

                // Thumbnails are rebuilt only when the list has entries, so an empty list leaves
                // earlier thumbnails in place.
                if (response.getPic_list() != null && response.getPic_list().size() > 0) {
                    ImgList();
                }
            }
        });
        // Every listener routes through this fragment's onClick, which switches on the view id.
        binding.llEditImg.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.llEditRecord.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.llHistory.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.modifyBackground.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.authLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        // The history section is set up only for doctors.
        if (RoleHelper.isDoctor()) {
            mAdapter = new SimpleAdapter();
            binding.recyclerView.setAdapter(mAdapter);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            ServiceFactory.of(DiagnosisModule.class).recordHistoryDetail(getRecordId(), RoleHelper.isDoctor()).enqueue(new ApiCallback<PageDTO<JHistoryAppointment>>() {
                @Override
                protected void handleResponse(PageDTO<JHistoryAppointment> response) {
                    if (response == null || response.getList() == null) return;
                    // The title carries the entry count; for example, three returned entries show
                    // "(3)".
                    binding.tvHistorySize.setText("线上历史记录(" + (response == null ? 0 : response.getList().size()) + ")");
                    if (response.getList().size() > 0) {
                        mAdapter.putBoolean(2, true);
                        mAdapter.insertAll(response.getList());
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });

        }


    }

    /**
     * Clears the image row, then inflates one item per picture URL, loads it with Glide behind a
     * placeholder, and on tap opens the full-list preview at that item's index.
     */
    public void ImgList() {
        if (isFinish()) return;
        binding.llImg.removeAllViews();
        List pic_list = record.getPic_list();
        if (pic_list == null) return;
        for (int i = 0; i < pic_list.size(); i++) {
            // Copies the index into a final local so each click lambda captures its own value; the
            // third thumbnail sends POSITION 2.
            final int position = i;
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_record_img, null);
            ImageView iv = (ImageView) view.findViewById(R.id.iv_list_item);
            Glide.with(getActivity()).load(((String) pic_list.get(i))).placeholder(R.drawable.photoframe).into(iv);

            view.findViewById(R.id.drug_img).setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                        // The preview intent takes an ArrayList, so the raw list is cast to
                        // ArrayList<String>, which requires the record to hold an ArrayList at
                        // runtime.
                        Intent intent = ImageListPreviewFragment.intentFor(getActivity(), (ArrayList<String>) pic_list);
                        intent.putExtra("POSITION", position);
                        getActivity().startActivity(intent);
                    }
            ));
            binding.llImg.addView(view);
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A missing or zero id skips loading, but the receiver is still registered so the
        // unregister in onDestroy stays balanced.
        if (getRecordId() > 0) initView();

        IntentFilter mIf = new IntentFilter();
        mIf.addAction("REFRESH_RECORD_1");
        mIf.addAction("RecordName");
        // Registered on the host activity, so onDestroy must unregister it from that same
        // activity.
        getActivity().registerReceiver(receiver, mIf);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both actions cause a full reload of record, thumbnails and history.
            if (intent.getAction().equals("REFRESH_RECORD_1") || intent.getAction().equals("RecordName")) {
                initView();
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void patientUploadIdCardEvent(PatientIdCardAuthEvent event) {
        try {
            // A null event or one with auth true reloads the record, while auth false is ignored;
            // any exception is only logged.
            if (event != null && !event.getAuth()) return;
            initView();
        } catch (Exception e) {
            KLog.w(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void templeteFinishEvent(TempleteFinishEvent event) {
        // Closes the host activity on the "FinishPageToChat" action unless this fragment is
        // already finishing.
        if (event != null && "FinishPageToChat".equals(event.getAction())) {
            if (isFinish()) return;
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Stays null for auth_layout and unknown ids, so nothing is started at the end.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.auth_layout:
                if (record != null) {
                    // The auth dialog needs the loaded record's id and name, so taps before
                    // loading do nothing.
                    new PatientIdCardAuthDialog().setId(record.getId()).setUserName(record.getRecord_name()).show();
                }
                break;
            case R.id.ll_edit_img:
                // Patients open the report screen with the record and -1L, while doctors need the
                // loaded record's id for the photos fragment.
                if (!RoleHelper.isDoctor()) {
                    intent = PatientReportActivity.makeIntent(getActivity(), record, -1L);
                } else {
                    if (record == null) return;
                    Bundle bundle = MedicalRecordPhotosFragment.getArgs(record.getId());
                    intent = SingleFragmentActivity.intentFor(getActivity(), "既往就诊信息", bundle);
                }

                break;
            case R.id.ll_edit_record:
            case R.id.modify_background:
                // Both the edit button and the background area open the editor with the current
                // record and true.
                intent = EditRecordActivity.intentFor(getActivity(), record, true);
                break;

            case R.id.ll_history:
                // History uses the argument id, so it works even before the record has loaded.
                intent = HistoryActivity.makeIntent(getActivity(), getRecordId());
                break;

            default:

        }
        if (intent != null) startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; the subscriber methods run on the main thread.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Undoes the registration made in onActivityCreated.
        getActivity().unregisterReceiver(receiver);
    }
}
