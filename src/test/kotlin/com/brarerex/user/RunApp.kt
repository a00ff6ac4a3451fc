package com.brarerex.user

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brarerex.backend.Backend
import com.tencent.mmkv.MMKV
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import kotlin.system.exitProcess

/**
 * Starts the app outside the test suite, as the host would, against the backend stand-in:
 *   mvn -q test-compile exec:exec@run-app [-Dapp.activity=<class> -Dapp.extras="key=value ..."]
 * Prints the texts on screen and writes a PNG of it.
 */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        if (args.isNotEmpty()) System.setProperty("app.screenshot", args[0])
        args.getOrNull(1)?.takeIf { it.isNotBlank() }?.let { System.setProperty("app.activity", it) }
        args.getOrNull(2)?.takeIf { it.isNotBlank() }?.let { System.setProperty("app.extras", it) }
        val result = JUnitCore().run(AppLauncher::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Not matched by Surefire's default includes, so `mvn test` skips it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun launch() {
        val backend = Backend.start()
        val app = RuntimeEnvironment.getApplication()
        MMKV.defaultMMKV().encode("hostAddress", backend.url)
        val name = System.getProperty("app.activity")
        var intent = if (name != null) Intent().setClassName(app, name) else
            app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity")
        System.getProperty("app.extras")?.split(" ")?.forEach {
            val (k, v) = it.split("=", limit = 2)
            intent.putExtra(k, v)
        }
        // Follow the activities that each one starts, as the system would, up to the one that stays.
        var controller = start(intent)
        while (controller.get().isFinishing) {
            intent = shadowOf(app).nextStartedActivity ?: break
            controller = start(intent)
        }
        val decor = controller.get().window.decorView
        dump(decor)
        val out = File(System.getProperty("app.screenshot", "target/app.png"))
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        out.absoluteFile.parentFile.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath} (${bitmap.width}x${bitmap.height})")
        backend.stop()
    }

    private fun start(intent: Intent): org.robolectric.android.controller.ActivityController<Activity> {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        println("launching ${type.name}")
        val controller = Robolectric.buildActivity(type, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    private fun dump(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) {
            val id = if (view.id != View.NO_ID) view.resources.getResourceEntryName(view.id) else "-"
            println("text [$id] ${view.text}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i))
    }
}
