/*
 * Shows a recently used device with its name, shop, optional address and a status label. The label
 * text and the indicator colour come from workStatus and categoryCode. Idle rows get green and a
 * visible tvUse button, and every other state gets orange with the button hidden.
 */
package com.brarerex.user.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.LatestUsedDeviceBean
import com.brarerex.user.enum_.GoodsTypeEnum

class MyDeviceAdapter :
    BaseQuickAdapter<LatestUsedDeviceBean, BaseViewHolder>(R.layout.item_my_device) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Taps on tvUse go to the item-child-click listener set outside this class.
        addChildClickViewIds(R.id.tvUse)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: LatestUsedDeviceBean) {
        holder.setText(R.id.tvDeviceName, item.goodsName)
        holder.setText(R.id.tvShopName, item.orgName)

        // An empty parentPointName hides both the address text and its coordinate icon.
        holder.setGone(R.id.tvAddress, item.parentPointName.isEmpty())
        holder.setGone(R.id.viewCoordinates, item.parentPointName.isEmpty())
        holder.setText(R.id.tvAddress, item.parentPointName)

        // Water and shower devices always count as idle, whatever their workStatus. Other devices
        // are idle only at workStatus 10.
        if (item.workStatus == 10 || item.categoryCode == GoodsTypeEnum.WATER_Goods.categoryCode
            || item.categoryCode == GoodsTypeEnum.SHOWER_Goods.categoryCode
        ) {//空闲
            holder.setVisible(R.id.tvUse, true)
            holder.setText(R.id.tvStatus, "空闲")


            val drawable = holder.getView<View>(R.id.viewIndicator).background
            // mutate gives this row its own drawable state, so the colour filter does not also
            // tint other views that share the same background resource.
            drawable.mutate()
            drawable.colorFilter = PorterDuffColorFilter(
                Color.parseColor("#19CD82"),
                PorterDuff.Mode.SRC_IN
            )

            holder.setTextColor(R.id.tvStatus, Color.parseColor("#19CD82"))
        } else { //非空闲状态
            // setVisible(false) hides tvUse but keeps its space in the layout.
            holder.setVisible(R.id.tvUse, false)

            // 30 and 40 get their own labels, and any other non-idle value is shown as in use.
            when (item.workStatus) {
                30 -> { // 故障
                    holder.setText(R.id.tvStatus, "故障")
                }
                40 -> { //停用
                    holder.setText(R.id.tvStatus, "停用")
                }
                else -> {//使用中
                    holder.setText(R.id.tvStatus, "使用中")
                }
            }
            val drawable = holder.getView<View>(R.id.viewIndicator).background
            drawable.mutate()
            drawable.colorFilter = PorterDuffColorFilter(
                Color.parseColor("#FF852E"),
                PorterDuff.Mode.SRC_IN
            )
            holder.setTextColor(R.id.tvStatus, Color.parseColor("#FF852E"))
        }
    }
}
