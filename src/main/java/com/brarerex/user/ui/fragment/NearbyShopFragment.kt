/*
 * Shows a paged list of nearby shops for a type read from the fragment arguments, loaded through
 * the view model with fixed coordinates. Pull-to-refresh resets the page to 1, load-more asks for
 * the current page, and type "10" uses the shower call instead of the general one. The nearbyShop
 * observer replaces or appends items, moves the page forward only after a full page, and ends
 * paging with a footer. Shower reservation clicks save a position and ask the view model whether
 * to pop up; the popup observer reads that position back, checks gender and opens one of two
 * shower screens.
 */
package com.brarerex.user.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarerex.user.R
import com.brarerex.user.adapter.NearbyShopAdapter
import com.brarerex.user.base.DbFragment
import com.brarerex.user.databinding.FragmentNearbyShopBinding
import com.brarerex.user.entity.home.ShopItem
import com.brarerex.user.extensions.toast
import com.brarerex.user.ui.activity.appointment.ShowerListAct
import com.brarerex.user.ui.activity.appointment.ShowerPwdAct
import com.brarerex.user.ui.activity.home.ShopDetailsActivity
import com.brarerex.user.ui.activity.scan.wash.WashReserveAct
import com.brarerex.user.viewmodel.home.NearbyShopViewModel
import me.brarerex.jetpackmvvm.util.putExtras

class NearbyShopFragment : DbFragment<NearbyShopViewModel, FragmentNearbyShopBinding>() {

    /**
     * Set only by the shower child click and read by the shouldPopupLiveData observer, so it must
     * still index the adapter's current data when that result arrives.
     */
    private var selPosition: Int = 0
    /**
     * Number of the next page to request; the nearbyShop observer increments it only after
     * receiving a full page.
     */
    private var page: Int = 1
    private var pageSize: Int = 10
    /**
     * The adapter is built with type on first use, so arguments must be in place before initView
     * touches it.
     */
    private val mAdapter: NearbyShopAdapter by lazy { NearbyShopAdapter(type) }
    override fun layoutId(): Int = R.layout.fragment_nearby_shop

    /**
     * Sent as strings with every list request; public so a caller can change them before the next
     * refresh.
     */
    var longitude: String = "116.397755" //经度
    var latitude: String = "39.903179" //纬度

    //类型，取自参数 "type"，缺省为 "0"
    private val type by lazy(LazyThreadSafetyMode.NONE) { (arguments?.get("type") as? String) ?: "0" }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rvShop.layoutManager = LinearLayoutManager(mActivity)
        mBinding.rvShop.adapter = mAdapter
        val view = layoutInflater.inflate(R.layout.view_empty_layout, null)
        view.findViewById<TextView>(R.id.tvHint).text = "暂无数据"
        view.findViewById<ImageView>(R.id.ivImg).setImageResource(R.mipmap.ic_emply)
        mAdapter.setEmptyView(view)

        // Refresh always restarts from page 1, which makes the observer replace the list instead
        // of appending.
        mBinding.refresh.setOnRefreshListener {
            page = 1
            if (type == "10") {
                mViewModel.getNearbyShopForShower(
                    longitude,
                    latitude,
                    type,
                    page.toString(),
                    pageSize.toString()
                )
            } else {
                // The non-shower call passes the extra "-1" and false arguments on both refresh
                // and load-more.
                mViewModel.getNearbyShop(
                    longitude,
                    latitude,
                    type,
                    page.toString(),
                    pageSize.toString(),
                    "-1",
                    false
                )
            }
        }
        // The page is not incremented here: the observer already advanced it after the previous
        // full page.
        mBinding.refresh.setOnLoadMoreListener {
            if (type == "10") {
                mViewModel.getNearbyShopForShower(
                    longitude,
                    latitude,
                    type,
                    page.toString(),
                    pageSize.toString()
                )
            } else {
                mViewModel.getNearbyShop(
                    longitude,
                    latitude,
                    type,
                    page.toString(),
                    pageSize.toString(),
                    "-1",
                    false
                )
            }
        }

