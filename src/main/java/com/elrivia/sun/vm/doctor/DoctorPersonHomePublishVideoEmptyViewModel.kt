/*
 * Builds a DoctorPersonHomePublishEmptyViewModel set up for video items. When the current activity
 * is a ComponentActivity, create takes the instance that ViewModelProvider keeps for that activity
 * and passes it through injectLifecycle and initViewObservable. Otherwise it builds an unattached
 * instance. Either way it then sets empty and hint texts, items from mockItemVModels built with
 * the parent, and a close callback to the parent.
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

class DoctorPersonHomePublishVideoEmptyViewModel(application: Application)
    : DoctorPersonHomePublishEmptyViewModel<DoctorPersonHomeVideoItemViewModel>(application) {
    // ViewModelProvider and newInstance() below build it without arguments
    constructor() : this(Utils.getApplication())

    override val itemBinding: ItemBinding<DoctorPersonHomeVideoItemViewModel> by lazy {
        // Binds each item to the vm variable of item_doctor_person_home_video, and lazy creates
        // this binding only once.
        ItemBinding.of<DoctorPersonHomeVideoItemViewModel>(BR.vm, R.layout.item_doctor_person_home_video)
    }

    companion object {
        fun create(parentVModel: DoctorPersonHomeVideoFragmentViewModel)
                : DoctorPersonHomePublishVideoEmptyViewModel {
            // An activity-scoped instance outlives this call, so calling create again in the same
            // activity configures the same object a second time.
            val vm: DoctorPersonHomePublishVideoEmptyViewModel = if (ActivityStack.currentActivity() is ComponentActivity) {
                val activity = ActivityStack.currentActivity() as ComponentActivity
                val viewModelProvider = ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()))
                viewModelProvider.get(DoctorPersonHomePublishVideoEmptyViewModel::class.java)
                        .apply {
                            injectLifecycle(this, activity)
                            initViewObservable(this, activity)
                        }
            } else {
                // This branch skips lifecycle wiring, and no ViewModelProvider holds on to the
                // result.
                DoctorPersonHomePublishVideoEmptyViewModel::class.java.newInstance()
            }
            vm.apply {
                setEmptyText(R.string.doctor_video_send_empty)
                setSendHintText(R.string.doctor_video_send_hint)
                addItemViewModels(DoctorPersonHomeVideoItemViewModel.mockItemVModels(parentVModel))
                setCloseCallback { parentVModel.closeEmptyView() }
            }
            return vm
        }
    }
}
