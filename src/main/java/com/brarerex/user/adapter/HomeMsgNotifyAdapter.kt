/*
 * Renders single-line notice pages for the home marquee from HomeMsgBean data. An order with an
 * order number gets a blue indicator and a countdown text. Other messages are parsed from JSON
 * into MsgContent and get a green or red indicator depending on their type.
 */
package com.brarerex.user.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.HomeMsgBean
import com.brarerex.user.entity.MsgContent
import com.brarerex.user.util.GsonUtils
import com.youth.banner.adapter.BannerAdapter
import java.text.SimpleDateFormat

class HomeMsgNotifyAdapter(private val act: Activity) : BannerAdapter<HomeMsgBean, BaseViewHolder>(null) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(act).inflate(R.layout.item_home_msg_notify, parent, false)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BaseViewHolder(view)
    }

    override fun onBindView(holder: BaseViewHolder, data: HomeMsgBean, position: Int, size: Int) {
        val viewIndicator = holder.getView<View>(R.id.viewIndicator)
        val tvMsg = holder.getView<TextView>(R.id.tvMsg)
        // 上方跑马灯
        if (data.order.orderNo.isNotEmpty()) {
            // 蓝色导航小块
            val background = viewIndicator.background
            // mutate() keeps the tint on this page's indicator from leaking into other views
            // sharing the drawable.
            background.mutate()
            background.colorFilter = PorterDuffColorFilter(Color.parseColor("#3877FE"), PorterDuff.Mode.SRC_IN)
            // 内容
            @SuppressLint("SimpleDateFormat")
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // finishTime must match the pattern in the default time zone, or parse throws.
            val millionSeconds = sdf.parse(data.order.finishTime)!!.time - System.currentTimeMillis()
            // Always adds one minute after truncating, so 120,000 ms shows 3 where
            // HomeMsgBannerAdapter shows 2; -150,000 ms gives -1 and is clamped to 1 below.
            var minute = (millionSeconds / 1000) / 60 + 1
            if (minute <= 0) {
                minute = 1
            }
            tvMsg.text = "${data.order.goodsName}预计${minute}分钟后完成"
        } else {
            val content = GsonUtils.convertString2Object(data.message.content, MsgContent::class.java)
            // Types "2" and "5" get the red tint; every other type, including an empty one, gets
            // green.
            if (content.type != "2" && content.type != "5") {
                // 绿色导航小块
                val background = viewIndicator.background
                background.mutate()
                background.colorFilter = PorterDuffColorFilter(Color.parseColor("#00EC4F"), PorterDuff.Mode.SRC_IN)
            } else {
                // 红色导航小块
                val background = viewIndicator.background
                background.mutate()
                background.colorFilter = PorterDuffColorFilter(Color.parseColor("#FF3141"), PorterDuff.Mode.SRC_IN)
            }

            // 跑马灯显示homepageTip 否则显示description
            tvMsg.text = content.homepageTip.ifEmpty { content.description }
        }
    }
}
