/*
 * Shows a machine's function packages, lets the user pick one with its price, and then opens the
 * order preview once the shop's popup rules allow it. initData starts the requests, and the
 * observers in createObserver chain them: the function list triggers the shop details fetch, and
 * the shop info builds the adapter from the stored function list. The submit button asks for the
 * popup list again. Its observer either shows a dialog or calls toOrder, which needs a selected
 * item and an already loaded machine detail. selectPosition is the shared state between the list
 * clicks, the popup handling and toOrder.
 */
package com.brarerex.user.ui.activity.scan.dryer

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.base.BaseDialog
import com.brarerex.user.R
import com.brarerex.user.adapter.DryerMachineSkuAdapter
import com.brarerex.user.base.AppActivity
import com.brarerex.user.entity.scan.Function
import com.brarerex.user.extensions.callPhone
import com.brarerex.user.extensions.jumpBypassPassword
import com.brarerex.user.ui.activity.home.ShopDetailsActivity
import com.brarerex.user.viewmodel.DryerMachineViewModel
import kotlinx.android.synthetic.main.act_dryer_sku.*

class DryerMachineSkuAct : AppActivity<DryerMachineViewModel>() {

    // Both extras are required: if a key is missing, the non-null cast throws on first access.
    private val shopId: String by lazy(LazyThreadSafetyMode.NONE) { intent.extras?.get("shopId") as String }
    private val machineId: String by lazy(LazyThreadSafetyMode.NONE) { intent.extras?.get("machineId") as String }
    // One adapter instance is kept for the whole screen and is rebound on every shop info
    // emission.
    private val mAdapter = DryerMachineSkuAdapter(false)
    // -1 means nothing is selected yet; toOrder and the popup observer both test it.
    private var selectPosition = -1
    // Stays empty until the machine detail arrives, so an earlier tap on the shop name dials an
    // empty number.
    private var shopPhone = ""
    override fun layoutId(): Int {
        return R.layout.act_dryer_sku
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Adds strike-through while keeping the other paint flags.
        tvPriceA.paint.flags = tvPriceA.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // The bottom bar stays hidden until the first item is picked.
        flBottom.visibility = View.GONE
        tvShopDetails.setOnClickListener {
            val intent = Intent(this@DryerMachineSkuAct, ShopDetailsActivity::class.java)
            intent.putExtra("shopId", shopId)
            startActivity(intent)
        }

        tvShopName.setOnClickListener {
            callPhone(shopPhone)
        }
        rlSubmit.setOnClickListener {
            // Submitting does not order directly; the popShop observer decides between a dialog
            // and toOrder.
            mViewModel.popShop(shopId)
        }
    }

    // The four requests answer through the observers below, and their arrival order is not fixed
    // here.
    override fun initData() {
        mViewModel.getMyInfo()
        mViewModel.machineDetail(machineId)
        mViewModel.machineFunctionList(machineId)
        // Nothing can be selected at this point, so a toOrder reached from this first response
        // returns at once.
        mViewModel.popShop(shopId)
    }

