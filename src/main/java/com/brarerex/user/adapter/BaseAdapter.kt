/*
 * Abstract base for adapters that show an empty-state view. Each setNewInstance call inflates
 * view_empty_layout, fills its hint with emptyMsg and its image with emptyImg, and installs it as
 * the empty view. The defaults are "暂无数据" and empty_vip.
 */
package com.brarerex.user.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.load
import com.brarerex.user.R
import me.brarerex.jetpackmvvm.ext.util.getLayoutInflater

abstract class BaseAdapter<T>(
    val layoutId: Int,
    val emptyMsg: String = "暂无数据",
    val emptyImg: Int = R.mipmap.empty_vip
) : BaseQuickAdapter<T, BaseViewHolder>(layoutId, null) {
    override fun setNewInstance(list: MutableList<T>?) {
        super.setNewInstance(list)
        // A new empty view is inflated with no parent on every call. If no inflater is returned,
        // the previous empty view is kept.
        val emptyView = context.getLayoutInflater()?.inflate(R.layout.view_empty_layout, null)
        emptyView?.run {
            findViewById<TextView>(R.id.tvHint).text = emptyMsg
            findViewById<ImageView>(R.id.ivImg).load(emptyImg)
            setEmptyView(this)
        }
    }

}
