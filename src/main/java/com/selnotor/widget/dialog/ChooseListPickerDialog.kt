/*
 * Shows a list picker dialog in which the user marks one or several entries and confirms, handing
 * the chosen items back through the affirm callback. The caller sets the public fields before
 * showing the dialog, because buildContentLayout reads them once to wrap each item in a
 * PickerItem2, optionally with a null default entry first. Row clicks change the selected flags in
 * the shared pickerItems list and then redraw the adapter. Confirming gathers the flagged non-null
 * items and dismisses the dialog. The list's height is capped at half the screen, less the
 * measured title and button bar.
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

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.qqtheme.framework.util.ScreenUtils
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.base.BaseStringUtil
import com.elrivia.sun.doctor.R
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.getShow
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.log.ZyLog

/**
 * Changing any configuration field after the content has been built has no effect on the rows
 * already created.
 */
class ChooseListPickerDialog<T> : BaseFragmentDialog() {

    var title: String = "提示"
    /**
     * Receives the selected items in list order. The default entry carries a null item, so it is
     * never part of the result.
     */
    var affirm: ((items: List<T>) -> Unit)? = null
    var affirmText: String = "确定"
    /* 是否显示确定按钮 */
    var needAffirm: Boolean = true

    /**
     * itemTitle, itemDesc and isSelected are all called with null for the default entry, so they
     * must accept null.
     */
    var itemTitle: ((data: T?) -> String)? = null
    var itemDesc: ((data: T?) -> String)? = null
    /**
     * Sets the initial selection only. When it is unset, nothing starts selected.
     */
    var isSelected: ((data: T?) -> Boolean)? = null
    /**
     * True makes each click toggle that row. False keeps at most one row selected.
     */
    var isCheckBox: Boolean = false

    // 是否添加默认值（空对象）
    var needDefault: Boolean = false
    var defaultTitle: String = ""
    var defaultDesc: String = ""

    @DrawableRes
    var selectorRes: Int = R.drawable.selector_choose_list_check

    /**
     * Read only while the content is built. Assigning a new list later does not refresh the rows.
     */
    var items: List<T> = mutableListOf()

    /**
     * Holds the selection state that the click handlers, the adapter and clickAffirm all read and
     * write.
     */
    private var pickerItems: MutableList<PickerItem2<T>> = mutableListOf()

    private val adapter: ChooseItemsAdapter by lazy { ChooseItemsAdapter() }
    private lateinit var tvDialogTitle: TextView

    private lateinit var llDialogSingleBtn: LinearLayout
    private lateinit var ryPickerItems: RecyclerView

    override fun buildContentLayout(parent: FrameLayout) {

        val rootView = View.inflate(context, R.layout.dialog_base_choose_list_picker, parent)

        tvDialogTitle = rootView.findViewById<TextView>(R.id.tvDialogTitle).apply { text = title }

        llDialogSingleBtn = rootView.findViewById(R.id.llDialogSingleBtn)

        // The default entry is added before the real items, so it always shows as the first row.
        if (needDefault) {
            pickerItems.add(PickerItem2<T>().apply {
                title = defaultTitle
                desc = defaultDesc
                item = null
                selected = isSelected?.invoke(null) ?: false
            })
        }
        items.forEach {
            pickerItems.add(PickerItem2<T>().apply {
                title = itemTitle?.invoke(it)
                desc = itemDesc?.invoke(it)
                item = it
                selected = isSelected?.invoke(it) ?: false
            })
        }

        ryPickerItems = rootView.findViewById<RecyclerView>(R.id.ryPickerItems).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ChooseListPickerDialog.adapter.apply { setNewData(pickerItems) }
        }

