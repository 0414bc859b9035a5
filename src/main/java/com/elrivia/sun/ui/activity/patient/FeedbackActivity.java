/*
 * Shows a patient's visit-feedback screen for one appointment and posts the rating to the server.
 * The appointment travels in the launching intent under "DATA". onCreate uses its doctor id to
 * load and bind the doctor's details. The confirm button builds an EvaluateRequest from the
 * appointment ids, the comment box and three rating bars, then sends it through AppointmentModule
 * with a loading dialog shown.
 */
package com.elrivia.sun.ui.activity.patient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.databinding.PActivityFeedbackBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.handler.PItemDoctorHandler;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.dialog.LoadingDialogUtils;

/**
 * 就医反馈
 */
public class FeedbackActivity extends BaseFragmentActivity2 {
    /**
     * Set by DataBindingUtil in onCreate before the doctor callback and the confirm listener are
     * registered; both of them read it.
     */
    private PActivityFeedbackBinding binding;
    private AppointmentModule api = ServiceFactory.of(AppointmentModule.class);

    /**
     * Read from the intent on each call, so onCreate and every confirm tap see the appointment
     * passed by makeIntent; returns null if the activity was started without that extra.
     */
    final AppointmentOrderDetail getData() {
        return getIntent().getParcelableExtra("DATA");
    }

    /**
     * Stores the appointment under the same "DATA" key that getData reads; the cast means
     * AppointmentOrderDetail has to be Parcelable.
     */
    public static Intent makeIntent(Context context, AppointmentOrderDetail model) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra("DATA", (Parcelable) model);
        return intent;
    }

    @Override
    public int getMidTitle() {
        return R.string.title_feed_back;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.p_activity_feedback);
        // handleResponse hides this dialog once the doctor details arrive and are bound to the
        // layout.
        LoadingDialogUtils.showSunLoading(mContext);
        PItemDoctorHandler.getPDoctorDetail(getData().getDoctor_id(), new ApiCallback<PItemDoctor>() {
            @Override
            protected void handleResponse(PItemDoctor response) {
                LoadingDialogUtils.hideMaterLoading();
                binding.setData(response);
            }
        });
        // Each tap builds a new request from the current field values, so changing ratings or text
        // and tapping again sends the new values.
        binding.tvConfirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            EvaluateRequest request = new EvaluateRequest();
            request.setAppointment_id(getData().getId());
            request.setDoctor_id(getData().getDoctor_id());
            request.setEvaluate_content(binding.comment.etOthers.getText().toString());
            // Bars map to scores by index: ratingBar2 is attitude, ratingBar1 professional and
            // ratingBar0 punctuality; getRating gives a float such as 4.5 for four and a half
            // stars.
            request.setAttitude_score(binding.ratingBar2.getRating());
            request.setProfessional_score(binding.ratingBar1.getRating());
            // There is no setter for punctuality_score; the outer class writes the private field
            // directly, which Java allows for a nested class.
            request.punctuality_score = binding.ratingBar0.getRating();
            LoadingDialogUtils.showSunLoading(mContext);
            // Inside the lambda, this refers to the activity, so the callback receives the screen
            // itself.
            api.evaluateDoctor(request).enqueue(new EvaluateCallback(this));
        }));
    }

    /**
     * Request body for the evaluation call; the JsonProperty names fix the JSON keys Jackson
     * writes, for example {"appointment_id":12,"doctor_id":3,...}.
     */
    public class EvaluateRequest {
        @JsonProperty("appointment_id")
        private long appointment_id;
        @JsonProperty("doctor_id")
        private long doctor_id;
        @JsonProperty("attitude_score")
        private float attitude_score;
        @JsonProperty("professional_score")
        private float professional_score;
        @JsonProperty("punctuality_score")
        private float punctuality_score;
        @JsonProperty("evaluate_content")
        private String evaluate_content;

        public void setAppointment_id(long appointment_id) {
            this.appointment_id = appointment_id;
        }

        public void setDoctor_id(long doctor_id) {
            this.doctor_id = doctor_id;
        }

        public void setAttitude_score(float attitude_score) {
            this.attitude_score = attitude_score;
        }

        public void setProfessional_score(float professional_score) {
            this.professional_score = professional_score;
        }

        public void setEvaluate_content(String evaluate_content) {
            this.evaluate_content = evaluate_content;
        }

        public long getAppointment_id() {
            return appointment_id;
        }

        public float getAttitude_score() {
            return attitude_score;
        }

        public long getDoctor_id() {
            return doctor_id;
        }

        public String getEvaluate_content() {
            return evaluate_content;
        }

        public float getProfessional_score() {
            return professional_score;
        }

        @Override
        public String toString() {
            // Includes punctuality_score, which has no getter; Jackson still serializes that field
            // because it carries @JsonProperty.
            return "Eval{" +
                    "appointment_id=" + appointment_id +
                    ", doctor_id=" + doctor_id +
                    ", attitude_score=" + attitude_score +
                    ", professional_score=" + professional_score +
                    ", punctuality_score=" + punctuality_score +
                    ", evaluate_content='" + evaluate_content + '\'' +
                    '}';
        }
    }
}
