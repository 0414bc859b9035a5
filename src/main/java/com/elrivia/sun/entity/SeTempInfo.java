package com.elrivia.sun.entity;

import com.elrivia.sun.immutables.Prescription;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A prescription template, or a past prescription of a record, as the server sends it: its name,
 * its questions (diagnosis, prescription, gene, advice) and the answers given to them; for
 * scan-to-prescribe templates also the fee and the audit status.
 */
public class SeTempInfo implements Serializable {
    public long id;
    public String name;
    /** Set on a row picked from the template list, so the prescription check knows its source. */
    public boolean template;
    public List<QuestionnaireItemList> questionnaire_item_list = new ArrayList<>();
    public List<QuestionOrderList> question_order_list = new ArrayList<>();
    public String consultation_fee;
    /** TO_AUDIT, PASS or REJECT. */
    public String status;
    /** EXPIRED once a passed template is out of date. */
    public String template_status;
    /** A scan-to-prescribe template's QR code (a picture's address) and the day it lasts to. */
    public String qr_code;
    public String expire_date;
    /** A past prescription of a record: its heading in the list, its drugs and diagnoses, when it was saved, whether this doctor wrote it and whether it is the record's latest. */
    public String titile;
    public List<Prescription> drug_list = new ArrayList<>();
    public List<String> diagnosis_list = new ArrayList<>();
    public String last_save_time;
    public String recordTagAnalysisInfo;
    public boolean firstRecord;
    public boolean isSelf;
    /** The order it was written for. */
    public String appointment_status;
    public String appointment_status_display;
    public String cancel_reason = "";

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean getTemplate() { return template; }
    public void setTemplate(boolean template) { this.template = template; }
    public List<QuestionnaireItemList> getQuestionnaire_item_list() { return questionnaire_item_list; }
    public void setQuestionnaire_item_list(List<QuestionnaireItemList> list) { this.questionnaire_item_list = list; }
    public List<QuestionOrderList> getQuestion_order_list() { return question_order_list; }
    public void setQuestion_order_list(List<QuestionOrderList> list) { this.question_order_list = list; }
}
