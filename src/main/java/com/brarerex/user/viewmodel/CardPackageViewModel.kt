/*
 * Exposes card-package operations to the UI. Each public function hands async a request lambda on
 * userService or apiService, together with the MutableLiveData that observers read for that
 * operation. The only state is these holders, one per operation, and no call order is required.
 */
package com.brarerex.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brarerex.user.entity.BoolResultBean
import com.brarerex.user.entity.CardBindCheckBean
import com.brarerex.user.entity.CardDetailBean
import com.brarerex.user.entity.CardListBean
import com.brarerex.user.entity.scan.SingUrl
import com.brarerex.user.http.apiService
import com.brarerex.user.http.userService
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async

class CardPackageViewModel : BaseViewModel() {

    val aliSign = MutableLiveData<Boolean>()

    fun aliSign() {
        async({ userService.alipaySign(emptyMap()) }, aliSign, isShowDialog = true)
    }

    val signUrlLiveData = MutableLiveData<SingUrl>()

    fun signUrl() {
        async({ apiService.signUrl(emptyMap()) }, signUrlLiveData, isShowDialog = true)
    }

    val cardListData = MutableLiveData<List<CardListBean>>()

    /**
     * pageNum and pageSize go to the service as strings in a query map, so a call with no
     * arguments requests page 1 with 20 items. Unlike every other call here, it does not pass
     * isShowDialog, so async's default for that flag applies.
     */
    fun getCardList(pageNum: Int = 1, pageSize: Int = 20) {
        async(
            { userService.cardList(mapOf("pageNum" to "$pageNum", "pageSize" to "$pageSize")) },
            cardListData
        )
    }

    val cardDetailData = MutableLiveData<CardDetailBean>()
    val cardBindData = MutableLiveData<String>()

    fun cardBind(cardNo: String) {
        async({ userService.cardBind(mapOf("cardNo" to cardNo)) }, cardBindData, isShowDialog = true)
    }

    fun cardDetail(cardNo: String) {
        async({ userService.cardDetail(mapOf("cardNo" to cardNo)) }, cardDetailData, isShowDialog = true)
    }

    val cardDeleteData = MutableLiveData<BoolResultBean>()
    fun cardDelete(cardNo: String) {
        async({ userService.cardDelete(mapOf("cardNo" to cardNo)) }, cardDeleteData, isShowDialog = true)
    }

    val cardLossData = MutableLiveData<BoolResultBean>()
    /**
     * lossState is forwarded unchanged as a string, alongside cardNo in the same map.
     */
    fun cardLoss(cardNo: String, lossState: String) {
        async(
            { userService.cardLoss(mapOf("cardNo" to cardNo, "lossState" to lossState)) },
            cardLossData,
            isShowDialog = true
        )
    }

    val cardCheckData = MutableLiveData<CardBindCheckBean>()

    fun cardCheck(cardNo: String) {
        async({ userService.cardCheck(mapOf("cardNo" to cardNo)) }, cardCheckData, isShowDialog = true)
    }


    val cardUnbindData = MutableLiveData<Boolean>()

    /**
     * Unbinding sends the key id, while the other card calls send cardNo.
     */
    fun cardUnbind(id: String) {
        async({ userService.cardUnbind(mapOf("id" to id)) }, cardUnbindData, isShowDialog = true)
    }

}
