package com.brarerex.user

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alipay.sdk.app.OpenAuthTask
import com.brarerex.App
import com.brarerex.backend.Backend
import com.brarerex.user.http.userService
import com.brarerex.user.manager.CacheUtil
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Shared set-up of the job tests: the backend stand-in on 127.0.0.1, the app pointed at it through
 * its own hostAddress setting, consent given, and helpers to sign in, start screens and wait for answers.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: Backend
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        backend = Backend.start()
        MMKV.defaultMMKV().encode("hostAddress", backend.url)
        // Consent given: the SDKs start as after IndexAct's agree (and at every later start).
        CacheUtil.setFirstInto(false)
        (App.appContext as App).initSdk()
    }

    @After
    fun stopBackend() = backend.stop()

    /** No toast during the test said the backend's "not found" (a path the app took that the stand-in does not serve). */
    @After
    fun noNotFoundToast() = check(!ShadowToast.showedToast("not found") && shadowOf(app).shownToasts.none { t -> t.view?.let(::texts).orEmpty().any { "not found" in it } }) { "a toast said \"not found\"" }

    /** Signs in through the app's own network layer, as the login screen does, and keeps the token. */
    fun signIn(phone: String = "13800000000"): String = runBlocking {
        userService.sendCode(mapOf("phone" to phone, "template" to "reg"))
        val token = userService.login(mapOf("phone" to phone, "verify" to backend.smsCode(phone)!!, "channel" to "android_app")).data.token
        CacheUtil.token = token
        token
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): ActivityController<T> =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().also { idle() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (answers arrive on OkHttp threads), at most 30 s (a loaded machine answers slowly). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Like [waitFor], with the main looper's clock moving on (delayed posts, animations). */
    fun tick(done: () -> Boolean) = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /**
     * Moves the clock past the Alipay SDK's guard against a start within 3 s of its last one (answered 5000): the SDK keeps
     * that time in a static field across tests, while Robolectric's clock starts again in each.
     */
    fun pastAlipayGuard() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(maxOf(0L, OpenAuthTask.f + 3001 - SystemClock.elapsedRealtime())))

    /** Moves the main looper's clock on a second. */
    fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The text of the last toast ("" if none; ToastUtils shows its own view). */
    fun toast(): String = ShadowToast.getLatestToast()?.let { ShadowToast.getTextOfLatestToast() ?: texts(it.view!!).joinToString() } ?: ""

    /** Taps [id] on the dialog on screen, once it shows. */
    fun dialogClick(id: Int) {
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(id)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
        idle()
    }

    /** The texts of the dialog on screen, if any. */
    fun dialogTexts() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) } ?: emptyList()

    /** The texts that a view tree shows, in order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /**
     * With -Dscreens=<dir>, writes a PNG of what [view] shows (an activity's or a dialog's decor view) as <dir>/<name>.png,
     * to look at. The tree is laid out again at its own size first: tests lay lists out larger to read their rows.
     */
    fun capture(name: String, view: View) {
        val dir = System.getProperty("screens") ?: return
        idle()
        fun force(v: View) { v.forceLayout(); if (v is ViewGroup) (0 until v.childCount).forEach { force(v.getChildAt(it)) } }
        force(view)
        view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, view.width, view.height)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(dir, "$name.png").apply { parentFile.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun capture(name: String, activity: Activity) = capture(name, activity.window.decorView)

    /** The activity that the last one started, if any. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Waits for the app to start a [type] screen and gives its intent. */
    fun started(type: Class<*>): Intent {
        var i: Intent? = null
        tick { nextStarted()?.also { i = it }?.component?.className == type.name }
        return i!!
    }
}
