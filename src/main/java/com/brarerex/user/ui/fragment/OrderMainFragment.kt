/*
 * Shows the order list as a tabbed pager with one OrderFragment per category, plus two ad slots
 * from the view model. The top slot is drawn into a container. The suspension slot becomes a
 * floating image that the user can close, and tapping it opens a web page when it has a link. From
 * onStart to onStop the fragment listens on EventBus for payment results and sends a success to
 * the OrderFragment currently on screen.
 */
package com.brarerex.user.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.github.forjrking.image.loadImage
import com.brarerex.user.R
import com.brarerex.user.ad.loadTopOnSlot
import com.brarerex.user.base.AppFragment
import com.brarerex.user.entity.home.HomeFunctionBean
import com.brarerex.user.enum_.AdTopOnEnum
import com.brarerex.user.enum_.PayTypeEnum
import com.brarerex.user.event.Event
import com.brarerex.user.manager.ActivityManager
import com.brarerex.user.ui.activity.web.WebViewActivity
import com.brarerex.user.ui.view.tablayout.MyPageTransformer
import com.brarerex.user.ui.view.tablayout.MyViewPagerAdapter
import com.brarerex.user.ui.view.tablayout.TabLayout
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.viewmodel.my.MyOrderViewModel
import com.brarerex.user.wxapi.WXPayEntryActivity

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderMainFragment : AppFragment<MyOrderViewModel>() {
    private var mViewPagerAdapter: MyViewPagerAdapter? = null
    private var floatLinkUrl = ""
    override fun layoutId(): Int {
        return R.layout.fragment_order_main
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.ivFloatImg).setOnClickListener {
            // floatLinkUrl is set only when the first suspension image has linkType 1 and a
            // non-empty linkUrl, so taps do nothing otherwise.
            if (floatLinkUrl.isEmpty()) return@setOnClickListener
            LoggerUtils.event("ad_orderList_suspension")
            WebViewActivity.openUrl(mActivity, floatLinkUrl)
        }
        // This only hides the view. A later emission from the suspension observer sets it back to
        // VISIBLE.
        requireView().findViewById<View>(R.id.viewFloatCancel).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.rlAdFloat).visibility = View.GONE
        }
        initLayout()
        // The slot data, null or not, goes straight to loadTopOnSlot, which fills flAdTopOn.
        mViewModel.topOnAd(AdTopOnEnum.ORDER_LIST_TOP.slotKey).observe(this) {
            val flAdTopOn = requireView().findViewById<ViewGroup>(R.id.flAdTopOn)
            mActivity.loadTopOnSlot(flAdTopOn, it)
        }
        mViewModel.topOnAd(AdTopOnEnum.ORDER_LIST_SUSPENSION.slotKey).observe(this) {
            // Null data, a null image list or an empty one hides the float. Otherwise only the
            // first image is used.
            if (it == null || (it.images?.size ?: 0) <= 0){
                requireView().findViewById<RelativeLayout>(R.id.rlAdFloat).visibility = View.GONE
            }else{
                // The URL is overwritten but never cleared, so a later image without a usable link
                // keeps the previous URL.
                if (it.images!![0].linkUrl.isNotEmpty() && it.images!![0].linkType == 1) {
                    floatLinkUrl = it.images!![0].linkUrl
                }
                requireView().findViewById<RelativeLayout>(R.id.rlAdFloat).visibility = View.VISIBLE
                val ivFloatImg = requireView().findViewById<ImageView>(R.id.ivFloatImg)
                ivFloatImg.loadImage(it.images!![0].imageUrl)
            }

        }
    }

    private fun initLayout() {
        val titles = listOf(
            HomeFunctionBean("全部", type = "0"),
            HomeFunctionBean("洗烘", type = "001"),
            HomeFunctionBean("饮水", type = "003"),
            HomeFunctionBean("淋浴", type = "004"),
            HomeFunctionBean("吹风机", type = "002"),
            HomeFunctionBean("充电桩", type = "005"),
        )
        val fragments = ArrayList<Fragment>()
        for (i in titles.indices) {
            val orderFragment = OrderFragment()
            // Each page gets its category code as "displayTag" and its tab position as "index".
            // For example, the fourth entry gets "004" and 3.
            orderFragment.arguments = bundleOf("displayTag" to titles[i].type, "index" to i)
            fragments.add(orderFragment)
        }
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPager)
        tabLayout.setupWithViewPager(viewPager)
        mViewPagerAdapter = MyViewPagerAdapter(childFragmentManager, fragments, titles)
        viewPager.adapter = mViewPagerAdapter
        // With six pages, a limit of 5 on each side keeps every page's fragment attached once the
        // pager is laid out.
        viewPager.offscreenPageLimit = 5
        // The call is posted so the tab views exist before setScale indexes into them. The first
        // tab starts enlarged to 1.3.
        tabLayout.post { setScale(0, 1.3f) }
        viewPager.setPageTransformer(false, MyPageTransformer(tabLayout))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {}
            // This listener only resets the tab losing selection back to 1.0.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                setScale(tab.position, 1.0f)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun onStart() {
        super.onStart()
        // The guard stops a second register call when onStop skipped unregistering, because
        // EventBus rejects a duplicate subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        val topActivity = ActivityManager.getInstance().topActivity
        // Stay registered while the WeChat pay screen is on top so its result still arrives
        if (topActivity?.localClassName != WXPayEntryActivity::class.java.simpleName) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * This relies on the TabLayout's first child being a LinearLayout of TabView items in tab
     * order. A position outside that range gives null and fails the cast.
     */
    private fun setScale(position: Int, scale: Float) {
        val linearLayout =
            requireView().findViewById<TabLayout>(R.id.tabLayout).getChildAt(0) as LinearLayout
        val tabView = linearLayout.getChildAt(position) as TabLayout.TabView
        val mTextView: TextView = tabView.textView
        mTextView.scaleX = scale
        mTextView.scaleY = scale
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: Event) {
        // 100011: payment result event; 0 = success, -1 = timeout
        if (event.type != 100011) return
        // Codes other than 0 and -1 are ignored.
        when (event.int) {
            0 -> {
                // With no adapter nothing happens. Otherwise the current pager page is cast to
                // OrderFragment and told the payment succeeded, with the WeChat pay type passed as
                // a string.
                mViewPagerAdapter?.let { adapter ->
                    val orderFragment = adapter.getItem(
                        requireView().findViewById<ViewPager>(
                            R.id.viewPager
                        ).currentItem
                    ) as OrderFragment
                    orderFragment.paySuccess(PayTypeEnum.WECHAT.type.toString())
                }
            }
            -1 -> {
                tip("支付超时")
            }
        }
    }

    companion object {
        fun newInstance(): OrderMainFragment {
            return OrderMainFragment()
        }
    }
}
