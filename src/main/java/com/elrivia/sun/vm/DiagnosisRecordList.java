package com.elrivia.sun.vm;

/** The diagnoses row of a DIAGNOSIS question: one answer per diagnosis. */
public class DiagnosisRecordList extends ListAnswerItem {

    public DiagnosisRecordList(int itemLayoutId) {
        super(itemLayoutId);
    }
}
