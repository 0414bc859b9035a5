/*
 * Runs the supplied helper lambda whenever SingleClickListener delivers a click to onSingleClick.
 */
package com.selnotor.medication.view

import android.view.View

import com.selnotor.common.base.SingleClickListener

class HelperClickListener(private val helper: () -> Unit) : SingleClickListener() {
    override fun onSingleClick(v: View) {
        helper()
    }
}
