package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Drafts that the Flutter pages save through FlutterFragmentActivity, kept as JSON in preferences. */
public class FlutterEntity {

    /** One prescription draft of an appointment; update_time is epoch milliseconds as text. */
    public static class SavePrescriptionsEntity {
        private long appointment_id;
        private String update_time;
        /** The page's other fields, kept as they came so that a stored draft reads back whole. */
        private final Map<String, Object> others = new LinkedHashMap<>();

        public long getAppointment_id() {
            return appointment_id;
        }

        public void setAppointment_id(long appointment_id) {
            this.appointment_id = appointment_id;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        @JsonAnyGetter
        public Map<String, Object> getOthers() {
            return others;
        }

        @JsonAnySetter
        public void setOther(String name, Object value) {
            others.put(name, value);
        }
    }

    /** The questionnaire draft of a record; update_time is epoch milliseconds as text. */
    public static class SaveQuestionnaireEntity {
        private long appointment_id;
        private String update_time;
        private List<QuestionOrderList> questionOrderList;

        public long getAppointment_id() {
            return appointment_id;
        }

        public void setAppointment_id(long appointment_id) {
            this.appointment_id = appointment_id;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public List<QuestionOrderList> getQuestionOrderList() {
            return questionOrderList;
        }

        public void setQuestionOrderList(List<QuestionOrderList> questionOrderList) {
            this.questionOrderList = questionOrderList;
        }
    }
}
