// Stand-in for the kotlin-android-extensions synthetic views of layout act_nearby_shop_new (the compiler
// plugin cannot run under Maven): findViewById of each id the code reads, written from its callers.
package kotlinx.android.synthetic.main.act_nearby_shop_new

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager
import com.brarerex.user.R
import com.google.android.material.tabs.TabLayout
import com.hjq.bar.TitleBar

val Activity.tabLayout: TabLayout get() = findViewById(R.id.tabLayout)
val Activity.titleBar: TitleBar get() = findViewById(R.id.titleBar)
val Activity.tvCouponNum: AppCompatTextView get() = findViewById(R.id.tvCouponNum)
val Activity.viewPager: ViewPager get() = findViewById(R.id.viewPager)
