package com.elrivia.sun.vm.doctor

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.elrivia.sun.base.BaseObservableViewModel
import com.elrivia.sun.entity.doctor.DoctorPersonArticleEntity
import com.elrivia.sun.entity.doctor.DoctorPersonQAEntity
import com.elrivia.sun.entity.doctor.DoctorPersonVideoEntity
import com.elrivia.sun.ui.handler.publish.PublishEmptyHandler
import com.selnotor.common.base.BaseViewModel

/** The article tab of the doctor home page: its rows and publish banner state. */
class DoctorPersonHomeArticleFragmentViewModel(application: Application) : BaseViewModel(application), PublishEmptyHandler {
    override var isClosePublishEmpty = false
    override var showPublishEmpty = ObservableBoolean(false)
    val observableList = ObservableArrayList<DoctorPersonHomeArticleItemViewModel>()

    override fun isDataEmpty() = observableList.isEmpty()
}

/** The video tab of the doctor home page: its rows and publish banner state. */
class DoctorPersonHomeVideoFragmentViewModel(application: Application) : BaseViewModel(application), PublishEmptyHandler {
    override var isClosePublishEmpty = false
    override var showPublishEmpty = ObservableBoolean(false)
    val observableList = ObservableArrayList<DoctorPersonHomeVideoItemViewModel>()

    override fun isDataEmpty() = observableList.isEmpty()
}

/** The question tab of the doctor home page: its rows and publish banner state. */
class DoctorPersonHomeQAFragmentViewModel(application: Application) : BaseViewModel(application), PublishEmptyHandler {
    override var isClosePublishEmpty = false
    override var showPublishEmpty = ObservableBoolean(false)
    val observableList = ObservableArrayList<DoctorPersonHomeQAItemViewModel>()

    override fun isDataEmpty() = observableList.isEmpty()
}

/** Row for one article. */
class DoctorPersonHomeArticleItemViewModel(val item: DoctorPersonArticleEntity) : BaseObservableViewModel() {
    companion object {
        @JvmStatic
        fun mockItemVModels(): List<DoctorPersonHomeArticleItemViewModel> =
            DoctorPersonArticleEntity.mockList().map { DoctorPersonHomeArticleItemViewModel(it) }
    }
}

/** Row for one video of the video tab. */
class DoctorPersonHomeVideoItemViewModel(val item: DoctorPersonVideoEntity, val parent: DoctorPersonHomeVideoFragmentViewModel) :
    BaseObservableViewModel() {
    companion object {
        @JvmStatic
        fun mockItemVModels(parent: DoctorPersonHomeVideoFragmentViewModel): List<DoctorPersonHomeVideoItemViewModel> =
            DoctorPersonVideoEntity.mockList().map { DoctorPersonHomeVideoItemViewModel(it, parent) }
    }
}

/** Row for one question of the question tab. */
class DoctorPersonHomeQAItemViewModel(val item: DoctorPersonQAEntity, val parent: DoctorPersonHomeQAFragmentViewModel) :
    BaseObservableViewModel() {
    companion object {
        @JvmStatic
        fun mockItemVModels(parent: DoctorPersonHomeQAFragmentViewModel): List<DoctorPersonHomeQAItemViewModel> =
            DoctorPersonQAEntity.mockList().map { DoctorPersonHomeQAItemViewModel(it, parent) }
    }
}
