package com.brarerex.user.ui.activity.my

import android.content.Context
import com.brarerex.user.ui.fragment.VerifyDialogCreateListener

/**
 * R.layout.dialog_verify's texts for TicketRefundAct, filled as VerifyDialogCreateListener does.
 */
class VerifyDialogOnCreateListener(
    context: Context,
    title: String,
    content: String,
    contentGravity: Int,
    btn1: String,
    btn2: String,
    btn1Color: Int,
    btn2Color: Int,
    titleBold: Boolean
) : VerifyDialogCreateListener(title, content, contentGravity, btn1, btn2, btn1Color, btn2Color, titleBold)
