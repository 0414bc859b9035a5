package com.elrivia.sun.vm.doctor

import android.app.Application
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.alibaba.fastjson.JSON
import com.elrivia.sun.base.BaseObservableViewModel
import com.elrivia.sun.doctor.BR
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.doctor.DoctorPersonArticleEntity
import com.elrivia.sun.entity.doctor.DoctorPersonQAEntity
import com.elrivia.sun.entity.doctor.DoctorPersonVideoEntity
import com.elrivia.sun.event.RefreshDoctorPersonHomeListEvent
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.ui.dialog.QaDetailDialog
import com.elrivia.sun.ui.handler.publish.PublishEmptyHandler
import com.elrivia.sun.ui.widget.doctor.DoctorPersonHomeOperationDialog
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.base.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A tab of the doctor home page beside the live one: the doctor's entries of one kind from [path],
 * the first five as the live tab loads them, loaded again when a pin or delete of its [type] posts
 * RefreshDoctorPersonHomeListEvent; the publish banner shows while there are none.
 */
abstract class DoctorPersonHomeTabViewModel<E, T>(
    application: Application, private val path: String, private val type: Int, private val entityClass: Class<E>
) : BaseViewModel(application), PublishEmptyHandler {
    override var isClosePublishEmpty = false
    override var showPublishEmpty = ObservableBoolean(false)
    val observableList = ObservableArrayList<T>()
    abstract val itemBinding: ItemBinding<T>

    abstract fun row(entity: E): T

    override fun isDataEmpty() = observableList.isEmpty()

    fun getData() {
        requestGetMap(path, hashMapOf<String, Any>("page" to 1, "size" to 5), {
            observableList.clear()
            JSON.parseObject(it).getJSONArray("list")?.toJavaList(entityClass)?.forEach { entity ->
                observableList.add(row(entity))
            }
            showPublishEmpty()
        }, { showPublishEmpty() })
    }

    override fun onCreate() {
        super.onCreate()
        getData()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(event: RefreshDoctorPersonHomeListEvent?) {
        if (event?.event == type) {
            getData()
        }
    }
}

/** The article tab of the doctor home page. */
class DoctorPersonHomeArticleFragmentViewModel(application: Application) :
    DoctorPersonHomeTabViewModel<DoctorPersonArticleEntity, DoctorPersonHomeArticleItemViewModel>(
        application, "java/doctor/homepage/client/doctor_article_list", 1, DoctorPersonArticleEntity::class.java) {
    override val itemBinding: ItemBinding<DoctorPersonHomeArticleItemViewModel> =
        ItemBinding.of(BR.vm, R.layout.item_doctor_person_home_article)

    override fun row(entity: DoctorPersonArticleEntity) = DoctorPersonHomeArticleItemViewModel(entity)
}

/** The video tab of the doctor home page. */
class DoctorPersonHomeVideoFragmentViewModel(application: Application) :
    DoctorPersonHomeTabViewModel<DoctorPersonVideoEntity, DoctorPersonHomeVideoItemViewModel>(
        application, "java/doctor/homepage/client/doctor_video_list", 2, DoctorPersonVideoEntity::class.java) {
    override val itemBinding: ItemBinding<DoctorPersonHomeVideoItemViewModel> =
        ItemBinding.of(BR.vm, R.layout.item_doctor_person_home_video)

    override fun row(entity: DoctorPersonVideoEntity) = DoctorPersonHomeVideoItemViewModel(entity, this)
}

/** The question tab of the doctor home page. */
class DoctorPersonHomeQAFragmentViewModel(application: Application) :
    DoctorPersonHomeTabViewModel<DoctorPersonQAEntity, DoctorPersonHomeQAItemViewModel>(
        application, "java/doctor/homepage/client/doctor_qa_list", 3, DoctorPersonQAEntity::class.java) {
    override val itemBinding: ItemBinding<DoctorPersonHomeQAItemViewModel> =
        ItemBinding.of(BR.vm, R.layout.item_doctor_person_home_qa)

    override fun row(entity: DoctorPersonQAEntity) = DoctorPersonHomeQAItemViewModel(entity, this)
}

/**
 * Row for one article or video: a tap opens its page, the operation button the pin, edit and delete dialog of
 * [operationType] (pinning only once approved); the tag tells under review, not passed, or pinned. Sample rows
 * ignore both taps.
 */
abstract class DoctorPersonHomeEntryItemViewModel(
    private val mock: Boolean, private val operationType: Int, private val id: Int, private val stick: Boolean,
    private val status: String?, private val detailUrl: String?, private val url: String?,
    pending: Boolean, notPass: Boolean, pinned: Boolean
) : BaseObservableViewModel() {
    val tagText = when {
        pending -> "审核中"
        notPass -> "审核不通过"
        pinned -> "置顶"
        else -> null
    }

    val itemClick: (View) -> Unit = {
        if (!mock) {
            CommonWebActivity.start(it.context, detailUrl)
        }
    }

    val operation: () -> Unit = {
        if (!mock) {
            DoctorPersonHomeOperationDialog().setOperationType(operationType).setOperationId(id)
                .setOperationStick(stick).setOperationPass(status == "APPROVE")
                .setOperationUrl(url).show()
        }
    }
}

/** Row for one article of the article tab (operation type 1). */
class DoctorPersonHomeArticleItemViewModel(val item: DoctorPersonArticleEntity) : DoctorPersonHomeEntryItemViewModel(
    item.isMockData, 1, item.article_id, item.stick, item.status, item.hfive_detail_url, item.hfive_url,
    item.showPending(), item.showNotPass(), item.showStick()
) {
    companion object {
        @JvmStatic
        fun mockItemVModels(): List<DoctorPersonHomeArticleItemViewModel> =
            DoctorPersonArticleEntity.mockList().map { DoctorPersonHomeArticleItemViewModel(it) }
    }
}

/** Row for one video of the video tab (operation type 2). */
class DoctorPersonHomeVideoItemViewModel(val item: DoctorPersonVideoEntity, val parent: DoctorPersonHomeVideoFragmentViewModel) :
    DoctorPersonHomeEntryItemViewModel(
        item.isMockData, 2, item.video_id, item.stick, item.status, item.hfive_detail_url, item.hfive_url,
        item.showPending(), item.showNotPass(), item.showStick()
    ) {
    companion object {
        @JvmStatic
        fun mockItemVModels(parent: DoctorPersonHomeVideoFragmentViewModel): List<DoctorPersonHomeVideoItemViewModel> =
            DoctorPersonVideoEntity.mockList().map { DoctorPersonHomeVideoItemViewModel(it, parent) }
    }
}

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
