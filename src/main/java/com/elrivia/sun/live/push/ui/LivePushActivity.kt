package com.elrivia.sun.live.push.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModelProvider

import com.elrivia.sun.base.initViewObservable
import com.elrivia.sun.binding.ImageBinder
import com.elrivia.sun.base.injectLifecycle
import com.elrivia.sun.doctor.R
import com.elrivia.sun.live.LiveRoomActivity
import com.elrivia.sun.live.pull.vm.LiveCommonViewModel
import com.elrivia.sun.live.pull.vm.LivePPTViewModel
import com.elrivia.sun.live.push.vm.LiveAnchorViewModel

/**
 * Hosting a live, for the anchor: once the room's head is loaded, the anchor's controls (camera,
 * microphone, blur, exit) run through [LiveAnchorViewModel]. A room with slides shows the page on show
 * ([LivePPTViewModel]), and the lecturer picks another in the PPT page dialog.
 */
class LivePushActivity : LiveRoomActivity() {
    override val titleRes = R.string.p3_live_push

    /** Takes this screen's callback off the slides' page on show, which outlives the screen. */
    private var pptUnbind: (() -> Unit)? = null

    override fun onDestroy() {
        pptUnbind?.invoke()
        pptUnbind = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutInflater.inflate(R.layout.layout_live_anchor_controls, findViewById<ViewGroup>(android.R.id.content))
        layoutInflater.inflate(R.layout.layout_live_ppt_panel, findViewById<ViewGroup>(android.R.id.content))
        val common = ViewModelProvider(this).get(LiveCommonViewModel::class.java)
        common.loadRoomTop(liveId) {
            showControls()
            if (common.hasPpt.get()) showPpt()
        }
    }

    /** The room's slides: the page on show, kept up to date, and the picker of another page. */
    private fun showPpt() {
        val ppt = ViewModelProvider(this).get(LivePPTViewModel::class.java)
        val show = {
            ppt.selectPage.get()?.let {
                findViewById<TextView>(R.id.tvLivePptPage).text = getString(R.string.p2b_live_ppt_page, it.page)
                ImageBinder.setImageResource(findViewById<ImageView>(R.id.ivLivePpt), it.url, null, 0, 0, 0)
            }
        }
        val pageCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                show()
            }
        }
        ppt.selectPage.addOnPropertyChangedCallback(pageCallback)
        pptUnbind = { ppt.selectPage.removeOnPropertyChangedCallback(pageCallback) }
        ppt.load(liveId) {
            show()
            findViewById<View>(R.id.llLivePpt).visibility = View.VISIBLE
        }
        findViewById<View>(R.id.tvLivePptPick).setOnClickListener {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                LivePptHorizontalDialog().setData(ppt.documents()).setPPTViewModel(ppt).show(this)
            } else {
                LivePptVerticalDialog().setData(ppt.documents()).setPPTViewModel(ppt).show(this)
            }
        }
    }

    private fun showControls() {
        val anchor = LiveAnchorViewModel(application)
        anchor.injectLifecycle(this)
        anchor.initViewObservable(this)
        control(R.id.tvLiveCamera, anchor.changeCameraText, anchor.changeCameraIcon) { anchor.changeCamera() }
        control(R.id.tvLiveMicrophone, anchor.microphoneText, anchor.microphoneIcon) { anchor.microphone() }
        control(R.id.tvLiveBlur, ObservableField<String>().apply { set(getString(R.string.p1_live_blur)) }, anchor.openBlurIcon) { anchor.changeBlur() }
        control(R.id.tvLiveExit, anchor.exitText, null) { anchor.exit(it) }
    }

    /** A control showing [text] over [icon], both kept up to date, that runs [click]. */
    private fun control(id: Int, text: ObservableField<String>, icon: ObservableInt?, click: (TextView) -> Unit) {
        val view = findViewById<TextView>(id)
        val show = {
            view.text = text.get()
            view.setCompoundDrawablesWithIntrinsicBounds(0, icon?.get() ?: 0, 0, 0)
        }
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = show()
        }
        text.addOnPropertyChangedCallback(callback)
        icon?.addOnPropertyChangedCallback(callback)
        show()
        view.setOnClickListener { click(view) }
    }
}
