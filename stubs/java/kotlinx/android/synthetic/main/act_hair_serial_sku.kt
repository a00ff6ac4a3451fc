// Stand-in for the kotlin-android-extensions synthetic views of layout act_hair_serial_sku (the compiler
// plugin cannot run under Maven): findViewById of each id the code reads, written from its callers.
package kotlinx.android.synthetic.main.act_hair_serial_sku

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.brarerex.user.R
import com.hjq.widget.view.DrawableTextView

val Activity.minus: View get() = findViewById(R.id.minus)
val Activity.plus: TextView get() = findViewById(R.id.plus)
val Activity.rlSubmit: RelativeLayout get() = findViewById(R.id.rlSubmit)
val Activity.seekBar: SeekBar get() = findViewById(R.id.seekBar)
val Activity.tvCurTime: TextView get() = findViewById(R.id.tvCurTime)
val Activity.tvDistancePrice: TextView get() = findViewById(R.id.tvDistancePrice)
val Activity.tvLeft: TextView get() = findViewById(R.id.tvLeft)
val Activity.tvPriceA: TextView get() = findViewById(R.id.tvPriceA)
val Activity.tvRight: TextView get() = findViewById(R.id.tvRight)
val Activity.tvShopDetails: DrawableTextView get() = findViewById(R.id.tvShopDetails)
val Activity.tvTimeDiscountA: TextView get() = findViewById(R.id.tvTimeDiscountA)
val Activity.viewLabel: View get() = findViewById(R.id.viewLabel)
