package com.elrivia.sun.entity;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.fragment.EditTemplateFragment;
import com.elrivia.sun.vm.BaseItem;

/**
 * A questionnaire template or scale of the doctor's list: its id and name, whether it is the
 * default or the platform's, its question count (size), and the list it shows in (type TEMPLATE or
 * SCALE). Its row is item_template_scale, which each list maps to its own layout; it travels to
 * the template editor as a Parcelable.
 */
public class AddTemplateScale extends BaseItem implements Parcelable {
    public long id;
    public String name;
    public boolean default_template;
    public boolean platform;
    public int size;
    public boolean doctorTemplate;
    public String type;

    public AddTemplateScale() {
        super(R.layout.item_template_scale);
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isDefault_template() { return default_template; }
    public boolean isPlatform() { return platform; }
    public int getSize() { return size; }
    public void setDoctorTemplate(boolean doctorTemplate) { this.doctorTemplate = doctorTemplate; }

    /** A template row's tap: opens the template in the editor. */
    public void onClick(View view) {
        if ("TEMPLATE".equals(type)) {
            Intent intent = SingleFragmentActivity.intentFor(view.getContext(), "编辑问卷", EditTemplateFragment.getArgs(this));
            view.getContext().startActivity(intent);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeInt(default_template ? 1 : 0);
        dest.writeInt(platform ? 1 : 0);
        dest.writeInt(size);
        dest.writeString(type);
    }

    public static final Creator<AddTemplateScale> CREATOR = new Creator<AddTemplateScale>() {
        @Override
        public AddTemplateScale createFromParcel(Parcel in) {
            AddTemplateScale scale = new AddTemplateScale();
            scale.id = in.readLong();
            scale.name = in.readString();
            scale.default_template = in.readInt() == 1;
            scale.platform = in.readInt() == 1;
            scale.size = in.readInt();
            scale.type = in.readString();
            return scale;
        }

        @Override
        public AddTemplateScale[] newArray(int size) {
            return new AddTemplateScale[size];
        }
    };
}
