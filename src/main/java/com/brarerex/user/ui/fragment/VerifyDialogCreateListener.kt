package com.brarerex.user.ui.fragment

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.hjq.base.BaseDialog
import com.brarerex.user.R

/**
 * Fills R.layout.dialog_verify: title, content and the two buttons; an empty text hides its view.
 */
open class VerifyDialogCreateListener(
    private val title: String,
    private val content: String,
    private val contentGravity: Int,
    private val btn1: String,
    private val btn2: String,
    private val btn1Color: Int,
    private val btn2Color: Int,
    private val titleBold: Boolean
) : BaseDialog.OnCreateListener {
    override fun onCreate(dialog: BaseDialog?) {
        dialog ?: return
        dialog.findViewById<TextView>(R.id.tvTitle)?.apply {
            text = title
            if (title.isEmpty()) visibility = View.GONE
            if (!titleBold) typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        dialog.findViewById<TextView>(R.id.tvContent)?.apply {
            text = content
            gravity = contentGravity
            if (content.isEmpty()) visibility = View.GONE
        }
        for ((id, text, color) in listOf(Triple(R.id.tvBtn1, btn1, btn1Color), Triple(R.id.tvBtn2, btn2, btn2Color))) {
            dialog.findViewById<TextView>(id)?.apply {
                this.text = text
                setTextColor(color)
                if (text.isEmpty()) {
                    visibility = View.GONE
                    dialog.findViewById<View>(R.id.viewH)?.visibility = View.GONE
                }
            }
        }
    }
}
