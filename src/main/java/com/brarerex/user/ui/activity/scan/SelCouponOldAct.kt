/*
 * Shows coupons passed in as a JSON string and returns the chosen row's index to the caller as a
 * string. initData parses the JSON into the adapter and preselects the first entry marked used.
 * Item clicks move the single isUsed mark together with checkedItem. Both buttons finish with
 * RESULT_OK, carrying either that index or an empty string.
 */
package com.brarerex.user.ui.activity.scan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.forjrking.image.load
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brarerex.user.R
import com.brarerex.user.adapter.CouponOldSelAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActivityCouponBinding
import com.brarerex.user.entity.scan.PromotionsItem
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.resize
import kotlin.LazyThreadSafetyMode
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 选择优惠券页面
 */
class SelCouponOldAct :
    VDbActivity<BaseViewModel, ActivityCouponBinding>() {

    companion object {
        const val COUPON_REQUEST_CODE = 2
        const val KEY_RESULT = "promotionIndex"
        /**
         * Uses request code 2, so the caller matches COUPON_REQUEST_CODE and reads KEY_RESULT.
         */
        fun startActionForResult(
            act: Activity,
            coupons: String,
        ) {
            val intent = Intent(act, SelCouponOldAct::class.java)
            intent.putExtra("coupons", coupons)
            act.startActivityForResult(intent, COUPON_REQUEST_CODE)
        }
    }


    /**
     * Read once on first access; a missing or non-String coupons extra gives an empty string.
     */
    private val data: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("coupons")
            .let {
                if (it is String) it else ""
            }
    }

    private val mAdapter = CouponOldSelAdapter()

    /**
     * Index of the selected row; it stays 0 when no parsed item is marked used.
     */
    private var checkedItem = 0

    override fun layoutId(): Int {
        return R.layout.activity_coupon
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("选择优惠券")
        mBinding.btnNotUse.setOnClickListener {
            //点击不使用优惠券，将promotionIndex置为“”并关闭页面
            intent.putExtra(KEY_RESULT, "")
            // This result reuses the activity's own launching intent, so the coupons extra is
            // returned along with the empty index.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        mBinding.btnUse.setOnClickListener {
            if (mAdapter.data.isNullOrEmpty()) { //当优惠券列表为空时，相当于不使用优惠券
                intent.putExtra(KEY_RESULT, "")
                setResult(Activity.RESULT_OK, intent)
            } else {
                val intent = Intent()
                // The index is sent as text; picking the third row gives "2".
                intent.putExtra(KEY_RESULT, checkedItem.toString())
                setResult(Activity.RESULT_OK, intent)
            }
            finish()
        }
        mBinding.recycleView.layoutManager = LinearLayoutManager(this)
        mBinding.recycleView.adapter = mAdapter
        // Clears the row at checkedItem before marking the tapped row, so tapping the same row
        // keeps it marked; the full refresh redraws both rows.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.data[checkedItem] as PromotionsItem).isUsed = false
            (adapter.data[position] as PromotionsItem).isUsed = true
            checkedItem = position
            adapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        val couponType = object : TypeToken<List<PromotionsItem>>() {}.type
        // A null or empty result falls through to the empty view below.
        val result: ArrayList<PromotionsItem>? = Gson().fromJson(data, couponType)
        if (!result.isNullOrEmpty()) {
            // The first item marked used wins; flags [false, true, true] give checkedItem 1.
            for (i in 0..result.lastIndex) {
                if (result[i].isUsed) {
                    checkedItem = i
                    break
                }
            }
            mAdapter.setNewInstance(result)
        } else {
            //设置空页面
            val view = layoutInflater.inflate(R.layout.view_empty_layout, null)
            view.findViewById<View>(R.id.ivImg).resize(89.dp2px(), 61.dp2px())
            view.findViewById<ImageView>(R.id.ivImg).load(R.mipmap.bg_coupon_empty)
            view.findViewById<TextView>(R.id.tvHint).text = "暂无可用的优惠券哦~"
            // The empty view is attached only once, and only while the adapter holds no data.
            if (mAdapter.data.isNullOrEmpty() && !mAdapter.hasEmptyView()) {
                mAdapter.setEmptyView(view)
            }
        }
        mBinding.llSelect.visibility = View.VISIBLE
        // The list only scrolls, because pull-to-refresh and load-more are switched off.
        mBinding.refresh.setEnableRefresh(false)
        mBinding.refresh.setEnableLoadMore(false)
        mBinding.refresh.setEnablePureScrollMode(true)
    }

    override fun createObserver() {
    }


}
