/*
 * Shows a list of T values as tappable rows, in single-choice or checkbox mode, and hands the
 * chosen values to the affirm callback. Callers set the public properties before the dialog is
 * shown, because buildContentLayout reads them once to wrap each value (plus an optional default
 * row holding null) into PickerItem rows for the adapter. clickItem changes the selected flags on
 * those shared rows, and clickAffirm later filters them. The list height follows the row count but
 * is capped at half the screen minus the title and button heights.
 */
package com.selnotor.widget.dialog

import android.app.Dialog
import android.graphics.Typeface
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.qqtheme.framework.util.ScreenUtils
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.base.BaseStringUtil
import com.elrivia.sun.doctor.R
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.show
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.log.ZyLog

/**
 * 选择项目列表弹窗
 */
class InsuranceNameTypeListPickerDialog<T : Any> : BaseFragmentDialog() {
    var title: String = "提示"                             // 标题
    var isCheckBox: Boolean = false                        // 是否多选
    var affirmText: String = "关闭"                        // 确认文字
    var needAffirm: Boolean = true                         // 是否需要确认
    var itemTitle: ((item: T) -> String)? = null           // 选择项目条目文字标题
    var itemDesc: ((item: T) -> String)? = null            // 选择项目条目文字描述
    /**
     * Called with null for the default row, so implementations must accept a null argument.
     */
    var isSelected: ((item: T?) -> Boolean)? = null        // 条目是否默认选中

    /**
     * Receives only the selected rows that have a non-null item, in row order, and the list may be
     * empty.
     */
    var affirm: ((items: List<T>) -> Unit)? = null         // 确认事件
    var clickClose: (() -> Unit)? = null                   // 取消事件

    //是否添加默认条目
    var needDefault: Boolean = false
    var defaultTitle: String = ""
    var defaultDesc: String = ""
    var selectorRes: Int = R.drawable.selector_choose_list_check

    /**
     * Read only inside buildContentLayout, so values added later do not appear as rows.
     */
    var items: MutableList<T> = ArrayList()
    /**
     * Rows backing the adapter; when needDefault is set, the default row comes first with a null
     * item.
     */
    private var pickerItems: MutableList<PickerItem<T?>> = ArrayList()

    private lateinit var tvDialogTitle: TextView
    private lateinit var ryPickerItems: RecyclerView
    private lateinit var llDialogSingleBtn: LinearLayout

    // 确定
    private fun clickAffirm() {
        // The filter already drops the default row, so the elvis return only satisfies the
        // nullable type.
        val currentItems=ArrayList<T>()
        pickerItems.filter { it.selected && it.item != null }
            .forEach { currentItems.add(it.item ?: return@forEach) }
        // The dialog stays open after reporting; dismissing is left to the callback.
        affirm?.invoke(currentItems)
    }

    // 关闭
    private fun clickClose() {
        dismiss()
    }

