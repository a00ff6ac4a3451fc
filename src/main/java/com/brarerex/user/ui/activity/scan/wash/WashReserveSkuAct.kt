/*
 * Lets the user pick a machine option and a start time, then creates a reservation and opens the
 * order preview. Control starts in initData, which loads shop details. The shopInfo observer
 * builds the adapter and only then requests the function list, so the adapter exists before any
 * list arrives. Choosing a time asks the view model for day data, and its observer opens the
 * picker, which writes appointStartTime. Submitting calls reserveAdd: if the reply carries
 * recommended times, a bottom dialog offers them, otherwise the screen opens
 * ReserveOrderPreviewAct and finishes.
 */
package com.brarerex.user.ui.activity.scan.wash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.base.BaseDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.CityPickerListener
import com.brarerex.user.R
import com.brarerex.user.adapter.WashReserveSkuAdapter
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActWashReserveSkuBinding
import com.brarerex.user.entity.WashReserveBean
import com.brarerex.user.entity.scan.OrderPreviewQuest
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.ui.view.TimePickerPopup
import com.brarerex.user.util.GsonUtils
import com.brarerex.user.viewmodel.ReserveViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.LazyThreadSafetyMode
import com.brarerex.user.extensions.startActivity

class WashReserveSkuAct : VDbActivity<ReserveViewModel, ActWashReserveSkuBinding>() {

