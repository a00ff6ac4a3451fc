/*
 * Shows the user's expired coupons in a refreshable list, reusing the coupon layout with its
 * selection bar hidden. A swipe-to-refresh control asks the view model for the invalid-coupon
 * list. Each emitted result ends the refresh animation and replaces the adapter's data. Refresh
 * starts automatically in initData, so the observer from createObserver must already be registered
 * to receive the list.
 */
package com.brarerex.user.ui.activity.my

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.forjrking.image.load
import com.brarerex.user.R
import com.brarerex.user.adapter.CouponInvalidAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActivityCouponBinding
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.resize
import com.brarerex.user.viewmodel.my.CouponViewModel

class CouponInvalidActivity : VDbActivity<CouponViewModel, ActivityCouponBinding>() {
    private var page = 1
    private var pageSize = 10

    override fun layoutId(): Int = R.layout.activity_coupon

    override fun initView(savedInstanceState: Bundle?) {
        titleBar?.setTitle("已失效的优惠券")
        mBinding.llSelect.visibility = View.GONE
        // Must run before mAdapter is touched below, because reading the lateinit adapter earlier
        // throws UninitializedPropertyAccessException.
        initAdapter()
        mBinding.refresh.run {
            setOnRefreshListener {
                page = 1
                mViewModel.getInvalidCouponList()
            }
            setOnLoadMoreListener {
                // Load-more only stops its animation after 1000 ms.
                mBinding.refresh.finishLoadMore(1000)
            }
        }
        mAdapter.run {
            setOnItemClickListener { adapter, view, position ->

            }
        }
    }

    private lateinit var mAdapter: CouponInvalidAdapter

    private fun initAdapter() {
        mAdapter = CouponInvalidAdapter()
        mBinding.recycleView.run {
            layoutManager = LinearLayoutManager(this@CouponInvalidActivity)
            adapter = mAdapter
        }
    }

    override fun initData() {
        mBinding.refresh.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.couponInvalidList.observe(this) {
            // Ends the refresh spinner for every emission, whether or not the list is empty.
            mBinding.refresh.finishRefresh()
            // A total of zero or below installs the placeholder view before the items are set.
            if (it!!.total <= 0) {
                val inflate = layoutInflater.inflate(R.layout.view_empty_layout, null)
                inflate.findViewById<TextView>(R.id.tvHint).text = "您还没有优惠券哦~"
                // The image is sized to 89×61 dp before the drawable is loaded into it.
                inflate.findViewById<ImageView>(R.id.ivImg).resize(dp2px(89), dp2px(61))
                inflate.findViewById<ImageView>(R.id.ivImg).load(R.mipmap.bg_coupon_empty)
                mAdapter.setEmptyView(inflate)
            }
            mAdapter.setNewInstance(it.items)
            // The footer is added only once, so repeated refreshes do not stack duplicate
            // end-of-list labels.
            if (!(mAdapter.hasFooterLayout())) {
                val textView = TextView(this@CouponInvalidActivity)
                textView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                textView.gravity = Gravity.CENTER_HORIZONTAL
                textView.setPadding(
                    0,
                    dp2px(26),
                    0,
                    dp2px(30),
                )
                textView.text = "已经到底了~"
                textView.setTextColor(resources.getColor(R.color.common_text_second_color))
                mAdapter.addFooterView(textView)
            }
        }
    }
}
