/*
 * Renders banner pages for home messages in one of two modes, chosen by whether the bean carries
 * an order number. Order pages show a category icon, the SKU and shop names, and a rounded-up
 * countdown to finishTime. Other pages parse the message content from JSON into MsgContent and
 * show its title, its description and an icon chosen by type.
 */
package com.brarerex.user.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.HomeMsgBean
import com.brarerex.user.entity.MsgContent
import com.brarerex.user.enum_.GoodsTypeEnum
import com.brarerex.user.util.GsonUtils
import com.youth.banner.adapter.BannerAdapter
import java.text.SimpleDateFormat

class HomeMsgBannerAdapter(private val act: Activity) : BannerAdapter<HomeMsgBean, BaseViewHolder>(null) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(act).inflate(R.layout.item_home_message_notice, parent, false)
        // Replacing the inflated layout params makes every page fill the banner, whatever the item
        // layout's root declares.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BaseViewHolder(view)
    }

    override fun onBindView(holder: BaseViewHolder, data: HomeMsgBean, position: Int, size: Int) {
        val ivImg = holder.getView<ImageView>(R.id.ivImg)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val viewWarn = holder.getView<View>(R.id.viewWarn)
        val viewArrow = holder.getView<View>(R.id.viewArrow)
        val viewArrowRight = holder.getView<View>(R.id.viewArrowRight)
        val tvLabel = holder.getView<TextView>(R.id.tvLabel)
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val tvStatus = holder.getView<TextView>(R.id.tvStatus)
        // Both branches set every visibility explicitly, so a recycled page never keeps the other
        // mode's arrows, label or status.
        if (data.order.orderNo.isNotEmpty()) {
            viewWarn.visibility = View.GONE
            viewArrow.visibility = View.VISIBLE
            viewArrowRight.visibility = View.GONE
            tvLabel.visibility = View.VISIBLE
            tvStatus.visibility = View.VISIBLE
            // logo
            when (data.order.goodsCategory) {
                GoodsTypeEnum.WASH_Goods.categoryCode -> ivImg.setImageResource(R.mipmap.ic_order_wash)
                GoodsTypeEnum.DRYER_Goods.categoryCode -> ivImg.setImageResource(R.mipmap.ic_order_dryer)
                GoodsTypeEnum.HAIR_Goods.categoryCode -> ivImg.setImageResource(R.mipmap.ic_order_hair)
                GoodsTypeEnum.SHOWER_Goods.categoryCode -> ivImg.setImageResource(R.mipmap.ic_order_shower)
                GoodsTypeEnum.CHARGE_Goods.categoryCode -> ivImg.setImageResource(R.mipmap.ic_order_charging)
                GoodsTypeEnum.WATER_Goods.categoryCode -> ivImg.setImageResource(R.mipmap.ic_order_water)
                else -> ivImg.setImageDrawable(null)
            }
            // 内容
            tvLabel.text = data.order.skuName
            tvTitle.text = data.order.shopName
            @SuppressLint("SimpleDateFormat")
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // finishTime must match the pattern; it is read in the device's default time zone, and
            // a mismatch makes parse throw.
            val millionSeconds = sdf.parse(data.order.finishTime)!!.time - System.currentTimeMillis()
            var minute = (millionSeconds / 1000) / 60
            // Rounds a partial minute up: 150,000 ms gives 150 s, so 2 minutes plus 1 for the 30 s
            // remainder makes 3, while 120,000 ms stays 2. A remaining time under one minute,
            // including a small overdue amount such as -30,000 ms, becomes 1.
            if (((millionSeconds / 1000) % 60) != 0L || minute == 0L) {
                minute += 1
            }
            // Past finish times that still leave minute at zero or below, such as -150,000 ms
            // giving -1, are clamped so the text never shows less than 1.
            if (minute <= 0) {
                minute = 1
            }
            tvContent.text = "预计${minute}分钟后完成"
        } else {
            viewWarn.visibility = View.VISIBLE
            viewArrow.visibility = View.GONE
            viewArrowRight.visibility = View.VISIBLE
            tvLabel.visibility = View.GONE
            tvStatus.visibility = View.GONE
            // The message body is a JSON string; description goes through toString before display.
            val content = GsonUtils.convertString2Object(data.message.content, MsgContent::class.java)
            tvTitle.text = content.title
            tvContent.text = content.description.toString()
            // Types 2 and 3 share an icon. Any other type clears the icon.
            when (content.type) {
                "1" -> ivImg.setImageResource(R.mipmap.ic_order_wash)
                "2" -> ivImg.setImageResource(R.mipmap.ic_home_pay)
                "3" -> ivImg.setImageResource(R.mipmap.ic_home_pay)
                "4" -> ivImg.setImageResource(R.mipmap.ic_home_refund)
                "5" -> ivImg.setImageResource(R.mipmap.ic_home_fault)
                else -> ivImg.setImageDrawable(null)
            }
        }
    }
}
