/*
 * Plain Dialog that shows a staff WeChat contact. The constructor inflates the layout, wires both
 * buttons and writes the contact line, so everything is ready before show. The name is read from
 * preferences with a default, turned into plain text and shown after a fixed prefix in a highlight
 * colour. One button dismisses the dialog; the other copies the name to the clipboard and shows a
 * toast.
 */
package com.elrivia.sun.ui.widget

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import cn.qqtheme.framework.util.ScreenUtils
import com.elrivia.sun.doctor.R
import com.elrivia.sun.util.RichTextUtil
import com.elrivia.sun.util.ToastTips
import io.ganguo.library.PreferenceUtils

class ToBeInterviewedDialog(context: Context) : Dialog(context, R.style.Dialog_Translucent), View.OnClickListener {
    var TYPE_DOCTOR = 0x000
        private set
    val TYPE_CONSULTANT = 0x001

    var type = TYPE_DOCTOR
    var tvText1: TextView? = null
    var tvText2: TextView? = null
    var tvIKnow: TextView? = null
    var tvWx: TextView? = null
    var tvCopy: TextView? = null

    var wechatName: String = ""

    init {
        initView(context)
    }

    fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_to_be_interviewed, null)
        setContentView(view)
        tvText1 = view.findViewById(R.id.tvText1)
        tvText2 = view.findViewById(R.id.tvText2)
        tvIKnow = view.findViewById(R.id.tvIKnow)
        tvCopy = view.findViewById(R.id.tvCopy)
        tvWx = view.findViewById(R.id.tvWx)
        tvIKnow?.setOnClickListener(this)
        tvCopy?.setOnClickListener(this)
        // The key concatenates to "COPYWRITERwechat_name"; when nothing is stored, the default
        // name is used.
        wechatName = RichTextUtil.toPlainText(PreferenceUtils.getString("COPYWRITER" + "wechat_name", "example_staff01"))
        var str = "工作人员微信:" + wechatName
        val spannable = SpannableStringBuilder(str)
        // Index 7 is the length of the prefix 工作人员微信: (six characters plus the colon), so only the
        // name is coloured.
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#26BFBF")), 7, str.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvWx?.text = spannable
    }


    override fun onClick(view: View) {
        // Compares the clicked view with the stored references, so only the two views given this
        // listener react.
        when (view) {
            tvIKnow -> {
                cancel()
            }
            tvCopy -> {
                val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData = ClipData.newPlainText("Label", wechatName.toString())
                // 将ClipData内容放到系统剪贴板里。
                clipboard.setPrimaryClip(mClipData)
                ToastTips.show("复制成功")
            }
        }
    }

    override fun show() {
        super.show()
        // The window size is applied after super.show(). Width is the screen minus two dp_40
        // margins: a 1080 px screen with dp_40 at 120 px gives 1080 - 240 = 840 px.
        val params = window?.attributes
        params?.width = ScreenUtils.widthPixels(context) - context.resources.getDimensionPixelSize(R.dimen.dp_40) * 2
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
    }
}
