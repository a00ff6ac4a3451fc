/*
 * Lists the user's reservations that can be used now and lets them either start a machine for one
 * or go on to choose a new SKU instead. Goods, shop and org ids come from the launching intent,
 * and the list is reloaded on every resume. Requests go through CanUseViewModel; each result comes
 * back on its own LiveData observer. Those observers open the next screen: start status, a washer
 * or dryer SKU picker, an error screen or the unpaid-order screen.
 */
package com.brarerex.user.ui.activity.scan.wash

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.brarerex.user.R
import com.brarerex.user.adapter.AppointCanUseAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActAppointCanUseBinding
import com.brarerex.user.entity.ItemsList
import com.brarerex.user.entity.StartMachine
import com.brarerex.user.entity.WashReserveCanUse
import com.brarerex.user.entity.scan.ExtAttrObj
import com.brarerex.user.entity.scan.Sku
import com.brarerex.user.enum_.GoodsTypeEnum
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.showTipDialog
import com.brarerex.user.ui.activity.fault.CommonErrorAct
import com.brarerex.user.ui.activity.order.NotPayOrderNewAct
import com.brarerex.user.ui.activity.scan.LockingAct
import com.brarerex.user.ui.activity.scan.StartStatusAct
import com.brarerex.user.ui.activity.scan.dryer.DryerSkuAct
import com.brarerex.user.ui.activity.scan.dryer.DryerSkuNewAct
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.viewmodel.CanUseViewModel
import kotlinx.serialization.json.JsonObject
import me.brarerex.jetpackmvvm.ext.parseState
import org.json.JSONArray
import org.json.JSONObject
import kotlin.LazyThreadSafetyMode

class AppointCanUseAct : VDbActivity<CanUseViewModel, ActAppointCanUseBinding>() {

    /**
     * Each id is read lazily from the extras on first use. If the extra is missing or is not a
     * String, the id becomes an empty string.
     */
    private val goodsId by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("goodsId") as? String ?: "" }
    private val shopId by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("shopId") as? String ?: "" }
    private val orgId by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("orgId") as? String ?: "" }

    private val mAdapter = AppointCanUseAdapter()

    override fun layoutId(): Int {
        return R.layout.act_appoint_can_use
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        // A click on an item's child view sends that row's appointOrderId to startMachine. The
        // outcome is handled by the startMachine observer, not here.
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.data[position] as WashReserveCanUse
            mViewModel.startMachine(item.appointOrderId)
        }
        // Asks for the goods' SKUs. The answer is routed to the next screen by the skusLiveData
        // observer.
        mBinding.tvNonUse.onTapClick {
            mViewModel.skus(goodsId)
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Reloading here, not in initData, means the list is also refreshed when the user comes
        // back from a later screen.
        mViewModel.canUseList(goodsId)
    }

    override fun createObserver() {
        mViewModel.canUseList.observe(this) {
            // Replaces the adapter's whole dataset with a mutable copy of the returned items.
            mAdapter.setNewInstance(it.items.toMutableList())
        }

        mViewModel.startMachine.observe(this) {
            StartStatusAct.startAction(
                this,
                it.orderDetail.id,
                it.orderDetail.orderNo,
                1
            )
            // Closes this screen once the start-status screen has been launched, so Back does not
            // return to it.
            finish()
        }

        mViewModel.skusLiveData.observe(this) { resultState ->
            parseState(resultState, {
                // A successful state with a null body is ignored.
                if (it == null) return@parseState
                if (it["code"].toString() == "0") {
                    // The "data" field is re-serialized to text and parsed as a Sku list. The cast
                    // allows null, which is handled like an empty list.
                    val skus = GsonUtils.convertString2Collection(
                        it["data"].toString(), object : TypeToken<List<Sku>>() {}
                    ) as ArrayList<Sku>?
                    if (skus.isNullOrEmpty()) {
                        // With no SKUs, a dryer still opens the new dryer screen with empty ids.
                        // Any other category shows an error screen, and both paths finish this
                        // activity.
                        if (LockingAct.categoryCode == GoodsTypeEnum.DRYER_Goods.categoryCode) {
                            DryerSkuNewAct.actionStart(this, "", shopId, goodsId, orgId, "")
                        } else {
                            CommonErrorAct.actionStart(this, "设备已停用")
                        }
                        finish()
                    } else {
                        // The category is read from LockingAct.categoryCode, not from this
                        // screen's extras.
                        val categoryCode = LockingAct.categoryCode
                        when (categoryCode) {
                            GoodsTypeEnum.WASH_Goods.categoryCode -> {
                                // The raw "data" array is passed on as a JSON string.
                                val ids = JSONArray(it["data"].toString()).toString()
                                WashSkuAct.actionStart(
                                    this, ids, LockingAct.categoryCode, shopId, goodsId, orgId
                                )
                            }

                            GoodsTypeEnum.DRYER_Goods.categoryCode -> {
                                val ids = JSONArray(it["data"].toString()).toString()
                                val extAttrObj =
                                    GsonUtils.convertString2Object(skus[0].extAttr, ExtAttrObj::class.java)
                                // This compares strings, not numbers, so "2" or "3" opens the new
                                // screen and "1" opens the older one.
                                if (extAttrObj.version >= "2") {
                                    DryerSkuNewAct.actionStart(
                                        this,
                                        ids,
                                        shopId,
                                        goodsId,
                                        orgId,
                                        ""
                                    )
                                } else {
                                    DryerSkuAct.actionStart(this, ids, shopId, goodsId, orgId)
                                }
                            }

                            else -> {
                                // Other categories open nothing, and this screen stays open.
                                return@parseState
                            }
                        }
                    }
                } else if (it["code"].toString() == "2128") {
                    // An unpaid order exists: offer to open it
                    showTipDialog(this, "有未支付订单") {
                        // The order id is parsed only after the dialog callback runs. getString
                        // throws if "incompleteOrderId" is absent.
                        val data = it["data"].toString()
                        val json = JSONObject(data)
                        val orderId = json.getString("incompleteOrderId")
                        NotPayOrderNewAct.actionStart(
                            this, orderId, false, shopId
                        )
                        finish()
                    }
                }
            })
        }
    }
}
