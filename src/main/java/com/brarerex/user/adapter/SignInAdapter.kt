/*
 * Draws a grid of day numbers and marks each day found in signInDay with the signed icon.
 * setSignInDay replaces that set but sends no notify, so the grid shows the change only after rows
 * rebind.
 */
package com.brarerex.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.user.R

class SignInAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_sign_in_cycle) {

    var signInDay : MutableList<Int> = ArrayList()

    fun setSignInDay(dayList: ArrayList<Int>) {
        signInDay.clear()
        signInDay.addAll(dayList)
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        // A value of 0 stands for an empty cell, so the day text and icon are hidden. Nonzero days
        // make them visible again because holders are reused.
        if (item == 0){
            holder.setGone(R.id.tvDay,true)
            holder.setGone(R.id.ivImg,true)
        }else{
            holder.setGone(R.id.tvDay,false)
            holder.setGone(R.id.ivImg,false)
        }
        holder.setText(R.id.tvDay,item.toString())
        if (signInDay.contains(item)){
            holder.setBackgroundResource(R.id.ivImg,R.mipmap.ic_signin_true)
        }else{
            holder.setBackgroundResource(R.id.ivImg,R.mipmap.ic_signin_f)
        }
    }
}
