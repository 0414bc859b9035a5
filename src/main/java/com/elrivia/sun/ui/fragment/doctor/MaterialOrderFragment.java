/*
 * Shows the chosen materials with their counts and a confirm text; a tap on the confirm sends all
 * of them as one application. The records come from getArgs as a serializable list. They are read
 * again from the arguments both to build the rows and to build the request. The confirm is
 * disabled while the request runs. Success broadcasts update_material and finishes the activity,
 * and a failure code enables the confirm again.
 */
package com.elrivia.sun.ui.fragment.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elrivia.sun.entity.MaterialRecord;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.ProfileModule;

import java.util.ArrayList;

/**
 * Confirms an application for the chosen materials: lists them and, on confirm, sends the
 * application, tells the materials list to reload (update_material) and closes.
 */
public class MaterialOrderFragment extends Fragment {
    private static final String RECORDS = "RECORDS";

    public static Bundle getArgs(ArrayList<MaterialRecord> records) {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", "MaterialOrderFragment");
        bundle.putSerializable(RECORDS, records);
        return bundle;
    }

    @SuppressWarnings("unchecked")
    private ArrayList<MaterialRecord> records() {
        // The arguments must hold RECORDS. The cast is unchecked, so a wrong element type shows up
        // only when a row reads it.
        return (ArrayList<MaterialRecord>) requireArguments().getSerializable(RECORDS);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // This is 16 dp in pixels; at density 2.0 it is 32 px. It pads the whole layout and the
        // space above and below the confirm.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        for (MaterialRecord record : records()) {
            TextView row = new TextView(getContext());
            // For example, a title with number 3 reads as title*3份.
            row.setText(record.getMaterial_title() + "*" + record.getNumber() + "份");
            root.addView(row);
        }
        TextView confirm = new TextView(getContext());
        confirm.setText("确认申请");
        confirm.setPadding(0, padding, 0, padding);
        confirm.setOnClickListener(v -> apply(confirm));
        root.addView(confirm);
        return root;
    }

    private void apply(View confirm) {
        // Disabled first so that repeated taps cannot send a second application while one is
        // pending.
        confirm.setEnabled(false);
        ServiceFactory.of(ProfileModule.class).apply_material(java.util.Collections.singletonMap("materials", records())).enqueue(new ApiCallback<Object>() {
            @Override
            protected void handleResponse(Object response) {
                // A detached fragment has no activity, so the result is dropped.
                if (getActivity() == null) return;
                // setPackage limits the broadcast to this app's own receivers.
                getActivity().sendBroadcast(new Intent("update_material").setPackage(getActivity().getPackageName()));
                getActivity().finish();
            }

            @Override
            public void onFailureCode(int code, String msg) {
                super.onFailureCode(code, msg);
                confirm.setEnabled(true);
            }
        });
    }
}
