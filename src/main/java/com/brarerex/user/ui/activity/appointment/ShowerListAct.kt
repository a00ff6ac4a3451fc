/*
 * Lets the user pick a bath position at a shop and book it, but only after password-free payment
 * signing is confirmed. The use button loads the position list, and the result opens a picker that
 * stores the chosen item. The book button sets a pending flag and checks signing; if unsigned, a
 * dialog can fetch a signing URL and jump to it, and onResume checks again on return. Once signed,
 * the booking is added and then synced by order id, and the sync status picks a success or failure
 * result screen.
 */
package com.brarerex.user.ui.activity.appointment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.viewModels
import com.brarerex.user.R
import com.brarerex.user.base.VDbActivity
import com.brarerex.user.databinding.ActShowerListBinding
import com.brarerex.user.entity.ShowerList
import com.brarerex.user.extensions.jumpBypassPassword
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.extensions.showNoPwdAlipayDialog
import com.brarerex.user.extensions.showShowerListDialog
import com.brarerex.user.extensions.startActivity
import com.brarerex.user.extensions.toast
import com.brarerex.user.manager.CacheUtil
import com.brarerex.user.viewmodel.home.ScanCodeViewModel
import com.brarerex.user.viewmodel.home.ShopDetailsViewModel

class ShowerListAct : VDbActivity<ShopDetailsViewModel, ActShowerListBinding>() {
    companion object {
        /**
         * The handler below matches this message code to resync the current order.
         */
        const val showerAppoint = 13000
    }

    /**
     * Stays null until the picker returns a choice, and the book action refuses to proceed while
     * it is null.
     */
    var item: ShowerList.Item? = null
    private var shower: ShowerList? = null

    //商户id
    private val shopId by lazy {
        // A missing extra, or one that is not a String, yields "0", so later calls never get a
        // null id.
        intent?.extras?.get("shopId") as? String ?: "0"
    }

    //设备id
    private val positionId by lazy {
        intent?.extras?.get("positionId") as? String ?: "0"
    }

    //设备名称
    private val positionName by lazy {
        intent?.extras?.get("positionName") as? String ?: "0"
    }

    val scanCodeViewModel: ScanCodeViewModel by viewModels()
    private var orderId = ""
    /**
     * Only the book tap sets this, and it is cleared as soon as an appointment is requested, so
     * sign checks from onResume alone never create a booking.
     */
    private var pendingAppoint = false
    override fun layoutId() = R.layout.act_shower_list

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(positionName)
        addLoadingObserve(scanCodeViewModel)
        mBinding.llLeft.onTapClick {
            // The picker reopens only after a choice exists, and the chosen entry is marked
            // checked by id so the dialog shows it selected.
            if (item != null) {
                shower?.items?.forEach {
                    if (it.id == item!!.id) it.checked = true
                }
                shower?.items?.let { it1 ->
                    showShowerListDialog(it1) {
                        item = it
                        mBinding.tvLeft.text = "${it.name}号浴位"
                    }
                }
            }
        }
        mBinding.llRight.onTapClick {
            if (item == null) {
                toast("请先选择浴位")
            } else {
                pendingAppoint = true
                scanCodeViewModel.isSign()
            }
        }
        mBinding.btnUse.onTapClick {
            mViewModel.showerList(shopId, positionId)
            mBinding.llLeft.visibility = View.VISIBLE
            mBinding.llRight.visibility = View.VISIBLE
            mBinding.btnUse.visibility = View.GONE
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including coming back from the password-free signing
        // page. If signed and a booking was requested for a chosen bath position, the observer
        // below adds an appointment.
        scanCodeViewModel.isSign()
    }

    override fun initData() {

    }

    override fun createObserver() {
        mViewModel.showerListLiveData.observe(this) { list ->
            shower = list
            showShowerListDialog(list.items) {
                item = it
                mBinding.tvLeft.text = "${it.name}号浴位"
            }
        }
        scanCodeViewModel.isSignLiveData.observe(this) {
            if (it) {
                // The booking uses whichever position is selected when the check returns.
                if (pendingAppoint) item?.id?.let { it1 ->
                    pendingAppoint = false
                    mViewModel.appointAdd(it1, CacheUtil.getUserInfo().id)
                }
            } else {
                this.run {
                    showNoPwdAlipayDialog("授权开通免密支付", "暂不授权") { confirmed ->
                        if (confirmed) scanCodeViewModel.signUrl()
                    }
                }
            }
        }
        scanCodeViewModel.signUrlLiveData.observe(this) {
            // Only the query part is passed, so "p?a=1&b=2" gives "a=1&b=2". With no '?', indexOf
            // returns -1 and the whole URL is passed.
            jumpBypassPassword(it.url.substring(it.url.indexOf('?') + 1))
        }
        mViewModel.appointAddLiveData.observe(this) {
            mViewModel.appointSync(it.orderId)
            // Kept so the result screen and the handler refer to the same order.
            orderId = it.orderId
        }
        mViewModel.appointSyncLiveData.observe(this) {
            when (it.status) {
                // Statuses 101 and 201 count as success; any other status opens the same screen
                // with isSuccess false and otherwise identical extras.
                101, 201 -> {
                    startActivity<ShowerAppointResultAct>(
                        "positionName" to positionName,
                        "expireTime" to it.expireTime,
                        "isSuccess" to true,
                        "orderId" to orderId, "id" to it.id, "shopId" to shopId,
                        "positionId" to positionId
                    )
                }
                else -> {
                    startActivity<ShowerAppointResultAct>(
                        "positionName" to positionName,
                        "expireTime" to it.expireTime,
                        "isSuccess" to false,
                        "orderId" to orderId, "id" to it.id, "shopId" to shopId,
                        "positionId" to positionId
                    )
                }
            }
        }
    }

    /**
     * It runs on the main looper and reuses the last stored orderId, which stays empty until an
     * appointment has been added.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                showerAppoint -> {
                    mViewModel.appointSync(orderId)
                }
            }
        }
    }
}
