/*
 * Lets the user pick or type the API host the app talks to. Tapping a named host in the list fills
 * the address field and moves the single check mark. The save button stores the field's text under
 * the hostAddress key in MMKV and then restarts the process. checkItem must always point at the
 * one entry whose select flag is true, because each tap clears that entry before marking the new
 * one.
 */
package com.brarerex.user.ui.activity.my

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.animation.AlphaInAnimation
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarerex.App
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActServerUpBinding
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.manager.CacheUtil
import com.tencent.mmkv.MMKV
import android.widget.CheckBox
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel

class ServerUpAct : VDbActivity<BaseViewModel, ActServerUpBinding>() {

    private val mAdapter = ServerAdapter()

    override fun layoutId(): Int = R.layout.act_server_up

    /**
     * Index of the checked entry. It starts at 0 because initData creates the first list entry as
     * selected.
     */
    private var checkItem = 0

    override fun initView(savedInstanceState: Bundle?) {
        // Shows the stored host, or a built-in default when nothing has been saved yet.
        mBinding.etCurAddress.setText(MMKV.defaultMMKV().decodeString("hostAddress", "https://pre-userapi.app.example/"))
        onTapClick(mBinding.btn){
            val hostUrl = mBinding.etCurAddress.text.toString()
            // A blank field does nothing, so an empty host is never stored.
            if(hostUrl.isBlank()){
                return@onTapClick
            }
            MMKV.defaultMMKV().encode("hostAddress", hostUrl)
            // Relaunch the app so the new host takes effect
            val mStartActivity = App.appContext.packageManager.getLaunchIntentForPackage(App.appContext.packageName)
            mStartActivity?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            App.appContext.startActivity(mStartActivity)
            // Killing the current process right after starting the launch intent makes the app
            // come back up as a fresh process.
            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }

    override fun initData() {
        mBinding.rv.layoutManager = LinearLayoutManager(this)
        mBinding.rv.adapter = mAdapter
        mAdapter.adapterAnimation = AlphaInAnimation()
        // Unchecks the old entry, checks the tapped one and refreshes only those two rows. Tapping
        // the row that is already checked clears and then sets the same row, so it stays checked.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val hostUrl = (adapter.data[position] as Address).apiUrl
            (adapter.data[checkItem] as Address).select = false
            adapter.notifyItemChanged(checkItem)
            (adapter.data[position] as Address).select = true
            adapter.notifyItemChanged(position)
            checkItem = position
            mBinding.etCurAddress.setText(hostUrl)
            // Only the first two named entries also switch the two H5 hosts kept in CacheUtil. Any
            // other entry leaves them unchanged. The API host itself is saved only when the button
            // is tapped.
            when ((adapter.data[position] as Address).name) {
                "正式" -> {
                    CacheUtil.setH5Host("https://h5.app.example/")
                    CacheUtil.setH5User("https://h5user.app.example/")
                }

                "预发" -> {
                    CacheUtil.setH5Host("http://pre-h5.app.example/")
                    CacheUtil.setH5User("http://pre-h5user.app.example/")
                }
            }
        }

        val list = arrayListOf<Address>()
        list.add(Address("正式", "https://userapi.app.example/", true))
        list.add(Address("预发", "https://pre-userapi.app.example/", false))
        list.add(Address("dev1", "http://192.168.5.186:8088/", false))
        list.add(Address("test1", "http://192.168.5.182:8088/", false))
        list.add(Address("test2", "http://192.168.5.187:8088/", false))
        list.add(Address("test3", "http://192.168.5.170:8088/", false))
        mAdapter.setNewInstance(list)

    }

    override fun createObserver() {

    }

    /**
     * select is a var so the click handler can flip it in place before notifying the adapter.
     */
    data class Address(val name: String, val apiUrl: String, var select: Boolean)

    inner class ServerAdapter : BaseQuickAdapter<Address, BaseViewHolder>(R.layout.item_server_up) {
        override fun convert(holder: BaseViewHolder, item: Address) {
            holder.setText(R.id.tvAddress, item.name + "：" + item.apiUrl)
            holder.getView<CheckBox>(R.id.checkbox).isChecked = item.select
            // The checkbox only mirrors select. Disabling it stops a direct tap from toggling it
            // out of step with the data.
            holder.getView<CheckBox>(R.id.checkbox).isEnabled = false
        }
    }
}
