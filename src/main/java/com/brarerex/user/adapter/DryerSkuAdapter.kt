/*
 * Binds dryer SKUs to cards that show the name, feature, a price badge and a time slider.
 * `convert` parses each item's `extAttr` JSON and scales its amount range by the item's unit. It
 * then builds a sorted list of selectable minutes and maps slider positions onto that list. Every
 * row's slider listener writes into the one shared `time` LiveData. Only a selected row shows the
 * slider, and binding it resets `time` to its default. `setVipCard` changes the pricing branch
 * only for rows bound after the call.
 */
package com.brarerex.user.adapter

import android.graphics.Color
import android.view.View
import android.widget.SeekBar
import androidx.cardview.widget.CardView
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.scan.ExtAttrObj
import com.brarerex.user.entity.scan.Sku
import com.brarerex.user.util.GsonUtils

class DryerSkuAdapter(private var vipCard: Boolean) :
    BaseQuickAdapter<Sku, BaseViewHolder>(R.layout.item_dryer_goods_sku) {
    /**
     * 当前选择的时长(分钟)
     */
    val time = MutableLiveData<Int>()

    /**
     * Only stores the flag; visible rows keep their old badge until `convert` runs for them again.
     */
    fun setVipCard(vipCard: Boolean) {
        this.vipCard = vipCard
    }

    /**
     * Price fields are strings parsed with `toFloat`, so each must be numeric or the bind throws
     * `NumberFormatException`.
     */
    override fun convert(holder: BaseViewHolder, item: Sku) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvHint, item.feature)
        // Badge views are unhidden first because a recycled holder may still have them hidden from
        // a previous item.
        holder.setGone(R.id.textVip, false)
        holder.setGone(R.id.textM, false)
        holder.setGone(R.id.tvVipPrice, false)
        holder.setGone(R.id.textUnit, false)

        // For members, a limited-time `discountPrice` wins when it is positive and not above
        // `vipDiscountPrice`. For example, a discount of 0.8 and a VIP price of 1.0 shows "限时"
        // 0.8.
        if (vipCard && item.vipDiscount.toFloat() > 0) {
            if (item.discountPrice.toFloat() > 0 && item.discountPrice.toFloat() <= item.vipDiscountPrice.toFloat()) {
                holder.setText(R.id.textVip, "限时")
                holder.setText(R.id.tvVipPrice, item.discountPrice)
            } else {
                holder.setText(R.id.textVip, "会员")
                holder.setText(R.id.tvVipPrice, item.vipDiscountPrice)
            }
        } else if (item.discountPrice.toFloat() > 0 && (item.discountPrice.toFloat() < item.price.toFloat())) {
            holder.setText(R.id.textVip, "限时")
            holder.setText(R.id.tvVipPrice, item.discountPrice)
        } else {
            // No applicable discount, so all four badge views are hidden.
            holder.setGone(R.id.textVip, true)
            holder.setGone(R.id.textM, true)
            holder.setGone(R.id.tvVipPrice, true)
            holder.setGone(R.id.textUnit, true)
        }
        holder.setText(R.id.tvPrice, "原价 " + item.price + "元/分钟")

        val extAttr = GsonUtils.convertString2Object(item.extAttr, ExtAttrObj::class.java)
        // Step, min, max and default are multiplied by unit so they match the minute values shown.
        // For example, min 1, max 5, step 1 and unit 10 become 10, 50 and 10.
        extAttr.amount.step = (extAttr.amount.step.toInt() * item.unit.toInt()).toString()
        extAttr.amount.min = (extAttr.amount.min.toInt() * item.unit.toInt()).toString()
        extAttr.amount.max = (extAttr.amount.max.toInt() * item.unit.toInt()).toString()
        extAttr.amount.acquiescence = (extAttr.amount.acquiescence.toInt() * item.unit.toInt()).toString()
        val timeData = ArrayList<Int>()
        // `until` excludes max, so max is appended afterwards. With min 10, max 45 and step 10 the
        // list becomes 10, 20, 30, 40, 45. Step must be positive, because Kotlin's `step` rejects
        // zero or negative values.
        for (i in extAttr.amount.min.toInt() until extAttr.amount.max.toInt()  step (extAttr.amount.step.toInt())) {
            timeData.add(i)
        }
        timeData.add(extAttr.amount.max.toInt())

        // When the scaled step string is "300", or the range has as many entries as `perPrice`,
        // the list is rebuilt only from enabled `perPrice` times. If `pulse` is "1" the times are
        // taken as is; otherwise they are multiplied by unit.
        if (((extAttr.amount.step == "300") || (timeData.size == extAttr.perPrice.size)) && extAttr.perPrice.isNotEmpty()) {
            timeData.clear()
            extAttr.perPrice.forEach {
                if (it.status) {
                    if (extAttr.pulse == "1") {
                        timeData.add(it.time.toInt())
                    } else {
                        timeData.add(it.time.toInt() * item.unit.toInt())
                    }
                }
            }
        } else {
            // Otherwise, enabled `perPrice` entries with a non-empty time are merged into the
            // range list, unscaled and without duplicates.
            extAttr.perPrice.forEach {
                if (it.status && it.time.isNotEmpty()) {
                    if (extAttr.pulse == "1") {
                        it.time = it.time
                    }
                    if (!timeData.contains(it.time.toInt())) {
                        timeData.add(it.time.toInt())
                    }
                }
            }
        }
        // Merged or `perPrice` times can arrive out of order, so sorting lets `first()` and
        // `last()` serve as the min and max labels. An empty list would make `first()` throw.
        timeData.sort()

        holder.setText(R.id.tvMinTime, "${timeData.first()}分钟")
        holder.setText(R.id.tvMaxTime, "${timeData.last()}分钟")

        val seekBar = holder.getView<SeekBar>(R.id.seekBar)
        // The slider position is an index into `timeData`; five entries give positions 0 to 4.
        seekBar.max = timeData.size - 1
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                //时间赋值
                time.value = timeData[progress]
                holder.setText(R.id.tvCurTime, "${timeData[progress]}")
            }

            override fun onStartTrackingTouch(bar: SeekBar) {

            }

            override fun onStopTrackingTouch(bar: SeekBar) {
            }
        })

        holder.getView<View>(R.id.minus).setOnClickListener {
            if (seekBar.progress > 0) {
                seekBar.progress -= 1
            }
        }
        // `SeekBar` caps progress at its max, so the last index remains the effective upper bound.
        holder.getView<View>(R.id.plus).setOnClickListener {
            if (seekBar.progress < timeData.size) {
                seekBar.progress += 1
            }
        }

        // The selected row is highlighted and shows the slider at the default minute if it is in
        // the list, or else at the first entry.
        if (item.isSelect) {
            holder.getView<CardView>(R.id.cvTop).setCardBackgroundColor(Color.parseColor("#FF8B36"))
            holder.setTextColorRes(R.id.tvName, R.color.white)
            holder.setTextColorRes(R.id.textVip, R.color.white)
            holder.setTextColorRes(R.id.textM, R.color.white)
            holder.setTextColorRes(R.id.tvVipPrice, R.color.white)
            holder.setTextColorRes(R.id.textUnit, R.color.white)
            holder.setTextColorRes(R.id.tvHint, R.color.white)
            holder.setTextColorRes(R.id.tvPrice, R.color.text_white_80)
            holder.setGone(R.id.clSelectTime, false)
            if (timeData.contains(extAttr.amount.acquiescence.toInt())) {
                seekBar.progress = timeData.indexOf(extAttr.amount.acquiescence.toInt())
                // `time` and `tvCurTime` are also set directly, since the change listener fires
                // only when the progress value actually changes.
                time.value = extAttr.amount.acquiescence.toInt()
                holder.setText(R.id.tvCurTime, "${extAttr.amount.acquiescence}")
            } else {
                seekBar.progress = 0
                time.value = timeData[0]
                holder.setText(R.id.tvCurTime, "${timeData[0]}")
            }
        } else {
            // Colors and visibility are restored on both branches because holders are recycled
            // between selected and unselected items.
            holder.getView<CardView>(R.id.cvTop).setCardBackgroundColor(Color.parseColor("#ffffff"))
            holder.setGone(R.id.clSelectTime, true)
            holder.setTextColorRes(R.id.tvName, R.color.black)
            holder.setTextColorRes(R.id.textVip, R.color.common_text_color)
            holder.setTextColorRes(R.id.textM, R.color.common_cancel_text_color)
            holder.setTextColorRes(R.id.tvVipPrice, R.color.common_cancel_text_color)
            holder.setTextColorRes(R.id.textUnit, R.color.common_cancel_text_color)
            holder.setTextColorRes(R.id.tvHint, R.color.common_text_second_color)
            holder.setTextColorRes(R.id.tvPrice, R.color.common_text_hint_color)
        }
    }
}
