package com.brarerex.user.ad.topon

import android.app.AlertDialog
import android.content.Context
import android.webkit.WebView
import com.anythink.network.gdt.GDTDownloadFirmInfo

/**
 * Before an ad's app download: shows the app's information page and lets the download go on only
 * when the user confirms.
 */
class DownloadApkConfirmDialogWebView(
    private val context: Context?,
    private val appInfoUrl: String?,
    private val callBack: GDTDownloadFirmInfo.CallBack?
) {
    fun show() {
        val ctx = context ?: return
        val web = WebView(ctx)
        appInfoUrl?.let { web.loadUrl(it) }
        AlertDialog.Builder(ctx)
            .setView(web)
            .setNegativeButton("取消", null)
            .setPositiveButton("立即下载") { _, _ -> callBack?.onConfirm() }
            .show()
    }
}
