// Stand-in for the kotlin-android-extensions synthetic views of layout act_message (the compiler
// plugin cannot run under Maven): findViewById of each id the code reads, written from its callers.
package kotlinx.android.synthetic.main.act_message

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.brarerex.user.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val Activity.refresh: SmartRefreshLayout get() = findViewById(R.id.refresh)
val Activity.rv: RecyclerView get() = findViewById(R.id.rv)
