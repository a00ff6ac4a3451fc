/*
 * Lets the user pick coupons of one promotion type for an order and hands the edited promotion
 * list back through setResult. The caller passes the item JSON, current order promotions and
 * candidate coupons as intent extras. Taps flip isUsed flags on adapter items and rebuild the
 * shared orderPromotions list; in normal mode each tap also requests an order preview, whose
 * options then replace the list. In afterSel mode selection is single-choice, tracked by curIndex,
 * and the list is refilled from afterUsableCouponData instead of previews. A bloat panel driven by
 * pgVipInfoData either requests a bloat or opens a web popup, and each bloat result refreshes
 * pgVipInfoData and the coupon list.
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
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.brarerex.user.R
import com.brarerex.user.adapter.CouponSelAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActivityCouponBinding
import com.brarerex.user.entity.PreBloatCouponDetail
import com.brarerex.user.entity.scan.OrderPromotion
import com.brarerex.user.entity.scan.PromotionsItem
import com.brarerex.user.enum_.GoodsTypeEnum
import com.brarerex.user.enum_.PromotionTypeEnum
import com.brarerex.user.event.Event
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.resize
import com.brarerex.user.extensions.toast
import com.brarerex.user.manager.C
import com.brarerex.user.ui.view.BloatResultPopup
import com.brarerex.user.ui.view.WebViewPopup
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.viewmodel.OrderPayPreviewVm

import java.util.ArrayList

import kotlin.LazyThreadSafetyMode

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Results go back under KEY_RESULT, the JSON of orderPromotions, and KEY_DETAIL, the JSON of the
 * adapter item at curIndex.
 */
class SelCouponActivity : VDbActivity<OrderPayPreviewVm, ActivityCouponBinding>() {

