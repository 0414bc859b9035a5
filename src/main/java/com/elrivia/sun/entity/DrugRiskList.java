/*
 * Groups the risks found for one drug as a chat-list item, with Jackson filling the name, score
 * and risk list. It lazily builds one adapter over that list for the nested risk rows.
 */
package com.elrivia.sun.entity;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.vm.ChatItem;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class DrugRiskList implements ChatItem {

    /**
     * drug_name : string
     * risks : [{"approval_number":["string"],"describe":"string","drug_code":["string"],"evidence":"string","hospital_drug_name":["string"],"level":"string","score":"string","tracing_source":"string","type":"string"}]
     * score : string
     */
    @JsonProperty("drug_name")
    private String drug_name;

    /**
     * These entries become the adapter's data when the adapter is first created.
     */
    @JsonProperty("risks")
    private List<DrugRisk> risks;

    @JsonProperty("score")
    private String score;

    private SimpleAdapter<DrugRisk, ViewDataBinding> simpleAdapter;

    /**
     * Creates the adapter on the first call only, handing it the current risks list. Later calls
     * return the cached instance, so a later setRisks does not reach an adapter that already
     * exists.
     */
    public SimpleAdapter adapter(Context context) {
        if (simpleAdapter == null) {
            simpleAdapter = new SimpleAdapter<>();
            simpleAdapter.setData(risks);
            simpleAdapter.onFinishLoadMore(true);
        }
        return simpleAdapter;
    }

    public String getDrug_name() {
        return drug_name;
    }

    public List<DrugRisk> getRisks() {
        return risks;
    }

    public String getScore() {
        return score;
    }

    public void setDrug_name(String drug_name) {
        this.drug_name = drug_name;
    }

    public void setRisks(List<DrugRisk> risks) {
        this.risks = risks;
    }

    public void setScore(String score) {
        this.score = score;
    }

    @Override
    public String toString() {
        return "DrugRiskList{" +
                ", drug_name='" + drug_name + '\'' +
                ", risks=" + risks +
                ", score='" + score + '\'' +
                '}';
    }

    @Override
    public int getItemLayoutId() {
        // Selects the layout used to render this item in the chat list.
        return R.layout.item_audit_prescription;
    }
}
