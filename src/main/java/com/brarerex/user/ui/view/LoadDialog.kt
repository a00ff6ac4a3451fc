/*
 * Plain loading dialog with a transparent, undimmed window and a title that defaults to a string
 * resource. show() may be called from any thread, and dismiss() stops the Lottie animation before
 * closing.
 */
package com.brarerex.user.ui.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.brarerex.user.R

class LoadDialog(
    ctx: Context,
    private var title: String = ctx.getString(R.string.bubble_loading_title)
) : Dialog(ctx) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setDimAmount(0f)

        setContentView(R.layout.dialog_common_load)

        findViewById<TextView>(R.id.tvTitle).text = title
    }

    override fun show() {
        // Off the main thread, the show is posted to the main looper, so the dialog appears later
        // rather than during this call.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.show()
        } else {
            Handler(Looper.getMainLooper()).post {
                super.show()
            }
        }
    }

    override fun dismiss() {
        // The ?. lets dismiss go ahead even when the animation view lookup returns null.
        findViewById<LottieAnimationView>(R.id.lav)?.cancelAnimation()

        super.dismiss()
    }
}
