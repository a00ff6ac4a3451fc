/*
 * Shows orders in a paged pull-to-refresh list, fetched from the view model for a window running
 * from a fixed start date to an end time. A refresh resets the page to 1 and moves the end time to
 * now, while load-more reuses both with the current page. The list observer replaces or appends
 * rows, advances the page only after a full page arrives, and otherwise turns off load-more and
 * adds one footer. Tapping a row opens its detail screen; a child click asks for confirmation,
 * then deletes the order and removes the row when the delete result is true.
 */
package com.brarerex.user.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarerex.user.R
import com.brarerex.user.adapter.HzOrderListAdapter
import com.brarerex.user.base.DbFragment
import com.brarerex.user.databinding.FragmentOrderBinding
import com.brarerex.user.entity.HzOrderBean
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.showVerifyDialog
import com.brarerex.user.ui.activity.order.HzOrderDetailAct
import com.brarerex.user.util.DateUtils
import com.brarerex.user.viewmodel.my.MyOrderViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

class HzOrderFragment : DbFragment<MyOrderViewModel, FragmentOrderBinding>() {
    /**
     * The next page to request: 1 marks a fresh load, and only the list observer advances it.
     */
    private var page: Int = 1
    /**
     * Also the threshold for the last page: a response with fewer items than this stops load-more.
     */
    private var pageSize: Int = 20
    private lateinit var beginTime: String
    private var endTime: String = ""
    val mAdapter = HzOrderListAdapter()
    var hiddenItem = 0
    override fun layoutId(): Int {
        return R.layout.fragment_order
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Set once per view creation; later refreshes keep this start time.
        beginTime = DateUtils.getPastDate(183)
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        endTime = sdf.format(Calendar.getInstance().time)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.refresh.setOnRefreshListener {
            page = 1
            // Only a refresh moves the end time, so load-more requests share the window of the
            // refresh that began the sequence.
            endTime = sdf.format(Calendar.getInstance().time)
            mViewModel.getHzOrderList(
                beginTime = beginTime, endTime = endTime,
                page = page.toString(), pageSize = pageSize.toString()
            )
        }
        mBinding.refresh.setOnLoadMoreListener {
            // Sends the page the observer already advanced after the previous full response.
            mViewModel.getHzOrderList(
                beginTime = beginTime, endTime = endTime,
                page = page.toString(), pageSize = pageSize.toString()
            )
        }
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            mActivity.showVerifyDialog(
                title = "删除订单",
                content = "您确定删除订单么？",
                contentGravity = Gravity.CENTER_HORIZONTAL,
                btn1 = "暂不",
                btn2 = "是的",
                btn1Color = ContextCompat.getColor(
                    mActivity,
                    R.color.common_button_submit_color
                ),
                btn2Color = ContextCompat.getColor(
                    mActivity,
                    R.color.common_button_submit_color
                ),
                titleBold = true
            ) { isConfirm ->
                if (isConfirm) {
                    val item: HzOrderBean = adapter.data[position] as HzOrderBean
                    hiddenItem = position
                    // Each confirmed delete adds a new observer, bound to this fragment, on the
                    // returned LiveData.
                    val hzOrderDelete = mViewModel.hzOrderDelete(item.orderNo)
                    hzOrderDelete.observe(this) {
                        if (it == true) {
                            // Uses the position captured at click time, and removes the row only
                            // on true, so a null or false result leaves it in place.
                            mAdapter.removeAt(position)
                        }
                    }
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item: HzOrderBean = adapter.data[position] as HzOrderBean
            HzOrderDetailAct.startAction(mActivity, item.orderNo)
        }
    }

    override fun initData() {
        mBinding.refresh.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.hzOrderListData.observe(this) {
            // Both indicators stop before the null check, so a null result still ends the loading
            // state.
            mBinding.refresh.finishRefresh()
            mBinding.refresh.finishLoadMore()
            if (it == null) return@observe
            // Page 1 means this answers a refresh: the rows are replaced, any footer is dropped
            // and load-more is re-enabled.
            if (page == 1) {
                mAdapter.setNewInstance(it.items)
                mAdapter.removeAllFooterView()
                mBinding.refresh.setEnableLoadMore(true)
            } else {
                mAdapter.addData(it.items)
            }
            // With pageSize 20, a response of 20 items makes page 2, while 12 items disables
            // load-more and adds the footer.
            if (it.items.size >= pageSize) {
                page += 1
            } else {
                mBinding.refresh.setEnableLoadMore(false)
                // This guard keeps a single footer when several short pages arrive.
                if (!mAdapter.hasFooterLayout()) {
                    val footerView = layoutInflater.inflate(
                        R.layout.view_adapter_footer,
                        mBinding.recyclerView,
                        false
                    ) as TextView
                    footerView.text = "仅显示最近一年的订单"
                    footerView.setPadding(0, dp2px(6), 0, dp2px(16))
                    mAdapter.addFooterView(footerView)
                }
            }
        }
        // An outside refresh event takes the same path as a pull-to-refresh, resetting to page 1.
        eventViewModel.hzOrderListRefreshEvent.observeInFragment(this) {
            mBinding.refresh.autoRefresh()
        }
    }
}
