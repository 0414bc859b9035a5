/*
 * Shows a tabbed pager whose pages, tab labels and page title all depend on an invite type passed
 * in the launching intent. The start helpers write the sub-tab index, invite type and title into
 * the intent. initByIntentData copies the type into inviteType, which getPageTitle, the adapter
 * and the tab labels then read, so it must be set before those run. The prescription type gets
 * three pages, while the appointment and private-doctor types get two. The sub-tab extra picks the
 * page shown first.
 */
package com.selnotor.prescription

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.elrivia.sun.doctor.R
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.base.BaseViewModelFragment
import com.selnotor.medication.SelectDrugFragment

class PrescriptionInviteActivity : ZyCustomViewModelActivity<BaseViewModel>() {

    /**
     * Stays TYPE_PRESCRIPTION until initByIntentData overwrites it from the intent.
     */
    private var inviteType = TYPE_PRESCRIPTION

    /**
     * Empty when the extra is missing, which makes getPageTitle use its default text.
     */
    private val inviteTitle by lazy { intent?.getStringExtra(PrescriptionInviteActivity.KEY_INVITE_TITLE) ?: "" }

    companion object {
        private const val KEY_SUB_TAB = "sub_tab"
        const val KEY_INVITE_TYPE = "invite_type"
        const val KEY_INVITE_TITLE = "invite_title"

        const val TYPE_PRESCRIPTION = 0
        const val TYPE_APPOINTMENT = 1

        // 邀请私人医生
        const val TYPE_PRIVATE_DOCTOR = 2

        @JvmStatic
        fun start(context: Context, subIndex: Int = 0, inviteType: Int = TYPE_PRESCRIPTION) {
            // Passes an empty title, which getPageTitle treats the same as having no custom title.
            start(context, subIndex, inviteType, "")
        }

        @JvmStatic
        fun start(context: Context, subIndex: Int = 0, inviteType: Int = TYPE_PRESCRIPTION, modelTitle: String = "") {
            // Always writes all three extras, so the readers below only fall back to defaults when
            // another caller builds the intent.
            val intent = Intent(context, PrescriptionInviteActivity::class.java)
                .putExtra(KEY_SUB_TAB, subIndex)
                .putExtra(KEY_INVITE_TYPE, inviteType)
                .putExtra(KEY_INVITE_TITLE, modelTitle)
            context.startActivity(intent)
        }
    }

    override fun getViewModelClass(): Class<BaseViewModel>? = null

    override fun getPageTitle(): String {
        // The custom title only applies in the else branch. For example, TYPE_APPOINTMENT with a
        // title still shows the fixed appointment text.
        return when (inviteType) {
            TYPE_APPOINTMENT -> {
                "邀请患者预约"
            }
            TYPE_PRIVATE_DOCTOR -> {
                "私人医生套餐邀请"
            }
            else -> if (inviteTitle.isNotEmpty()) inviteTitle else "开药建议"
        }
    }

    override fun initByIntentData(): Boolean {
        // A null intent or a missing extra falls back to TYPE_PRESCRIPTION.
        inviteType = intent?.getIntExtra(KEY_INVITE_TYPE, TYPE_PRESCRIPTION) ?: TYPE_PRESCRIPTION
        return super.initByIntentData()
    }

    override fun initViews() {
        val tabLayout: TabLayout = findViewById(R.id.tabLayout)
        val viewPager: ViewPager2 = findViewById(R.id.viewPager)

        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    // 邀请APP内患者
                    0 -> {
                        // Maps the activity type to the fragment's own page code: 1 becomes 1, 2
                        // becomes 3, and prescription or any unknown type becomes 0.
                        val pageType = when (inviteType) {
                            TYPE_APPOINTMENT -> 1
                            TYPE_PRIVATE_DOCTOR -> 3
                            else -> 0
                        }
                        AppPrescriptionInviteFragment.newInstance(pageType)
                    }
                    // 邀请码开药
                    1 -> {
                        // Prescription opens drug selection with the arguments 0L, 0L and 20.
                        // Other types get the share fragment with the raw invite type.
                        when (inviteType) {
                            TYPE_PRESCRIPTION -> {
                                SelectDrugFragment.newInstance(0L, 0L, 20)
                            }
                            else -> {
                                SharePrescriptionInviteFragment.newInstance(inviteType)
                            }
                        }
                    }
                    // 分享记录
                    else -> {
                        // Only reached when getItemCount returns 3, which happens for the
                        // prescription type alone.
                        ShareInvitationListFragment()
                    }
                }
            }

            // For example, TYPE_APPOINTMENT gives 2, so position 2 is never created and its tab
            // never shows.
            override fun getItemCount() = if (inviteType == TYPE_PRESCRIPTION) 3 else 2
        }
        // These labels must follow the same position order as createFragment, or tabs will name
        // the wrong pages.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> {
                    when (inviteType) {
                        // 用户列表开药
                        TYPE_PRESCRIPTION -> "用户列表开药"
                        // 邀请私人医生套餐
                        TYPE_PRIVATE_DOCTOR -> "APP内邀请"
                        // 邀请患者预约
                        else -> {
                            "邀请APP内患者"
                        }
                    }
                }
                1 -> {
                    when (inviteType) {
                        TYPE_PRESCRIPTION -> "邀请码开药"
                        else -> "分享邀请链接"
                    }
                }
                else -> if (inviteType == TYPE_PRESCRIPTION) "开药记录" else "分享记录"
            }
        }.attach()

        // Runs after the adapter and mediator are attached, so the stored sub-tab index selects a
        // real page. The default is 0.
        viewPager.currentItem = intent?.getIntExtra(KEY_SUB_TAB, 0) ?: 0
    }

    override fun getLayoutId() = R.layout.activity_prescription_invite

}
