/*
 * Hosts IntegralFragment in the flContent container of the act_wallet layout, with flBack
 * finishing the activity. The fragment gets a "showBack" flag set to true.
 */
package com.brarerex.user.ui.activity.integral

import android.os.Bundle
import android.widget.FrameLayout
import com.brarerex.user.R
import com.brarerex.user.base.AppActivity
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.ui.fragment.IntegralFragment
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel

class IntegralAct : AppActivity<BaseViewModel>() {

    override fun layoutId(): Int = R.layout.act_wallet

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<FrameLayout>(R.id.flBack).onTapClick {
            finish()
        }
        val fm = supportFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        val fragment = IntegralFragment()
        val bundle = Bundle()
        bundle.putBoolean("showBack", true)
        fragment.arguments = bundle
        // After recreation the fragment manager restores the earlier fragment, so adding only when
        // savedInstanceState is null keeps a second copy from being stacked on top.
        if (savedInstanceState == null) fragmentTransaction.add(R.id.flContent, fragment)
        fragmentTransaction.commit()
    }

    override fun initData() {

    }

    override fun createObserver() {

    }
}
