package com.brarerex.user

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarerex.user.ui.activity.IndexAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J1: a fresh install starts on the consent screen; tapping a device entry asks for consent. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun freshInstallShowsConsentScreenAndPrivacyDialog() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<android.app.Activity>, launch).setup()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(IndexAct::class.java.name, next.component!!.className)

        val act = Robolectric.buildActivity(IndexAct::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val devices = act.findViewById<RecyclerView>(R.id.rvDevice)!!
        val shots = object : AppTest() {}
        shots.capture("IndexAct", act)
        devices.measure(0, 0)
        devices.layout(0, 0, 1080, 400)
        val names = (0 until devices.childCount).map {
            devices.getChildAt(it).findViewById<TextView>(R.id.tvName)!!.text.toString()
        }
        assertEquals(listOf("洗烘", "饮水", "淋浴", "吹风", "充电"), names)

        devices.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        shots.capture("IndexAct-privacy", dialog.window!!.decorView)
        assertTrue(dialog.findViewById<TextView>(R.id.tvUseAgreement)!!.text.contains("隐私政策"))
    }
}
