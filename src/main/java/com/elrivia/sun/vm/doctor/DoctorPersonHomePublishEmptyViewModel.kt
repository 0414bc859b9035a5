package com.elrivia.sun.vm.doctor

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.selnotor.common.base.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The publish banner of a doctor home page tab: its title and hint, sample rows of the tab's kind,
 * and a close button that runs the tab's close callback.
 */
abstract class DoctorPersonHomePublishEmptyViewModel<T>(application: Application) : BaseViewModel(application) {
    val observableList = ObservableArrayList<T>()
    abstract val itemBinding: ItemBinding<T>
    val emptyText = ObservableField<String>()
    val sendHintText = ObservableField<String>()
    private var closeCallback: (() -> Unit)? = null

    fun setEmptyText(resId: Int) {
        emptyText.set(application?.getString(resId))
    }

    fun setSendHintText(resId: Int) {
        sendHintText.set(application?.getString(resId))
    }

    fun setCloseCallback(callback: () -> Unit) {
        closeCallback = callback
    }

    /** The sample rows; a repeated setup replaces them. */
    fun addItemViewModels(list: List<T>) {
        observableList.clear()
        observableList.addAll(list)
    }

    fun onClickClose() {
        closeCallback?.invoke()
    }
}
