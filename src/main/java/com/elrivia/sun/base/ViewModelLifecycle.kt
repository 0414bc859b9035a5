/*
 * Links a BaseViewModel to a screen in two ways: lifecycle create and destroy events are forwarded
 * to the model, and the screen closes when the model's back event turns true. Each link comes as a
 * plain function and as an extension that calls it.
 */
package com.elrivia.sun.base

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.selnotor.common.base.BaseViewModel

/** Runs the view model's onCreate and onDestroy with [owner]'s lifecycle. */
fun injectLifecycle(viewModel: BaseViewModel, owner: LifecycleOwner) {
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> viewModel.onCreate()
            Lifecycle.Event.ON_DESTROY -> viewModel.onDestroy()
            else -> Unit
        }
    })
}

/**
 * The extension would compile to the same static signature as the plain function, so it needs
 * another JVM name.
 */
@JvmName("injectLifecycleOf")
fun BaseViewModel.injectLifecycle(owner: LifecycleOwner) = injectLifecycle(this, owner)

/** Closes [owner]'s screen when the view model asks to go back. */
fun initViewObservable(viewModel: BaseViewModel, owner: LifecycleOwner) {
    viewModel.backEvent.observe(owner) { back ->
        if (back == true) {
            // A fragment presses back on its host activity. A detached fragment (null activity) or
            // any other kind of owner does nothing.
            when (owner) {
                is Activity -> owner.finish()
                is Fragment -> owner.activity?.onBackPressed()
            }
        }
    }
}

@JvmName("initViewObservableOf")
fun BaseViewModel.initViewObservable(owner: LifecycleOwner) = initViewObservable(this, owner)
