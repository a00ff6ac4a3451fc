// Stand-in for the kotlin-android-extensions synthetic views of layout fragment_home_new (the compiler
// plugin cannot run under Maven): findViewById of each id the code reads, written from its callers.
package kotlinx.android.synthetic.main.fragment_home_new

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brarerex.user.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val Fragment.ivFloatImg: ImageView get() = requireView().findViewById(R.id.iv_float_img)
val Fragment.ivHeadImg: ImageView get() = requireView().findViewById(R.id.iv_head_img)
val Fragment.ivScan: ImageView get() = requireView().findViewById(R.id.iv_scan)
val Fragment.refresh: SmartRefreshLayout get() = requireView().findViewById(R.id.refresh)
val Fragment.rlAdFloat: ConstraintLayout get() = requireView().findViewById(R.id.rl_ad_float)
val Fragment.rlMessage: RelativeLayout get() = requireView().findViewById(R.id.rl_message)
val Fragment.rvMallContent: RecyclerView get() = requireView().findViewById(R.id.rv_mall_content)
val Fragment.tvNearbyShop: TextView get() = requireView().findViewById(R.id.tv_nearby_shop)
val Fragment.tvNum: TextView get() = requireView().findViewById(R.id.tv_num)
val Fragment.tvWeather: TextView get() = requireView().findViewById(R.id.tv_weather)
val Fragment.viewFloatCancel: View get() = requireView().findViewById(R.id.view_float_cancel)
