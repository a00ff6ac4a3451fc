/*
 * Shows a popup with one adjustable row for attachment items whose categoryCode is "1001" and one
 * row for all other items. onCreate splits the list held in data into wList and dList and sorts
 * each by copies. onShow then builds the shown rows from default entries, or from the first
 * entries if none are default. The plus and minus buttons step a row through its sorted list using
 * wPosition or dPosition, and each click writes adapterData back into data.
 */
package com.brarerex.user.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.impl.PartShadowPopupView
import com.brarerex.user.R
import com.brarerex.user.adapter.AbluentSkuAdapter
import com.brarerex.user.entity.AttachItem
import com.brarerex.user.extensions.dp2px

@SuppressLint("ViewConstructor")
class AttachSkuDialog(
    context: Context,
    private val data: MutableLiveData<ArrayList<AttachItem>>
) : PartShadowPopupView(context) {

    private lateinit var mAdapter: AbluentSkuAdapter
    /**
     * wPosition is an index into wList and dPosition is an index into dList; each selects the item
     * currently shown for its category.
     */
    private var wPosition = 0
    private var dPosition = 0
    /**
     * These lists are filled in onCreate and only when both are still empty.
     */
    private val wList = mutableListOf<AttachItem>()
    private val dList = mutableListOf<AttachItem>()
    /**
     * This is the single list instance that the adapter renders and that data receives, so
     * replacing an element changes both.
     */
    private val adapterData = arrayListOf<AttachItem>()
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_attach_sku
    }

    /**
     * Each isDefault item is added, so several defaults in one list produce several rows, and the
     * position keeps the last of them. For example, defaults at dList indices 1 and 3 add two rows
     * and leave dPosition at 3.
     */
    override fun onShow() {
        super.onShow()
        with(adapterData) {
            clear()
            for (i in dList.indices) {
                if (dList[i].isDefault){
                    dPosition = i
                    add(dList[i])
                }
            }
            for (i in wList.indices) {
                if (wList[i].isDefault){
                    wPosition = i
                    add(wList[i])
                }
            }
            // The fallback runs only when neither list has a default. It adds the dList row first,
            // then the wList row.
            if (isEmpty()){
                if (dList.isNotEmpty()){
                    dPosition = 0
                    add(dList[0])
                }
                if (wList.isNotEmpty()){
                    wPosition = 0
                    add(wList[0])
                }
            }
            // The checked state is reset on every show: true only for extValue 1 or 2.
            forEach {
                it.checkbox = it.extValue == 1 || it.extValue == 2
            }
        }
        mAdapter.setNewInstance(adapterData)
        mAdapter.notifyDataSetChanged()
        data.value = adapterData
    }

    override fun onCreate() {
        findViewById<AppCompatImageView>(R.id.ic_cancel_view).setOnClickListener {
            dismiss()
        }
        if (wList.isEmpty() && dList.isEmpty()) {
            // If data holds no value, the !! throws.
            data.value!!.forEach {
                if (it.categoryCode == "1001") {
                    wList.add(it)
                } else {
                    dList.add(it)
                }
            }
            if (wList.isNotEmpty()) {
                // Sorting ascends by copies, so a higher position means more copies. The last
                // entry is flagged through isLast.
                wList.sortBy { it.copies }
                wList.last().isLast = true
            }
            if (dList.isNotEmpty()) {
                dList.sortBy { it.copies }
                dList.last().isLast = true
            }
        }
        mAdapter = AbluentSkuAdapter(adapterData)
        val rvShop: RecyclerView = findViewById(R.id.recyclerView)
        // Leaves a 96dp gap below the popup content.
        val params = (popupContentView.layoutParams as ViewGroup.MarginLayoutParams)
        params.bottomMargin = dp2px(96)
        rvShop.layoutManager = LinearLayoutManager(context)
        rvShop.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            val o = adapter.data[i]
            o as AttachItem
            when (view.id) {
                R.id.view_check -> {
                    val cacheItem = adapter.data[i] as AttachItem
                    // 禁用
                    if (cacheItem.copies <= 0 || cacheItem.extValue == 2) {
                        return@setOnItemChildClickListener
                    }
                    cacheItem.checkbox = !cacheItem.checkbox
                    adapter.notifyDataSetChanged()
                    data.value = adapter.data as ArrayList<AttachItem>
                }
                // A single position is kept for each category, so the row is replaced with the
                // next item in copies order. For example, with wList copies [0, 1, 2] and
                // wPosition 1, plus moves to copies 2, and the next plus only shows a toast.
                R.id.tvPlus -> {
                    if (o.categoryCode == "1001") {
                        if (wPosition == wList.size - 1) {
                            ToastUtils.make().setGravity(Gravity.BOTTOM, 0, dp2px(100))
                                .setMode(ToastUtils.MODE.DARK).setTextSize(12).show("已添加至最大用量")
                            return@setOnItemChildClickListener
                        }
                        wPosition += 1
                        adapterData[i] = wList[wPosition]
                        adapterData[i].checkbox = true
                    } else {
                        if (dPosition == dList.size - 1) {
                            ToastUtils.make().setGravity(Gravity.BOTTOM, 0, dp2px(100))
                                .setMode(ToastUtils.MODE.DARK).setTextSize(12).show("已添加至最大用量")
                            return@setOnItemChildClickListener
                        }
                        dPosition += 1
                        adapterData[i] = dList[dPosition]
                        adapterData[i].checkbox = true
                    }
                    adapter.notifyDataSetChanged()
                }
                // At index 0 nothing changes. Otherwise the row steps back and is checked only if
                // the new item has copies above 0.
                R.id.tvMinus -> {
                    if (o.categoryCode == "1001") {
                        if (wPosition == 0) {
                            return@setOnItemChildClickListener
                        }
                        wPosition -= 1
                        adapterData[i] = wList[wPosition]
                        adapterData[i].checkbox = wList[wPosition].copies > 0
                    } else {
                        if (dPosition == 0) {
                            return@setOnItemChildClickListener
                        }
                        dPosition -= 1
                        adapterData[i] = dList[dPosition]
                        adapterData[i].checkbox = dList[dPosition].copies > 0
                    }
                    adapter.notifyDataSetChanged()
                }
                else -> {}
            }
            // This runs after every handled child click, so a toggle writes data twice.
            data.value = adapter.data as ArrayList<AttachItem>
        }
    }
}
