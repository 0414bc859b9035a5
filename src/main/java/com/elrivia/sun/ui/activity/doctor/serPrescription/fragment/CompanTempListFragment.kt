package com.elrivia.sun.ui.activity.doctor.serPrescription.fragment

import android.view.LayoutInflater
import com.elrivia.sun.doctor.R
import com.elrivia.sun.ui.activity.doctor.serPrescription.adapter.CompanTemplateListAdapter
import com.selnotor.green.GreenDrugShareActivity

/**
 * The scan-to-prescribe tab of the enterprise template screen: the company templates, paged, each
 * with its diagnosis, drugs, advice, fee and audit status; a passed one shares its QR code.
 */
class CompanTempListFragment : PagedTempListFragment(CompanTemplateListAdapter(ArrayList())) {

    companion object {
        fun newInstance() = CompanTempListFragment()
    }

    override fun setUp(inflater: LayoutInflater) {
        // a passed template's 生成分享二维码 opens its QR code to share with patients
        mAdapter.addChildClickViewIds(R.id.shareQcodeTv)
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val template = mAdapter.getItem(position)
            if (template.status == "PASS") {
                GreenDrugShareActivity.toGreenDrugShareActivity(requireContext(), template.qr_code ?: "", template.expire_date ?: "")
            }
        }
        load(1)
    }

    override fun fetch(page: Int) = viewModel.getCompanTemplateList(requireContext(), page, pageSize)
}
