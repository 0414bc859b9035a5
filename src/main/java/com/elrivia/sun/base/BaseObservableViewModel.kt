package com.elrivia.sun.base

import androidx.databinding.BaseObservable

/** The view model of one row in a bound list. */
open class BaseObservableViewModel : BaseObservable()
