/*
 * Lists the orders a user can choose from for a consultation. The orders come from a JSON array
 * that startAction puts in the "orderList" extra. initView parses that string into
 * ConsultOrderListBean items, sets the title and hands the list to ConsultOrderAdapter. Refresh
 * and load-more are switched off, because the whole list arrives with the intent.
 */
package com.brarerex.user.ui.activity.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.brarerex.user.R
import com.brarerex.user.adapter.ConsultOrderAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActRefreshRecyclerBinding
import com.brarerex.user.entity.ConsultOrderListBean
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.viewmodel.my.MyViewModel
import java.util.ArrayList

class ConsultOrderAct : VDbActivity<MyViewModel, ActRefreshRecyclerBinding>() {
    companion object {
        fun startAction(context: Context, orderList: String) {
            val intent = Intent(context, ConsultOrderAct::class.java).apply {
                putExtra("orderList", orderList)
            }

            context.startActivity(intent)
        }
    }
    private val mAdapter = ConsultOrderAdapter()
    /**
     * Assigned in initView before any other use. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mData : ArrayList<ConsultOrderListBean>
    override fun layoutId(): Int = R.layout.act_refresh_recycler

    override fun initView(savedInstanceState: Bundle?) {
        val dataStr = intent.getStringExtra("orderList")
        mData = GsonUtils.convertString2Collection(
            dataStr,
            object : TypeToken<List<ConsultOrderListBean>>() {}
        ) as ArrayList<ConsultOrderListBean>

        setTitle("请选择想要咨询的订单")
        // Both gestures are disabled because the data comes only from the intent, so there is
        // nothing to fetch again.
        mBinding.refresh.setEnableLoadMore(false)
        mBinding.refresh.setEnableRefresh(false)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setNewInstance(mData)
    }

    override fun initData() {
    }

    override fun createObserver() {
    }
}
