package com.elrivia.sun.http.callback

import com.selnotor.common.base.BaseViewModelActivity
import com.selnotor.common.base.isActivityInActive
import io.ganguo.library.ActivityStack
import io.ganguo.library.dialog.LoadingDialogUtils

/**
 * An envelope callback for a request made behind the loading dialog: the dialog closes with the
 * reply, and a result goes to onActivitySuccess only while the screen on top (a
 * BaseViewModelActivity) is still alive.
 */
abstract class DialogCallback<T> : ApiCallback<T>() {

    override fun handleResponse(response: T?) {
        LoadingDialogUtils.hideMaterLoading()
        val activity = ActivityStack.currentActivity() as? BaseViewModelActivity<*> ?: return
        if (response != null && isActivityInActive(activity)) {
            onActivitySuccess(response, activity)
        }
    }

    abstract fun onActivitySuccess(t: T, activity: BaseViewModelActivity<*>)
}
