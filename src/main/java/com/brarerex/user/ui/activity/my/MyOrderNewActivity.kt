/*
 * Shows the user's orders in six category tabs, each an OrderFragment filtered by a type code,
 * with a MagicIndicator title bar bound to the ViewPager. Two ad slots from the view model fill a
 * top banner and a floating image that the user can dismiss. A WeChat pay result posted on
 * EventBus goes to the fragment of the visible tab. The subscription stays registered while the
 * WeChat pay entry screen is on top, so that result can still arrive.
 */
package com.brarerex.user.ui.activity.my

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.os.bundleOf
import com.github.forjrking.image.loadImage
import com.hjq.base.FragmentPagerAdapter
import com.brarerex.user.R
import com.brarerex.user.ad.adJump
import com.brarerex.user.ad.loadTopOnSlot
import com.brarerex.user.base.AppActivity
import com.brarerex.user.base.AppFragment
import com.brarerex.user.entity.home.HomeFunctionBean
import com.brarerex.user.enum_.AdTopOnEnum
import com.brarerex.user.enum_.PayTypeEnum
import com.brarerex.user.enum_.WxPayActEnum
import com.brarerex.user.event.Event
import com.brarerex.user.extensions.wechatPayAct
import com.brarerex.user.manager.ActivityManager
import com.brarerex.user.ui.fragment.OrderFragment
import com.brarerex.user.viewmodel.my.OrderViewModel
import com.brarerex.user.wxapi.WXPayEntryActivity
import kotlin.LazyThreadSafetyMode
import kotlinx.android.synthetic.main.act_order_new.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.brarerex.user.ui.view.tablayout.titles.ScaleTransitionPagerTitleView

class MyOrderNewActivity : AppActivity<OrderViewModel>() {

    private var mViewPagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null

    /**
     * Starting tab from the "index" extra; a missing extra or a non-Int value gives 0, the "全部"
     * tab.
     */
    private val index: Int by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get("index") as? Int ?: 0
    }

    /**
     * Stays empty unless the floating ad has a non-empty link with linkType 1, and a click on an
     * empty link does nothing.
     */
    private var floatLinkUrl = ""
    override fun initView(savedInstanceState: Bundle?) {
        ivFloatImg.setOnClickListener {
            if (floatLinkUrl.isEmpty()) {
                return@setOnClickListener
            }
            adJump(floatLinkUrl, "ad_orderList_suspension", "order")
        }
        viewFloatCancel.setOnClickListener {
            // Hides the floating ad only for this screen instance; the slot data is not cleared.
            rlAdFloat.visibility = View.GONE
        }
    }

    override fun initData() {
        // Must run first, because the adapter is attached in initLayout and setCurrentItem needs
        // it to select the extra's tab.
        initLayout()
        viewPager.setCurrentItem(index)

    }

    override fun createObserver() {
        // The top slot's data is passed straight to loadTopOnSlot, which fills flAdTopOn.
        mViewModel.topOnAd(AdTopOnEnum.ORDER_LIST_TOP.slotKey).observe(this) {
            loadTopOnSlot(flAdTopOn, it)
        }
        mViewModel.topOnAd(AdTopOnEnum.ORDER_LIST_SUSPENSION.slotKey).observe(this) {
            // A null slot or one with no images hides the float, so only images[0] below is ever
            // read.
            if (it == null || it.images.isNullOrEmpty()) {
                rlAdFloat.visibility = View.GONE
                return@observe
            }
            if (it.images[0].linkUrl.isNotEmpty() && it.images[0].linkType == 1) {
                floatLinkUrl = it.images[0].linkUrl
            }
            rlAdFloat.visibility = View.VISIBLE
            ivFloatImg.loadImage(it.images[0].imageUrl)
        }
    }

    private fun initLayout() {

        // Tab order sets page positions, so "index" 3 opens the "淋浴" tab with displayTag "004".
        val dataList = listOf(
            HomeFunctionBean("全部", type = "0"),
            HomeFunctionBean("洗烘", type = "001"),
            HomeFunctionBean("饮水", type = "003"),
            HomeFunctionBean("淋浴", type = "004"),
            HomeFunctionBean("吹风机", type = "002"),
            HomeFunctionBean("充电桩", type = "005"),
        )

        mViewPagerAdapter = FragmentPagerAdapter<AppFragment<*>>(this)
        // The lambda's index shadows the activity's index property and is each page's own
        // position, passed to its fragment.
        dataList.forEachIndexed { index, it ->
            mViewPagerAdapter?.addFragment(
                OrderFragment().apply {
                    arguments = bundleOf(
                        "displayTag" to it.type,
                        "index" to index
                    )
                })
        }
        viewPager.adapter = mViewPagerAdapter

        val commonNavigator = CommonNavigator(this)
        // MagicIndicator uses this as the horizontal point, as a fraction of the bar's width,
        // around which the title bar scrolls to the selected title.
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return dataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = dataList[index].text
                simplePagerTitleView.textSize = 17f
                simplePagerTitleView.normalColor = 0xFFA4A4A4.toInt()
                simplePagerTitleView.selectedColor = 0xFF333333.toInt()
                // Tapping a title moves the pager, and the binding below moves the indicator to
                // match.
                simplePagerTitleView.setOnClickListener { viewPager.setCurrentItem(index) }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 20dp instead of the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                // The interpolators move the line's two ends at different rates during a swipe, so
                // it stretches and then shrinks back.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(0xFF333333.toInt())
                return indicator
            }
        }
        mIndicator.navigator = commonNavigator
        // Keeps the title bar's selection and indicator following the pager's scroll and page
        // changes.
        ViewPagerHelper.bind(mIndicator, viewPager)
    }


    override fun layoutId() = R.layout.act_order_new

    override fun isEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: Event) {//接收消息
        // Reacts only to this event type and only when the WeChat payment was started from the
        // order list.
        if (event.type == 100011 && wechatPayAct == WxPayActEnum.ORDER_LIST.type) {
            when (event.getInt()) {
                -1 -> {
                    // A result of -1 shows a timeout tip; results other than -1 and 0 are ignored.
                    tip("支付超时")
                }
                0 -> {
                    // The cast holds because every page added in initLayout is an OrderFragment;
                    // the result goes only to the visible tab.
                    mViewPagerAdapter?.let {
                        (it.getItem(viewPager.currentItem) as OrderFragment).paySuccess(
                            PayTypeEnum.WECHAT.type.toString()
                        )
                    }
                }
            }

        }
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws on a second register of the same subscriber, so the check lets onStart
        // run on every return to the screen.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        val currentActivity = ActivityManager.getInstance().getTopActivity()
        // Skips unregistering when the top activity's localClassName equals WXPayEntryActivity's
        // simple name, so the pay result event can reach this screen while it is hidden.
        if (currentActivity?.localClassName != WXPayEntryActivity::class.simpleName) {
            EventBus.getDefault().unregister(this)
        }
    }


}
