/*
 * Handles the JSON reply for a scanned device. On code "0" it parses the SKU list into the
 * activity, then routes by the shared static category code to a spec-selection screen, a
 * view-model sync or a charging web page, and closes the scan activity. Another code, "2128",
 * offers a dialog leading to the incomplete order, any other code shows the reply message, and a
 * null reply simply finishes. State is read from both activity instance fields (mSkus, shopId,
 * mAfterQueryState) and companion values (goodsId, categoryCode). The wash, dryer, hair and charge
 * branches need goodsDetailLiveData to hold a value already, since they dereference it with !!.
 */
package com.brarerex.user.ui.activity.scan

import com.google.gson.reflect.TypeToken
import com.brarerex.user.entity.scan.ExtAttrObj
import com.brarerex.user.entity.scan.Sku
import com.brarerex.user.enum_.GoodsTypeEnum
import com.brarerex.user.extensions.showTipDialog
import com.brarerex.user.extensions.toast
import com.brarerex.user.manager.C
import com.brarerex.user.ui.activity.order.NotPayOrderNewAct
import com.brarerex.user.ui.activity.scan.dryer.DryerSkuNewAct
import com.brarerex.user.ui.activity.scan.hair.HairGoodsSkuNewAct
import com.brarerex.user.ui.activity.scan.hair.HairPreOrderSkuAct
import com.brarerex.user.ui.activity.scan.wash.WashSkuAct
import com.brarerex.user.ui.activity.web.WebViewActivity
import com.brarerex.user.util.GsonUtils
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import org.json.JSONArray
import org.json.JSONObject

