package com.brarerex.user.ui.view.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * A scrolling row of text tabs (child 0 is the LinearLayout of TabViews) kept in step with a
 * ViewPager and its adapter's page titles.
 */
class TabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    class Tab(val position: Int)

    interface OnTabSelectedListener {
        fun onTabSelected(tab: Tab)
        fun onTabUnselected(tab: Tab)
        fun onTabReselected(tab: Tab)
    }

    class TabView(context: Context) : LinearLayout(context) {
        val textView = TextView(context).also {
            it.gravity = Gravity.CENTER
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        }

        init {
            val pad = (12 * resources.displayMetrics.density).toInt()
            setPadding(pad, 0, pad, 0)
        }
    }

    private val strip = LinearLayout(context).also {
        isHorizontalScrollBarEnabled = false
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }
    private val listeners = mutableListOf<OnTabSelectedListener>()
    private var selected = -1

    fun addOnTabSelectedListener(listener: OnTabSelectedListener) {
        listeners.add(listener)
    }

    fun setupWithViewPager(viewPager: ViewPager) {
        viewPager.addOnAdapterChangeListener { vp, _, _ -> populate(vp) }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
        populate(viewPager)
    }

    private fun populate(viewPager: ViewPager) {
        strip.removeAllViews()
        selected = -1
        val adapter = viewPager.adapter ?: return
        for (i in 0 until adapter.count) {
            strip.addView(TabView(context).apply {
                textView.text = adapter.getPageTitle(i)
                setOnClickListener { viewPager.currentItem = i }
            }, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        }
        select(viewPager.currentItem)
    }

    private fun select(position: Int) {
        val old = selected
        selected = position
        for (i in 0 until strip.childCount) strip.getChildAt(i).isSelected = i == position
        listeners.forEach {
            if (old == position) it.onTabReselected(Tab(position))
            else {
                if (old >= 0) it.onTabUnselected(Tab(old))
                it.onTabSelected(Tab(position))
            }
        }
        strip.getChildAt(position)?.let { smoothScrollTo(it.left - (width - it.width) / 2, 0) }
    }

    /** The title text of the tab at [position], or null. */
    fun tabTextAt(position: Int): TextView? = (strip.getChildAt(position) as? TabView)?.textView
}
