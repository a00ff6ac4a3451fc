/*
 * Shows the wallet screen by placing a WalletFragment into this activity's flContent container,
 * with flBack closing the screen. All setup happens in initView; initData and createObserver are
 * left empty.
 */
package com.brarerex.user.ui.activity.wallet

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.brarerex.user.R
import com.brarerex.user.base.AppActivity
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.ui.fragment.WalletFragment
import com.brarerex.user.viewmodel.home.WalletViewModel

class WalletAct : AppActivity<WalletViewModel>() {

    override fun layoutId(): Int {
        return R.layout.act_wallet
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<FrameLayout>(R.id.flBack).onTapClick {
            finish()
        }


        val fragmentManager: FragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Adds a WalletFragment to flContent on first creation; a restored one is reused.
        if (savedInstanceState == null) transaction.add(R.id.flContent, WalletFragment())
        // Runs on every creation, so after a restore it commits a transaction that holds no
        // operations.
        transaction.commit()

    }

    override fun initData() {

    }

    override fun createObserver() {

    }
}
