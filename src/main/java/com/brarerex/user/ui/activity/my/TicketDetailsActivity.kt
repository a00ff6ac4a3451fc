/*
 * Shows one shop's ticket details as a paged list with pull-to-refresh and load-more. The refresh
 * and load-more listeners and initData all ask the view model for the page held in page, using
 * pageSize as the limit. A single observer handles every reply. It stops both indicators, replaces
 * the list on page 1 or appends to it otherwise, and moves page forward only when a full page came
 * back. A short page ends paging and adds an end-of-list footer.
 */
package com.brarerex.user.ui.activity.my

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarerex.user.R
import com.brarerex.user.adapter.TicketDetailsAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActRefreshRecyclerBinding
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.viewmodel.my.TicketViewModel

/**
 * 小票详情
 */
class TicketDetailsActivity : VDbActivity<TicketViewModel, ActRefreshRecyclerBinding>() {
    /**
     * The shop id comes from the launching intent's extras. It is an empty string when the key is
     * missing or holds a non-String, and it is read on first use without lazy locking.
     */
    private val shopId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("shopId") as? String ?: ""
    }
    private val mAdapter = TicketDetailsAdapter()
    /**
     * This is the next page to request, counted from 1. Load-more sends this same value again, so
     * the observer must advance it after each full page.
     */
    private var page = 1
    private var pageSize = 15

    override fun layoutId(): Int = R.layout.act_refresh_recycler

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("通用小票明细")
        initAdapter()
        // Refresh goes back to page 1 so that the observer replaces the list instead of appending
        // to it.
        mBinding.refresh.setOnRefreshListener {
            page = 1
            mViewModel.getTicketDetails(shopId, page.toString(), pageSize.toString(), false)
        }
        mBinding.refresh.setOnLoadMoreListener {
            mViewModel.getTicketDetails(shopId, page.toString(), pageSize.toString(), false)
        }
    }

    override fun initData() {
        mViewModel.getTicketDetails(shopId, page.toString(), pageSize.toString())
    }

    override fun createObserver() {
        mViewModel.ticketDetails.observe(this) {
            // Both indicators are stopped on every reply, because the same LiveData answers both
            // refresh and load-more.
            mBinding.refresh.finishRefresh()
            mBinding.refresh.finishLoadMore()
            // A zero total clears the list and switches off load-more; page stays as it is.
            if (it.total == 0) {
                mAdapter.setNewInstance(null)
                mBinding.refresh.setEnableLoadMore(false)
                return@observe
            }
            if (page == 1) {
                mAdapter.setNewInstance(it.items)
                mBinding.refresh.setEnableLoadMore(true)
                // This drops the footer from an earlier run so that a refreshed list can load more
                // pages before the footer comes back.
                mAdapter.removeAllFooterView()
            } else {
                mAdapter.addData(it.items)
            }
            // Example: with pageSize 15, a reply of 15 items moves page from 1 to 2, while a reply
            // of 9 items marks the last page.
            if (it.items.size >= pageSize) {
                page++
            } else {
                mBinding.refresh.setEnableLoadMore(false)
                // The footer count check stops repeated short pages from stacking several
                // end-of-list footers.
                if (mAdapter.footerLayoutCount == 0) {
                    val footerView = TextView(this)
                    footerView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    footerView.gravity = Gravity.CENTER_HORIZONTAL
                    footerView.setPadding(0, dp2px(26), 0, dp2px(30))
                    footerView.text = "已经到底了"
                    footerView.setTextColor(resources.getColor(R.color.common_text_second_color))
                    mAdapter.addFooterView(footerView)
                }
            }
        }
    }

    private fun initAdapter() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
    }
}
