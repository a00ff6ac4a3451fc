/*
 * Shows home menu entries and routes taps on them. Type 0 entries use a local image resource and
 * type 1 entries use an image URL. The click listener is registered inside `onCreateViewHolder`,
 * so it is set again each time a holder is created. Type 0 taps are matched by name against
 * `DeviceTypeEnum` type names and open `NearbyShopAct` with an index from 0 to 4, also logging an
 * event. Type 1 taps pass `linkUrl` to `adJump` unless it is blank.
 */
package com.brarerex.user.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.load
import com.brarerex.user.R
import com.brarerex.user.ad.adJump
import com.brarerex.user.entity.home.HomeColumnBean
import com.brarerex.user.enum_.DeviceTypeEnum
import com.brarerex.user.ui.activity.home.NearbyShopAct
import com.brarerex.user.util.LoggerUtils

class HomeColumnAdapter : BaseQuickAdapter<HomeColumnBean, BaseViewHolder>(R.layout.item_home_function){
    override fun convert(holder: BaseViewHolder, item: HomeColumnBean) {
        // Types other than 0 or 1 load no image, leaving whatever the recycled view showed.
        if (item.type==0){
            holder.getView<ImageView>(R.id.ivImg).load(item.imageRes)
        }
        if (item.type==1){
            holder.getView<ImageView>(R.id.ivImg).load(item.imageUrl)
        }
        holder.setText(R.id.tvName,item.name);
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // This sets the adapter-wide item click listener, so repeated registration replaces the
        // same handler rather than stacking handlers.
        setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as HomeColumnBean
            when(bean.type){
                0->{
                    // The name must equal a `typeName` exactly; any other name does nothing on
                    // tap.
                    when (bean.name) {
                        DeviceTypeEnum.WASH_DRYER.typeName -> {
                            NearbyShopAct.startAction(context, 0)
                            LoggerUtils.event("home_washDryer_click_event")
                        }
                        DeviceTypeEnum.WATER.typeName -> {
                            NearbyShopAct.startAction(context, 1)
                            LoggerUtils.event("home_drink_click_event")
                        }
                        DeviceTypeEnum.SHOWER.typeName -> {
                            NearbyShopAct.startAction(context, 2)
                            LoggerUtils.event("home_shower_click_event")
                        }
                        DeviceTypeEnum.HAIR.typeName -> {
                            NearbyShopAct.startAction(context, 3)
                            LoggerUtils.event("home_hairDryer_click_event")
                        }
                        DeviceTypeEnum.CHARGE.typeName -> {
                            NearbyShopAct.startAction(context, 4)
                            LoggerUtils.event("home_chargingPile_click_event")
                        }
                    }
                }
                1->{
                    // A blank link makes the tap a no-op.
                    if (bean.linkUrl.isBlank()) return@setOnItemClickListener
                    adJump(context, bean.linkUrl, "home_menu_click", bean.name)
                }
            }

        }
        // The base class still creates the holder; only the listener setup is added here.
        return super.onCreateViewHolder(parent, viewType)
    }

}
