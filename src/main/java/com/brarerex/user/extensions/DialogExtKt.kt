/*
 * Builds and shows the app's modal dialogs and popups: tips, two-button confirmations,
 * payment-method selection, balance payment, password-free payment prompts, device password entry,
 * device picking, point awards, ad dialogs, an exit dialog and XPopup-based popups. Each
 * BaseDialog function creates a BaseDialog.Builder, sets a layout and an animation, and fills
 * views either on the builder or in a create or show listener. It then wires click listeners that
 * dismiss and report to a caller lambda, sets the cancel rules and calls show(). Overloads and
 * Context or Activity extensions only reorder arguments and forward to a main function, sometimes
 * splitting a Boolean result into two lambdas. Apart from CacheUtil and LoggerUtils, each dialog
 * keeps its state in captured locals such as a countdown timer or a checkbox flag.
 */
package com.brarerex.user.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.github.forjrking.image.load
import com.hjq.base.BaseDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.brarerex.user.R
import com.brarerex.user.ad.adJump
import com.brarerex.user.ad.ratioUpHeight
import com.brarerex.user.ad.wangmeng.WmRewardVideo
import com.brarerex.user.ad.wangmeng.wmFeed
import com.brarerex.user.adapter.PayAdapter
import com.brarerex.user.entity.PayItem
import com.brarerex.user.entity.ShowerList
import com.brarerex.user.entity.home.ImageBean
import com.brarerex.user.enum_.LoggerEventEnum
import com.brarerex.user.enum_.PayTypeEnum
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.other.LinearNotScrollManager
import com.brarerex.user.ui.activity.order.TicketBuyActivity
import com.brarerex.user.ui.view.PrivacyExplainPopup
import com.brarerex.user.ui.view.VideoSkippedPopup
import com.brarerex.user.util.LoggerUtils
import me.brarerex.jetpackmvvm.ext.view.isEmpty
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.math.BigDecimal
import com.brarerex.user.ui.fragment.VerifyDialogCreateListener
import com.brarerex.user.entity.FirstLoginCouponBean
import com.brarerex.user.adapter.FirstLoginCouponAdapter

/**
 * 弹窗
 */
fun showTipDialog(context: Context,
                  message: String,
                  actionText:String="我知道了",
                  canCancelable:Boolean = false,
                  action:()->Unit)
{
    // Texts for tvTip and tvKnow are written in the create listener below, while functions such as
    // showImgDialog call setText on the builder directly.
    val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(context)
        // 设置 dialog 布局
        .setContentView(R.layout.dialog_tip)
        // 设置弹出动画
        .setAnimStyle(BaseDialog.ANIM_SCALE)
    dialog.setOnCreateListener(){
        val tvTip = dialog.findViewById<TextView>(R.id.tvTip)
        val tvKnow = dialog.findViewById<TextView>(R.id.tvKnow)
        tvKnow.text = actionText
        tvTip.text = message
    }
    // tv_cancel only closes the dialog; action is not called on this path.
    dialog.setOnClickListener(R.id.tv_cancel){ d,_->
        d.dismiss()
    }
    // action runs before dismiss. A close by back key or outside touch never calls action.
    dialog.setOnClickListener(R.id.tvKnow){ d,_->
        action()
        d.dismiss()
    }
    // Returning false from onKey leaves key events, including back, to the dialog's normal
    // handling, which the cancel settings below then govern.
    dialog.setOnKeyListener(object : BaseDialog.OnKeyListener {
        override fun onKey(dialog: BaseDialog?, event: KeyEvent?): Boolean {
            return false
        }
    })
    dialog.addOnShowListener(object : BaseDialog.OnShowListener {
        override fun onShow(dialog: BaseDialog?) {
        }
    })
    dialog.addOnDismissListener(object : BaseDialog.OnDismissListener {
        override fun onDismiss(dialog: BaseDialog?) {
        }
    })
    // Back-key cancel and outside-touch cancel both follow canCancelable. It defaults to false, so
    // by default only the two buttons close the tip.
    dialog.setCancelable(canCancelable)
    dialog.setCanceledOnTouchOutside(canCancelable)
    dialog.show()
}


/**
 * 二次确认弹窗
 */
