/*
 * Shows a payment-failure screen and sends the user on from it. The companion factory puts the
 * failure text, order id, trade number and trade type into the fragment's arguments. onViewCreated
 * copies them into fields and shows the failure text. Click handling then reads those fields, so
 * arguments must be set through open before the view is created.
 */
package com.brarerex.user.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.brarerex.user.MainActivity
import com.brarerex.user.R
import com.brarerex.user.manager.ActivityManager
import com.brarerex.user.ui.activity.order.AttachOrderDetailAct
import com.brarerex.user.ui.activity.order.OrderDetailsAct

/**
 * description: 支付失败界面
 */
class PayFailFragment : Fragment(), View.OnClickListener {

    private var mContent: Context? = null
    private var faultDesc: String = ""
    private var orderId: String = ""
    private var tradeNo: String = ""
    /**
     * The default of 1 selects the OrderDetailsAct branch in onClick.
     */
    private var tradeType: Int = 1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContent = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.fragment_pay_fail, container, false)
        view.findViewById<AppCompatButton>(R.id.btnOrderDetail).setOnClickListener(this)//订单详情
        view.findViewById<AppCompatButton>(R.id.btnBackHome).setOnClickListener(this)//返回首页
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        faultDesc = arguments?.getString("failDesc") ?: ""
        orderId = arguments?.getString("orderId") ?: ""
        tradeNo = arguments?.getString("tradeNo") ?: ""
        // The fallback of 1 applies only when arguments is null. A Bundle that lacks the key
        // returns 0 from getInt, which takes the AttachOrderDetailAct branch.
        tradeType = arguments?.getInt("tradeType") ?: 1
        view.findViewById<TextView>(R.id.tvFaultDesc).text = faultDesc
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnOrderDetail -> {
                // A tradeType of 1 opens OrderDetailsAct with orderId only. Any other value, such
                // as 2, opens AttachOrderDetailAct, which also receives tradeNo.
                if (tradeType == 1) {
                    OrderDetailsAct.startAction(requireContext(), orderId)
                } else {
                    AttachOrderDetailAct.actionStart(requireContext(), orderId, tradeNo)
                }
                // Finishing the host activity after starting the detail screen removes the failure
                // screen from the back stack.
                activity?.finish()
            }
            R.id.btnBackHome -> ActivityManager.getInstance().finishAllActivities(MainActivity::class.java)//关闭所有Activity
            else -> {

            }
        }
    }

    companion object {

        fun open(
            failDesc: String,
            orderId: String,
            tradeNo: String,
            tradeType: Int
        ): PayFailFragment {
            val fragment = PayFailFragment()
            // These keys must match the ones read in onViewCreated. Note that failDesc is stored
            // into the faultDesc field.
            fragment.arguments = Bundle().apply {
                putString("orderId", orderId)
                putString("failDesc", failDesc)
                putString("tradeNo", tradeNo)
                putInt("tradeType", tradeType)
            }
            return fragment
        }
    }
}
