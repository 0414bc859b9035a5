/*
 * Builds a form in code with two prefilled EditTexts and a Save button. save() sends the patient
 * id and both texts to the server behind a loading dialog. On the reply it hides the dialog,
 * broadcasts "REMARK" with the new texts and closes the activity. The picture list is never edited
 * here: it goes from the arguments into the broadcast unchanged, so the receiver gets back what it
 * sent.
 */
package com.elrivia.sun.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elrivia.sun.entity.doctor.DPatientInfo;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.util.FragmentFactory;

import java.util.ArrayList;
import java.util.HashMap;

import io.ganguo.library.dialog.LoadingDialogUtils;

/**
 * The doctor edits a patient's remark and description. Saving stores them on the server, tells the
 * patient card by the "REMARK" broadcast (REMARK, DESC, pic_list) and closes the page.
 */
public class EditPatientRemarkFragment extends Fragment {

    public static Bundle getArgs(DPatientInfo patient) {
        Bundle bundle = new Bundle();
        bundle.putString(FragmentFactory.FRAGMENT_NAME, "EditPatientRemarkFragment");
        bundle.putLong("PATIENT_ID", patient.getId());
        bundle.putString("REMARK", patient.getRemark());
        bundle.putString("DESC", patient.getDesc());
        // A null picture list becomes an empty one, so the broadcast always carries a list. The
        // copy is needed because putStringArrayList takes only an ArrayList.
        bundle.putStringArrayList("pic_list", patient.getPic_list() == null ? new ArrayList<>() : new ArrayList<>(patient.getPic_list()));
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText remark = new EditText(requireContext());
        remark.setHint("备注名");
        remark.setText(args.getString("REMARK"));
        EditText desc = new EditText(requireContext());
        desc.setHint("描述");
        desc.setText(args.getString("DESC"));
        Button save = new Button(requireContext());
        save.setText("保存");
        // The texts are read when Save is tapped, so a save sends what the fields hold at that
        // moment.
        save.setOnClickListener(v -> save(remark.getText().toString(), desc.getText().toString()));
        layout.addView(remark);
        layout.addView(desc);
        layout.addView(save);
        return layout;
    }

    private void save(String remark, String desc) {
        // The patient id comes from the arguments; without PATIENT_ID getLong gives 0 and that is
        // what is sent.
        Bundle args = requireArguments();
        HashMap<String, Object> params = new HashMap<>();
        params.put("patient_id", args.getLong("PATIENT_ID"));
        params.put("remark", remark);
        params.put("desc", desc);
        // The dialog is shown before the request is queued and is hidden in handleResponse.
        LoadingDialogUtils.showSunLoading(requireContext());
        ServiceFactory.of(ProfileModule.class).savePatientRemark(params).enqueue(new ApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                LoadingDialogUtils.hideMaterLoading();
                // The dialog is hidden first, so even when the activity is already gone it does
                // not stay up. Without an activity, both the broadcast and finish are skipped.
                if (getActivity() == null) {
                    return;
                }
                Intent intent = new Intent("REMARK");
                intent.putExtra("REMARK", remark);
                intent.putExtra("DESC", desc);
                // The list is taken from the arguments as it was packed by getArgs.
                intent.putStringArrayListExtra("pic_list", args.getStringArrayList("pic_list"));
                getActivity().sendBroadcast(intent);
                getActivity().finish();
            }
        });
    }
}
