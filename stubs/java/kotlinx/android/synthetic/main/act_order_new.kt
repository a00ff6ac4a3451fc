// Stand-in for the kotlin-android-extensions synthetic views of layout act_order_new (the compiler
// plugin cannot run under Maven): findViewById of each id the code reads, written from its callers.
package kotlinx.android.synthetic.main.act_order_new

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.brarerex.user.R
import net.lucode.hackware.magicindicator.MagicIndicator

val Activity.flAdTopOn: FrameLayout get() = findViewById(R.id.fl_ad_top_on)
val Activity.ivFloatImg: ImageView get() = findViewById(R.id.iv_float_img)
val Activity.mIndicator: MagicIndicator get() = findViewById(R.id.m_indicator)
val Activity.rlAdFloat: RelativeLayout get() = findViewById(R.id.rl_ad_float)
val Activity.viewFloatCancel: View get() = findViewById(R.id.view_float_cancel)
val Activity.viewPager: ViewPager get() = findViewById(R.id.viewPager)
