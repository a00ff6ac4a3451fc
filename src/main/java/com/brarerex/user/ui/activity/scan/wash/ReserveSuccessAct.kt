/*
 * Shows the confirmation screen after a washing-machine reservation is placed. The order id
 * arrives in the launching intent, `initData` asks `ReserveViewModel` to load that order, and the
 * observer fills in the start time, shop name and machine name once the result is published. The
 * shop row and the cancel-hint dialog read that same loaded value, so they only show data after
 * the load completes.
 */
package com.brarerex.user.ui.activity.scan.wash

import android.os.Bundle
import android.widget.TextView
import com.hjq.base.BaseDialog
import com.brarerex.user.MainActivity
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActReserveSuccessBinding
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.startActivity
import com.brarerex.user.manager.ActivityManager
import com.brarerex.user.ui.activity.home.ShopDetailsActivity
import com.brarerex.user.ui.activity.my.AppointOrderDetailAct
import com.brarerex.user.viewmodel.ReserveViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.LazyThreadSafetyMode

/**
 * 洗衣机预约下单成功
 */
class ReserveSuccessAct : VDbActivity<ReserveViewModel, ActReserveSuccessBinding>() {

  /**
   * Resolved on first use; it becomes an empty string when the extra is absent or is not a String.
   * The same id drives both the detail load and the order-detail navigation.
   */
  private val orderId: String by lazy(LazyThreadSafetyMode.NONE) {
    intent?.extras?.get("appointOrderId") as? String ?: ""
  }

  override fun layoutId(): Int = R.layout.act_reserve_success

  override fun initView(savedInstanceState: Bundle?) {
    mBinding.rlShopDetail.onTapClick {
      // Requires the order detail to have arrived; nothing happens if tapped before
      // getAppointOrderDetails has published a value.
      mViewModel.appointOrders.value?.apply {
        startActivity<ShopDetailsActivity>("shopId" to shop.id)
      }
    }
    mBinding.llCancelHint.onTapClick {
      showCancelDialog()
    }
    mBinding.btnHome.onTapClick {
      ActivityManager.getInstance().finishAllActivities(MainActivity::class.java)
    }
    mBinding.btnOrderDetail.onTapClick {
      // The id is forwarded under the key "orderId", not the "appointOrderId" key it was read
      // from.
      startActivity<AppointOrderDetailAct>("orderId" to orderId)
    }
  }

  override fun initData() {
    // The result is delivered through `appointOrders`, which `createObserver` consumes.
    mViewModel.getAppointOrderDetails(orderId)
  }

  override fun createObserver() {
    mViewModel.appointOrders.observe(this) { item ->
      val format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
      val cal: Calendar = Calendar.getInstance()
      // The `startTime` text must match the yyyy-MM-dd HH:mm:ss pattern, or `parse` throws
      // `ParseException`.
      cal.time = format.parse(item.appointmentOrder.startTime)
      // Reformatting drops the year and seconds and keeps month, day, hour and minute with Chinese
      // unit characters.
      SimpleDateFormat("MM月dd日 HH点mm分").run {
        mBinding.tvTime.text = format(cal.time)
      }
      mBinding.tvShopName.text = "${item.shop.shopName}"
      mBinding.tvMachineName.text = "${item.order.machineName}"
    }
  }


  private fun showCancelDialog() {
    val builder = BaseDialog.Builder<BaseDialog.Builder<*>>(this).apply {
      setContentView(R.layout.dialog_reserve_cancel_hint)
      setAnimStyle(BaseDialog.ANIM_SCALE)
      setOnCreateListener {
        val tvTitle = findViewById<TextView>(R.id.tvReserveTime)
        val format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val cal: Calendar = Calendar.getInstance()

        // Same precondition as the shop tap: the time is filled only once appointOrders is
        // loaded.
        mViewModel.appointOrders.value?.apply {
          cal.time = format.parse(appointmentOrder.startTime)
          // The dialog uses its own display pattern, with 号 after the day and a colon between
          // hours and minutes.
          SimpleDateFormat("MM月dd号 HH:mm")
            .let { sdf -> tvTitle.text = sdf.format(cal.time) }
        }
      }
      setOnClickListener(R.id.tvKnow) { dialog, _ ->
        dialog.dismiss()
      }
      // The key listener returns false, so it consumes no key events. With the two cancel settings
      // below, neither back nor an outside tap closes the dialog, which leaves `tvKnow` as the way
      // to dismiss it.
      setOnKeyListener { _, _ -> false }
      setCancelable(false)
      setCanceledOnTouchOutside(false)

    }
    builder.show()
  }
}