fun showVerifyDialog(context: Context,
                     title: String,
                     content: String,
                     canCancelable:Boolean = false,
                     btn1: String = "暂不",
                     btn2: String = "是的",
                     btn1Color: Int = ContextCompat.getColor(context,R.color.common_button_submit_color),
                     btn2Color: Int = ContextCompat.getColor(context,R.color.common_button_submit_color),
                     contentGravity: Int = Gravity.CENTER_HORIZONTAL,
                     titleBold:Boolean = true,
                     action:(Boolean)-> Unit):BaseDialog
{
    // Each empty title, content or button label hides its view, so callers can build one-button or
    // content-only confirmations by passing empty strings.
    val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(context)
    .setContentView(R.layout.dialog_verify)
    .setAnimStyle(BaseDialog.ANIM_SCALE)
    dialog.setOnCreateListener(){
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val tvContent = dialog.findViewById<TextView>(R.id.tvContent)
        tvTitle.text = title
        tvContent.text = content
        tvContent.gravity = contentGravity
        dialog.findViewById<TextView>(R.id.tvBtn1).text = btn1
        dialog.findViewById<TextView>(R.id.tvBtn2).text = btn2
        dialog.findViewById<TextView>(R.id.tvBtn1).setTextColor(btn1Color)
        dialog.findViewById<TextView>(R.id.tvBtn2).setTextColor(btn2Color)
        if (title.isEmpty()){
            tvTitle.visibility = View.GONE
        }
        if(content.isEmpty()){
            tvContent.visibility = View.GONE
        }
        if (titleBold.not()){
            tvTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        // viewH is the divider between the two buttons, and hiding either button hides it too.
        // Example: btn1 = "" and btn2 = "是的" leaves tvBtn2 alone with no divider.
        if (btn1.isEmpty()){
            dialog.findViewById<TextView>(R.id.tvBtn1).visibility = View.GONE
            dialog.findViewById<View>(R.id.viewH).visibility = View.GONE
        }
        if (btn2.isEmpty()){
            dialog.findViewById<TextView>(R.id.tvBtn2).visibility = View.GONE
            dialog.findViewById<View>(R.id.viewH).visibility = View.GONE
        }
    }
    // tvBtn1 reports false and tvBtn2 reports true, each before the dialog is dismissed.
    dialog.setOnClickListener(R.id.tvBtn1){ d,_->
        action(false)
        d.dismiss()
    }
    dialog.setOnClickListener(R.id.tvBtn2){ d,_->
        action(true)
        d.dismiss()
    }
    // setCancelable(false) is applied whatever canCancelable is; only the outside-touch setting
    // takes canCancelable. A close through cancelling calls neither action(true) nor
    // action(false).
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(canCancelable)
    dialog.show()
    // Returns the dialog built by show(), so callers can keep it and dismiss it themselves.
    return dialog.dialog
}

/**
 * JvmName is needed because on the JVM the receiver becomes the first parameter, which would give
 * this function the same signature as the top-level showVerifyDialog(Context, ...) above.
 */
@JvmName("showVerifyDialogOn")
fun Context.showVerifyDialog(title: String, content: String, canCancelable: Boolean = false, btn1: String = "暂不", btn2: String = "是的",
                             btn1Color: Int = ContextCompat.getColor(this, R.color.common_button_submit_color),
                             btn2Color: Int = ContextCompat.getColor(this, R.color.common_button_submit_color),
                             contentGravity: Int = Gravity.CENTER_HORIZONTAL, titleBold: Boolean = true, action: (Boolean) -> Unit) =
    showVerifyDialog(this, title, content, canCancelable, btn1, btn2, btn1Color, btn2Color, contentGravity, titleBold, action)

/** btn1Click / btn2Click in place of action(false) / action(true) */
fun showVerifyDialog(context: Context, title: String, content: String, btn1Click: () -> Unit = {}, btn2Click: () -> Unit = {},
                     canCancelable: Boolean = false, btn1: String = "暂不", btn2: String = "是的",
                     btn1Color: Int = ContextCompat.getColor(context, R.color.common_button_submit_color),
                     btn2Color: Int = ContextCompat.getColor(context, R.color.common_button_submit_color),
                     contentGravity: Int = Gravity.CENTER_HORIZONTAL, titleBold: Boolean = true) =
    showVerifyDialog(context, title, content, canCancelable, btn1, btn2, btn1Color, btn2Color, contentGravity, titleBold) {
        // Maps the Boolean back to two lambdas: true (tvBtn2) runs btn2Click and false (tvBtn1)
        // runs btn1Click. Both default to doing nothing.
        if (it) btn2Click() else btn1Click()
    }

/**
 * Same dialog with the parameters reordered. Here cancelable feeds canCancelable, so it only
 * affects outside-touch cancel.
 */
fun showVerifyDialog(context: Context, title: String, content: String, contentGravity: Int, btn1: String, btn1Color: Int, btn2: String,
                     btn2Color: Int, titleBold: Boolean, cancelable: Boolean, onActionBlock: (Boolean) -> Unit) =
    showVerifyDialog(context, title, content, cancelable, btn1, btn2, btn1Color, btn2Color, contentGravity, titleBold, onActionBlock)


/**
 * 支付宝免密支付弹窗
 */
fun showNoPwdAlipayDialog(context: Context,showNotHint : Boolean,btn1: String = "授权开通免密支付",btn2: String = "暂不授权",block:(Boolean)-> Unit)
{
   // notHint is captured by the click listeners below and lives as long as the dialog. It starts
   // true and flips on each checkbox tap.
   var notHint = true
   val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(context)
   .setContentView(R.layout.dialog_nopwd_alipay)
   .setAnimStyle(BaseDialog.ANIM_SCALE)
    // When showNotHint is false, the checkbox and its label are hidden. notHint still stays true
    // and is still saved when btnNot is tapped.
    if(showNotHint.not()){
        dialog.findViewById<ImageView>(R.id.ivCheckBox).visibility = View.GONE
        dialog.findViewById<TextView>(R.id.textNotHint).visibility = View.GONE
    }
    dialog.setText(R.id.btn,btn1)
    dialog.setText(R.id.btnNot,btn2)
    // Confirm closes first and then reports true; it does not write the hint preference.
    dialog.setOnClickListener(R.id.btn){ d,_->
        d.dismiss()
        block(true)
    }
    // Only the decline button saves the checkbox state through CacheUtil, and it does so before
    // reporting false.
    dialog.setOnClickListener(R.id.btnNot){ d,_->
        CacheUtil.setAliNotPwdNotHint(notHint)
        d.dismiss()
        block(false)
    }
    // The icon follows the flag: true shows icon_uncheck and false shows ic_checked_true.
    dialog.setOnClickListener(R.id.ivCheckBox){ _,_->
        notHint = !notHint
        if(notHint){
            dialog.findViewById<ImageView>(R.id.ivCheckBox).setImageResource(R.mipmap.icon_uncheck)
        }else{
            dialog.findViewById<ImageView>(R.id.ivCheckBox).setImageResource(R.mipmap.ic_checked_true)
        }
    }
    // Back key and outside touch are both disabled, so closing is left to the two buttons, and
    // each of them calls block.
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}





/** block(true) confirms, block(false) cancels */
fun showNoPwdAlipayDialog(context: Context, btn1: String, btn2: String, cancel: () -> Unit, confirm: () -> Unit, showNotHint: Boolean) =
    showNoPwdAlipayDialog(context, showNotHint, btn1, btn2) { if (it) confirm() else cancel() }

/**
 * Forwards with showNotHint fixed to false, so the checkbox and its label are hidden.
 */
@JvmName("showNoPwdAlipayDialogOn")
fun Context.showNoPwdAlipayDialog(btn1: String, btn2: String, block: (Boolean) -> Unit) =
    showNoPwdAlipayDialog(this, false, btn1, btn2, block)

/**
 * 选择支付
 */
fun showPayDialog(ctx:Context,showBalance:Boolean,downTime:Long,payMoney:String,isWPay:Boolean,block:(Int)-> Unit)
{
    // Slides up from the bottom. The payment list, the price label and the countdown are all set
    // up on the builder before show().
    val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(ctx)
        .setContentView(R.layout.dialog_pay)
        .setAnimStyle(BaseDialog.ANIM_BOTTOM)
        .setGravity(Gravity.BOTTOM)
    // The label is "继续支付 ¥" followed by payMoney exactly as given. Example: "12.50" gives "继续支付
    // ¥12.50".
    dialog.setText(R.id.btnPay,"继续支付 ¥"+payMoney)
    val tvDownTime = dialog.findViewById<TextView>(R.id.tvDownTime)
    val rvPay = dialog.findViewById<RecyclerView>(R.id.rv)
    val mAdapter = PayAdapter()
    rvPay.layoutManager = LinearNotScrollManager(ctx)
    rvPay.adapter = mAdapter
    val payList = arrayListOf<PayItem>()
    // Alipay is always the first entry. The balance entry is added only when showBalance is true
    // and WeChat only when isWPay is true, so the list holds one to three items. The value
    // reported on confirm is read from PayAdapter.payType.
    payList.add(PayItem(R.mipmap.icon_alipay,"支付宝",13,true,true))
    if (showBalance)
        payList.add(PayItem(R.mipmap.icon_yuepay,"余额",2,true,false))
    if (isWPay){
        payList.add(PayItem(R.mipmap.ic_wechat_pay,PayTypeEnum.WECHAT.str,PayTypeEnum.WECHAT.type))
    }
    mAdapter.setNewInstance(payList)
    // Counts down downTime milliseconds in 1000 ms ticks. It is held in a nullable var so the
    // dismiss listener can cancel it and drop the reference.
    var countDownTimer :CountDownTimer?=object : CountDownTimer(downTime, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Formatting in UTC treats the Date as a plain duration, so the local time zone does
            // not shift the minutes. Example: 125000 ms left shows "02:05". Only minutes and
            // seconds are printed, so 3725000 ms also shows "02:05".
            val simple = SimpleDateFormat("mm:ss")
            simple.timeZone = TimeZone.getTimeZone("UTC")
            tvDownTime.text = simple.format(Date(millisUntilFinished))
        }
        // When time runs out, the dialog closes without calling block, and that close also reaches
        // the dismiss listener below.
        override fun onFinish() {
            dialog.dismiss()
        }
    }.start()
    // Reads the selected type before dismissing; the dismiss listener then stops the timer.
    dialog.setOnClickListener(R.id.btnPay){ d,_->
        block(mAdapter.payType)
        d.dismiss()
    }
    dialog.setOnClickListener(R.id.ivExit){ d,_->
        d.dismiss()
    }
    // Each close, whether by button, exit icon or timer finish, cancels the timer here. Without
    // this, CountDownTimer would keep ticking after the dialog is gone and call dismiss again when
    // it ends.
    dialog.addOnDismissListener(object : BaseDialog.OnDismissListener {
        override fun onDismiss(dialog: BaseDialog?) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    })
    dialog.show()
}


