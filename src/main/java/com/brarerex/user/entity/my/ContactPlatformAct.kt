/*
 * Binds the contact-platform layout to an activity backed by the plain BaseViewModel; its view,
 * observer and data overrides do nothing.
 */
package com.brarerex.user.entity.my

import android.os.Bundle

import com.brarerex.user.R
import com.brarerex.user.base.AppActivity

import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 联系平台
 */
class ContactPlatformAct : AppActivity<BaseViewModel>() {

    override fun layoutId() = R.layout.act_contact_platform

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {

    }

    override fun initData() {

    }
}
