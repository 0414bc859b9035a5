package com.elrivia.sun.ui.activity.doctor.serPrescription.fragment

import android.view.LayoutInflater
import com.elrivia.sun.ui.activity.doctor.serPrescription.adapter.CompanTemplateListAdapter

/**
 * The scan-to-prescribe tab of the enterprise template screen: the company templates, paged, each
 * with its diagnosis, drugs, advice, fee and audit status.
 */
class CompanTempListFragment : PagedTempListFragment(CompanTemplateListAdapter(ArrayList())) {

    companion object {
        fun newInstance() = CompanTempListFragment()
    }

    override fun setUp(inflater: LayoutInflater) = load(1)

    override fun fetch(page: Int) = viewModel.getCompanTemplateList(requireContext(), page, pageSize)
}
