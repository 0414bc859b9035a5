/*
 * Shows a record's existing photos in a two-column grid, lets the user add new photos and upload
 * them, and submits the uploaded addresses. Intent extras supply the record, a doctor id and an
 * optional reminder tip. The doctor id picks the mode: -1 retitles the screen, a positive id
 * submits through reportSaveRecordPics and then opens the doctor's detail, and any other value
 * uses saveRecordPics, broadcasts a refresh and closes. Existing photos and a trailing picker item
 * share one SortedListAdapter. Picked images come back through onActivityResult and are uploaded,
 * their returned address is stored on the item, and onClick gathers those addresses on confirm.
 */
package com.elrivia.sun.ui.activity.patient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrivia.sun.databinding.ActivityPatientReportBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.widget.FullyGridLinearLayoutManager;
import com.elrivia.sun.ui.widget.PickImageDialog;
import com.elrivia.sun.util.RichTextUtil;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.util.newupload.AppUploadFileHelper;
import com.elrivia.sun.vm.ItemPickImages;
import com.tendcloud.dot.DotOnclickListener;
import io.ganguo.library.dialog.LoadingDialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class PatientReportActivity extends BaseFragmentActivity2 implements View.OnClickListener {

    private ActivityPatientReportBinding binding;
    /**
     * Created lazily by adapter(). initView must call adapter() before parseUpImg and before the
     * span lookup runs, because both read this field directly.
     */
    public SortedListAdapter<ViewDataBinding> sortedListAdapter;

    /**
     * Builds the launch intent without a reminder tip, putting the record under "DATA" and the
     * doctor id under "DATA_ID".
     */
    public static Intent makeIntent(Context context, AppointmentRecord patient, long doctorId) {
        Intent intent = new Intent(context, PatientReportActivity.class);
        intent.putExtra("DATA", patient);
        intent.putExtra("DATA_ID", doctorId);
        return intent;
    }

    private long getDoctorId() {
        // Returns 0 when the extra is missing, which onClick treats like any non-positive id: back
        // just closes, and confirm uses saveRecordPics.
        return getIntent().getLongExtra("DATA_ID", 0);
    }

    private String getShowUploadRemindTip() {
        return getIntent().getStringExtra("showUploadRemindTip");
    }

    private AppointmentRecord getData() {
        // onCreate binds this result and initView dereferences it, so every launch must carry a
        // record.
        return (AppointmentRecord) getIntent().getParcelableExtra("DATA");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_patient_report);
        binding.setData(getData());

        initView();
    }

    private void initView() {
        // Only -1 swaps the header texts and hides the tip; any other value keeps the layout's own
        // text.
        if (getDoctorId() == -1) {
            binding.tvBack.setText("");
            binding.title.setText("病历照片");
            binding.tvConfirm.setText("提交");
            binding.tvTip.setVisibility(View.GONE);
        }
        binding.recyclerView.setAdapter(adapter());
        binding.recyclerView.setLayoutManager(createLayoutManager());
        // The adapter must already be attached, because parseUpImg inserts straight into
        // sortedListAdapter.
        parseUpImg(getData().getPic_list());

        binding.tvBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvConfirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

        if (!TextUtils.isEmpty(getShowUploadRemindTip())) {
            String tip = getShowUploadRemindTip();
            binding.tvUploadRemindTip.setText(RichTextUtil.parseHighLightOrRich(tip));
            binding.tvUploadRemindTip.setVisibility(View.VISIBLE);
        }
        binding.tvImgTip.setVisibility(View.VISIBLE);
    }

    /**
     * Turns each source URL into a read-only image item, then appends the picker item. For three
     * URLs the items get position and id 1, 2 and 3, and the picker's item size becomes 3. With
     * null or empty input only the picker is inserted, and its item size is never set here.
     */
    private void parseUpImg(List<String> src) {
        final ItemPickImages pickerItem = new ItemPickImages(R.layout.item_pick_record_img,"");
        final List<AdapterItem> adapterItemList = new ArrayList<>();
        pickerItem.setSpan(6);
        if (src != null && src.size() > 0) {
            for (int i = 0; i < src.size(); i++) {
                ItemPickImages itemImg = new ItemPickImages(R.layout.item_report_view_image,src.get(i));
                itemImg.setPosition(i + 1);
                itemImg.setItemId(String.valueOf(i+1));
                itemImg.setParentId("0");
                itemImg.setSpan(6);
                // Disabled items are skipped when onClick collects addresses, so photos loaded
                // from the record are not sent again.
                itemImg.setEnabled(false);
                pickerItem.registerItemChangedListener(itemImg);
                adapterItemList.add(itemImg);
            }
            pickerItem.setItemSize(src.size());
        }
        // Whenever any picker property changes, its layout is chosen again: an item size of 9999
        // switches it to the empty layout, and any other value restores the picker layout.
        pickerItem.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (pickerItem.getItemSize() == 9999) {
                    pickerItem.setItemLayoutId(R.layout.item_empty);
                }else {
                    pickerItem.setItemLayoutId(R.layout.item_pick_record_img);
                }

            }
        });
        // The picker item always sits last, marked by the id "9999"
        pickerItem.setItemSizeConstrain(9999);
        pickerItem.setPosition(9999);
        pickerItem.setParentId("0");
        pickerItem.setItemId("9999");
        adapterItemList.add(pickerItem);
        sortedListAdapter.insertAll(adapterItemList);
    }

    public SortedListAdapter adapter() {
        if (sortedListAdapter == null) {
            sortedListAdapter = new SortedListAdapter<>();
        }
        return sortedListAdapter;
    }

    /**
     * Each item spans 6 of these 12 columns, so the grid shows two photos per row.
     */
    protected static final int GRID_LAYOUT_COUNT = 12;
    @NonNull
    public GridLayoutManager createLayoutManager() {
        GridLayoutManager gridLayoutManager = new FullyGridLinearLayoutManager(
                mContext, GRID_LAYOUT_COUNT, LinearLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The span comes straight from the item at that adapter position, so every item
                // must report one.
                return sortedListAdapter.get(position).getSpan();
            }
        });
        return gridLayoutManager;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored and leave the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            final File file = PickImageDialog.handleRequestNotCompressImage(mContext, data, requestCode);
            String path = "file://" + file.getAbsolutePath();
            // The decoded value is used as the adapter index of the item that opened the picker.
            int requestCode1 = PickImageDialog.getRequestCode(requestCode);
            ItemPickImages itemPickImages = (ItemPickImages) sortedListAdapter.get(requestCode1);
            final ItemPickImages itemImg;
            // Picking from the picker item adds a new image item in front of it
            if ("9999".equals(itemPickImages.getItemId())) {
                itemImg = new ItemPickImages(R.layout.item_report_view_image,"");
                // With three photos the picker sits at index 3, so the new item gets position 4,
                // following 1, 2 and 3. Its item size is 3, which is the count of 4 minus the
                // picker.
                itemImg.setPosition(requestCode1+1);
                itemImg.setSpan(6);
                itemImg.setShowred(false);
                itemImg.pmedicalRecordIndex = true;
                itemImg.setItemSize(sortedListAdapter.getItemCount()-1);
                itemImg.setParentId(itemPickImages.getParentId());
                // The random suffix keeps ids distinct even when two items end up with the same
                // position.
                itemImg.setItemId(String.valueOf(itemImg.getPosition()) + UUID.randomUUID().toString());
                itemPickImages.registerItemChangedListener(itemImg);
                sortedListAdapter.insert(itemImg);
            } else {
                itemImg = itemPickImages;
            }
            // The item holds the picked file before any server address exists.
            itemImg.setLocalPath(path);


            LoadingDialogUtils.showMaterLoading(mContext, "正在上传图片");
            // On success the returned address becomes the item's src and the item is inserted
            // again. On failure only the dialog is hidden, so src stays empty and onClick will not
            // submit that item.
            AppUploadFileHelper.uploadPhoto(file, "USER", s -> {
                LoadingDialogUtils.hideMaterLoading();
                itemImg.setSrc(s);
                sortedListAdapter.insert(itemImg);
                return null;
            },s->{
                LoadingDialogUtils.hideMaterLoading();
                return null;
            }, false, null, null);


        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_back:
                // A positive doctor id leads on to the doctor's detail; otherwise the screen just
                // closes.
                if (getDoctorId() > 0) {
                    makeAppointment();
                }else  {
                    finish();
                }
                break;
            case R.id.tv_confirm:
                // More than one item means at least one entry exists besides the picker.
                if (sortedListAdapter.getItemCount() > 1) {
                    List<String> list = new ArrayList<>();
                    HashMap<String,  Object> map = new HashMap<>();
                    // Stops before the last entry, the picker, and keeps only enabled items that
                    // already have an uploaded src.
                    for (int i = 0; i< sortedListAdapter.getItemCount() -1;i++){
                        if (sortedListAdapter.get(i) instanceof ItemPickImages) {
                            ItemPickImages itemPickImages = (ItemPickImages) sortedListAdapter.get(i);
                            if (itemPickImages.isEnabled() && !TextUtils.isEmpty(itemPickImages.getSrc())) {
                                list.add(itemPickImages.getSrc());
                            }
                        }
                    }
                    map.put("pics",list);
                    map.put("record_id",getData().getId());
                    ProfileModule module = ServiceFactory.of(ProfileModule.class);
                    // With a doctor id the request is sent even when the list is empty. Without
                    // one, an empty list is rejected with a toast.
                    if (getDoctorId() > 0) {
                        map.put("doctor_id",getDoctorId());
                        LoadingDialogUtils.showSunLoading(mContext);
                        module.reportSaveRecordPics(map).enqueue(new ApiCallback<String>() {
                            @Override
                            protected void handleResponse(String response) {
                                LoadingDialogUtils.hideMaterLoading();
                                ToastUtils.makeText(mContext, "报到成功", Toast.LENGTH_SHORT).show();
                                makeAppointment();
                            }
                        });
                    }else {
                        if (list.size() == 0){
                            ToastUtils.makeText(mContext, "请选择需要上传的图片", Toast.LENGTH_SHORT).show();
                        }else {
                            LoadingDialogUtils.showSunLoading(mContext);
                            module.saveRecordPics(map).enqueue(new ApiCallback<String>() {
                                @Override
                                protected void handleResponse(String response) {
                                    LoadingDialogUtils.hideMaterLoading();
                                    ToastUtils.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent();
                                    // Receivers registered for this action are told to refresh
                                    // before this screen closes.
                                    intent.setAction("REFRESH_RECORD_1");
                                    sendBroadcast(intent);
                                    finish();
                                }
                            });
                        }
                    }
                }else {
                    ToastUtils.makeText(mContext, "请选择需要上传的图片", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void makeAppointment() {
        // Opens the doctor's detail, then finishes so that going back does not return to this
        // screen.
        AppointmentHandler.doctorDetail(mContext,getDoctorId());
        finish();
    }

    /**
     * Works like the other overload but adds the reminder tip only when it is non-empty. initView
     * then shows that tip as rich text.
     */
    public static Intent makeIntent(Context context, AppointmentRecord reportRecord, long doctorId,String remmindTip) {
        Intent intent = new Intent(context, PatientReportActivity.class);
        intent.putExtra("DATA", reportRecord);
        intent.putExtra("DATA_ID", doctorId);
        if (StringUtil.isNoEmpty(remmindTip)){
            intent.putExtra("showUploadRemindTip", remmindTip);
        }
        return intent;
    }

}
