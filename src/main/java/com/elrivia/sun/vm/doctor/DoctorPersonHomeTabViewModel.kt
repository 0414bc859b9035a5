package com.elrivia.sun.vm.doctor

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.alibaba.fastjson.JSON
import com.elrivia.sun.event.RefreshDoctorPersonHomeListEvent
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.ui.handler.publish.PublishEmptyHandler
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
