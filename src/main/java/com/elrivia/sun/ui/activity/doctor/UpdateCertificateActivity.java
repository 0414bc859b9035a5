/*
 * Lets a doctor reach the upload screens for the new and old versions of the practising
 * certificate. The image lists for both come from the launching intent and only decide whether
 * each row is labelled as uploaded. A tap opens UploadDocumentsActivity with that row's type code
 * and current list. A SAVE_DOCUMENTS broadcast closes this screen.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.databinding.ActivityUpdateCertificateBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.activity.UploadDocumentsActivity;
import com.elrivia.sun.vm.ItemPickList;
import com.tendcloud.dot.DotOnclickListener;

import java.util.ArrayList;

public class UpdateCertificateActivity extends BaseFragmentActivity2 {

    /**
     * Read from the launching intent on each call; null if the caller left out the extra.
     */
    private ArrayList<String> getNewImg() {
        return getIntent().getStringArrayListExtra("NEW");
    }

    private ArrayList<String> getOldImg() {
        return getIntent().getStringArrayListExtra("OLD");
    }

    /**
     * Stores both image lists under the keys NEW and OLD, which getNewImg and getOldImg read back.
     */
    public static Intent makeIntent(Context context, ArrayList<String> _new, ArrayList<String> old) {
        Intent intent = new Intent(context, UpdateCertificateActivity.class);
        intent.putExtra("NEW", _new);
        intent.putExtra("OLD", old);
        return intent;
    }

    private ActivityUpdateCertificateBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_certificate);
        // A row is labelled as uploaded only when its list has at least one element counted by
        // getNotEmptyElement; otherwise the label is cleared.
        if (ItemPickList.getNotEmptyElement(getNewImg()) > 0) {
            binding.tvNew.setText("已上传");
        } else {
            binding.tvNew.setText("");
        }
        if (ItemPickList.getNotEmptyElement(getOldImg()) > 0) {
            binding.tvOld.setText("已上传");
        } else {
            binding.tvOld.setText("");
        }
        binding.llNew.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each row passes its own type code and current image list, so the upload screen
                // starts from what was already uploaded.
                startActivity(UploadDocumentsActivity.NewIntent(mContext, "新版医师执业证书上传", "PRACTITIONER", getNewImg()));
            }
        }));

        binding.llOld.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(UploadDocumentsActivity.NewIntent(mContext, "旧版医师执业证书上传", "OLD_PRACTITIONER", getOldImg()));
            }
        }));

        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // this activity.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SAVE_DOCUMENTS");
        registerReceiver(receiver, intentFilter);

    }

    /**
     * Finishes this screen when documents are saved, so the user returns past it; any other action
     * is ignored.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "SAVE_DOCUMENTS":
                    finish();
                    break;
                default:
                    break;
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }


    @Override
    public String getMidTitleString() {
        return "医师执业证书上传";
    }
}
