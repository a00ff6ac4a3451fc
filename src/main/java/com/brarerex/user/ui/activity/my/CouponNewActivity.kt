/*
 * Shows a coupon list in one of two modes, chosen by the "isSelect" extra. In select mode the list
 * is parsed from the JSON string in the "coupon" extra, one row is marked as chosen, and its index
 * is returned as the activity result. Otherwise the view model fetches the list. Pull-to-refresh
 * drives both paths, and the couponList observer fills the adapter, adding either an empty view or
 * a footer that opens CouponInvalidActivity.
 */
package com.brarerex.user.ui.activity.my

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.forjrking.image.load
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brarerex.user.R
import com.brarerex.user.adapter.CouponNewAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActivityCouponBinding
import com.brarerex.user.entity.ItemsList
import com.brarerex.user.entity.my.CouponBean
import com.brarerex.user.extensions.click
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.resize
import com.brarerex.user.viewmodel.my.CouponViewModel
import kotlin.LazyThreadSafetyMode.NONE

class CouponNewActivity : VDbActivity<CouponViewModel, ActivityCouponBinding>() {

    private lateinit var mAdapter: CouponNewAdapter
    /**
     * Starts at 0, so the first coupon is preselected. The click handler assumes it is always a
     * valid index into mAdapter.data.
     */
    private var checkedItem = 0 //选中的优惠券位置
    /**
     * Uses the "coupon" extra only when it is a String; a missing extra or one of another type
     * falls back to "".
     */
    private val data by lazy(NONE) {
        intent?.extras?.get("coupon")?.run {
            this as? String
        } ?: ""
    }

    private val isSelect: Boolean by lazy(NONE) {
        intent?.extras?.get("isSelect")?.run {
            this as? Boolean
        } ?: false
    }

    override fun layoutId(): Int {
        return R.layout.activity_coupon
    }

    private var page = 1

    private var pageSize = 10

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
        // In select mode the list is parsed from data instead of fetched, and written straight
        // into couponList so one observer serves both modes. Select mode then turns off refresh
        // and load-more, so the initial autoRefresh is the only pass through this path.
        mBinding.refresh.setOnRefreshListener {
            page = 1
            if (isSelect) {
                val type = object : TypeToken<List<CouponBean?>?>() {}.type
                val coupons: ArrayList<CouponBean> = Gson().fromJson(data, type)
                if (coupons.isNotEmpty()) {
                    // On the first pass checkedItem is 0, so with three coupons only index 0 is
                    // flagged as selected.
                    coupons[this.checkedItem].isSelect = true
                }
                mViewModel.couponList.value = ItemsList<CouponBean>(coupons.size, coupons)
            } else {
                mViewModel.getCouponList_2()
            }
            if (isSelect) {
                mBinding.llSelect.visibility = View.VISIBLE
                mBinding.refresh.setEnableRefresh(false)
                mBinding.refresh.setEnableLoadMore(false)
                mBinding.refresh.setEnablePureScrollMode(true)
            } else {
                mBinding.llSelect.visibility = View.GONE
            }
        }
        // Load-more fetches nothing; it only closes the footer after 1000 ms.
        mBinding.refresh.setOnLoadMoreListener {
            mBinding.refresh.finishLoadMore(1000)
        }
        // In select mode the flag moves from the old row to the tapped row, and the whole list is
        // redrawn. For example, if row 0 was chosen and row 2 is tapped, row 0 is cleared, row 2
        // is set, and checkedItem becomes 2.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (isSelect) {
                (mAdapter.data[checkedItem]).isSelect = false
                mAdapter.data[position].isSelect = true
                this@CouponNewActivity.checkedItem = position
                mAdapter.notifyDataSetChanged()
            }
        }
        mBinding.btnNotUse.setOnClickListener {
            intent.putExtra("coupon", "")
            setResult(RESULT_OK, intent)
            finish()
        }
        mBinding.btnUse.setOnClickListener {
            if (mAdapter.data.isNullOrEmpty()) {
                intent.putExtra("coupon", "")
                setResult(RESULT_OK, intent)
            } else {
                // This new Intent hides the activity's intent. The result holds the chosen
                // position as a string, for example "2", not the coupon data.
                val intent = Intent()
                intent.putExtra("coupon", checkedItem.toString())
                setResult(RESULT_OK, intent)
            }
            finish()
        }
    }

    override fun initData() {
        // Runs the same refresh listener that a user pull would run, so both modes load through
        // one path.
        mBinding.refresh.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.couponList.observe(this, {
            mBinding.refresh.finishRefresh()

            // A null list or a total of 0 gets the empty view. In select mode the hint text
            // changes and the bottom link text is cleared.
            if (null == it || it.total <= 0) {
                val emptyView = layoutInflater.inflate(R.layout.view_empty_layout, null)
                emptyView.findViewById<TextView>(R.id.tvHint).text =
                    "您还没有优惠券哦~"
                emptyView.findViewById<ImageView>(R.id.ivImg).resize(89.dp2px(), 61.dp2px())
                emptyView.findViewById<ImageView>(R.id.ivImg)
                    .load(R.mipmap.bg_coupon_empty) // 89 * 61

                val bottom = emptyView.findViewById<TextView>(R.id.tvBottomText)
                bottom.text = "没有更多优惠券了 | 查看已失效优惠券 "
               val rightDrawable =resources.getDrawable(R.mipmap.ic_arrows_right_4)
                // setCompoundDrawables draws nothing without explicit bounds, so the arrow is
                // sized to 4×7 dp here.
                rightDrawable.setBounds(0,0,4.dp2px(),7.dp2px())
                bottom.setCompoundDrawables(null,null, rightDrawable,null)

                bottom.click {
                    startActivity(Intent(this,CouponInvalidActivity::class.java))
                }
                if (isSelect) {
                    emptyView.findViewById<TextView>(R.id.tvHint).text =
                        "暂无可用的优惠券哦~"
                    emptyView.findViewById<TextView>(R.id.tvBottomText).text =
                        ""
                }
                mAdapter.setEmptyView(emptyView)
            }
            mAdapter.setNewInstance(it?.items)
            // The footer check stops repeated refreshes from adding more footers; select mode
            // never gets a footer.
            if (!mAdapter.hasFooterLayout() && !isSelect) {
                val footerText = TextView(this)
                val layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                footerText.layoutParams = layoutParams
                footerText.gravity = Gravity.CENTER_HORIZONTAL
                footerText.setPadding(0, 26.dp2px(), 0, 30.dp2px())
                footerText.text =
                    "没有更多优惠券了 | 查看已失效优惠券 >"
                footerText.setTextColor(resources.getColor(R.color.common_text_second_color))
                footerText.click {
                    startActivity(Intent(this,CouponInvalidActivity::class.java))
                }
                mAdapter.addFooterView(footerText)
            }
        })
    }

    private fun initAdapter() {
        mAdapter = CouponNewAdapter(isSelect)
        //线性布局
        mBinding.recycleView.layoutManager = LinearLayoutManager(this)
        mBinding.recycleView.adapter = mAdapter
    }
}
