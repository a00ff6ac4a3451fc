/*
 * Shows a toast-like loading dialog: a title over an image that rotates without end. The window is
 * transparent and does not dim what is behind it. The rotation animator is built once in onCreate,
 * started in onStart and cancelled in onStop, so it runs only while the dialog is visible. show
 * routes super.show through runMain.
 */
package com.hjq.widget.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.RotateDrawable
import android.os.Bundle
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.hjq.widget.R

/**
 *    desc   : Toast样式对话框
 */
class BubbleDialog(context: Context, var title:String = context.getString(R.string.bubble_loading_title)) : Dialog(context) {

    private var loadingAnimator: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // 设置窗口背景变暗的数量
        window?.setDimAmount(0f)
        setContentView(R.layout.layout_bubble_dialog)

        val loadingTitle = findViewById<TextView>(R.id.tv_title)
        val loadingRotateImage = findViewById<ImageView>(R.id.iv_loading)
        loadingTitle.text = title
        // Throws ClassCastException if the iv_loading background in the layout is not a
        // RotateDrawable.
        val rotateDrawable: RotateDrawable =  loadingRotateImage.background as RotateDrawable
        // Level 0 to 10000 covers a RotateDrawable's full rotation range, so the image makes one
        // full sweep every 2000 ms, at constant speed, forever.
        ObjectAnimator.ofInt(rotateDrawable, "level", 0, 10000).apply {
            duration = 2000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }.also {
            loadingAnimator = it
        }
    }

    override fun onStart() {
        super.onStart()
        loadingAnimator?.start()
    }

    override fun onStop() {
        // The animator is cancelled, not cleared, so onStart can restart the same instance when
        // the dialog is shown again.
        loadingAnimator?.cancel()
        super.onStop()
    }

    override fun show() {
        runMain {
            super.show()
        }
    }
}