/** without WeChat Pay */
fun showPayDialog(ctx: Context, downTime: Long, payMoney: String, showBalance: Boolean, block: (Int) -> Unit) =
    showPayDialog(ctx, showBalance, downTime, payMoney, false, block)

/**
 * 余额支付弹窗
 */
fun showBalancePayDialog(context: Context,balance:String,realPrice:String,block:(Boolean)-> Unit)
{
    // Shows the amount due and the wallet balance, each prefixed with ¥ and otherwise exactly as
    // passed in.
    val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(context)
        .setContentView(R.layout.dialog_pay_balance)
        .setAnimStyle(BaseDialog.ANIM_BOTTOM)
    dialog.setText(R.id.tvRealPrice,"¥"+realPrice)
    dialog.setGravity(Gravity.BOTTOM)
    dialog.setText(R.id.tvWallet,"¥"+balance)
    // The exit icon reports false. Since cancelling is disabled below, the caller is told about
    // every close through one of the two buttons.
    dialog.setOnClickListener(R.id.ivExit){d,_->
        d.dismiss()
        block(false)
    }
    // Dismisses, logs PAY_WALLET_SUC and then reports true, so the event is recorded at the user's
    // confirmation, before the caller acts on it.
    dialog.setOnClickListener(R.id.btnPay){ d,_->
        d.dismiss()
        LoggerUtils.event(LoggerEventEnum.PAY_WALLET_SUC.event)
        block(true)
    }
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}



