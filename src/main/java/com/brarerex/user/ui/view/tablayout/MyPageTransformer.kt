package com.brarerex.user.ui.view.tablayout

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * While the pages slide, each page's tab title scales between 1.0 (off screen) and 1.3 (centred).
 */
class MyPageTransformer(private val tabLayout: TabLayout) : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val pager = page.parent as? ViewPager ?: return
        if (pager.width == 0) return
        val scale = 1f + 0.3f * (1f - minOf(1f, Math.abs(position)))
        tabLayout.tabTextAt(Math.round(page.left.toFloat() / (pager.width + pager.pageMargin)))?.apply {
            scaleX = scale
            scaleY = scale
        }
    }
}
