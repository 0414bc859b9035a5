/*
 * Describes one risk found for a prescribed drug, filled by Jackson from JSON, and acts as a
 * chat-list item rendered with the risk item layout. The numeric score string is turned into a
 * display tag by band, and the prescription_risk value decides whether the risk counts as high.
 * showDetail supplies a click handler that opens a dialog showing the evidence text.
 */
package com.elrivia.sun.entity;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.vm.ChatItem;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.util.NumberUtils;

import java.util.List;

public class DrugRisk implements ChatItem {

    /**
     * approval_number : ["string"]
     * describe : string
     * drug_code : ["string"]
     * evidence : string
     * hospital_drug_name : ["string"]
     * level : string
     * score : string
     * tracing_source : string
     * type : string
     */
    @JsonProperty("approval_number")
    private List<String> approval_number;
    @JsonProperty("describe")
    private String describe;
    @JsonProperty("drug_code")
    private List<String> drug_code;
    @JsonProperty("evidence")
    private String evidence;
    @JsonProperty("hospital_drug_name")
    private List<String> hospital_drug_name;
    @JsonProperty("level")
    private String level;
    @JsonProperty("score")
    private String score;
    @JsonProperty("tracing_source")
    private String tracing_source;
    @JsonProperty("type")
    private String type;

    /**
     * Filled from the prescription_risk key rather than a key matching its own name. isHighRisk
     * reads it.
     */
    @JsonProperty("prescription_risk")
    private String risk_type;

    public List<String> getApproval_number() {
        return approval_number;
    }

    public String getDescribe() {
        return describe;
    }

    public List<String> getDrug_code() {
        return drug_code;
    }

    public String getEvidence() {
        return evidence;
    }

    public List<String> getHospital_drug_name() {
        return hospital_drug_name;
    }

    public String getLevel() {
        return level;
    }

    /**
     * Maps the score into six bands by checking thresholds from the highest down, so the first
     * match wins: 90 and up, 80–89, 60–79, 40–59, 20–39, and everything below 20, which falls
     * through to the last tag. For example, a score of "85" fails the 90 test and passes the 80
     * test, giving the second tag.
     */
    public String getRiskTag() {
        // The string is converted through NumberUtils.toInt before any comparison. Whatever value
        // that call yields for blank or non-numeric input decides the band.
        int score = NumberUtils.toInt(this.score);
        if (score >= 90) {
            return "【禁用】";
        } else if (score >= 80) {
            return "【不适用】";
        } else if (score >= 60) {
            return "【慎用】";
        } else if (score >= 40) {
            return "【密切关注】";
        } else if (score >= 20) {
            return "【关注】";
        }
        return "【正常】";
    }

    public String getRisk_type() {
        return risk_type;
    }

    public String getScore() {
        return score;
    }

    public String getTracing_source() {
        return tracing_source;
    }

    public String getType() {
        return type;
    }

    /**
     * Calling equals on the literal keeps a null risk_type from throwing. Null, or any value other
     * than exactly HIGH, gives false, and the comparison is case-sensitive.
     */
    public boolean isHighRisk() {
        return "HIGH".equals(risk_type);
    }

    public void setApproval_number(List<String> approval_number) {
        this.approval_number = approval_number;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDrug_code(List<String> drug_code) {
        this.drug_code = drug_code;
    }

    public void setEvidence(String evidence) {
        this.evidence = evidence;
    }

    public void setHospital_drug_name(List<String> hospital_drug_name) {
        this.hospital_drug_name = hospital_drug_name;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setRisk_type(String risk_type) {
        this.risk_type = risk_type;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTracing_source(String tracing_source) {
        this.tracing_source = tracing_source;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns a listener instead of handling a click itself, so it can be bound from a layout.
     * Each click builds and shows a new dialog.
     */
    public View.OnClickListener showDetail() {
        return v -> {
            Context context = v.getContext();
            final Dialog dialog = new Dialog(context, R.style.dialog_default_style);
            final View view = LayoutInflater.from(context).inflate(R.layout.dialog_audit_prescription_evidence, null);
            dialog.setContentView(view);
            // Touching outside does not close the dialog, so it closes through the close icon or
            // the back key.
            dialog.setCanceledOnTouchOutside(false);
            DialogHelper.setWindowDegree(dialog, context, 0.9, -1.0);
            dialog.show();
            TextView tv_evidence = view.findViewById(R.id.tv_evidence);
            ImageView ivClose = view.findViewById(R.id.iv_close);
            // evidence is read when the click happens, not when the listener is created, so a
            // later setEvidence shows up in the next dialog.
            tv_evidence.setText(evidence);
            ivClose.setOnClickListener(DotOnclickListener.getDotOnclickListener(v1 -> dialog.dismiss()));
        };
    }

    @Override
    public String toString() {
        return "DrugRisk{" +
                "approval_number=" + approval_number +
                ", describe='" + describe + '\'' +
                ", drug_code=" + drug_code +
                ", evidence='" + evidence + '\'' +
                ", hospital_drug_name=" + hospital_drug_name +
                ", level='" + level + '\'' +
                ", score='" + score + '\'' +
                ", tracing_source='" + tracing_source + '\'' +
                ", type='" + type + '\'' +
                ", risk_type='" + risk_type + '\'' +
                '}';
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_audit_prescription_risk;
    }
}
