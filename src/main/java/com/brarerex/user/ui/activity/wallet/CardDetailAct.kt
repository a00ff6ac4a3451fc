/*
 * Shows the detail page for one card: the card number comes from the launching intent, the view
 * model is asked for its detail, and every detail update redraws the whole page. The loss-report
 * and delete buttons each open a confirm dialog. On confirm they call the view model, whose
 * results show a toast and then either fetch the detail again (loss) or close the page (delete).
 * The original text colors are kept so a card that returns to normal can get them back.
 */
package com.brarerex.user.ui.activity.wallet

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActCardDetailsBinding
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.showVerifyDialog
import com.brarerex.user.viewmodel.CardPackageViewModel

class CardDetailAct :  VDbActivity<CardPackageViewModel, ActCardDetailsBinding>() {

    companion object {
        /**
         * The card number is stored under the "cardNo" key, which is the key the cardNo property
         * reads.
         */
        fun startAction(context: Context, cardNo: String) {
            val intent = Intent(context, CardDetailAct::class.java)
            intent.putExtra("cardNo", cardNo)
            context.startActivity(intent)
        }
    }

    /**
     * Falls back to an empty string when the extra is missing or is not a String, and that value
     * is passed to the view model calls unchanged.
     */
    val cardNo: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("cardNo") as? String ?: ""
    }

    override fun layoutId(): Int {
        return R.layout.act_card_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
        // Taken from the layout before any detail is drawn, so the state-1 branch of the detail
        // observer can restore these colors after a grey state. These are lateinit, so the detail
        // observer would throw if it ran before this assignment.
        cardNoColors = mBinding.tvCardNo.textColors
        bindTimeColors = mBinding.tvBindTime.textColors
        mBinding.tvLose.onTapClick{
            // Does nothing until a detail has loaded. A cardBindState of 3 makes the button undo
            // the loss report with "2"; any other value reports a loss with "1".
            mViewModel.cardDetailData.value?.let { detail ->
                if (detail.cardBindState == 3) {
                    showVerifyDialog(title = "解除挂失", content = "确认解除挂失后，您的卡片将恢复正常使用", btn1 = "确认解除", btn2 = "再想想", canCancelable = false, titleBold = true){
                        // The action runs only when the dialog callback gives false.
                        if (!it) {
                            mViewModel.cardLoss(cardNo, "2")
                        }
                    }
                }else {
                    showVerifyDialog(title = "挂失", content = "确认挂失后，您的卡片将无法正常使用建议在卡片丢失的情况下，进行此操作", btn1 = "确认挂失", btn2 = "再想想", canCancelable = false, titleBold = true){
                        if (!it) {
                            mViewModel.cardLoss(cardNo, "1")
                        }
                    }
                }
            }
        }
        mBinding.tvDelCard.onTapClick {
            showVerifyDialog(title = "删除", content = "删除后，卡片将会从列表消失无法继续使用，不能再次绑定", btn1 = "确认删除", btn2 = "再想想", canCancelable = false, titleBold = true){
                if (!it) {
                    mViewModel.cardDelete(cardNo)
                }
            }
        }
    }

    /**
     * Both adapters are inner classes, created when the activity is constructed and filled later
     * by the detail observer.
     */
    private val deviceAdapter = DeviceAdapter()
    private val shopAdapter = ShopAdapter()
    private lateinit var cardNoColors: ColorStateList
    private lateinit var bindTimeColors: ColorStateList

    private fun initAdapter() {
        // The lists sit inside the page, so they do not scroll on their own
        mBinding.rvDevice.layoutManager = object : GridLayoutManager(this, 3) {

            // Both axes are blocked, so the three-column grid only takes up the height it needs.
            override fun canScrollVertically() = false

            override fun canScrollHorizontally() = false
        }
        mBinding.rvDevice.adapter = deviceAdapter
        // This list only ever gets one entry, the organization name.
        mBinding.rvShop.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically() = false
        }
        mBinding.rvShop.adapter = shopAdapter
    }

    override fun initData() {
        mViewModel.cardDetail(cardNo)
    }

    override fun createObserver() {
        // A result that is not successful is ignored without a message; the page stays open.
        mViewModel.cardDeleteData.observe(this, Observer {
            if (it.result) {
                tip("删除成功")
                finish()
            }
        })
        mViewModel.cardLossData.observe(this, Observer {
            // This reads the cached detail from before the refetch below, so a state of 3 here
            // means the call that just finished was an undo.
            if(mViewModel.cardDetailData.value!!.cardBindState == 3){
                tip("解除挂失成功")
            }else {
                tip("挂失成功")
            }
            mViewModel.cardDetail(cardNo)
        })
        // Each new detail resets the text, both lists and the styling of the buttons and card.
        mViewModel.cardDetailData.observe(this, Observer {
            mBinding.tvCardNo.text = "${it.cardNo}"
            mBinding.tvBindTime.text = "绑卡时间：${it.bindTime}"
            deviceAdapter.setNewInstance(it.categoryCodes)
            shopAdapter.setNewInstance(mutableListOf(it.orgName))
            // mutate() gives this drawable its own state, so the color filter does not change
            // other drawables loaded from the same resource. Both buttons share this one instance.
            val drawable = ContextCompat.getDrawable(this, R.drawable.common_bg_red)!!
            drawable.mutate()
            // A cardState other than 1 or 2 changes none of these views, so they keep the styling
            // from the last detail.
            if(it.cardState == 1){
                mBinding.tvLose.text = "挂失"
                mBinding.tvDelCard.text = "删除卡片"
                mBinding.tvLose.isEnabled = true
                mBinding.tvDelCard.isEnabled = true
                drawable.colorFilter = PorterDuffColorFilter(Color.parseColor("#1677FF"), PorterDuff.Mode.SRC_IN)
                mBinding.tvLose.background = drawable
                mBinding.tvDelCard.background = drawable
                mBinding.clCard.setBackgroundResource(R.mipmap.bg_card_package_item)
                mBinding.tvCardNo.setTextColor(cardNoColors)
                mBinding.tvBindTime.setTextColor(bindTimeColors)
                mBinding.tvUseless.visibility = View.GONE
            }
            if(it.cardState == 2){
                mBinding.tvLose.text = "挂失"
                mBinding.tvDelCard.text = "删除卡片"
                mBinding.tvLose.isEnabled = false
                mBinding.tvDelCard.isEnabled = false
                drawable.colorFilter = PorterDuffColorFilter(Color.parseColor("#CCCCCC"), PorterDuff.Mode.SRC_IN)
                mBinding.tvLose.background = drawable
                mBinding.tvDelCard.background = drawable
                mBinding.clCard.setBackgroundResource(R.mipmap.bg_card_package_item_2)
                mBinding.tvCardNo.setTextColor(ContextCompat.getColor(this, R.color.common_text_second_color))
                mBinding.tvBindTime.setTextColor(ContextCompat.getColor(this, R.color.common_text_second_color))
                mBinding.tvUseless.visibility = View.VISIBLE
                mBinding.tvUseless.text = "已停用"
            }
            // This runs after the cardState checks, so it overrides the button label and the card
            // look. It leaves the buttons' enabled state alone. For example, cardState 1 with
            // cardBindState 3 gives blue, enabled buttons labelled "解除挂失" on a greyed card.
            if(it.cardBindState == 3){
                mBinding.tvLose.text = "解除挂失"
                mBinding.clCard.setBackgroundResource(R.mipmap.bg_card_package_item_2)
                mBinding.tvCardNo.setTextColor(ContextCompat.getColor(this, R.color.common_text_second_color))
                mBinding.tvBindTime.setTextColor(ContextCompat.getColor(this, R.color.common_text_second_color))
                mBinding.tvUseless.visibility = View.VISIBLE
                mBinding.tvUseless.text = "已挂失"
            }
        })
    }

    inner class DeviceAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_card_fit_devices) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // Codes "00" and "01" share the washer icon, and only the listed codes set any text or
            // image.
            when(item){
                "00" ->{
                    holder.setText(R.id.tvTypeName, "洗衣机")
                    holder.setImageResource(R.id.ivTypeImg, R.mipmap.ic_device_type_wash)
                }

                "01" ->{
                    holder.setText(R.id.tvTypeName, "洗鞋机")
                    holder.setImageResource(R.id.ivTypeImg, R.mipmap.ic_device_type_wash)
                }

                "02" ->{
                    holder.setText(R.id.tvTypeName, "烘干机")
                    holder.setImageResource(R.id.ivTypeImg, R.mipmap.ic_device_type_dryer)
                }

                "03" ->{
                    holder.setText(R.id.tvTypeName, "吹风机")
                    holder.setImageResource(R.id.ivTypeImg, R.mipmap.ic_device_type_hair)
                }

                "04" ->{
                    holder.setText(R.id.tvTypeName, "饮水机")
                    holder.setImageResource(R.id.ivTypeImg, R.mipmap.ic_device_type_water)
                }

                "05" ->{
                    holder.setText(R.id.tvTypeName, "充电桩")
                    holder.setImageResource(R.id.ivTypeImg, R.mipmap.ic_device_type_charge)
                }

                "08" ->{
                    holder.setText(R.id.tvTypeName, "淋浴")
                    holder.setImageResource(R.id.ivTypeImg, R.mipmap.ic_device_type_shower)
                }
            }
            // Hides the right divider on the last cell of each row of three: positions 2, 5 and 8
            // give (p + 1) % 3 == 0.
            holder.setGone(R.id.viewR, (holder.layoutPosition + 1) % 3 == 0)
        }
    }

    inner class ShopAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_card_fit_shop) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // Each row shows its string as it is, with no mapping.
            holder.setText(R.id.tvShopName, item)
        }
    }
}
