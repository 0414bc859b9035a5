package com.elrivia.sun.vm

import com.selnotor.common.base.BaseViewModel

/** The view model of an emoticon page; the page keeps its rows in its adapter. */
class EmoticonFragmentViewModel : BaseViewModel()
