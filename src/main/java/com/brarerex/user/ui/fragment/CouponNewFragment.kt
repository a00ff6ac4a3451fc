/*
 * Shows the user's current coupons in a paged list with pull-to-refresh and load-more, fed by
 * CouponViewModel.couponNewList. A refresh resets pageNum to 1 and requests a page, while
 * load-more requests whatever pageNum the observer last left. The observer is the single place
 * that stops both spinners, fills or appends to MyCouponNewAdapter, advances pageNum and decides
 * when paging stops. Once no pages remain, a footer links to CouponInvalidActivity, and an empty
 * first page shows an empty view with the same link instead.
 */
package com.brarerex.user.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.forjrking.image.load
import com.brarerex.user.R
import com.brarerex.user.adapter.MyCouponNewAdapter
import com.brarerex.user.base.DbFragment
import com.brarerex.user.databinding.FragmentCouponMyBinding
import com.brarerex.user.extensions.openScancode
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.click
import com.brarerex.user.extensions.resize
import com.brarerex.user.viewmodel.my.CouponViewModel
import com.brarerex.user.ui.activity.my.CouponInvalidActivity
import me.brarerex.jetpackmvvm.util.putExtras

class CouponNewFragment : DbFragment<CouponViewModel, FragmentCouponMyBinding>() {

    /**
     * Assigned in initView; because it is lateinit, reading it before then throws.
     */
    private lateinit var mAdapter: MyCouponNewAdapter
    /**
     * Next page to request; it starts at 1, is reset by refresh and is bumped only after a full
     * page arrives.
     */
    private var pageNum: Int = 1
    private var pageSize = 20
    override fun layoutId(): Int {
        return R.layout.fragment_coupon_my
    }

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = MyCouponNewAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.refresh.setOnRefreshListener {
            // Reset before the request so the observer treats the result as a first page and
            // replaces the list instead of appending.
            pageNum = 1
            mViewModel.getNewCoupon(pageNum.toString(), pageSize.toString())
        }
        mBinding.refresh.setOnLoadMoreListener {
            // Uses pageNum as advanced by the observer, e.g. after page 1 returns 20 items this
            // asks for page 2.
            mViewModel.getNewCoupon(pageNum.toString(), pageSize.toString())
        }
        // A click on any child view of any row opens the scan screen; the row position is not
        // used.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            openScancode(mActivity as Activity)
        }
    }


    override fun initData() {
        // Starts the first load through the refresh listener above, so pageNum is 1 for it.
        mBinding.refresh.autoRefresh()
    }


    override fun createObserver() {
        mViewModel.couponNewList.observe(this) {
            // Both spinners are stopped on every emission, whichever one started the request.
            mBinding.refresh.finishRefresh()
            mBinding.refresh.finishLoadMore()
            // A null result on any page, or a first page whose total is 0 or less, shows the empty
            // view instead of list data.
            if (it == null || (pageNum == 1 && it.total <= 0)) {
                val empty = layoutInflater.inflate(R.layout.view_empty_layout, null)
                empty.findViewById<TextView>(R.id.tvHint).text = "您还没有优惠券哦~"
                empty.findViewById<ImageView>(R.id.ivImg)
                    .resize(dp2px(89), dp2px(61))
                empty.findViewById<ImageView>(R.id.ivImg)
                    .load(R.mipmap.bg_coupon_empty)
                val voucherHint = empty.findViewById<TextView>(R.id.tvBottomText)
                voucherHint.visibility = View.VISIBLE
                voucherHint.text = "没有更多优惠券了 | 查看已失效优惠券 "
                val nextIcon = resources.getDrawable(R.mipmap.ic_arrows_right_4)
                // Bounds are set by hand because setCompoundDrawables, unlike its
                // WithIntrinsicBounds variant, does not size the drawable.
                nextIcon.setBounds(0, 0, dp2px(4), dp2px(7))
                voucherHint.setCompoundDrawables(null, null, nextIcon, null)
                voucherHint.click {
                    activity?.let { host ->
                        host.startActivity(
                            Intent(host, CouponInvalidActivity::class.java).putExtras()
                        )
                    }
                }
                mAdapter.setEmptyView(empty)
                // Returning here skips the paging logic, so pageNum and the load-more state stay
                // as they were.
                return@observe
            }
            if (pageNum == 1) {
                mAdapter.setNewInstance(it.items)
                // A fresh first page drops any old end-of-list footer and re-enables load-more,
                // which an earlier short page may have turned off.
                mAdapter.removeAllFooterView()
                mBinding.refresh.setEnableLoadMore(true)
            } else {
                mAdapter.addData(it.items)
            }
            // Fewer than 20 items marks the last page: 20 items move pageNum from 1 to 2, while 7
            // items stop load-more and add the footer.
            if (it.items.size >= 20) {
                pageNum += 1
            } else {
                mBinding.refresh.setEnableLoadMore(false)
                // The check keeps the footer from being added twice when another short page
                // arrives.
                if (!mAdapter.hasFooterLayout()) {
                    val footer = TextView(mActivity)
                    footer.layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    footer.gravity = Gravity.CENTER_HORIZONTAL
                    footer.setPadding(0, dp2px(26), 0, dp2px(30))
                    footer.text = "没有更多优惠券了 | 查看已失效优惠券 >"
                    footer.setTextColor(resources.getColor(R.color.common_text_second_color))
                    footer.click {
                        activity?.let { host ->
                            host.startActivity(
                                Intent(host, CouponInvalidActivity::class.java).putExtras()
                            )
                        }
                    }
                    mAdapter.addFooterView(footer)
                }
            }
        }
    }
}