    /**
     * Extras are read lazily on first use; a missing or non-String extra becomes an empty string.
     */
    private val machineTypeId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("machineTypeId") as? String ?: "" }
    private val shopId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("shopId") as? String ?: "" }
    /**
     * "7" and "1" pick the title; "1" also adds needMinutes and price at submit. Every value other
     * than "7", including "1", builds the item JSON with num.
     */
    private val type: String by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("type") as? String ?: "" }

    private lateinit var mAdapter: WashReserveSkuAdapter
    private var dayIndex = 0 //已选中的天
    private var hourIndex = 0 //已选择的小时
    private var minIndex = 0 //已选择的分钟
    /**
     * Stays -1 until a non-empty function list arrives; the reserve button ignores taps while it
     * is negative.
     */
    private var selPosition = -1
    /**
     * Filled only for type "1" at submit time; for other types it is sent as an empty string.
     */
    private var needMinutes = "" //占用时间
    private var price = "" //实收价格 烘干机

    /**
     * Holds either "yyyy-MM-dd HH:mm:00" built by the picker or a recommended time's raw value,
     * and is passed unchanged to reserveAdd and to the preview screen.
     */
    private var appointStartTime = "" //预约时间

    override fun layoutId() = R.layout.act_wash_reserve_sku

    override fun initView(savedInstanceState: Bundle?) {
        if (type == "7") {
            setTitle("洗衣机")
        } else if (type == "1") {
            setTitle("烘干机")
        }

        mBinding.tvReserve.onTapClick {
            if (selPosition < 0) return@onTapClick
            mViewModel.selectTime()
        }

        mBinding.llSelTime.onTapClick {
            mViewModel.selectTime()
        }

        mBinding.tvSubmit.onTapClick {
            // If the function list has no value yet, the tap does nothing.
            mViewModel.functionList.value?.let {
                if (it.items[selPosition].newId.isEmpty()) {
                    tip("此设备暂不支持预约")
                    return@onTapClick
                }
                // For this type the duration and price come from the selected adapter row; for
                // others they keep their previous values.
                if (type == "1") {
                    needMinutes = mAdapter.data[selPosition].needMinutes.toString()
                    price = mAdapter.data[selPosition].price
                }
                mViewModel.reserveAdd(
                    appointStartTime,
                    it.items[selPosition].newId,
                    it.items[selPosition].machineTypeId,
                    shopId,
                    needMinutes,
                    price
                )
            }
        }
    }

    override fun initData() {
        mViewModel.getShopDetails(shopId)
    }

    override fun createObserver() {
        mViewModel.shopInfo.observe(this) {
            initAdapter(it.vipCard)
            // Requested here rather than in initData, so mAdapter is initialised before the
            // functionList observer uses it.
            mViewModel.functionList(machineTypeId, shopId)
        }

        mViewModel.functionList.observe(this) {
            val isEmpty = it.items.isEmpty()
            if (!isEmpty) {
                // The first item is marked selected before the list reaches the adapter, so it
                // renders selected from the start.
                it.items[0].isSelect = true
                selPosition = 0
            }

            // On an empty list the reserve button is hidden and a fresh empty view replaces any
            // earlier one.
            if (isEmpty) {
                mBinding.tvReserve.visibility = View.GONE
                mAdapter.removeEmptyView()
                val notDataView = layoutInflater.inflate(R.layout.view_empty_layout, null)
                val tvHint = notDataView.findViewById<TextView>(R.id.tvHint)
                tvHint.text = "暂无数据"
                val ivImg = notDataView.findViewById<ImageView>(R.id.ivImg)
                ivImg.setImageResource(R.mipmap.empty_vip)
                mAdapter.setEmptyView(notDataView)
            }
            // toMutableList gives the adapter its own list, but it holds the same item objects, so
            // isSelect changes made in the adapter are seen through functionList too.
            mAdapter.setNewInstance(it.items.toMutableList())
        }

        mViewModel.selectTime.observe(this) {
            // The day list is serialized to JSON because the picker takes its data as a string.
            val json = GsonUtils.convertVO2String(it.dayList)
            timeDialog(json)
        }

        mViewModel.reserveAdd.observe(this) {
            // If either recommendation has a name, the reservation is not carried forward; the
            // user picks a suggested time and must submit again.
            if (it.recommendTime1.name.isNotEmpty() || it.recommendTime2.name.isNotEmpty()) {
                //显示推荐时间
                showRecommendTime(it.recommendTime1.name, it.recommendTime2.name)
                return@observe
            }
            // Type "7" sends only goodsId and skuId; other types also send num.
            val itemsJson = if (type == "7") {
                GsonUtils.convertVO2String(mutableListOf(OrderPreviewQuest(it.goodsId, it.skuId)))
            } else {
                GsonUtils.convertVO2String(
                    mutableListOf(
                        OrderPreviewQuest(it.goodsId, it.skuId, it.num, num = it.num)
                    )
                )
            }

            startActivity<ReserveOrderPreviewAct>(
                "appointOrderId" to it.appointOrderId,
                "itemsJsom" to itemsJson,
                "shopId" to shopId,
                "shopName" to mViewModel.shopInfo.value!!.shopName,
                "shopAddress" to mViewModel.shopInfo.value!!.address,
                "reserveTime" to appointStartTime,
                "goodsId" to it.goodsId
            )
            // Finishing removes this screen, so going back from the preview skips it.
            finish()
        }

    }

    private fun initAdapter(vipCard: Boolean) {
        mAdapter = WashReserveSkuAdapter(vipCard)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        // Tapping the selected row again is ignored; otherwise the selection moves to the tapped
        // row.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            if (position == selPosition) return@setOnItemClickListener

            (adapter.data[position] as WashReserveBean).isSelect = true
            // The new row is marked and refreshed before the old row at selPosition is cleared and
            // refreshed, and only then is selPosition updated.
            adapter.notifyItemChanged(position)

            (adapter.data[selPosition] as WashReserveBean).isSelect = false
            adapter.notifyItemChanged(selPosition)

            selPosition = position
        }
    }

    private fun timeDialog(json: String) {
        // The stored indexes reopen the picker at the last position reported through onCityChange.
        val popup = TimePickerPopup(this, json, dayIndex, hourIndex, minIndex)
            .setCityPickerListener(object : CityPickerListener {
                override fun onCancel() {}

                override fun onCityConfirm(camp: String, hour: String, minute: String, v: View?) {
                    mBinding.tvReserve.visibility = View.GONE
                    mBinding.llSelTime.visibility = View.VISIBLE
                    // Characters 6 to 7 of the day label are shown as the day and used as the
                    // search key in dayList.
                    mBinding.tvDay.text = camp.substring(6, 8)
                    var date = ""
                    // The first day whose name contains that key supplies the date value.
                    for (timeBean in mViewModel.selectTime.value!!.dayList) {
                        if (timeBean.name.contains(camp.substring(6, 8))) {
                            date = timeBean.value
                            break
                        }
                    }
                    val calendar = Calendar.getInstance()
                    calendar.time = SimpleDateFormat("yyyy-MM-dd").parse(date)
                    mBinding.tvDate.text =
                        "${calendar.get(Calendar.MONTH) + 1}月${calendar.get(Calendar.DAY_OF_MONTH)}日${hour}${minute}"

                    // Only the first two characters of the hour and minute labels are kept and
                    // seconds are fixed at 00, so an hour label starting "09" and a minute label
                    // starting "30" give the date followed by " 09:30:00".
                    appointStartTime =
                        "$date ${hour.substring(0, 2)}:${minute.substring(0, 2)}:00"
                }

                override fun onCityChange(camp: String, timeFra: String, minute: String) {
                    // The picker reports indexes as strings, so they are parsed to ints for the
                    // next opening.
                    dayIndex = camp.toInt()
                    hourIndex = timeFra.toInt()
                    minIndex = minute.toInt()
                }
            })
        XPopup.Builder(this).asCustom(popup).show()
    }

    private fun showRecommendTime(timeOne: String, timeTwo: String) {
        val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(this).apply {
            setContentView(R.layout.dialog_reserve_recommend_time)
            setAnimStyle(BaseDialog.ANIM_BOTTOM)
            setGravity(Gravity.BOTTOM)
            setText(R.id.tvRecommendOne, "为您推荐 $timeOne")
            // The second recommendation is optional; when its name is empty, its row is hidden.
            if (timeTwo.isNotEmpty()) {
                setText(R.id.tvRecommendTwo, "为您推荐 $timeTwo")
            } else {
                findViewById<LinearLayout>(R.id.llRecommendTwo).visibility = View.GONE
            }

            setOnClickListener(R.id.tvCancel) { dialog, v -> dismiss() }

            // Picking a recommendation only updates appointStartTime and the labels; no request is
            // sent until submit is tapped again.
            setOnClickListener(R.id.llRecommendOne) { dialog, v ->
                appointStartTime = mViewModel.reserveAdd.value!!.recommendTime1.value
                // Characters 3 to 4 of the recommendation label are used as the day text.
                mBinding.tvDay.text = timeOne.substring(3, 5)
                val parseFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                // The raw value is parsed as a full date-time and shown as month, day, hour and
                // minute.
                val date = parseFormat.parse(mViewModel.reserveAdd.value!!.recommendTime1.value)
                val displayFormat = SimpleDateFormat("MM月dd日HH点mm分")
                mBinding.tvDate.text = displayFormat.format(date)
                dismiss()
            }

            setOnClickListener(R.id.llRecommendTwo) { dialog, v ->
                appointStartTime = mViewModel.reserveAdd.value!!.recommendTime2.value
                mBinding.tvDay.text = timeTwo.substring(3, 5)
                val parseFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = parseFormat.parse(mViewModel.reserveAdd.value!!.recommendTime2.value)
                val displayFormat = SimpleDateFormat("MM月dd日HH点mm分")
                mBinding.tvDate.text = displayFormat.format(date)
                dismiss()
            }
        }

        dialog.show()
    }

    companion object {
        /**
         * Puts the three extras that the lazy fields read back by the same keys.
         */
        fun startAction(content: Context, machineTypeId: String, shopId: String, type: String) {
            val intent = Intent(content, WashReserveSkuAct::class.java).apply {
                putExtra("machineTypeId", machineTypeId)
                putExtra("shopId", shopId)
                putExtra("type", type)
            }
            content.startActivity(intent)
        }
    }
}
