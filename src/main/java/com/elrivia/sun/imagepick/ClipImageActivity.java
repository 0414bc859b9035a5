/*
 * Shows the image passed as the launching intent's data, either for cropping or as a plain
 * preview, chosen by the int extra "type" (default 1). onCreate reads the type and image before
 * initView binds the views, and onResume picks which of the two crop layouts or the plain
 * ImageView is visible and loads the image into it. Confirming saves the cropped bitmap as a JPEG
 * in the temp directory and returns that file's Uri as the result with an "ISCUT" flag. Type 3
 * returns the original Uri uncropped. Cancel and back finish without setting a result.
 */
package com.elrivia.sun.imagepick;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.PreferenceUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 裁剪图片
 */

public class ClipImageActivity extends BaseFragmentActivity2 implements
		View.OnClickListener {

	private static final String TAG = "ClipImageActivity";

	private ClipViewLayout clipViewLayout1;
	private ClipViewLayout clipViewLayout2;

	private ImageView iv_img;
	private TextView btnOk;
	private TextView btnCancel;
	private ImageView back;
	private Uri img;

	/**
	 * Display mode from the intent: 1 uses clipViewLayout1 and 2 uses clipViewLayout2. In onResume
	 * any other value previews in iv_img, while in generateUriAndReturn any value other than 1 or
	 * 3 clips from clipViewLayout2.
	 */
	private int type;


	/**
	 * 设置返回数据
	 */
	private void generateUriAndReturn() {
		Uri uri = null;
		if (type == 3) {
			uri = img;
		} else {
			Bitmap zoomedCropBitmap;
			if (type == 1) {
				zoomedCropBitmap = clipViewLayout1.clip();
			}else{
				zoomedCropBitmap = clipViewLayout2.clip();
			}

			// A null crop leaves the activity open with no result set, so the user can tap confirm
			// again.
			if (zoomedCropBitmap == null) {
				Log.e("android", "zoomedCropBitmap == null");
				return;
			}

			// The file name is fixed, so each crop replaces the previous one in the temp
			// directory; the old file is removed before writing.
			File imageFromCamera = new File(PreferenceUtils.getTempPath(),
					"imageFromCamera");
			if (imageFromCamera.exists()) {
				imageFromCamera.delete();
			}

			uri = Uri.fromFile(new File(PreferenceUtils.getTempPath(),
					"imageFromCamera"));
			if (uri != null) {
				// 保存图片
				OutputStream outputStream = null;
				try {
					outputStream = getContentResolver().openOutputStream(uri);
					if (outputStream != null) {
						// JPEG at quality 90 of 100, written into the temp file that the returned
						// Uri points to.
						zoomedCropBitmap.compress(Bitmap.CompressFormat.JPEG,
								90, outputStream);

					}
				} catch (IOException e) {
					Log.e("android", "Cannot open file: " + uri, e);
				} finally {
					// Closing in finally releases the stream even when opening or compressing
					// threw.
					try {
						if (outputStream != null) {
							outputStream.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}

		// Both the cropped path and the type 3 path return RESULT_OK with ISCUT set to true and
		// the Uri as the intent data.
		if (uri != null) {
			Intent intent = new Intent();
			intent.putExtra("ISCUT", true);
			intent.setData(uri);
			this.setResult(RESULT_OK, intent);
			finish();
		}
	}

	public void initView() {

		clipViewLayout1 = (ClipViewLayout) findViewById(R.id.clipViewLayout1);
		clipViewLayout2 = (ClipViewLayout) findViewById(R.id.clipViewLayout2);
		iv_img = (ImageView) findViewById(R.id.iv_img);

		TextView stockName = (TextView) findViewById(R.id.stock_name);
		// In preview mode the title text is cleared.
		if (type == 3) {
			stockName.setText("");
		}
		back = (ImageView) findViewById(R.id.iv_back);
		btnCancel = (TextView) findViewById(R.id.btn_cancel);
		btnOk = (TextView) findViewById(R.id.bt_ok);
		// All three buttons share this activity as their listener, wrapped by DotOnclickListener,
		// so onClick below dispatches on the view id.
		back.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
		btnCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
		btnOk.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
	}

	/**
	 * 按钮点击事件需在这里书写
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		// 确认
		case R.id.bt_ok:
			generateUriAndReturn();
			break;
		// 取消
		case R.id.btn_cancel:
			finish();
			break;
		case R.id.iv_back:
			finish();
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clip_image);

		// type must be set before initView, which reads it when setting the title.
		type = getIntent().getIntExtra("type", 1);
		img = getIntent().getData();
		initView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so the image is loaded again into the visible view each time the
		// screen comes back to the foreground.
		if (type == 1) {
			clipViewLayout1.setVisibility(View.VISIBLE);
			clipViewLayout2.setVisibility(View.GONE);
			iv_img.setVisibility(View.GONE);
			clipViewLayout1.setImageSrc(img);
		}else if(type == 2){
			clipViewLayout2.setVisibility(View.VISIBLE);
			clipViewLayout1.setVisibility(View.GONE);
			iv_img.setVisibility(View.GONE);
			clipViewLayout2.setImageSrc(img);
		} else {
			clipViewLayout1.setVisibility(View.GONE);
			clipViewLayout2.setVisibility(View.GONE);
			iv_img.setVisibility(View.VISIBLE);
			Glide.with(mContext).load(img).into(iv_img);
			
		}
	}

}
