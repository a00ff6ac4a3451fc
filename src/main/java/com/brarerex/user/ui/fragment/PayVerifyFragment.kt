package com.brarerex.user.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brarerex.user.R

/**
 * PayStateAct's verify state: shown while PayStateAct confirms the payment.
 */
class PayVerifyFragment : Fragment(R.layout.fragment_pay_state) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.ivImg).visibility = View.GONE
        view.findViewById<TextView>(R.id.tvTitle).text = "支付确认中"
        view.findViewById<TextView>(R.id.tvBody).text = "正在确认支付结果，请稍候"
        view.findViewById<View>(R.id.btnOrderDetail).visibility = View.GONE
        view.findViewById<View>(R.id.btnBackHome).visibility = View.GONE
    }
}
