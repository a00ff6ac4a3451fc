/*
 * Shows the sign-in rule text that SignInAct passes in the "signInRule" extra, in a single text
 * view.
 */
package com.brarerex.user.ui.activity.task

import android.os.Bundle
import android.widget.TextView
import com.brarerex.user.R
import com.brarerex.user.base.AppActivity
import com.brarerex.user.viewmodel.SignInViewModel

class SignInRuleAct : AppActivity<SignInViewModel>() {
    /**
     * Becomes an empty string when the extra is missing or is not a String; it is read the first
     * time initView uses it.
     */
    private val signInRule: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("signInRule") as? String ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvRule).setText(signInRule)
    }

    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.act_sign_in_rule
    }

    override fun createObserver() {

    }
}
