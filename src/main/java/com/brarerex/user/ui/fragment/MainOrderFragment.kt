/*
 * Shows an order screen whose ViewPager holds one or two pages, with two tab labels above it.
 * initData requests a list for the last 183 days, and the observer in createObserver builds the
 * pager once that list arrives. The first page is always OrderTabFragment, which receives this
 * fragment's "index" argument; HzOrderFragment is added as the second page only when the list has
 * items. pagerChange keeps the pager position and the tab styling in step, and it is reached both
 * from tab clicks and from page swipes. mAdapter stays unset until the first result arrives.
 */
package com.brarerex.user.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.hjq.base.FragmentPagerAdapter
import com.brarerex.user.R
import com.brarerex.user.ad.ORDER_DIALOG
import com.brarerex.user.ad.loadTopOnDialog
import com.brarerex.user.base.DbFragment
import com.brarerex.user.databinding.FragmentMainOrderBinding
import com.brarerex.user.entity.HzOrderBean
import com.brarerex.user.entity.ItemsList
import com.brarerex.user.util.DateUtils
import com.brarerex.user.viewmodel.my.MyOrderViewModel
import me.brarerex.jetpackmvvm.base.fragment.BaseVmFragment
import java.text.SimpleDateFormat
import java.util.Calendar

class MainOrderFragment: DbFragment<MyOrderViewModel, FragmentMainOrderBinding>() {
    /**
     * Read once, on first access; it falls back to 0 when there are no arguments or "index" is not
     * an Int.
     */
    private val mIndex by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get("index") as? Int ?: 0
    }
    private lateinit var mAdapter: FragmentPagerAdapter<BaseVmFragment<*>>
    override fun layoutId(): Int {
        return R.layout.fragment_main_order
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvTab1.setOnClickListener{
            // Nothing to switch to before the pages are set up or when only one page exists
            if (!::mAdapter.isInitialized || mAdapter.count == 1) {
                return@setOnClickListener
            }
            pagerChange(0)
        }
        mBinding.tvTab2.setOnClickListener{
            pagerChange(1)
        }
    }

    override fun initData() {
        // The range runs from DateUtils.getPastDate(183) up to the current moment, formatted as
        // yyyy-MM-dd HH:mm:ss.
        val beginTime = DateUtils.getPastDate(183)
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val endTime = sdf.format(Calendar.getInstance().time)
        mViewModel.getHzOrderList(beginTime, endTime, "1", "5")
    }

    override fun createObserver() {
        mViewModel.hzOrderListData.observe(this) {
            initViewPager(it)
        }
    }

    /**
     * Runs on every emission of hzOrderListData and builds a new adapter each time. For example, a
     * null or empty list gives a single page and hides tvTab2, so the tvTab1 click handler sees a
     * count of 1 and returns.
     */
    private fun initViewPager(itemsList: ItemsList<HzOrderBean>?) {
        mAdapter = FragmentPagerAdapter(this)
        val fragment = OrderTabFragment()
        val bundle = Bundle()
        bundle.putInt("index", mIndex)
        fragment.arguments = bundle
        mAdapter.addFragment(fragment)
        if (itemsList != null && itemsList.items.size > 0) {
            mBinding.tvTab2.visibility = View.VISIBLE
            mAdapter.addFragment(HzOrderFragment())
        } else {
            mBinding.tvTab2.visibility = View.GONE
            // With no second tab, the remaining tab is not shown as selected.
            mBinding.tvTab1.setTypeface(null, Typeface.NORMAL)
        }
        mBinding.viewPager.adapter = mAdapter
        mBinding.viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // A swipe restyles the tabs the same way a tab click does.
            override fun onPageSelected(position: Int) {
                pagerChange(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Only 0 and 1 restyle the tabs; any other value just moves the pager.
     */
    private fun pagerChange(page: Int) {
        mBinding.viewPager.currentItem = page
        when(page) {
            0 -> {
                mBinding.tvTab1.textSize = 18F
                mBinding.tvTab2.textSize = 16F
                mBinding.tvTab1.setTextColor(ContextCompat.getColor(mActivity, R.color.common_text_color))
                mBinding.tvTab2.setTextColor(ContextCompat.getColor(mActivity, R.color.common_text_second_color))
                mBinding.tvTab1.setTypeface(null, Typeface.BOLD)
                mBinding.tvTab2.setTypeface(null, Typeface.NORMAL)
            }
            1 -> {
                mBinding.tvTab1.textSize = 16F
                mBinding.tvTab2.textSize = 18F
                mBinding.tvTab1.setTextColor(ContextCompat.getColor(mActivity, R.color.common_text_second_color))
                mBinding.tvTab2.setTextColor(ContextCompat.getColor(mActivity, R.color.common_text_color))
                mBinding.tvTab1.setTypeface(null, Typeface.NORMAL)
                mBinding.tvTab2.setTypeface(null, Typeface.BOLD)
            }
        }
    }

    /**
     * Each call adds another lifecycle-bound observer, which passes every ad value to
     * loadTopOnDialog.
     */
    fun getDialogAd(){
        val data = mViewModel.topOnAd(ORDER_DIALOG)
        data.observe(this){
            loadTopOnDialog(mActivity,it,"home_popup_advertise")

        }
    }
}
