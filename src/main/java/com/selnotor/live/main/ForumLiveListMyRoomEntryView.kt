/*
 * Entry card for the current user's own live room, hidden until bindData receives room info. A
 * click either opens the live room screen or explains a missing authorization. The choice depends
 * on whether the bound room info carries authContent. Opening the screen needs the doctor profile,
 * which is loaded lazily on the first click. The nested RoomAuthDialog shows the authorization
 * text, work time and phone number from the same room info.
 */
package com.selnotor.live.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.base.ui.dialog.AbstractAlertDialog
import com.elrivia.sun.doctor.R
import com.elrivia.sun.ui.activity.FlutterFragmentActivity
import com.selnotor.common.base.SingleClickListener
import com.selnotor.util.DataReporter

class ForumLiveListMyRoomEntryView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attributes, defStyle) {

    init {
        inflate(context, R.layout.layout_forum_live_list_my_room_entry, this)

        // The listener reads info and doctor only when the view is clicked, so declaring them
        // below this init block does not affect it.
        setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // A blank or null authContent lets the user in, and so does a click before
                // bindData has stored any info. Otherwise the auth dialog is shown.
                if (info?.authContent.isNullOrBlank()) {
                    // 没有认证信息，正常进入
                    doctor?.also {
                        val intent =
                            FlutterFragmentActivity.makeIntent2(context, "", "LiveRoom", "selnotor120.doctor.live")
                        intent.putExtra("userAvatar", it.avatar)
                        intent.putExtra("userName", it.name)
                        // Null parts are dropped before joining, so a profile with only a hospital
                        // name yields that name without leading spaces.
                        intent.putExtra("userDetailString", listOfNotNull(it.display_title, it.hospital_name).joinToString("   "))
                        context.startActivity(intent)

                        val map = hashMapOf<String, Any>()
                        map["我的直播间"] = "点击我的直播间并进入我的直播间"
                        DataReporter.dataReport(context, "Df04", map)
                    }
                    return
                }

                // 有认证信息，弹框提示
                showAuthDialog()
            }
        })
    }

    private var info: LiveRoomInfo? = null
    private fun showAuthDialog() {
        info?.let {
            val dialog = RoomAuthDialog(context, it)

            // With jumpInfo the dialog offers two buttons, and the right one just dismisses it.
            // Without jumpInfo it falls back to a single button labelled with authBtnContent.
            if (it.jumpInfo) {
                dialog.leftBtnText = it.unAuthBtnContent
                dialog.rightBtnText = it.authBtnContent
                dialog.setRightBtnClickListener { dialog, _ ->
                    dialog.dismiss()
                }
            } else {
                dialog.isSingleButton = true
                dialog.singleText = it.authBtnContent
            }
            dialog.show()
        }
    }

    private val tvHistory by lazy {
        findViewById<TextView>(R.id.tvHistory)
    }

    @SuppressLint("SetTextI18n")
    fun bindData(info: LiveRoomInfo?) {
        // A null result hides the whole card, and the previously stored info is kept for clicks.
        if (info == null) {
            visibility = GONE
            return
        }

        this.info = info

        visibility = VISIBLE

        // Example: likeNum 12, viewNum 300 and worksNum 4 give "12 获赞   300 浏览   4 作品". When
        // hasLive is false, tvHistory keeps whatever text it had before.
        if (info.hasLive) {
            tvHistory.text = "${info.likeNum} 获赞   ${info.viewNum} 浏览   ${info.worksNum} 作品"
        }
    }

    private val doctor by lazy {
        loadDoctor()
    }

    class RoomAuthDialog(context: Context, private val roomInfo: LiveRoomInfo) : AbstractAlertDialog(context) {
        override fun createContentView(parent: ViewGroup): View {
            val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_remind_auth, parent)

            inflate.findViewById<TextView>(R.id.tvContent).text = roomInfo.authContent
            inflate.findViewById<TextView>(R.id.tvWorkTime).text = roomInfo.workTime
            inflate.findViewById<TextView>(R.id.tvPhone).text = roomInfo.phone
            return inflate
        }
    }
}
