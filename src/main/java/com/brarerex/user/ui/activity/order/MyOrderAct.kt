/*
 * Hosts MainOrderFragment in flContent and passes it the "index" extra as an argument, defaulting
 * to 0 when the extra is absent. The back area finishes the activity. The data hooks are empty.
 */
package com.brarerex.user.ui.activity.order

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActOrderMyBinding
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.ui.fragment.MainOrderFragment
import com.brarerex.user.viewmodel.my.MyOrderViewModel

class MyOrderAct : VDbActivity<MyOrderViewModel, ActOrderMyBinding>() {
    private val mIndex by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("index") as? Int ?: 0 }

    override fun layoutId(): Int {
        return R.layout.act_order_my
    }

    override fun initView(savedInstanceState: Bundle?) {
        val fm: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fm.beginTransaction()
        val fragment = MainOrderFragment()
        val bundle = Bundle()
        bundle.putInt("index", mIndex)
        fragment.arguments = bundle
        // When the activity is recreated from saved state, the fragment manager restores the
        // earlier fragment. The new instance is then never added, and an empty transaction is
        // committed.
        if (savedInstanceState == null) fragmentTransaction.add(R.id.flContent, fragment)
        fragmentTransaction.commit()

        mBinding.flBack.onTapClick { finish() }
    }

    override fun initData() {

    }

    override fun createObserver() {
    }
}
