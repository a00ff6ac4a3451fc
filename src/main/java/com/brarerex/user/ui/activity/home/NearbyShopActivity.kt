/*
 * Shows nearby shops in a tab strip over a ViewPager, with one NearbyShopFragment page per entry
 * in C.shopClassify. Each page gets the intent's longitude and latitude plus that entry's
 * parentTypeId as "type". Each tab has a custom view with a label and a top icon. The selected tab
 * gets blue text and the resId icon, and the others get the common text colour and the notResId
 * icon. currentPosition records the highlighted tab so the listener can reset it before
 * highlighting a new one.
 */
package com.brarerex.user.ui.activity.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.hjq.base.FragmentPagerAdapter
import com.hjq.widget.view.DrawableTextView
import com.brarerex.user.R
import com.brarerex.user.base.AppActivity
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.manager.C
import com.brarerex.user.ui.fragment.NearbyShopFragment
import com.brarerex.user.viewmodel.home.NearbyShopViewModel

import kotlin.LazyThreadSafetyMode

class NearbyShopActivity : AppActivity<NearbyShopViewModel>() {

    private lateinit var mAdapter: FragmentPagerAdapter<NearbyShopFragment>

    /**
     * Only a String extra is accepted; a missing extra or one of another type falls back to "0.0".
     * NONE mode skips locking, so read it from one thread only.
     */
    private val longitude: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("longitude") as? String ?: "0.0"
    }

    private val latitude: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("latitude") as? String ?: "0.0"
    }

    /**
     * Starts at 0 to match the tab that initTabLayout styles as selected.
     */
    private var currentPosition: Int = 0

    override fun layoutId(): Int = R.layout.activity_nearby_shop

    override fun initView(savedInstanceState: Bundle?) {
        // Must exist before initTabLayout, which adds the pages to it.
        mAdapter = FragmentPagerAdapter<NearbyShopFragment>(this)
        initTabLayout()
    }

    private fun initTabLayout() {
        // Pages follow the order of C.shopClassify, and the tab loop below indexes the same list
        // by tab position, so the two stay aligned.
        C.shopClassify.forEach {
            val fragment = NearbyShopFragment().apply {

                val bundle = bundleOf(
                    "longitude" to this@NearbyShopActivity.longitude,
                    "latitude" to this@NearbyShopActivity.latitude,
                    "type" to it.parentTypeId
                )

                arguments = bundle
            }

            mAdapter.addFragment(
                fragment
            )
        }
        // Because setupWithViewPager runs first, attaching the adapter on the next line fills the
        // tabs from it, so tabCount then equals the number of fragments.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById(R.id.viewPager))
        findViewById<ViewPager>(R.id.viewPager).adapter = mAdapter

        // Custom views are set only after the tabs are filled, because refilling tabs from the
        // adapter recreates them and drops earlier custom views.
        for (i in 0 until findViewById<TabLayout>(R.id.tabLayout).tabCount) {
            val view = LayoutInflater.from(this).inflate(R.layout.view_nearby_shop_type, null)
            val classify = view.findViewById<DrawableTextView>(R.id.classify)
            classify.text = C.shopClassify[i].machineTypeName
            classify.setTextColor(resources.getColor(R.color.common_text_color))
            val drawable1 = resources.getDrawable(C.shopClassify[i].notResId)
            // setCompoundDrawables uses the drawable's bounds as given, so a 27dp square is set
            // here; without bounds the icon would not be drawn.
            drawable1.setBounds(0, 0, dp2px(27), dp2px(27))
            classify.setCompoundDrawables(null, drawable1, null, null)

            // Tab 0 is styled as selected up front, because the listener below only reacts to
            // later selection changes.
            if (i == 0) {
                classify.setTextColor(Color.parseColor("#1677FF"))
                val drawable = resources.getDrawable(C.shopClassify[i].resId)
                drawable.setBounds(0, 0, dp2px(27), dp2px(27))
                classify.setCompoundDrawables(
                    null,
                    drawable,
                    null,
                    null
                )
            }
            // getTabAt returns a tab for every i below tabCount.
            findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)!!.customView = view
        }

        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The old tab is reset here from currentPosition rather than in onTabUnselected.
                findViewById<TabLayout>(R.id.tabLayout).getTabAt(currentPosition)!!.customView!!.findViewById<DrawableTextView>(
                    R.id.classify
                ).also {
                    it.setTextColor(resources.getColor(R.color.common_text_color))
                    it.setCompoundDrawables(
                        null,
                        getDrawable(C.shopClassify[currentPosition].notResId)?.apply {
                            setBounds(0, 0, dp2px(27), dp2px(27))
                        },
                        null,
                        null
                    )
                }

                tab.customView!!.findViewById<DrawableTextView>(R.id.classify).also {
                    it.setTextColor(Color.parseColor("#1677FF"))
                    it.setCompoundDrawables(
                        null,
                        getDrawable(C.shopClassify[tab.position].resId)?.apply {
                            setBounds(0, 0, dp2px(27), dp2px(27))
                        },
                        null,
                        null
                    )
                }

                // Example: tapping tab 2 while tab 0 is highlighted resets tab 0 to notResId and
                // grey text, paints tab 2 blue with resId, and stores 2.
                currentPosition = tab.position
            }

            // Left empty because onTabSelected already resets the previous tab.
            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
    }

    /**
     * Nothing is observed at activity level.
     */
    override fun createObserver() {

    }

    /**
     * No data is loaded at activity level.
     */
    override fun initData() {

    }
}
