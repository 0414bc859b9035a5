package com.elrivia.sun.global

import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.base.BaseViewModelActivity

/** The app screens' base: a [BaseViewModelActivity] with its toolbar, title and right buttons. */
abstract class ZyCustomViewModelActivity<VM : BaseViewModel> : BaseViewModelActivity<VM>()
