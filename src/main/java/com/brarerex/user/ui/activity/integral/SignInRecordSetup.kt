/*
 * Sets up a BindingAdapter to draw the sign-in cycle as a row of day cells, using the SignInDTO
 * record to style each cell by its position. Cells before signInDays show a selected coin without
 * text, while later cells show the amount still to earn. The cell at todayIndex is labelled as
 * today, and the others by their day number. The first cell hides its left connector, and the
 * fifth cell (index 4) swaps its right connector and coin for a gift label.
 */
package com.brarerex.user.ui.activity.integral

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.brarerex.user.R
import com.brarerex.user.entity.SignInDTO

class SignInRecordSetup(val record: SignInDTO) :
    (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(
        setup: BindingAdapter,
        recyclerView: RecyclerView,
    ) {
        setup.addType<SignInDTO.CycleCumulative>(R.layout.item_sign_in_popup_cycle)
        setup.onBind {
            val item = getModel<SignInDTO.CycleCumulative>()
            val tvIntegralNum = findView<AppCompatTextView>(R.id.tvIntegralNum)
            val tvSignDay = findView<AppCompatTextView>(R.id.tvSignDay)
            // 判断积分状态
            if (modelPosition < record.signInDays) {
                // For example, with signInDays = 3, positions 0 to 2 show the selected coin and
                // positions 3 onward show +amount.
                tvIntegralNum.setBackgroundResource(R.mipmap.point_home_select_gold_coin)
                tvIntegralNum.text = ""
            } else {
                tvIntegralNum.setBackgroundResource(R.mipmap.ic_gold_2)
                tvIntegralNum.text = "+${item.amount}"
            }

            // 判断天数
            if (modelPosition == record.todayIndex) {
                tvSignDay.text = "今天"
            } else {
                // Day labels count from 1, so position 2 reads as day 3.
                tvSignDay.text = "第${modelPosition + 1}天"
            }

            if (modelPosition == 0) {
                findView<View>(R.id.view1).visibility = View.INVISIBLE
            } else {
                // Holders are recycled, so the connector must be made visible again here, or a
                // holder reused from position 0 would keep it hidden.
                findView<View>(R.id.view1).visibility = View.VISIBLE
            }

            if (modelPosition == 4) {
                findView<View>(R.id.view2).visibility = View.INVISIBLE
                tvIntegralNum.visibility = View.INVISIBLE
                val tvGift = findView<AppCompatTextView>(R.id.tvGift)
                tvGift.visibility = View.VISIBLE
                // The gift shows the real amount only when all five days are signed (signInDays ==
                // 5); otherwise it shows a large-bonus placeholder.
                tvGift.text = if (record.signInDays == 5){ "+" + item.amount }else {"大额积分"}

            } else {
                findView<View>(R.id.view2).visibility = View.VISIBLE
                tvIntegralNum.visibility = View.VISIBLE
                // Resetting these views undoes the position-4 styling on recycled holders.
                findView<AppCompatTextView>(R.id.tvGift).visibility = View.GONE
            }
        }
    }
}
