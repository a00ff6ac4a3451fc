/*
 * Draws a rounded gradient bar under the tabs of a magicindicator navigator and slides it between
 * tabs as the pager scrolls. onPositionDataProvide stores the tab bounds, each onPageScrolled
 * recomputes the bar rectangle and shader and calls invalidate, and onDraw paints that stored
 * rectangle. Before position data arrives the rectangle stays empty, so nothing visible is drawn.
 */
package com.brarerex.user.ui.view.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class MyLinePagerIndicator(context: Context) : View(context), IPagerIndicator {

    private val mLineRect = RectF()
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 线条高度
     */
    var lineHeight = 0f

    /**
     * 线条宽度
     */
    var lineWidth = 0f

    /**
     * 圆角大小
     */
    var roundRadius = 0f

    /**
     * 线条左端滚动时的插值器，为空时使用线性插值器
     */
    var startInterpolator: Interpolator? = LinearInterpolator()
        set(value) {
            // Null is replaced by a linear interpolator, which keeps the !! in onPageScrolled from
            // failing.
            field = value
            if (field == null) {
                field = LinearInterpolator()
            }
        }

    /**
     * 线条右端滚动时的插值器，为空时使用线性插值器
     */
    var endInterpolator: Interpolator? = LinearInterpolator()
        set(value) {
            field = value
            if (field == null) {
                field = LinearInterpolator()
            }
        }
    /**
     * Lifts the bar up from the view's bottom edge.
     */
    var yOffset = 0f
    var xOffset = 0f
    private var mPositionDataList: List<PositionData>? = null

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(mLineRect, roundRadius, roundRadius, paint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Scroll events before onPositionDataProvide leave the bar unchanged.
        if (mPositionDataList == null || mPositionDataList!!.isEmpty()) {
            return
        }

        // 计算锚点位置
        val current = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position)
        val next = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position + 1)

        // The bar is centered in each tab: mLeft 100, width 60 and lineWidth 30 give leftX 115 and
        // rightX 145.
        val leftX = current.mLeft + (current.width() - lineWidth) / 2
        val nextLeftX = next.mLeft + (next.width() - lineWidth) / 2

        val rightX = current.mLeft + (current.width() + lineWidth) / 2
        val nextRightX = next.mLeft + (next.width() + lineWidth) / 2
        // Separate start and end interpolators let the edges move at different rates, stretching
        // the bar mid-scroll. With linear ones, offset 0.5 and a next tab at mLeft 160, width 60,
        // left becomes 115 + (175 − 115) × 0.5 = 145.
        mLineRect.left = leftX + (nextLeftX - leftX) * startInterpolator!!.getInterpolation(positionOffset)
        mLineRect.right = rightX + (nextRightX - rightX) * endInterpolator!!.getInterpolation(positionOffset)
        // The bar sits lineHeight tall at the bottom of the view, raised by yOffset.
        mLineRect.top = height - lineHeight - yOffset
        mLineRect.bottom = height - yOffset

        // 绘制渐变
        val mShader= LinearGradient(0f, 0f, mLineRect.right, 0f, Color.parseColor("#FF3A3A"), Color.parseColor("#FF765B"), Shader.TileMode.CLAMP)
        paint.shader = mShader
        invalidate()
    }

    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPositionDataProvide(dataList: List<PositionData>) {
        mPositionDataList = dataList
    }

    init {
        paint.style = Paint.Style.FILL
        // Defaults are 3 dp tall and 10 dp wide.
        lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
        lineWidth = UIUtil.dip2px(context, 10.0).toFloat()

    }
}
