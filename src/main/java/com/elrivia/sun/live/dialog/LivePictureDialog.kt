/*
 * Shows a dialog that lists pictures. The caller supplies either a single url or a list of
 * strings, and initView rebuilds the view model's observableList with one item view model per
 * string.
 */
package com.elrivia.sun.live.dialog

import android.content.Context

import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.base.BaseStringUtil
import com.elrivia.sun.databinding.DialogLivePictureBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.live.detail.vm.LivePictureDialogItemViewModel
import com.elrivia.sun.live.detail.vm.LivePictureDialogViewModel
import com.selnotor.common.log.ZyLog

class LivePictureDialog : BaseDialog<DialogLivePictureBinding, LivePictureDialogViewModel>() {
    var list: List<String>? = null
    var url: String? = null

    override fun initContentView(): Int {
        return R.layout.dialog_live_picture
    }

    override fun initView(context: Context) {
        try {
            // Clearing first makes each call start from an empty list instead of adding to items
            // already there.
            viewModel.observableList.clear()
            // A url wins over the list: with url set and a list of three strings, only one item is
            // added.
            if (BaseStringUtil.isNoEmptyString(url)) {
                viewModel.observableList.add(LivePictureDialogItemViewModel(viewModel, url!!))
            } else if (list != null) {
                // Each string becomes one item, in list order; an empty list adds nothing.
                for (s in list!!) {
                    viewModel.observableList.add(LivePictureDialogItemViewModel(viewModel, s))
                }
            }
        }catch (e:Exception){
            // The exception is logged and dropped, so the dialog keeps any items added before the
            // failure.
            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
        }
    }

    /**
     * Both overloads can be used on one dialog, but when initView runs, a url accepted by
     * isNoEmptyString hides the list.
     */
    fun setData(list: List<String>): LivePictureDialog {
        this.list = list
        return this
    }

    fun setData(url: String): LivePictureDialog {
        this.url = url
        return this
    }
}
