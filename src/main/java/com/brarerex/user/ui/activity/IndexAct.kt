/*
 * Shows a five-column grid of five fixed function tiles, and tapping any tile opens a privacy
 * consent dialog instead of the function. Agreeing records consent in isAgree and dismisses the
 * dialog. The dismiss listener then initializes the SDK, clears the first-entry flag, opens login
 * and finishes this screen. Declining only dismisses the dialog, so the user stays here.
 * privacyAffirmDialog offers either a second look at the consent dialog or a fresh start of this
 * screen.
 */
package com.brarerex.user.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.hjq.base.BaseDialog
import com.brarerex.App
import com.brarerex.user.R
import com.brarerex.user.adapter.HomeDeviceAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActIndexBinding
import com.brarerex.user.entity.home.HomeFunctionBean
import com.brarerex.user.extensions.showVerifyDialog
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.other.ClickableUrlSpannable
import com.brarerex.user.other.GridNotScrollManager
import com.brarerex.user.ui.activity.login.LoginActivity

import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel

class IndexAct : VDbActivity<BaseViewModel, ActIndexBinding>() {

    /**
     * Read by the dismiss listener and stays false unless the agree button was tapped, so both
     * buttons can share one dismiss path.
     */
    private var isAgree = false

    override fun layoutId(): Int {
        return R.layout.act_index
    }

    override fun initView(savedInstanceState: Bundle?) {
        val deviceAdapter = HomeDeviceAdapter()
        mBinding.rvDevice.layoutManager = GridNotScrollManager(this, 5)
        mBinding.rvDevice.adapter = deviceAdapter

        val deviceData = mutableListOf<HomeFunctionBean>().apply {
            add(HomeFunctionBean("洗烘", R.mipmap.ic_home_wash, "001"))
            add(HomeFunctionBean("饮水", R.mipmap.ic_home_water, "5"))
            add(HomeFunctionBean("淋浴", R.mipmap.ic_home_shower, "10"))
            add(HomeFunctionBean("吹风", R.mipmap.ic_home_hair, "002"))
            add(HomeFunctionBean("充电", R.mipmap.ic_home_charging, "005"))
        }
        deviceAdapter.setNewInstance(deviceData)
        // Every tile shows the same dialog, whatever its position or item.
        deviceAdapter.setOnItemClickListener { _, _, _ ->
            privacyDialog()
        }
    }

    override fun initData() {
    }

    override fun createObserver() {
    }

    fun privacyDialog() {
        val privacyPath = "https://market.shop.example/marketing?id=34"
        val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(this@IndexAct).apply {
            setContentView(R.layout.dialog_privacy)
            setAnimStyle(BaseDialog.ANIM_SCALE)//动画样式
            // Runs in the create callback, where the dialog's own views are looked up with
            // findViewById.
            setOnCreateListener {
                val content =
                    "我们依据相关法律制定了《隐私政策》，请您在点击同意之前仔细阅读并充分理解相关条款，其中的重点条款已为您标注。"
                val spn = SpannableString(content)
                // Offsets 11 to 17 (end exclusive) cover 《隐私政策》 with its brackets in content, so
                // changing the text means recounting them.
                spn.setSpan(
                    ClickableUrlSpannable(this@IndexAct, privacyPath, "隐私政策"),
                    11,
                    17,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
                findViewById<TextView>(R.id.tvUseAgreement).apply {
                    text = spn
                    //当依附的文本中带有点击事件，暴露出来，否则不能点击
                    movementMethod = LinkMovementMethod.getInstance()
                }

                val content1 = "我们将通过《隐私政策》向您说明："
                val spn2 = SpannableString(content1)
                // Here 5 to 11 covers the same bracketed title in content1, counting 我们将通过 as
                // indices 0 to 4.
                spn2.setSpan(
                    ClickableUrlSpannable(this@IndexAct, privacyPath, "《隐私政策》"),
                    5,
                    11,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
                findViewById<TextView>(R.id.tvState).apply {
                    text = spn2
                    //当依附的文本中带有点击事件，暴露出来，否则不能点击
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
            setOnClickListener(R.id.tvAgree) { dialog, view ->
                isAgree = true
                // isAgree must be set before dismiss, because dismissing triggers the listener
                // that reads it.
                dismiss()
            }
            // Runs for either button, and only an agreed dismissal leaves this screen.
            addOnDismissListener {
                if (isAgree) {
                    (App.appContext as App).initSdk()
                    CacheUtil.setFirstInto(false)
                    LoginActivity.start(this@IndexAct)
                    // Finishing removes this screen, so back navigation from login does not return
                    // to it.
                    finish()
                }
            }
            setOnClickListener(R.id.tvNotAgree) { dialog, view ->
                dismiss()
            }
            // With both cancel paths off, only the two buttons can close the dialog.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        dialog.show()
    }

    private fun privacyAffirmDialog() {
        showVerifyDialog(
            title = "温馨提示",
            content = "我们非常重视您个人信息的保护，承诺严格按照Brarerex隐私权政策保护及处理您的信息，如不同意该政策，您只能浏览部分内容",
            contentGravity = Gravity.LEFT,
            btn1 = "仍不同意",
            btn2 = "再次查看",
            btn1Color = ContextCompat.getColor(this@IndexAct, R.color.text_color),
            btn2Color = Color.parseColor("#3877FE"),
            titleBold = true,
            canCancelable = false
        ) {
            // 按钮1回调 false，按钮2回调 true
            if (it) {
                privacyDialog()
            } else {
                // Starts a new instance of this screen without finishing the current one.
                startActivity(Intent(this@IndexAct, IndexAct::class.java))
            }
        }
    }
}
