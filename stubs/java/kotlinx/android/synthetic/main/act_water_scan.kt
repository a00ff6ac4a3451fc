// Stand-in for the kotlin-android-extensions synthetic views of layout act_water_scan (the compiler
// plugin cannot run under Maven): findViewById of each id the code reads, written from its callers.
package kotlinx.android.synthetic.main.act_water_scan

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.brarerex.user.R

val Activity.btnUse: AppCompatButton get() = findViewById(R.id.btnUse)
val Activity.llPort: LinearLayout get() = findViewById(R.id.llPort)
val Activity.logo: ImageView get() = findViewById(R.id.logo)
val Activity.rvPort: RecyclerView get() = findViewById(R.id.rvPort)
val Activity.tvDeviceName: TextView get() = findViewById(R.id.tvDeviceName)
val Activity.tvWaterBle: TextView get() = findViewById(R.id.tvWaterBle)
