// Stand-in for the kotlin-android-extensions synthetic views of layout activity_balance_details (the compiler
// plugin cannot run under Maven): findViewById of each id the code reads, written from its callers.
package kotlinx.android.synthetic.main.activity_balance_details

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarerex.user.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val Activity.recycleView: RecyclerView get() = findViewById(R.id.recycleView)
val Activity.refresh: SmartRefreshLayout get() = findViewById(R.id.refresh)
val Activity.tvTotalBalance: TextView get() = findViewById(R.id.tv_total_balance)
