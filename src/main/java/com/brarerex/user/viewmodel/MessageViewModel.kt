package com.brarerex.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brarerex.user.entity.ItemsList
import com.brarerex.user.entity.MessageBean
import com.brarerex.user.entity.MessageCountBean
import com.brarerex.user.entity.Read
import com.brarerex.user.http.userService
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.ext.async

/**
 * Messages tab and message centre: the message list by page, marking one or all read, the
 * unread count.
 */
class MessageViewModel : BaseViewModel() {

    val messageList = MutableLiveData<ItemsList<MessageBean>>()
    val messageRead = MutableLiveData<Read>()
    val messageCountData = MutableLiveData<ArrayList<MessageCountBean>>()

    fun message(page: Int, pageSize: Int) {
        async({
            userService.messageList(mapOf("page" to page.toString(), "pageSize" to pageSize.toString()))
        }, messageList, {
            // An empty page ends the refresh and shows the empty view.
            messageList.value = ItemsList()
        })
    }

    /**
     * Without a messageId every message is marked read.
     */
    fun messageRead(messageId: String = "") {
        async({
            userService.messageRead(if (messageId.isEmpty()) mapOf() else mapOf("messageId" to messageId))
        }, messageRead)
    }

    fun messageCount(type: String = "2") {
        async({ userService.messageCount(mapOf("type" to type)) }, messageCountData)
    }
}
