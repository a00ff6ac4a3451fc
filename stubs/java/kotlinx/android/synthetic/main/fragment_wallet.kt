// Stand-in for the kotlin-android-extensions synthetic views of layout fragment_wallet (the compiler
// plugin cannot run under Maven): findViewById of each id the code reads, written from its callers.
package kotlinx.android.synthetic.main.fragment_wallet

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brarerex.user.R

val Fragment.flAdTopOn: FrameLayout get() = requireView().findViewById(R.id.flAdTopOn)
val Fragment.llBalance: LinearLayout get() = requireView().findViewById(R.id.llBalance)
val Fragment.llCardPackage: LinearLayout get() = requireView().findViewById(R.id.llCardPackage)
val Fragment.llCoupon: LinearLayout get() = requireView().findViewById(R.id.llCoupon)
val Fragment.llHzCharge: LinearLayout get() = requireView().findViewById(R.id.llHzCharge)
val Fragment.llMyPackage: LinearLayout get() = requireView().findViewById(R.id.llMyPackage)
val Fragment.llMyVip: LinearLayout get() = requireView().findViewById(R.id.llMyVip)
val Fragment.llTicket: LinearLayout get() = requireView().findViewById(R.id.llTicket)
val Fragment.tvBalance: TextView get() = requireView().findViewById(R.id.tvBalance)
val Fragment.tvCardNum: TextView get() = requireView().findViewById(R.id.tvCardNum)
val Fragment.tvCouponNum: TextView get() = requireView().findViewById(R.id.tvCouponNum)
