/*
 * Shows the user's bound cards in a pull-to-refresh list and lets them scan a card code to bind
 * it, open an Alipay mini program, or unbind a card. Taps and events call view-model methods, and
 * the observers in createObserver react to each result. Binding runs as scan → onActivityResult →
 * cardCheck → cardCheckData → confirm dialog → cardBind → cardBindData → getCardList →
 * cardListData → adapter. Unbinding starts from an EventBus event, is confirmed in a dialog, and
 * then calls cardUnbind, whose result triggers a refresh. The refresh listener resets pageNum to 1
 * and reloads; onResume and the unbind result start it through autoRefresh.
 */
package com.brarerex.user.ui.activity.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.base.BaseDialog
import com.huawei.hms.ml.scan.HmsScan
import com.brarerex.user.R
import com.brarerex.user.adapter.CardPackageAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActCardPackageBinding
import com.brarerex.user.entity.CardListBean
import com.brarerex.user.event.Event
import com.brarerex.user.extensions.bindingCardDialog
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.extensions.getColorCompat
import com.brarerex.user.extensions.jumpBypassPassword
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.resize
import com.brarerex.user.extensions.showVerifyDialog
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.ui.activity.order.TicketBuyActivity
import com.brarerex.user.util.ApplyUtils
import com.brarerex.user.viewmodel.CardPackageViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.net.URLEncoder