/**
 * JvmName keeps this extension from having the same JVM signature as the top-level
 * showBalancePayDialog(Context, String, String, block) it forwards to.
 */
@JvmName("showBalancePayDialogOn")
fun Context.showBalancePayDialog(balance: String, realPrice: String, block: (Boolean) -> Unit) =
    showBalancePayDialog(this, balance, realPrice, block)

/**
 * 线下设备 添加密码
 */
fun showShowerPwdDialog(context: Context,block:(String,String)-> Unit)
{
    // Both password fields and the confirm button are looked up and wired inside the create
    // listener, so the checks run against the created views.
    val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(context)
        .setContentView(R.layout.dialog_shower_pwd)
        .setAnimStyle(BaseDialog.ANIM_SCALE)
    dialog.setOnClickListener(R.id.ivDismiss){ d,_->
        d.dismiss()
    }
    dialog.setOnCreateListener(){ it ->
        val etpwd = it.findViewById<EditText>(R.id.etPwd)
        val etcPwd = it.findViewById<EditText>(R.id.etCpwd)
        val btn = it.findViewById<Button>(R.id.btn)
        // Checks run in order and stop at the first failure, with a toast: first field empty,
        // second field empty, then texts that differ. Example: "1234" and "1243" pass both
        // emptiness checks and fail the comparison.
        btn?.onTapClick {
            if(etpwd?.isEmpty() == true){
                ToastUtils.showShort("请输入密码")
                return@onTapClick
            }
            if (etcPwd?.isEmpty() == true){
                ToastUtils.showShort("请输入密码")
                return@onTapClick
            }
            if("${etpwd?.text}" != "${etcPwd?.text}"){
                ToastUtils.showShort("请确认两次输入的密码相同")
                return@onTapClick
            }
            dialog.dismiss()
            // Dismisses before reporting. Since the two texts matched, both arguments carry the
            // same password.
            block("${etpwd?.text}","${etcPwd?.text}")
        }
    }
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}


/**
 * 线下设备 弹窗选择
 */
fun showShowerListDialog(context: Context,datas:List<ShowerList.Item>,block:(ShowerList.Item)-> Unit)
{
    // Bottom dialog that shows devices in a four-column grid. datas is both the grid's model list
    // and the holder of each item's checked flag.
    val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(context)
        .setContentView(R.layout.dialog_shower_list)
        .setAnimStyle(BaseDialog.ANIM_BOTTOM)
    dialog.setOnCreateListener(){ it->
        val rv = it.findViewById<RecyclerView>(R.id.rv)
        rv?.grid(4)?.setup {
            addType<ShowerList.Item>(R.layout.item_shower_list)
            onBind {
                val tv = findView<TextView>(R.id.tv)
                val container = findView<ConstraintLayout>(R.id.item)
                tv.text = getModel<ShowerList.Item>().name
                // busy == 0 marks a free item, which is styled by its checked flag. Any other busy
                // value gets the disabled background whether checked or not.
                if(getModel<ShowerList.Item>().busy == 0){
                    //未占用
                    if (getModel<ShowerList.Item>().checked){
                        tv.setTextColor(Color.parseColor("#FFFFFF"))
                        container.background = context.resources.getDrawable(R.drawable.common_bg_31)
                    }else{
                        tv.setTextColor(Color.parseColor("#FF333333"))
                        container.background = context.resources.getDrawable(R.drawable.common_bg_light_31)
                    }
                }else{
                    //占用
                    tv.setTextColor(Color.parseColor("#FFF5F5F5"))
                    container.background = context.resources.getDrawable(R.drawable.common_btn_disable_31)
                }
            }
            // Taps on occupied items are ignored, and the dialog stays open.
            onClick(R.id.item){
                if (getModel<ShowerList.Item>().busy != 0){
                    return@onClick
                }
                // Clears every checked flag before marking the tapped item, so at most one item is
                // checked. This changes the caller's own items, so the choice is still marked if
                // the same list is shown again.
                datas.forEach { it->
                    it.checked = false
                }
                getModel<ShowerList.Item>().checked = true
                // Redraws every item so the previous selection loses its highlight, then reports
                // the tapped item and closes.
                notifyDataSetChanged()
                block(getModel<ShowerList.Item>())
                dialog.dismiss()
            }
        }?.models = datas
        // Puts the BRV adapter in single-selection mode; the checked flags above are still
        // maintained by hand.
        rv?.bindingAdapter?.singleMode = true
    }
    // Unlike most dialogs here, back key and outside touch can close this one, and then block is
    // not called.
    dialog.setCancelable(true)
    dialog.setCanceledOnTouchOutside(true)
    dialog.show()
}


@JvmName("showShowerListDialogOn")
fun Context.showShowerListDialog(datas: List<ShowerList.Item>, block: (ShowerList.Item) -> Unit) =
    showShowerListDialog(this, datas, block)

/**
 * 绑定卡片二次确认
 */
