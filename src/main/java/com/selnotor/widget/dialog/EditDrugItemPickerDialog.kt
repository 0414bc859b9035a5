/*
 * A generic picker dialog: it turns a caller-supplied list into PickerItem rows, shows them in a
 * checkbox list, and hands the chosen underlying items back through affirm. The caller sets items
 * and the lambdas before showing, because buildContentLayout reads them once to build pickerItems,
 * an optional fixed row at index 0 followed by one row per item. Row taps go to clickItem, which
 * either toggles one row or moves a single selection. Taps on a row's underlined right-hand text
 * go to otherHandle. clickAffirm collects the selected rows, calls affirm and dismisses. The list
 * height is capped so that title, list and button fit in half the screen height.
 */
package com.selnotor.widget.dialog

import android.app.Dialog
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.qqtheme.framework.util.ScreenUtils
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.base.BaseStringUtil
import com.elrivia.sun.doctor.R
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.dp
import com.selnotor.common.base.show
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.log.ZyLog

class EditDrugItemPickerDialog<T> : BaseFragmentDialog() {
    /**
     * Receives the adapter position of the row whose right-hand text was tapped; when needDefault
     * is true, position 0 is the fixed row, so an index into items is position minus one.
     */
    var otherHandle: ((pickerItemIndex: Int) -> Unit)? = null
    var hideClose = false
    private lateinit var tvDialogTitle: TextView
    private lateinit var llDialogSingleBtn: LinearLayout
    /**
     * Called once per row while the content is built, with null for the fixed default row, to set
     * each row's initial selection.
     */
    var isSelected: ((pickerItem: T?) -> Boolean)? = null
    /**
     * Receives only the underlying items of selected rows; the fixed default row has a null item
     * and is never included.
     */
    var affirm: ((items: List<T>) -> Unit)? = null
    var itemTitle: ((pickerItem: T) -> String?)? = null
    var itemDesc: ((pickerItem: T) -> String?)? = null
    var items: List<T> = ArrayList()
    var selectorRes = R.drawable.selector_drug_item_list_check
    //是否checkBox选中效果，多选
    var isCheckBox = false
    //标题
    var title: String = "提示"
    //确认按钮文字
    var affirmText: String = "确认"
    //是否显示确认按钮
    var needAffirm: Boolean = true
    //是否需要添加固定项
    var needDefault = false
    //固定项标题
    var defaultTitle: String = ""
    //固定项文字
    var defaultDesc: String = ""


    fun setAnimNotToShow(isNotToShow: Boolean) {
        setNoNeedAnim(isNotToShow)
    }

    //列表
    private var pickerItems: MutableList<PickerItem<T>> = mutableListOf()
    private lateinit var ryPickerItems: RecyclerView
    private val adapter: ChooseItemsAdapter by lazy { ChooseItemsAdapter() }
    /**
     * 距离屏幕左右的padding
     */
    var superViewCustomWidthPadding = 50



    /**
     * Uses a single layout for every row, and getItemHeight measures a throwaway copy of that
     * layout so buildContentLayout can size the list before any row is laid out.
     */
    inner class ChooseItemsAdapter : BaseRecyclerAdapter<PickerItem<T>>() {
        init {
            addDefaultItemType(
                R.layout.item_drug_options
            )
        }
        var clickRemindCallBack: ((Int, PickerItem<T>?) -> Unit)? = null

        override fun createContentViewHolder(
            view: View,
            viewType: Int
        ): BaseRecyclerViewHolder<PickerItem<T>> {
            return ChooseItemsViewHolder(view).apply {
                // The lambda reads the adapter's callback when it is invoked, not when the holder
                // is created, so buildContentLayout can set it after holders exist.
                clickRemindCallBack = { position, model ->
                    this@ChooseItemsAdapter.clickRemindCallBack?.invoke(position, model)
                }
            }
        }

        //按实际内容测量单项高度
        fun getItemHeight(item: PickerItem<T>): Int{
            // Inflated without a parent, so it has no layout params of its own; getMeasuredHeight
            // gives it an exact width and an unconstrained height.
            val view = layoutInflater.inflate(R.layout.item_drug_options, null, false)
            val tvTitle: TextView = view.findViewById<TextView>(R.id.tv_title)
            val tvRightDesc: TextView = view.findViewById<TextView>(R.id.tv_rightRemind)


            val isShowTitle = BaseStringUtil.isNoEmptyString(item.title)
            if (isShowTitle){
                tvTitle.text=item.title
            }
            tvTitle.visibility = isShowTitle.show
            val isShowRightDesc = BaseStringUtil.isNoEmptyString(item.desc)
            if (isShowRightDesc){
                tvRightDesc.text=item.desc
            }
            tvRightDesc.visibility = isShowRightDesc.show

            // The row is measured at the same width that configParam gives the dialog window, so
            // the height matches what a wrapped row will take.
            return getMeasuredHeight(view)
        }



    }

