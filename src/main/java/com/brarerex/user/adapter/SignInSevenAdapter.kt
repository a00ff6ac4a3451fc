/*
 * Binds each WeeklyListBean to one day cell of a seven-day sign-in strip. The item's date string
 * is parsed as yyyy-MM-dd and labelled either as today or as month.day. The cell's icon is then
 * set from the signIn flag.
 */
package com.brarerex.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.WeeklyListBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SignInSevenAdapter : BaseQuickAdapter<WeeklyListBean, BaseViewHolder>(
    R.layout.item_sign_in_seven_day){
    override fun convert(holder: BaseViewHolder, item: WeeklyListBean) {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        calendar.time = simpleDateFormat.parse(item.date)
        // Both sides are turned back into yyyy-MM-dd strings, so the time of day is ignored and
        // any item on the device's current calendar day shows "today". Parsing throws if date does
        // not match the pattern.
        if (simpleDateFormat.format(simpleDateFormat.parse(item.date)) == simpleDateFormat.format(Date())) {
            holder.setText(R.id.tvText,"今天")
        } else {
            holder.setText(R.id.tvText,SimpleDateFormat("MM.dd").format(simpleDateFormat.parse(item.date)))
        }

        // A signed-in day gets one background image and any other day gets the second.
        if(item.signIn){
            holder.setBackgroundResource(R.id.ivImage,R.mipmap.ic_signin_true)
        }else{
            holder.setBackgroundResource(R.id.ivImage,R.mipmap.ic_signin_f)
        }
    }
}
