/*
 * Static helpers for material application screens: they map status strings ("INIT", "APPLYING",
 * "MAKING", "COMPLETE") to drawables, button text and colors. They also format prices and record
 * descriptions, and open the record list and image previews. showDialog runs the apply/cancel flow
 * and writes the outcome back into the passed MaterialEntity: a selected flag and a chosen count.
 * Most status helpers switch on or call equals on the status, so a null status throws
 * NullPointerException.
 */
package com.elrivia.sun.ui.handler;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.databinding.DialogApplyMaterialBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.MaterialEntity;
import com.elrivia.sun.entity.MaterialRecord;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.fragment.ImageListPreviewFragment;
import com.elrivia.sun.ui.fragment.MaterialRecordFragment;
import com.tendcloud.dot.DotOnclickListener;

import java.util.ArrayList;

public class MaterialHelper {
    int _talking_data_codeless_plugin_modified;

    /**
     * Type 1: "APPLYING" gives have_doing, else has_do. Type 2: "APPLYING" gives not_do, "MAKING"
     * gives have_doing, else has_do. For example, type 2 with "MAKING" gives have_doing. Any other
     * type gives has_do only for "COMPLETE", else not_do.
     */
    public static int MaterialRecordStatus(int type, String status) {
        switch (type) {
            case 1:
                return status.equals("APPLYING") ? R.drawable.have_doing : R.drawable.has_do;
            case 2:
                if (status.equals("APPLYING")) {
                    return R.drawable.not_do;
                } else if (status.equals("MAKING")) {
                    return R.drawable.have_doing;
                } else {
                    return R.drawable.has_do;
                }
        }
        return status.equals("COMPLETE") ? R.drawable.has_do : R.drawable.not_do;
    }

    public static void applyRecord(Context context) {
        Intent intent = SingleFragmentActivity.intentFor(context, "物料申请记录", MaterialRecordFragment.getArgs());
        context.startActivity(intent);
    }

    /**
     * A selected item always shows the red button, whatever its status.
     */
    public static int getButtonBackground(String status, boolean isSelected) {
        if (isSelected) {
            return R.drawable.shape_red_button;
        } else if (isMaking(status)) {
            return R.drawable.shape_white_corner;
        } else {
            return R.drawable.shape_blue_rect;
        }
    }

    /**
     * The inner switch covers exactly the two statuses isMaking accepts, so the final return is
     * reached only for items that are neither selected nor in progress.
     */
    public static int getButtonText(String status, boolean isSelected) {
        if (isSelected) {
            return R.string.apply_receive_cancel;
        } else if (isMaking(status)) {
            switch (status) {
                case "MAKING":
                    return R.string.making;
                case "APPLYING":
                    return R.string.apply;
            }
        }
        return R.string.apply_receive;
    }

    public static int getButtonTextColor(String status, Context context) {
        return isMaking(status) ? context.getResources().getColor(R.color.main_txt_color) : context.getResources().getColor(R.color.white);
    }

    /**
     * Unparseable input, including null (its NullPointerException is caught), leaves temp at 0 and
     * yields "免费". "10" yields "￥10.0" because the double is concatenated; "0" or "-3" also yield
     * "免费".
     */
    public static String getMoney(String money) {
        double temp = 0;
        try {
            temp = Double.parseDouble(money);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp > 0 ? ("￥" + temp) : "免费";
    }

    /**
     * Non-custom records show total sheets: title "A", number 2 and material_number 10 give
     * "A*2份(20张)".
     */
    public static String getRecordDescription(MaterialRecord mRecord) {
        if ("CUSTOMIZE".equals(mRecord.getMaterial_type())) {
            return mRecord.getMaterial_title();
        } else {
            return mRecord.getMaterial_title() + "*" + mRecord.getNumber() + "份(" + mRecord.getNumber() * mRecord.getMaterial_number() + "张)";
        }
    }

    /**
     * Unknown statuses, including "INIT", get an empty string.
     */
    public static String getStatusText(String status) {
        switch (status) {
            case "COMPLETE":
                return "已完成";
            case "MAKING":
                return "制作中";
            case "APPLYING":
                return "申请中";
        }
        return "";
    }

    public static int getStatusTextColor(String status, Context context) {
        switch (status) {
            case "MAKING":
            case "APPLYING":
                return context.getResources().getColor(R.color.orange);
        }
        return context.getResources().getColor(R.color.main_txt_color);
    }

    // True while an application is still in progress (applying or making)
    private static boolean isMaking(String status) {
        // "INIT", "COMPLETE" and unknown statuses are all treated as not in progress.
        switch (status) {
            case "COMPLETE":
            case "INIT":
                return false;
            case "MAKING":
            case "APPLYING":
                return true;
        }
        return false;
    }

    /**
     * Three paths. A selected entity gets a cancel confirmation; an in-progress one does nothing;
     * a paid one gets an upgrade notice. Only free, idle entities get the apply dialog.
     */
    public static void showDialog(Context context, MaterialEntity entity) {
        String title = entity.getTitle();
        String size = entity.getSize();
        int number = entity.getNumber();
        String money = entity.getMoney();
        String status = entity.getStatus();
        int max = entity.getMax();

        // Confirming clears the selection flag; choosing "取消" leaves it selected.
        if (entity.isUserSelected()) {   //如果是取消操作
            CommonDialog dialog = new CommonDialog(context, null);
            DialogHelper.showCommonBaseDialog(dialog, context, "", "是否确定取消该物料的选取",
                    "取消", "确定", null, () -> {
                        dialog.dismiss();
                        entity.setUserSelected(false);
                        return null;
                    });
            return;
        }

        if (isMaking(status)) {
            return;
        } else if (!getMoney(money).contains("免费")) {
            new AlertDialog.Builder(context).setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {}
            }).setMessage("请升级到最新版本").setTitle("提示").show();
            return;
        }

