// Stand-in for the kotlin-android-extensions synthetic views of layout activity_order_details (the compiler
// plugin cannot run under Maven): findViewById of each id the code reads, written from its callers.
package kotlinx.android.synthetic.main.activity_order_details

import android.app.Activity
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brarerex.user.R
import com.hjq.widget.view.DrawableTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val Activity.btnCopy: Button get() = findViewById(R.id.btnCopy)
val Activity.btnCopyNum: Button get() = findViewById(R.id.btnCopyNum)
val Activity.clDescribe: ConstraintLayout get() = findViewById(R.id.clDescribe)
val Activity.refresh: SmartRefreshLayout get() = findViewById(R.id.refresh)
val Activity.rlCompleteTime: RelativeLayout get() = findViewById(R.id.rlCompleteTime)
val Activity.rlFinishTime: RelativeLayout get() = findViewById(R.id.rlFinishTime)
val Activity.rlPayTime: RelativeLayout get() = findViewById(R.id.rlPayTime)
val Activity.rlPayType: RelativeLayout get() = findViewById(R.id.rlPayType)
val Activity.rlReserveNum: RelativeLayout get() = findViewById(R.id.rlReserveNum)
val Activity.rlReserveTime: RelativeLayout get() = findViewById(R.id.rlReserveTime)
val Activity.rlTotalPrice: RelativeLayout get() = findViewById(R.id.rlTotalPrice)
val Activity.rv: RecyclerView get() = findViewById(R.id.rv)
val Activity.rvPromotion: RecyclerView get() = findViewById(R.id.rvPromotion)
val Activity.textCompleteTime: TextView get() = findViewById(R.id.textCompleteTime)
val Activity.textFulfill: TextView get() = findViewById(R.id.textFulfill)
val Activity.tvCancel: TextView get() = findViewById(R.id.tvCancel)
val Activity.tvCompleteTime: TextView get() = findViewById(R.id.tvCompleteTime)
val Activity.tvFaultUp: DrawableTextView get() = findViewById(R.id.tvFaultUp)
val Activity.tvFinishTime: TextView get() = findViewById(R.id.tvFinishTime)
val Activity.tvMachineName: TextView get() = findViewById(R.id.tvMachineName)
val Activity.tvMachineName1: TextView get() = findViewById(R.id.tvMachineName1)
val Activity.tvOrderNum: TextView get() = findViewById(R.id.tvOrderNum)
val Activity.tvOrderTime: TextView get() = findViewById(R.id.tvOrderTime)
val Activity.tvPay: TextView get() = findViewById(R.id.tvPay)
val Activity.tvPayTime: TextView get() = findViewById(R.id.tvPayTime)
val Activity.tvPayType: TextView get() = findViewById(R.id.tvPayType)
val Activity.tvReserveNum: TextView get() = findViewById(R.id.tvReserveNum)
val Activity.tvReserveTime: TextView get() = findViewById(R.id.tvReserveTime)
val Activity.tvResidue: TextView get() = findViewById(R.id.tvResidue)
val Activity.tvService: DrawableTextView get() = findViewById(R.id.tvService)
val Activity.tvShopName: TextView get() = findViewById(R.id.tvShopName)
val Activity.tvShopName2: TextView get() = findViewById(R.id.tvShopName2)
val Activity.tvStatus: TextView get() = findViewById(R.id.tvStatus)
val Activity.tvStatusTip: TextView get() = findViewById(R.id.tvStatusTip)
val Activity.tvTotalPrice: TextView get() = findViewById(R.id.tvTotalPrice)
