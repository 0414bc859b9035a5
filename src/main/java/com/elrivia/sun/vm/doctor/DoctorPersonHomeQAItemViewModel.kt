package com.elrivia.sun.vm.doctor

import android.view.View
import com.elrivia.sun.base.BaseObservableViewModel
import com.elrivia.sun.entity.doctor.DoctorPersonQAEntity
import com.elrivia.sun.ui.dialog.QaDetailDialog

/** Row for one question of the question tab: its label, the question and the first answer; a tap shows them in full. */
class DoctorPersonHomeQAItemViewModel(val item: DoctorPersonQAEntity, val parent: DoctorPersonHomeQAFragmentViewModel) :
    BaseObservableViewModel() {
    val answer = item.answer_list?.firstOrNull()?.answer

    val itemClick: (View) -> Unit = {
        if (!item.isMockData) {
            QaDetailDialog(it.context).apply {
                tabTitle = item.label ?: ""
                contentTitle = item.question ?: ""
                detailMsg = answer ?: ""
            }.show()
        }
    }

    companion object {
        @JvmStatic
        fun mockItemVModels(parent: DoctorPersonHomeQAFragmentViewModel): List<DoctorPersonHomeQAItemViewModel> =
            DoctorPersonQAEntity.mockList().map { DoctorPersonHomeQAItemViewModel(it, parent) }
    }
}
