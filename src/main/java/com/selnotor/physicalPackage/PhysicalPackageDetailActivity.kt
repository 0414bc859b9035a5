/*
 * Shows the detail of one assessment package. The intent supplies a package id and a
 * "from_selected" flag, and initViews sets up a list with a header view and an optional footer.
 * Every onResume asks the view model for the detail again. The view model's packageDetail LiveData
 * feeds onGetDetail, which hides the loading dialog, binds the header and replaces the list rows.
 * Row binding reads the adapter's data size to decide which divider to hide.
 */
package com.selnotor.physicalPackage

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.doctor.R
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.base.toColorInt
import com.selnotor.common.util.SpUtils
import com.selnotor.common.util.showToast
import io.ganguo.library.dialog.LoadingDialogUtils

class PhysicalPackageDetailActivity : ZyCustomViewModelActivity<PhysicalPackageViewModel>() {
    /**
     * Read from the intent and cleared after the first toast in onResume, so later resumes do not
     * repeat it.
     */
    private var fromSelected: Boolean = false

    private val headView by lazy { PhysicalPackageHeadView(this) }

    override fun initByIntentData(): Boolean {
        // The package id is set on the view model before super runs; a missing extra gives 0.
        activityViewModel?.packageId = intent?.getIntExtra("package_id", 0) ?: 0
        fromSelected = intent?.getBooleanExtra("from_selected", false) ?: false
        return super.initByIntentData()
    }

    override fun getViewModelClass(): Class<PhysicalPackageViewModel>? = PhysicalPackageViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_physical_package

    private val mAdapter by lazy { PhysicalPackageListAdapter() }

    @SuppressLint("InflateParams")
    override fun initViews() {
        findViewById<RecyclerView>(R.id.recyclerview).let { list ->
            list.layoutManager = LinearLayoutManager(this)
            list.adapter = mAdapter
            // headView is lazy, so this first use creates it.
            mAdapter.addHeadView(headView)

            // Footer with the configured declaration text, only when it is not blank
            (SpUtils.getSpString("COPYWRITERdoctor_scale_package_declare") ?: "").takeIf { it.isNotBlank() }?.let { tv ->
                mAdapter.addFootView(LayoutInflater.from(this).inflate(R.layout.layout_physical_package_foot, null).also { it.findViewById<TextView>(R.id.tvContent).text = tv })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (fromSelected) {
            showToast("测评套餐设置成功")
            fromSelected = false
        }
        // The loading dialog is shown only while the list is empty, so a refetch on a later resume
        // runs without it; onGetDetail hides it.
        if (mAdapter.getAllData().size == 0) {
            LoadingDialogUtils.showSunLoading(this)
        }
        // The detail is fetched on every resume, not only the first.
        activityViewModel?.getDetail()
    }

    override fun setupSubscribers() {
        super.setupSubscribers()
        // The observation is tied to this activity's lifecycle.
        activityViewModel?.packageDetail?.observe(this, Observer {
            onGetDetail(it)
        })
    }

    override fun getPageTitle(): String = "测评套餐"

    private fun onGetDetail(detail: PhysicalPackageDetail?) {
        // Hidden before the null check, so a null detail still clears the dialog.
        LoadingDialogUtils.hideMaterLoading()
        if (detail == null) return
        headView.bindData(detail)
        // A null or empty itemList leaves any earlier rows in place rather than clearing them.
        if (!detail.itemList.isNullOrEmpty()) {
            mAdapter.setNewData(detail.itemList)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, packageId: Int, fromSelected: Boolean = false) {
            val intent = Intent(context, PhysicalPackageDetailActivity::class.java)
                .putExtra("package_id", packageId)
                .putExtra("from_selected", fromSelected)
            context.startActivity(intent)
        }
    }

    /**
     * Inner, so binding can read mAdapter's data count.
     */
    inner class PhysicalPackageViewHolder(view: View) : BaseRecyclerViewHolder<PhysicalPackageItem>(view) {
        private val tvScaleName by lazy { view.findViewById<TextView>(R.id.tvScaleName) }
        private val tvScaleType by lazy { view.findViewById<TextView>(R.id.tvScaleType) }
        private val tvPrice by lazy { view.findViewById<TextView>(R.id.tvPrice) }
        private val tvDes by lazy { view.findViewById<TextView>(R.id.tvDes) }
        private val divider by lazy { view.findViewById<View>(R.id.divider) }

        @SuppressLint("SetTextI18n")
        override fun bindData(position: Int, data: PhysicalPackageItem?) {
            super.bindData(position, data)
            if (data == null) return
            tvScaleName.text = data.name
            // Any type other than "ONESELF", null included, gets the second label.
            tvScaleType.text = if (data.type == "ONESELF") "自评" else "他评"
            tvPrice.text = data.price.toString() + "元"
            if (data.isAllowViewResult) {
                tvDes.text = "允许患者查看结果"
                tvDes.setTextColor(R.color.green_07C160.toColorInt())
            } else {
                tvDes.text = "不允许患者查看结果"
                tvDes.setTextColor(R.color.color_faab0c.toColorInt())
            }
            // Only the row whose position equals the data count minus one hides its divider; with
            // 3 items, position 2 hides it.
            divider.isGone = position == mAdapter.getAllData().size - 1
        }
    }

    inner class PhysicalPackageListAdapter : BaseRecyclerAdapter<PhysicalPackageItem>() {

        override fun createContentViewHolder(itemView: View, viewType: Int): BaseRecyclerViewHolder<PhysicalPackageItem> = PhysicalPackageViewHolder(itemView)

        init {
            // Registers the one row layout used for content items.
            addDefaultItemType(R.layout.item_physical_package)
        }
    }
}
