/*
 * Confirms a successful payment and shows the amount paid. The amount arrives as a String intent
 * extra under "payPrice", normally put there by actionStart. The screen's button hands back-stack
 * cleanup to ActivityManager.
 */
package com.brarerex.user.ui.activity.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.brarerex.user.MainActivity
import com.brarerex.user.R
import com.brarerex.user.base.AppActivity
import com.brarerex.user.extensions.onTapClick
import com.brarerex.user.manager.ActivityManager
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel

class WaterPaySucAct: AppActivity<BaseViewModel>() {
    /**
     * The value is read once, on first access. It becomes an empty string if the extra is missing
     * or is not a String, and then the label shows only "¥".
     */
    private val payPrice by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get("payPrice") as? String ?: "" }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("支付成功")
        findViewById<TextView>(R.id.tvPayPrice).text = "¥$payPrice"
        findViewById<AppCompatButton>(R.id.btn).onTapClick {
            // ActivityManager is given MainActivity's class and decides which screens are closed.
            ActivityManager.getInstance().finishAllActivities(MainActivity::class.java)
        }
    }

    override fun createObserver() {

    }

    override fun initData() {

    }

    override fun layoutId(): Int = R.layout.act_water_pay_success

    companion object {
        /**
         * This is the launcher to use. The extra key here must match the key read by payPrice.
         */
        fun actionStart(context: Context, payPrice: String) {
            val intent = Intent(context, WaterPaySucAct::class.java)
            intent.putExtra("payPrice", payPrice)
            context.startActivity(intent)
        }
    }
}
