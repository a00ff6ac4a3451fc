/*
 * Shows the details of one shop, or of a shower position when the intent's type is 10. It requests
 * the details through the view model, then fills in the name, distance, address, discount badges
 * and a list of machine types. Each machineInfo result starts the ownership query and the
 * type-list query, so those observers run after machineInfo already holds a value. Tapping a row
 * loads or collapses its machine list, and its reserve button opens washer booking or a shower
 * check. A purchase bar switches between promotion types 1 and 4 and starts the matching purchase
 * screen.
 */
package com.brarerex.user.ui.activity.home

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.brarerex.user.R
import com.brarerex.user.adapter.ShopDeviceTypeAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActivityShopDetailsBinding
import com.brarerex.user.entity.UserInfo
import com.brarerex.user.entity.home.ShopTypeBean
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.toFixed
import com.brarerex.user.manager.C
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.ui.activity.MapViewActivity
import com.brarerex.user.ui.activity.appointment.ShowerListAct
import com.brarerex.user.ui.activity.appointment.ShowerPwdAct
import com.brarerex.user.ui.activity.order.TicketBuyActivity
import com.brarerex.user.ui.activity.order.VipBuySkuAct
import com.brarerex.user.ui.activity.scan.wash.WashReserveAct
import com.brarerex.user.viewmodel.home.ShopDetailsViewModel
import me.brarerex.jetpackmvvm.util.putExtras

