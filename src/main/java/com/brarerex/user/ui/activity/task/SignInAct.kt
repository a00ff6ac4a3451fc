/*
 * Shows the daily sign-in screen by calling SignInViewModel and reacting to the LiveData it
 * publishes. initData requests the current sign-in activity, and its observer stores the activity
 * id and rule text. Later calls pass that id back to the view model (userSignIn, weeklyConDay),
 * and the rule text goes to SignInRuleAct. When todaySignIn reports no sign-in yet today, the
 * screen signs in on its own; otherwise it loads the weekly streak. A sign-in result updates the
 * day count and tomorrow's points and opens a success dialog.
 */
package com.brarerex.user.ui.activity.task

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.base.BaseDialog
import com.brarerex.user.R
import com.brarerex.user.adapter.SignDailyTaskAdapter
import com.brarerex.user.adapter.SignInCycleAdapter
import com.brarerex.user.base.AppActivity
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.viewmodel.SignInViewModel

class SignInAct : AppActivity<SignInViewModel>() {
    private val sevenAdapter = SignInCycleAdapter()
    private val taskAdapter = SignDailyTaskAdapter()
    /**
     * Rule text from the latest activity result, sent to SignInRuleAct as the "signInRule" extra;
     * it stays empty until signInAct delivers a non-empty id.
     */
    private var signInRule: String = ""
    /**
     * Filled only by the signInAct observer, so any userSignIn or weeklyConDay call made before
     * that result arrives sends an empty id.
     */
    private var activityId = ""

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
        findViewById<FrameLayout>(R.id.flBack).setOnClickListener {
            finish()
        }
        findViewById<FrameLayout>(R.id.flBack2).setOnClickListener {
            finish()
        }
        findViewById<Button>(R.id.btnSignIn).onTapClick {
            // Manual sign-in sends whatever activityId was last stored; its result goes through
            // the userSignIn observer, which also opens the dialog.
            mViewModel.userSignIn(activityId)
        }
        findViewById<TextView>(R.id.tvSignInRule).onTapClick {
            this@SignInAct.startActivity(
                Intent(this@SignInAct, SignInRuleAct::class.java).putExtra("signInRule", signInRule)
            )
        }
        findViewById<TextView>(R.id.tvSignCalendar).onTapClick {
            this@SignInAct.startActivity(Intent(this@SignInAct, SignInCalendarAct::class.java))
        }
    }

    override fun initData() {
        mViewModel.signInAct()
    }

    override fun layoutId(): Int = R.layout.act_signin_home

    override fun createObserver() {
        mViewModel.signInAct.observe(this) {
            // An empty id means there is no activity: the empty layout is shown and signInRule and
            // activityId keep their earlier values.
            if (it.id.isEmpty()) {
                findViewById<RelativeLayout>(R.id.rlEmpty).visibility = View.VISIBLE
            } else {
                signInRule = it.info
                activityId = it.id
            }
        }
        mViewModel.weeklyConDay.observe(this) {
            findViewById<TextView>(R.id.tvSignDayNum).text = it.ctDays.toString()
            // The points get a plus sign, so a nextScore of 10 shows as "+10".
            findViewById<TextView>(R.id.tvTomorrowIntegral).text = "+" + it.nextScore
        }
        mViewModel.todaySignIn.observe(this) {
            // With no sign-in yet today, the screen signs in at once and the userSignIn observer
            // then shows the dialog; if already signed in, it only refreshes the streak through
            // weeklyConDay.
            if (!it.isSignIn) {
                mViewModel.userSignIn(activityId)
            } else {
                mViewModel.weeklyConDay(activityId)
            }
        }
        mViewModel.userSignIn.observe(this) {
            findViewById<TextView>(R.id.tvSignDayNum).text = it.totalDays
            findViewById<TextView>(R.id.tvSignDayNum).text = it.totalDays
            findViewById<TextView>(R.id.tvTomorrowIntegral).text = "+" + it.nextIntegral
            // The dialog gets the result's strings as they are, with no formatting.
            showSignInDialog(it.totalDays, it.totalIntegral, it.nextIntegral)
        }
    }

    private fun initAdapter() {
        // Seven columns place one week in each row, and vertical scrolling is turned off for this
        // grid.
        findViewById<RecyclerView>(R.id.rvSignRecord).layoutManager =
            object : GridLayoutManager(this, 7) {
                override fun canScrollHorizontally(): Boolean {
                    return true
                }

                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        findViewById<RecyclerView>(R.id.rvSignRecord).adapter = sevenAdapter
        findViewById<RecyclerView>(R.id.rvTask).layoutManager =
            object : LinearLayoutManager(this) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        findViewById<RecyclerView>(R.id.rvTask).adapter = taskAdapter
    }

    /**
     * Builds and shows the success dialog: the title gives the consecutive days and the points
     * earned, and the content gives tomorrow's points. Both buttons dismiss it, the back key can
     * cancel it, and a touch outside does not.
     */
    private fun showSignInDialog(signInDay: String, integral: String, nextIntegral: String) {
        val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(this)
        dialog.setContentView(R.layout.dialog_sign_in_success)
            .setAnimStyle(BaseDialog.ANIM_SCALE)
            .setOnCreateListener { }
            .setOnClickListener(R.id.cancel) { baseDialog, _ ->
                baseDialog.dismiss()
            }
            .setOnClickListener(R.id.determine) { _, _ ->
                dialog.dismiss()
            }
            .setText(R.id.tv_title2, "已经连续签到" + signInDay + "天，获得" + integral + "积分")
            .setText(R.id.tvContent, "明日签到可获得" + nextIntegral + "积分，记得签到哦～")
            .addOnDismissListener {
            }
            .setCancelable(true)
            .setCanceledOnTouchOutside(false)
            .show()
    }
}
