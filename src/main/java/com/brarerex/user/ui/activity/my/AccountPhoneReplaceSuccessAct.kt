/*
 * Shows the act_account_phone_update_success layout and closes when its complete button is tapped.
 * The button is looked up with findViewById because this activity has no data-binding type.
 */
package com.brarerex.user.ui.activity.my

import android.os.Bundle
import android.widget.Button
import com.brarerex.user.R
import com.brarerex.user.base.AppActivity
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel

class AccountPhoneReplaceSuccessAct : AppActivity<BaseViewModel>() {
    override fun layoutId(): Int = R.layout.act_account_phone_update_success

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Button>(R.id.btnComplete).setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }

    override fun createObserver() {
    }
}
