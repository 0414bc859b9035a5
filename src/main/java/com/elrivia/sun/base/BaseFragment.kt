/*
 * Inflates a data-binding layout in onCreateView. In onViewCreated it gets the fragment-scoped
 * view model, binds it and the view lifecycle, runs the one-time view model setup, and then runs
 * initView and initViewObservable each time the view is created.
 */
package com.elrivia.sun.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.selnotor.common.base.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * A fragment on the data-binding layout [initContentView] with its view model (the second type
 * argument, tied to this fragment's lifecycle) bound as `vm`; then [initView] and
 * [initViewObservable] run.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    lateinit var binding: B
    lateinit var viewModel: VM

    private var viewModelAttached = false

    abstract fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int

    open fun initView() {}

    open fun initViewObservable() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container, because the fragment manager adds the returned root.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false)
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This reads the type arguments of the direct superclass. A subclass must therefore extend
        // BaseFragment directly with concrete types, or the cast to ParameterizedType fails.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        val vmClass = (if (type is ParameterizedType) type.rawType else type) as Class<VM>
        // Scoped to this fragment, so the same view model survives view re-creation such as from
        // the back stack.
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)).get(vmClass)
        binding.setVariable(VM_VARIABLE, viewModel)
        // Tying the binding to the view's lifecycle stops its observers when the view is
        // destroyed, not the fragment.
        binding.setLifecycleOwner(viewLifecycleOwner)
        // Because the view model outlives the view, this guard keeps these two calls to once per
        // fragment instance. The two calls after the block still run on every new view.
        if (!viewModelAttached) {
            viewModelAttached = true
            injectLifecycle(viewModel, this)
            initViewObservable(viewModel, this)
        }
        initView()
        initViewObservable()
    }

    private companion object {
        const val VM_VARIABLE = 135
    }
}
