// Stand-in for the kotlin-android-extensions synthetic views of layout act_dryer_sku (the compiler
// plugin cannot run under Maven): findViewById of each id the code reads, written from its callers.
package kotlinx.android.synthetic.main.act_dryer_sku

import android.app.Activity
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.brarerex.user.R

val Activity.flBottom: FrameLayout get() = findViewById(R.id.flBottom)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.rlSubmit: RelativeLayout get() = findViewById(R.id.rlSubmit)
val Activity.tvDistancePrice: AppCompatTextView get() = findViewById(R.id.tvDistancePrice)
val Activity.tvPriceA: AppCompatTextView get() = findViewById(R.id.tvPriceA)
val Activity.tvShopDetails: AppCompatTextView get() = findViewById(R.id.tvShopDetails)
val Activity.tvShopName: AppCompatTextView get() = findViewById(R.id.tvShopName)
val Activity.tvTimeDiscountA: AppCompatTextView get() = findViewById(R.id.tvTimeDiscountA)
