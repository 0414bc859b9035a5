/*
 * A collapsible clinic overlay that inflates its layout into itself, binds a LiveClinicViewModel
 * that it owns privately, and drives a motion layout between the open and close states. A click on
 * the icon toggles isOpen and updates the icon and the progress visibility together. setVisibility
 * replays the open state so that a view being shown matches the model.
 */
package com.elrivia.sun.live.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.elrivia.sun.AppContext
import com.elrivia.sun.databinding.LayoutLiveClinicBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.live.pull.vm.LiveClinicViewModel

class LiveClinicView : ConstraintLayout {
    /**
     * Inflated with attachToRoot true in the property initializer, which runs before any
     * constructor body, so the binding is ready when the constructor wires it up.
     */
    private val binding: LayoutLiveClinicBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_live_clinic, this, true)
    private val clinicViewModel by lazy { LiveClinicViewModel() }

    constructor(context: AppContext, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: AppContext) : this(context, null, 0)

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defAttrStyle: Int = 0) : super(context, attributeSet, defAttrStyle) {
        binding.vm = clinicViewModel
        binding.motion.transitionToState(R.id.open)
        binding.clickIcon.setOnClickListener {
            if (clinicViewModel.isOpen.get()) {
                clinicViewModel.isOpen.set(false)
                binding.motion.transitionToState(R.id.close)
                clinicViewModel.clickIcon.set(R.mipmap.live_clinic_suspension_open_icon)
                binding.clinicProgress.visibility = View.GONE
            } else {
                clinicViewModel.isOpen.set(true)
                binding.motion.transitionToState(R.id.open)
                clinicViewModel.clickIcon.set(R.mipmap.live_clinic_suspension_close_icon)
                // Progress shows only while the overlay is open and showTime is true; closing
                // always hides it.
                binding.clinicProgress.visibility = if (clinicViewModel.showTime.get()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        invalidate()
        requestLayout()
        // Only the open state is re-applied here, so a closed view keeps whatever motion state it
        // already had.
        if (clinicViewModel.isOpen.get()) {
            binding.motion.transitionToState(R.id.open)
            clinicViewModel.clickIcon.set(R.mipmap.live_clinic_suspension_close_icon)
            binding.clinicProgress.visibility = if (clinicViewModel.showTime.get()) View.VISIBLE else View.GONE
        }
    }

}
