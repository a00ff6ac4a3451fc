/*
 * Shows a task's reward pool for yesterday's or today's session and drives one action button from
 * the loaded pool's status and accountStatus. initData loads yesterday's pool. Its observer then
 * loads today's pool if none is cached, and the today observer fills the list and sets the button.
 * Results from apply, mark and reward calls feed back into reloads or into refreshButton, which
 * re-runs switchDate against the session on screen. The tvSession label names the session a tap
 * switches to, not the one shown.
 */
package com.brarerex.user.ui.activity.integral

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActIntegralPoolBinding
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.ui.view.ClockTaskRewardPopup
import com.brarerex.user.viewmodel.IntegralPoolVm

class IntegralPoolTaskAct : VDbActivity<IntegralPoolVm, ActIntegralPoolBinding>() {

    override fun layoutId(): Int {
        return R.layout.act_integral_pool
    }

    override fun initView(savedInstanceState: Bundle?) {
        initGoldPoolRv()


        mBinding.tvSession.setOnClickListener {
            // A tap loads the named session and flips the label, so a label of "今日场" means
            // yesterday's data is on screen.
            if (mBinding.tvSession.text == "昨日场") {
                //获取昨日积分池信息
                mViewModel.getYesterdayPool()
                mBinding.tvSession.text = "今日场"
                mBinding.poolTitle.setBackgroundResource(R.mipmap.pool_title_yesterday)
            } else if (mBinding.tvSession.text == "今日场") {
                mViewModel.getTodayPool()
                mBinding.tvSession.text = "昨日场"
                mBinding.poolTitle.setBackgroundResource(R.mipmap.pool_title_today)
            }
        }

        mBinding.btnApply.setOnClickListener {

            // Applying always uses today's taskCode, whichever session is displayed.
            if (mViewModel.todayPoolData.value != null) {
                mViewModel.applyTask(mViewModel.todayPoolData.value!!.taskCode)
            }
        }

        // The apply result only triggers a reload of today's pool; the today observer then updates
        // the list and button.
        mViewModel.applyTaskData.observe(this) {
            //回调接口，刷新数据
            mViewModel.getTodayPool()
        }


    }

    override fun initData() {
        //获取昨日积分池信息
        mViewModel.getYesterdayPool()
    }

    override fun createObserver() {

        mViewModel.yesterdayPoolData.observe(this) {

            // On the first yesterday result, today's pool is fetched and its observer sets the
            // button; later results set the button from yesterday's values.
            if (mViewModel.todayPoolData.value == null) {
                mViewModel.getTodayPool()
            } else {
                switchDate(it.status, it.accountStatus)
            }

            // Yesterday's reward digits replace the list only while yesterday is the displayed
            // session.
            if (null != it && mBinding.tvSession.text == "今日场") {
                mBinding.rvIntegralPool.setModels(it.sumReward.toMutableList())
            }

            // accountStatus 1 hides the session toggle and skips the automatic mark and reward
            // calls below.
            if(null == it || it.accountStatus == 1){
                mBinding.tvSession.visibility = View.INVISIBLE
                return@observe
            }

            if (it.status == 4 && it.accountStatus == 4) {
                //标记领奖
                mViewModel.markTaskReward(it.taskCode)

            }
            //打卡
            if (it.status == 3 && it.accountStatus == 2) {
                // The mark result is observed below and reloads yesterday's pool, so the button
                // reflects the new state.
                mViewModel.doMarkTask(it.taskCode)
            }
        }

        mViewModel.todayPoolData.observe(this) {
            if (null == it) {
                return@observe
            }
            mBinding.rvIntegralPool.setModels(it.sumReward.toMutableList())

            switchDate(it.status,it.accountStatus)

        }

        mViewModel.taskMarkRewardData.observe(this) {
            refreshButton()
            //未弹过奖励弹窗时才弹出
            if (!CacheUtil.taskRewards()) {
                CacheUtil.setTaskRewards()
                XPopup.Builder(this).isDestroyOnDismiss(true)
                    .asCustom(ClockTaskRewardPopup(this, it))
                    .show()
            }
        }

        mViewModel.markTaskData.observe(this){
            mViewModel.getYesterdayPool()
        }

        // A newly loaded apply cost re-runs switchDate, which can now put the cost into the button
        // text.
        mViewModel.taskApplyCostData.observe(this) {
            refreshButton()
        }

    }

    private fun initGoldPoolRv() {
        mBinding.rvIntegralPool.linear(orientation = RecyclerView.HORIZONTAL).setup {

            // Models are single characters: a sumReward of "1200" becomes four item_number cells
            // reading 1, 2, 0, 0.
            addType<Char>(R.layout.item_number)
            onBind {
                val modelC = getModel<Char>()
                findView<AppCompatTextView>(R.id.tvText).text = modelC.toString()
            }

        }

    }

    companion object {

        fun start(ctx: Context) {
            val starter = Intent(ctx, IntegralPoolTaskAct::class.java)
            ctx.startActivity(starter)
        }


    }

    private fun refreshButton() {
        // Picks the pool matching the displayed session, using the same inverted label rule as the
        // tap handler.
        if (mBinding.tvSession.text == "今日场") {
            mViewModel.yesterdayPoolData.value?.let { switchDate(it.status, it.accountStatus) }
        } else {
            mViewModel.todayPoolData.value?.let { switchDate(it.status, it.accountStatus) }
        }
    }

    private fun switchDate(status: Int, accountStatus: Int) {
        // The button is enabled only for status 2 with accountStatus 1; every other pair only
        // changes the text.
        mBinding.btnApply.isEnabled = status == 2 && accountStatus == 1
        if (status == 2) {

            if (accountStatus == 1) {
                // The cost is fetched lazily. For example, with status 2 and accountStatus 1 and
                // no cost yet, the text is left unchanged. When a cost of 50 arrives,
                // refreshButton calls back here and the text becomes "50积分立即报名".
                if (mViewModel.taskApplyCostData.value == null) {
                    mViewModel.taskApplyCost()
                } else {
                    //报名
                    mBinding.btnApply.text = "${mViewModel.taskApplyCostData.value}积分立即报名"
                }
            }

            if (accountStatus == 2){
                mBinding.btnApply.text = "已报名"
            }


        }


        if (status == 3) {
            if (accountStatus == 1) {
                mBinding.btnApply.text = "未报名"
                // Returning early skips the later checks once "未报名" is set.
                return
            }
            if (accountStatus == 2){
                mBinding.btnApply.text = "打卡"
            }

            if (accountStatus == 3) {
                mBinding.btnApply.text = "待开奖"
            }

        }

        if (status == 4) {
            if (accountStatus == 1) {
                mBinding.btnApply.text = "未报名"
                return
            }

            if (accountStatus == 2){
                mBinding.btnApply.text = "未领资格"
            }

            if (accountStatus == 4) {
                if (mViewModel.taskMarkRewardData.value == null) {
                    // The reward lookup always uses yesterday's taskCode. Its result reaches
                    // taskMarkRewardData, which then fills in this text.
                    mViewModel.markTaskReward(mViewModel.yesterdayPoolData.value!!.taskCode)
                } else {
                    mBinding.btnApply.text = "已瓜分\n${mViewModel.taskMarkRewardData.value}积分"
                }
            }

        }

    }


}
