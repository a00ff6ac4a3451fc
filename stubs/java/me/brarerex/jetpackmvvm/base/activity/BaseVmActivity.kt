// Stand-in for the JetpackMvvm fork (not served): only what this app calls, written from its callers.
package me.brarerex.jetpackmvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.base.vmClassOf

/**
 * Sets the content (layoutId(), or initDataBind() after userDataBinding(true)), creates mViewModel
 * for the subclass's type argument, then calls initView, createObserver and initData.
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    private var isUserDb = false

    lateinit var mViewModel: VM

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    open fun initData() {}

    abstract fun showLoading(message: String = "请求网络中...", isCancelable: Boolean = true)

    abstract fun dismissLoading()

    fun userDataBinding(isUserDb: Boolean) {
        this.isUserDb = isUserDb
    }

    /** Data-binding subclasses set their content here. */
    open fun initDataBind() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isUserDb) initDataBind() else setContentView(layoutId())
        mViewModel = ViewModelProvider(this)[vmClassOf<VM>(this)]
        addLoadingObserve(mViewModel)
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    /** Shows and hides this screen's loading dialog for the given view models' requests. */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { vm ->
            vm.loadingChange.showDialog.observe(this) { showLoading(it, true) }
            vm.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        }
    }
}
