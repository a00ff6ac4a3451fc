/*
 * Loads three coupon lists for the current user: usable, invalid, and a paged list of new coupons.
 * Each method hands a user-service request to async together with the LiveData meant for its
 * result. Each list has its own field, so the calls share no state and can run in any order.
 */
package com.brarerex.user.viewmodel.my

import androidx.lifecycle.MutableLiveData
import com.brarerex.user.entity.ItemsList
import com.brarerex.user.entity.my.CouponBean
import com.brarerex.user.http.getUserService
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async

class CouponViewModel : BaseViewModel() {
    val couponList = MutableLiveData<ItemsList<CouponBean>?>()
    val couponNewList = MutableLiveData<ItemsList<CouponBean>?>()
    val couponInvalidList = MutableLiveData<ItemsList<CouponBean>?>()


    /**
     * Passes an empty map, so no paging or filter values are sent, unlike getNewCoupon.
     */
    fun getCouponList_2() {
        this.async(
            block = {
                getUserService().usableCouponList(mutableMapOf())
            },
            liveData = couponList
        )
    }

    fun getInvalidCouponList() {
        this.async(
            block = {
                getUserService().invalidCouponList(mutableMapOf())
            },
            liveData = couponInvalidList
        )
    }

    /**
     * All four values go as strings in one map. For example, getNewCoupon("1", "10") sends state
     * "1", productId "2", page "1" and pageSize "10".
     */
    fun getNewCoupon(
        page: String, pageSize: String,
        state: String = "1", productId: String = "2"
    ) {
        this.async(
            block = {
                getUserService().newCoupon(
                    mapOf(
                        "state" to state,
                        "productId" to productId,
                        "page" to page,
                        "pageSize" to pageSize
                    )
                )
            }, liveData = couponNewList
        )
    }
}
