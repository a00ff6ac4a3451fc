/*
 * Runs a vertical ticker of six text labels inside a container. homeHeadImgAnim builds the labels
 * at fixed 22dp slots, initAnim makes one animator per slot that lifts its label by one slot, and
 * startAnim binds the animators to the labels and starts them together. When the last animator
 * ends, the top label is recycled to the bottom with the next text, and the cycle restarts after 2
 * seconds with no end. The text list and the running index live in this singleton, so a later call
 * replaces the texts but keeps counting from the old index.
 */
package com.brarerex.user.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.view.doOnAttach
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.brarerex.user.R
import com.brarerex.user.extensions.dp2px

object IntegralNoticeAnimatorUtil {
    /**
     * Slot offsets are 22dp apart starting at 0; each label is 18dp tall, which leaves 4dp gaps
     * between them.
     */
    private val oneTop =0f
    private val twoTop = 22.dp2px().toFloat()
    private val threeTop = 44.dp2px().toFloat()
    private val fourTop = 66.dp2px().toFloat()
    private val fiveTop = 88.dp2px().toFloat()
    private val sexTop = 110.dp2px().toFloat()

    private val datas = ArrayList<String>()
    private var isRun = true
    /**
     * 记录当前的编号
     */
     private var mCurIndex = 0

    val mHandler = Handler(Looper.getMainLooper())

    fun homeHeadImgAnim (
        ctx: Context,
        containerView: ViewGroup,
        data: ArrayList<String>
    ) {
        datas.clear()
        datas.addAll(data)
        // Short lists are doubled once, then anything under six entries is rejected: 3 entries
        // become 6 and run, 2 become 4, and 4 or 5 stay as they are, so those cases return without
        // adding views.
        if (datas.size < 4) {
            datas.addAll(data)
        }
        if (datas.size < 6) {
            return
        }
        val viewData = ArrayList<TextView>()
        // Label i takes datas[i] and is placed at slot i purely by translationY.
        for (i in 0 until 6) {
            val item =TextView(ctx)
            item.background = ctx.getDrawable(R.drawable.shape_integral_notice_item)
            item.text  = datas[i]
            when(i) {
                0 -> item.translationY = oneTop
                1 -> item.translationY = twoTop
                2 -> item.translationY = threeTop
                3 -> item.translationY = fourTop
                4 -> item.translationY = fiveTop
                5 -> item.translationY = sexTop
            }
            item.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                18.dp2px(),
            )
            item.setTextColor(ContextCompat.getColor(ctx, R.color.white))
            item.textSize = 10f
            item.gravity = Gravity.CENTER_VERTICAL
            item.setPadding(8.dp2px(),0,8.dp2px(),0)
            containerView.addView(item)
            viewData.add(item)
        }

        val animList = initAnim(viewData, containerView) // 初始化动画集合
        startAnim(animList, viewData) // 开始动画
    }



    /**
     * 初始化动画集合 同时绑定动画监听器，在动画结束时把View顶部的文字移到底部同时把现在的值换成需要显示的内容
     */
    private fun initAnim(viewData: ArrayList<TextView>, cv: ViewGroup): ArrayList<ObjectAnimator> {
        val animList = ArrayList<ObjectAnimator>() // 构建动画集合
        // The top label moves from 0 up by its own 18dp height, out of its slot, while each other
        // label moves up into the slot above.
        val pvhY1 =PropertyValuesHolder.ofFloat("translationY", oneTop,oneTop-18.dp2px())
        // 设置动画
        val anim1 = ObjectAnimator.ofPropertyValuesHolder(viewData[0], pvhY1)
        animList.add(anim1) // 把动画添加到集合

        val pvhY2 =PropertyValuesHolder.ofFloat("translationY", twoTop,oneTop)
        // 设置动画
        val anim2 = ObjectAnimator.ofPropertyValuesHolder(viewData[1], pvhY2)
        animList.add(anim2) // 把动画添加到集合

        val pvhY3 =PropertyValuesHolder.ofFloat("translationY", threeTop,twoTop)
        // 设置动画
        val anim3 = ObjectAnimator.ofPropertyValuesHolder(viewData[2], pvhY3)
        animList.add(anim3) // 把动画添加到集合

        val pvhY4 =PropertyValuesHolder.ofFloat("translationY", fourTop,threeTop)
        // 设置动画
        val anim4 = ObjectAnimator.ofPropertyValuesHolder(viewData[3], pvhY4)
        animList.add(anim4) // 把动画添加到集合

        val pvhY5 =PropertyValuesHolder.ofFloat("translationY", fiveTop,fourTop)
        // 设置动画
        val anim5 = ObjectAnimator.ofPropertyValuesHolder(viewData[4], pvhY5)
        animList.add(anim5) // 把动画添加到集合

        val pvhY6 =PropertyValuesHolder.ofFloat("translationY", sexTop,fiveTop)
        // 设置动画
        val anim6 = ObjectAnimator.ofPropertyValuesHolder(viewData[5], pvhY6)
        animList.add(anim6) // 把动画添加到集合


        // 设置监听器监听动画结束时把第一条数据加入到底部同时更新文字
        anim6.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator) {
                // The top view becomes the last, so index i in viewData again matches the animator
                // for slot i. With mCurIndex at n, the recycled label shows datas[(n+5) % size];
                // for 6 entries, the first cycle gives datas[0] again.
                mCurIndex++ // 移动到下一个
                val tv: TextView = viewData[0] // 第一个 view
                viewData.removeAt(0) // 从数组中去掉
                tv.text = datas[(mCurIndex + 5) % datas.size] // 更新文字
                viewData.add(tv) // 添加到底部
                if (tv.parent != null) (tv.parent as ViewGroup).removeView(tv) // 把文字从旧位置删除
                // Removing and re-adding the label moves it to the end of the container's
                // children.
                cv.addView(tv) // 添加到新位置
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    // The restart waits 2000ms and then until the container is attached, so a
                    // detached container holds the loop until it is attached again.
                    cv.doOnAttach { startAnim(animList, viewData) }
                },2000)

            }

            override fun onAnimationStart(animation: Animator?) {

            }

            override fun onAnimationCancel(animation: Animator?) {}
        })
        return animList // 返回构建的动画集合
    }


    /**
     * 开始动画 设置每个动画的View 同时设置动画时长和开始延时。
     */
    internal fun startAnim(
        animList: ArrayList<ObjectAnimator>,
        viewData: ArrayList<TextView>
    ) {
        for ((i, obj) in animList.withIndex()) { // 遍历集合
            // Targets are reassigned each cycle from the rotated list. Every animator starts at
            // once with a 300ms duration, and its fixed start value snaps each label back to the
            // start of its slot.
            obj.target = viewData[i] // 设置执行动画的 view
            obj.duration = 300 * 1 // 动画时长
            obj.startDelay = 0 // 动画开始延时
            obj.start() // 开始动画
        }
    }

}
