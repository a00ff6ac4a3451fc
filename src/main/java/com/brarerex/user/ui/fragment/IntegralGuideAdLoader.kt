/*
 * Callback that passes a possibly null AdBean to loadTopOnDialog on the fragment's activity, under
 * the "integral_guide_dialog" key.
 */
package com.brarerex.user.ui.fragment

import com.brarerex.user.ad.loadTopOnDialog
import com.brarerex.user.entity.home.AdBean

class IntegralGuideAdLoader(val fragment: HomeFragment) : (AdBean?) -> Unit {

    override fun invoke(adBean: AdBean?) {
        fragment.mActivity.loadTopOnDialog(adBean, "integral_guide_dialog")
    }

}
