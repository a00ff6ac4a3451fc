/*
 * Shows one banner ad slot described by an AdBean. open() stores the bean in the arguments under
 * the key "adBean", onCreate reads it back into mAdBean, and onCreateView passes it to
 * loadTopOnSlot. If the fragment is built without open(), mAdBean stays null and null is what gets
 * passed.
 */
package com.brarerex.user.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.brarerex.user.R
import com.brarerex.user.ad.loadTopOnSlot
import com.brarerex.user.entity.home.AdBean

class BannerAdFragment : Fragment() {

    private var mAdBean: AdBean ? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mAdBean = arguments?.getParcelable("adBean")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = LayoutInflater.from(context).inflate(R.layout.fragment_ad_banner, container, false)

        // Runs on each view creation, so a recreated view requests the slot again into its new
        // container.
        loadTopOnSlot(requireActivity(), view.findViewById<FrameLayout>(R.id.flContent), mAdBean)

        return view
    }


    companion object {

        /**
         * A null adBean is stored as given; no default is substituted.
         */
        fun open(adBean: AdBean?): BannerAdFragment {
            return BannerAdFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable("adBean", adBean)
                arguments = bundle
            }
        }
    }
}
