package com.elrivia.sun.ui.activity.doctor.serPrescription.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.selnotor.medication.recommend.HistoryRecordFragment
import com.selnotor.medication.recommend.RecordTemplateFragment

/**
 * The two pages of the prescription list: the record's earlier prescriptions, then the doctor's
 * templates, both for the record_id and appointment_id of [extras].
 */
class RecipelPagerAdapter(fm: FragmentManager, private val extras: Bundle?) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = arrayOf("历史处方", "用药模板")

    override fun getCount(): Int = titles.size

    override fun getItem(position: Int): Fragment {
        val recordId = extras?.getLong("record_id", 0L) ?: 0L
        val appointmentId = extras?.getLong("appointment_id", 0L) ?: 0L
        return if (position == 0) {
            HistoryRecordFragment.newInstance(recordId, appointmentId, 0)
        } else {
            RecordTemplateFragment.newInstance(recordId, appointmentId, 0)
        }
    }

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
