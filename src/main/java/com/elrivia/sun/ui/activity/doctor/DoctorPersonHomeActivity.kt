/*
 * Builds the doctor's home page with four tabs, each backed by its own view model that supplies a
 * row list, an item binding and a showPublishEmpty flag. showTab is the only place the page is
 * redrawn: it rebinds the single RecyclerView to the selected tab's rows and rebuilds the banner
 * area from nothing. It runs once at creation, on each tab selection, and whenever the selected
 * tab's flag changes. A flag change on any other tab is ignored until that tab is selected. The
 * tab field is the state that the tab listener, the flag callbacks and showTab share.
 */
package com.elrivia.sun.ui.activity.doctor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.base.injectLifecycle
import com.elrivia.sun.doctor.BR
import com.elrivia.sun.doctor.R
import com.elrivia.sun.ui.activity.BaseFragmentActivity2
import com.elrivia.sun.ui.handler.publish.PublishEmptyHandler
import com.elrivia.sun.vm.doctor.DoctorPersonHomeArticleFragmentViewModel
import com.elrivia.sun.vm.doctor.DoctorPersonHomeLiveFragmentViewModel
import com.elrivia.sun.vm.doctor.DoctorPersonHomePublishArticleEmptyViewModel
import com.elrivia.sun.vm.doctor.DoctorPersonHomePublishLiveEmptyViewModel
import com.elrivia.sun.vm.doctor.DoctorPersonHomePublishQAEmptyViewModel
import com.elrivia.sun.vm.doctor.DoctorPersonHomePublishVideoEmptyViewModel
import com.elrivia.sun.vm.doctor.DoctorPersonHomeQAFragmentViewModel
import com.elrivia.sun.vm.doctor.DoctorPersonHomeVideoFragmentViewModel
import com.google.android.material.tabs.TabLayout
import com.selnotor.common.base.BaseViewModel
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters

/**
 * My doctor home page: the doctor it belongs to and the doctor's lives, articles, videos and
 * questions, one tab each, the rows with their operations; while a tab has none, its publish banner
 * with sample rows, until it is closed.
 */
class DoctorPersonHomeActivity : BaseFragmentActivity2() {

    /**
     * Created in onCreate before any callback can call showTab.
     */
    lateinit var liveViewModel: DoctorPersonHomeLiveFragmentViewModel
    lateinit var articleViewModel: DoctorPersonHomeArticleFragmentViewModel
    lateinit var videoViewModel: DoctorPersonHomeVideoFragmentViewModel
    lateinit var qaViewModel: DoctorPersonHomeQAFragmentViewModel

    /** The tab shown: 0 live, 1 article, 2 video, 3 question. */
    private var tab = 0
    /**
     * One RecyclerView and one banner container serve all four tabs. showTab swaps their content.
     */
    private lateinit var list: RecyclerView
    private lateinit var banner: FrameLayout

