/*
 * Supplies a MagicIndicator navigator with one scaling title per mall category and a rounded line
 * indicator, and links title clicks to the given ViewPager.
 */
package com.brarerex.user.adapter

import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.viewpager.widget.ViewPager
import com.brarerex.user.entity.MallCategoryBean
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.ui.view.tablayout.MyLinePagerIndicator
import com.brarerex.user.ui.view.tablayout.titles.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import java.util.ArrayList

class HomeTabAdapter(
    private val data: ArrayList<MallCategoryBean>,
    private val vp: ViewPager
) : CommonNavigatorAdapter() {

    /**
     * The list is held by reference, so the tab count follows its current size whenever the
     * navigator asks again.
     */
    override fun getCount(): Int = data.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // Typed as SimplePagerTitleView so that normalColor and selectedColor set the unselected
        // and selected text colors.
        val simplePagerTitleView: SimplePagerTitleView = ScaleTransitionPagerTitleView(context)
        simplePagerTitleView.text = data[index].categoryName
        simplePagerTitleView.textSize = 17f
        simplePagerTitleView.normalColor = Color.parseColor("#A4A4A4")
        simplePagerTitleView.selectedColor = Color.parseColor("#333333")
        // Tab index maps directly to the pager page, so data order must match the pager's page
        // order.
        simplePagerTitleView.setOnClickListener { vp.currentItem = index }
        return simplePagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = MyLinePagerIndicator(context)
        // Sizes are given in dp and converted to pixels: 4dp tall, 20dp wide, a 3dp corner radius,
        // and a 6dp vertical offset through the project's dp2px.
        indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
        indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
        indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
        indicator.yOffset = dp2px(6).toFloat()
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        return indicator
    }
}
