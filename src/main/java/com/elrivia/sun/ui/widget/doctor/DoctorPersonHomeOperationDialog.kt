/*
 * Builds the action sheet for one home-page item. The caller chains setters for id, type, pin
 * state, review state, url and size, then shows it. initView forwards five of these values to the
 * view model. It then decides which of the top, edit and delete actions are visible and how the
 * pin label reads. show also makes the status bar transparent once the base class has shown the
 * dialog.
 */
package com.elrivia.sun.ui.widget.doctor

import android.content.Context
import com.blankj.utilcode.util.BarUtils
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogDoctorPersonHomeOperationBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.vm.doctor.DoctorPersonHomeOperationDialogViewModel

class DoctorPersonHomeOperationDialog :
    BaseDialog<DialogDoctorPersonHomeOperationBinding, DoctorPersonHomeOperationDialogViewModel>() {

    private var stick: Boolean = false
    private var url: String? = null
    /**
     * Stays at 100 when setFileSize is never called.
     */
    private var size: Int = 100
    private var id: Int = 0
    private var type: Int = 0
    /**
     * Controls whether the top action shows; for types other than 1 and 2 it also hides edit and
     * delete when true.
     */
    private var pass: Boolean = false

    override fun initContentView(): Int {
        return R.layout.dialog_doctor_person_home_operation
    }

    override fun initView(context: Context) {
        viewModel.setId(id)
        viewModel.setType(type)
        viewModel.setStick(stick)
        viewModel.setUrl(url)
        viewModel.setSize(size)
        // Example: type 1 with pass false shows edit and delete and hides top, while type 3 with
        // pass true shows only top.
        when (type) {
            1, 2 -> {
                viewModel.showTop.set(pass)
                // The label reads as unpin when the item is already stuck and as pin otherwise.
                viewModel.topText.set(if (stick) "取消置顶" else "置顶")
                viewModel.showEdit.set(true)
                viewModel.showDelete.set(true)
            }
            else -> {
                viewModel.topText.set(if (stick) "取消置顶" else "置顶")
                if (pass) {
                    viewModel.showTop.set(true)
                    viewModel.showEdit.set(false)
                    viewModel.showDelete.set(false)
                } else {
                    viewModel.showTop.set(false)
                    viewModel.showEdit.set(true)
                    viewModel.showDelete.set(true)
                }
            }
        }
    }

    fun setFileSize(size: Int): DoctorPersonHomeOperationDialog {
        this.size = size
        return this
    }

    fun setOperationId(id: Int): DoctorPersonHomeOperationDialog {
        this.id = id
        return this
    }

    fun setOperationPass(pass: Boolean): DoctorPersonHomeOperationDialog {
        this.pass = pass
        return this
    }

    fun setOperationStick(stick: Boolean): DoctorPersonHomeOperationDialog {
        this.stick = stick
        return this
    }

    fun setOperationType(type: Int): DoctorPersonHomeOperationDialog {
        this.type = type
        return this
    }

    fun setOperationUrl(url: String?): DoctorPersonHomeOperationDialog {
        this.url = url
        return this
    }

    override fun show(context: Context?) {
        // The status-bar change runs after super.show, and it is skipped when dialog is null at
        // that point.
        super.show(context)
        dialog?.let {
            BarUtils.transparentStatusBar(it.window)
        }
    }
}
