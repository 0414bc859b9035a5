package com.elrivia.sun.entity;

import com.elrivia.sun.doctor.R;

/**
 * A patient whose case two doctors discuss (tid_list): the patient's record, shown as a row to
 * choose (item_d_choose_patient, marked when chosen), keyed by the team (tid) of that
 * doctor-to-doctor chat.
 */
public class ImRecordDTD extends AppointmentRecord {

    public ImRecordDTD() {
        setItemLayoutId(R.layout.item_d_choose_patient);
    }

    @Override
    public String getItemId() {
        return tid;
    }
}
