/*
 * Backs the anchor's live controls screen through data binding. Click lambdas toggle camera, blur
 * and microphone on a lazily created LiveVideoManager, then refresh the bound icons and texts from
 * what the manager reports. Room data and live status come from a shared LiveCommonViewModel.
 * onCreate sets the starting state (camera on, microphone on, blur off) and joins the room when
 * room data exists.
 */
package com.elrivia.sun.live.push.vm

import android.app.Application
import android.graphics.Color
import android.view.View

import androidx.activity.ComponentActivity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModelProvider

import com.selnotor.common.base.BaseViewModel
import com.elrivia.sun.base.initViewObservable
import com.elrivia.sun.base.injectLifecycle
import com.elrivia.sun.doctor.R
import com.elrivia.sun.live.pull.vm.LiveCommonViewModel
import com.elrivia.sun.live.push.ui.LiveExitDialog
import com.elrivia.sun.live.push.utils.LiveVideoManager
import com.elrivia.sun.live.utils.LiveRoomUtils
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.util.Utils

import io.ganguo.library.ActivityStack

class LiveAnchorViewModel(application: Application) : BaseViewModel(application) {
    /**
     * When the current activity is a ComponentActivity, the instance comes from that activity's
     * ViewModelProvider and is shared with other view models scoped to it. Otherwise a separate
     * instance is built by reflection and shares no state.
     */
    val commonViewModel: LiveCommonViewModel = if (ActivityStack.currentActivity() is ComponentActivity) {
        val componentActivity = ActivityStack.currentActivity() as ComponentActivity
        ViewModelProvider(componentActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveCommonViewModel::class.java)
    } else {
        LiveCommonViewModel::class.java.newInstance()
    }
    private val liveVideoManager: LiveVideoManager by lazy { LiveVideoManager() }
    val showController = ObservableBoolean()
    val startCountDownTimeText = ObservableField<String>()
    val showCountDown = ObservableBoolean()

    /**
     * Sends the request only when room data is present. The success callback is empty, so the
     * response is not used here.
     */
    val startLiving: () -> Unit = {
        with(commonViewModel.roomTop) {
            this?.let {
                this@LiveAnchorViewModel.requestGetMap("java/consultant/client/patient/live/find_live_room_top", hashMapOf("live_id" to it.id), {
                })
            }
        }
    }

    private val countDown by lazy { LiveCountDown(this@LiveAnchorViewModel) }

    override fun onCreate() {
        super.onCreate()

        // These values must match the manager's starting state, because each toggle below flips
        // the state and then picks its icons from the result.
        hasMicrophone.set(true)
        openCamera.set(true)
        openBlurIcon.set(R.drawable.live_unselected_blur)
        changeCameraIcon.set(R.mipmap.live_change_camera_close_icon)
        changeCameraText.set("关闭摄像头")
        switchCameraIcon.set(R.mipmap.live_camera_white_icon)
        microphoneIcon.set(R.mipmap.live_microphone_open_icon)
        microphoneText.set("关闭麦克风")
        microphoneTextColor.set(Color.parseColor("#ffffff"))
        exitText.set("退出直播")

        showController.set(true)
        val liveRoomInfo = commonViewModel.roomTop
        // Without room data the room is not joined. Only the activity-scoped LiveRoomUtils gets
        // lifecycle injection and view observers.
        if (liveRoomInfo != null) {
            val viewModel = if (ActivityStack.currentActivity() is ComponentActivity) {
                val componentActivity = ActivityStack.currentActivity() as ComponentActivity
                ViewModelProvider(componentActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveRoomUtils::class.java).apply {
                    injectLifecycle(componentActivity)
                    initViewObservable(componentActivity)
                }
            } else {
                LiveRoomUtils::class.java.newInstance()
            }
            viewModel.joinLiveRoom(liveRoomInfo.room_id)
        }
        // This is read once, so a later change to hasPpt does not update the icon.
        sendImageIcon.set(if (commonViewModel.hasPpt.get()) R.mipmap.live_send_image_ppt_icon else R.mipmap.live_send_image_no_ppt_icon)
    }

    override fun onDestroy() {
        super.onDestroy()
        countDown.cancel()
    }


    val changeCameraIcon = ObservableInt()
    val changeCameraText = ObservableField<String>()
    val switchCameraIcon = ObservableInt()
    val openCamera = ObservableBoolean()
    val openBlurIcon = ObservableInt()

    /**
     * Requests the opposite of the current visibility, then reads isShow again, so the bound state
     * follows the manager's actual state rather than the request.
     */
    val changeCamera: () -> Unit = {
        liveVideoManager.changeCamera(!liveVideoManager.isShow())
        if (liveVideoManager.isShow()) {
            changeCameraIcon.set(R.mipmap.live_change_camera_close_icon)
            changeCameraText.set("关闭摄像头")
            switchCameraIcon.set(R.mipmap.live_camera_white_icon)
            openCamera.set(true)
        } else {
            changeCameraIcon.set(R.mipmap.live_change_camera_open_icon)
            changeCameraText.set("打开摄像头")
            switchCameraIcon.set(R.mipmap.live_camera_black_icon)
            openCamera.set(false)
        }
    }

    /**
     * Does nothing while the camera is off.
     */
    val switchCamera: () -> Unit = {
        if (liveVideoManager.isShow()) {
            liveVideoManager.switchCamera()
        }
    }

    /**
     * Uses the same toggle-then-read pattern as changeCamera.
     */
    val changeBlur: () -> Unit = {
        liveVideoManager.changeBlur(!liveVideoManager.isBlur())
        if (liveVideoManager.isBlur()) {
            openBlurIcon.set(R.drawable.live_selected_blur)
        } else {
            openBlurIcon.set(R.drawable.live_unselected_blur)
        }
    }

    val hasMicrophone = ObservableBoolean()
    val microphoneIcon = ObservableInt()
    val microphoneTextColor = ObservableInt()
    val microphoneText = ObservableField<String>()

    /**
     * The flag is flipped first and mute gets its negation. With the microphone on, a tap sets
     * hasMicrophone to false, calls onLocalAudioMute(true) and switches to the closed icon and the
     * alert color.
     */
    val microphone: () -> Unit = {
        hasMicrophone.set(!hasMicrophone.get())
        liveVideoManager.onLocalAudioMute(!hasMicrophone.get())
        microphoneIcon.set(if (hasMicrophone.get()) R.mipmap.live_microphone_open_icon else R.mipmap.live_microphone_close_icon)
        microphoneText.set(if (hasMicrophone.get()) "关闭麦克风" else "打开麦克风")
        microphoneTextColor.set(Color.parseColor(if (hasMicrophone.get()) "#ffffff" else "#FF3320"))
    }

    val back: () -> Unit = { back() }
    val exitText = ObservableField<String>()
    val exit: (View) -> Unit = { view ->
        if (commonViewModel.living.get() && commonViewModel.readyStatus.get()) {
            back()
        } else {
            if (commonViewModel.living.get()) {
                // Leaving while live asks for confirmation first
                commonViewModel.roomTop?.let {
                    commonViewModel.eventScreen.value = false
                    // setMore is true when lecturer_count plus has_assistant exceeds 1. For
                    // example, one lecturer and one assistant give 2, so it is true.
                    LiveExitDialog().setLive_id(it.id).setIdentify(it.live_user_identity_enum)
                        .setMore(if (it.lecturer_count + it.has_assistant > 1) true else false)
                        .show(view.context)
                }
            } else {
                back()
            }
        }
    }
    val sendImageIcon = ObservableInt()
    val sendImage: (View) -> Unit = { }
    val openAgoraPush: () -> Unit = { }
}
