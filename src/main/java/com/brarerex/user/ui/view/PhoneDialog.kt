/*
 * Shows a bottom sheet listing service phone entries, each with its number and an optional
 * description, and starts a call when a row is tapped. onCreate inflates dialog_service, makes the
 * cancel text dismiss the popup and binds data to a PhoneAdapter. The dialog itself is the item
 * click listener.
 */
package com.brarerex.user.ui.view

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.brarerex.user.R
import com.brarerex.user.entity.my.ConsumerServiceDTO
import com.brarerex.user.extensions.callPhone

class PhoneDialog(internal val act: Activity, internal val data: MutableList<ConsumerServiceDTO>) : BottomPopupView(act),
    OnItemClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_service
    }

    override fun onCreate() {
        super.onCreate()
        val tvCancel = findViewById<AppCompatTextView>(R.id.tvCancel)
        val rv = findViewById<RecyclerView>(R.id.rv)
        tvCancel.setOnClickListener { dismiss() }
        val mAdapter = PhoneAdapter()
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = mAdapter
        // The adapter gets this same list, so the position passed to onItemClick is also an index
        // into data.
        mAdapter.setNewInstance(data)
        mAdapter.setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Calls the number of the tapped row through the activity extension.
        act.callPhone(data[position].phone)
    }

    inner class PhoneAdapter :
        BaseQuickAdapter<ConsumerServiceDTO, BaseViewHolder>(R.layout.item_service_phone) {
        override fun convert(holder: BaseViewHolder, item: ConsumerServiceDTO) {
            holder.setText(R.id.tvPhone, item.phone)
            holder.setText(R.id.tvDesc, item.desc)
            // An empty description sets the description view to GONE, so the number fills the row
            // alone.
            holder.setGone(R.id.tvDesc, item.desc.isEmpty())
        }

    }
}