    override fun getMidTitleString(): String = getString(R.string.doctor_person_home)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doctor_person_home)
        // When no doctor profile is available, the text is set to null.
        findViewById<TextView>(R.id.tvName).text = RoleHelper.getDoctorProfile()?.name
        liveViewModel = DoctorPersonHomeLiveFragmentViewModel(application)
        articleViewModel = DoctorPersonHomeArticleFragmentViewModel(application)
        videoViewModel = DoctorPersonHomeVideoFragmentViewModel(application)
        qaViewModel = DoctorPersonHomeQAFragmentViewModel(application)
        list = findViewById(R.id.rv_person_home_list)
        list.layoutManager = LinearLayoutManager(this)
        banner = findViewById(R.id.fl_person_home_publish)
        // A handler's index in this list must equal its tab position (0 live, 1 article, 2 video,
        // 3 question). The callback compares index with tab, and showTab uses the same numbers.
        listOf<PublishEmptyHandler>(liveViewModel, articleViewModel, videoViewModel, qaViewModel).forEachIndexed { index, handler ->
            handler.showPublishEmpty.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (index == tab) {
                        showTab()
                    }
                }
            })
            // The cast requires every handler to also be a BaseViewModel. A handler that is not
            // would throw a ClassCastException.
            injectLifecycle(handler as BaseViewModel, this)
        }
        val tabs = findViewById<TabLayout>(R.id.tl_person_home_tab)
        // The titles come in the array's order, and each title's position becomes the value of
        // tab. Any position from 3 upward falls into the question branch of showTab.
        for (title in resources.getStringArray(R.array.doctor_person_home_tabs)) {
            tabs.addTab(tabs.newTab().setText(title))
        }
        // TabLayout selects the first tab while it is being added, which happens before this
        // listener exists. For that reason onCreate calls showTab once itself.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(selected: TabLayout.Tab) {
                tab = selected.position
                showTab()
            }

            // Unselecting needs no action, because the next onTabSelected redraws the page.
            override fun onTabUnselected(selected: TabLayout.Tab) {}

            // Reselecting the shown tab does nothing, since its content is already on screen.
            override fun onTabReselected(selected: TabLayout.Tab) {}
        })
        // Draws tab 0 for the selection that happened before the listener was attached.
        showTab()
    }

    /** Shows the rows of the selected tab, and above them its publish banner while that is on. */
    private fun showTab() {
        // Each call starts from an empty container. Without this, a second call would stack a
        // second banner on the first.
        banner.removeAllViews()
        when (tab) {
            0 -> {
                BindingRecyclerViewAdapters.setAdapter(list, liveViewModel.itemBinding, liveViewModel.observableList,
                    null, null, null, null)
                // Reads the flag at the moment of the call. A later change reaches the screen
                // through the callback registered in onCreate.
                if (liveViewModel.showPublishEmpty.get()) {
                    // inflateBanner attaches the layout to the banner. Its data variable is a view
                    // model built from this tab's view model.
                    inflateBanner(R.layout.include_doctor_person_publish_live_empty)
                        .setVariable(BR.data, DoctorPersonHomePublishLiveEmptyViewModel.create(liveViewModel))
                }
            }
            1 -> {
                BindingRecyclerViewAdapters.setAdapter(list, articleViewModel.itemBinding, articleViewModel.observableList,
                    null, null, null, null)
                if (articleViewModel.showPublishEmpty.get()) {
                    inflateBanner(R.layout.include_doctor_person_publish_article_empty)
                        .setVariable(BR.data, DoctorPersonHomePublishArticleEmptyViewModel.create(articleViewModel))
                }
            }
            2 -> {
                BindingRecyclerViewAdapters.setAdapter(list, videoViewModel.itemBinding, videoViewModel.observableList,
                    null, null, null, null)
                if (videoViewModel.showPublishEmpty.get()) {
                    inflateBanner(R.layout.include_doctor_person_publish_video_empty)
                        .setVariable(BR.data, DoctorPersonHomePublishVideoEmptyViewModel.create(videoViewModel))
                }
            }
            else -> {
                BindingRecyclerViewAdapters.setAdapter(list, qaViewModel.itemBinding, qaViewModel.observableList,
                    null, null, null, null)
                if (qaViewModel.showPublishEmpty.get()) {
                    // The question banner has no layout of its own: it shows in the video banner's views.
                    val data = DoctorPersonHomePublishQAEmptyViewModel.create(qaViewModel)
                    // This layout is inflated without data binding, so its views are filled by
                    // hand. The title is copied once, from the value of emptyText at this moment.
                    val view = LayoutInflater.from(this).inflate(R.layout.include_doctor_person_publish_video_empty, banner, true)
                    view.findViewById<TextView>(R.id.tvEmptyTitle).text = data.emptyText.get()
                    // If onClickClose turns showPublishEmpty off, the callback registered in
                    // onCreate calls showTab again, and the banner is removed.
                    view.findViewById<View>(R.id.ivClose).setOnClickListener { data.onClickClose() }
                    val rows = view.findViewById<RecyclerView>(R.id.recyclerView)
                    rows.layoutManager = LinearLayoutManager(this)
                    BindingRecyclerViewAdapters.setAdapter(rows, data.itemBinding, data.observableList, null, null, null, null)
                }
            }
        }
    }

    /**
     * Attaches the inflated layout to the banner and returns its binding, so the caller can set
     * the data variable.
     */
    private fun inflateBanner(layout: Int): ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(this), layout, banner, true)

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DoctorPersonHomeActivity::class.java))
        }
    }
}