    override fun buildContentLayout(parent: FrameLayout) {
        val rootView = View.inflate(context, R.layout.dialog_insurance_type_choose_list_picker, parent)
        tvDialogTitle = rootView.findViewById(R.id.tvDialogTitle)
        tvDialogTitle.text = title
        llDialogSingleBtn = rootView.findViewById(R.id.llDialogSingleBtn)

        // Added before the real items so the default row sits at index 0.
        if (needDefault) {
            val pi = PickerItem<T?>()
            pi.title = defaultTitle
            pi.desc = defaultDesc
            pi.item = null
            pi.selected = this.isSelected?.invoke(null) ?: false
            pickerItems.add(pi)
        }
        items.apply {
            this.forEach {
                val pi = PickerItem<T?>()
                pi.title = itemTitle?.invoke(it)
                pi.desc = itemDesc?.invoke(it)
                pi.item = it
                pi.selected = this@InsuranceNameTypeListPickerDialog.isSelected?.invoke(it) ?: false
                pickerItems.add(pi)
            }
        }

        ryPickerItems = rootView.findViewById(R.id.ryPickerItems)
        ryPickerItems.layoutManager = LinearLayoutManager(ryPickerItems.context)
        // The same PickerItem objects are later changed by clickItem, and the adapter is then
        // asked to redraw them.
        adapter.setNewData(pickerItems)
        ryPickerItems.adapter = adapter

        adapter.setItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<PickerItem<T?>> {
            override fun onItemClick(clickedView: View, model: PickerItem<T?>, position: Int) {
                clickItem(clickedView, model, position)
            }
        })
        //关闭按钮
        val tvDialogClose: View = rootView.findViewById(R.id.tvDialogClose)
        // Dismisses without calling affirm, so the selection is dropped.
        tvDialogClose.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            public override fun onSingleClick(v: View) {
                dismiss()
            }
        }))
        //下面确认按钮
        val tvDialogSubmit = rootView.findViewById<TextView>(R.id.tvDialogSubmit)
        tvDialogSubmit.text = affirmText
        // This button shows affirmText but only dismisses through clickClose and reports no
        // selection.
        tvDialogSubmit.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            public override fun onSingleClick(v: View) {
                clickClose()
            }
        }))
        //无底部确认按钮
        val tvDialogSingleBtn = rootView.findViewById<TextView>(R.id.tvDialogSingleBtn)
        // The only button that reports the current selection through clickAffirm.
        tvDialogSingleBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            public override fun onSingleClick(v: View) {
                clickAffirm()
            }
        }))

        //规定RecyclerView高度
        val height = adapter.getItemHeight(pickerItems[0])
        val tvDialogTitleHeight = getMeasuredHeight(tvDialogTitle)
        val llDialogSingleBtnHeight = getMeasuredHeight(llDialogSingleBtn)

        // Example: 5 items plus a default row at 120 px each gives 720 px; on a 2000 px screen the
        // cap is 1000 minus a 150 px title and a 200 px button bar, so 650 px, and the list
        // scrolls.
        val yourTotalHeight = height * (items.size + if (needDefault) 1 else 0)
        val maxHeight = (ScreenUtils.heightPixels(context) * 0.5).toInt() - tvDialogTitleHeight - llDialogSingleBtnHeight
        val lp = ryPickerItems.layoutParams as ConstraintLayout.LayoutParams
        lp.height = if (yourTotalHeight > maxHeight) maxHeight else yourTotalHeight
    }

    /**
     * In checkbox mode a tap toggles just that row. Otherwise all rows are cleared first so
     * exactly one stays selected, and without needAffirm the choice is reported at once.
     */
    private fun clickItem(clickedView: View, data: PickerItem<T?>, position: Int) {
        if (isCheckBox) {
            data.selected = !data.selected
            adapter.notifyDataSetChanged()
        } else {
            pickerItems.forEach { pi -> pi.selected = false }
            data.selected = true
            if (needAffirm) {
                adapter.notifyDataSetChanged()
            } else {
                clickAffirm()
            }
        }
    }

    /**
     * Binds one PickerItem row, and its checkbox state drives the row's highlight styling.
     */
    inner class ChooseItemsViewHolder(itemView: View) : BaseRecyclerViewHolder<PickerItem<T?>>(itemView) {
        val clPicker: ConstraintLayout = itemView.findViewById(R.id.clPicker)
        private val tvPickerTitle by lazy { itemView.findViewById<TextView>(R.id.tvPickerTitle) }
        private val cbPicker by lazy { itemView.findViewById<CheckBox>(R.id.cbPicker) }

        init {
            // The selector is applied once per holder, so selectorRes must be set before rows are
            // created.
            cbPicker.setButtonDrawable(selectorRes)
        }

        override fun bindData(
            position: Int,
            data: PickerItem<T?>?
        ) {
            super.bindData(position, data)
            val item = data ?: return

            // A row with an empty title hides its title, but the checkbox still reflects the
            // selection.
            val noEmptyString = BaseStringUtil.isNoEmptyString(item.title)
            if (noEmptyString) {
                tvPickerTitle.text = item.title
                tvPickerTitle.isSelected = item.selected
            }
            tvPickerTitle.visibility = noEmptyString.show
            cbPicker.isChecked = item.selected

            // Selected rows get bold primary-coloured text and an outlined background; the other
            // rows get normal text and a filled background. Both branches set every property, so
            // reused holders don't keep stale styling.
            if (cbPicker.isChecked) {
                tvPickerTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tvPickerTitle.textSize = 16f
                tvPickerTitle.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.ZYColorPrimary,
                        null
                    )
                )
                clPicker.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.shape_26bf_line_r8_2dp,
                    null
                )
            } else {
                tvPickerTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tvPickerTitle.textSize = 16f
                tvPickerTitle.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.ZYColor_text_title,
                        null
                    )
                )
                clPicker.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.shape_f7f8fa_r8,
                    null
                )
            }

        }
    }


    /**
     * Shows the dialog with the base class show, after all properties have been set.
     */
    fun showDialog(fm: FragmentManager) {
        super.show(fm)
    }

    /**
     * Lazy so the adapter is created on first use inside buildContentLayout.
     */
    private val adapter: ChooseInsuranceNameTypeItemsAdapter by lazy { ChooseInsuranceNameTypeItemsAdapter() }

    inner class ChooseInsuranceNameTypeItemsAdapter : BaseRecyclerAdapter<PickerItem<T?>>() {

        init {
            addDefaultItemType(R.layout.insurance_name_item_choose_list_picker)
        }

        override fun createContentViewHolder(
            itemView: View,
            viewType: Int
        ): BaseRecyclerViewHolder<PickerItem<T?>> {
            return ChooseItemsViewHolder(itemView)
        }

        /**
         * Inflates a detached row, fills only the title and measures it. The result is the row's
         * natural height before any selected styling is applied.
         */
        fun getItemHeight(item: PickerItem<T?>): Int {
            val view = layoutInflater.inflate(R.layout.insurance_name_item_choose_list_picker, null, false)
            val tvPickerTitle = view.findViewById<TextView>(R.id.tvPickerTitle)
            val noEmptyString = BaseStringUtil.isNoEmptyString(item.title)
            if (noEmptyString) {
                tvPickerTitle.text = item.title
            }
            tvPickerTitle.visibility = noEmptyString.show
            return getMeasuredHeight(view)
        }
    }


    /**
     * Sizes the window to the full screen width with wrap-content height and the base class
     * gravity. If applying the attributes throws, the exception is logged and not passed on.
     */
    override fun configParam(dialog: Dialog?) {
        if (dialog == null) return
        val window = dialog.window ?: return
        window.decorView.setPadding(0, 0, 0, 0)
        val ctx = window.context
        val screenWidth: Int = ScreenUtils.widthPixels(ctx)
        ScreenUtils.heightPixels(ctx)
        val lp: WindowManager.LayoutParams = window.attributes
        lp.gravity = gravity
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.width = screenWidth
        try {
            window.attributes = lp
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
    }

    /**
     * Unspecified specs in both directions let the view report the height it wants, with no parent
     * limit.
     */
    private fun getMeasuredHeight(view: View): Int {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return view.measuredHeight
    }

    override fun changeWindowType(): Boolean {
        return false
    }
}
