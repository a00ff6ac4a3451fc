/*
 * Shows a paged order list for one display tag. Pages are fetched through OrderDetailsViewModel
 * and shown by OrderMyAdapter inside a pull-to-refresh layout. Refresh and load-more both request
 * the current page, and the list observer either replaces or appends the adapter data, advancing
 * page only after a full page. Tapping a row opens a detail screen, while the row buttons cancel,
 * pay for or hide an order. Orders with a non-empty combineNo go to the attach variants of those
 * actions. The first onResume starts the initial load.
 */
package com.brarerex.user.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.forjrking.image.load
import com.brarerex.user.R
import com.brarerex.user.adapter.OrderMyAdapter
import com.brarerex.user.base.DbFragment
import com.brarerex.user.databinding.FragmentOrderBinding
import com.brarerex.user.entity.my.OrderItemBean
import com.brarerex.user.entity.my.TradeOrderItem
import com.brarerex.user.enum_.ParentTypeEnum
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.resize
import com.brarerex.user.extensions.showVerifyDialog
import com.brarerex.user.ui.activity.order.AttachOrderDetailAct
import com.brarerex.user.ui.activity.order.NotPayOrderNewAct
import com.brarerex.user.ui.activity.order.OrderDetailsAct
import com.brarerex.user.ui.activity.pay.PayAct
import com.brarerex.user.util.DateUtils
import com.brarerex.user.viewmodel.my.OrderDetailsViewModel
import java.math.BigDecimal
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class OrderFragment : DbFragment<OrderDetailsViewModel, FragmentOrderBinding>() {

    /**
     * Read once from arguments. A missing bundle, a missing key or a non-String value all fall
     * back to "0", which is sent as the tag on every list request.
     */
    private val displayTag by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.let { it["displayTag"] as? String ?: "0" } ?: "0"
    }
    /**
     * Next page to request. It is reset to 1 on pull-to-refresh and incremented by the list
     * observer only after a page of at least pageSize items arrives.
     */
    private var page = 1
    private var pageSize = 40
    /**
     * Adapter position of the row whose hide request is pending. It is set in the delete dialog
     * callback and read when orderHiddenData emits.
     */
    var hiddenItem = 0
    private val mAdapter = OrderMyAdapter()

    /**
     * 支付loading显示时长
     */
    private val PAY_WAITING: Long = 30000
    override fun layoutId(): Int = R.layout.fragment_order
    /**
     * isAttach, payPrice, orderNo, orderId and orderCreateTime are written by the pay button
     * handler just before PayAct is started.
     */
    private var isAttach = false
    private var payPrice = "0.0"
    private var orderNo = ""
    private var orderId = ""
    /**
     * Makes onResume trigger the automatic refresh only on the first resume, not every time the
     * fragment comes back to the foreground.
     */
    private var firstLoad = true
    private var orderCreateTime = 0L
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerView.adapter = mAdapter

        // Placeholder empty view shown until the first response arrives. The list observer
        // replaces it when a page comes back empty.
        val view = layoutInflater.inflate(R.layout.view_empty_layout, null)
        view.findViewById<TextView>(R.id.tvHint).text = "暂无数据"
        view.findViewById<ImageView>(R.id.ivImg).setImageResource(R.mipmap.ic_emply)
        mAdapter.setEmptyView(view)

        mBinding.refresh.setOnRefreshListener {
            page = 1
            mViewModel.getOrderList(page.toString(), pageSize.toString(), displayTag)
        }
        // Load-more reuses page as it stands, because the observer already advanced it after the
        // previous full page.
        mBinding.refresh.setOnLoadMoreListener {
            mViewModel.getOrderList(page.toString(), pageSize.toString(), displayTag)
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as OrderItemBean
            // Wash-type orders that belong to a combined group open the combined detail screen
            // keyed by combineNo. All other orders open the single-order detail.
            if (item.parentTypeId == ParentTypeEnum.WASH.typeId && item.combineNo.isNotEmpty()) {
                AttachOrderDetailAct.actionStart(mActivity, item.id, item.combineNo)
            } else {
                OrderDetailsAct.startAction(mActivity, item.id)
            }


        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as OrderItemBean
            when (view.id) {
                R.id.btnCancel -> {
                    // A standalone order is cancelled by id, and a combined order is cancelled as
                    // a whole by its combineNo.
                    if (item.combineNo.isEmpty()) {
                        mViewModel.orderCancel(item.id)
                    } else {
                        mViewModel.attachOrderCancel(item.combineNo)
                    }
                }

                R.id.btnPay -> {
                    //点击支付
                    //判断order_type=3才是新版支付
                    if (item.orderType == 3) {
                        // Orders with orderType 3 go to the newer unpaid-order screen and skip the
                        // PayAct flow below.
                        NotPayOrderNewAct.actionStart(mActivity, item.id,false,item.shopId)
                        return@setOnItemChildClickListener
                    }
                    if (item.combineNo.isEmpty()) {
                        //非联单

                        isAttach = false
                        orderNo = item.orderNo
                        payPrice = item.payPrice
                    } else {
                        //联单
                        //联单订单
                        isAttach = true
                        orderNo = item.combineNo
                        // A combined order is paid as one amount. Each trade item's realPrice
                        // string is parsed with BigDecimal and summed, so "12.50" and "7.5" give
                        // "20.00". A realPrice that is not a decimal number makes the BigDecimal
                        // constructor throw.
                        var tempPrice = BigDecimal("0")
                        item.tradeOrderItem.forEach {
                            val int = it.realPrice
                            tempPrice = tempPrice + BigDecimal(int)
                        }
                        payPrice = tempPrice.toString()
                    }

                    // createTime is parsed with the pattern yyyy-MM-dd HH:mm:ss into a long
                    // timestamp.
                    orderCreateTime = DateUtils.strToLong(item.createTime, "yyyy-MM-dd HH:mm:ss")
                    // The goodsId passed to PayAct comes from the first trade item, or from a
                    // default TradeOrderItem when the order has none.
                    orderId = item.id

                    //启动支付界面
                    PayAct.start(
                        mActivity,
                        item.shopId,
                        item.tradeOrderItem.getOrElse(0) { TradeOrderItem() }.goodsId,
                        orderId,
                        orderNo,
                        isAttach,
                        PAY_WAITING,
                        payPrice
                    )
                }

                R.id.ivDel -> {
                    mActivity.showVerifyDialog(
                        title = "删除订单",
                        content = "您确定删除订单么？",
                        btn1 = "是的",
                        btn2 = "暂不",
                        btn1Color = ContextCompat.getColor(mActivity, R.color.text_color)
                    ) {
                        // The callback acts only when it receives false. Even then the row stays
                        // in the adapter until orderHiddenData confirms the hide.
                        if (!it) {
                            hiddenItem = position
                            if (item.combineNo.isEmpty()) {
                                mViewModel.orderHidden(item.id)
                            } else {
                                mViewModel.attachOrderHidden(item.combineNo)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
    }

    override fun createObserver() {
        mViewModel.orderHiddenData.observe(this) {
            // Removes the row recorded in hiddenItem when the delete dialog was confirmed.
            mAdapter.removeAt(hiddenItem)
        }
        mViewModel.orderCancelData.observe(this) {
            // After a cancel, the whole list is reloaded through the refresh listener, which
            // resets page to 1.
            mBinding.refresh.autoRefresh()
        }

        mViewModel.orderListData.observe(this) { listData ->
            mBinding.refresh.finishRefresh()
            mBinding.refresh.finishLoadMore()

            // A null response, or an empty first page, shows the "no orders" empty view and clears
            // the data. An empty later page takes the else branch and appends nothing.
            if (listData == null || (page == 1 && listData.items.isEmpty())) {
                val emptyView = layoutInflater.inflate(R.layout.view_empty_layout, null)
                emptyView.findViewById<TextView>(R.id.tvHint).text = "您还没有订单哦~"
                val ivImg = emptyView.findViewById<ImageView>(R.id.ivImg)

                ivImg.resize(dp2px(61), dp2px(89))
                emptyView.findViewById<ImageView>(R.id.ivImg).load(R.mipmap.ic_emply)
                mAdapter.setEmptyView(emptyView)
                mAdapter.setNewInstance(null)
            } else {
                //将订单拆分到两组里
                val single = arrayListOf<OrderItemBean>()
                val group = arrayListOf<OrderItemBean>()
                // An item goes to group only when it has a combineNo, at least one trade item, and
                // a first item whose goodsCategory parses to an integer above 10. For example,
                // category "12" with a combineNo is grouped, while category "3" stays single.
                for (index in listData.items.indices) {
                    val bean = listData.items[index]
                    if (!(bean.combineNo.isNotEmpty() && bean.tradeOrderItem.isNotEmpty() && bean.tradeOrderItem[0].goodsCategory.toInt() > 10)) {
                        single.add(bean)
                    } else {
                        //联单订单
                        group.add(bean)
                    }
                }

                // The trade items of each grouped order are appended to every single order with
                // the same combineNo. Only single reaches the adapter, so grouped orders are never
                // shown as rows of their own.
                group.forEach {
                    single.forEach { child ->
                        if (single.isNotEmpty()) {
                            if (child.combineNo == it.combineNo) child.tradeOrderItem.addAll(it.tradeOrderItem)
                        }
                    }
                }



                // The first page replaces the data, drops the end-of-list footer and turns
                // load-more back on.
                if (page == 1) {
                    mAdapter.removeAllFooterView()
                    mBinding.refresh.setEnableLoadMore(true)
                    mAdapter.setNewInstance(single.toMutableList())
                }
                if (page > 1) {
                    mAdapter.addData(single)
                }
                // The count uses listData.items before splitting, so grouped items count toward a
                // full page. With pageSize 40, a page of 40 advances page. A page of 39 disables
                // load-more and adds the footer once, which hasFooterLayout guards.
                if (listData.items.size >= pageSize) {
                    page++
                } else {
                    mBinding.refresh.setEnableLoadMore(false)
                    if (!mAdapter.hasFooterLayout()) {
                        val view =
                            layoutInflater.inflate(
                                R.layout.view_adapter_footer,
                                mBinding.recyclerView,
                                false
                            ) as TextView
                        view.text = "仅显示最近一年的订单"
                        view.setPadding(0, dp2px(6), 0, dp2px(16))
                        mAdapter.addFooterView(view)
                    }
                }
            }
        }

        // A refresh event posted elsewhere through eventViewModel reloads this list from page 1.
        eventViewModel.orderListRefreshEvent.observeInFragment(this, Observer {
            mBinding.refresh.autoRefresh()
        })
    }

    override fun onResume() {
        super.onResume()
        if (firstLoad) {
            mBinding.refresh.autoRefresh()
            firstLoad = false
        }
    }

    /**
     * Public entry point that lets a host screen trigger the same pull-to-refresh reload.
     */
    fun onRefresh() {
        mBinding.refresh.autoRefresh()
    }
}