        mAdapter.setOnItemClickListener { adapter, _, position ->
            //跳转到店铺详情
            var shopId: String = ""
            // Shower items identify the shop by shopId, all other types by id.
            if (type == "10") {
                shopId = (adapter.data[position] as ShopItem).shopId
            } else {
                shopId = (adapter.data[position] as ShopItem).id
            }
            val positionId = (adapter.data[position] as ShopItem).positionId
            activity?.run {
                startActivity(
                    Intent(this, ShopDetailsActivity::class.java).putExtras(
                        "shopId" to shopId,
                        "type" to type,
                        "positionId" to positionId
                    )
                )
            }
        }

        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            //跳转到预约页
            when (type) {
                "10" -> { //淋浴
                    // The popup decision comes back asynchronously through shouldPopupLiveData, so
                    // the clicked position is kept for that observer.
                    selPosition = position
                    mViewModel.shouldPopup()
                }
                "1", "7", "001" -> { //跳转到预约界面
                    activity?.run {
                        startActivity(
                            Intent(this, WashReserveAct::class.java).putExtras(
                                "shopId" to mAdapter.data[position].id,
                                "type" to type
                            )
                        )
                    }
                }
                else -> {

                }
            }
        }
    }

    override fun initData() {
        // autoRefresh fires the refresh listener, so the first load takes the page 1 path.
        mBinding.refresh.autoRefresh()

    }

    override fun createObserver() {
        mViewModel.nearbyShop.observe(viewLifecycleOwner) {
            mBinding.refresh.finishRefresh()
            mBinding.refresh.finishLoadMore()
            // A zero total on a later page returns right after the spinners stop, so the list, the
            // page counter and the load-more state all stay as they were. On page 1 it replaces
            // the list so the empty view shows.
            if (it.total == 0 && page != 1) return@observe
            // A new first page also re-enables load-more and removes the footer added when the
            // previous list ran out.
            if (page == 1) {
                mAdapter.setNewInstance(it.items)
                mBinding.refresh.setEnableLoadMore(true)
                mAdapter.removeAllFooterView()
            } else {
                mAdapter.addData(it.items)
            }
            // With pageSize 10, a 10-item response moves page from 1 to 2; a 7-item response
            // disables load-more and shows the footer.
            if (it.items.size >= pageSize) { //如果不够一页,显示没有更多数据
                page++
            } else {
                mBinding.refresh.setEnableLoadMore(false)
                // Load-more responses that arrive short more than once would otherwise stack
                // several footers.
                if (mAdapter.hasFooterLayout().not()) {
                    val footerView = mActivity.layoutInflater.inflate(
                        R.layout.view_adapter_footer,
                        null
                    )
                    mAdapter.addFooterView(footerView)
                }
            }
        }

        mViewModel.shouldPopupLiveData.observe(viewLifecycleOwner) {
            val item = mAdapter.data[selPosition]
            // A sexAllow of 2 skips the gender check; any other value must equal the user's gender
            // to continue.
            if (item.sexAllow != 2 && it.gender != item.sexAllow) {
                toast("不可预约性别不同的浴室")
            } else { //要不要密码开门？
                // Both targets get the same shopId, positionId and positionName extras; only the
                // destination screen differs.
                if (it.shouldPopup) {//要弹窗，弹到密码开门页面
                    activity?.run {
                        startActivity(
                            Intent(this, ShowerPwdAct::class.java).putExtras(
                                "shopId" to item.shopId,
                                "positionId" to item.positionId,
                                "positionName" to item.positionName
                            )
                        )
                    }
                } else {
                    //不弹窗，跳列表页
                    activity?.run {
                        startActivity(
                            Intent(this, ShowerListAct::class.java).putExtras(
                                "shopId" to item.shopId,
                                "positionId" to item.positionId,
                                "positionName" to item.positionName
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Replaces the list without touching page, load-more state or the footer, so a later load-more
     * continues from the old page count.
     */
    fun setNewData(data: MutableList<ShopItem>) {
        mAdapter.setNewInstance(data)
    }
}
