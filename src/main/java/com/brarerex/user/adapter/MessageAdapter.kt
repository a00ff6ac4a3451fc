/*
 * Binds notification rows. Each message's content field holds JSON that is parsed into a
 * MsgContent, whose type picks the icon and whose title and description fill the text. The
 * message's own createTime and read flag fill the time and the marker view.
 */
package com.brarerex.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.MessageBean
import com.brarerex.user.entity.MsgContent
import com.brarerex.user.util.GsonUtils

class MessageAdapter : BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.item_message) {

    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        val content: MsgContent = GsonUtils.convertString2Object(item.content, MsgContent::class.java) as MsgContent

        // Types "3" and "4" share one icon, and "2" shares its icon with every unrecognised type.
        if (content.type == "3" || content.type == "4") {
            holder.setImageResource(R.id.ivIcon,R.mipmap.ic_meg_type_1)
        } else if (content.type == "2") {
            holder.setImageResource(R.id.ivIcon,R.mipmap.ic_meg_type_3)
        } else if (content.type == "1") {
            holder.setImageResource(R.id.ivIcon,R.mipmap.ic_meg_type_2)
        } else if (content.type == "5") {
            holder.setImageResource(R.id.ivIcon,R.mipmap.ic_meg_type_4)
        } else {
            holder.setImageResource(R.id.ivIcon,R.mipmap.ic_meg_type_3)
        }
        // setGone hides viewPoint only when read equals 1; any other value shows it again, which
        // matters because holders are recycled.
        holder.setText(R.id.tvTitle,content.title)
            .setText(R.id.tvContent,content.description)
            .setText(R.id.tvTime,item.createTime)
            .setGone(R.id.viewPoint,item.read == 1)
    }
}
