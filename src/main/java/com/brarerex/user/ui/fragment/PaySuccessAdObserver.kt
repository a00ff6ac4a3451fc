package com.brarerex.user.ui.fragment

import androidx.lifecycle.Observer
import com.brarerex.user.ad.loadTopOnDialog
import com.brarerex.user.entity.home.AdBean

/**
 * Shows the dialog ad that greets the user back on the home tab after a payment.
 */
class PaySuccessAdObserver(val fragment: HomeFragment) : Observer<AdBean?> {
    override fun onChanged(value: AdBean?) {
        loadTopOnDialog(fragment.mActivity, value, "home_pay_success_return_dialog")
    }
}
