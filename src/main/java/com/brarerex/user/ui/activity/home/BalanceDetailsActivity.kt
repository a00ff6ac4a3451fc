/*
 * Shows the user's balance screen. On start it asks the view model for user info. Each non-null
 * update rebuilds a one-row list in the adapter and sets the total balance text from the same
 * value.
 */
package com.brarerex.user.ui.activity.home

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarerex.user.R
import com.brarerex.user.adapter.BalanceDetailsAdapter
import com.brarerex.user.base.AppActivity
import com.brarerex.user.entity.my.AstrictBalanceBean
import com.brarerex.user.extensions.clearZero
import com.brarerex.user.viewmodel.home.WalletViewModel
import kotlinx.android.synthetic.main.activity_balance_details.*

class BalanceDetailsActivity:AppActivity<WalletViewModel>() {
    private val mAdapter = BalanceDetailsAdapter()
    override fun layoutId(): Int =R.layout.activity_balance_details

    override fun initView(savedInstanceState: Bundle?) {
        // The refresh layout only gives scroll feedback here; no refresh or load-more handlers are
        // set on it.
        refresh.setEnablePureScrollMode(true)

        recycleView.layoutManager = LinearLayoutManager(this)
        recycleView.adapter = mAdapter
    }

    override fun initData() {
        mViewModel.getMyInfo()
    }

    override fun createObserver() {
        mViewModel.userInfo.observe(this){
            // Null updates are skipped, so the previous row and total text stay on screen.
            if (it==null)return@observe
            val list:MutableList<AstrictBalanceBean> = mutableListOf()

            // The list always holds exactly one entry of type 1, built from the current balance.
            // setNewInstance replaces earlier rows rather than appending, so repeated updates
            // never stack.
            list.add(0,AstrictBalanceBean(remainCoin = it.balance, type = 1))
            mAdapter.setNewInstance(list)

            tvTotalBalance.text=it.balance.clearZero()
        }
    }
}
