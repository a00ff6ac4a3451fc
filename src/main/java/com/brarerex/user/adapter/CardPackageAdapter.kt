/*
 * Shows a list of card groups, each row hosting a nested RecyclerView whose adapter is chosen by
 * the cardType of the group's first card. Type 1 rows show ticket and shop info and use
 * ChildAdapter, where tapping a card opens CardDetailAct with its card number. Type 2 rows hide
 * the shop block and use CloudCardAdapter, where the unbind button posts an EventBus event with
 * the card id. ChildAdapter draws lost or disabled cards in grey with a status label.
 */
package com.brarerex.user.adapter

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.widget.view.DrawableTextView
import com.brarerex.user.R
import com.brarerex.user.entity.CardDTO
import com.brarerex.user.entity.CardListBean
import com.brarerex.user.enum_.GoodsTypeEnum
import com.brarerex.user.event.Event
import com.brarerex.user.other.LinearNotScrollManager
import com.brarerex.user.ui.activity.wallet.CardDetailAct
import org.greenrobot.eventbus.EventBus
import android.view.ViewGroup

class CardPackageAdapter :
    BaseQuickAdapter<CardListBean, BaseViewHolder>(R.layout.item_card_package) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Registering tvPay makes taps on it go to the outer adapter's item-child click listener,
        // which this class does not set itself.
        addChildClickViewIds(R.id.tvPay)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: CardListBean) {
        val rv = holder.getView<RecyclerView>(R.id.rv)
        // A new layout manager is assigned on every bind, so a recycled row drops the one it had
        // before.
        rv.layoutManager = LinearNotScrollManager(context)
        // The whole group is typed by its first card, so cardDTOList must not be empty or index 0
        // throws; only types 1 and 2 are handled.
        if (item.cardDTOList[0].cardType == 1) {
            holder.setGone(R.id.clShopInfo, false)
            holder.setText(R.id.tvTicketNum, "通用小票：${item.tokenCoinAmount}点")
            holder.setText(R.id.tvFitShop, "适用店铺：${item.orgName}")
            // A fresh child adapter is built on each bind, and its click listener passes the
            // tapped card's cardNo to CardDetailAct.
            val mAdapter = ChildAdapter()
            rv.adapter = mAdapter
            mAdapter.setOnItemClickListener { adapter, view, position ->
                CardDetailAct.startAction(context, (adapter.data[position] as CardDTO).cardNo)
            }
            mAdapter.setNewInstance(item.cardDTOList)
        } else if (item.cardDTOList[0].cardType == 2) {
            holder.setGone(R.id.clShopInfo, true)
            val mAdapter = CloudCardAdapter()
            rv.adapter = mAdapter
            mAdapter.setNewInstance(item.cardDTOList)
        }
    }

    inner class CloudCardAdapter :
        BaseQuickAdapter<CardDTO, BaseViewHolder>(R.layout.item_card_package_cloud) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            addChildClickViewIds(R.id.tvUnbind)
            // Each view holder creation sets this listener again; a tap posts Event(100013)
            // carrying the id of the card in that position to the default EventBus.
            setOnItemChildClickListener { adapter, view, position ->
                EventBus.getDefault().post(Event(100013).put((adapter.data[position] as CardDTO).id))
            }
            return super.onCreateViewHolder(parent, viewType)
        }

        override fun convert(holder: BaseViewHolder, item: CardDTO) {
            holder.setText(R.id.tvName, item.name)
            holder.setText(R.id.tvCardNo, item.cardNo)
        }
    }

    inner class ChildAdapter :
        BaseQuickAdapter<CardDTO, BaseViewHolder>(R.layout.item_card_package_child) {

        override fun convert(holder: BaseViewHolder, item: CardDTO) {
            holder.setText(R.id.tvCardId, item.cardNo)
            // The text starts with the label, and matched device type names are appended after it.
            val stringBuilder = StringBuffer("适用设备：")
            // Codes with no matching GoodsTypeEnum entry add nothing. A separator follows a name
            // unless the code is at the last position in the list.
            item.categoryCodes.forEachIndexed { index, count ->
                GoodsTypeEnum.values().forEach {
                    if (count == it.categoryCode) {
                        stringBuilder.append(it.typeName)
                        if (index != item.categoryCodes.lastIndex) {
                            stringBuilder.append("、")
                        }
                    }
                }
            }
            holder.setText(R.id.tvFitDevice, stringBuilder.toString())
            // The same condition as the branch below: the status label is hidden only when the
            // card is neither bind state 3 nor card state 2.
            holder.setGone(R.id.tvUseless, item.cardBindState != 3 && item.cardState != 2)
            val tvCardManage = holder.getView<DrawableTextView>(R.id.dtvCardManage)
            // Index 2 of compoundDrawables is the right-side drawable, so the dtvCardManage layout
            // must set one.
            val cardManageDrawable = tvCardManage.compoundDrawables[2]
            // mutate() gives this view its own drawable state, so the tint set below does not
            // spread to other views that share the same drawable resource.
            cardManageDrawable.mutate()
            if (item.cardBindState != 3 && item.cardState != 2) {
                holder.setBackgroundResource(R.id.clRoot, R.mipmap.bg_card_package_item)
                holder.setTextColorRes(R.id.tvCardId, R.color.white)
                holder.setTextColorRes(R.id.tvFitDevice, R.color.white)
                holder.setTextColorRes(R.id.dtvCardManage, R.color.white)
                // Clearing the filter is needed because a recycled holder may still carry the grey
                // tint from an inactive card it showed before.
                cardManageDrawable.clearColorFilter()
            } else {
                if (item.cardBindState == 3) {
                    holder.setText(R.id.tvUseless, "已挂失")
                }
                // This check runs second, so a card that is both lost and disabled shows "已停用".
                if (item.cardState == 2) {
                    holder.setText(R.id.tvUseless, "已停用")
                }
                holder.setBackgroundResource(R.id.clRoot, R.mipmap.bg_card_package_item_2)
                holder.setTextColorRes(R.id.tvCardId, R.color.common_text_second_color)
                holder.setTextColorRes(R.id.tvFitDevice, R.color.common_text_second_color)
                holder.setTextColorRes(R.id.dtvCardManage, R.color.common_text_second_color)
                // SRC_IN replaces the colour of the drawable's visible pixels with the secondary
                // text colour and keeps its shape.
                cardManageDrawable.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(context, R.color.common_text_second_color),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }
}
