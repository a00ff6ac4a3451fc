/*
 * Posts one system notification on the "chat" channel and creates that channel first on Android
 * 8.0 and later. A JSON payload in params decides what happens on tap. Message type "5" opens
 * CommonErrorAct immediately and gives the notification no tap action; any other type makes a tap
 * open OrderDetailsAct for the payload's trade number.
 */
package com.brarerex.user.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import com.brarerex.user.R
import com.brarerex.user.ui.activity.fault.CommonErrorAct
import com.brarerex.user.ui.activity.order.OrderDetailsAct
import org.json.JSONObject

object Notification {
    private var mBuilder: NotificationCompat.Builder? = null
    private var mNotificationManager: NotificationManager? = null

    fun sendNotification(context: Context, title: String? = "", content: String? = "", params: String = "") {
        val CHANNEL_ID = "chat"
        mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel =
                NotificationChannel(
                    CHANNEL_ID,
                    "chat message",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            mNotificationManager!!.createNotificationChannel(mChannel)
        }
        var pendingIntent: PendingIntent? = null
        try {
            // The payload is nested: the "data" field of params is itself a JSON string, and its
            // object must contain a "params" object. Otherwise parsing throws, and the catch below
            // skips the whole notification.
            if (params.isNotEmpty()) {
                val jsonObject = JSONObject(params)
                val data = jsonObject.getString("data")
                val dataObj = JSONObject(data)
                val paramsObj = dataObj.getJSONObject("params")
                // opt returns the raw value, so only the string "5" matches here; a numeric 5
                // takes the order-details branch.
                if (dataObj.opt("msgTypeId") == "5") {
                    CommonErrorAct.actionStart(context, "设备异常")
                } else {
                    val intent = Intent(context, OrderDetailsAct::class.java)
                    // If tradeNo is missing, the extra becomes the text "null".
                    intent.putExtra("OrderNo", paramsObj.opt("tradeNo").toString())
                    pendingIntent =
                        PendingIntent.getActivity(
                            context,
                            0,
                            intent,
                            0
                        )
                }
            }

            mBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(title).setContentText(content)
                .setWhen(System.currentTimeMillis())// 通知生成的时间
                .setSmallIcon(R.mipmap.logo)
                .setAutoCancel(true)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.logo))

            if (pendingIntent != null) {
                mBuilder!!.setContentIntent(pendingIntent)
            }

            // The fixed id 1 means each call replaces the previous notification instead of adding
            // another.
            mNotificationManager!!.notify(1, mBuilder!!.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
