/*
 * Handles push-service callbacks. An arriving notification is posted on the default EventBus as
 * Event(100008), and a tapped notification opens a screen chosen from its extras. The extras are
 * parsed into the nested Message type. Only a parsed message whose data.type is 11 leads to
 * MainActivity; every other case, including missing or unparsable extras, falls through to
 * MsgCentreAct.
 */
package com.brarerex.user.service

import android.content.Context
import android.content.Intent

import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService

import com.brarerex.user.MainActivity
import com.brarerex.user.event.Event
import com.brarerex.user.ui.activity.home.MsgCentreAct
import com.brarerex.user.util.GsonUtils

import org.greenrobot.eventbus.EventBus

class JPushReceiver : JPushMessageService() {


    /**
     * Only delegates to the superclass, so custom messages get no handling of their own.
     */
    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        super.onMessage(context, customMessage)
    }


    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage?) {
        super.onNotifyMessageOpened(context, message)
        if (message?.notificationExtras != null) {
            // 获取自定义字段
            val msg = GsonUtils.convertString2Object(
                message.notificationExtras,
                Message::class.java
            )
            if (msg != null && msg.data.type == 11) {
                Intent(context, MainActivity::class.java).apply {
                    // A service context is not an Activity, so NEW_TASK is required to start an
                    // Activity from it.
                    flags = (Intent.FLAG_ACTIVITY_NEW_TASK // 新建任务栈(应用程序必须借助它才能把Activity放到另一个任务栈中)
                            or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("fragmentIndex", 2)
                    context.startActivity(this)
                }
                // Returning here keeps the fallback below from also opening MsgCentreAct.
                return
            }
        }
        Intent(context, MsgCentreAct::class.java).apply {
            flags = (Intent.FLAG_ACTIVITY_NEW_TASK // 新建任务栈(应用程序必须借助它才能把Activity放到另一个任务栈中)
                    or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(this)
        }
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageArrived(context, message)
        EventBus.getDefault().post(Event(100008))
    }


    /**
     * All fields have defaults, so a type of -1 never matches the check for 11.
     */
    data class Message(
        val data: Data = Data()
    ) {
        data class Data(
            val msgSubType: String = "",
            val msgTypeId: Int = -1,
            val type: Int = -1
        )
    }
}
