/*
 * Supplies only the layout resource for a fragment whose binding and view model types come from
 * BaseFragment's type parameters.
 */
package com.elrivia.sun.live.detail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elrivia.sun.base.BaseFragment
import com.elrivia.sun.databinding.FragmentLiveInfoBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.live.detail.vm.LiveInfoFragmentViewModel

class LiveInfoFragment : BaseFragment<FragmentLiveInfoBinding, LiveInfoFragmentViewModel>() {
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_live_info
    }
}
