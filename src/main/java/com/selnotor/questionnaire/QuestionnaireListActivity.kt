/*
 * Shows the questionnaire template list: onCreate puts an InquiryTemplateFragment, built from
 * getArgs(false), into the layout's fragment container, and no view model class is supplied.
 */
package com.selnotor.questionnaire

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.elrivia.sun.doctor.R
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.ui.fragment.InquiryTemplateFragment
import com.elrivia.sun.util.FragmentFactory
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.base.replaceFragment

class QuestionnaireListActivity : ZyCustomViewModelActivity<BaseViewModel>() {
    override fun getPageTitle(): String = "诊前问卷"

    override fun getLayoutId(): Int {
        return R.layout.activity_questionaire_list
    }

    override fun initViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is obtained through FragmentFactory rather than built directly.
        replaceFragment(R.id.activityFragmentContainer) {
            FragmentFactory.getInstance().get(InquiryTemplateFragment.getArgs(false))
        }
    }

    override fun getViewModelClass(): Class<BaseViewModel>? {
        // Returning null gives this screen no view model of its own.
        return null
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, QuestionnaireListActivity::class.java))
        }
    }

}
