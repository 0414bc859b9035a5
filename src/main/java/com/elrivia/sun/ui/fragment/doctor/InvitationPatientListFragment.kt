/*
 * Lists, as plain text rows, the records of patients the doctor invited, with an empty-state view
 * while there are none. onViewCreated requests one kind of record, PRESCRIPTION or APPOINTMENT.
 * Its callback refills the rows that the inline adapter reads for both the count and the text.
 */
package com.elrivia.sun.ui.fragment.doctor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.ui.BaseEmptyView
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.util.FragmentFactory

/**
 * The patients the doctor invited by a shared link ("分享记录"): name and phone of each record the
 * invitations made; "from" 0 lists the prescription invites, 1 the others. 暂无记录 shows while there are none.
 */
class InvitationPatientListFragment : Fragment() {

    companion object {
        @JvmStatic
        fun getArgs(): Bundle = Bundle().apply { putString(FragmentFactory.FRAGMENT_NAME, "InvitationPatientListFragment") }
    }

    /**
     * Shared by the adapter and the request callback. The callback clears and refills it before
     * notifying, so the list mirrors the latest response.
     */
    private val rows = ArrayList<AppointmentRecord>()
    private lateinit var list: RecyclerView
    private lateinit var emptyView: BaseEmptyView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        list = RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(40, 30, 40, 30) }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    (holder.itemView as TextView).text = "${rows[position].record_name}  ${rows[position].phone ?: ""}"
                }

                override fun getItemCount() = rows.size
            }
        }
        emptyView = BaseEmptyView(inflater.context).apply { setTitle(R.string.no_record_data); visibility = View.GONE }
        // The empty view is added last, so it draws over the list while visible.
        return FrameLayout(inflater.context).apply { addView(list); addView(emptyView) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getArgs sets no "from", and a missing key reads as 0, so such a fragment asks for
        // PRESCRIPTION. Any non-zero value asks for APPOINTMENT.
        val from = arguments?.getInt("from") ?: 0
        ServiceFactory.of(AppointmentModule::class.java).invite_patient_list(if (from == 0) "PRESCRIPTION" else "APPOINTMENT")
            .enqueue(object : ApiCallback<List<AppointmentRecord>>() {
                override fun handleResponse(response: List<AppointmentRecord>?) {
                    rows.clear()
                    response?.let { rows.addAll(it) }
                    list.adapter?.notifyDataSetChanged()
                    // A null response counts as empty and shows the no-record view.
                    emptyView.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
                }
            })
    }
}
