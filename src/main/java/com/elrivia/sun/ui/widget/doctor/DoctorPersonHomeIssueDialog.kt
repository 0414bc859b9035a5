/*
 * Holds an article URL and a video URL set through chained setters. When the view is initialised
 * it hands both to its view model and makes the dialog window's status bar transparent.
 */
package com.elrivia.sun.ui.widget.doctor

import android.content.Context
import com.blankj.utilcode.util.BarUtils
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogDoctorPersonHomeIssueBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.vm.doctor.DoctorPersonHomeIssueDialogViewModel

class DoctorPersonHomeIssueDialog :
    BaseDialog<DialogDoctorPersonHomeIssueBinding, DoctorPersonHomeIssueDialogViewModel>() {

    /**
     * Public, so it can be set directly as well as through setArticle; both URLs may stay null.
     */
    var articleUrl: String? = null
    var videoUrl: String? = null

    override fun initContentView(): Int {
        return R.layout.dialog_doctor_person_home_issue
    }

    override fun initView(context: Context) {
        viewModel.setArticleUrl(articleUrl)
        viewModel.setVideoUrl(videoUrl)
        // When dialog is null the status-bar step is skipped.
        dialog?.let {
            BarUtils.transparentStatusBar(it.window)
        }
    }

    fun setArticle(articleUrl: String?): DoctorPersonHomeIssueDialog {
        this.articleUrl = articleUrl
        return this
    }

    fun setVideo(videoUrl: String?): DoctorPersonHomeIssueDialog {
        this.videoUrl = videoUrl
        return this
    }
}
