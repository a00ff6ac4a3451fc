/*
 * Holds parts of a looping notice list for points claims. Both adapters report Int.MAX_VALUE items
 * and map each position back into their data with a modulo, so a short list repeats endlessly. A
 * main-looper Handler, when given a message, posts this activity's run() one second later. run()
 * increments the counter p and builds a smooth scroller that snaps to the start.
 */
package com.brarerex.user.ui.activity.task

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R
import com.brarerex.user.base.AppActivity
import com.brarerex.user.viewmodel.home.IntegralViewModel
import java.util.ArrayList

class IntegralHomeAct : AppActivity<IntegralViewModel>(), Runnable {
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Every handled message schedules run() once, after 1000 ms.
            postDelayed(this@IntegralHomeAct, 1000)
        }
    }

    override fun run() {
        // p starts at 5 and goes up by one on each run.
        p++
        val scroller = object : LinearSmoothScroller(this@IntegralHomeAct) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    val adapter = MyAdapter()

    var p = 5

    override fun layoutId(): Int = R.layout.act_integral_home

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {

    }

    override fun initData() {

    }

    /**
     * With 3 entries, position 7 binds entry 7 % 3 = 1, so the list cycles through its data.
     */
    class MyAdapter : RecyclerView.Adapter<MHolder>() {
        private var mData = arrayListOf<String>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MHolder {
            return MHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_integral_notice, parent, false)
            )
        }

        override fun onBindViewHolder(holder: MHolder, position: Int) {
            holder.view.text = "获得${mData[position % mData.size]}积分"
        }

        override fun getItemCount(): Int = Int.MAX_VALUE

        /**
         * This swaps in the caller's list as-is, without copying it.
         */
        fun setData(data: ArrayList<String>) {
            mData = data
        }
    }

    /**
     * The holder looks up the notice TextView once, at creation, so binding does no view searches.
     */
    class MHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view: TextView

        init {
            view = itemView.findViewById(R.id.text)
        }
    }

    class MAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_integral_notice) {
        /**
         * Binding is done entirely in the onBindViewHolder override below, so convert is left
         * empty.
         */
        override fun convert(holder: BaseViewHolder, item: String) {

        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // This uses the same modulo wrap as MyAdapter, over BaseQuickAdapter's data list.
            holder.setText(R.id.text, getItem(position % data.size))
        }

        override fun getItemCount(): Int {
            return Int.MAX_VALUE
        }
    }
}
