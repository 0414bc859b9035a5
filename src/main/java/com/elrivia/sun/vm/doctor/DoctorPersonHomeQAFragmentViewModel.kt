/*
 * Plugs the question tab into the shared tab loader: the base gets the list path, type 3 for
 * matching refresh events and the entity class, and row turns each parsed question into a row
 * bound to the question layout.
 */
package com.elrivia.sun.vm.doctor

import android.app.Application
import com.elrivia.sun.doctor.BR
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.doctor.DoctorPersonQAEntity
import me.tatarka.bindingcollectionadapter2.ItemBinding

/** The question tab of the doctor home page. */
class DoctorPersonHomeQAFragmentViewModel(application: Application) :
    DoctorPersonHomeTabViewModel<DoctorPersonQAEntity, DoctorPersonHomeQAItemViewModel>(
        application, "java/doctor/homepage/client/doctor_qa_list", 3, DoctorPersonQAEntity::class.java) {
    override val itemBinding: ItemBinding<DoctorPersonHomeQAItemViewModel> =
        ItemBinding.of(BR.vm, R.layout.item_doctor_person_home_qa)

    override fun row(entity: DoctorPersonQAEntity) = DoctorPersonHomeQAItemViewModel(entity, this)
}
