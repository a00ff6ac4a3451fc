/*
 * Binds each integral task bean into a row of item_integral_task, showing its title with an
 * optional completed/limit counter, its award amount, and an action button whose state and text
 * follow the completion status. For unfinished tasks of type 606, 621 or 622 (outside popup mode)
 * the row also fills a nested RecyclerView through BRV's setup, with coin cells, red-package
 * subtasks or goods subtasks. Clicks in those cells go to the optional fragment, so they do
 * nothing when no fragment is passed. Popup mode always shows the award, skips the nested lists
 * and drops the row background.
 */
package com.brarerex.user.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.github.forjrking.image.load
import com.brarerex.user.R
import com.brarerex.user.entity.IntegralTaskItemBean
import com.brarerex.user.entity.Subtask
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.getScreenWidthPx
import com.brarerex.user.extensions.updateWidth
import com.brarerex.user.ui.fragment.IntegralFragment

class IntegralTaskAdapter(
    private val fragment: IntegralFragment? = null,
    private val isPopup: Boolean = false
) : BaseQuickAdapter<IntegralTaskItemBean, BaseViewHolder>(R.layout.item_integral_task) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Registers tvBtn for the adapter's child click handling; this runs on each holder
        // creation.
        this.addChildClickViewIds(R.id.tvBtn)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: IntegralTaskItemBean) {
        // Outside a popup the award is hidden when it is zero or negative, or for task types 606
        // and 11; a popup always shows it.
        if (!isPopup && (item.awardNumber <= 0 || item.taskType == 606 || item.taskType == 11)) {
            holder.setVisible(R.id.tvAwardIntegral, false)
            holder.setVisible(R.id.goldIcon, false)
        } else {
            holder.setVisible(R.id.tvAwardIntegral, true)
            holder.setVisible(R.id.goldIcon, true)
            holder.setText(R.id.tvAwardIntegral, "+${item.awardNumber}")
        }
        holder.getView<ImageView>(R.id.ivImg).load(item.image)
        holder.setText(R.id.tvSubTitle, item.subTitle).setVisible(
            R.id.tvSubTitle,
            item.subTitle.isNotEmpty()
        )
        // With completedFreq 2 and dailyTaskLimit 5 the title reads "Title(2/5)"; a limit of 0 or
        // less shows the plain title.
        if (item.dailyTaskLimit > 0) {
            holder.setText(
                R.id.tvTitle, "${item.title}(${item.completedFreq}/${item.dailyTaskLimit})"
            )
        } else {
            holder.setText(R.id.tvTitle, item.title)
        }
        val tvBtn = holder.getView<AppCompatTextView>(R.id.tvBtn)
        // Only status 1 disables the button and shows afterDesc; any other status enables it with
        // beforeDesc.
        if (item.completedStatus == 1) {
            tvBtn.isEnabled = false
            holder.setText(R.id.tvBtn, item.afterDesc)
        } else {
            tvBtn.isEnabled = true
            holder.setText(R.id.tvBtn, item.beforeDesc)
        }

        // Remaining attempts today; a limit of 8 with 3 done gives 5 coin cells.
        val diff = item.dailyTaskLimit - item.completedFreq
        if (!isPopup && item.taskType == 606 && item.completedStatus == 0 && diff > 0) {
            holder.setVisible(R.id.tvAwardIntegral, false)
            holder.setVisible(R.id.goldIcon, false)
            holder.setGone(R.id.rvGold, false)
            val rvGold = holder.getView<RecyclerView>(R.id.rvGold)
            // The shadow view shows only when six or more cells remain.
            holder.setGone(R.id.shadow, diff <= 5)
            // Builds one coin cell per remaining attempt, each labelled with the same award, and
            // each click opens the fragment's ad dialog for this task.
            rvGold.linear().setup {
                onClick(R.id.tv_integral_num) {
                    fragment?.dialogAd(item)
                }
                addType<String>(R.layout.item_task_video_gold)
                onBind {
                    val showView = findView<TextView>(R.id.tv_integral_num)
                    // Screen width minus 110dp, divided by 5, sizes each cell so five fit across
                    // the screen.
                    val parentWidth = (getScreenWidthPx(context) - dp2px(110)) / 5
                    itemView.updateWidth(parentWidth)
                    showView.text = getModel<String>()
                }
            }.models = List(diff) {
                "+${item.awardNumber}"
            }
        } else if (!isPopup && item.taskType == 621 && item.completedStatus == 0) {
            holder.setVisible(R.id.tvAwardIntegral, false)
            holder.setVisible(R.id.goldIcon, false)
            holder.setGone(R.id.rvGold, false)
            val rvGold = holder.getView<RecyclerView>(R.id.rvGold)
            holder.setGone(R.id.shadow, true)
            // Drops finished subtasks from the bean's own list, so the list stays shortened for
            // later binds; a null list is left null and passed as the models.
            item.subtaskList?.removeAll { it.completedStatus == 1 }
            rvGold.linear().setup {
                onClick(R.id.tv_integral_num) {
                    // Reports the clicked subtask with the parent task's title.
                    fragment?.subtaskEvent(getModel<Subtask>(), "integral_task_click", item.title)
                }
                addType<Subtask>(R.layout.item_task_red_package)
                onBind {
                    val showView = findView<AppCompatTextView>(R.id.tv_integral_num)
                    val parentWidth = (getScreenWidthPx(context) - dp2px(110)) / 5
                    itemView.updateWidth(parentWidth)
                    val sunTask = getModel<Subtask>()
                    showView.text = "+${sunTask.awardNumber}"
                }
            }.models = item.subtaskList
        } else if (!isPopup && item.taskType == 622 && item.completedStatus == 0) {
            // Unlike 606 and 621, goods tasks keep the award amount visible next to the list.
            holder.setVisible(R.id.tvAwardIntegral, true)
            holder.setVisible(R.id.goldIcon, true)
            holder.setGone(R.id.rvGold, false)
            val rvGold = holder.getView<RecyclerView>(R.id.rvGold)
            holder.setGone(R.id.shadow, true)
            rvGold.linear().setup {
                onClick(R.id.cl_root) {
                    fragment?.subtaskEvent(getModel<Subtask>(), "integral_task_click", item.title)
                }
                addType<Subtask>(R.layout.item_task_goods)
                onBind {
                    val ivImage = findView<AppCompatImageView>(R.id.iv_image)
                    val model = getModel<Subtask>()
                    ivImage.load(model.image)
                    // The price label is built from subtaskName, not from a numeric field.
                    findView<AppCompatTextView>(R.id.tv_price).text = "¥${model.subtaskName}"
                    findView<AppCompatTextView>(R.id.tv_reward_integral).text =
                        "购物返${model.awardNumber}"
                }
            }.models = item.subtaskList
        } else {
            // Any other case hides the nested list and shadow, so a recycled holder does not keep
            // them from an earlier bind.
            holder.setGone(R.id.rvGold, true)
            holder.setGone(R.id.shadow, true)
        }

        if (isPopup) {
            // Popup rows lose their background and get 5dp of top and bottom padding only.
            holder.getView<ConstraintLayout>(R.id.cl_root).apply {
                background = null
                setPadding(0, dp2px(5), 0, dp2px(5))
            }
        }
    }
}
