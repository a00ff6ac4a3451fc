/*
 * Shows that a login credential (phone, or the account chosen by swapType) is already bound to
 * another account, and lets the user confirm moving it to the logged-in account. Callers pass
 * everything as Intent extras through the two startAction overloads. initView parses the assets
 * and myself JSON, fills the header, the bound-account card with its non-zero assets, and the
 * logged-in card. It also wires the buttons to a confirm dialog that starts one of three
 * LoginViewModel requests. The observers in createObserver route each result either to
 * AccountPhoneReplaceSuccessAct or to the failure dialog.
 */
package com.brarerex.user.ui.activity.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.loadRoundCornerImage
import com.google.gson.reflect.TypeToken
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActAccountPhoneSwapBinding
import com.brarerex.user.entity.Assets
import com.brarerex.user.entity.AssetsBean
import com.brarerex.user.entity.MySelf
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.showVerifyDialog
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.viewmodel.LoginViewModel

class AccountPhoneSwapAct : VDbActivity<LoginViewModel, ActAccountPhoneSwapBinding>() {

    /**
     * Each extra is read lazily on first use; a missing extra or one of another type falls back to
     * the default after the elvis operator.
     */
    private val authCode: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("authCode") as? String ?: "" }
    private val myselfJson: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("myselfJson") as? String ?: "" }
    private val assetsJson: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("assetsJson") as? String ?: "" }
    /**
     * 1 selects the alipayBind path and 2 the wechatBind path; any other value, including the
     * default 0, selects replacePhone.
     */
    private val swapType: Int by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("swapType") as? Int ?: 0 }
    private val openNickname: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("openNickname") as? String ?: "" }
    /**
     * Only the second startAction overload writes the w-prefixed extras, so a launch through the
     * first overload leaves them at "" or, for gender, "0".
     */
    private val wGender: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("wGender") as? String ?: "0" }
    private val wNickName: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("wNickName") as? String ?: "" }
    private val wAvatar: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("wAvatar") as? String ?: "" }
    private val mAdapter = AssetsAdapter()

    /**
     * Set from assets.phone in initView and later sent by the replacePhone request.
     */
    var replacePhone: String = ""

    companion object {
        /**
         * Launches without WeChat profile extras, for the phone and alipayBind paths.
         */
        fun startAction(
            context: Context,
            authCode: String,
            assetsJson: String,
            myselfJson: String,
            swapType: Int,
            openNickname: String
        ) {
            context.startActivity(
                Intent(context, AccountPhoneSwapAct::class.java).apply {
                    putExtra("authCode", authCode)
                    putExtra("assetsJson", assetsJson)
                    putExtra("myselfJson", myselfJson)
                    putExtra("swapType", swapType)
                    putExtra("openNickname", openNickname)
                }
            )
        }

        /**
         * Launches with the nickname, avatar and gender that the wechatBind request needs.
         */
        fun startAction(
            context: Context,
            authCode: String,
            assetsJson: String,
            myselfJson: String,
            swapType: Int,
            wNickName: String,
            wAvatar: String,
            wGender: String,
            openNickname: String
        ) {
            context.startActivity(
                Intent(context, AccountPhoneSwapAct::class.java).apply {
                    putExtra("authCode", authCode)
                    putExtra("assetsJson", assetsJson)
                    putExtra("myselfJson", myselfJson)
                    putExtra("swapType", swapType)
                    putExtra("wNickName", wNickName)
                    putExtra("wAvatar", wAvatar)
                    putExtra("wGender", wGender)
                    putExtra("openNickname", openNickname)
                }
            )
        }
    }

    override fun layoutId(): Int {
        return R.layout.act_account_phone_swap
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.btnSwap.onTapClick {
            // The label is inserted into the warning text, for example swapType 2 gives
            // "换绑后将无法用该微信再登录此账号".
            val accStr = when(swapType) {
                1 -> "支付宝"
                2 -> "微信"
                else -> "手机号"
            }
            showVerifyDialog(
                this@AccountPhoneSwapAct,
                "确认换绑",
                "换绑后将无法用该${accStr}再登录此账号",
                Gravity.CENTER_HORIZONTAL,
                "继续换绑",
                ContextCompat.getColor(this@AccountPhoneSwapAct,R.color.text_color),
                "暂不换绑",
                ContextCompat.getColor(this@AccountPhoneSwapAct,R.color.common_button_submit_color),
                true,
                cancelable = false,
                onActionBlock = {
                    if (!it) {
                        // A false flag from the dialog is the continue path; only then is a
                        // request sent, chosen by the same swapType mapping as the label.
                        when (swapType) {
                            1 -> {
                                mViewModel.alipayBind(authCode, "1")
                            }
                            2 -> {
                                mViewModel.wechatBind(wAvatar, wNickName, wGender, authCode, "1")
                            }
                            else -> {
                                // The phone to move comes from replacePhone, which initView filled
                                // from the parsed assets.
                                mViewModel.replacePhone(authCode, replacePhone, "1", "0")
                            }
                        }
                    } else { // 暂不换绑
                        // Cancelling from the dialog closes the screen without sending any
                        // request.
                        tip("取消换绑")
                        finish()
                    }
                })
        }
        // The page's own cancel button behaves like the dialog's cancel choice.
        mBinding.btnCancel.onTapClick {
            tip("取消换绑")
            finish()
        }
        mBinding.rv.adapter = mAdapter
        // Both JSON extras are parsed into typed entities; the cast assumes the parse produced the
        // requested type.
        val assets = GsonUtils.convertString2Collection(assetsJson, object : TypeToken<Assets>() {}) as Assets
        val myself = GsonUtils.convertString2Collection(myselfJson, object : TypeToken<MySelf>() {}) as MySelf
        replacePhone = assets.phone
        // Only swapType 0 names the phone number in the header; every other value shows
        // openNickname instead.
        if (swapType == 0) {
            mBinding.tvHead.text = "你的账号${assets.phone}已被下方账号绑定"
        } else {
            mBinding.tvHead.text = "你的账号${openNickname}已被下方账号绑定"
        }
        mBinding.ivCurBindHead.loadRoundCornerImage(
            assets.avatar,
            dp2px(25),
            defaultImgRes = R.mipmap.default_head_img
        )
        mBinding.tvCurBindName.text = assets.nickname
        mBinding.tvRegisterTime.text = "${assets.registerTime}注册"
        val assetsList = mutableListOf<AssetsBean>()
        mAdapter.apply {
            try {
                // A row is added only when the string is non-empty and parses to a positive float.
                // For example, "0.00" is skipped and "12.5" yields "12.5元". A non-numeric value
                // throws inside the try, so later rows are skipped and setNewInstance is never
                // called.
                if (assets.balance.isNotEmpty() && assets.balance.toFloat()>0){
                    assetsList.add(AssetsBean("账户余额：","${assets.balance}元"))
                }
                if (assets.tokenCoinNum.isNotEmpty() && assets.tokenCoinNum.toFloat()>0){
                    assetsList.add(AssetsBean("通用小票：","${assets.tokenCoinNum}点"))
                }
                if (assets.vipCardNum.isNotEmpty() && assets.vipCardNum.toFloat()>0){
                    assetsList.add(AssetsBean("vip卡数：","${assets.vipCardNum}张"))
                }
                if (assets.unusedCouponNum.isNotEmpty() && assets.unusedCouponNum.toFloat()>0){
                    assetsList.add(AssetsBean("未使用优惠券：","${assets.unusedCouponNum}张"))
                }
                setNewInstance(assetsList)
                // The list is hidden when no asset is positive, leaving only the account card.
                if (assetsList.isEmpty()){
                    mBinding.rv.visibility = View.GONE
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        // The second card shows the logged-in account from the myselfJson extra.
        mBinding.ivLoginHead.loadRoundCornerImage(
            myself.avatar,
            dp2px(25),
            defaultImgRes = R.mipmap.default_head_img
        )
        mBinding.tvLoginName.text = myself.nickname
        mBinding.tvLoginRegisterTime.text = "${myself.registerTime}注册"
    }

    override fun initData() {
    }

    override fun createObserver() {
        // The phone request reports success through result, and both bind requests through
        // bindFlag. Success leads to the same page in all three observers.
        mViewModel.replacePhoneData.observe(this){
            if (it.result){
                startActivity(Intent(this@AccountPhoneSwapAct,AccountPhoneReplaceSuccessAct::class.java))
                finish()
            }else{
                showHintAssetDialog()
            }
        }
        mViewModel.alipayBindData.observe(this){
            if (it.bindFlag){
                startActivity(Intent(this@AccountPhoneSwapAct,AccountPhoneReplaceSuccessAct::class.java))
                finish()
            }else{
                showHintAssetDialog()
            }
        }
        mViewModel.wechatBindData.observe(this){
            if (it.bindFlag){
                startActivity(Intent(this@AccountPhoneSwapAct,AccountPhoneReplaceSuccessAct::class.java))
                finish()
            }else{
                showHintAssetDialog()
            }
        }
    }

    /**
     * Failure dialog: the first button text is empty and only "我知道了" carries a label. Whatever
     * action is taken, the screen finishes.
     */
    private fun showHintAssetDialog() {
        showVerifyDialog(
            this@AccountPhoneSwapAct,
            "换绑失败",
            "原绑定账号还有未消耗的资产请使用后再换绑！",
            Gravity.CENTER_HORIZONTAL,
            "",
            ContextCompat.getColor(this@AccountPhoneSwapAct,R.color.common_button_submit_color),
            "我知道了",
            ContextCompat.getColor(this@AccountPhoneSwapAct,R.color.common_button_submit_color),
            true,
            cancelable = false,
            onActionBlock = {
                finish()
            })
    }

    /**
     * Binds each AssetsBean built in initView, a label and a formatted amount, to one row.
     */
    inner class AssetsAdapter:BaseQuickAdapter<AssetsBean, BaseViewHolder>(R.layout.item_account_phone_swap_assets) {
        override fun convert(holder: BaseViewHolder, item: AssetsBean) {
            holder.setText(R.id.textAssetsName,item.assetsName)
            holder.setText(R.id.tvAssetsNumber,item.number)
        }
    }
}
