/*
 * Base fragment that shares the application-wide EventViewModel, sends loading dialogs to the same
 * helpers as AppActivity, and gives lazyLoadData and createObserver empty defaults so subclasses
 * override only what they need.
 */
package com.brarerex.user.base

import com.brarerex.user.event.EventViewModel
import com.brarerex.user.extensions.dismissLoadingExt
import com.brarerex.user.extensions.hideSoftKeyboard
import com.brarerex.user.extensions.showLoadingExt
import me.brarerex.jetpackmvvm.base.BaseApp
import me.brarerex.jetpackmvvm.base.fragment.BaseVmFragment
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class AppFragment<VM : BaseViewModel> : BaseVmFragment<VM>() {

    /**
     * Resolved through requireActivity, so first access must happen while the fragment is
     * attached. It throws when the application is not a BaseApp.
     */
    val eventViewModel: EventViewModel by lazy {
        (requireActivity().application as? BaseApp)?.appViewModelProvider?.get(EventViewModel::class.java)
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
    }

    /**
     * 懒加载
     */
    override fun lazyLoadData() {
    }

    override fun createObserver() {

    }

    override fun showLoading(message: String, isCancelable: Boolean) {
        showLoadingExt(message, isCancelable)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * The soft keyboard is hidden every time the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        hideSoftKeyboard()
    }
}
