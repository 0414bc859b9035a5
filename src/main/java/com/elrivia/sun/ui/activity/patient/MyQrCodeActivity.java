package com.elrivia.sun.ui.activity.patient;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.ganguo.library.BaseApp;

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

    /**
     * Saves the bitmap under the given file name (".png" as PNG, else JPEG) in the app's pictures
     * folder, as BitmapUtils.savePicture does; null when it cannot be written.
     */
    public static File savePicture(Bitmap bitmap, String name) {
        File dir = BaseApp.ins().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = BaseApp.ins().getFilesDir();
        }
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            return null;
        }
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
        if (data != null) {
            ((TextView) findViewById(R.id.tvName)).setText(data.getName());
        }
    }
}
