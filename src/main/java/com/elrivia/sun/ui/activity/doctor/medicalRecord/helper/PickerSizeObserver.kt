/*
 * Keeps the question's answer count equal to the picker's item count and swaps the picker layout
 * when the count reaches size. Example: with size 9, an itemSize of 9 selects item_empty and 8
 * selects item_pick_image.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import androidx.databinding.Observable
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.Questions
import com.elrivia.sun.vm.ItemPickImages

class PickerSizeObserver(
    private val questions: Questions,
    private val pickerItem: ItemPickImages,
    private val size: Int
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(observable: Observable, propertyId: Int) {
        questions.answerCount = pickerItem.itemSize
        questions.notifyChange()
        if (pickerItem.itemSize == size) {
            pickerItem.itemLayoutId = R.layout.item_empty
        } else {
            pickerItem.itemLayoutId = R.layout.item_pick_image
        }
    }
}
