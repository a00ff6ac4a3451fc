/*
 * Loads a goods detail for the goods id passed in, copies it into companion fields that are shared
 * across instances, and chooses the next screen from the device state. A detail with no error
 * message, or error code "4204" on a Bluetooth device not paid "before", goes on to either the
 * can-use list or the sku list, depending on whether the shop allows reservations. Any other error
 * opens DeviceFaultAct instead. A non-empty can-use list opens AppointCanUseAct. Otherwise sku
 * results go to ScanResultHandler, and waterSyncData picks the screen by workStatus.
 */
package com.brarerex.user.ui.activity.scan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActLockingBinding
import com.brarerex.user.entity.scan.Sku
import com.brarerex.user.extensions.toast
import com.brarerex.user.ui.activity.scan.wash.AppointCanUseAct
import com.brarerex.user.viewmodel.home.ScanCodeViewModel
import me.brarerex.jetpackmvvm.ext.parseState
import org.jetbrains.anko.startActivity
import kotlin.LazyThreadSafetyMode

class LockingAct : VDbActivity<ScanCodeViewModel, ActLockingBinding>() {

    /**
     * If the extra is missing, the non-null cast throws on first read, so the activity should be
     * started through actionStart, which puts all three extras.
     */
    private val mShopCanReserve by lazy(LazyThreadSafetyMode.NONE) {
        intent.extras?.get("shopCanReserve") as Boolean
    }
    val mAfterQueryState by lazy(LazyThreadSafetyMode.NONE) {
        intent.extras?.get("afterQueryState") as Boolean
    }
    private val mGoodsId by lazy(LazyThreadSafetyMode.NONE) {
        intent.extras?.get("goodsId") as String
    }

    var mSkus: ArrayList<Sku>? = null

    var shopId = ""
    var isOffline = false

    companion object {

        /**
         * These values live in the companion, so they stay set from the last loaded detail until
         * the next one overwrites them.
         */
        var goodsId = ""
        var machineId = ""
        var categoryCode = ""
            private set
        var orgId = ""
        var imei = ""
        var isBluetooth = 0

        var brandName = ""
        var goodsName = ""
        var brandLogo = ""
        var payTypes: List<Int> = listOf()

        /** the scanned device is sold as goods (goodsId) rather than as a machine */
        fun isGoods() = goodsId.isNotEmpty()

        fun actionStart(
            context: Context, goodsId: String, shopCanReserve: Boolean, afterQueryState: Boolean
        ) {
            val intent = Intent(context, LockingAct::class.java)
            intent.putExtra("goodsId", goodsId)
            intent.putExtra("shopCanReserve", shopCanReserve)
            intent.putExtra("afterQueryState", afterQueryState)
            context.startActivity(intent)
        }
    }

    override fun layoutId() = R.layout.act_locking

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // Starts the whole chain: the detail observer below runs the next request.
        mViewModel.goodsDetail(mGoodsId)
    }

    override fun createObserver() {
        mViewModel.goodsDetailLiveData.observe(this) {
            if (null == it) {
                toast("请稍后重试")
                return@observe
            }
            goodsId = it.goodsId
            categoryCode = it.categoryCode
            machineId = it.machineId
            shopId = it.shopId
            orgId = it.orgId
            imei = it.imei
            isBluetooth = it.isBluetooth
            brandName = it.orgName
            goodsName = it.name
            brandLogo = it.brandLogo
            payTypes = it.payTypes


            // The message is used only on the fault branch. Unlisted codes fall back to the
            // server's message, or to a generic one if that is null.
            val errorMsg = when (it.deviceErrorCode) {
                "2" -> "设备工作中，请更换设备使用"
                "7" -> "设备被预约，请更换设备使用"
                "-100" -> "连接超时了"
                "4107" -> "设备故障，请联系商家处理"
                "4204" -> "设备离线，请检查设备是否通电（若刚\n通电需要等待约3分钟设备才可联网完成）"
                "4000" -> "设备未绑定，请联系商家绑定后再使用"
                "4111" -> "设备已停用，请联系商家处理"
                else -> it.deviceErrorMsg ?: "设备故障，请更换设备使用"
            }

            // For example, code "4204" with isBluetooth 1 and payment "after" passes even though
            // an error message is present. The same code with payment "before" goes to the fault
            // screen.
            if (it.deviceErrorMsg.isNullOrEmpty() || (it.deviceErrorCode == "4204" && isBluetooth == 1 && it.payment != "before")) {
                //鉴权成功 可以用
                if (it.deviceErrorCode == "4204" && isBluetooth == 1) {
                    // Marks the device as offline but usable over Bluetooth.
                    isOffline = true
                }
                if (mShopCanReserve) {
                    mViewModel.canUseList(it.goodsId)
                } else {
                    mViewModel.skus(mGoodsId)
                }

            } else {
                DeviceFaultAct.startAction(
                    this,
                    it.orgId,
                    goodsName,
                    errorMsg,
                    machineId,
                    it.deviceErrorCode.toString()

                )// 跳到设备故障页面
                finish()
            }

        }

        // Only an empty or null list falls through to the sku list, so scanning still works when
        // nothing is reservable.
        mViewModel.canUseList.observe(this) {
            if (null != it && it.items.isNotEmpty()) {
                // The !! reads rely on the detail having been posted, which is the case when this
                // request is made from the detail observer above.
                startActivity<AppointCanUseAct>(
                    "goodsId" to goodsId,
                    Pair(
                        "shopId", mViewModel.goodsDetailLiveData.value!!.shopId
                    ),
                    Pair(
                        "orgId", mViewModel.goodsDetailLiveData.value!!.orgId
                    ),
                    Pair(
                        "categoryCode", mViewModel.goodsDetailLiveData.value!!.categoryCode
                    )
                )
                finish()
            } else {
                mViewModel.skus(mGoodsId)
            }
        }

        //支付列表
        mViewModel.skusLiveData.observe(this) { resultState ->
            // ScanResultHandler keeps the skus and opens the device type's screen.
            parseState(resultState, ScanResultHandler(this))
        }

        mViewModel.waterSyncData.observe(this) {
            val waterSyncData = it
            if (null == waterSyncData || waterSyncData.workStatus == 1) {
                // mSkus must already be set here, or the !! throws. A null sync result is treated
                // the same as workStatus 1.
                AfterPayUseAct.startAction(this, goodsId, shopId, false, mSkus!!)
            } else if (waterSyncData.workStatus == 2) {
                // Uses the first sku, so the list must not be empty.
                StartStatusAct.afterStart(
                    this, goodsId, mSkus!![0].skuId, shopId, categoryCode, "", true
                )
            } else if (waterSyncData.workStatus == 3) {
                toast("设备工作中")
            } else {
                AfterPayUseAct.startAction(this, goodsId, shopId, false, mSkus!!)
            }
            // Every branch finishes the activity, including workStatus 3, which only shows a
            // toast.
            finish()

        }
    }
}
