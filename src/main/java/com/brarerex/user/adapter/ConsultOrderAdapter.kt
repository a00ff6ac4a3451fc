/*
 * Binds consult order rows with time, shop, goods, list and paid prices and a category icon, and
 * handles the btnService tap. For orderType 0 the shop slot shows the goods name and the goods
 * slot a fixed label. The service button opens a web page at C.QIYU_SERVICE for orderType 1 and
 * dials the row's servicePhone for any other type.
 */
package com.brarerex.user.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.loadImage
import com.brarerex.user.R
import com.brarerex.user.entity.ConsultOrderListBean
import com.brarerex.user.extensions.callPhone
import com.brarerex.user.manager.C
import com.brarerex.user.ui.activity.web.WebViewAct

class ConsultOrderAdapter :
    BaseQuickAdapter<ConsultOrderListBean, BaseViewHolder>(R.layout.item_service_sel_order) {

    override fun convert(holder: BaseViewHolder, item: ConsultOrderListBean) {
        holder.setText(R.id.tvTime, item.time)
        holder.setText(R.id.tvShopName, item.shopName)
        holder.setText(R.id.tvGoodsName, item.goodsName)
        holder.setText(R.id.tvPrice, "¥" + item.price)
        holder.setText(R.id.tvRealPrice, "¥" + item.realPrice)
        // These calls overwrite the two texts set just above.
        if(item.orderType == 0){
            holder.setText(R.id.tvShopName, item.goodsName)
            holder.setText(R.id.tvGoodsName, "饮水")
        }
        // The icon comes from C.shopClassifyIcon, looked up by the row's parentTypeId.
        holder.getView<ImageView>(R.id.ivImg)
            .loadImage(C.shopClassifyIcon[item.parentTypeId])
    }

    init {
        setOnItemChildClickListener { baseAdapter, view, position ->
            val item = baseAdapter.data[position] as ConsultOrderListBean
            if(item.orderType == 1){
                WebViewAct.startAction(
                    context,
                    C.QIYU_SERVICE
                )
            }else{
                // The cast needs the adapter's context to be an Activity, or it throws
                // ClassCastException.
                callPhone(context as Activity, item.servicePhone)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Without this registration, btnService taps never reach the listener set in init.
        addChildClickViewIds(R.id.btnService)
        return super.onCreateViewHolder(parent, viewType)
    }
}
