package com.elrivia.sun.ui.activity.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.DrugSpecification;
import com.selnotor.common.util.ToastUtilsKt;

/**
 * A prescription drug that the lists don't hold, typed in by name. Confirming tells the open drug
 * lists by the "CustomMedicine" broadcast (extra "drugName": the drug, with an empty spec), and they
 * close.
 */
public class FillCustomMedicineActivity extends AppCompatActivity {

    public static Intent getArgs(Context context) {
        return new Intent(context, FillCustomMedicineActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_custom_medicine);
        setTitle(R.string.p4_custom_medicine);
        EditText name = findViewById(R.id.et_name);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String drugName = name.getText().toString().trim();
            if (TextUtils.isEmpty(drugName)) {
                ToastUtilsKt.showToast(getString(R.string.p4_drug_name_hint), false, false);
                return;
            }
            DrugSpecification drug = new DrugSpecification();
            drug.drug_name = drugName;
            drug.spec = "";
            Intent intent = new Intent("CustomMedicine");
            intent.putExtra("drugName", drug);
            sendBroadcast(intent);
            finish();
        });
    }
}