fun bindingCardDialog(context: Context,cardId:String,socket:String,block:(Boolean)-> Unit)
{
    // Confirmation text is a SpannableString in which the card number and the appended socket text
    // are colored.
    val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(context)
    .setContentView(R.layout.dialog_card_binding_confirm)
    .setAnimStyle(BaseDialog.ANIM_SCALE)
    dialog.setOnCreateListener(){
        val span = SpannableString("是否绑定卡号为：${cardId}的卡片，绑定后获得通用小票"+socket)
        // The prefix "是否绑定卡号为：" is 8 characters long, so the card number starts at index 8.
        // Example: cardId "A1B2" colors indices 8 up to 12.
        span.setSpan(ForegroundColorSpan(Color.parseColor("#1677FF")),8,8+cardId.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Colors the last socket.length characters, which is exactly the appended socket text; an
        // empty socket gives an empty span.
        span.setSpan(ForegroundColorSpan(Color.parseColor("#1677FF")),span.length - socket.length,span.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        dialog.setText(R.id.tvContent,span)
    }
    // Cancel reports false and confirm reports true, each after dismissing. Back key and outside
    // touch are disabled.
    dialog.setOnClickListener(R.id.tvCancelBind){d,_->
        d.dismiss()
        block(false)
    }
    dialog.setOnClickListener(R.id.tvConfirmBind){d,_->
        d.dismiss()
        block(true)
    }
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}


/**
 * 已有正在使用的设备提示
 */
fun showerLimitDialog(context: Context,showerName:String,block:(Boolean)-> Unit)
{
    val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(context)
    .setContentView(R.layout.dialog_shower_limit)
    .setAnimStyle(BaseDialog.ANIM_SCALE)
    dialog.setOnCreateListener(){
        // The title names the device that is already in use. btnKnow reports false and
        // tvFinishOrder reports true.
        dialog.setText(R.id.tvTitle,"您已有正在使用的设备：${showerName}")
    }
    dialog.setOnClickListener(R.id.btnKnow){d,_->
        d.dismiss()
        block(false)
    }
    dialog.setOnClickListener(R.id.tvFinishOrder){d,_->
        d.dismiss()
        block(true)
    }
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}


/** know: the "知道了" button; finishOrder: ends the device in use */
fun showerLimitDialog(context: Context, showerName: String, know: () -> Unit, finishOrder: () -> Unit) =
    showerLimitDialog(context, showerName) { if (it) finishOrder() else know() }

/**
 * 积分是否使用
 */
fun selectIntegralDialog(ctx:Context,money:String,isUse:Boolean,block:(Boolean)-> Unit)
{
    // Bottom dialog with two mutually exclusive rows. The choice is kept only in the isSelected
    // state of viewSelector and viewSelector2.
    val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(ctx)
        .setContentView(R.layout.dialog_integral_select)
        .setAnimStyle(BaseDialog.ANIM_BOTTOM)
    dialog.setOnCreateListener{
            dialog.setText(R.id.tvMoney,"-¥$money")
            // The initial state mirrors isUse: true selects the use row and false selects the
            // not-use row.
            dialog.findViewById<View>(R.id.viewSelector).isSelected = isUse
            dialog.findViewById<View>(R.id.viewSelector2).isSelected = !isUse
        }
        .setOnClickListener(R.id.llUse){_,_->
            dialog.findViewById<View>(R.id.viewSelector).isSelected = true
            dialog.findViewById<View>(R.id.viewSelector2).isSelected = false
        }
        .setOnClickListener(R.id.llNotUse){_,_->
            dialog.findViewById<View>(R.id.viewSelector).isSelected = false
            dialog.findViewById<View>(R.id.viewSelector2).isSelected = true
        }
        .setOnClickListener(R.id.btnConfirm){_,_->
            block(dialog.findViewById<View>(R.id.viewSelector).isSelected)
            // Confirm reports whether the use row is selected and then closes. flBack closes
            // without calling block.
            dialog.dismiss()
        }
        .setOnClickListener(R.id.flBack){_,_->
            dialog.dismiss()
        }
        .setCancelable(false)
        .setCanceledOnTouchOutside(false)
        .show()
}



/**
 * JvmName avoids a JVM signature clash with the top-level selectIntegralDialog(Context, String,
 * Boolean, block).
 */
@JvmName("selectIntegralDialogOn")
fun Context.selectIntegralDialog(money: String, isUse: Boolean, block: (Boolean) -> Unit) = selectIntegralDialog(this, money, isUse, block)

/**
 *  获取积分通知弹窗
 */
fun showIntegralAwardDialog(act:Activity,iNum:Int,btnText:String="知道了",btnClick:()->Unit)
{
    // Zero or negative amounts show nothing and log nothing. Example: iNum 0 returns at once, and
    // btnClick never runs.
    if (iNum<=0)return
    val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(act)
    .setContentView(R.layout.dialog_integral_award)
    dialog.findViewById<TextView>(R.id.tvIntegralNum).text = iNum.toString()
    dialog.findViewById<TextView>(R.id.tvBtn).text = btnText
    // EARN_POINTS_REWARDS_POP is logged each time this dialog is shown.
    dialog.addOnShowListener(object : BaseDialog.OnShowListener {
        override fun onShow(dialog: BaseDialog?) {
            LoggerUtils.event(LoggerEventEnum.EARN_POINTS_REWARDS_POP.event)
        }
    })
    // tvBtn dismisses and then runs btnClick; the cancel view only dismisses.
    dialog.setOnClickListener(R.id.tvBtn){ d,_->
        d.dismiss()
        btnClick()
    }
    dialog.setOnClickListener(R.id.cancel){d,_->
        d.dismiss()
    }
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}

/**
 * JvmName avoids a JVM signature clash with the top-level showIntegralAwardDialog(Activity, Int,
 * String, btnClick).
 */
@JvmName("showIntegralAwardDialogOn")
fun Activity.showIntegralAwardDialog(iNum: Int, btnText: String = "知道了", btnClick: () -> Unit) =
    showIntegralAwardDialog(this, iNum, btnText, btnClick)

/**
 * type 类型
 *  1: 代表支付宝免密
 *  2: 代表云闪付免密
 *  cancel:取消回调  open:开通并开启免密回调
 *  continues:继续使用回调
 */
fun showNotPwdDialog(ctx:Context,type:Int,must:Boolean,cancel:()-> Unit,open:()-> Unit,continues:()->Unit = {})
{
    val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(ctx)
        .setContentView(R.layout.dialog_nopwd_open)
        .setAnimStyle(BaseDialog.ANIM_IOS)
    // Icon, title, content and button texts depend on type and must, and are applied by
    // NotPwdOnCreateListener using this builder.
    dialog.setOnCreateListener(NotPwdOnCreateListener<Context>(type, dialog, must))
        .setOnClickListener(R.id.tvCancel){_,_->
            dialog.dismiss()
            // tvCancel dismisses before calling cancel, while tvOpen and tvContinue run their
            // callback first and dismiss afterwards.
            cancel()
        }
        .setOnClickListener(R.id.tvOpen){_,_->
            open()
            dialog.dismiss()
        }
        .setOnClickListener(R.id.tvContinue){_,_->
            LoggerUtils.event(LoggerEventEnum.AFTER_SKIP_ALIPAY.event)
            // When must is true, this button reads "取消" and tvCancel is hidden. This path still
            // logs AFTER_SKIP_ALIPAY and runs continues, not cancel.
            continues()
            dialog.dismiss()
        }
        .setCancelable(false)
        .setCanceledOnTouchOutside(false)
        .show()
}


/**
 * JvmName avoids a JVM signature clash with the top-level showNotPwdDialog(Context, Int, Boolean,
 * ...).
 */
@JvmName("showNotPwdDialogOn")
fun Context.showNotPwdDialog(type: Int, must: Boolean, cancel: () -> Unit, open: () -> Unit, continues: () -> Unit = {}) =
    showNotPwdDialog(this, type, must, cancel, open, continues)

/**
 * 退出应用弹窗
 */
fun showExitDialog(act: Activity,imgBean:ImageBean?)
{
    val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(act)
        // 设置 dialog 布局
        .setContentView(R.layout.dialog_exit)
        // 设置弹出动画
        .setAnimStyle(BaseDialog.ANIM_SCALE)
    dialog.setOnCreateListener(){
            // The feed ad is placed in fl_container only when imgBean is present and has a
            // non-empty topOnSlotId. Otherwise the container keeps whatever the layout defines.
            if (imgBean!=null && imgBean.topOnSlotId.isNotEmpty()){
                val flContainer = dialog.findViewById<FrameLayout>(R.id.fl_container)
                wmFeed(act,flContainer,imgBean)
            }
        }
        .setOnClickListener(R.id.tvCancel){ d,_->
            d.dismiss()
        }
        .setOnClickListener(R.id.tvExit){ d,_->
            d.dismiss()
            // exitApp runs after dismiss, so the dialog is closed before the app exits.
            exitApp(act)
        }
        .setCancelable(false)
        .setCanceledOnTouchOutside(false)
        .show()
}


/**
 * 底部图片广告弹框
 */
fun showBottomImgDialog(act: Activity,imgBean: ImageBean,dismiss:()->Unit,btn:()->Unit)
{
    val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(act)
    // 设置 dialog 布局
    .setContentView(R.layout.dialog_img_ad_2)
    .setAnimStyle(BaseDialog.ANIM_BOTTOM)
    // The image is sized and loaded when the dialog shows, through the outer builder's
    // findViewById. ratioUpHeight receives imageSize and the view before loading starts.
    dialog.addOnShowListener(object : BaseDialog.OnShowListener {
        override fun onShow(shownDialog: BaseDialog?) {
            val ivImg = dialog.findViewById<ImageFilterView>(R.id.ivImg)
            val imageSize = imgBean.imageSize
            ratioUpHeight(imageSize,ivImg)
            ivImg.load(imgBean.imageUrl)
        }
    })
    dialog.setOnClickListener(R.id.flBack){ d,_->
        d.dismiss()
        dismiss()
    }
    // Opens the ad link with slotKey plus "_click" as the event key, then closes and runs btn.
    // flBack above only closes and runs dismiss.
    dialog.setOnClickListener(R.id.viewBtn){ d,_->
        adJump(act,imgBean.linkUrl,imgBean.slotKey+"_click",imgBean.name)
        d.dismiss()
        btn()
    }
    // The back key can cancel this dialog but outside touch cannot. A back-key cancel runs neither
    // dismiss nor btn.
    dialog.setCancelable(true)
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()

}

/**
 * 小票余额不足弹框
 */
fun ticketBuyDialog(act: Activity,shopId:String,balanceAmount:String,balanceLimitAmount:String)
{
    val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(act)
    // 设置 dialog 布局
        .setContentView(R.layout.dialog_ticket_buy)
        .setAnimStyle(BaseDialog.ANIM_SCALE)
    // The balance and threshold texts are filled when the dialog shows. Both amounts pass through
    // clearZero and get the suffix 元.
    dialog.addOnShowListener(object :BaseDialog.OnShowListener{
            override fun onShow(shownDialog: BaseDialog?) {
                dialog.findViewById<TextView>(R.id.tvBalance).text = clearZero(balanceAmount)+"元"
                dialog.findViewById<TextView>(R.id.tvRule).text = "小票余额大于"+clearZero(balanceLimitAmount)+"元可使用此设备"
            }
        })
        .setOnClickListener(R.id.tvRecharge){ d,_->
            d.dismiss()
            // Recharge opens TicketBuyActivity for shopId. Cancel closes the dialog and finishes
            // act, so the caller's screen is left too.
            TicketBuyActivity.startAction(act,shopId)
        }
        .setOnClickListener(R.id.tvCancel){ d,_->
            d.dismiss()
            act.finish()
        }
        .setCancelable(false)
        .setCanceledOnTouchOutside(false)
        .show()

}

/**
 * 隐私政策说明
 */
fun Context.showPrivacyExplainPopup(title :String,text:String): PositionPopupView
{
    val ctx = this
    val popup = PrivacyExplainPopup(ctx).setText(text).setTitle(title)
    // Shows the popup near the top, horizontally centered, shifted 200 down, with no shadow or
    // blur. The same popup object is returned so the caller can dismiss it.
    XPopup.Builder(ctx)
        .hasShadowBg(false)
        .hasBlurBg(false)
        .isLightStatusBar(true)
        .isCenterHorizontal(true)
        .popupAnimation(PopupAnimation.TranslateAlphaFromTop)
        .offsetY(200)
        .asCustom(popup)
        .show()
    return popup
}



/**
 * JvmName avoids a JVM signature clash with the extension above, whose receiver compiles to a
 * first Context parameter.
 */
@JvmName("showPrivacyExplainPopupOf")
fun showPrivacyExplainPopup(ctx: Context, title: String, text: String) = ctx.showPrivacyExplainPopup(title, text)

/**
 * 视频跳过提示弹框
 */
fun Activity.videoSkippedDialog(awardNumber:Int,param: WmRewardVideo)
{
    val act = this
    // Nothing is shown when awardNumber is zero or negative.
    if (awardNumber<=0)return
    val videoPopup = VideoSkippedPopup(act, awardNumber)
    // Choosing to watch calls loadAndShow on the given WmRewardVideo with this activity. The popup
    // is destroyed on dismiss, so each call builds a new one.
    videoPopup.setOnWatchVideoListener(object : VideoSkippedPopup.WatchVideoListener {
        override fun onClick() {
            param.loadAndShow(act)
        }
    })
    XPopup.Builder(act)
        .isDestroyOnDismiss(true)
        .asCustom(videoPopup)
        .show()
}

/**
 * Fills R.layout.dialog_nopwd_open for the given type (see showNotPwdDialog).
 */
class NotPwdOnCreateListener<T>(private val type: Int, private val dialog: BaseDialog.Builder<*>, private val must: Boolean) :
    BaseDialog.OnCreateListener {
    /**
     * type 1 and type 2 pick the icon and texts, and any other type leaves the layout's own
     * content. must hides tvCancel and relabels tvContinue; otherwise tvCancel is shown and
     * tvContinue offers to continue without opening. Views are found through the builder passed to
     * the constructor, not through baseDialog.
     */
    override fun onCreate(baseDialog: BaseDialog?) {
        if (type==1){
            dialog.findViewById<View>(R.id.viewIcon).setBackgroundResource(R.mipmap.ic_zfb_pwd)
            dialog.findViewById<TextView>(R.id.tvOpenName).text = "开通\n支付宝免密支付"
            dialog.findViewById<TextView>(R.id.tvContent).text = "请开通支付宝免密支付后消费，并确保第一扣款卡余额充足，否则享受不到优惠哦～"
        }
        if (type==2){
            dialog.findViewById<View>(R.id.viewIcon).setBackgroundResource(R.mipmap.ic_union_pay)
            dialog.findViewById<TextView>(R.id.tvOpenName).text = "开通\n云闪付无感支付"
            dialog.findViewById<TextView>(R.id.tvContent).text = "请开通云闪付无感支付后消费，并确保第一扣款卡余额充足，否则享受不到优惠哦～"
        }
        if (must){
            dialog.findViewById<TextView>(R.id.tvCancel).visibility = View.GONE
            dialog.findViewById<TextView>(R.id.tvContinue).text = "取消"
        }else{
            dialog.findViewById<TextView>(R.id.tvCancel).visibility = View.VISIBLE
            dialog.findViewById<TextView>(R.id.tvContinue).text = "暂不开通 继续使用"
        }
    }
}

/**
 * Fills R.layout.dialog_verify as showVerifyDialog does; the views are found through the created
 * dialog.
 */
class VerifyDialogOnCreateListener(
    dialog: BaseDialog.Builder<*>, title: String, content: String, contentGravity: Int, btn1Text: String,
    btn2Text: String, btn1Color: Int, btn2Color: Int, isTitleBold: Boolean
) : VerifyDialogCreateListener(title, content, contentGravity, btn1Text, btn2Text, btn1Color, btn2Color, isTitleBold)

/**
 * 图片提示弹窗
 */
fun showImgDialog(context: Context, content: String, btnText: String = "确定", action: () -> Unit) {
    val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(context)
        .setContentView(R.layout.dialog_img_tip)
        .setAnimStyle(BaseDialog.ANIM_SCALE)
    /**
     * Single-button tip whose texts are set directly on the builder. tvConfirm dismisses and then
     * runs action, and cancelling is disabled below.
     */
    dialog.setText(R.id.tvTip, content)
    dialog.setText(R.id.tvConfirm, btnText)
    dialog.setOnClickListener(R.id.tvConfirm) { d, _ ->
        d.dismiss()
        action()
    }
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}

/**
 * 确认弹窗
 */
fun showConfirmDialog(context: Context, title: String, content: String, confirm: () -> Unit) {
    val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(context)
        .setContentView(R.layout.dialog_hint_confirm)
        .setAnimStyle(BaseDialog.ANIM_SCALE)
    // tvConfirm is the only way out: it dismisses and then calls confirm.
    dialog.setText(R.id.tvTitle, title)
    dialog.setText(R.id.tvContent, content)
    dialog.setOnClickListener(R.id.tvConfirm) { d, _ ->
        d.dismiss()
        confirm()
    }
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}

/**
 * 两个按钮的确认弹窗：tvYes 为 positive，tvNo 为 negative
 */
fun showConfirmDialog2(
    context: Context, content: String, positiveText: String = "确定", negativeText: String = "取消",
    positiveAction: () -> Unit = {}, negativeAction: () -> Unit = {}
) {
    val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(context)
        .setContentView(R.layout.dialog_verify_2)
        .setAnimStyle(BaseDialog.ANIM_SCALE)
    dialog.setText(R.id.tvTitle, content)
    dialog.setText(R.id.tvYes, positiveText)
    dialog.setText(R.id.tvNo, negativeText)
    // tvYes dismisses and then runs positiveAction; tvNo dismisses and then runs negativeAction.
    // Both actions default to doing nothing.
    dialog.setOnClickListener(R.id.tvYes) { d, _ ->
        d.dismiss()
        positiveAction()
    }
    dialog.setOnClickListener(R.id.tvNo) { d, _ ->
        d.dismiss()
        negativeAction()
    }
    // No cancel settings are changed here, so back key and outside touch follow the builder's
    // defaults, and neither action runs on such a close.
    dialog.show()
}

/**
 * 首次登录送券弹窗；关闭后调用 close
 */
fun showFirstLoginDialog(act: Activity, coupons: List<FirstLoginCouponBean>, close: () -> Unit) {
    val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(act)
        .setContentView(R.layout.dialog_first_login_coupon)
        .setAnimStyle(BaseDialog.ANIM_SCALE)
    val rv = dialog.findViewById<RecyclerView>(R.id.rv)
    val adapter = FirstLoginCouponAdapter()
    rv.layoutManager = LinearNotScrollManager(act)
    rv.adapter = adapter
    // The adapter receives a mutable copy of coupons, so the caller's list is never handed to it
    // directly.
    adapter.setNewInstance(coupons.toMutableList())
    // Sums faceValue as BigDecimal to avoid floating-point error, counting any value that does not
    // parse as zero. Example: "5.00", "10" and "x" add up to 15.00.
    val total = coupons.fold(BigDecimal.ZERO) { sum, c -> sum + (c.faceValue.toBigDecimalOrNull() ?: BigDecimal.ZERO) }
    // stripTrailingZeros turns 15.00 into 15, and toPlainString prints 20 as "20" rather than
    // "2E+1". An empty list shows "0".
    dialog.setText(R.id.tvCouponTotal, total.stripTrailingZeros().toPlainString())
    dialog.setOnClickListener(R.id.tvAccept) { d, _ -> d.dismiss() }
    // close runs from the dismiss listener, so it fires on any close. Here the only close is
    // tvAccept, because cancelling is disabled.
    dialog.addOnDismissListener(object : BaseDialog.OnDismissListener {
        override fun onDismiss(dialog: BaseDialog?) = close()
    })
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}

/**
 * 图片广告弹窗；关闭后调用 close
 */
fun showImgAdDialog(act: Activity, imgBean: ImageBean, close: () -> Unit) {
    val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(act)
        .setContentView(R.layout.dialog_img_ad)
        .setAnimStyle(BaseDialog.ANIM_SCALE)
    // The image loads straight into the builder's ivImg. Tapping it opens the link with slotKey
    // plus "_click" and then closes.
    dialog.findViewById<ImageView>(R.id.ivImg).load(imgBean.imageUrl)
    dialog.setOnClickListener(R.id.ivImg) { d, _ ->
        adJump(act, imgBean.linkUrl, imgBean.slotKey + "_click", imgBean.name)
        d.dismiss()
    }
    dialog.setOnClickListener(R.id.viewCancel) { d, _ -> d.dismiss() }
    // close runs on every dismissal, after an ad tap as well as after viewCancel.
    dialog.addOnDismissListener(object : BaseDialog.OnDismissListener {
        override fun onDismiss(dialog: BaseDialog?) = close()
    })
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}

/**
 * 打开蓝牙提示弹窗：tv2 确认后调用 open
 */
fun Context.showBluetoothTipDialog(open: () -> Unit) {
    val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(this)
        .setContentView(R.layout.dialog_bluetooth_tip)
        .setAnimStyle(BaseDialog.ANIM_SCALE)
    // tv1 only closes, and tv2 closes and then calls open. Cancel settings stay at the builder's
    // defaults, so a cancel does not call open.
    dialog.setOnClickListener(R.id.tv1) { d, _ -> d.dismiss() }
    dialog.setOnClickListener(R.id.tv2) { d, _ ->
        d.dismiss()
        open()
    }
    dialog.show()
}

/**
 * JvmName avoids a JVM signature clash with the extension above, whose receiver compiles to a
 * first Context parameter.
 */
@JvmName("showBluetoothTipDialogOf")
fun showBluetoothTipDialog(context: Context, open: () -> Unit) = context.showBluetoothTipDialog(open)
