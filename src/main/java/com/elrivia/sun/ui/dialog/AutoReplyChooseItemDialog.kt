/*
 * Shows a titled list of AutoReplyItemModel choices in a dialog fragment with a close button.
 * showDialog shows the fragment and then stores the items and title. buildContentLayout inflates
 * the layout, applies the stored title and wires the RecyclerView, and configParam sizes the
 * window. Item clicks reach clickCallBack through the adapter, which receives the callback only
 * when the layout is built.
 */
package com.elrivia.sun.ui.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.qqtheme.framework.util.ScreenUtils
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.AutoReplyItemModel
import com.elrivia.sun.ui.adapter.AutoReplyItemAdapter
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.dp
import com.selnotor.common.base.recyclerview.LinearItemDecoration
import com.selnotor.common.log.ZyLog

class AutoReplyChooseItemDialog(var mContext: Context) : BaseFragmentDialog() {
    var clickCallBack: ((Int, Int, AutoReplyItemModel) -> Unit)? = null
    private var rvItemOptional: RecyclerView? = null
    private val itemsAdapter: AutoReplyItemAdapter by lazy {
        AutoReplyItemAdapter()
    }
    /**
     * Default title, which setDialogTitle also restores when the given title is blank.
     */
    private var mDialogTitle = "请选择"
    private val mItems = mutableListOf<AutoReplyItemModel>()
    private fun refreshData() {
        // An empty list leaves the adapter's current rows in place rather than clearing them.
        if (mItems.isNotEmpty()) {
            itemsAdapter.setNewData(mItems)
        }
    }

    private fun setDialogTitle(title: String) {
        this.mDialogTitle = if (title.isNullOrBlank()) {
            "请选择"
        } else {
            title
        }
    }

    fun bindItems(items: List<AutoReplyItemModel>?) {
        // A null list changes nothing; an empty one empties mItems but, through refreshData, not
        // the adapter.
        if (items != null) {
            mItems.clear()
            mItems.addAll(items)
            refreshData()
        }
    }

    override fun buildContentLayout(parent: FrameLayout) {
        val view = View.inflate(parent.context, R.layout.dialog_auto_reply_choose_item, parent)

        // The title is read only here, so a title set after the layout is built is not shown.
        view.findViewById<TextView>(R.id.tvDialogTitle).text = mDialogTitle
        rvItemOptional = view.findViewById(R.id.rvItemOptional)
        rvItemOptional?.apply {
            layoutManager = LinearLayoutManager(this@AutoReplyChooseItemDialog.context)
            adapter = itemsAdapter
            val decoration = LinearItemDecoration()
            decoration.setMSpanSpace(12.dp)
            addItemDecoration(decoration)
        }

        val vClose: View = view.findViewById(R.id.vClose)
        vClose.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        }))
        // The callback is copied, not linked, so clickCallBack must be assigned before the layout
        // is built for clicks to reach it.
        itemsAdapter.clickCallBack = clickCallBack
    }

    override fun configParam(dialog: Dialog?) {
        dialog?.window?.run {
            val displayMetrics = DisplayMetrics()
            windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            // This 0.5 height is replaced by the 0.7 value below; for a display 2000 pixels high,
            // the window ends up 1400 pixels high.
            attributes?.height = (displayMetrics.heightPixels * 0.5).toInt()
            decorView.setPadding(0, 0, 0, 0)
            //获得窗口属性
            val window = this
            val attributes = window.attributes
            attributes.gravity = gravity
            attributes.height = (displayMetrics.heightPixels * 0.7).toInt()

            val width = ScreenUtils.widthPixels(window.context)
            val height = ScreenUtils.heightPixels(window.context)
            // The width is the shorter screen side minus the margin on both sides; for example,
            // 1080 by 2340 pixels with a margin of 40 gives 1000.
            attributes.width = (if (width < height) width else height) - margin * 2

            //设置窗口属性
            try {
                try {
                    // An Exception while applying the attributes is logged at verbose level and
                    // not rethrown; any other Throwable propagates.
                    window.attributes = attributes
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                }
            } catch (th: Throwable) {
                throw th
            }
        }
    }

    fun showDialog(items: List<AutoReplyItemModel>?, title: String, fm: FragmentManager) {
        super.show(fm)
        bindItems(items)
        setDialogTitle(title)
    }


}