    inner class ChooseItemsViewHolder(view: View) : BaseRecyclerViewHolder<PickerItem<T>>(view) {
        //点击右侧提示的回调
        var clickRemindCallBack: ((Int, PickerItem<T>?) -> Unit)? = null

        private val tvTitle: TextView by lazy {
            view.findViewById<TextView>(R.id.tv_title)
        }
        private val tvRightDesc: TextView by lazy {
            view.findViewById<TextView>(R.id.tv_rightRemind)
        }

        private val cbPicker: CheckBox by lazy {
            view.findViewById<CheckBox>(R.id.cbPicker)
        }



        init {
            // selectorRes is read when each holder is created, so it must be set before the dialog
            // is shown.
            cbPicker.setButtonDrawable(selectorRes)
        }

        override fun bindData(position: Int, model: PickerItem<T>?) {
            super.bindData(position, model)
            model?.let {
                val isShowTitle = BaseStringUtil.isNoEmptyString(it.title)
                if (isShowTitle){
                    tvTitle.text=it.title
                    tvTitle.isSelected = it.selected
                }
                tvTitle.visibility = isShowTitle.show

                val isShowRightDesc = BaseStringUtil.isNoEmptyString(it.desc)
                if (isShowRightDesc){
                    tvRightDesc.isSelected = it.selected
                    //下划线
                    val textSpan = SpannableString(it.desc)
                    // Underlines the whole description; the Elvis fallback only runs for a null
                    // desc, which the check above already rules out.
                    textSpan.setSpan(UnderlineSpan(),0,it.desc?.length?:0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvRightDesc.text=textSpan
                }
                tvRightDesc.visibility = isShowRightDesc.show

                cbPicker.isChecked = it.selected
                // The checkbox only shows state: with clicks and enabling turned off, taps reach
                // the adapter's row click listener, and the check comes only from model.selected.
                cbPicker.isClickable = false
                cbPicker.isEnabled = false


                //左边字的颜色，有右侧提示时置灰
                if (!BaseStringUtil.isNoEmptyString(it.desc)){
                    tvTitle.setTextColor(ContextCompat.getColor(
                        tvRightDesc.context,
                        R.color.color_323233
                    ))
                }else{
                    tvTitle.setTextColor(ContextCompat.getColor(
                        tvRightDesc.context,
                        R.color.color_c8c9cc
                    ))
                }
                // The listener is replaced on every bind, so it always carries the current
                // position and model.
                tvRightDesc.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                    clickRemindCallBack?.invoke(position, model)
                })
            }
        }
    }


    /**
     * Used both for rows and for the title and button bar, with the width fixed to the screen
     * width minus superViewCustomWidthPadding.
     */
    private fun getMeasuredHeight(view: View): Int {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                ScreenUtils.widthPixels(context) - superViewCustomWidthPadding,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return view.measuredHeight
    }

    /**
     * 界面内容布局
     * @param parent
     */
    override fun buildContentLayout(parent: FrameLayout) {
        val contentView = View.inflate(context, R.layout.dialog_choose_list_picker, parent)
        // title is a non-null String, so this block always runs and also stores the view for the
        // height calculation below.
        title.let {
            contentView.findViewById<TextView>(R.id.tvDialogTitle).apply {
                text = it
                tvDialogTitle = this
            }
        }

        llDialogSingleBtn = contentView.findViewById<LinearLayout>(R.id.llDialogSingleBtn)
        // The fixed row goes first, so it occupies adapter position 0 and shifts every item by
        // one.
        if(needDefault){
            pickerItems.add(
                PickerItem<T>()
                    .apply {
                        this.title = defaultTitle
                        this.desc = defaultDesc
                        this.item = null
                        selected = isSelected?.invoke(null) ?: false
                    }
            )
        }
        items.forEach {
            pickerItems.add(
                PickerItem<T>()
                .apply {
                    this.title = itemTitle?.invoke(it)
                    this.desc = itemDesc?.invoke(it)
                    this.item = it
                    selected = isSelected?.invoke(it) ?: false
                }
            )
        }
        contentView.findViewById<RecyclerView>(R.id.ryPickerItems).apply {
            layoutManager = LinearLayoutManager(context)
            // clickItem later changes the selected flag on these same PickerItem objects and calls
            // notifyDataSetChanged to redraw them.
            this.adapter = this@EditDrugItemPickerDialog.adapter.apply { setNewData(pickerItems) }
            ryPickerItems = this
        }

        with(adapter){
            setItemClickListener(object :BaseRecyclerAdapter.OnItemClickListener<PickerItem<T>>{
                override fun onItemClick(view: View, model: PickerItem<T>, position: Int) {
                    this@EditDrugItemPickerDialog.clickItem(view,model,position)
                }
            })
            clickRemindCallBack={ position,model ->
                this@EditDrugItemPickerDialog.clickOtherItem(model,position)
            }
        }

        contentView.findViewById<ImageView>(R.id.ivClose).apply{
            visibility= (!hideClose).show
            setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    dismiss()
                }
            }))
        }

        contentView.findViewById<TextView>(R.id.tvDialogSingleBtn).apply {
            text = affirmText
            visibility = needAffirm.show
            // The button container follows the button's visibility, and the height calculation
            // below reads the container's visibility to decide whether to count the bar.
            llDialogSingleBtn.visibility = visibility
            setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    clickAffirm()
                }
            }))
        }


        // Every row is assumed to be as tall as the first one; with no rows the list height works
        // out to 0.
        val singleItemHeight: Int = if (pickerItems.isNotEmpty())adapter.getItemHeight(pickerItems.first())  else 0

        //测量高度
        val titleHeight = getMeasuredHeight(tvDialogTitle)
        // Compares against the visibility that true.show yields, so a hidden button bar adds no
        // height.
        val singleBtnHeight: Int = if (llDialogSingleBtn.visibility==true.show) getMeasuredHeight(llDialogSingleBtn) else 0
        //全部数据的高
        val recyclerHeight = singleItemHeight*(items.size+if (needDefault) 1 else 0)
        //实际可用最大高
        val maxHeight =  ScreenUtils.heightPixels(context)*0.5
        //减去标题和按钮高
        val actualHeight =maxHeight.toInt() - titleHeight - singleBtnHeight
        //设置list高，单位像素 px
        (ryPickerItems.layoutParams as ConstraintLayout.LayoutParams).apply {
            //如果选择列表足矣，外出最大，则改为最大高，否者给全部数据大小高
            height = if (recyclerHeight > actualHeight) actualHeight else recyclerHeight
            //如果按钮隐藏则加大下部分距离
            if (llDialogSingleBtn.visibility!=true.show){
                // With no button bar below it, the list gets a 20dp bottom margin.
                bottomMargin = 20.dp
            }
        }
    }


    /**
     * The window is centred and its width is the screen width minus superViewCustomWidthPadding,
     * the same width used for every measurement in this class.
     */
    override fun configParam(dialog: Dialog?) {
        dialog?.window?.let {
            with(it) {
                decorView.setPadding(0, 0, 0, 0)
                var screenWidth = ScreenUtils.widthPixels(context)
                var screenHeight = ScreenUtils.heightPixels(context)
                var attrsParams = attributes.apply {
                    gravity = Gravity.CENTER
                    height=-2
                    width=screenWidth- superViewCustomWidthPadding
                }
                try {
                    attributes =attrsParams //this为当前Window
                } catch (e: Exception) {
                    // A failure to apply the attributes is logged and not rethrown.
                    ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                }
            }
        }
    }

    private fun clickItem(
        view: View,
        model: PickerItem<T>,
        position: Int
    ) {
        // In multi-select mode, a tap only flips that row. In single-select mode, all flags are
        // cleared and only the tapped row is set; with no confirm button, the tap confirms at
        // once.
        if (isCheckBox){
            model.selected = !model.selected
            adapter.notifyDataSetChanged()
        }else{
            pickerItems.forEach {
                it.selected =false
            }
            model.selected = true
            if (needAffirm){
                adapter.notifyDataSetChanged()
            }else{
                clickAffirm()
            }
        }

    }

    /**
     * model is ignored, and only the position reaches otherHandle.
     */
    private fun clickOtherItem(
        model: PickerItem<T>?,
        position: Int
    ) {
        otherHandle?.invoke(position)
    }

    private fun clickAffirm() {
        val lists:MutableList<T> = mutableListOf()
        // Rows with a null item are dropped here; this drops the fixed default row even when it is
        // selected.
        val l = pickerItems.filter { it.selected && it.item != null }
        // With nothing selected, the block is skipped, and affirm still receives an empty list
        // before the dialog dismisses.
        l.takeIf { !it.isNullOrEmpty() }?.apply {
            forEach {
                getString(R.string.drug_store_remind).let {remind->
                    if (TextUtils.equals(it.desc,remind)){
                        // This return leaves clickAffirm itself: if any selected row's description
                        // equals the drug_store_remind string, affirm is not called and the dialog
                        // stays open.
                        return
                    }
                }
                it.item?.let {
                    lists.add(it)
                }?:return@forEach

            }
        }
        affirm?.invoke(lists)
        dismiss()
    }

    /**
     * Goes through the base class's show so its dialog setup, including configParam, applies.
     */
    fun showDialog(fm: FragmentManager){
        super.show(fm)
    }
}
