/*
 * Hosts the order screen as six tabbed OrderFragment pages, each given a type code as its
 * displayTag, inside a ViewPager that a MagicIndicator tab strip controls. It opens on the tab
 * index passed in the arguments. The view model loads a top banner ad and a floating ad, and the
 * first image name of each is kept so onResume can log an exposure for whichever ad container is
 * visible. A pay-success event refreshes only the page being shown.
 */
package com.brarerex.user.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.os.bundleOf
import com.hjq.base.FragmentPagerAdapter
import com.brarerex.user.R
import com.brarerex.user.ad.ORDER_LIST_SUSPENSION
import com.brarerex.user.ad.ORDER_LIST_TOP
import com.brarerex.user.ad.floatAd
import com.brarerex.user.ad.loadTopOnSlot
import com.brarerex.user.base.DbFragment
import com.brarerex.user.databinding.FragmentOrderTabBinding
import com.brarerex.user.entity.home.HomeFunctionBean
import com.brarerex.user.enum_.ExposeEventEnum
import com.brarerex.user.ui.view.tablayout.titles.ScaleTransitionPagerTitleView
import com.brarerex.user.util.LoggerUtils
import com.brarerex.user.viewmodel.my.MyOrderViewModel
import me.brarerex.jetpackmvvm.base.fragment.BaseVmFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class OrderTabFragment : DbFragment<MyOrderViewModel, FragmentOrderTabBinding>() {

    private var mViewPagerAdapter: FragmentPagerAdapter<BaseVmFragment<*>>? = null
    /**
     * Read once from the "index" argument and falls back to 0, the "全部" tab, when there are no
     * arguments or the value is not an Int.
     */
    private val mIndex by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("index") as? Int ?: 0 }
    /**
     * Stays empty until ad data arrives, and exposeEvent logs whatever value is current at that
     * moment.
     */
    private var topOnAdName = ""
    private var floatAdName = ""

    override fun layoutId(): Int = R.layout.fragment_order_tab

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewFloatCancel.setOnClickListener {
            // Hiding the container also keeps the float ad out of later exposure events, because
            // exposeEvent checks its visibility.
            mBinding.rlAdFloat.visibility = View.GONE
        }
        initLayout()
        mViewModel.topOnAd(ORDER_LIST_TOP)
            .observe(this) {
                // Falls back to an empty name when there is no ad or it has no images.
                topOnAdName = it?.images?.getOrNull(0)?.name ?: ""
                loadTopOnSlot(mActivity, mBinding.flAdTopOn, it)
            }
        mViewModel.topOnAd(ORDER_LIST_SUSPENSION)
            .observe(this) {
                floatAd(mActivity, it, mBinding.rlAdFloat, mBinding.ivFloatImg)
                floatAdName = it?.images?.getOrNull(0)?.name ?: ""
            }
        // Refresh the currently shown order list after a successful payment
        eventViewModel.orderListPaySuccess.observeInFragment(this) {
            // The cast holds because initLayout adds nothing but OrderFragment pages to the
            // adapter. The safe call skips the refresh if the adapter has not been created.
            mViewPagerAdapter?.run {
                (getItem(mBinding.viewPager.currentItem) as OrderFragment).onRefresh()
            }
        }
    }

    override fun createObserver() {

    }

    private fun initLayout() {
        // The type code of each entry becomes that page's displayTag. For example, "0" is the
        // all-orders tab and "003" is the 饮水 tab.
        val tabTitle = listOf(
            HomeFunctionBean("全部", type = "0"),
            HomeFunctionBean("洗烘", type = "001"),
            HomeFunctionBean("饮水", type = "003"),
            HomeFunctionBean("淋浴", type = "004"),
            HomeFunctionBean("吹风机", type = "002"),
            HomeFunctionBean("充电桩", type = "005"),
        )

        val fragmentList = ArrayList<OrderFragment>()
        mViewPagerAdapter = FragmentPagerAdapter(this)

        for (i in tabTitle.indices) {
            val fragment = OrderFragment().also {
                it.arguments = bundleOf("displayTag" to tabTitle[i].type)
            }
            fragmentList.add(fragment)
            mViewPagerAdapter?.addFragment(fragment)
        }
        mBinding.viewPager.adapter = mViewPagerAdapter
        // With a limit equal to the page count (6), every page is kept alive, so switching tabs
        // does not rebuild lists that are already loaded.
        mBinding.viewPager.offscreenPageLimit = fragmentList.size

        val commonNavigator = CommonNavigator(mActivity)
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitle.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = tabTitle[index].text
                simplePagerTitleView.textSize = 17f
                simplePagerTitleView.normalColor = Color.parseColor("#A4A4A4")
                simplePagerTitleView.selectedColor = Color.parseColor("#333333")
                // Tapping a title only moves the pager. The indicator follows through the
                // ViewPagerHelper binding.
                simplePagerTitleView.setOnClickListener {
                    mBinding.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the line at the fixed 20dp lineWidth rather than at the
                    // title's width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                    lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                    roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2F)
                    setColors(Color.parseColor("#333333"))
                }
                return indicator
            }
        }

        mBinding.mIndicator.navigator = commonNavigator

        // Forwards the pager's scroll and selection callbacks to the indicator. The navigator has
        // to be assigned above before this binding happens.
        ViewPagerHelper.bind(mBinding.mIndicator, mBinding.viewPager)

        // This is set after binding so that the indicator also moves to the initial tab.
        mBinding.viewPager.currentItem = mIndex
    }


    override fun onResume() {
        super.onResume()
        LoggerUtils.event("OrderFragment")
        exposeEvent()
    }

    private fun exposeEvent() {
        // An exposure is logged only for an ad container that is visible when the fragment
        // resumes.
        if (mBinding.flAdTopOn.visibility == View.VISIBLE) {
            LoggerUtils.event(ExposeEventEnum.ORDER_TOP_BANNER.event, topOnAdName)
        }
        if (mBinding.rlAdFloat.visibility == View.VISIBLE) {
            LoggerUtils.event(ExposeEventEnum.ORDER_FLOAT_AD.event, floatAdName)
        }
    }
}
