/*
 * Lists the user's usable coupons in a pull-to-refresh RecyclerView. initView builds the adapter
 * and routes refreshes to CouponViewModel.getCouponList_2(). initData calls autoRefresh(), so the
 * first load also goes through the refresh listener. The couponList observer then ends the
 * spinner, shows an empty state when there are no coupons, replaces the rows and adds a footer
 * once. That footer links to CouponInvalidActivity. The observer relies on initView having already
 * set mAdapter.
 */
package com.brarerex.user.ui.fragment

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.forjrking.image.load
import com.brarerex.user.R
import com.brarerex.user.adapter.MyCouponAdapter
import com.brarerex.user.base.AppFragment
import com.brarerex.user.extensions.click
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.openScancode
import com.brarerex.user.extensions.resize
import com.brarerex.user.ui.activity.my.CouponInvalidActivity
import com.brarerex.user.viewmodel.my.CouponViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.brarerex.jetpackmvvm.util.putExtras

/**
 * @Description 可用优惠券
 */
class CouponFragment : AppFragment<CouponViewModel>() {


    /**
     * Assigned in initView; if the couponList observer fired before that, reading it would throw.
     */
    private lateinit var mAdapter: MyCouponAdapter

    override fun layoutId(): Int {
        return R.layout.fragment_coupon_my
    }

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = MyCouponAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mActivity)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter

        // Both a pull and autoRefresh() in initData request the list here. The couponList
        // observer ends the refresh spinner.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            mViewModel.getCouponList_2()
        }
        // Load-more is turned off just below, so this listener only closes the load-more indicator
        // after 1000 ms if it is ever shown.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadMoreListener {
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore(1000)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(false)

        // Every child click opens the scanner through openScancode, whichever row or child view
        // was tapped.
        mAdapter.setOnItemChildClickListener { _, _, _ ->
            openScancode(mActivity)
        }

    }

    override fun initData() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
    }

    override fun createObserver() {
            mViewModel.couponList.observe(this){
            // Called before any checks, so the spinner also stops when the result is null.
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()


            // Covers both a null response and a total of zero or less. For example, total 0 shows
            // the empty layout.
            if (it == null || it.total <= 0) {

                // A new empty view is inflated for each empty result and replaces the previous
                // one.
                val emptyView = layoutInflater.inflate(R.layout.view_empty_layout, null)
                val emptyTx = emptyView.findViewById(R.id.tv_empty_text) as TextView
                emptyTx.text = "您还没有优惠券哦~"
                resize(emptyView.findViewById<ImageView>(R.id.ivImg), dp2px(89), dp2px(61))
                emptyView.findViewById<ImageView>(R.id.ivImg).load(R.mipmap.bg_coupon_empty)

                emptyView.findViewById<TextView>(R.id.tvBottomText).apply {
                    visibility = View.VISIBLE
                    text = "没有更多优惠券了 | 查看已失效优惠券 "
                    val textArrow = this@CouponFragment.resources.getDrawable(R.mipmap.ic_arrows_right_4)
                    val textArrowWidth = dp2px(4)
                    val textArrowHeight = dp2px(7)
                    // setCompoundDrawables draws the drawable at the bounds already set on it, so
                    // the arrow is sized here to 4×7 dp.
                    textArrow.setBounds(0, 0, textArrowWidth, textArrowHeight)
                    this.setCompoundDrawables(null, null, textArrow, null)
                    click {
                        activity?.let { act ->
                            act.startActivity(Intent(act, CouponInvalidActivity::class.java).putExtras())
                        }
                    }
                }

                mAdapter.setEmptyView(emptyView)
            }


            // Replaces the whole list, so each refresh shows only the latest items and never
            // appends to them.
            mAdapter.setNewInstance(it?.items)

                // The observer runs on every emission; this check keeps the footer from being
                // added more than once.
                if (!mAdapter.hasFooterLayout()) {
                    TextView(mActivity).run {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        gravity = Gravity.CENTER_HORIZONTAL
                        // Leaves 26 dp of space above the footer text and 30 dp below it.
                        setPadding(0, dp2px(26), 0, dp2px(30))
                        text = "没有更多优惠券了 | 查看已失效优惠券 >"
                        setTextColor(this@CouponFragment.resources.getColor(R.color.common_text_second_color))
                        click {
                            activity?.let { act ->
                                act.startActivity(Intent(act, CouponInvalidActivity::class.java).putExtras())
                            }
                        }
                        mAdapter.addFooterView(this)
                    }
                }
        }
    }

}
