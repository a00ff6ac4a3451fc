package com.brarerex.user.ui.activity.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.github.forjrking.image.load
import com.brarerex.user.R
import com.brarerex.user.adapter.TicketListAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActTicketBinding
import com.brarerex.user.entity.my.TicketBean
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.resize
import com.brarerex.user.extensions.toast
import com.brarerex.user.ui.activity.order.TicketBuyActivity
import com.brarerex.user.viewmodel.my.TicketViewModel

/**
 * Lists the user's tickets in pages of pageSize items. Page one is reloaded on every resume and
 * pull-to-refresh, and later pages are appended on load-more. Item buttons open the detail, top-up
 * or refund screens.
 */
class MyTicketAct : VDbActivity<TicketViewModel, ActTicketBinding>(), OnItemChildClickListener {

    /**
     * Holds the next page number to request. It is reset to 1 before each fresh load and raised by
     * the observer only after a full page comes back.
     */
    private var page = 1
    private val pageSize = 20
    private val mAdapter = TicketListAdapter()

    override fun layoutId() = R.layout.act_ticket

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            recycleView.layoutManager = LinearLayoutManager(this@MyTicketAct)
            recycleView.adapter = mAdapter
            mAdapter.setOnItemChildClickListener(this@MyTicketAct)
            refresh.setOnRefreshListener {
                page = 1
                // Passes false as the third argument, while load-more leaves it to the view
                // model's default.
                mViewModel.getTicket(page.toString(), pageSize.toString(),false)
            }
            refresh.setOnLoadMoreListener {
                // Requests the current page, which the observer already advanced when the previous
                // page came back full.
                mViewModel.getTicket(page.toString(), pageSize.toString())
            }
        }
    }

    override fun initData() {
    }

    override fun createObserver() {
        // Stops both the refresh and load-more indicators on every result, since either one may be
        // the active one.
        mViewModel.ticketData.observe(this) {
            mBinding.refresh.apply {
                finishRefresh()
                finishLoadMore()
            }
            // While page is still 1 the result replaces the list; any later page is appended
            // instead.
            if (page == 1) {
                // Sets the empty placeholder only when the first page has no items.
                if (it.items.isEmpty()) {
                    val emptyView =
                        layoutInflater.inflate(R.layout.view_empty_layout, null)
                    emptyView.findViewById<TextView>(R.id.tvHint).text = "暂无小票~"
                    emptyView.findViewById<ImageView>(R.id.ivImg).resize(dp2px(61), dp2px(89))
                    emptyView.findViewById<ImageView>(R.id.ivImg).load(R.mipmap.ic_emply)
                    mAdapter.setEmptyView(emptyView)
                }
                mAdapter.setNewInstance(it.items)
                // Turns load-more back on after a fresh load, because an earlier short page may
                // have switched it off.
                mBinding.refresh.setEnableLoadMore(true)
            } else {
                mAdapter.addData(it.items)
            }
            // A full page means more items may exist. For example, 20 items on page 1 make the
            // next load-more ask for page 2, while 7 items turn load-more off.
            if (it.items.size >= pageSize) {
                page++
            } else {
                mBinding.refresh.setEnableLoadMore(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        page = 1
        // The third argument is true only while the adapter still holds no items, such as on the
        // first resume.
        mViewModel.getTicket(page.toString(), pageSize.toString(), mAdapter.data.isEmpty())
    }

    override fun onRightClick(view: View) {
        startActivity(Intent(this, TicketRefundRecordsAct::class.java))
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when(view.id){
            R.id.tvDetail-> {
                // Position indexes the adapter's current data, which is cast to TicketBean to read
                // shopId.
                val item = adapter.data[position] as TicketBean
                val shopId = item.shopId
                startActivity(Intent(this, TicketDetailsActivity::class.java).putExtra("shopId", shopId))
            }
            //充值
            R.id.tvRecharge-> {
                val item = adapter.data[position] as TicketBean
                TicketBuyActivity.startAction(this,item.shopId)
            }
            R.id.tvRefund-> {
                val item = adapter.data[position] as TicketBean
                // A refund already in progress blocks a new one; the toast asks the user to wait
                // for review and no screen opens.
                if (item.hasProcessingRefund){
                    toast("您已申请过退款，请等待审核")
                    return
                }
                // refundAmount starts as the principal amount alone, while the present amount is
                // passed separately.
                TicketRefundAct.startAction(
                    ctx = this,
                    shopId = item.shopId,
                    shopName = item.shopName,
                    principal = item.principalAmount,
                    present = item.presentAmount,
                    refundAmount = item.principalAmount,
                    uploadFileRemark = item.uploadFileRemark,
                    isRefundNeedFile = item.isRefundNeedFile
                )
            }
        } }

}
