/*
 * Asks the user to confirm deleting one home-page item. The caller chains setOperationId and
 * setOperationType, then shows the dialog. initView copies both values into the view model and
 * writes a prompt naming the item kind, so the setters must run before initView reads the fields.
 */
package com.elrivia.sun.ui.widget.doctor

import android.content.Context
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogDoctorPersonHomeDeleteBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.vm.doctor.DoctorPersonHomeDeleteDialogViewModel

class DoctorPersonHomeDeleteDialog :
    BaseDialog<DialogDoctorPersonHomeDeleteBinding, DoctorPersonHomeDeleteDialogViewModel>() {

    private var type: Int = 0
    private var id: Int = 0
    override fun initContentView(): Int {
        return R.layout.dialog_doctor_person_home_delete
    }

    override fun initView(context: Context) {
        viewModel.setId(id)
        viewModel.setType(type)
        // Type 1 gives the article label and 2 the video label; any other value, including the
        // default 0, gives the live-stream label.
        val typeName = when (type) {
            1 -> "文章"
            2 -> "视频"
            else -> "直播"
        }
        binding!!.content.text = "是否确认删除此$typeName"
    }

    /**
     * Returns this so the setters can be chained.
     */
    fun setOperationId(id: Int): DoctorPersonHomeDeleteDialog {
        this.id = id
        return this
    }

    fun setOperationType(type: Int): DoctorPersonHomeDeleteDialog {
        this.type = type
        return this
    }
}
