/*
 * Fragment counterpart of BaseActivity: onCreateView inflates the binding, gets the ViewModel and
 * calls initView, and initData runs later in onViewCreated once the view exists. Nested fragments
 * are handled by the child fragment manager.
 */
package com.leon.ang.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Fragment 基础类封装基本方法
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : ViewModel> : Fragment() {

    var binding: VB? = null
    var mModel: VM? = null

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): Class<VM>

    abstract fun initView()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The view's lifecycle, not the fragment's, so bound LiveData stops when the view is
        // destroyed while the fragment lives on.
        binding?.lifecycleOwner = viewLifecycleOwner
        // Scoped to this fragment, so it is not shared with the activity or sibling fragments.
        mModel = ViewModelProvider(this)[getViewModel()]
        initView()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    fun removeFragment(view: ViewGroup?, fragment: Fragment?) {
        view?.visibility = View.GONE
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Nothing is committed for a null fragment, but the container is still hidden.
        fragment?.let { fragmentTransaction.remove(it)?.commitAllowingStateLoss() }
    }

    /**
     * Uses childFragmentManager, so view.id must belong to this fragment's own layout.
     */
    fun replaceFragment(view: ViewGroup?, fragment: Fragment?, isNeedToStack: Boolean = false) {
        if (view != null && fragment != null) {
            view.visibility = View.VISIBLE
            val fragmentManager = childFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            if (isNeedToStack) {
                fragmentTransaction.addToBackStack(fragment.javaClass.simpleName)
            }
            fragmentTransaction
                .replace(view.id, fragment)
                .commitAllowingStateLoss()
        }
    }
}
