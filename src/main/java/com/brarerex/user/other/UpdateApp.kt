/*
 * Shows an update prompt built from a VersionBean and, when the user accepts, downloads the new
 * APK with visible progress. showUpdateDialog fills the dialog, sets whether it can be dismissed,
 * and on Android 8.0 and later checks the unknown-sources install permission before calling
 * downloadApp. downloadApp sends progress to the dialog's bar and label, and dismisses the dialog
 * through its callback if the download fails. cancelUpdate is the caller's hook for when no update
 * happens.
 */
package com.brarerex.user.other

import android.app.Activity
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.listener.OnDownloadListener
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.ToastUtils
import com.hjq.base.BaseDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.brarerex.user.R
import com.brarerex.user.entity.my.VersionBean
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.showVerifyDialog
import java.io.File
import kotlin.math.roundToInt

object UpdateApp {

    fun showUpdateDialog(act: Activity, version: VersionBean, cancelUpdate:() -> Unit){

        // When no update is flagged, the caller is told at once and no dialog is built.
        if (!version.isUpdate){
            cancelUpdate()
            return
        }

        var dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(act)
            .setContentView(R.layout.dialog_update)
            .setOnCreateListener {
                // A forced update hides the cancel button. Together with setCancelable below, this
                // means the user cannot leave the dialog without updating.
                if(version.forceUpdate){
                    it.findViewById<Button>(R.id.btn_cancelUpdate)?.visibility = View.GONE
                }
                it.findViewById<TextView>(R.id.tvVersion)?.text = "v${version.versionName}"
                // Each comma in the log becomes a line break, so "Fix login,Faster sync" shows on
                // two lines.
                it.findViewById<TextView>(R.id.tvContent)?.text = version.updateLog.replace(",", "\n")
            }
            .setOnClickListener(R.id.btn_cancelUpdate){ dialog, _ ->
                // 取消更新
                cancelUpdate()
                dialog.dismiss()
            }

        // All three download branches below share these views. Each branch hides the button row
        // and shows the progress row before starting.
        val progressBar: ProgressBar = dialog.findViewById(R.id.progressBar)
        val tvProgress: TextView = dialog.findViewById(R.id.tv_progress)
        val llUpdate: LinearLayout? = dialog.findViewById(R.id.llUpdate)
        val llUpdateProcess: LinearLayout? = dialog.findViewById(R.id.ll_update_progress)

        // 开始下载
        val btnUpdate = dialog.findViewById<Button>(R.id.btn_update)
        btnUpdate.onTapClick {
            //版本大于等于8.0，有可能未有安装权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // canRequestPackageInstalls exists only from API 26, hence the version check.
                val hasInstallPermission = act.packageManager.canRequestPackageInstalls()
                //没有安装权限，弹窗提示需要打开安装权限
                if (!hasInstallPermission) {
                    act.showVerifyDialog(
                        title = "提示",
                        content = "我们需要未知来源安装权限才能升级",
                        canCancelable = false,
                        btn1 = "",
                        btn2 = "去设置",
                        titleBold = true
                    ) {
                        // The trailing block requests REQUEST_INSTALL_PACKAGES. Only onGranted is
                        // handled, so a denial leaves the dialog unchanged, with the update button
                        // still shown.
                        XXPermissions.with(act)
                        .permission(Permission.REQUEST_INSTALL_PACKAGES)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(list: MutableList<String>, allGranted: Boolean) {
                                // Partial grants are ignored, so the download starts only when
                                // every requested permission is granted.
                                if(!allGranted) return
                                llUpdate?.visibility = View.GONE
                                llUpdateProcess?.visibility = View.VISIBLE
                                // The error callback dismisses the dialog, so a failed download
                                // does not leave it stuck on the progress view.
                                downloadApp(act, version.updateUrl, progressBar, tvProgress){
                                    dialog.dismiss()
                                }
                            }
                        })
                    }
                } else {
                    llUpdate?.visibility = View.GONE
                    llUpdateProcess?.visibility = View.VISIBLE
                    downloadApp(act, version.updateUrl, progressBar, tvProgress){
                        dialog.dismiss()
                    }
                }
            } else {
                llUpdate?.visibility = View.GONE
                llUpdateProcess?.visibility = View.VISIBLE
                downloadApp(act, version.updateUrl, progressBar, tvProgress){
                    dialog.dismiss()
                }
            }
        }

        // 按下返回键是否取消
        dialog.setCancelable(!version.forceUpdate)
        // This runs only when the dialog is cancelable, meaning an optional update dismissed with
        // back.
        dialog.addOnCancelListener { cancelUpdate() }
        // 点击外部是否取消
        dialog.setCanceledOnTouchOutside(false)

        dialog.show()

    }

    private fun downloadApp(act: Activity, url: String, progressBar: ProgressBar, tvProgress: TextView, onError:() -> Unit) {
        val configuration = UpdateConfiguration()
                .setShowNotification(true)
                .setShowBgdToast(false)
                .setJumpInstallPage(true)
                .setEnableLog(false)
                .setOnDownloadListener(object : OnDownloadListener {
                    override fun start() {

                    }

                    override fun downloading(max: Int, progress: Int) {
                        // Converts to a whole percent: progress 512 of max 2048 gives 0.25 × 100 =
                        // 25, shown as "25%".
                        val now = (progress.toFloat() / max * 100).roundToInt()
                        progressBar.progress = now
                        tvProgress.text = "${now}%"
                    }

                    override fun done(apk: File?) {

                    }

                    override fun cancel() {

                    }

                    override fun error(e: java.lang.Exception?) {
                        ToastUtils.showShort("下载失败")
                        onError()
                    }

                })

        // The APK is saved under a fixed name, so every download uses the same file name.
        DownloadManager.getInstance(act)
                .setApkName("pg_update.apk")
                .setApkUrl(url)
                .setSmallIcon(R.mipmap.logo)
                .setConfiguration(configuration)
                .download()
    }
}
