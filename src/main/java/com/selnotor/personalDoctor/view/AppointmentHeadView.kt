/*
 * ConstraintLayout subclass for an appointment header. @JvmOverloads generates the one-, two- and
 * three-argument constructors, so the view can be built in code or inflated from XML, with null
 * attributes and style 0 as defaults.
 */
package com.selnotor.personalDoctor.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.selnotor.personalDoctor.AppointmentInfo

class AppointmentHeadView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    @SuppressLint("SetTextI18n")
    fun bindData(data: AppointmentInfo?) {
    }
}
