// Stand-in for the kotlin-android-extensions synthetic views of layout act_no_pay_order_new (the compiler
// plugin cannot run under Maven): findViewById of each id the code reads, written from its callers.
package kotlinx.android.synthetic.main.act_no_pay_order_new

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brarerex.user.R

val Activity.clReserve: ConstraintLayout get() = findViewById(R.id.clReserve)
val Activity.ivImg: ImageView get() = findViewById(R.id.ivImg)
val Activity.rvPay: RecyclerView get() = findViewById(R.id.rvPay)
val Activity.rvPromotion: RecyclerView get() = findViewById(R.id.rvPromotion)
val Activity.tvMachineName: TextView get() = findViewById(R.id.tvMachineName)
val Activity.tvMorePay: TextView get() = findViewById(R.id.tvMorePay)
val Activity.tvName: TextView get() = findViewById(R.id.tvName)
val Activity.tvNeedPayPrice: TextView get() = findViewById(R.id.tvNeedPayPrice)
val Activity.tvPrice: TextView get() = findViewById(R.id.tvPrice)
val Activity.tvPriceSymbol: TextView get() = findViewById(R.id.tvPriceSymbol)
val Activity.tvTotalPrice: TextView get() = findViewById(R.id.tvTotalPrice)
val Activity.tvUnpaid: TextView get() = findViewById(R.id.tvUnpaid)
