/*
 * Builds a DoctorPersonHomePublishEmptyViewModel set up for QA items. create reuses or makes an
 * instance scoped to the current ComponentActivity and hooks it to that activity, or else makes a
 * standalone one. It then gives the instance its texts, the items that mockItemVModels builds from
 * the parent, and a close action that goes back to the parent.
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

class DoctorPersonHomePublishQAEmptyViewModel(application: Application)
    : DoctorPersonHomePublishEmptyViewModel<DoctorPersonHomeQAItemViewModel>(application) {
    // ViewModelProvider and newInstance() below build it without arguments
    constructor() : this(Utils.getApplication())

    override val itemBinding: ItemBinding<DoctorPersonHomeQAItemViewModel> by lazy {
        // Every item view model is bound to the vm variable of item_doctor_person_home_qa, and
        // this binding is created only on first access.
        ItemBinding.of<DoctorPersonHomeQAItemViewModel>(BR.vm, R.layout.item_doctor_person_home_qa)
    }

    companion object {
        fun create(parentVModel: DoctorPersonHomeQAFragmentViewModel)
                : DoctorPersonHomePublishQAEmptyViewModel {
            // Any other current activity, or none, takes the else branch; in this branch a repeat
            // create in the same activity returns the existing instance.
            val vm: DoctorPersonHomePublishQAEmptyViewModel = if (ActivityStack.currentActivity() is ComponentActivity) {
                val activity = ActivityStack.currentActivity() as ComponentActivity
                val viewModelProvider = ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication()))
                viewModelProvider.get(DoctorPersonHomePublishQAEmptyViewModel::class.java)
                        .apply {
                            injectLifecycle(this, activity)
                            initViewObservable(this, activity)
                        }
            } else {
                // The public no-argument constructor builds this one, with nothing scoping it and
                // no lifecycle wiring.
                DoctorPersonHomePublishQAEmptyViewModel::class.java.newInstance()
            }
            vm.apply {
                setEmptyText(R.string.blankbage)
                setSendHintText(R.string.check)
                addItemViewModels(DoctorPersonHomeQAItemViewModel.mockItemVModels(parentVModel))
                // The lambda keeps parentVModel, so closing reaches the fragment view model that
                // called create.
                setCloseCallback { parentVModel.closeEmptyView() }
            }
            return vm
        }
    }
}
