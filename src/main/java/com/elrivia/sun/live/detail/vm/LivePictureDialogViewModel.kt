package com.elrivia.sun.live.detail.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.doctor.BR
import com.elrivia.sun.doctor.R
import me.tatarka.bindingcollectionadapter2.ItemBinding

/** The pictures a live shows, one after another; tapping one closes the dialog. */
class LivePictureDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    val observableList = ObservableArrayList<LivePictureDialogItemViewModel>()
    val itemBinding: ItemBinding<LivePictureDialogItemViewModel> = ItemBinding.of(BR.vm, R.layout.item_live_picture)
}
