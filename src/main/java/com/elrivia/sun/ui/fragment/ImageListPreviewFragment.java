/*
 * Same full-screen image pager as ImageListFragment, plus a menu action that saves the current
 * page's image to the gallery. The save entry is inflated only when the page showing at menu
 * creation holds a non-local link. Choosing it requests permission through PermissionHelper. Once
 * permission is granted, the bitmap is loaded with Glide on a worker thread and written on the UI
 * thread: through FileUtils on Android Q and above, or through PictureSaver plus a media scan
 * below that.
 */
package com.elrivia.sun.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.activity.TabActivity;
import com.elrivia.sun.ui.camera.PictureSaver;
import com.elrivia.sun.ui.pager.BindingPagerAdapter;
import com.elrivia.sun.util.FileUtils;
import com.elrivia.sun.util.PermissionsUtil;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.ItemPickImage;
import com.selnotor.common.util.PermissionHelper;

import io.ganguo.library.dialog.LoadingDialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageListPreviewFragment extends TabActivity {
    public static final String TAG = ImageListPreviewFragment.class.getSimpleName();
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private Handler myHandler = new Handler();
    private long enqueue;

    public static Intent intentFor(Context context, ArrayList<String> imagePath) {
        Intent intent = new Intent(context, ImageListPreviewFragment.class);
        intent.putExtra("DATA", imagePath);
        return intent;
    }

    @Override
    protected void initPagerTabs() {
        binding.pagerTabsContainer.setVisibility(View.GONE);
    }

    @Override
    protected PagerAdapter createPagerAdapter() {
        ArrayList<String> imagePath = getData();
        List<BaseItem> items = new ArrayList<>();
        if (getData() != null) {
            for (int i = 0; i < imagePath.size(); i++) {
                String path = imagePath.get(i);
                ItemPickImage item = new ItemPickImage(R.layout.item_image_page, path);
                int title = i + 1;
                item.setTitle(title + "/" + imagePath.size());
                item.setItemId(String.valueOf(title));
                item.setPosition(title);
                items.add(item);
            }
        }
        BindingPagerAdapter<BaseItem> adapter = new BindingPagerAdapter<>();
        adapter.setItems(items);
        return adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.flRoot.setBackgroundColor(getResources().getColor(R.color.text_black));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This is evaluated only when the menu is created, against whichever page is showing then.
        // The list must be non-empty before the current index is read from it.
        if (getData() != null && getData().size() > 0
                && isDownloadableLink(getData().get(binding.vp.getCurrentItem()))) {
            getMenuInflater().inflate(R.menu.menu_save_image, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_save_image) {
            return super.onOptionsItemSelected(item);
        }
        saveImage();
        return true;
    }

    private boolean isDownloadableLink(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return !url.startsWith("file://");
    }

    private void saveImage() {
        // Request code 1106 identifies this request. The lambda returns null to satisfy its Kotlin
        // function type.
        PermissionHelper.Companion.requestPermissions(ImageListPreviewFragment.this, 1106,
                (requestCode, granted) -> {
                    if (granted) {
                        saveCurrentImage();
                    } else {
                        ToastUtils.showMessageWithCenter("请先打开保存权限再进行保存");
                    }
                    return null;
                });
    }

    // 保存当前显示的图片
    private void saveCurrentImage() {
        LoadingDialogUtils.showSunLoading(ImageListPreviewFragment.this);
        int currentItem = binding.vp.getCurrentItem();
        List<String> data = getData();

        if (currentItem < 0 || currentItem >= data.size()) {
            ToastUtils.showMessageWithCenter("无效图片");
            return;
        }

        String imageUrl = data.get(currentItem);
        if (TextUtils.isEmpty(imageUrl)) {
            ToastUtils.showMessageWithCenter("图片地址为空");
            return;
        }

        // 使用 Glide 加载并保存图片
        new Thread(() -> {
            try {
                // onlyRetrieveFromCache(false) lets Glide fetch from the network when the image is
                // not cached. The MIN_VALUE sizes below are Glide's SIZE_ORIGINAL value.
                RequestOptions options = new RequestOptions()
                        .onlyRetrieveFromCache(false);

                // 同步加载图片（在后台线程中执行）
                Bitmap bitmap = Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(imageUrl)
                        // 原始尺寸
                        .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .get();

                if (bitmap != null && !bitmap.isRecycled()) {
                    // 在主线程更新UI
                    runOnUiThread(() -> {
                        LoadingDialogUtils.hideMaterLoading();
                        // On Q and above, the boolean result of saveBitmap2Gallery decides which
                        // toast is shown. Older versions write a PNG named by the current millis
                        // and broadcast ACTION_MEDIA_SCANNER_SCAN_FILE so the gallery picks up the
                        // file.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                            try {
                                boolean result = FileUtils.saveBitmap2Gallery(bitmap,true);
                                if (result){
                                    ToastUtils.makeText(mContext, "保存图片成功", Toast.LENGTH_SHORT).show();
                                }else{
                                    ToastUtils.makeText(mContext, "保存图片失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                }
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                                ToastUtils.makeText(mContext, "图片已经保存成功，请安装查看图片的软件来打开图片", Toast.LENGTH_SHORT).show();
                            }
                        } else{
                            // 保存到相册
                            File imageFile = PictureSaver.savePicture(bitmap, System.currentTimeMillis() + ".png", true);
                            if (imageFile == null) {
                                ToastUtils.makeText(mContext, "保存图片失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                // Leaves only the UI runnable; the loading dialog was already
                                // hidden above.
                                return;
                            }

                            // 通知系统相册更新
                            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            mediaScanIntent.setData(Uri.fromFile(imageFile));
                            sendBroadcast(mediaScanIntent);
                            try {
                                ToastUtils.makeText(mContext, "保存图片成功", Toast.LENGTH_SHORT).show();
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                                ToastUtils.makeText(mContext, "图片已经保存成功，请安装查看图片的软件来打开图片", Toast.LENGTH_SHORT).show();
                            }
                        }

                    });

                } else {
                    runOnUiThread(() -> {
                        LoadingDialogUtils.hideMaterLoading();
                        ToastUtils.showMessageWithCenter("图片加载失败");
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                // 在主线程显示错误
                runOnUiThread(() -> {
                    LoadingDialogUtils.hideMaterLoading();
                    ToastUtils.showMessageWithCenter("保存失败: " + e.getMessage());
                });
            }
        }).start();
    }

    private ArrayList<String> getExtensionList() {
        return getIntent().getStringArrayListExtra("extensionList");
    }

    private ArrayList<String> getData() {
        return getIntent().getStringArrayListExtra("DATA");
    }

    /**
     * Handles results for any request code. If the first result is a denial, it offers a dialog
     * that opens the app's settings page. Otherwise, including when the result array is empty, it
     * calls saveImage again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            PermissionsUtil.goToSettings(mContext, "此功能需要\"读写手机存储\"权限，请打开！", new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    PermissionsUtil.getAppDetailSettingIntent(mContext);
                }
            });
        } else {
            saveImage();
        }

    }
}
