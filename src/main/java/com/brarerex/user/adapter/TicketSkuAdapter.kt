/*
 * Lists ticket packages to buy: the ticket count, the cash price, optional bonus points and a line
 * marking the selected package.
 */
package com.brarerex.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.my.ShopTokenCoinReward

class TicketSkuAdapter : BaseQuickAdapter<ShopTokenCoinReward, BaseViewHolder>(R.layout.item_ticket_buy_sku) {

    override fun convert(holder: BaseViewHolder, item: ShopTokenCoinReward) {
        holder.setText(R.id.tvTicketNum,item.reach.toString())
        holder.setText(R.id.tvAmount,item.cashValue)
        // The bonus label is hidden when reward is 0 or less; for example, reward 20 shows "送20点".
        holder.setGone(R.id.tvGive,item.reward<=0)
        if (item.reward>0){
            holder.setText(R.id.tvGive,"送${item.reward}点")
        }
        // The line shows only for the item whose isSelect is true.
        holder.setGone(R.id.viewLine,!item.isSelect)
    }
}
