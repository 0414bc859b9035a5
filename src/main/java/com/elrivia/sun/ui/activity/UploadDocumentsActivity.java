/*
 * The list images holds the certificate's photos as strings and is the state every method shares.
 * onCreate seeds it from the IMAGES extra, camera and library results append to it, and showImages
 * redraws one text row per entry after each change. The add button opens
 * DoctorUploadCertSelectDialog, and the key the user picks goes to pick. save posts the KEY extra
 * and the whole list to CertificateService; once the server accepts, it broadcasts SAVE_DOCUMENTS
 * and finishes.
 */
package com.elrivia.sun.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.ui.fragment.ImageListPreviewFragment;
import com.elrivia.sun.ui.widget.PickImageDialog;
import com.elrivia.sun.ui.widget.doctor.DoctorUploadCertSelectDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Uploads the photos of one certificate (its type key and title come from NewIntent): the photos
 * already given are listed, a photo is added from the camera or the photo library, and saving
 * stores them for the doctor and broadcasts SAVE_DOCUMENTS.
 */
public class UploadDocumentsActivity extends BaseFragmentActivity2 {

    /**
     * The two request codes tell onActivityResult which picker a result came from.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_LIBRARY = 2;

    /**
     * The list is final and shared by pick's preview, onActivityResult, showImages and save, so
     * each of them sees the same current entries.
     */
    private final ArrayList<String> images = new ArrayList<>();
    private LinearLayout imageList;
    /**
     * The URI is kept from the camera launch until its result, because the camera writes the photo
     * to this URI and onActivityResult reads it from here rather than from the returned data.
     */
    private Uri cameraUri;

    public static Intent NewIntent(Context context, String title, String key, ArrayList<String> images) {
        Intent intent = new Intent(context, UploadDocumentsActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("KEY", key);
        intent.putExtra("IMAGES", images);
        return intent;
    }

    @Override
    public String getMidTitleString() {
        return getIntent().getStringExtra("TITLE");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_documents);
        imageList = findViewById(R.id.ll_upload_images);
        ArrayList<String> given = getIntent().getStringArrayListExtra("IMAGES");
        if (given != null) {
            for (String image : given) {
                // TextUtils.isEmpty is true for null and for "", so a given list of ["a", "",
                // null] leaves only "a".
                if (!TextUtils.isEmpty(image)) {
                    images.add(image);
                }
            }
        }
        showImages();
        findViewById(R.id.btn_upload_add).setOnClickListener(v -> {
            DoctorUploadCertSelectDialog dialog = new DoctorUploadCertSelectDialog();
            dialog.setHandleUnit(key -> {
                pick(key);
                return Unit.INSTANCE;
            });
            dialog.show(this);
            // The dialog is told after show whether any photo exists yet, so its full-photo item
            // depends on the current list.
            dialog.setFullPhotoItemShow(!images.isEmpty());
        });
        findViewById(R.id.btn_upload_save).setOnClickListener(v -> save());
    }

    private void pick(String key) {
        // "camera" and "photo_library" each start a picker for a result; any other key opens
        // ImageListPreviewFragment over the current list.
        switch (key) {
            case "camera":
                // Each photo gets a new file in the cache directory named by the current time.
                // FileProvider refuses a path its authority does not cover, so
                // PickImageDialog.FILE_PROVIDER must map that directory.
                cameraUri = FileProvider.getUriForFile(this, PickImageDialog.FILE_PROVIDER,
                        new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg"));
                // The write-permission flag lets the camera app write the photo into the
                // provider's URI.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CAMERA);
                break;
            case "photo_library":
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_LIBRARY);
                break;
            default:
                startActivity(ImageListPreviewFragment.intentFor(this, images));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result uses the stored cameraUri, and a library result uses the returned data's
        // URI. A cancelled pick has a result code other than RESULT_OK, so nothing is added.
        Uri uri = requestCode == REQUEST_CAMERA ? cameraUri : data == null ? null : data.getData();
        if (resultCode == Activity.RESULT_OK && uri != null) {
            images.add(uri.toString());
            showImages();
        }
    }

    private void showImages() {
        // The rows are cleared and rebuilt from the list, so after each change the shown rows
        // match images one for one.
        imageList.removeAllViews();
        for (String image : images) {
            TextView row = new TextView(this);
            row.setText(image);
            imageList.addView(row);
        }
    }

    private void save() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", getIntent().getStringExtra("KEY"));
        // The whole list is sent, including the entries given in the intent at start.
        params.put("images", images);
        ServiceFactory.of(CertificateService.class).save(params).enqueue(new ApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                // The broadcast and finish run only in handleResponse, so the screen stays open
                // until the server accepts the save.
                sendBroadcast(new Intent("SAVE_DOCUMENTS"));
                finish();
            }
        });
    }

    /** The doctor's certificate photos on the server. */
    public interface CertificateService {
        @POST("java/doctor/certificate/save")
        Call<ApiDTO<String>> save(@Body HashMap<String, Object> params);
    }
}