    /**
     * Each extra falls back to a default when it is absent or of another type, so
     * startActionForResult callers get afterSel false and empty goodsId and shopId.
     */
    private val itemJson: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("itemJson") as? String ?: "" }
    private val orderPromotions: ArrayList<OrderPromotion> by lazy(LazyThreadSafetyMode.NONE) {
        // This list is mutated in place by taps and by both buttons, and it is what gets
        // serialized back; the cast is unchecked, so element types are not verified here.
        intent?.extras?.get("orderPromotions") as? ArrayList<OrderPromotion> ?: arrayListOf()
    }
    private val coupons: ArrayList<PromotionsItem> by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("coupons") as? ArrayList<PromotionsItem> ?: arrayListOf()
    }
    private val afterSel: Boolean by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("afterSel") as? Boolean ?: false }
    /**
     * Both launchers always put categoryCode, defaulting to an empty string, so "00" applies only
     * when the extra is missing.
     */
    private val categoryCode: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("categoryCode") as? String ?: "00" }
    private val goodsId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("goodsId") as? String ?: "" }
    private val shopId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("shopId") as? String ?: "" }

    /**
     * Index of the selected row in adapter data; it is used to uncheck the previous pick in
     * afterSel mode and to choose the KEY_DETAIL item. It stays 0 when nothing is marked used.
     */
    private var curIndex: Int = 0

    /**
     * The promotion type this screen edits; initData overwrites it with the first passed coupon's
     * type, and it decides which entries are stripped and which preview options are shown.
     */
    private var mPromotionType: Int = PromotionTypeEnum.QIE_COUPON.type

    companion object {

        const val KEY_RESULT = "orderPromotionJson"
        const val KEY_DETAIL = "promotionDetail"

        const val COUPON_REQUEST_CODE = 1

        /**
         * Normal-mode launch: afterSel stays false, so taps trigger order previews; the result
         * arrives under COUPON_REQUEST_CODE.
         */
        fun startActionForResult(
            act: Activity,
            itemJson: String,
            orderPromotions: ArrayList<OrderPromotion>,
            coupons: ArrayList<PromotionsItem>,
            categoryCode: String = ""
        ) {
            val it = Intent(act, SelCouponActivity::class.java)
            it.putExtra("itemJson", itemJson)
            it.putParcelableArrayListExtra("orderPromotions", orderPromotions)
            it.putExtra("coupons", coupons)
            it.putExtra("categoryCode", categoryCode)
            act.startActivityForResult(it, COUPON_REQUEST_CODE)
        }

        /**
         * After-selection launch: afterSel true makes taps single-choice with no preview, and
         * shopId and goodsId are read only when a bloat result triggers afterUsableCoupon.
         */
        fun startAfterForResult(
            act: Activity,
            itemJson: String,
            orderPromotions: ArrayList<OrderPromotion>,
            coupons: ArrayList<PromotionsItem>,
            afterSel: Boolean = false,
            categoryCode: String = "",
            goodsId: String = "",
            shopId: String = "",
        ) {
            val it = Intent(act, SelCouponActivity::class.java)
            it.putExtra("itemJson", itemJson)
            it.putParcelableArrayListExtra("orderPromotions", orderPromotions)
            it.putExtra("coupons", coupons)
            it.putExtra("afterSel", afterSel)
            it.putExtra("categoryCode", categoryCode)
            it.putExtra("goodsId", goodsId)
            it.putExtra("shopId", shopId)
            act.startActivityForResult(it, COUPON_REQUEST_CODE)
        }
    }

    private val mAdapter by lazy { CouponSelAdapter() }

    override fun layoutId(): Int {
        return R.layout.activity_coupon
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Refresh and load-more are turned off, so the refresh layout only adds overscroll bounce
        // in pure scroll mode.
        mBinding.refresh.setEnableLoadMore(false)
        mBinding.refresh.setEnableRefresh(false)
        mBinding.refresh.setEnablePureScrollMode(true)
        mBinding.refresh.setEnableOverScrollDrag(true)
        mBinding.refresh.setEnableOverScrollBounce(true)
        mBinding.recycleView.layoutManager = LinearLayoutManager(this)
        mBinding.recycleView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val curItem = adapter.data[position] as PromotionsItem
            if (curItem.isUsed) {
                //已选中 点击就取消选中
                curItem.isUsed = !curItem.isUsed
                adapter.notifyItemChanged(position)
            } else {
                // Moves the check from curIndex to the tapped row and redraws just those two rows;
                // curIndex must be a valid position in the current data.
                if (afterSel) {
                    (adapter.data[curIndex] as PromotionsItem).isUsed = false
                    (adapter.data[position] as PromotionsItem).isUsed = true
                    adapter.notifyItemChanged(curIndex)
                    adapter.notifyItemChanged(position)
                    curIndex = position
                } else {
                    //单选
                    adapter.data.forEach {
                        val item = it as PromotionsItem
                        // Two couponType 4 coupons clear each other only when their first
                        // machineParentTypeIds entries match (null when empty). For example,
                        // tapping a type-4 coupon with ids [7] leaves a checked type-4 coupon with
                        // ids [9] selected; every other item is cleared.
                        if (it.promotionDetail.couponType == 4 && curItem.promotionDetail.couponType == 4) {
                            val itemTypeIds = item.promotionDetail.machineParentTypeIds
                            val tappedTypeIds = curItem.promotionDetail.machineParentTypeIds
                            if (itemTypeIds.getOrNull(0) != tappedTypeIds.getOrNull(0)) {
                                return@forEach
                            }
                        }
                        item.isUsed = false
                    }
                    curItem.isUsed = true
                    adapter.notifyDataSetChanged()
                }
            }
            // Drops every promotion of mPromotionType, then appends one entry per row still marked
            // used, so unchecking removes it and other types survive. A promotionType that does
            // not parse as an integer throws here.
            orderPromotions.removeAll { Integer.parseInt(it.promotionType) == mPromotionType }
            adapter.data.forEach {
                val item = it as PromotionsItem
                if (item.isUsed) {
                    val promotion = OrderPromotion(item.promotionId, item.promotionType.toString(), item.assetId)
                    orderPromotions.add(promotion)
                }
            }
            if (!afterSel) {
                //正常购买时调一下支付预览 获取最新价格
                mViewModel.orderPreview(itemJson, GsonUtils.convertVO2String(orderPromotions), "0", "", true)
            }
        }
        mBinding.btnNotUse.setOnClickListener {
            // "Don't use" clears this type's promotions (in afterSel mode both coupon types) and
            // returns the rest unchanged.
            orderPromotions.removeAll {
                val type = Integer.parseInt(it.promotionType)
                type == mPromotionType || (afterSel && (type == PromotionTypeEnum.MERCHANT_COUPON.type || type == PromotionTypeEnum.QIE_COUPON.type))
            }
            backResult(GsonUtils.convertVO2String(orderPromotions))
        }

        mBinding.btnUse.setOnClickListener {
            // Same removal as the "don't use" button, then every used row is re-added; curIndex
            // ends on the last used row, so KEY_DETAIL matches it.
            orderPromotions.removeAll {
                val type = Integer.parseInt(it.promotionType)
                type == mPromotionType || (afterSel && (type == PromotionTypeEnum.MERCHANT_COUPON.type || type == PromotionTypeEnum.QIE_COUPON.type))
            }
            mAdapter.data.forEachIndexed { index, it ->
                if (it.isUsed) {
                    curIndex = index
                    orderPromotions.add(OrderPromotion(it.promotionId, it.promotionType.toString(), it.assetId))
                }
            }
            backResult(GsonUtils.convertVO2String(orderPromotions))
        }
        mBinding.viewBloat.setOnClickListener {
            //点击我要用券
            if (mViewModel.pgVipInfoData.value!!.status == 1) {
                mViewModel.pgVipInfoData.value!!.penguinVipBloatCouponList.forEach {
                    if (it.status == 1) {
                        //使用第一张可用的膨胀券
                        mViewModel.bloat(categoryCode, it.id)
                        return@setOnClickListener
                    }
                }
            } else {
                showBuyPgVipPopup()
            }
        }
    }

    private var webViewPopup: WebViewPopup? = null

    private fun showBuyPgVipPopup() {
        webViewPopup = WebViewPopup(this, C.POPUP_VIP_RECHARGE + "2&categoryCode=${categoryCode}")
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .isViewMode(true)
            .enableDrag(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                // Re-fetches pgVipInfoData and clears the reference, so a later onMessageEvent
                // dismiss does nothing.
                override fun onDismiss(popupView: BasePopupView) {
                    //弹窗关闭后刷新会员卡信息
                    mViewModel.getVipInfo()
                    webViewPopup = null
                }
            })
            .asCustom(webViewPopup!!)
            .show()
    }

    override fun initData() {
        mViewModel.getVipInfo()
        if (coupons.isNotEmpty()) {
            mBinding.tvUsableHead.visibility = View.VISIBLE
            // curIndex ends on the last passed coupon marked used. If none is marked, or only
            // index 0 is, coupon 0 is checked so the list opens with a selection.
            coupons.forEachIndexed { index, it ->
                if (it.isUsed) curIndex = index
            }
            if (curIndex == 0) {
                coupons[0].isUsed = true
            }
            // Only the first coupon's type is read.
            mPromotionType = coupons[0].promotionType
        }
        // The adapter receives the same list instance, so flag changes on rows also change the
        // passed coupons.
        mAdapter.setNewInstance(coupons)
    }

    override fun createObserver() {
        // Each preview response replaces the list with the options of mPromotionType after
        // dropping unavailable ones, so the previously shown items and their flags are discarded.
        mViewModel.orderPayPreviewData.observe(this) {
            dismissLoading()
            //用最新的支付预览刷新当前类型的券列表
            it.promotions.forEach { pms ->
                if (pms.promotionType == mPromotionType) {
                    //可用券过滤一下
                    pms.options.removeAll { !it.isAvailable }
                    mAdapter.setNewInstance(pms.options)
                }
            }
        }
        mViewModel.pgVipInfoData.observe(this) {
            if (it == null) return@observe
            // num is the bloat coupon count: couponNumber when status is 2, otherwise the number
            // of list entries with status 1, e.g. statuses [1, 0, 1] give 2.
            val num = if (it.status == 2) {
                it.bloatCouponPrivilegeBenefit.couponNumber
            } else {
                it.penguinVipBloatCouponList.fold(0) { acc, couponsVO1 -> acc + if (couponsVO1.status == 1) 1 else 0 }
            }
            // A positive count shows the panel and header; a zero count hides nothing already
            // shown and only installs the empty view once, guarded by hasEmptyView.
            if (num > 0) {
                mBinding.clBloatCoupon.visibility = View.VISIBLE
                mBinding.tvBloatHead.visibility = View.VISIBLE
            } else {
                if (!mAdapter.hasEmptyView()) {
                    val emptyView = layoutInflater.inflate(
                        R.layout.view_empty_layout, mBinding.recycleView, false
                    )
                    emptyView.findViewById<TextView>(R.id.tvHint).text = "您还没有优惠券哦~"
                    val ivImg = emptyView.findViewById<ImageView>(R.id.ivImg)
                    ivImg.resize(dp2px(89), dp2px(61))
                    ivImg.load(R.mipmap.bg_coupon_empty)

                    emptyView.findViewById<TextView>(R.id.tvHint).text = "暂无可用的优惠券哦~"
                    mAdapter.setEmptyView(emptyView)
                }
            }

            if (it.status == 1) {
                mBinding.tvBloatTitle.text = "Brarerex膨胀券"
                mBinding.tvBloatNumber.visibility = View.VISIBLE
                //VIP卡变更状态
                if (!C.pgVip) {
                    C.pgVip = true
                    EventBus.getDefault().post(Event(100022))
                }
            }
            if (it.status == 2) mBinding.tvBloatTitle.text = "Brarerex膨胀券(每月${it.bloatCouponPrivilegeBenefit.couponNumber}张)"
            //匹配当前选中商品的分类code
            val coupon: PreBloatCouponDetail? = it.bloatCouponPrivilegeBenefit.details.firstOrNull { c ->
                c.categoryCode == categoryCode
            }
            coupon?.let { c ->
                bloatNum = c.number
                mBinding.tvBloatNumber.text = "${num}张"
                // tvBloatU is set only for one coupon or fewer, and larger counts keep its
                // existing text. The amount reads "2张5元" for number 2 and amount 5, otherwise just
                // "5元".
                if (bloatNum <= 1) mBinding.tvBloatU.text = "可膨胀为"
                if (c.number > 1) mBinding.tvBloatAmount.text = "${c.number}张${c.amount}元"
                else mBinding.tvBloatAmount.text = "${c.amount}元"

                // Category codes not listed leave tvBloatType unchanged.
                when (categoryCode) {
                    GoodsTypeEnum.WASH_Goods.categoryCode -> mBinding.tvBloatType.text = "洗烘券"
                    GoodsTypeEnum.WATER_Goods.categoryCode -> mBinding.tvBloatType.text = "饮水券"
                    GoodsTypeEnum.SHOWER_Goods.categoryCode -> mBinding.tvBloatType.text = "淋浴券"
                    GoodsTypeEnum.HAIR_Goods.categoryCode -> mBinding.tvBloatType.text = "吹风券"
                    GoodsTypeEnum.DRYER_Goods.categoryCode -> mBinding.tvBloatType.text = "洗烘券"
                    GoodsTypeEnum.SHOE_Goods.categoryCode -> mBinding.tvBloatType.text = "洗烘券"
                }
            }
        }
        mViewModel.bloatResultData.observe(this) {
            //展示膨胀结果
            it?.let { if (it.isNotEmpty()) XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(BloatResultPopup(this, bloatNum, it[0].promotion)).show() }
            EventBus.getDefault().post(Event(100020))

            //更新下会员卡
            mViewModel.getVipInfo()
            //膨胀后更新列表
            if (afterSel)
                mViewModel.afterUsableCoupon(shopId, categoryCode, goodsId)
            else
                mViewModel.orderPreview(itemJson, GsonUtils.convertVO2String(orderPromotions), "0", "", true)
        }
        mViewModel.afterUsableCouponData.observe(this) {
            // A null or empty response keeps the current list.
            if (it == null || it.isEmpty()) return@observe
            curIndex = 0
            val optionList = mutableListOf<PromotionsItem>()
            optionList.clear()
            // Flattens the available options of available MERCHANT_COUPON and QIE_COUPON
            // promotions. A used option sets curIndex to optionList.size before it is added, which
            // is its index if added; e.g. two available options first, then a used one, give
            // curIndex 2.
            it.forEach { promotions ->
                if (promotions.isAvailable && (promotions.promotionType == PromotionTypeEnum.MERCHANT_COUPON.type || promotions.promotionType == PromotionTypeEnum.QIE_COUPON.type))
                    promotions.options.forEach { promotionItem ->
                        if (promotionItem.isUsed) curIndex = optionList.size
                        if (promotionItem.isAvailable) optionList.add(promotionItem)
                    }
            }
            //默认选中第一张
            if (curIndex == 0) {
                optionList.getOrNull(0)?.isUsed = true
            }
            mAdapter.setNewInstance(optionList)
            // The header is only ever made visible here, never hidden.
            if (optionList.isNotEmpty()) mBinding.tvUsableHead.visibility = View.VISIBLE
        }
    }

    /**
     * Coupon number from the matched category detail, passed to BloatResultPopup; 0 until a
     * matching detail arrives.
     */
    private var bloatNum: Int = 0

    private fun backResult(orderPromotionJson: String) {
        // getOrNull avoids a crash when curIndex is outside the current data, e.g. after a list
        // swap; KEY_DETAIL then holds whatever GsonUtils makes of null.
        val couponStr = GsonUtils.convertVO2String(mAdapter.data.getOrNull(curIndex))
        val intent = Intent().apply {
            putExtra(KEY_RESULT, orderPromotionJson)
            putExtra(KEY_DETAIL, couponStr)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun isEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        // Only type 100021 with int 0 is handled: a toast plus dismissing any open web popup,
        // whose onDismiss then refreshes pgVipInfoData.
        when (event.type) {
            100021 -> {
                if (event.int == 0) {
                    toast("支付成功")
                    webViewPopup?.dismiss()
                }
            }
        }
    }
}
