package com.elrivia.sun.ui.activity.patient;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.entity.handler.PItemDoctorHandler;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.camera.PictureSaver;

import java.io.File;

/**
 * My QR code: the card that patients scan to find the doctor.
 */
public class MyQrCodeActivity extends BaseFragmentActivity2 {

    public static Intent intentFor(Context context, DoctorBase data) {
        return new Intent(context, MyQrCodeActivity.class).putExtra("DATA", data);
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyQrCodeActivity.class));
    }

    /** Saves the bitmap as a PNG under the given file name in the app's pictures folder; null when it cannot be written. */
    public static File savePicture(Bitmap bitmap, String name) {
        return PictureSaver.savePicture(bitmap, name, false);
    }

    @Override
    public String getMidTitleString() {
        return getString(R.string.my_qr_code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qr_code);
        DoctorBase data = getIntent().getParcelableExtra("DATA");
        if (data == null) {
            data = RoleHelper.getDoctorProfile();
        }
        if (data != null) {
            ((TextView) findViewById(R.id.tvName)).setText(data.getName());
            // the card's code is the one the server keeps for the doctor (qrcode_url of the doctor's detail)
            ImageView qrcode = findViewById(R.id.qrcode);
            PItemDoctorHandler.getPDoctorDetail(data.getId(), new ApiCallback<PItemDoctor>() {
                @Override
                protected void handleResponse(PItemDoctor response) {
                    Glide.with(qrcode).load(response.getQrcode_url()).into(qrcode);
                }
            });
        }
    }
}
