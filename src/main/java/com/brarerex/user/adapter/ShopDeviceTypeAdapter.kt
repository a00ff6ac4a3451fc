/*
 * Binds one row per machine type in a shop: name, icon, idle count, reserve button, open hours and
 * a nested list of that type's machines. Open hours come from a comma-separated string, with one
 * TextView per part. The nested RecyclerView gets a fresh layout manager and ShowTypeDeviceAdapter
 * on every bind.
 */
package com.brarerex.user.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.entity.home.ShopTypeBean
import com.brarerex.user.ui.view.WarpLinearLayout

class ShopDeviceTypeAdapter : BaseQuickAdapter<ShopTypeBean, BaseViewHolder>(R.layout.item_shop_device_type) {
    override fun convert(holder: BaseViewHolder, item: ShopTypeBean) {
        holder.setText(R.id.tvName,item.machineTypeName)
        holder.setImageResource(R.id.ivIcon,item.resId)
        holder.setText(R.id.tvUsableNum,"${item.idleCount}台可用")
        // The reserve button shows only when isReserve is 0, and the arrow only when at least one
        // machine is idle.
        holder.setVisible(R.id.btnReserve,item.isReserve==0)
        holder.setVisible(R.id.ivArrows,item.idleCount>0)
        // shopState "2" and "3" pick the status text and colour; any other value blanks the text
        // but keeps the colour from an earlier bind.
        if (item.shopState=="2"){
            holder.setText(R.id.tvStatus,"营业中")
            holder.setTextColorRes(R.id.tvStatus,R.color.common_button_submit_color)
        }else if (item.shopState=="3"){
            holder.setText(R.id.tvStatus,"休息中")
            holder.setTextColorRes(R.id.tvStatus,R.color.orange)
        }else{
            holder.setText(R.id.tvStatus,"")
        }

        val warpLayout = holder.getView<WarpLinearLayout>(R.id.warpLayout)
        // Cleared first because a reused holder still holds the previous row's time views.
        // Example: "08:00-12:00,14:00-20:00" gives two views, and an empty string still gives one
        // empty view.
        warpLayout.removeAllViews()
        val split = item.openTime.split(",")
        for (i in split){
            val textView = TextView(context)
            textView.text = i
            textView.setTextColor(Color.parseColor("#333333"))
            textView.textSize = 12f
            warpLayout.addView(textView)
        }
        val rv = holder.getView<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = ShowTypeDeviceAdapter(item.list)
       // The arrow turns 90 degrees when the machine list has entries and lies flat otherwise.
       if(item.list.size>0){
           holder.getView<ImageView>(R.id.ivArrows).rotation = 90f
       }else{
           holder.getView<ImageView>(R.id.ivArrows).rotation = 0f
       }
    }
}
