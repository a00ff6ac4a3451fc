/*
 * Binds VoucherDiscountBean rows with logos, title, price, a weekly remaining-purchase count, an
 * action button and a reminder image. onCreateViewHolder registers tvBtn and ivReminderImgUrl as
 * child-click targets and stores the button's layout tint as a view tag on tvBtn. convert restores
 * that tint before switching on showType. This keeps a recycled holder that was recoloured for
 * showType 2 from carrying that colour into other rows. The count and the reminder image are shown
 * only for WZ_PAY items.
 */
package com.brarerex.user.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.load
import com.brarerex.user.R
import com.brarerex.user.entity.VoucherDiscountBean
import com.brarerex.user.enum_.PayTypeEnum

/**
 * @ Description:洗后置类型选择
 */
class AfterSubsidyAdapter :
    BaseQuickAdapter<VoucherDiscountBean, BaseViewHolder>(R.layout.item_after_subsidy, null) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        addChildClickViewIds(R.id.tvBtn)
        addChildClickViewIds(R.id.ivReminderImgUrl)
        // The tint is read after super inflates the holder, so the saved value is the one defined
        // in the layout.
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.getViewOrNull<AppCompatTextView>(R.id.tvBtn)?.let { it.setTag(R.id.tvBtn, it.backgroundTintList) }
        return holder
    }

    override fun convert(holder: BaseViewHolder, item: VoucherDiscountBean) {
        holder.getView<ImageView>(R.id.ivImgLogo).load(item.logoUrl)
        holder.getView<ImageView>(R.id.ivImage).load(item.imageUrl)
        holder.setText(R.id.tvName, item.title)
        // An empty realPrice hides the price. showType 0 hides it again below whatever realPrice
        // holds.
        holder.setGone(R.id.tvPrice, item.realPrice.isEmpty())
        // This visibility is overwritten a few lines later by the assignment that also checks for
        // WZ_PAY, which decides the final state.
        holder.setGone(R.id.tvNum, !(item.showType == 1 || item.showType == 2))
        holder.setText(R.id.tvPrice, "￥${item.realPrice}")
        // With remainCount 3 this reads "本周还可购买3次" (3 more purchases this week).
        holder.setText(R.id.tvNum, "本周还可购买${item.remainCount}次")
        //微众的才有
        holder.getView<TextView>(R.id.tvNum).visibility =
            if (item.method == PayTypeEnum.WZ_PAY.type && (item.showType == 1 || item.showType == 2)) View.VISIBLE else View.GONE
        val btn = holder.getView<AppCompatTextView>(R.id.tvBtn)
        // Restores the saved layout tint, which may be null, so only the showType 2 branch ends
        // with the custom colour.
        btn.backgroundTintList = btn.getTag(R.id.tvBtn) as ColorStateList?
        when (item.showType) {
            0 -> {//去开通
                holder.setGone(R.id.tvPrice, true)
                holder.setText(R.id.tvBtn, "去开通")
            }

            1 -> {//支付

                holder.setText(R.id.tvBtn, "支付")
            }

            2 -> {//下周再来
                holder.setText(R.id.tvBtn, "下周再来")
                val color = ColorStateList.valueOf(Color.parseColor("#80FE5F3E"))
                holder.getView<AppCompatTextView>(R.id.tvBtn).backgroundTintList = color
            }

            else -> {
                holder.setText(R.id.tvBtn, "支付")
            }
        }

        // The reminder image shows only for WZ_PAY items with a non-empty reminderImgUrl. An empty
        // URL hides it.
        if (item.method == PayTypeEnum.WZ_PAY.type) {
            val isShowReminder = item.reminderImgUrl.isNotEmpty()
            if (isShowReminder) {
                holder.setGone(R.id.ivReminderImgUrl, false)
                holder.getView<ImageView>(R.id.ivReminderImgUrl).load(item.reminderImgUrl)
            } else {
                holder.setGone(R.id.ivReminderImgUrl, true)
            }

        } else {
            holder.setGone(R.id.ivReminderImgUrl, true)
        }

    }
}
