package com.elrivia.sun.entity;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.BaseItem;

/**
 * One visit type the doctor offers (image-text, phone, video, medicine, face): whether it is open
 * and its fee. A row of the service settings list (item_switch_appointment_type).
 */
public class AppointmentTypeOpen extends BaseItem {

    private String type;
    private String name;
    private String fee;
    private boolean open;
    private boolean image_old;

    public AppointmentTypeOpen() {
        super(R.layout.item_switch_appointment_type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_switch_appointment_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isImage_old() {
        return image_old;
    }

    public boolean isImageText() {
        return "IMAGE_TEXT".equals(type);
    }
}
