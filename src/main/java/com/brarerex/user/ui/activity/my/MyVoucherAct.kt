/*
 * Lists vouchers in a recycler view. The list starts with a placeholder for when it is empty, page
 * 1 is requested from the view model, and each result the view model publishes replaces the whole
 * list.
 */
package com.brarerex.user.ui.activity.my

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarerex.user.R
import com.brarerex.user.adapter.VoucherAdapter
import com.brarerex.user.base.AppActivity
import com.brarerex.user.viewmodel.VoucherViewModel
import kotlinx.android.synthetic.main.act_voucher.*

class MyVoucherAct : AppActivity<VoucherViewModel>() {
    private var page = 1

    private val mAdapter: VoucherAdapter = VoucherAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = mAdapter

        // The placeholder is inflated without a parent and given to the adapter, which shows it
        // instead of rows whenever its list is empty.
        val emptyView: View = layoutInflater.inflate(R.layout.view_empty_layout, null)
        emptyView.findViewById<TextView>(R.id.tv_empty_view).text = "暂无数据"
        emptyView.findViewById<ImageView>(R.id.iv_empty_view)
            .setImageResource(R.mipmap.ic_emply)
        mAdapter.setEmptyView(emptyView)
    }

    override fun initData() {
        mViewModel.voucherList(page.toString())
    }

    override fun createObserver() {
        // Each emission replaces the list rather than adding to it.
        mViewModel.voucher.observe(this, { it ->
            mAdapter.setNewInstance(it.items)
        })
    }

    override fun layoutId() = R.layout.act_voucher

}
