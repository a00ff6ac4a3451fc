/*
 * Shows a list of VIP entries whose loading depends on an isActiveVip flag taken from the fragment
 * arguments. The view model is asked for the list, and the observer hands the result to the
 * adapter. Tapping an entry flips its isSelect flag and redraws only that row. The refresh layout
 * is set to plain scrolling with both pull-to-refresh and load-more turned off.
 */
package com.brarerex.user.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarerex.user.R
import com.brarerex.user.adapter.VipAdapter
import com.brarerex.user.base.AppFragment
import com.brarerex.user.entity.VipBean
import com.brarerex.user.viewmodel.my.VipViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class VipFragment : AppFragment<VipViewModel>() {
    private lateinit var mAdapter: VipAdapter
    private lateinit var refresh: SmartRefreshLayout
    private lateinit var rvShop: RecyclerView
    /**
     * A missing or non-Boolean argument yields false. The same flag is passed to the adapter and
     * sent to the view model as the text "true" or "false".
     */
    private val isActiveVip: Boolean by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("isActiveVip") as? Boolean ?: false }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit refresh and rvShop views are assigned here, and initView and createObserver
        // reference them.
        val view = inflater.inflate(layoutId(), container, false)
        refresh = view.findViewById(R.id.refresh)
        rvShop = view.findViewById(R.id.rvShop)
        return view
    }

    override fun layoutId(): Int {
        return R.layout.fragment_nearby_shop
    }

    override fun initView(savedInstanceState: Bundle?) {
        refresh.setEnableLoadMore(false)
        refresh.setEnableRefresh(false)
        refresh.setEnablePureScrollMode(true)
        mAdapter = VipAdapter(isActiveVip)
        rvShop.layoutManager = LinearLayoutManager(mActivity)
        rvShop.adapter = mAdapter
        // Only the tapped item is toggled and other items keep their state, so several entries can
        // be selected at once.
        mAdapter.setOnItemClickListener { adapter1, view, position ->
            val bean = mAdapter.data[position]
            bean.isSelect = !mAdapter.data[position].isSelect
            mAdapter.notifyItemChanged(position)
        }
        mViewModel.useVipList(isActiveVip.toString())
    }

    override fun createObserver() {
        mViewModel.useVipList.observe(this) {
            // A null or empty result is passed to the adapter unchanged. Otherwise the first item
            // is preselected before the list is set.
            if (it == null || it.items.size <= 0) mAdapter.setNewInstance(it?.items) else {
                it.items[0].isSelect = true
                mAdapter.setNewInstance(it.items)
            }
        }
    }
}
