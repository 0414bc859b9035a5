/*
 * Builds a DoctorPersonHomePublishEmptyViewModel set up for live items. create either gets an
 * activity-scoped instance through ViewModelProvider and wires it to that activity, or falls back
 * to a bare instance. It then sets the empty and hint texts, adds the items from mockItemVModels
 * and installs a close callback that calls closeEmptyView on the parent fragment view model.
 */
package com.elrivia.sun.vm.doctor

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.base.initViewObservable
import com.elrivia.sun.base.injectLifecycle
import com.elrivia.sun.doctor.BR
import com.elrivia.sun.doctor.R
import com.elrivia.sun.util.Utils
import io.ganguo.library.ActivityStack
import me.tatarka.bindingcollectionadapter2.ItemBinding

class DoctorPersonHomePublishLiveEmptyViewModel(application: Application)
    : DoctorPersonHomePublishEmptyViewModel<DoctorPersonHomeLiveItemViewModel>(application) {
    // ViewModelProvider and newInstance() below build it without arguments
    constructor() : this(Utils.getApplication())

    override val itemBinding: ItemBinding<DoctorPersonHomeLiveItemViewModel> by lazy {
        // Each item view model is bound to the vm variable of item_doctor_person_home_live, and
        // lazy builds this binding only once, on first use.
        ItemBinding.of<DoctorPersonHomeLiveItemViewModel>(BR.vm, R.layout.item_doctor_person_home_live)
    }

    companion object {
        fun create(parentVModel: DoctorPersonHomeLiveFragmentViewModel)
                : DoctorPersonHomePublishLiveEmptyViewModel {
            // The instance is scoped to the ComponentActivity, so each create in that activity
            // gets the same object back and runs the setup below on it again.
            val vm: DoctorPersonHomePublishLiveEmptyViewModel = if (ActivityStack.currentActivity() is ComponentActivity) {
                val activity = ActivityStack.currentActivity() as ComponentActivity
                val viewModelProvider = ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()))
                viewModelProvider.get(DoctorPersonHomePublishLiveEmptyViewModel::class.java)
                        .apply {
                            injectLifecycle(this, activity)
                            initViewObservable(this, activity)
                        }
            } else {
                // No owner keeps this instance, and it gets no injectLifecycle or
                // initViewObservable call.
                DoctorPersonHomePublishLiveEmptyViewModel::class.java.newInstance()
            }
            vm.apply {
                setEmptyText(R.string.doctor_live_send_empty)
                setSendHintText(R.string.doctor_live_send_hint)
                addItemViewModels(DoctorPersonHomeLiveItemViewModel.mockItemVModels())
                setCloseCallback { parentVModel.closeEmptyView() }
            }
            return vm
        }
    }
}