class CardPackageAct : VDbActivity<CardPackageViewModel, ActCardPackageBinding>() {
    companion object {
        fun startAction(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    CardPackageAct::class.java
                )
            )
        }
    }

    /**
     * Shared by the refresh listener and the reload after binding; in this class it is only ever
     * set to 1.
     */
    private var pageNum = 1

    private val mAdapter = CardPackageAdapter()

    override fun layoutId(): Int {
        return R.layout.act_card_package
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The scanner is not opened here: aliSign's result, observed below, decides between
        // opening the scanner and showing the authorization dialog.
        onTapClick(mBinding.flScanQrCode) {
            //扫码
            mViewModel.aliSign()
        }
        onTapClick(mBinding.flDeviceCode) {
            // Without Alipay installed, the deep link cannot be opened, so the user gets a tip and
            // nothing else happens.
            if (!ApplyUtils.isInstallZfb(this)) {
                tip("您未安装支付宝，暂无法使用")
                return@onTapClick
            }
            // Encoding turns "fromType=app" into "fromType%3Dapp", so it travels as the single
            // value of the link's query parameter.
            val tempExtra = URLEncoder.encode("fromType=app")
            val url =
                "alipays://platformapi/startapp?appId=ALIPAY_APP_ID&page=user/cardPackage/cardPackage&query=$tempExtra"
            //打开支付宝跳转页面
            ApplyUtils.startZfbApplet(this, url)
        }
        mBinding.refresh.setOnRefreshListener {
            pageNum = 1
            mViewModel.getCardList(pageNum)
        }
        mBinding.rv.layoutManager = LinearLayoutManager(this)
        mBinding.rv.adapter = mAdapter
        // The position indexes the reordered list set at the end of the cardListData observer, so
        // each split cloud-card row opens the shop of the row it came from.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            TicketBuyActivity.startAction(
                this,
                mAdapter.data[position].shopId
            )
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads the first page, so returning from the scanner, Alipay or ticket
        // purchase shows the current cards.
        mBinding.refresh.autoRefresh()
    }

    override fun createObserver() {
        // The refresh runs even when it is false, so the list always matches the server after an
        // unbind attempt.
        mViewModel.cardUnbindData.observe(this) {
            if (it) {
                tip("解绑成功")
            }
            mBinding.refresh.autoRefresh()
        }
        // A scanned code reaches here only after cardCheck succeeds; the same cardNo is bound only
        // when the user confirms.
        mViewModel.cardCheckData.observe(this) {
            bindingCardDialog(
                this@CardPackageAct,
                it.cardNo,
                it.totalAmount
            ) { isBind ->
                if (isBind) {
                    mViewModel.cardBind(it.cardNo)
                }
            }
        }
        mViewModel.cardBindData.observe(this) {
            mViewModel.getCardList(pageNum)
        }

        // Both a null and a false result fall through to the authorization dialog.
        mViewModel.aliSign.observe(this) { signed ->
            if (signed != null && signed) {
                CustomScanCodeAct.startAction(this)
            } else {
                BaseDialog.Builder<BaseDialog.Builder<*>>(this@CardPackageAct)
                    .apply {
                        setContentView(R.layout.dialog_nopwd_alipay)
                        setAnimStyle(BaseDialog.ANIM_SCALE)
                        // notHint is captured by the click lambdas below; "暂不授权" saves its current
                        // value through CacheUtil.
                        var notHint = true
                        findViewById<ImageView>(R.id.ivCheckBox).visibility = View.GONE
                        findViewById<TextView>(R.id.textNotHint).visibility = View.GONE
                        setText(R.id.btn, "授权开通免密支付")
                        setText(R.id.btnNot, "暂不授权")
                        // After the dialog is dismissed, signUrl's result arrives in
                        // signUrlLiveData.
                        setOnClickListener(R.id.btn) { dialog, _ ->
                            dialog!!.dismiss()
                            mViewModel.signUrl()
                        }
                        setOnClickListener(R.id.btnNot) { _, _ ->
                            CacheUtil.setAliNotPwdNotHint(notHint)
                            dismiss()
                        }
                        setOnClickListener(R.id.ivCheckBox) { _, _ ->
                            notHint = !notHint
                        }
                        // The dialog can only be closed through its two buttons.
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                    }.show()
            }
        }
        // Only the text after the first '?' is passed on, so "a?b=1" yields "b=1"; with no '?',
        // indexOf gives -1 and the whole url is kept.
        mViewModel.signUrlLiveData.observe(this) { data ->
            val vars = data.url.substring(data.url.indexOf('?') + 1)
            jumpBypassPassword(this, vars)
        }
        mViewModel.cardListData.observe(this) { list ->
            mBinding.refresh.finishRefresh()
            // The empty view is built only once. Later empty results fall to the else branch,
            // which ends with an empty list, and the existing empty view is shown.
            if ((list == null || list.isEmpty()) && !mAdapter.hasEmptyView()) {     //空数据
                val emptyView = layoutInflater.inflate(R.layout.view_empty_layout, null)
                emptyView.findViewById<TextView>(R.id.tvHint).text = "当前暂未绑定卡片"
                emptyView.findViewById<TextView>(R.id.tvHint)
                    .setTextColor(getColorCompat(this, R.color.common_text_color))
                resize(
                    emptyView.findViewById<View>(R.id.ivImg),
                    dp2px(213),
                    dp2px(156)
                )
                emptyView.findViewById<ImageView>(R.id.ivImg)
                    .setImageResource(R.mipmap.bg_card_package_empty)
                mAdapter.setEmptyView(emptyView)
                // Clearing the data is what makes the adapter show the empty view.
                mAdapter.setNewInstance(null)
            } else {
                //移除cardDTOList为空的数据
                (list as? MutableList<CardListBean>)?.removeAll { it.cardDTOList.isEmpty() }

                //云核销卡放在最后面
                val newList = mutableListOf<CardListBean>()
                val cloudList: MutableList<CardListBean> = mutableListOf<CardListBean>()
                // Each row is classified by its first card's type. Type 2 rows are split into one
                // row per card, each copying orgId, orgName and shopId. Other rows are kept whole.
                list?.forEach {
                    // Example: [A(type 1, 2 cards), B(type 2, 3 cards)] becomes [A, B1, B2, B3],
                    // with the split rows appended last.
                    if (it.cardDTOList[0].cardType == 2)  //云核销卡
                        it.cardDTOList.forEach { cardDTO ->
                            cloudList.add(
                                CardListBean(
                                    mutableListOf(cardDTO),
                                    it.orgId,
                                    it.orgName,
                                    it.shopId
                                )
                            )
                        }
                    else
                        newList.add(it)     //普通类型卡
                }

                //合并list+cloudList
                newList.addAll(cloudList)

                // The whole data set is replaced and no pages are appended, so only the requested
                // page is shown.
                mAdapter.setNewInstance(newList)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results for CustomScanCodeAct's request code are handled here.
        if (resultCode == Activity.RESULT_OK && requestCode == CustomScanCodeAct.REQUEST_CODE_SCANCODE) {
            // A missing scan result returns early on the next line.
            val scanResult: HmsScan? = data?.extras?.getParcelable(CustomScanCodeAct.SCANCODE_RESULT)
            //处理扫描结果
            val result: String = scanResult?.showResult ?: return
            // A code is accepted if it contains '=' or is exactly 8 characters long. Only the part
            // after the first '=' is kept, and without '=' indexOf gives -1, so the whole string
            // is kept.
            if (result.contains("=") || result.length == 8) {
                val tempResult: String = result.substring(result.indexOf('=') + 1)
                // The kept part must be at least 8 characters long and split evenly into
                // two-character pairs.
                if (tempResult.length < 8 || tempResult.length % 2 != 0) return
                // 每两位一组倒序拼接
                val stringBuilder = StringBuilder()
                // Pairs are read from the end: "12345678" gives "78", "56", "34" and "12", which
                // are joined to "78563412".
                for (i in tempResult.length downTo 2 step 2) {
                    val temp = tempResult.substring(i - 2, i)
                    stringBuilder.append(temp)
                }
                mViewModel.cardCheck(stringBuilder.toString())
            } else {
                tip("无效二维码")
            }
        }
    }

    /**
     * Returning true registers the activity with EventBus so that onMessageEvent receives events.
     */
    override fun isEventBus(): Boolean {
        return true
    }

    /**
     * Delivery on the main thread is needed because the handler shows a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        when (event.type) {
            // This event type carries the card id in event.string; a null or blank id is ignored.
            100013 -> {
                val cardId = event.string
                if (cardId.isNullOrBlank()) return
                val title = "解除绑定"
                val content = "您确定要解除绑定么？"
                // The user must press one of the two buttons; the dialog cannot be dismissed
                // otherwise.
                val canCancelable = false
                val btn1 = "暂不"
                val btn2 = "是的"
                val btn1Color = ContextCompat.getColor(this, R.color.common_button_submit_color)
                val btn2Color = ContextCompat.getColor(this, R.color.common_button_submit_color)
                val contentGravity = Gravity.CENTER_HORIZONTAL
                val titleBold = true
                showVerifyDialog(
                    this,
                    title,
                    content,
                    canCancelable,
                    btn1,
                    btn2,
                    btn1Color,
                    btn2Color,
                    contentGravity,
                    titleBold
                ) { confirmed ->
                    if (confirmed) {
                        // The outcome comes back through cardUnbindData, which shows a tip on
                        // success and refreshes the list.
                        mViewModel.cardUnbind(cardId)
                    }
                }
            }
        }
    }
}
