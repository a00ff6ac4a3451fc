/*
 * Binds the days of a sign-in week. Each item's yyyy-MM-dd date is shown as "今天" when it is the
 * current day and otherwise as month.day. The icon background reflects signIn.
 */
package com.brarerex.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.WeeklyListBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SignInCycleAdapter : BaseQuickAdapter<WeeklyListBean,BaseViewHolder>(R.layout.item_sign_in_cycle) {
    override fun convert(holder: BaseViewHolder, item: WeeklyListBean) {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = simpleDateFormat.parse(item.date)

        // Both sides are formatted as day strings, so the comparison ignores the time of day that
        // Date() carries.
        if (simpleDateFormat.format(simpleDateFormat.parse(item.date)) == simpleDateFormat.format(Date())) {
            holder.setText(R.id.tvText,"今天")
        } else {
            holder.setText(R.id.tvText,SimpleDateFormat("MM.dd").format(simpleDateFormat.parse(item.date)))
        }

        if (item.signIn) {
            holder.setBackgroundResource(R.id.ivIcon,R.mipmap.ic_signin_true)
        } else {
            holder.setBackgroundResource(R.id.ivIcon,R.mipmap.ic_signin_f)
        }
    }
}
