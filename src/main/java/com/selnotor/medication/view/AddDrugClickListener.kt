/*
 * Runs the supplied add lambda whenever SingleClickListener delivers a click to onSingleClick.
 */
package com.selnotor.medication.view

import android.view.View

import com.selnotor.common.base.SingleClickListener

class AddDrugClickListener(private val add: () -> Unit) : SingleClickListener() {
    override fun onSingleClick(v: View) {
        add()
    }
}
