/*
 * Fills the live detail screen's info page with the live's introduction, fetched from the detail
 * endpoint when the view model is created.
 */
package com.elrivia.sun.live.detail.vm

import androidx.databinding.ObservableField
import com.alibaba.fastjson.JSON
import com.elrivia.sun.live.LiveRoomActivity
import com.elrivia.sun.live.detail.ui.LiveDetailActivity
import com.elrivia.sun.net.requestGetMap
import com.selnotor.common.base.BaseViewModel
import io.ganguo.library.ActivityStack

/** The info page of the newest [LiveDetailActivity]'s live: its introduction. */
class LiveInfoFragmentViewModel : BaseViewModel() {
    /**
     * This uses the newest LiveDetailActivity's live id, or 0 when no such activity is found.
     */
    private val liveId = (ActivityStack.getActivity(LiveDetailActivity::class.java) as? LiveRoomActivity)?.liveId ?: 0L
    val introduce = ObservableField<String>()

    override fun onCreate() {
        // Only the introduce field of the response is read. No failure callback is given here, so
        // a failed request leaves the text unset.
        requestGetMap(LiveDetailFragmentViewModel.DETAIL, hashMapOf("live_id" to liveId), {
            introduce.set(JSON.parseObject(it).getString("introduce"))
        })
    }
}
