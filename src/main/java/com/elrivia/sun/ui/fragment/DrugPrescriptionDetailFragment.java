/*
 * Shows a drug from the arguments straight away, then asks the server for that drug's detail by id
 * and redraws the fields with the reply if the fragment is still attached. The button posts a
 * DrugEvent that carries the drug from the arguments as JSON, not the server's reply, and then
 * closes the host activity. The button's label, its visibility and the event's action all come
 * from optional argument keys that getArgs does not set.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.immutables.DrugPrescriptions;
import com.elrivia.sun.module.DrugModule;
import com.elrivia.sun.util.FragmentFactory;
import com.selnotor.medicalRecord.action.DrugEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * A drug's detail, loaded from the server by the drug's id. Opened from a drug picker it offers to
 * select the drug (or edit it when "isEdit": it is in the cart already), telling the picker by a
 * DrugEvent with the picker's "singleTaskTag"; "inType" "look" only shows the drug.
 */
public class DrugPrescriptionDetailFragment extends Fragment {
    private static final String DRUG = "DRUG";

    /**
     * Sets only the FragmentFactory name and the drug parcel; inType, isEdit and singleTaskTag
     * must be added by whoever opens the page. If they are missing, getString gives null, so the
     * button shows; getBoolean gives false, so it selects; getLong gives 0.
     */
    public static Bundle getArgs(DrugPrescriptions drug) {
        Bundle args = new Bundle();
        args.putString(FragmentFactory.FRAGMENT_NAME, "DrugPrescriptionDetailFragment");
        args.putParcelable(DRUG, drug);
        return args;
    }

    private TextView name;
    private TextView spec;
    private TextView manufacturer;
    private TextView price;
    private TextView instruction;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_drug_prescription_detail, container, false);
        name = root.findViewById(R.id.tv_name);
        spec = root.findViewById(R.id.tv_spec);
        manufacturer = root.findViewById(R.id.tv_manufacturer);
        price = root.findViewById(R.id.price);
        instruction = root.findViewById(R.id.tv_instruction);
        Bundle args = requireArguments();
        DrugPrescriptions drug = args.getParcelable(DRUG);
        TextView select = root.findViewById(R.id.select_btn);
        // The constant is on the left, so a null inType simply counts as not "look".
        boolean look = "look".equals(args.getString("inType"));
        select.setVisibility(look ? View.GONE : View.VISIBLE);
        select.setText(args.getBoolean("isEdit") ? R.string.p4_drug_edit : R.string.p4_drug_select);
        select.setOnClickListener(v -> {
            // isEdit is read again at click time from the same bundle, so the action always
            // matches the label set above.
            String action = args.getBoolean("isEdit") ? DrugEvent.DRUG_DETAIL_EDIT : DrugEvent.DRUG_DETAIL_SELECT;
            // Uses the argument drug captured by the lambda, so edits from the detail reply are
            // not what the picker receives.
            EventBus.getDefault().post(new DrugEvent(action, JSON.toJSONString(drug), args.getLong("singleTaskTag")));
            requireActivity().finish();
        });
        // With no drug in the arguments the fields stay empty and no request is sent.
        if (drug != null) {
            show(drug);
            ServiceFactory.of(DrugModule.class).drugDetail(drug.getId()).enqueue(new ApiCallback<DrugPrescriptions>() {
                @Override
                public void handleResponse(DrugPrescriptions data) {
                    // The reply can arrive after the fragment has left its activity; isAdded keeps
                    // show() from writing to views of a gone page.
                    if (data != null && isAdded()) {
                        show(data);
                    }
                }
            });
        }
        return root;
    }

    private void show(DrugPrescriptions drug) {
        name.setText(drug.getDrug_name());
        spec.setText(drug.getSpecification());
        manufacturer.setText(drug.getManufacturer());
        // Null or empty price shows nothing; "12.5" shows "¥12.5".
        price.setText(TextUtils.isEmpty(drug.getPrice()) ? "" : "¥" + drug.getPrice());
        instruction.setText(drug.getInstruction());
    }
}
