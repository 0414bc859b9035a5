/*
 * Provides the placeholder view model for an empty article list, which shows sample article rows
 * behind a publish prompt. create() takes the instance from the current activity's
 * ViewModelProvider when that activity is a ComponentActivity and wires lifecycle and view
 * observables. Otherwise it builds one through the no-argument constructor. Either way it then
 * sets the empty and hint texts, adds mock article rows and installs a close callback that marks
 * the parent's isClosePublishEmpty.
 */
package com.elrivia.sun.vm.doctor

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.selnotor.common.base.BaseViewModel
import com.elrivia.sun.base.initViewObservable
import com.elrivia.sun.base.injectLifecycle
import com.elrivia.sun.doctor.BR
import com.elrivia.sun.doctor.R
import com.elrivia.sun.util.Utils
import io.ganguo.library.ActivityStack
import me.tatarka.bindingcollectionadapter2.ItemBinding

class DoctorPersonHomePublishArticleEmptyViewModel(application: Application) :
    DoctorPersonHomePublishEmptyViewModel<DoctorPersonHomeArticleItemViewModel>(application) {
    // ViewModelProvider and newInstance() below build it without arguments
    constructor() : this(Utils.getApplication())

    /**
     * The row binding is built on first access, using the article row layout with the vm variable.
     */
    override val itemBinding: ItemBinding<DoctorPersonHomeArticleItemViewModel> by lazy {
        ItemBinding.of(BR.vm, R.layout.item_doctor_person_home_article)
    }

    companion object {

        fun create(parentVModel: DoctorPersonHomeArticleFragmentViewModel): DoctorPersonHomePublishArticleEmptyViewModel {
            val vModel: BaseViewModel
            if (ActivityStack.currentActivity() is ComponentActivity) {
                val context = ActivityStack.currentActivity() as ComponentActivity
                // 每次创建viewModel之前先初始化ViewModelProvider（ViewModelProvider内部源码有判断：不会重复创建，节约资源）
                vModel = ViewModelProvider(
                    context, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())
                ).get(DoctorPersonHomePublishArticleEmptyViewModel::class.java)
                // Lifecycle injection and view-observable setup run only on the provider path; the
                // newInstance fallback gets neither.
                injectLifecycle(vModel, context)
                initViewObservable(vModel, context)
            } else {
                // newInstance goes through the no-argument secondary constructor, which takes the
                // application from Utils.
                vModel = DoctorPersonHomePublishArticleEmptyViewModel::class.java.newInstance()
            }

            (vModel as DoctorPersonHomePublishArticleEmptyViewModel).apply {
                setEmptyText(R.string.doctor_article_send_empty)
                setSendHintText(R.string.doctor_article_send_hint)
                addItemViewModels(DoctorPersonHomeArticleItemViewModel.mockItemVModels())
                // Closing the prompt only records the choice on the parent view model; nothing
                // else happens here.
                setCloseCallback {
                    parentVModel.isClosePublishEmpty = true
                }
            }
            return vModel
        }
    }
}
