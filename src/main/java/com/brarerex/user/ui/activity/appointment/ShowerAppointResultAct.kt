/*
 * Shows the outcome of a shower booking from values passed in the launching Intent, and lets the
 * user either cancel that booking or start a new one. initView fills the labels and wires the
 * buttons. The cancel button's current text doubles as its mode. Confirming in the dialog calls
 * the view model's appointCancel. The observer in createObserver then rewrites the screen and
 * flips the button into its rebook mode.
 */
package com.brarerex.user.ui.activity.appointment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.hjq.base.BaseDialog
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActShowerAppointResultBinding
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.ui.activity.my.AppointOrderDetailAct
import com.brarerex.user.viewmodel.home.ShopDetailsViewModel

class ShowerAppointResultAct :VDbActivity<ShopDetailsViewModel,ActShowerAppointResultBinding>(){
    /**
     * Each Intent extra is read lazily on first use. A missing key, or a value that is not a
     * String, falls back to an empty string, so the views never receive null.
     */
    private val positionName:String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("positionName") as? String ?: ""
    }

    private val positionId:String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("positionId") as? String ?: ""
    }

    private val expireTime:String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("expireTime") as? String ?: ""
    }

    /**
     * A missing or non-Boolean extra counts as success, so the screen opens in the cancellable
     * state by default.
     */
    private val isSuccess:Boolean by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("isSuccess") as? Boolean ?: true
    }

    /**
     * Used both to open the order detail screen and as the key for the cancel request sent from
     * the dialog.
     */
    val orderId:String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("orderId") as? String ?: ""
    }

    private val id:String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("id") as? String ?: ""
    }

    private val shopId:String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("shopId") as? String ?: ""
    }

    override fun layoutId(): Int {
        return R.layout.act_shower_appoint_result
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The title, and below it the button label, are chosen only from isSuccess.
        setTitle(if(isSuccess) "预约成功" else "预约失败")
        with(mBinding){
            tvPositionName.text = positionName
            tvExpireTime.text = "请在${expireTime}前到店使用"
            // The label written here is what the click handler compares against later, so these
            // strings must match those in the branches below.
            if(isSuccess){
                tvCancel.text = "取消预约"
            }else{
                tvCancel.text = "重新预约"
            }
            mBinding.tvCancel.onTapClick {
                // Branching on the displayed text lets the observer switch the same button from
                // cancelling to rebooking just by rewriting the label, with no separate flag.
                if(mBinding.tvCancel.text == "取消预约"){
                    showVerifyDialogCreateListener(this@ShowerAppointResultAct,"取消后您将无法在预约时段使用\n确认要取消吗？","温馨提示"
                        ,false,"暂不","是的",ContextCompat.getColor(this@ShowerAppointResultAct,R.color.common_button_submit_color),
                        ContextCompat.getColor(this@ShowerAppointResultAct,R.color.common_button_submit_color),1,true)
                }
                else if(mBinding.tvCancel.text == "重新预约"){
                    // The shop and position received by this screen are forwarded, so the list
                    // screen can reopen for the same position.
                    startActivity(Intent(this@ShowerAppointResultAct,ShowerListAct::class.java).apply {
                        putExtra("shopId",this@ShowerAppointResultAct.shopId)
                        putExtra("positionId",this@ShowerAppointResultAct.positionId)
                        putExtra("positionName",this@ShowerAppointResultAct.positionName)
                    })
                }
            }

            tvOrder.onTapClick {
                startActivity(Intent(this@ShowerAppointResultAct,AppointOrderDetailAct::class.java).apply {
                    putExtra("orderId",this@ShowerAppointResultAct.orderId)
                })
            }
        }
    }

    override fun initData() {

    }

    override fun createObserver() {
        // Runs for every value posted to appointCancelLiveData, and the value itself is ignored.
        // The screen only changes after the view model reports back, not when the dialog button is
        // pressed.
        mViewModel.appointCancelLiveData.observe(this){
            mBinding.tvCancel.text = "重新预约"
            mBinding.tvExpireTime.text = "已成功取消订单请重新预约"
            mBinding.tvPositionName.text = "已取消"
        }
    }

    // Confirmation dialog; the second button cancels the appointment
    private fun showVerifyDialogCreateListener(context: Context, content:String, title:String, cancelable:Boolean, btn1:String, btn2:String,
    btn1Color:Int, btn2Color:Int, contentGravity:Int, isTitleBold:Boolean = true,) {
        val builder = BaseDialog.Builder<BaseDialog.Builder<*>>(context)
        with(builder){
            setContentView(R.layout.dialog_verify)
            setAnimStyle(BaseDialog.ANIM_SCALE)
            // Runs once the dialog view is created, binding the title, button and content views
            // from the arguments captured by this function.
            setOnCreateListener {
                // An empty title hides both the title and its divider line, so no blank header
                // remains.
                if(title.isEmpty()){
                    findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
                    findViewById<View>(R.id.lineTitle).visibility = View.GONE
                }else{
                    findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
                    findViewById<View>(R.id.lineTitle).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvTitle).apply {
                        text = title
                        typeface = if(isTitleBold){
                            Typeface.DEFAULT_BOLD
                        }else{
                            Typeface.DEFAULT
                        }
                    }
                }
                var tvBtn1 = findViewById<TextView>(R.id.tvBtn1)
                tvBtn1.apply {
                    setTextColor(btn1Color)
                    text = btn1
                }

                var tvBtn2 = findViewById<TextView>(R.id.tvBtn2)
                tvBtn2.apply {
                    setTextColor(btn2Color)
                    text = btn2
                }

                var tvContent = findViewById<TextView>(R.id.tvContent)
                tvContent.apply {
                    gravity = contentGravity
                    text = content
                }
            }
            setOnClickListener(R.id.tvBtn1, BaseDialog.OnClickListener<View> { _, _ ->
                builder.dismiss()
            })
            // Sends the cancel request for this screen's orderId and dismisses immediately,
            // without waiting for the request's outcome.
            setOnClickListener(R.id.tvBtn2, BaseDialog.OnClickListener<View> { _, _ ->
                mViewModel.appointCancel(orderId)
                builder.dismiss()
            })
            // The back key never dismisses the dialog. A touch outside dismisses it only when
            // cancelable is true, and the single caller passes false.
            setCancelable(false)
            setCanceledOnTouchOutside(cancelable)
            show()
        }
    }
}
