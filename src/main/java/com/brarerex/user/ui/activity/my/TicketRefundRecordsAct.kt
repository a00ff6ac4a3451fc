/*
 * Lists the user's refund records in pages of 20, with pull-to-refresh, load-more and tap-through
 * to details. The refresh listener sets page to 1, and load-more requests the current page. The
 * observer replaces the adapter data on page 1 or appends on later pages. It advances page after a
 * full reply and turns off load-more after a short one. Tapping a row opens the refund details
 * screen for that record's refund number.
 */
package com.brarerex.user.ui.activity.my

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.github.forjrking.image.load
import com.brarerex.user.R
import com.brarerex.user.adapter.TicketRefundRecordsAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActRefundRecordsBinding
import com.brarerex.user.entity.RefundRecordsBean
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.resize
import com.brarerex.user.viewmodel.my.TicketViewModel

/**
 * 退款记录
 */
class TicketRefundRecordsAct : VDbActivity<TicketViewModel, ActRefundRecordsBinding>(),
    OnItemClickListener {

    /**
     * This is the next page to request. The observer changes it only after a full reply, and
     * refresh resets it to 1.
     */
    private var page = 1
    private val pageSize = 20
    private val mAdapter = TicketRefundRecordsAdapter()

    override fun layoutId(): Int = R.layout.act_refund_records

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recycleView.layoutManager = LinearLayoutManager(this)
        mBinding.recycleView.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
        mBinding.refresh.setOnRefreshListener {
            // Resetting to page 1 makes the observer replace the list rather than append to it.
            page = 1
            mViewModel.getRefundRecords(page.toString(), pageSize.toString(),false)
        }
        mBinding.refresh.setOnLoadMoreListener {
            mViewModel.getRefundRecords(page.toString(), pageSize.toString(), false)
        }
    }

    override fun initData() {
        mViewModel.getRefundRecords(page.toString(), pageSize.toString(), true)
    }

    override fun createObserver() {
        mViewModel.refundRecordsData.observe(this) {
            mBinding.refresh.finishRefresh()
            mBinding.refresh.finishLoadMore()
            if (page == 1) {
                // The placeholder is built from view_empty_layout only when the first page is
                // empty. It gets its own hint text and a 61×89 dp image.
                if (it.items.isEmpty()) {
                    val emptyView =
                        layoutInflater.inflate(R.layout.view_empty_layout, null)
                    emptyView.findViewById<TextView>(R.id.tvHint).text = "暂无退款记录~"
                    emptyView.findViewById<ImageView>(R.id.ivImg)
                        .resize(width = dp2px(61), height = dp2px(89))
                    emptyView.findViewById<ImageView>(R.id.ivImg).load(R.mipmap.ic_emply)
                    mAdapter.setEmptyView(emptyView)
                }
                mAdapter.setNewInstance(it.items)
                // Load-more is switched on for every first page. The size check below switches it
                // off again on a short page, so an empty first page ends up with load-more
                // disabled.
                mBinding.refresh.setEnableLoadMore(true)
            } else {
                mAdapter.addData(it.items)
            }
            // Example: a reply of 20 items moves page from 1 to 2, while a reply of 7 items stops
            // further loading.
            if (it.items.size >= pageSize) {
                page++
            } else {
                mBinding.refresh.setEnableLoadMore(false)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped item is cast to RefundRecordsBean, and its refundNo is passed to the details
        // screen.
        RefundDetailsAct.startAction(this, (adapter.data[position] as RefundRecordsBean).refundNo)
    }
}
