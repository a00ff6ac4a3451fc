// Stand-in for the kotlin-android-extensions synthetic views of layout act_no_pay_order (the compiler
// plugin cannot run under Maven): findViewById of each id the code reads, written from its callers.
package kotlinx.android.synthetic.main.act_no_pay_order

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brarerex.user.R

val Activity.btnPay: Button get() = findViewById(R.id.btnPay)
val Activity.cb_alipay: CheckBox get() = findViewById(R.id.cbAlipay)
val Activity.cb_yue: CheckBox get() = findViewById(R.id.cbYue)
val Activity.clAlipay: ConstraintLayout get() = findViewById(R.id.clAlipay)
val Activity.clDiscouont: ConstraintLayout get() = findViewById(R.id.clDiscouont)
val Activity.clYuepay: ConstraintLayout get() = findViewById(R.id.clYuepay)
val Activity.tvCreateTime: TextView get() = findViewById(R.id.tvCreateTime)
val Activity.tvDiscountsCoupon: TextView get() = findViewById(R.id.tvDiscountsCoupon)
val Activity.tvDiscountsPrice: TextView get() = findViewById(R.id.tvDiscountsPrice)
val Activity.tvMachineName: TextView get() = findViewById(R.id.tvMachineName)
val Activity.tvNotEnough: TextView get() = findViewById(R.id.tvNotEnough)
