/*
 * Binds each balance entry to a list row: type 1 gets the wallet icon, a fixed title and
 * general-use text, and any other type gets the restricted icon with text built from shopNames and
 * machineTypeNames.
 */
package com.brarerex.user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.load
import com.brarerex.user.R
import com.brarerex.user.entity.my.AstrictBalanceBean

class BalanceDetailsAdapter : BaseQuickAdapter<AstrictBalanceBean, BaseViewHolder>(R.layout.item_balance_details) {

    override fun convert(holder: BaseViewHolder, item: AstrictBalanceBean) {
        if (item.type == 1) {
            holder.getView<ImageView>(R.id.viewImg).load(R.mipmap.ic_wallet_balance)
            holder.setText(R.id.tvTit, "余额")
            holder.setText(R.id.tvInfo,
                "1.适用店铺：通用 2.适用品类：通用")
        } else {
            holder.getView<ImageView>(R.id.viewImg).load(R.mipmap.ic_wallet_astrict)
            holder.setText(R.id.tvTit, "受限余额")
            holder.setText(R.id.tvInfo,
                "1.适用店铺:" + item.shopNames + " 2.适用品类:" + item.machineTypeNames)
        }
        // The amount is shown for both kinds after the yuan sign, e.g. remainCoin 12.5 gives "¥
        // 12.5".
        holder.setText(R.id.tvPrice, "¥ ${item.remainCoin}")
    }
}