class ShopDetailsActivity : VDbActivity<ShopDetailsViewModel, ActivityShopDetailsBinding>(),
    OnItemClickListener, OnItemChildClickListener {

    /**
     * Read only as a String extra; a missing or non-String value falls back to "0".
     */
    private val shopId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("shopId") as? String ?: "0" }

    private val positionId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("positionId") as? String ?: "0" }

    /**
     * Sent as a String and parsed here; "10" selects the shower path, and a missing or unparsable
     * value gives 0, the shop path.
     */
    private val type: Int by lazy(LazyThreadSafetyMode.NONE) { (intent?.extras?.get("type") as? String)?.toIntOrNull() ?: 0 }

    /**
     * Taken once when the activity is built; the list queries use this copy, while initData reads
     * the cache again.
     */
    private val userInfo: UserInfo = CacheUtil.getUserInfo()

    //网点名称
    private var positionName = ""

    private var clickPosition = 0
    /**
     * The row waiting for its machine list; the machineList observer finds it by reference, not by
     * clickPosition.
     */
    private var clickBean: ShopTypeBean? = null
    private lateinit var mAdapter: ShopDeviceTypeAdapter

    /**
     * Holds 1 or 4, the promotionType values kept from the ownership data; it picks the hint text
     * and the screen that btnBuy opens.
     */
    private var mPromotionType: Int = 1

    override fun layoutId(): Int = R.layout.activity_shop_details

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = ShopDeviceTypeAdapter()
        // Vertical scrolling is turned off in the layout manager itself, so the list never scrolls
        // on its own.
        mBinding.rvType.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean = false
        }
        mBinding.rvType.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
        // Only taps on btnReserve are passed on to onItemChildClick; other child views fall
        // through to onItemClick.
        mAdapter.addChildClickViewIds(R.id.btnReserve)
        mAdapter.setOnItemChildClickListener(this)
        mBinding.btnNavigation.onTapClick {
            // Does nothing until details have loaded; type 10 passes shopName as the map title,
            // where the header shows orgName.
            mViewModel.machineInfo.value?.let {
                Intent(this, MapViewActivity::class.java).putExtras(
                    "longitude" to it.lng,
                    "latitude" to it.lat,
                    "address" to it.address,
                    "shopName" to if (type == 10) it.shopName else it.orgName
                ).also { intent -> startActivity(intent) }
            }
        }
        mBinding.tvBuyOne.setOnClickListener {
            // This acts as a toggle only when both promotions are shown, that is when tvBuyTwo is
            // visible; tapping it again while already on type 1 changes nothing.
            if (mBinding.tvBuyTwo.isGone) return@setOnClickListener
            if (mPromotionType == 1) return@setOnClickListener
            mPromotionType = 1
            mBinding.tvHint.text =
                "加入尽享${(mViewModel.machineInfo.value!!.vipDiscount * 10).toFixed(1)}折优惠"
            mBinding.clBuyDiscounts.setBackgroundResource(R.mipmap.shop_buy_vip_bg_2)
        }
        mBinding.tvBuyTwo.setOnClickListener {
            if (mPromotionType == 4) return@setOnClickListener
            mPromotionType = 4
            mBinding.tvHint.text = "买小票，享优惠"
            mBinding.clBuyDiscounts.setBackgroundResource(R.mipmap.shop_buy_vip_bg_3)
        }
        mBinding.btnBuy.onTapClick {
            // Type 1 opens the VIP purchase screen and type 4 opens ticket purchase; any other
            // value does nothing.
            if (mPromotionType == 1) {
                VipBuySkuAct.startAction(this, shopId)
            } else if (mPromotionType == 4) {
                Intent(
                    this,
                    TicketBuyActivity::class.java
                ).putExtras("shopId" to shopId).also { intent -> startActivity(intent) }
            }

        }
    }

    /**
     * The shower path is keyed by positionId plus the user id, and the shop path by shopId; both
     * send the cached coordinates.
     */
    override fun initData() {
        if (type == 10) {
            mViewModel.getShowerDetail(
                positionId,
                CacheUtil.getUserInfo().longitude,
                CacheUtil.getUserInfo().latitude,
                userInfo.id
            )
        } else {
            mViewModel.getShopDetails(
                shopId,
                CacheUtil.getUserInfo().longitude,
                CacheUtil.getUserInfo().latitude
            )
        }
    }

    override fun createObserver() {
        // Every emission reruns both follow-up queries, so a repeated details result reloads the
        // purchase bar and the type list.
        mViewModel.machineInfo.observe(this) {
            mViewModel.ownedByUser(shopId)
            if (type == 10) {
                mBinding.tvName.text = it.orgName
                positionName = it.positionName
            } else {
                mBinding.tvName.text = it.shopName
            }
            // Values of 1000 or more are divided by 1000 and labelled km, e.g. 1500 becomes 1.5
            // before toFixed formats it; smaller values keep the m suffix.
            mBinding.tvDistance.text =
                if (it.distance >= 1000) "${(it.distance / 1000).toFixed()}km" else "${it.distance
                    .toFixed()}m"
            mBinding.tvAddress.text = it.address
            // The discount label is hidden only when neither a time discount nor a VIP card
            // applies.
            mBinding.textDiscount.isGone = !it.timeMarket && !it.vipCard
            mBinding.tvTimeDiscount.isVisible = it.timeMarket
            mBinding.rlVipDiscount.isVisible = it.vipCard
            mBinding.tvTimeDiscount.text =
                "限时${(it.timeMarketDiscount.toDouble() * 10).toFixed(1)}折"
            mBinding.tvVipDiscount.text = "会员${(it.vipDiscount.toDouble() * 10).toFixed(1)}折"

            if (type == 10) {
                mViewModel.nearByList(
                    shopId,
                    positionId,
                    userInfo.longitude,
                    userInfo.latitude
                )
            } else {
                mViewModel.getMachineType(shopId, userInfo.longitude, userInfo.latitude)
            }
        }
        mViewModel.ownedByUser.observe(this) { data ->
            val filterData =
                data.filter { it.promotionType == 4 || it.promotionType == 1 }
            when {
                filterData.isEmpty() -> {
                    //无会员折扣或者小票折扣
                    mBinding.clBuyDiscounts.isGone = true
                }
                filterData.size == 1 -> {
                    // With a single promotion, btnBuy must open that promotion's screen, so the
                    // stored type follows it.
                    mPromotionType = filterData[0].promotionType
                    //有会员折扣或者小票折扣
                    mBinding.clBuyDiscounts.isVisible = true
                    mBinding.clBuyDiscounts.setBackgroundResource(R.mipmap.shop_buy_vip_bg_1)
                    mBinding.tvBuyOne.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    mBinding.tvHint.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    if (filterData[0].promotionType == 1) {
                        mBinding.tvBuyOne.text = "店铺VIP会员"
                        mBinding.tvHint.text =
                            "加入尽享${(mViewModel.machineInfo.value!!.vipDiscount * 10).toFixed(1)}折优惠"
                    }
                    if (filterData[0].promotionType == 4) {
                        mBinding.tvBuyOne.text = "通用小票"
                        mBinding.tvHint.text = "买小票，享优惠"
                    }
                }
                // mPromotionType is not set here and keeps its value, which is 1 by default and
                // matches the VIP text shown first.
                filterData.size == 2 -> {
                    //两种都有
                    mBinding.tvBuyTwo.isVisible = true
                    mBinding.clBuyDiscounts.setBackgroundResource(R.mipmap.shop_buy_vip_bg_2)
                    mBinding.tvBuyOne.gravity = Gravity.CENTER
                    mBinding.tvHint.gravity = Gravity.CENTER
                    mBinding.tvBuyOne.text = "店铺VIP会员"
                    mBinding.tvHint.text =
                        "加入尽享${(mViewModel.machineInfo.value!!.vipDiscount * 10).toFixed(1)}折优惠"
                    mBinding.tvBuyTwo.text = "通用小票"
                }
            }
        }
        // Used on the shop path: icons come from C.shopClassifyIcon by machineTypeId. A row is
        // marked not reservable when the shop's isReserve is 0 and its typeList contains the row's
        // parentTypeId.
        mViewModel.machineType.observe(this) { data ->
            data.items.forEach {
                C.shopClassifyIcon[it.machineTypeId]?.let { resId ->
                    it.resId = resId
                }
                mViewModel.machineInfo.value!!.apply {
                    if (typeList != null && isReserve == 0 && typeList!!.contains(it.parentTypeId)) {
                        it.isReserve = 0
                    }
                }
            }
            // setNewInstance swaps the whole list, so any clickBean taken from the old list no
            // longer matches by reference.
            mAdapter.setNewInstance(data.items)
        }
        // Used on the shower path: the same icon mapping applies, but the typeList check alone
        // clears isReserve, with no shop-level isReserve test.
        mViewModel.nearByListLiveData.observe(this) { data ->
            data.forEach {
                C.shopClassifyIcon[it.machineTypeId]?.let { resId ->
                    it.resId = resId
                }
                mViewModel.machineInfo.value!!.apply {
                    if (typeList != null && typeList!!.contains(it.parentTypeId)) {
                        it.isReserve = 0
                    }
                }
            }
            mAdapter.setNewInstance(data)
        }
        mViewModel.machineList.observe(this) {
            // The result goes into the row stored in clickBean, looked up in the current list.
            val bean = clickBean ?: return@observe
            // Matching by reference drops a stale result; if the list was replaced after the tap,
            // indexOfFirst gives -1 and nothing changes.
            val position = mAdapter.data.indexOfFirst { row -> row === bean }
            if (position < 0) return@observe
            // The new items replace the old list on that row, and only that row is redrawn.
            mAdapter.data[position].list.clear()
            mAdapter.data[position].list = it.items
            mAdapter.notifyItemChanged(position)
        }
        mViewModel.shouldPopupLiveData.observe(this) {
            // A shower can be booked only when the returned gender equals the cached user's sex;
            // otherwise a tip is shown.
            if (it.gender == CacheUtil.getUserInfo().sex) {
                // Both targets get positionName, which is set only on the type 10 path of the
                // machineInfo observer.
                if (it.shouldPopup) {
                    //需要弹框输入密码
                    Intent(
                        this,
                        ShowerPwdAct::class.java
                    ).putExtras(
                        "shopId" to shopId,
                        "positionId" to positionId,
                        "positionName" to positionName
                    ).also { intent ->
                        startActivity(intent)
                    }
                } else {
                    Intent(this, ShowerListAct::class.java).putExtras(
                        "shopId" to shopId,
                        "positionId" to positionId,
                        "positionName" to positionName
                    ).also { intent ->
                        startActivity(intent)
                    }
                }
            } else tip("不可预约性别不同的浴室")
        }
    }

    override fun isStatusBarDarkFont(): Boolean = false

    /**
     * Rows with no idle machines ignore taps. An empty row fetches its machines, and the
     * machineList observer fills it in; a filled row collapses by clearing its list.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val shopTypeBean = adapter.data[position] as ShopTypeBean
        if (shopTypeBean.idleCount <= 0) return
        if (shopTypeBean.list.isEmpty()) {
            clickPosition = position
            clickBean = shopTypeBean
            mViewModel.getTypeMachinesList(shopId, shopTypeBean.machineTypeId)
        } else {
            shopTypeBean.list.clear()
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Parent types 1 and 7 open washer booking with the type as a string. Type 10 starts the
     * shouldPopup request, whose result the shouldPopupLiveData observer handles. Any other type
     * does nothing.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val shopTypeBean = adapter.data[position] as ShopTypeBean
        when (shopTypeBean.parentTypeId) {
            1, 7 -> Intent(this, WashReserveAct::class.java).putExtras(
                "shopId" to shopId, "type" to "${shopTypeBean.parentTypeId}"
            )
                .also { startActivity(it) }
            10 -> {
                mViewModel.shouldPopup()
            }
        }
    }
}
