/*
 * Lists reservable types for a shop and opens WashReserveSkuAct for the one tapped. With type
 * "001" it makes two chained requests, wash models and then machine models, tags each item with a
 * parent type id and shows both in one list. Any other type makes a single machine request. The
 * shared data list collects results from both observers before it is handed to the adapter.
 */
package com.brarerex.user.ui.activity.scan.wash

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarerex.user.R
import com.brarerex.user.adapter.WashReserveAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActRefreshRecyclerBinding
import com.brarerex.user.entity.home.ShopTypeBean
import com.brarerex.user.viewmodel.ReserveViewModel

class WashReserveAct : VDbActivity<ReserveViewModel, ActRefreshRecyclerBinding>() {
    private val shopId by lazy {
        intent?.extras?.get("shopId")
            ?.let { it as? String } ?: ""
    }
    private val type by lazy {
        intent?.extras?.get("type")
            ?.let { it as? String } ?: ""
    }

    override fun layoutId(): Int = R.layout.act_refresh_recycler

    private val mAdapter = WashReserveAdapter()
    private val data = mutableListOf<ShopTypeBean>()

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("选择类型")
        mBinding.run {
            refresh.setEnableLoadMore(false)
            refresh.setEnableRefresh(false)
            refresh.setEnableOverScrollDrag(true)
            recyclerView.layoutManager = LinearLayoutManager(this@WashReserveAct)
            recyclerView.adapter = mAdapter
        }

        // For type "001" the SKU screen gets the item's parentTypeId as text, so a machine item
        // tagged below yields "1". For any other type the screen's own type is passed unchanged.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            with(mAdapter.data[position]){
                WashReserveSkuAct.startAction(
                    this@WashReserveAct,
                    this.machineTypeId,
                    shopId,
                    if (type=="001") "${this.parentTypeId}" else type
                )
            }
        }
    }

    override fun initData() {
        // For type "001" the wash models (parent type 7) are loaded first, then the machine models (parent type 1)
        if (type=="001"){
            mViewModel.washModelList(shopId, "7")
        }else{
            mViewModel.machineModelList(shopId, type)
        }
    }

    override fun createObserver() {
        mViewModel.washReserveModelList.observe(this) {
            if (!it.items.isNullOrEmpty()) {
                data.addAll(it.items)
                // Runs over every collected item and replaces only a zero parentTypeId with 7, so
                // ids already set by the server stay.
                data.forEach { bean ->
                    if (bean.parentTypeId ==0){
                        bean.parentTypeId = 7
                    }
                }
            }
            // Requesting machines only after the wash response arrives keeps wash items ahead of
            // machine items in the list.
            mViewModel.machineModelList(shopId, "1")
        }

        mViewModel.machineModelList.observe(this) {
            if (type=="001"){
                if (!it.items.isNullOrEmpty()) {
                    // Every machine item is tagged 1 whatever the server sent, and this is the
                    // value the click handler passes on.
                    it.items.forEach { bean ->
                        bean.parentTypeId = 1
                    }
                }
            }
            data.addAll(it.items)
            mAdapter.setNewInstance(data)

            if ((it.items.isNullOrEmpty())){
                mAdapter.removeEmptyView()

                mAdapter.setEmptyView(layoutInflater.inflate(R.layout.view_empty_layout, null).apply {
                    findViewById<TextView>(R.id.tvHint).text = "暂无数据"
                    findViewById<ImageView>(R.id.ivImg).setImageResource(R.mipmap.empty_vip)
                })
            }
        }
    }
}
