/*
 * Shows a loading layout for scanning in a dialog with a transparent background and no dimming
 * behind it. It can be shown from any thread.
 */
package com.brarerex.user.ui.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.airbnb.lottie.LottieAnimationView
import com.brarerex.user.R

class ScanLoadDialog(ctx: Context) : Dialog(ctx) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setDimAmount(0f)
        setContentView(R.layout.dialog_load_scan)
    }

    override fun show() {
        // Off the main thread, show is posted to the main looper, so the dialog appears a little
        // later rather than at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.show()
        } else {
            Handler(Looper.getMainLooper()).post {
                super.show()
            }
        }
    }

    override fun dismiss() {
        // Stops the Lottie animation before dismissing. The null check skips this if the view is
        // absent.
        findViewById<LottieAnimationView>(R.id.lav)?.cancelAnimation()
        super.dismiss()
    }
}
