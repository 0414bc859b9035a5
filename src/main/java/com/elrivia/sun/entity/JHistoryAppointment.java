package com.elrivia.sun.entity;

/** One appointment in a record's history (PatientRecordDetailActivity's list): an order row of the order lists. */
public class JHistoryAppointment extends AppointmentOrderList {
}
