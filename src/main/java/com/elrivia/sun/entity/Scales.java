package com.elrivia.sun.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.web.CommonWebActivity;
import com.selnotor.util.GeneUrls;

/**
 * A scale (a psychological questionnaire) that a patient fills in; as a row of an order's scales,
 * the questionnaire it was sent as (questionnaire_id) and whether the patient finished it.
 */
public class Scales extends BaseItem implements Parcelable {
    private int id;
    private String name;
    public long questionnaire_id;
    public boolean finish;

    public Scales() {
        super(R.layout.item_appointment_scale);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Opens the scale's questions to fill in. */
    public void ScalesQuestion(Context context) {
        CommonWebActivity.start(context, GeneUrls.getScaleQuestions(id), name, false, false);
    }

    /** A row's tap: the scale's questions. */
    public void onClick(View view) {
        ScalesQuestion(view.getContext());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeLong(questionnaire_id);
        dest.writeInt(finish ? 1 : 0);
    }

    public static final Creator<Scales> CREATOR = new Creator<Scales>() {
        @Override
        public Scales createFromParcel(Parcel in) {
            Scales scales = new Scales();
            scales.id = in.readInt();
            scales.name = in.readString();
            scales.questionnaire_id = in.readLong();
            scales.finish = in.readInt() == 1;
            return scales;
        }

        @Override
        public Scales[] newArray(int size) {
            return new Scales[size];
        }
    };
}
