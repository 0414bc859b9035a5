package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.immutables.Prescription

/** Orders a prescription's drugs by their place in the record's list. */
internal class DrugPositionComparator : Comparator<Prescription> {
    override fun compare(o1: Prescription, o2: Prescription): Int = o1.position.compareTo(o2.position)
}
