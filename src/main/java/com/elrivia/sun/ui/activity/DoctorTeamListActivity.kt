/*
 * Shows the members of a doctor's team in a vertical list, for a doctor id handed in through the
 * launching intent. When the base class calls initViews, the list is wired to its adapter, the
 * view model is asked to load the team for that id, and its LiveData is observed. Each non-null
 * list it emits replaces the adapter's contents, and an inner view holder draws each member's
 * avatar and name. The companion start method builds the launching intent.
 */
package com.elrivia.sun.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.doctorTeam.DoctorTeamItem
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.vm.DoctorTeamListViewModel
import com.selnotor.common.base.getDp
import com.selnotor.common.base.image
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder

class DoctorTeamListActivity : ZyCustomViewModelActivity<DoctorTeamListViewModel>() {

    private val rcDoctorList by lazy { findViewById<RecyclerView>(R.id.rcDoctorList) }

    private val doctorTeamListAdapter by lazy { DoctorTeamListAdapter() }

    /**
     * Falls back to 0 when the intent carries no id extra, and that 0 is still passed to
     * getDoctroTeamList.
     */
    private val doctorId by lazy { intent.getLongExtra(DOCTOR_TEAM_DOCTOR_ID, 0) }

    override fun initViews() {
        initialization()
    }

    private fun initialization() {
        rcDoctorList.layoutManager = LinearLayoutManager(this)
        rcDoctorList.adapter = doctorTeamListAdapter

        // The load is requested before observing. LiveData hands its latest value to an observer
        // once it becomes active, so a result that lands first is still shown. If
        // activityViewModel is null, neither step does anything.
        initData()
        initObserve()
    }

    private fun initData() {
        activityViewModel?.getDoctroTeamList(doctorId)
    }

    private fun initObserve() {
        activityViewModel?.doctorTeamListMutableLiveData?.observe(this, Observer {
            it?.let {
                // Clearing first makes each emission replace the list rather than add to it.
                doctorTeamListAdapter.clear()
                doctorTeamListAdapter.setNewData(it)
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_doctor_team_list

    override fun getPageTitle(): String = "团队成员"

    override fun getViewModelClass(): Class<DoctorTeamListViewModel> = DoctorTeamListViewModel::class.java

    inner class DoctorTeamListAdapter : BaseRecyclerAdapter<DoctorTeamItem>() {

        init {
            addDefaultItemType(R.layout.doctor_team_list_item)
        }

        override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<DoctorTeamItem> {
            return DoctorTeamListViewHolder(view)
        }

        inner class DoctorTeamListViewHolder(view: View) : BaseRecyclerViewHolder<DoctorTeamItem>(view) {

            private val ivDoctorAvatar by lazy { view.findViewById<ImageView>(R.id.ivDoctorAvatar) }

            private val tvDoctorName by lazy { view.findViewById<TextView>(R.id.tvDoctorName) }

            override fun bindData(position: Int, data: DoctorTeamItem?) {
                super.bindData(position, data)
                data?.run {
                    // Draws the avatar as a circle 28 dp wide, giving image the default avatar
                    // drawable as well.
                    ivDoctorAvatar.image(avatar, R.drawable.default_avatar, isCycle = true, width = getDp(28))
                    tvDoctorName.text = name
                }
            }

        }

    }

    companion object {

        const val DOCTOR_TEAM_DOCTOR_ID = "doctor_team_doctor_id"

        @JvmStatic
        fun start(context: Context? = null, doctorId: Long) {
            context?.let {
                val intent = Intent(it, DoctorTeamListActivity::class.java)
                intent.putExtra(DOCTOR_TEAM_DOCTOR_ID, doctorId)
                it.startActivity(intent)
            }
        }

    }

}
