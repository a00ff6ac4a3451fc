/*
 * Hosts IntegralFragment inside the act_wallet layout. The back frame closes the activity. No
 * observers or data loading are set up here; the fragment carries the content.
 */
package com.brarerex.user.ui.activity.task

import android.os.Bundle
import android.widget.FrameLayout
import com.brarerex.user.R
import com.brarerex.user.base.AppActivity
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.ui.fragment.IntegralFragment
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel

class IntegralAct: AppActivity<BaseViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<FrameLayout>(R.id.flBack).onTapClick { finish() }
        val transaction = supportFragmentManager.beginTransaction()
        // IntegralFragment gets showBack = true through its arguments and is placed into
        // flContent on first creation; a restored one is reused.
        if (savedInstanceState == null) transaction.add(R.id.flContent, IntegralFragment().apply {
            arguments = Bundle().apply {
                putBoolean("showBack", true)
            }
        })
        // Commit runs on both paths. After a restore the transaction holds no operations, so it
        // changes nothing.
        transaction.commit()
    }

    override fun createObserver() {

    }

    override fun initData() {

    }

    override fun layoutId(): Int = R.layout.act_wallet
}
