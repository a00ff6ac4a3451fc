// Stand-in for the kotlin-android-extensions synthetic views of layout layout_home_rv_head_function (the compiler
// plugin cannot run under Maven): findViewById of each id the code reads, written from its callers.
package kotlinx.android.synthetic.main.layout_home_rv_head_function

import androidx.fragment.app.Fragment
import com.brarerex.user.R
import com.hjq.widget.view.DrawableTextView

val Fragment.dtvCharging: DrawableTextView get() = requireView().findViewById(R.id.dtv_charging)
val Fragment.dtvHair: DrawableTextView get() = requireView().findViewById(R.id.dtv_hair)
val Fragment.dtvShower: DrawableTextView get() = requireView().findViewById(R.id.dtv_shower)
val Fragment.dtvWash: DrawableTextView get() = requireView().findViewById(R.id.dtv_wash)
val Fragment.dtvWater: DrawableTextView get() = requireView().findViewById(R.id.dtv_water)
