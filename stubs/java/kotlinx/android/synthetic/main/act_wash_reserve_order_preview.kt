// Stand-in for the kotlin-android-extensions synthetic views of layout act_wash_reserve_order_preview (the compiler
// plugin cannot run under Maven): findViewById of each id the code reads, written from its callers.
package kotlinx.android.synthetic.main.act_wash_reserve_order_preview

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brarerex.user.R

val Activity.clCoupon: ConstraintLayout get() = findViewById(R.id.clCoupon)
val Activity.clPromotionTime: ConstraintLayout get() = findViewById(R.id.clPromotionTime)
val Activity.clReserve: ConstraintLayout get() = findViewById(R.id.clReserve)
val Activity.clTicket: ConstraintLayout get() = findViewById(R.id.clTicket)
val Activity.clTicketBuy: ConstraintLayout get() = findViewById(R.id.clTicketBuy)
val Activity.clVip: ConstraintLayout get() = findViewById(R.id.clVip)
val Activity.ivPromotionTicket: ImageView get() = findViewById(R.id.ivPromotionTicket)
val Activity.ivPromotionTime: ImageView get() = findViewById(R.id.ivPromotionTime)
val Activity.ivPromotionVip: ImageView get() = findViewById(R.id.ivPromotionVip)
val Activity.rvGoods: RecyclerView get() = findViewById(R.id.rvGoods)
val Activity.rvPay: RecyclerView get() = findViewById(R.id.rvPay)
val Activity.textDiscount: TextView get() = findViewById(R.id.textDiscount)
val Activity.tvAddress: TextView get() = findViewById(R.id.tvAddress)
val Activity.tvDiscountPrice: TextView get() = findViewById(R.id.tvDiscountPrice)
val Activity.tvDownTime: TextView get() = findViewById(R.id.tvDownTime)
val Activity.tvPayPrice: TextView get() = findViewById(R.id.tvPayPrice)
val Activity.tvPromotionCoupon: TextView get() = findViewById(R.id.tvPromotionCoupon)
val Activity.tvPromotionTicket: TextView get() = findViewById(R.id.tvPromotionTicket)
val Activity.tvPromotionTime: TextView get() = findViewById(R.id.tvPromotionTime)
val Activity.tvPromotionVip: TextView get() = findViewById(R.id.tvPromotionVip)
val Activity.tvRealPrice: TextView get() = findViewById(R.id.tvRealPrice)
val Activity.tvReserveTime: TextView get() = findViewById(R.id.tvReserveTime)
val Activity.tvShopName: TextView get() = findViewById(R.id.tvShopName)
val Activity.tvUnpaid: TextView get() = findViewById(R.id.tvUnpaid)
