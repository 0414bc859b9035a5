package com.elrivia.sun.vm.doctor

import android.app.Application
import android.view.View
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.web.CommonWebActivity

/** Publishing on the doctor home page: an article or a video, each on its own page. */
class DoctorPersonHomeIssueDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    private var articleUrl: String? = null
    private var videoUrl: String? = null

    fun setArticleUrl(url: String?) {
        articleUrl = url
    }

    fun setVideoUrl(url: String?) {
        videoUrl = url
    }

    val article: (View) -> Unit = {
        CommonWebActivity.start(it.context, articleUrl)
        close()
    }

    val video: (View) -> Unit = {
        CommonWebActivity.start(it.context, videoUrl)
        close()
    }
}
