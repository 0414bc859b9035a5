/*
 * Loads a doctor's live-broadcast list page by page and fills an observable list that the view
 * binds to rows. The refresh listener and the refresh event reset the page to 1, and the load-more
 * listener moves it up by one. Each of them then calls getData, which sends the page and size. On
 * success it clears the list only for page 1, appends the parsed entries and updates the publish
 * banner, the empty flag and the finish counters. On failure a load-more page is stepped back. The
 * EventBus subscription is opened in onCreate after the first request and closed in onDestroy.
 */
package com.elrivia.sun.vm.doctor

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.alibaba.fastjson.JSON
import com.selnotor.common.base.BaseViewModel
import com.elrivia.sun.doctor.BR
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.doctor.DoctorPersonLiveInfo
import com.elrivia.sun.event.RefreshDoctorPersonHomeListEvent
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.ui.handler.publish.PublishEmptyHandler
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import me.tatarka.bindingcollectionadapter2.ItemBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DoctorPersonHomeLiveFragmentViewModel(application: Application) : BaseViewModel(application), PublishEmptyHandler{

    /**
     * 用户关闭发表横幅
     */
    override var isClosePublishEmpty: Boolean = false

    /**
     * Each parsed entry gets its own item view model, and ItemBinding binds it to the vm variable
     * of the live row layout.
     */
    val observableList = ObservableArrayList<DoctorPersonHomeLiveItemViewModel>()
    val itemBinding: ItemBinding<DoctorPersonHomeLiveItemViewModel> =
        ItemBinding.of(BR.vm, R.layout.item_doctor_person_home_live)

    val empty = ObservableBoolean()
    // finishRefresh 和 finishLoadMore 都是同一个操作，需要用2个变量值区分两者
    val finishRefresh = ObservableInt()
    val finishLoadMore = ObservableInt()

    /**
     * Pull-to-refresh starts again at page 1, so the success handler replaces the rows instead of
     * appending to them.
     */
    val refreshListener = OnRefreshListener {
        page = 1
        getData()
    }
    /**
     * The page is raised before the request is sent, so the request already asks for the next
     * page, for example page 2 with size 5.
     */
    val loadMoreListener = OnLoadMoreListener {
        page++
        getData()
    }

    /**
     * Page size sent with every request.
     */
    private var size = 5
    private var page = 1

    override var showPublishEmpty: ObservableBoolean = ObservableBoolean(false)

    fun getData() {
        val query = HashMap<String, Any>().apply {
            put("page", page)
            put("size", size)
        }
        requestGetMap("java/doctor/homepage/client/doctor_live_list", query, {
            // Only a first-page response clears the rows; later pages are added after the ones
            // already shown.
            if (page == 1) {
                observableList.clear()
            }
            val liveInfo = JSON.parseObject(it, DoctorPersonLiveInfo::class.java)
            liveInfo.list.forEach {
                observableList.add(DoctorPersonHomeLiveItemViewModel(it))
            }
            showPublishEmpty()
            // Set after appending, so the flag reflects the whole list: an empty page 2 leaves it
            // false while page 1 rows remain.
            empty.set(observableList.isEmpty())
            // ObservableInt notifies only when its value changes, so a new value on every response
            // makes sure the refresh layout sees each completion.
            finishRefresh.set(finishRefresh.get() + 1)
            finishLoadMore.set(finishRefresh.get() + 1)
        }, {
            // Undoes the load-more increment so that a retry asks for the same page again; page 1
            // never goes below 1.
            if (page > 1) {
                page--
            }
            showPublishEmpty()
            empty.set(observableList.isEmpty())
            finishRefresh.set(finishRefresh.get() - 1)
            finishLoadMore.set(finishRefresh.get() - 1)
        })
    }

    /**
     * Reports the current list's emptiness to PublishEmptyHandler.
     */
    override fun isDataEmpty(): Boolean {
        return observableList.isEmpty()
    }

    override fun onCreate() {
        super.onCreate()
        getData()
        // Registered after the first request is sent and unregistered in onDestroy, so the bus
        // stops holding this view model.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 主页列表刷新事件，event 为 0 时重新加载第一页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun patientUploadIdCardEvent(event: RefreshDoctorPersonHomeListEvent?) {
        // A null event or any value other than 0 is ignored.
        if (event?.event == 0) {
            page = 1
            getData()
        }
    }
}
