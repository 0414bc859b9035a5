/*
 * Lets the user pick up to ten tags for a doctor and broadcasts the chosen list. initViews seeds
 * selectList from the new_tag entries of the DoctorBase passed in the intent bundle. It then sets
 * up the flex-wrapped list and the LiveData observers, and requests the tag list. Tapping an item
 * toggles it in selectList and sets isChange, while typing in the search view runs a local search
 * whose results are marked against selectList. Saving, from the nav button or the back dialog,
 * requires at least one tag, then posts an ActionEvent with the list after 500 ms and finishes.
 */
package com.selnotor.main.doctor.tag

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.DepartmentTag
import com.elrivia.sun.entity.doctor.DoctorBase
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.util.ToastUtils
import com.elrivia.sun.web.WebHeaderSearchView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.entity.CommonNavElementItem
import com.selnotor.common.event.ActionEvent
import com.selnotor.common.log.ZyLog
import com.selnotor.main.doctor.tag.adapter.DoctorTagAdapter
import com.selnotor.main.doctor.tag.model.EntityTags
import com.selnotor.main.doctor.tag.vm.DoctorTagViewModel
import org.greenrobot.eventbus.EventBus

class DoctorTagActivity : ZyCustomViewModelActivity<DoctorTagViewModel>() {

    companion object DoctorTagIntentFactory {

        /**
         * Stores the doctor under key "DATA"; a null doctor is put into the bundle as is.
         */
        fun getArgs(base: DoctorBase?): Bundle? {
            val bundle = Bundle()
            bundle.putParcelable("DATA", base)
            return bundle
        }

        fun makeIntent(context: Context): Intent {
            return Intent(context, DoctorTagActivity::class.java)
        }

        /**
         * The bundle travels under "FRAGMENT_CONTENT_BUNDLE", the key initTags reads it back from.
         */
        fun makeIntent(context: Context, doctor: DoctorBase): Intent {
            val intent = makeIntent(context)
            intent.putExtra("FRAGMENT_CONTENT_BUNDLE", getArgs(doctor))
            return intent
        }

        /**
         * Action name of the EventBus event that save posts together with selectList.
         */
        const val ACTION_SELECT_TAG = "ACTION_SELECT_TAG"

    }