        Dialog dialog = new Dialog(context, R.style.dialog_default_style);
        DialogApplyMaterialBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_apply_material, null, false);
        binding.setData(RoleHelper.getDoctorProfile());
        dialog.setContentView(binding.getRoot());
        DialogHelper.setWindowDegree(dialog, context, 0.8, -1d);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        binding.ivLogout.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }));
        binding.tvType.setText("申请：" + title);
        // Custom materials hide the quantity stepper and tip and show the custom number text
        // instead.
        if ("CUSTOMIZE".equals(entity.getMaterial_type())) {
            binding.tvSize.setText("尺寸：" + "具体和专员确认");
            binding.tvNumberCustom.setVisibility(View.VISIBLE);
            binding.tvNumber.setVisibility(View.GONE);
            binding.llNumber.setVisibility(View.GONE);
            binding.tvNumberTip.setVisibility(View.GONE);
        } else {
            binding.tvSize.setText("尺寸：" + size);
            binding.tvNumberCustom.setVisibility(View.GONE);
            binding.tvNumber.setVisibility(View.VISIBLE);
            binding.llNumber.setVisibility(View.VISIBLE);
            binding.tvNumberTip.setVisibility(View.VISIBLE);

        }
        // The tip text is set even for custom materials, where the view is hidden.
        binding.tvNumberTip.setText(number + "张/份，最多一次申请" + max + "份");

        // A one-element array lets the click lambdas change the count, which a captured local
        // could not allow. The count stays within 1..max.
        int[] count = {1};
        binding.number.setText(String.valueOf(count[0]));
        binding.tvAdd.setSelected(true);
        binding.decrease.setSelected(true);
        // With max 3, two taps on add give 3 and disable add; decrease is re-enabled after the
        // first tap. If max is 1 or less, add stays enabled, but its count < max guard blocks any
        // increment.
        binding.decrease.setEnabled(false);  //初始数量为1
        binding.tvAdd.setOnClickListener(DotOnclickListener.getDotOnclickListener((v) -> {
            if (count[0] < max) {
                count[0]++;
                binding.number.setText(String.valueOf(count[0]));
                binding.decrease.setEnabled(true);
                if (count[0] == max) {
                    binding.tvAdd.setEnabled(false);
                }
            }
        }));
        binding.decrease.setOnClickListener(DotOnclickListener.getDotOnclickListener((v) -> {
            if (count[0] > 1) {
                count[0]--;
                binding.number.setText(String.valueOf(count[0]));
                binding.tvAdd.setEnabled(true);
                if (count[0] == 1) {
                    binding.decrease.setEnabled(false);
                }
            }
        }));
        // Jumps to customer service and closes the dialog without changing the entity.
        binding.tvCustom.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            context.startActivity(MedicineStoreActivity.intentForCustomerService(context));
            dialog.dismiss();
        }));
        // Stores the chosen count as a string in the entity's result and marks it selected, so the
        // next showDialog on this entity takes the cancel path.
        binding.tvConfirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            dialog.dismiss();
            entity.setResult(String.valueOf(count[0]));
            entity.setUserSelected(true);
        }));

    }

    /**
     * Wraps one path in a list so both overloads share the list preview.
     */
    public static void showImages(Context context, String imagePath) {
        ArrayList<String> images = new ArrayList<>();
        images.add(imagePath);
        showImages(context, images);
    }

    public static void showImages(Context context, ArrayList<String> images) {
        Intent intent = ImageListPreviewFragment.intentFor(context, images);
        // The preview always opens at the first image.
        intent.putExtra("POSITION", 0);
        context.startActivity(intent);
    }
}
