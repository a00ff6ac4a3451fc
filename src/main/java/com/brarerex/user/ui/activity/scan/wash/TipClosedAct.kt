/*
 * Shows a tip screen with an ad banner and, when the button is pressed, forwards the item, shop,
 * org and goods ids it was started with to OrderPayPreviewAct, then closes itself. The four ids
 * are read lazily from the launching Intent. The tip background depends on LockingAct's shared
 * categoryCode. The banner fills flAdContainer once the view model's ad LiveData emits.
 */
package com.brarerex.user.ui.activity.scan.wash

import android.os.Bundle
import android.view.View
import com.brarerex.user.R
import com.brarerex.user.ad.CLOSE_TIP_BANNER
import com.brarerex.user.ad.loadTopOnSlot
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActTipClosedBinding
import com.brarerex.user.enum_.GoodsTypeEnum
import com.brarerex.user.ui.activity.scan.LockingAct
import com.brarerex.user.ui.activity.scan.OrderPayPreviewAct
import com.brarerex.user.viewmodel.CommonVm

class TipClosedAct : VDbActivity<CommonVm, ActTipClosedBinding>() {
    /**
     * A missing extra, or a value that is not a String, becomes an empty string; the other three
     * ids follow the same rule.
     */
    private val items by lazy {
        intent?.extras?.get("items")
            ?.let { it as? String } ?: ""
    }
    private val shopId by lazy {
        intent?.extras?.get("shopId")
            ?.let { it as? String } ?: ""
    }
    private val orgId by lazy {
        intent?.extras?.get("orgId")
            ?.let { it as? String } ?: ""
    }
    private val goodsId by lazy {
        intent?.extras?.get("goodsId")
            ?.let { it as? String } ?: ""
    }

    override fun layoutId(): Int = R.layout.act_tip_closed

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.setAct(this)

        if (LockingAct.categoryCode == GoodsTypeEnum.SHOE_Goods.categoryCode) {
            mBinding.viewTips.setBackgroundResource(R.mipmap.shoe_tips)
        }
    }

    override fun initData() {
        mViewModel.getAd(CLOSE_TIP_BANNER)
            .observe(this) {
                this@TipClosedAct.loadTopOnSlot(mBinding.flAdContainer, it)
            }
    }

    override fun createObserver() {
    }

    fun onBtnClick(view: View) {
        OrderPayPreviewAct.startAction(this, items, shopId, orgId, goodsId)
        finish()
    }
}