        adapter.setItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<PickerItem2<T>> {
            override fun onItemClick(view: View, model: PickerItem2<T>, position: Int) {
                clickItem(view, model, position)
            }
        })

        rootView.findViewById<TextView>(R.id.tvDialogClose).setOnClickListener(
            object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    dismiss()
                }
            }
        )

        rootView.findViewById<TextView>(R.id.tvDialogSubmit).apply {
            text = affirmText
        }.setOnClickListener(
            object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    clickAffirm()
                }
            }
        )

        rootView.findViewById<TextView>(R.id.tvDialogSingleBtn).apply {
            text = affirmText
            visibility = needAffirm.getShow()
        }.setOnClickListener(
            object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    clickAffirm()
                }
            }
        )

        // 注意处理limitHeight
        val itemHeight = pickerItems.firstOrNull()?.let { adapter.getItemHeight(it) } ?: 0
        val dialogTitleHeight = getMeasuredHeight(tvDialogTitle)
        val btnBarHeight = getMeasuredHeight(llDialogSingleBtn)

        // Assumes every row is as tall as the first. For example, 10 items of 50px plus a default
        // entry give 550px. On a 1920px screen the cap is 960 - 60 (title) - 100 (button bar) =
        // 800, so 550 is kept. With 20 items the total would be 1050, so it is clamped to 800.
        val allItemHeight = itemHeight * (items.size + if (needDefault) 1 else 0)
        // The cap is half the screen height, minus the parts of the dialog that sit above and
        // below the list.
        val maxHeight = (ScreenUtils.heightPixels(context) * 0.5).toInt() - dialogTitleHeight - btnBarHeight

        (ryPickerItems.layoutParams as ConstraintLayout.LayoutParams).height =
            if (allItemHeight > maxHeight) maxHeight else allItemHeight

    }

    private fun clickAffirm() {
        val result = mutableListOf<T>()
        // Entries whose item is null are skipped even when they are selected.
        pickerItems.forEach { if (it.selected) it.item?.let { result.add(it) } }
        // The callback runs before the dialog closes, and the dialog closes whether or not a
        // callback is set.
        affirm?.invoke(result)
        dismiss()
    }

    private fun clickItem(view: View, model: PickerItem2<T>, position: Int) {

        // In multi-select mode only the clicked row changes. Clicking it again clears it.
        if (isCheckBox) {
            model.selected = !model.selected
            adapter.notifyDataSetChanged()
        } else {
            // Clears every row first, so a single selection stays unique even if isSelected
            // preselected several rows.
            pickerItems.forEach { it.selected = false }
            model.selected = true
            // Without a confirm button, the click itself confirms at once and closes the dialog.
            if (needAffirm) {
                adapter.notifyDataSetChanged()
            } else {
                clickAffirm()
            }
        }

    }

    /**
     * Measures with no size limits, so the view reports its natural height and its text is laid
     * out with no width limit.
     */
    private fun getMeasuredHeight(view: View): Int {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        return view.measuredHeight
    }

    override fun configParam(dialog: Dialog?) {
        dialog?.window?.run {
            decorView.setPadding(0, 0, 0, 0)
            val screenWidth = ScreenUtils.widthPixels(context)
            val screenHeight = ScreenUtils.heightPixels(context)
            val attributes: WindowManager.LayoutParams = attributes
            attributes.gravity = gravity
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.width = screenWidth
            // a failure to apply the attributes is only logged
            try {
                this.attributes = attributes
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }
        }
    }

    /**
     * Every row uses the single layout item_choose_list_picker.
     */
    inner class ChooseItemsAdapter : BaseRecyclerAdapter<PickerItem2<T>>() {
        init {
            addDefaultItemType(R.layout.item_choose_list_picker)
        }

        override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<PickerItem2<T>> {
            return ChooseItemsViewHolder(view)
        }

        /**
         * Inflates a detached row and applies the same title and description visibility rules as
         * bindData. The measured height then reflects which text lines are shown.
         */
        fun getItemHeight(item: PickerItem2<T>): Int {
            val view = layoutInflater.inflate(R.layout.item_choose_list_picker, null, false)
            val tvPickerDesc = view.findViewById<TextView>(R.id.tvPickerDesc)
            val tvPickerTitle = view.findViewById<TextView>(R.id.tvPickerTitle)

            val titleNoEmpty = BaseStringUtil.isNoEmptyString(item.title)
            if (titleNoEmpty) {
                tvPickerTitle.apply { text = item.title }
            }
            tvPickerTitle.visibility = titleNoEmpty.getShow()

            val descNoEmpty = BaseStringUtil.isNoEmptyString(item.desc)
            if (descNoEmpty) {
                tvPickerDesc.apply { text = item.desc }
            }
            tvPickerDesc.visibility = descNoEmpty.getShow()
            return getMeasuredHeight(view)
        }
    }

    inner class ChooseItemsViewHolder(view: View) : BaseRecyclerViewHolder<PickerItem2<T>>(view) {
        /**
         * Views are looked up lazily. The init block touches cbPicker, so that view is resolved
         * when the holder is created.
         */
        private val tvPickerTitle: TextView by lazy { view.findViewById<TextView>(R.id.tvPickerTitle) }
        private val tvPickerDesc: TextView by lazy { view.findViewById<TextView>(R.id.tvPickerDesc) }
        private val cbPicker: CheckBox by lazy { view.findViewById<CheckBox>(R.id.cbPicker) }

        init {
            // selectorRes is read when each holder is created, so it must be set before the dialog
            // is shown.
            cbPicker.setButtonDrawable(selectorRes)
        }

        override fun bindData(position: Int, model: PickerItem2<T>?) {
            super.bindData(position, model)
            model ?: return

            val titleNoEmpty = BaseStringUtil.isNoEmptyString(model.title)
            if (titleNoEmpty) {
                // Here isSelected resolves to the TextView's own selected state, not the dialog's
                // isSelected lambda. It lets the text color follow any state selector.
                tvPickerTitle.apply { text = model.title; isSelected = model.selected }
            }
            tvPickerTitle.visibility = titleNoEmpty.getShow()

            val descNoEmpty = BaseStringUtil.isNoEmptyString(model.desc)
            if (descNoEmpty) {
                tvPickerDesc.apply { text = model.desc; isSelected = model.selected }
            }
            tvPickerDesc.visibility = descNoEmpty.getShow()

            // The checkbox mirrors the model's flag, and the title style below is chosen from it.
            cbPicker.apply { isChecked = model.selected }

            // A checked row gets a bold 16sp title and an unchecked row a normal 15sp title. The
            // style is reset in both branches because holders are recycled.
            if (cbPicker.isChecked) {
                tvPickerTitle.apply {
                    this.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    this.textSize = 16f
                }
            } else{
                tvPickerTitle.apply {
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    textSize = 15f
                }
            }
        }

    }

    /**
     * Delegates to the base show with the given FragmentManager.
     */
    fun showDialog(fm: FragmentManager) {
        super.show(fm)
    }

}
