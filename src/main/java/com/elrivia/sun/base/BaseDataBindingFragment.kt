/*
 * Inflates the fragment's data-binding layout through BaseViewModelFragment's createRootView hook
 * and keeps the binding, which is null until the view is created.
 */
package com.elrivia.sun.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.base.BaseViewModelFragment

/** A [BaseViewModelFragment] whose layout is a data-binding layout, kept in [binding]. */
abstract class BaseDataBindingFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseViewModelFragment<VM>() {

    var binding: B? = null

    override fun createRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The last argument is false because the fragment attaches the returned root itself.
        val b: B = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding = b
        return b.root
    }
}