    override fun createObserver() {
        // Besides filling the header, this value is read again in toOrder for the bluetooth flag
        // and IMEI.
        mViewModel.machineDetailLiveData.observe(this) {
            tvShopName.text = it.name
            shopPhone = it.serviceTelephone
        }
        //套餐列表
        mViewModel.functionListLiveData.observe(this) {
            // The shop details are fetched only after the function list arrives, so initAdapter
            // can rely on the list value already being set.
            mViewModel.getShopDetails(shopId)
        }
        //获取门店信息
        mViewModel.shopInfo.observe(this) {
            //套餐数据
            initAdapter(it.vipCard)
        }
        // Each entry is handled on its own, so several entries can each show a dialog; toOrder
        // is called directly at most once.
        mViewModel.popShopLiveData.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                // Limits direct navigation to one call per emission, even when several non-dialog
                // entries are present.
                var ordered = false
                list.forEach { bean ->
                    if (bean.popupType == 1 && bean.isForceUse == 1) {
                        // A forced type 1 entry shows the signing dialog only while nothing is
                        // selected; once an item is selected it goes to the order screen.
                        if (selectPosition < 0) {
                            //需要弹出弹窗,引导完成签约
                            var isClick = true
                            val builder = BaseDialog.Builder<BaseDialog.Builder<*>>(this)
                                .apply {
                                    setContentView(R.layout.dialog_nopwd_alipay)
                                    setAnimStyle(BaseDialog.ANIM_SCALE)
                                    findViewById<ImageView>(R.id.ivCheckBox).visibility =
                                        View.GONE
                                    findViewById<TextView>(R.id.textNotHint).visibility =
                                        View.GONE
                                    setText(R.id.rlSubmit, "授权开通免密支付")
                                    setText(R.id.tvCancel, "暂不授权")
                                    // Confirming dismisses the dialog and requests a signing URL,
                                    // which is handled by the signUrlLiveData observer.
                                    setOnClickListener(R.id.rlSubmit, BaseDialog.OnClickListener<View> { dialog, _ ->
                                        dialog?.dismiss()
                                        mViewModel.signUrl()
                                    })
                                    setOnClickListener(
                                        R.id.tvCancel,
                                        BaseDialog.OnClickListener<View> { dialog, _ ->
                                            dialog?.dismiss()
                                            // Declining still continues to the order screen with
                                            // the current selection.
                                            toOrder()
                                        }
                                    )
                                    setOnClickListener(
                                        R.id.ivCheckBox,
                                        BaseDialog.OnClickListener<View> { _, _ ->
                                            isClick = !isClick
                                        }
                                    )

                                    // With back and outside touches disabled, the dialog can only
                                    // be closed with one of its buttons.
                                    setCancelable(false)
                                    setCanceledOnTouchOutside(false)
                                }
                            builder.show()
                        } else if (!ordered) {
                            ordered = true
                            toOrder()
                        }
                    } else if (bean.popupType == 2 && bean.isForceUse == 1) {
                        // A forced type 2 entry always shows a tip dialog, whatever the selection.
                        // Its only button leads to toOrder.
                        val builder = BaseDialog.Builder<BaseDialog.Builder<*>>(this)
                            .apply {
                                setContentView(R.layout.dialog_common_tip)
                                setAnimStyle(BaseDialog.ANIM_SCALE)
                                setOnClickListener(R.id.rlSubmit, BaseDialog.OnClickListener<View> { dialog, _ ->
                                    dialog?.dismiss()
                                    toOrder()
                                })
                                setCancelable(false)
                                setCanceledOnTouchOutside(false)
                            }
                        builder.show()
                    } else if (!ordered) {
                        ordered = true
                        toOrder()
                    }
                }
            } else {
                // A null or empty popup list means no checks apply.
                toOrder()
            }
        }
        mViewModel.signUrlLiveData.observe(this) {
            // Keeps only the text after the first '?'. For "x?a=1" it passes "a=1"; with no '?',
            // indexOf gives -1 and the whole URL is passed.
            val path = it.url.substring(it.url.indexOf('?') + 1)
            jumpBypassPassword(path)
        }
    }

    private fun initAdapter(vipCard: Boolean) {
        // Vertical scrolling is disabled on this list's own layout manager.
        recyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean = false
        }
        recyclerView.adapter = mAdapter
        mAdapter.setVipCard(vipCard)
        // setNewInstance swaps in a fresh copy of the items. The !! relies on the ordering set up
        // at the functionListLiveData observer.
        mAdapter.setNewInstance(mViewModel.functionListLiveData.value!!.items.toMutableList())
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (selectPosition == position) {
                return@setOnItemClickListener
            }
            flBottom.visibility = View.VISIBLE
            val item = adapter.getItem(position) as Function.Item
            // Clears the old row's flag and redraws both rows, so only one item shows as selected.
            if (selectPosition >= 0) {
                val selectItem = adapter.getItem(selectPosition) as Function.Item
                selectItem.isSelect = false
                adapter.notifyItemChanged(selectPosition)
            }
            item.isSelect = true
            adapter.notifyItemChanged(position)
            selectPosition = position
            // Both labels are shown by default and are hidden again only in the plain-price
            // branch.
            tvPriceA.visibility = View.VISIBLE
            tvTimeDiscountA.visibility = View.VISIBLE
            //当前门店是否参与会员计划
            if (mViewModel.shopInfo.value!!.vipCard
                && mViewModel.userInfo.value?.hasVip == true //是否有会员权益
                && item.vipDiscountPrice.toFloat() > 0
            ) {
                // The timed discount wins when it is positive and no higher than the member price.
                // For price 5, discount 3 and member price 4, it shows ¥3 and "已省2元", the exact
                // decimal difference.
                if(item.discountPrice.toFloat() > 0 && item.discountPrice.toFloat() <= item.vipDiscountPrice.toFloat()){
                    tvDistancePrice.text = "¥${item.discountPrice}"
                    tvPriceA.text = "¥${item.price}"
                    tvTimeDiscountA.text =
                        "限时特惠 已省${savedAmount(item.price, item.discountPrice)}元"
                }else{
                    tvDistancePrice.text = "¥${item.vipDiscountPrice}"
                    tvPriceA.text = "¥${item.price}"
                    tvTimeDiscountA.text =
                        "会员优惠 已省${savedAmount(item.price, item.vipDiscountPrice)}元"
                }
                return@setOnItemClickListener
            }
            // The discount must be strictly below the price. For price 5 and discount 5, it shows
            // ¥5 and hides both labels.
            if (item.discountPrice.toFloat() > 0 && item.discountPrice.toFloat() < item.price.toFloat()) {
                tvDistancePrice.text = "¥${item.discountPrice}"
                tvPriceA.text = "¥${item.price}"
                tvTimeDiscountA.text =
                    "限时特惠 已省${savedAmount(item.price, item.discountPrice)}元"
            } else {
                tvDistancePrice.text = "¥${item.price}"
                tvPriceA.visibility = View.GONE
                tvTimeDiscountA.visibility = View.GONE
            }
        }
    }

    // Works through BigDecimal on the string forms, so the result is an exact decimal: "5.0" minus
    // "3.5" gives "1.5". Non-numeric text throws NumberFormatException.
    private fun savedAmount(price: Any, discount: Any): String =
        price.toString().toBigDecimal().subtract(discount.toString().toBigDecimal()).toPlainString()

    // Forwards the chosen function id together with the machine detail fields. Without a selection
    // it does nothing, and it requires machineDetailLiveData to have a value.
    private fun toOrder() {
        if (selectPosition == -1) {
            return
        }
        val item = mAdapter.getItem(selectPosition)

        val intent = Intent(this@DryerMachineSkuAct, MachineOrderPreviewAct::class.java)
        intent.putExtra("functionId", item.id)
        intent.putExtra("isBluetooth", mViewModel.machineDetailLiveData.value!!.isBluetooth)
        intent.putExtra("imei", mViewModel.machineDetailLiveData.value!!.imei)
        startActivity(intent)
    }
}
