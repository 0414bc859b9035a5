/*
 * Configures the doctor home page's article tab. It hands the base tab view model the article list
 * path, operation type 1 and the entity class. This class adds the row layout binding and turns
 * each article into its row.
 */
package com.elrivia.sun.vm.doctor

import android.app.Application
import com.elrivia.sun.doctor.BR
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.doctor.DoctorPersonArticleEntity
import me.tatarka.bindingcollectionadapter2.ItemBinding

/** The article tab of the doctor home page. */
class DoctorPersonHomeArticleFragmentViewModel(application: Application) :
    DoctorPersonHomeTabViewModel<DoctorPersonArticleEntity, DoctorPersonHomeArticleItemViewModel>(
        application, "java/doctor/homepage/client/doctor_article_list", 1, DoctorPersonArticleEntity::class.java) {
    override val itemBinding: ItemBinding<DoctorPersonHomeArticleItemViewModel> =
        ItemBinding.of(BR.vm, R.layout.item_doctor_person_home_article)

    override fun row(entity: DoctorPersonArticleEntity) = DoctorPersonHomeArticleItemViewModel(entity)
}