    val tagRecyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerview_tag) }

    val tagSearchView by lazy { findViewById<WebHeaderSearchView>(R.id.webSearchView) }

    override fun getViewModelClass(): Class<DoctorTagViewModel>? {
        return DoctorTagViewModel::class.java
    }

    val viewModel by lazy { ViewModelProvider(this).get(DoctorTagViewModel::class.java) }

    val adapter by lazy { DoctorTagAdapter() }

    /**
     * Set by any add or remove in onItemClick; onBackPressed uses it to decide whether to show the
     * unsaved-changes dialog.
     */
    var isChange = false

    /**
     * Single source of the selection: observers derive each item's selected flag from it, and save
     * sends it out.
     */
    val selectList = mutableListOf<EntityTags>()

    override fun getPageTitle(): String {
        return "选择标签"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_doctor_tag
    }

    override fun getRightNavElementItem(): MutableList<CommonNavElementItem> {
        val saveElem = CommonNavElementItem()
        saveElem.itemName = "保存"
        // An empty selection is rejected with a toast instead of saving.
        saveElem.callback = {
            if (selectList.isEmpty()) {
                ToastUtils.makeText(this, "请至少选择一个病种/标签", Toast.LENGTH_LONG).show()
            } else {
                save()
            }
        }
        return mutableListOf(saveElem)
    }

    fun initData() {
        viewModel.getTagList(this)
    }

    override fun initListener() {
        adapter.setItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<EntityTags> {

            override fun onItemClick(view: View, model: EntityTags, position: Int) {
                // Adding stops at 10 entries: with 10 chosen, tapping an 11th item only shows a
                // toast and leaves it unselected. Removing is always allowed.
                if (!model.selected) {
                    if (selectList.size == 10) {
                        ToastUtils.makeText(this@DoctorTagActivity, "病种/标签最多选择10个", Toast.LENGTH_LONG).show()
                    } else {
                        selectList.add(model)
                        isChange = true
                        model.selected = !model.selected
                    }
                } else {
                    selectList.remove(model)
                    isChange = true
                    model.selected = !model.selected
                }
                // Full refresh so the toggled selected flag is redrawn.
                adapter.notifyDataSetChanged()
            }
        })

        tagSearchView.setTextChangedAction { text ->
            ZyLog.d("kCommonInfoDataTag", "textChangedAction.text:$text")
            viewModel.searchLocalTagList(this, text)
        }
    }

    fun initTags() {
        val bundleExtra = intent.getBundleExtra("FRAGMENT_CONTENT_BUNDLE")
        if (null != bundleExtra) {
            // Expects a DoctorBase under "DATA"; the cast fails if the bundle lacks it.
            val doctorBase = bundleExtra["DATA"] as DoctorBase
            val tags = doctorBase.tags

            // Only tags flagged new_tag are preselected; the doctor's other tags start unselected.
            val newTags = mutableListOf<DepartmentTag>()
            for (tag in tags) {
                if (tag.new_tag) {
                    newTags.add(tag)
                }
            }

            for (tag in newTags) {
                // These are new EntityTags objects. Loaded items count as selected only where
                // selectList.contains matches them.
                val entityTags = EntityTags(tag.id, tag.name).apply { selected = true }
                selectList.add(entityTags)
            }
        }
    }

    fun initView() {
        val manager = FlexboxLayoutManager(this, FlexDirection.ROW)
        manager.flexWrap = FlexWrap.WRAP
        manager.justifyContent = JustifyContent.FLEX_START
        tagRecyclerView.layoutManager = manager
        tagRecyclerView.adapter = adapter

        tagSearchView.setHintText("请输入标签名")
    }

    /**
     * initTags must run before the observers fire, so that loaded items are marked against the
     * seeded selection. initData runs last, once the subscribers exist.
     */
    override fun initViews() {
        initTags()
        initView()
        setupSubscribers()
        initData()
    }

    override fun onBackPressed() {
        if (isChange) {
            // The left button leaves without saving. The right button applies the same non-empty
            // rule as the nav Save button.
            val dialog = CommonDialog(this, null)
            dialog.setContent("你更改了病种/标签尚未保存，是否仍然返回")
            dialog.setLeftBtnText("直接返回")
            dialog.setRightBtnText("保存并退出")
            dialog.setRightBtnTextColor(Color.parseColor("#26BFBF"))
            dialog.setLeftBtnClickListener {
                super@DoctorTagActivity.onBackPressed()
            }
            dialog.setRightBtnClickListener {
                dialog.dismiss()
                if (selectList.isEmpty()) {
                    ToastUtils.makeText(this@DoctorTagActivity, "请至少选择一个病种/标签", Toast.LENGTH_LONG).show()
                } else {
                    save()
                }
            }
            dialog.show()
        } else {
            super.onBackPressed()
        }
    }

    fun save() {
        ToastUtils.makeText(this, "保存成功", Toast.LENGTH_LONG).show()
        // The toast shows at once, while the event and finish run 500 ms later on the main thread.
        Handler().postDelayed({
            EventBus.getDefault().post(ActionEvent(ACTION_SELECT_TAG, selectList))
            finish()
        }, 500)
    }

    override fun setupSubscribers() {
        super.setupSubscribers()
        viewModel.bindResult.observe(this, Observer {
            // A null or empty full list leaves the current items untouched, unlike the search
            // observer, which clears.
            if (it.isNullOrEmpty()) return@Observer
            for (item in it) {
                item.selected = selectList.contains(item)
            }
            adapter.setNewData(it)
        })
        viewModel.bindSearchResult.observe(this, Observer {
            // A null or empty search result empties the list shown.
            if (it.isNullOrEmpty()) {
                adapter.clear()
            } else {
                for (item in it) {
                    item.selected = selectList.contains(item)
                }
                adapter.setNewData(it)
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }
}
