/*
 * Binds each first-login coupon to one list row: the face value is shown without trailing zeros,
 * then the spend threshold, the expiry date and the scope. The scope text depends on useScope.
 */
package com.brarerex.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.FirstLoginCouponBean
import java.math.BigDecimal

class FirstLoginCouponAdapter : BaseQuickAdapter<FirstLoginCouponBean, BaseViewHolder> (R.layout.item_first_login_coupon){
    override fun convert(holder: BaseViewHolder, item: FirstLoginCouponBean) {
        // The value goes through BigDecimal so that "5.00" shows as "5". toPlainString keeps "10"
        // from showing as "1E+1" after the zeros are stripped.
        holder.setText(R.id.tvFaceValue,BigDecimal(item.faceValue).stripTrailingZeros().toPlainString())
        holder.setText(R.id.tvReduction,"满${item.minGcoins}元可用")
        holder.setText(R.id.tvEndDate,"有效期至:${item.endDate}")
        // Only the exact string "0" gets the all-devices text. Any other value, including an empty
        // one, names the shop.
        if (item.useScope == "0"){
            holder.setText(R.id.tvUseScope,"所有设备可用")
        }else{
            holder.setText(R.id.tvUseScope,"仅限${item.shopName}可用")
        }
    }
}