class ScanResultHandler(private val act: LockingAct) : (JsonObject?) -> Unit {
    override fun invoke(json: JsonObject?) {
        if (json != null) {
            // The element's string form is compared, so a missing "code" key yields the text
            // "null" and ends in the final else branch.
            val code = json["code"].toString()
            if (code == "0") {
                // The TypeToken keeps the ArrayList<Sku> element type for Gson; the result is
                // stored on the activity so the branches below and later sync calls can use it.
                act.mSkus = GsonUtils.convertString2Collection(
                    json["data"].toString(),
                    object : TypeToken<ArrayList<Sku>>() {}
                )
                // A null or empty list sends the user to the fault screen with a fixed message and
                // code, and finishing keeps the scan screen from staying behind.
                if (act.mSkus.isNullOrEmpty()) {
                    DeviceFaultAct.startAction(
                        act,
                        LockingAct.orgId,
                        LockingAct.goodsName,
                        "无可下单程序，请联系商家处理启动",
                        LockingAct.machineId,
                        "4111"
                    )
                    act.finish()
                    return
                }
                // The first enum whose category code matches wins; any category not listed falls
                // to the else branch.
                when (LockingAct.categoryCode) {
                    GoodsTypeEnum.WATER_Goods.categoryCode -> { //饮水类型
                        // When mAfterQueryState is set, the activity stays open and asks the view
                        // model to sync using the first SKU's id; the list is known to be
                        // non-empty here, so index 0 exists.
                        if (act.mAfterQueryState) {
                            act.mViewModel.waterSync(act.mSkus!![0].skuId)
                        } else {
                            // Otherwise the whole SKU list is handed to the pay-then-use screen,
                            // and the scan activity closes.
                            AfterPayUseAct.startAction(
                                act,
                                LockingAct.goodsId,
                                act.shopId,
                                act.isOffline,
                                act.mSkus!!
                            )
                            act.finish()
                        }
                    }
                    // Follows the same two paths as the water branch, but calls showerSync.
                    GoodsTypeEnum.SHOWER_Goods.categoryCode -> { //浴室类型
                        if (act.mAfterQueryState) {
                            act.mViewModel.showerSync(act.mSkus!![0].skuId)
                        } else {
                            AfterPayUseAct.startAction(
                                act,
                                LockingAct.goodsId,
                                act.shopId,
                                act.isOffline,
                                act.mSkus!!
                            )
                            act.finish()
                        }
                    }
                    GoodsTypeEnum.WASH_Goods.categoryCode,    //洗衣类型
                    GoodsTypeEnum.SHOE_Goods.categoryCode -> {  //洗鞋类型 洗衣洗鞋跳到单独的选规格界面
                        // Wash and shoe share one screen, which receives the raw data array
                        // re-serialised through JSONArray rather than the parsed SKUs.
                        WashSkuAct.actionStart(
                            act,
                            JSONArray(json["data"].toString()).toString(),
                            LockingAct.categoryCode,
                            act.shopId,
                            LockingAct.goodsId,
                            act.mViewModel.goodsDetailLiveData.value!!.orgId
                        )
                        act.finish()
                    }
                    GoodsTypeEnum.DRYER_Goods.categoryCode -> {   //烘干类型
                        val extAttr = GsonUtils.convertString2Object(act.mSkus!![0].extAttr, ExtAttrObj::class.java)
                        // Unlike the wash branch, the dryer screen also receives the goods name
                        // from the loaded goods detail.
                        DryerSkuNewAct.actionStart(
                            act,
                            JSONArray(json["data"].toString()).toString(),
                            act.shopId,
                            LockingAct.goodsId,
                            act.mViewModel.goodsDetailLiveData.value!!.orgId,
                            act.mViewModel.goodsDetailLiveData.value!!.name
                        )
                        act.finish()
                    }
                    GoodsTypeEnum.HAIR_Goods.categoryCode -> {    //理发类型 理发跳到单独的选规格界面
                        // The payModel value chooses between the pre-order screen and the regular
                        // SKU screen, and the regular screen also gets the stock type; both paths
                        // finish afterwards.
                        if (act.mViewModel.goodsDetailLiveData.value!!.payModel == 1) { // 1：是预付
                            HairPreOrderSkuAct.actionStart(
                                act,
                                JSONArray(json["data"].toString()).toString(),
                                act.shopId,
                                LockingAct.goodsId,
                                act.mViewModel.goodsDetailLiveData.value!!.orgId
                            )
                        } else {
                            HairGoodsSkuNewAct.actionStart(
                                act,
                                JSONArray(json["data"].toString()).toString(),
                                act.shopId,
                                LockingAct.goodsId,
                                act.mViewModel.goodsDetailLiveData.value!!.orgId,
                                act.mViewModel.goodsDetailLiveData.value!!.stockType
                            )
                        }
                        act.finish()
                    }
                    GoodsTypeEnum.CHARGE_Goods.categoryCode -> {  //充电类型
                        // The goods id is appended directly to the base URL, so goodsId "123"
                        // opens C.CHARGE_H5_PULSE + "123" for pulse devices and C.CHARGE_H5 +
                        // "123" for all others.
                        if (act.mViewModel.goodsDetailLiveData.value!!.communication == "pulse") {
                            WebViewActivity.openUrl(
                                act,
                                C.CHARGE_H5_PULSE + LockingAct.goodsId
                            )
                        } else {
                            WebViewActivity.openUrl(act, C.CHARGE_H5 + LockingAct.goodsId)
                        }
                        act.finish()
                    }
                    else -> {
                        // Unsupported categories show a toast and close the activity instead of
                        // leaving the user on an empty scan screen.
                        toast("暂不支持此设备")
                        act.finish()
                    }
                }
            } else if (code == "2128") {
                // The order lookup and finish happen inside the dialog's action, so the activity
                // stays open until that action runs; the "data" object must contain
                // incompleteOrderId.
                showTipDialog(act, "有未支付订单", action = {
                    val incompleteOrderId =
                        JSONObject(json["data"].toString()).getString("incompleteOrderId")
                    NotPayOrderNewAct.actionStart(act, incompleteOrderId, false, act.shopId)
                    act.finish()
                })
            } else {
                // A missing, non-primitive or JSON-null "msg" gives null content, which orEmpty
                // turns into an empty toast text.
                act.toast((json["msg"] as? JsonPrimitive)?.contentOrNull.orEmpty())
                act.finish()
            }
        } else {
            // A null reply closes the activity without any message.
            act.finish()
        }
    }
}
