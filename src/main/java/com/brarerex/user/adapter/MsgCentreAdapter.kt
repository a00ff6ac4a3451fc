/*
 * Binds message-centre rows. Each MessageBean's content string is parsed as JSON into MsgContent,
 * which supplies the title, description, type and button text, and createTime becomes a relative
 * or absolute time label. The type chooses the icon and button label, and the bottom area and
 * unread dot are toggled from the parsed content and the read flag.
 */
package com.brarerex.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.MessageBean
import com.brarerex.user.entity.MsgContent
import com.brarerex.user.util.DateUtils
import com.brarerex.user.util.GsonUtils
import java.text.SimpleDateFormat
import java.util.Calendar

class MsgCentreAdapter : BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.item_message_centre) {

    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        val msgContent = GsonUtils.convertString2Object(item.content, MsgContent::class.java)
        holder.setText(R.id.tvMsgTitle, msgContent.title)
        holder.setText(R.id.tvMsgContent, msgContent.description)
        //1.消息发送时间在1分钟内显示为刚刚
        //2.大于1分钟小于1小时显示为n分钟前
        //3.今天内显示为HH:mm的格式
        //4.今年内显示为MM-dd HH:mm的格式
        //5.更早则显示为yyyy-MM-dd HH:mm的格式
        val timeSdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.createTime)
        // timeSdf is the Date parsed above. The pattern expects yyyy-MM-dd HH:mm:ss in the default
        // time zone, and parse throws ParseException for text in any other form.
        val createTimeL = timeSdf.time
        val currentTime = System.currentTimeMillis()
        // Branches are tried newest first, so each one only sees times older than the previous
        // cut-off. A message 90 seconds old fails the 60000 ms test, passes the 3600000 ms test
        // and shows 1分钟前, since 90000/1000/60 truncates to 1. A createTime later than now also
        // lands in the first branch.
        when {
            createTimeL >= currentTime - 1000 * 60 -> {
                //刚刚
                holder.setText(R.id.tvDate, "刚刚")
            }
            createTimeL >= currentTime - 1000 * 60 * 60 -> {
                //n分钟前
                val minute = (currentTime - createTimeL) / 1000 / 60
                holder.setText(R.id.tvDate, "${minute}分钟前")
            }
            createTimeL >= DateUtils.getStartDayDate(Calendar.getInstance()).timeInMillis -> {
                //展示今天的时间点
                holder.setText(
                    R.id.tvDate, SimpleDateFormat("HH:mm").format(createTimeL)
                )
            }
            createTimeL >= DateUtils.getStartYear(Calendar.getInstance()).timeInMillis -> {
                //展示日期 MM-dd HH:mm
                holder.setText(
                    R.id.tvDate, SimpleDateFormat("MM-dd HH:mm").format(createTimeL)
                )
            }
            else -> {
                //展示 yyyy-MM-dd HH:mm
                holder.setText(
                    R.id.tvDate, SimpleDateFormat("yyyy-MM-dd HH:mm").format(createTimeL)
                )
            }
        }
        // Types not listed here clear ivImg, so a reused holder does not keep the previous icon.
        when (msgContent.type) {
            "1" -> {
                // Types 1 and 3 share the alert icon, and types 8 and -1 share the custom icon.
                holder.setImageResource(R.id.ivImg, R.mipmap.ic_msg_alert)
            }
            "2" -> {
                //支付消息
                holder.setImageResource(R.id.ivImg, R.mipmap.ic_msg_not_pay)
            }
            "3" -> {
                holder.setImageResource(R.id.ivImg, R.mipmap.ic_msg_alert)
            }
            "4" -> {
                //退款消息
                holder.setImageResource(R.id.ivImg, R.mipmap.ic_msg_refund)
            }
            "5" -> {
                //故障消息
                holder.setImageResource(R.id.ivImg, R.mipmap.ic_msg_fault)
            }
            "8" -> {
                holder.setImageResource(R.id.ivImg, R.mipmap.ic_msg_custom)
            }

            // 自定义消息
            "-1" -> {
                holder.setImageResource(R.id.ivImg, R.mipmap.ic_msg_custom)
            }
            // coupon
            "-2" -> {
                holder.setImageResource(R.id.ivImg, R.mipmap.ic_msg_coupon)
            }
            else -> {
                holder.setImageDrawable(R.id.ivImg, null)
            }

        }
        // Type 2 always gets a fixed button label, and every other type shows linkBrief.
        if (msgContent.type == "2") holder.setText(R.id.tvBtn, "去支付")
        else holder.setText(R.id.tvBtn, msgContent.linkBrief)

        // The bottom area is hidden only for type 8 with an empty component. Because setGone is
        // applied on every bind, any other row shows it again.
        holder.setGone(R.id.clBottom, msgContent.type == "8" && msgContent.component.isEmpty())
        // A read value of 1 hides the unread dot, and any other value shows it.
        holder.setGone(R.id.viewDot, item.read == 1)
    }
}
