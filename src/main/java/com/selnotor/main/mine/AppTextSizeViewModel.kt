package com.selnotor.main.mine

import com.selnotor.common.base.BaseViewModel

/** The text-size screen's view model: the screen keeps its own state, in SpUtils. */
class AppTextSizeViewModel : BaseViewModel()
