/*
 * Hosts either the replay player or the live video group and switches between them. init must come
 * first: it records whether this is a replay (not living) and whether slides or a conference are
 * shown, attaches a VideoManager-created player to replayVideo, and forwards all data to
 * videoViewGroup. updateLayout then either rebuilds constraints so the replay player fills the
 * view or hands the live tile layout to the group, logging any failure instead of throwing.
 */
package com.elrivia.sun.live.push.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProvider

import com.elrivia.sun.AppContext
import com.elrivia.sun.databinding.LayoutLiveVideoBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.live.pull.utils.VideoManager
import com.elrivia.sun.live.pull.vm.LiveVideoItemViewModel
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.Utils
import com.selnotor.common.log.ZyLog

import io.ganguo.library.ActivityStack

class LiveVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {
    private val binding: LayoutLiveVideoBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_live_video, this, true)
    private var has_ppt: Boolean = false
    private var push: Boolean = false
    private var conference: Boolean = false
    /**
     * Set to !living in init; it is the only switch updateLayout uses to choose between the replay
     * layout and the live group.
     */
    private var replay: Boolean = false
    private val margin = 10
    private var uidSortList: ObservableList<Long>? = null

    constructor(context: AppContext, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: AppContext) : this(context, null, 0)

    fun init(
        living: Boolean,
        has_ppt: Boolean,
        push: Boolean,
        videoList: ObservableList<LiveVideoItemViewModel>,
        uidSortList: ObservableList<Long>,
        conference: Boolean
    ) {
        this.replay = !living
        this.has_ppt = has_ppt
        this.push = push
        this.conference = conference
        this.uidSortList = uidSortList
        // Share the player manager with the current activity when it can hold view models
        binding.replayVideo.player = if (ActivityStack.currentActivity() !is ComponentActivity) {
            VideoManager::class.java.newInstance()
        } else {
            (ActivityStack.currentActivity() as ComponentActivity).run {
                ViewModelProvider(
                    this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())
                ).get(VideoManager::class.java)
            }
        }.create(context)

        binding.videoViewGroup.init(living, has_ppt, push, videoList, uidSortList, conference)
    }

    /**
     * student and mode matter only in live mode, where they go to videoViewGroup along with the
     * item list; a replay ignores them.
     */
    fun updateLayout(
        student: Boolean,
        uidSortList: ObservableList<LiveVideoItemViewModel>,
        mode: ((Boolean) -> Unit) = {}
    ) {
        try {
            if (replay) {
                // Replay: the replay player fills the parent and the live video group is hidden
                ConstraintSet().run {
                    // The set starts empty and clear drops any entry for the player, so only the
                    // four parent edges below define where it sits.
                    clear(binding.replayVideo.id)
                    connect(
                        binding.replayVideo.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP
                    )
                    connect(
                        binding.replayVideo.id,
                        ConstraintSet.LEFT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.LEFT
                    )
                    connect(
                        binding.replayVideo.id,
                        ConstraintSet.RIGHT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.RIGHT
                    )
                    connect(
                        binding.replayVideo.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                    // Without slides or a conference the replay is a lone portrait stream: a 9:16
                    // ratio and a vertical bias of 0 keep it against the top of the parent instead
                    // of centring it.
                    if (!has_ppt && !conference) {
                        setDimensionRatio(binding.replayVideo.id, "9:16")
                        setVerticalBias(binding.replayVideo.id, 0f)
                    }
                    setVisibility(binding.replayVideo.id, ConstraintSet.VISIBLE)
                    setVisibility(binding.videoViewGroup.id, ConstraintSet.GONE)
                    // setConstraintSet keeps this set on the parent layout, and applyTo pushes it
                    // onto the current children.
                    binding.parent.setConstraintSet(this)
                    applyTo(binding.parent)
                }
            } else {
                binding.videoViewGroup.updateLayout(student, uidSortList, mode)
            }
        } catch (e: Exception) {
            // Any exception is caught and logged under two tags, so a layout failure never reaches
            // the caller.
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            KLog.e("LIVE_TAG", "直播更新布局异常：${e}")
        }
    }

    var sortCallBack: ((List<Long>) -> Unit)? = null


}
