/*
 * Bottom tab bar that turns clicks on up to five tab views into logical tab codes, marks the
 * chosen view selected and shows per-tab badges. The doctor app type wires four tabs (home, chat,
 * forum, mine). The other app type puts order in the third slot, which moves forum and mine down
 * one slot. Each click handler calls selectTab before tabClickCallBack, so the selection state is
 * already updated when the host reacts.
 */
package com.selnotor.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.elrivia.sun.databinding.ViewMainBottomTabBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.AppType
import com.selnotor.common.base.OnSingleClickListener
import com.selnotor.common.log.ZyLog
import com.selnotor.util.DataReportUtil

class MainBottomNavView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Tab codes passed to tabClickCallBack and refreshUnreadMsgNum; they are not view positions,
     * so selectTab takes a separate 0 to 4 slot index instead.
     */
    companion object {
        const val TAB_HOME = 0
        const val TAB_CHAT = 22
        const val TAB_ORDER = 11
        const val TAB_FORUM = 33
        const val TAB_MINE = 44
    }

    var tabClickCallBack:((Int)->Unit)? = null

    /**
     * Inflated and attached to this layout on first access, which happens in init.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<ViewMainBottomTabBinding>(
            LayoutInflater.from(
                context
            ), R.layout.view_main_bottom_tab, this, true
        )
    }

    init {
        binding.tvOneTab.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                selectTab(0, true)
                tabClickCallBack?.invoke(TAB_HOME)
            }
        })
        binding.tvTwoTab.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                selectTab(1, true)
                tabClickCallBack?.invoke(TAB_CHAT)
            }
        })
        binding.tvThreeTab.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                selectTab(2, true)
                // The third slot means forum in the doctor app and order otherwise.
                tabClickCallBack?.invoke(if (AppType.isDoctor()) TAB_FORUM else TAB_ORDER)
            }
        })
        binding.tvFourTab.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                selectTab(3, true)
                // The fourth slot means mine for doctors and forum otherwise.
                tabClickCallBack?.invoke(if (AppType.isDoctor()) TAB_MINE else TAB_FORUM)
            }
        })
        // The fifth tab gets a click handler only outside the doctor app.
        if (!AppType.isDoctor()) {
            binding.tvFiveTab.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    selectTab(4, true)
                    tabClickCallBack?.invoke(TAB_MINE)
                }
            })
        }
    }

    /**
     * Caps the badge text at 99+: for example, 150 shows 99+, 5 shows 5, and 0 or a negative count
     * hides the badge.
     */
    private fun setCount(view: TextView, num: Int) {
        if (num > 0) {
            view.text = if (num > 99) "99+" else num.toString()
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
        // The home badge view ends up hidden whatever the count, even after its text is set.
        if (view == binding.tvUnreadMsgCount){
            view.visibility = View.GONE
        }
    }

    /**
     * 参数 ：
     * count 未读消息数量
     */
    fun refreshUnreadMsgNum(tab: Int, count: Int) {
        ZyLog.d("main/home/bottom refreshUnreadMsgNum tab=$tab, count=$count")
        // TAB_ORDER and TAB_MINE only toggle visibility without setting text; TAB_FORUM and
        // unknown codes change nothing.
        when (tab) {
            TAB_HOME -> setCount(binding.tvUnreadMsgCount, count)
            TAB_ORDER -> {
                // The order badge is only touched outside the doctor app, so doctors ignore this
                // code.
                if (!AppType.isDoctor()) {
                    binding.tvThreeTabCount.visibility =
                        if (count > 0) View.VISIBLE else View.GONE
                }
            }

            TAB_CHAT -> setCount(binding.tvTwoTabCount, count)
            // The mine badge sits on the fourth view for doctors and on the fifth otherwise,
            // matching the slot layout.
            TAB_MINE -> {
                if (AppType.isDoctor()) {
                    binding.tvFourTabCount.visibility = if (count > 0) View.VISIBLE else View.GONE
                } else {
                    binding.tvFiveTabCount.visibility = if (count > 0) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Id of the last selected tab view, or -1 before the first selection.
     */
    private var pastPosition = -1
    fun selectTab(pos: Int, click: Boolean = false) {
        // Clears the previous tab's selected state by finding its view by id before the new tab is
        // marked.
        pastPosition.takeIf { it != -1 }?.let { findViewById<TextView>(it)?.isSelected = false }
        var code = ""
        // pos is a slot index: any value other than 1 to 4 selects home, so selectTab(7) marks the
        // first tab.
        when (pos) {
            1 -> {
                binding.tvTwoTab.apply {
                    isSelected = true
                    pastPosition = id
                    code = "DJ00020"
                }
            }

            2 -> {
                binding.tvThreeTab.apply {
                    isSelected = true
                    pastPosition = id
                    code = "DJ00021"
                }
            }

            3 -> {
                binding.tvFourTab.apply {
                    isSelected = true
                    pastPosition = id
                    code = "DJ00022"
                }
            }

            // Slot 4 and home set no report code, so clicking them sends no report.
            4 -> {
                binding.tvFiveTab.apply {
                    isSelected = true
                    pastPosition = id
                }
            }

            else -> binding.tvOneTab.apply {
                isSelected = true
                pastPosition = id
            }
        }
        // Reports only user clicks, not programmatic calls, and only outside the doctor app.
        if (click && !AppType.isDoctor() && code.isNotBlank()) {
            DataReportUtil.dataReport(code, "click")
        }
    }
}
