/*
 * Base fragment that inflates its layout through data binding and ties the binding to the view's
 * lifecycle rather than the fragment's. It routes the base class's loading calls to shared
 * extension functions and defines lazyLoadData as a no-op that subclasses may override.
 * eventViewModel is built on first access from the application's provider instead of the
 * fragment's.
 */
package com.brarerex.user.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.brarerex.user.event.EventViewModel
import com.brarerex.user.extensions.dismissLoadingExt
import com.brarerex.user.extensions.showLoadingExt

import me.brarerex.jetpackmvvm.base.BaseApp
import me.brarerex.jetpackmvvm.base.fragment.BaseVmFragment
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class DbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {

    lateinit var mBinding:DB

    /**
     * The fragment must be attached on first access, since requireActivity throws otherwise. The
     * first line only checks the application type and throws NullPointerException when it is not a
     * BaseApp.
     */
    val eventViewModel by lazy {
        requireActivity().application as? BaseApp ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        (requireActivity().application as BaseApp).appViewModelProvider[EventViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // viewLifecycleOwner is used so binding observers stop when the view is destroyed, even
        // though the fragment instance can live on.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun lazyLoadData() {}

    override fun showLoading(message: String, isCancelable: Boolean) {
        showLoadingExt(message, isCancelable)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }
}
