/*
 * Lets the user turn the recommendation setting on or off with one switch, whose state is read
 * from and written straight back to CacheUtil.recommendManage with no view model involved.
 */
package com.brarerex.user.ui.activity.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActRecommendManageBinding
import com.brarerex.user.manager.CacheUtil
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel

class RecommendManageAct: VDbActivity<BaseViewModel,ActRecommendManageBinding>() {


    companion object {
        /**
         * Needs no intent extras, because initView reads the current setting from CacheUtil
         * itself.
         */
        fun startAction(context: Context) {
            val intent  = Intent(context, RecommendManageAct::class.java)
            context.startActivity(intent)
        }
    }
    override fun layoutId(): Int {

        return R.layout.act_recommend_manage
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The stored value is applied before the listener is attached, so this first assignment
        // does not write back to CacheUtil.
        mBinding.viewSwitch.isChecked = CacheUtil.recommendManage
        mBinding.viewSwitch.setOnCheckedChangeListener {
            _, isChecked ->
            mBinding.viewSwitch.isChecked = isChecked
            CacheUtil.recommendManage = isChecked
        }
    }

    override fun initData() {

    }

    override fun createObserver() {

    }
}
