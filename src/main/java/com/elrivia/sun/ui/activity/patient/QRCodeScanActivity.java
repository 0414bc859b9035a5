package com.elrivia.sun.ui.activity.patient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrivia.sun.event.GeneScanEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Scans a QR code for a Flutter page. The camera scanner is a device's and is not rebuilt: the
 * code is typed in. Type 1 hands it on as a gene scan, type 2 as a repeated gene scan; opened for
 * Flutter ("flutter") it is a doctor's code, sent as FLUTTER_SCAN with the doctor's id.
 */
public class QRCodeScanActivity extends AppCompatActivity {
    private static final String TYPE = "type";

    public static Intent makeIntent(Context context, int type) {
        return new Intent(context, QRCodeScanActivity.class).putExtra(TYPE, type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView tip = new TextView(this);
        tip.setText("请输入二维码内容");
        EditText code = new EditText(this);
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            onScanned(code.getText().toString().trim());
            finish();
        });
        root.addView(tip);
        root.addView(code);
        root.addView(confirm);
        setContentView(root);
    }

    private void onScanned(String text) {
        if (text.isEmpty()) {
            return;
        }
        int type = getIntent().getIntExtra(TYPE, 0);
        if (type == 1) {
            EventBus.getDefault().post(new GeneScanEvent("scanQRCode", text));
        } else if (type == 2) {
            EventBus.getDefault().post(new GeneScanEvent("scanQRCodeAgain", text));
        } else if (getIntent().getBooleanExtra("flutter", false)) {
            try {
                sendBroadcast(new Intent("FLUTTER_SCAN").setPackage(getPackageName()).putExtra("DATA_ID", Long.parseLong(text)));
            } catch (NumberFormatException e) {
                com.elrivia.sun.util.ToastTips.show("无效的二维码");
            }
        }
    }
}
