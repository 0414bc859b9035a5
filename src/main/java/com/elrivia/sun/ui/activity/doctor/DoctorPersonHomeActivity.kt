package com.elrivia.sun.ui.activity.doctor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.base.injectLifecycle
import com.elrivia.sun.databinding.IncludeDoctorPersonPublishLiveEmptyBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.ui.activity.BaseFragmentActivity2
import com.elrivia.sun.vm.doctor.DoctorPersonHomeLiveFragmentViewModel
import com.elrivia.sun.vm.doctor.DoctorPersonHomePublishLiveEmptyViewModel
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters

/**
 * My doctor home page: the doctor it belongs to and the doctor's lives, each with its operations;
 * while there are none, the publish banner with sample lives, until it is closed.
 */
class DoctorPersonHomeActivity : BaseFragmentActivity2() {

    lateinit var liveViewModel: DoctorPersonHomeLiveFragmentViewModel

    override fun getMidTitleString(): String = getString(R.string.doctor_person_home)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doctor_person_home)
        findViewById<TextView>(R.id.tvName).text = RoleHelper.getDoctorProfile()?.name
        liveViewModel = DoctorPersonHomeLiveFragmentViewModel(application)
        val list = findViewById<RecyclerView>(R.id.rv_person_home_live)
        list.layoutManager = LinearLayoutManager(this)
        BindingRecyclerViewAdapters.setAdapter(list, liveViewModel.itemBinding, liveViewModel.observableList,
            null, null, null, null)
        val banner = findViewById<FrameLayout>(R.id.fl_person_home_publish)
        liveViewModel.showPublishEmpty.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                banner.removeAllViews()
                if (liveViewModel.showPublishEmpty.get()) {
                    val binding = DataBindingUtil.inflate<IncludeDoctorPersonPublishLiveEmptyBinding>(
                        LayoutInflater.from(this@DoctorPersonHomeActivity),
                        R.layout.include_doctor_person_publish_live_empty, banner, true)
                    binding.setVariable(24, DoctorPersonHomePublishLiveEmptyViewModel.create(liveViewModel))
                }
            }
        })
        injectLifecycle(liveViewModel, this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DoctorPersonHomeActivity::class.java))
        }
    }
}
