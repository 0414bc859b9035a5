/*
 * Plugs the video tab into the shared tab loader with the video list path and entity class. Type 2
 * is the same operation type the video rows pass on, so a pin or delete of a video posts an event
 * that reloads this tab.
 */
package com.elrivia.sun.vm.doctor

import android.app.Application
import com.elrivia.sun.doctor.BR
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.doctor.DoctorPersonVideoEntity
import me.tatarka.bindingcollectionadapter2.ItemBinding

/** The video tab of the doctor home page. */
class DoctorPersonHomeVideoFragmentViewModel(application: Application) :
    DoctorPersonHomeTabViewModel<DoctorPersonVideoEntity, DoctorPersonHomeVideoItemViewModel>(
        application, "java/doctor/homepage/client/doctor_video_list", 2, DoctorPersonVideoEntity::class.java) {
    override val itemBinding: ItemBinding<DoctorPersonHomeVideoItemViewModel> =
        ItemBinding.of(BR.vm, R.layout.item_doctor_person_home_video)

    override fun row(entity: DoctorPersonVideoEntity) = DoctorPersonHomeVideoItemViewModel(entity, this)
}
