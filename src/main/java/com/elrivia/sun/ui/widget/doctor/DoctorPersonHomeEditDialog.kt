/*
 * Warns that editing an article or video takes it down for re-review and asks whether to continue.
 * The caller chains setFileSize, setOperationType and setOperationUrl before the view is built.
 * initView then passes size and url to the view model and builds the message from type.
 */
package com.elrivia.sun.ui.widget.doctor

import android.content.Context
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogDoctorPersonHomeEditBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.vm.doctor.DoctorPersonHomeEditDialogViewModel

class DoctorPersonHomeEditDialog :
    BaseDialog<DialogDoctorPersonHomeEditBinding, DoctorPersonHomeEditDialogViewModel>() {

    private var type: Int = 0
    private var url: String? = null
    /**
     * Stays at 100 when setFileSize is never called.
     */
    private var size: Int = 100
    override fun initContentView(): Int {
        return R.layout.dialog_doctor_person_home_edit
    }

    override fun initView(context: Context) {
        viewModel.setSize(size)
        viewModel.setUrl(url)
        // Only type 1 gives the article label; every other value, including the default 0, gives
        // the video label.
        val typeName = if (type == 1) {
            "文章"
        } else {
            "视频"
        }
        binding!!.content.text = "编辑将会下架该$typeName" + "并重新审核\n" +
                "您要继续编辑吗？"
    }

    fun setFileSize(size: Int): DoctorPersonHomeEditDialog {
        this.size = size
        return this
    }

    fun setOperationType(type: Int): DoctorPersonHomeEditDialog {
        this.type = type
        return this
    }

    fun setOperationUrl(url: String?): DoctorPersonHomeEditDialog {
        this.url = url
        return this
    }
}
