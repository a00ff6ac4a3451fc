/*
 * Hands navigation and payment off to other apps through ACTION_VIEW intents. Gaode navigation
 * goes either through the app's own URI scheme or through a web URL opened by a browser.
 * openGaodeNavi does not check for the app itself, and startActivity throws
 * ActivityNotFoundException when nothing handles the URI. The Alipay launch checks for a resolving
 * activity and shows a toast instead when none exists.
 */
package com.brarerex.user.util

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.net.toUri

import com.brarerex.user.extensions.toast

import me.brarerex.jetpackmvvm.network.NetworkUtil

/**
 * 外部app跳转相关
 */
object ApplyUtils {

  //是否安装了高德地图
  fun isInstallGaode(context: Context): Boolean {
    val packageManager = context.packageManager
    // 获取所有已安装程序的包信息
    val installedPackages = packageManager.getInstalledPackages(0)
    // The check is a linear scan of installed package names for an exact match.
    for (i in installedPackages.indices) {
      val pi = installedPackages[i]
      if (pi.packageName == "com.autonavi.minimap")
        return true
    }
    return false
  }

  //调用高德地图进行导航
  fun openGaodeNavi(context: Context, latitude: Double, longitude: Double, shopName: String = "") {
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    // This also overwrites the shared NetworkUtil.url field. The name is URI-encoded; coordinates are inserted as they are.
    NetworkUtil.url = "androidamap://route?sourceApplication=amap&dlat=$latitude&dlon=$longitude&dname=${Uri.encode(shopName)}&dev=0&t=1"
    val uri = Uri.parse(NetworkUtil.url)
    intent.data = uri
    context.startActivity(intent)
  }

  //使用浏览器跳转
  fun browserGaode(context: Context, latitude: Double, longitude: Double, shopName: String = "") {
    // Destination goes as latitude, longitude, URI-encoded name in the to parameter.
    val url = "http://uri.amap.com/navigation?to=$latitude,$longitude,${Uri.encode(shopName)}&mode=car&policy=1&src=mypage&coordinate=gaode&callnative=0"
    val uri = url.toUri()
    val intent = Intent(Intent.ACTION_VIEW, uri)
    context.startActivity(intent)
  }

  //判断是否安装了支付宝客户端
  fun isInstallZfb(context: Context): Boolean {
    val uri = "alipays://platformapi/startApp".toUri()
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // resolveActivity returns null when no installed activity handles the alipays scheme.
    val componentName = intent.resolveActivity(context.packageManager)
    return componentName != null
  }

  fun startZfbApplet(context: Context, uriString: String) {
    if (!isInstallZfb(context)) {
      context.toast("您未安装支付宝，暂无法使用")
      return
    }
    // The given string is parsed as is, with no encoding applied.
    val uri = uriString.toUri()
    val intent = Intent(Intent.ACTION_VIEW, uri)
    context.startActivity(intent)
  }

}
