package com.elrivia.sun.entity;

import com.elrivia.sun.doctor.R;

/**
 * A patient whose case two doctors discuss (tid_list): the patient's record, shown as a record
 * row, keyed by the team (tid) of that doctor-to-doctor chat.
 */
public class ImRecordDTD extends AppointmentRecord {

    public ImRecordDTD() {
        setItemLayoutId(R.layout.p_item_recordlist);
    }

    @Override
    public String getItemId() {
        return tid;
    }
}
