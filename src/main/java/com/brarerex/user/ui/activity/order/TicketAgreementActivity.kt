/*
 * An agreement screen: it shows the ticket-purchase agreement layout and only reacts to the title
 * bar's left button, which closes the screen. Nothing is loaded in initData.
 */
package com.brarerex.user.ui.activity.order

import android.view.View
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.base.BaseActivity
import com.brarerex.user.R

class TicketAgreementActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_ticket_buy_agreement
    }

    override fun initView() {
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : OnTitleBarListener {
            // Only the left title-bar button does anything. Title and right clicks are ignored.
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {

            }

            override fun onRightClick(view: View?) {

            }

        })
    }

    override fun initData() {

    }
}
