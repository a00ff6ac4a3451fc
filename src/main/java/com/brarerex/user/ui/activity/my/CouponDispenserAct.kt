/*
 * Lets the user pick one promotion from a list of DispenserOption entries passed as a serialized
 * "data" extra, with the first entry preselected. It returns an int "coupon" result: the chosen
 * position, or -1 when the user declines.
 */
package com.brarerex.user.ui.activity.my

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarerex.user.R
import com.brarerex.user.adapter.CouponDispenserAdapter
import com.brarerex.user.base.AppActivity
import com.brarerex.user.entity.scan.DispenserOption
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.viewmodel.my.CouponViewModel

/**
 *优惠券选择
 */

class CouponDispenserAct : AppActivity<CouponViewModel>() {
    private val mAdapter = CouponDispenserAdapter()
    private var checkedItem = 0
    override fun layoutId(): Int {
        return R.layout.act_coupon_select
    }
    private lateinit var mData:MutableList<DispenserOption>
    override fun initView(savedInstanceState: Bundle?) {
        mData = intent.getSerializableExtra("data") as MutableList<DispenserOption>
        // Preselects the first entry; an empty list leaves nothing marked while checkedItem stays
        // 0.
        if (mData.isNotEmpty()){
            mData[0].promotionDetail.isSelect = true
        }
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        mAdapter.setNewInstance(mData)
        // Clears the old flag and sets the new one, refreshing only those two rows, so exactly one
        // entry stays marked.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.data[checkedItem] as DispenserOption).promotionDetail.isSelect = false
            adapter.notifyItemChanged(checkedItem)
            (adapter.data[position] as DispenserOption).promotionDetail.isSelect = true
            adapter.notifyItemChanged(position)
            checkedItem = position
        }

        findViewById<AppCompatButton>(R.id.btnNotUse).onTapClick {
            val intent = Intent()
            // -1 means no coupon and cannot be mistaken for a valid index.
            intent.putExtra("coupon",-1)
            setResult(Activity.RESULT_OK,intent)
            finish()
            }
        findViewById<AppCompatButton>(R.id.btnUse).onTapClick {
            val intent = Intent()
            // Returns checkedItem, which is still 0 if the user never tapped a row.
            intent.putExtra("coupon",checkedItem)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    override fun createObserver() {

    }

    override fun initData() {

    }

}
