package com.selnotor.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * A fragment on the layout [getLayoutId] ([mRootView]). After the view is made,
 * [initByIntentData] (false stops here), the view model [mFragmentViewModel], [initViews],
 * [initListener] and [setupSubscribers] run; [onVisible] runs each time the fragment is shown.
 */
abstract class BaseViewModelFragment<VM : BaseViewModel> : Fragment() {

    var mRootView: View? = null
    var mFragmentViewModel: VM? = null
    /** The activity this fragment is attached to, null when detached. */
    val mActivity: FragmentActivity? get() = activity
    private var firstVisible = true

    abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): Class<VM>?

    open fun initByIntentData(): Boolean = true

    open fun initViews() {}

    open fun initListener() {}

    open fun setupSubscribers() {}

    /** The fragment came into view; [firstVisible] on the first time. */
    open fun onVisible(firstVisible: Boolean) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRootView = createRootView(inflater, container)
        return mRootView
    }

    protected open fun createRootView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFragmentViewModel = getViewModelClass()?.let { ViewModelProvider(this).get(it) }
        if (!initByIntentData()) return
        initViews()
        initListener()
        setupSubscribers()
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) dispatchVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) dispatchVisible()
    }

    private fun dispatchVisible() {
        val first = firstVisible
        firstVisible = false
        onVisible(first)
    }
}
