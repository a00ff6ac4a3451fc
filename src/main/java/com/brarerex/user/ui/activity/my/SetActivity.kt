/*
 * Settings screen that opens account, password, privacy, recommendation and about pages, and
 * handles logout and app updates. On start it asks MainViewModel for version info. The observed
 * versionBean turns on the update hint, and it also decides what a tap on the version row does:
 * report that the app is current, or open the update dialog. Notification status is read again on
 * every resume, and two test entries appear only in debug builds.
 */
package com.brarerex.user.ui.activity.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import cn.jpush.android.ups.JPushUPSManager
import com.blankj.utilcode.util.AppUtils
import com.brarerex.user.BuildConfig
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActivitySetBinding
import com.brarerex.user.entity.my.VersionBean
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.manager.ActivityManager
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.other.UpdateApp
import com.brarerex.user.ui.activity.login.LoginActivity
import com.brarerex.user.util.NotifyUtils
import com.brarerex.user.viewmodel.MainViewModel
import com.brarerex.user.viewmodel.home.ShopDetailsViewModel
import com.brarerex.user.extensions.startActivity

class SetActivity : VDbActivity<MainViewModel, ActivitySetBinding>(), View.OnClickListener {
    private val shopDetailsViewModel: ShopDetailsViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.activity_set
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvVersion.text = "V${AppUtils.getAppVersionName()}"
        mBinding.tvAddressSwitch.visibility = if (BuildConfig.DEBUG) View.VISIBLE else View.GONE
        mBinding.tvJsBridgeTest.visibility = if (BuildConfig.DEBUG) View.VISIBLE else View.GONE
        addLoadingObserve(shopDetailsViewModel)
        mBinding.rlResetShowerPwd.setOnClickListener(this)
        mBinding.rlBypassPassword.setOnClickListener(this)
        mBinding.rlAboutUs.setOnClickListener(this)
        mBinding.tvAddressSwitch.setOnClickListener(this)
        mBinding.tvJsBridgeTest.setOnClickListener(this)
        mBinding.llVersionUpdate.onTapClick {
            // Only an explicit isUpdate of false shows the up-to-date tip. Before the query
            // returns the value is null, so the dialog opens with an empty VersionBean instead.
            if (mViewModel.versionBean.value?.isUpdate == false) {
                tip("已经是最新版")
            } else {
                UpdateApp.showUpdateDialog(this,
                    mViewModel.versionBean.value ?: VersionBean()) {
                }
            }
        }
        mBinding.tvExitLogin.setOnClickListener(this)
        mBinding.rlNotifySet.setOnClickListener {
            NotifyUtils.setNotification(this)
        }
        mBinding.llPrivacy.setOnClickListener {
            startActivity<PrivacyAct>()
        }
        mBinding.rlRecommendManage.setOnClickListener {
            RecommendManageAct.startAction(this)
        }
        mBinding.llAccount.setOnClickListener {
            startActivity<AccountSetAct>()
        }
    }
   /**
    * This runs on every return to the screen, so the label picks up changes made in system
    * notification settings.
    */
   override fun onResume() {
       super.onResume()
       if (NotifyUtils.isNotificationEnabled(this)) {
           mBinding.tvNotifyStatus.text = "已开启"
       } else {
           mBinding.tvNotifyStatus.text = "已关闭"
       }
   }

    override fun initData() {
        mViewModel.queryVersion()
    }

    override fun createObserver() {
        mViewModel.versionBean.observe(this) {
            // The hint is only ever turned on here and is never hidden again while this screen
            // lives.
            if (it.isUpdate){
                mBinding.viewVersionHint.visibility = View.VISIBLE
            }
        }
    }


    override fun onClick(v: View) {
        // Views are compared against the binding fields, so only rows given this listener in
        // initView arrive here. Rows with their own lambdas never do.
        when (v) {
            mBinding.rlResetShowerPwd -> {
                startActivity<ResetShowerPwdAct>("shopId" to "", "positionId" to "positionId", "positionName" to "positionName")
            }
            mBinding.rlBypassPassword -> {
                startActivity<BypassPasswordAct>()
            }
            mBinding.rlAboutUs -> {
                startActivity<AboutUsAct>()
            }
            mBinding.tvExitLogin -> {
                // Cache and push registration are cleared first. The login screen is started
                // before finishAllActivities runs, so a new screen is already on its way when the
                // others close.
                CacheUtil.clear()//清除缓存
                JPushUPSManager.unRegisterToken(this) { } //    注销极光推送
                LoginActivity.start(this)
                ActivityManager.getInstance().finishAllActivities(LoginActivity::class.java)
            }
            mBinding.tvAddressSwitch -> {
                // The row is already hidden in release builds, and this check also blocks the
                // server switch there.
                if (BuildConfig.DEBUG) {
                    startActivity<ServerUpAct>()
                }
            }
            mBinding.tvJsBridgeTest -> {
                startActivity<TestActivity>()
            }
        }
    }
}
