// Stand-in for the kotlin-android-extensions synthetic views of layout activity_order_attach_details (the compiler
// plugin cannot run under Maven): findViewById of each id the code reads, written from its callers.
package kotlinx.android.synthetic.main.activity_order_attach_details

import android.app.Activity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brarerex.user.R
import com.hjq.widget.view.DrawableTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val Activity.btnCopy: Button get() = findViewById(R.id.btn_copy)
val Activity.btnCopyNum: Button get() = findViewById(R.id.btn_copy_num)
val Activity.clCoupon: ConstraintLayout get() = findViewById(R.id.clCoupon)
val Activity.clPromotionTime: ConstraintLayout get() = findViewById(R.id.cl_promotion_time)
val Activity.clQieCoupon: ConstraintLayout get() = findViewById(R.id.cl_qie_coupon)
val Activity.clTicket: ConstraintLayout get() = findViewById(R.id.cl_ticket)
val Activity.clVip: ConstraintLayout get() = findViewById(R.id.clVip)
val Activity.flAdTopOn: FrameLayout get() = findViewById(R.id.flAdTopOn)
val Activity.refresh: SmartRefreshLayout get() = findViewById(R.id.refresh)
val Activity.rlCompleteTime: RelativeLayout get() = findViewById(R.id.rl_complete_time)
val Activity.rlPayTime: RelativeLayout get() = findViewById(R.id.rl_pay_time)
val Activity.rv: RecyclerView get() = findViewById(R.id.rv)
val Activity.textCompleteTime: TextView get() = findViewById(R.id.text_complete_time)
val Activity.textFulfill: TextView get() = findViewById(R.id.text_fulfill)
val Activity.tvCancel: TextView get() = findViewById(R.id.tvCancel)
val Activity.tvCompleteTime: TextView get() = findViewById(R.id.tv_complete_time)
val Activity.tvFaultUp: DrawableTextView get() = findViewById(R.id.tvFaultUp)
val Activity.tvMachineName: TextView get() = findViewById(R.id.tv_machine_name)
val Activity.tvMachineName1: TextView get() = findViewById(R.id.tv_machine_name1)
val Activity.tvOrderNum: TextView get() = findViewById(R.id.tv_order_num)
val Activity.tvOrderTime: TextView get() = findViewById(R.id.tv_order_time)
val Activity.tvPay: TextView get() = findViewById(R.id.tv_pay)
val Activity.tvPayTime: TextView get() = findViewById(R.id.tv_pay_time)
val Activity.tvPromotionCoupon: TextView get() = findViewById(R.id.tv_promotion_coupon)
val Activity.tvPromotionTicket: TextView get() = findViewById(R.id.tv_promotion_ticket)
val Activity.tvPromotionTime: TextView get() = findViewById(R.id.tv_promotion_time)
val Activity.tvPromotionVip: TextView get() = findViewById(R.id.tv_promotion_vip)
val Activity.tvQieCoupon: TextView get() = findViewById(R.id.tv_qie_coupon)
val Activity.tvResidue: TextView get() = findViewById(R.id.tvResidue)
val Activity.tvService: DrawableTextView get() = findViewById(R.id.tvService)
val Activity.tvShopName: TextView get() = findViewById(R.id.tv_shop_name)
val Activity.tvStatus: TextView get() = findViewById(R.id.tv_status)
val Activity.tvStatusTip: TextView get() = findViewById(R.id.tv_status_tip)
val Activity.tvTotalPrice: TextView get() = findViewById(R.id.tv_total_price)
