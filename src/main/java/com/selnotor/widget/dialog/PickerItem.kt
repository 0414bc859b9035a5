package com.selnotor.widget.dialog

/**
 * One row of a list picker dialog: the shown title and description, the picked value (null for the
 * dialog's "default" row) and whether the row is checked.
 */
class PickerItem<T> {
    var title: String? = null
    var desc: String? = null
    var item: T? = null
    var selected: Boolean = false
}

/** ChooseListPickerDialog's name for the same row. */
typealias PickerItem2<T> = PickerItem<T>
