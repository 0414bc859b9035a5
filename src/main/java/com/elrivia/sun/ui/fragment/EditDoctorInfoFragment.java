/*
 * Read-only page for a DoctorBase: intentFor packs the profile with the fragment name and opens it
 * in SingleFragmentActivity under the doctor_info title. onCreateView inflates the layout and
 * copies name, hospital and professional title into three text views, with no server call.
 */
package com.elrivia.sun.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;

/**
 * The doctor's certification details, in their plainest form: the profile's name, hospital and
 * title, shown in the page that certification opens.
 */
public class EditDoctorInfoFragment extends Fragment {

    public static Intent intentFor(Context context, DoctorBase base) {
        Bundle args = new Bundle();
        // The key is written as a string literal here, not through FragmentFactory.FRAGMENT_NAME
        // as the other fragments do.
        args.putString("FRAGMENT_NAME", "EditDoctorInfoFragment");
        args.putParcelable("DATA", base);
        return SingleFragmentActivity.intentFor(context, context.getString(R.string.doctor_info), args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_doctor_info, container, false);
        DoctorBase base = requireArguments().getParcelable("DATA");
        // A missing profile leaves the layout's own texts in place.
        if (base != null) {
            ((TextView) view.findViewById(R.id.tvName)).setText(base.getName());
            ((TextView) view.findViewById(R.id.tvHospital)).setText(base.getHospital());
            ((TextView) view.findViewById(R.id.tvTitle)).setText(base.getProfessional_title());
        }
        return view;
    }
}
